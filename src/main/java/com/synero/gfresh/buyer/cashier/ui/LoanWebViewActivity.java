/*
 * Shows the loan-payment web flow in a WebView and closes it some ticks after the success page
 * loads. lunch packs the url, postDate and optional paymentType extras. After view injection,
 * initView reads them back, registers this activity as the countdown listener and loads url plus
 * postDate. A finished URL ending in app_success.jsp starts productCountDownUtils, and its
 * onCountDown callbacks close the activity with a success toast and a "loan" EventBus post once
 * the count passes 5. app_fail.jsp only toasts, and back navigation walks the page history before
 * leaving.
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
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.g_activity_news_detail)
public class LoanWebViewActivity extends MobclickAgentActivity implements ProductCountDownUtils.CountDownListener {

    @ViewById
    LoadingView loadingView;
    @ViewById
    WebView webview;
    @ViewById
    GLinearlayout mGLinearlayout;
    /**
     * Injected helper that calls onCountDown on this activity once initView has registered it;
     * only the success branch starts it.
     */
    @Bean
    ProductCountDownUtils productCountDownUtils;

    private String title = "";
    private String urlStr;
    private String data;
    private String paymentType = "";

    @AfterViews
    void afterView () {
        initView();
    }

    private void initView () {
        urlStr = getIntent().getStringExtra("url");
        // Without this extra the empty-string fallback keeps toastMsg's equals call from failing
        // and selects the pay wording.
        paymentType = getIntent().getStringExtra("paymentType");
        if (paymentType == null) {
            paymentType = "";
        }
        String postDate = getIntent().getStringExtra("postDate");
        ManagerLog.d("urlStr=" + urlStr + postDate);
        // Registered before the page load starts, so the listener is already in place when the
        // success page starts the countdown.
        productCountDownUtils.setCountDownListener(this);
        webview.loadUrl(urlStr + postDate);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        setOnClick();
    }

    private void setOnClick () {
        webview.setWebViewClient(new WebViewClient() {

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
                // endsWith, unlike contains, needs the URL to end exactly with the page name, so
                // .../app_success.jsp?x=1 falls through to the logging branch.
                if (url.endsWith("app_success.jsp")) {
                    productCountDownUtils.startCountDown();
                } else if (url.contains("app_fail.jsp")) {
                    CashierHelpUtil.getInstance(LoanWebViewActivity.this).toastMsg(paymentType, "失败");
                } else {
                    ManagerLog.i("---jump url = " + url);
                }
            }
        });
        mGLinearlayout.setTitle("极鲜白条");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                // Both the title-bar button and the back key step back through page history first
                // and close the activity only when there is none.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }
                // With no history left, returning false lets the activity handle back and close.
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

    public static void lunch(Context context, String url, String postDate) {
        Intent intent = new Intent(context, LoanWebViewActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("postDate", postDate);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but also passes paymentType; "R" makes the toasts use the
     * recharge wording.
     */
    public static void lunch(Context context, String url, String postDate, String paymentType) {
        Intent intent = new Intent(context, LoanWebViewActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("postDate", postDate);
        intent.putExtra("paymentType", paymentType);
        context.startActivity(intent);
    }

    /**
     * Called by productCountDownUtils on each tick and does nothing until getSecondCount exceeds
     * 5. The count is then stopped so that later ticks cannot repeat the toast and the post before
     * the activity finishes.
     */
    @Override
    public void onCountDown() {
        if (productCountDownUtils.getSecondCount() > 5) {
            productCountDownUtils.stopCountDown();
            CashierHelpUtil.getInstance(LoanWebViewActivity.this).toastMsg(paymentType, "成功");
            EventBus.getDefault().post("loan");
            finish();
        }
    }
}
