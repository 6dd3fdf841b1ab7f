/*
 * Shows a payment web page inside the app. lunch packs a URL and a postDate string into the
 * intent, and initView joins them and loads the result with an extra "envi: Android" request
 * header. The WebViewClient keeps every navigation inside the same WebView and shows the loading
 * view while a page loads. It closes the activity as soon as a finished page's URL contains
 * "pos_success.jsp". The AndroidAnnotations subclass ExclusiveWebViewActivity_ is the class
 * actually started, and it calls afterView once the annotated views are bound.
 */
package com.synero.gfresh.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @des 专属支付页面
 */
@EActivity(R.layout.g_activity_exclusive_number)
public class ExclusiveWebViewActivity extends  MobclickAgentActivity {

    /**
     * Spinner returned to the base class through getLoadingView, shown and hidden around each page
     * load.
     */
    @ViewById
    LoadingView loadingView;

    private String urlStr; //网址
    @ViewById
    WebView webview;
    private String title = "";
    private String paymentType = "";

    private String data;
    @ViewById
    GLinearlayout mGLinearlayout;


    int n = 0;

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        // The two extras are joined by plain string concatenation, so postDate must already be in
        // URL form; for example "pay.jsp?" plus "id=5" loads "pay.jsp?id=5".
        urlStr = getIntent().getStringExtra("url");
        String postDate = getIntent().getStringExtra("postDate");
        ManagerLog.d("urlStr=" + urlStr + postDate);
        Map<String,String> map = new HashMap<>();
        // This header goes only with this first request; links followed later through
        // shouldOverrideUrlLoading are loaded without it.
        map.put("envi","Android");//系统为Android
        webview.loadUrl(urlStr+postDate,map);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.getSettings().setJavaScriptEnabled(true);//设置可以支持js
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认文字的编码
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        setOnClick();
    }


    private void setOnClick() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true makes the WebView handle the link itself
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the spinner, including redirects and followed links, and
                // onPageFinished hides it again.
                showLoading();
            }

            // 页面结束加载
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
                // Reaching the success page ends the flow by closing this screen and returning to
                // the caller.
                if(url.contains("pos_success.jsp")){
                    finish();
                }else
                {
                    ManagerLog.i("---jump url = " + url);
                }
            }

        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * Hands the bound loadingView to the base class, which asks for it through this override.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Starts the annotated subclass, which is the one that runs the view binding and afterView.
     */
    public static void lunch(Context context, String url, String postDate) {
        Intent intent = new Intent(context, ExclusiveWebViewActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("postDate", postDate);
        context.startActivity(intent);

    }



}
