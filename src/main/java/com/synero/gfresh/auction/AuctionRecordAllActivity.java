/*
 * Hosts two record tabs in one container: tv1 shows the personal auction-record fragment and tv2
 * the all-records fragment. Each fragment is created on first need and found again by tag
 * afterwards. initData adds the personal fragment and shows it at start. hideFragment hides both
 * fragments, shows the chosen one and remembers it in currentFragment, while the tab handlers
 * recolour tv1/tv2 and swap the view1/view2 underlines.
 */
package com.synero.gfresh.auction;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.fragment.AuctionRecordAllFragment_;
import com.synero.gfresh.auction.fragment.AuctionRecordPersonFragment_;
import com.synero.gfresh.base.MobclickAgentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 全部拍卖记录
 */
@EActivity(R.layout.activity_auction_record_all)
public class AuctionRecordAllActivity extends MobclickAgentActivity {
    @ViewById(R.id.tv1)
    TextView tv1;
    @ViewById(R.id.tv2)
    TextView tv2;
    @ViewById(R.id.view1)
    View view1;
    @ViewById(R.id.view2)
    View view2;

    /**
     * Taken in afterView, so the tab handlers and hideFragment depend on afterView having run.
     */
    private FragmentManager manager;
    Fragment auctionRecordAllFragment;
    Fragment auctionRecordPersonFragment;
    /**
     * The fragment now shown; hideFragment compares against it to skip repeat selections.
     */
    Fragment currentFragment;

    @AfterViews
    void afterView() {
        manager = getSupportFragmentManager();
        initData();
    }

    private void initData() {
        FragmentTransaction transaction = manager.beginTransaction();
        // Looking up by tag first reuses a fragment the manager restored after recreation, instead
        // of adding a duplicate to R.id.fragment.
        auctionRecordPersonFragment = manager.findFragmentByTag("auctionRecordPersonFragment");
        if (auctionRecordPersonFragment == null) {
            auctionRecordPersonFragment = new AuctionRecordPersonFragment_();
            transaction.add(R.id.fragment, auctionRecordPersonFragment, "auctionRecordPersonFragment");
            transaction.commitAllowingStateLoss();
        }
        // Only looked up here, not created, so it stays null until tv2 is first tapped unless a
        // restored one exists.
        auctionRecordAllFragment = manager.findFragmentByTag("auctionRecordAllFragment");
        hideFragment(auctionRecordPersonFragment);
    }

    @Click(R.id.tv1)
    void tv1(){
        // Repeats initData's lookup-or-add, then applies the tab colours, which initData does not
        // set.
        FragmentTransaction transaction = manager.beginTransaction();
        auctionRecordPersonFragment = manager.findFragmentByTag("auctionRecordPersonFragment");
        if (auctionRecordPersonFragment == null) {
            auctionRecordPersonFragment = new AuctionRecordPersonFragment_();
            transaction.add(R.id.fragment, auctionRecordPersonFragment, "auctionRecordPersonFragment");
            transaction.commitAllowingStateLoss();
        }
        hideFragment(auctionRecordPersonFragment);
        tv1.setTextColor(getResources().getColor(R.color.bg_title_blue));
        tv2.setTextColor(getResources().getColor(R.color.black));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
    }

    @Click(R.id.tv2)
    void tv2(){
        // Creates the all-records fragment on the first tap of this tab and reuses it by tag
        // afterwards.
        FragmentTransaction transaction = manager.beginTransaction();
        auctionRecordAllFragment = manager.findFragmentByTag("auctionRecordAllFragment");
        if (auctionRecordAllFragment == null) {
            auctionRecordAllFragment = new AuctionRecordAllFragment_();
            transaction.add(R.id.fragment, auctionRecordAllFragment, "auctionRecordAllFragment");
            transaction.commitAllowingStateLoss();
        }

        hideFragment(auctionRecordAllFragment);
        tv2.setTextColor(getResources().getColor(R.color.bg_title_blue));
        tv1.setTextColor(getResources().getColor(R.color.black));
        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
    }

    @Click(R.id.img_back)
    void Click_back() {
        finish();
    }

    private void hideFragment(Fragment fragment) {
        // Choosing the fragment already shown does nothing. Otherwise each hide and show is a
        // separate transaction committed with state loss allowed, so calls after state saving do
        // not throw.
        if (!fragment.equals(currentFragment)) {
            if (auctionRecordPersonFragment != null) {
                manager.beginTransaction().hide(auctionRecordPersonFragment).commitAllowingStateLoss();
            }
            if (auctionRecordAllFragment != null) {
                manager.beginTransaction().hide(auctionRecordAllFragment).commitAllowingStateLoss();
            }
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
            // Recorded only after the show is committed, so the next tap on the same tab is
            // skipped.
            currentFragment = fragment;
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AuctionRecordAllActivity_.class);
        context.startActivity(intent);
    }
}
