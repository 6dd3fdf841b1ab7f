/*
 * Runs the app's four-tab main screen, in which a TabBar drives a CustomViewPager whose pages are
 * the home, shopping-mall, cart and mine fragments, in that order. afterView must build the
 * fragments in initView before showFragment(FIRST), because showFragment and onKeyDown both
 * dereference homeFragment. Cart-badge refreshes go out through gfreshHttpPostHelper, and the
 * count comes back asynchronously in onResponse. Handlers on two EventBus instances switch tabs,
 * refresh the badge or open shop and product pages. The isShow flag tracks the home time-selection
 * popup, and that popup is consulted before the double-back exit logic.
 */
package com.synero.gfresh.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.leancloud.chatkit.event.LCIMShopEvent;
import cn.leancloud.chatkit.event.LCIMToProductDetailEvent;
import cn.udesk.model.MsgNotice;
import cn.udesk.xmpp.UdeskMessageManager;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MainMobclickAgentActivity;
import com.synero.gfresh.buyer.home.ui.HomePageFragment;
import com.synero.gfresh.buyer.productdetail.ui.ArrivalNoticeActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shopcart.ui.ShoppingCartFragment;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallFragment;
import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.ui.NewMineFragment;
import com.synero.gfresh.main.util.NotificationUtils;
import com.synero.gfresh.main.views.HomePopWindowView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GeneratedClassUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.CustomViewPager;
import com.synero.gfresh.views.TabBar;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.activity_main)
public class MainActivity extends MainMobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById(R.id.tabbar)
    TabBar tabbar;
    @ViewById(R.id.viewpager)
    CustomViewPager viewPager;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById(R.id.layout_menu)
    LinearLayout layout_menu;
    @ViewById(R.id.homePopWindowView)
    HomePopWindowView homePopWindowView;//首页时间点点击显示
    /**
     * These indices serve as ViewPager positions, as TabBar indices passed to setSelect, and as
     * the insertion order into list in initView, so all three must stay aligned.
     */
    private static final int FOURTH = 3;
    private static final int THIRD = 2;
    private static final int SECOND = 1;
    private static final int FIRST = 0;

    /**
     * Each fragment is created once in initView, and the pager and showFragment reuse the same
     * instances.
     */
    private HomePageFragment homeFragment;
    private ShoppingMallFragment customerServiceFragment;
    private ShoppingCartFragment cartFragment;
    private NewMineFragment mineFragment;

    private int[] mTabSelectors = {R.drawable.main_bottom_tab_home, R.drawable.main_bottom_tab_category, R.drawable.main_bottom_tab_category, R.drawable.main_bottom_tab_cart, R.drawable.main_bottom_tab_mine};

    private Context mContext;
    /**
     * This list is shared by reference with SubPagerAdapter, and its order fixes page positions 0
     * to 3.
     */
    private List<Fragment> list = new ArrayList<>();

    @AfterViews
    void afterView() {
        setAdd(true);
        initView();
        // The binding names the handler as the string "OnNewMsgNotice", so renaming that method
        // silently breaks delivery; onDestroy unbinds it.
        UdeskMessageManager.getInstance().event_OnNewMsgNotice.bind(this, "OnNewMsgNotice");
        MyApplication.getInstance().setMainContext(this);
        showFragment(FIRST);
        // The org.greenrobot bus delivers only the @Subscribe methods. The de.greenrobot bus finds
        // handlers by the onEvent name prefix, which is the only route that reaches the
        // unannotated LCIM handlers.
        EventBus.getDefault().register(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        // Resets the cached service-message content; OnNewMsgNotice later overwrites the same key
        // with each incoming message.
        ACache.get(this).put("msgNotice", "");
        gfreshHttpPostHelper.countOpen(this, ACache.get(this).getAsString("isAppFirstStart"));
    }

    /**
     * 去购物车
     */
    @Subscribe
    public void onEventMainThread(GotoCartEvent event) {
        // True selects the cart (index 2) and false selects home. setSelect keeps the TabBar
        // highlight in step, because showFragment only moves the pager.
        if (event.isGotoCart) {
            showFragment(THIRD);
            tabbar.setSelect(THIRD);
        } else {
            showFragment(FIRST);
            tabbar.setSelect(FIRST);
        }
    }

    /**
     * 加、减购物车数量，更新购物车数字显示
     */
    @Subscribe
    public void onEvent(String msg) {
        // "msgid57" clears the cached msgid first so that getMessageId in onResume does not open
        // the arrival notice a second time; the notice opens only for a logged-in user.
        if (msg.equals("queryNumShopCart")) {
            //查询购物车商品列表更新购物车数字显示
            setCartNumber();
        } else if (msg.equals("msgid57")) {
            ACache.get(this).put("msgid", "");
            if (AccountUtils.getInstance(this).isLogin()) {
                ArrivalNoticeActivity.launch(this);
            }
        }
    }

    public void onEvent(LCIMShopEvent event) {
        // Events with a null or empty shopId are ignored.
        if (event != null && !TextUtils.isEmpty(event.shopId)) {
            ShoppingMallDetailActivity.lunch(this, event.shopId);
        }
    }

    public void onEvent(LCIMToProductDetailEvent event) {
        if (event != null) {
            ProductDetailActivity.launch(this, event.productId, event.name, "", event.isFromShop);

        }
    }

    private void initView() {
        mContext = this;
        homeFragment = (HomePageFragment) getFragment(HomePageFragment.class);
        customerServiceFragment = (ShoppingMallFragment) getFragment(ShoppingMallFragment.class);
        cartFragment = (ShoppingCartFragment) getFragment(ShoppingCartFragment.class);
        mineFragment = (NewMineFragment) getFragment(NewMineFragment.class);
        list.add(homeFragment);
        list.add(customerServiceFragment);
        list.add(cartFragment);
        list.add(mineFragment);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        viewPager.setOffscreenPageLimit(4);//需要缓存的页面数量
        viewPager.setAdapter(new SubPagerAdapter(getSupportFragmentManager(), list));
        tabbar.setOnTabBarSelectedListener(new TabBar.OnTabBarSelectedListener() {
            @Override
            public void onTabBarSelectedLinstener(int index) {
                showFragment(index);
            }
        });
    }

    private Fragment getFragment(Class<?> clazz) {
        // A class that is not a Fragment would throw ClassCastException here.
        return (Fragment) GeneratedClassUtils.getInstance(clazz);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String url) {
        // Only a successful "queryNumShopCart" response updates the badge; a failure leaves the
        // previous number showing.
        if (success) {
            if (TextUtils.equals(url, "queryNumShopCart")) {
                ProductCartNumberResponse r = (ProductCartNumberResponse) response;
                tabbar.setCartNumber(r.getData());
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the badge and any pending push id are rechecked each time the
        // screen returns.
        setCartNumber();
        getMessageId();
        super.onResume();
    }

    private void getMessageId() {
        String id = ACache.get(this).getAsString("msgid");
        ManagerLog.i("JPUSH messageid = " + id);
        // Only id "57" triggers an action. The id is cleared even when the user is logged out, so
        // one push acts at most once.
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, "57")) {
            if (AccountUtils.getInstance(this).isLogin()) {
                ArrivalNoticeActivity.launch(this);
            }
            ACache.get(this).put("msgid", "");
        }
    }

    /**
     * 设置购物车总数
     */
    private void setCartNumber() {
        // A logged-out user gets 0 immediately with no request; a logged-in user's count arrives
        // later through onResponse.
        if (AccountUtils.getInstance(this).isLogin()) {
            gfreshHttpPostHelper.queryNumShopCart(this);
        } else {
            tabbar.setCartNumber(0);//0数量
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        UdeskMessageManager.getInstance().event_OnNewMsgNotice.unBind(this);
        super.onDestroy();
    }

    /**
     * The sense is inverted: true means the popup is hidden, so the next menu click will show it.
     */
    private boolean isShow = true;  //判断是否点击选择时间点
    private boolean isBack;

    @Click(R.id.layout_menu)
    void layoutMenuShow() {//首页点击时间选择
        // The menu click toggles the popup; when it shows, it is filled with
        // homeFragment.timeList.
        if (isShow) {
            isShow = false;
            homePopWindowView.setVisibility(View.VISIBLE);
            homePopWindowView.setDate(homeFragment.timeList);
        } else {
            homePopWindowViewGone();
        }
    }

    @Click(R.id.homePopWindowView)
    void homePopWindowView() {
        homePopWindowViewGone();
    }

    @SuppressLint("Recycle")
    protected void showFragment(int selectId) {
        // Any tab change first dismisses the home fragment's open state and the popup, so neither
        // survives a switch.
        if (homeFragment.isShow()) {
            homeFragment.resetAllStatus();
        }
        homePopWindowViewGone();
        switch (selectId) {
            case FIRST:
                // The pager's current item decides which page is visible; an unknown index leaves
                // the page unchanged but still closes the popups.
                viewPager.setCurrentItem(0);
                getSupportFragmentManager().beginTransaction().remove(customerServiceFragment);
                getSupportFragmentManager().beginTransaction().remove(mineFragment);
                getSupportFragmentManager().beginTransaction().remove(cartFragment);
                getSupportFragmentManager().beginTransaction().show(homeFragment);
                break;
            case SECOND:
                viewPager.setCurrentItem(1);
                getSupportFragmentManager().beginTransaction().remove(homeFragment);
                getSupportFragmentManager().beginTransaction().remove(mineFragment);
                getSupportFragmentManager().beginTransaction().remove(cartFragment);
                getSupportFragmentManager().beginTransaction().show(customerServiceFragment);
                break;
            case THIRD:
                viewPager.setCurrentItem(2);
                getSupportFragmentManager().beginTransaction().remove(homeFragment);
                getSupportFragmentManager().beginTransaction().remove(customerServiceFragment);
                getSupportFragmentManager().beginTransaction().remove(mineFragment);
                getSupportFragmentManager().beginTransaction().show(cartFragment);
                break;
            case FOURTH:
                viewPager.setCurrentItem(3);
                getSupportFragmentManager().beginTransaction().remove(homeFragment);
                getSupportFragmentManager().beginTransaction().remove(customerServiceFragment);
                getSupportFragmentManager().beginTransaction().remove(cartFragment);
                getSupportFragmentManager().beginTransaction().show(mineFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks run in priority order: the home fragment's open state, then the popup, then
        // double-back exit. The first two apply to any key code, not only back, and consume the
        // event by returning false.
        if (homeFragment.isShow()) {
            // title提示时间
            homeFragment.resetAllStatus();
            return false;
        }
        if (!isShow) {
            homePopWindowViewGone();
            return false;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && !isBack) {
                isBack = true;
                // Example: exitTime starts at 0, so a press at 10000 ms gives 10000 > 2000,
                // showing the toast and setting exitTime to 10000. A press at 11500 gives 1500,
                // which finishes and exits the process. A press at 12500 instead gives 2500 and
                // shows the toast again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), R.string.g_back, Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                    isBack = false;
                } else {
                    finish();
                    System.exit(0);
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starting at 0 guarantees that the first back press only shows the toast.
     */
    private long exitTime = 0;


    /**
     * This is the single place that hides the popup, and it keeps isShow consistent with the
     * popup's visibility.
     */
    private void homePopWindowViewGone() {
        isShow = true;
        homePopWindowView.setVisibility(View.GONE);
    }

    /**
     * Invoked through the name-based Udesk binding. It caches the latest content under "msgNotice"
     * and posts a system notification with the same text.
     */
    public void OnNewMsgNotice(MsgNotice msgNotice) {//客服消息推送
        if (msgNotice != null) {
            Log.i("xxx", "MainActivity 中收到msgNotice");
            ACache.get(this).put("msgNotice", msgNotice.getContent());
            NotificationUtils.getInstance().notifyMsg(this, msgNotice.getContent());

        }
    }

    /**
     * The adapter hands back the same fragment instances from list, and its page count is the list
     * size.
     */
    private class SubPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list = null;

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
}
