/*
 * A WebView that turns on JavaScript and exposes an object named "control" to page scripts. After
 * each page finishes loading, it runs the page's own sumToJava(1,2) function through a javascript:
 * URL. Page scripts can call back into toastMessage and onSumResult, and both only log what they
 * receive. Only the (Context, AttributeSet) constructor exists, so the view is built by inflating
 * it from a layout.
 */
package com.synero.gfresh.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.util.ManagerLog;

/**
 * 直接使用WebView添加JavascriptInterface的方式处理
 */
@SuppressLint("SetJavaScriptEnabled")
public class ConfirmPayJsWebView extends WebView {

    private Context context;

    public ConfirmPayJsWebView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        init();
    }

    private void init(){
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Scripts reach the inner object as window.control. On API 17 and later, only methods
        // marked @JavascriptInterface are visible to them.
        addJavascriptInterface(new JavaScriptInterface(),"control");

        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // This runs after every finished load, reloads included, so sumToJava is called
                // once per page load.
                testMethod(ConfirmPayJsWebView.this);
            }
        };
        setWebViewClient(webViewClient);
    }


    private void testMethod(WebView webView){
        // The javascript: URL runs in the current page and returns nothing to Java, so any result
        // can only come back through the control methods.
        webView.loadUrl("javascript:sumToJava(1,2)");
    }

    /**
     * 创建JS调用Android的接口
     */
    class JavaScriptInterface {

        @JavascriptInterface
        public void toastMessage(String message){
            ManagerLog.i("-----toastMessage = " + message);
        }

        @JavascriptInterface
        public void onSumResult(int result){
            ManagerLog.i("-----onSumResult = " + result);
        }
    }
}
