/*
 * Drives the buyer home screen. After view injection it registers on two event buses, sets up a
 * location client and requests home page data for the stored port. Each home page response fills
 * or refreshes the list headers; the first one starts location, whose callback picks a port by
 * city, and later ones request the product list directly. Each product response rebuilds the
 * category tabs, the filters, the adapter and the scroll listener, which keeps the top filter bar
 * sticky and fades the title bar. Responses are routed by request name in onResponse, and the
 * product query is built from shared fields that the filter and tab listeners change.
 */
package com.synero.gfresh.buyer.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.cache.LCIMConversationItemCache;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.home.adapter.TravelingAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.dialog.LuckDrawDialog;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.ChannelEntity;
import com.synero.gfresh.buyer.home.model.FilterData;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.model.OperationEntity;
import com.synero.gfresh.buyer.home.model.TravelingEntity;
import com.synero.gfresh.buyer.home.response.HomePageResponse;
import com.synero.gfresh.buyer.home.response.HomeProductResponse;
import com.synero.gfresh.buyer.home.response.LuckdrawResponse;
import com.synero.gfresh.buyer.home.util.ColorUtil;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.home.util.OverallCountDownUtil;
import com.synero.gfresh.buyer.home.view.BigKindViewPageView;
import com.synero.gfresh.buyer.home.view.FilterViewHome;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.home.view.HeaderAdViewView;
import com.synero.gfresh.buyer.home.view.HeaderBrandView;
import com.synero.gfresh.buyer.home.view.HeaderChannelViewView;
import com.synero.gfresh.buyer.home.view.HeaderDividerViewView;
import com.synero.gfresh.buyer.home.view.HeaderFilterViewView;
import com.synero.gfresh.buyer.home.view.HeaderOperationViewView;
import com.synero.gfresh.buyer.home.view.HeaderSpecialRecommendationView;
import com.synero.gfresh.buyer.home.view.HomePageNoDataView;
import com.synero.gfresh.buyer.home.view.SmoothListView.SmoothListView;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseActivity;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseListActivity;
import com.synero.gfresh.buyer.search.SearchActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.bean.HomePortListInfo;
import com.synero.gfresh.message.PushMessageActivity;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;
import com.synero.gfresh.views.Popuntilsehelp;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AndroidAnnotations builds a generated subclass that injects the views, beans and REST service
 * and calls afterView once the layout exists. The three interfaces let one object take
 * pull-to-refresh and load-more from the list, every HTTP helper response, and countdown ticks.
 */
@EFragment(R.layout.gb_activity_main)
public class HomePageFragment extends BaseFragment implements SmoothListView.ISmoothListViewListener ,BaseHttpPostHelper.OnPostResponseListener,ProductCountDownUtils.CountDownListener {

