/*
 * ToastNetWork shows the g_network_error_tips string through the inherited showToast.
 */
package com.synero.gfresh.base;

import com.synero.gfresh.R;

/**
 * 页面基类：统计与推送由 BaseActivity 处理，这里加上网络错误提示
 */
public class MobclickAgentActivity extends BaseActivity {

	protected void ToastNetWork() {
		showToast(R.string.g_network_error_tips);
	}
}
