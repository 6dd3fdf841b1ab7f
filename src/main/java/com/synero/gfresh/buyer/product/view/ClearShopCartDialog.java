/*
 * Dialog asking whether to clear every item from the cart, with confirm and cancel buttons.
 * Confirm calls the OnShopCartDelete callback, if one is set, and then cancels the dialog; cancel
 * just closes it. The callback must be set before the user taps confirm for the tap to have any
 * effect beyond closing.
 */
package com.synero.gfresh.buyer.product.view;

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
import com.synero.gfresh.main.dialog.BaseDialogFragment;
import com.synero.gfresh.util.ScreenUtils;

public class ClearShopCartDialog extends BaseDialogFragment {

	private Button mBtnCancel;
	private Button mBtnSure;
	private LinearLayout mLinearlayout;
	private TextView tv_title;
	String cartId;
	String priceQtyID;

	public static ClearShopCartDialog getInstance() {
		return new ClearShopCartDialog();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background leaves only the inflated layout's own drawing visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View view = inflater.inflate(R.layout.layout_delete_cart, container);
		assignViews(view);
		return view;
	}

	private void assignViews(View view) {
		mBtnSure = (Button) view.findViewById(R.id.mBtnSure);
		mBtnCancel = (Button) view.findViewById(R.id.mBtnCancel);
		mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
		tv_title=(TextView)view.findViewById(R.id.tv_title);
		tv_title.setText("确定清空所有商品吗?");
		// Panel width is four fifths of the screen width, worked out in integer steps: for 1080 px
		// it is 1080 / 5 * 4 = 864, and for 1079 px it is 215 * 4 = 860.
		mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(
				ScreenUtils.getScreenWidth(getActivity()) / 5 * 4,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		actionView();
	}

	private void actionView() {
		mBtnSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onShopCartDelete != null) {
					onShopCartDelete.onShopCartDeleteResult();
				}
				// Cancel runs after the callback, so the callback runs while the dialog is still
				// showing.
				getDialog().cancel();
			}
		});
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});

	}

	public interface OnShopCartDelete {
		public void onShopCartDeleteResult();
	}

	private OnShopCartDelete onShopCartDelete;

	public OnShopCartDelete getOnShopCartDelete() {
		return onShopCartDelete;
	}

	public void setOnShopCartDelete(OnShopCartDelete onShopCartDelete) {
		this.onShopCartDelete = onShopCartDelete;
	}

}
