/*
 * Lets a logged-in user enter an auction top-up amount and hands it to CashierActivity. It also
 * holds handlers for quick-pay card, web, Alipay and WeChat top-ups that are driven by HTTP
 * responses. afterView registers the fragment on EventBus, installs the amount filter and builds
 * the Alipay and WeChat helpers that the later handlers use. Taps on the four method rows go
 * through select, which records the position and highlights one of img1 to img4. Replies arrive in
 * onResponse and are routed by tag string, and mMoney carries the entered amount between these
 * steps.
 */
package com.synero.gfresh.auction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.RechargeWebActivity_;
import com.synero.gfresh.base.BaseFragment;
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
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 拍卖充值
 */
@EFragment(R.layout.activity_rechargecase)
public class AuctionRechargeFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener, AlipayUtil.PayMessageBacListener {

    /**
     * Every request shown here passes this fragment as its listener, so each result comes back
     * through onResponse with a tag naming the call.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    RelativeLayout layout_topbar;
    @ViewById
    ImageView img_back;
    @ViewById
    TextView tv_title;
    @ViewById
    EditText et_money;
    @ViewById
    RelativeLayout layout_quickpay;
    @ViewById
    RelativeLayout layout_webpay;
    @ViewById
    RelativeLayout layout_alipay;
    @ViewById
    RelativeLayout layout_wechat;
    @ViewById
    ImageView img1, img2, img3, img4;
    @ViewById
    Button btn_next;
    @ViewById
    LoadingView loadingView;

    /**
     * Set by select. The switch comments there give 0 as quick pay, 1 as web, 2 as Alipay and 3 as
     * WeChat, matching img1 to img4.
     */
    private int selectPosition = 0;

    /**
     * Read from et_money in onclickNext and later used by the web, quick-pay and auto-card steps,
     * so it must be set before they run.
     */
    private String mMoney;
    /**
     * Both pay helpers are built in afterView and later used by the response handlers and
     * onEventMainThread.
     */
    AlipayUtil alipayUtil;
    WeChatpayUtil weChatpayUtil;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * setFilters replaces any filters from the layout, so CashierInputFilter alone decides what
     * text et_money accepts.
     */
    private void assignViews() {
        //        money filter
        InputFilter[] filters = {new CashierInputFilter()};
        et_money.setFilters(filters);

    }

    @AfterViews
    void afterView() {
        // EventBus throws if the same subscriber registers twice, and afterView runs again each
        // time the view is recreated, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        assignViews();

        // Both helpers take getActivity(), so this needs the fragment attached. The Alipay result
        // comes back through payMessageBackState.
        alipayUtil = new AlipayUtil(getActivity());
        alipayUtil.setPayMessageBackListener(this);
        weChatpayUtil = new WeChatpayUtil(getActivity());

    }

    @Click
    void layout_webpay() {
//        网页充值
        select(1);
    }

    @Click
    void layout_quickpay() {
//        快捷支付充值
        select(0);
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
        //   隐藏软键盘
        KeyBoardUtils.closeKeybord(et_money, getActivity());
        getActivity().finish();
    }

    /**
     * 点击充值
     */
    private void onclickNext() {
        // canClick throttles repeated taps, and a refused tap does nothing. A logged-out user is
        // sent to login instead of having the amount checked.
        if (OnClickUtil.getInstance().canClick()) {
            if (AccountUtils.getInstance(getActivity()).isLogin()) {

                mMoney = et_money.getText().toString();
                // An empty field shows a toast and refocuses the input. Next, any text that parses
                // to zero is rejected, so "0.00" gives 0.0 == 0 and only shows a toast.
                if (TextUtils.isEmpty(mMoney)) {
                    showToast(getString(R.string.g_recharge_empty));
                    et_money.setFocusable(true);
                    et_money.requestFocus();
                    return;
                }
                if (Double.parseDouble(mMoney) == 0) {
                    showToast("请输入正确的充值金额");
                    return;
                }
                if (mMoney.equals("0")) {
                    showToast(getString(R.string.g_recharge_zero));
                    et_money.setFocusable(true);
                    et_money.requestFocus();
                    return;
                }

                // The amount goes to the cashier screen with the fixed arguments shown, and the
                // payment happens there rather than in this fragment.
                CashierActivity.launch(getActivity(), mMoney, "", "3","R","");
            } else {
                AccountUtils.getInstance(getActivity()).gotoLogin();
            }
        }
    }


