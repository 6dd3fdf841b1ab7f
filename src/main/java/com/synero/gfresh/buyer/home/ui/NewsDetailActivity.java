/*
 * Shows a web page inside the app under a title bar. lunch puts the address into the "url" extra
 * of an intent for the AndroidAnnotations subclass NewsDetailActivity_, and afterView reads that
 * extra, loads it and configures the WebView. A WebViewClient keeps every followed link inside
 * this WebView and shows the base class's loading indicator from page start to page finish. Both
 * the title bar's left button and the hardware back key step back through the WebView's history
 * first, and leave the screen only when there is no page to go back to.
 */
package com.synero.gfresh.buyer.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.g_activity_news_detail)
public class NewsDetailActivity extends MobclickAgentActivity {



    private String urlStr;
    @ViewById
    GLinearlayout mGLinearlayout;

    @ViewById
    WebView webview;

    @ViewById
    LoadingView loadingView;

    @AfterViews
    void afterView(){
        initView();
    }

    private void initView() {
        // Read from the intent that lunch builds; the extra key must stay "url" in both places.
        urlStr = getIntent().getStringExtra("url");
        ManagerLog.d("urlStr="+urlStr);
        webview.loadUrl(urlStr);
        WebSettings webSettings = webview.getSettings();
        // JavaScript is switched on so scripted news pages run; the text encoding default only
        // applies when a page declares none.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_DEFAULT lets the WebView reuse cached responses as their HTTP cache headers allow.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setOnClick();
    }



    private void setOnClick(){
        webview.setWebViewClient(new WebViewClient() {
            // 屏蔽掉. 如果不屏蔽掉,会用浏览器打开url而不是应用内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // showLoading and removeLoading are inherited; getLoadingView below hands the base
            // class this layout's LoadingView to use.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
            }
        });
        mGLinearlayout.setTitle("极鲜资讯");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                // Each tap pops one history entry, so the screen closes only from the first page
                // loaded.
                if(webview.canGoBack()){
                    webview.goBack();
                }else{
                    finish();
                }
            }
        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half is acted on, so one press goes back one page; returning
                // false when there is no history lets the activity handle back as usual and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if(webview.canGoBack()){
                        webview.goBack();
                        return true;
                    }else {
                        return false;
                    }
                }
                return false;
            }
        });
    }



    /**
     * Supplies the base class with the LoadingView bound from this layout.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void lunch(Context context, String url){
        Intent intent = new Intent(context,NewsDetailActivity_.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
}
