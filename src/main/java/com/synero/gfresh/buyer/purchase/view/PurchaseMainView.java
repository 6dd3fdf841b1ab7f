/*
 * Shows the benefits and the action area for one of three contract purchase types, and reacts when
 * that area is tapped. initData stores the contract response and the type code, then calls
 * setPeriodicPurchaseData. That method first sets the benefit labels by type, then uses canBuyFlag
 * from the response to choose between the action text and an order-time display. next reads the
 * same stored response to either open the purchase list for the type or explain with a toast. Both
 * methods depend on views bound by the subclass, so initData has to run after inflation.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseListActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ShoppingPurchaseUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_purchase_main)
public class PurchaseMainView extends LinearLayout {

    private Context mContext;

    @ViewById
    TextView tv_selectedgoods;
    @ViewById
    TextView tv_swap;
    @ViewById
    TextView tv_delivery;
    @ViewById
    TextView tv_purchase_order;
    @ViewById
    TextView tv_date;
    @ViewById
    TextView tv_next;

    @ViewById
    LinearLayout lin_next;
    @ViewById
    ImageView img_next;


    /**
     * 1：定期购 2：精英会员 3：周期购
     */
    private String contractBuyType = "-2";

    ShoppingPurchaseUtil mShoppingPurchaseUtil;
    // 是否可以点击的参数都在这个东西中
    RepareContractResponse repareContractResponse;

    public PurchaseMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PurchaseMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Call only after the views are bound, since the stored values are rendered onto them
     * immediately.
     */
    public void initData(RepareContractResponse repareContractResponse, String contractBuyType){
        this.repareContractResponse = repareContractResponse;
        this.contractBuyType = contractBuyType;
        setPeriodicPurchaseData();
    }

    public void setPeriodicPurchaseData(){
        // Type name reused in the texts further down. It stays empty for any code other than "1",
        // "2" or "3", such as the default "-2", and those codes leave the benefit labels
        // untouched.
        String textname="";
        // contractBuyType must not be null here, because equals is called on it.
        if (contractBuyType.equals("1")){
            tv_selectedgoods.setText("第一优先选货权");
            tv_swap.setText("第一优先调剂权");
            tv_delivery.setText("第一优先送货权");
            tv_next.setText("签订定期购");
            textname ="定期购";

        }else if (contractBuyType.equals("2")){
            tv_selectedgoods.setText("优先选货权");
            tv_swap.setText("优先调剂权");
            tv_delivery.setText("优先送货权");
            tv_next.setText("签订精英会员");
            textname ="精英会员";

        }else if (contractBuyType.equals("3")){
            tv_selectedgoods.setText("优先选货权");
            tv_swap.setText("优先调剂权");
            tv_delivery.setText("优先送货权");
            tv_next.setText("签订周期购");
            textname ="周期购";

        }


        // With no response, only the type labels are set, and the visibility of tv_next,
        // tv_purchase_order and tv_date stays as the layout defines it.
        if (repareContractResponse==null)return;
        // Flag 1 overrides the text set above with the selling text. Flag -1 shows the signing
        // text, for example "签订周期购" for type "3". Flag 0 hides the action text and shows the
        // order-time label and range. Any other value changes nothing here.
        if (repareContractResponse.getData().getCanBuyFlag()==1){
            tv_next.setText("正在热卖...");
            tv_next.setVisibility(View.VISIBLE);
            tv_purchase_order.setVisibility(View.GONE);
            tv_date.setVisibility(View.GONE);
        }else if (repareContractResponse.getData().getCanBuyFlag()==-1){
            tv_next.setText("签订"+textname);
            tv_next.setVisibility(View.VISIBLE);
            tv_purchase_order.setVisibility(View.GONE);
            tv_date.setVisibility(View.GONE);
        }else if (repareContractResponse.getData().getCanBuyFlag()==0){
            tv_purchase_order.setText(textname+"下单时间");
            tv_date.setText(repareContractResponse.getData().getCanBuyTimeRange());
            tv_next.setVisibility(View.GONE);
            tv_purchase_order.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.VISIBLE);
        }

    }

    @AfterViews
    void afterView() {

    }

    @Click(R.id.lin_next)
    public void next() {
        // Acts only when OnClickUtil reports that a click is allowed.
        if (OnClickUtil.getInstance().canClick()) {
            // Follows the same flag values as setPeriodicPurchaseData. Flag 1 opens the list for
            // the stored type, while 0 and -1 show a toast. A null response or any other flag does
            // nothing.
            if (repareContractResponse != null && repareContractResponse.getData().getCanBuyFlag() == 1) {
                PeriodicPurchaseListActivity.launch(mContext, contractBuyType);
            } else if (repareContractResponse != null && repareContractResponse.getData().getCanBuyFlag() == 0) {
                Toast.makeText(mContext, "暂未到购买时间，请耐心等待", Toast.LENGTH_LONG).show();
            } else if (repareContractResponse != null && repareContractResponse.getData().getCanBuyFlag() == -1) {
                Toast.makeText(mContext, "暂未签订，请至网页端签订合同", Toast.LENGTH_LONG).show();
            }
        }
    }

}
