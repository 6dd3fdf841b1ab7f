/*
 * Shows a shop detail header with two tabs, one for the product filter strip and one for the
 * merchant introduction. Tapping a tab restyles both tabs, swaps which panel is visible and
 * reports 0 or 1 to the big-item listener. The filter strip is built with the tag "shopdetail",
 * and FilterSelectEvent posts carrying that tag are turned into calls on the top-item listener.
 * The view registers with EventBus once its child views are bound, so onEvent can only run after
 * afterView.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.view.CustomHorizontalScrollView;
import com.synero.gfresh.buyer.search.view.NoDataNotRefreshView;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.view_malldetail_filter)
public class MallDetailFilterView extends BaseLinearLayout{

	

	@ViewById
	MallFilterScrollView filter_scroll;
    @ViewById
    LinearLayout lin_product_info;


	@ViewById
	TextView tv_Product,tv_Product_info;
	@ViewById
	View view_product,view_product_info;

	@ViewById
	TextView tv_shop_info;
	@ViewById
	NoDataNotRefreshView mNoDataNotRefreshView;

	/**
	 * Position of the highlighted filter item; it is passed back into the strip on every rebuild
	 * so the highlight survives new data.
	 */
	private int selectIndex = 0;

	public MallDetailFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	@AfterViews
	void afterView() {

		// Registration here, rather than in the constructor, ensures events arrive only once the
		// bound child views exist.
		EventBus.getDefault().register(this);
		
    }
	@Override
	protected boolean onBusWhileAttached() {
		return true;
	}
	 @Subscribe
	    public void onEvent(FilterSelectEvent event) {
	        // Only events tagged "shopdetail" count, the same tag setDataForTop gives the strip,
	        // so taps from other strips are ignored; repeating the current position is dropped.
	        // Example: selectIndex 0, event position 2 stores 2 and notifies once; a second event
	        // at 2 does nothing. With no listener set, the index is not updated either.
	        if (mClickListener != null&&event.type.equals("shopdetail")&&selectIndex!=event.position) {
	        	 selectIndex = event.position;
	        	mClickListener.onItemClick(selectIndex);
			}
	    }


	public void initData(ShopHomeInfoResponse.DataBean item){
		// A null item and an empty merchant text lead to the same state: the text view hidden and
		// the empty-state message shown.
		if(item==null){
			tv_shop_info.setVisibility(GONE);
			mNoDataNotRefreshView.setMessage("暂无商家简介");
			mNoDataNotRefreshView.setVisibility(VISIBLE);
			return;
		}
		if(!StringUtils.isEmpty(item.getMerchantText())){
			tv_shop_info.setText(item.getMerchantText());
			mNoDataNotRefreshView.setVisibility(GONE);
			tv_shop_info.setVisibility(VISIBLE);
		}else {
			tv_shop_info.setVisibility(GONE);
			mNoDataNotRefreshView.setMessage("暂无商家简介");
			mNoDataNotRefreshView.setVisibility(VISIBLE);
		}

	}

    public void setDataForTop(List<FilterEntity> list, CustomHorizontalScrollView scrollView) {
		// The strip is made visible even when the list is null, leaving whatever items it already
		// holds.
		filter_scroll.setVisibility(View.VISIBLE);
		if(list==null){
			return;
		}
		// Passing selectIndex keeps the previously chosen item highlighted after the strip is
		// rebuilt.
		filter_scroll.setFilterScrollData(list,selectIndex,"shopdetail");
		filter_scroll.setScrollView(scrollView);
    }

	
    /**
     * Requires setonBigItemClickListener to have been called before a tab can be tapped, since the
     * listener is called directly.
     */
    @Click
    public void tv_Product(){
    	//点击商品
    	tv_Product.setTextColor(context.getResources().getColor(R.color.dodgerblue));
		tv_Product_info.setTextColor(context.getResources().getColor(R.color.textsize_color));
		view_product.setBackgroundColor(context.getResources().getColor(R.color.dodgerblue));
		view_product_info.setBackgroundColor(context.getResources().getColor(R.color.color_line));
		filter_scroll.setVisibility(View.VISIBLE);
        lin_product_info.setVisibility(GONE);
        // 0 tells the listener the product tab is active; the introduction tab reports 1.
        monBigItemClickListener.onItemClick(0);
	}
    @Click
    public void tv_Product_info(){
		//点击商家简介
		tv_Product.setTextColor(context.getResources().getColor(R.color.textsize_color));
		tv_Product_info.setTextColor(context.getResources().getColor(R.color.dodgerblue));
		view_product.setBackgroundColor(context.getResources().getColor(R.color.color_line));
		view_product_info.setBackgroundColor(context.getResources().getColor(R.color.dodgerblue));
		filter_scroll.setVisibility(GONE);
	    lin_product_info.setVisibility(VISIBLE);
	    monBigItemClickListener.onItemClick(1);
    }

    /**
     * Receives filter positions from onEvent.
     */
    private onTopItemClickListener mClickListener;

    /**
     * Receives the active tab index, 0 or 1, from the two tab click methods.
     */
    private onBigItemClickListener monBigItemClickListener;
    
    public interface onTopItemClickListener {
        void onItemClick(int item);

    }

	public interface onBigItemClickListener{
		void onItemClick(int item);
	}
    
    public void setOnTopItemClickListener(onTopItemClickListener listener) {
    	mClickListener = listener;
	}

	public void setonBigItemClickListener(onBigItemClickListener listener){
    	monBigItemClickListener=listener;

	}
}
