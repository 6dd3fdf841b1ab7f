/*
 * AndroidAnnotations subclass that supplies VATInvoicePhotoView's layout, view fields, click
 * handling and main-thread dispatch. Construction registers the instance with its own
 * OnViewChangedNotifier. onFinishInflate, run by the framework or by build, inflates
 * layout_invoicce_photo once and then notifies, which runs onViewChanged to assign the fields and
 * attach both click listeners. getUploadImageResult is overridden to run the parent's body on the
 * UI thread.
 */
package com.synero.gfresh.invoice.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.invoice.bean.RestFileInfo;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VATInvoicePhotoView_ extends VATInvoicePhotoView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VATInvoicePhotoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation from code, where no XML inflation calls onFinishInflate, so it is called here
     * to load the layout and bind views before the instance is returned.
     */
    public static VATInvoicePhotoView build(Context context, AttributeSet attrs) {
        VATInvoicePhotoView_ instance = new VATInvoicePhotoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_invoicce_photo, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's notifier only long enough to register the listener with it, then puts
     * back the previous notifier so other views' notifiers are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_img = ((TextView) hasViews.internalFindViewById(R.id.tv_img));
        tv_img_status = ((TextView) hasViews.internalFindViewById(R.id.tv_img_status));
        btn_select_photo = ((Button) hasViews.internalFindViewById(R.id.btn_select_photo));
        progressbar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        // The null checks skip a listener if the layout lacks that id.
        View view_tv_img = hasViews.internalFindViewById(R.id.tv_img);
        if (view_tv_img!= null) {
            view_tv_img.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VATInvoicePhotoView_.this.clickImg();
                }

            }
            );
        }
        View view_btn_select_photo = hasViews.internalFindViewById(R.id.btn_select_photo);
        if (view_btn_select_photo!= null) {
            view_btn_select_photo.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VATInvoicePhotoView_.this.btn_select_photo();
                }

            }
            );
        }
    }

    @Override
    void getUploadImageResult(final RestFileInfo result, final boolean isError) {
        // Wraps the parent call in a Runnable for UiThreadExecutor with an empty id and no delay,
        // so result handling runs on the main thread as @UiThread requires.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VATInvoicePhotoView_.super.getUploadImageResult(result, isError);
            }

        }
        , 0);
    }

}
