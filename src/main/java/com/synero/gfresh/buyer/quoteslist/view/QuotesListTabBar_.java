/*
 * Subclass of QuotesListTabBar that inflates layout_quotes_tabbar into itself, binds the five
 * OrderListTabView tabs and then calls afterView. The constructor registers this bar as a listener
 * on its own OnViewChangedNotifier. onFinishInflate later inflates the layout and fires that
 * notifier, which calls onViewChanged to fill the tab fields and then run afterView. When the bar
 * is created in code rather than from XML, use build(), because it makes the onFinishInflate call
 * itself.
 */
package com.synero.gfresh.buyer.quoteslist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.view.OrderListTabView;
import com.synero.gfresh.buyer.order.view.OrderListTabView.OnSelectOrderListTabListener;
import com.synero.gfresh.views.BaseLinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuotesListTabBar_
    extends QuotesListTabBar
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the inflation so that repeated onFinishInflate calls, such as build's explicit call,
     * add the layout's children only once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuotesListTabBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static QuotesListTabBar build(Context context, AttributeSet attrs) {
        QuotesListTabBar_ instance = new QuotesListTabBar_(context, attrs);
        // Code-created views get no framework onFinishInflate call, so calling it here is what
        // inflates the layout and binds the tabs.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_quotes_tabbar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current only for the registration, so the listener
        // attaches to it; restoring the previous notifier keeps later views from registering here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A tab id missing from the layout leaves its field null. afterView still runs after all
        // five lookups.
        tabview_all = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_all));
        tabview_release = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_release));
        tabview_price = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_price));
        tabview_isprice = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_isprice));
        tabview_cancel = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_cancel));
        afterView();
    }

}
