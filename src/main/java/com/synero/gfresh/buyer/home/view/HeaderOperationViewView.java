/*
 * Adds a two-row rolling news ticker as a ListView header. dealWithTheView puts in placeholder
 * items when there is no news, pads the list, configures the RollingView and wires clicks. Clicks
 * reach the registered onItemClickListener only while real news is shown, which flag tracks.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Header 运营位
 */
public class HeaderOperationViewView extends HeaderViewInterface<List<HomePageBean.NewsListBean>> {

	RollingView mRollingView;

	private View view;
	/**
	 * True while real news is shown. It is false when the placeholders are used, and then both
	 * click handlers do nothing.
	 */
	private boolean flag =true;
	public HeaderOperationViewView(Activity context) {
		super(context);
	}

	@Override
	protected void getView(List<HomePageBean.NewsListBean> newsListBean, ListView lv) {
		view = mInflate.inflate(R.layout.header_operation_layout,
                lv, false);
		mRollingView = (RollingView) view.findViewById(R.id.rollingview);

		dealWithTheView(newsListBean);
		lv.addHeaderView(view);

	}


	public void dealWithTheView(List<HomePageBean.NewsListBean> newsListBean) {
		flag= true;
		List<HomePageBean.NewsListBean> newsList = new ArrayList<>();
			if (newsListBean == null || newsListBean.size() == 0) {
				flag =false;
			for (int i = 0; i < 4; i++) {
				HomePageBean.NewsListBean b = new HomePageBean.NewsListBean();
				b.setNewsTitle("暂无资讯");
				newsList.add(b);
			}
				newsListBean=newsList;
		}

		// Padding makes the count even, to fill pages of 2, and at least 4. 1 item becomes 2 and
		// then 4, 3 becomes 4, and 5 becomes 6. These adds change the caller's list when one was
		// passed in.
		if(newsListBean.size()%2 != 0){
			newsListBean.add(newsListBean.get(0));
		}
		if(newsListBean.size()<4){
			newsListBean.addAll(newsListBean);
		}

		// 设置为2就是显示两行
		mRollingView.setPageSize(2);
		// 设置点击事件变化颜色
		mRollingView.setClickColor(Color.GRAY);
		// 设置最左侧图片
		mRollingView.setLeftDrawable(R.drawable.g_news_gg);
		mRollingView.setRollingText(newsListBean);

		// 点击某一个新闻，可以传递这个新闻的编号
		mRollingView.setOnItemClickListener(new RollingView.onItemClickListener() {

			@Override
			public void onItemClick(TextView textView) {
				// When flag is true, mOnItemClickListener must already be set through
				// setonItemClickListener.
				if(flag){
					mOnItemClickListener.onNewsItemClick(textView.getTag().toString());
				}

			}
		});

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(flag) {
					mOnItemClickListener.onNewsItemClick("");
				}
			}
		});

	}

	/***
	 * 简单的解决生命周期方法
	 */
	public void rollingResume() {
        mRollingView.resume();
    }
	public void rollingPause() {
		mRollingView.pause();
	}

	onItemClickListener mOnItemClickListener;

	public interface onItemClickListener{
		void onNewsItemClick(String tag);
	}

	public void setonItemClickListener(onItemClickListener l){
		mOnItemClickListener = l;
	}
}
