/*
 * Shows the logged-in user's delivery addresses in one of two modes, chosen by the "isFlag" intent
 * extra. With no flag, tapping a row makes it the default and long-pressing asks whether to delete
 * it. With "1", tapping a row returns that address to the caller, and the row matching the
 * "addressID" extra is marked. Each onResume reloads the list through gfreshHttpPostHelper, and
 * onResponse routes results by request id: list results refill mList, while set-default and delete
 * results start another reload. The inner adapter reads mList directly, so every change to mList
 * must be followed by notifyDataSetChanged.
 */
package com.synero.gfresh.activity;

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
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 地址列表
 */
@EActivity(R.layout.activity_address_list)
public class AddressListActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Injected request helper; each request passes this activity as its listener, so results come
     * back through onResponse with a request id.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    @ViewById
    TextView tv_title;



    private Context mContext;
    private LinearLayout mLayoutBottomBar;
    private RelativeLayout mLayoutEmpty;
    private ListView mListView = null;
    private AddressListAdapter mAdapter = null;
    /**
     * Backing list shared by reference with mAdapter and indexed by ListView position in the click
     * handlers; showAddressList refills it in place rather than replacing it, which keeps the
     * adapter pointing at the same list.
     */
    private List<AddressListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Mode read from the "isFlag" extra: null or empty selects manage mode and "1" selects choose
     * mode; any other value installs no row click handlers at all.
     */
    private String mIsFlag = null;
    /**
     * Id of the address the caller currently has selected; used only in choose mode to mark the
     * matching row.
     */
    private String addressID = null;
    /**
     * Set true only in choose mode; the adapter's row layout and the broadcast in onDestroy both
     * branch on it.
     */
    boolean falg = false;

    /**
     * initView must run before the listeners below are set, because it is what assigns mListView.
     */
    @AfterViews void afterView() {
        initView();
        setOnListener();
        mIsFlag = getIntent().getStringExtra("isFlag");
        addressID = getIntent().getStringExtra("addressID");

        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as manage mode.
        if (TextUtils.isEmpty(mIsFlag)) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    setDefaultAddressByID(mList.get(i).getAddressID());
                }
            });
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    deleteAddressByID(mList.get(i).getAddressID());
                    return true;
                }
            });
        }else {
            // This equals call is reached only after the empty check, so mIsFlag is non-null here.
            if (mIsFlag.equals("1")) {
                tv_title.setText("地址选择");
                falg = true;
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //选择地址
                        chooseAddress(i);
                    }
                });
            }
        }


    }



    private void initView() {
        mContext = this;
        mListView = (ListView)findViewById(R.id.mListView);
        mLayoutEmpty = (RelativeLayout)findViewById(R.id.layout_empty);
        mLayoutBottomBar = (LinearLayout)findViewById(R.id.layout_bottom_bar);
        mAdapter = new AddressListAdapter(mList);
        mListView.setAdapter(mAdapter);
    }

    private void setOnListener() {
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    /**
     * Does nothing when no user is logged in, so the rows on screen stay as they are. Otherwise
     * the result arrives in onResponse with the id "queryClientReceiveAddress".
     */
    private void InitData(){
        if (!AccountUtils.getInstance(this).isLogin()) {
            return;
        }
        showLoading();
        gfreshHttpPostHelper.queryClientReceiveAddress(this);
    }

    /**
     * Clears first so a reload replaces the rows instead of appending to them. An empty result
     * swaps the list for the empty-state layout.
     */
    private void showAddressList(AddressListResponse mAddressListResponse){
        mList.clear();
        if (mAddressListResponse.getData().isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mList.addAll(mAddressListResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the chosen address in two ways before closing: it is posted on the default EventBus,
     * and it is put in the result intent under "addressInfo" with result code
     * REQUEST_CHOOSE_ADDRESS_SUCCESS.
     */
    private void chooseAddress(int position){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        AddressListResponse.DataBean addressInfo = mList.get(position);
        EventBus.getDefault().post(addressInfo);
        bundle.putSerializable("addressInfo",addressInfo);
        intent.putExtras(bundle);
        setResult(Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add_address:
                startActivity(new Intent(mContext, AddressActivity_.class));
                break;
        }
    }

    @Override
    public void onStartPost() {
    }
    /**
     * Only successful responses are acted on; a failure just hides the loading view. After a
     * default change or a removal, the whole list is fetched again rather than patched locally, so
     * the default marker and the row set both come from the server.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String reqId) {
        removeLoading();
        if (isSuccess) {
            if (TextUtils.equals(reqId, "queryClientReceiveAddress")) {
                AddressListResponse mAddressListResponse = (AddressListResponse) response;
                showAddressList(mAddressListResponse);
            }else if (TextUtils.equals(reqId,"setDefClientReceiveAddress")){
                InitData();
            }else if (TextUtils.equals(reqId,"removeClientReceiveAddress")){
                showToast(response.getDesc());
                InitData();
            }
        }
    }

    protected void setDefaultAddressByID(String addressInfo){
        gfreshHttpPostHelper.setDefClientReceiveAddress(this,addressInfo);
    }

    /**
     * The delete request is not sent directly: a confirmation dialog carries the id and passes it
     * to delete only when the user confirms.
     */
    protected void deleteAddressByID(String addressInfo){
        DeleteShopCartDialog mDeleteCartDialog = DeleteShopCartDialog.getInstance(addressInfo, "", getString(R.string.g_delete_address_tips));
        mDeleteCartDialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete(){
            @Override
            public void onShopCartDeleteResult(String id, String remark){
                delete(id);
            }
        });
        mDeleteCartDialog.show(getSupportFragmentManager(), null);
    }


    private void delete(String addressID){
        gfreshHttpPostHelper.removeClientReceiveAddress(this,addressID);
    }

    /**
     * Builds rows from mList. getItemId returns the position itself, so ids do not stay the same
     * across reloads.
     */
    class AddressListAdapter extends BaseAdapter {
        private List<AddressListResponse.DataBean> mData;
        public AddressListAdapter(List<AddressListResponse.DataBean> data) {
            mData = data;
        }
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row view keeps its ViewHolder in its tag, so the findViewById lookups run
            // only once per inflated row.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_address, null);
                holder = new ViewHolder();
                holder.receiver = (TextView) view.findViewById(R.id.tv_receiver);
                holder.phone = (TextView) view.findViewById(R.id.tv_status);
                holder.address = (TextView) view.findViewById(R.id.tv_address);
                holder.tv_default = (TextView)view.findViewById(R.id.tv_default);
                holder.tv_edit = (TextView)view.findViewById(R.id.tv_edit);
                holder.tv_delete = (TextView)view.findViewById(R.id.tv_delete);
                holder.img_check = (ImageView) view.findViewById(R.id.img_check);
                holder.lin_ckeck_default = (LinearLayout)view.findViewById(R.id.lin_ckeck_default);
                holder.img_check_default = (ImageView)view.findViewById(R.id.img_check_default);
                holder.tv_default2 = (TextView) view.findViewById(R.id.tv_default2);
                holder.lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final AddressListResponse.DataBean address = mData.get(position);
            holder.receiver.setText(address.getReceiverName());
            holder.phone.setText(address.getCellPhone());
            holder.address.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getRegionName()+" "+address.getAddressDetail());
            // An isDefault value of "1" marks the default address; any other value shows the
            // unchecked image and hides the label. The equals call needs isDefault to be non-null.
            if (address.getIsDefault().equals("1")){
                holder.img_check_default.setBackgroundResource(R.drawable.g_img_auction_filter_selected);
                holder.tv_default.setText(getString(R.string.g_deafult_address));
                holder.tv_default.setVisibility(View.VISIBLE);
            }else {
                holder.img_check_default.setBackgroundResource(R.drawable.button_check);
                holder.tv_default.setVisibility(View.INVISIBLE);
            }

            // Listeners are set again on every bind so that a recycled view acts on its current
            // position. The default toggle sends a request only for rows that are not already the
            // default.
            holder.lin_ckeck_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mData.get(position).getIsDefault().equals("1")){
                        setDefaultAddressByID(mData.get(position).getAddressID());
                    }
                }
            });
            // Opens the edit screen with this row's data under "addressInfo"; the edited result
            // appears through the reload in onResume.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,AddressActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo",mData.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddressByID(mData.get(position).getAddressID());
                }
            });
            // Choose mode: shows the selection mark and hides both the default toggle and the
            // row's bottom actions. When addressID is null, no row is marked as selected.
            if (falg) {
                holder.img_check.setVisibility(View.VISIBLE);
                holder.tv_default2.setVisibility(View.VISIBLE);
                holder.lin_ckeck_default.setVisibility(View.GONE);
                if (addressID!= null){
                    if (addressID.equals(address.getAddressID())) {
                        holder.img_check.setBackgroundResource(R.drawable.simple_cart_select);
                    } else {
                        holder.img_check.setBackgroundResource(R.drawable.button_i_02);
                    }
                }else {
                    holder.img_check.setBackgroundResource(R.drawable.button_i_02);
                }
                if (address.getIsDefault().equals("1")){
                    holder.lin_bottom.setVisibility(View.GONE);
                }else {
                    holder.lin_bottom.setVisibility(View.GONE);
                }
            }
            return view;
        }

        class ViewHolder {
            TextView receiver;
            TextView phone;
            TextView address;
            TextView tv_default;
            TextView tv_delete;
            TextView tv_edit;
            ImageView img_check;
            LinearLayout lin_ckeck_default;
            ImageView img_check_default;
            TextView tv_default2;
            LinearLayout lin_bottom;
        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up addresses added or edited in AddressActivity_ once
        // the user comes back here.
        InitData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In choose mode, when the user leaves with no addresses loaded, this sends a broadcast
        // with action "SYSTEMACTION" and msg "1".
        if (falg && mList.size() == 0) {
            Intent intent = new Intent();
            intent.setAction("SYSTEMACTION");
            intent.putExtra("msg","1");
            sendBroadcast(intent);
        }
    }


}
