/*
 * Binds the base fragment's pull-to-refresh list, loading view and empty-state layout, plus a
 * more-button handler, to the fragment_product_trace_invoice1 layout. onCreate installs this
 * instance's notifier while init_ registers the fragment and gets the HTTP helper from the host
 * activity. The view comes from the base onCreateView or is inflated here. onViewCreated then
 * fires the notifier, so onViewChanged binds the views and calls afterView. onDestroyView clears
 * the view references, and FragmentBuilder_ creates instances carrying an arguments bundle.
 */
package com.synero.gfresh.product.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductTraceInvoice1Fragment_ extends ProductTraceInvoice1Fragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root of the current view hierarchy. It is null before onCreateView and after onDestroyView,
     * and in those windows internalFindViewById returns null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductTraceInvoice1Fragment_() {
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base onCreateView wins, and the layout is inflated only as a
        // fallback. attachToRoot is false because the fragment manager adds the returned view to
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_product_trace_invoice1, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and the bound views drops references to the old hierarchy while the
        // fragment lives on; the next onViewCreated binds them again.
        contentView_ = null;
        lv_product_trace = null;
        loadingView = null;
        mLayoutEmpty = null;
    }

    public static com.synero.gfresh.product.activity.ProductTraceInvoice1Fragment_.FragmentBuilder_ builder() {
        return new com.synero.gfresh.product.activity.ProductTraceInvoice1Fragment_.FragmentBuilder_();
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // onCreate runs while the fragment is attached, so getActivity supplies the context the
        // helper needs.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is done here, once the view exists, rather than in onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * A missing id leaves its field null, and for btn_more also leaves the click unwired;
     * afterView runs last.
     */
    public void onViewChanged(HasViews hasViews) {
        lv_product_trace = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_product_trace));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mLayoutEmpty = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        View view_btn_more = hasViews.internalFindViewById(R.id.btn_more);
        if (view_btn_more != null) {
            view_btn_more.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    btn_more();
                }

            });
        }
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<com.synero.gfresh.product.activity.ProductTraceInvoice1Fragment_.FragmentBuilder_, ProductTraceInvoice1Fragment>
    {


        /**
         * Instantiates this subclass, so the view bindings above take effect, and attaches the
         * builder's args bundle as the fragment's arguments.
         */
        public ProductTraceInvoice1Fragment build() {
            com.synero.gfresh.product.activity.ProductTraceInvoice1Fragment_ fragment_ = new com.synero.gfresh.product.activity.ProductTraceInvoice1Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
