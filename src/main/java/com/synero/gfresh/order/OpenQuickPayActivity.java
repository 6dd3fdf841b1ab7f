/*
 * Collects bank card details to set up automatic bank deductions and, optionally, to top up right
 * after. The user picks a bank in SelectOpenBankActivity, which returns its code and name through
 * onResult. btn_submit validates the form with canSubmit and posts saveBankRelate; onResponse then
 * either returns a success result to the caller or, for a recharge, asks for confirmation and
 * posts addMoneyByAutoCard. Both network replies arrive in the single onResponse and are told
 * apart by their tag.
 */
package com.synero.gfresh.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.activity.ProductOtherRuleActivity_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations generates the OpenQuickPayActivity_ subclass that injects the views, beans
 * and extras, which is why the launch methods start that class.
 */
@EActivity(R.layout.layout_open_quickpay)
public class OpenQuickPayActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    EditText edit_card_name;
    @ViewById
    TextView tv_open_bank;
    @ViewById
    EditText edit_card_num;
    @ViewById
    EditText edit_card_idcard;
    @ViewById
    EditText edit_card_phonenum;
    @ViewById
    CheckBox cb_comfirn;
    @ViewById
    Button btn_submit;
    @ViewById
    LoadingView loadingView;
    @ViewById
    LinearLayout ll_open_bank;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    TextView tv_role;
    /**
     * Set to true on a successful bind, but the caller reads the flag from the result intent, not
     * from this field.
     */
    @Extra("status")
    boolean status;

    /**
     * Bank code chosen in the picker; it stays null until onResult receives a non-empty bank name.
     */
    private String openbank;

    private String quickPayUrl;
    private String money;
    private boolean isRecharge;
    private boolean isAuction;

    @AfterViews
    void afterView() {
        // Missing extras read as null for the strings and false for the booleans; only the
        // five-argument launch sets isAuction and the two-argument one sets only the URL.
        quickPayUrl = getIntent().getStringExtra("url");
        money = getIntent().getStringExtra("money");
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        isAuction = getIntent().getBooleanExtra("isAuction", false);
    }


    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * 选择开户行
     */
    @Click
    void ll_open_bank() {
        SelectOpenBankActivity.launch(this);
    }

    @OnActivityResult(Constants.REQUEST_OPENBANK)
    void onResult(int resultCode, Intent data, @OnActivityResult.Extra String bankcode, @OnActivityResult.Extra String bankname) {
        // The annotation pulls bankcode and bankname out of the result intent; backing out of the
        // picker leaves both empty.
        ManagerLog.d("---bankcode = " + bankcode + "  bankname" + bankname);
        // The name is checked rather than the code, so an empty selection leaves the earlier
        // choice in place.
        if (!TextUtils.isEmpty(bankname)) {
            tv_open_bank.setText(bankname);
            openbank = bankcode;
        }
    }

    /**
     * 协议
     */
    @Click
    void tv_role() {
        // With no agreement URL passed in, tapping the link does nothing.
        if (!TextUtils.isEmpty(quickPayUrl)) {
            Intent intent = new Intent(this, ProductOtherRuleActivity_.class);
            intent.putExtra("otherRule", quickPayUrl);
            startActivity(intent);
        }
    }

    @Click
    void img_back() {
        finish();
    }

    @Click
    void btn_submit() {
        if (canSubmit()) {
            // The loading view shown here is cleared in onResponse, whichever way the request
            // ends.
            showLoading();
            // Arguments go as card number, bank code, holder name, phone, the literal "1", then ID
            // number, matching the helper's parameter order.
            gfreshHttpPostHelper.saveBankRelate(this, edit_card_num.getText().toString(), openbank
                    , edit_card_name.getText().toString(), edit_card_phonenum.getText().toString()
                    , "1", edit_card_idcard.getText().toString());
        }
    }

    private boolean canSubmit() {
        // The bank check reads the label's text, not openbank, and the checks run in order with
        // only the first failure shown.
        if (TextUtils.isEmpty(tv_open_bank.getText().toString())) {
            showToast("请选择开户行");
            return false;
        } else if (TextUtils.isEmpty(edit_card_name.getText().toString())) {
            showToast("请输入持卡人");
            return false;
        } else if (TextUtils.isEmpty(edit_card_num.getText().toString())) {
            showToast("请输入卡号");
            return false;
        } else if (TextUtils.isEmpty(edit_card_idcard.getText().toString())) {
            showToast("请输入身份证号");
            return false;
        } else if (edit_card_idcard.getText().toString().length() != 18 && edit_card_idcard.getText().toString().length() != 15) {
            showToast("请输入正确的身份证号");
            return false;
        } else if (TextUtils.isEmpty(edit_card_phonenum.getText().toString())) {
            showToast("请输入预留手机号");
            return false;
        } else if (edit_card_phonenum.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
            return false;
        } else if (!cb_comfirn.isChecked()) {
            showToast("请同意银行扣款协议");
            return false;
        } else return true;
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        removeLoading();
        if (isSuccess) {
            // The tag names the helper call that produced this reply, so one listener serves both
            // requests.
            if (TextUtils.equals(tag, "saveBankRelate")) {
                showToast(response.getDesc());
                // A recharge asks for confirmation before charging; otherwise the screen returns
                // status true to the caller and closes.
                if (isRecharge) {
                    showToRechargeDialog();
                } else {
                    status = true;
                    Intent intent = new Intent();
                    intent.putExtra("status", true);
                    // The result code reuses REQUEST_QUICKPAY, the same constant the launch
                    // methods use as the request code.
                    setResult(Constants.REQUEST_QUICKPAY, intent);
                    finish();
                }
            } else if (TextUtils.equals(tag, "addMoneyByAutoCard")) {
                showConfirmDialog();
            }
        } else {
            // A failed saveBankRelate only clears the loading view and leaves the form filled in;
            // a failed top-up closes the screen.
            if (TextUtils.equals(tag, "addMoneyByAutoCard")) {
                showToast("充值失败，请重试");
                finish();
            }
        }
    }

    /**
     * Confirming charges the money extra through addMoneyByAutoCard, and its reply comes back to
     * onResponse; cancelling closes without setting a result.
     */
    private void showToRechargeDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("验证短信已发送至您的手机\n请问您是否已回复短信同意开通银行代扣功能？")
                .setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading();
                        gfreshHttpPostHelper.addMoneyByAutoCard(OpenQuickPayActivity.this, money);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.g_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Unless launched with isAuction, asks ScreenManager to pop activities, passing this class,
     * before finishing.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("扣款短信已发送，请回复扣款短信后查看余额")
                .setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (!isAuction) {
                            ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                        }
                        finish();
                    }
                }).show();
    }

    /**
     * The context is cast to Activity so the result returns through startActivityForResult; any
     * other context throws ClassCastException.
     */
    public static void launch(Context context, String quickPayUrl) {
        Intent intent = new Intent(context, OpenQuickPayActivity_.class);
        intent.putExtra("url", quickPayUrl);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

    /**
     * Adds the amount and the recharge flag so a successful bind leads straight to the top-up
     * dialog.
     */
    public static void launch(Context context, String quickPayUrl, boolean isRecharge, String money) {
        Intent intent = new Intent(context, OpenQuickPayActivity_.class);
        intent.putExtra("url", quickPayUrl);
        intent.putExtra("money", money);
        intent.putExtra("isRecharge", isRecharge);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

    /**
     * isAuction only changes the final dialog, which then skips the ScreenManager call.
     */
    public static void launch(Context context, String quickPayUrl, boolean isRecharge, String money, boolean isAuction) {
        Intent intent = new Intent(context, OpenQuickPayActivity_.class);
        intent.putExtra("url", quickPayUrl);
        intent.putExtra("money", money);
        intent.putExtra("isRecharge", isRecharge);
        intent.putExtra("isAuction", isAuction);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

}
