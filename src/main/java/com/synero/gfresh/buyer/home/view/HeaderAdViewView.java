/*
 * Builds the home list's banner header: a ViewPager of banner images, a row of dot indicators and
 * a top countdown widget, added to a ListView as a header view. getView inflates and sizes the
 * header, then dealWithTheView turns each banner into a clickable ImageView, installs the adapter,
 * rebuilds the dots and page listener, and starts rotation. A worker thread posts a message to
 * mHandler every 15 seconds, and mHandler advances the pager on its own thread. Both sides read
 * the volatile isStopThread flag, which stopADRotate sets to end the cycle. Tapping a banner
 * parses its detailUrl to choose the screen to open.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.AuctionMainActivity;
import com.synero.gfresh.buyer.home.adapter.HeaderAdAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.ui.NewArrivalsActivity;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.product.ProductListActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Header 广告轮播
 */
public class HeaderAdViewView extends HeaderViewInterface<List<HomePageBean.BananerListBean>> {

    /**
     * Worker that drives auto-rotation. startADRotate only creates it while this is null, so at
     * most one is started per instance.
     */
    private Thread mThread;
    /**是否停止开启线程*/
    private volatile boolean isStopThread = false;
    /**轮播图片*/
    ViewPager vpAd;

    /**点*/
    LinearLayout llIndexContainer;

    /**
     * Top countdown widget inside the header. It is only assigned in getView, so initTopDataState,
     * setSecondByAuction, gone and dealWithTheView need getView to have run first.
     */
    BannerMessageTopView mBannerMessageTopView;

    /**
     * Recommendation items passed to NewArrivalsActivity when a new-arrivals banner is tapped.
     * setRecommendListBean refills this same list rather than replacing it.
     */
    ArrayList<HomePageBean.RecommendListBean> recommendListBean = new ArrayList<HomePageBean.RecommendListBean>();

