/*
 * Shows the paged list of comments for one item whose id comes in the intent extra "ID", with
 * pull-down to reload from page 1 and pull-up to load the next page. afterView builds the adapter
 * over the shared list field, then initData asks gfreshHttpPostHelper for the page in currentPage.
 * Results arrive asynchronously in onResponse, which by response name either replaces or appends
 * to that list, updates the page counters and title from the server's page block, and switches
 * between the list and the empty layout. The adapter holds the same list object, so changes to
 * list show after notifyDataSetChanged.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.CommentListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 *  评价界面
 */
@EActivity(R.layout.activity_evaluate_list)
public class EvaluateListActivity extends MobclickAgentActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2, BaseHttpPostHelper.OnPostResponseListener {
    private Context mContext;

    @ViewById
    EDUPullToRefreshListView mListView;
    @ViewById
    RelativeLayout layout_empty;
    @ViewById
    TextView tvTotalEva;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private EvaluateListAdapter mAdapter = null;

    /**
     * 1-based page to request next; it is overwritten from the server's curPage on each successful
     * response, so a local increment only lasts until a reply arrives.
     */
    private int currentPage = 1;
    private int total = 0;
    /**
     * Last page number reported by the server; it bounds pull-up loading and stays 0 until the
     * first successful response.
     */
    private int totalPage = 0;

    /**
     * Backing data for the adapter, which keeps a reference to this same list, so it is only
     * cleared and refilled, never reassigned.
     */
    private List<CommentListResponse.DataBean.DatasBean> list = new ArrayList<>();

    private String ID="";


    @AfterViews
    void afterView(){
        initView();

        // 接收数据
        Intent intent = getIntent();
        // Without an intent no request is made here and ID stays empty until a pull triggers a
        // query.
        if (intent != null) {
            ID = intent.getStringExtra("ID"); // 接收详情id
            initData(true);
        }

        setOnListener();
    }

    private void initView() {
        mContext = this;

        mAdapter = new EvaluateListAdapter(list);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
    }

