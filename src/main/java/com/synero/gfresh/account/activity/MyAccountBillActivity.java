/*
 * Shows the signed-in client's account header and six paged ledger lists, one per tab, inside a
 * single pull-to-refresh list whose header holds the tab buttons. Each tab has a @Background fetch
 * that calls RestBuyer with the shared page number. It then hands the response, null on failure,
 * to a @UiThread method that appends the rows to that tab's accumulated list and rebuilds the
 * adapter. All tabs share the fields page and type: tab clicks and pull-down reset page to 1,
 * pull-up advances it, and type decides which fetch the pull handlers run. The header balances
 * arrive separately, through GfreshHttpPostHelper and onResponse.
 */
package com.synero.gfresh.account.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.account.adapter.DayInterestDetailDetailListAdapter;
import com.synero.gfresh.account.adapter.DayMarginDetailDetailListAdapter;
import com.synero.gfresh.account.adapter.MarginDetailListAdapter;
import com.synero.gfresh.account.adapter.MoneyDetailListAdapter;
import com.synero.gfresh.account.adapter.MoneyDrawDetailDetailListAdapter;
import com.synero.gfresh.account.adapter.PointDetailListAdapter;
import com.synero.gfresh.account.beans.DayInterestBean;
import com.synero.gfresh.account.beans.DayMarginBean;
import com.synero.gfresh.account.beans.MarginDetailBean;
import com.synero.gfresh.account.beans.MoneyDetailBean;
import com.synero.gfresh.account.beans.MoneyDrawDetailBean;
import com.synero.gfresh.account.beans.PointDetailBean;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.response.AccountDayMarginDetailResponse;
import com.synero.gfresh.response.AccountLiXiDetailResponse;
import com.synero.gfresh.response.AccountMarginDetailResponse;
import com.synero.gfresh.response.AccountMoneyDetailResponse;
import com.synero.gfresh.response.AccountPointDetailResponse;
import com.synero.gfresh.response.AccountTiXianDetailResponse;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_my_account_detail)
public class MyAccountBillActivity extends MobclickAgentActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, BaseHttpPostHelper.OnPostResponseListener {

	/**
	 * Set in initView to this activity and passed to every adapter that the display methods build.
	 */
	private Context mContext;

	// 账号信息
	private AutoTextToTextView tt_account_name, tt_account_balance, tt_cash_desposit_balance, tt_account_used_point;

	// 流水列表
	private MoneyDetailListAdapter mMoneyDetailListAdapter;
	private PointDetailListAdapter mPointDetailListAdapter;
	private MoneyDrawDetailDetailListAdapter mMoneyDrawDetailDetailListAdapter;
	private DayInterestDetailDetailListAdapter mDayInterestDetailDetailListAdapter;
	private MarginDetailListAdapter mMarginDetailListAdapter;
	private DayMarginDetailDetailListAdapter mDayMarginDetailDetailListAdapter;

	/**
	 * Each tab keeps a pair of lists: the first gathers every page shown since the last reset, and
	 * the second holds the rows of the latest page before they are appended.
	 */
	private List<MoneyDetailBean> mMoneyList = new ArrayList<MoneyDetailBean>();
	private List<MoneyDetailBean> mMoneyNewList = new ArrayList<MoneyDetailBean>();

	private List<PointDetailBean> mPointList = new ArrayList<PointDetailBean>();
	private List<PointDetailBean> mPointNewList = new ArrayList<PointDetailBean>();

	private List<MoneyDrawDetailBean> mDrawList = new ArrayList<MoneyDrawDetailBean>();
	private List<MoneyDrawDetailBean> mDrawNewList = new ArrayList<MoneyDrawDetailBean>();

	private List<DayInterestBean> mDayInterestList = new ArrayList<DayInterestBean>();
	private List<DayInterestBean> mDayInterestNewList = new ArrayList<DayInterestBean>();

	private List<MarginDetailBean> mMarginList = new ArrayList<MarginDetailBean>();
	private List<MarginDetailBean> mMarginNewList = new ArrayList<MarginDetailBean>();

	private List<DayMarginBean> mDayMarginList = new ArrayList<DayMarginBean>();
	private List<DayMarginBean> mDayMarginNewList = new ArrayList<DayMarginBean>();

	// 页标
	private int page = 1;

	// 1:账户余额信息;2:积分信息;3:保证金信息;4:提现信息;5:利息信息;6:日保证金信息;
	private int type = 1;

	// 选项
	private RadioButton rb_account_1, rb_account_2, rb_account_3, rb_account_4, rb_account_5, rb_account_6;

	// 列表头部视图
	private View view;

