/*
 * Shows a web page in a WebView and defers loading until the fragment becomes visible to the user.
 * At that point a logged-in user's client id is appended to mUrl as a clientId parameter.
 * afterView hides the top bar, enables JavaScript and installs clients that keep link navigation
 * inside the WebView. A click on the back icon steps back through the WebView history.
 */
package com.synero.gfresh.main;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 拍拍  webView
 */
@EFragment(R.layout.fragment_pat)
public class PatFragment extends Fragment implements View.OnClickListener {
    @ViewById
    WebView mWebView;
    @ViewById
    RelativeLayout layout_cartgory_topbar;
    private String mUrl;
    /**
     * Set once clientId has been appended and the page loaded; after that, becoming visible again
     * does not reload the page.
     */
    private boolean hasClientIDLoadUrl;

    @AfterViews
    void afterView() {
        mUrl = "";
        initView();
        initData();
        setOnListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A logged-out user triggers a reload on every visible transition, so a later login
            // appends the client id on the next one.
            if (!hasClientIDLoadUrl) {
                if (AccountUtils.getInstance(getActivity()).isLogin()) {
                    // Appended only once; the flag prevents duplicate clientId parameters on later
                    // visits.
                    mUrl = mUrl + "&clientId=" + AccountUtils.getInstance(getActivity()).getClientID();
                    hasClientIDLoadUrl = true;
                }
                mWebView.loadUrl(mUrl);
            }
            ManagerLog.d("pat onresume");
        }
    }

    private void initView() {
        layout_cartgory_topbar.setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private void initData() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    private void setOnListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:// 返回
                // With no history, the click does nothing.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            default:
                break;
        }

    }

}
