/*
 * Subclass of QuotesTabFragment that binds its list, loading and empty-state views each time its
 * view is created, and clears them when the view is destroyed. onCreate registers the fragment on
 * its own notifier and fetches the HTTP helper. onCreateView keeps the parent's view or inflates
 * the order-list layout, and onViewCreated fires onViewChanged, which looks fields up in that root
 * and calls afterView. FragmentBuilder_ creates instances that carry the builder's arguments.
 */
package com.synero.gfresh.buyer.quoteslist.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity;
import com.synero.gfresh.buyer.quoteslist.adapter.QuotesListAdapter;
import com.synero.gfresh.buyer.quoteslist.callback.QuotesItemClickStatus;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class QuotesTabFragment_
    extends QuotesTabFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root used for view lookups; it is null before onCreateView and again after onDestroyView.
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
        // Returns null when there is no root, so lookups outside the view lifecycle give null
        // fields instead of throwing.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; the layout is inflated only when it returns null,
        // and with attachToRoot false because the container attaches it later.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_order_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and the bound views keeps the fragment from holding the destroyed
        // hierarchy between onDestroyView and the next onCreateView.
        contentView_ = null;
        mListView = null;
        loadingView = null;
        layout_empty = null;
        tv_empty = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is called from onCreate, when the fragment is already attached to its
        // host.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound after super.onViewCreated, so the parent's onViewCreated still sees
        // them as null.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.mListView));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        layout_empty = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        tv_empty = ((TextView) hasViews.internalFindViewById(R.id.tv_empty));
        // Called after the four fields are assigned, and again each time the view is recreated.
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, QuotesTabFragment>
    {

        @Override
        public QuotesTabFragment build() {
            QuotesTabFragment_ fragment_ = new QuotesTabFragment_();
            // Arguments collected by the builder become the fragment's arguments. The instance is
            // returned typed as its parent class.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