    /**
     * Shown and hidden through the base class's showLoading and removeLoading, which reach it
     * through getLoadingView.
     */
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.fl_action_more)
    RelativeLayout flActionMore;
    @ViewById(R.id.lin_location)
    LinearLayout lin_location;
    @ViewById
    HomePageNoDataView mHomePageNoDataView;
    @ViewById(R.id.tv_location)
    TextView tv_location;
    @ViewById(R.id.view_action_more_bg)
    View viewActionMoreBg;
    /**
     * True until the first successful home page response. That response starts location instead of
     * loading products, and it is cleared then, so later responses request products directly.
     */
    boolean isFirstlogin=true;
    public int m=0;
    @ViewById(R.id.listView)
    SmoothListView smoothListView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;
    @ViewById(R.id.tv_title)
    TextView tvTitle;
    @ViewById(R.id.frame_search)
    FrameLayout frame_search;
    @ViewById(R.id.fv_top_filter)
    FilterViewHome fvTopFilter;
    @ViewById(R.id.rl_bar)
    RelativeLayout rlBar;
    private Context mContext;
    private Activity mActivity;

    private HeaderAdViewView listViewAdHeaderView;
    private HeaderBrandView mHeaderBrandView;
    private HeaderChannelViewView headerChannelView;
    private HeaderOperationViewView headerOperationViewView;
    private HeaderSpecialRecommendationView headerSpecialRecommendationView;
    private HeaderFilterViewView headerFilterViewView;

    //数据源
    private TravelingAdapter mAdapter;
    private List<String> adList = new ArrayList<>();
    private List<ChannelEntity> channelList = new ArrayList<>();
    private List<OperationEntity> operationList = new ArrayList<>();
    private List<TravelingEntity> travelingList = new ArrayList<>();
    /**
     * Refilled on every home page response. The banner header holds this same list, and it is
     * passed to the new arrivals screen.
     */
    ArrayList<HomePageBean.RecommendListBean> recommendListBean = new ArrayList<>();
    //条目View
    private View itemHeaderAdView, itemHeaderFilterView;
    //轮播、筛选View内滑与上滑的标志
    private int adViewHeight = 180,adViewTopSpace, filterViewTopSpace, filterViewPosition = 4,filterVisibleCount = 0;
    /**
     * Window height in pixels, used only to size the empty-list placeholder.
     */
    private int mScreenHeight;
    /**
     * Tracks whether the list is idle; onScroll uses it to skip measuring once the banner has
     * scrolled above the top.
     */
    private boolean isScrollIdle = true;

    //是否吸顶
    private boolean isStickyTop = false;

    /**
     * Set when the filter header is tapped and cleared the first time a scroll pass finds the
     * filter sticky, so the panel opens once per tap.
     */
    private boolean isSmooth = false;

    //标题栏高度（dp）
    private final int titleViewHeight = 50;
    /**
     * Tab index of the last filter click, kept so the panel can be opened after the scroll
     * finishes.
     */
    private int filterPosition = -1;
    @ViewById(R.id.view_title_bg)
    View viewTitleBg;

    BigKindViewPageView bigKindViewPageView;

    private HeaderDividerViewView headerDividerViewView;
    public LocationClient mLocationClient;
    private List<HomePortListInfo> portList = new ArrayList<>();
    /**
     * City name from the last location fix with the city suffix removed. It stays empty until a
     * fix arrives, and an empty value matches no port.
     */
    String city = "";
    /**
     * Copied from the stored port in sendHomeProduct. Sort, filter and tab requests reuse it, so
     * they query the port that was last applied.
     */
    private String portId = "";
    private MyLocationLister mLocationLister;
    ArrayList<HomePageBean.CityPortListBean> cityPortListBeans = new ArrayList<>();
    ArrayList<HomePageBean.CityPortListBean> hotCityListBeans = new ArrayList<>();

    /**
     * While true, the next product response rebuilds the date and specification filter lists.
     * Refresh, a port change, retry and a tab click set it again.
     */
    private Boolean isSelectRefresh=true;

    /**
     * List page for the news ticker and the detail page prefix. Both are replaced on each home
     * page response.
     */
    private String newsUrl="";
    private String newsUrlDetails="";
    /**
     * This field and the three below make up the product query. Sort and filter clicks change one
     * or two of them, and a tab click clears the last three.
     */
    private String categoryId = "";
    private String arriveDates = "";
    private String specIds = "";
    private String mAreaId = "";
    /**
     * Taken from the first countdown entry only. An empty countdown list leaves the previous
     * values, which each tick passes to the banner.
     */
    private String isAuction;
    private long countdownBean;
    /**
     * While true, the next product response sets the top bar's labels, multiselect mode and tab
     * listener, then clears the flag.
     */
    private Boolean isTopFlag=true;
    /**
     * Set from the home page response. It decides whether the recommendation title event opens the
     * new arrivals screen.
     */
    private Boolean recommendFlag;
    private Boolean isFirst=true;


    public List<String> timeList =new ArrayList<>();
    /**
     * Created on the thread that builds the fragment and used only to post the delayed refresh and
     * load-more stops.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Last successful home page response, or null if none has arrived yet. Failures use it to
     * decide whether the no-data view is shown. The search click reads its hot terms from it.
     */
    HomePageResponse mHomePageResponse;

    /**
     * Shared countdown whose seconds are reset to zero on each home page response and read on
     * every tick for the recommendation header.
     */
    OverallCountDownUtil mOverallCountDownUtil;

    private FilterData filterData;
    int mSelect;
    Popuntilsehelp popuntilsehelp;

    /**
     * 弹框
     */
    LuckDrawDialog mLuckDrawDialog;

    /***
     * 上面筛选栏
     * **/
    List<FilterEntity> leftListData = new ArrayList<>();
    /**
     * Specification tabs rebuilt together with the date list. Only the date list is handed to the
     * top filter bar.
     */
    List<FilterEntity> rightListData = new ArrayList<>();
    /**
     * Category tabs rebuilt from every product response and shared by the header filter and the
     * sticky top bar.
     */
    List<FilterEntity> dataForTop = new ArrayList<FilterEntity>();

    /**
     *倒计时
     */
    @Bean
    ProductCountDownUtils productCountDownUtils;
    /**
     * Set once the news ticker exists and has started rolling, so onResume only resumes a ticker
     * that was created.
     */
    boolean rollingflag;
    /**
     * initData runs first because it starts the countdown bean. The page request comes last, after
     * the loading view is shown, and uses whatever port was stored before.
     */
    @AfterViews
    void afterView() {
        initData();
        EventBus.getDefault().register(this);
        // The older bus finds handlers by the onEvent method name, which is how the chat message
        // handler without an annotation is reached.
        de.greenrobot.event.EventBus.getDefault().register(this);
        InitLocation();
        showLoading();
        // Clears every cart selection each time the fragment's views are built.
        ShoppingUtil.getInstance(mContext).removeAllSelect();
        gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
    }

    /**
     * Caches the activity as both context fields and reads the window height, then starts the
     * per-second countdown and attaches this fragment as its listener.
     */
    private void initData() {
        mContext = getActivity();
        mActivity = getActivity();
        mScreenHeight = DensityUtil.getWindowHeight(getActivity());
        mOverallCountDownUtil = OverallCountDownUtil.getInstance(getActivity());
        productCountDownUtils.startCountDown();
        productCountDownUtils.setCountDownListener(this);
    }

    /**
     * On each tick, the banner gets the first countdown's difference time and sign, and the
     * recommendation header gets the shared seconds. Either header is skipped until it exists.
     */
    @Override
    public void onCountDown() {
        if (listViewAdHeaderView!=null){
            listViewAdHeaderView.setSecondByAuction(countdownBean,isAuction);
        }
        if (headerSpecialRecommendationView!=null) {
            headerSpecialRecommendationView.initTime(mOverallCountDownUtil.getSeconds());
        }
    }

    /**
     * Copies the home page fields into the fields above and into the headers. Each header is
     * created and added to the list on the first call, and updated in place on later calls, so
     * headers are never added twice. Creation order fixes the list order: banner, area pager,
     * news, recommendation, divider. The product filter header is added later and stays last.
     */
    private void initView(HomePageResponse response) {
        // Restarts the shared countdown from zero for the new page data.
        mOverallCountDownUtil.setSeconds(0);
        newsUrl = response.getData().getNewsUrl();
        newsUrlDetails=response.getData().getNewsDetailUrl();
        recommendFlag=response.getData().isRecommendFlag();
        if (response.getData().getCountdownList() != null && response.getData().getCountdownList().size() > 0) {
            countdownBean = response.getData().getCountdownList().get(0).getDiffTime();
            isAuction = response.getData().getCountdownList().get(0).getSign();
        }
        timeList.clear();
        timeList.addAll(response.getData().getTimeList());
        // The sticky filter stays hidden until a scroll pass decides it should show.
        fvTopFilter.setVisibility(View.GONE);
        cityPortListBeans.clear();
        cityPortListBeans.addAll(response.getData().getCityPortList());
        hotCityListBeans.clear();
        recommendListBean.clear();
        recommendListBean.addAll(response.getData().getRecommendList());
        // The hot city list may be absent, so it is guarded, unlike the port list above.
        if (response.getData().getHotCityList() != null) {
            hotCityListBeans.addAll(response.getData().getHotCityList());
        }
        // Baseline title tint. The scroll handler adds its fraction to this value, so 0.4 rises to
        // 1.
        viewTitleBg.setAlpha((float) 0.4);
        if (listViewAdHeaderView == null) {
            listViewAdHeaderView = new HeaderAdViewView(getActivity());
            listViewAdHeaderView.fillView(response.getData().getBananerList(), smoothListView);
            listViewAdHeaderView.setRecommendListBean(recommendListBean);
        } else {
            listViewAdHeaderView.setRecommendListBean(recommendListBean);
            listViewAdHeaderView.dealWithTheView(response.getData().getBananerList());
        }
        if (bigKindViewPageView == null) {
            bigKindViewPageView = new BigKindViewPageView(getActivity());
            bigKindViewPageView.fillView(response.getData().getHomeAreaList(), smoothListView);
        } else {
            bigKindViewPageView.dealWithTheView(response.getData().getHomeAreaList());
        }
        if (headerOperationViewView == null) {
            headerOperationViewView = new HeaderOperationViewView(getActivity());
            headerOperationViewView.fillView(response.getData().getNewsList(), smoothListView);
            // The ticker starts rolling only when it is first created; onPause and onResume pause
            // and resume it after that.
            headerOperationViewView.rollingResume();
            rollingflag=true;
        } else {
            headerOperationViewView.dealWithTheView(response.getData().getNewsList());
        }
        ArrayList<HomePageBean.RecommendListBean> recommendList;
        recommendList = response.getData().getRecommendList();
        if (headerSpecialRecommendationView == null) {
            headerSpecialRecommendationView = new HeaderSpecialRecommendationView(getActivity());
            headerSpecialRecommendationView.fillView(recommendList, smoothListView);
            // The divider is made together with the recommendation header, so it is also added to
            // the list only once.
            headerDividerViewView = new HeaderDividerViewView(getActivity());
            headerDividerViewView.fillView("", smoothListView);
        } else {
            headerSpecialRecommendationView.dealWithTheView(recommendList);
        }
        // wired with the headers, so news, recommendation and message taps work before the products load
        initHeaderListener();
    }

    /**
     * Runs after every home page response and replaces the previous listeners, so the news URLs
     * read at click time are the latest ones.
     */
    private void initHeaderListener() {
        if (headerOperationViewView != null) {
            headerOperationViewView.setonItemClickListener(new HeaderOperationViewView.onItemClickListener() {
                @Override
                public void onNewsItemClick(String NewsId) {
                    // Click throttle. A tap that comes too soon after the previous one is dropped.
                    if (OnClickUtil.getInstance().canClick()) {
                        // An empty id opens the news list. Otherwise the id is appended, for
                        // example a prefix ending in "?a=1" and id 7 give "?a=1&ID=7".
                        if (StringUtils.isEmpty(NewsId)) {
                            NewsDetailActivity_.lunch(getActivity(), newsUrl);
                        } else {
                            NewsDetailActivity_.lunch(getActivity(), newsUrlDetails + "&ID=" + NewsId);
                        }
                    }
                }
            });
        }
        if (headerSpecialRecommendationView != null) {
            headerSpecialRecommendationView.setonItemClickListener(new HeaderSpecialRecommendationView.OnItemClickListener() {
                @Override
                public void onItemClick(String id) {
                    // A recommendation tap only passes through the click throttle; this listener
                    // opens no screen.
                    OnClickUtil.getInstance().canClick();
                }
            });
        }
        flActionMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnClickUtil.getInstance().canClick()) {
                    // Logged-out users go to login rather than to the message screen.
                    if (!AccountUtils.getInstance(getActivity()).isLogin()) {
                        Intent intent = new Intent(getActivity(), LoginActivity_.class);
                        startActivity(intent);
                    } else {
                        PushMessageActivity.launch(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Runs after every product response, so each listener set here replaces the one from the
     * previous response. It has to run after the filter header exists, because its first step uses
     * that header.
     */
    private void initListener() {

        // An empty click listener makes the title bar clickable, so taps on it are consumed rather
        // than passed to the list beneath.
        rlBar.setOnClickListener(v -> {

        });
        // A tap on the in-list filter stores the tab and scrolls the filter header to just under
        // the title bar. The panel itself is opened later by onScroll once the bar is sticky.
        headerFilterViewView.setOnFilterClickListener(new HeaderFilterViewView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                isSmooth = true;
                // The offset converts the 50 dp title height to pixels, for example 150 px at
                // density 3.
                smoothListView.smoothScrollToPositionFromTop(filterViewPosition,
                        DensityUtil.dip2px(mContext, titleViewHeight));
            }
        });
        fvTopFilter.setOnFilterClickListener(new FilterViewHome.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Taps on the top bar do nothing until it is sticky. When it is, the panel opens
                // right away.
                if (isStickyTop) {
                    filterPosition = position;
                    fvTopFilter.showFilterLayout(position);
                    // Scrolls again only when the filter header's top is more than 3 dp from the
                    // title height. For example 52 dp is left alone, while 60 dp or 40 dp scrolls
                    // back to 50.
                    if (titleViewHeight - 3 > filterViewTopSpace || filterViewTopSpace > titleViewHeight + 3) {
                        smoothListView.smoothScrollToPositionFromTop(filterViewPosition,
                                DensityUtil.dip2px(mContext, titleViewHeight));
                    }
                }
            }
        });
        fvTopFilter.setOnItemSortClickListener(new FilterViewHome.OnItemSortClickListener() {
            @Override
            public void onItemSortClick(String type) {
                // Changes only the arrival date and keeps the category, specification and area
                // filters.
                arriveDates = type;
                showLoading();
                gfreshHttpPostHelper.getHomeProduct(HomePageFragment.this, portId, categoryId, arriveDates, specIds, mAreaId);
            }
        });

        fvTopFilter.setOnItemFilterClickListener(new FilterViewHome.OnItemFilterClickListener() {
            @Override
            public void onItemFilterClick(String type, String val) {
                // The value string becomes the specification ids and the type becomes the area id,
                // and both are sent with the current date and category.
                specIds = val;
                mAreaId = type;
                ManagerLog.d("specIds="+specIds);
                showLoading();
                gfreshHttpPostHelper.getHomeProduct(HomePageFragment.this, portId, categoryId, arriveDates, specIds, mAreaId);
            }
        });
        // Both are turned on every time this runs. fillAdapter's earlier switch-off on an empty
        // list is therefore overwritten here.
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(true);
        smoothListView.setSmoothListViewListener(this);
        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {

            @Override
            public void onSmoothScrolling(View view) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The idle flag lets the next pass skip work once the banner is above the top.
                isScrollIdle = (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                ManagerLog.i("--------firstVisibleItem = " + firstVisibleItem +
                        " visibleItemCount = " + visibleItemCount +
                        " totalItemCount = " + totalItemCount);
                // When scrolling has stopped and the banner top is above the screen, nothing is
                // remeasured. The sticky state and the title color from the last pass stay as they
                // are.
                if (isScrollIdle && adViewTopSpace < 0) {
                    return;
                }
                // Cached on the first pass that finds it. Child indexes count from the first
                // visible row, so with row 0 first the banner is child 1. If it is off screen,
                // getChildAt returns null and the lookup is tried again on the next pass.
                if (itemHeaderAdView == null) {
                    // 0 position is header
                    itemHeaderAdView = smoothListView.getChildAt(1 - firstVisibleItem);
                }
                if (itemHeaderAdView != null) {
                    //这里需要将view的Y轴坐标convert into DensityUtil	
                    adViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderAdView.getTop());
                    adViewHeight = DensityUtil.px2dip(mContext, itemHeaderAdView.getHeight());
                }
                // The child index is the filter's list position minus the first visible row. For
                // example, position 6 with row 2 first is child 4.
                if (itemHeaderFilterView == null) {
                    // 筛选条目的位置，需要相对第一条目而言。
                    itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                }
                if (itemHeaderFilterView != null) {
                    filterViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                    // Counts passes where the filter header sat below the top edge. The bar cannot
                    // become sticky until this has happened at least once.
                    if (filterViewTopSpace > 0) {
                        filterVisibleCount++;
                    }
                }
                // Sticky once the filter top reaches the title bar. For example, 48 dp shows the
                // top bar and 80 dp hides it.
                if (filterViewTopSpace <= titleViewHeight && filterVisibleCount != 0) {
                    isStickyTop = true;
                    fvTopFilter.setVisibility(View.VISIBLE);
                } else {
                    isStickyTop = false;
                    fvTopFilter.setVisibility(View.GONE);
                }
                // Past the filter header, its cached top is no longer updated, so the bar is
                // forced sticky by position instead.
                if (firstVisibleItem > filterViewPosition) {
                    isStickyTop = true;
                    fvTopFilter.setVisibility(View.VISIBLE);
                }

                // Set by the header filter click. The panel opens only after the scroll it started
                // has made the filter sticky, and only once per click, after this pass has laid out the bar.
                if (isSmooth && isStickyTop) {
                    isSmooth = false;
                    fvTopFilter.post(() -> fvTopFilter.showFilterLayout(filterPosition));
                }
                // Tells the top bar its state before the title color is recomputed. The color step
                // can also set isStickyTop to true.
                fvTopFilter.setStickyTop(isStickyTop);
                handleTitleBarColorEvaluate();
            }
        });
        smoothListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ManagerLog.i("----header child count = " + smoothListView.getHeaderViewsCount());
                // Rows before the header count are headers and are ignored. Otherwise the header
                // count is subtracted to index the adapter, for example 7 headers and position 9
                // give item 2.
                if (position < smoothListView.getHeaderViewsCount()) {
                    return;
                }

                if (OnClickUtil.getInstance().canClick()){
                    // Both the id and the name are read from the same adapter item, which is cast
                    // to a home product bean.
                    ProductDetailActivity.launch(getActivity(), ((HomeProductBean.HomeProductListBean) mAdapter.mList.get(position - smoothListView.getHeaderViewsCount())).getId(), ((HomeProductBean.HomeProductListBean) mAdapter.mList.get(position - smoothListView.getHeaderViewsCount())).getCnproductName());
                }
            }
        });
    }

    /**
     * Joins the hot search terms with a trailing comma each, for example two terms a and b give
     * "a,b,". Before any page has loaded it passes an empty string.
     */
    @Click(R.id.frame_search)
    void frame_search() {
        if(OnClickUtil.getInstance().canClick()){
            String search = "";
            if (mHomePageResponse != null) {
                if (mHomePageResponse.getData().getHotSearchList() != null) {
                    for (int i = 0; i < mHomePageResponse.getData().getHotSearchList().size(); i++) {
                        search = search + mHomePageResponse.getData().getHotSearchList().get(i) + ",";
                    }
                }
            }
            SearchActivity.launch(getActivity(), search);
        }
    }

    /**
     * Opens the city and port picker with the lists and city from the last home page and location.
     * The port change comes back as the "CityPortListActivity" string event.
     */
    @Click(R.id.lin_location)
    void lin_location() {
        if(OnClickUtil.getInstance().canClick()) {
            CityPortListActivity.lunch(getActivity(), cityPortListBeans, city, hotCityListBeans);
        }
    }
    /**
     * A null or empty product list is replaced by a single no-data entry that fills the screen
     * minus 192 dp. For example, 1920 px at density 3 leaves 1344 px.
     */
    private void fillAdapter(List<HomeProductBean.HomeProductListBean> travelingData) {
        if (travelingData == null || travelingData.size() == 0) {
            int mPagerHeight = mScreenHeight - DensityUtil.dip2px(mContext, 192);
            smoothListView.setLoadMoreEnable(false);
            mAdapter.setData(ModelUtil.getNoDataEntity(mPagerHeight));
        } else {
            mAdapter.setData(travelingData);
        }
    }

    /**
     * Two regimes, chosen by the banner's top offset. A positive offset means the list is pulled
     * down, and the bar fades out over 60 dp, for example 30 dp gives alpha 0.5 and 60 dp or more
     * gives 0.
     */
    private void handleTitleBarColorEvaluate() {
        // When the offset is zero or negative, the fraction is the distance scrolled over the
        // banner height minus the title height. For example, -65 dp with a 180 dp banner gives
        // 65/130 = 0.5, a title tint of 0.9, and a color halfway from transparent to blue.
        if (adViewTopSpace > 0) {
            // 效果：当轮播条目划上去时，一点点把慢慢把banner图片给遮住。
            float fraction = 1.0f - adViewTopSpace * 1.0f / 60;
            if (fraction < 0f) {
                fraction = 0f;
            }
            rlBar.setAlpha(fraction);
        } else {
            // 效果：当轮播条目划下来时，一点点显示标题或其他。（即渲染颜色明显的过程）
            float fraction = Math.abs(adViewTopSpace)
                    * 1.0f / (adViewHeight - titleViewHeight);
            // The fraction is clamped to the 0 to 1 range, so a short banner cannot push the tint
            // past solid.
            if (fraction < 0) {
                fraction = 0f;
            }
            if (fraction > 1) {
                fraction = 1f;
            }
            rlBar.setAlpha(1f);
            if (fraction < 1 && !isStickyTop) {
                viewTitleBg.setAlpha(fraction + 0.4f);
                rlBar.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(mContext,
                        fraction, R.color.transparent, R.color.dodgerblue));
            } else {
                // A full fraction or a sticky filter gives a solid blue bar and marks the filter
                // sticky. The next scroll pass recomputes that state.
                isStickyTop = true;
                viewTitleBg.setAlpha(1f);
                rlBar.setBackgroundColor(mContext.getResources().getColor(R.color.dodgerblue));
            }
        }
    }
    /**
     * Undoes what afterView set up: both bus registrations, banner rotation, and the location
     * listener and client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        if (listViewAdHeaderView != null) {
            listViewAdHeaderView.stopADRotate();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationLister);
            mLocationClient.stop();
        }
    }

    /**
     * Reports whether the top filter's panel is open. Before the views exist it reports false.
     */
    public boolean isShow() {
        if (fvTopFilter != null) {
            return fvTopFilter.isShowing();
        }
        return false;
    }

    public void resetAllStatus() {
        fvTopFilter.resetAllStatus();
    }
    /**
     * ---------SmoothListView---------
     */

    @Override
    public void onRefresh() {
        // Resets both filter flags so the next product response rebuilds the filters and the top
        // bar. The spinner stops after 500 ms whether or not the page request has finished.
        isTopFlag=true;
        isSelectRefresh=true;
        showLoading();
        gfreshHttpPostHelper.getHomePage(this,PortUtils.getInstance(getActivity()).getPortID());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothListView.stopRefresh();
                smoothListView.setRefreshTime("刚刚");
            }
        }, 500);
    }

    /**
     * No more data is requested. The load-more indicator is only stopped after two seconds.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                smoothListView.stopLoadMore();
            }
        }, 2000);
    }

    /**
     * ---------Location定位---------
     */
    private void InitLocation() {
        // Configures the client without starting it. It is started on the first successful home
        // page response, and the listener stops it after the first fix, so the 10-second scan
        // interval does not keep it running.
        mLocationClient = new LocationClient(mContext);
        mLocationLister = new MyLocationLister();
        mLocationClient.registerLocationListener(mLocationLister);
        LocationClientOption mOption = new LocationClientOption();
        // 设置返回地址信息，默认关闭
        mOption.setIsNeedAddress(true);
        mOption.setOpenGps(true);// 设置是否开启gps，默认是false
        mOption.setScanSpan(10000);// 设置定时定位的时间间隔。单位毫秒
        // 设置百度经纬度坐标系格式，默认gcj02
        mOption.setCoorType("bd09ll");
        mLocationClient.setLocOption(mOption);
    }

    /**
     * Resumes the news ticker, redraws product rows so cart changes made elsewhere appear, and
     * asks for the message count. The badge is first set from chat unread state alone and is set
     * again when the count arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        //旋转轮播恢复
        if (rollingflag){
            headerOperationViewView.rollingResume();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        gfreshHttpPostHelper.queryMessageCount(this);
        if (updateConversationList()) {
            viewActionMoreBg.setVisibility(View.VISIBLE);
        } else {
            viewActionMoreBg.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs when the fragment becomes visible; loading is driven by afterView and the events.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ManagerLog.d("-----------setUserVisibleHint");
        }
    }
    /**
     * Pauses the news ticker while the fragment is not in the foreground; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (headerOperationViewView != null) {
            headerOperationViewView.rollingPause();
        }
        ManagerLog.v("HomeonPause");
    }

    /**
     * No action when a request starts; loading is shown by each caller before it sends its
     * request.
     */
    @Override
    public void onStartPost() {

    }
    /**
     * -----------------------接口回调
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String request) {
        // Responses are told apart by request name. On success the response is cast to that
        // request's type, so a new request needs its own branch here.
        if (isSuccess) {
            if (request.equals("getHomePageData")) {
                mHomePageNoDataView.setVisibility(View.GONE);
                mHomePageResponse = (HomePageResponse) response;
                initView(mHomePageResponse);
                // The first success starts location, and the location callback then calls
                // sendHomeProduct. Later successes call it directly.
                if(isFirstlogin){
                    isFirstlogin=false;
                    mLocationClient.start();
                }else {
                    sendHomeProduct(mHomePageResponse);
                }
            } else if (request.equals("getHomeProduct")) {
                initProductData((HomeProductResponse) response);
            } else if (request.equals("queryClientShoppingCartList")) {
                isFirst = false;
                queryClientShoppingCartList((ShoppingCartResponse) response);
            } else if (request.equals("queryMessageCount")) {
                queryMessageCount((QueryMessageCountResponse) response);
            } else if (TextUtils.equals(request, "getRepareContract")) {
                showRepareContractResponse((RepareContractResponse) response);
            }else if (TextUtils.equals(request, "getLuckdraw")) {
                LuckdrawResponse luckdrawResponse = (LuckdrawResponse) response;
                // The draw dialog is shown only when the server sets the show flag.
                if (luckdrawResponse.getData().isShowFlag()){
                    mLuckDrawDialog = LuckDrawDialog.getInstance(luckdrawResponse.getData().getShowMessage());
                    mLuckDrawDialog.show(getFragmentManager(), null);
                }
            }
        } else {
            // A failed home page shows the no-data view only if nothing has loaded yet. Otherwise
            // the old content stays. Any other failure just removes the loading view.
            if (request.equals("getHomePageData")) {
                if (mHomePageResponse == null) {
                    removeLoading();
                    homeNoData();
                } else {
                    removeLoading();
                }
            } else {
                removeLoading();
            }
        }
    }

    /**
     * Replaces the cached cart with the server list, then redraws the rows so the quantities
     * match.
     */
    private void queryClientShoppingCartList(ShoppingCartResponse response) {
        ShoppingUtil.getInstance(getActivity()).refreshCartJSONArray(response.getData());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void queryMessageCount(QueryMessageCountResponse response) {
        // The && binds tighter than ||. The badge shows when the count is non-empty and not "0",
        // or when any chat conversation has unread messages. For example, a count of "0" with an
        // unread chat still shows it.
        if (!TextUtils.isEmpty(response.getData().getCount()) && !response.getData().getCount().equals("0") || updateConversationList()) {
            viewActionMoreBg.setVisibility(View.VISIBLE);
        } else {
            viewActionMoreBg.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the older bus registration by its method name. Each chat message event
     * rechecks unread state for the badge.
     */
    public void onEvent(LCIMIMTypeMessageEvent messageEvent) {
        //有新消息
        if (updateConversationList()) {
            viewActionMoreBg.setVisibility(View.VISIBLE);
        } else {
            viewActionMoreBg.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有未读会话
     */
    private boolean updateConversationList() {
        // Without a chat client it reports no unread. Otherwise it returns true at the first
        // cached conversation whose unread count is above zero.
        if (LCChatKit.getInstance().getClient() != null) {
            for (String conversationId : LCIMConversationItemCache.getInstance().getSortedConversationList()) {
                if (LCChatKit.getInstance().getClient().getConversation(conversationId).getUnreadMessagesCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The retry listener repeats the refresh path: it resets both filter flags, reloads the stored
     * port's page and shows the stored city name.
     */
    private void homeNoData() {
        mHomePageNoDataView.setVisibility(View.VISIBLE);
        mHomePageNoDataView.setOnClickRefresh(new HomePageNoDataView.OnClickRefreshListener() {
            @Override
            public void OnClickRefresh() {
                isTopFlag=true;
                isSelectRefresh=true;
                showLoading();
                gfreshHttpPostHelper.getHomePage(HomePageFragment.this, PortUtils.getInstance(getActivity()).getPortID());
                tv_location.setText(PortUtils.getInstance(getActivity()).getCityName());
            }
        });
    }

    /**
     * Handles each product response in order: the daily draw check, the category tabs, the
     * one-time header creation, filter rebuilds as flagged, the adapter, and finally the filter
     * position and listeners.
     */
    private void initProductData(HomeProductResponse response) {
        removeLoading();
        isShowLuckDraw();
        // The category tabs are rebuilt from every product response, so a port change brings its
        // own categories.
        dataForTop.clear();
        for (HomeProductBean.CategoryListBean itemBean : response.getData().getCategoryList()) {
            dataForTop.add(new FilterEntity(itemBean.getId(), itemBean.getName()));
        }
        // The filter header is created on the first product response, after all home page headers,
        // so it is always the last header in the list.
        if (headerFilterViewView== null) {
            headerFilterViewView = new HeaderFilterViewView(getActivity());
            headerFilterViewView.fillView(new Object(), smoothListView);
            headerFilterViewView.setTextLeft(("到货日期"));
            headerFilterViewView.setTextRight(("产品规格"));
            // Each tab strip is given the other bar's horizontal scroll view. The top bar gets
            // this header's view in the isTopFlag block below.
            headerFilterViewView.setDataForTop(dataForTop, fvTopFilter.getFilter_scroll().getHorizontalScrollView());
            headerFilterViewView.setOnTopItemClickListener(new HeaderFilterViewView.onTopItemClickListener() {
                @Override
                public void onItemClick(int index) {

                }
            });
        }else {
            headerFilterViewView.setDataForTop(dataForTop, fvTopFilter.getFilter_scroll().getHorizontalScrollView());
        }
        // Dates are formatted as yyyy-MM-dd and used as both key and label. Specifications keep
        // their id and name. The top bar gets the dates and the area specification groups.
        if (isSelectRefresh){
            isSelectRefresh=false;
            leftListData.clear();
            rightListData.clear();
            for (String string : response.getData().getArriveDateList()) {
                leftListData.add(new FilterEntity(DateUtils.getStringByFormat(string,"yyyy-MM-dd"), DateUtils.getStringByFormat(string,"yyyy-MM-dd")));
            }
            for (HomeProductBean.SpecificationListBean itemBean : response.getData().getSpecificationList()) {
                rightListData.add(new FilterEntity(itemBean.getId(), itemBean.getName()));
            }
            fvTopFilter.setFilterData(mActivity, leftListData, response.getData().getAreaSpecGroupList());
        }
        // The top bar's labels, selection modes, first-tab event and tab listener are set only
        // after refresh, retry, a port change or the first load.
        if (isTopFlag){
            isTopFlag=false;
            fvTopFilter.setTextLeft(("到货日期"));
            fvTopFilter.setTextRight(("产品规格"));
            fvTopFilter.setLvRightMultiselect();
            fvTopFilter.setLeftMultiselect();
            EventBus.getDefault().post(new FilterSelectEvent(0,"home"));
            fvTopFilter.setDataForTop(dataForTop,headerFilterViewView.getFilterView().getFilter_scroll().getHorizontalScrollView());
            fvTopFilter.setOnTopItemClickListener(new FilterViewHome.onTopItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // A tab click closes an open panel, clears the sort and filters, flags the
                    // filters for rebuild and loads the tapped category.
                    if (isShow()) {
                        // 点击顶部tab时，需要取消之前筛选的状态。
                        resetAllStatus();
                    }
                    specIds = "";
                    arriveDates = "";
                    mAreaId = "";
                    isSelectRefresh=true;
                    categoryId = dataForTop.get(index).getKey();
                    showLoading();
                    gfreshHttpPostHelper.getHomeProduct(HomePageFragment.this, portId, categoryId, arriveDates, specIds, mAreaId);
                }
            });
        }
        //加载产品
        List<HomeProductBean.HomeProductListBean> dataHome = new ArrayList<>();
        // Copies the products so the adapter starts with its own list; fillAdapter below then sets
        // the data again.
        dataHome.clear();
        dataHome.addAll(response.getData().getHomeProductList());
        ManagerLog.v("list.size"+dataHome.size());
        // The adapter is created once. Quantity taps on a row go to modifyShoppingCart, which runs
        // in the background.
        if (mAdapter == null) {
            mAdapter = new TravelingAdapter(getActivity(), dataHome);
            smoothListView.setAdapter(mAdapter);
            mAdapter.setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
                @Override
                public void onUpClick(String productid, int num, String count) {
                    modifyShoppingCart(productid, num, count);
                }
            });
        }
        fillAdapter(response.getData().getHomeProductList());
        // The filter header is the last header, so its position is the header count minus one. For
        // example, 7 headers give 6.
        filterViewPosition = smoothListView.getHeaderViewsCount() - 1 ;
        initListener();
    }

    /**
     * Branches on the stored first-run marker. With no marker it stores the first port whose name
     * contains the located city and reloads the home page for that port. With a marker it requests
     * products with no filters. Both paths update the city label and portId from the store.
     */
    private void sendHomeProduct(HomePageResponse homePageResponse) {
        if (PortUtils.getInstance(getActivity()).getIsFirst()==null){
            for (int i=0;i<homePageResponse.getData().getPortList().size();i++){
                // An empty city matches nothing, so the stored port stays as it was. A city of "X"
                // matches a port named "X Port".
                if (( homePageResponse.getData().getPortList().get(i).getPort()).contains(city)&&!city.equals("")){
                    PortUtils.getInstance(getActivity()).setPortID(homePageResponse.getData().getPortList().get(i).getId());
                    PortUtils.getInstance(getActivity()).setCityName(city);
                    PortUtils.getInstance(getActivity()).setPortName(homePageResponse.getData().getPortList().get(i).getPort());
                    break;
                }
            }
            gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
        }else {
            gfreshHttpPostHelper.getHomeProduct(this, PortUtils.getInstance(getActivity()).getPortID(), "", "", "", "");
        }
        tv_location.setText(PortUtils.getInstance(getActivity()).getCityName());
        portId =  PortUtils.getInstance(getActivity()).getPortID();
    }


    /**
     * 接口onEvent
     */
    @Subscribe
    public void onEvent(String string) {
        // String events are routed by exact name first, then by substring. After a port change,
        // the whole page is reloaded with the filter flags reset, so tabs and filters come from
        // the new port.
        if (string.equals("CityPortListActivity")) {//切换港口刷新
            isTopFlag=true;
            isSelectRefresh=true;
            showLoading();
            gfreshHttpPostHelper.getHomePage(HomePageFragment.this, PortUtils.getInstance(getActivity()).getPortID());
        }else if (string.equals("ProductListActivity")) {
            // Cart rows are refetched or redrawn only for a logged-in user.
            if (AccountUtils.getInstance().isLogin()) {
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
            }
        }else if (string.equals("CartFragment")) {
            if (AccountUtils.getInstance().isLogin()) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }else {
            // The text after the marker is sent as the contract type, for example
            // "countDownToStatus2" requests type "2".
            if (string.contains("countDownToStatus")){
                showLoading();
                gfreshHttpPostHelper.getRepareContract(HomePageFragment.this, string.replace("countDownToStatus",""));
            }else if (string.contains("recommendation_title")){
                if (recommendFlag){
                    NewArrivalsActivity.lunch(mContext, recommendListBean, "");
                }
            }

        }
    }

    /**
     * Maps contract type and buy flag to a screen. Types 1 and 2 open the purchase screen for
     * flags -1 and 0 and the list for flag 1, then reload the home page. Type 3 with flag -1 asks
     * again for type 2 without reloading; flags 0 and 1 open the type 3 screen and reload.
     */
    private void showRepareContractResponse(RepareContractResponse response) {
        removeLoading();
        if (response != null) {
            if (response.getData().getContractBuyType() == 1) {
                if (response.getData().getCanBuyFlag() == -1) {
                    PeriodicPurchaseActivity.launch(getActivity(), "1");
                } else if (response.getData().getCanBuyFlag() == 0) {
                    PeriodicPurchaseActivity.launch(getActivity(), "1");
                } else if (response.getData().getCanBuyFlag() == 1) {
                    PeriodicPurchaseListActivity.launch(getActivity(), "1");
                }
                gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
            } else if (response.getData().getContractBuyType() == 2) {
                if (response.getData().getCanBuyFlag() == -1) {
                    PeriodicPurchaseActivity.launch(getActivity(), "3");
                } else if (response.getData().getCanBuyFlag() == 0) {
                    PeriodicPurchaseActivity.launch(getActivity(), "2");
                } else if (response.getData().getCanBuyFlag() == 1) {
                    PeriodicPurchaseListActivity.launch(getActivity(), "2");
                }
                gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
            } else if (response.getData().getContractBuyType() == 3) {
                if (response.getData().getCanBuyFlag() == -1) {
                    showLoading();
                    gfreshHttpPostHelper.getRepareContract(HomePageFragment.this, "2");
                } else if (response.getData().getCanBuyFlag() == 0) {
                    PeriodicPurchaseActivity.launch(getActivity(), "3");
                    gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
                } else if (response.getData().getCanBuyFlag() == 1) {
                    PeriodicPurchaseListActivity.launch(getActivity(), "3");
                    gfreshHttpPostHelper.getHomePage(this, PortUtils.getInstance(getActivity()).getPortID());
                }
            }
        }
    }

    /**
     * Supplies the injected loading view to the base class's loading helpers.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * The generated subclass runs this off the UI thread. The quantity is sent as text with a
     * fixed "0" as the last argument, and any exception leaves the response null.
     */
    @Background
    public void modifyShoppingCart(String productID, int qty, String count) {
        ShoppingCartChangeCountResponse response = null;
        try {
            response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(getActivity()).getClientID(), productID, qty + "", "0");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the call throws. A null response then removes the loading view, shows
            // a failure message and refreshes the list.
            showUIThreadChangeCartCountData(response, productID, qty, count);
        }
    }

    /**
     * 处理修改购物车接口返回数据
     */
    @UiThread
    public void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse response, String productID, int num, String price) {
        // On success the cart cache stores id, quantity and the count string (under "price"), rows
        // are redrawn, the cart count event is posted and the product is marked selected. A
        // quantity of zero then drops that selection.
        removeLoading();
        if (response != null) {
            if (response.isSuccess()) {
                JSONObject jsonObject= new JSONObject();
                try {
                    jsonObject.put("id",productID);
                    jsonObject.put("num",num);
                    jsonObject.put("price",price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ShoppingUtil.getInstance(getActivity()).setCartJSONObject(jsonObject);
                mAdapter.notifyDataSetChanged();
                EventBus.getDefault().post("queryNumShopCart");
                ShoppingUtil.getInstance(getActivity()).setCartJSONObjectSelect(productID);
                if (num==0){
                    ShoppingUtil.getInstance(getActivity()).deleteIsSelect(productID);
                }
            } else {
                mAdapter.notifyDataSetChanged();
                showToast("加入购物车失败");
            }
        } else {
            mAdapter.notifyDataSetChanged();
            showToast("加入购物车失败");
        }
    }
    /**
     * Asks for the draw at most once per calendar day, and only for logged-in users. The date is
     * stored before the request goes out, so a failed request is not retried that day. For
     * example, yesterday's date triggers a request and today's does not.
     */
    private void isShowLuckDraw(){
        if (AccountUtils.getInstance(getActivity()).isLogin()){
            if (StringUtils.isEmpty(ACache.get(getActivity()).getAsString("Luckdraw"))){
                ACache.get(getActivity()).put("Luckdraw", DateUtils.getCurrentDate("yyyy-MM-dd"));
                gfreshHttpPostHelper.getLuckdraw(this);
            }else {
                if (!ACache.get(getActivity()).getAsString("Luckdraw").equals(DateUtils.getCurrentDate("yyyy-MM-dd"))){
                    ACache.get(getActivity()).put("Luckdraw", DateUtils.getCurrentDate("yyyy-MM-dd"));
                    gfreshHttpPostHelper.getLuckdraw(this);
                }
            }
        }
    }

    /**
     * Handles location fixes. Each fix strips the city suffix, hands the last home page response
     * to sendHomeProduct and stops the client.
     */
    private class MyLocationLister implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the client keeps scanning at its 10-second interval.
            if (location == null) {
                return;
            }
            ManagerLog.i("---------location = " + location.getLocType());
            if(location.getCity()!=null){
                ManagerLog.i("---------city  = " + location.getCity());
                city = location.getCity().replace("市", "");
            }
            // Called without a null check on the response, which the first successful home page
            // response sets before location starts.
            sendHomeProduct(mHomePageResponse);
            mLocationClient.stop();
        }
    }
}
