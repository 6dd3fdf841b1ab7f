/*
 * Shows one product's detail page and handles its buy, cart, collect, arrival-notice and chat
 * actions. init sends the detail request, and onResponse routes every HTTP reply by its tag. A
 * detail reply fills the views, starts the countdown, then requests delivery regions and fees and
 * the cart count. Three indices pick the current arrival date, packing and specification: the
 * selector views change them through OnDetailChangeListener, and every spec lookup reads them. A
 * delivery choice returned from the fee screen updates the region and model and reloads the
 * detail, and the purchase quantity picks the delivery fee tier.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.activity.ProductMessageInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.growingio.android.sdk.collection.GrowingIO;
import com.hitomi.tilibrary.TransferImage;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateListActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.productdetail.response.DeliveryFeeRequest;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.views.FreezingTipView;
import com.synero.gfresh.buyer.productdetail.views.PackSpecView;
import com.synero.gfresh.buyer.productdetail.views.PortDateSelectView;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailBottomBar;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailChangeProNumber;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailInfoView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpceInfoView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpecView;
import com.synero.gfresh.buyer.productdetail.views.StarBarView;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.deal.activity.DealActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AndroidAnnotations generates the subclass ProductDetailActivity_ that binds the views, beans and
 * click handlers, so the launch methods start that subclass and not this class.
 */
@EActivity(R.layout.layout_product_detail)
public class ProductDetailActivity extends MobclickAgentActivity implements ProductDetailBottomBar.OnDetailBottomBarClick, BaseHttpPostHelper.OnPostResponseListener, ProductCountDownUtils.CountDownListener, ProductDetailChangeProNumber.OnProductDetailChangeNumber {

	@ViewById
	LoadingView loadingView;
	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	/**
	 * Countdown ticks since the last detail response: onResponse resets it to 0, onCountDown adds
	 * one per tick, and canSetCountDown passes it to the bottom bar.
	 */
	private int second;
	private String productId = "";
	private String shopIdFrom = "";
	/**
	 * Empty in the first detail request. It becomes the first model id from the detail response,
	 * or the model returned by the delivery fee screen.
	 */
	private String modelId = "";
	/**
	 * Read in onCreate; it is null when the activity was started by a launcher that does not put a
	 * portId extra.
	 */
	private String portId;

	@ViewById
	TextView tv_commodityask;
	@ViewById
	TextView tv_title;
	@ViewById
	TextView tv_mode;
	@ViewById
	TextView tv_comment;
	@ViewById
	TextView tv_total;
	@ViewById
	TextView tv_index;

	@ViewById
	StarBarView view_rating;

	@ViewById
	PortDateSelectView layout_portdate;

	@ViewById
	FreezingTipView layout_freezingtip;

	@ViewById
	PackSpecView layout_packspec;

	@ViewById
	ProductSpecView layout_prospec;

	@ViewById
	ProductDetailInfoView layout_productdetailinfo;

	@ViewById
	ProductDetailBottomBar productDetailBottomBar;
	@ViewById
	ProductSpceInfoView productspecinfo;

	@Bean
	ProductCountDownUtils productCountDownUtils;

	/**
	 * Index into the arrival date list; packPosition indexes that date's packing list and
	 * proPosition indexes that packing's specification list. Each detail response resets all three
	 * to 0.
	 */
	private int datePosition;
	private int packPosition;
	private int proPosition;

	@ViewById
	LinearLayout layout_total;
	@ViewById
	LinearLayout layout_comment;
	@ViewById
	LinearLayout layout_commodityask;


	/**
	 * Read from the intent in init; it is passed to the detail request and the arrival-notice
	 * request.
	 */
	private boolean isFromShop;
	/**
	 * When true, isDiffBottomInit switches the bottom bar's buy layout before any data arrives.
	 */
	private boolean isDiff;

