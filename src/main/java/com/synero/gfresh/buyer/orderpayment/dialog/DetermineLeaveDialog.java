/*
 * Confirmation dialog. Confirm asks ScreenManager to pop activities, opens OrderListActivity with
 * argument 0, finishes the host activity and closes the dialog. Cancel only closes it.
 * onCreateView removes the title and background and inflates the layout. assignViews then sets the
 * panel width and calls actionView to wire the two buttons.
 */
package com.synero.gfresh.buyer.orderpayment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.ScreenUtils;

public class DetermineLeaveDialog extends BaseDialogFragment {
    private LinearLayout mLinearlayout;
    private Button mBtnCancel, mBtnSure;
    PaymentPasswordListener mPaymentPasswordListener;

    public static DetermineLeaveDialog getInstance() {
        return new DetermineLeaveDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which is why it comes first in
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_payment_determine_leave, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mBtnCancel = (Button) view.findViewById(R.id.mBtnCancel);//取消
        mBtnSure = (Button) view.findViewById(R.id.mBtnSure);//确定
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        // Width is five sixths of the screen, and integer division truncates first: 1080 px gives
        // 180*5 = 900, and 1000 px gives 166*5 = 830.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(getActivity()) / 6) * 5, ViewGroup.LayoutParams.WRAP_CONTENT);//布局高度自适应
        mLinearlayout.setLayoutParams(params);
        actionView();
    }

    private void actionView() {
        mBtnSure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // getClass() here is the dialog's class, not the host activity's. The launch uses
                // getActivity() before finish() and before the dialog closes, while the fragment
                // is still attached.
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                OrderListActivity.launch(getActivity(), 0);
                getActivity().finish();
                getDialog().cancel();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                // Closes only the dialog; the host activity and the stack stay as they are.
                getDialog().cancel();
            }
        });
    }

    //监听
    public interface PaymentPasswordListener {
        void paymentPassword(String password);
    }

    public void setPaymentPasswordListener(PaymentPasswordListener listener) {
        mPaymentPasswordListener = listener;
    }
}
