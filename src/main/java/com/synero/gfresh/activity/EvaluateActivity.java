/*
 * Collects a star rating and a text comment for the product id ("ID" extra) and the dispatch id
 * ("dispatchID" extra), then submits both through saveComment. Nothing is sent while the text is
 * empty. On success the server's message is shown and the screen closes; on failure the message is
 * shown only when a response object exists.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_evaluate)
public class EvaluateActivity extends MobclickAgentActivity implements View.OnClickListener,BaseHttpPostHelper.OnPostResponseListener{

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private Context mContext;
    private RatingBar mRatingBar;
    private EditText etContent;

    private String mDispatchID;
    private String GXProductID;
    private int mStarPoint;
    private String mContent;

    @AfterViews void afterView() {
        initView();
        Intent intent = getIntent();
        // If the extras are absent, the ids stay null and are sent as they are.
        if(intent!=null){
            GXProductID = intent.getStringExtra("ID");
            mDispatchID = intent.getStringExtra("dispatchID");
        }
        setOnListener();
    }

    private void initView() {
        mContext = this;
        etContent = (EditText)findViewById(R.id.et_content);
        mRatingBar = (RatingBar)findViewById(R.id.ratingbar_product);
    }

    private void setOnListener() {
        findViewById(R.id.btn_submit_evaluate).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit_evaluate:
                goEvaluate();
                break;
        }
    }

    /**
     * Reads both inputs into the fields that goEvaluate sends. The rating is cast to int, so a
     * 3.5-star rating is submitted as 3. Only the text is checked; a rating of zero passes.
     */
    private boolean verifyEmpty() {
        mContent = etContent.getText().toString();
        if (TextUtils.isEmpty(mContent)) {
            showToast(getString(R.string.error_content));
            etContent.setFocusable(true);
            etContent.requestFocus();
            return false;
        }
        mStarPoint = (int)mRatingBar.getRating();
        return true;
    }

    private void goEvaluate(){
        if (!verifyEmpty()) {
            return;
        }
        // The star count is sent as a string, for example "3".
        gfreshHttpPostHelper.saveComment(this,GXProductID,mDispatchID,mContent,mStarPoint+"");
    }

    @Override
    public void onStartPost() {}
    /**
     * On success the screen closes, so the comment cannot be submitted twice from it. On failure
     * the form stays open for another try.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String reqId) {
        if(isSuccess){
            showToast(response.getDesc());
            finish();
        }else {
            if (response != null) {
                showToast(response.getDesc());
            }
        }
    }
}