    /**handler消息类型*/
    private static final int TYPE_CHANGE_AD = 0;
    /**广告*/
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_CHANGE_AD:
                    // Each tick moves one page forward, from the last page of a short list back
                    // to the first. The dot listener maps any position back into range with
                    // position % size.
                    if (!isStopThread) {
                        // The isStopThread check drops a tick that was already queued when
                        // stopADRotate ran, so the pager does not move after stopping.
                        vpAd.setCurrentItem(HeaderAdAdapter.nextPage(vpAd));
                    }
                    break;
            }
        }

    };
    private List<ImageView> ivList = new ArrayList<ImageView>();
    private ImageManager mImageManager;
    public HeaderAdViewView(Activity context) {
        super(context);
        mImageManager = new ImageManager(context);
    }
    @Override
    protected void getView(List<HomePageBean.BananerListBean> banerList, ListView lv) {
        View itemView = mInflate.inflate(R.layout.header_ad_layout_banner,lv, false);
        vpAd = (ViewPager) itemView.findViewById(R.id.vp_ad);
        llIndexContainer = (LinearLayout) itemView.findViewById(R.id.ll_index_container);
        mBannerMessageTopView = (BannerMessageTopView) itemView.findViewById(R.id.mBannerMessageTopView);
        // Pager height is two fifths of the screen height, with integer division first. A 1920px
        // screen gives 1920/5 = 384, times 2 = 768px, and a 1921px screen also gives 768.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getScreenHeight(mContext)/5 * 2);
        vpAd.setLayoutParams(params);
        dealWithTheView(banerList);
        lv.addHeaderView(itemView);
    }

    /**初始化顶部widget*/
    public void initTopDataState(List<HomePageBean.CountdownListBean> countdownList){
        mBannerMessageTopView.initTopData(countdownList);
    }

    /**刷新秒*/
    public void setSecondByAuction(long second,String gFreshAuctionStatus){
        mBannerMessageTopView.setGfreshAuctionStatusTime(second,gFreshAuctionStatus);
    }

    /**隐藏TopView*/
    public void gone(){
        mBannerMessageTopView.setVisibility(View.GONE);
    }

	/**
	 * A null list returns early and leaves the previous pages, dots and rotation as they were. An
	 * empty list gives an empty adapter and no dots, and rotation does not start because it needs
	 * at least two images.
	 */
	public void dealWithTheView(List<HomePageBean.BananerListBean> banerList) {
		if (banerList == null) return;

        ivList.clear();
        int size = banerList.size();
        for (int i = 0; i < size; i++) {
            ivList.add(createImageView(
                    banerList.get(i).getFilePathMobile() + banerList.get(i).getFileNameMobile()
                    , banerList.get(i).getDetailUrl()));
        }
//      适配器
        HeaderAdAdapter adapter = new HeaderAdAdapter(mContext, ivList);
        vpAd.setAdapter(adapter);
        mBannerMessageTopView.initSecond();
//        初始化小点
        addIndicatorImageViews(size);

        // The listener captures size, so it is reinstalled on every rebuild.
        // setViewPagerChangeListener clears the old listeners first so they do not stack up.
        setViewPagerChangeListener(size);
//        滑动图片
        startADRotate();
	}

	private ImageView createImageView(final String imgUrl, final String detailUrl) {
		ImageView iv = new ImageView(mContext);
		iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OnClickUtil.getInstance().canClick()){
                    // Branches are tried in order: new-arrivals markers, product, auction, shop,
                    // category, then a web page. The product, shop and category checks launch
                    // their screen themselves and return true. A URL that has the marker but lacks
                    // its ids returns false and falls through, ending in WebViewActivity if
                    // nothing else matches.
                    if (!StringUtils.isEmpty(detailUrl)){

//                        首页内容上新
                        if (detailUrl.contains("APP活动链接")){
                            NewArrivalsActivity.lunch(mContext,recommendListBean,imgUrl);
                        }else if(detailUrl.contains("recommendLink")){
                            NewArrivalsActivity.lunch(mContext,recommendListBean,imgUrl);
                        }

                        else if (isBannertoProduct(detailUrl)){
//                          跳转产品详情

                        }else if(detailUrl.contains("APPtoAuction")){
                            AuctionMainActivity.launch(mContext);
//                          跳转竞拍

                        }else if(isBannertoShop(detailUrl)){
//                            跳转店铺

                        }else if(isBannertoCategory(detailUrl)){
//                            跳转品牌

                        }else {
                            WebViewActivity.launch(mContext, "极鲜资讯", detailUrl);
                        }
                    }
                }
            }
        });
        mImageManager.loadUrlImageForBanner(imgUrl, iv);

		return iv;

	}
    /**
     * Returns true only after launching ProductListActivity, when detailUrl contains APPtoCategory
     * and some &-separated segment yields a non-empty categoryId value. The first non-empty value
     * wins, so APPtoCategory?categoryId=9&x=1 gives 9.
     */
    private boolean isBannertoCategory(String detailUrl){
        if (detailUrl.contains("APPtoCategory")) {
            String[] strings = detailUrl.split("&");
            String Categoryid = "";
            for (String str : strings) {
                if(TextUtils.isEmpty(Categoryid)){
                    Categoryid = splitValue(str, "categoryId=");
                }
                ManagerLog.i("----------Categoryid = " + Categoryid );
            }
            if (!TextUtils.isEmpty(Categoryid)) {
                ProductListActivity.launch(mContext,Categoryid);
                return true;
            }

        }
        return false;
    }
    /**
     * Follows the same scheme for shops. The first segment that yields a non-empty shopid opens
     * ShoppingMallDetailActivity; otherwise false is returned and nothing opens.
     */
    private boolean isBannertoShop(String detailUrl){
        if (detailUrl.contains("APPtoShop")) {
            String[] strings = detailUrl.split("&");
            String shopid = "";
            for (String str : strings) {
                if(TextUtils.isEmpty(shopid)){
                    shopid = splitValue(str, "shopid=");
                }
                ManagerLog.i("----------shopid = " + shopid );
            }
            if (!TextUtils.isEmpty(shopid)) {
                ShoppingMallDetailActivity.lunch(mContext,shopid);
                return true;
            }

        }
        return false;
    }
    /**
     * Needs both id and portid. id comes from the first segment containing id=, and portid is only
     * searched for in later segments once id is set. For APPtoProduct?id=12&portid=3 this gives id
     * 12 and portid 3. Because portid= also contains id=, the order of segments matters.
     */
    private boolean isBannertoProduct(String detailUrl){
        if (detailUrl.contains("APPtoProduct")) {
            String[] strings = detailUrl.split("&");
            String id = "";
            String portid = "";
            for (String str : strings) {
                if(TextUtils.isEmpty(id)){
                    id = splitValue(str, "id=");
                }else if(TextUtils.isEmpty(portid)){
                    portid = splitValue(str, "portid=");
                }
                ManagerLog.i("----------id = " + id + " portid = " + portid);
            }
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(portid)) {
                ProductDetailActivity.launch(mContext, id, "" ,portid);
                return true;
            }

        }
        return false;
    }
    /**
     * Returns the text after find, or empty when find is absent. String.split treats find as a
     * regular expression and drops trailing empty pieces. So categoryId=5 gives 5, while a bare
     * categoryId= gives an empty string.
     */
    private String splitValue(String param, String find){
        String value="";
        if(param.contains(find)){
            String[] strings = param.split(find);
            if(strings.length > 1){
                value = strings[1];
            }
        }
        return value;
    }

    /**
     * Replaces the contents, not the list object. Banners tapped afterwards pass the updated items
     * to NewArrivalsActivity.
     */
    public void setRecommendListBean(ArrayList<HomePageBean.RecommendListBean> recommendListBean) {
        this.recommendListBean.clear();
        this.recommendListBean.addAll(recommendListBean);
    }

    /**初始化点*/
    private void addIndicatorImageViews(int size) {
        /**移除之前的view*/
        llIndexContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            // Each dot is 5dp square. Every dot except the first gets a 7dp left margin, leaving
            // 7dp gaps between dots.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(mContext, 5), DensityUtil.dip2px(mContext,
                    5));
            if (i != 0) {
                params.leftMargin = DensityUtil.dip2px(mContext, 7);
            }
