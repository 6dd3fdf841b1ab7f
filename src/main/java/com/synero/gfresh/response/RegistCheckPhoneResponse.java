package com.synero.gfresh.response;

/**
 * 手机号校验: data > 0 (1) when the phone is registered, 0 when it is free.
 */
public class RegistCheckPhoneResponse extends Response {

    private static final long serialVersionUID = -3957832340910279847L;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
