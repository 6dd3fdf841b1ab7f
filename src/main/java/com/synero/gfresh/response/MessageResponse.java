/*
 * Wraps a single PushMessageInfo payload on top of the Response base fields; data stays null until
 * setData assigns it.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.message.bean.PushMessageInfo;

public class MessageResponse extends Response {
    private static final long serialVersionUID = -2910513647845899615L;

    private PushMessageInfo data;

    public PushMessageInfo getData() {
        return data;
    }

    public void setData(PushMessageInfo data) {
        this.data = data;
    }
}
