/*
 * Shows the client's invoice addresses and works in one of two modes, picked by the "isFlag"
 * extra. Without the extra, tapping a row makes it the default and long-pressing asks to delete
 * it. With the extra, tapping a row hands that address back to the caller. Every request goes
 * through gfreshHttpPostHelper with this activity as listener, and onResponse routes each reply by
 * its request name: a fetched list refills mList, while a successful default change or delete
 * triggers a reload. The list is fetched again on every onResume, so changes made in
 * InvoiceAddAddressActivity_ appear on return, and mList is shared with the adapter, which draws
 * each row from it.
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_address_list)
public class InvoiceAddressActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener {
    /**
     * Set to this in initView, then used as the Intent context by the add button and by the
     * adapter's edit handler.
     */
    private Context mContext;

    @ViewById
    LoadingView loadingView;
    @ViewById
    TextView tv_tips;
    @ViewById
    TextView tv_title;

    private ListView mListView = null;
    private LinearLayout mLayoutBottomBar;
    private RelativeLayout mLayoutEmpty;

    private AddressListAdapter mAdapter = null;
    /**
     * The adapter is given this same list object, and the list is only cleared and refilled in
     * place, never reassigned, so notifyDataSetChanged is enough for the adapter to see new data.
     */
    private List<InvoiceAddressListResponse.DataBean> mList = new ArrayList<>();


    /**
     * Holds the "isFlag" extra: null or empty means manage mode, while "1" and "2" are the two
     * hand-back modes handled in chooseAddress.
     */
    private String mIsFlag = null;
    /**
     * ID of the address the caller already has selected; in selection mode only the row with this
     * ID gets the selected check image.
     */
    private String invoiceAddressId = null;

    /**
     * Becomes true only in selection mode; the adapter reads it to switch row layout and onDestroy
     * reads it to decide on the broadcast.
     */
    Boolean falg = false;
    /**
     * Invoice title from the caller, sent back together with the chosen address when isFlag is
     * "2".
     */
    private InvoiceTitleListResponse.DataBean invoiceInfo;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @AfterViews
    void afterView() {
        // Must run before the listeners below are set, because initView is what assigns mListView.
        initView();
        setOnListener();

        mIsFlag = this.getIntent().getStringExtra("isFlag");
        invoiceAddressId = this.getIntent().getStringExtra("invoiceAddressId");
        invoiceInfo = (InvoiceTitleListResponse.DataBean) this.getIntent().getSerializableExtra("invoiceInfo");
        if (TextUtils.isEmpty(mIsFlag)) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // position indexes mList directly, which matches the rows because the adapter
                    // reads from the same list.
                    setDefaultAddressByID(mList.get(position).getID(), AccountUtils.getInstance(InvoiceAddressActivity.this).getClientID());
                }
            });
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {
                    // Returning true consumes the long press, so the item click listener does not
                    // also fire and make the row the default.
                    deleteAddressByID(mList.get(position).getID());
                    return true;
                }
            });
        } else {
            // Selection mode: a tapped address is handed back to the caller
            falg = true;
            tv_title.setText("地址选择");
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chooseAddress(position);
                }
            });
        }
    }

    private void initView() {
        mContext = this;
        mListView = (ListView) findViewById(R.id.mListView);
        mLayoutEmpty = (RelativeLayout) findViewById(R.id.layout_empty);
        mLayoutBottomBar = (LinearLayout) findViewById(R.id.layout_bottom_bar);

        mAdapter = new AddressListAdapter(mList);
        mListView.setAdapter(mAdapter);
    }

    private void setOnListener() {
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }


    /**
     * showLoading here pairs with removeLoading at the top of onResponse, which runs for every
     * reply, failed ones included.
     */
    private void InitData() {
        showLoading();
        gfreshHttpPostHelper.getClientInvoiceAddress(this);

    }

    /**
     * Clearing first keeps old rows from lingering when the new result is empty; getData() must
     * not be null, and an empty list swaps the list for the empty layout and its tip text.
     */
    private void showAddressList(InvoiceAddressListResponse response) {
        mList.clear();
        if (response.getData().isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            tv_tips.setText(getString(R.string.g_not_invoice_address_tips));
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();

    }


    /**
     * Only reached in selection mode, so mIsFlag is not empty here. For "1" the address goes back
     * both as the activity result under "addressInfo2" and as an EventBus post of the bean itself.
     * For "2" only an OrderPaySelectInoviceEvent carrying invoiceInfo and the address is posted.
     * Any other value leaves the screen open and sends nothing.
     */
    private void chooseAddress(int position) {
        if (mIsFlag.equals("1")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            InvoiceAddressListResponse.DataBean addressInfo2 = mList.get(position);
            bundle.putSerializable("addressInfo2", addressInfo2);
            intent.putExtras(bundle);
            setResult(Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS, intent);
            EventBus.getDefault().post(addressInfo2);
            finish();
        } else if (mIsFlag.equals("2")) {

            EventBus.getDefault().post(new OrderPaySelectInoviceEvent(invoiceInfo, mList.get(position)));
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_address:


                // No result is awaited here; the reload in onResume picks up the new address when
                // this screen comes back.
                startActivity(new Intent(mContext, InvoiceAddAddressActivity_.class));
                break;
            case R.id.img_back:
                ManagerLog.v("mList.size()=" + mList.size());

                finish();
                break;

            default:
                break;
        }

    }


    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean issuccess, Response result, String RequestName) {
        // Failed replies only remove the loading view and change nothing else on screen.
        removeLoading();
        if (issuccess) {
            if (TextUtils.equals(RequestName, "getClientInvoiceAddress")) {
                // The cast relies on the reply to "getClientInvoiceAddress" being an
                // InvoiceAddressListResponse.
                showAddressList((InvoiceAddressListResponse) result);
            } else if (TextUtils.equals(RequestName, "setDefClientInvoiceReceiver")) {
                // Reloads from the server so the default marker moves to the newly chosen row.
                InitData();
            } else if (TextUtils.equals(RequestName, "deleteClientInvoiceReceiver")) {
                // Shows the server's description text, then reloads so the removed row disappears.
                showToast(result.getDesc());
                InitData();
            }
        }
    }

    /**
     * Called from the row tap in manage mode and from the row's check area in the adapter.
     */
    protected void setDefaultAddressByID(String ID, String clientID) {
        gfreshHttpPostHelper.setDefClientInvoiceReceiver(this, ID, clientID);
    }

    protected void deleteAddressByID(String ID) {
        // The dialog gets the address ID as its item ID and an empty type, and its callback hands
        // that ID back to delete.
        DeleteShopCartDialog instance = DeleteShopCartDialog.getInstance(ID, "", getString(R.string.g_delete_address_tips));
        instance.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
            @Override
            public void onShopCartDeleteResult(String id, String type) {
                delete(id);
            }
        });
        instance.show(getSupportFragmentManager(), null);
    }

    /**
     * Runs only after the user confirms in the dialog.
     */
    private void delete(String ID) {

        gfreshHttpPostHelper.setDefClientInvoiceReceiver2(this, ID);
    }


    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    protected void onResume() {
        // Fetching on every resume covers both the first show, after afterView has set up views
        // and helper, and every return from the add or edit screen.
        InitData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fires only when selection mode closes with no addresses loaded; it sends a
        // "SYSTEMACTION" broadcast with "msg" set to "3".
        if (Boolean.valueOf(falg) && mList.size() == 0) {
            Intent intent = new Intent();
            intent.setAction("SYSTEMACTION");
            intent.putExtra("msg", "3");
            sendBroadcast(intent);
        }
    }

    /**
     * Draws rows from the activity's mList. Item IDs are list positions, not address IDs.
     */
    class AddressListAdapter extends BaseAdapter {

        private List<InvoiceAddressListResponse.DataBean> mData;

        public AddressListAdapter(List<InvoiceAddressListResponse.DataBean> mData) {
            this.mData = mData;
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its views are looked up once, then cached in a ViewHolder
            // stored as the tag; recycled rows reuse that holder instead of searching again.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_address_invoice, null);
                holder = new ViewHolder();
                holder.receiver = (TextView) convertView.findViewById(R.id.tv_receiver);
                holder.phone = (TextView) convertView.findViewById(R.id.tv_status);
                holder.address = (TextView) convertView.findViewById(R.id.tv_address);
                holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
                holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
                holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);

                holder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
                holder.img_check_default = (ImageView) convertView.findViewById(R.id.img_check_default);
                holder.lin_ckeck = (LinearLayout) convertView.findViewById(R.id.lin_ckeck);
                holder.lin_bottom = (LinearLayout) convertView.findViewById(R.id.lin_bottom);
                holder.tv_default2 = (TextView) convertView.findViewById(R.id.tv_default2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field below is set again on each bind, because a recycled row still shows the
            // text and images of the address it last displayed.
            final InvoiceAddressListResponse.DataBean addressBean = mData.get(position);
            holder.receiver.setText(addressBean.getReceiverName());
            holder.phone.setText(addressBean.getReceiverPhone());
            String a = addressBean.getFullAddress();
            holder.address.setText(a);

            // getIsDefault must not be null, and "1" marks the default. The default row gets the
            // selected image and a label; other rows hide the label with INVISIBLE, so it keeps
            // its space.
            if (addressBean.getIsDefault().equals("1")) {
                holder.img_check_default.setBackgroundResource(R.drawable.g_img_auction_filter_selected);
                holder.tv_default.setText(getString(R.string.g_deafult_address));
                holder.tv_default.setVisibility(View.VISIBLE);


            } else {
                holder.img_check_default.setBackgroundResource(R.drawable.button_check);
                holder.tv_default.setVisibility(View.INVISIBLE);

            }


            // Click listeners are attached on every bind so that a recycled row acts on its
            // current position; the bean is looked up when the click happens. Tapping the check
            // area of a row that is already the default does nothing.
            holder.lin_ckeck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mData.get(position).getIsDefault().equals("1")) {
                        setDefaultAddressByID(mData.get(position).getID(), AccountUtils.getInstance(InvoiceAddressActivity.this).getClientID());

                    }
                }
            });

            // Editing opens the same add-address screen with the bean passed under "addressInfo".
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InvoiceAddressActivity.this.mContext, InvoiceAddAddressActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo", mData.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddressByID(mData.get(position).getID());
                }
            });

            // Selection mode shows the check image and tv_default2 and hides the default-setting
            // area. Because falg never goes back to false, rows never need the opposite branch.
            if (falg == true) {
                holder.img_check.setVisibility(View.VISIBLE);
                holder.tv_default2.setVisibility(View.VISIBLE);
                holder.lin_ckeck.setVisibility(View.GONE);
                if (invoiceAddressId != null && invoiceAddressId.equals(addressBean.getID())) {
                    holder.img_check.setBackgroundResource(R.drawable.simple_cart_select);
                } else {
                    holder.img_check.setBackgroundResource(R.drawable.button_i_02);
                }

                if (addressBean.getIsDefault().equals("1")) {
                    holder.lin_bottom.setVisibility(View.GONE);
                } else {
                    holder.lin_bottom.setVisibility(View.GONE);
                }

            }


            return convertView;
        }

        /**
         * Caches one row's views so that getView does not look them up on every bind.
         */
        class ViewHolder {
            TextView receiver;
            TextView phone;
            TextView address;
            TextView tv_default;

            TextView tv_edit;
            TextView tv_delete;

            TextView tv_default2;

            ImageView img_check;
            ImageView img_check_default;
            LinearLayout lin_ckeck;

            LinearLayout lin_bottom;


        }

    }
}
