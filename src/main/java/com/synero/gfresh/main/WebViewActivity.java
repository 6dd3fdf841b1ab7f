/*
 * Shows one web page under a title bar. launch packs the title and address as extras. onCreate
 * sets the layout, finds the three views and calls initView. initView reads the extras, sets up
 * the title bar and WebView, and loads the page. The WebViewClient keeps clicked links inside this
 * WebView and shows the loading view while a page loads.
 */
package com.synero.gfresh.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

/**
 * 网页展示界面（标题 + 网址）
 */
public class WebViewActivity extends MobclickAgentActivity {

    private LoadingView loadingView;
    private WebView webview;
    private GLinearlayout mGLinearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Looked up right after setContentView; initView relies on all three being found.
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        webview = (WebView) findViewById(R.id.webview);
        mGLinearlayout = (GLinearlayout) findViewById(R.id.mGLinearlayout);
        initView();
    }

    private void initView() {
        // Both extras are null when the activity is started without them, for example not through
        // launch.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        ManagerLog.d("url=" + url);
        mGLinearlayout.setTitle(title);
        mGLinearlayout.setLeftIcon(R.drawable.icon_back_white);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                // The left title-bar icon closes this screen.
                finish();
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);//设置可以支持js
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link here tells the WebView the navigation is
                // handled, so no outside app is asked to open it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for each page start, including links followed inside the view.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called when each page finishes, so the indicator from onPageStarted is removed.
                removeLoading();
            }
        });
        // Starts the first load; the client set above is already in place to handle its start and
        // finish.
        webview.loadUrl(url);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
