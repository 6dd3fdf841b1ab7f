package com.synero.gfresh.response;

/**
 * 余额支付订单: result "1" part paid, "2" deposit paid, "3" fully paid; other values are a message.
 */
public class PayingOrderResponse extends Response {

    private static final long serialVersionUID = -3343494511720317944L;

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
