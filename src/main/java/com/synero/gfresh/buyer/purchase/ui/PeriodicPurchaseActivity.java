/*
 * Shows one contract purchase screen whose title and background depend on the contractBuyType
 * extra, and keeps it current by refetching contract data. onResume starts the countdown and
 * requests the prepare-contract data, and onCountDown repeats that request every 20 counted
 * seconds. onPause, onStop and onDestroy each stop the countdown. Each successful reply updates
 * the rule link and goes, with the buy type, to PurchaseMainView, which first receives null from
 * initView before any reply arrives.
 */
package com.synero.gfresh.buyer.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.purchase.view.PurchaseMainView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_periodicpurchase)
public class PeriodicPurchaseActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, ProductCountDownUtils.CountDownListener {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    RelativeLayout rel_root;
    @ViewById
    PurchaseMainView mPurchaseMainView;
    @ViewById
    LoadingView loadingView;
    @Bean
    ProductCountDownUtils productCountDownUtils;
    private Context mContext;
    /**
     * Read from the intent in initView and sent with every request and every initData call.
     */
    String contractBuyType;
    @RestService
    RestBuyer restBuyer;

    @ViewById
    ImageView img_rule;
    @ViewById
    TextView tv_title;
    /**
     * Rule page address. It stays empty until a reply carries an introduceUrl, so a tap before
     * then opens RuleActivity with an empty string.
     */
    String url = "";

    @AfterViews
    void afterView() {
        mContext = this;
        productCountDownUtils.setCountDownListener(this);
        initView();
    }

    private void initView() {
        // Dereferenced with no null check, so the activity must be started with a non-null type,
        // as launch passes it. A type other than 1, 2 or 3 keeps the layout's default title and
        // background.
        contractBuyType = getIntent().getStringExtra("contractBuyType");
        if (contractBuyType.equals("1")) {
            tv_title.setText("定期购");
            rel_root.setBackgroundResource(R.drawable.g_periodicpurchase_bg);
        } else if (contractBuyType.equals("2")) {
            tv_title.setText("精英会员");
            rel_root.setBackgroundResource(R.drawable.g_elitemember);
        } else if (contractBuyType.equals("3")) {
            tv_title.setText("周期购");
            rel_root.setBackgroundResource(R.drawable.g_weekpurchase_bg);
        }
        // Passing null lets the view build itself before the first reply, which onResume requests.
        mPurchaseMainView.initData(null, contractBuyType);
    }

    @Click(R.id.LinBack)
    void back() {
        finish();
    }

    @Click(R.id.img_rule)
    void img_rule() {
        //rule网页地址
        RuleActivity.lunch(mContext, url, tv_title.getText().toString() + "规则");
    }

    public static void launch(Context context, String contractBuyType) {
        Intent intent = new Intent(context, PeriodicPurchaseActivity_.class);
        intent.putExtra("contractBuyType", contractBuyType);
        context.startActivity(intent);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onResponse(boolean success, Response response, String url) {
        if (success) {
            // The cast relies on this class registering itself as listener only for
            // getRepareContract calls.
            RepareContractResponse initContractResponse = (RepareContractResponse) response;
            if (initContractResponse.getData().getIntroduceUrl() == null) {
                img_rule.setVisibility(View.GONE);
            } else {
                this.url = initContractResponse.getData().getIntroduceUrl();
                img_rule.setVisibility(View.VISIBLE);
            }


            mPurchaseMainView.initData(initContractResponse, contractBuyType);
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    protected void onResume() {
        // Started here and stopped in onPause, so ticks, and the refetches they trigger, happen
        // only while the screen is in the foreground.
        productCountDownUtils.startCountDown();
        gfreshHttpPostHelper.getRepareContract(this, contractBuyType);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        productCountDownUtils.stopCountDown();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        productCountDownUtils.stopCountDown();
        super.onStop();
    }

    @Override
    protected void onPause() {
        productCountDownUtils.stopCountDown();
        super.onPause();
    }

    @Override
    public void onCountDown() {
        // Refetches only when the count is a multiple of 20, for example at 20 and 40 but not at
        // 25.
        if (productCountDownUtils.getSecondCount() % 20 == 0) {
            ManagerLog.d("second=" + productCountDownUtils.getSecondCount());
            gfreshHttpPostHelper.getRepareContract(this, contractBuyType);
        }
    }
}
