/*
 * Serializable record of a company's VAT invoice profile: company name, register address and
 * phone, bank name and code, IDCode, BusName, several file reference strings, an int status and a
 * list of VATInvoiceAddressInfo delivery addresses. The fields are plain data with paired getters
 * and setters and no checks, so any String or the list may be null, and Status reads 0 until it is
 * set.
 */
package com.synero.gfresh.invoice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 增值税发票信息
 */
public class VATInvoiceInfo implements Serializable{
	private static final long serialVersionUID = 4163913459095163233L;
	/**
	 * Receiver addresses nested in this profile; null until setAddedInvoiceReceivers is called, so
	 * callers must check before iterating.
	 */
	private List<VATInvoiceAddressInfo> AddedInvoiceReceivers;
	public String getRegisterPhone() {
		return RegisterPhone;
	}

	public void setRegisterPhone(String registerPhone) {
		RegisterPhone = registerPhone;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getRegisterAddress() {
		return RegisterAddress;
	}

	public void setRegisterAddress(String registerAddress) {
		RegisterAddress = registerAddress;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getTaxpayerFile() {
		return TaxpayerFile;
	}

	public void setTaxpayerFile(String taxpayerFile) {
		TaxpayerFile = taxpayerFile;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getBusName() {
		return BusName;
	}

	public void setBusName(String busName) {
		BusName = busName;
	}

	public String getIDCode() {
		return IDCode;
	}

	public void setIDCode(String iDCode) {
		IDCode = iDCode;
	}

	public String getBankCode() {
		return BankCode;
	}

	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}

	public String getTaxCertFile() {
		return TaxCertFile;
	}

	public void setTaxCertFile(String taxCertFile) {
		TaxCertFile = taxCertFile;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getOrgCodeCertFile() {
		return OrgCodeCertFile;
	}

	public void setOrgCodeCertFile(String orgCodeCertFile) {
		OrgCodeCertFile = orgCodeCertFile;
	}

	private String CompanyName;
	private String RegisterAddress;
	private String FilePath;
	private String BankName;
	private String TaxpayerFile;
	/**
	 * An int, unlike the other fields, so an unset value reads as 0 and cannot be told apart from
	 * an explicit 0.
	 */
	private int Status;
	private String BusName;
	private String IDCode;
	private String BankCode;
	private String TaxCertFile;
	private String ID;
	private String OrgCodeCertFile;
	private String RegisterPhone;

	public List<VATInvoiceAddressInfo> getAddedInvoiceReceivers() {
		return AddedInvoiceReceivers;
	}

	/**
	 * Keeps the caller's list reference without copying, so edits made to that list after this
	 * call also change this object.
	 */
	public void setAddedInvoiceReceivers(
			List<VATInvoiceAddressInfo> addedInvoiceReceivers) {
		AddedInvoiceReceivers = addedInvoiceReceivers;
	}

}
