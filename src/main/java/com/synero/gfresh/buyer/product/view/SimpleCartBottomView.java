/*
 * Bottom bar for a cart screen that shows the cart total and a buy button whose look depends on
 * whether that total is zero. Its child views are bound from view_simplecart_bottom. Taps on the
 * button and the cart icon are forwarded to GoBuyListener and ImageCartListener, which must be set
 * before the matching view is tapped. Two refresh methods read the total from ShoppingUtil for the
 * normal cart, or from ShoppingPurchaseUtil keyed by an id for periodic purchase.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.util.ShoppingUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_simplecart_bottom)
public class SimpleCartBottomView extends LinearLayout {
	@ViewById
	TextView tv_price;
	@ViewById
	RelativeLayout rel_cart;
	@ViewById
	Button btn_go_buy;
	@ViewById
	ImageView img_cart;

	private Context mContext;

	public SimpleCartBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SimpleCartBottomView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mContext = context;

	}

	/**
	 * Reads the formatted total and compares it as an exact string to "￥0.00". A zero total makes
	 * the button transparent with a prompt label, and any other total makes it blue with the buy
	 * label. A total formatted differently, for example without two decimals, counts as non-zero.
	 */
	public void setCartPrice() {
		tv_price.setText((ShoppingUtil.getInstance(mContext).getCatPrice()));
		if (ShoppingUtil.getInstance(mContext).getCatPrice()
				.equals("￥0.00")) {
			btn_go_buy.setBackgroundResource(R.color.transparent);
			btn_go_buy.setText("请加入商品");
		}

		else {
			btn_go_buy.setBackgroundResource(R.color.dodgerblue);
			btn_go_buy.setText("立即购买");
			
		}

	}
	/**
	 * Follows the same rule as setCartPrice, but the total comes from the purchase cart for the
	 * given id, and the label for a non-zero total differs.
	 */
	public void setCartPriceForPeriodicPurchase(String id) {
		tv_price.setText((ShoppingPurchaseUtil.getInstance(mContext,id).getCatPrice()));
		if (ShoppingPurchaseUtil.getInstance(mContext,id).getCatPrice()
				.equals("￥0.00")) {
			btn_go_buy.setBackgroundResource(R.color.transparent);
			btn_go_buy.setText("请加入商品");
		}

		else {
			btn_go_buy.setBackgroundResource(R.color.dodgerblue);
			btn_go_buy.setText("下单");	
		}

	}
	/**
	 * Swaps the cart icon for the purchase drawable.
	 */
	public void setImgCartForPurchase(){
	
		img_cart.setImageResource(R.drawable.g_purchase_cart);
	}

	@AfterViews
	void afterView() {

	}

	/**
	 * Forwards btn_go_buy clicks to goBuyListener with no extra data.
	 */
	@Click(R.id.btn_go_buy)
	public void next() {
		goBuyListener.GoBuyClick();
	}

	@Click(R.id.img_cart)
	public void img_cart() {
		imageCartListener.cartClick();
	}

	/**
	 * Clicks on rel_cart are taken and do nothing.
	 */
	@Click(R.id.rel_cart)
	public void rel_cart() {
		
	}

	ImageCartListener imageCartListener;

	public void setImageCartListener(ImageCartListener imageCartListener) {
		this.imageCartListener = imageCartListener;
	}

	public interface ImageCartListener {
		public void cartClick();
	}

	GoBuyListener goBuyListener;

	public void setGoBuyListener(GoBuyListener goBuyListener) {
		this.goBuyListener = goBuyListener;
	}

	public interface GoBuyListener {
		public void GoBuyClick();
	}
}
