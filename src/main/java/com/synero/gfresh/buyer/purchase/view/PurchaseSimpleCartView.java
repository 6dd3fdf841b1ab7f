/*
 * Renders one cart row from a JSON object and reports quantity and selection changes through two
 * listener interfaces. The constructors inflate the row layout into this view and look up its
 * child views once. setDataList fills those views from the object's keys and installs the click
 * handlers, and it can be called again for new data. Selection is not kept in the view. A tap
 * reports the id and the inverse of the object's stored "selectpurchase" value, and the check icon
 * changes only when setDataList runs again.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.view.PlusMinusView;
import com.synero.gfresh.util.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseSimpleCartView extends LinearLayout{
    private Context mContext;
    protected ImageManager mImageManager;
    private ActtonUpListener acttonUpListener;
    private CheckedChangedListener mCheckedChangedListener;
    PlusMinusView mPlusMinusView;
    private LinearLayout lin_ckeck;
    private LinearLayout llRootView;
    private TextView tvProductName;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvProductPro;
    private ImageView btn_check;

    public PurchaseSimpleCartView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PurchaseSimpleCartView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;
        mImageManager = new ImageManager(context);
        // attachToRoot is true, so the layout's children are added directly under this view, where
        // the findViewById calls below locate them.
        LayoutInflater.from(context).inflate(R.layout.view_simple_purchasecart, this, true);

        mPlusMinusView= (PlusMinusView) findViewById(R.id.mPlusMinusView);
        llRootView = (LinearLayout) findViewById(R.id.ll_root_view);
        lin_ckeck = (LinearLayout) findViewById(R.id.lin_ckeck);
        tvProductName = findViewById(R.id.tv_product_name);
        tvPrice = findViewById(R.id.tv_price);
        tvUnit = findViewById(R.id.tv_unit);
        tvProductPro = findViewById(R.id.tv_product_pro);
        btn_check = findViewById(R.id.btn_check);
        initListener();
    }

    /**
     * Each call swaps in new click handlers for btn_check and lin_ckeck, because
     * setOnClickListener keeps only the latest listener.
     */
    public void setDataList(final JSONObject bean) {
        // A missing key or an unreadable value throws, and the catch below stops filling at that
        // point, leaving the remaining views showing their earlier content.
        try {
            tvProductName.setText(bean.getString("cnproductnamepurchase"));
            tvPrice.setText("￥"+bean.getString("pricepurchase"));
            tvUnit.setText("/"+bean.getString("unitpurchase"));

            // The arrival date is reformatted with the pattern MM-dd. The line then reads date,
            // packing and specification separated by " | ", followed by a space and the category
            // name.
            String delivertTime = DateUtils.getStringByFormat2(bean.getString("arrivedatepurchase"),"MM-dd");
            tvProductPro.setText("到货日期："+delivertTime+" | "+bean.getString("cnpackingnamepurchase")+" | "+bean.getString("specificationpurchase")+" "+bean.getString("categorytypenamepurchase"));
            mPlusMinusView.setNumberValue(bean.getInt("numpurchase"));
            // The stock quantity becomes the counter's upper bound.
            mPlusMinusView.setMaxNumber(bean.getInt("stockqtypurchase"), 0.0);
            mPlusMinusView.setActtonUpClickListener(new PlusMinusView.ActtonUpListener() {
                @Override
                public void onUpClick(int mvalue) {
                    // Forwards to the listener from setActtonUpClickListener, which must be set
                    // before the counter is used.
                    acttonUpListener.onUpClick(mvalue);
                }
            });
            // Selected rows use simple_cart_select as the check background, and unselected rows
            // use button_i_02.
            if (bean.getBoolean("selectpurchase")){
                btn_check.setBackgroundResource(R.drawable.simple_cart_select);
            }else {
                btn_check.setBackgroundResource(R.drawable.button_i_02);
            }
            btn_check.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Reads "selectpurchase" from the object at tap time, so tapping a
                        // selected row reports its idpurchase with isAdd false.
                        mCheckedChangedListener.CheckedChanged(bean.getString("idpurchase"),!bean.getBoolean("selectpurchase"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The surrounding container reports the same change, so a tap anywhere in the check
            // area behaves like a tap on the icon.
            lin_ckeck.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mCheckedChangedListener.CheckedChanged(bean.getString("idpurchase"),!bean.getBoolean("selectpurchase"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setActtonUpClickListener(final ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }
    public void setCheckedChangedListener(final CheckedChangedListener mCheckedChangedListener) {
        this.mCheckedChangedListener = mCheckedChangedListener;
    }
    public interface ActtonUpListener {
        public void onUpClick(int mvalue);
    }
    public interface CheckedChangedListener {
        public void CheckedChanged(String productID,Boolean isAdd);
    }
    private void initListener() {

    }
}
