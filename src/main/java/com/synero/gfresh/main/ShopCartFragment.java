/*
 * Shows the shopping cart list and relays quantity changes to the server over EventBus. After
 * views are bound it sets up the adapter, hiding the list and bars behind an empty layout when not
 * logged in, starts a background load and registers for events; onDestroy unregisters. A
 * ShopCartEvent asking for a count change starts a background REST call, and the outcome is posted
 * back on the bus as a new ShopCartEvent. Background methods pass results to UiThread methods,
 * which are the ones that touch views and the list.
 */
package com.synero.gfresh.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.main.adapter.ShopCartAdapter;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.receiver.ShopCartEvent;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment(R.layout.fragment_cart)
public class ShopCartFragment extends BaseFragment {
    @ViewById
    Button btn_delete, btn_collect;
    @ViewById
    Button btn_more;
    @ViewById
    CheckBox btn_check_all, btn_check_all_deit;
    @ViewById
    TextView tv_edit_cart, tv_total_price, tv_count;
    @ViewById
    RelativeLayout layout_edit_bar;
    @ViewById
    RelativeLayout layout_null;
    @ViewById
    RelativeLayout layout_pay_bar;
    @ViewById
    RelativeLayout btn_pay;
    @ViewById
    ListView mListView;
    private ShopCartAdapter adapter;
    /**
     * Shared with the adapter and refilled in place (clear then addAll), so the adapter sees
     * changes after notifyDataSetChanged.
     */
    private List<CartBean> mList = new ArrayList<CartBean>();
    @RestService
    RestBuyer restBuyer;

    @AfterViews
    void afterView() {
        initView();
        initDataForAnnotation();
        // Registration follows the first load, so a GotoCartEvent posted before this point is not
        // received.
        EventBus.getDefault().register(this); // 注册事件
    }

    /**
     * EventBus回调,重新加载购物车数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GotoCartEvent event) {
        if (event != null) {
            initDataForAnnotation();
        }
    }

    /**
     * With no thread mode set, this runs on the posting thread; it only starts a background call.
     * Only count changes with isResult false trigger a request.
     */
    @Subscribe
    public void onEvent(ShopCartEvent event) {
        if (event.isChangeNumber) {
            if (!event.isResult) {
                changeClientShoppingCartCount(event);
            }
        }
    }

    private void initView() {

        if (!AccountUtils.getInstance(getActivity()).isLogin()) {// 没登录的话
            mListView.setVisibility(View.GONE);
            tv_edit_cart.setVisibility(View.GONE);
            layout_edit_bar.setVisibility(View.GONE);
            layout_pay_bar.setVisibility(View.GONE);
            layout_null.setVisibility(View.VISIBLE);
        }
        adapter = new ShopCartAdapter(getActivity(), mList);
        mListView.setAdapter(adapter);
    }

    @Background
    void initDataForAnnotation() {
        try {
            AccountUtils.getInstance(getActivity()).isLogin();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the UI method runs even after an exception; with a null response it
            // leaves the list unchanged.
            showUIThreadShoppingCartData(null);
        }
    }

    @UiThread
    void showUIThreadShoppingCartData(ShoppingCartResponse response) {
        if (response != null) {
            mList.clear();
            mList.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Background
    void changeClientShoppingCartCount(ShopCartEvent event) {
        ShoppingCartChangeCountResponse response = null;
        try {
            // Quantity and cart ID are sent as strings together with the logged-in client ID.
            response = restBuyer.changeClientShoppingCartCount("shoppingCar", "changeClientShoppingCartCount", AccountUtils.getInstance(getActivity()).getClientID(), event.number + "", event.cartId + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so an outcome is always posted; a null response from an exception counts
            // as failure below.
            showUIThreadChangeCartCountData(response, event);
        }
    }

    /**
     * 修改购物车的数量,消息总线
     *
     * @param response
     * @param event
     */
    @UiThread
    void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse
                                                 response, ShopCartEvent event) {

        // Marks the original event answered; the new event carries the status, success only when
        // the response is non-null and isSuccess is true.
        event.isResult = true;
        ShopCartEvent changeEvent = new ShopCartEvent();
        if (response != null) {
            if (response.isSuccess()) {
                changeEvent.setChangeNumberStatus(event, true);
            } else {
                changeEvent.setChangeNumberStatus(event, false);
            }
        } else {
            changeEvent.setChangeNumberStatus(event, false);
        }

        EventBus.getDefault().post(changeEvent);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);// 取消注册
        super.onDestroy();
    }
}
