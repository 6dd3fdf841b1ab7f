/*
 * Lets the user enter or edit a phone number, prefilled from the "phone" intent extra, and hands
 * it back on continue. The only check is that the field is not empty. The number is then delivered
 * two ways: as a "phone" extra on the activity result, and as an EventBus string event made of
 * "phone" followed by the number.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;

import org.greenrobot.eventbus.EventBus;

public class NotifySendPhoneActivity extends MobclickAgentActivity implements View.OnClickListener {

    private Context mContext;
    private EditText etPhone;
    /**
     * mPhone holds what was typed at submit time; phone holds the value passed in.
     */
    private String mPhone, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_sendphone);
        initView();
        setOnListener();
    }

    private void initView() {
        mContext = this;
        etPhone = (EditText) findViewById(R.id.et_phone);
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone))
            etPhone.setText(phone);
    }

    private void setOnListener() {
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                notifyPhone();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void notifyPhone() {
        mPhone = etPhone.getText().toString();
        // An empty field shows an error toast and puts focus back on the input instead of
        // returning a result.
        if (TextUtils.isEmpty(mPhone)) {
            showToast(R.string.error_phone);
            etPhone.setFocusable(true);
            etPhone.requestFocus();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("phone", mPhone);
        // Subscribers get the number with the prefix attached, e.g. entering 12345 posts
        // "phone12345".
        EventBus.getDefault().post("phone"+mPhone);
        setResult(Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE_SUCCESS, intent);
        finish();
    }
}
