/*
 * Shows a vehicle's web page in a WebView, built from the url and data extras that lunch puts into
 * the Intent. initView appends "vehicle=" and the data to the url, turns on JavaScript and file
 * access, and loads the page. setOnClick then sets up the WebView client, the title bar and key
 * handling. Links stay inside the WebView, page load events show and hide the loading view, and
 * both the title-bar back icon and the hardware Back key step back through WebView history before
 * leaving.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.g_activity_news_detail)
public class VehiclePositionActivity extends MobclickAgentActivity {
    @ViewById
    LoadingView loadingView;
    @ViewById
    WebView webview;
    @ViewById
    GLinearlayout mGLinearlayout;


    private String title = "";
    private String urlStr;
    private String data;

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        urlStr = getIntent().getStringExtra("url");
        data = getIntent().getStringExtra("data");
        // Appended as-is with no separator or encoding, so the url must already end in "?" or "&".
        // For example, "page?" with data "A123" gives "page?vehicle=A123", and a null extra
        // becomes the text "null".
        urlStr = urlStr + "vehicle=" + data;
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.loadUrl(urlStr);
        setOnClick();
    }

    private void setOnClick() {
        webview.setWebViewClient(new WebViewClient() {
            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String nurl) {
                // Loads every clicked link in this same WebView, and returning true stops the
                // default handling, which could open another app.
                view.loadUrl(nurl);
                return true;
            }

            // Not annotated, but the signature matches, so it still overrides and drives the
            // loading view for each page start.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler means a page with a certificate error is not loaded.
                handler.cancel();
            }
        });
        mGLinearlayout.setTitle("车辆信息");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                // The back icon steps back one page of WebView history and closes the activity
                // only when there is none.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // With no history, the method returns false, so the key passes on to the
                // activity's normal Back handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void lunch(Context context, String url, String data) {
        // Starts VehiclePositionActivity_, the AndroidAnnotations subclass that injects the views
        // and calls afterView.
        Intent intent = new Intent(context, VehiclePositionActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
