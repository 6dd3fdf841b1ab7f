/*
 * Typed server response whose data is a single DealDatasBean, added to the shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.deal.adapter.DealDatasBean;

public class DealResponse extends Response {

	private static final long serialVersionUID = 8427091387610650321L;

	private DealDatasBean data;

	public DealDatasBean getData() {
		return data;
	}

	public void setData(DealDatasBean data) {
		this.data = data;
	}

}
