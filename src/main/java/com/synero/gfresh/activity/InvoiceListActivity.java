/*
 * Lists the client's invoices from the server and opens the editor on one entry or on a blank one.
 * Each onResume sends queryClientInvoice, so the list refreshes when returning from the editor;
 * the helper calls onStartPost to show loading and onResponse with the result. A successful
 * response replaces mList, and the inner adapter reads mList directly, so the list view only
 * catches up through notifyDataSetChanged.
 */
package com.synero.gfresh.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.InvoiceListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 普通发票列表
 * A tap edits the invoice in InvoiceActivity ("invoiceInfo"), the add button starts a new one.
 */
@EActivity(R.layout.activity_invoice_list)
public class InvoiceListActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    @ViewById
    ListView mListView;
    @ViewById
    View layout_empty;

    /**
     * Backing data for the adapter; only onResponse changes its contents.
     */
    private List<InvoiceListResponse.DataBean> mList = new ArrayList<>();
    private InvoiceAdapter mAdapter;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Runs once the views are bound; mListView is null before binding, so the adapter cannot be
     * set any earlier.
     */
    @AfterViews
    void afterView() {
        mAdapter = new InvoiceAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(InvoiceListActivity.this, InvoiceActivity_.class);
                // Position i indexes mList directly, which holds because no header rows are added
                // to the list.
                intent.putExtra("invoiceInfo", mList.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, not just at creation, so edits made in the invoice screen
        // show on return.
        gfreshHttpPostHelper.queryClientInvoice(this);
    }

    @Click
    void img_back() {
        finish();
    }

    @Click
    void btn_add_invoice() {
        startActivity(new Intent(this, InvoiceActivity_.class));
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // Loading is removed for every response, success or not, before the tag check.
        removeLoading();
        // Failures and responses for other tags leave the current list and the empty view
        // untouched.
        if (isSuccess && TextUtils.equals(tag, "queryClientInvoice")) {
            // Clearing first makes a refresh replace rather than append; a null data list leaves
            // mList empty, and the empty layout is shown.
            mList.clear();
            if (((InvoiceListResponse) response).getData() != null) {
                mList.addAll(((InvoiceListResponse) response).getData());
            }
            mAdapter.notifyDataSetChanged();
            layout_empty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private class InvoiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public InvoiceListResponse.DataBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when there is no row to recycle; a recycled row is refilled below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_invoice_list, parent, false);
            }
            // Each row shows the company name, then the receiver name and full address joined by
            // one space, e.g. receiver "R" and address "A" give "R A".
            InvoiceListResponse.DataBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_company_name)).setText(bean.getCompanyName());
            ((TextView) convertView.findViewById(R.id.tv_receiver)).setText(bean.getReceiverName() + " " + bean.getFullAddress());
            return convertView;
        }
    }
}
