/*
 * Quick-pay recharge reply: the base status plus one nested flag object.
 */
package com.synero.gfresh.response;

/**
 * 快捷支付: data.relate tells whether the client has a bound quick-pay card.
 */
public class RechargeByQuickPayResponse extends Response {

    private static final long serialVersionUID = -3889730593297547611L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A missing flag keeps Java's default false, so it reads as no bound card.
         */
        private boolean relate;

        public boolean isRelate() {
            return relate;
        }

        public void setRelate(boolean relate) {
            this.relate = relate;
        }
    }
}
