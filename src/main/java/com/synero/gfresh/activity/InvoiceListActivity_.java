/*
 * Subclass of InvoiceListActivity that does its injection and view binding. onCreate injects the
 * HTTP helper, runs the parent's onCreate and sets the invoice-list layout. That layout change
 * fires the instance's notifier, and onViewChanged binds loadingView, mListView and layout_empty,
 * attaches the back and add click handlers, then calls afterView. The nested builder starts the
 * screen from a Context or a support Fragment.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceListActivity_
    extends InvoiceListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by every setContentView overload below; the listener registered on it here is this
     * activity itself.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps the static current notifier to this instance's for the span of init_ and the
        // parent's onCreate, then restores it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must follow injection: onViewChanged ends in afterView, which uses the bound views and
        // the helper-driven list.
        setContentView(R.layout.activity_invoice_list);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast decided by the caller's declared type; a mismatch throws
        // ClassCastException on assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying on each layout change keeps the view fields pointing at the current layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InvoiceListActivity_.IntentBuilder_ intent(Context context) {
        return new InvoiceListActivity_.IntentBuilder_(context);
    }

    public static InvoiceListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new InvoiceListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // mListView must be bound before afterView, which sets its adapter and click listener.
        mListView = ((ListView) hasViews.internalFindViewById(R.id.mListView));
        // Kept as a plain View, since onResponse only toggles its visibility.
        layout_empty = hasViews.internalFindViewById(R.id.layout_empty);
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // A layout without this id simply gets no back handler instead of failing.
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    InvoiceListActivity_.this.img_back();
                }
            }
            );
        }
        View view_btn_add_invoice = hasViews.internalFindViewById(R.id.btn_add_invoice);
        if (view_btn_add_invoice != null) {
            view_btn_add_invoice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    InvoiceListActivity_.this.btn_add_invoice();
                }
            }
            );
        }
        // Called last so every field and click handler is in place when afterView sets up the
        // list.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvoiceListActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InvoiceListActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), InvoiceListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment callers receive the result; Activity contexts go through ActivityCompat
            // with the saved options; other contexts just start the screen, and no result returns.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
