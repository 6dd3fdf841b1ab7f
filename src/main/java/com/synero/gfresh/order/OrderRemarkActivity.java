/*
 * Edits an order remark, prefilled from the remark extra. Confirming rejects empty text, posts the
 * text to EventBus with a "remark" prefix for String subscribers, and also returns it as the
 * remark extra with REQUEST_NOTIFY_REMARK_SUCCESS as the result code.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.layout_order_remark)
public class OrderRemarkActivity extends MobclickAgentActivity {

    @ViewById
    EditText edit_remark;
    private String remark;

    @AfterViews
    void afterView() {
        remark = getIntent().getStringExtra("remark");
        // A missing or empty extra leaves the field blank.
        if (!TextUtils.isEmpty(remark)) {
            edit_remark.setText(remark);
        }
    }

    @Click
    void img_back() {
        finish();
    }

    @Click
    void btn_confirm() {
        if (TextUtils.isEmpty(edit_remark.getText().toString())) {
            showToast("请输入备注内容");
        } else {
            // The event and the result both carry the same text, so listeners of either kind see
            // the edit.
            EventBus.getDefault().post("remark" + edit_remark.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("remark", edit_remark.getText().toString());
            setResult(Constants.INTENT_KEY.REQUEST_NOTIFY_REMARK_SUCCESS, intent);
            finish();
        }
    }
}
