/*
 * Guide screen shown in full screen: it fills an AutoScrollViewPager with WelcomeAdapter pages and
 * registers itself as the adapter's callback. When the last page is tapped, it stores "1" under
 * isAppFirstStart in ACache and replaces itself with MainActivity_.
 */
package com.synero.gfresh.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MainMobclickAgentActivity;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.views.AutoScrollViewPager;
import com.synero.gfresh.start.adapter.WelcomeAdapter;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_welcome)
public class WelcomeActivity extends MainMobclickAgentActivity implements WelcomeAdapter.OnClickListener{
	@ViewById AutoScrollViewPager viewPager;
    @ViewById LoadingView loadingView;
    private WelcomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

	@AfterViews
	void afterView(){
		// Built in afterView because viewPager is injected only after the layout is set and is
		// null before.
		adapter =new WelcomeAdapter(this);
        adapter.setCallBack(this);
        viewPager.setAdapter(adapter);
	}
 
	@Override
	public void OnClick() {
        // Same ACache key SplashActivity reads; writing it before leaving means the splash later
        // finds it non-empty.
        ACache.get(this).put("isAppFirstStart", "1");
		startActivity(new Intent(this, MainActivity_.class));
		finish();
	}

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }
}
