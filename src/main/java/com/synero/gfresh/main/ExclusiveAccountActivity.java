/*
 * Displays the value passed in the "attributeNum" extra. launch puts that value into an intent and
 * starts the activity, afterView reads it back into tv_num, and the back button finishes the
 * activity.
 */
package com.synero.gfresh.main;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_exclusive_account)
public class ExclusiveAccountActivity extends MobclickAgentActivity {
    private String attributeNum;

    @ViewById
    TextView tv_num;

    @AfterViews
    void afterView() {
        // A missing extra gives null, which TextView shows as empty text.
        attributeNum = getIntent().getStringExtra("attributeNum");
        tv_num.setText(attributeNum);
    }

    @Click(R.id.action_btn_back)
    void clickBack() {
        finish();
    }

    public static void launch(Context context, String attributeNum) {
        // The intent targets the underscore subclass because it performs the @ViewById binding.
        // Launching the base class would leave tv_num null.
        Intent intent = new Intent(context, ExclusiveAccountActivity_.class);
        intent.putExtra("attributeNum", attributeNum);
        context.startActivity(intent);
    }

}
