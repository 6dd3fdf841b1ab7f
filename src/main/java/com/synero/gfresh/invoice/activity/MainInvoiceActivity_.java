/*
 * Adds view wiring and a launch helper to the invoice menu activity. During onCreate a private
 * notifier is swapped in so that init_ registers this activity as its listener, and then the
 * previous notifier is restored. Every later setContentView call fires onViewChanged, which looks
 * up the three buttons and routes their clicks to clickVatInvoice, clickInvoice and clickBack.
 * IntentBuilder_ builds an intent for this class from a Context or a support Fragment and starts
 * it, for a result where it can.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainInvoiceActivity_
    extends MainInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so the swap must come
        // before init_; putting the previous one back afterwards leaves the shared current
        // notifier as it was before this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the layout is inflated and the buttons are bound only once
        // the superclass setup has finished; the overridden setContentView below is what triggers
        // onViewChanged.
        setContentView(R.layout.layout_main_invoice);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after inflation so the lookups in onViewChanged can find the new views.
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

    public static MainInvoiceActivity_.IntentBuilder_ intent(Context context) {
        return new MainInvoiceActivity_.IntentBuilder_(context);
    }

    public static MainInvoiceActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MainInvoiceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_vat_invoice = hasViews.internalFindViewById(R.id.btn_vat_invoice);
        // A layout without this id returns null, and that button is then simply left without a
        // click handler.
        if (view_btn_vat_invoice != null) {
            view_btn_vat_invoice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainInvoiceActivity_.this.clickVatInvoice();
                }
            }
            );
        }
        View view_btn_invoice = hasViews.internalFindViewById(R.id.btn_invoice);
        if (view_btn_invoice != null) {
            view_btn_invoice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainInvoiceActivity_.this.clickInvoice();
                }
            }
            );
        }
        View view_top_back = hasViews.internalFindViewById(R.id.top_back);
        if (view_top_back != null) {
            view_top_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainInvoiceActivity_.this.clickBack();
                }
            }
            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainInvoiceActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainInvoiceActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Uses the fragment's activity as the context but keeps the fragment, so
            // startForResult can deliver the result back to it.
            super(fragment.getActivity(), MainInvoiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Preference order is the fragment first, then an Activity context with the stored
            // options; any other context gets a plain start, where requestCode is ignored and no
            // result comes back.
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
