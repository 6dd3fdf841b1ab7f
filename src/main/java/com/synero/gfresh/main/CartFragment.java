/*
 * Shows the logged-in client's shopping cart as a list, keeps a set of selected rows, and runs
 * pay, delete and add-to-collection actions on that selection. Each reload fetches the cart on a
 * background thread, and a UI-thread callback replaces mList, refreshes the shared cart cache and
 * recomputes the totals. inCartMap holds the selection by cart id, and notifyCheckedChanged turns
 * it into the count and price shown in the pay bar. A full reload (isBack false) selects every
 * valid row again. A quantity change reloads with isBack true, which keeps the current selection.
 * The fragment registers on EventBus after its views are bound and unregisters in onDestroyView.
 */
package com.synero.gfresh.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartRemoveResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.ShoppingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车
 */
@EFragment(R.layout.fragment_cart)
public class CartFragment extends BaseFragment {
	/**
	 * Two select-all boxes, one in the pay bar and one in the edit bar, share checkAllListener and
	 * are always set together so they show the same state.
	 */
	@ViewById CheckBox btn_check_all, btn_check_all_deit;
	@ViewById TextView   tv_total_price, tv_count, tv_edit_cart;
	@ViewById RelativeLayout layout_edit_bar, layout_pay_bar,
			layout_null, btn_pay;
	@ViewById Button  btn_delete, btn_collect;
	@RestService RestBuyer restBuyer;
	@ViewById ListView mListView;

	// 购物车列表
	private List<CartBean> mList = null;
	private CartAdapter mAdapter;
	/**
	 * Total quantity of the selected rows, recomputed by notifyCheckedChanged; goPay does nothing
	 * while it is 0.
	 */
	private int num;
	private double price;
	/**
	 * True while the edit bar (delete and collect) replaces the pay bar; CartAdapter.getCount
	 * reads it to pick which bar to show.
	 */
	private boolean isEdit;
	/**
	 * Selected rows keyed by cart id; entries are only ever put as true and are removed on
	 * uncheck, so the map's size is the number of selected ids.
	 */
	private HashMap<String, Boolean> inCartMap = new HashMap<String, Boolean>();

	/**
	 * Registration happens here and is undone in onDestroyView, so GotoCartEvent is only received
	 * while the view exists.
	 */
	@AfterViews void afterView() {
		initView();
		setOnListener();
		EventBus.getDefault().register(this);
	}

