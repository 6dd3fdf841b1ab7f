/*
 * Manages a bar of five OrderListTabView tabs, labelled in init once the views are bound, and
 * keeps exactly one of them marked as selected. Each tab reports taps back to this bar through
 * onSelect. The bar passes the chosen index to every tab so each can show its own selected or
 * unselected state, then forwards the index to an optional outer listener. setDeafultSelect
 * updates the tabs the same way but does not notify that listener.
 */
package com.synero.gfresh.buyer.quoteslist.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.view.OrderListTabView;
import com.synero.gfresh.buyer.order.view.OrderListTabView.OnSelectOrderListTabListener;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_quotes_tabbar)
public class QuotesListTabBar extends BaseLinearLayout implements OnSelectOrderListTabListener {
	@ViewById
	OrderListTabView tabview_all,tabview_release,tabview_price,tabview_isprice,tabview_cancel;

	/**
	 * List order sets each tab's index: 0 is the first tab and 4 the last, matching the indices
	 * reported through onSelect.
	 */
	private List<OrderListTabView> tabList = new ArrayList<OrderListTabView>();
	public QuotesListTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void init(){

		tabview_all.setName("全部");
		tabview_release.setName("待发布");
		tabview_price.setName("待应价");
		tabview_isprice.setName("已应价");
		tabview_cancel.setName("已失效");

		tabList.add(tabview_all);
		tabList.add(tabview_release);
		tabList.add(tabview_price);
		tabList.add(tabview_isprice);
		tabList.add(tabview_cancel);

		// Each tab receives its own index plus this bar as listener, and is told that index 0 is
		// selected, so the first tab starts highlighted.
		for (int i = 0; i < tabList.size(); i++) {
			tabList.get(i).init(i);
			tabList.get(i).setOnSelectOrderListTabListener(this);
			tabList.get(i).isSelect(0);
		}
	}

	/**
	 * 设置选中状态
	 * @param index
	 */
	public void setDeafultSelect(int index){
		// Sets the tabs' visual state without calling the outer listener, so a programmatic
		// selection causes no reload callback.
		for (int i = 0; i < tabList.size(); i++) {
			tabList.get(i).isSelect(index);
		}
	}

	@AfterViews
	void afterView(){
		init();
	}




	@Override
	public void onSelect(int index) {
		for (int i = 0; i < tabList.size(); i++) {
			tabList.get(i).isSelect(index);
		}

		// Outer listener is optional; with none set, taps still update the tabs.
		if(onSelectOrderListTabListener != null){
			onSelectOrderListTabListener.onSelect(index);
		}
	}


	private OnSelectOrderListTabListener onSelectOrderListTabListener;

	public OnSelectOrderListTabListener getOnSelectOrderListTabListener() {
		return onSelectOrderListTabListener;
	}

	public void setOnSelectOrderListTabListener(
			OnSelectOrderListTabListener onSelectOrderListTabListener) {
		this.onSelectOrderListTabListener = onSelectOrderListTabListener;
	}



}
