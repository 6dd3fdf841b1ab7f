/*
 * Response that adds to the fields inherited from Response one data block holding a unit ID and
 * name, a numeric unit count and a money amount.
 */
package com.synero.gfresh.buyer.quotes.response;

import com.synero.gfresh.response.Response;

public class ReserveProductInfoPriceResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
     
        private String unitID;
        /**
         * A double here, whereas OfferBookEntity stores unitNum as a string, so copying between
         * them needs a conversion.
         */
        private double unitNum;
        private String unitName;
        public double getUnitNum() {
			return unitNum;
		}

		public void setUnitNum(double unitNum) {
			this.unitNum = unitNum;
		}

		public String getUnitID() {
            return unitID;
        }

        public void setUnitID(String unitID) {
            this.unitID = unitID;
        }

       
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

		public String getUnitName() {
			return unitName;
		}

		public void setUnitName(String unitName) {
			this.unitName = unitName;
		}
    }

}
