/*
 * Adapts GalleryFinal's image-loader callback to Universal-Image-Loader for showing local photos.
 * displayImage builds fresh options on each call and hands a file URI to the shared ImageLoader
 * singleton. clearMemoryCache empties that same singleton's memory cache.
 */
package com.synero.gfresh.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * GalleryFinal 相册用 Universal-Image-Loader 显示本地图片
 */
public class UILImageLoader implements cn.finalteam.galleryfinal.ImageLoader {

	/**
	 * RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory for gallery
	 * thumbnails at the cost of alpha and colour depth.
	 */
	private Bitmap.Config mImageConfig = Bitmap.Config.RGB_565;

	@Override
	public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
		// Both caches are off, so each display decodes the file again. The default drawable covers
		// both the loading state and failure.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheOnDisk(false)
				.cacheInMemory(false)
				.bitmapConfig(mImageConfig)
				.showImageOnLoading(defaultDrawable)
				.showImageOnFail(defaultDrawable)
				.build();
		ImageLoader.getInstance().displayImage("file://" + path, new ImageViewAware(imageView), options,
				new ImageSize(width, height), null, null);
	}

	@Override
	public void clearMemoryCache() {
		ImageLoader.getInstance().clearMemoryCache();
	}
}
