/*
 * Builds a filter panel on top of FilterView, filling the inflated layout view_filter_layout into
 * itself and handing its child views to the parent class's fields. It binds the same fields as the
 * home panel, except for lv_right_parent. Construction registers this view on its own notifier.
 * The first onFinishInflate call, made by the framework or by build, inflates the layout and fires
 * that notifier. onViewChanged then binds the children and ends in afterView.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.product.view.FilterDetailScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterView_
        extends FilterView
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate is called again after build has already
     * called it.
     */
    private boolean alreadyInflated_ = false;
    
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FilterView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Creates the panel outside XML inflation and finishes it at once, so callers receive a fully
     * bound view.
     */
    public static FilterView build(Context context, AttributeSet attrs) {
        FilterView_ instance = new FilterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation comes before notification so that onViewChanged can find the children; the
        // parent's onFinishInflate still runs on repeat calls.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_filter_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap-register-restore order ties this listener to this instance's notifier without
        // disturbing whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns findViewById's result cast to whatever type the caller expects, with no check.
        return ((T) findViewById(id));
    }

    public static FilterView build(Context context, AttributeSet attrs, int defStyle) {
        FilterView_ instance = new FilterView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A child whose id is absent leaves its field null; a child of another type throws
        // ClassCastException here.
        tvCategory = ((TextView) hasViews.internalFindViewById(R.id.tv_category));
        ivCategoryArrow = ((ImageView) hasViews.internalFindViewById(R.id.iv_category_arrow));
        tvSort = ((TextView) hasViews.internalFindViewById(R.id.tv_sort));
        ivSortArrow = ((ImageView) hasViews.internalFindViewById(R.id.iv_sort_arrow));
        tvFilter = ((TextView) hasViews.internalFindViewById(R.id.tv_filter));
        tv_sure = ((TextView) hasViews.internalFindViewById(R.id.tv_sure));
        tv_leftsure = ((TextView) hasViews.internalFindViewById(R.id.tv_leftsure));
        ivFilterArrow = ((ImageView) hasViews.internalFindViewById(R.id.iv_filter_arrow));
        llCategory = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_category));
        llSort = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_sort));
        llFilter = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_filter));
        lvLeft = ((ListView) hasViews.internalFindViewById(R.id.lv_left));
        lvRight = ((ListView) hasViews.internalFindViewById(R.id.lv_right));
        llHeadLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_head_layout));
        llContentListView = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_content_list_view));
        viewMaskBg = hasViews.internalFindViewById(R.id.view_mask_bg);
        filter_scroll = ((FilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll));
        filter_scroll_detail = ((FilterDetailScrollView) hasViews.internalFindViewById(R.id.filter_scroll_detail));
        lin_left = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_left));
        lin_right = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_right));
        // Called last, so all the bound fields are set when it runs.
        afterView();
    }

}
