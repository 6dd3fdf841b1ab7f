/*
 * Runs a balance recharge in a WebView, building the payment page request from the "money" intent
 * extra and the logged-in client ID. Every link is loaded inside the view, and the loading view is
 * shown from each page start until that page finishes. A finished URL containing "app_success.jsp"
 * sets REQUEST_RECHARGE_WANGYIN_SUCCESS and closes, which RechargeActivity passes on to its own
 * caller. A URL containing "app_fail.jsp" only shows a toast, and other URLs are logged.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseProgressBarWebView;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recharge_web)
public class RechargeWebActivity extends MobclickAgentActivity implements View.OnClickListener {

    /**
     * Bound by the annotation framework and returned by getLoadingView for the loading display
     * used below.
     */
    @ViewById
    LoadingView loadingView;

    private Context mContext;
    private BaseProgressBarWebView mWebView;
    /**
     * mMoney comes from the "money" extra; mUrl is built from it in initData.
     */
    private String mUrl, mMoney;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            mMoney = intent.getStringExtra("money");
            initData();
        }
        setOnListener();
    }

    private void initView() {
        mContext = this;
        mWebView = (BaseProgressBarWebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置默认缓存模式
    }

    private void initData() {
        // No page loads when the amount is empty or the user is logged out.
        if (TextUtils.isEmpty(mMoney) || !AccountUtils.getInstance(this).isLogin()) {
            return;
        }
        mUrl = "https://api.shop.example/mall-app-buyers-manage/client/payment?";
        // The amount goes into the query as typed, together with the client ID and a fixed
        // FromType of 1 and type of 4.
        mUrl += "&money=" + mMoney + "&clientID=" + AccountUtils.getInstance(this).getClientID()
                + "&FromType=" + 1
                + "&type=" + 4;
        ManagerLog.i("----recharge url = " + mUrl);

        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps the whole recharge flow in this
                // view, so each page's URL can be checked in onPageFinished.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
                // The success page is recognised only by its name appearing in the URL.
                if (url.contains("app_success.jsp")) {
                    showToast(getString(R.string.g_pay_success));
                    setResult(Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS);
                    finish();
                } else if (url.contains("app_fail.jsp")) {
                    showToast(getString(R.string.g_pay_fail));
                } else {
                    ManagerLog.i("---jump url = " + url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Loading is shown when each page starts and removed in onPageFinished.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    private void setOnListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
