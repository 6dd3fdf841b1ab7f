/*
 * Lists the user's bound bank cards and lets them pick one, unbind one or add a new one. The list
 * is fetched again with getBindCards on every onResume, so coming back from the add-card screen
 * refreshes it. onResponse refills mList in place and notifies the adapter. Tapping a card posts
 * its DataBean on the default EventBus and closes the screen. A long press asks for confirmation
 * and calls unBindCard; after that succeeds the list is reloaded and a "deleteCashierBankCards"
 * string event is posted.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.adapter.CashierBankCardsChoiceAdapter;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_cashier_bankcards_choice)
public class CashierBankCardsChoiceActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    ListView mListView;
    @RestService
    RestBuyer restBuyer;
    @ViewById
    LoadingView loadingView;
    CashierBankCardsChoiceAdapter mCashierBankCardsChoiceAdapter;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled rather than
     * replaced.
     */
    List<BindCardsResponse.DataBean> mList = new ArrayList<>();
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * cardId is handed to the adapter, and url is forwarded to the add-card screen.
     */
    String cardId = "";
    String url = "";
    private Context mContext;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        mContext = this;
        cardId = getIntent().getStringExtra("cardId");
        url = getIntent().getStringExtra("url");
        initView();
        setOnListener();
        // The loading shown here is cleared by the reply to the getBindCards call made in
        // onResume.
        showLoading();
    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean b, Response response, String s) {
        removeLoading();
        if (b) {
            if (TextUtils.equals(s, "getBindCards")) {
                BindCardsResponse bindCardsResponse = (BindCardsResponse) response;
                mList.clear();
                mList.addAll(bindCardsResponse.getData());
                mCashierBankCardsChoiceAdapter.notifyDataSetChanged();
            } else if (TextUtils.equals(s, "unBindCard")) {
                showToast("解绑成功");
                gfreshHttpPostHelper.getBindCards(this);
                EventBus.getDefault().post("deleteCashierBankCards");
            }
        }
    }

    private void initView() {
        mCashierBankCardsChoiceAdapter = new CashierBankCardsChoiceAdapter(this, mList, cardId);
        mListView.setAdapter(mCashierBankCardsChoiceAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subscribers receive the selected DataBean object itself, and the screen closes
                // straight after.
                EventBus.getDefault().post(mList.get(position));
                finish();
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The card id is passed as the dialog's second argument. The dialog's callback
                // hands it back as s1, which becomes the unBindCard argument; the first argument
                // is passed empty.
                DeleteShopCartDialog dialog =DeleteShopCartDialog.getInstance("",mList.get(i).getId()+"","确定要解绑银行卡？");
                dialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
                    @Override
                    public void onShopCartDeleteResult(String s, String s1) {
                        showLoading();
                        gfreshHttpPostHelper.unBindCard(CashierBankCardsChoiceActivity.this,s1);
                    }
                });
                dialog.show(getSupportFragmentManager(),null);

                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });
    }

    @Click
    public void btn_add() {
        // The add-card screen opens only when OnClickUtil allows the click.
        if (OnClickUtil.getInstance().canClick()) {
            CashierAddBankCardActivity_.launch(this, url);
        }
    }

    /**
     * Uses plain startActivity, so no result returns here. Changes reach callers through the
     * EventBus, and the list itself refreshes through the reload in onResume.
     */
    public static void launch(Context context, String cardId, String url) {
        Intent intent = new Intent(context, CashierBankCardsChoiceActivity_.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Click
    public void img_back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gfreshHttpPostHelper.getBindCards(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setOnListener() {
    }
}
