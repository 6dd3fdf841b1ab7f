/*
 * Binds layout_main_vat_invoice to MainVATInvoiceActivity and connects its widgets, helpers and
 * upload result. onCreate makes this instance's OnViewChangedNotifier current so init_ can
 * register the activity and assign gfreshHttpPostHelper and restBuyer. It restores the previous
 * notifier after super.onCreate, then sets the layout. Every setContentView override fires the
 * notifier, which calls onViewChanged to look up the view fields, attach click handlers and
 * finally run afterView. IntentBuilder_ launches this subclass from a Context or a support
 * Fragment.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainVATInvoiceActivity_
    extends MainVATInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, so the
        // registration in init_ reaches this instance's notifier; the old one is put back once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate runs before any layout exists, so the view fields are still null inside
        // it, while the helpers set in init_ are already assigned.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged; calling setContentView again later would repeat the
        // lookups, re-attach the listeners and run afterView a second time.
        setContentView(R.layout.layout_main_vat_invoice);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the real type check happens at the caller's cast: a view of
        // the wrong class throws ClassCastException there, and an id absent from the layout yields
        // null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static MainVATInvoiceActivity_.IntentBuilder_ intent(Context context) {
        return new MainVATInvoiceActivity_.IntentBuilder_(context);
    }

    public static MainVATInvoiceActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MainVATInvoiceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btn_submit = ((Button) hasViews.internalFindViewById(R.id.btn_submit));
        layout_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_address));
        layout_upload = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_upload));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tv_status = ((TextView) hasViews.internalFindViewById(R.id.tv_status));
        // The back and update-status views are not kept in fields; each only gets a click handler,
        // and that handler is skipped when the layout lacks the id.
        View view_top_back = hasViews.internalFindViewById(R.id.top_back);
        if (view_top_back != null) {
            view_top_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainVATInvoiceActivity_.this.clickBack();
                }
            }
            );
        }
        View view_tv_update_status = hasViews.internalFindViewById(R.id.tv_update_status);
        if (view_tv_update_status != null) {
            view_tv_update_status.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainVATInvoiceActivity_.this.clickUpdateAddedInvoiceStatus();
                }
            }
            );
        }
        if (btn_submit != null) {
            btn_submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainVATInvoiceActivity_.this.clickAddQualify();
                }
            }
            );
        }
        if (layout_upload != null) {
            layout_upload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainVATInvoiceActivity_.this.clickUpload();
                }
            }
            );
        }
        if (layout_address != null) {
            layout_address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MainVATInvoiceActivity_.this.clickAddress();
                }
            }
            );
        }
        // Runs last, so every field and listener above is in place when it starts.
        afterView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 reaches onUploadResult, which receives the raw result code and data,
        // and the data may be null; other codes end at super.onActivityResult.
        switch (requestCode) {
            case  3 :
                MainVATInvoiceActivity_.this.onUploadResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainVATInvoiceActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainVATInvoiceActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MainVATInvoiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start sends the result to that fragment's onActivityResult; an Activity
            // context uses ActivityCompat and also passes lastOptions; any other Context falls
            // back to startActivity, which drops the request code so no result is delivered.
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
