/*
 * Builds a list-view header with an auto-rotating image banner, dot indicators and a hidden
 * countdown strip. getView inflates the header and sets the pager height to two fifths of the
 * screen height. It then hands the banner list to dealWithTheView, which builds one clickable
 * ImageView per entry, sets a new adapter, rebuilds the dots and the page listener, and starts
 * rotation. A background thread posts a message to mHandler every 15 seconds, and mHandler moves
 * the pager on its own thread; stopADRotate ends that loop. Each image's click parses its detail
 * link and opens the matching screen, or a web page if no screen matches.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import com.synero.gfresh.buyer.home.view.BannerMessageTopView;
import com.synero.gfresh.buyer.home.view.HeaderViewInterface;
import com.synero.gfresh.buyer.product.ProductListActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告栏
 */
public class MallHeaderBannerView extends HeaderViewInterface<List<DomesticHomeResponse.DataBean.BananerListBean>> {

    /**
     * Message code used to post, detect and remove the rotation tick.
     */
    private static final int TYPE_CHANGE_AD = 0;
    ViewPager vpAd;
    LinearLayout llIndexContainer;
    BannerMessageTopView mBannerMessageTopView;
    /**
     * Once started, the worker stays assigned, so startADRotate runs at most one thread per
     * instance.
     */
    private Thread mThread;
    /**
     * The worker reads this before each sleep; stopADRotate sets it and nothing here clears it.
     */
    private boolean isStopThread = false;
    /**
     * The list passed along when a banner opens the new-arrivals screen; setRecommendListBean
     * fills it.
     */
    ArrayList<HomePageBean.RecommendListBean> recommendListBean = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this view, and ticks sent from the worker thread are handled there, where the
     * pager may be touched.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TYPE_CHANGE_AD) {
                // Each tick advances one page, from the last page of a short list back to the
                // first. The indicator maps the growing position back onto a dot with a modulo.
                vpAd.setCurrentItem(HeaderAdAdapter.nextPage(vpAd));
            }
        }
    };

    /**
     * One page view per banner entry, rebuilt on each dealWithTheView call; its size gates both
     * rotation and indicator updates.
     */
    private List<ImageView> ivList = new ArrayList<>();
    private ImageManager mImageManager;


    public MallHeaderBannerView(Activity activity) {
        super(activity);
        mImageManager = new ImageManager(activity);
    }


    @Override
    protected void getView(final List<DomesticHomeResponse.DataBean.BananerListBean> bannerListBeans, ListView listView) {
        View header = mInflate.inflate(R.layout.header_ad_layout_banner, listView, false);
        vpAd = (ViewPager) header.findViewById(R.id.vp_ad);
        llIndexContainer = (LinearLayout) header.findViewById(R.id.ll_index_container);
        mBannerMessageTopView = (BannerMessageTopView) header.findViewById(R.id.mBannerMessageTopView);

        // Integer steps: a 1920 px screen gives 1920 / 5 = 384, times 2 = 768 px; 1921 px also
        // gives 768.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getScreenHeight(mContext) / 5 * 2));
        vpAd.setLayoutParams(params);
        // The countdown strip starts hidden; initTopDataState and setSecondByAuction feed it, and
        // gone hides it again.
        mBannerMessageTopView.setVisibility(View.GONE);
        //处理View
        dealWithTheView(bannerListBeans);
        listView.addHeaderView(header);
    }

    public void initTopDataState(List<HomePageBean.CountdownListBean> list) {
        mBannerMessageTopView.initTopData(list);
    }

    public void setSecondByAuction(long time, String status) {
        mBannerMessageTopView.setGfreshAuctionStatusTime(time, status);
    }

    public void gone() {
        mBannerMessageTopView.setVisibility(View.GONE);
    }


    public void dealWithTheView(final List<DomesticHomeResponse.DataBean.BananerListBean> bannerListBeans) {
        // A null list leaves the previous pages, dots and rotation untouched; an empty list clears
        // pages and dots and starts no rotation.
        if (bannerListBeans == null) return;
        ivList.clear();
        int count = bannerListBeans.size();
        for (int i = 0; i < count; i++) {
            // The image address is the path and file name joined with no separator added; the
            // detail link is kept for the click handler.
            ivList.add(createImageView(bannerListBeans.get(i).getFilePathMobile() + bannerListBeans.get(i).getFileNameMobile(), bannerListBeans.get(i).getDetailUrl()));
        }
        HeaderAdAdapter mAdapter = new HeaderAdAdapter(mContext, ivList);
        vpAd.setAdapter(mAdapter);

        mBannerMessageTopView.initSecond();
        // Dots and listener get the same count as the pages; startADRotate does nothing when a
        // worker already exists, so repeated calls keep a single timer.
        addIndicatorImageViews(count);
        setViewPagerChangeListener(count);
        startADRotate();
    }


    private ImageView createImageView(final String url, final String detailUrl) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks with an empty link do nothing.
                if (OnClickUtil.getInstance().canClick() && !StringUtils.isEmpty(detailUrl)) {
                    // The checks run in order and the first match wins. The product, shop and
                    // category tests open their screen as a side effect when they return true. A
                    // link that fails all of them, such as one missing a required id, falls
                    // through to the web view.
                    if (detailUrl.contains("APP活动链接")) {
                        NewArrivalsActivity.lunch(mContext, recommendListBean, url);
                    } else if (detailUrl.contains("recommendLink")) {
                        NewArrivalsActivity.lunch(mContext, recommendListBean, url);
                    } else if (isBannertoProduct(detailUrl)) {
                        //去商品
                    } else if (detailUrl.contains("APPtoAuction")) {
                        AuctionMainActivity.launch(mContext);
                    } else if (isBannertoShop(detailUrl)) {
                        //去店铺
                    } else if (isBannertoCategory(detailUrl)) {
                        //去分类
                    } else {
                        WebViewActivity.launch(mContext, "极鲜资讯", detailUrl);
                    }
                }
            }
        });
        // Image loading starts here, before the view is attached to the pager.
        mImageManager.loadUrlImageForBanner(url, imageView);
        return imageView;
    }

    /**
     * 分类 Banner 跳转
     */
    private boolean isBannertoCategory(String listBean) {
        // Example: "APPtoCategory&categoryId=8" splits into "APPtoCategory" and "categoryId=8".
        // The first part yields "" and the second yields "8". Later parts are skipped, and the
        // product list opens for category 8.
        if (listBean.contains("APPtoCategory")) {
            String[] split = listBean.split("&");
            String Categoryid = "";
            for (String s : split) {
                if (TextUtils.isEmpty(Categoryid)) {
                    Categoryid = splitValue(s, "categoryId=");
                }
                ManagerLog.i("----------Categoryid = " + Categoryid);
            }
            if (TextUtils.isEmpty(Categoryid)) {
                return false;
            }
            ProductListActivity.launch(mContext, Categoryid);
        } else {
            return false;
        }
        return true;
    }

    /**
     * shop Banner 跳转
     */
    private boolean isBannertoShop(String listBean) {
        // Same scheme keyed on "shopid=": "APPtoShop&shopid=12" opens shop 12, while
        // "APPtoShop&shopid=" yields an empty id and returns false.
        if (listBean.contains("APPtoShop")) {
            String[] split = listBean.split("&");
            String shopid = "";
            for (String s : split) {
                if (TextUtils.isEmpty(shopid)) {
                    shopid = splitValue(s, "shopid=");
                }
                ManagerLog.i("----------shopid = " + shopid);
            }
            if (TextUtils.isEmpty(shopid)) {
                return false;
            }
            ShoppingMallDetailActivity.lunch(mContext, shopid);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 商品 Banner 跳转
     */
    private boolean isBannertoProduct(String listBean) {
        if (listBean.contains("APPtoProduct")) {
            String[] split = listBean.split("&");
            String id = "";
            String portid = "";
            // Until an id is found, each part is tried for "id="; after that, each part is tried
            // for "portid=". With "APPtoProduct&id=5&portid=2", the second part sets id 5 and the
            // third sets portid 2.
            for (String s : split) {
                if (TextUtils.isEmpty(id)) {
                    id = splitValue(s, "id=");
                } else if (TextUtils.isEmpty(portid)) {
                    portid = splitValue(s, "portid=");
                }
                ManagerLog.i("----------id = " + id + " portid = " + portid);
            }
            // Both values are required; if either is missing, nothing opens and the caller goes on
            // to the other link types.
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(portid)) {
                return false;
            }
            ProductDetailActivity.launch(mContext, id, "", portid);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns the text after the first occurrence of key, up to any second occurrence. It returns
     * "" when key is absent or nothing follows it, because String.split drops trailing empty
     * strings and leaves fewer than two elements. key is used as a regular expression; the keys
     * passed here contain no special characters.
     */
    private String splitValue(String split, String key) {
        if (split.contains(key)) {
            String[] split1 = split.split(key);
            if (split1.length > 1) {
                return split1[1];
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Replaces the contents in place; the field's list object is never swapped.
     */
    public void setRecommendListBean(ArrayList<HomePageBean.RecommendListBean> recommendListBeans) {
        recommendListBean.clear();
        recommendListBean.addAll(recommendListBeans);
    }


    /**
     * 添加指示器图片
     */
    private void addIndicatorImageViews(int count) {
        llIndexContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mContext);
            // Each dot is 5 dp square with a 7 dp gap before every dot but the first. The selector
            // background marks the enabled dot as the current page, and only dot 0 starts enabled.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 5.0f), DensityUtil.dip2px(mContext, 5.0f));
            // 当不是第一个时，设置左边距
            if (i != 0) {
                params.leftMargin = DensityUtil.dip2px(mContext, 7.0f);
            }
            imageView.setLayoutParams(params);
            // 设置背景选择器
            imageView.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            // 设置默认状态不可用
            imageView.setEnabled(false);
            llIndexContainer.addView(imageView);
            imageView.setEnabled(i == 0);
        }
    }

    /**
     * 图片轮播改变监听事件
     */
    private void setViewPagerChangeListener(final int count) {
        // Old listeners are removed first so repeated dealWithTheView calls don't stack listeners
        // that hold stale counts.
        vpAd.clearOnPageChangeListeners();
        vpAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size check also keeps count from being zero in the modulo, since ivList
                // holds count views. Example: count 3 and position 7 enable dot 1 and disable dots
                // 0 and 2.
                if (ivList != null && ivList.size() > 0) {
                    int currentPageIndex = position % count;
                    for (int i = 0; i < count; i++) {
                        llIndexContainer.getChildAt(i).setEnabled(false);
                        if (i == currentPageIndex) {
                            llIndexContainer.getChildAt(i).setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void startADRotate() {
        // Rotation needs at least two pages and no existing worker.
        if (ivList != null && ivList.size() > 1 && mThread == null) {
            mThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // The flag is read only between ticks, so a stop during a sleep takes effect
                    // after that sleep and its message.
                    while (true && !isStopThread) {
                        SystemClock.sleep(1000 * 15); // 15秒钟切一次图片
                        mHandler.sendEmptyMessage(TYPE_CHANGE_AD); // 切换广告
                    }
                }
            });
            mThread.start();
        }
    }


    /**
     * Besides ending the loop, drops any tick already queued.
     */
    public void stopADRotate() {
        isStopThread = true;
        if (mHandler != null) {
            if (mHandler.hasMessages(TYPE_CHANGE_AD)) {
                mHandler.removeMessages(TYPE_CHANGE_AD);
            }
        }
    }

    /**
     * 获取获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        // Full display height in pixels, taken from the default display's metrics.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

}
