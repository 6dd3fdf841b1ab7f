/*
 * Subclass of ShoppingCartFragment that supplies the HTTP helper and falls back to
 * layout_shoppingcart when the parent makes no view. It then binds the list, bill view and
 * empty-state view and runs afterView. onCreate registers the fragment on its own notifier,
 * onCreateView keeps the root view, and onViewCreated fires the notifier so that onViewChanged
 * looks up views inside that root. onDestroyView clears the root and the view fields, and the next
 * view pass binds them again. Instances are made through builder(), which attaches arguments.
 */
package com.synero.gfresh.buyer.shopcart.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.main.views.ShopCartNoDataView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ShoppingUtil;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class ShoppingCartFragment_
    extends ShoppingCartFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view; lookups search only inside it. It is null before onCreateView and
     * after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, so a lookup outside the view's life yields null
        // fields, not an exception.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins, and the default layout is inflated only when the parent returns
        // null. attachToRoot is false because the fragment's view is added to the container by the
        // fragment machinery.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.layout_shoppingcart, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping these references frees the old hierarchy.
        // A later onCreateView and onViewCreated bind new views.
        contentView_ = null;
        listView = null;
        view_cartbill = null;
        layout_null = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs in onCreate, where getActivity() gives the host activity that the helper takes as
        // its context.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after the parent's onViewCreated returns, so afterView runs only after
        // the parent has had its turn.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((RecyclerView) hasViews.internalFindViewById(R.id.listView));
        view_cartbill = ((CartBillView) hasViews.internalFindViewById(R.id.view_cartbill));
        layout_null = ((ShopCartNoDataView) hasViews.internalFindViewById(R.id.layout_null));
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ShoppingCartFragment>
    {

        @Override
        public ShoppingCartFragment build() {
            // Creates the subclass so that helper setup and view binding apply, and sets the
            // builder's arguments before returning it.
            ShoppingCartFragment_ fragment_ = new ShoppingCartFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
