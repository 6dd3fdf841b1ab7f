package com.synero.gfresh.deal.adapter;

import com.synero.gfresh.model.DealInfo;

import java.util.List;

/**
 * 商品成交记录（一页）
 */
public class DealDatasBean {

	private List<DealInfo> datas;

	public List<DealInfo> getDatas() {
		return datas;
	}

	public void setDatas(List<DealInfo> datas) {
		this.datas = datas;
	}
}
