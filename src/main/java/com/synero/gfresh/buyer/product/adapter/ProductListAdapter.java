/*
 * Feeds a product list in which each row is a GProductInformationView. setData copies the incoming
 * beans and then takes one of two paths. A single bean flagged as no-data switches the list to one
 * placeholder row of that bean's height. Fewer beans than fit on one screen get one blank padding
 * bean added, and the leftover height is worked out in n, which is passed to every row. Padding
 * beans have a null id, which isEnabled uses to make them unclickable. The caller sets second,
 * which every bind passes on to the row's data and countdown. Row taps go to the ActtonUpListener.
 */
package com.synero.gfresh.buyer.product.adapter;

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

public class ProductListAdapter extends BaseAdapter {

    private Context mContext;
    protected LayoutInflater mInflater;
    public List<ProductBean.ProductListBean> mList = new ArrayList<>();
    public static int ONE_SCREEN_COUNT = 5;
    private ActtonUpListener acttonUpListener;
    private boolean isNoData;
    private int mHeight;

    public ProductListAdapter(Context context, List<ProductBean.ProductListBean> mList) {
        mContext = context;
        // Estimates how many rows fit on one screen from the window height in dp. For example, 775
        // dp gives (775 - 135) / 111 = 5 by integer division, plus 1, which is 6. The field is
        // static, so the newest adapter's value applies to all instances.
        ONE_SCREEN_COUNT = (DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 135) / 111 + 1;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ProductBean.ProductListBean> mList) {
        // Cleared first, so null or empty input leaves the list empty. That path notifies before
        // returning.
        this.mList.clear();
        if (mList == null || mList.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        this.mList.addAll(mList);
        isNoData = false;
        // A single bean flagged as no-data makes every row use the placeholder layout, at the
        // height that bean carries.
        if (mList.size() == 1 && mList.get(0).isNoData()) {
            isNoData = mList.get(0).isNoData();
            mHeight = mList.get(0).getHeight();
        } else if (mList.size() < ONE_SCREEN_COUNT) {
            // 增加填充
            this.mList.addAll(createEmptyList(1));
            // Works out the leftover height in dp below the real rows. For example, 775 dp with 3
            // beans gives 775 - 150 - 3 * 110 = 295. On the other paths n keeps the value it had
            // before.
            n = DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 150 - mList.size() * 110;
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

    public List<ProductBean.ProductListBean> createEmptyList(int itemcount) {
        List<ProductBean.ProductListBean> emptyList = new ArrayList<ProductBean.ProductListBean>();
        // A count of zero or less returns an empty list.
        if (itemcount <= 0) {
            return emptyList;
        } else {
            for (int n = 0; n < itemcount; n++) {
                ProductBean.ProductListBean productBean = new ProductBean.ProductListBean();
                emptyList.add(productBean);
            }
        }
        return emptyList;
    }

    private long second = 0;
    int n = 0;

    @Override
    public boolean isEnabled(int position) {
        // Padding beans from createEmptyList have no id, so their rows cannot be selected.
        if (getItem(position).getId() == null) {
            return false;
        } else {
            return super.isEnabled(position);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (isNoData) {
            View noDataView = mInflater.inflate(R.layout.item_no_data_layout, null);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rl_root_view=noDataView.findViewById(R.id.rl_root_view);
            rl_root_view.setLayoutParams(lp);
            return noDataView;
        }
        GProductInformationView productInformationView = null;
        // This checks the view's type rather than null, so a recycled placeholder view is replaced
        // instead of failing the cast.
        if (!(convertView instanceof GProductInformationView)) {
            productInformationView = new GProductInformationView(mContext, null);
            convertView = productInformationView;
        } else {
            productInformationView = (GProductInformationView) convertView;
        }

        // Only the last row is passed true. When a padding bean was added, that last row is the
        // padding bean.
        if (mList.size() - 1 == position) {
            productInformationView.setData(mList.get(position), true, second, n);
        } else {
            productInformationView.setData(mList.get(position), false, second, n);
        }
        productInformationView.setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
            @Override
            public void onUpClick(String cartqty, int nnum, String hspecSellerOrderId) {
                acttonUpListener.onUpClick(cartqty, nnum, hspecSellerOrderId);
            }
        });
        // The countdown is bound again each time with the shared second value, so a recycled view
        // does not keep the previous row's countdown.
        productInformationView.setCountDown(mList.get(position), second);
        return convertView;
    }


    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }
    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }



    public interface ActtonUpListener {
        void onUpClick(String cartqty, int nnum, String hspecSellerOrderId);
    }
}
