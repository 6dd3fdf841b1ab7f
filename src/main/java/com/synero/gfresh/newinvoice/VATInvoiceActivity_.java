/*
 * Binds the VAT invoice form on top of VATInvoiceActivity. Before the parent's onCreate runs,
 * init_ injects a GfreshHttpPostHelper and a RestBuyer_ client. Inflating
 * layout_upload_invoice_photo_all then fires the view-changed notification. That fills the six
 * company text fields, two sets of VATInvoicePhotoView slots (four, then three suffixed 2) with
 * their two LinearLayouts, the radio controls and the save and delete buttons. It then wires the
 * back and save clicks and calls afterView(). IntentBuilder_ launches the screen from a Context or
 * a support Fragment.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VATInvoiceActivity_
    extends VATInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * In this class, firing this notifier is what calls onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so gfreshHttpPostHelper and restBuyer are already
        // assigned when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This must follow super.onCreate. The resulting onViewChanged calls afterView, which then
        // sees the injected helpers as well as the bound views.
        setContentView(R.layout.layout_upload_invoice_photo_all);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper comes from GfreshHttpPostHelper_'s static getInstance_, whereas a new
        // RestBuyer_ is built for each activity instance.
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

    public static VATInvoiceActivity_.IntentBuilder_ intent(Context context) {
        return new VATInvoiceActivity_.IntentBuilder_(context);
    }

    public static VATInvoiceActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new VATInvoiceActivity_.IntentBuilder_(supportFragment);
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
        // Photo slots are bound in two sets: four in the first and three with the suffix 2. Any
        // slot missing from the layout leaves its field null.
        photo_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_license));
        photo_registration_certificate = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_registration_certificate));
        photo_open_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_open_license));
        photo_taxpayer_prove = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_taxpayer_prove));
        layout_invoice_photo = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoice_photo));
        layout_invoice_photo2 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoice_photo2));
        photo_license2 = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_license2));
        photo_registration_certificate2 = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_registration_certificate2));
        photo_open_license2 = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_open_license2));
        // radio1 is the single RadioButton held in a field, and radioGroup is bound separately for
        // the whole group.
        radio1 = ((RadioButton) hasViews.internalFindViewById(R.id.radio1));
        radioGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.radioGroup));
        btn_save = ((Button) hasViews.internalFindViewById(R.id.btn_save));
        btn_delete = ((Button) hasViews.internalFindViewById(R.id.btn_delete));
        // Back goes to clickBack() rather than finishing directly, so the subclass decides what
        // leaving the form does.
        View view_common_back = hasViews.internalFindViewById(R.id.common_back);
        if (view_common_back != null) {
            view_common_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VATInvoiceActivity_.this.clickBack();
                }
            }
            );
        }
        // Save is wired through the field bound just above. A layout without btn_save leaves the
        // field null and gives no save handler.
        if (btn_save != null) {
            btn_save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VATInvoiceActivity_.this.clickSave();
                }
            }
            );
        }
        // This is the last step, so afterView sees every field above already assigned.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<VATInvoiceActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VATInvoiceActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VATInvoiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch works the same three ways as the other builders: from the fragment, from
            // an Activity with options, or from a plain Context with the request code ignored.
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
