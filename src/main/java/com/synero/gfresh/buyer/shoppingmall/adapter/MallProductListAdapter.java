/*
 * ListView adapter for mall product rows, built on BaseListAdapter. setData replaces the items,
 * and a single item flagged no-data switches every row to a no-data layout of that item's height.
 * A list shorter than one screen gets one blank item appended, and n is set to the leftover height
 * in dp. n is passed to every GProductInformationView row. Blank items have a null id and are
 * disabled.
 */
package com.synero.gfresh.buyer.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.BaseListAdapter;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.util.ManagerLog;

import java.util.ArrayList;
import java.util.List;

public class MallProductListAdapter extends BaseListAdapter<HomeProductBean.HomeProductListBean> {

    private boolean isNoData;
    //每一次请求最多是多少条
    public static final int ONE_REQUEST_COUNT = 10;
    //一屏显示的个数
    public static int ONE_SCREEN_COUNT = 5;
    private int mHeight;
    /**
     * Receives each row's up action; it must be set before rows are used.
     */
    private GProductInformationView.ActtonUpListener acttonUpListener;

    /**
     * This constructor leaves ONE_SCREEN_COUNT at its current static value, 5 unless another
     * instance changed it.
     */
    public MallProductListAdapter(Context context) {
        super(context);
    }


    public MallProductListAdapter(Context context, List<HomeProductBean.HomeProductListBean> list) {
        super(context, list);
        // The context must be an Activity. If px2dip gives 640 dp, (640 - 140) / 111 + 1 = 4 + 1 =
        // 5 rows per screen.
        ONE_SCREEN_COUNT = (DensityUtil.px2dip(context, DensityUtil.getWindowHeight((Activity) context)) - 140) / 111 + 1;
        // Field initializers have already run, so this logs n as 0.
        ManagerLog.v("n====" + n);
    }


    /**
     * list must be non-null, because its size is read after adding.
     */
    public void setData(List<HomeProductBean.HomeProductListBean> list) {
        clearAll();
        addALL(list);

        isNoData = false;
        // A lone no-data placeholder makes every row the no-data layout at the placeholder's
        // height.
        if (list.size() == 1 && list.get(0).isNoData()) {
            isNoData = list.get(0).isNoData();
            mHeight = list.get(0).getHeight();
        } else if (list.size() < ONE_SCREEN_COUNT) {
            addALL(createEmptyList(1));
            n = DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 140 - list.size() * 110;
        }

        notifyDataSetChanged();
    }

    /**
     * Builds num empty beans; zero or negative gives an empty list.
     */
    public List<HomeProductBean.HomeProductListBean> createEmptyList(int num) {
        List<HomeProductBean.HomeProductListBean> list = new ArrayList<>();

        if (num <= 0) {
            return list;
        }

        for (int i = 0; i < num; i++) {
            HomeProductBean.HomeProductListBean bean = new HomeProductBean.HomeProductListBean();
            list.add(bean);
        }
        return list;
    }

    @Override
    public boolean isEnabled(int position) {
        // Blank beans have a null id, so padding rows cannot be clicked.
        if (getItem(position).getId() == null) {
            return false;
        }
        return super.isEnabled(position);
    }

    /**
     * Leftover height in dp shared by all rows; only the short-list branch of setData sets it.
     */
    int n = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // The no-data view is inflated on every call without reuse, and its root is sized to
        // mHeight.
        if (isNoData) {
            v = mInflater.inflate(R.layout.item_no_data_layout, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rl_root_view = (RelativeLayout) v.findViewById(R.id.rl_root_view);
            rl_root_view.setLayoutParams(params);
        } else {

            // A recycled view that is not a product view fails the cast; the exception is caught
            // and a new view is built.
            if (convertView == null) {
                v = new GProductInformationView(mContext, null);
            } else {
                try {
                    v = (GProductInformationView) convertView;
                } catch (Exception e) {
                    v = new GProductInformationView(mContext, null);
                }
            }
            ((GProductInformationView) v).setData(getItem(position), n);
            ((GProductInformationView) v).setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
                @Override
                public void onUpClick(String ProductId, int status, String groupManagerId) {

                    acttonUpListener.onUpClick(ProductId, status, groupManagerId);
                }
            });
        }
        return v;
    }

    public void setActtonUpClickListener(GProductInformationView.ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }

    public interface ActtonUpListener {
        void onUpClick(String ProductId, int status, String groupManagerId);
    }
}
