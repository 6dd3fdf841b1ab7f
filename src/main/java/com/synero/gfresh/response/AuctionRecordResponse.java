/*
 * Typed server response whose data is a single AuctionRecordBean, added to the shared Response
 * fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.auction.bean.AuctionRecordBean;

public class AuctionRecordResponse extends Response {

	private AuctionRecordBean data;

	public AuctionRecordBean getData() {
		return data;
	}

	public void setData(AuctionRecordBean data) {
		this.data = data;
	}
	
}
