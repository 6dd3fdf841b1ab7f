/*
 * Shows the buyer's shopping cart as one flat RecyclerView built from a nested seller,
 * discount-group and product response, with a bill bar for totals and select-all. Data comes in
 * through GfreshHttpPostHelper requests whose replies all arrive in onResponse, which dispatches
 * on the method name. The group reply rebuilds the two shared lists that the adapter was handed in
 * afterView. EventBus events from the rows (quantity change, long press, selection, refresh)
 * trigger server updates or redraws, and each server-side change is followed by a fresh query.
 * Registration on the bus in afterView pairs with unregistration in onDestroy.
 */
package com.synero.gfresh.buyer.shopcart.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.shopcart.adapter.ShopCartRecyclerAdapter;
import com.synero.gfresh.buyer.shopcart.event.CartLongClickEvent;
import com.synero.gfresh.buyer.shopcart.event.CartRefreshEvent;
import com.synero.gfresh.buyer.shopcart.event.CartSelectEvent;
import com.synero.gfresh.buyer.shopcart.event.StockChangeEvent;
import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartSelectUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartStockUtil;
import com.synero.gfresh.buyer.shopcart.view.CartBillView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.main.views.ShopCartNoDataView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ShoppingUtil;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车页面:查询购物车、修改数量、全选/单选、长按删除
 */
