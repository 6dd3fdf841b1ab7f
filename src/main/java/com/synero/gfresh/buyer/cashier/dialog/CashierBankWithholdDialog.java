/*
 * Confirmation dialog on the add-bank layout whose confirm button chooses the next step from a
 * payment type passed to getInstance. The dialog cancels itself first. It then either posts an
 * event string, or opens the order list, or opens a web page. In the last two cases it also
 * finishes the host activity.
 */
package com.synero.gfresh.buyer.cashier.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.main.dialog.BaseDialogFragment;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class CashierBankWithholdDialog extends BaseDialogFragment {

    private Button mBtnSure;
    private LinearLayout mLinearlayout;

    private TextView tv_title;
    /**
     * url is read only when paymentType is R.
     */
    public static CashierBankWithholdDialog getInstance(String title,String paymentType,String url){
        CashierBankWithholdDialog dialog = new CashierBankWithholdDialog();

        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("paymentType", paymentType);

        dialog.setArguments(bundle);

        return dialog;
    }

    String title;
    String priceQtyID;
    String cartId;
    String url;
    String paymentType;//P: 跳转订单列表  R: 打开网页  空: 发送 "MP" 事件
    /**
     * @return 返回为 View 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //去除标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置背景颜色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置点击外边属性为无响应
        getDialog().setCanceledOnTouchOutside(false);
        //加载布局
        View view = inflater.inflate(R.layout.layout_add_bank_info, container);

        assignViews(view);

        return view;
    }


    private void assignViews(View view) {


        mBtnSure = (Button) view.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        // Four fifths of the screen width, dividing first: 1080 px gives 216 * 4 = 864.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT));

        actionView();
    }


    private void actionView() {

        title = getArguments().getString("title");
        url = getArguments().getString("url");
        paymentType = getArguments().getString("paymentType");

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().cancel();

                if (StringUtils.isEmpty(paymentType)){
                    // Posted on the default EventBus to subscribers taking a String; the host
                    // activity stays open on this path.
                    EventBus.getDefault().post("MP");
                }else {
                    if (paymentType.equals("P")){
                        // Calls the screen manager with this dialog's class, then opens the order
                        // list with 0 and finishes the host activity.
                        ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                        OrderListActivity.launch(getActivity(),0);
                        getActivity().finish();
                    }else if (paymentType.equals("R")){
                        // With an empty url, R only closes the dialog, and any paymentType other
                        // than P or R does the same.
                        if (!TextUtils.isEmpty(url)){
                            WebViewActivity.launch(getActivity(), "卖家中心", url);
                            getActivity().finish();
                        }
                    }
                }
            }


        });

    }

}
