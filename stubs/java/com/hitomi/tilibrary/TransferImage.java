// Stand-in for the TransferImage image viewer, which no registry serves; see README.
package com.hitomi.tilibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TransferImage image viewer (com.hitomi.tilibrary): a full-screen dialog with a
 * ViewPager of the image urls, starting at the origin index; tapping an image closes it.
 */
public class TransferImage {

	private Context context;
	private int backgroundColor;
	private int missPlaceHolder;
	/**
	 * Stored by the Builder but never read by show(), so the pager opens without the library's
	 * transition from these thumbnail views.
	 */
	private List<ImageView> originImageList = new ArrayList<>();
	private List<String> imageUrlList = new ArrayList<>();
	private int originIndex;
	private int offscreenPageLimit = 1;
	private Dialog dialog;

	private TransferImage(Context context) {
		this.context = context;
	}

	public static TransferImage getDefault(Context context) {
		return new TransferImage(context);
	}

	public boolean isShown() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public void show() {
		if (isShown() || imageUrlList.isEmpty()) {
			return;
		}
		ViewPager pager = new ViewPager(context);
		pager.setBackgroundColor(backgroundColor);
		pager.setOffscreenPageLimit(Math.max(1, offscreenPageLimit));
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imageUrlList.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(context);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				if (missPlaceHolder != 0) {
					imageView.setImageResource(missPlaceHolder);
				}
				if (ImageLoader.getInstance().isInited()) {
					ImageLoader.getInstance().displayImage(imageUrlList.get(position), imageView);
				}
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
				container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		int index = originIndex;
		pager.setCurrentItem(index >= 0 && index < imageUrlList.size() ? index : 0);
		dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(pager);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
		}
		if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
			dialog.show();
		}
	}

	public static class Builder {
		private Context context;
		private int backgroundColor;
		private int missPlaceHolder;
		private List<ImageView> originImageList;
		private List<String> imageUrlList;
		private int originIndex;
		private int offscreenPageLimit = 1;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setBackgroundColor(int backgroundColor) {
			this.backgroundColor = backgroundColor;
			return this;
		}

		public Builder setMissPlaceHolder(int missPlaceHolder) {
			this.missPlaceHolder = missPlaceHolder;
			return this;
		}

		public Builder setOriginImageList(List<ImageView> originImageList) {
			this.originImageList = originImageList;
			return this;
		}

		public Builder setImageUrlList(List<String> imageUrlList) {
			this.imageUrlList = imageUrlList;
			return this;
		}

		public Builder setOriginIndex(int originIndex) {
			this.originIndex = originIndex;
			return this;
		}

		public Builder setOffscreenPageLimit(int offscreenPageLimit) {
			this.offscreenPageLimit = offscreenPageLimit;
			return this;
		}

		/**
		 * Copies the settings into the given viewer (a new one when null) and returns it.
		 */
		public TransferImage setup(TransferImage transferImage) {
			TransferImage target = transferImage != null ? transferImage : new TransferImage(context);
			target.backgroundColor = backgroundColor;
			target.missPlaceHolder = missPlaceHolder;
			target.originImageList = originImageList != null ? originImageList : new ArrayList<ImageView>();
			target.imageUrlList = imageUrlList != null ? imageUrlList : new ArrayList<String>();
			target.originIndex = originIndex;
			target.offscreenPageLimit = offscreenPageLimit;
			return target;
		}
	}
}
