/*
 * Typed server response whose data is a list of bank entries held in the nested DataBean. Each
 * entry is a flat set of string fields with plain accessors.
 */
package com.synero.gfresh.response;

import java.util.List;

public class GetOpenBankListResponse extends Response{

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Every field is a String, numeric-looking values included, so callers must parse them
	 * themselves. Getters apply no defaulting, so an unset field comes back null. This bean does
	 * not implement Serializable, unlike the nested beans in the address and invoice responses.
	 */
	public static class DataBean {
		/**
		 * Status : 0
		 * OppBankCode : 05093310
		 * ENBankName : MGB
		 * BankCode : 02
		 * ID : 32
		 * CNBankName : 每桂宝
		 * IndexID : 0
		 */

		private String Status;
		private String OppBankCode;
		private String ENBankName;
		private String BankCode;
		private String ID;
		private String CNBankName;
		private String IndexID;

		public String getStatus() {
			return Status;
		}

		public void setStatus(String Status) {
			this.Status = Status;
		}

		public String getOppBankCode() {
			return OppBankCode;
		}

		public void setOppBankCode(String OppBankCode) {
			this.OppBankCode = OppBankCode;
		}

		public String getENBankName() {
			return ENBankName;
		}

		public void setENBankName(String ENBankName) {
			this.ENBankName = ENBankName;
		}

		public String getBankCode() {
			return BankCode;
		}

		public void setBankCode(String BankCode) {
			this.BankCode = BankCode;
		}

		public String getID() {
			return ID;
		}

		public void setID(String ID) {
			this.ID = ID;
		}

		public String getCNBankName() {
			return CNBankName;
		}

		public void setCNBankName(String CNBankName) {
			this.CNBankName = CNBankName;
		}

		public String getIndexID() {
			return IndexID;
		}

		public void setIndexID(String IndexID) {
			this.IndexID = IndexID;
		}
	}
}
