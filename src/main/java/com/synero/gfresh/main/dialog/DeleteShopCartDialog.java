/*
 * Confirmation dialog for deleting a shopping-cart entry. getInstance packs the cart id,
 * price/quantity id and title into the fragment arguments, and onCreateView inflates the layout.
 * assignViews then sizes the panel and calls actionView, which reads the arguments back and wires
 * both buttons. Confirm passes the two ids to the registered OnShopCartDelete, if there is one,
 * and then cancels the dialog; cancel only closes it. The listener is read when confirm is
 * clicked, so it must be set before then.
 */
package com.synero.gfresh.main.dialog;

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
import com.synero.gfresh.util.ScreenUtils;

/**
 * 删除购物车dialog
 */

public class DeleteShopCartDialog extends BaseDialogFragment {


    private Button mBtnSure;
    private Button mBtnCancel;
    private LinearLayout mLinearlayout;
    private TextView tv_title;
    String cartId;
    String priceQtyID;
    String title;

    /**
     * Values go into the argument Bundle rather than fields, so they come back when the framework
     * recreates the fragment.
     */
    public static DeleteShopCartDialog getInstance(String id, String priceQtyID, String title) {
        DeleteShopCartDialog deleteShopCartDialog = new DeleteShopCartDialog();
        Bundle bundle = new Bundle();
        bundle.putString("cartId", id);
        bundle.putString("priceQtyID", priceQtyID);
        bundle.putString("title", title);
        deleteShopCartDialog.setArguments(bundle);
        return deleteShopCartDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is drawn
        // and the window frame is not.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.layout_delete_cart, container);
        assignViews(v);
        return v;
    }

    private void assignViews(View view) {
        mBtnSure = view.findViewById(R.id.mBtnSure);
        mBtnCancel = view.findViewById(R.id.mBtnCancel);
        mLinearlayout = view.findViewById(R.id.mLinearlayout);
        tv_title = view.findViewById(R.id.tv_title);
        // The panel is 4/5 of the screen width, dividing first in integers: a width of 1080 gives
        // 1080/5*4 = 864, and 1079 gives 215*4 = 860.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        actionView();
    }

    private void actionView() {
        cartId = getArguments().getString("cartId");
        priceQtyID = getArguments().getString("priceQtyID");
        title = getArguments().getString("title");
        // A null or empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener, confirm simply closes the dialog and nothing is
                // deleted.
                if (onShopCartDelete != null) {
                    onShopCartDelete.onShopCartDeleteResult(cartId, priceQtyID);
                }
                getDialog().cancel();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().cancel();
            }
        });
    }

    /**
     * The listener is a plain field that is not stored in the arguments, so only the instance it
     * was set on holds it.
     */
    private OnShopCartDelete onShopCartDelete;

    public OnShopCartDelete getOnShopCartDelete() {
        return onShopCartDelete;
    }

    public void setOnShopCartDelete(OnShopCartDelete onShopCartDelete) {
        this.onShopCartDelete = onShopCartDelete;
    }

    public interface OnShopCartDelete {
        void onShopCartDeleteResult(String id, String priceQtyID);
    }
}