	/**
	 * Its inner ListView, reached through getRefreshableView, carries both the header and the
	 * ledger rows.
	 */
	@ViewById
	EDUPullToRefreshListView lv_account_balance;

	@RestService
	RestBuyer restBuyer;

	@ViewById
	LoadingView loadingView;

	/**
	 * Sends the client home request; onResponse picks out its result by the getClientHomeInfo tag.
	 */
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	@AfterViews
	void afterView() {

		// Must run first, because it finds the header widgets and tab buttons that the next lines
		// and every fetch result use.
		initView();

		type = 1;
		// setChecked does not fire the tab's click listener, so the first tab's fetch is started
		// explicitly on the next line.
		rb_account_1.setChecked(true);
		initMoneyDataForAnnotations();
		// 初始化账户信息
		gfreshHttpPostHelper.getClientHomeInfo(this);
	}

	private void initView() {
		mContext = this;
		// 账号信息标头
		view = getLayoutInflater().inflate(R.layout.layout_account_detail, null);
		tt_account_name = (AutoTextToTextView) view.findViewById(R.id.tt_account_name);
		tt_account_balance = (AutoTextToTextView) view.findViewById(R.id.tt_account_balance);
		tt_cash_desposit_balance = (AutoTextToTextView) view.findViewById(R.id.tt_cash_desposit_balance);
		tt_account_used_point = (AutoTextToTextView) view.findViewById(R.id.tt_account_used_point);

		// The header is added before any adapter is set, because adapters only arrive with fetch
		// results; older platform versions reject addHeaderView after setAdapter. As a header it
		// takes list position 0.
		lv_account_balance.getRefreshableView().addHeaderView(view);

		// The tab buttons sit inside the header, so they are looked up in it rather than in the
		// activity layout.
		rb_account_1 = (RadioButton) view.findViewById(R.id.rb_account_1);
		rb_account_2 = (RadioButton) view.findViewById(R.id.rb_account_2);
		rb_account_3 = (RadioButton) view.findViewById(R.id.rb_account_3);
		rb_account_4 = (RadioButton) view.findViewById(R.id.rb_account_4);
		rb_account_5 = (RadioButton) view.findViewById(R.id.rb_account_5);
		rb_account_6 = (RadioButton) view.findViewById(R.id.rb_account_6);

		tt_account_name.setTextSize(16);
		// The name is known locally and shown at once, while balance, deposit and points wait for
		// the home info response.
		tt_account_name.setText(R.string.g_account_name, AccountUtils.getInstance(this).getClientName());

		// The activity handles both pull directions itself; see onPullDownToRefresh and
		// onPullUpToRefresh.
		lv_account_balance.setOnRefreshListener(this);

		// A click listener is used rather than a checked-change listener, so tapping the tab that
		// is already selected also reloads it from page 1.
		rb_account_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_1();
			}
		});
		rb_account_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_2();
			}
		});
		rb_account_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_3();
			}
		});
		rb_account_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_4();
			}
		});
		rb_account_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_5();
			}
		});
		rb_account_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click_account_6();
			}
		});
	}

	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	@Click(R.id.ibtn_back)
	void click_back() {
		finish();
	}

	@Click(R.id.iv_goto_up)
	void up_Click() {
		lv_account_balance.scrollTo(0, 0);
		// scrollTo only resets the wrapper's own offset; setSelection(0) brings the list back to
		// its first position, which is the header.
		lv_account_balance.getRefreshableView().setSelection(0);
	}

	/**
	 * Picking a tab restarts it at page 1 and starts only that tab's accumulated list afresh. Other
	 * tabs keep their old rows until they are picked again or refreshed.
	 */
	void click_account_1() {
		page = 1;
		type = 1;
		mMoneyList = new ArrayList<MoneyDetailBean>();
		initMoneyDataForAnnotations();
	}

	void click_account_2() {
		page = 1;
		type = 2;
		mPointList = new ArrayList<PointDetailBean>();
		initPointDataForAnnotations();
	}

	void click_account_3() {
		page = 1;
		type = 3;
		mMarginList = new ArrayList<MarginDetailBean>();
		initMarginDataForAnnotations();
	}

	void click_account_4() {
		page = 1;
		type = 4;
		mDrawList = new ArrayList<MoneyDrawDetailBean>();
		initTiXianDataForAnnotations();
	}

	void click_account_5() {
		page = 1;
		type = 5;
		mDayInterestList = new ArrayList<DayInterestBean>();
		initLiXiDataForAnnotations();
	}

	void click_account_6() {
		page = 1;
		type = 6;
		mDayMarginList = new ArrayList<DayMarginBean>();
		initDayMarginDataForAnnotations();
	}

	@Background
	void initMoneyDataForAnnotations() {
		// The finally block always hands the result to the UI step, so loading is removed and the
		// refresh indicator stops even when the call throws and the response stays null.
		showLoading();

		AccountMoneyDetailResponse morePointResponse = null;
		try {
			// The page is sent as a decimal string, so page 3 becomes "3".
			morePointResponse = restBuyer.queryClientUsedMoneyDetail("client", "queryClientUsedMoneyDetail", AccountUtils.getInstance(this).getClientID(), page + "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadMoneyData(morePointResponse);
		}
	}

	/**
	 * Runs on the UI thread. The new page is appended to the accumulated list, and a fresh adapter
	 * over the whole list replaces the old one, so earlier pages stay visible. A null response
	 * leaves the list unchanged, takes back a pull-up's page number, and still ends the refresh.
	 */
	@UiThread
	void showUIThreadMoneyData(AccountMoneyDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mMoneyNewList = new ArrayList<MoneyDetailBean>();
			mMoneyNewList = mMoreResponse.getData();
			mMoneyList.addAll(mMoneyNewList);
			// For example, if pages 1 and 2 return 20 rows each, this adapter is built over all 40
			// rows.
			mMoneyDetailListAdapter = new MoneyDetailListAdapter(mContext, mMoneyList);
			showPage(mMoneyDetailListAdapter);
		} else if (page > 1) {
			// The failed page is asked for again at the next pull-up.
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	/**
	 * Shows a tab's list through its new adapter. A next page keeps the rows in view where they
	 * were; a first page starts at the top.
	 */
	private void showPage(ListAdapter adapter) {
		// The position must be read before setAdapter, which puts the list back at its top.
		int first = lv_account_balance.getRefreshableView().getFirstVisiblePosition();
		lv_account_balance.setAdapter(adapter);
		// For example, on page 3 with position 25 first in view, position 25 is selected again
		// after the swap, so the view stays where the pull-up began.
		if (page > 1) {
			lv_account_balance.getRefreshableView().setSelection(first);
		}
	}

	@Background
	void initPointDataForAnnotations() {
		showLoading();

		AccountPointDetailResponse morePointResponse = null;
		try {
			// Same steps as the money fetch, but against the point-detail query.
			morePointResponse = restBuyer.queryClientUsedPointDetail("client", "queryClientUsedPointDetail", AccountUtils.getInstance(this).getClientID(), page + "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadPointData(morePointResponse);
		}
	}

	@UiThread
	void showUIThreadPointData(AccountPointDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mPointNewList = new ArrayList<PointDetailBean>();
			mPointNewList = mMoreResponse.getData();
			mPointList.addAll(mPointNewList);
			mPointDetailListAdapter = new PointDetailListAdapter(mContext, mPointList);
			showPage(mPointDetailListAdapter);
		} else if (page > 1) {
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	@Background
	void initTiXianDataForAnnotations() {
		showLoading();

		AccountTiXianDetailResponse accountTiXianDetailResponse = null;
		try {
			// Same steps as the money fetch, but against the withdrawal-detail query, with the
			// result going to the withdrawal tab.
			accountTiXianDetailResponse = restBuyer.queryClientWithdrawDetail("client", "queryClientWithdrawDetail", AccountUtils.getInstance(this).getClientID(), page + "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadTiXianData(accountTiXianDetailResponse);
		}
	}

	@UiThread
	void showUIThreadTiXianData(AccountTiXianDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mDrawNewList = new ArrayList<MoneyDrawDetailBean>();
			mDrawNewList = mMoreResponse.getData();
			mDrawList.addAll(mDrawNewList);
			mMoneyDrawDetailDetailListAdapter = new MoneyDrawDetailDetailListAdapter(mContext, mDrawList);
			showPage(mMoneyDrawDetailDetailListAdapter);
		} else if (page > 1) {
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	@Background
	void initLiXiDataForAnnotations() {
		showLoading();
		AccountLiXiDetailResponse accountLiXiDetailResponse = null;
		try {
			// Same steps as the money fetch, but against the day-remain query, with the result
			// going to the interest tab.
			accountLiXiDetailResponse = restBuyer.queryClientDayRemainDetail("client", "queryClientDayRemainDetail", AccountUtils.getInstance(this).getClientID(), page + "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadLiXiData(accountLiXiDetailResponse);
		}
	}

	@UiThread
	void showUIThreadLiXiData(AccountLiXiDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mDayInterestNewList = new ArrayList<DayInterestBean>();
			mDayInterestNewList = mMoreResponse.getData();
			mDayInterestList.addAll(mDayInterestNewList);
			mDayInterestDetailDetailListAdapter = new DayInterestDetailDetailListAdapter(mContext, mDayInterestList);
			showPage(mDayInterestDetailDetailListAdapter);
		} else if (page > 1) {
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	@Background
	void initMarginDataForAnnotations() {
		showLoading();

		AccountMarginDetailResponse marginResponse = null;
		try {
			// This query takes one more trailing empty argument than the other tabs' queries.
			marginResponse = restBuyer.getClientMarginList("client", "getClientMarginList", AccountUtils.getInstance(this).getClientID(), page + "", "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			showUIThreadMarginData(marginResponse);
		}
	}

	@UiThread
	void showUIThreadMarginData(AccountMarginDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mMarginNewList = new ArrayList<MarginDetailBean>();
			mMarginNewList = mMoreResponse.getData();
			mMarginList.addAll(mMarginNewList);
			mMarginDetailListAdapter = new MarginDetailListAdapter(mContext, mMarginList);
			showPage(mMarginDetailListAdapter);
		} else if (page > 1) {
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	@Background
	void initDayMarginDataForAnnotations() {
		showLoading();

		AccountDayMarginDetailResponse marginResponse = null;
		try {
			marginResponse = restBuyer.getClientDayMarginList("client", "getClientDayMarginList", AccountUtils.getInstance(this).getClientID(), page + "", "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The static type of marginResponse selects the overload that takes
			// AccountDayMarginDetailResponse, so day-margin rows go to their own list and adapter.
			showUIThreadMarginData(marginResponse);
		}
	}

	@UiThread
	void showUIThreadMarginData(AccountDayMarginDetailResponse mMoreResponse) {
		removeLoading();
		if (mMoreResponse != null) {
			mDayMarginNewList = new ArrayList<DayMarginBean>();
			mDayMarginNewList = mMoreResponse.getData();
			mDayMarginList.addAll(mDayMarginNewList);
			mDayMarginDetailDetailListAdapter = new DayMarginDetailDetailListAdapter(mContext, mDayMarginList);
			showPage(mDayMarginDetailDetailListAdapter);
		} else if (page > 1) {
			page = page - 1;
		}
		lv_account_balance.onRefreshComplete();
	}

	public static void launch(Context context) {
		// Starts the AndroidAnnotations-generated MyAccountBillActivity_ subclass, which binds the
		// views, injects the beans and calls afterView.
		context.startActivity(new Intent(context, MyAccountBillActivity_.class));
	}

	/* 下拉刷新 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Mirrors a click on the current tab: page 1 and a fresh accumulated list, so the reloaded
		// first page replaces the old rows instead of following them.
		page = 1;
		switch (type) {
		case 1:
			mMoneyList = new ArrayList<MoneyDetailBean>();
			initMoneyDataForAnnotations();
			break;
		case 2:
			mPointList = new ArrayList<PointDetailBean>();
			initPointDataForAnnotations();
			break;
		case 3:
			mMarginList = new ArrayList<MarginDetailBean>();
			initMarginDataForAnnotations();
			break;
		case 4:
			mDrawList = new ArrayList<MoneyDrawDetailBean>();
			initTiXianDataForAnnotations();
			break;
		case 5:
			mDayInterestList = new ArrayList<DayInterestBean>();
			initLiXiDataForAnnotations();
			break;
		case 6:
			mDayMarginList = new ArrayList<DayMarginBean>();
			initDayMarginDataForAnnotations();
			break;
		}
	}

	/* 上拉加载 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Keeps the accumulated list and asks for the next page; for example, from page 2 it
		// requests 3, and a null response sets page back to 2.
		page = page + 1;
		switch (type) {
		case 1:
			initMoneyDataForAnnotations();
			break;
		case 2:
			initPointDataForAnnotations();
			break;
		case 3:
			initMarginDataForAnnotations();
			break;
		case 4:
			initTiXianDataForAnnotations();
			break;
		case 5:
			initLiXiDataForAnnotations();
			break;
		case 6:
			initDayMarginDataForAnnotations();
			break;
		}
	}

	@Override
	public void onStartPost() {
	}

	@Override
	public void onResponse(boolean success, Response response, String requestTag) {
		// Failed requests and results with other tags are ignored, which leaves the header
		// balances unset.
		if (success && TextUtils.equals(requestTag, "getClientHomeInfo")) {
			// The cast relies on results tagged getClientHomeInfo always being a
			// ClientHomeResponse.
			ClientHomeResponse mResponse = (ClientHomeResponse) response;
			tt_account_balance.setText(R.string.g_account_balance, mResponse.getData().getMoney());
			tt_cash_desposit_balance.setText(R.string.g_account_cash_desposit_balance, mResponse.getData().getBaoZhengJin());
			tt_account_used_point.setText(R.string.g_account_used_point, mResponse.getData().getPoint());
		}
	}
}
