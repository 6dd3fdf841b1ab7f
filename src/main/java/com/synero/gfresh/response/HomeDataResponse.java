/*
 * Typed server response whose data is a single HomeCategoryInfo holding the home-screen lists.
 */
package com.synero.gfresh.response;

public class HomeDataResponse extends Response {
	
	private static final long serialVersionUID = 4914611212219724314L;
	private HomeCategoryInfo data;

	public HomeCategoryInfo getData() {
		return data;
	}

	public void setData(HomeCategoryInfo data) {
		this.data = data;
	}
	
}
