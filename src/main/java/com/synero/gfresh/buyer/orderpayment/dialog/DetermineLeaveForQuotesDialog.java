/*
 * Confirmation dialog that differs from its order-list counterpart only in layout and destination.
 * Confirm asks ScreenManager to pop activities, opens QuotesListActivity with argument 0, then
 * finishes the host and closes the dialog. Cancel just closes it. assignViews sets the panel width
 * and hands off to actionView, which attaches both click handlers.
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
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.ScreenUtils;

public class DetermineLeaveForQuotesDialog extends BaseDialogFragment {
    private LinearLayout mLinearlayout;
    private Button mBtnCancel, mBtnSure;
    PaymentPasswordListener mPaymentPasswordListener;

    public static DetermineLeaveForQuotesDialog getInstance() {
        return new DetermineLeaveForQuotesDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title has to happen before content is attached, so it is the first step.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_payment_determine_leave_quotes, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mBtnCancel = (Button) view.findViewById(R.id.mBtnCancel);//取消
        mBtnSure = (Button) view.findViewById(R.id.mBtnSure);//确定
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        // Integer math: a 720 px screen gives 720/6*5 = 600 px, and 1079 px gives 179*5 = 895 px
        // because the remainder is dropped before multiplying.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(getActivity()) / 6) * 5, ViewGroup.LayoutParams.WRAP_CONTENT);//布局高度自适应
        mLinearlayout.setLayoutParams(params);
        actionView();
    }

    private void actionView() {
        mBtnSure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // The argument is this dialog's class. Steps run in order: prune the stack, start
                // the quotes list through the still-attached getActivity(), finish the host, then
                // close the dialog.
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                QuotesListActivity.launch(getActivity(), 0);
                getActivity().finish();
                getDialog().cancel();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                // Leaves the host activity and the back stack unchanged.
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
