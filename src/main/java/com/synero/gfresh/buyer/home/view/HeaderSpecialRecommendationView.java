/*
 * Adds a vertical stack of SpecialItemView rows, one per recommendation, as a ListView header.
 * dealWithTheView rebuilds the rows and gives each a view id equal to its index, which initTime
 * uses to find it again. Item clicks pass their id to the listener set by setonItemClickListener.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.synero.gfresh.buyer.home.bean.HomePageBean;

import java.util.List;

public class HeaderSpecialRecommendationView extends HeaderViewInterface<List<HomePageBean.RecommendListBean>>{
    List<HomePageBean.RecommendListBean> mList;
    private LinearLayout mLinearLayout = null;
    private OnItemClickListener mOnItemClickListener;

    public HeaderSpecialRecommendationView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(List<HomePageBean.RecommendListBean> list, ListView lv) {
        mLinearLayout = new LinearLayout(mContext);
        mLinearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        dealWithTheView(list);
        lv.addHeaderView(mLinearLayout);
    }

    /**
     * Stores list in mList even when it is null or empty; in that case all rows are cleared before
     * returning.
     */
    public void dealWithTheView(List<HomePageBean.RecommendListBean> list) {
        mList = list;
        mLinearLayout.removeAllViews();

        if (list == null || list.size() == 0)
            return;
        for (int i=0; i< list.size(); i++){
            SpecialItemView specialItemView= new SpecialItemView(mContext,null);
            specialItemView.setId(i);
            specialItemView.initData(list.get(i));
            specialItemView.setonItemClickListener(new SpecialItemView.OnItemClickListener() {
                @Override
                public void onItemClick(String id) {
                    // The outer listener must be set before any row is tapped.
                    mOnItemClickListener.onItemClick(id);
                }
            });
            mLinearLayout.addView(specialItemView);
        }
    }
    public void setonItemClickListener(OnItemClickListener l){
        mOnItemClickListener = l;
    }
    /**
     * Passes time to every row, finding each by its index id. mList must be non-null, so
     * dealWithTheView must have had a non-null list before this call.
     */
    public void initTime(int time){

        for(int i=0; i< mList.size(); i++){
            SpecialItemView specialItemView = (SpecialItemView)mLinearLayout.findViewById(i);
            specialItemView.initTime(time);
        }
    }
    public  interface OnItemClickListener{
        void onItemClick(String cutOffRuleId);
    }
}
