/*
 * Loads a URL into an ImageView by delegating to GImageLoader.displayImage. Both methods make the
 * same call, so banner and ordinary images load identically.
 */
package com.synero.gfresh.buyer.home.manager;

import android.content.Context;
import android.widget.ImageView;

import com.synero.gfresh.util.GImageLoader;

/**
 * 图片加载
 */
public class ImageManager {

    private Context mContext;

    public ImageManager(Context context) {
        this.mContext = context;
    }

    public void loadUrlImage(String url, ImageView imageView) {
        GImageLoader.displayImage(url, imageView);
    }

    public void loadUrlImageForBanner(String url, ImageView imageView) {
        GImageLoader.displayImage(url, imageView);
    }
}
