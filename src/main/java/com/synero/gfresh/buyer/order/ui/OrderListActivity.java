/*
 * Hosts a tabbed order list. afterView selects the tab given by the queryStatus extra and places
 * an OrderTabFragmentLoadAll for it in fragment_content. Each later tab selection that differs
 * from currentPage swaps in a fresh instance for the new index. Every onResume also asks the
 * helper for per-tab order counts, which come back through onResponse and are passed to the tab
 * bar.
 */
package com.synero.gfresh.buyer.order.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.order.view.OrderListTabBar;
import com.synero.gfresh.buyer.order.view.OrderListTabView;
import com.synero.gfresh.fragment.OrderTabFragmentLoadAll;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.OnClickUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_orderlist)
public class OrderListActivity extends MobclickAgentActivity implements OrderListTabView.OnSelectOrderListTabListener, BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    OrderListTabBar tabbar;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private OrderTabFragmentLoadAll mOrderTabFragmentLoadAll;

    private int currentPage;

    private FragmentManager fm;

    private FragmentTransaction ft;


    @AfterViews
    void afterView() {
        // Defaults to tab 0 when the intent has no queryStatus extra. The same int serves as both
        // the tab index and the fragment argument.
        currentPage = getIntent().getIntExtra("queryStatus", 0);
        tabbar.setOnSelectOrderListTabListener(this);
        // The listener is attached first. If selecting the default tab notifies it, onSelect finds
        // currentPage already equal and skips a second fragment swap.
        tabbar.setDeafultSelect(currentPage);

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        mOrderTabFragmentLoadAll = OrderTabFragmentLoadAll.getInstance(currentPage);
        // A replace, like the later tab switches, so a fragment restored after recreation is
        // removed and one list fragment occupies fragment_content at a time.
        ft.replace(R.id.fragment_content, mOrderTabFragmentLoadAll);
        ft.commit();
    }

    @Click
    void img_back() {
        finish();
    }

    @Override
    protected void onResume() {
        // Counts are refreshed on every resume, so the tab numbers reflect changes made while this
        // screen was in the background.
        gfreshHttpPostHelper.queryNumByClientID(this);
        super.onResume();
    }

    public static void launch(Context context, int queryStatus) {
        // When canClick returns false, the launch is dropped silently and no intent is sent.
        if (OnClickUtil.getInstance().canClick()) {
            Intent intent = new Intent(context, OrderListActivity_.class);
            intent.putExtra("queryStatus", queryStatus);
            context.startActivity(intent);
        }
    }

    @Override
    public void onSelect(int select) {
        // Reselecting the current tab does nothing, so the existing fragment and its loaded list
        // are kept.
        if(currentPage != select) {
            currentPage = select;
            mOrderTabFragmentLoadAll = OrderTabFragmentLoadAll.getInstance(currentPage);
            replaceFragment(mOrderTabFragmentLoadAll);
        }
    }
    public void replaceFragment(Fragment fragment) {
        // A new transaction is needed each time because a FragmentTransaction can be committed
        // only once. The ft field is simply overwritten.
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_content, fragment);
        ft.commit();
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String action) {
        // No loading indicator is used here, and a failed or unrelated response leaves the
        // previous tab numbers unchanged.
        if(success && TextUtils.equals(action, "queryNumByClientID")) {
            OrderNumResponse re = (OrderNumResponse)response;
            showNumByClientID(re);
        }
    }
    private void showNumByClientID(OrderNumResponse re) {
        // The whole response goes to the tab bar, which reads the per-tab numbers from it.
        tabbar.setTabNumber(re);
    }
}
