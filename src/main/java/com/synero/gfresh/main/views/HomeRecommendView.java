/*
 * Auto-scrolling pager of recommended items. initRecommend packs the HomeSelectionInfo list into
 * HomeRecommendBean pages of four slots each, gives them to HomeRecommendAdapter with infinite
 * looping, and links the CirclePageIndicator to the pager. The input is copied into adList, so the
 * caller's list is never modified.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.synero.gfresh.R;
import com.synero.gfresh.main.adapter.HomeRecommendAdapter;
import com.synero.gfresh.main.bean.HomeRecommendBean;
import com.synero.gfresh.main.bean.HomeSelectionInfo;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendView extends BaseLinearLayout {

    AutoScrollViewPager viewPager;

    /**
     * Holds the last list given to initRecommend; a null argument leaves it unchanged, so the
     * previous items are packed again.
     */
    private List<HomeSelectionInfo> adList = new ArrayList<>();

    private List<HomeRecommendBean> homeRecommendBeanList = new ArrayList<>();
    private HomeRecommendAdapter adapter;
    CirclePageIndicator indicator;

    /**
     * Both constructors inflate the layout and set viewPager and indicator.
     */
    public HomeRecommendView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_recommend, this, true);
        viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
    }

    public HomeRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化推荐特卖,对推荐特卖列表进行封装进4个为一组的数据集合再加载到viewPager
     *
     * @param adList 推荐特卖的数据集合
     */
    public void initRecommend(List<HomeSelectionInfo> adList) {
        if (adList != null) {
            this.adList.clear();
            this.adList.addAll(adList);
        }
        // Pages and beans are rebuilt from scratch on every call, so nothing from the previous
        // list remains.
        viewPager.removeAllViews();
        homeRecommendBeanList.clear();
        // Offsetting i by 4 makes i % 4 the slot within the current page. With 6 items, items 0 to
        // 3 fill page one, item 4 opens page two in slot 0 and item 5 takes slot 1, leaving slots
        // 2 and 3 null. Slot 0 always comes first, so the other branches always have a page to
        // fill, and an empty list yields no pages.
        for (int i = 4; i < this.adList.size() + 4; i++) {
            HomeRecommendBean homeRecommendBean = new HomeRecommendBean();
            if (i % 4 == 0) {//左上角
                homeRecommendBean.setHomeSelectionInfo0(this.adList.get(i - 4));
                homeRecommendBeanList.add(homeRecommendBean);
            } else if (i % 4 == 1) {//右上角
                if (homeRecommendBeanList.get(homeRecommendBeanList.size() - 1).getHomeSelectionInfo1() == null) {
                    homeRecommendBeanList.get(homeRecommendBeanList.size() - 1).setHomeSelectionInfo1(this.adList.get(i - 4));
                }
            } else if (i % 4 == 2) {//左下角
                if (homeRecommendBeanList.get(homeRecommendBeanList.size() - 1).getHomeSelectionInfo2() == null) {
                    homeRecommendBeanList.get(homeRecommendBeanList.size() - 1).setHomeSelectionInfo2(this.adList.get(i - 4));
                }
            } else {
                homeRecommendBeanList.get(homeRecommendBeanList.size() - 1).setHomeSelectionInfo3(this.adList.get(i - 4));
            }
        }
        adapter = new HomeRecommendAdapter(context, homeRecommendBeanList);
        viewPager.setAdapter(adapter.setInfiniteLoop(true));
        // Starts at the first page and gives the indicator that same position.
        viewPager.setCurrentItem(0);
        indicator.setViewPager(viewPager, 0);
    }
}