    /**
     * showLoader is true for the first load and pull-down refresh and false for pull-up paging;
     * the page number is sent as text.
     */
    private void initData(boolean showLoader) {
        // 调接口，查询评价
        gfreshHttpPostHelper.queryProductCommentList(this, ID, currentPage+"", showLoader);

    }
    /**
     * Parses the server's page fields with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException; the total row count is also formatted into g_comment_list_title for
     * the header.
     */
    private void initPageText(CommentListResponse.DataBean.PageBean pageBean) {
        total = Integer.parseInt(pageBean.getTotalRows());
        currentPage = Integer.parseInt(pageBean.getCurPage());
        totalPage = Integer.parseInt(pageBean.getTotalPage());
        String text = String.format(getResources().
                        getString(R.string.g_comment_list_title),
                pageBean.getTotalRows()+"");
        tvTotalEva.setText(text);
    }
    private void showCommentList(CommentListResponse response) {
        // Replaces the whole list, so after a pull-down to page 1 the earlier pages are dropped; a
        // result with no items keeps the current rows.
        if (!response.getData().getDatas().isEmpty()) {
            list.clear();
            list.addAll(response.getData().getDatas());
        }
        initPageText(response.getData().getPage());
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Appends the returned page after the rows already shown, so the list grows page by page in
     * server order.
     */
    private void showMoreCommentList(CommentListResponse response){
        if (!response.getData().getDatas().isEmpty()) {
            list.addAll(response.getData().getDatas());
        }
        initPageText(response.getData().getPage());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empty
     */
    private void initEmpty(){
        // Runs after every response, success or failure, so a failed first load with no rows shows
        // layout_empty instead of an empty list.
        if (list.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    private void setOnListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /****
     * 刷新和加载
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarts paging from the first page; the reply then replaces the list.
        currentPage = 1;
        initData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: with totalPage 3 and currentPage 3 the increment gives 4, which is clamped back
        // to 3 and the pull indicator is closed with no request; with currentPage 2 it asks for
        // page 3 without the loader.
        currentPage++;
        if (currentPage > totalPage) {
            currentPage = totalPage;
            mListView.onRefreshComplete();
        } else {
            initData(false);
        }
    }


    /**
     * 填充数据
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String reponesName) {
        // Ends the pull indicator before anything else so it also closes on failures.
        mListView.onRefreshComplete();
        if (isSuccess) {
            if(TextUtils.equals(reponesName, "queryProductCommentList" )){
                showCommentList((CommentListResponse)response);
            } else if(TextUtils.equals(reponesName, "queryMoreProductCommentList" ))
                showMoreCommentList((CommentListResponse)response);
        } else if(TextUtils.equals(reponesName, "queryMoreProductCommentList" )){
            // A failed next-page load undoes the increment from onPullUpToRefresh, so the next
            // pull up asks for the same page again.
            currentPage--;
        }

        initEmpty();
    }

    @Override
    public void onStartPost() {

    }

    class EvaluateListAdapter extends BaseAdapter {
        private List<CommentListResponse.DataBean.DatasBean> mData;

        /**
         * Keeps the caller's list reference, so the activity's clear and addAll calls change what
         * this adapter shows.
         */
        public EvaluateListAdapter(List<CommentListResponse.DataBean.DatasBean> list) {
            this.mData = list;
        }

        @Override
        public int getCount() {
            return mData.size() > 0 ? mData.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so row ids do not tell comments apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            View v = view;
            // A row is inflated once and its child views cached in a ViewHolder tag; recycled rows
            // reuse that holder, so each field must be set for every position.
            if (view == null) {
                v = getLayoutInflater().inflate(R.layout.item_evaluate_list, null);
                holder = new ViewHolder();
                holder.icon = (RoundImageView) v.findViewById(R.id.user_icon);
                holder.tvUser = (TextView) v.findViewById(R.id.tv_user);
                holder.tvComments = (TextView) v.findViewById(R.id.tv_comments);
                holder.tvTime = (TextView) v.findViewById(R.id.tv_time);

                holder.layoutReplyEva = (LinearLayout)v.findViewById(R.id.layout_reply_eva);
                holder.tvReplyName = (TextView) v.findViewById(R.id.tv_reply_name);
                holder.tvReply = (TextView) v.findViewById(R.id.tv_reply);
                holder.tvReplyTime = (TextView) v.findViewById(R.id.tv_reply_time);
                v.setTag(holder);
            } else holder = (ViewHolder) v.getTag();

            CommentListResponse.DataBean.DatasBean responseData = mData.get(i);
            holder.tvUser.setText(responseData.getUserName());
            holder.tvComments.setText(responseData.getComments());
            holder.tvTime.setText(DateUtils.getStringByFormat(responseData.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));
            // 显示官方回复评价
            if (!responseData.getReply().equals("")) {
                // The reply author is always the fixed string g_gfresh_server_tips, not a name
                // from the response.
                holder.tvReplyName.setText(getString(R.string.g_gfresh_server_tips));
                holder.tvReply.setText(responseData.getReply());
                holder.tvReplyTime.setText(DateUtils.getStringByFormat(responseData.getReplyTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                // 复用的条目清除之前的回复
                holder.tvReplyName.setText("");
                holder.tvReply.setText("");
                holder.tvReplyTime.setText("");
            }

            return v;
        }

        /**
         * Holds the child views found once at inflation so getView avoids repeated findViewById
         * lookups on recycled rows.
         */
        class ViewHolder {
            RoundImageView icon;
            TextView tvUser;
            TextView tvComments;
            TextView tvTime;
            LinearLayout layoutReplyEva;
            TextView tvReplyName;
            TextView tvReply;
            TextView tvReplyTime;
        }
    }


}
