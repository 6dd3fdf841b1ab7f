/*
 * Shows a web page in a WebView under a titled header, with the page address and title passed in
 * through the intent by lunch. Links followed inside the page open in the same WebView, and each
 * page load shows and then removes the loading indicator. The header's back icon and the hardware
 * back key both step back through the WebView's history before leaving the activity.
 */
package com.synero.gfresh.buyer.purchase.ui;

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
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.g_activity_news_detail)
public class RuleActivity extends MobclickAgentActivity {
    @ViewById
    LoadingView loadingView;
    @ViewById
    GLinearlayout mGLinearlayout;
    @ViewById
    WebView webview;
    private String urlStr;
    private String title = "";


    @AfterViews
    void afterView() {
        initView();

    }

    private void initView() {
        // Both extras are read without checks. lunch always sets them, and a missing title extra
        // would replace the empty default with null.
        urlStr = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webview.loadUrl(urlStr);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        setOnClick();
    }

    private void setOnClick() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with removeLoading in onPageFinished, so the indicator covers each page
                // the WebView starts, including links kept in this view above.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                removeLoading();
            }
        });
        mGLinearlayout.setTitle(title);
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                // Mirrors the back-key handling below, so the header icon and the system back key
                // behave the same way.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        //键盘事件
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//KEYCODE_BACK是回退键的keyCode ，4
                        if (webview.canGoBack()) {//判断WebView是否有网页可返回
                            webview.goBack();//跳到上个网页
                            return true;
                        }
                    }
                }
                // Returning false for every other key, and for back when there is no history,
                // leaves the event to the activity, so back then closes the screen the normal way.
                return false;
            }
        });

    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    /**
     * Starts RuleActivity_, the AndroidAnnotations counterpart that binds the views and calls
     * afterView. Starting RuleActivity itself would skip that setup.
     */
    public static void lunch(Context context, String url, String title) {
        Intent intent = new Intent(context, RuleActivity_.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
