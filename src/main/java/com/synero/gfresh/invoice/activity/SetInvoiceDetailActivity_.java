/*
 * Binds layout_vat_invoice_detail to SetInvoiceDetailActivity, whose layout supplies six EditText
 * fields plus save and delete actions. onCreate swaps in this instance's OnViewChangedNotifier
 * while init_ registers the activity and assigns gfreshHttpPostHelper and restBuyer. It restores
 * the previous notifier after super.onCreate, then sets the layout. Every setContentView override
 * fires the notifier, so onViewChanged binds the fields, attaches the back, save and delete
 * handlers and finishes with afterView. IntentBuilder_ starts this subclass from a Context or a
 * support Fragment.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetInvoiceDetailActivity_
    extends SetInvoiceDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whatever notifier is current, so this swap is what ties
        // the activity to its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fields stay null until this call, which then runs onViewChanged, so any view access in
        // the base onCreate would find null fields.
        setContentView(R.layout.layout_vat_invoice_detail);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null for an id absent from the layout; the unchecked cast leaves any type error
        // to the caller's own cast.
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

    public static SetInvoiceDetailActivity_.IntentBuilder_ intent(Context context) {
        return new SetInvoiceDetailActivity_.IntentBuilder_(context);
    }

    public static SetInvoiceDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SetInvoiceDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        edit_company_name = ((EditText) hasViews.internalFindViewById(R.id.edit_company_name));
        edit_identifier = ((EditText) hasViews.internalFindViewById(R.id.edit_identifier));
        edit_register_address = ((EditText) hasViews.internalFindViewById(R.id.edit_register_address));
        edit_register_phone = ((EditText) hasViews.internalFindViewById(R.id.edit_register_phone));
        edit_company_bank_name = ((EditText) hasViews.internalFindViewById(R.id.edit_company_bank_name));
        edit_company_bank_number = ((EditText) hasViews.internalFindViewById(R.id.edit_company_bank_number));
        // btn_delete is stored in a field, while the back and save views are looked up only to
        // attach their handlers.
        btn_delete = ((Button) hasViews.internalFindViewById(R.id.btn_delete));
        View view_back = hasViews.internalFindViewById(R.id.back);
        if (view_back != null) {
            view_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetInvoiceDetailActivity_.this.clickBack();
                }
            }
            );
        }
        View view_btn_save = hasViews.internalFindViewById(R.id.btn_save);
        if (view_btn_save != null) {
            view_btn_save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetInvoiceDetailActivity_.this.clickSave();
                }
            }
            );
        }
        // Each handler is attached only when its view exists, so a layout without the delete
        // button simply skips it.
        if (btn_delete != null) {
            btn_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetInvoiceDetailActivity_.this.clickDelete();
                }
            }
            );
        }
        // Runs after every lookup and listener, so afterView sees the finished bindings.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SetInvoiceDetailActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SetInvoiceDetailActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's activity is the Context; the fragment itself is kept for
            // startForResult.
            super(fragment.getActivity(), SetInvoiceDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start returns the result to the fragment; an Activity context goes
            // through ActivityCompat with lastOptions; other Contexts use plain startActivity,
            // where requestCode is ignored and no result comes back.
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
