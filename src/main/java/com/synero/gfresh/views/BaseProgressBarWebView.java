/*
 * A WebView with a thin horizontal ProgressBar added as a child along its top edge. Every
 * WebChromeClient passed in is wrapped, and page progress drives the bar before the caller's
 * client sees it. The constructor installs a wrapper around no client, so the bar works even if a
 * caller never sets one. Only the callbacks overridden in the wrapper are forwarded to the
 * caller's client; the rest keep WebChromeClient's defaults.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView
 */
public class BaseProgressBarWebView extends WebView {

	/**
	 * Shared with the wrapper client, which reads it on each progress update.
	 */
	private ProgressBar progressBar;

	public BaseProgressBarWebView(Context context) {
		this(context, null);
	}

	public BaseProgressBarWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// 3dp converted by density and truncated: at density 2.75 this gives 8 pixels.
		int height = (int) (3 * getResources().getDisplayMetrics().density);
		// WebView's LayoutParams take a width, a height and an x, y position, so the bar sits at
		// 0, 0 across the full width.
		progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
		addView(progressBar);
		// This call goes through the override below, installing a wrapper with a null client so
		// the bar updates without any caller client.
		setWebChromeClient(new WebChromeClient());
	}

	/**
	 * 调用者的 WebChromeClient 之外仍更新进度条
	 */
	@Override
	public void setWebChromeClient(final WebChromeClient client) {
		super.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (progressBar != null) {
					progressBar.setProgress(newProgress);
					// The bar hides once loading reaches 100 and shows again when a new load
					// reports less.
					progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
				}
				if (client != null) {
					client.onProgressChanged(view, newProgress);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (client != null) {
					client.onReceivedTitle(view, title);
				}
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// With no caller client the superclass default is used, which returns false so the
				// WebView handles the dialog itself.
				return client != null ? client.onJsAlert(view, url, message, result)
						: super.onJsAlert(view, url, message, result);
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				return client != null ? client.onJsConfirm(view, url, message, result)
						: super.onJsConfirm(view, url, message, result);
			}

			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
				return client != null ? client.onJsPrompt(view, url, message, defaultValue, result)
						: super.onJsPrompt(view, url, message, defaultValue, result);
			}

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					WebChromeClient.FileChooserParams fileChooserParams) {
				return client != null ? client.onShowFileChooser(webView, filePathCallback, fileChooserParams)
						: super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
			}

			@Override
			public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
				// Without a caller client, full-screen custom views are not shown.
				if (client != null) {
					client.onShowCustomView(view, callback);
				}
			}

			@Override
			public void onHideCustomView() {
				if (client != null) {
					client.onHideCustomView();
				}
			}
		});
	}
}