	/**
	 * Null until the first detail response is shown. The bar click, selector and countdown paths
	 * read it without a null check, and they are wired or started only after that response.
	 */
	private ProductDetailResponse detailResponse;
	/**
	 * The region ids stay null until a delivery response or the fee screen result sets them, so
	 * the first detail request sends a null cityID.
	 */
	private String provinceID;
	private String cityID;
	private String regionID;
	/**
	 * Both are filled by setDelivery from the chosen fee tier, or set to "未设置" when no tier fits.
	 */
	private String delivery_unit;
	private String delivery_start;
	private String mCurrentProviceName = "";
	private String mCurrentCityName = "";
	private String mCurrentRegionName = "";
	/**
	 * Purchase quantity from the number changer. It starts at 1 and picks the fee tier in
	 * setDelivery.
	 */
	private int mQty = 1;
	private String supplierUserName;
	/**
	 * Last delivery model response; layout_mode needs it to open the fee screen.
	 */
	private DeliveryModleResponse response;

	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	@RestService
	RestBuyer restBuyer;

	/**
	 * Tells which selector changed: arrival date, packing or specification.
	 */
	public enum DetailChangeStatus {
		DATE, PACK, PRO,
	}

	/**
	 * Cascades selections downward. A date change gives the packing view that date's packings, and
	 * a packing change gives the spec view that packing's specs and resets proPosition to 0. A
	 * spec change refreshes the sales line, the info views and the tips.
	 */
	private OnDetailChangeListener onDetailChangeListener = new OnDetailChangeListener() {
		@Override
		public void onChange(DetailChangeStatus changeStatus, int position) {
			ManagerLog.i("DetailChangeStatus = " + changeStatus + " position = " + position);
			// For enum constants, compareTo returning 0 means the same constant.
			if (changeStatus.compareTo(DetailChangeStatus.DATE) == 0) {
				datePosition = position;
				// The size check keeps get(datePosition) from running on an empty date list.
				if (detailResponse.getData().getArriveDateList().size() > 0) {
					layout_packspec.noticeToChangeByDate(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList());  //提示包装改变
					//默认包装 时间改变：
					productDetailBottomBar.init(detailResponse.getData().getStoreFlag() == 0);
					canSetCountDown();
				}
			} else if (changeStatus.compareTo(DetailChangeStatus.PACK) == 0) {
				packPosition = position;
				// An empty packing list for the current date shows the default tips instead.
				if (detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().size() > 0) {
					layout_prospec.noticeToChangeByPack(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList()); //提示商品规格改变
					//默认包装改变 商品规格改变：
					proPosition = 0;
					canSetCountDown();
				}else {
					layout_freezingtip.setDeafultTips();
				}
			} else if (changeStatus.compareTo(DetailChangeStatus.PRO) == 0) {
				proPosition = position;
				// Every lookup below reads the same specification at the three current indices, so
				// they must lie within the list bounds.
				if (detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().size() > 0) {
					tv_total.setText(detailResponse.getData().getSaledQty() + detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getStockUnitName());
					layout_productdetailinfo.setDetailInfoData(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition));
					productspecinfo.setProductSpecInfoData(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition));
					layout_freezingtip.setTipsSpec(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getCnremark());
					// Passes the packing's minimum shown quantity and sold quantity, plus the
					// spec's stock quantity.
					productspecinfo.setInfoData(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getShowMinQty(),detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSaledQty(), detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getStockQty());

					productspecinfo.isFreezing(detailResponse.getData().getFirstClassID());
					canSetCountDown();
					// Runs after proPosition is stored, so the tips describe the newly chosen
					// spec.
					setFreezingData();
				}else {
					layout_freezingtip.setDeafultTips();
				}
			}
			canSetCountDown();
		}
	};

	private TransferImage transferImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only the name and portId extras are read here; the other extras are read in init after
		// the views are bound.
		super.onCreate(savedInstanceState);

		productName = getIntent().getStringExtra("name");
		portId = getIntent().getStringExtra("portId");
		// Groups this screen under "ProductDetail" in GrowingIO analytics.
		GrowingIO.getInstance().setPageGroup(this, "ProductDetail");
	}

	/**
	 * Runs after view injection, so init can use the bound views and beans.
	 */
	@AfterViews
	void afterView() {
		init();
	}

	private void init() {
		transferImage = TransferImage.getDefault(this);
		// Registers for String events handled by onEvent; onDestroy unregisters.
		EventBus.getDefault().register(this);
		layout_productdetailinfo.setTransferImag(transferImage);
		this.productId = getIntent().getStringExtra("productId");
		// getStringExtra returns null when the extra is absent, which replaces the field's ""
		// default.
		shopIdFrom = getIntent().getStringExtra("shopIdFrom");
		isFromShop = getIntent().getBooleanExtra("isFromShop", false);
		isDiff = getIntent().getBooleanExtra("isDiff", false);

		// Countdown ticks arrive in onCountDown; onDestroy clears this listener.
		productCountDownUtils.setCountDownListener(this);
		productspecinfo.setOnProductDetailChangeNumber(this);
		isDiffBottomInit();
		// Sent before any delivery data exists, so modelId is empty and cityID is null.
		getProductDetailData();
	}

	private void isDiffBottomInit() {
		if (isDiff) {
			productDetailBottomBar.setCanBuyLayout(true, true);
		}
	}

	private void getProductDetailData() {
		showLoading();
		// The reply comes back to onResponse with the tag "getProductDetail".
		gfreshHttpPostHelper.getProductDetail(this, productId, modelId, cityID, isFromShop, portId);
	}

	@Click
	void img_back() {
		finish();
	}

	/**
	 * Handles any posted string that contains "total" and shows the text after "total=" as the
	 * question count. For example, "total=5" shows "5条问答记录", and "total=" shows 0.
	 */
	@Subscribe
	public void onEvent(String str) {
		if (str != null) {
			if (str.contains("total")) {
				if (StringUtils.isEmpty(str.replace("total=", ""))){
					tv_commodityask.setText("0条问答记录");
				}else {
					tv_commodityask.setText(str.replace("total=", "") + "条问答记录");
				}
			}

		}

	}

	/**
	 * Add-to-cart, buy-now and arrival notice each open the login screen when logged out.
	 * Otherwise they act only if canBuy confirms a spec at the current indices. Cart simply
	 * finishes this screen.
	 */
	@Override
	public void onBarClick(ProductDetailBottomBar.DetailBottomBarStatus status) {
		ManagerLog.i("DetailBottomBarStatus = " + status);
		if (status.compareTo(ProductDetailBottomBar.DetailBottomBarStatus.COLLECT) == 0) {
			collect();
		} else if (status.compareTo(ProductDetailBottomBar.DetailBottomBarStatus.ADDCART) == 0) {
			//加入购物车
			if (!AccountUtils.getInstance(this).isLogin()) {
				startActivity(new Intent(this, LoginActivity_.class));
			} else if (canBuy()) {
				String priceQtyId;
				String stockType;

				priceQtyId = detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getPriceQtyID();
				detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getSalePrice();
				stockType = detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getStockType();

				// The quantity comes from the number changer. The "sumShoppingCart" reply shows
				// its description and refreshes the cart count.
				gfreshHttpPostHelper.sumShoppingCart(this, priceQtyId, productspecinfo.getProduct_change_number().getProductNumber(), stockType);
			}
		} else if (status.compareTo(ProductDetailBottomBar.DetailBottomBarStatus.TOBUY) == 0) {
			//立即购买
			if (!AccountUtils.getInstance(this).isLogin()) {
				startActivity(new Intent(this, LoginActivity_.class));
			} else if (canBuy()) {
				// Buy-now builds a one-item array with qty, priceQtyId and stockType, leaving
				// contractBuyType and modelId empty, and passes its JSON text to the payment
				// screen.
				JSONArray array = new JSONArray();
				JSONObject object = new JSONObject();
				try {
					object.put("qty", productspecinfo.getProduct_change_number().getProductNumber() + "");
					object.put("priceQtyId", detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getPriceQtyID());
					object.put("contractBuyType", "");
					object.put("modelId", "");
					object.put("stockType", detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getStockType());

					array.put(object);
				} catch (Exception e) {
					// If building the JSON fails, nothing is launched.
					return;
				}
				if (array.length() != 0) {
					OrderPaymentActivity.launch(this, array.toString(), "");
				}
			}
		} else if (status.compareTo(ProductDetailBottomBar.DetailBottomBarStatus.NOTICE) == 0) {
			//到货通知
			if (!AccountUtils.getInstance(this).isLogin()) {
				startActivity(new Intent(this, LoginActivity_.class));
			} else if (canBuy()) {
				// Sends the spec id, product id, the spec's category type id and the packing's
				// first spec id.
				gfreshHttpPostHelper.addNoticeArrival(this, detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getSpecID(), productId, detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getCategoryTypeID(), detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getFirstSpecID(), isFromShop);
			}
		} else if (status.compareTo(ProductDetailBottomBar.DetailBottomBarStatus.CART) == 0) {
			//进入购物车
			finish();
		}
	}

	/**
	 * 是否是冰冻商品
	 */
	private boolean isFreezing() {
		// True only when data is present and the first class id equals one of two literal ids;
		// setFreezingData picks its tip layout from this.
		return detailResponse.getData() != null && (TextUtils.equals("2", detailResponse.getData().getFirstClassID()) || TextUtils.equals("7", detailResponse.getData().getFirstClassID()));
	}


	/**
	 * 是否可以购买
	 */
	private boolean canBuy() {
		// Checks that the date list and, at the current indices, the packing and spec lists are
		// non-empty; this is what lets callers call get(proPosition). On failure it shows a toast.
		if (detailResponse.getData().getArriveDateList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().size() > 0) return true;
		showToast("商品参数未设置");
		return false;
	}

	void provinceData() {
		showLoading();
		// Uses the modelId set by the detail response. The reply arrives tagged
		// "getDeliveryCityAndFee".
		gfreshHttpPostHelper.getDeliveryCityAndFee(this, modelId, productId, provinceID, cityID, regionID, "");
	}

	/**
	 * PS1 gets the full name, PS2 the text before its first space, and PS3 the third class name.
	 * For example, "Salmon Fillet 1kg" gives "Salmon" for PS2, and a name with no space is used
	 * whole.
	 */
	protected void setGrowingIOPS(ProductDetailResponse result) {
		if (result != null) {
			String[] cnproductNames = result.getData().getCnproductName().split(" ");
			GrowingIO.getInstance().setPS1(this, result.getData().getCnproductName());
			GrowingIO.getInstance().setPS2(this, cnproductNames[0]);
			GrowingIO.getInstance().setPS3(this, result.getData().getThirdClassName());
		}
	}

	/**
	 * Every reply removes the loading view, even a failed one. Failures stop there, and successful
	 * replies are routed by tag.
	 */
	@Override
	public void onResponse(boolean result, Response res, String tag) {
		removeLoading();
		if (!result) {
			return;
		}
		if (TextUtils.equals(tag, "getProductDetail")) {
			//获取商品详情
			second = 0;
			// second was reset just above, so the countdown restarts from zero for the new data.
			ProductDetailResponse productDetailResponse = ((ProductDetailResponse) res);
			showProductDetailResponse(productDetailResponse);
			setGrowingIOPS(productDetailResponse);
			// The delivery and cart requests below are sent only after the views are filled and
			// the countdown is running.
			productCountDownUtils.startCountDown();

			//获取省份城市信息
			provinceData();

			// 查询购物车数量
			queryNumShopCart();

		} else if (TextUtils.equals(tag, "getDeliveryCityAndFee")) {
			showDeliveryResponse((DeliveryModleResponse) res);
		} else if (TextUtils.equals(tag, "toProductStore")) {
			// A successful collect request resets the collect state on the bar.
			productDetailBottomBar.reSetCollect();
		} else if (TextUtils.equals(tag, "sumShoppingCart")) {
			showToast(res.getDesc());
			queryNumShopCart();
		} else if (TextUtils.equals(tag, "addNoticeArrival")) {
			showToast(res.getMessage());
		} else if (TextUtils.equals(tag, "queryNumShopCart")) {
			showUIThreadProductCartNumber((ProductCartNumberResponse) res);
		}
	}

	/**
	 * Skipped when logged out, so the cart badge is updated only for a logged-in user.
	 */
	private void queryNumShopCart() {
		if (AccountUtils.getInstance(this).isLogin()) {
			gfreshHttpPostHelper.queryNumShopCart(this);
		}
	}

	void showUIThreadProductCartNumber(ProductCartNumberResponse productCartNumberResponse) {
		if (productCartNumberResponse != null) {
			if (AccountUtils.getInstance(this).isLogin())
				productDetailBottomBar.setCartNumber(productCartNumberResponse.getData());
		}
	}

	/**
	 * Keeps the reply for the fee screen. While provinceID is still null, it takes the first
	 * province, its first city and that city's first region, both ids and names. A region from the
	 * fee screen is kept because provinceID is already set.
	 */
	private void showDeliveryResponse(DeliveryModleResponse res) {
		if (res != null) {
			this.response = res;
			if (provinceID == null) {
				provinceID = res.getData().getProvinceList().get(0).getProvinceID();
				cityID = res.getData().getProvinceList().get(0).getCityList().get(0).getCityID();
				regionID = res.getData().getProvinceList().get(0).getCityList().get(0).getRegionList().get(0).getRegionID();

				//code对应的汉字也有了
				mCurrentProviceName = res.getData().getProvinceList().get(0).getProvinceName();
				mCurrentCityName = res.getData().getProvinceList().get(0).getCityList().get(0).getCityName();
				mCurrentRegionName = res.getData().getProvinceList().get(0).getCityList().get(0).getRegionList().get(0).getRegion();
			}
			// Recomputes the fee tier for the current quantity and region.
			setDelivery();
		}
	}

	/**
	 * Both branches require a spec at the current indices, so nothing is set when hasSpec is
	 * false. The frozen variant passes the spec and the guarantee period, and the other passes the
	 * spec's flight.
	 */
	private void setFreezingData() {
		if (isFreezing() && hasSpec()) {
			layout_freezingtip.setTipsData(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition), detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getPreLandTime(), detailResponse.getData().getGuaranteePeriod(), detailResponse.getData().getCnnameRemark(), detailResponse.getData().getInvoiceType());
		} else if (hasSpec()) {
			layout_freezingtip.setTipsData(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getFlight(), detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getPreLandTime(), detailResponse.getData().getCnnameRemark(), detailResponse.getData().getInvoiceType());
		}
	}

	/**
	 * Builds one line with the three monthly rates as whole percentages.
	 */
	private String getProductDetailIndex(ProductDetailResponse result) {
		// The cast to int drops the fraction, so a scaled value of 12.9 shows as 12%.
		String laHuo = "拉货率：" + (int) (NumberUtils.format2Price(result.getData().getProductRateVo().getMonthRate().getLaHuoRate()) * 100d) + "%";
		String deaDeath = " 死亡率：" + (int) (NumberUtils.format2Price(result.getData().getProductRateVo().getMonthRate().getDeathRate()) * 100d) + "%";
		String shrink = " 缩水率：" + (int) (NumberUtils.format2Price(result.getData().getProductRateVo().getMonthRate().getShrinkRate()) * 100d) + "%";
		return laHuo + deaDeath + shrink;
	}

	@Click
	void layout_index() {
		// Acts only when OnClickUtil allows the click and a detail response is loaded.
		if (OnClickUtil.getInstance().canClick() && detailResponse != null) {
			DynamicndexActivity.launch(ProductDetailActivity.this, detailResponse.getData().getProductRateVo());
		}
	}


	private void showProductDetailResponse(ProductDetailResponse result) {
		// A null result leaves the previous detail and selection untouched.
		if (result == null) return;
		this.detailResponse = result;

		//动态指数
		tv_index.setText(getProductDetailIndex(result));

		tv_title.setText(result.getData().getThirdClassName());
		// The int cast drops any fraction from the comment count before display.
		tv_comment.setText((int)result.getData().getCommentNum() + "个评论");
		layout_freezingtip.setLadderDiscounts(result.getData().getProductDiscountVo());

		//销量
		String stockName = "";
		// The catch covers empty lists or out-of-range indices; stockName then stays "", and the
		// sales count shows without a unit.
		try {
			stockName = result.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getStockUnitName();
		} catch (Exception c) {

		}
		tv_total.setText(result.getData().getSaledQty() + stockName);
		if (StringUtils.isEmpty(result.getData().getQuestionNum())){
			tv_commodityask.setText("0条问答记录");
		}else {
			tv_commodityask.setText(result.getData().getQuestionNum() + "条问答记录");
		}

		// Gives the info view the whole product data; a spec change later replaces it with spec
		// data.
		layout_productdetailinfo.setDetailInfoData(result.getData());
		//评论
		if (result.getData().getCommentNum() != 0) {
			// The zero check keeps the average score division from running when there are no
			// comments.
			view_rating.setStarMark(result.getData().getCommentScore() / result.getData().getCommentNum());
		}

		// The selectors get the listener only when a date list exists.
		if (result.getData().getArriveDateList() != null) {
			layout_portdate.setOnDetailChangeListener(onDetailChangeListener);
			layout_packspec.setOnDetailChangeListener(onDetailChangeListener);
			layout_prospec.setOnDetailChangeListener(onDetailChangeListener);

			// Each new detail response starts the selection at the first date, pack and spec.
			datePosition = 0;
			packPosition = 0;
			proPosition = 0;
			// Fills the date selector after the indices are reset, so lookups made from here on
			// start at the first entries.
			layout_portdate.setPortDateData(result.getData().getArriveDateList());
			layout_freezingtip.setTipsData(isFreezing());
			setFreezingData();

			// With no dates, the packing selector is not updated.
			if (detailResponse.getData().getArriveDateList().size() > 0)
				layout_packspec.noticeToChangeByDate(detailResponse.getData().getArriveDateList().get(datePosition).getPackingList());
		}

		// The flag is passed as the comparison storeFlag == 0.
		productDetailBottomBar.init(result.getData().getStoreFlag() == 0);
		productDetailBottomBar.setShop(result.getData().getShopID(), shopIdFrom);
		productDetailBottomBar.setOwner(result.getData().getSupplierUserName());

		// The owner button opens a chat with the supplier and attaches a card built from the
		// current selection.
		productDetailBottomBar.setOnClickOwnerListener(new ProductDetailBottomBar.OnClickOwnerListener() {
			@Override
			public void onClickOwner(final String supplierName) {
				// The chat message describes the currently selected date, pack and spec, so canBuy
				// first checks that those lists are non-empty.
				if (!canBuy()) return;
				Intent intent = new Intent(ProductDetailActivity.this, LCIMConversationActivity.class);
				intent.putExtra(LCIMConstants.PEER_ID, supplierName);
				Bundle bundle = new Bundle();
				// The image path is filePath followed directly by fileName; the unit price, unit
				// name and packing name come from the current spec and packing.
				bundle.putSerializable("ProductMessageInfo", new
						ProductMessageInfo("productdetail",
						detailResponse.getData().getCnproductName(),
						productId,
						detailResponse.getData().getPortID(),
						detailResponse.getData().getFilePath() + detailResponse.getData().getFileName(),
						"",
						detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getUnitPrice(),
						detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getUnitName(),
						detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getCnpackingName(),
						detailResponse.getData().getShopID())
				);
				intent.putExtras(bundle);

				startActivity(intent);
			}
		});

		productDetailBottomBar.setOnDetailBottomBarClick(this);

		// Chooses the first model only while modelId is empty, so a model picked on the fee screen
		// survives later reloads.
		if (result.getData().getModelList() != null && result.getData().getModelList().size() > 0 && TextUtils.isEmpty(modelId)) {
			modelId = result.getData().getModelList().get(0).getId();
		}
	}

	/**
	 * Reads only the data extra; resultCode is not checked, and a null Intent does nothing.
	 */
	@OnActivityResult(Constants.REQUEST_DELIVERYFREE)
	void onResult(int resultCode, Intent data) {
		if (data != null) {
			DeliveryFeeRequest deliveryFeeRequest = (DeliveryFeeRequest) data.getSerializableExtra("dev_data");

			tv_mode.setText(deliveryFeeRequest.getCity() + " " + deliveryFeeRequest.getPrice());

			// Replaces the region ids, names and model with the user's choice. setDelivery then
			// refreshes the fee text, and the detail is reloaded for the new city and model.
			provinceID = deliveryFeeRequest.getPid();
			cityID = deliveryFeeRequest.getCid();
			regionID = deliveryFeeRequest.getRid();
			modelId = deliveryFeeRequest.getModel();

			mCurrentProviceName = deliveryFeeRequest.getP();
			mCurrentCityName = deliveryFeeRequest.getC();
			mCurrentRegionName = deliveryFeeRequest.getR();

			//更新运费配置
			setDelivery();
			//查数据
			getProductDetailData();
		}
	}

	private String getProviceInfo() {
		// The char ' ' joins after a String, so each separator is a single space.
		return mCurrentProviceName + ' ' + mCurrentCityName + ' ' + mCurrentRegionName;
	}

	private String getDeliveryPriceInfo() {
		return "运费单价: " + delivery_unit + " 起运价: " + delivery_start;
	}

	/**
	 * Picks the first tier whose maxRange is strictly greater than mQty. For tiers with max 10 and
	 * 50: qty 5 picks the first tier, qty 10 picks the second, and qty 60 matches none and keeps
	 * "未设置".
	 */
	private void setDelivery() {
		delivery_start = "未设置";
		delivery_unit = "未设置";
		if (response != null) {
			if (response.getData().getDeliveryFeeVo().size() > 0) {
				for (int i = 0; i < this.response.getData().getDeliveryFeeVo().size(); i++) {
					if (mQty < response.getData().getDeliveryFeeVo().get(i).getMaxRange()) {
						delivery_start = response.getData().getDeliveryFeeVo().get(i).getMinFreight();
						delivery_unit = response.getData().getDeliveryFeeVo().get(i).getPrice();
						break;
					}
				}
			} else {
				delivery_start = "未设置";
				delivery_unit = "未设置";
			}
		}

		// Always rewrites the mode text, including when no delivery response has arrived yet.
		tv_mode.setText(getProviceInfo() + " " + getDeliveryPriceInfo());
	}

	/**
	 * Called on each countdown tick.
	 */
	@Override
	public void onCountDown() {
		second++;
		canSetCountDown();
	}

	/**
	 * 是否存在商品规格
	 */
	private boolean hasSpec() {
		// Makes the same three emptiness checks as canBuy, without the toast.
		return detailResponse.getData().getArriveDateList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().size() > 0;
	}

	/**
	 * Sends the bar whether canBuyFlag is 1, the elapsed seconds and the current spec's intDiff.
	 * It returns whether a spec existed, and does nothing otherwise.
	 */
	private boolean canSetCountDown() {
		if (detailResponse.getData().getArriveDateList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().size() > 0 && detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().size() > 0) {
			productDetailBottomBar.setIntDiff(detailResponse.getData().getCanBuyFlag() == 1, second, detailResponse.getData().getArriveDateList().get(datePosition).getPackingList().get(packPosition).getSpecificationList().get(proPosition).getIntDiff());
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onStartPost() {

	}

	/**
	 * A quantity change can move the order into another fee tier, so the delivery text is
	 * recomputed.
	 */
	@Override
	public void onChangeNumber(int number) {
		mQty = number;
		setDelivery();
	}

	@Click
	void layout_mode() {
		// Both the delivery and the detail responses must be loaded before the fee screen can
		// open.
		if (response != null && detailResponse != null)
			DeliveryFeeActivity.launch(this, response, detailResponse, productId, getProviceInfo());
		else {
			showToast("数据请求错误，请重试");
		}
	}

	@Click
	void layout_comment() {
		if (OnClickUtil.getInstance().canClick() && detailResponse != null) {
			Intent intent = new Intent(this, EvaluateListActivity_.class);
			// The comment list is keyed by the detail data's id, not by productId.
			intent.putExtra("ID", detailResponse.getData().getId());
			startActivity(intent);
		}
	}

	@Click
	void layout_total() {
		if (OnClickUtil.getInstance().canClick() && detailResponse != null) {
			DealActivity.launch(this, detailResponse.getData().getId());
		}
	}

	@Click
	void layout_commodityask() {
		if (OnClickUtil.getInstance().canClick()) {
			// Uses productId from the intent and does not need a loaded detail response.
			CommodityAskActivity.launch(this, productId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering and clearing the countdown listener stop further callbacks into this
		// finished activity.
		EventBus.getDefault().unregister(this);
		productCountDownUtils.setCountDownListener(null);
	}

	/**
	 * Implemented by onDetailChangeListener and set on the date, packing and spec selectors.
	 */
	public interface OnDetailChangeListener {
		void onChange(DetailChangeStatus changeStatus, int position);
	}

	//收藏
	void collect() {
		// Uses the port from PortUtils, not the portId extra. The reply is tagged
		// "toProductStore".
		gfreshHttpPostHelper.toProductStore(this, productId, false, PortUtils.getInstance(this).getPortID());
	}

	private String productName;

	/**
	 * Each launcher sets productId and name. Extras it leaves out are read later as null strings
	 * or false booleans.
	 */
	public static void launch(Context context, String productId, String productName) {
		Intent intent = new Intent(context, ProductDetailActivity_.class);
		intent.putExtra("productId", productId);
		intent.putExtra("name", productName);
		context.startActivity(intent);
	}

	/**
	 * Also passes portId, which onCreate stores and the detail request sends.
	 */
	public static void launch(Context context, String productId, String productName,String portId) {
		Intent intent = new Intent(context, ProductDetailActivity_.class);
		intent.putExtra("productId", productId);
		intent.putExtra("name", productName);
		intent.putExtra("portId", portId);
		context.startActivity(intent);
	}

	/**
	 * Also passes the shop id, which the bottom bar compares with the product's shop, and the
	 * isFromShop flag.
	 */
	public static void launch(Context context, String productId, String productName, String shopId, boolean isFromShop) {
		Intent intent = new Intent(context, ProductDetailActivity_.class);
		intent.putExtra("productId", productId);
		intent.putExtra("name", productName);
		intent.putExtra("shopIdFrom", shopId);
		intent.putExtra("isFromShop", isFromShop);
		context.startActivity(intent);
	}

	/**
	 * Also passes isDiff, which switches the bottom bar layout in init.
	 */
	public static void launch(Context context, String productId, String productName, boolean isDiffBotomBar) {
		Intent intent = new Intent(context, ProductDetailActivity_.class);
		intent.putExtra("productId", productId);
		intent.putExtra("name", productName);
		intent.putExtra("isDiff", isDiffBotomBar);
		context.startActivity(intent);
	}
}
