/*
 * Shows a message passed in at creation in a full-width dialog with a confirm button and a dismiss
 * area. getInstance stores the text in the fragment arguments. onCreateView inflates the layout
 * and calls assignViews, which sizes the container and then calls actionView to bind the text and
 * the clicks. The confirm button calls the listener without a null check, so
 * setDetermineModificationListener must be called before the dialog can be confirmed.
 */
package com.synero.gfresh.newinvoice.dialog;

import android.graphics.Color;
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
import com.synero.gfresh.util.ScreenUtils;

public class InvoiceReturnDialog extends BaseDialogFragment {

    private String info;
    TextView tv_returninfo;
    TextView tv_sure;
    LinearLayout mLinearlayout;
    View mView;

    public static InvoiceReturnDialog getInstance(String info) {
        InvoiceReturnDialog shopCartShopSimilarDialog = new InvoiceReturnDialog();
        Bundle bundle = new Bundle();
        // Concatenating with "" turns a null info into the text "null" rather than storing a null
        // argument.
        bundle.putString("info", "" + info);
        shopCartShopSimilarDialog.setArguments(bundle);
        return shopCartShopSimilarDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is set up, so this runs
        // ahead of the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_invoice_return, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        tv_returninfo = view.findViewById(R.id.tv_returninfo);
        tv_sure = view.findViewById(R.id.tv_sure);
        mLinearlayout = view.findViewById(R.id.mLinearlayout);
        mView = view.findViewById(R.id.mView);
        int width= ScreenUtils.getScreenWidth(getActivity());
        // The container is replaced with params that span the full screen width and wrap the
        // content height.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));


        actionView();
    }

    private void actionView() {
        info = getArguments().getString("info");
        tv_returninfo.setText(info);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first and the listener runs afterwards, so the callback
                // fires after the dialog has started closing.
                getDialog().cancel();
                mDetermineModificationListener.modification();
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this area closes the dialog without calling the listener.
                dismiss();
            }
        });
    }


    //定义接口
    public interface DetermineModificationListener {
        void modification();
    }

    //定义接口变量
    DetermineModificationListener mDetermineModificationListener;

    int position;

    //设置接口方法
    public void setDetermineModificationListener(DetermineModificationListener mDetermineModificationListener) {
        this.mDetermineModificationListener = mDetermineModificationListener;
    }
}
