/*
 * Builds a filter panel on top of FilterViewHome, filling the inflated layout
 * view_filter_layout_home into itself and handing its child views to the parent class's fields.
 * Either constructor registers this view with its own AndroidAnnotations OnViewChangedNotifier.
 * The first onFinishInflate call then inflates the layout and fires that notifier. The notifier
 * runs onViewChanged, which looks up every child by id and then calls afterView.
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

public final class FilterViewHome_
        extends FilterViewHome
        implements HasViews, OnViewChangedListener
{

    /**
     * Stays true after the first inflation, so a second onFinishInflate call does not inflate the
     * layout again or rebind the fields.
     */
    private boolean alreadyInflated_ = false;
    
    /**
     * Belongs to this instance alone; init_ registers this view on it, and onFinishInflate fires
     * it once.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterViewHome_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FilterViewHome_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Calls onFinishInflate itself, because an instance created in code is never finished by a
     * layout inflater; on return the fields are bound and afterView has run.
     */
    public static FilterViewHome build(Context context, AttributeSet attrs) {
        FilterViewHome_ instance = new FilterViewHome_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // On the first call: inflate, then notify, so the child views exist before onViewChanged
        // searches for them. super.onFinishInflate runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_filter_layout_home, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one, registers this view on it, then
        // puts the previous one back, so the registration reaches this view's own notifier and an
        // enclosing notifier keeps working.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a view of the wrong type fails at the caller's assignment with a
        // ClassCastException.
        return ((T) findViewById(id));
    }

    public static FilterViewHome build(Context context, AttributeSet attrs, int defStyle) {
        FilterViewHome_ instance = new FilterViewHome_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches this view's inflated children; an id missing from the layout leaves
        // that field null.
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
        lv_right_parent = ((ListView) hasViews.internalFindViewById(R.id.lv_right_parent));
        llHeadLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_head_layout));
        llContentListView = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_content_list_view));
        viewMaskBg = hasViews.internalFindViewById(R.id.view_mask_bg);
        filter_scroll = ((FilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll));
        filter_scroll_detail = ((FilterDetailScrollView) hasViews.internalFindViewById(R.id.filter_scroll_detail));
        lin_left = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_left));
        lin_right = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_right));
        // Runs only after all fields are assigned, so it can use any of them.
        afterView();
    }

}
