package com.synero.gfresh.response;

/**
 * 用户名校验: data > 0 when the name is taken.
 */
public class RegistCheckNameResponse extends Response {

    private static final long serialVersionUID = 3268540908312084073L;

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
