/*
 * A WebView that turns on JavaScript and exposes one bridge object to page scripts under the
 * global name "android".
 */
package com.synero.gfresh.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * 
 * @File name: JsWebView.java
 * @Prject: Gfresh-Buyer 
 */
@SuppressLint("SetJavaScriptEnabled")
public class JsWebView extends WebView {

	private Context context;
	private WebView mWebView;

	public JsWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		mWebView = this;
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Scripts reach the bridge as android.getRegistionId(). On API 17 and later, only the
		// methods marked @JavascriptInterface can be called.
		mWebView.addJavascriptInterface(new JavaScriptInterface(), "android");
	}

	@SuppressWarnings("unused")
	class JavaScriptInterface {

		@JavascriptInterface
		public String getRegistionId() {
			// Returns the string cached under "registionId".
			ACache cache = ACache.get(context);
			return cache.getAsString("registionId");
		}

	}
}
