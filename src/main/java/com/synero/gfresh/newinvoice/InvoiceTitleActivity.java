/*
 * Shows the client's invoice titles in a list that is fetched again from the server each time the
 * screen resumes. From the list the user can add, set as default, delete, or open a title for
 * certification. The "isFlag" intent extra picks the mode. If it is empty, the screen manages
 * titles: a tap opens the title and a long press deletes it. If it is set, the screen selects a
 * title: a tap returns the title to the caller (when the extra is "1") or forwards it to the
 * address screen. Every request goes through the injected helper, which calls onResponse with a
 * tag. The activity and its adapter share mList, so changing it and notifying the adapter redraws
 * the rows.
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.newinvoice.dialog.InvoiceReturnDialog;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * intent 携带参数
 * isFlag
 * invoiceTitleId
 * invoiceAddressId
 */
@EActivity(R.layout.activity_title_invoice_list)
public class InvoiceTitleActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Injected by AndroidAnnotations and used for the query, set-default and remove requests,
     * always with this activity as the response listener.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    /**
     * Handed to the base class through getLoadingView, which is what showLoading and removeLoading
     * act on.
     */
    @ViewById
    LoadingView loadingView;

    private Context mContext;
    private ListView mListView = null;
    private RelativeLayout mLayoutEmpty;
    private LinearLayout mLayoutBottomBar;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear, addAll)
     * and never reassigned, or the adapter would keep drawing the old list.
     */
    private List<InvoiceTitleListResponse.DataBean> mList = new ArrayList<>();
    private InvoiceAdapter mAdapter = null;
    /**
     * Raw "isFlag" extra: null or empty selects management mode, and any other value selects
     * selection mode.
     */
    private String mIsFlag = null;

    /**
     * ID of the title the caller already chose; in selection mode the row with this ID gets the
     * selected check image.
     */
    private String invoiceTitleId = null;
    /**
     * Not used on this screen except to pass it on unchanged to the address screen in
     * chooseInvoice.
     */
    private String invoiceAddressId = null;
    /**
     * True only in selection mode. It is set once in chooseData and never cleared, so the adapter
     * can style rows by it without resetting them.
     */
    private Boolean falg = false;

    /**
     * initView must run first because chooseData attaches its listeners to mListView.
     */
    @AfterViews
    void afterView() {

        initView();
        setOnListener();
        chooseData();
    }

    private void chooseData() {
        //是否显示选择发票抬头
        mIsFlag = getIntent().getStringExtra("isFlag");

        //被选中的发票抬头ID
        invoiceTitleId = getIntent().getStringExtra("invoiceTitleId");

        invoiceAddressId = getIntent().getStringExtra("invoiceAddressId");

        // Paired with the unregister in onDestroy; needed so onEvent can close this screen.
        EventBus.getDefault().register(this);

        // Management mode: a tap opens the title and a long press asks to delete it.
        if (TextUtils.isEmpty(mIsFlag)) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final InvoiceTitleListResponse.DataBean invoiceInfo = mList.get(position);

                    // A personal title ("IsGeRen" is "1") with no ID code is sent to the add-title
                    // screen to be completed, and certification is skipped.
                    if (invoiceInfo.getIsGeRen().equals("1")) {
                        if (StringUtils.isEmpty(invoiceInfo.getIDCode())) {
                            InvoiceAddTitleActivity.launch(mContext, invoiceInfo.getID(),
                                    invoiceInfo.getCompanyName());
                            return;
                        }
                    }

                    // Status "0", "1" or "2" opens the certification screen with the status as
                    // "type". Status "3" (returned) first shows the return remark. Any other
                    // status does nothing on tap.
                    if (mList.get(position).getStatus().equals("0") ||
                            mList.get(position).getStatus().equals("1") ||
                            mList.get(position).getStatus().equals("2")) {

                        Intent intent = new Intent(mContext, VATInvoiceActivity_.class);
                        intent.putExtra("id", invoiceInfo.getID());
                        intent.putExtra("type", invoiceInfo.getStatus());
                        startActivity(intent);
                    } else if (mList.get(position).getStatus().equals("3")) {
                        String remark = mList.get(position).getRemark();
                        // A missing remark is shown as an empty string.
                        InvoiceReturnDialog instance = InvoiceReturnDialog.getInstance(StringUtils.isEmpty(remark) ? "" : remark);
                        instance.show(getSupportFragmentManager(), null);
                        // When the user confirms modification in the dialog, it leads to the same
                        // certification screen as statuses 0 to 2.
                        instance.setDetermineModificationListener(new InvoiceReturnDialog.DetermineModificationListener() {
                            @Override
                            public void modification() {
                                Intent intent = new Intent(mContext, VATInvoiceActivity_.class);
                                intent.putExtra("id", invoiceInfo.getID());
                                intent.putExtra("type", invoiceInfo.getStatus());
                                startActivity(intent);
                            }
                        });

                    }
                }
            });

            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                    // Opens a confirmation dialog first. Returning true consumes the long press,
                    // so the item's click handler does not also fire.
                    deleteInvoiceAddressByID(mList.get(position).getID());

                    return true;
                }
            });

        } else if (!TextUtils.isEmpty(mIsFlag)) {
            // Set before onResume loads any data, so every row is drawn in selection style from
            // the first bind.
            falg = true;
            //item选中后返回选择的实体对象
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    InvoiceTitleListResponse.DataBean bean = mList.get(position);
                    if (bean.getIsGeRen().equals("1")) {
                        if (StringUtils.isEmpty(bean.getIDCode())) {
                            InvoiceAddTitleActivity.launch(mContext, bean.getID(),
                                    bean.getCompanyName());
                            return;
                        }
                    }
                    // Same incomplete-personal-title check as in management mode, applied before
                    // the title can be chosen.
                    chooseInvoice(position);
                }
            });
        }
    }

    //发票选择但开
    @Subscribe
    public void onEvent(OrderPaySelectInoviceEvent event) {
        // Any posted OrderPaySelectInoviceEvent closes this screen.
        if (event != null) {
            finish();
        }
    }

    /**
     * Only reached from selection mode, so mIsFlag is non-empty here.
     */
    private void chooseInvoice(int position) {
        if (mIsFlag.equals("1")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            InvoiceTitleListResponse.DataBean bean = mList.get(position);
            bundle.putSerializable("invoiceInfo", bean);
            intent.putExtras(bundle);
            // Returns the chosen title to a caller waiting for a result, and also posts the same
            // bean on EventBus for any subscriber.
            setResult(Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS, intent);//把结果告诉订单页面

            EventBus.getDefault().post(bean);

            finish();
        } else {//判断 是不是修改发票页面接口
            // Any other non-empty flag (for example "2") forwards the chosen title to the address
            // screen with isFlag "2" and the address ID it was given.
            Intent intent = new Intent(this, InvoiceAddressActivity_.class);
            intent.putExtra("isFlag", "2");
            intent.putExtra("invoiceAddressId", invoiceAddressId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("invoiceInfo", mList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void initView() {
        mContext = this;

        mListView = (ListView) findViewById(R.id.mListView);
        mLayoutEmpty = (RelativeLayout) findViewById(R.id.layout_empty);
        mLayoutBottomBar = (LinearLayout) findViewById(R.id.layout_bottom_bar);

        // Gives the adapter the shared mList, not a copy.
        mAdapter = new InvoiceAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }

    private void setOnListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_add_invoice).setOnClickListener(this);
    }

    /**
     * Reloading on every resume means titles added, edited or certified on other screens show up
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        InitData();
        super.onResume();
    }

    /**
     * The loading view is shown here and removed at the start of onResponse, whether the request
     * succeeded or failed.
     */
    private void InitData() {
        showLoading();
        gfreshHttpPostHelper.queryClientInvoiceTitle(this);
    }

    @Override
    public void onResponse(boolean success, Response response, String requestTag) {
        removeLoading();
        // A failed request only removes the loading view. On success the tag must match the
        // request name. Set-default and remove both reload the list afterwards, which shows the
        // loading view again.
        if (success)
            if (TextUtils.equals(requestTag, "queryClientInvoiceTitle"))
                showIncoivceListResponse((InvoiceTitleListResponse) response);
            else if (TextUtils.equals(requestTag, "setDefClientInvoice")) {//设置默认发票抬头成功
                showToast(response.getDesc());
                InitData();
            } else if (TextUtils.equals(requestTag, "removeClientInvoice")) {//删除发票抬头
                showToast(response.getDesc());
                InitData();
            }
    }

    @Override
    public void onStartPost() {
    }

    /**
     * Replaces the shared list in place. Null or empty data leaves it empty, which hides the list
     * and shows the empty layout.
     */
    private void showIncoivceListResponse(InvoiceTitleListResponse response) {
        mList.clear();
        if (response.getData() != null && !response.getData().isEmpty()) {
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 设置默认发票抬头
     */
    protected void setDefaultInvoiceByID(String invoiceId) {
        // Only called from a row's default control, and only when that row is not already the
        // default.
        gfreshHttpPostHelper.setDefClientInvoice(this, invoiceId);
    }

    protected void deleteInvoiceAddressByID(final String invoiceId) {
        // The dialog carries the ID and hands it back in its delete callback, which sends the
        // remove request. Its second argument is passed as empty.
        DeleteShopCartDialog instance = DeleteShopCartDialog.getInstance(invoiceId, "", "是否删除发票抬头");
        instance.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
            @Override
            public void onShopCartDeleteResult(String id, String number) {
                delete(id);
            }
        });
        instance.show(getSupportFragmentManager(), null);
    }

    private void delete(String invoiceId) {
        gfreshHttpPostHelper.removeClientInvoice(this, invoiceId);
    }

    /**
     * Does nothing on purpose; the back button is handled in onClick, which setOnListener
     * registers on the same view.
     */
    @Click
    void img_back() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_invoice://添加新发票抬头
                // An empty ID and name open the add-title screen for a new title, not for editing.
                InvoiceAddTitleActivity.launch(mContext, "", "");

                break;

            case R.id.img_back: //返回按钮
                ManagerLog.v("mList.size()=" + mList.size());
                finish();

                break;

        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Reads the live shared list and the activity's falg and invoiceTitleId while it binds rows.
     */
    class InvoiceAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<InvoiceTitleListResponse.DataBean> mData;

        public InvoiceAdapter(Context context, List<InvoiceTitleListResponse.DataBean> data) {
            this.mContext = context;
            this.mData = data;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item ID, because titles are looked up by position in
            // mList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row only when there is no recycled view, and caches its child views in a
            // ViewHolder stored as the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_title_invoice, parent, false);
                holder = new ViewHolder();
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
                holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
                holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
                holder.tv_invoice_title = (TextView) convertView.findViewById(R.id.tv_invoice_title);
                holder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
                holder.lin_ckeck_default = (LinearLayout) convertView.findViewById(R.id.lin_ckeck_default);
                holder.img_check_default = (ImageView) convertView.findViewById(R.id.img_check_default);
                holder.img_next = (ImageView) convertView.findViewById(R.id.img_next);
                holder.lin_edit = (LinearLayout) convertView.findViewById(R.id.lin_edit);
                holder.lin_bt = (LinearLayout) convertView.findViewById(R.id.lin_bt);
                holder.view_line = convertView.findViewById(R.id.view_line);
                holder.tv_message = (TextView) convertView.findViewById(R.id.tv_message);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final InvoiceTitleListResponse.DataBean info = mData.get(position);

            holder.tv_title.setText(info.getCompanyName());

            final String def = info.getIsDefault();

            // Both branches set the label and image, because a recycled row may still show a
            // previous row's default state.
            if (def.equals("1")) {
                holder.tv_default.setText(getString(R.string.g_default_invoice));
                holder.img_check_default.setBackgroundResource(R.drawable.g_img_auction_filter_selected);
            } else {
                holder.tv_default.setText("");
                holder.img_check_default.setBackgroundResource(R.drawable.button_check);
            }

            //*** 处理状态显示
            Boolean isFlag = false;
            // Reset on every bind because status "2" hides this arrow and the row may be reused
            // for another status.
            holder.img_next.setVisibility(View.VISIBLE);

            // Status "0" shows "click to certify", "1" shows "certifying", and "3" shows
            // "returned", all as ordinary invoices; "2" is a VAT invoice with no edit text and no
            // arrow. For example, a title with status "1" shows "(普票)" and "认证中".
            if (info.getStatus().equals("0")) {
                holder.tv_edit.setText("点击认证");
                holder.tv_invoice_title.setText("(普票)");
                isFlag = false;
            } else if (info.getStatus().equals("1")) {
                holder.tv_invoice_title.setText("(普票)");
                holder.tv_edit.setText("认证中");
                holder.tv_edit.setClickable(false);
                isFlag = true;
            } else if (info.getStatus().equals("2")) {
                holder.tv_invoice_title.setText("(增票)");
                holder.tv_edit.setClickable(false);
                holder.tv_edit.setText("");
                holder.img_next.setVisibility(View.GONE);
                isFlag = true;
            } else if (info.getStatus().equals("3")) {
                holder.tv_invoice_title.setText("(普票)");
                holder.tv_edit.setText("已退回");
                isFlag = true;
            }

            //处理是否己个认证
            if (mData.get(position).getIsGeRen().equals("1")) {
                if (StringUtils.isEmpty(mData.get(position).getIDCode())) {
                    holder.tv_message.setVisibility(View.VISIBLE);
                } else
                    holder.tv_message.setVisibility(View.GONE);

            } else
                holder.tv_message.setVisibility(View.GONE);


            // A tap on a non-default row sends set-default. On success, onResponse shows a toast
            // and reloads the list.
            holder.lin_ckeck_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!def.equals("1")) {
                        setDefaultInvoiceByID(info.getID());
                    }
                }
            });
            // Routes by status like the management-mode row tap, so it works in either mode.
            holder.lin_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getStatus().equals("0") ||
                            info.getStatus().equals("1") ||
                            info.getStatus().equals("2")) {

                        Intent intent = new Intent(mContext, VATInvoiceActivity_.class);
                        intent.putExtra("id", mData.get(position).getID());
                        intent.putExtra("type", info.getStatus());
                        startActivity(intent);
                    } else if (info.getStatus().equals("3")) {
                        String remark = info.getRemark();
                        InvoiceReturnDialog instance = InvoiceReturnDialog.getInstance(StringUtils.isEmpty(remark) ? "" : remark);
                        instance.show(getSupportFragmentManager(), null);
                        instance.setDetermineModificationListener(new InvoiceReturnDialog.DetermineModificationListener() {
                            @Override
                            public void modification() {
                                Intent intent = new Intent(mContext, VATInvoiceActivity_.class);
                                intent.putExtra("id", mData.get(position).getID());
                                intent.putExtra("type", info.getStatus());
                                startActivity(intent);
                            }
                        });

                    }

                }
            });

            // Selection mode shows the check image, highlights only the row matching
            // invoiceTitleId, and hides the default checkbox and the button bar in both branches.
            if (falg) {
                holder.img_check.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.GONE);
                if (invoiceTitleId != null && invoiceTitleId.equals(info.getID())) {
                    holder.img_check.setBackgroundResource(R.drawable.simple_cart_select);
                } else {
                    holder.img_check.setBackgroundResource(R.drawable.button_i_02);
                }
                holder.img_check_default.setVisibility(View.GONE);
                if (!def.equals("1")) {
                    holder.lin_bt.setVisibility(View.GONE);

                } else {
                    holder.lin_bt.setVisibility(View.GONE);

                }
            }

            return convertView;
        }

        /**
         * Holds the row's child views so getView looks them up only once per inflated row.
         */
        class ViewHolder {
            TextView tv_title;
            TextView tv_default;
            TextView tv_edit;
            TextView tv_delete;
            TextView tv_invoice_title;
            ImageView img_check;
            LinearLayout lin_ckeck_default;
            ImageView img_check_default;
            ImageView img_next;
            LinearLayout lin_edit;
            LinearLayout lin_bt;
            View view_line;
            TextView tv_message;

        }
    }

    /**
     * Unregisters the EventBus subscription made in chooseData. If the screen was in selection
     * mode and the list is empty, it also broadcasts action "SYSTEMACTION" with msg "2".
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (falg && mList.size() == 0) {
            Intent intent2 = new Intent();
            intent2.setAction("SYSTEMACTION");
            intent2.putExtra("msg", "2");
            sendBroadcast(intent2);
        }
    }

}
