/*
 * Shows a one-time guide overlay on the home screen, driven by the ACache key isFirstToHome.
 * initGuide sizes and positions the guide, then shows the overlay unless that key holds "1".
 * Tapping the overlay stores "1" and hides it, so later initGuide calls keep it hidden.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_homeguide)
public class HomeGuideView extends BaseLinearLayout{
	@ViewById
	LinearLayout layout_guide;
	@ViewById
	LinearLayout layout_cover;
	@ViewById
	ImageView img_guide;
	@ViewById
	LinearLayout layout_cover1;
	
	Context context ;
	public HomeGuideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView();
	}
	
	private void initView() {
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Writing the flag before hiding lets the choice carry over to later initGuide
				// calls.
				ACache.get(context).put("isFirstToHome", "1");
				 HomeGuideView.this.setVisibility(GONE);
			}
		});
	}


	@UiThread
	public void initGuide(int top) {
		reSizeLayoutHeight(layout_guide);
		layout_guide.setTop(top);
		img_guide.setTop(top);
		String isFirst = ACache.get(context).getAsString("isFirstToHome");
		// A missing entry gives null, which does not equal "1", so the guide shows.
		if(!TextUtils.equals(isFirst,"1")){
			HomeGuideView.this.setVisibility(VISIBLE);
		}else{
			HomeGuideView.this.setVisibility(GONE);
		}
		
	}
}
