/*
 * Stores the selected port and city in ACache, with a fallback default when a value is missing,
 * and records an isFirst flag. One shared instance holds the Context that all cache operations
 * use. Setting the port id, or reading the city name, also writes "yes" to isFirst.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 用户、端口的简要信息
 * 
 * @File name: PortUtils.java
 */
public class PortUtils {

	public final static String PORTNAME = "portName";
	public final static String CITYNAME = "CityName";
	public final static String ISFIRST = "isfirst";
	public final static String PORTID = "portID";
	private Context context;
	private String ClientID;// 用户ID
	private String ClientName;// 用户名称

	public boolean hasClientName() {
		return !TextUtils.isEmpty(ClientName);
	}

	public PortUtils(Context context) {
		this.context = context;
	}

	private static PortUtils instance;

	/**
	 * Only the Context from the first call is kept.
	 */
	public static PortUtils getInstance(Context context) {
		if (instance == null) {
			instance = new PortUtils(context);
		}
		return instance;
	}

	public String getPortID() {
		// A missing or empty cached id falls back to "1".
		if (TextUtils.isEmpty(ACache.get(context).getAsString(PORTID))) {
			return "1";
		}
		return ACache.get(context).getAsString(PORTID);
	}

	public void setPortID(String portid) {
		ACache.get(context).put(PORTID, portid);
		setIsFirst("yes");
	}

	public String getCityName() {
		// Every read also writes isFirst = "yes".
		setIsFirst("yes");
		// Returned when no city is cached or the cached value is empty.
		String CURRENT_CITY = "上海";
		String cityname = ACache.get(this.context).getAsString(CITYNAME);
		if (TextUtils.isEmpty(cityname)) {
			cityname = CURRENT_CITY;
		}
		return cityname;
	}

	public void setCityName(String cityname) {
		ACache.get(context).put(CITYNAME, cityname);

	}

	public String getIsFirst() {
		return ACache.get(context).getAsString(ISFIRST);
	}

	public String getPortName() {
		// Returned when no port name is cached or the cached value is empty.
		String CURRENT_PORT = "上海港";
		String portname = ACache.get(context).getAsString(PORTNAME);
		if (TextUtils.isEmpty(portname)) {
			portname = CURRENT_PORT;
		}
		return portname;
	}

	public void setPortName(String portName) {
		ACache.get(context).put(PORTNAME, portName);

	}

	public void setIsFirst(String isFirst) {
		ACache.get(context).put(ISFIRST, isFirst);

	}

	/**
	 * Removes the name, city and id entries but leaves isFirst in place. Any exception thrown
	 * during removal is ignored.
	 */
	public void removePortInfo() {
		try {
			ACache.get(context).remove(PORTNAME);
			ACache.get(context).remove(CITYNAME);
			ACache.get(context).remove(PORTID);
		} catch (Exception e) {
		}
	}

}
