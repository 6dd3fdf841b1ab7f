/*
 * Keeps three account attributes in ACache (creation time, client type and employee flag) and
 * pushes them, together with the user name and a fixed platform value, to GrowingIO's five custom
 * slots. The cache is what gets sent. Each push method reads the values back from ACache through
 * the getters, so the cache must be filled first. One shared instance holds the Context that all
 * cache reads and writes use.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.text.TextUtils;

import com.growingio.android.sdk.collection.GrowingIO;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.response.LoginResponse;

/**
 * 
 * @File name: GrowingIOCSUtils.java
 * @Prject: Gfresh-Buyer 
 */
public class GrowingIOCSUtils {
	/**
	 * ACache key names. The getters and setters below read and write under these keys.
	 */
	public final static String CREATETIME = "createTime";
	public final static String CLIENTTYPE = "clientType";
	public final static String EMPLOYEE = "isEmployee";
	private Context context;

	public GrowingIOCSUtils(Context context) {
		this.context = context;
	}

	private static GrowingIOCSUtils instance;

	/**
	 * Only the Context from the first call is kept. Later calls ignore their argument.
	 */
	public static GrowingIOCSUtils getInstance(Context context) {
		if (instance == null) {
			instance = new GrowingIOCSUtils(context);
		}
		return instance;
	}

	/**
	 * TextUtils.equals treats two nulls as equal, so a null field in info matches a missing cache
	 * entry and on its own does not trigger an update.
	 */
	public boolean needUpdateAccountData(ClientHomeInfo info) {
		return !TextUtils.equals(info.getCreateTime(), getCreateTime())
				|| !TextUtils.equals(info.getClientType(), getClienttype())
				|| !TextUtils.equals(info.getIsEmployee(), getEmployee());
	}

	/**
	 * Does nothing when all three fields match the cache. Otherwise it stores the values in info
	 * in the cache and pushes them.
	 */
	public void setGrowingIO2Account(ClientHomeInfo info) {
		if (!needUpdateAccountData(info)) {
			return;
		}
		// The cache is written before the pushes because each setCS call reads its value back from
		// the cache.
		setCreateTime(info.getCreateTime());
		setClientType(info.getClientType());
		setEmployee(info.getIsEmployee());
		GrowingIO.getInstance().setCS1("username", getUserName());
		GrowingIO.getInstance().setCS2("registtime", getCreateTime());
		GrowingIO.getInstance().setCS3("accounttype", getClienttype());
		GrowingIO.getInstance().setCS4("isstaff", getEmployee());
		GrowingIO.getInstance().setCS5("envi", getEnvi());
	}

	/**
	 * Pushes the cached values without comparing them to anything. It is needed after
	 * setGrowingIO2AccountFromLogin, because that method fills the cache without pushing. A later
	 * setGrowingIO2Account(info) carrying the same values would then return early and send
	 * nothing.
	 */
	public void setGrowingIO2Account() {
		GrowingIO.getInstance().setCS1("username", getUserName());
		GrowingIO.getInstance().setCS2("registtime", getCreateTime());
		GrowingIO.getInstance().setCS3("accounttype", getClienttype());
		GrowingIO.getInstance().setCS4("isstaff", getEmployee());
		GrowingIO.getInstance().setCS5("envi", getEnvi());
	}

	/**
	 * Stores empty strings in the cache and sends empty strings to all five slots, including the
	 * user name and platform slots.
	 */
	public void resetGrowingIO2Account() {
		clear();
		GrowingIO.getInstance().setCS1("username", "");
		GrowingIO.getInstance().setCS2("registtime", "");
		GrowingIO.getInstance().setCS3("accounttype", "");
		GrowingIO.getInstance().setCS4("isstaff", "");
		GrowingIO.getInstance().setCS5("envi", "");
	}

	/**
	 * Only updates the cache. Nothing reaches GrowingIO until one of the setGrowingIO2Account
	 * methods runs.
	 */
	public void setGrowingIO2AccountFromLogin(LoginResponse response) {
		setClientType(response.getData().getClientType());
		setCreateTime(response.getData().getCreateTime());
		setEmployee(response.getData().getIsEmployee());
	}

	public void clear() {
		setClientType("");
		setCreateTime("");
		setEmployee("");
	}

	public String getUserName() {
		return AccountUtils.getInstance(context).getIMClientName();
	}

	public String getCreateTime() {
		return ACache.get(context).getAsString(CREATETIME);
	}

	public void setCreateTime(String time) {
		ACache.get(context).put(CREATETIME, time);
	}

	public String getClienttype() {
		return ACache.get(context).getAsString(CLIENTTYPE);
	}

	public void setClientType(String type) {
		ACache.get(context).put(CLIENTTYPE, type);
	}

	public String getEmployee() {
		return ACache.get(context).getAsString(EMPLOYEE);
	}

	public void setEmployee(String employee) {
		ACache.get(context).put(EMPLOYEE, employee);
	}

	/**
	 * Constant sent in the fifth slot.
	 */
	public String getEnvi() {
		return "Android";
	}
}
