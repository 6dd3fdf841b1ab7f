/*
 * Keeps the logged-in user's ID, name, phone and IM fields in ACache under fixed keys, through one
 * shared instance. Getters return "" for missing values, and isLogin depends only on a non-empty
 * client ID.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.common.MyApplication;

/**
 * 登录账户信息，保存在本地缓存
 */
public class AccountUtils {

	private static final String CLIENT_ID = "clientID";
	private static final String CLIENT_NAME = "clientName";
	private static final String CLIENT_PHONE = "clientPhone";
	private static final String IM_CLIENT_NAME = "IMClientName";
	private static final String INITIALIZE_IM = "initializeIM";

	private static AccountUtils instance;
	private Context context;

	private AccountUtils(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized AccountUtils getInstance(Context context) {
		if (instance == null) {
			instance = new AccountUtils(context);
		} else {
			// Later calls refresh the stored context, always with the application context.
			instance.context = context.getApplicationContext();
		}
		return instance;
	}

	/**
	 * Uses the application object as context, for callers that have none at hand.
	 */
	public static AccountUtils getInstance() {
		return getInstance(MyApplication.getInstance());
	}

	public boolean isLogin() {
		return !TextUtils.isEmpty(getClientID());
	}

	/**
	 * 未登录时为 ""
	 */
	public String getClientID() {
		return get(CLIENT_ID);
	}

	/**
	 * Passing null deletes the cached entry, so isLogin then returns false.
	 */
	public void setClientID(String clientID) {
		ACache.get(context).put(CLIENT_ID, clientID);
	}

	public String getClientName() {
		return get(CLIENT_NAME);
	}

	public void setClientName(String clientName) {
		ACache.get(context).put(CLIENT_NAME, clientName);
	}

	public String getClientPhone() {
		return get(CLIENT_PHONE);
	}

	public void setClientPhone(String clientPhone) {
		ACache.get(context).put(CLIENT_PHONE, clientPhone);
	}

	public String getIMClientName() {
		return get(IM_CLIENT_NAME);
	}

	public void setIMClientName(String imClientName) {
		ACache.get(context).put(IM_CLIENT_NAME, imClientName);
	}

	public void setInitializeIM(boolean initializeIM) {
		ACache.get(context).put(INITIALIZE_IM, initializeIM ? "1" : "0");
	}

	public void gotoLogin() {
		Intent intent = new Intent(context, LoginActivity_.class);
		// Needed because the context is the application context, not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private String get(String key) {
		String value = ACache.get(context).getAsString(key);
		// Maps a missing or unreadable entry to "", so callers never get null.
		return value == null ? "" : value;
	}
}
