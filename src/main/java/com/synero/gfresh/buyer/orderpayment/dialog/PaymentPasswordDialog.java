/*
 * Dialog that collects a payment password. Confirm hands non-empty text to the registered
 * PaymentPasswordListener and closes; an empty field shows a toast and keeps the dialog open.
 * Tapping the lin_dismiss area closes it. The forget-password link opens
 * ModifyPayPasswordActivity_ with the account phone number and closes the dialog. getInstance
 * stores a specifications string in the arguments. setPaymentPasswordListener must be called
 * before confirm is tapped, because the handler calls the listener with no null check.
 */
package com.synero.gfresh.buyer.orderpayment.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.ModifyPayPasswordActivity_;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;

public class PaymentPasswordDialog extends BaseDialogFragment {
    private LinearLayout mLinearlayout, lin_dismiss;
    private TextView tv_forget_password;
    private EditText mEditText;
    private Button mBtnCancel, mBtnSure;
    /**
     * Set through setPaymentPasswordListener; confirm calls it directly, so it has to be set
     * before the dialog is used.
     */
    PaymentPasswordListener mPaymentPasswordListener;

    public static PaymentPasswordDialog getInstance(String specifications) {
        PaymentPasswordDialog mActionPlaceBidSpecifications = new PaymentPasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("specifications", specifications);
        mActionPlaceBidSpecifications.setArguments(bundle);
        return mActionPlaceBidSpecifications;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_payment_password, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mEditText = (EditText) view.findViewById(R.id.mEditText);
        mBtnCancel = (Button) view.findViewById(R.id.mBtnCancel);//取消
        mBtnSure = (Button) view.findViewById(R.id.mBtnSure);//确定
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        lin_dismiss = (LinearLayout) view.findViewById(R.id.lin_dismiss);
        tv_forget_password = (TextView) view.findViewById(R.id.tv_forget_password);
        // Panel is five sixths of the screen width after integer division: 720 px gives 120*5 =
        // 600 px, and 1000 px gives 166*5 = 830 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(getActivity()) / 6) * 5, ViewGroup.LayoutParams.WRAP_CONTENT);//布局高度自适应
        mLinearlayout.setLayoutParams(params);
        actionView();
    }

    private void actionView() {
        getArguments().getString("specifications");

        mBtnSure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // Only the length is checked, so input made only of spaces passes, and the text is
                // handed over exactly as typed, with no trimming.
                if (mEditText.getText().toString().length() != 0) {
                    // The listener gets the password before the dialog is cancelled.
                    mPaymentPasswordListener.paymentPassword(mEditText.getText().toString());
                    getDialog().cancel();
                } else {
                    showToast("请输入密码");
                }
            }
        });

        // The close action is bound to the lin_dismiss layout.
        lin_dismiss.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
        tv_forget_password.setOnClickListener(new View.OnClickListener() {//忘记密码
            @Override
            public void onClick(View v) {
                // The tap is gated by OnClickUtil.canClick; when that returns false, nothing
                // happens.
                if(OnClickUtil.getInstance().canClick()) {
                    Intent mIntent = new Intent(getActivity(), ModifyPayPasswordActivity_.class);
                    // The phone number travels under the extra key "phone".
                    mIntent.putExtra("phone", AccountUtils.getInstance().getClientPhone());
                    startActivity(mIntent);
                    // Closes the dialog after the activity is started, so the password screen
                    // opens on top of the host.
                    getDialog().cancel();
                }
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
