/*
 * Fragment form of the invoice address list. It fetches the client's invoice addresses on every
 * resume and shows them, or an empty layout when there are none. Each row can be made the default,
 * opened for editing, or deleted after a confirmation dialog. Requests go through
 * gfreshHttpPostHelper with the fragment as listener; onResponse matches replies by request name,
 * shows the fetched list, and reloads after a successful default change or delete. Unlike
 * InvoiceAddressActivity, it shows no loading view and offers no mode for handing an address back.
 */
package com.synero.gfresh.newinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_address_list)
public class InvoiceAddressFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener {


    /**
     * AndroidAnnotations injects these views, and they can be used only from afterView onward.
     */
    @ViewById(R.id.mListView)
    ListView mListView;

    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;

    @ViewById(R.id.layout_bottom_bar)
    LinearLayout mLayoutBottomBar;


    private AddressListAdapter mAdapter = null;
    /**
     * The adapter holds this same instance, so it is only ever cleared and refilled in place.
     */
    private List<InvoiceAddressListResponse.DataBean> mList = new ArrayList<>();


    private String mIsFlag = null;

    Boolean falg = false;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @AfterViews
    void afterView() {

        // Runs from the @AfterViews method because the adapter is attached to mListView, which is
        // injected only by then.
        initView();
    }

    private void initView() {
        mAdapter = new AddressListAdapter(mList);
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        // The list loads here, on first show and after returning from the add/edit screens, so
        // their changes appear, as in InvoiceAddressActivity.
        InitData();
        super.onResume();
    }


    private void InitData() {

        gfreshHttpPostHelper.getClientInvoiceAddress(this);

    }

    /**
     * Clears first so a now-empty result leaves no old rows behind; here an empty result only
     * swaps in the empty layout and sets no tip text.
     */
    private void showAddressList(InvoiceAddressListResponse response) {
        mList.clear();
        if (response.getData().isEmpty()) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mList.addAll(response.getData());
        }

        mAdapter.notifyDataSetChanged();

    }


    @Click(R.id.btn_add_address)
    void addAdress() {
        startActivity(new Intent(getActivity(), InvoiceAddAddressActivity_.class));
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean issuccess, Response result, String RequestName) {

        // Failed replies are ignored with no message, and since no loading view was shown there is
        // nothing to remove.
        if (issuccess) {
            if (TextUtils.equals(RequestName, "getClientInvoiceAddress")) {
                showAddressList((InvoiceAddressListResponse) result);
            } else if (TextUtils.equals(RequestName, "setDefClientInvoiceReceiver")) {
                InitData();
            } else if (TextUtils.equals(RequestName, "deleteClientInvoiceReceiver")) {
                showToast(result.getDesc());
                InitData();
            }

        }
    }

    protected void setDefaultAddressByID(String ID, String clientID) {
        gfreshHttpPostHelper.setDefClientInvoiceReceiver(this, ID, clientID);
    }

    /**
     * ID is final so that the confirm button's listener can capture it. The left button only
     * closes the dialog, while the right one closes it and then sends the delete.
     */
    protected void deleteAddressByID(final String ID) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_button, null);
        DialogUtil.showDialog(view);
        Button mBtnLeft = (Button) view.findViewById(R.id.btn_left);
        Button mBtnRight = (Button) view.findViewById(R.id.btn_right);
        TextView title_choices = (TextView) view.findViewById(R.id.title_choices);
        title_choices.setText(getString(R.string.g_delete_address_tips));

        mBtnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(getActivity());
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(getActivity());

                delete(ID);
            }
        });
    }

    /**
     * Runs only from the dialog's confirm button.
     */
    private void delete(String ID) {

        gfreshHttpPostHelper.setDefClientInvoiceReceiver2(this, ID);
    }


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
            if (convertView == null) {
                // The row is inflated once and its six views are cached in the ViewHolder tag, so
                // recycled rows skip the lookups.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_address_invoice, null);
                holder = new ViewHolder();
                holder.receiver = (TextView) convertView.findViewById(R.id.tv_receiver);
                holder.phone = (TextView) convertView.findViewById(R.id.tv_status);
                holder.address = (TextView) convertView.findViewById(R.id.tv_address);
                holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
                holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
                holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final InvoiceAddressListResponse.DataBean addressBean = mData.get(position);
            holder.receiver.setText(addressBean.getReceiverName());
            holder.phone.setText(addressBean.getReceiverPhone());
            // The receiver address and the full address are joined with no separator between them.
            String a = addressBean.getReceiverAddress()
                    + addressBean.getFullAddress();
            holder.address.setText(a);

            // The same label shows either the default marker or an offer to make this row the
            // default, depending on getIsDefault being "1".
            if (addressBean.getIsDefault().equals("1")) {
                holder.tv_default.setText(getString(R.string.g_deafult_address));
            } else {
                holder.tv_default.setText(getString(R.string.g_settodeafult_address));
            }


            // Tapping the label on the default row only shows a toast; on any other row it sends
            // the set-default request, whose success reloads the list.
            holder.tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mData.get(position).getIsDefault().equals("1")) {
                        showToast(getString(R.string.g_isdeafult_address));
                    } else {
                        setDefaultAddressByID(mData.get(position).getID(), AccountUtils.getInstance(getActivity()).getClientID());

                    }
                }
            });

            // Opens the add-address screen with the bean under "addressInfo" so it can be edited.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), InvoiceAddAddressActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo", mData.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // Deletion goes through the confirmation dialog in deleteAddressByID.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddressByID(mData.get(position).getID());
                }
            });
            return convertView;
        }

        /**
         * Caches a row's text views so that rebinding a recycled row skips findViewById.
         */
        class ViewHolder {
            TextView receiver;
            TextView phone;
            TextView address;
            TextView tv_default;

            TextView tv_edit;
            TextView tv_delete;

        }

    }
}