    /**
     * 快捷支付 充值
     */
    private void rechargeByQuickPay() {
        // Asks whether the user has a linked card. The answer comes back under tag
        // queryClientCardRelate and continues in showQueryClientCardRelate.
        showLoading();
        gfreshHttpPostHelper.queryClientCardRelate(this);
    }

    /**
     * 网页支付　充值
     */
    private void rechargeMoney() {
        // The web page gets the amount through the "money" extra. The request code identifies this
        // launch when a result returns.
        Intent intent = new Intent(getActivity(), RechargeWebActivity_.class);
        intent.putExtra("money", mMoney);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN);
    }

    /**
     * 选择充值方式
     */
    public void select(int position) {
        //   隐藏软键盘
        KeyBoardUtils.closeKeybord(et_money, getActivity());

        // The choice is stored first, then the switch gives only the chosen row the button_i_01
        // background. A position outside 0 to 3 still updates selectPosition but leaves the icons
        // unchanged.
        selectPosition = position;

        switch (position) {
            case 0:
//                自动充值
                img1.setBackgroundResource(R.drawable.button_i_01);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_02);
                break;
            case 1:
//                网页充值
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_01);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_02);
                break;
            case 2:
//                支付宝移动端
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_01);
                img4.setBackgroundResource(R.drawable.button_i_02);
                break;
            case 3:
//                微信移动端
                img1.setBackgroundResource(R.drawable.button_i_02);
                img2.setBackgroundResource(R.drawable.button_i_02);
                img3.setBackgroundResource(R.drawable.button_i_02);
                img4.setBackgroundResource(R.drawable.button_i_01);
                break;
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // Loading is removed for every reply, failed ones included. Failures and unknown tags are
        // otherwise ignored.
        removeLoading();
        if (isSuccess) {
            if (TextUtils.equals(tag, "addMoneyByAliPay")) {
                // Each cast relies on the helper returning the response type that matches the tag.
                AddMoneyByAliPayResponse response2 = (AddMoneyByAliPayResponse) response;
                showAddMoneyByAliPay(response2);
            } else if (TextUtils.equals(tag, "queryClientCardRelate")) {
                RechargeByQuickPayResponse response2 = (RechargeByQuickPayResponse) response;
                showQueryClientCardRelate(response2);
            } else if (TextUtils.equals(tag, "addMoneyByAutoCard")) {
                showAddMoneyByAutoCard(response);
            } else if (TextUtils.equals(tag, "addMoneyByWePay")) {
                showAddMoneyByWechat((WeChatpayResponse) response);
            }
        }
    }

    private void showAddMoneyByWechat(WeChatpayResponse response) {
        weChatpayUtil.payWeChat(response);
    }


    /**
     * The response body is not read. Success only shows the dialog saying a debit SMS was sent and
     * must be answered.
     */
    private void showAddMoneyByAutoCard(Response response) {
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("扣款短信已发送，请回复扣款短信后查看余额").setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void showQueryClientCardRelate(RechargeByQuickPayResponse response) {
        // With a linked card, mMoney is charged directly and the reply arrives under tag
        // addMoneyByAutoCard. With no card, the user is sent to open quick pay and the amount goes
        // along.
        if (response.getData().isRelate()) {
            showLoading();
            gfreshHttpPostHelper.addMoneyByAutoCard(this, mMoney);
        } else {
            OpenQuickPayActivity.launch(getActivity(), "", true, mMoney, true);
        }
    }

    private void showAddMoneyByAliPay(AddMoneyByAliPayResponse response) {
        // Hands the server's order string to AlipayUtil. The outcome returns via
        // payMessageBackState.
        alipayUtil.payAlipay(response.getData().getOrderStr());
    }


    @Override
    public void payMessageBackState(boolean result, String money) {
        if (result) {
            showToast("充值成功");
        } else {
            showToast("充值失败，请重试");
        }
    }

    @Subscribe
    public void onEventMainThread(String info) {
        // Only bus strings containing the WCHAT marker are handled. The marker is removed and the
        // rest goes to toastMsg, so "WCHATabc" becomes "abc".
        if (info.contains("WCHAT")) {
            weChatpayUtil.toastMsg(info.replace("WCHAT", ""), "0");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in afterView.
        EventBus.getDefault().unregister(this);
        // onDestroyView has already cleared et_money when the hall closes
        if (et_money != null)
            KeyBoardUtils.closeKeybord(et_money, getActivity());
        super.onDestroy();
    }
}
