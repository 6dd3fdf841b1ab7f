/*
 * Runs the auction list screen: it fetches the auction list, keeps the full server list in
 * AllproductList and shows a sorted and filtered copy in productList through the adapter. A
 * repeating countdown from AuctionCountDownUtils drives refreshes: a full reload through
 * auctionList, or an update of only the displayed auctions through getAuctionData. Every request
 * answers in onResponse, which branches on the request tag and hands list results to UI-thread
 * handlers. EventBus events from rows, filter titles and deal details open bid, box, advance or
 * excess dialogs. Most dialog results pin the auction by writing its id into ACache and rebuilding
 * the displayed list.
 */
package com.synero.gfresh.auction;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.auction.adapter.AuctionIndexListAdapter;
import com.synero.gfresh.auction.dialog.AuctionAdvanceDialog;
import com.synero.gfresh.auction.dialog.AuctionBidDialog;
import com.synero.gfresh.auction.dialog.AuctionBoxDialog;
import com.synero.gfresh.auction.dialog.AuctionConfirmDialog;
import com.synero.gfresh.auction.dialog.AuctionExcessDialog;
import com.synero.gfresh.auction.dialog.AuctionNoBalanceDialog;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.auction.event.AuctionClickEvent;
import com.synero.gfresh.auction.event.AuctionCouponEvent;
import com.synero.gfresh.auction.event.AuctionExcessEvent;
import com.synero.gfresh.auction.event.AuctionFilterTitleEvent;
import com.synero.gfresh.auction.event.DealDetailEvent;
import com.synero.gfresh.auction.event.EditTextChangeEvent;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionComparator;
import com.synero.gfresh.auction.utils.AuctionCountDownUtils;
import com.synero.gfresh.auction.utils.AuctionFilterCenterUtils;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.auction.utils.AuctionUtils;
import com.synero.gfresh.auction.view.AuctionAnnouncementView;
import com.synero.gfresh.auction.view.AuctionCouponView;
import com.synero.gfresh.auction.view.AuctionDealPopWindow;
import com.synero.gfresh.auction.view.AuctionFilterTitleView;
import com.synero.gfresh.auction.view.AuctionFilterView;
import com.synero.gfresh.auction.view.AuctionLayout;
import com.synero.gfresh.auction.view.AuctionListFootView;
import com.synero.gfresh.auction.view.AuctionNewNotificationView;
import com.synero.gfresh.auction.view.AuctionNoDataView;
import com.synero.gfresh.auction.view.AuctionNoFilterDataView;
import com.synero.gfresh.auction.view.AuctionNotificationView;
import com.synero.gfresh.auction.view.AuctionVersionChangeView;
import com.synero.gfresh.auction.view.DealDetailView;
import com.synero.gfresh.auction.view.FilterDetailView;
import com.synero.gfresh.auction.view.StickyAuctionLayout;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EFragment(R.layout.fragment_auction)
public class AuctionFragment extends BaseFragment implements
		AuctionCountDownUtils.OnCountDownStatusListener,
		BaseHttpPostHelper.OnPostResponseListener,
		AuctionFilterView.OnFilterStatusListener,
		AuctionCountDownUtils.OnTenCountDownStatusListener,
		BaseDialogFragment.OnDismissListener,
		AuctionVersionChangeView.OnChangeVersionListener {

	/**
	 * Each view below is bound to the layout view whose id equals the field name.
	 */
	@ViewById
	LinearLayout layout_auction_view;
	@ViewById
	ListView listview;
	@ViewById
	AuctionFilterView filterview;
	@ViewById
	FilterDetailView layout_filterdetail;
	@ViewById
	AuctionFilterTitleView layout_filtertitle;
	@ViewById
	TextView tv_countdown;
	@ViewById
	TextView tv_record_count;
	@ViewById
	AuctionLayout layout_auction;
	@ViewById
	StickyAuctionLayout layout_auction_sticky;
	@ViewById
	AuctionNotificationView layout_notification;
	@ViewById
	AuctionNewNotificationView layout_new_notification;
	@ViewById
	AuctionNoDataView layout_un_auction_view;
	@ViewById
	AuctionNoFilterDataView layout_nofilterdata;
	@ViewById
	AuctionAnnouncementView layout_announcement;
	@ViewById
	AuctionVersionChangeView auction_versionchange;
	@ViewById
	AuctionCouponView auction_coupon;

	@ViewById
	TextView tv_auction_title;

	/**
	 * Beans injected by AndroidAnnotations; the fragment registers itself as their listener in
	 * afterView.
	 */
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	@Bean
	AuctionCountDownUtils auctionCountDownUtils;
	@Bean
	AuctionFilterCenterUtils auctionFilterCenterUtils;

	/**
	 * Created again on every INFO click; deleteDetalDetailResponse relies on it still being the
	 * window that sent the delete.
	 */
	private AuctionDealPopWindow popWindow;

	private AuctionIndexListAdapter adapter;

	/**
	 * Displayed rows, and the same list object given to the adapter, so it is cleared and refilled
	 * in place rather than replaced.
	 */
	private ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> productList = new ArrayList<>();
	/**
	 * Every auction from the last full load plus later incremental updates; each rebuild of
	 * productList sorts this list and then filters it.
	 */
	private ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> AllproductList = new ArrayList<>();

	/**
	 * Row chosen by the last STATUS click; the confirm dialog callback reads its id when the bid
	 * is submitted.
	 */
	private AuctionHomeListResponse.DataBean.ProductListBean auctionInfo;
	/**
	 * Row index in the pop window, saved when a delete is sent and used once removeBid succeeds.
	 */
	private int dealDetailDeletePosition;
	private AuctionConfirmDialog auctionConfirmDialog;
	/**
	 * Auction of the most recent bid submission; restSaveCoupon(1) sends it, and restSaveCoupon(0)
	 * clears it first.
	 */
	private String bidAuctionId = "";

	/**
	 * Call counter for upgradeAdvanceData, reset to 0 each time it reaches 10.
	 */
	private int AdvanceCountDown = 0;
	/**
	 * Coupon request type in flight (0 or 1); on success only type 0 makes the coupon view
	 * visible.
	 */
	private  int saveCouponStatus=0;
	/**
	 * Set when a list request fails, so the next end of the countdown does a full reload instead
	 * of an incremental one.
	 */
	private  boolean isGetDataFailed=false;

	/**
	 * Runs once the views are bound, which is the first point where the listeners, adapter and
	 * first request can be set up.
	 */
	@AfterViews
	void afterView() {
		// EventBus throws if the same subscriber registers twice, hence the check.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		auctionCountDownUtils.setOnCountDownStatusListener(this);
		auctionCountDownUtils.setOnTenCountDownStatusListener(this);
		// The countdown starts before any data arrives; showAuctionResponse later replaces its
		// length with the server value through setSecondCount.
		auctionCountDownUtils.startCountDown(300);
		filterview.setFilterStatusListener(this);
		// The footer is added before setAdapter, which older ListView versions require.
		AuctionListFootView listFootView = new AuctionListFootView(
				getActivity());
		listview.addFooterView(listFootView);
		adapter = new AuctionIndexListAdapter(getActivity(), productList);
		listview.setAdapter(adapter);
		auction_versionchange.setOnChangeVersionListener(this);
		layout_filterdetail.setFilterStatusListener(this);
		layout_announcement.setAnnouncement("公告:参与极鲜拍的买家账户须保留不低于货值的10%作为保证金。");
		// Starts the filter bar with four empty filter types; the RESET status sets the same empty
		// values.
		filterview.setFilterType("", "", "", "");
		// The first full load; its result flows through onResponse to showAuctionResponse.
		getAuctionData();
	}

	@Click
	void img_back() {
		getActivity().finish();
	}

	/**
	 * Sets the title and the notification bar from the shared auction status: in advance mode, out
	 * of advance mode, or not started (bar hidden).
	 */
	private void setAdvanceTitle() {
		// Skipped in the new version layout, and when the fragment is detached, since the title
		// strings come from getActivity.
		if (adapter.isNewVersion() || !isAdded())
			return;
		if (AuctionStatusUtils.getInstance().isStartAuction()) {
			if (AuctionStatusUtils.getInstance().isAdvance()) {
				tv_auction_title.setText(getActivity().getString(
						R.string.g_auction_title)
						+ getActivity().getString(
								R.string.g_auction_advance_title));
				layout_notification.init(true);
				layout_notification.setVisibility(View.VISIBLE);
			} else {
				tv_auction_title.setText(getActivity().getString(
						R.string.g_auction_title)
						+ getActivity().getString(
								R.string.g_auction_unadvance_title));
				layout_notification.init(false);
				layout_notification.setVisibility(View.VISIBLE);
			}
		} else {
			tv_auction_title.setText(getActivity().getString(
					R.string.g_auction_title));
			layout_notification.init(false);
			layout_notification.setVisibility(View.GONE);
		}

	}

	@Subscribe
	public void onEvent(final AuctionExcessEvent event) {
		if (event != null) {
			// The list has been re-sorted (pinned) since the excess dialog opened: find the row by
			// its auction, not by the old position.
			int found = event.position;
			// If no row matches, found keeps event.position; if several match, the last one wins.
			for (int i = 0; i < productList.size(); i++)
				if (TextUtils.equals(productList.get(i).getAuctionId(), event.info.getAuctionId()))
					found = i;
			final int position = found;
			AuctionAdvanceDialog auctionAdvanceDialog = AuctionAdvanceDialog
					.getInstance(
							productList.get(position).getAuctionId(),
							productList.get(position).getSumQty(), 1,
							productList.get(position).getUnitName(),
							productList.get(position).getSaleUnitName(),
							productList.get(position).getMaxBidPrice());
			auctionAdvanceDialog
					.setOnAuctionAdvanceClickListener(new AuctionAdvanceDialog.OnAuctionAdvanceClickListener() {

						@Override
						public void onAdvanceDialogResult(boolean isTop,
														  String auctionId) {
							if (!TextUtils.isEmpty(auctionId)) {
								if (isTop) {
									adapter.notifyDataSetChanged();
									advanceConfirmAuction(auctionId);
								} else {
									AuctionExcessDialog excessDialog = AuctionExcessDialog
											.getInstance(
													productList
															.get(position),
													position);
									excessDialog.show(getFragmentManager(),
											null);
								}
							}
							// Pins the row after any result, including an empty auction id.
							stickyProduct(position);
						}
					});
			auctionAdvanceDialog.setOnDismissListener(this);
			auctionAdvanceDialog.show(getFragmentManager(), null);
		}
	}

	/**
	 * Parses a numeric string; null or empty gives 0.0, and non-numeric text makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	private double getStringReturn(String str) {
		if (!TextUtils.isEmpty(str)) {

			return Double.parseDouble(str);
		}else return  0.0;
	}

	/**
	 * Handles taps on list rows; event.position indexes productList and event.auctionStatus picks
	 * the action: show deal details, toggle pinning, bid, choose an amount, or put up money.
	 */
	@Subscribe
	public void onEvent(final AuctionClickEvent event) {
		if (event != null) {
			if (event.auctionStatus
					.compareTo(AuctionUtils.AuctionStatus.INFO) == 0) {
				popWindow = new AuctionDealPopWindow(getActivity());
				popWindow.setAdvance(event.isAdvance);
				popWindow.setAuctionId(productList.get(event.position)
						.getAuctionId());
				popWindow.setUnitName(productList.get(event.position)
						.getUnitName());
				popWindow.setDealInfo(productList.get(event.position));
				popWindow.setDetailList(
						productList.get(event.position).getBidList(),
						productList.get(event.position).getCurrPrice());
				// The pop window opens below the activity's layout_main view.
				popWindow.showAsDropDown(getActivity().findViewById(
						R.id.layout_main));
			} else if (event.auctionStatus
					.compareTo(AuctionUtils.AuctionStatus.STICKY) == 0) {
				// The pin state is toggled: a row with no ACache entry for its id becomes pinned
				// with value "1", and a row that has one is unpinned by removing it.
				boolean isSticky = TextUtils.isEmpty(ACache.get(getActivity())
						.getAsString(
								productList.get(event.position).getAuctionId()));
				productList.get(event.position).setSticky(isSticky);
				AuctionHomeListResponse.DataBean.ProductListBean auctionInfoBean = productList
						.get(event.position);
				// The row is removed here, but the rebuild below clears productList and refills it
				// from AllproductList, so the row returns in its new place.
				productList.remove(event.position);
				if (isSticky) {
					ACache.get(getActivity()).put(
							auctionInfoBean.getAuctionId(), "1");
					productList.clear();
					ComparatorList();
					productList.addAll(auctionFilterCenterUtils
							.filterProduct(getActivity(), AllproductList,
									layout_filterdetail.getFilter()));
					adapter.notifyDataSetChanged();
					chooseFilterNoData();
				} else {
					ACache.get(getActivity()).remove(
							auctionInfoBean.getAuctionId());
					productList.clear();
					ComparatorList();
					productList.addAll(auctionFilterCenterUtils
							.filterProduct(getActivity(), AllproductList,
									layout_filterdetail.getFilter()));
				}
				adapter.notifyDataSetChanged();
				initNoSkickyView();
			} else if (event.auctionStatus
					.compareTo(AuctionUtils.AuctionStatus.STATUS) == 0) {
				// Bidding needs a logged-in account, otherwise the login screen opens and no
				// dialog is shown.
				if (!AccountUtils.getInstance(getActivity()).isLogin()) {
					showToast(getString(R.string.g_un_login_tips));
					startActivity(
							new Intent(getActivity(), LoginActivity_.class));
					return;
				}
				// In advance mode a bid is refused when the row's openTime is below 180.
				if (event.isAdvance
						&& productList.get(event.position).getOpenTime() < 180) {
					showToast(getString(R.string.g_auction_advance_cant_submit));
					return;
				}

				if (AuctionStatusUtils.getInstance().isEnd()) {
					showToast(getString(R.string.g_auction_end));
					return;
				}

				// Stored in a field because the confirm callback runs later and reads it from
				// there.
				auctionInfo = productList.get(event.position);
				productList.get(event.position).getSumQty();
				String num_hash = AuctionStatusUtils.getInstance()
						.getNumberHash(getActivity(),
								productList.get(event.position).getAuctionId());
				// The quantity hash that the box dialog of the AMOUNT branch saves for this
				// auction; it defaults to 1 when none is stored.
				final int hash = TextUtils.isEmpty(num_hash) ? 1 : Integer
						.parseInt(num_hash);
				// Ratio of the row's sale price to its unit price, passed to the confirm dialog.
				final double unitPrice = productList.get(event.position)
						.getSalePrice()
						/ productList.get(event.position).getUnitPrice();
				final String unitName = productList.get(event.position)
						.getUnitName();
				final String saleUnitName = productList.get(event.position)
						.getSaleUnitName();
				// The id is captured for the callbacks because pinning re-sorts productList before
				// they run, so they find the row again by id.
				final String clickedAuctionId = productList.get(event.position)
						.getAuctionId();

				// Advance mode sends the stored price and quantity hashes through
				// advanceConfirmAuction; otherwise the confirm dialog collects a price and
				// quantity.
				if (event.isAdvance) {
					AuctionAdvanceDialog auctionAdvanceDialog = AuctionAdvanceDialog
							.getInstance(productList.get(event.position)
									.getAuctionId(), productList
									.get(event.position).getSumQty(), 1,
									productList.get(event.position)
											.getUnitName(), productList.get(
											event.position).getSaleUnitName(),
									productList.get(event.position)
											.getMaxBidPrice());
					auctionAdvanceDialog
							.setOnAuctionAdvanceClickListener(new AuctionAdvanceDialog.OnAuctionAdvanceClickListener() {

								@Override
								public void onAdvanceDialogResult(boolean isTop,
																  String auctionId) {
									if (!TextUtils.isEmpty(auctionId)) {
										if (isTop) {
											advanceConfirmAuction(auctionId);
										} else {
											showExcessDialog(clickedAuctionId);
										}
									}
									stickyAuction(clickedAuctionId);
								}
							});
					auctionAdvanceDialog.setOnDismissListener(this);
					auctionAdvanceDialog.show(getFragmentManager(), null);
				} else {
					auctionConfirmDialog = AuctionConfirmDialog.getInstance(
							auctionInfo, hash, unitPrice, unitName,
							saleUnitName);

					auctionConfirmDialog
							.setOnAuctionConfirmDialogClickListener(new AuctionConfirmDialog.OnAuctionConfirmDialogClickListener() {
								@Override
								public void isConfirm(boolean isConfirm,
													  String bid_price, String bid_qty,
													  boolean auto_bid) {
									if (isConfirm) {
										bidAuctionId = auctionInfo
												.getAuctionId();
										// The last argument is 0 when auto_bid is true and 1 when
										// it is false; bidAuctionId is set first so the coupon
										// request after a successful bid refers to this auction.
										gfreshHttpPostHelper.submitBid(
												AuctionFragment.this,
												auctionInfo.getAuctionId(), ""
														+ bid_price, ""
														+ bid_qty, auto_bid ? 0
														: 1);
										stickyAuction(clickedAuctionId);
									}
								}
							});
					auctionConfirmDialog.show(getFragmentManager(), null);
				}
			} else if (event.auctionStatus
					.compareTo(AuctionUtils.AuctionStatus.AMOUNT) == 0) {
				// Same as the STATUS advance path, but the non-advance branch only picks a
				// quantity and makes no request.
				final String clickedAuctionId = productList.get(event.position)
						.getAuctionId();
				if (event.isAdvance) {
					AuctionAdvanceDialog auctionAdvanceDialog = AuctionAdvanceDialog
							.getInstance(productList.get(event.position)
									.getAuctionId(), productList
									.get(event.position).getSumQty(), 1,
									productList.get(event.position)
											.getUnitName(), productList.get(
											event.position).getSaleUnitName(),
									productList.get(event.position)
											.getMaxBidPrice());
					auctionAdvanceDialog
							.setOnAuctionAdvanceClickListener(new AuctionAdvanceDialog.OnAuctionAdvanceClickListener() {

								@Override
								public void onAdvanceDialogResult(boolean isTop,
																  String auctionId) {
									if (!TextUtils.isEmpty(auctionId)) {
										if (isTop) {
											advanceConfirmAuction(auctionId);
										} else {
											showExcessDialog(clickedAuctionId);
										}
									}
									stickyAuction(clickedAuctionId);
								}
							});
					auctionAdvanceDialog.setOnDismissListener(this);
				 auctionAdvanceDialog.show(getFragmentManager(), null);
				} else {
					AuctionBoxDialog boxDialog = AuctionBoxDialog.getInstance(
							productList.get(event.position).getSumQty(),
							event.position, event.isAdvance,
							productList.get(event.position)
									.getSaleUnitName());
					boxDialog
							.setOnAuctionBoxDialogClickListener(new AuctionBoxDialog.OnAuctionBoxDialogClickListener() {

								@Override
								public void onBoxClickResult(String hash,
										int position) {
									// The chosen quantity hash is stored per auction; the STATUS
									// branch and advanceConfirmAuction read it back.
									if (!TextUtils.isEmpty(hash)) {
										AuctionStatusUtils.getInstance()
												.setNumberHash(
														getActivity(),
														clickedAuctionId,
														hash);
									}
									stickyAuction(clickedAuctionId);
								}
							});
					boxDialog.setOnDismissListener(this);
					boxDialog.show(getFragmentManager(), null);
				}
			} else if (event.auctionStatus
					.compareTo(AuctionUtils.AuctionStatus.PUTMONEY) == 0) {
				// The non-advance branch stores a money hash per auction that
				// advanceConfirmAuction later sends as the bid price.
				final String clickedAuctionId = productList.get(event.position)
						.getAuctionId();
				if (event.isAdvance) {
					AuctionAdvanceDialog auctionAdvanceDialog = AuctionAdvanceDialog
							.getInstance(productList.get(event.position)
									.getAuctionId(), productList
									.get(event.position).getSumQty(), 0,
									productList.get(event.position)
											.getUnitName(), productList.get(
											event.position).getSaleUnitName(),
									productList.get(event.position)
											.getMaxBidPrice());
					auctionAdvanceDialog
							.setOnAuctionAdvanceClickListener(new AuctionAdvanceDialog.OnAuctionAdvanceClickListener() {

								@Override
								public void onAdvanceDialogResult(boolean isTop,
																  String auctionId) {
									if (!TextUtils.isEmpty(auctionId)) {
										if (isTop) {
											advanceConfirmAuction(auctionId);
										} else {
											showExcessDialog(clickedAuctionId);
										}
									}
									stickyAuction(clickedAuctionId);
								}
							});
					auctionAdvanceDialog.setOnDismissListener(this);
					auctionAdvanceDialog.show(getFragmentManager(), null);
				} else {
					AuctionBidDialog bidDialog = AuctionBidDialog
							.getInstance(productList.get(event.position)
									.getAuctionId());
					bidDialog
							.setOnAuctionBidClickListener(new AuctionBidDialog.OnAuctionBidClickListener() {

								@Override
								public void onBidResult(String hash, String auctionId) {
									AuctionStatusUtils.getInstance().setAdvanceMoneyHash(getActivity(), auctionId, hash);
									stickyAuction(clickedAuctionId);
								}
							});
					bidDialog.setOnDismissListener(this);
					bidDialog.show(getFragmentManager(), null);
				}
			}
		}
	}

	/**
	 * Submits an advance bid from the stored money and quantity hashes of the auction, with 0 as
	 * the last argument; when logged out it opens the login screen instead.
	 */
	private void advanceConfirmAuction(String auctionId) {
		if (AccountUtils.getInstance(getActivity()).isLogin()) {
			String moeny_hash = AuctionStatusUtils.getInstance()
					.getAdvanceMoneyHash(getActivity(), auctionId);
			String num_hash = AuctionStatusUtils.getInstance().getNumberHash(
					getActivity(), auctionId);
			this.bidAuctionId = auctionId;
			gfreshHttpPostHelper.submitBid(this, auctionId, "" + moeny_hash, ""
					+ num_hash, 0);
		} else {
			showToast(getString(R.string.g_un_login_tips));
			LoginActivity.launch(getActivity());
		}

	}

	/**
	 * Pins the row at position and rebuilds productList; the position must be valid in the current
	 * list, so callbacks look it up with indexOfAuction first.
	 */
	private void stickyProduct(int position) {
		AuctionHomeListResponse.DataBean.ProductListBean auctionInfoBean = productList
				.get(position);
		ACache.get(getActivity()).put(auctionInfoBean.getAuctionId(), "1");
		productList.clear();
		ComparatorList();
		productList.addAll(auctionFilterCenterUtils.filterProduct(
				getActivity(), AllproductList, layout_filterdetail.getFilter()));
		adapter.notifyDataSetChanged();
	}

	/**
	 * Linear search of the displayed list by auction id; returns the first match, or -1 when the
	 * auction is filtered out or gone.
	 */
	private int indexOfAuction(String auctionId) {
		for (int i = 0; i < productList.size(); i++)
			if (TextUtils.equals(productList.get(i).getAuctionId(), auctionId))
				return i;
		return -1;
	}

	/**
	 * Pins by id and does nothing when the auction is not displayed.
	 */
	private void stickyAuction(String auctionId) {
		int position = indexOfAuction(auctionId);
		if (position >= 0)
			stickyProduct(position);
	}

	/**
	 * Opens the excess dialog for the auction's current row, so its position matches the re-sorted
	 * list; it does nothing if the row is not displayed.
	 */
	private void showExcessDialog(String auctionId) {
		int position = indexOfAuction(auctionId);
		if (position >= 0)
			AuctionExcessDialog.getInstance(productList.get(position), position)
					.show(getFragmentManager(), null);
	}

	/**
	 * Maps filter title taps to the detail view's tab index (ports 1, brands 2, categories 3, spec
	 * 4, quantity and date 5) and opens the detail view even for other statuses.
	 */
	@Subscribe
	public void onEvent(final AuctionFilterTitleEvent event) {
		if (event != null) {
			if (event.filterTitleClickStatus
					.compareTo(AuctionFilterTitleView.FilterTitleClickStatus.PORTS) == 0) {
				layout_filterdetail.clickToChangeStatus(1);
			} else if (event.filterTitleClickStatus
					.compareTo(AuctionFilterTitleView.FilterTitleClickStatus.BRANDS) == 0) {
				layout_filterdetail.clickToChangeStatus(2);
			} else if (event.filterTitleClickStatus
					.compareTo(AuctionFilterTitleView.FilterTitleClickStatus.CATE) == 0) {
				layout_filterdetail.clickToChangeStatus(3);
			} else if (event.filterTitleClickStatus
					.compareTo(AuctionFilterTitleView.FilterTitleClickStatus.SPEC) == 0) {
				layout_filterdetail.clickToChangeStatus(4);
			} else if (event.filterTitleClickStatus
					.compareTo(AuctionFilterTitleView.FilterTitleClickStatus.QTYDATE) == 0) {
				layout_filterdetail.clickToChangeStatus(5);
			}
			layout_filterdetail.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * DELETE removes a bid record from the server; STATUS opens order payment with the event's
	 * order code.
	 */
	@Subscribe
	public void onEvent(final DealDetailEvent event) {
		if (event.dealDetailClickStatus
				.compareTo(DealDetailView.DealDetailClickStatus.DELETE) == 0) {
			// Saved now because the removeBid response carries no row; deleteDetalDetailResponse
			// reads it.
			dealDetailDeletePosition = event.dealDetailDeletePosition;
			deleteDealDetail(event.auctionid, event.bidrecordid);
		} else if (event.dealDetailClickStatus
				.compareTo(DealDetailView.DealDetailClickStatus.STATUS) == 0) {
			loadOrders(event.orderCode);
		}
	}

	/**
	 * Passes an empty string as the second launch argument and the order code as the third.
	 */
	private void loadOrders(String code) {
		OrderPaymentActivity.launch(getActivity(), "", code);
	}

	private void deleteDealDetail(String auctionid, String bidrecordid) {
		gfreshHttpPostHelper.removeBid(this, auctionid, bidrecordid);
	}

	/**
	 * Runs on the UI thread because onResponse may arrive on another thread; it updates the pop
	 * window and then reloads the full list.
	 */
	@UiThread
	void deleteDetalDetailResponse() {
		popWindow.setAfterDealDetailDeleteData(dealDetailDeletePosition);
		getAuctionData();
	}

	/**
	 * Sorts the full list in place with AuctionComparator; callers clear productList first and
	 * refill it from the sorted, filtered result.
	 */
	private void ComparatorList() {
		AuctionComparator comparator = new AuctionComparator();
		Collections.sort(AllproductList, comparator);
	}

	/**
	 * Full reload; the result comes back under the "auctionList" tag.
	 */
	private void getAuctionData() {
		gfreshHttpPostHelper.auctionList(this);
	}

	/**
	 * Applies a full load: it updates the shared auction status, replaces AllproductList, rebuilds
	 * the filters and productList, and then resets the adapter tick, countdown and header views.
	 */
	@UiThread
	void showAuctionResponse(AuctionHomeListResponse auctionHomeListResponse) {
		ManagerLog.i("----------auctionList response");
		// The status singleton is filled before the list is rebuilt, because the countdown value
		// and the title read from it.
		AuctionStatusUtils.getInstance().setAdvance(
				auctionHomeListResponse.getData().getOpenTime());
		AuctionStatusUtils.getInstance().getCountDown(
				auctionHomeListResponse.getData().isIsStartAuction(),
				auctionHomeListResponse.getData().getPreTime(),
				auctionHomeListResponse.getData().getOpenTime(),
				auctionHomeListResponse.getData().getTimeSpan());
		AuctionStatusUtils.getInstance().initStartRealAuctionStatus(
				auctionHomeListResponse.getData().isIsStartAuction(),
				auctionHomeListResponse.getData().getOpenTime());
		AuctionStatusUtils.getInstance().setLastAddAuctionTime(
				auctionHomeListResponse.getData().getLastAddAuctionTime());
		AuctionStatusUtils.getInstance().setEnd(false);
		// A null product list from the server leaves AllproductList empty, which
		// unStartAuctionView shows as the no-auction view.
		AllproductList.clear();
		if (auctionHomeListResponse.getData().getProductList() != null)
			AllproductList.addAll(auctionHomeListResponse.getData()
					.getProductList());

		// A non-empty list with a logged-in account requests coupons of type 0, shown on success.
		if (AllproductList.size() > 0
				&& AccountUtils.getInstance(getActivity()).isLogin()) {
			restSaveCoupon(0);
		}

		// The filter detail is rebuilt from the response before the title reads its filter, so
		// both match the new data.
		layout_filterdetail.initFilterDetail(auctionHomeListResponse);
		layout_filtertitle.setFilterTitle(layout_filterdetail.getFilter());
		productList.clear();
		ComparatorList();
		productList.addAll(auctionFilterCenterUtils.filterProduct(
				getActivity(), AllproductList, layout_filterdetail.getFilter()));
		adapter.setAdapterCountdown(0);
		adapter.notifyDataSetChanged();
		chooseFilterNoData();
		// A countdown value of exactly 300 hides the countdown text; any other value shows it.
		if (AuctionStatusUtils.getInstance().getCountDownSecond() == 300) {
			tv_countdown.setVisibility(View.GONE);
		} else {
			tv_countdown.setVisibility(View.VISIBLE);
		}
		auctionCountDownUtils.setSecondCount(AuctionStatusUtils.getInstance()
				.getCountDownSecond());
		initNoSkickyView();
		unStartAuctionView();
		setAdvanceTitle();
	}

	/**
	 * Switches between the auction view and the no-auction view from the full list, so an active
	 * filter with no matches does not count as no auction.
	 */
	private void unStartAuctionView() {
		if (AllproductList.size() == 0) {
			layout_auction_view.setVisibility(View.GONE);
			layout_un_auction_view.setVisibility(View.VISIBLE);
		} else {
			layout_auction_view.setVisibility(View.VISIBLE);
			layout_un_auction_view.setVisibility(View.GONE);
		}
	}

	@Click
	void layout_pay_record() {
		AuctionRecordActivity.launch(getActivity());
	}

	/**
	 * Shows the pin hint when the top displayed row has no ACache pin entry; it changes nothing
	 * when the list is empty or the new version layout is active.
	 */
	private void initNoSkickyView() {
		if (productList.size() > 0) {
			if (adapter.isNewVersion())
				return;
			// The hint is shown only when the first row is unpinned.
			if (TextUtils.isEmpty(ACache.get(getActivity()).getAsString(
					productList.get(0).getAuctionId())))
				layout_auction_sticky.setVisibility(View.VISIBLE);
			else
				layout_auction_sticky.setVisibility(View.GONE);
		}

	}

	/**
	 * Replaces entries of AllproductList in place with updated entries of the same auction id,
	 * keeping their positions; ids missing from AllproductList are not added here.
	 */
	public void upgradeProduct(
			List<AuctionHomeListResponse.DataBean.ProductListBean> productUpgradeList) {
		for (int i = 0; i < AllproductList.size(); i++) {
			for (int j = 0; j < productUpgradeList.size(); j++) {
				if (AllproductList.get(i).getAuctionId()
						.equals(productUpgradeList.get(j).getAuctionId())) {
					AllproductList.remove(i);
					AllproductList.add(i, productUpgradeList.get(j));
				}
			}
		}
	}

	/**
	 * Applies an incremental update: it refreshes the status, merges changed products, appends new
	 * ones, re-sorts and re-filters, and then checks whether the auction is still running.
	 */
	@UiThread
	void showAuctionResponseByTimeSpan(
			AuctionHomeListResponse auctionHomeListResponse) {
		AuctionStatusUtils.getInstance().setAdvance(
				auctionHomeListResponse.getData().getOpenTime());
		// true is passed for the start flag here, unlike showAuctionResponse, which passes the
		// server's own flag.
		AuctionStatusUtils.getInstance().getCountDown(
				true,
				auctionHomeListResponse.getData().getPreTime(),
				auctionHomeListResponse.getData().getOpenTime(),
				auctionHomeListResponse.getData().getTimeSpan());
		AuctionStatusUtils.getInstance().initStartRealAuctionStatus(
				auctionHomeListResponse.getData().isIsStartAuction(),
				auctionHomeListResponse.getData().getOpenTime());
		AuctionStatusUtils.getInstance().setLastAddAuctionTime(
				auctionHomeListResponse.getData().getLastAddAuctionTime());

		if (auctionHomeListResponse.getData().getProductList() != null)
			upgradeProduct(auctionHomeListResponse.getData().getProductList());
		// getNewProductList is read without a null check, unlike getProductList above.
		if (!auctionHomeListResponse.getData().getNewProductList().isEmpty()) {
			AllproductList.addAll(auctionHomeListResponse.getData()
					.getNewProductList());
		}
		// Only the category part of the filter details is refreshed, so the other filter choices
		// stay as they were.
		layout_filterdetail.initCateFilterDetail(auctionHomeListResponse);
		productList.clear();
		ComparatorList();
		productList.addAll(auctionFilterCenterUtils.filterProduct(
				getActivity(), AllproductList, layout_filterdetail.getFilter()));
		adapter.setAdapterCountdown(0);
		adapter.notifyDataSetChanged();
		chooseFilterNoData();
		auctionCountDownUtils.setSecondCount(AuctionStatusUtils.getInstance()
				.getCountDownSecond());
		initNoSkickyView();
		setAdvanceTitle();
		// The auction is treated as ended when the server reports it not started.
		endAuction(!auctionHomeListResponse.getData().isIsStartAuction());
	}

	/**
	 * When isEnd is true, the sticky state of all products is cleared, the status is marked ended
	 * with countdown 300, and a full reload follows; when false it does nothing.
	 */
	private void endAuction(boolean isEnd) {
		if (isEnd) {
			auctionFilterCenterUtils.cleanProductStickyStatus(AllproductList,
					getActivity());
			AuctionStatusUtils.getInstance().setEnd(true);
			AuctionStatusUtils.getInstance().setCountDownSecond(300);
			getAuctionData();
		}
	}

	/**
	 * Shows the no-filter-data view when the filter leaves no rows, and the list otherwise.
	 */
	private void chooseFilterNoData() {
		if (productList.size() > 0) {
			listview.setVisibility(View.VISIBLE);
			layout_nofilterdata.setVisibility(View.GONE);
		} else {
			listview.setVisibility(View.GONE);
			layout_nofilterdata.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Required by the post listener; nothing happens when a request starts.
	 */
	@Override
	public void onStartPost() {
	}

	/**
	 * Called by the countdown helper through the ten-count listener, and always answers with a
	 * full reload.
	 */
	@Override
	public void onTenCountDownStatusListener() {
		getAuctionData();
	}

	// Colors the number in front of each hour/minute/second unit character.
	private SpannableStringBuilder setTimeTextColor(String finalTime) {
		// Three separate span objects are needed, since setting the same span object again on a
		// builder only moves it.
		SpannableStringBuilder style = new SpannableStringBuilder(finalTime);
		ForegroundColorSpan foregroundColorSpan_1 = new ForegroundColorSpan(
				getActivity().getResources().getColor(R.color.c_FF4D77));
		ForegroundColorSpan foregroundColorSpan_2 = new ForegroundColorSpan(
				getActivity().getResources().getColor(R.color.c_FF4D77));
		ForegroundColorSpan foregroundColorSpan_3 = new ForegroundColorSpan(
				getActivity().getResources().getColor(R.color.c_FF4D77));
		// Example "01时05分30秒": indexHour 2 colours [0,2), start becomes 3; indexMin 5 colours
		// [3,5), start 6; indexSec 8 colours [6,8).
		int indexHour = finalTime.indexOf("时");
		int indexMin = finalTime.indexOf("分");
		int indexSec = finalTime.indexOf("秒");
		int start = 0;
		// The test is > 0, so a unit character at index 0 gets no span, and a missing unit (-1) is
		// skipped while start stays unchanged.
		if (indexHour > 0) {
			style.setSpan(foregroundColorSpan_1, 0, indexHour,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			start = indexHour + 1;
		}
		if (indexMin > 0) {
			style.setSpan(foregroundColorSpan_2, start, indexMin,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			start = indexMin + 1;
		}
		if (indexSec > 0) {
			style.setSpan(foregroundColorSpan_3, start, indexSec,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}
	/**
	 * Called once per countdown tick: it advances the adapter's tick so rows redraw their timers,
	 * updates the header, and when the countdown ends picks which refresh to run.
	 */
	@Override
	public void onCountDownStatusListener(boolean isTimeEnd,
			int countDownCash, boolean isAdvance) {
		adapter.setAdapterCountdown(adapter.getAdapterCountdown() + 1);
		adapter.notifyDataSetChanged();
		if (!isTimeEnd) {
			// Remaining time is the status countdown minus the elapsed countdownCash; for example
			// 300 - 45 leaves 255 to format with Util.secToTime.
			String time = Util.secToTime(AuctionStatusUtils.getInstance()
					.getCountDownSecond() - countDownCash);
			tv_countdown.setText(setTimeTextColor(time));
		} else {
			// After a failed request, or once the auction has ended, a full reload is used;
			// otherwise an empty list gets a full reload and a filled one an update of only the
			// displayed auctions.
			if(isGetDataFailed){
				isGetDataFailed=false;
				getAuctionData();
			}else {
				if(AuctionStatusUtils.getInstance().isEnd()){
					AuctionStatusUtils.getInstance().setEnd(false);
					getAuctionData();
				}else {
					if (AllproductList.size() == 0) {
						getAuctionData();
					} else {
						getAuctionDataByTimeSpan();
					}
				}
			}
		}
		// The open confirm dialog is ticked too, so its own countdown stays in step.
		if (auctionConfirmDialog != null)
			auctionConfirmDialog.setConfirmCountDown();
		layout_announcement.setAnnouncementVisibility();

	}

	/**
	 * Every tenth call resets the counter and, while the auction is started and in advance mode,
	 * does a full reload; calls 1 to 9 only count.
	 */
	private void upgradeAdvanceData() {
		AdvanceCountDown++;
		if (AdvanceCountDown == 10) {
			AdvanceCountDown = 0;
			if (AuctionStatusUtils.getInstance().isStartAuction()
					&& AuctionStatusUtils.getInstance()
							.isAdvance())
				getAuctionData();
		}

	}

	/**
	 * Builds a comma-joined id list of the displayed rows for an incremental update, for example
	 * "A,B," trimmed to "A,B"; with no rows it sends nothing and sets the countdown to 10 so the
	 * next end retries.
	 */
	private void getAuctionDataByTimeSpan() {
		String id = "";
		for (int i = 0; i < productList.size(); i++) {
			id += productList.get(i).getAuctionId() + ",";
		}
		if (!TextUtils.isEmpty(id))
			gfreshHttpPostHelper.getAuctionData(AuctionFragment.this, id
					.substring(0,
							id.length() > 0 ? (id.length() - 1) : 0),
					AuctionStatusUtils.getInstance().getLastAddAuctionTime());
		else
			auctionCountDownUtils
					.setSecondCount(10);

	}

	@Override
	public void onDestroy() {
		// Unregistering and stopping the countdown before super keeps events and ticks from
		// reaching a destroyed fragment.
		EventBus.getDefault().unregister(this);
		auctionCountDownUtils.stopCountDown();
		super.onDestroy();
	}
	/**
	 * Sends type + 2 as a string: type 0 gives "2" with an empty auction id, and type 1 gives "3"
	 * with the auction of the last bid.
	 */
	private void restSaveCoupon(int type){
		saveCouponStatus=type;
		if(saveCouponStatus==0) this.bidAuctionId="";
		gfreshHttpPostHelper.saveCoupons(AuctionFragment.this,type+2+"",bidAuctionId);
	}

	@Subscribe
	public void onEvent(final AuctionCouponEvent event) {
		if (event != null){
			if(event.isLogin&&AllproductList.size()>0){
				restSaveCoupon(0);
			}
		}
	}

	@Override
	public void onResponse(boolean isSuccess, Response res, String requestTag) {
		if (isSuccess) {
			if (TextUtils.equals(requestTag, "auctionList")) {
				isGetDataFailed=false;
				AuctionHomeListResponse auctionHomeListResponse = (AuctionHomeListResponse) res;
				showAuctionResponse(auctionHomeListResponse);
			} else if (TextUtils.equals(requestTag, "getAuctionData")) {
				isGetDataFailed=false;
				AuctionHomeListResponse auctionHomeListResponse = (AuctionHomeListResponse) res;
				showAuctionResponseByTimeSpan(auctionHomeListResponse);
			} else if (TextUtils.equals(requestTag, "submitBid")) {
				// After a successful bid, advance mode reloads the full list and other modes
				// update only the displayed auctions; then a type 1 coupon request is sent for
				// bidAuctionId.
				showToast(res.getDesc());
				if (AuctionStatusUtils.getInstance().isAdvance()) {
					getAuctionData();
				} else {
					getAuctionDataByTimeSpan();
				}
				restSaveCoupon(1);
			} else if (TextUtils.equals(requestTag, "removeBid")) {
				deleteDetalDetailResponse();
			}else if(TextUtils.equals(requestTag, "saveCoupons")){
				if(saveCouponStatus==0) auction_coupon.setVisibily(true);
			}
		} else {
			// A failed bid shows the no-balance dialog only when the response code equals "001";
			// other failed responses show nothing, and a null response shows a failure toast.
			if (TextUtils.equals(requestTag, "submitBid")) {
				if (res != null) {
					if (res.getCode() != null
							&& TextUtils.equals(res.getCode(), "001")) {
						AuctionNoBalanceDialog dialog = AuctionNoBalanceDialog
								.getInstance(res.getDesc());
						dialog.show(getFragmentManager(), null);
					}
				} else
					showToast("出价失败");
			} else if (TextUtils.equals(requestTag, "auctionList")) {
				// A failed full load retries after a countdown of 300, and a failed incremental
				// load after 10; both set isGetDataFailed so that the retry is a full reload.
				auctionCountDownUtils
						.setSecondCount(300);
				isGetDataFailed=true;
				unStartAuctionView();
			} else if (TextUtils.equals(requestTag, "getAuctionData")) {
				auctionCountDownUtils
						.setSecondCount(10);
				isGetDataFailed=true;
			}else if(TextUtils.equals(requestTag, "saveCoupons")){
				auction_coupon.setVisibily(false);
			}
		}
	}

	/**
	 * Reacts to the filter bar: FILTERCONFIRM opens the detail view at tab 1, FILTER hides it and
	 * rebuilds productList with its filter, and RESET clears the detail and the bar without
	 * rebuilding the list.
	 */
	@Override
	public void onStatusChanged(AuctionFilterView.FilterStatus filterStatus) {
		ManagerLog.i("FilterStatus = " + filterStatus);
		if (filterStatus.compareTo(AuctionFilterView.FilterStatus.FILTERCONFIRM) == 0) {
			layout_filterdetail.setVisibility(View.VISIBLE);
			layout_filterdetail.clickToChangeStatus(1);
		} else if (filterStatus.compareTo(AuctionFilterView.FilterStatus.FILTER) == 0) {
			ManagerLog.i("----------filterDetailView filterStatusListener");
			layout_filterdetail.setVisibility(View.GONE);
			// The filter is read once so the title and the list are built from the same values.
			String[] filter = layout_filterdetail.getFilter();
			layout_filtertitle.setFilterTitle(filter);
			productList.clear();
			ComparatorList();
			productList.addAll(auctionFilterCenterUtils.filterProduct(
					getActivity(), AllproductList, filter));
			adapter.notifyDataSetChanged();
			chooseFilterNoData();
		} else if (filterStatus.compareTo(AuctionFilterView.FilterStatus.RESET) == 0) {
			layout_filterdetail.resetFilterDetail();
			filterview.setFilterType("", "", "", "");
		}
	}

	/**
	 * Subscribed but empty, so edit text change events are received and ignored.
	 */
	@Subscribe
	public void onEvent(final EditTextChangeEvent event) {

	}

	@Override
	public void onDismiss() {
		ManagerLog.i("-------------dismiss------------------");
	}

	/**
	 * Switches the adapter and the header views between the new and old version layouts;
	 * setAdvanceTitle and initNoSkickyView return early while the new version is active.
	 */
	@Override
	public void onChangeVersion(boolean newVersion) {
		adapter.setNewVersion(newVersion);
		adapter.notifyDataSetChanged();
		if (newVersion) {
			layout_new_notification.setVisibility(View.VISIBLE);
			layout_notification.setVisibility(View.GONE);
			layout_auction_sticky.setVisibility(View.GONE);
		} else {
			layout_new_notification.setVisibility(View.GONE);
			layout_notification.setVisibility(View.VISIBLE);
			layout_auction_sticky.setVisibility(View.VISIBLE);
		}
	}

}
