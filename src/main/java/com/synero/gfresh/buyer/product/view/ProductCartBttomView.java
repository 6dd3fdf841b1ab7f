/*
 * Bottom cart panel over one shared ListView, used in one of two modes. setDataList shows a list
 * of CartBean through CartListAdapter, and setPurchaseList shows a JSONArray through
 * PurchaseCartListAdapter along with a box total. Each adapter is created and set on the list only
 * on its first call; later calls refresh it in place. Quantity clicks go to the ActtonUpListener,
 * selection changes go to the shopping utility and then the CheckedChangedListener, and delete
 * goes to the DeleteOnclickListener after a login check. Touches on the top and dismiss areas ask
 * the viewDismissListner to close the panel.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.product.adapter.CartListAdapter;
import com.synero.gfresh.buyer.purchase.adapter.PurchaseCartListAdapter;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.util.ShoppingUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductCartBttomView extends LinearLayout {
	private Context mContext;
	ListView mListView;
	CartListAdapter dateListAdapter;
	PurchaseCartListAdapter mPurchaseCartListAdapter;
	JSONArray mJSONArray;
	/**
	 * Owned by this view and passed to CartListAdapter, so updates change its contents rather than
	 * replace the reference.
	 */
	List<CartBean> mList = new ArrayList<CartBean>();
	viewDismissListner viewListner;
	private ActtonUpListener acttonUpListener;
	DeleteOnclickListener mDeleteOnclickListener;
	CheckedChangedListener mCheckedChangedListener;
	View view_dismiss;
	View view_top;
	LinearLayout lin;
	private TextView tv_boxes;
	private TextView tv_delete;
	protected ImageManager mImageManager;

	public ProductCartBttomView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		init(context);

	}

	public ProductCartBttomView(Context context, AttributeSet set) {
		super(context, set);
		init(context);

	}

	private void init(Context context) {
		mContext = context;
		mImageManager = new ImageManager(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_product_cart_simple, this, true);
		mListView = (ListView) findViewById(R.id.mListView);
		view_dismiss = findViewById(R.id.view_dismiss);
		view_top = findViewById(R.id.view_top);
		lin = (LinearLayout) findViewById(R.id.lin);
		tv_delete = (TextView) findViewById(R.id.tv_delete);
		tv_boxes = (TextView) findViewById(R.id.tv_boxes);
		initListener();
	}

	private void initListener() {
		// An empty click listener makes the panel clickable, so taps inside it are consumed and do
		// not reach the parent.
		lin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		// Any touch, including the first down event, dismisses at once and is consumed;
		// viewListner must be set before the panel can be touched.
		view_top.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				viewListner.dismiss();
				return true;
			}
		});

		view_dismiss.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				viewListner.dismiss();
				return true;
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

			}
		});

		tv_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user is sent to login instead of deleting; a logged-in tap needs
				// mDeleteOnclickListener to be set.
				if (!AccountUtils.getInstance().isLogin()) {
					LoginActivity.launch(mContext);
					return;
				} else {
					mDeleteOnclickListener.deleteOnclick();
				}

			}
		});

	}

	public void setPurchaseList(JSONArray mJSONArray,
			final String mShoppingPurchaseUtilType) {
		this.mJSONArray = mJSONArray;
		setBoxesNum(mShoppingPurchaseUtilType);
		// Later calls re-initialise the existing adapter with the new array, and the listeners
		// below keep the type passed on the first call.
		if (mPurchaseCartListAdapter == null) {
			mPurchaseCartListAdapter = new PurchaseCartListAdapter(mContext,mJSONArray);
			mListView.setAdapter(mPurchaseCartListAdapter);
			mPurchaseCartListAdapter
					.setActtonUpClickListener(new PurchaseCartListAdapter.ActtonUpListener() {

						@Override
						public void onUpClick(int position, int count) {
							acttonUpListener.onUpClick(position, count);
						}
					});
			mPurchaseCartListAdapter
					.setCheckedChangedListener(new PurchaseCartListAdapter.CheckedChangedListener() {

						@Override
						public void CheckedChanged(String poid,
								Boolean selectBoolean) {
							// The selection is stored per poid in the purchase utility for that
							// type, then the list redraws and the outer listener is told.
							ShoppingPurchaseUtil.getInstance(mContext,mShoppingPurchaseUtilType)
									.setIsSelect(poid, selectBoolean);
							ManagerLog.d("flag=" + selectBoolean);
							mPurchaseCartListAdapter.notifyDataSetChanged();
							mCheckedChangedListener.CheckedChanged();
						}
					});

		} else {
			mPurchaseCartListAdapter.init(mJSONArray);
		}
	}
	
	/**
	 * The box count comes from the purchase utility for the given type, not from the JSONArray
	 * passed to setPurchaseList.
	 */
	public void setBoxesNum(String mShoppingPurchaseUtilType){
		tv_boxes.setText("下单详情（总计" + ShoppingPurchaseUtil.getInstance(
				mContext,mShoppingPurchaseUtilType).getBoxsNum() + "箱）");
	}

	public void setDataList(List<CartBean> mList) {
		// The contents are copied into the view's own list, which must not be the argument itself,
		// since clearing first would leave nothing to add back.
		this.mList.clear();
		this.mList.addAll(mList);
		if (dateListAdapter == null) {
			dateListAdapter = new CartListAdapter(mContext, this.mList);
			mListView.setAdapter(dateListAdapter);
			dateListAdapter.setActtonUpClickListener(new CartListAdapter.ActtonUpListener() {

				@Override
				public void onUpClick(int position, int count) {
					acttonUpListener.onUpClick(position, count);
				}
			});
			dateListAdapter.setCheckedChangedListener(new CartListAdapter.CheckedChangedListener() {

				@Override
				public void CheckedChanged(String poid, Boolean selectBoolean) {
					ShoppingUtil.getInstance(mContext).setIsSelect(poid,
							selectBoolean);
					ManagerLog.d("flag=" + selectBoolean);
					mCheckedChangedListener.CheckedChanged();
					dateListAdapter.notifyDataSetChanged();
				}
			});

		} else {
			// Later calls reuse the adapter, which was built with this.mList, and only call its
			// init after the contents above are replaced.
			dateListAdapter.init();
		}
	}

	public List<Boolean> getSelect() {
		// Returns the adapter's mSelect directly, so setDataList must have run first or the
		// adapter is still null.
		return dateListAdapter.mSelect;
	}

	public void notifyDataSetChanged(List<CartBean> mList, int position) {
		this.mList.clear();
		this.mList.addAll(mList);
		// Replaces the contents as setDataList does, then passes position to the adapter's
		// deleteSelect; the cart adapter must already exist.
		dateListAdapter.deleteSelect(position);
	}

	public void setDismissViewListner(viewDismissListner listner) {
		this.viewListner = listner;
	}

	public void setActtonUpClickListener(ActtonUpListener listner) {
		this.acttonUpListener = listner;
	}

	public interface viewDismissListner {
		public void dismiss();
	}

	public interface ActtonUpListener {
		public void onUpClick(int position, int count);
	}

	public interface CheckedChangedListener {
		public void CheckedChanged();
	}

	public interface DeleteOnclickListener {
		public void deleteOnclick();
	}

	public void setDeleteOnclickListener(DeleteOnclickListener listener) {
		this.mDeleteOnclickListener = listener;
	}

	public void setCheckedChangedListener(CheckedChangedListener listener) {
		this.mCheckedChangedListener = listener;
	}
}