@EFragment(R.layout.layout_shoppingcart)
public class ShoppingCartFragment extends BaseFragment implements CartBillView.OnAllSelectChange,
        BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    RecyclerView listView;
    @ViewById
    CartBillView view_cartbill;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    /**
     * type
     * 1 sellerinfo
     * 2 childinfo
     * 3 detailinfo
     */
    private ArrayList<CartItemTypeInfo> cartItemTypeInfos = new ArrayList<>();
    private ShopCartRecyclerAdapter shoppingCartAdapter;
    @ViewById
    ShopCartNoDataView layout_null;
    /**
     * The adapter receives this exact instance in afterView, so showCartList refills it in place;
     * assigning a new list would leave the adapter drawing stale rows.
     */
    private List<CartResponse.DataBean> cartListBean = new ArrayList<>();


    @AfterViews
    void afterView() {
        // Registers before any row can post events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets both live lists, which stay empty until the first group reply arrives.
        shoppingCartAdapter = new ShopCartRecyclerAdapter(getActivity(), cartListBean, cartItemTypeInfos);
        listView.setAdapter(shoppingCartAdapter);
        view_cartbill.setOnAllSelectChange(this);
        // Initial bill draw from the still-empty list.
        view_cartbill.reSet(cartListBean);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads whenever the fragment becomes visible to the user, in addition to the reload in
        // onResume.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getShopCartData();
        }
    }

    private void getShopCartData() {
        // Logged-out users trigger no request, so the lists keep whatever they last held. The two
        // replies arrive separately in onResponse: the groups reply rebuilds the list, and the
        // flat-list reply goes to ShoppingUtil.
        if (AccountUtils.getInstance(getActivity()).isLogin()) {
            gfreshHttpPostHelper.getShoppingCartGroups(this);
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        }
    }

    @Override
    public void onResume() {
        // Only starts the queries; the replies arrive later through onResponse.
        getShopCartData();
        super.onResume();
    }

    @Subscribe
    public void onEvent(StockChangeEvent event) {
        if (event != null) {
            ManagerLog.i("------stock change event stock = " + event.stock);
            // Sends the new count as a string. The reply lands in the modifyShoppingCart branch of
            // onResponse, which redraws and then refreshes the flat cart list.
            gfreshHttpPostHelper.modifyShoppingCart(this, event.priceQtyId, "" + event.stock, event.stockType);
        }
    }


    @Subscribe
    public void onEvent(CartLongClickEvent event) {
        if (event != null) {
            // The dialog gets id and priceQtyId. On confirm it hands back a shopID, which is what
            // the removal request uses; the reason text is not passed on.
            final DeleteShopCartDialog instance = DeleteShopCartDialog.getInstance(event.id, event.priceQtyId, "");
            instance.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
                @Override
                public void onShopCartDeleteResult(String shopID, String reason) {
                    gfreshHttpPostHelper.removeClientShoppingCart(ShoppingCartFragment.this, shopID);
                }
            });
            instance.show(getFragmentManager(), "DeleteShopCartDialog");
        }
    }

    @Subscribe
    public void onEvent(CartSelectEvent event) {
        if (event != null) {
            if (event.isChildSelect) {
                ManagerLog.i("------child select = ");
                // Recomputes the selection state of the seller that owns the tapped row, found by
                // its top position, before redrawing the rows.
                CartSelectUtil.getInstance().checkAllChildDetailSelect(cartListBean.get(event.cartItemTypeInfo.getTopPosition()));
                shoppingCartAdapter.notifyDataSetChanged();
            } else {
                ManagerLog.i("------top select = ");
            }
            // Top selection needs no recompute here; every selection event redraws the bill
            // totals.
            view_cartbill.reSet(cartListBean);
        }
    }

    @Override
    public void onAllSelectChange(boolean isAllSelect) {
        ManagerLog.i("--------isAllSelect = " + isAllSelect);
        // Select-all first changes every item, then the bill is redrawn from the updated state.
        changeAllSelect(isAllSelect);
        view_cartbill.reSet(cartListBean);
    }

    @Subscribe
    public void onEvent(CartRefreshEvent event) {
        if (event != null) {
            ManagerLog.i("------refresh adapter = ");
            shoppingCartAdapter.notifyDataSetChanged();
            view_cartbill.reSet(cartListBean);
        }
    }


    /**
     * 全选功能
     */
    private void changeAllSelect(boolean isAllSelect) {
        CartSelectUtil.getInstance().setAllSelectChange(cartListBean, isAllSelect);
        shoppingCartAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        // Replies are routed by the helper's method name. Only the removal branch checks
        // isSuccess; the others act on any reply, and this cast relies on the helper delivering a
        // CartResponse for this name.
        if (TextUtils.equals(methodName, "getShoppingCartGroups")) {
            CartResponse cartResponse = (CartResponse) response;
            showCartList(cartResponse);
        } else if (TextUtils.equals(methodName, "modifyShoppingCart")) {
            // A quantity change only redraws from local state and refreshes the flat list; the
            // group list is not refetched here.
            view_cartbill.reSet(cartListBean);
            shoppingCartAdapter.notifyDataSetChanged();
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        } else if (TextUtils.equals(methodName, "removeClientShoppingCart")) {
            if (isSuccess) {
                showToast("删除成功");
            }
            // After a removal, both lists are refetched whether or not it succeeded, and a string
            // event asks other subscribers to update the cart count.
            gfreshHttpPostHelper.getShoppingCartGroups(this);
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
            EventBus.getDefault().post("queryNumShopCart");
        } else if (TextUtils.equals(methodName, "queryClientShoppingCartList")) {
            showUIThreadShoppingCartData((ShoppingCartResponse) response);
        }
    }

    private void showCartList(CartResponse response) {
        // Starts from the empty-cart view; the list and bill are shown again only when the reply
        // holds at least one seller.
        layout_null.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        view_cartbill.setVisibility(View.GONE);
        if (response != null) {
            // Clearing keeps the adapter's list objects. A null response skips this step, leaving
            // the old rows behind the hidden list.
            cartListBean.clear();
            cartItemTypeInfos.clear();
            if (response.getData() != null) {
                cartListBean.addAll(response.getData());
                // Flattens the tree into one row per seller, group and product, in display order.
                // Example: seller 0 with one group of two products, and seller 1 with one group of
                // one product, gives seven rows: type 1 (0), type 2 (0,0), type 3 (0,0,0), type 3
                // (0,0,1), type 1 (1), type 2 (1,0), type 3 (1,0,0).
                for (int i = 0; i < cartListBean.size(); i++) {
                    CartItemTypeInfo cartItemTypeInfo = new CartItemTypeInfo();
                    cartItemTypeInfo.setTopPosition(i);
                    cartItemTypeInfo.setType(1);
                    cartItemTypeInfos.add(cartItemTypeInfo);
                    for (int j = 0; j < cartListBean.get(i).getCartDiscountGoupVos().size(); j++) {
                        CartItemTypeInfo cartItemTypeInfo2 = new CartItemTypeInfo();
                        cartItemTypeInfo2.setTopPosition(i);
                        cartItemTypeInfo2.setChildPosition(j);
                        cartItemTypeInfo2.setType(2);
                        cartItemTypeInfos.add(cartItemTypeInfo2);
                        for (int k = 0; k < cartListBean.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); k++) {
                            CartItemTypeInfo cartItemTypeInfo3 = new CartItemTypeInfo();
                            cartItemTypeInfo3.setTopPosition(i);
                            cartItemTypeInfo3.setChildPosition(j);
                            cartItemTypeInfo3.setChildDetailPosition(k);
                            cartItemTypeInfo3.setType(3);
                            cartItemTypeInfos.add(cartItemTypeInfo3);
                        }
                    }
                }
                if (cartListBean.size() > 0) {
                    layout_null.setVisibility(View.GONE);
                    view_cartbill.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                }

                // Derives each seller's selection state from its items after the reload.
                for (int j = 0; j < cartListBean.size(); j++) {
                    CartSelectUtil.getInstance().checkAllChildDetailSelect(cartListBean.get(j));
                }
            }
        }
        // Stock is reinitialised from the list even when the response was null, and before the
        // adapter and bill read it.
        CartStockUtil.getInstance().initStock(cartListBean);
        shoppingCartAdapter.notifyDataSetChanged();
        view_cartbill.reSet(cartListBean);
    }

    /**
     * No progress UI is shown when a request starts.
     */
    @Override
    public void onStartPost() {

    }

    /**
     * 更新数据
     */
    void showUIThreadShoppingCartData(ShoppingCartResponse ress) {
        if (ress != null) {
            // Hands the flat cart data to ShoppingUtil.refreshCartJSONArray, then posts two string
            // events, CartFragment and queryNumShopCart, for other subscribers.
            ShoppingUtil.getInstance(getActivity()).refreshCartJSONArray(ress.getData());
            EventBus.getDefault().post("CartFragment");
            EventBus.getDefault().post("queryNumShopCart");
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in afterView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
