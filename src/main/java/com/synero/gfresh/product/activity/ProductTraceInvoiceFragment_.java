/*
 * Binds a single history-select view of the base fragment to the fragment_product_trace_invoice
 * layout and then calls afterView. onCreate installs this instance's notifier so that init_
 * registers the fragment with it, then restores the previous one. onCreateView keeps the base view
 * or inflates the layout. onViewCreated fires the notifier, which runs onViewChanged.
 * onDestroyView clears both references, and FragmentBuilder_ builds instances with arguments.
 */
package com.synero.gfresh.product.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.product.views.LHistorySelectInvoiceView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductTraceInvoiceFragment_ extends ProductTraceInvoiceFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view between onCreateView and onDestroyView; outside that span it is null and lookups
     * return null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductTraceInvoiceFragment_() {
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is only the fallback when the base onCreateView returns null. attachToRoot is
        // false since the fragment manager adds the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_product_trace_invoice, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Both references are cleared so the old hierarchy is not held; onViewCreated rebinds the
        // field.
        contentView_ = null;
        LHistorySelectView = null;
    }

    public static com.synero.gfresh.product.activity.ProductTraceInvoiceFragment_.FragmentBuilder_ builder() {
        return new com.synero.gfresh.product.activity.ProductTraceInvoiceFragment_.FragmentBuilder_();
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Registration is the only setup; this fragment gets no HTTP helper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier once the view exists, which binds LHistorySelectView and calls
        // afterView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews) {
        // Null when the layout lacks the id, and afterView still runs.
        LHistorySelectView = ((LHistorySelectInvoiceView)hasViews.internalFindViewById(R.id.LHistorySelectView));
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<com.synero.gfresh.product.activity.ProductTraceInvoiceFragment_.FragmentBuilder_, ProductTraceInvoiceFragment>
    {


        /**
         * Creates this subclass so the binding applies, then attaches the builder's args bundle.
         */
        public ProductTraceInvoiceFragment build() {
            com.synero.gfresh.product.activity.ProductTraceInvoiceFragment_ fragment_ = new com.synero.gfresh.product.activity.ProductTraceInvoiceFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
