/*
 * Models the reply to a contract time-and-quantity check. The inherited Response part carries the
 * code and message, and data holds one DataBean per entry. Each DataBean pairs a quantity with the
 * contract buy type, third-class and client ids, a price-quantity id, an arrival date and a week
 * day, all filled through the setters by whatever deserializes the reply.
 */
package com.synero.gfresh.buyer.purchase.response;

import com.synero.gfresh.response.Response;

import java.util.List;

public class CheckContractTimeQtyResponse extends Response {
    /**
     * data : [{"weekDay":null,"qty":null,"contractBuyType":2,"thirdClassId":1614746883712,"clientId":1614609518592,"arriveDate":null}]
     * code : 0
     * msg :
     */

    private static final long serialVersionUID = 6886665070082593565L;
    /**
     * Null until set, so callers must tell a missing list apart from an empty one before
     * iterating.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * priceQtyId
         * qty : null
         * contractBuyType : 2
         * thirdClassId : 1614746883712
         * clientId : 1614609518592
         * weekDay : null
         * arriveDate
         */
        private String priceQtyId;
        /**
         * Primitive, so it reads 0 before any value is set and can never be null, unlike the null
         * shown in the sample.
         */
        private int qty;
        private String arriveDate;
        /**
         * Held as int here, while ContractResponse's third-class entries keep the buy type as a
         * String.
         */
        private int contractBuyType;
        private int thirdClassId;
        /**
         * clientId and weekDay are typed Object, so readers must check the runtime type before
         * casting either one.
         */
        private Object clientId;
        private Object weekDay;

        public String getPriceQtyId() {
            return priceQtyId;
        }

        public void setPriceQtyId(String priceQtyId) {
            this.priceQtyId = priceQtyId;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getArriveDate() {
            return arriveDate;
        }

        public void setArriveDate(String arriveDate) {
            this.arriveDate = arriveDate;
        }

        public int getContractBuyType() {
            return contractBuyType;
        }

        public void setContractBuyType(int contractBuyType) {
            this.contractBuyType = contractBuyType;
        }

        public int getThirdClassId() {
            return thirdClassId;
        }

        public void setThirdClassId(int thirdClassId) {
            this.thirdClassId = thirdClassId;
        }

        public Object getClientId() {
            return clientId;
        }

        public void setClientId(Object clientId) {
            this.clientId = clientId;
        }

        public Object getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(Object weekDay) {
            this.weekDay = weekDay;
        }
    }
}
