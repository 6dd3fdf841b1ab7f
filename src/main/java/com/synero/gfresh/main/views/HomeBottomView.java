/*
 * Lays out the lower home section. afterView sizes three images from the screen width, and
 * initHomeBottom fills mGridViewNewPro with the response's home area list through
 * HomeGridViewBottomAdapter. The three image click handlers and the grid item handler have empty
 * bodies, so taps there do nothing.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.main.adapter.HomeGridViewBottomAdapter;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_homebottom)
public class HomeBottomView extends LinearLayout{
	@ViewById
	RelativeLayout layout_rx;
	@ViewById
	RelativeLayout layout_rq;
	@ViewById
	RelativeLayout layout_good;
	@ViewById
	ImageView img_rx;
	@ViewById
	ImageView img_good;
	@ViewById
	ImageView img_rq;
	@ViewById
	GridViewInScrollView mGridViewNewPro;
	private Context context;
	public HomeBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	@Click(R.id.img_rx)
	void clickRx(){
		
		
	}
	
	@Click(R.id.img_rq)
	void clickRq(){
		
		
	}
	
	
	@Click(R.id.img_good)
	void clickGood(){
		
		
	}
	
	
	
	@AfterViews
	void afterView(){
		// Heights come from the screen width in pixels. On a 1080-pixel screen where dip2px turns
		// 5 into 15, img_rx gets 540 + 15 = 555 pixels, and img_rq and img_good get 1080 / 4 = 270
		// each. All three match the parent's width.
		int width = ScreenUtils.getScreenWidth(context);
		UnitUtil.px2dip(context,width);
		UnitUtil.px2dip(context,5);
		int margh = UnitUtil.dip2px(context,5);
		RelativeLayout.LayoutParams lpRx = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,width/2+margh);
		img_rx.setLayoutParams(lpRx);
		
		RelativeLayout.LayoutParams lpRq = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,width/4);
		img_rq.setLayoutParams(lpRq);
		
		RelativeLayout.LayoutParams lpGood = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,width/4);
		img_good.setLayoutParams(lpGood);
	}


	/**
	 * response.getData() is dereferenced directly and must not be null. The same home area list
	 * also feeds the grid in HomeHeaderView.
	 */
	public void initHomeBottom(final HomeDataResponse response) {
		HomeGridViewBottomAdapter gridViewNewProAdapter = new HomeGridViewBottomAdapter(context, response.getData()
				.getHomeAreaList());
		mGridViewNewPro.setAdapter(gridViewNewProAdapter);
		mGridViewNewPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			}
		});

		
	}


	
	
}
