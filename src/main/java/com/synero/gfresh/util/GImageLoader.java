/*
 * Configures the process-wide Universal Image Loader singleton and loads URIs into ImageViews with
 * it. initImageLoader must run before either displayImage method, because both go through
 * ImageLoader.getInstance(), which the library will not use uninitialized. The option builders
 * return per-call display settings, and the no-argument one is also installed as the default for
 * calls that pass no options.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.FIFOLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

public class GImageLoader {
	/**
	 * 8 × 1024 × 1024 = 8,388,608 bytes; FIFOLimitedMemoryCache evicts the oldest-added bitmaps
	 * once this is exceeded.
	 */
	private static final int MEMORY_CACHE_SIZE = 1024 * 1024 * 8;
	/** 连接超时 **/
	private static final int TIMEOUT_CONNECT = 5 * 1000;
	/** 读取超时 **/
	private static final int TIMEOUT_READ = 30 * 1000;

	/**
	 * Thread priority is NORM_PRIORITY - 2 = 3, below normal; LIFO runs the most recently
	 * requested image first; the disk cache under cacheDir has no size cap; downloads time out
	 * after 5,000 ms to connect and 30,000 ms to read.
	 */
	public static void initImageLoader(Context context,File cacheDir) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new FIFOLimitedMemoryCache(MEMORY_CACHE_SIZE))
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.imageDownloader(
						new BaseImageDownloader(context, TIMEOUT_CONNECT,
								TIMEOUT_READ))
				.defaultDisplayImageOptions(getDisplayImageOptions()).build();
		// The library ignores init on an instance that is already initialized, so a second call
		// with another cacheDir changes nothing.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * The ids are the loading placeholder, the image for an empty URI and the image on failure,
	 * where 0 means none; bitmaps decode as ARGB_8888 (4 bytes per pixel), are cached in memory
	 * and on disk, follow EXIF orientation and are scaled EXACTLY to the target size.
	 */
	public static DisplayImageOptions getDisplayImageOptions(int defBgResId,
			int defErrResId, int defFailResId) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defBgResId)
				.showImageForEmptyUri(defErrResId)
				.showImageOnFail(defFailResId)
				.bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY).build();
		return options;
	}

	/**
	 * Same settings as getDisplayImageOptions plus a RoundedBitmapDisplayer with a 20-pixel corner
	 * radius.
	 */
	public static DisplayImageOptions getDisplayImageOptions_Rounded(
			int defBgResId, int defErrResId, int defFailResId) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defBgResId)
				.showImageForEmptyUri(defErrResId)
				.showImageOnFail(defFailResId)
				.bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(20)).build();
		return options;
	}

	/**
	 * All three ids are 0, so nothing is shown while loading, for an empty URI or on failure.
	 */
	public static DisplayImageOptions getDisplayImageOptions() {
		return getDisplayImageOptions(0, 0, 0);
	}

	/**
	 * Returns early on a null view; the listener overrides only call the superclass and add no
	 * behavior.
	 */
	public static void displayImage(String uri, final ImageView imageView,
			DisplayImageOptions options) {
		if (imageView == null) {
			return;
		}
		ImageLoader.getInstance().displayImage(uri, imageView, options, new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						super.onLoadingStarted(imageUri, view);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						super.onLoadingFailed(imageUri, view, failReason);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						super.onLoadingComplete(imageUri, view, loadedImage);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						super.onLoadingCancelled(imageUri, view);
					}
				});
	}

	/**
	 * No options argument, so the defaults installed by initImageLoader apply; unlike the overload
	 * above there is no null check on the view.
	 */
	public static void displayImage(String uri, final ImageView view) {
		ImageLoader.getInstance().displayImage(uri, view,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						super.onLoadingStarted(imageUri, view);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						super.onLoadingFailed(imageUri, view, failReason);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						super.onLoadingComplete(imageUri, view, loadedImage);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						super.onLoadingCancelled(imageUri, view);
					}
				});
	}

}
