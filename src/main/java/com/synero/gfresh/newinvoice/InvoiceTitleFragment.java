/*
 * Lists the client's invoice titles fetched through gfreshHttpPostHelper and lets each row be made
 * the default, opened for editing or deleted after a confirmation dialog. Every request reports
 * back to onResponse with a tag. A list query replaces the rows, and a successful set-default or
 * delete shows the server message and queries the list again. If the host activity's "isFlag"
 * extra is "1", tapping a row hands that entry back to the caller as the activity result and
 * closes the activity. initView must attach the adapter before the first query so that the
 * response has an adapter to notify.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_title_invoice_list)
public class InvoiceTitleFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener {

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById(R.id.mListView)
    ListView mListView;
    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;

    /**
     * InvoiceAdapter keeps this same list object as its data. Updates must therefore change it in
     * place (clear, addAll) and then call notifyDataSetChanged; assigning a new list to this field
     * would not reach the adapter.
     */
    private List<InvoiceTitleListResponse.DataBean> mList = new ArrayList<>();
    private InvoiceAdapter mAdapter = null;

    /**
     * The host activity's "isFlag" extra. Only the value "1" turns on pick mode. Null, empty or any
     * other value leaves rows without an item-click action.
     */
    private String mIsFlag = null;
    private Boolean falg = false;

    @AfterViews
    void afterView() {
        initView();
        chooseData();
    }

    private void chooseData() {
        // The extra is read from the host activity's intent. NewInvoiceActivity sends an empty
        // string, which takes the empty branch, so no item-click listener is set.
        mIsFlag = getActivity().getIntent().getStringExtra("isFlag");
        if (TextUtils.isEmpty(mIsFlag)) {

        } else if (mIsFlag.equals("1")) {
            falg = true;
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes mList directly, because the adapter shows that list in
                    // the same order and getItemId is also the position.
                    chooseInvoice(position);
                }
            });
        }
    }

    private void chooseInvoice(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("invoiceInfo", mList.get(position));
        intent.putExtras(bundle);
        // The chosen DataBean travels as a Serializable extra under "invoiceInfo". The result code
        // is Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS rather than RESULT_OK.
        getActivity().setResult(Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS, intent);
        getActivity().finish();
    }

    private void initView() {
        // The adapter is attached before the query is sent so that showIncoivceListResponse always
        // finds a non-null mAdapter to notify.
        mAdapter = new InvoiceAdapter(getActivity(), mList);
        mListView.setAdapter(mAdapter);
        //获取开票抬头
        gfreshHttpPostHelper.queryClientInvoiceTitle(this);
    }

    private void InitData() {
        gfreshHttpPostHelper.queryClientInvoiceTitle(this);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // Failed responses are ignored, so the rows already shown stay and no message appears.
        if (isSuccess) {
            if (TextUtils.equals(tag, "queryClientInvoiceTitle")) {
                showIncoivceListResponse((InvoiceTitleListResponse) response);
            } else if (TextUtils.equals(tag, "setDefClientInvoice")) {
                showToast(response.getDesc());
                // The list is fetched again instead of being patched locally, so each row's
                // default flag reflects what the server now holds.
                InitData();
            } else if (TextUtils.equals(tag, "removeClientInvoice")) {
                showToast(response.getDesc());
                InitData();
            }
        }
    }

    private void showIncoivceListResponse(InvoiceTitleListResponse response) {
        // The list is cleared before the null check, so a null or empty response empties the list.
        // For example, three rows followed by a response with null data leaves zero rows, shows
        // layout_empty and hides the list.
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
    protected void setDefaultInvoiceByID(String id) {
        gfreshHttpPostHelper.setDefClientInvoice(this, id);
    }

    /**
     * 删除发票抬头
     */
    protected void deleteInvoiceAddressByID(final String ID) {
        // The dialog view is inflated without a parent and shown through DialogUtil. Its button
        // listeners are set afterwards, which still works because clicks can only arrive after
        // this method returns.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_button, null);
        DialogUtil.showDialog(view);
        Button btn_left = (Button) view.findViewById(R.id.btn_left);
        Button btn_right = (Button) view.findViewById(R.id.btn_right);
        TextView title_choices = (TextView) view.findViewById(R.id.title_choices);
        title_choices.setText("是否删除发票抬头");
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(getActivity());
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(getActivity());
                // The dialog is closed before the request is sent. A successful remove comes back
                // under the "removeClientInvoice" tag and triggers a fresh list query.
                delete(ID);
            }
        });
    }

    private void delete(String id) {
        gfreshHttpPostHelper.removeClientInvoice(this, id);
    }

    class InvoiceAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private Context mContext;
        private List<InvoiceTitleListResponse.DataBean> mData;

        public InvoiceAdapter(Context context, List<InvoiceTitleListResponse.DataBean> list) {
            mContext = context;
            mData = list;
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled rows reuse the ViewHolder stored in the view's tag, so findViewById runs
            // only once per inflated row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_title_invoice, parent, false);
                holder = new ViewHolder();
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_default = (TextView) convertView.findViewById(R.id.tv_default);
                holder.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
                holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
                holder.tv_invoice_title = (TextView) convertView.findViewById(R.id.tv_invoice_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final InvoiceTitleListResponse.DataBean info = mData.get(position);
            holder.tv_title.setText(info.getCompanyName());
            final String def = info.getIsDefault();
            // An isDefault value of "1" marks the default title. For such a row, the click
            // listener below only shows a toast and sends no request.
            if (def.equals("1")) {
                holder.tv_default.setText(getString(R.string.g_default_invoice));
            } else {
                holder.tv_default.setText(getString(R.string.g_set_default_invoice));
            }
            //状态
            if (info.getStatus().equals("0")) {
                // Statuses "0" and "3" give identical labels. A status outside "0" to "3" sets
                // neither label, so a recycled row keeps the text of the item it showed before.
                holder.tv_edit.setText("增票资质");
                holder.tv_invoice_title.setText("普票抬头：");
            } else if (info.getStatus().equals("1")) {    //增票审核中
                holder.tv_invoice_title.setText("普票抬头：");
                holder.tv_edit.setText("正在审核");
            } else if (info.getStatus().equals("2")) {    //增票审核通过
                holder.tv_invoice_title.setText("增票抬头：");
                holder.tv_edit.setText("审核通过");
            } else if (info.getStatus().equals("3")) {
                holder.tv_invoice_title.setText("普票抬头：");
                holder.tv_edit.setText("增票资质");
            }

            // Listeners are set again on every bind. Each one captures the final info and def of
            // this position, so a recycled view acts on its current item.
            holder.tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (def.equals("1")) {
                        showToast(getString(R.string.g_isdefault_invoice));
                    } else {
                        setDefaultInvoiceByID(info.getID());
                    }
                }
            });
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit screen receives the item's ID as "id" and its raw status string as
                    // "type". mData.get(position) is the same object as info.
                    Intent intent = new Intent(mContext, VATInvoiceActivity_.class);
                    intent.putExtra("id", mData.get(position).getID());
                    intent.putExtra("type", info.getStatus());
                    startActivity(intent);

                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteInvoiceAddressByID(info.getID());
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_title, tv_default, tv_edit, tv_delete, tv_invoice_title;
        }
    }

    @Click(R.id.btn_add)
    void addTitle() {
        // Opens the add-title screen.
        startActivity(new Intent(getActivity(), InvoiceAddTitleActivity_.class));
    }
}
