/*
 * Hosts two filter strips: a top strip tagged "mall" and a detail strip tagged "malldetail". Taps
 * arrive as FilterSelectEvent posts and are routed by tag to the top or the detail listener. The
 * two selections are linked: choosing a new top item resets the detail selection to its first
 * entry, so the next detail rebuild highlights item 0. Registration with EventBus happens in
 * afterView, once both strips are bound.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.view.CustomHorizontalScrollView;
import com.synero.gfresh.buyer.home.view.FilterScrollView;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.layout_mall_filter)
public class MallFilterView extends BaseLinearLayout{



	@ViewById
	FilterScrollView filter_scroll;
	@ViewById
	MallFilterScrollView filter_scroll_detail;

	/**
	 * Selected position in the top strip.
	 */
	private int selectIndex = 0;

	/**
	 * Selected position in the detail strip; reset to 0 whenever the top selection changes.
	 */
	private int selectIndex2 = 0;


	public FilterScrollView getFilter_scroll() {
		return filter_scroll;
	}

	public MallFilterScrollView getfilter_scroll_detail() {
		return filter_scroll_detail;
	}

	public MallFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	@AfterViews
	void afterView() {

	EventBus.getDefault().register(this);
    }

	@Override
	protected boolean onBusWhileAttached() {
		return true;
	}
	 @Subscribe
	    public void onEvent(FilterSelectEvent event) {
		 ManagerLog.d("mall");
	        if (mClickListener != null&&event.type.equals("mall")) {
	        	if(selectIndex!=event.position){
	        		// Example: selectIndex 0, a "mall" event at 3 stores 3, resets the detail
	        		// index to 0 and notifies the top listener with 3; the same event again is
	        		// ignored.
	        		selectIndex = event.position;
					selectIndex2 = 0;
	        	mClickListener.onItemClick(selectIndex);
	        	}
			}else if(event.type.equals("malldetail")){
				if(selectIndex2!=event.position) {
					selectIndex2 = event.position;
					mClickDetailListener.onItemClick(selectIndex2);
				}
			}
	    }

	public void setDataForTop(List<FilterEntity> list, CustomHorizontalScrollView scrollView) {
		// Unlike the detail strip, the top strip stays visible when the list is null.
		filter_scroll.setVisibility(View.VISIBLE);
		if(list==null){
			return;
		}
		filter_scroll.setFilterScrollData(list,selectIndex,"mall");
		filter_scroll.setScrollView(scrollView);
    }

	public void setDataForTopDetail(List<FilterEntity> list, CustomHorizontalScrollView scrollView) {
		filter_scroll_detail.setVisibility(View.VISIBLE);
		if(list==null){
			// A null list hides the detail strip completely instead of keeping stale items.
			filter_scroll_detail.setVisibility(GONE);
			return;
		}
		// Uses selectIndex2, so after a top change the rebuilt strip highlights its first item.
		filter_scroll_detail.setFilterScrollData(list,selectIndex2,"malldetail");
		filter_scroll_detail.setScrollView(scrollView);
	}

    private onTopItemClickListener mClickListener;
    private onTopItemDetailClickListener mClickDetailListener;
    public interface onTopItemClickListener {
        void onItemClick(int item);

    }

	public interface onTopItemDetailClickListener {
		void onItemClick(int item);

	}
    
    public void setOnTopItemClickListener(onTopItemClickListener listener) {
    	mClickListener = listener;
	}

	public void setOnTopItemDetailClickListener(onTopItemDetailClickListener listener) {
		mClickDetailListener = listener;
	}
}
