/*
 * Lists product categories for the port that PortUtils currently reports, and opens
 * ProductCategoryActivity when a category or one of its areas is tapped. The list is fetched in
 * afterView, whenever the page becomes visible with a different port ID, and on a pull in either
 * direction. A successful "productCategoryList" response replaces the contents of mList in place,
 * and the adapter shares that list. Both click handlers share one timestamp, so taps less than a
 * second apart after a launch are ignored.
 */
package com.synero.gfresh.main;

import android.text.TextUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.adapter.ProductCategoryListAdapter;
import com.synero.gfresh.product.activity.ProductCategoryActivity;
import com.synero.gfresh.product.beans.CategoryBean;
import com.synero.gfresh.response.ProductCategoryListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/*
 *分类
 */
@EFragment(R.layout.fragment_category)
public class CategoryFragment
        extends BaseFragment
        implements BaseHttpPostHelper.OnPostResponseListener, PullToRefreshBase.OnRefreshListener2<ListView>, ProductCategoryListAdapter.OnItemClickLitener {
    @ViewById
    EDUPullToRefreshListView lv_product;

    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll. Assigning a new list would leave the adapter showing stale data.
     */
    private List<CategoryBean> mList;

    ProductCategoryListAdapter adapter;

    @ViewById
    LoadingView loadingView;


    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;


    /**
     * Port the current list was loaded for; setUserVisibleHint compares it with PortUtils to
     * decide whether to reload.
     */
    private String portID;


    @AfterViews
    void afterView() {
        portID = PortUtils.getInstance(getActivity()).getPortID();
        ManagerLog.d("portID = " + portID);
        mList = new ArrayList<>();
        adapter = new ProductCategoryListAdapter(getActivity(), mList);
        adapter.setOnItemClickLitener(this);
        lv_product.setAdapter(adapter);
        lv_product.setOnRefreshListener(this);

        showLoading();
        gfreshHttpPostHelper.productCategoryList(this, portID);
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the stored port differs from the current one, for example after the
        // port was switched while this page was hidden. An unchanged port sends no request.
        if (isVisibleToUser) {
            if (!TextUtils.equals(portID, PortUtils.getInstance(getActivity()).getPortID())) {
                portID = PortUtils.getInstance(getActivity()).getPortID();
                showLoading();
                gfreshHttpPostHelper.productCategoryList(this, portID);
            }
            ManagerLog.d("catefory onresume");
        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Left empty because each caller calls showLoading itself before posting.
     */
    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuc, Response response, String requestName) {
        // Both indicators stop on every response, success or failure, so a failed request does not
        // leave a spinner showing.
        removeLoading();
        lv_product.onRefreshComplete();
        if (isSuc) {
            // The request name picks the response type. The cast relies on the helper pairing
            // "productCategoryList" with a ProductCategoryListResponse.
            if (TextUtils.equals(requestName, "productCategoryList")) {
                showUIProductCategory((ProductCategoryListResponse) response);
            }

        }
    }

    private void showUIProductCategory(ProductCategoryListResponse response) {
        // A null response keeps the list that is already shown.
        if (response != null) {
            mList.clear();
            mList.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }




    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        showLoading();
        gfreshHttpPostHelper.productCategoryList(this, portID);
    }

    /**
     * Pulling up reloads the whole list exactly like pulling down; there is no paging.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        showLoading();
        gfreshHttpPostHelper.productCategoryList(this, portID);
    }

    /**
     * Shared by both click handlers, so a category tap followed by an area tap within the delay
     * opens only the first one.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void OnMoreClick(CategoryBean bean) {
        ManagerLog.d("==========2222========" + "portID:" + portID + "  categoryID:" + bean.getID() + "  productName:" + bean.getCategoryName());
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict: with the last launch at 5000 ms, a tap at 5800 (difference
        // 800) or at 6000 (exactly 1000) is ignored, and a tap at 6200 (difference 1200) launches.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // A category tap passes an empty area ID and the category ID; the area tap below does
            // the reverse.
            ProductCategoryActivity.launch(getActivity(), portID, "", bean.getID(), bean.getCategoryName());
        }

    }

    @Override
    public void OnGridItemClick(CategoryBean.HomeAreaListBean bean) {
        ManagerLog.d("==========2222========" + "portID:" + portID + "  AreaID:" + bean.getID() + "  productName:" + bean.getHomeAreaName());

        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            ProductCategoryActivity.launch(getActivity(), portID, bean.getID(), "", bean.getHomeAreaName());
        }
    }


}
