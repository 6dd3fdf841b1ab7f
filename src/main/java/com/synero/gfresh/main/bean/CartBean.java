/*
 * Serializable record of one cart line: ids of the line, price-quantity entry, product and port,
 * plus quantities, price, unit, image path and name. Its fields can only be read, as this class
 * offers no setters.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class CartBean implements Serializable {

	/**
	 * Fixed so the serialized form stays readable; changing it makes earlier serialized instances
	 * fail to load.
	 */
	private static final long serialVersionUID = 3318200754326711841L;

	private String id;
	private String priceQtyID;
	private String productID;
	/**
	 * Cart and shown quantities are int, while salePrice is a double; perPrice and isValid are
	 * kept as text and so need parsing before use.
	 */
	private int cartQty;
	private int showQty;
	private double salePrice;
	private String pqtype;
	private String isValid;
	private String productName;
	private String perPrice;
	private String unitName;
	private String productProp;
	/**
	 * filePath and fileName are kept apart, as in the other beans here that build an image address
	 * by joining the two.
	 */
	private String filePath;
	private String fileName;
	private String portID;

	public String getId() {
		return id;
	}

	public String getPriceQtyID() {
		return priceQtyID;
	}

	public String getProductID() {
		return productID;
	}

	/**
	 * Returns 0 when the value was never set, as for any int field.
	 */
	public int getCartQty() {
		return cartQty;
	}

	public int getShowQty() {
		return showQty;
	}

	/**
	 * A double value, so sums of sale prices can carry binary rounding.
	 */
	public double getSalePrice() {
		return salePrice;
	}

	public String getPqtype() {
		return pqtype;
	}

	public String getIsValid() {
		return isValid;
	}

	public String getProductName() {
		return productName;
	}

	public String getPerPrice() {
		return perPrice;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getProductProp() {
		return productProp;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public String getPortID() {
		return portID;
	}
}
