/*
 * An account screen that shows balance, bond, usable money and points, takes a recharge amount,
 * and leads to the cashier, to a POS payment page or to withdrawal. Each resume, and each
 * successful recharge or withdrawal result, calls initData. initData posts findClientAccount, and
 * onResponse fills the labels and stores mAccountInfo and mMoney. Withdrawal reads those two
 * fields, so it is refused until a response has set them. Both recharge paths read and check the
 * typed amount the same way before leaving the screen.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.activity.MyAccountBillActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.drawcash.DrawCashActivity_;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.ExclusiveWebViewActivity;
import com.synero.gfresh.model.AccountInfo;
import com.synero.gfresh.recharge.RechargeCashActivity_;
import com.synero.gfresh.response.AccountResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;

@EActivity(R.layout.activity_my_account)
public class MyAccountActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener{


    private Context mContext;
    private TextView tvMoney;
    private TextView tvBond;
    private TextView tvUseMoney;
    private TextView tvUsePoint;
    /**
     * Stays null until a successful account response arrives; takeOnMoney reads the phone and
     * money from it.
     */
    private AccountInfo mAccountInfo = null;
    /**
     * Copy of usedMoney from the last account response; while null or empty, withdrawal is refused
     * with the balance-not-enough toast.
     */
    private String mMoney;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Filled from the launch extras in afterView and shown in the bank transfer details.
     */
    private String bankName,bankCode;
    @ViewById
    LoadingView loadingView;
    @ViewById
    EditText et_money;//充值金额
    /**
     * Amount text last read by nextStep or lin_exclusivenumber, passed on exactly as typed.
     */
    private String mRechargeMoney;
    @ViewById
    TextView tv_bank_Payee,tv_bank_name,tv_bank_code;
    @ViewById
    Button btn_next;
    @ViewById
    TextView tv_next;
    @ViewById
    LinearLayout lin_exclusivenumber;

    /**
     * The extras are read before initView because initView writes them into the bank labels.
     */
    @AfterViews
    void afterView(){
        bankName=getIntent().getStringExtra("bankName");
        bankCode=getIntent().getStringExtra("bankCode");
        initView();
        setOnListener();
        lin_exclusivenumber.setTag("false");
    }

    /**
     * Runs on every return to the screen, so the balances are reloaded after any child screen
     * closes.
     */
    @Override
    protected void onResume() {
        initData();
        super.onResume();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private void initView() {
        mContext = this;
        tv_bank_Payee.setText("收款人：示例收款单位");
        tv_bank_name.setText("开户行："+bankName+"  西南支行");
        tv_bank_code.setText("收款账号："+bankCode);
        tvMoney = (TextView)findViewById(R.id.tv_money);

        tvBond = (TextView)findViewById(R.id.tv_bond);
        tvUseMoney = (TextView)findViewById(R.id.tv_use_money);
        tvUsePoint = (TextView)findViewById(R.id.tv_use_point);
        // The amount field accepts input only through the cashier input filter.
        InputFilter[] filters = {new CashierInputFilter()};
        et_money.setFilters(filters);
    }

    private void setOnListener() {
        findViewById(R.id.tv_bill).setOnClickListener(this);        //收支明细
        findViewById(R.id.btn_take_on).setOnClickListener(this);    //提现
        findViewById(R.id.btn_recharge).setOnClickListener(this);   //充值
        findViewById(R.id.img_back).setOnClickListener(this);       //返回

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Caps the amount: typing 5000001 parses above 5000000, so the text becomes "5000000"
            // and a toast is shown. Setting the text fires this listener again, but 5000000 is not
            // greater than the cap, so it stops there.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(et_money.getText().toString())) {
                    if (Double.parseDouble(et_money.getText().toString()) > 5000000) {
                        et_money.setText("5000000");
                        showToast("充值金额不可大于500万");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // NEXT submits the recharge through nextStep. NONE, GO, SEARCH and SEND are consumed
        // without action. Any other action returns false and keeps its default handling.
        et_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                switch(actionId){
                    case EditorInfo.IME_ACTION_NONE:
                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_SEND:
                        handled =true;
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        nextStep();
                        handled = true;
                        break;
                }
                return handled;
            }
        });
    }
    /**
     * Checks the amount and opens the cashier. It returns true when the amount is rejected and
     * false after launching; its callers ignore the value. Empty text asks for an amount and
     * refocuses the field. "0" and "0.00" both parse to 0 and are rejected at the zero check.
     */
    private boolean nextStep(){
        mRechargeMoney = et_money.getText().toString();
        if(TextUtils.isEmpty(mRechargeMoney)){
            showToast(getString(R.string.g_recharge_empty));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return true;
        }
        if(Double.parseDouble(mRechargeMoney)==0){
            showToast("请输入正确的充值金额");
            return true;
        }
        if(mRechargeMoney.equals("0")){
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return true;
        }
        if(mRechargeMoney.equals("0")){
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return true;
        }
        // Opens the cashier with the amount text as typed and the fixed arguments "3" and "R".
        CashierActivity.launch(this, mRechargeMoney, "", "3", "R", "");
        return false;
    }

    @Click
    public void btn_next(){//充值下一步
         nextStep();
    }

    /**
     * Runs the same amount checks as nextStep, then opens the exclusive payment page. The query
     * holds the stored client ID, the typed amount, paymentType R and paymentActionType POS; an
     * amount of 100 gives "money=100".
     */
    @Click
    public void lin_exclusivenumber(){

        mRechargeMoney = et_money.getText().toString();
        if(TextUtils.isEmpty(mRechargeMoney)){
            showToast(getString(R.string.g_recharge_empty));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }
        if(Double.parseDouble(mRechargeMoney)==0){
            showToast("请输入正确的充值金额");
            return;
        }
        if(mRechargeMoney.equals("0")){
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }
        if(mRechargeMoney.equals("0")){
            showToast(getString(R.string.g_recharge_zero));
            et_money.setFocusable(true);
            et_money.requestFocus();
            return;
        }
       ExclusiveWebViewActivity.lunch(this,"https://api.shop.example/mall-app-buyers-manage/client/payment?",
               "clientID="+AccountUtils.getInstance(this).getClientID()+"&money="+mRechargeMoney+"&paymentType=R&paymentActionType=POS");
    }

    /**
     * Every action except back passes through OnClickUtil.canClick(), and a tap is ignored when it
     * returns false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                if(OnClickUtil.getInstance().canClick())
                    rechargeMoney();
                break;
            case R.id.btn_take_on:
                if(OnClickUtil.getInstance().canClick())
                    takeOnMoney();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_bill:
                if (OnClickUtil.getInstance().canClick()) {
                    MyAccountBillActivity.launch(this);
                }
                break;
        }
    }
    /**
     * A second entry point to withdrawal, gated the same way as the withdraw button.
     */
    @Click
    public void tv_next(){
        if(OnClickUtil.getInstance().canClick()) {
            takeOnMoney();
        }
    }


    /**
     * Opens the recharge screen for a result; onActivityResult reloads the account when it returns
     * REQUEST_RECHARGE_WANGYIN_SUCCESS.
     */
    private void rechargeMoney(){
        Intent intent = new Intent(mContext, RechargeCashActivity_.class);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN);
    }
    /**
     * mMoney and mAccountInfo are set together in onResponse, so a non-empty mMoney means account
     * info is loaded for the phone and money extras.
     */
    private void takeOnMoney(){
        if(!TextUtils.isEmpty(mMoney)){
            Intent intent = new Intent(mContext, DrawCashActivity_.class);
            intent.putExtra("phoneNum", mAccountInfo.getPhone());
            intent.putExtra("clientMoney", mAccountInfo.getMoney());
            startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_TAKEON_MONEY);
        }else{
            showToast(getString(R.string.g_account_balance_unenough));
        }
    }
    /**
     * Shows the loading view, then requests the account; onResponse receives the result.
     */
    void initData(){
        showLoading();
        gfreshHttpPostHelper.findClientAccount(MyAccountActivity.this);
    }

    /**
     * Reloads only when the request code matches and its success code comes back; any other result
     * is ignored here, although onResume still reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Constants.INTENT_KEY.REQUEST_TAKEON_MONEY){
            if(resultCode == Constants.INTENT_KEY.REQUEST_TAKEON_MONEY_SUCCESS){
                initData();
            }
        }else if(requestCode == Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN){
            if(resultCode == Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS){
                initData();
            }
        }
    }

    @Override
    public void onStartPost() {

    }

    /**
     * Always removes the loading view; a failed post leaves the labels as they were. On success
     * the bean is cast to AccountResponse, and a null data object leaves the screen unchanged.
     */
    @Override
    public void onResponse(boolean success, Response bean, String action) {
        removeLoading();
        if (success){
            AccountResponse response = (AccountResponse) bean;
            mAccountInfo = response.getData();
            if(null != mAccountInfo){
                String usedMoney = TextUtils.isEmpty(mAccountInfo.getUsedMoney()) ? "0" : mAccountInfo.getUsedMoney().trim();
                // The shown total is money plus usedMoney, added as BigDecimal and then turned
                // into a double. For example, money "100.50" with an empty usedMoney becomes
                // 100.50 + 0 and displays as "100.5".
                double money = new BigDecimal(mAccountInfo.getMoney().trim()).add(new BigDecimal(usedMoney)).doubleValue();
                tvMoney.setText(money+"");
                // An empty bond value is shown as "0".
                tvBond.setText(TextUtils.isEmpty(mAccountInfo.getBaoZhengJin()) ? "0" : mAccountInfo.getBaoZhengJin());
                tvUseMoney.setText(mAccountInfo.getMoney());
                tvUsePoint.setText(mAccountInfo.getPoint());
                // Withdrawal is allowed only when the server reports a non-empty usedMoney.
                mMoney = mAccountInfo.getUsedMoney();
            }
        }
    }
    /**
     * Starts the generated MyAccountActivity_ subclass with the bank name and code that afterView
     * reads back.
     */
    public static void launch(Context context, String bankName,String bankCode) {
        Intent intent = new Intent(context, MyAccountActivity_.class);
        intent.putExtra("bankName", bankName);
        intent.putExtra("bankCode", bankCode);
        context.startActivity(intent);
    }
}
