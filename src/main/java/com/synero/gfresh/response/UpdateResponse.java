/*
 * Puts an UpdateBean into the data field of a Response; getData returns null until setData has
 * run.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.update.UpdateBean;

/**
 * 应用更新返回实体
 */
public class UpdateResponse extends Response {

	private static final long serialVersionUID = 8404226293346410732L;
	private UpdateBean data;

	public UpdateBean getData() {
        return data;
    }
    public void setData(UpdateBean data) {
        this.data = data;
    }
}
