/*
 * Collects a recharge amount, checks it and hands it to CashierActivity, and also holds separate
 * quick pay, web, Alipay and WeChat recharge flows. afterView registers with EventBus, sets the
 * amount filter and creates the Alipay and WeChat helpers; onDestroy unregisters. The four payment
 * rows call select(), which records the index and swaps the radio images. Server replies arrive in
 * onResponse and are routed by tag, Alipay results come back through payMessageBackState, and
 * WeChat results arrive as String events prefixed WCHAT. mMoney, set in onclickNext, is the amount
 * the web and card flows read.
 */
package com.synero.gfresh.recharge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.RechargeWebActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.order.OpenQuickPayActivity;
import com.synero.gfresh.pay.AlipayUtil;
import com.synero.gfresh.pay.WeChatpayUtil;
import com.synero.gfresh.response.AddMoneyByAliPayResponse;
import com.synero.gfresh.response.RechargeByQuickPayResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.WeChatpayResponse;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.views.LoadingView;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.activity_rechargecase)
public class RechargeCashActivity extends MobclickAgentActivity implements
        BaseHttpPostHelper.OnPostResponseListener, AlipayUtil.PayMessageBacListener {
    // 付款方式
    /*
    0：快捷支付
    1：WEB完整版支付
    2：支付宝当面付
    3：微信当面付
     */
    @ViewById
    EditText et_money;
    @ViewById
    Button btn_next;
    @ViewById
    TextView tv_title;
    @ViewById
    ImageView img_back;
    @ViewById(R.id.loadingView)
    LoadingView loadingView;
    @ViewById
    RelativeLayout layout_topbar, layout_quickpay, layout_alipay, layout_webpay,layout_wechat;
    @ViewById
    ImageView img1, img2, img3,img4;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Raw amount text captured in onclickNext; rechargeMoney and showQueryClientCardRelate send it
     * as is, so it holds whatever was last entered.
     */
    private String mMoney;
    IWXAPI msgApi;
    AlipayUtil alipayUtil;
    WeChatpayUtil weChatpayUtil;
    /**
     * Last index passed to select(); starts at 0, matching the quick pay row.
     */
    private int selectPosition = 0;

    /**
     * Supplies the injected LoadingView to the base class for showLoading and removeLoading.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private void assignViews() {
        // setFilters replaces any filters already on the field with this single one.
        InputFilter[] filters = {new CashierInputFilter()};
        et_money.setFilters(filters);
    }

    /**
     * Runs after view injection, so et_money and the other views are non-null here.
     */
    @AfterViews
    void afterView() {
        // Registration lets onEventMainThread receive posted String events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        assignViews();
        alipayUtil = new AlipayUtil(RechargeCashActivity.this);
        // Routes Alipay outcomes to payMessageBackState.
        alipayUtil.setPayMessageBackListener(this);
        weChatpayUtil =new WeChatpayUtil(RechargeCashActivity.this);

        et_money.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returns true for the five listed IME actions, consuming them; any other action,
                // such as DONE, returns false and gets the default handling.
                boolean handled = false;
                switch (actionId)
                {
                    case EditorInfo.IME_ACTION_GO:
                        Toast.makeText(RechargeCashActivity.this, "点击-->GO", Toast.LENGTH_SHORT).show();
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        Toast.makeText(RechargeCashActivity.this, "点击-->SEARCH", Toast.LENGTH_SHORT).show();
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        Toast.makeText(RechargeCashActivity.this, "点击-->SEND", Toast.LENGTH_SHORT).show();
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        Toast.makeText(RechargeCashActivity.this, "点击-->NEXT", Toast.LENGTH_SHORT).show();
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_NONE:
                        Toast.makeText(RechargeCashActivity.this, "点击-->NONE", Toast.LENGTH_SHORT).show();
                        handled = true;
                        break;
                }
                return handled;
            }
        });
    }

    @Click
    void layout_quickpay() {
        // Row click handlers map to select indexes: quick pay 0, web 1, Alipay 2, WeChat 3.
        select(0);
    }

    @Click
    void layout_webpay() {
        select(1);
    }

    @Click
    void layout_alipay() {
        select(2);
    }

    @Click
    void layout_wechat() {
        select(3);
    }

    @Click
    void btn_next() {
        onclickNext();
    }

    @Click
    void img_back() {
        finish();
    }

    private void onclickNext() {
        // Bails out when OnClickUtil.canClick() is false, before the amount is read or anything is
        // launched.
        if (!OnClickUtil.getInstance().canClick()){
            return;
        }
        mMoney = et_money.getText().toString();
        // An empty field shows a toast and moves focus back to the amount input.
        if (TextUtils.isEmpty(mMoney)) {
            showToast(getString(R.string.g_recharge_empty));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }
        // 判断充值金额为0
        if (Double.parseDouble(mMoney)==0){
            showToast("请输入正确的充值金额");
            return;
        }
        if (mMoney.equals("0")) {
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }
        if (mMoney.equals("0")) {
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }

        // Passes the amount string exactly as typed with fixed arguments "3" and "R"; the
        // highlighted payment row does not change this call.
        CashierActivity.launch(this,mMoney,"","3","R","");
    }

    /**
     * 快捷支付
     */
    private void rechargeByQuickPay() {
        // Loading shows first; onResponse removes it and routes the queryClientCardRelate tag to
        // showQueryClientCardRelate.
        showLoading();
        gfreshHttpPostHelper.queryClientCardRelate(this);
    }

    /**
     * web充值
     */
    private void rechargeMoney() {
        Intent intent = new Intent(this, RechargeWebActivity_.class);
        // The amount travels as the "money" extra; the result comes back through onActivityResult
        // under REQUEST_RECHARGE_WANGYIN.
        intent.putExtra("money", mMoney);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the success code is forwarded to this activity's caller via setResult; other
        // results leave it unchanged, and this screen stays open either way.
        if (requestCode == Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN && resultCode == Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS) {
            setResult(Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS);
        }

    }

    /**
     * Closes the keyboard, stores num, then gives the matching image button_i_01 and the other
     * three button_i_02; for example select(2) highlights img3. A num outside 0 to 3 is stored but
     * leaves the images as they were.
     */
    public void select(int num) {
        KeyBoardUtils.closeKeybord(et_money,this);
        selectPosition = num;
        switch (selectPosition) {
            case 0:
                img1.setBackgroundResource(R.drawable.button_i_01);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_02);
                break;
            case 1:
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_01);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_02);

                break;
            case 2:
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_01);
                img4.setBackgroundResource(R.drawable.button_i_02);
                break;
            case 3:
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_01);
                break;
        }
    }
    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // Loading is cleared before the success check, so failed replies also hide it; failures
        // and unknown tags produce no message here.
        removeLoading();
        if (isSuccess) {
            if (TextUtils.equals(tag, "addMoneyByAliPay")) {
                // Each cast relies on the tag matching the response subtype; a mismatch would
                // throw ClassCastException.
                showAddMoneyByAliPay((AddMoneyByAliPayResponse) response);
            } else if (TextUtils.equals(tag, "queryClientCardRelate")) {
                showQueryClientCardRelate((RechargeByQuickPayResponse) response);
            } else if (TextUtils.equals(tag, "addMoneyByAutoCard")) {
                showAddMoneyByAutoCard(response);
            }else if (TextUtils.equals(tag, "addMoneyByWePay")) {
                showAddMoneyByWechat((WeChatpayResponse) response);
            }
            }
        }

    private void showAddMoneyByWechat(WeChatpayResponse response) {
        weChatpayUtil.payWeChat(response);
    }

    private void showAddMoneyByAutoCard(Response response) {
        // The response body is not read; any successful reply with this tag shows the confirmation
        // dialog.
        showConfirmDialog();
    }

    private void showConfirmDialog() {

        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("扣款短信已发送，请回复扣款短信后查看余额")
                .setPositiveButton(getString(R.string.g_confilm),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // 需要返回之前的页面
                                ScreenManager.getScreenManager()
                                        .popAllActivityExceptMain(getClass());
                                // After the ScreenManager call, finish() closes this screen
                                // itself.
                                finish();

                            }
                        }).show();

    }

    private void showQueryClientCardRelate(RechargeByQuickPayResponse response) {
        // A linked card triggers a second request, addMoneyByAutoCard, whose reply leads to
        // showConfirmDialog; otherwise OpenQuickPayActivity opens with the same amount.
        if (response.getData().isRelate()) {
            showLoading();
            gfreshHttpPostHelper.addMoneyByAutoCard(this, mMoney);

        } else {
            OpenQuickPayActivity.launch(this, "", true, mMoney);

        }
    }

    private void showAddMoneyByAliPay(AddMoneyByAliPayResponse response) {
        AddMoneyByAliPayResponse res = response;
        // Hands the server-built order string to the Alipay helper; the outcome returns through
        // payMessageBackState.
        alipayUtil.payAlipay(res.getData().getOrderStr());
    }

    @Override
    public void payMessageBackState(boolean ok, String code) {
        // Only ok decides the toast; code is not inspected.
        if (ok) {
            showToast("充值成功");

        } else {
            showToast("充值失败，请重试");
        }
    }

    //支付成功后微信回调方法
    @Subscribe
    public void onEventMainThread(String code) {
        // 只处理微信支付的回调，其他页面的字符串事件不提示
        if (!code.startsWith("WCHAT")) {
            return;
        }
        // replace removes every "WCHAT" occurrence, so "WCHAT0" becomes "0" before it goes to
        // toastMsg with "0".
        weChatpayUtil.toastMsg(code.replace("WCHAT", ""),"0");
        code.equals("0");
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no String event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Left empty; showLoading is called explicitly before each request instead.
     */
    @Override
    public void onStartPost() {
    }
}