//            注灰色，和橙色选择器
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            imageView.setEnabled(false);
            llIndexContainer.addView(imageView);
            // Only the first dot is left enabled here. onPageSelected later leaves only the current
            // one enabled.
            imageView.setEnabled(i == 0);
        }
    }
    /**
     * 设置监听
     * */
    private void setViewPagerChangeListener(final int size) {
        vpAd.clearOnPageChangeListeners();
        vpAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 滑动到某个界面执行该方法
             * */
            @Override
            public void onPageSelected(int position) {
                // The size guard also stops position % size from dividing by zero, since ivList
                // holds one view per banner. With 3 banners, position 4 lights dot 1.
                if (ivList != null && ivList.size() > 0) {
//                    干掉选中-------显示哪个选哪个
                    int newPosition = position % size;
                    for (int i = 0; i < size; i++) {
                        llIndexContainer.getChildAt(i).setEnabled(false);
                        if (i == newPosition) {
                            llIndexContainer.getChildAt(i).setEnabled(true);
                        }
                    }
                }
            }

            /**
             * 正在滑动过程中执行
             * */
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            /**
             * 状态被改变时被执行。
             * */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /** 开启轮播图 */
    private void startADRotate() {
        // Starts only with two or more images and no existing thread. The worker sleeps 15
        // seconds, then posts TYPE_CHANGE_AD, so the page changes on mHandler's thread and not on
        // the worker.
        if (ivList != null && ivList.size() > 1 && mThread == null) {
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!isStopThread) {
                        SystemClock.sleep(15 * 1000); // 15秒切换一次
                        mHandler.sendEmptyMessage(TYPE_CHANGE_AD);
                    }
                }
            });
            mThread.start();
        }
    }
    /** 停止轮播图切换 */
    public void stopADRotate() {
        // The worker reads the volatile flag and leaves its loop after its current sleep, though
        // it may still send one more message. The queued-message removal below and the flag check
        // in handleMessage keep that tick from moving the pager.
        isStopThread = true;
        if (mHandler != null && mHandler.hasMessages(TYPE_CHANGE_AD)) {
            mHandler.removeMessages(TYPE_CHANGE_AD);
        }
    }
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
