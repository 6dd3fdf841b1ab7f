/*
 * Extends ProductTraceLogisticsFragment to supply its layout, bind its view fields and the
 * img_more click, and inject its HTTP helper. onCreate installs this fragment's own notifier
 * around init_, which registers the fragment as listener and fetches the helper, and then restores
 * the previous notifier. onCreateView keeps a root view from the superclass or inflates
 * fragment_product_trace_logistics. onViewCreated then fires the notifier, so onViewChanged looks
 * the fields up and calls afterView. onDestroyView drops the cached root and every bound field, so
 * the fragment does not keep the old view hierarchy.
 */
package com.synero.gfresh.product.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductTraceLogisticsFragment_ extends ProductTraceLogisticsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root returned by onCreateView and searched by internalFindViewById. It is null before the
     * view exists and again after onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Asking for a view with no root yields null instead of an exception, so binding at that
        // point would leave the fields null.
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; the default layout is inflated only when it
        // returns null. attachToRoot is false because the fragment manager attaches the returned
        // view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_product_trace_logistics, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mLDatesSelectView = null;
        lv_product_trace_logistics = null;
        loadingView = null;
        mLayoutEmpty = null;
    }

    public static ProductTraceLogisticsFragment_.FragmentBuilder_ builder() {
        return new ProductTraceLogisticsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current, so this
        // fragment's notifier must be swapped in first and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is assigned before super.onCreate runs, so the superclass can already use it
        // in its own onCreate.
        gfreshHttpPostHelper = com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, after the superclass has handled the
        // new view; contentView_ is already set, so the lookups find real children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLDatesSelectView = ((com.synero.gfresh.product.views.LHistorySelectLogisticsView) hasViews.internalFindViewById(R.id.mLDatesSelectView));
        lv_product_trace_logistics = ((com.handmark.pulltorefresh.library.EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_product_trace_logistics));
        loadingView = ((com.synero.gfresh.views.LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mLayoutEmpty = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        View view_img_more = hasViews.internalFindViewById(R.id.img_more);
        // If the layout has no img_more view, no listener is attached and nothing fails.
        if (view_img_more != null) {
            view_img_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ProductTraceLogisticsFragment_.this.btn_more();
                }
            });
        }
        // afterView runs only after all four fields and the click listener are set.
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ProductTraceLogisticsFragment_.FragmentBuilder_, ProductTraceLogisticsFragment>
    {

        @Override
        public ProductTraceLogisticsFragment build() {
            // Builders hand out this subclass, so fragments made through them get the binding
            // above; args carries whatever was put on the builder.
            ProductTraceLogisticsFragment_ fragment_ = new ProductTraceLogisticsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
