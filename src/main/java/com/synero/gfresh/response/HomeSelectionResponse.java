/*
 * Typed server response whose data is a single HomeSelectionDataInfo, added to the shared Response
 * fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.HomeSelectionDataInfo;

/*
 * 首页-精选活动
 */
public class HomeSelectionResponse extends Response {

	private static final long serialVersionUID = 2685391060574057941L;
	
	private HomeSelectionDataInfo data;

	public HomeSelectionDataInfo getData() {
		return data;
	}

	public void setData(HomeSelectionDataInfo data) {
		this.data = data;
	}
	
	

}
