/*
 * Shows a titled list of packing-spec names and reports the user's choice upward as a PACK change.
 * The two setters turn either of two response types into name lists for SpecSelectListView and
 * register this view as its listener. onChange then relays each child event to the outer listener.
 * noticeToChangeByDate is used when the arrival date changes: it reloads the list and reports
 * position 0.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity.DetailChangeStatus;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity.OnDetailChangeListener;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_packspec)
public class PackSpecView extends BaseLinearLayout implements OnDetailChangeListener{

	@ViewById
	SpecSelectListView specselect_listview;
	
	@ViewById
	TextView tv_name;
	private int selectPosition = 0;
	
	public PackSpecView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 包装规格
	 */
	public void setPackSpecData(List<ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean> shipmentSpecList) {
		tv_name.setText("包装规格");
		// Names keep the order of the input list, so a reported position indexes straight back
		// into shipmentSpecList.
		List<String> specname = new ArrayList<>();
		for (int i = 0; i < shipmentSpecList.size(); i++) {
			specname.add(shipmentSpecList.get(i).getCnpackingName());
		}
		specselect_listview.setPackSpecData(specname);
		specselect_listview.setOnDetailChangeListener(this);
	}

	public void setPackSpecDataQuotes(List<ReserveProductInfoResponse.DataBean.PackingListBean> shipmentSpecList) {
		tv_name.setText("包装规格");
		List<String> specname = new ArrayList<>();
		for (int i = 0; i < shipmentSpecList.size(); i++) {
			specname.add(shipmentSpecList.get(i).getName());
		}
		specselect_listview.setPackSpecData(specname);
		specselect_listview.setOnDetailChangeListener(this);
	}

	/**
	 * 通知改变时清理状态，包装规格，提交状态
	 */
	public void noticeToChangeByDate(List<ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean> packingList) {
		// The reset comes before the reload and the notification, so the outer listener is told
		// the first spec is selected.
		selectPosition = 0;
		setPackSpecData(packingList);
		if (onDetailChangeListener != null) {
			onDetailChangeListener.onChange(DetailChangeStatus.PACK, selectPosition);
		}
	}
	
	/**
	 * selectPosition changes only through setSelectPosition or the reset above; onChange does not
	 * store the clicked position.
	 */
	public int getSelectPosition() {
		return selectPosition;
	}
	
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}
	
	private OnDetailChangeListener onDetailChangeListener;

	public OnDetailChangeListener getOnDetailChangeListener() {
		return onDetailChangeListener;
	}

	public void setOnDetailChangeListener(OnDetailChangeListener onDetailChangeListener) {
		this.onDetailChangeListener = onDetailChangeListener;
	}

	@Override
	public void onChange(DetailChangeStatus status , int position) {
		if (onDetailChangeListener != null) {
			onDetailChangeListener.onChange(DetailChangeStatus.PACK, position);
		}
	}
}
