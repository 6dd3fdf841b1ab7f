/*
 * Full-width explanation dialog with no input. It inflates dialog_payment_swapexplain, sets the
 * panel to the screen width, and dismisses when the mView area is tapped. Its mTextView, mList and
 * setText members have the same shape as those in DistributionModeDialog.
 */
package com.synero.gfresh.buyer.orderpayment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.orderpayment.adapter.DistributionModeDialogAdapter;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;

public class SwapExplainDialog extends BaseDialogFragment {

    LinearLayout mLinearlayout;
    View mView;

    public static SwapExplainDialog getInstance() {
        return new SwapExplainDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to come before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_payment_swapexplain, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        mView = view.findViewById(R.id.mView);
        // 宽度为屏幕宽度，高度自适应
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(linearParams);
        actionView();
    }

    private void actionView() {

        DistributionModeDialogAdapter mDistributionModeDialogAdapter = new DistributionModeDialogAdapter(getActivity(), mList);

        // mView is the tap-to-close area. dismiss() is used rather than cancelling the dialog, so
        // no cancel callback runs.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView mTextView;
    int position;
    ArrayList<OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean> mList;
    private String mPosition;
    LinearLayout mlayout_distribution_mode;

    /**
     * Only stores references to the caller's views; nothing in them is changed here.
     */
    public void setText(TextView mTextView, LinearLayout mlayout_distribution_mode) {
        this.mTextView = mTextView;
        this.mlayout_distribution_mode = mlayout_distribution_mode;
    }
}
