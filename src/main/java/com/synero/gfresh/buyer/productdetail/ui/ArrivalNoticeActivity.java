/*
 * Shows the signed-in buyer's arrival notices in a pull-to-refresh list and lets them open, delete
 * or clear them. Every request goes through gfreshHttpPostHelper with this activity as listener,
 * and onResponse tells replies apart by request tag. A "getNoticeArrival" reply refills the shared
 * data list; a "deleteNoticeArrival" reply shows the server message and fetches the list again.
 * Deletion always passes through a confirmation dialog that calls delete, which sends either one
 * id or a comma-joined list of all ids. Loading starts in afterView, on pull-down and from
 * btn_more.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.adapter.ArrivalNoticeAdapter;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 到货通知列表
 */
@EActivity(R.layout.layout_arrival_notice)
public class ArrivalNoticeActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, PullToRefreshBase.OnRefreshListener2 {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    TextView tv_clear;
    @ViewById
    LinearLayout layout_empty;
    @ViewById
    EDUPullToRefreshListView lv_notice;
    @ViewById
    LoadingView loadingView;
    private ArrivalNoticeAdapter adapter;
    /**
     * Backing list handed to the adapter in afterView. It is only changed in place with clear and
     * addAll, followed by notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private List<ArrivalNoticeResponse.DataBean> data = new ArrayList<>();

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        lv_notice.setOnRefreshListener(this);
        adapter = new ArrivalNoticeAdapter(this, data);
        lv_notice.setAdapter(adapter);
        // Long press is set on the inner refreshable ListView. The position it reports is one
        // higher than the index into data, so position 1 deletes data.get(0).
        lv_notice.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                showDeletedialog(false, position-1);
                return true;
            }
        });
        // Uses the same offset as the long-press handler, so position-1 indexes data.
        // OnClickUtil.canClick gates repeated taps before the product detail opens.
        lv_notice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (OnClickUtil.getInstance().canClick())
                    ProductDetailActivity.launch(ArrivalNoticeActivity.this, data.get(position-1).getProductID(),data.get(position-1).getCnproductName());
            }
        });
        // The first fetch runs last, so onResponse finds the adapter and list already wired up.
        getData();
    }

    @Click
    void img_back() {
        finish();
    }

    @Click
    void tv_clear() {
        // -1 is only a placeholder here: with isClean true, delete ignores pos and collects every
        // id.
        showDeletedialog(true, -1);

    }

    /**
     * 删除到货通知
     *
     * @param isClean 是否清除
     * @param pos     要删除的位置
     */
    private void delete(boolean isClean, int pos) {
        String id = "";
        // For three notices with ids a, b and c the loop builds "a,b,c", adding a comma after
        // every item except the last. With an empty list the id stays "" and is still sent.
        if (isClean) {
            for (int i = 0; i < data.size(); i++) {
                if (i == data.size() - 1) {
                    id += data.get(i).getId();
                } else {
                    id += data.get(i).getId() + ",";
                }
            }
        } else {
            // pos must be a valid index into data; callers pass the list position minus one.
            id = data.get(pos).getId();
        }
        showLoading();
        gfreshHttpPostHelper.deleteNoticeArrival(this, id);
    }

    protected void showDeletedialog(final boolean isClean, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(isClean ? getString(R.string.g_clear_data_tips) : getString(R.string.g_clear_notice_tips));
        builder.setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both branches forward the same arguments, so the dialog only decides the message
                // text. delete itself chooses between one id and all ids.
                if (isClean) {
                    delete(isClean, position);
                } else {
                    delete(isClean, position);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.g_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void getData() {
        showLoading();
        gfreshHttpPostHelper.getNoticeArrival(this);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String requestTag) {
        // Loading and the pull-to-refresh indicator are cleared before success is checked, so
        // neither stays visible after a failed request. Failures show nothing else.
        removeLoading();
        lv_notice.onRefreshComplete();
        if (success) {
            if (TextUtils.equals(requestTag, "getNoticeArrival")) {
                showNoticeArrivalData((ArrivalNoticeResponse) response);
            }  else if (TextUtils.equals(requestTag, "deleteNoticeArrival")) {
                showToast(response.getMessage());
                // Refetching after a successful delete makes the list match the server instead of
                // removing rows locally.
                getData();
            }
        }
    }

    private void showNoticeArrivalData(ArrivalNoticeResponse response) {
        // A null response leaves data unchanged, but the adapter is still notified. A non-null
        // response replaces the whole list and shows or hides the empty view depending on whether
        // any items came back.
        if (response != null) {
            data.clear();
            if (response.getData().size() > 0) {
                data.addAll(response.getData());
                layout_empty.setVisibility(View.GONE);
            } else {
                layout_empty.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Click
    void btn_more() {
        getData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    public static void launch(Context context) {
        if (AccountUtils.getInstance(context).isLogin()) {
            context.startActivity(new Intent(context, ArrivalNoticeActivity_.class));
        } else {
            LoginActivity.launch(context);
        }

    }
}
