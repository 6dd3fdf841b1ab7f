/*
 * Pages home-screen recommendations in a ViewPager through RecyclingPagerAdapter: each page
 * inflates layout_recommend_adapter_item and shows one HomeRecommendBean as four RecommendItemView
 * tiles. The page count is getLoopCount over the bean list size, and getView maps each pager
 * position back to a list index with getLoopPosition. A HolderView kept in the page's tag caches
 * the four tile lookups, so a recycled page is only refilled.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeRecommendBean;
import com.synero.gfresh.main.views.RecommendItemView;
import com.synero.gfresh.main.views.RecyclingPagerAdapter;

import java.util.List;

public class HomeRecommendAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private List<HomeRecommendBean> mlist;
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public HomeRecommendAdapter(Context context, List<HomeRecommendBean> list) {
        this.mContext = context;
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return getLoopCount(mlist.size());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        HolderView holderView;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_recommend_adapter_item, null);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            // A recycled page already carries the holder stored in the branch above, so
            // findViewById runs once per inflated page rather than on every bind.
            holderView = (HolderView) convertView.getTag();
        }
        holderView.setData(mlist.get(getLoopPosition(position)));

        return convertView;
    }

    class HolderView {
        RecommendItemView layout_itemview0;
        RecommendItemView layout_itemview1;
        RecommendItemView layout_itemview2;
        RecommendItemView layout_itemview3;

        public HolderView(View view) {
            layout_itemview0 = (RecommendItemView) view.findViewById(R.id.layout_itemview0);
            layout_itemview1 = (RecommendItemView) view.findViewById(R.id.layout_itemview1);
            layout_itemview2 = (RecommendItemView) view.findViewById(R.id.layout_itemview2);
            layout_itemview3 = (RecommendItemView) view.findViewById(R.id.layout_itemview3);
        }

        /**
         * Tile n takes getHomeSelectionInfoN from the bean, so each call refills all four slots of
         * the page from one bean and leaves nothing from the page's previous use.
         */
        public void setData(HomeRecommendBean bean) {
            layout_itemview0.initRecommendItemView(bean.getHomeSelectionInfo0());
            layout_itemview1.initRecommendItemView(bean.getHomeSelectionInfo1());
            layout_itemview2.initRecommendItemView(bean.getHomeSelectionInfo2());
            layout_itemview3.initRecommendItemView(bean.getHomeSelectionInfo3());
        }
    }
}
