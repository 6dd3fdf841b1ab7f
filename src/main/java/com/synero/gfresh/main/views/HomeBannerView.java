/*
 * Fills the home banner. initBanner copies the given banner list into adList, wraps it in a
 * HomePagerAdapter set to loop without end, starts the pager's automatic scrolling and ties the
 * page indicator to the pager. The ViewById fields must be bound before initBanner is called.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.main.adapter.HomePagerAdapter;
import com.synero.gfresh.main.bean.HomeBananerInfo;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_homebanner)
public class HomeBannerView extends LinearLayout{
	@ViewById
	AutoScrollViewPager viewPager;
	@ViewById
	CirclePageIndicator indicator;
	private Context context;
	private HomePagerAdapter adapter;
	/**
	 * Copy of the banner data owned by this view. A null argument to initBanner leaves the
	 * previous contents in place and reuses them.
	 */
	private List<HomeBananerInfo> adList = new ArrayList<HomeBananerInfo>();
	public HomeBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	
	public void initBanner(List<HomeBananerInfo> list){
		if(list!=null){
			adList.clear();
			adList.addAll(list);
		}
		
		adapter = new HomePagerAdapter(context,adList);
		viewPager.setAdapter(adapter.setInfiniteLoop(true));
		viewPager.setCurrentItem(0);
    	if( viewPager.getAdapter() != null ) {
    		viewPager.setInterval(5000);
    		viewPager.startAutoScroll(2000);
    	}
    	// The indicator starts at page 0 to match setCurrentItem(0).
    	indicator.setViewPager(viewPager, 0);
    	
	}
	
}
