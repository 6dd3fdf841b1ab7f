/*
 * Searches the branches of the bank whose code arrives in the "code" extra, and returns the tapped
 * branch to the caller with RESULT_OK under "bankbranchInfo". A search or a pull-down requests
 * page 1 and replaces the rows, while a pull-up requests the next page and appends it. The falg
 * field tells showAddressList which of the two to do when the response arrives. All requests reuse
 * bankCode and the last searched bankInfo, and every response ends the refresh animation.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.BankBranchListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @Description: 银行支行列表
 */
@EActivity(R.layout.activity_bankbranch_list)
public class BankBranchListActivity extends MobclickAgentActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, BaseHttpPostHelper.OnPostResponseListener {

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    @ViewById
    EditText et_bank_info;
    @ViewById
    Button btn_search;
    @ViewById
    EDUPullToRefreshListView mListView;

    @ViewById
    RelativeLayout mLayoutEmpty;

    private Context mContext;
    private LinearLayout mLayoutBottomBar;
    private BankBranchListAdapter mAdapter = null;
    private List<BankBranchListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Holds the text from the last press of the search button, even text then rejected as blank.
     * Pull requests reuse it, so a pull before any search sends an empty query.
     */
    private String bankCode = "";
    private String bankInfo = "";
    /**
     * Page number, sent as a string: page 1 after a search or a pull-down, then 2, 3 and so on
     * with each pull-up.
     */
    private int curPage = 1;
    /**
     * Append flag read by showAddressList: true keeps the existing rows and false clears them. It
     * starts true, but the list is empty until the first search anyway.
     */
    boolean falg = true;

    @AfterViews void afterView() {
        initView();
        setOnListener();
        bankCode = getIntent().getStringExtra("code");
        // The screen starts on the empty view, and the list appears only once a response brings
        // rows.
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Registers this activity as the refresh listener for both pull directions, so pull-down and
     * pull-up reach the two methods below.
     */
    private void initView() {
        mContext = this;
        mAdapter = new BankBranchListAdapter(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                chooseBankBranch(i);
            }
        });
    }

    private void setOnListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }

    /**
     * Clears only when not appending. An empty response shows a toast, and shows the empty view
     * only when no rows remain.
     */
    private void showAddressList(BankBranchListResponse mBankBranchListResponse){
        if (!falg){
            mList.clear();
        }
        if (mBankBranchListResponse.getData().isEmpty()) {
            if (mList.isEmpty()) {
                mLayoutEmpty.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
            showToast(getString(R.string.g_input_bank_selectinfo_no));
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mList.addAll(mBankBranchListResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void chooseBankBranch(int position){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // the pull-to-refresh list counts its header as position 0
        bundle.putSerializable("bankbranchInfo",mList.get(position-1));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search:
                searchBank();
                break;
        }
    }

    /**
     * Starts a fresh first-page search. Text that is empty after trimming shows a hint and sends
     * nothing, but the untrimmed text is what gets sent and kept for later page requests.
     */
    private void searchBank(){
        falg = false;
        curPage = 1;
        bankInfo = et_bank_info.getText().toString();
        if (bankInfo.trim().length()==0){
            showToast(getString(R.string.g_input_bank_selectinfo));
            return;
        }
        gfreshHttpPostHelper.getBankBranchList(this,bankCode,bankInfo,curPage+"");
    }

    /**
     * The loading view is shown here when the helper starts a request, and removed in onResponse.
     */
    @Override
    public void onStartPost() {
        showLoading();
    }
    @Override
    public void onResponse(boolean isSuccess, Response response, String reqId) {
        removeLoading();
        // The refresh is marked complete for failures too, so a failed pull does not leave the
        // spinner running.
        mListView.onRefreshComplete();
        if (isSuccess) {
            BankBranchListResponse mBankBranchListResponse = (BankBranchListResponse)response;
            showAddressList(mBankBranchListResponse);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // falg is set after the request call; that order works because it is read only when the
        // response reaches showAddressList.
        curPage = 1;
        gfreshHttpPostHelper.getBankBranchList(this,bankCode,bankInfo,curPage+"");
        falg = false;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: after a search loads page 1, the first pull-up asks for page 2, and its rows
        // are appended after page 1's rows.
        falg = true;
        curPage = curPage+1;
        gfreshHttpPostHelper.getBankBranchList(this,bankCode,bankInfo,curPage+"");
    }

    class BankBranchListAdapter extends BaseAdapter {
        private List<BankBranchListResponse.DataBean> mData;
        public BankBranchListAdapter(List<BankBranchListResponse.DataBean> data) {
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
            // Reuses the ViewHolder stored in a recycled row's tag, so the lookup runs once per
            // inflated row.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_bankbranch, null);
                holder = new ViewHolder();
                holder.tv_bank_name = (TextView) view.findViewById(R.id.tv_bank_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            BankBranchListResponse.DataBean bankbranch = mData.get(position);
            holder.tv_bank_name.setText(bankbranch.getCNBankBranch());
            return view;
        }

        class ViewHolder {
            TextView tv_bank_name;
        }
    }


}
