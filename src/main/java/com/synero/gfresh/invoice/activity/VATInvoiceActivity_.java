/*
 * Subclass of VATInvoiceActivity that binds the invoice form's views, routes activity results by
 * request code, and moves work between threads. getVATInvoiceData, saveClientAddedInvoice and
 * deleteClientAddedInvoice are overridden to run the parent method on a background executor.
 * showUIThreadForVATinvoiceData, showAddedInvoiceStatus and showDeleteClientAddedInvoiceStatus run
 * the parent method on the main thread, so a background method can report its outcome through the
 * matching show method. init_ fills gfreshHttpPostHelper and restBuyer before the parent onCreate,
 * and views exist only once setContentView has fired onViewChanged.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VATInvoiceActivity_ extends VATInvoiceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ and super.onCreate run while this instance's notifier is current, so the listener
        // registers on it. The previous notifier is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which fills every view field and then calls
        // afterView. Until then all view fields are null.
        setContentView(R.layout.layout_vat_invoice);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both collaborators are set before super.onCreate so the parent can use them from its own
        // onCreate. restBuyer is a new RestBuyer_ for each activity, while the helper comes from
        // getInstance_.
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

    public static VATInvoiceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new VATInvoiceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by the id of the same name. A layout missing an id leaves that
        // field null, and a cast fails if an id belongs to a view of another type.
        photo_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_license));
        photo_registration_certificate = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_registration_certificate));
        photo_open_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_open_license));
        photo_taxpayer_prove = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_taxpayer_prove));
        layout_invoice_detail = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoice_detail));
        layout_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_address));
        layout_add_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_add_address));
        tv_company_name = ((TextView) hasViews.internalFindViewById(R.id.tv_company_name));
        tv_identifier = ((TextView) hasViews.internalFindViewById(R.id.tv_identifier));
        tv_register_address = ((TextView) hasViews.internalFindViewById(R.id.tv_register_address));
        tv_register_phone = ((TextView) hasViews.internalFindViewById(R.id.tv_register_phone));
        tv_company_bank_name = ((TextView) hasViews.internalFindViewById(R.id.tv_company_bank_name));
        tv_company_bank_number = ((TextView) hasViews.internalFindViewById(R.id.tv_company_bank_number));
        btn_add_qualify = ((Button) hasViews.internalFindViewById(R.id.btn_add_qualify));
        btn_save = ((Button) hasViews.internalFindViewById(R.id.btn_save));
        edit_company_name = ((EditText) hasViews.internalFindViewById(R.id.edit_company_name));
        edit_identifier = ((EditText) hasViews.internalFindViewById(R.id.edit_identifier));
        edit_register_address = ((EditText) hasViews.internalFindViewById(R.id.edit_register_address));
        edit_register_phone = ((EditText) hasViews.internalFindViewById(R.id.edit_register_phone));
        edit_company_bank_name = ((EditText) hasViews.internalFindViewById(R.id.edit_company_bank_name));
        edit_company_bank_number = ((EditText) hasViews.internalFindViewById(R.id.edit_company_bank_number));
        btn_delete = ((Button) hasViews.internalFindViewById(R.id.btn_delete));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // Only btn_add_qualify and btn_save get click handlers here. btn_delete and the layouts
        // are bound but get no listener, and a missing button simply gets no handler.
        if (btn_add_qualify!= null) {
            btn_add_qualify.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VATInvoiceActivity_.this.clickAddQualify();
                }

            }
            );
        }
        if (btn_save!= null) {
            btn_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VATInvoiceActivity_.this.clickSubmitVATDetail();
                }

            }
            );
        }
        // afterView is called last, after all fields and listeners are set, and again on any later
        // setContentView call.
        afterView();
    }

    /**
     * The parent's onActivityResult runs first. Then request code 1 goes to onResult and code 2 to
     * onNewInvoiceAddressResult, each with the result code and data, and any other code gets
     * nothing more. For example, a result for request 2 with RESULT_OK reaches
     * onNewInvoiceAddressResult(RESULT_OK, data).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  1 :
                onResult(resultCode, data);
                break;
            case  2 :
                onNewInvoiceAddressResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<VATInvoiceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VATInvoiceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), VATInvoiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch returns the result to the fragment. Otherwise an Activity context
            // starts the activity for a result with the stored options, and any other context
            // starts it without a result, so the request code is dropped.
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

    /**
     * Posts the parent's method to the main thread with no delay, so it may be called from the
     * background tasks below. The call returns before the parent method has run.
     */
    @Override
    void showUIThreadForVATinvoiceData(final ClientInvoiceResponse response) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VATInvoiceActivity_.super.showUIThreadForVATinvoiceData(response);
            }

        }
        , 0L);
    }

    /**
     * Same main-thread hand-off for the delete outcome: the response is captured as final and
     * passed to the parent method unchanged.
     */
    @Override
    void showDeleteClientAddedInvoiceStatus(final Response response) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VATInvoiceActivity_.super.showDeleteClientAddedInvoiceStatus(response);
            }

        }
        , 0L);
    }

    /**
     * Main-thread hand-off for the save outcome, done the same way.
     */
    @Override
    void showAddedInvoiceStatus(final Response response) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VATInvoiceActivity_.super.showAddedInvoiceStatus(response);
            }

        }
        , 0L);
    }

    /**
     * Queues the parent's load on the background executor and returns at once. Android views may
     * only be touched on the main thread, so any view update from the load has to go through a
     * main-thread method such as the show methods above.
     */
    @Override
    void getVATInvoiceData() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                // Any Throwable from the parent method is handed to the default uncaught-exception
                // handler instead of being lost in the executor, so a failure surfaces as an
                // uncaught exception of the worker thread.
                try {
                    VATInvoiceActivity_.super.getVATInvoiceData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Runs the parent's save on the background executor. The caller returns before the save has
     * started.
     */
    @Override
    void saveClientAddedInvoice() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VATInvoiceActivity_.super.saveClientAddedInvoice();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Runs the parent's delete on the background executor, with the same error forwarding as the
     * load.
     */
    @Override
    void deleteClientAddedInvoice() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VATInvoiceActivity_.super.deleteClientAddedInvoice();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
