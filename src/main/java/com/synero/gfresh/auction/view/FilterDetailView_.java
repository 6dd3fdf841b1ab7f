/*
 * Subclass of FilterDetailView that inflates layout_filter_detail into itself and binds the
 * parent's @ViewById fields and @Click handlers. The constructor registers this instance with its
 * own OnViewChangedNotifier. onFinishInflate then inflates the layout once and fires that
 * notifier, which calls onViewChanged to look up each child by id and attach click listeners.
 * Parent methods that touch child views work only after onFinishInflate has run, which is why
 * build calls it directly.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterDetailView_
    extends FilterDetailView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice. Android calls onFinishInflate for views created
     * from XML, and build also calls it for views created in code.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Per-instance notifier. onViewChanged runs only when this notifier fires, from
     * onFinishInflate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init_ must run here, before any onFinishInflate, so that the listener is already
        // registered when the notifier fires.
        init_();
    }

    /**
     * For creating the view in code. Without the onFinishInflate call the children would never be
     * inflated, and every bound field would stay null.
     */
    public static FilterDetailView build(Context context, AttributeSet attrs) {
        FilterDetailView_ instance = new FilterDetailView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates with this as the root, so the layout's views are added directly as children
            // of this LinearLayout.
            inflate(getContext(), R.layout.layout_filter_detail, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier, registers this view as its listener, then restores
        // the previous notifier. This keeps the registration from landing on another view's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Unchecked cast: the caller's expected type decides T, so a wrong type fails with
     * ClassCastException where the result is used.
     */
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        // Each field is assigned by id from the inflated layout; an id the layout lacks leaves
        // that field null.
        layout_category_topbar = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_category_topbar));
        tv_area = ((TextView) hasViews.internalFindViewById(R.id.tv_area));
        tv_brand = ((TextView) hasViews.internalFindViewById(R.id.tv_brand));
        tv_exarea = ((TextView) hasViews.internalFindViewById(R.id.tv_exarea));
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        layout_area = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_area));
        layout_brand = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_brand));
        layout_exarea = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_exarea));
        layout_date = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_date));
        layout_spec = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_spec));
        view_area = hasViews.internalFindViewById(R.id.view_area);
        view_brand = hasViews.internalFindViewById(R.id.view_brand);
        view_exarea = hasViews.internalFindViewById(R.id.view_exarea);
        view_date = hasViews.internalFindViewById(R.id.view_date);
        view_spec = hasViews.internalFindViewById(R.id.view_spec);
        img_arrow_area = ((ImageView) hasViews.internalFindViewById(R.id.img_arrow_area));
        img_arrow_brand = ((ImageView) hasViews.internalFindViewById(R.id.img_arrow_brand));
        img_arrow_exarea = ((ImageView) hasViews.internalFindViewById(R.id.img_arrow_exarea));
        img_arrow_date = ((ImageView) hasViews.internalFindViewById(R.id.img_arrow_date));
        img_arrow_spec = ((ImageView) hasViews.internalFindViewById(R.id.img_arrow_spec));
        lv_area = ((FilterDetailListView) hasViews.internalFindViewById(R.id.lv_area));
        lv_brand = ((FilterDetailListView) hasViews.internalFindViewById(R.id.lv_brand));
        lv_exarea = ((FilterDetailListView) hasViews.internalFindViewById(R.id.lv_exarea));
        lv_date = ((FilterDetailListView) hasViews.internalFindViewById(R.id.lv_date));
        lv_spec = ((FilterDetailListView) hasViews.internalFindViewById(R.id.lv_spec));
        // Click listeners are attached only to views that were found. Each listener forwards to
        // the parent's @Click method of the same name.
        if (layout_category_topbar!= null) {
            layout_category_topbar.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_category_topbar();
                }

            }
            );
        }
        if (layout_area!= null) {
            layout_area.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_area();
                }

            }
            );
        }
        if (layout_brand!= null) {
            layout_brand.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_brand();
                }

            }
            );
        }
        if (layout_exarea!= null) {
            layout_exarea.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_exarea();
                }

            }
            );
        }
        if (layout_spec!= null) {
            layout_spec.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_spec();
                }

            }
            );
        }
        if (layout_date!= null) {
            layout_date.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    layout_date();
                }

            }
            );
        }
    }

}
