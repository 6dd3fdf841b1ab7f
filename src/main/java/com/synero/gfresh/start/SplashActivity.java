/*
 * Launch screen: it plays a loading animation on a full-screen image and, only when that animation
 * ends, asks UpdateUtil whether an update is needed. With no update it writes the isAppFirstStart
 * value to ACache and replaces itself with MainActivity_; if the update flow asks to exit, the
 * whole application quits. Two static flags let onResume close the splash, and optionally open the
 * main screen, when the user comes back after a download. onDestroy resets both flags so they do
 * not carry over to the next launch.
 */
package com.synero.gfresh.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.update.UpdateUtil;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * 启动页
 * 
 */
@EActivity(R.layout.activity_splash)
public class SplashActivity extends MobclickAgentActivity {
	/**
	 * Looked up in afterView; initView runs the loading animation on it.
	 */
	private ImageView mSplashItem_iv;
	@Bean UpdateUtil updateutil;
	/**
	 * Static so code outside this activity can set them; read only in onResume, where
	 * isSingleUpdate decides between just finishing and opening the main screen first.
	 */
	public static boolean isDownLoad;
	public static  boolean isSingleUpdate;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Hides the status bar for the whole splash screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
	}

	@AfterViews
	void afterView() {
		// Runs after the layout is set, so findViewById can find the image that initView animates.
		mSplashItem_iv = (ImageView) findViewById(R.id.splash_loading_item);
		initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		ManagerLog.d("onResume");
		// With isDownLoad false, nothing happens here and the normal animation-then-update path
		// continues.
		if(isDownLoad){
			if(isSingleUpdate){
				this.finish();
			}else{
				startActivity(new Intent(SplashActivity.this, MainActivity_.class));
				// A 0,0 transition swaps screens with no animation; the same pattern follows every
				// start of MainActivity_ here.
				overridePendingTransition(0, 0);
				this.finish();
			}
		}
		super.onResume();

	}


	private void initView() {
		Animation anim = AnimationUtils.loadAnimation(SplashActivity.this,
				R.anim.splash_loading);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				appUpdate();

			}
		});
		// appUpdate is called only from onAnimationEnd, so the update check waits until the
		// loading animation has finished.
		mSplashItem_iv.setAnimation(anim);

	}

	@Override
	protected void onDestroy() {
		// Clears both static flags when the activity is destroyed, so a later launch starts with
		// them false.
		isDownLoad=false;
		isSingleUpdate=false;
		super.onDestroy();
	}


	private void appUpdate() {
		updateutil.appUpdate(new UpdateUtil.OnAppUpdateListener() {

			@Override
			public void onNoUpdate() {

				String isFirst = ACache.get(SplashActivity.this).getAsString("isAppFirstStart");
				// Both branches open MainActivity_; they differ only in the stored value, e.g.
				// first launch with nothing cached stores "1", and any later launch finds a
				// non-empty value and stores "0".
				if (!TextUtils.isEmpty(isFirst)) {
					ACache.get(SplashActivity.this).put("isAppFirstStart", "0");
					startActivity(new Intent(SplashActivity.this, MainActivity_.class));
					overridePendingTransition(0, 0);
					SplashActivity.this.finish();
				} else {
					ACache.get(SplashActivity.this).put("isAppFirstStart", "1");
					startActivity(new Intent(SplashActivity.this, MainActivity_.class));
					overridePendingTransition(0, 0);
					SplashActivity.this.finish();
				}
			}

			@Override
			public void exitAPP() {
				// The update flow asked to leave, so the whole app is shut down through
				// MyApplication.
				MyApplication.getInstance().quit();

			}
		}, SplashActivity.this);
	}

}
