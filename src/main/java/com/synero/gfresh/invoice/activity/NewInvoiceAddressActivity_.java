/*
 * Binds layout_add_invoice_address to NewInvoiceAddressActivity and wires its fields and taps.
 * onCreate swaps in this instance's OnViewChangedNotifier so init_ registers the activity and
 * assigns gfreshHttpPostHelper and restBuyer. It then restores the previous notifier after
 * super.onCreate and sets the layout. Each setContentView override fires the notifier, whose call
 * to onViewChanged binds eight view fields, attaches four click handlers and ends with afterView.
 * IntentBuilder_ launches this subclass from a Context or a support Fragment.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class NewInvoiceAddressActivity_
    extends NewInvoiceAddressActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier returned here is restored after super.onCreate; without the swap, init_
        // would register this activity on whichever notifier happened to be current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Views are bound only from this point, so code in the base onCreate sees null view fields
        // but helpers that are already assigned.
        setContentView(R.layout.layout_add_invoice_address);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatched view type fails at the caller's cast with
        // ClassCastException, and an unknown id returns null.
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

    public static NewInvoiceAddressActivity_.IntentBuilder_ intent(Context context) {
        return new NewInvoiceAddressActivity_.IntentBuilder_(context);
    }

    public static NewInvoiceAddressActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NewInvoiceAddressActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tv_new_address = ((TextView) hasViews.internalFindViewById(R.id.tv_new_address));
        // layout_address is only bound here; no click handler is attached to it in this class.
        layout_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_address));
        layout_new_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_new_address));
        edit_name = ((EditText) hasViews.internalFindViewById(R.id.edit_name));
        // edit_city is cast to TextView rather than EditText, so the layout may declare either,
        // since EditText extends TextView; tapping it calls clickCity.
        edit_city = ((TextView) hasViews.internalFindViewById(R.id.edit_city));
        edit_address = ((EditText) hasViews.internalFindViewById(R.id.edit_address));
        edit_phone = ((EditText) hasViews.internalFindViewById(R.id.edit_phone));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceAddressActivity_.this.clickBack();
                }
            }
            );
        }
        if (tv_new_address != null) {
            tv_new_address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceAddressActivity_.this.clickNewAddress();
                }
            }
            );
        }
        // bt_save is looked up only to attach clickSave and is not stored; a missing id simply
        // leaves the screen with no save handler.
        View view_bt_save = hasViews.internalFindViewById(R.id.bt_save);
        if (view_bt_save != null) {
            view_bt_save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceAddressActivity_.this.clickSave();
                }
            }
            );
        }
        if (edit_city != null) {
            edit_city.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceAddressActivity_.this.clickCity();
                }
            }
            );
        }
        // Called after all bindings and listeners, so afterView can rely on them.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NewInvoiceAddressActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NewInvoiceAddressActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // getActivity() supplies the Context, and the kept fragment lets startForResult go
            // through it.
            super(fragment.getActivity(), NewInvoiceAddressActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Results go to the fragment when one was given, otherwise to the Activity via
            // ActivityCompat with lastOptions; a non-Activity Context uses startActivity, which
            // ignores requestCode and returns no result.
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
