/*
 * Screen that reads a URL from the intent that launched it and, when the confirm button is tapped,
 * opens that URL in WebViewActivity. lunch is the way in, since it puts the URL under the "url"
 * key that initView reads.
 */
package com.synero.gfresh.main.ui;

import android.content.Context;
import android.content.Intent;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.OnClickUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * Description:白条
 */

@EActivity(R.layout.g_activity_gfresh_ious)
public class GfreshIousActivity extends MobclickAgentActivity {

    private String url;

    @Click(R.id.img_back)
    public void img_back() {
        finish();
    }

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        // Stays null if the screen was started without a "url" extra.
        url = getIntent().getStringExtra("url");
    }

    @Click(R.id.btn_sure)
    public void btn_sure() {
        // The page only opens when OnClickUtil allows the click, which keeps repeated taps from
        // opening it more than once.
        if (OnClickUtil.getInstance().canClick()) {
            WebViewActivity.launch(this, "示例白条", url);
        }
    }

    public static void lunch(Context context, String url) {

        Intent intent = new Intent(context, GfreshIousActivity_.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
