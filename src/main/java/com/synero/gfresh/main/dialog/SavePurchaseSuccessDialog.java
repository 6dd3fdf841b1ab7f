/*
 * Single-button success dialog, 4/5 of the screen wide. Tapping its confirm button cancels the
 * dialog and then calls the ColseActivityListener given through setOnClickListener. That listener
 * must be set before the dialog can be tapped.
 */
package com.synero.gfresh.main.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ScreenUtils;

public class SavePurchaseSuccessDialog extends BaseDialogFragment {


    private TextView mTvSpecifications;
    private Button mBtnSure;
    private LinearLayout mLinearlayout;
    /**
     * Set only through setOnClickListener, and called without a null check.
     */
    ColseActivityListener listener;

    public interface ColseActivityListener{
        void OnClickFinish();
    }

    public static SavePurchaseSuccessDialog getInstance() {
        return new SavePurchaseSuccessDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.dialog_savepurchasesuccess, container);
        assignViews(v);
        return v;
    }

    private void assignViews(View view) {
        mTvSpecifications = view.findViewById(R.id.mTvSpecifications);
        mBtnSure = view.findViewById(R.id.mBtnSure);
        mLinearlayout = view.findViewById(R.id.mLinearlayout);
        // Same sizing as the other dialogs: integer 4/5 of the screen width, height wrapping the
        // content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        actionView();
    }

    private void actionView() {

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel runs first, so the dialog is already closing when the listener is told.
                getDialog().cancel();
                listener.OnClickFinish();
            }
        });
    }

    public void setOnClickListener(ColseActivityListener listener){
        this.listener = listener;
    }
}
