/*
 * Same shape as HomePageResponse but with a HomeProductBean payload, and it reuses the same
 * serialVersionUID value.
 */
package com.synero.gfresh.buyer.home.response;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.response.Response;

public class HomeProductResponse extends Response {
    private static final long serialVersionUID = 6886665070082593565L;
    private HomeProductBean data;

    public HomeProductBean getData() {
        return data;
    }

    public void setData(HomeProductBean data) {
        this.data = data;
    }

}
