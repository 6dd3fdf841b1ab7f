/*
 * Pager adapter for the four welcome images: getView recycles item views through a ViewHolder kept
 * in the view tag, and setData picks the image by position. Only the fourth page wires its button
 * to the OnClickListener callback set by the host.
 */
package com.synero.gfresh.start.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.views.RecyclingPagerAdapter;

public class WelcomeAdapter extends RecyclingPagerAdapter
{
	/**
	 * May be null; the button click checks it before calling, so a missing callback just ignores
	 * the tap.
	 */
	private OnClickListener callBack;
	private Context context;
	
	public OnClickListener getCallBack() {
		return callBack;
	}

	public void setCallBack(OnClickListener callBack) {
		this.callBack = callBack;
	}

	public WelcomeAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// Four welcome pages, passed to the base class's getLoopCount.
		return getLoopCount(4);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		ViewHolder holder = null;
		// A new view is inflated only when nothing is recycled; otherwise the holder stored in its
		// tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_welcome, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.setData(position);
		return convertView;
	}
	
	class ViewHolder {
		ImageView imageView;
		ImageView iv_welcome;

		public ViewHolder(View convertView) {
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
			iv_welcome = (ImageView) convertView.findViewById(R.id.iv_welcome);
		}
 
		public void setData(int position) {
		    // A recycled view may have been the fourth page, so its old click listener is cleared
		    // before the image is set; otherwise earlier pages would react to taps.
		    iv_welcome.setOnClickListener(null);
		    if(position==0){
		    	imageView.setImageResource(R.drawable.g_img_welcome_1);
		    }else if(position==1){
		    	imageView.setImageResource(R.drawable.g_img_welcome_2);
		    }else if(position==2){
		    	imageView.setImageResource(R.drawable.g_img_welcome_3);
		    }else if(position==3){
		    	imageView.setImageResource(R.drawable.g_img_welcome_4);

		    	// Only the fourth page (position 3) gets a working button, which hands the tap to
		    	// the callback.
		    	iv_welcome.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						if(callBack!=null)
							callBack.OnClick();
					}
				});
		    }
		
		}
	}

	public interface OnClickListener{
		public void OnClick();
	}
}
