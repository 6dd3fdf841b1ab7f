/*
 * Cart line item showing a product's name, price, properties and a quantity stepper, plus a check
 * control for selecting the item. setDataList binds one CartBean and reads its quantity and
 * selection state from the ShoppingUtil singleton, keyed by the price-qty id. Quantity changes and
 * check taps are not applied here. They are forwarded to an ActtonUpListener and a
 * CheckedChangedListener, which must be registered before the user interacts, and the displayed
 * state changes only when setDataList runs again.
 */
package com.synero.gfresh.buyer.product.view;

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
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.util.ShoppingUtil;

public class SimpleCartView extends LinearLayout {
	private TextView tvProductName;
	private TextView tvPrice;
	private TextView tvUnit;
	private TextView tvProductPro;
	private LinearLayout lin_ckeck;
	private ImageView btn_check;
	private ActtonUpListener acttonUpListener;

	protected ImageManager mImageManager;
	private Context mContext;
	PlusMinusView mPlusMinusView;
	private LinearLayout llRootView;
	private CheckedChangedListener mCheckedChangedListener;

	public SimpleCartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SimpleCartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Inflates view_simple_cart into this layout (attachToRoot true) and caches the child views
	 * once, so setDataList can be called repeatedly on the same view.
	 */
	private void init(Context context) {
		mContext = context;
		mImageManager = new ImageManager(context);
		LayoutInflater.from(context).inflate(R.layout.view_simple_cart, this,
				true);
		mPlusMinusView = (PlusMinusView) findViewById(R.id.mPlusMinusView);
		llRootView = (LinearLayout) findViewById(R.id.ll_root_view);
		lin_ckeck = (LinearLayout) findViewById(R.id.lin_ckeck);
		tvProductName = (TextView) findViewById(R.id.tv_product_name);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvUnit = (TextView) findViewById(R.id.tv_unit);
		tvProductPro = (TextView) findViewById(R.id.tv_product_pro);

		btn_check = (ImageView) findViewById(R.id.btn_check);
		initListener();
	}

	/**
	 * Each call replaces the click listeners on btn_check and lin_ckeck with ones that capture
	 * this bean. The click parameter is not read.
	 */
	public void setDataList(final CartBean bean, Boolean click) {
		tvProductName.setText(bean.getProductName());
		tvPrice.setText("￥" + bean.getSalePrice());
		tvProductPro.setText(bean.getProductProp());
		// The quantity comes from the shared cart, keyed by price-qty id, not from the bean.
		mPlusMinusView.setNumberValue(ShoppingUtil.getInstance(mContext).getNum(
				bean.getPriceQtyID()));
		// The upper bound is the bean's shown quantity; the second argument passed is 0.0.
		mPlusMinusView.setMaxNumber((bean.getShowQty()),0.0);
		mPlusMinusView
				.setActtonUpClickListener(new PlusMinusView.ActtonUpListener() {

					@Override
					public void onUpClick(int etNumval) {
						acttonUpListener.onUpClick(etNumval);

					}

				});

		// The selection icon shows the cart's stored flag at the time of binding.
		if (ShoppingUtil.getInstance(mContext).getIsSelect(
				bean.getPriceQtyID())) {
			btn_check.setBackgroundResource(R.drawable.simple_cart_select);
		} else {
			btn_check
					.setBackgroundResource(R.drawable.button_i_02);
		}
		btn_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports the inverse of the stored flag, so stored true sends false. The icon
				// changes only when the row is bound again after the cart is updated.
				mCheckedChangedListener.CheckedChanged((bean.getPriceQtyID()),
						!ShoppingUtil.getInstance(mContext).getIsSelect(
								bean.getPriceQtyID()));
			}
		});
		// Tapping the surrounding area reports the same toggle as the check icon.
		lin_ckeck.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mCheckedChangedListener.CheckedChanged((bean.getPriceQtyID()),
						!ShoppingUtil.getInstance(mContext).getIsSelect(
								bean.getPriceQtyID()));
			}
		});

	}

	private void initListener() {

	}

	public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
		this.acttonUpListener = acttonUpListener;
	}

	public interface ActtonUpListener {
		void onUpClick(int etNumval);
	}

	public void setCheckedChangedListener(
			CheckedChangedListener mCheckedChangedListener) {
		this.mCheckedChangedListener = mCheckedChangedListener;
	}

	public interface CheckedChangedListener {
		/**
		 * priceqtyId identifies the cart entry, and isSelect is the requested new state.
		 */
		void CheckedChanged(String priceqtyId, Boolean isSelect);
	}
}
