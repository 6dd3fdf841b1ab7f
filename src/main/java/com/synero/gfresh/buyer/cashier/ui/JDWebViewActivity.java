/*
 * Hosts a web payment page in a WebView and turns the page it lands on into an app result. lunch
 * puts the url, postDate and optional paymentType extras on an intent. After the views are bound,
 * initView reads the extras back, loads url plus postDate with an "envi: Android" header, and
 * setOnClick installs the clients. Every navigation stays in this WebView, and the loading view is
 * shown and removed around each page. A finished URL containing app_success.jsp toasts, sets
 * result 50022, posts "jd" on the default EventBus and closes the activity, while app_fail.jsp
 * only toasts.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.utils.CashierHelpUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.g_activity_news_detail)
public class JDWebViewActivity extends MobclickAgentActivity {

    @ViewById
    LoadingView loadingView;
    @ViewById
    WebView webview;
    @ViewById
    GLinearlayout mGLinearlayout;

    private String title = "";
    private String urlStr;
    private String data;
    private String paymentType = "";

    /**
     * Runs once the annotated views are injected, so webview and mGLinearlayout are non-null by
     * the time initView uses them.
     */
    @AfterViews
    void afterView () {
        initView();
    }

    private void initView () {
        urlStr = getIntent().getStringExtra("url");
        // A launch through the three-argument lunch leaves this extra absent; the empty-string
        // fallback keeps toastMsg's equals call from failing and gives it the pay wording.
        paymentType = getIntent().getStringExtra("paymentType");
        if (paymentType == null) {
            paymentType = "";
        }
        // postDate is appended to url with no separator, so the caller must supply the joining
        // characters; a missing extra appends the text "null".
        String postDate = getIntent().getStringExtra("postDate");
        ManagerLog.d("urlStr=" + urlStr + postDate);
        Map<String, String> headers = new HashMap<>();
        headers.put("envi", "Android");
        webview.loadUrl(urlStr + postDate, headers);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        setOnClick();
    }

    private void setOnClick () {
        webview.setWebViewClient(new WebViewClient() {

            // Loading every link in this same view and returning true keeps the payment flow's
            // redirects here, where onPageFinished can watch for the result pages.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
                // Matching uses contains, so a success page that carries a query string still
                // counts; for example .../app_success.jsp?x=1 closes the activity.
                if (url.contains("app_success.jsp")) {
                    CashierHelpUtil.getInstance(JDWebViewActivity.this).toastMsg(paymentType, "成功");
                    setResult(50022);
                    // Any subscriber to String events receives "jd".
                    EventBus.getDefault().post("jd");
                    finish();
                } else if (url.contains("app_fail.jsp")) {
                    CashierHelpUtil.getInstance(JDWebViewActivity.this).toastMsg(paymentType, "失败");
                } else {
                    ManagerLog.i("---jump url = " + url);
                }
            }
        });
        mGLinearlayout.setTitle("京东支付");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        // The title-bar back button closes the activity whether or not the page has history.
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                if (webview.canGoBack()) {
                    finish();
                } else {
                    finish();
                }
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener() {

            // A back key-down is consumed only when the page has history, and then the activity
            // closes; returning false otherwise leaves back to the activity's normal handling.
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webview, s, s1, jsResult);
            }
        });
    }

    int n = 0;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Starts JDWebViewActivity_ without a paymentType extra, so the toasts use the pay wording.
     */
    public static void lunch(Context context, String url, String postDate) {
        Intent intent = new Intent(context, JDWebViewActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("postDate", postDate);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but also passes paymentType; "R" switches the toasts to the
     * recharge wording.
     */
    public static void lunch(Context context, String url, String postDate, String paymentType) {
        Intent intent = new Intent(context, JDWebViewActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("postDate", postDate);
        intent.putExtra("paymentType", paymentType);
        context.startActivity(intent);
    }

}
