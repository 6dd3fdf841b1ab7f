/*
 * Serializable record of a client's home-page details: contact, balances, level, a boolean flag
 * with its link, several page links, client type, creation time and staff marker. This class
 * offers only getters, so values come from outside it.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class ClientHomeInfo implements Serializable {

	/**
	 * Fixed so stored instances stay readable; changing it breaks loading of copies serialized
	 * before.
	 */
	private static final long serialVersionUID = -2140893172609318411L;

	private String phone;
	private String userName;
	/**
	 * Balance-like values such as money, point and baoZhengJin are held as text, so they must be
	 * parsed before doing arithmetic on them.
	 */
	private String money;
	private String point;
	private String baoZhengJin;
	private String currEdu;
	private String level;
	private String levelName;
	private String levelUrl;
	private String attributeNumBank;
	private String attributeNum;
	/**
	 * The only boolean; it reads false when never set, while the String fields read null.
	 */
	private boolean ljl;
	private String ljlUrl;
	private String chinaSellerUrl;
	private String aboutUrl;
	private String deliveryUrl;
	private String yhyqUrl;
	private String clientType;
	private String createTime;
	private String isEmployee;

	public String getPhone() {
		return phone;
	}

	public String getUserName() {
		return userName;
	}

	public String getMoney() {
		return money;
	}

	public String getPoint() {
		return point;
	}

	public String getBaoZhengJin() {
		return baoZhengJin;
	}

	public String getCurrEdu() {
		return currEdu;
	}

	public String getLevel() {
		return level;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelUrl() {
		return levelUrl;
	}

	public String getAttributeNumBank() {
		return attributeNumBank;
	}

	public String getAttributeNum() {
		return attributeNum;
	}

	/**
	 * Getter named with "is" to match the boolean field, unlike the "get" getters of the String
	 * fields.
	 */
	public boolean isLjl() {
		return ljl;
	}

	public String getLjlUrl() {
		return ljlUrl;
	}

	public String getChinaSellerUrl() {
		return chinaSellerUrl;
	}

	public String getAboutUrl() {
		return aboutUrl;
	}

	public String getDeliveryUrl() {
		return deliveryUrl;
	}

	public String getYhyqUrl() {
		return yhyqUrl;
	}

	public String getClientType() {
		return clientType;
	}

	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Kept as text, so callers compare string values rather than testing a boolean.
	 */
	public String getIsEmployee() {
		return isEmployee;
	}
}
