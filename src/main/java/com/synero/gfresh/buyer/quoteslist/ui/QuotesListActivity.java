/*
 * Hosts the quote list screen, with a tab bar on top and one QuotesTabFragment below it that lists
 * the quotes for the chosen tab. The starting tab comes from the "queryStatus" intent extra, which
 * selects the tab and also becomes the fragment's page argument. Each tab change from the bar
 * arrives in onSelect and swaps in a new fragment, so the list loads again from its first page.
 */
package com.synero.gfresh.buyer.quoteslist.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.order.view.OrderListTabView;
import com.synero.gfresh.buyer.quoteslist.view.QuotesListTabBar;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.OnClickUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_quoteslist)
public class QuotesListActivity extends MobclickAgentActivity implements OrderListTabView.OnSelectOrderListTabListener, BaseHttpPostHelper.OnPostResponseListener {
    /**
     * Index of the tab now shown. onSelect compares against it, so tapping the tab that is already
     * selected does nothing.
     */
    private int currentPage;

    @ViewById
    QuotesListTabBar tabbar;

    private QuotesTabFragment quotesTabFragment;
    private FragmentManager fm;
    private FragmentTransaction ft;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;


    @AfterViews
    void afterView() {
        // A missing extra gives 0, which is the first tab.
        currentPage = getIntent().getIntExtra("queryStatus", 0);
        tabbar.setOnSelectOrderListTabListener(this);
        tabbar.setDeafultSelect(currentPage);
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        quotesTabFragment = QuotesTabFragment.getInstance(Integer.valueOf(currentPage));
        // A replace, so a fragment restored after recreation is removed rather than left under the
        // new one.
        ft.replace(R.id.fragment_content, quotesTabFragment);
        ft.commit();
    }


    /***
     * 返回
     */
    @Click
    void img_back() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Starts the AndroidAnnotations subclass QuotesListActivity_, which does the view and bean
     * injection and calls afterView. Nothing starts when OnClickUtil refuses the click.
     */
    public static void launch(Context context, int queryStatus) {
        if (OnClickUtil.getInstance().canClick()) {
            Intent intent = new Intent(context, QuotesListActivity_.class);
            intent.putExtra("queryStatus", queryStatus);
            context.startActivity(intent);
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String requestName) {
    }

    @Override
    public void onSelect(int page) {
        if (currentPage != page) {
            currentPage = page;
            // Each switch builds a new fragment instead of reusing the old one, so the new tab
            // fetches its data from page 1.
            quotesTabFragment = QuotesTabFragment.getInstance(Integer.valueOf(currentPage));
            replaceFragment(quotesTabFragment);
        }
    }

    public void replaceFragment(Fragment fragment) {
        // A new transaction is begun on every call because a FragmentTransaction can only be
        // committed once.
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_content, fragment);
        ft.commit();
    }
}
