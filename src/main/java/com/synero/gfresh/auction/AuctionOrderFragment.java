/*
 * Shows one of two child pages in the R.id.fragment container and switches between them with the
 * tv1 and tv2 tabs. After views are bound, the child fragment manager is stored and initData shows
 * the pay page by default. Each tab handler finds its page by tag, adding it if absent, then calls
 * hideFragment, which hides both known pages, shows the chosen one and records it in
 * currentFragment. The pay page uses the tag "auctionRecordPersonFragment" and the person page
 * uses "auctionRecordAllFragment"; every lookup and add must use the same tags.
 */
package com.synero.gfresh.auction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.fragment.AuctionRecordPayFragment_;
import com.synero.gfresh.auction.fragment.AuctionRecordPersonFragment_;
import com.synero.gfresh.base.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.activity_auction_record_all)
public class AuctionOrderFragment extends BaseFragment  {


    @ViewById(R.id.tv1)
    TextView tv1;
    @ViewById(R.id.tv2)
    TextView tv2;
    @ViewById
    TextView tv_title;
    /**
     * Page for the first tab; null until found or added under the tag
     * "auctionRecordPersonFragment".
     */
    Fragment auctionRecordPayFragment;

    Fragment auctionRecordPersonFragment;

    /**
     * Page currently shown; hideFragment compares against it to skip switching to the same page
     * again.
     */
    Fragment currentFragment;
    @ViewById(R.id.view1)
    View view1;
    @ViewById(R.id.view2)
    View  view2;

    private  FragmentManager manager;

    @AfterViews
    void afterView() {
        // The child pages live in this fragment's own view, so they go in its child fragment
        // manager and are looked up by tag there.
        manager = getChildFragmentManager();
        initData();
    }

    @Click
    void img_back(){
        getActivity().finish();
    }

    /**
     * 默认显示支付记录页面
     */
    private void initData(){

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // The tag lookup finds a child restored after recreation, so no second copy is added; the
        // tag must match the one used in tv1.
        auctionRecordPayFragment = manager.findFragmentByTag("auctionRecordPersonFragment");
        if (auctionRecordPayFragment == null) {
            auctionRecordPayFragment = new AuctionRecordPayFragment_();
            fragmentTransaction.add(R.id.fragment, auctionRecordPayFragment, "auctionRecordPersonFragment");
            // Commits run asynchronously, so the new instance is kept in the field rather than
            // looked up again by tag right away.
            fragmentTransaction.commitAllowingStateLoss();
        }
        hideFragment(auctionRecordPayFragment);

    }

    @Click(R.id.tv1)
    void tv1(){
        tv_title.setText(getString(R.string.g_aution_my_record_title));
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        auctionRecordPayFragment = manager.findFragmentByTag("auctionRecordPersonFragment");
        if (auctionRecordPayFragment == null) {
            auctionRecordPayFragment = new AuctionRecordPayFragment_();
            fragmentTransaction.add(R.id.fragment, auctionRecordPayFragment, "auctionRecordPersonFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }

        hideFragment(auctionRecordPayFragment);
        tv1.setTextColor(getResources().getColor(R.color.bg_title_blue));
        tv2.setTextColor(getResources().getColor(R.color.black));

        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
    }

    @Click(R.id.tv2)
    void tv2(){
        tv_title.setText(getString(R.string.g_aution_own_record_title));
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Tag for the person page; it must match the add just below on every call.
        auctionRecordPersonFragment = manager.findFragmentByTag("auctionRecordAllFragment");
        if (auctionRecordPersonFragment == null) {
            auctionRecordPersonFragment = new AuctionRecordPersonFragment_();
            fragmentTransaction.add(R.id.fragment, auctionRecordPersonFragment, "auctionRecordAllFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
        hideFragment(auctionRecordPersonFragment);
        tv2.setTextColor(getResources().getColor(R.color.bg_title_blue));
        tv1.setTextColor(getResources().getColor(R.color.black));

        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
    }


    private void hideFragment(Fragment fragment) {
        // On the first call currentFragment is null, so equals is false and the switch happens.
        // For example, initData leaves currentFragment on the pay page, so a later tv1 tap changes
        // only the title, colors and underline.
        if (!fragment.equals(currentFragment)) {
            if (auctionRecordPayFragment != null) {
                // Both known pages are hidden, including the target, before the target is shown;
                // the separate commits run in the order they were made.
                manager.beginTransaction().hide(auctionRecordPayFragment).commitAllowingStateLoss();
            }
            if (auctionRecordPersonFragment != null) {
                manager.beginTransaction().hide(auctionRecordPersonFragment).commitAllowingStateLoss();
            }
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

}
