/*
 * Binds the base fragment's list_invoice2 pull-to-refresh list, loading view and empty-state
 * layout, plus a more-button handler, to the fragment_product_trace_invoice2 layout. In onCreate,
 * init_ registers the fragment with this instance's notifier and gets the HTTP helper from the
 * host activity. onCreateView keeps the base view or inflates the layout. onViewCreated then fires
 * the notifier so onViewChanged binds the views and calls afterView. onDestroyView clears the
 * references, and FragmentBuilder_ creates instances with arguments.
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

public final class ProductTraceInvoice2Fragment_ extends ProductTraceInvoice2Fragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view while a hierarchy exists; null otherwise, which makes internalFindViewById return
     * null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductTraceInvoice2Fragment_() {
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; only when it returns null is the layout
        // inflated. attachToRoot is false because the fragment manager attaches the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_product_trace_invoice2, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the destroyed hierarchy be released. They are rebound on
        // the next onViewCreated.
        contentView_ = null;
        list_invoice2 = null;
        loadingView = null;
        mLayoutEmpty = null;
    }

    public static com.synero.gfresh.product.activity.ProductTraceInvoice2Fragment_.FragmentBuilder_ builder() {
        return new com.synero.gfresh.product.activity.ProductTraceInvoice2Fragment_.FragmentBuilder_();
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The fragment is attached during onCreate, so getActivity provides the helper's context.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after onCreateView has returned a view, which is why the notifier
        // fires here.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Ids absent from the layout leave their fields null, and a missing btn_more leaves the click
     * unwired; afterView is called after all assignments.
     */
    public void onViewChanged(HasViews hasViews) {
        list_invoice2 = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.list_invoice2));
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
        extends FragmentBuilder<com.synero.gfresh.product.activity.ProductTraceInvoice2Fragment_.FragmentBuilder_, ProductTraceInvoice2Fragment>
    {


        /**
         * Creates this subclass so the bindings apply, then attaches the builder's args bundle.
         */
        public ProductTraceInvoice2Fragment build() {
            com.synero.gfresh.product.activity.ProductTraceInvoice2Fragment_ fragment_ = new com.synero.gfresh.product.activity.ProductTraceInvoice2Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
