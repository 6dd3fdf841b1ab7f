/*
 * Adds a HomePageBean payload to the shared Response fields, reached through its getter and
 * setter.
 */
package com.synero.gfresh.buyer.home.response;

import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.response.Response;

public class HomePageResponse extends Response {
    private static final long serialVersionUID = 6886665070082593565L;

    private HomePageBean data;

    public HomePageBean getData() {
        return data;
    }

    public void setData(HomePageBean data) {
        this.data = data;
    }

}
