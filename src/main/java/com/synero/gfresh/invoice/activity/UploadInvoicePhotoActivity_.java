/*
 * Subclass of UploadInvoicePhotoActivity that wires the activity to its layout. On each
 * setContentView it looks up the four VATInvoicePhotoView fields and the loading view, attaches
 * click handlers for back and save, and then calls afterView. Before the parent onCreate runs,
 * init_ registers the view listener and fills gfreshHttpPostHelper, so that helper is there from
 * the start, while the views exist only after the layout is set. The nested builder starts the
 * activity from a context or a support fragment, optionally for a result.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UploadInvoicePhotoActivity_ extends UploadInvoicePhotoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets init_ and super.onCreate so the registration lands on this
        // instance's notifier. Restoring the old one afterwards keeps other activities' notifiers
        // intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so the view fields and click listeners are null during
        // super.onCreate and become usable only once this call has fired onViewChanged.
        setContentView(R.layout.layout_upload_invoice_photo);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Taken from GfreshHttpPostHelper_.getInstance_ with this activity as context, before
        // super.onCreate, so code in the parent onCreate can already use it.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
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

    public static UploadInvoicePhotoActivity_.IntentBuilder_ intent(Context context) {
        return new UploadInvoicePhotoActivity_.IntentBuilder_(context);
    }

    public static UploadInvoicePhotoActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new UploadInvoicePhotoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        photo_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_license));
        photo_registration_certificate = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_registration_certificate));
        photo_open_license = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_open_license));
        photo_taxpayer_prove = ((VATInvoicePhotoView) hasViews.internalFindViewById(R.id.photo_taxpayer_prove));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // back and btn_save are looked up as plain views, without a cast, since only their click
        // events are used.
        View view_back = hasViews.internalFindViewById(R.id.back);
        View view_btn_save = hasViews.internalFindViewById(R.id.btn_save);
        // Without a back or btn_save view the click handler is simply not attached, with no
        // error.
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UploadInvoicePhotoActivity_.this.clickBack();
                }

            }
            );
        }
        if (view_btn_save!= null) {
            view_btn_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UploadInvoicePhotoActivity_.this.clickSave();
                }

            }
            );
        }
        // afterView runs after all fields and listeners are set, and runs again on each further
        // setContentView call.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<UploadInvoicePhotoActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UploadInvoicePhotoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UploadInvoicePhotoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch sends the result to the fragment. Without one, an Activity context
            // starts the activity for a result with the stored options, and any other context
            // starts it without a result.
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
