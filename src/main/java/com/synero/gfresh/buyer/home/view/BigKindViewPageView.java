/*
 * Builds a paged category grid and adds it as a ListView header. getView inflates
 * header_ad_layout, fills it through dealWithTheView and attaches it. dealWithTheView cuts the
 * categories into pages of 8, and createImageView turns each page into rows of 4 cells, each a
 * quarter of the screen wide and 100dp tall. The pages go to a BigKindAdapter on the ViewPager,
 * with one dot per page in llIndexContainer. A page-change listener enables only the dot of the
 * current page. Tapping a cell opens ProductListActivity with that category's id, throttled by
 * OnClickUtil.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.BigKindAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.product.ProductListActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.util.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class BigKindViewPageView extends HeaderViewInterface<List<HomePageBean.HomeAreaListBean>> {

    LinearLayout llIndexContainer;
    ViewPager vpAd;

    /**
     * Page views handed to the adapter; each holds up to 8 categories.
     */
    private List<View> ivList = new ArrayList<>();
    private ImageManager mImageManager;
    private int listSize;
    /**
     * Scratch buffer for the page being filled; it is cleared after each page is emitted, so it
     * ends empty after a full loop.
     */
    List<HomePageBean.HomeAreaListBean> arrayList = new ArrayList<>();
    public BigKindViewPageView(Activity context) {
        super(context);
        // mInflate and mContext used below are not declared here and come from
        // HeaderViewInterface.
        mImageManager = new ImageManager(context);
    }



    @Override
    protected void getView(List<HomePageBean.HomeAreaListBean> result, ListView mListView) {
        //加载广告条的布局

        View view = mInflate.inflate(R.layout.header_ad_layout, mListView, false);
        vpAd = (ViewPager) view.findViewById(R.id.vp_ad);
        llIndexContainer = (LinearLayout) view.findViewById(R.id.ll_index_container);
        llIndexContainer.setVisibility(View.VISIBLE);
        dealWithTheView(result);
        mListView.addHeaderView(view);
    }

    public void dealWithTheView(List<HomePageBean.HomeAreaListBean> result) {
        //处理广告条数据
        if (result == null) {
            vpAd.setVisibility(View.GONE);
            return;
        }

        // Cleared so a repeated call rebuilds the pages instead of appending to the old ones.
        ivList.clear();

        int i=0;
        int size = result.size();

        // 每 8 个分类一页
        for (HomePageBean.HomeAreaListBean bean : result) {
            arrayList.add(bean);
            i++;
            // Example: 19 categories emit full pages at i = 8 and 16 and a page of 3 at i = 19, so
            // 3 pages in all. With 16, i = 16 takes this branch and continues, so no empty extra
            // page is made.
            if((i)%8==0){
                ivList.add(createImageView(arrayList));
                arrayList.clear();
                continue;
            }

            if(i==size){
                ivList.add(createImageView(arrayList));
                arrayList.clear();
                continue;
            }
        }


        //设置Adapter
        BigKindAdapter adAdapter = new BigKindAdapter(mContext,ivList);
        vpAd.setAdapter(adAdapter);
        // Read by the page listener to wrap positions; it is non-zero whenever the listener's size
        // check passes.
        listSize = ivList.size();//实际的数据大小
        //动态添加多个点
        addIndicatorImageViews(ivList.size());
    }


    /**
     * Builds one page as a vertical stack of horizontal rows, so 8 categories give two rows of 4.
     */
    private View createImageView(List<HomePageBean.HomeAreaListBean> arrayList) {
        LinearLayout rootLayout = new LinearLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout linearLayout = new LinearLayout(mContext);
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params1);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 每行 4 个分类
        for (int i=0;i<arrayList.size();i++){
            // Inflated without a parent, so the size is set explicitly on the inner rel layout
            // below.
            View view = mInflate.inflate(R.layout.item_channel, null);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rel);
            // A quarter of the screen width per cell is what fits four cells in a row.
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext)/4,
                    UnitUtil.dip2px(mContext, 100.0F));
            relativeLayout.setLayoutParams(params2);
            final ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);

            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            final HomePageBean.HomeAreaListBean entity = arrayList.get(i);
            tv_title.setText(entity.getHomeAreaName());
            // The image address is the file path and file name joined with nothing in between.
            mImageManager.loadUrlImage(entity.getFilePath() + entity.getFileName(), imageView);
            view.setTag(entity.getHomeAreaName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnClickUtil.getInstance().canClick()) {
                        ProductListActivity.launch(mContext, entity.getId());
                    }
                }
            });
            linearLayout.addView(view);

            // Example: 6 cells close a row of 4 at i = 3 and start a new one; at i = 5, the last
            // index, the row of 2 is added. With exactly 8, i = 7 closes the second row here and
            // the fresh empty row is never added.
            if((i+1)%4==0){
                rootLayout.addView(linearLayout);
                linearLayout = new LinearLayout(mContext);
                ViewGroup.LayoutParams params3 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params3);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                continue;
            }
            if(i==arrayList.size()-1){
                rootLayout.addView(linearLayout);
                continue;
            }
        }

        return rootLayout;
    }


    /**
     * Rebuilds one 5dp dot per page, with a 7dp gap before every dot but the first.
     */
    private void addIndicatorImageViews(int size) {
        llIndexContainer.removeAllViews();

        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            //设置布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(mContext, 5.0F),
                    DensityUtil.dip2px(mContext, 5.0F));
            if (i != 0) {//非第0个点,设置左边距
                params.leftMargin = DensityUtil.dip2px(mContext, 7.0F);
            }
            imageView.setLayoutParams(params);

            imageView.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            //设置默认选中的点
            imageView.setEnabled(false);
            if (i == 0) {//第0个点
                imageView.setEnabled(true);//选中状态
            }
            //每循环一次创建一个小白点，添加到容器内
            llIndexContainer.addView(imageView);
        }

        setViewPagerChangeListener(ivList.size());
    }

    private void setViewPagerChangeListener(int size) {

        //    设置viewPager的滑动监听
        vpAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //        positionOffset:当前页面偏移的百分比
            //        positionOffsetPixels:当前页面偏移的像素位置
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //        当新的页面被选中的时调用
            @Override
            public void onPageSelected(int position) {

                if(ivList!=null&&ivList.size()>0){
                    //根据position当前的位置设置当前的点被选中
                    position = position % listSize;
                    for (int i = 0; i < listSize; i++) {
                        // Skips indices with no dot, so a container holding fewer dots than pages
                        // does not throw.
                        if(llIndexContainer.getChildAt(i)!=null){
                            View view = llIndexContainer.getChildAt(i);
                            view.setEnabled(false);
                            if (i == position) {
                                llIndexContainer.getChildAt(i).setEnabled(true);
                            }
                        }
                    }
                }
            }

            //        在页面滚动状态改变的时候调用
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
