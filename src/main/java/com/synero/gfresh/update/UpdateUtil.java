/*
 * Checks the server for a newer build and asks the user to update. appUpdate stores the listener
 * and context, then getNewVersionInfo queries on a background thread and hands the reply, or null
 * on failure, to showUpdate on the UI thread. The user then continues through onNoUpdate, leaves
 * through exitAPP, or is sent to the download URL after two static flags on SplashActivity are
 * set.
 */
package com.synero.gfresh.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.synero.gfresh.response.UpdateResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.start.SplashActivity;
import com.synero.gfresh.update.PJDialogFragment.PJDialogOnClickListener;
import com.synero.gfresh.update.PJDialogFragment.PJDialogSingleListener;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.rest.spring.annotations.RestService;

/**
 * 版本更新：启动时查询最新版本。强制更新只能更新或退出，可选更新可以跳过
 */
@EBean
public class UpdateUtil {

	private static final String VERSION_PLATFORM = "android";

	@RestService
	RestBuyer restBuyer;

	private OnAppUpdateListener listener;
	private Context context;

	public interface OnAppUpdateListener {
		void onNoUpdate();

		void exitAPP();
	}

	/**
	 * Must come first: showUpdate and downLoad use the stored listener and context.
	 */
	public void appUpdate(OnAppUpdateListener listener, Context context) {
		this.listener = listener;
		this.context = context;
		getNewVersionInfo(getVersionCode());
	}

	private int getVersionCode() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// With 0, any positive server version counts as newer.
			return 0;
		}
	}

	@Background
	void getNewVersionInfo(int versionCode) {
		UpdateResponse response = null;
		try {
			response = restBuyer.getNewVersionInfo(versionCode, VERSION_PLATFORM);
		} catch (Exception e) {
			e.printStackTrace();
		}
		showUpdate(response, versionCode);
	}

	/**
	 * 查询失败或没有新版本时直接进入
	 */
	@UiThread
	void showUpdate(UpdateResponse response, int versionCode) {
		// Example: installed code 12 and server versionNum 13 show the dialog; 12 or lower goes
		// straight on.
		if (response == null || !response.isSuccess() || response.getData() == null
				|| response.getData().getVersionNum() <= versionCode) {
			listener.onNoUpdate();
			return;
		}
		final UpdateBean bean = response.getData();
		String title = "发现新版本" + (TextUtils.isEmpty(bean.getVersionName()) ? "" : " " + bean.getVersionName());
		String message = TextUtils.isEmpty(bean.getVersionDesc()) ? "是否更新到最新版本？" : bean.getVersionDesc();
		if (bean.getIsForce() == 1) {
			PJDialogFragment dialog = PJDialogUtils.showDialog(context, title, message, "立即更新", new PJDialogSingleListener() {
				@Override
				public void onSingleClick() {
					downLoad(bean, true);
				}
			});
			// Together with the single button, this leaves downloading as the only way out.
			dialog.setCancelable(false);
		} else {
			PJDialogUtils.showDialog(context, title, message, "立即更新", "以后再说", new PJDialogOnClickListener() {
				@Override
				public void onNegativeClick() {
					listener.onNoUpdate();
				}

				@Override
				public void onPositiveClick() {
					downLoad(bean, false);
				}
			});
		}
	}

	/**
	 * 交给系统下载安装包；回到启动页时强制更新关闭应用，可选更新进入首页
	 */
	private void downLoad(UpdateBean bean, boolean isSingleUpdate) {
		// Without a URL, a forced update closes the app and an optional one continues.
		if (TextUtils.isEmpty(bean.getDownloadUrl())) {
			if (isSingleUpdate) {
				listener.exitAPP();
			} else {
				listener.onNoUpdate();
			}
			return;
		}
		SplashActivity.isDownLoad = true;
		SplashActivity.isSingleUpdate = isSingleUpdate;
		// ACTION_VIEW hands the URL to whatever app handles it, such as a browser, which does the
		// download.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl()));
		context.startActivity(intent);
	}
}
