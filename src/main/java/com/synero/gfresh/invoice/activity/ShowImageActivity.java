/*
 * Shows one image, given by URL, in a zoomable PhotoView, with a progress bar that is hidden once
 * loading finishes or fails. Callers start it through launch, which stores the URL under the "url"
 * extra, and afterView reads that same key, so the two must stay in step. The view fields are
 * filled, and afterView is called, by the ShowImageActivity_ subclass, which is why launch targets
 * that class.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @描述 图片展示
 */
@EActivity(R.layout.layout_show_image)
public class ShowImageActivity extends MobclickAgentActivity {
    @ViewById
    PhotoView iv_photo;
    @ViewById
    ProgressBar progressbar;
    private PhotoViewAttacher mAttacher;

    /**
     * Builds the intent for ShowImageActivity_ rather than this class, because only that subclass
     * binds iv_photo and progressbar and then runs afterView.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ShowImageActivity_.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @AfterViews
    void afterView() {
        // The URL is passed both to GImageLoader and to ImageLoader below. Only the second load
        // reports back, through the listener, to hide the progress bar.
        GImageLoader.displayImage(getIntent().getStringExtra("url"), iv_photo);
        ManagerLog.d("url=" + getIntent().getStringExtra("url"));
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("url"), iv_photo, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                // On failure the progress bar is hidden before ToastNetWork is called. On cancel
                // it is left visible.
                progressbar.setVisibility(View.GONE);
                ToastNetWork();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressbar.setVisibility(View.GONE);
                super.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
            }
        });
    }
}
