/*
 * Prepares the screen for adding an invoice title. Unlike the address screens, it injects only the
 * HTTP post helper. It then runs the parent's onCreate under this instance's notifier and sets the
 * layout. That layout call leads to onViewChanged, which binds the title, type and code fields,
 * the type spinner, the bottom bar, the drop-down icon and the add button. onViewChanged also
 * routes the add button and the back image to the parent's handlers and then calls afterView. The
 * IntentBuilder_ opens the screen for a result.
 */
package com.synero.gfresh.newinvoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceAddTitleActivity_
    extends InvoiceAddTitleActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives only the listeners registered while it is current during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in first so init_ registers this activity with this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // By now the helper is injected, so the parent's onCreate can use it.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the old notifier is back in place; the override fires view binding and
        // afterView.
        setContentView(R.layout.activity__add_title);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns whatever view has the id, cast unchecked to the caller's type.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Repeats the binding, listener setup and afterView on every layout change.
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

    public static InvoiceAddTitleActivity_.IntentBuilder_ intent(Context context) {
        return new InvoiceAddTitleActivity_.IntentBuilder_(context);
    }

    public static InvoiceAddTitleActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new InvoiceAddTitleActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btn_add_invoice = ((Button) hasViews.internalFindViewById(R.id.btn_add_invoice));
        edtTitle = ((EditText) hasViews.internalFindViewById(R.id.edtTitle));
        // edtType is bound as a TextView, not an EditText, so the view with this id may be any
        // TextView.
        edtType = ((TextView) hasViews.internalFindViewById(R.id.edtType));
        edtCode = ((EditText) hasViews.internalFindViewById(R.id.edtCode));
        spinner_type = ((Spinner) hasViews.internalFindViewById(R.id.spinner_type));
        lin_bottom = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_bottom));
        img_down_select = ((ImageView) hasViews.internalFindViewById(R.id.img_down_select));
        // The add-invoice listener goes on the field just bound, so it is skipped when the layout
        // lacks that button.
        if (btn_add_invoice != null) {
            btn_add_invoice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Delegates to the parent's method of the same name as the field.
                    InvoiceAddTitleActivity_.this.btn_add_invoice();
                }
            }
            );
        }
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // Back is looked up on its own and is not kept in a field.
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    InvoiceAddTitleActivity_.this.img_back();
                }
            }
            );
        }
        // Runs only after all seven fields and both handlers are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvoiceAddTitleActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InvoiceAddTitleActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), InvoiceAddTitleActivity_.class);
            // Remembered so startForResult can return the result to this fragment.
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // The fragment path takes priority over the context.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // An Activity context makes a real result request with the builder's options.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A plain context starts the screen without a result, ignoring requestCode.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
