/*
 * Fills the home product list. setData replaces the items, then takes one of two paths. A single
 * no-data marker switches every row to a no-data layout whose height comes from that marker. A
 * list shorter than one screen gets one blank bean appended and a value n computed from the window
 * height, which every product view receives. getView reuses a GProductInformationView where it can
 * and forwards its up-clicks to the listener stored by setActtonUpClickListener.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.view.GProductInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商品列表，条目不足一屏时补一个空白条目，单个 noData 条目时显示无数据布局
 */
public class TravelingAdapter extends BaseListAdapter<HomeProductBean.HomeProductListBean> {

    private boolean isNoData;
    //一屏显示的个数
    public static int ONE_SCREEN_COUNT = 5;
    private int mHeight;
    private int n = 0;
    private GProductInformationView.ActtonUpListener acttonUpListener;

    public TravelingAdapter(Context context, List<HomeProductBean.HomeProductListBean> list) {
        super(context, list);
        // Recomputed by every constructor because the field is static, and the context must be an
        // Activity. E.g. a 1920 px window at density 3 is 640 dp; (640 - 140) / 111 = 4, plus 1
        // gives 5.
        ONE_SCREEN_COUNT = (DensityUtil.px2dip(context, DensityUtil.getWindowHeight((Activity) context)) - 140) / 111 + 1;
    }

    public void setData(List<HomeProductBean.HomeProductListBean> list) {
        clearAll();
        addALL(list);

        // Reset first, so a product list arriving after a no-data marker shows products again.
        isNoData = false;
        if (list.size() == 1 && list.get(0).isNoData()) {
            isNoData = true;
            mHeight = list.get(0).getHeight();
        } else if (list.size() < ONE_SCREEN_COUNT) {
            addALL(createEmptyList(1));
            // E.g. a 640 dp window with 3 items gives 640 - 140 - 330 = 170. When the list fills a
            // screen, n keeps its previous value.
            n = DensityUtil.px2dip(mContext, DensityUtil.getWindowHeight((Activity) mContext)) - 140 - list.size() * 110;
        }

        // Called only after isNoData, mHeight and n are set, so getView reads the new values.
        notifyDataSetChanged();
    }

    private List<HomeProductBean.HomeProductListBean> createEmptyList(int num) {
        List<HomeProductBean.HomeProductListBean> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(new HomeProductBean.HomeProductListBean());
        }
        return list;
    }

    @Override
    public boolean isEnabled(int position) {
        // 占位条目不可点击
        if (getItem(position).getId() == null) {
            return false;
        }
        return super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // In no-data mode every position inflates a fresh layout whose root gets full width and
        // mHeight pixels of height.
        if (isNoData) {
            v = mInflater.inflate(R.layout.item_no_data_layout, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rl_root_view = (RelativeLayout) v.findViewById(R.id.rl_root_view);
            rl_root_view.setLayoutParams(params);
        } else {
            // convertView may be a recycled no-data layout, so its type, not a null check, decides
            // whether it is reused.
            if (convertView instanceof GProductInformationView) {
                v = convertView;
            } else {
                v = new GProductInformationView(mContext, null);
            }
            ((GProductInformationView) v).setData(getItem(position), n);
            ((GProductInformationView) v).setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
                @Override
                public void onUpClick(String id, int num, String salePrice) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks; with none set, clicks are ignored.
                    if (acttonUpListener != null) {
                        acttonUpListener.onUpClick(id, num, salePrice);
                    }
                }
            });
        }
        return v;
    }

    public void setActtonUpClickListener(GProductInformationView.ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }
}
