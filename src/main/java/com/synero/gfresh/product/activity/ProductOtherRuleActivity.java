/*
 * Shows, inside a WebView, the page whose URL arrives in the otherRule extra, with JavaScript on
 * and default caching. The back button closes the activity.
 */
package com.synero.gfresh.product.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_product_other_rule)
public class ProductOtherRuleActivity extends MobclickAgentActivity {

	@ViewById
	WebView wv_other_rule;
	
	@Click(R.id.iv_header_back)
	void Click_back(){
		finish();
	}

	@AfterViews
	void afterView(){
		initView();
	}
	
	private String url;
	private void initView(){
		url = getIntent().getStringExtra("otherRule");
		// With no extra, the WebView is never configured and stays blank.
		if (url != null){
			initData();
		}
	}
	
	private void initData(){
		wv_other_rule.getSettings().setJavaScriptEnabled(true);
		wv_other_rule.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		wv_other_rule.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		wv_other_rule.loadUrl(url);
		wv_other_rule.setWebViewClient(new WebViewClient(){
	        @Override  
	        public boolean shouldOverrideUrlLoading(WebView view, String url)  {  
	            view.loadUrl(url);  
	            return true;  
	        }  
	        @Override  
	        public void onPageFinished(WebView view, String url) {
	            super.onPageFinished(view, url);
	        }
	    });
		wv_other_rule.setWebChromeClient(new WebChromeClient() {
			// Delegates to the default handling, so alerts behave as in a plain WebChromeClient.
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
							return super.onJsAlert(view, url, message, result);
			}
		});
	}
}
