/*
 * Shows one banner image on a detail page. The caller sets the image URL with setImageString
 * before the view is created, and onCreateView loads that URL into the inflated image view through
 * the app's image loader.
 */
package com.synero.gfresh.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.model.ImageInfo;
import com.synero.gfresh.util.GImageLoader;

import java.util.List;

public class DetailBannerItemFragment extends Fragment {

	/**
	 * The same key is used for writing in onSaveInstanceState and reading in onCreateView.
	 */
	private static final String KEY_IMAGE_URL = "imageUrl";

	private ImageView mImageView;
	private String imageUrl;
	private List<ImageInfo> imageList = null;
	private int position;

	/**
	 * The image URL is kept in a field and in the saved instance state, so a fragment recreated
	 * by the system loads it again.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A URL already set through setImageString takes precedence, and the saved state is read
		// only when the field is still null.
		if (imageUrl == null && savedInstanceState != null) {
			imageUrl = savedInstanceState.getString(KEY_IMAGE_URL);
		}
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.fragment_banner_item, container, false);
		mImageView = (ImageView) v.findViewById(R.id.imageView1);
		GImageLoader.displayImage(imageUrl, mImageView);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved even when null; the restore step then leaves imageUrl null.
		outState.putString(KEY_IMAGE_URL, imageUrl);
	}

	public void setImageString(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setImageList(List<ImageInfo> imageList) {
		this.imageList = imageList;
	}
}
