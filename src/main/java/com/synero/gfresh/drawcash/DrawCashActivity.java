/*
 * Shows the user's bound bank cards and submits a cash withdrawal against the chosen card.
 * afterView reads the balance from the intent, attaches the adapter to the shared data list and
 * requests the card list. Every network call reports back through onResponse, which dispatches on
 * the request-code string to a handler that updates data, selelctId and the empty/list visibility.
 * Swipe menu actions either set a default card, which re-queries the list, or delete a card, which
 * is removed locally at mPosition. The EventBus registration made in afterView is undone in
 * onDestroy.
 */
package com.synero.gfresh.drawcash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.drawcash.adapter.DrawCashAdapter;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.layout_drawcash)
public class DrawCashActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {


    /**
     * Row index last tapped in the list. Only listView(int) sets it, and only to look up the card
     * id.
     */
    int selectPosition = 0;
    @ViewById
    SwipeMenuListView listView;
    @ViewById
    LinearLayout linearLayout_empty;
    @ViewById
    TextView tv_balance;
    @ViewById
    EditText edit_money;
    @ViewById
    EditText edt_password;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    String name = "";
    String drawName = "";
    /**
     * Id of the card to withdraw to. It is null or "" when no card exists, and btn_draw checks for
     * that before sending.
     */
    String selelctId;
    private DrawCashAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clear/addAll/remove here followed by
     * notifyDataSetChanged is what refreshes the rows.
     */
    private List<QueryClientBankCardResponse.DataBean.ClientBankCardListBean> data = new ArrayList<>();
    private String mPhoneNum;
    private String mClientMoney;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Row index of the card whose delete request is pending. deleteClientBankCard reads it when
     * the success response arrives.
     */
    int mPosition;
    Toast mToast;
    QueryClientBankCardResponse.DataBean.ClientBankCardListBean selectClientBankCardListBean;
    @ViewById
    LoadingView loadingView;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    @AfterViews
    void afterView() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            mClientMoney = intent.getStringExtra("clientMoney");
            mPhoneNum = intent.getStringExtra("phoneNum");
        }
        tv_balance.setText("可用余额：" + mClientMoney);
        // The adapter keeps this exact list reference rather than a copy, so the list must not be
        // reassigned later.
        adapter = new DrawCashAdapter(this, data);
        listView.setAdapter(adapter);

        InputFilter[] filters = {new CashierInputFilter()};
        edit_money.setFilters(filters);
        initSwipeMenu();
        // The loading view shown here is removed in onResponse, whether the request succeeded or
        // failed.
        showLoading();
        gfreshHttpPostHelper.queryClientBankCard(this);


    }

    @ItemClick
    void listView(int position) {
        selectPosition = position;
        selelctId = data.get(selectPosition).getId();
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
    }

    private void initSwipeMenu() {

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createMenu(menu);

            }
        };

        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, final SwipeMenu menu, int index) {
                // index follows the order in which createMenu adds items: 0 is the default-card
                // item and 1 is the delete item.
                switch (index) {
                    case 0:
                        int viewType = menu.getViewType();
                        Log.d("getViewType", "menu.getViewType()=" + viewType);
                        // The view type comes from DrawCashAdapter.getItemViewType, which returns
                        // 1 when the card's isDefault is 1. Such a card sends no request.
                        if (viewType == 1) {
                            // already the default card
                        } else {
                            showLoading();
                            gfreshHttpPostHelper.setDefClientBankCard(DrawCashActivity.this, data.get(position).getId());
                        }
                        break;
                    case 1:

                        Log.d("delete", "position=" + position);
                        mPosition = position;
                        showLoading();
                        gfreshHttpPostHelper.deleteClientBankCard(DrawCashActivity.this, data.get(position).getId());
                        break;
                }
                // Returning false lets the swipe list close the open menu after the click.
                return false;
            }
        });

    }

    private void createMenu(SwipeMenu menu) {


        SwipeMenuItem openItem = new SwipeMenuItem(
                getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(201, 201, 206)));
        // set item width
        openItem.setWidth(ScreenUtils.dip2px(this, 90));
        // Type 0 (not default) gets a "set as default" title and type 1 an "already default"
        // title. The menu is built per view type, so the two kinds of row get different menus.
        if (menu.getViewType() == 0) {
            openItem.setTitle("设为默认");
        } else {
            openItem.setTitle("已默认");
        }
        // set item title fontsize
        openItem.setTitleSize(16);
        // set item title font color
        openItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(openItem);


        SwipeMenuItem deleteItem = new SwipeMenuItem(
                getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63,
                37)));
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(Color.WHITE);
        // set item width
        deleteItem.setWidth(ScreenUtils.dip2px(this, 90));
        // set item title fontsize
        deleteItem.setTitleSize(16);
        // add to menu
        menu.addMenuItem(deleteItem);


    }

    @Click
    void btn_draw() {
        // Nothing runs unless OnClickUtil allows the click. Each check below shows a toast and
        // returns before any request is sent.
        if (OnClickUtil.getInstance().canClick()) {
            if (TextUtils.isEmpty(selelctId)) {
                showToast("请先绑定银行卡");
                return;
            }

            if (TextUtils.isEmpty(edit_money.getText().toString())) {
                showToast("请输入正确的提现金额");
                return;
            }
            // Text that parses to zero is rejected. For example, "0.00" gives 0.0 and shows the
            // invalid-amount toast.
            if (Double.parseDouble(edit_money.getText().toString()) == 0) {
                showToast("请输入正确的提现金额");
                return;
            }
            // The amount is compared with the balance string passed in by launch. For example, an
            // input of 50.5 against "40" is rejected.
            if (Double.parseDouble(edit_money.getText().toString()) > Double.parseDouble(mClientMoney)) {
                showToast("输入提现金额不能大于账户余额");
                return;
            }
            if (TextUtils.isEmpty(edt_password.getText().toString())) {
                showToast("请输入密码");
                return;
            }
            showLoading();
            // The amount and password go out as the raw field text, with selelctId as the target
            // card.
            gfreshHttpPostHelper.saveClientWithdrawDetail(this, selelctId, edit_money.getText().toString(), edt_password.getText().toString());
        }
    }

    @Click
    void layout_create_card() {
        if (OnClickUtil.getInstance().canClick()) {
            BindCardActivity.launch(this, "");
        }
    }

    @Click
    void img_back() {
        finish();
    }

    @Override
    public void onStartPost() {

    }


    @Override
    public void onResponse(boolean res, Response response, String requestCode) {

        // Loading is cleared first for every response. A failed response (res false) does nothing
        // further here.
        removeLoading();
        if (res) {
            // Each response is routed by matching the request-code string to the handler for that
            // call.
            if (TextUtils.equals(requestCode, "queryClientBankCard")) {
                queryClientBankCard((QueryClientBankCardResponse) response);

            } else if (TextUtils.equals(requestCode, "deleteClientBankCard")) {

                deleteClientBankCard();


            } else if (TextUtils.equals(requestCode, "setDefClientBankCard")) {

                setDefClientBankCard();

            } else if (TextUtils.equals(requestCode, "saveClientWithdrawDetail")) {

                saveClientWithdrawDetail(response);

            }
        }

    }

    private void setDefClientBankCard() {

        showToast("设置默认成功");
        // The list is re-fetched so the cards' isDefault flags, and with them the view types and
        // swipe menu titles, reflect the new default.
        gfreshHttpPostHelper.queryClientBankCard(this);
    }

    private void queryClientBankCard(QueryClientBankCardResponse response) {
        // The old rows are dropped before the new result is applied. An empty or missing list
        // clears the selection so that btn_draw asks the user to bind a card; otherwise the first
        // card becomes the target.
        data.clear();
        if (response.getData().getClientBankCardList() == null || response.getData().getClientBankCardList().size() == 0) {
            adapter.setSelectPosition(-1);
            selelctId = "";
            linearLayout_empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            data.addAll(response.getData().getClientBankCardList());
            adapter.setSelectPosition(0);
            selelctId = data.get(0).getId();
            name = data.get(0).getAccountName();
            linearLayout_empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

        }

        // A non-empty withdraw name from the server overrides the first card's holder name. It is
        // also kept in drawName so that name can be restored after the last card is deleted.
        if (!StringUtils.isEmpty(response.getData().getHasWithdrawName())) {
            drawName = response.getData().getHasWithdrawName();
            name = response.getData().getHasWithdrawName();
        }


        adapter.notifyDataSetChanged();
    }

    private void saveClientWithdrawDetail(Response response) {
        // The toast is shown before finish so that it outlives the activity. The result code tells
        // the caller that the withdrawal was submitted.
        mToast = Toast.makeText(DrawCashActivity.this, "提现申请发送成功，余额已经扣除，等银行审核通过，提现金额会到您的提现账户", Toast.LENGTH_LONG);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
        setResult(Constants.INTENT_KEY.REQUEST_TAKEON_MONEY_SUCCESS);
        finish();
    }

    private void deleteClientBankCard() {

        showToast("删除成功");
        // The row is removed locally by the index captured when the delete was requested, with no
        // re-query.
        data.remove(mPosition);
        if (data.size() == 0) {
            selelctId = "";
            name = drawName;
            adapter.setSelectPosition(-1);
            linearLayout_empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        } else {
            // The previously selected card is looked up by id so its highlight follows its new
            // index. For example, with the selected card at index 2, deleting index 0 finds it at
            // index 1.
            int position = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(selelctId)) {
                    position = i;
                    break;
                }
            }

            // When the search finds nothing, the deleted card was the selected one, so the
            // selection falls back to the first remaining card.
            if (position != -1) {
                adapter.setSelectPosition(position);
            } else {
                // the selected card was deleted, fall back to the first one
                adapter.setSelectPosition(0);
                selelctId = data.get(0).getId();

            }

        }

        adapter.notifyDataSetChanged();


    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Only the "addClientBankCard" string triggers a refresh of the card list. Other string
        // events are ignored.
        if (event.equals("addClientBankCard")) {
            gfreshHttpPostHelper.queryClientBankCard(this);
        }
    }


    public static void launch(Context context, String clientMoney, String phoneNum) {
        Intent intent = new Intent(context, DrawCashActivity_.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("clientMoney", clientMoney);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        // Both input fields have their keyboard closed each time the screen resumes.
        KeyBoardUtils.closeKeybord(edit_money, this);
        KeyBoardUtils.closeKeybord(edt_password, this);
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // This unregister balances the register in afterView. Without it, EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
