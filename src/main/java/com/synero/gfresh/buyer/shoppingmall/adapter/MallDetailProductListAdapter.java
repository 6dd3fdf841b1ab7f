/*
 * ListView adapter for a shop's product list. setData replaces the rows, and if the only item is
 * flagged no-data, every row switches to a no-data layout sized to that item's height. A list
 * shorter than one screen gets one blank padding item, and n is set to the height left over in dp.
 * Each product row is a GProductInformationView given its item, a last-row flag, the countdown
 * seconds and n. Blank items have a null id and are disabled.
 */
package com.synero.gfresh.buyer.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.product.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class MallDetailProductListAdapter extends BaseAdapter {
    private Context mContext;
    protected LayoutInflater mInflater;
    private boolean isNoData;
    private int mHeight;
    /**
     * Must be set before any row's up action fires, because each row forwards straight to it.
     */
    private ActtonUpListener acttonUpListener;

    public List<ProductBean.ProductListBean> mList = new ArrayList<>();
    //一屏显示的个数
    public static int ONE_SCREEN_COUNT = 5;
    /**
     * Countdown seconds passed to every row on bind; set from outside through setSecond.
     */
    private long second = 0;


    public MallDetailProductListAdapter(Context context, List<ProductBean.ProductListBean> list) {
        this.mContext = context;
        // Static, so every instance shares it and each constructor overwrites it; the context must
        // be an Activity. If px2dip gives 640 dp, (640 - 285) / 116 + 1 = 3 + 1 = 4 rows fit per
        // screen.
        ONE_SCREEN_COUNT = (DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 285) / 116 + 1;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ProductBean.ProductListBean> list) {
        mList.clear();
        // Null or empty input clears the list, notifies and returns.
        if (list == null || list.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        mList.addAll(list);

        // Reset on each non-empty load so an earlier no-data state does not stick.
        isNoData = false;
        // A single placeholder flagged no-data turns the list into one no-data row of the
        // placeholder's height.
        if (list.size() == 1 && list.get(0).isNoData()) {
            isNoData = list.get(0).isNoData();
            mHeight = list.get(0).getHeight();
        } else if (list.size() < ONE_SCREEN_COUNT) {
            mList.addAll(createEmptyList(1));
            n = DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 150 - list.size() * 115;
        }


        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ProductBean.ProductListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The parameter counts blank beans to create; zero or negative yields an empty list.
     */
    public List<ProductBean.ProductListBean> createEmptyList(int height) {
        List<ProductBean.ProductListBean> list = new ArrayList<>();
        if (height <= 0) {
            return list;
        }

        for (int i = 0; i < height; i++) {
            ProductBean.ProductListBean bean = new ProductBean.ProductListBean();
            list.add(bean);
        }
        return list;

    }

    @Override
    public boolean isEnabled(int position) {
        // Blank padding beans have a null id, so their rows are not clickable.
        if (getItem(position).getId() == null) {
            return false;
        }
        return super.isEnabled(position);
    }

    /**
     * Leftover height in dp handed to every row; only the short-list branch of setData writes it.
     */
    int n = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // The no-data layout is inflated fresh on every call, and its root gets the placeholder's
        // height.
        if (isNoData) {
            v = mInflater.inflate(R.layout.item_no_data_layout_shopdetail, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rl_root_view = (RelativeLayout) v.findViewById(R.id.rl_root_view);
            rl_root_view.setLayoutParams(params);
        } else {

            // convertView is reused only if it is already a product view, e.g. not after a no-data
            // row.
            if (!(convertView instanceof GProductInformationView)) {
                v = new GProductInformationView(mContext, null);
            } else {
                v = (GProductInformationView) convertView;
            }

            // Only the last position gets the true flag, which in a short list is the blank
            // padding row.
            if (mList.size() - 1 == position) {
                ((GProductInformationView) v).setData(mList.get(position), true, second, n);
            } else {
                ((GProductInformationView) v).setData(mList.get(position), false, second, n);
            }

            ((GProductInformationView) v).setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
                @Override
                public void onUpClick(String ProductId, int status, String groupManagerId) {

                    acttonUpListener.onUpClick(ProductId, status, groupManagerId);
                }
            });
            ((GProductInformationView) v).setCountDown(mList.get(position), second);
        }
        return v;

    }

    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }

    public interface ActtonUpListener {
        void onUpClick(String ProductId, int status, String groupManagerId);
    }

    public long getSecond() {
        return second;
    }

    /**
     * Does not notify the list; rows pick up the new value on their next bind.
     */
    public void setSecond(long second) {
        this.second = second;
    }
}