	/**
	 * 为了保证checkbox和总价同步，带回传方法
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);////这个必须有
		// Reloads each time the page becomes visible to the user, for example when its tab is
		// selected, as well as in onResume.
		if(isVisibleToUser){
			initDataForAnnotation(false);
		}
	}
	
	@Override
	public void onResume() {
		initDataForAnnotation(false);
		super.onResume();
	}
	
	private void initView() {
		mList = new ArrayList<CartBean>();
		mAdapter = new CartAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The dialog gets this row's cart id and price id; its callback runs the same
				// remove request used by the delete button.
				DeleteShopCartDialog mDeleteDialog = DeleteShopCartDialog.getInstance(mList.get(position).getId(),
						mList.get(position).getPriceQtyID(), "");
				mDeleteDialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
					@Override
					public void onShopCartDeleteResult(String strClientID, String cartID) {
						removeClientShoppingCart(strClientID, cartID);
					}
				});
				mDeleteDialog.show(CartFragment.this.getFragmentManager(), "DeleteShopCartDialog");
				return true;
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ProductDetailActivity.launch(getActivity(),mList.get(position).getProductID(),"");
			}
		});
	}

	/**
	 * Runs off the UI thread. When no one is logged in, or the request throws, response stays null
	 * and the UI callback in finally still runs.
	 */
	@Background 
	void initDataForAnnotation(boolean isBack) {
		ShoppingCartResponse response = null;
		try {
			if (AccountUtils.getInstance(getActivity()).isLogin()) {
				response = restBuyer.queryClientShoppingCartList(AccountUtils.getInstance(getActivity()).getClientID());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadShoppingCartData(response, isBack);
		}
	}

	/**
	 * A null response leaves mList as it was, but the totals are still recomputed at the end.
	 */
	@UiThread void showUIThreadShoppingCartData(ShoppingCartResponse response,boolean isBack) {
		if (response != null) {
			mList.clear();
			mList.addAll(response.getData());
			// Keeps the shared cart cache in step with the server list, then posts two plain
			// string events for subscribers elsewhere.
			ShoppingUtil.getInstance(getActivity()).refreshCartJSONArray(response.getData());
			EventBus.getDefault().post("CartFragment");
			EventBus.getDefault().post("queryNumShopCart");
			
			// On a full reload the old selection is discarded and every valid row is selected
			// again. Setting the boxes first can fire checkAllListener, but the clear and checkAll
			// that follow give the same result.
			if(!isBack){
				btn_check_all.setChecked(checked);
				btn_check_all_deit.setChecked(checked);
				inCartMap.clear();
				checkAll();
				notifyCheckedChanged();
			}
			mAdapter.notifyDataSetChanged();
		}

		notifyCheckedChanged();
	}

	/**
	 * With no thread mode given, this runs on the poster's thread; that is fine because the call
	 * only schedules background work.
	 */
	@Subscribe
	public void onEventMainThread(GotoCartEvent event) {
		if (event != null) {
			initDataForAnnotation(false);
		}
	}

	private void setOnListener() {
		btn_check_all.setOnCheckedChangeListener(checkAllListener);
		btn_check_all_deit.setOnCheckedChangeListener(checkAllListener);
	}

	/**
	 * Sums the quantity and line price of each row whose id is selected. Example: rows with qty 2
	 * at 3.5 and qty 1 at 10 give num 3, price 17.0 and "(3)".
	 */
	private void notifyCheckedChanged() {
		price = 0;
		num = 0;

		for (int i = 0; i < mList.size(); i++) {
			Boolean flag = inCartMap.get(mList.get(i).getId());
			if (flag != null && flag) {
				int count = mList.get(i).getCartQty();
				num += count;
				price += mList.get(i).getSalePrice() * count;
			}
		}
		tv_total_price.setText(NumberUtils.formatPrice(price));
		tv_count.setText("(" + num + ")");
		
		// A grey pay button marks the zero-selection state in which goPay ignores clicks.
		if (num == 0) {
			btn_pay.setBackgroundResource(R.color.Darkgray);
		} else {
			btn_pay.setBackgroundResource(R.drawable.button_selector_blue_straight);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Click(R.id.btn_pay) void goPay() {
		if (num == 0) {
			return;
		} else {
			goToCartPurchasePage();
		}
	}

	/**
	 * 跳转购物车结算
	 */
	private void goToCartPurchasePage() {
		// Builds one order line per selected row and passes them to the payment screen as a JSON
		// array string, together with the comma-joined cart ids.
		if (inCartMap.size() == 0) {
			showToast(R.string.g_choose_product);
			return;
		}

		String orderJson = "";
		JSONArray arrJson = new JSONArray();
		String cartIDS = "";
		for (int i = 0; i < mList.size(); i++) {
			Boolean flag = inCartMap.get(mList.get(i).getId());
			if (flag != null && flag) {
				JSONObject obj = new JSONObject();
				CartBean item = mList.get(i);
				// Ids are joined with a trailing comma that is cut off before launch; ids "a" and
				// "b" become "a,b".
				cartIDS += item.getId() + ",";
				ManagerLog.d("cartIDS = " + cartIDS);
				try {
					obj.put("qty", item.getCartQty());
					obj.put("priceQtyId", item.getPriceQtyID());
					obj.put("contractBuyType", "");
					obj.put("modelId", "");
					obj.put("stockType", item.getPqtype());
				} catch (Exception e) {
					// If a field cannot be put into the JSON object, the payment screen is not
					// opened.
					return;
				}
				arrJson.put(obj);
			}
		}

		if (arrJson.length() != 0) {
			orderJson = arrJson.toString();
			OrderPaymentActivity.launch(getActivity(), orderJson,"",cartIDS.substring(0,cartIDS.length() - 1),"");
		} else {
			showToast(R.string.g_choose_product);
		}
	}

	/**
	 * Only assigned here, so every full reload checks both select-all boxes.
	 */
	private boolean checked = true;
	/**
	 * Setting the other box from inside this listener calls it once more. That nested call changes
	 * nothing, because setChecked with the state a box already has does not call the listener
	 * again.
	 */
	private CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton button, boolean isChecked) {
			btn_check_all.setChecked(isChecked);
			btn_check_all_deit.setChecked(isChecked);
			
			if (isChecked) {
				checkAll();
			} else {
				inCartMap.clear();
			}

			notifyCheckedChanged();
			mAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * 全选
	 */
	private void checkAll() {
		// Only rows whose valid flag is "1" are selected; rows with "0" hide their checkbox in the
		// list.
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getIsValid().equals("1")) {
				inCartMap.put(mList.get(i).getId(), true);
			}
		}
	}

	/**
	 * Counts the selectable rows, so the row listeners can tell when the selection covers every
	 * valid row.
	 */
	private int validCount() {
		int count = 0;
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getIsValid().equals("1")) {
				count++;
			}
		}
		return count;
	}

	@SuppressWarnings("deprecation")
	@Click(R.id.tv_edit_cart) void editInCart() {
		// Swaps the pay bar and the edit bar; the label switches between edit and complete.
		isEdit = !isEdit;
		if (isEdit) {
			tv_edit_cart.setText(R.string.g_complete);
			layout_pay_bar.setVisibility(View.GONE);
			layout_edit_bar.setVisibility(View.VISIBLE);
		} else {
			tv_edit_cart.setText(R.string.g_edit);
			layout_pay_bar.setVisibility(View.VISIBLE);
			layout_edit_bar.setVisibility(View.GONE);
		}
	}

	/**
	 * Collects the selected cart ids and price ids as comma-joined strings, with the last comma
	 * cut off, and sends them in one remove request.
	 */
	@Click(R.id.btn_delete) void deleteInCart() {
		if(inCartMap.size() == 0){
			showToast(R.string.g_choose_product);
			return;
		}
		
		String cartIDS = "";
		String PriceQtyIDS = "";
		for (int i = 0; i < mList.size(); i++) {
			Boolean flag = inCartMap.get(mList.get(i).getId());
			if (flag != null && flag) {
				CartBean item = mList.get(i);
				cartIDS += item.getId() + ",";
				PriceQtyIDS += item.getPriceQtyID() + ",";
			}
		}
		if (cartIDS.length() == 0) {
			showToast(R.string.g_choose_product);
			return;
		}
		removeClientShoppingCart(cartIDS.subSequence(0, cartIDS.length() - 1).toString(), PriceQtyIDS.subSequence(0, PriceQtyIDS.length() - 1).toString());

		// The selection is cleared at once, before the request finishes. Unchecking the select-all
		// boxes can also run checkAllListener, which clears the map and refreshes the list.
		inCartMap.clear();
		btn_check_all.setChecked(false);
		btn_check_all_deit.setChecked(false);
		notifyCheckedChanged();
	}

	/**
	 * Only the first argument is sent, as the third request parameter; the second is passed on to
	 * the UI callback.
	 */
	@Background void removeClientShoppingCart(String strClientID, String cartID) {
		ShoppingCartRemoveResponse response = null;
		try {
			String str ="";
			response = restBuyer.removeClientShoppingCart("shoppingCar","removeClientShoppingCart",str+strClientID);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadRemoveData(response, cartID);
		}
	}

	/**
	 * On success a full reload selects the remaining valid rows again and the cart count is
	 * refreshed through EventBus; on failure the server's message is shown.
	 */
	@UiThread void showUIThreadRemoveData(ShoppingCartRemoveResponse response, String productName) {
		if (response != null) {
			if (response.isSuccess()) {
				initDataForAnnotation(false);
				EventBus.getDefault().post("queryNumShopCart");
			} else {
				Toast.makeText(getActivity(), response.getDesc() , Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 加入收藏
	 */
	@Click(R.id.btn_collect) void add2Collect() {
		// 遍历购物车放入收藏
		if (inCartMap.size() == 0) {
			showToast(R.string.g_choose_product);
			return;
		}

		// Sends one background request per selected row, so each row gives its own toast with the
		// server's message.
		for (int i = 0; i < mList.size(); i++) {
			Boolean flag = inCartMap.get(mList.get(i).getId());
			if (flag != null && flag) {
				CartBean item = mList.get(i);
				collect(item.getProductID(), item.getPortID());
			}
		}
	}

	@Background void collect(String productID, String portID) {
		ProductCollectResponse response = null;
		try {
			response = restBuyer.toProductStore("client","toProductStore",
					AccountUtils.getInstance(getActivity()).getClientID(),productID+"",portID);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadToProductStoreData(response);
		}
	}

	@UiThread void showUIThreadToProductStoreData(ProductCollectResponse response) {
		if (response != null) {
			showToast(response.getDesc());
		}
	}

	/**
	 * The new quantity is sent as a string, keyed by price id and stock type; the visible number
	 * only changes after the reload that follows success.
	 */
	@Background void changeClientShoppingCartCount(int cartQty, String priceQtyId, String stockType,boolean isBack) {
		ShoppingCartChangeCountResponse response = null;
		try {
			response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(getActivity()).getClientID(),priceQtyId, cartQty + "", stockType);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadChangeCartCountData(response,isBack);
		}
	}

	@UiThread void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse response,boolean isBack) {
		if (response != null) {
			if (response.isSuccess()) {
				// The row buttons pass isBack true, so the reload keeps the current selection and
				// only updates quantities and totals.
				initDataForAnnotation(isBack);
			} else {
				showToast(response.getDesc());
			}
		}
	}

	/**
	 * Besides giving row counts, getCount switches the list, the bars and the empty layout each
	 * time the ListView asks for the count.
	 */
	class CartAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			if (mList.size() == 0) {
				mListView.setVisibility(View.GONE);
				layout_edit_bar.setVisibility(View.GONE);
				layout_pay_bar.setVisibility(View.GONE);
				layout_null.setVisibility(View.VISIBLE);
				// An empty cart also ends edit mode, so the pay bar comes back once rows exist
				// again.
				isEdit = false;
			} else {
				mListView.setVisibility(View.VISIBLE);
				layout_null.setVisibility(View.GONE);
				if (isEdit) {
					layout_edit_bar.setVisibility(View.VISIBLE);
				} else {
					layout_pay_bar.setVisibility(View.VISIBLE);
				}
			}
			
			// 未登陆时不显示
			if (!AccountUtils.getInstance(getActivity()).isLogin()) {
				mListView.setVisibility(View.GONE);
				layout_edit_bar.setVisibility(View.GONE);
				layout_pay_bar.setVisibility(View.GONE);
				layout_null.setVisibility(View.VISIBLE);
			}
			// Logging out hides the list above, but the count returned here still follows mList.
			return mList.size() > 0 ? mList.size() : 0 ;// listview数量
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Standard view recycling: a new row view stores its holder as a tag, and a recycled
			// view reuses that holder.
			if (convertView == null) {
				convertView = View.inflate(getActivity(),R.layout.item_fragment_cart_list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.setData(mList.get(position));

			return convertView;
		}

		class ViewHolder {
			ImageView imgProduct;
			CheckBox btnCheck;
			TextView tt_name, tvProductPrice, btnNumEdit, btnReduce, btnAdd,
					tvAddUp, tt_spec, tv_isvalid, tt_info, tvRequestTime;
			LinearLayout linearLayout1;

			public ViewHolder(View convertView) {
				btnCheck = (CheckBox) convertView.findViewById(R.id.btn_check);
				btnReduce = (TextView) convertView.findViewById(R.id.btn_cart_reduce);
				btnAdd = (TextView) convertView.findViewById(R.id.btn_cart_add);
				btnNumEdit = (TextView) convertView.findViewById(R.id.btn_cart_num_edit);
				imgProduct = (ImageView) convertView.findViewById(R.id.iv_product);
				tt_name = (TextView) convertView.findViewById(R.id.tt_name);
				tvProductPrice = (TextView) convertView.findViewById(R.id.tv_sale_price);
				tvRequestTime = (TextView) convertView.findViewById(R.id.tv_request_time);
				tt_spec = (TextView) convertView.findViewById(R.id.tt_spec);
				tvAddUp = (TextView) convertView.findViewById(R.id.tv_add_up);
				tt_info = (TextView) convertView.findViewById(R.id.tt_info);
				tv_isvalid = (TextView) convertView.findViewById(R.id.tv_isvalid);
				linearLayout1 = (LinearLayout) convertView.findViewById(R.id.linearLayout1);
			}

			public void setData(final CartBean cart) {
				// A row whose valid flag is "0" cannot be selected or have its quantity changed;
				// its checkbox and the block holding the quantity buttons are hidden.
				if(cart.getIsValid().equals("0")){//无效字段
					tv_isvalid.setVisibility(View.VISIBLE);
					btnCheck.setVisibility(View.GONE);
					linearLayout1.setVisibility(View.GONE);
					tt_name.setTextColor(getActivity().getResources().getColor(R.color.textsize_color));
					tvProductPrice.setTextColor(getActivity().getResources().getColor(R.color.textsize_color));
				}else{
					tv_isvalid.setVisibility(View.GONE);
					btnCheck.setVisibility(View.VISIBLE);
					linearLayout1.setVisibility(View.VISIBLE);
					tt_name.setTextColor(getActivity().getResources().getColor(R.color.black));
					tvProductPrice.setTextColor(getActivity().getResources().getColor(R.color.black));
				}
				
				tt_name.setText(cart.getProductName());// 商品名称
				tvProductPrice.setText("￥" + cart.getSalePrice());// 商品价格
				tt_info.setText("单价：￥" + cart.getPerPrice()+"/"+cart.getUnitName());
				btnNumEdit.setText(cart.getCartQty() + "");//购物车数量
				tt_spec.setText(cart.getProductProp());//商品规格
				GImageLoader.displayImage(cart.getFilePath() + cart.getFileName(), imgProduct);// 商品小图

				tvAddUp.setText(NumberUtils.formatPrice(cart.getSalePrice() * cart.getCartQty()));// 商品总价

				// A quantity of 1 or less disables the minus button, so a quantity is never
				// lowered below 1.
				if (cart.getCartQty() > 1) {
					btnReduce.setEnabled(true);
				} else {
					btnReduce.setEnabled(false);
				}

				// 先移除监听，避免下面的setChecked触发勾选回调
				btnCheck.setOnCheckedChangeListener(null);

				// A recycled view still carries the listener bound to its previous cart, so it is
				// detached before the checkbox is set from this row's selection.
				Boolean flag = inCartMap.get(cart.getId());
				if (flag != null && flag) {
					btnCheck.setChecked(true);
				} else {
					btnCheck.setChecked(false);
				}

				// 减少键
				btnReduce.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads the quantity from the displayed text rather than from the bean,
						// then asks the server for one less; the display updates after the reload.
						int cartQty = NumberUtils.getNum(btnNumEdit);
						if (cartQty == 1) {
							btnReduce.setEnabled(false);
						} else {
							cartQty--;
							changeClientShoppingCartCount(cartQty,cart.getPriceQtyID(),cart.getPqtype(),true);
						}
					}
				});

				// 增加键
				btnAdd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Asks the server for one more than the displayed quantity, with no upper
						// limit checked here.
						int cartQty = NumberUtils.getNum(btnNumEdit) + 1;
						changeClientShoppingCartCount(cartQty,cart.getPriceQtyID(),cart.getPqtype(),true);
					}
				});

				btnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						if (isChecked) {
							inCartMap.put(cart.getId(), isChecked);
							// The map only holds selected rows, because unchecking removes the
							// entry, so equal sizes mean every valid row is selected. Checking the
							// select-all boxes here fires checkAllListener, which re-adds all
							// valid rows and recomputes totals.
							if (inCartMap.size() == validCount()) {
								btn_check_all.setChecked(true);
								btn_check_all_deit.setChecked(true);
							}
						} else {
							// Check the size before removing this item: if every valid row was selected,
							// both select-all boxes are unchecked with their listener detached, so
							// checkAllListener does not clear the whole map and only this row is
							// dropped.
							if (inCartMap.size() == validCount()) {
								btn_check_all.setOnCheckedChangeListener(null);
								btn_check_all_deit.setOnCheckedChangeListener(null);
								btn_check_all.setChecked(false);
								btn_check_all_deit.setChecked(false);
								btn_check_all.setOnCheckedChangeListener(checkAllListener);
								btn_check_all_deit.setOnCheckedChangeListener(checkAllListener);
							}
							inCartMap.remove(cart.getId());
						}
						
						// Recomputes the totals after each single-row change, including when
						// select-all handling has already done so.
						notifyCheckedChanged();
					}
				});
			}

		}
	}
}
