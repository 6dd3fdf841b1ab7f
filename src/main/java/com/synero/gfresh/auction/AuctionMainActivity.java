/*
 * Hosts four pages in a pager: AuctionFragment, AuctionOrderFragment, AuctionRecordAllFragment and
 * AuctionRechargeFragment, selected through a tab bar. After views are bound, afterView sets the
 * static first-entry flag, subscribes to the event bus and builds the page list through
 * GeneratedClassUtils. It then links tab selections to showFragment and may show a help dialog
 * once. A "toRecharge" string event moves both the tab bar and the pager to the fourth page. The
 * bus registration is undone in onDestroy, and launch starts the activity.
 */
package com.synero.gfresh.auction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.AuctionGifHelpDialog;
import com.synero.gfresh.auction.fragment.AuctionRecordAllFragment;
import com.synero.gfresh.auction.view.AuctionTabBar;
import com.synero.gfresh.base.MainMobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.GeneratedClassUtils;
import com.synero.gfresh.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.layout_auction_main)
public class AuctionMainActivity extends MainMobclickAgentActivity {

	@ViewById
	LinearLayout content_frame;

	/**
	 * Page indices; showFragment maps them to pager items 0 to 3, the order in which initView adds
	 * the fragments to the list.
	 */
	private static final int FIRST = 0;
	private static final int SECOND = 1;
	private static final int THIRD = 2;
	private static final int FOURTH = 3;

	private AuctionRechargeFragment auctionRechargeFragment;
	private AuctionFragment auctionFragment;
	private AuctionOrderFragment auctionOrderFragment;
	private AuctionRecordAllFragment auctionRecordAllFragment;
	private Context mContext;

	@ViewById(R.id.tabbar)
	AuctionTabBar tabbar;

	@ViewById(R.id.viewpager)
	CustomViewPager viewPager;
	@ViewById
	TextView tv_auction_title;
	@ViewById
	TextView tv_countdown;

	/**
	 * Public and static, so the value is shared by every instance and outlives this activity;
	 * afterView sets it to true on every entry.
	 */
	public static boolean FirstToAuction;
	private boolean isBack;

	public enum AuctionTitleEventStatus {
		GONE, VISIBLE, TEXT, TITLE,
	}

	// 底部tab图标
	private int[] mTabSelectors = {R.drawable.main_bottom_tab_home,
			R.drawable.main_bottom_tab_category,
			R.drawable.main_bottom_tab_category,
			R.drawable.main_bottom_tab_cart, R.drawable.main_bottom_tab_mine, };

	/**
	 * Pages in index order FIRST to FOURTH; the adapter keeps and reads this same list.
	 */
	private List<Fragment> list = new ArrayList<Fragment>();

	public static boolean isFirstAuction() {
		return FirstToAuction;
	}

	public static void setFirstAuction(boolean firstToAuction) {
		FirstToAuction = firstToAuction;
	}


	@AfterViews
	void afterView() {

		FirstToAuction = true;
		// Paired with unregister in onDestroy; onEvent receives String events posted while the
		// activity is registered.
		EventBus.getDefault().register(this);
		setAdd(true);
		initView();
        AuctionComeInGif();
	}

    private void AuctionComeInGif(){
        // The dialog shows only when the cache key is empty or missing and
        // Constants.isAuctionNeedDialogHelp is positive. The key is written before showing, so
        // later entries skip the dialog while the cached value survives.
        if(TextUtils.isEmpty(ACache.get(this).getAsString("isAuctionFirstComein"))&& Constants.isAuctionNeedDialogHelp>0) {
            ACache.get(this).put("isAuctionFirstComein","0");
            AuctionGifHelpDialog.getInstance("").show(getSupportFragmentManager(),null);
        }
    }
	@Subscribe
	public void onEvent(String event) {
		if (TextUtils.equals(event, "toRecharge")) {
			// The tab bar is updated too, so its selection matches the page that showFragment
			// moves the pager to.
			tabbar.setSelect(FOURTH);
			showFragment(FOURTH);
		}
	}

	private void initView() {

		mContext = this;
		// Instances come from GeneratedClassUtils by class; each cast assumes the returned object
		// is a Fragment of that type.
		auctionFragment = (AuctionFragment) getFragment(AuctionFragment.class);
		auctionOrderFragment = (AuctionOrderFragment) getFragment(AuctionOrderFragment.class);
		auctionRecordAllFragment = (AuctionRecordAllFragment) getFragment(AuctionRecordAllFragment.class);
		auctionRechargeFragment = (AuctionRechargeFragment) getFragment(AuctionRechargeFragment.class);
		list.add(auctionFragment);
		list.add(auctionOrderFragment);
		list.add(auctionRecordAllFragment);
		list.add(auctionRechargeFragment);
		// A limit of 5 is above the 4 pages, so every page stays alive once created instead of
		// being destroyed when out of view.
		viewPager.setOffscreenPageLimit(5);
		viewPager.setAdapter(new SubPagerAdapter(getSupportFragmentManager(),
				list));
		tabbar.setOnTabBarSelectedListener(new AuctionTabBar.OnTabBarSelectedListener() {
			@Override
			public void onTabBarSelectedLinstener(int position) {
				showFragment(position);
			}
		});
	}

	private Fragment getFragment(Class<?> class1) {
		return (Fragment) GeneratedClassUtils.getInstance(class1);
	}

	private class SubPagerAdapter extends FragmentPagerAdapter {

		List<Fragment> list = null;

		/**
		 * Keeps the caller's list reference, so getCount and getItem reflect later changes to the
		 * activity's list.
		 */
		public SubPagerAdapter(FragmentManager fm, List<Fragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}


	/**
	 * Maps a page index to a pager item; values outside 0 to 3 fall to default and change nothing.
	 */
	@SuppressLint("Recycle")
	protected void showFragment(int type) {
		switch (type) {
		case FIRST:
			viewPager.setCurrentItem(0);
			getSupportFragmentManager().beginTransaction().remove(auctionOrderFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRecordAllFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRechargeFragment);
			getSupportFragmentManager().beginTransaction().show(auctionFragment);
			break;
		case SECOND:
			viewPager.setCurrentItem(1);
			getSupportFragmentManager().beginTransaction().remove(auctionFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRecordAllFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRechargeFragment);
			getSupportFragmentManager().beginTransaction().show(auctionOrderFragment);
			break;
		case THIRD:
			viewPager.setCurrentItem(2);
			getSupportFragmentManager().beginTransaction().remove(auctionFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionOrderFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRechargeFragment);
			getSupportFragmentManager().beginTransaction().show(auctionRecordAllFragment);
			break;
		case FOURTH:
			viewPager.setCurrentItem(3);
			getSupportFragmentManager().beginTransaction().remove(auctionFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionOrderFragment);
			getSupportFragmentManager().beginTransaction().remove(auctionRecordAllFragment);
			getSupportFragmentManager().beginTransaction().show(auctionRechargeFragment);
			break;

		default:
			break;
		}

	}


	public static void launch(Context activity) {

		Intent intent = new Intent(activity, AuctionMainActivity_.class);
		activity.startActivity(intent);
	}
}
