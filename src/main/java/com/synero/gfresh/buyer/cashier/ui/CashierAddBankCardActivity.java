/*
 * Collects a card holder's name, card number, ID number, reserved phone number and opening bank,
 * checks them, and sends a bindCard request through GfreshHttpPostHelper with this activity as the
 * response listener. The opening bank comes back from SelectOpenBankActivity through onResult,
 * which keeps the bank code in openbank for the request. A "true"/"false" tag on cb_comfirn holds
 * the agreement state; the toggle writes it and canSubmit reads it. onResponse routes replies by
 * their tag string: a bindCard success shows AddBankDialog, and an addMoneyByAutoCard success
 * shows a confirm dialog that closes the screen.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.dialog.AddBankDialog;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.order.OpenQuickPayActivity_;
import com.synero.gfresh.order.SelectOpenBankActivity;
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

@EActivity(R.layout.activity_cashier_add_bankcard)
public class CashierAddBankCardActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    Button btn_submit;
    @ViewById
    EditText edit_card_name, edit_card_num, edit_card_idcard, edit_card_phonenum;
    @ViewById
    ImageView cb_comfirn;
    @ViewById
    TextView tv_open_bank,tv_role;
    @ViewById
    LoadingView loadingView;
    @ViewById
    LinearLayout ll_open_bank;
    @Extra("status")
    boolean status;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Bank code from the opening-bank picker. It stays null until a result with a non-empty bank
     * name arrives, and it is passed to bindCard unchanged.
     */
    private String openbank;
    private String quickPayUrl;
    /**
     * money, isAuction and isRecharge are read from the extras in afterView. money feeds
     * addMoneyByAutoCard, and isAuction decides whether showConfirmDialog clears the activity
     * stack.
     */
    private String money;
    private boolean isAuction;
    private boolean isRecharge;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Opens this screen for a result, with the rule URL stored under "url". context is cast to
     * Activity, so it must be one, and the result comes back under Constants.REQUEST_QUICKPAY.
     */
    public static void launch(Context context, String quickPayUrl) {
        Intent intent = new Intent(context, CashierAddBankCardActivity_.class);
        intent.putExtra("url", quickPayUrl);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

    /**
     * This overload and the next one start OpenQuickPayActivity_ rather than this class, adding
     * money, isRecharge and, in the next one, isAuction extras. They use the same cast and request
     * code.
     */
    public static void launch(Context context, String quickPayUrl, boolean isRecharge, String money) {
        Intent intent = new Intent(context, OpenQuickPayActivity_.class);
        intent.putExtra("url", quickPayUrl);
        intent.putExtra("money", money);
        intent.putExtra("isRecharge", isRecharge);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

    public static void launch(Context context, String quickPayUrl, boolean isRecharge, String money,boolean isAuction) {
        Intent intent = new Intent(context, OpenQuickPayActivity_.class);
        intent.putExtra("url", quickPayUrl);
        intent.putExtra("money", money);
        intent.putExtra("isRecharge", isRecharge);
        intent.putExtra("isAuction", isAuction);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_QUICKPAY);
    }

    @AfterViews
    void afterView() {
        // Missing extras come back null for strings and false for booleans. So a launch that
        // supplies only "url" leaves money null and both flags false.
        quickPayUrl = getIntent().getStringExtra("url");
        money = getIntent().getStringExtra("money");
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        isAuction = getIntent().getBooleanExtra("isAuction", false);
        // The agreement starts as accepted. cb_comfirn flips this tag together with the checkbox
        // and submit-button backgrounds.
        cb_comfirn.setTag("true");
    }

    @Click
    void ll_open_bank() {
        SelectOpenBankActivity.launch(this);
    }

    /**
     * Receives the bankcode and bankname extras from the picker. An empty name leaves both the
     * label and openbank unchanged, so a result without a name keeps any earlier choice.
     */
    @OnActivityResult(Constants.REQUEST_OPENBANK)
    void onResult(int resultCode, Intent data, @OnActivityResult.Extra String bankcode, @OnActivityResult.Extra String bankname) {
        ManagerLog.d("---bankcode = " + bankcode + "  bankname" + bankname);
        if (!TextUtils.isEmpty(bankname)) {
            tv_open_bank.setText(bankname);
            openbank = bankcode;
        }
    }


    @Click
    void tv_role() {
        // The rule page opens only when a URL was passed in; otherwise the tap does nothing.
        if (!TextUtils.isEmpty(quickPayUrl)) {
            Intent intent = new Intent(CashierAddBankCardActivity.this, ProductOtherRuleActivity_.class);
            intent.putExtra("otherRule", quickPayUrl);
            startActivity(intent);
        }

    }

    @Click
    void cb_comfirn() {
        // equals is called on the tag itself, so afterView must have set it before any click.
        if (cb_comfirn.getTag().equals("true")) {
            btn_submit.setBackgroundResource(R.drawable.shape_grey);
            cb_comfirn.setTag("false");
            cb_comfirn.setBackgroundResource(R.drawable.g_payment_check_false);
        } else {
            btn_submit.setBackgroundResource(R.drawable.shape_blue);
            cb_comfirn.setTag("true");
            cb_comfirn.setBackgroundResource(R.drawable.g_paymet_check_true);
        }
    }

    @Click
    void img_back() {
        finish();
    }

    @Click
    void btn_submit() {
        // canSubmit shows one toast for the first failing field and blocks the request. The
        // loading view stays until onResponse calls removeLoading.
        if (canSubmit()) {
            showLoading();
            gfreshHttpPostHelper.bindCard(this, edit_card_phonenum.getText().toString(), edit_card_idcard.getText().toString(), edit_card_num.getText().toString(), edit_card_name.getText().toString(), openbank);
        }
    }

    /**
     * Checks run in a fixed order: the agreement tag, the bank label text (not openbank), the
     * name, the card number, the ID number (non-empty, then exactly 15 or 18 characters), and the
     * phone number (non-empty, then exactly 11 characters). For example, a 17-character ID fails
     * at the length check.
     */
    private boolean canSubmit() {
        if (cb_comfirn.getTag().equals("false")) {
            showToast("请同意银行代扣协议");
            return false;
        }
        if (TextUtils.isEmpty(tv_open_bank.getText().toString())) {
            showToast("请选择开户行");
            return false;
        }
        if (TextUtils.isEmpty(edit_card_name.getText().toString())) {
            showToast("请输入持卡人");
            return false;
        }
        if (TextUtils.isEmpty(edit_card_num.getText().toString())) {
            showToast("请输入卡号");
            return false;
        }
        if (TextUtils.isEmpty(edit_card_idcard.getText().toString())) {
            showToast("请输入身份证号");
            return false;
        }
        if (edit_card_idcard.getText().toString().length() != 18 && edit_card_idcard.getText().toString().length() != 15) {
            showToast("请输入正确的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(edit_card_phonenum.getText().toString())) {
            showToast("请输入预留手机号");
            return false;
        }
        if (edit_card_phonenum.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean b, Response response, String s) {
        // Loading is removed for every reply, whatever its outcome or tag.
        removeLoading();
        if (b) {
            if (TextUtils.equals(s, "bindCard")) {
                AddBankDialog.getInstance("验证短信已发送至您的手机\n请问您是否已回复短信同意开通银行代扣功能").show(getSupportFragmentManager(), null);
            }
            else if (TextUtils.equals(s, "addMoneyByAutoCard")) {
                showConfirmDialog();
            }
        } else {
            // Only a failed top-up is reported, and it closes the screen. A failed bindCard only
            // clears the loading view and leaves the form as filled.
            if (TextUtils.equals(s, "addMoneyByAutoCard")) {
                showToast("充值失败，请重试");
                finish();
            }
        }
    }

    /**
     * The confirm button sends addMoneyByAutoCard with money, and its reply returns to onResponse
     * under the tag "addMoneyByAutoCard". The cancel button closes the screen.
     */
    private void showToRechargeDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("验证短信已发送至您的手机\n请问您是否已回复短信同意开通银行代扣功能？")
                .setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading();
                        gfreshHttpPostHelper.addMoneyByAutoCard(CashierAddBankCardActivity.this,money );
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

    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("扣款短信已发送，请回复扣款短信后查看余额")
                .setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // For non-auction flows, every activity except the main one is popped
                        // through ScreenManager before this one finishes. Auction flows close only
                        // this screen.
                        if(!isAuction) {
                            ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                        }
                        finish();
                    }
                })
                .show();
    }
}
