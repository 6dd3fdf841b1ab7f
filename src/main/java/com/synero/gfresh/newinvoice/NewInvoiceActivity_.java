/*
 * Binds the new-invoice screen on top of NewInvoiceActivity. onCreate swaps in this activity's
 * notifier while the parent's onCreate runs, then inflates activity_new_invoice. The notification
 * fired by setContentView fills the title and address rows and their TextViews, hooks three click
 * handlers and calls afterView(). Unlike the title and VAT screens, init_ injects nothing beyond
 * registering for view changes. IntentBuilder_ builds the launch intent from a Context or a
 * support Fragment.
 */
package com.synero.gfresh.newinvoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewInvoiceActivity_
    extends NewInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this notifier is current. Restoring the previous
        // one afterwards leaves the global current notifier as it was before onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored. The setContentView override below
        // fires this activity's own notifier directly, so binding does not depend on which
        // notifier is current.
        setContentView(R.layout.activity_new_invoice);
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

    public static NewInvoiceActivity_.IntentBuilder_ intent(Context context) {
        return new NewInvoiceActivity_.IntentBuilder_(context);
    }

    public static NewInvoiceActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NewInvoiceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_title = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_title));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        layout_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_address));
        tv_address = ((TextView) hasViews.internalFindViewById(R.id.tv_address));
        // The row layouts themselves are the click targets, so a layout without layout_title
        // simply gets no handler instead of failing.
        if (layout_title != null) {
            layout_title.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceActivity_.this.layout_title();
                }
            }
            );
        }
        if (layout_address != null) {
            layout_address.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceActivity_.this.layout_address();
                }
            }
            );
        }
        // The btn_back view is fetched only to attach a listener and is not kept in a field. Its
        // click goes to img_back().
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewInvoiceActivity_.this.img_back();
                }
            }
            );
        }
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NewInvoiceActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NewInvoiceActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NewInvoiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment caller receives onActivityResult itself, and an Activity caller gets it
            // through ActivityCompat with lastOptions. A plain Context starts the activity without
            // a result.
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
