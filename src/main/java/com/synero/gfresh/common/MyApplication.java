/*
 * Sets up process-wide services when the app starts. onCreate records the single Application
 * instance, runs AppConfig.initApp and caches the screen width and push registration ID in ACache.
 * It then starts the push, analytics, chat and customer-service SDKs in that order. It also holds
 * the main page's Context, which is set through setMainContext and released by quit after the
 * pages on both back stacks are finished.
 */
package com.synero.gfresh.common;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.leancloud.chatkit.LCChatKit;
import cn.udesk.UdeskSDKManager;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.synero.gfresh.backstack.BackStackActivity;
import com.synero.gfresh.base.MainBackStackActivity;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 应用入口：初始化目录、图片加载、推送、统计与客服 SDK
 */
public class MyApplication extends Application {

	private static final String LEANCLOUD_APP_ID = "YOUR_LEANCLOUD_APP_ID";
	private static final String LEANCLOUD_APP_KEY = "YOUR_LEANCLOUD_APP_KEY";
	private static final String UDESK_DOMAIN = "gfresh.udesk.example";
	private static final String UDESK_SECRET_KEY = "YOUR_UDESK_SECRET_KEY";
	private static final String UDESK_APP_ID = "YOUR_UDESK_APP_ID";

	private static MyApplication instance;

	/**
	 * 主页面（MainActivity）
	 */
	private Context mainContext;

	/**
	 * Returns null until Application.onCreate has run, because onCreate is the only place the
	 * field is assigned.
	 */
	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AppConfig.initApp(this);
		ACache.get(this).put("screenWidth", Integer.valueOf(ScreenUtils.getScreenWidth(this)));

		// 极光推送
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
		String registionId = JPushInterface.getRegistrationID(this);
		// The registration ID may not exist yet right after init, so a null is cached as an empty
		// string instead.
		ACache.get(this).put("registionId", registionId == null ? "" : registionId);

		// 友盟统计，页面由 BaseFragment 统计
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
		// Automatic per-Activity duration tracking is switched off so that page time is counted
		// only by the fragment-level calls.
		MobclickAgent.openActivityDurationTrack(false);

		GrowingIO.startWithConfiguration(this, new Configuration().trackAllFragments().setChannel("gfresh"));

		// 即时通讯与客服
		LCChatKit.getInstance().init(getApplicationContext(), LEANCLOUD_APP_ID, LEANCLOUD_APP_KEY);
		UdeskSDKManager.getInstance().initApiKey(this, UDESK_DOMAIN, UDESK_SECRET_KEY, UDESK_APP_ID);
	}

	/**
	 * The application object outlives every page, so the Context stored here stays referenced
	 * until quit sets it back to null.
	 */
	public void setMainContext(Context context) {
		this.mainContext = context;
	}

	/**
	 * 退出应用：关闭所有页面
	 */
	public void quit() {
		BackStackActivity.finishAllActivity();
		MainBackStackActivity.finishAllActivity();
		mainContext = null;
	}
}
