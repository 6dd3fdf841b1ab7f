/*
 * Renders one product row inside this LinearLayout by inflating R.layout.item_travel and binding
 * one of four data shapes: market items, product items, search results and contract purchase
 * items. Each binding first resets visibility and height. An entity with an empty id and positive
 * scroll_height becomes an invisible spacer; any other entity has its title, price, unit,
 * specification, packing, image and delivery-date row filled. Product and search items go through
 * isCountDown, which picks a presale countdown state or the specRemark-driven notShelves state.
 * Stepper changes reach whichever listener was registered, with cart counts read from ShoppingUtil
 * or ShoppingPurchaseUtil.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.buyer.product.view.CircularImageView;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.util.Util;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 行情
 */


public class GProductInformationView extends LinearLayout {
    /**
     * Large product image; every binding makes it visible and loads phonePath concatenated with
     * phoneImg into it.
     */
    CircularImageView mCircularImageView;
    /**
     * Small image variant; every binding hides it, and notShelves only calls oldPic(false) on it
     * when an item carries a specRemark.
     */
    CircularImageView mCircularImageViewSmall;
    TextView tv_title;
    TextView tv_rank;
    TextView tv_gk;
    TextView tv_price;
    TextView tv_unit_name;
    /**
     * Presale countdown label, shown by isCountDown only while the presale deadline is still
     * ahead; setCountDown writes its text.
     */
    TextView tv_countdown;
    TextView tv_packingname;
    /**
     * Quantity stepper, shown only for items whose priceQtyNum is 1 or less, with stockQty as its
     * maximum.
     */
    PlusMinusLargeView mPlusMinusView;
    /**
     * Wrapper whose height the setData methods switch between a fixed spacer height and
     * wrap-content.
     */
    LinearLayout ll_root_view;
    /**
     * Shows the specRemark text when an item carries one; hidden otherwise.
     */
    TextView tv_notshelves;
    TextView tv_stock;
    TextView tv_arriveDate;
    TextView tv_arriveDate2;
    TextView tv_rate;
    TextView tv_rate2;
    /**
     * Content block that the market binding makes INVISIBLE for spacer entities, so it keeps its
     * space instead of collapsing.
     */
    LinearLayout lin_visiable;
    /**
     * Delivery-date row that getDeliverySaled fills with up to two date and rate pairs.
     */
    LinearLayout lin_deliverySaled;
    /**
     * Called directly from the stepper callbacks of market and product rows, so it has to be
     * registered before a user changes a quantity.
     */
    private ActtonUpListener acttonUpListener;
    /**
     * Receives stepper changes for contract items bound by setPurchseData.
     */
    private PurchaseActtonUpListener mPurchaseActtonUpListener;

    /**
     * Bottom view toggled by setBottomViewGone and by the isDialog flags.
     */
    View view_bt;
    private ImageView img_more;
    private Context mContext;
    /**
     * Search term that the search isCountDown highlights in the title; null or empty leaves the
     * title plain.
     */
    private String keyWord;

    /**
     * Both constructors route into init, so the view is usable when inflated from XML through the
     * two-argument constructor.
     */
    public GProductInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GProductInformationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Created once per view in init from the same context.
     */
    protected ImageManager mImageManager;

    private void init(Context context) {
        mContext = context;
        mImageManager = new ImageManager(context);
        // Inflation with attachToRoot true must come before initView, because findViewById
        // searches the children added here; without it every widget field would be null.
        LayoutInflater.from(context).inflate(R.layout.item_travel, this, true);
        initView();
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initData() {

    }

    private void initView() {
        mCircularImageView = (CircularImageView) findViewById(R.id.mCircularImageView);
        mCircularImageViewSmall = (CircularImageView) findViewById(R.id.mCircularImageViewSmall);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_rank = (TextView) findViewById(R.id.tv_rank);
        tv_gk = (TextView) findViewById(R.id.tv_gk);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_unit_name = (TextView) findViewById(R.id.tv_unit_name);
        tv_countdown = (TextView) findViewById(R.id.tv_countdown);
        tv_packingname = (TextView) findViewById(R.id.tv_packingname);
        mPlusMinusView = (PlusMinusLargeView) findViewById(R.id.mPlusMinusView);
        view_bt = findViewById(R.id.view_bt);
        ll_root_view = (LinearLayout) findViewById(R.id.ll_root_view);
        lin_visiable = (LinearLayout) findViewById(R.id.lin_visiable);
        img_more = (ImageView) findViewById(R.id.img_more);
        tv_notshelves = (TextView) findViewById(R.id.tv_notshelves);
        tv_stock = (TextView) findViewById(R.id.tv_stock);
        tv_arriveDate = (TextView) findViewById(R.id.tv_arriveDate);
        tv_arriveDate2 = (TextView) findViewById(R.id.tv_arriveDate2);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        tv_rate2 = (TextView) findViewById(R.id.tv_rate2);
        lin_deliverySaled = (LinearLayout) findViewById(R.id.lin_deliverySaled);
    }

    /**
     * Despite the parameter name, true makes view_bt VISIBLE and false makes it GONE, so it takes
     * no layout space.
     */
    public void setBottomViewGone(boolean visivle) {
        if (visivle) {
            view_bt.setVisibility(View.VISIBLE);
        } else {
            view_bt.setVisibility(View.GONE);
        }
    }


    /**
     * 行情数据
     *
     * @param entity
     * @param scroll_height
     */
    public void setData(final HomeProductBean.HomeProductListBean entity, int scroll_height) {
        // Market rows never show a countdown, and only the large image is shown. lin_visiable is
        // made visible again here because an earlier spacer binding on this view may have left it
        // INVISIBLE.
        tv_countdown.setVisibility(View.GONE);
        ManagerLog.v("entity=" + entity.getId());
        lin_visiable.setVisibility(VISIBLE);
        mCircularImageViewSmall.setVisibility(View.GONE);
        mCircularImageView.setVisibility(View.VISIBLE);
        // An entity with an empty id and a positive scroll_height becomes a blank spacer. Its
        // height is DensityUtil.dip2px of (scroll_height - 52) minus the status-bar height, so
        // scroll_height 300 converts 248 and then subtracts the status bar. If getStatusBarHeight
        // falls back to 0, only the converted value is used. The method returns before any text is
        // bound.
        if (TextUtils.isEmpty(entity.getId()) && scroll_height > 0) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, scroll_height - 52) - GProductInformationView.getStatusBarHeight(mContext));
            ll_root_view.setLayoutParams(linearLayoutParams);
            lin_visiable.setVisibility(INVISIBLE);
            ManagerLog.v("entity=" + "2222222");
            return;
        }
        // Restores wrap-content height, undoing a fixed spacer height left by an earlier call on
        // this view.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root_view.setLayoutParams(linearLayoutParams);

        // Items with more than one price-quantity entry show img_more instead of the stepper:
        // priceQtyNum 3 hides the stepper, while 0 or 1 shows it.
        if (entity.getPriceQtyNum() > 1) {
            img_more.setVisibility(View.VISIBLE);
            mPlusMinusView.setVisibility(View.GONE);
        } else {
            img_more.setVisibility(View.GONE);
            mPlusMinusView.setVisibility(View.VISIBLE);
            mPlusMinusView.setMaxNumber(entity.getStockQty(), 0);
            mPlusMinusView.setMinusIsVisible(true);
            // The starting count is the cart amount stored in ShoppingUtil for this
            // sellerOrderDetailID, so the stepper reflects what is already in the cart.
            int num = ShoppingUtil.getInstance(mContext).getNum(entity.getSellerOrderDetailID());
            mPlusMinusView.setNumberValue(num);
            // Each binding installs a fresh callback that captures this entity, so a change
            // reports the current item's id, the new count and salePrice as a string.
            mPlusMinusView.setActtonUpClickListener(new PlusMinusLargeView.ActtonUpListener() {
                @Override
                public void onUpClick(int num) {
                    acttonUpListener.onUpClick(entity.getSellerOrderDetailID(), num, entity.getSalePrice() + "");
                }
            });
        }
        if (entity != null) {
            // The title joins product name and category with a space. The unit text gets a leading
            // slash or stays empty, so a unit name kg shows /kg after the price.
            tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
            tv_price.setText("￥" + entity.getPerPrice());
            if (!StringUtils.isEmpty(entity.getUnitName())) {
                tv_unit_name.setText("/" + entity.getUnitName());
            } else {
                tv_unit_name.setText("");
            }
            tv_gk.setText(entity.getSpecification());
            // The delivery row is refreshed on every binding, so an item without delivery data
            // hides the row even if an earlier binding on this view showed it.
            getDeliverySaled(entity.getDeliverySaledList());
            tv_packingname.setText(entity.getCnpackingName());
            mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
        }
    }


    /**
     * 首页商品
     *
     * @param entity
     * @param scroll_height
     */
    public void setData(final ProductBean.ProductListBean entity, Boolean isDialog, long NowTime, int scroll_height) {

        // Product-page binding: the price is drawn bold and the countdown's final visibility is
        // decided later in isCountDown.
        tv_price.getPaint().setFakeBoldText(true);
        ll_root_view.setVisibility(View.VISIBLE);
        tv_countdown.setVisibility(VISIBLE);
        ll_root_view.setVisibility(VISIBLE);
        mCircularImageViewSmall.setVisibility(View.GONE);
        mCircularImageView.setVisibility(VISIBLE);
        // The spacer height is dip2px(scroll_height) minus the status bar, but never less than
        // dip2px(50). If the converted value minus the status bar falls below that, the 50 dp
        // height is used instead. ll_root_view is made INVISIBLE, so the slot keeps its space
        // without showing old content.
        if (TextUtils.isEmpty(entity.getId()) && scroll_height > 0) {
            ll_root_view.setVisibility(INVISIBLE);
            if ((DensityUtil.dip2px(mContext, scroll_height) - getStatusBarHeight(mContext)) < DensityUtil.dip2px(mContext, 50)) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 50));
                ll_root_view.setLayoutParams(linearLayoutParams);
            } else {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, scroll_height) - getStatusBarHeight(mContext));
                ll_root_view.setLayoutParams(linearLayoutParams);
            }
            return;
        }
        // Back to wrap-content, so a real item bound after a spacer is not held at the spacer
        // height.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root_view.setLayoutParams(linearLayoutParams);
        // isDialog true shows view_bt and false removes it, matching setBottomViewGone.
        if (isDialog) {
            view_bt.setVisibility(View.VISIBLE);
        } else {
            view_bt.setVisibility(View.GONE);
        }
        // All text, colours and stepper state for real items are bound inside isCountDown. Its
        // returned presale flag is ignored here; setCountDown is the path that also fills the
        // countdown text.
        isCountDown(entity, NowTime);
    }

    /**
     * 搜索 页面
     *
     * @param entity
     * @param isDialog
     * @param NowTime
     * @param scroll_height
     */
    public void setData(final SearchResultResponse.DataBean entity, Boolean isDialog, long NowTime, int scroll_height) {
        // Search-page binding with the same steps as the product overload. The keyword highlight
        // is added later, inside the search isCountDown, when keyWord is set.
        tv_price.getPaint().setFakeBoldText(true);
        ll_root_view.setVisibility(View.VISIBLE);
        tv_countdown.setVisibility(VISIBLE);
        ll_root_view.setVisibility(VISIBLE);
        mCircularImageViewSmall.setVisibility(View.GONE);
        mCircularImageView.setVisibility(VISIBLE);
        // Same spacer rule as the product overload: at least dip2px(50) tall, otherwise
        // dip2px(scroll_height) minus the status bar.
        if (TextUtils.isEmpty(entity.getId()) && scroll_height > 0) {
            ll_root_view.setVisibility(INVISIBLE);
            if ((DensityUtil.dip2px(mContext, scroll_height) - getStatusBarHeight(mContext)) < DensityUtil.dip2px(mContext, 50)) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 50));
                ll_root_view.setLayoutParams(linearLayoutParams);
            } else {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, scroll_height) - getStatusBarHeight(mContext));
                ll_root_view.setLayoutParams(linearLayoutParams);
            }
            return;
        }
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root_view.setLayoutParams(linearLayoutParams);
        if (isDialog) {
            view_bt.setVisibility(View.VISIBLE);
        } else {
            view_bt.setVisibility(View.GONE);
        }
        // Search items have their own isCountDown and notShelves overloads, which differ in
        // stepper handling and add the keyword highlight.
        isCountDown(entity, NowTime);
    }


    /**
     * 商品下架
     */
    private void notShelves(final ProductBean.ProductListBean entity) {
        tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
        tv_price.setText("￥" + entity.getPerPrice());
        if (!StringUtils.isEmpty(entity.getUnitName())) {
            tv_unit_name.setText("/" + entity.getUnitName());
        } else {
            tv_unit_name.setText("");
        }
        tv_gk.setText(entity.getSpecification());
        tv_packingname.setText(entity.getCnpackingName());
        mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
        tv_price.setVisibility(View.VISIBLE);
        tv_gk.setVisibility(View.VISIBLE);
        img_more.setVisibility(View.VISIBLE);
        tv_packingname.setVisibility(View.VISIBLE);
        mPlusMinusView.setVisibility(View.VISIBLE);
        tv_countdown.setVisibility(View.GONE);
        tv_notshelves.setVisibility(View.GONE);


        // A specRemark counts only when it is non-null and not the literal text "null", so the
        // string "null" is treated like no remark.
        if (entity.getSpecRemark() != null && !entity.getSpecRemark().equals("null")) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_price.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_unit_name.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_gk.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            // Marked items cannot be added: the stepper and img_more are both hidden and the
            // remark text takes their place.
            mPlusMinusView.setVisibility(View.GONE);
            tv_notshelves.setVisibility(View.VISIBLE);
            tv_notshelves.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_notshelves.setText(entity.getSpecRemark());
            mCircularImageViewSmall.oldPic(false);
            img_more.setVisibility(View.GONE);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_price.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
            tv_unit_name.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_gk.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_notshelves.setVisibility(View.GONE);


            // Same rule as the market binding: more than one price entry shows img_more. Otherwise
            // the stepper is capped at stockQty, seeded from the ShoppingUtil cart count and wired
            // to acttonUpListener.
            if (entity.getPriceQtyNum() > 1) {
                img_more.setVisibility(View.VISIBLE);
                mPlusMinusView.setVisibility(View.GONE);
            } else {
                img_more.setVisibility(View.GONE);
                mPlusMinusView.setVisibility(View.VISIBLE);
                mPlusMinusView.setMaxNumber(entity.getStockQty(), 0);
                mPlusMinusView.setMinusIsVisible(true);
                int num = ShoppingUtil.getInstance(mContext).getNum(entity.getSellerOrderDetailID());
                mPlusMinusView.setNumberValue(num);
                mPlusMinusView.setActtonUpClickListener(new PlusMinusLargeView.ActtonUpListener() {
                    @Override
                    public void onUpClick(int num) {
                        acttonUpListener.onUpClick(entity.getSellerOrderDetailID(), num, entity.getSalePrice() + "");
                    }
                });
            }
        }


    }

    /**
     * 商品下架
     */
    private void notShelves(final SearchResultResponse.DataBean entity) {
        tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
        tv_price.setText("￥" + entity.getPerPrice());
        if (!StringUtils.isEmpty(entity.getUnitName())) {
            tv_unit_name.setText("/" + entity.getUnitName());
        } else {
            tv_unit_name.setText("");
        }
        tv_gk.setText(entity.getSpecification());
        tv_packingname.setText(entity.getCnpackingName());
        mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
        tv_price.setVisibility(View.VISIBLE);
        tv_gk.setVisibility(View.VISIBLE);
        img_more.setVisibility(View.GONE);
        tv_packingname.setVisibility(View.VISIBLE);
        mPlusMinusView.setVisibility(View.GONE);
        tv_countdown.setVisibility(View.GONE);
        tv_notshelves.setVisibility(View.GONE);

        // Same specRemark rule: non-null and not the literal "null" greys the row and shows the
        // remark. The other branch only restores colours.
        if (entity.getSpecRemark() != null && !entity.getSpecRemark().equals("null")) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_price.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_gk.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_unit_name.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_notshelves.setVisibility(View.VISIBLE);
            tv_notshelves.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_notshelves.setText(entity.getSpecRemark());
            mCircularImageViewSmall.oldPic(false);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_price.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
            tv_unit_name.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_gk.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_packingname.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
            tv_notshelves.setVisibility(View.GONE);
        }
    }


    /**
     * 合同数据
     *
     * @param entity
     * @param isDiaog
     */
    public void setPurchseData(final ContractResponse.DataBean.PriceQtyPageBean.ListBean entity, boolean isDiaog, String contractID) {
        tv_price.getPaint().setFakeBoldText(true);
        tv_stock.setVisibility(View.VISIBLE);
        tv_countdown.setVisibility(View.GONE);
        ll_root_view.setVisibility(View.VISIBLE);
        mCircularImageViewSmall.setVisibility(View.GONE);
        mCircularImageView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_root_view.setLayoutParams(linearLayoutParams);
        if (isDiaog) {
            view_bt.setVisibility(View.VISIBLE);
        } else {
            view_bt.setVisibility(View.GONE);
        }
        if (entity.getPriceQtyNum() > 1) {
            img_more.setVisibility(View.VISIBLE);
            mPlusMinusView.setVisibility(View.GONE);
            getDeliverySaled(entity.getDeliverySaledList());
        } else {
            img_more.setVisibility(View.GONE);
            mPlusMinusView.setVisibility(View.VISIBLE);
            mPlusMinusView.setMaxNumber(entity.getStockQty(), 0);
            mPlusMinusView.setMinusIsVisible(true);
            // The stored count comes from the cart kept per contractID. If it exceeds current
            // stock, it is clamped and the clamped value is written back: stored 12 with stockQty
            // 8 shows 8 and saves 8, while stored 5 shows 5 unchanged.
            int num = ShoppingPurchaseUtil.getInstance(mContext, contractID).getNum(entity.getSellerOrderDetailID());
            if (num <= entity.getStockQty()) {
                mPlusMinusView.setNumberValue(num);
            } else {
                mPlusMinusView.setNumberValue(entity.getStockQty());
                ShoppingPurchaseUtil.getInstance(mContext, contractID).setCartJSONObject(entity.getSellerOrderDetailID(), entity.getStockQty());
            }
            // Forwards the whole contract entity and the new count to mPurchaseActtonUpListener,
            // which has to be registered before the stepper is used.
            mPlusMinusView.setActtonUpClickListener(new PlusMinusLargeView.ActtonUpListener() {
                @Override
                public void onUpClick(int num) {
                    mPurchaseActtonUpListener.onUpClick(entity, num);

                }
            });
            // Both branches refresh the delivery-date row in this method.
            getDeliverySaled(entity.getDeliverySaledList());
        }
        if (entity != null) {
            tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
            // Stock label and unit use stockQty and stockUnitName, and the price uses salePrice;
            // the other bindings show perPrice and unitName instead.
            tv_stock.setText("剩余: " + entity.getStockQty() + entity.getStockUnitName());
            tv_price.setText("￥" + entity.getSalePrice());
            if (!StringUtils.isEmpty(entity.getStockUnitName())) {
                tv_unit_name.setText("/" + entity.getStockUnitName());
            } else {
                tv_unit_name.setText("");
            }
            tv_gk.setText(entity.getSpecification());
            // An arrive date longer than 10 characters is cut to characters 5 through 9, which for
            // a value shaped yyyy-MM-dd HH:mm:ss leaves MM-dd. Values of 10 characters or fewer
            // are shown whole, and getArriveDate must not return null here.
            tv_packingname.setText(entity.getCnpackingName() + " " + (entity.getArriveDate().length() > 10 ? entity.getArriveDate().substring(5, 10) : entity.getArriveDate()));
            mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
        }

    }

    /**
     * 是否处于预售倒计时，并据此刷新显示
     *
     * @param entity
     */

    private boolean isCountDown(ProductBean.ProductListBean entity, long NowTime) {
        getDeliverySaled(entity.getDeliverySaledList());
        if (entity.getIntDiff() - NowTime > 0) {

            // Presale rows show only descriptive fields. The title is forced black on one line,
            // and the stepper, img_more and specRemark label are hidden, so nothing can be added
            // yet.
            tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_title.setMaxLines(1);
            tv_price.setText("￥" + entity.getPerPrice());
            if (!StringUtils.isEmpty(entity.getUnitName())) {
                tv_unit_name.setText("/" + entity.getUnitName());
            } else {
                tv_unit_name.setText("");
            }
            tv_gk.setText(entity.getSpecification());

            tv_packingname.setText(entity.getCnpackingName());
            mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
            tv_notshelves.setVisibility(View.GONE);
            img_more.setVisibility(View.GONE);
            mPlusMinusView.setVisibility(View.GONE);
            tv_countdown.setVisibility(View.VISIBLE);
            return true;
        } else {
            // Leaving presale restores a two-line title and shows the usual widgets; notShelves
            // then narrows them down by specRemark and priceQtyNum.
            tv_title.setMaxLines(2);
            tv_price.setVisibility(View.VISIBLE);
            tv_gk.setVisibility(View.VISIBLE);
            img_more.setVisibility(View.VISIBLE);
            tv_packingname.setVisibility(View.VISIBLE);
            mPlusMinusView.setVisibility(View.VISIBLE);
            tv_countdown.setVisibility(View.GONE);
            notShelves(entity);
            return false;
        }
    }


    /**
     * 显示 字段颜色
     *
     * @param textcolor
     * @param text
     * @param key
     * @return
     */
    public CharSequence matcherSearchText(int textcolor, String text, String key) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        int start = text.indexOf(key);
        if (start != -1) {
            spannable.setSpan(new ForegroundColorSpan(Color.RED), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    /**
     * Search counterpart of isCountDown with the same presale test. After each branch sets the
     * title, it re-applies the keyWord highlight, because setting the title text replaces any
     * earlier spans.
     */
    private boolean isCountDown(SearchResultResponse.DataBean entity, long NowTime) {
        getDeliverySaled(entity.getDeliverySaledList());
        if (entity.getIntDiff() - NowTime > 0) {

            tv_title.setText(entity.getCnproductName() + " " + entity.getCategoryTypeName());
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_title.setMaxLines(1);
            tv_price.setText("￥" + entity.getPerPrice());
            if (!StringUtils.isEmpty(entity.getUnitName())) {
                tv_unit_name.setText("/" + entity.getUnitName());
            } else {
                tv_unit_name.setText("");
            }
            tv_gk.setText(entity.getSpecification());

            tv_packingname.setText(entity.getCnpackingName());
            mCircularImageView.setCircularImageSrc(entity.getPhonePath() + entity.getPhoneImg(), 0);
            tv_notshelves.setVisibility(View.GONE);
            img_more.setVisibility(View.GONE);
            mPlusMinusView.setVisibility(View.GONE);
            tv_countdown.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(keyWord)) {
                tv_title.setText(matcherSearchText(R.color.red, tv_title.getText().toString(), keyWord));
            }
            return true;
        } else {
            tv_title.setMaxLines(2);
            tv_price.setVisibility(View.VISIBLE);
            tv_gk.setVisibility(View.VISIBLE);
            img_more.setVisibility(View.VISIBLE);
            tv_packingname.setVisibility(View.VISIBLE);
            mPlusMinusView.setVisibility(View.VISIBLE);
            tv_countdown.setVisibility(View.GONE);
            notShelves(entity);
            if (!TextUtils.isEmpty(keyWord)) {
                tv_title.setText(matcherSearchText(R.color.red, tv_title.getText().toString(), keyWord));
            }
            return false;
        }
    }


    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }


    /**
     * 倒计时
     *
     * @param entity
     */

    public void setCountDown(ProductBean.ProductListBean entity, long NowTime) {
        // isCountDown rebinds the whole row first. Only when it reports presale is the label
        // filled with 预售倒计时 plus Util.secToTime of the remaining difference; getIntDiff 1000 and
        // NowTime 940 pass 60.
        if (isCountDown(entity, NowTime)) {
            String timeTable = Util.secToTime(entity.getIntDiff() - NowTime);
            tv_countdown.setText("预售倒计时： " + timeTable);
        }
    }

    public void setCountDown(SearchResultResponse.DataBean entity, long NowTime) {
        // Same flow for search items; the rebind also re-applies the keyword highlight.
        if (isCountDown(entity, NowTime)) {
            String timeTable = Util.secToTime(entity.getIntDiff() - NowTime);
            tv_countdown.setText("预售倒计时： " + timeTable);
        }
    }

    /**
     * 交货时间
     */
    private void getDeliverySaled(List<HomeProductBean.deliverySaledListBean> deliverySaledList) {
        // A null or empty list hides the whole delivery row and returns, leaving the date texts
        // unchanged but out of sight.
        if (deliverySaledList == null || deliverySaledList.size() == 0) {
            lin_deliverySaled.setVisibility(View.GONE);
            return;
        }

        lin_deliverySaled.setVisibility(View.VISIBLE);
        // Only the first two entries are shown. Index 0 fills the first pair and clears the
        // second, index 1 fills the second after a full-width comma, and any later index returns.
        // A single entry therefore shows one date with no stale second pair.
        for (int i = 0; i < deliverySaledList.size(); i++) {
            if (i == 0) {
                tv_arriveDate.setText(DateUtils.getStringByFormat(deliverySaledList.get(i).getArriveDate(), "MM-dd") + " ");
                tv_rate.setText(deliverySaledList.get(i).getRate() + "%");
                // Rates above 49 are shown red and all others font_black_5, so 50 is red and 49
                // uses the default colour.
                if (49 < deliverySaledList.get(i).getRate()) {
                    tv_rate.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tv_rate.setTextColor(mContext.getResources().getColor(R.color.font_black_5));
                }
                tv_arriveDate2.setText("");
                tv_rate2.setText("");
            } else if (i == 1) {
                tv_arriveDate2.setText("，" + DateUtils.getStringByFormat(deliverySaledList.get(i).getArriveDate(), "MM-dd") + " ");
                tv_rate2.setText(deliverySaledList.get(i).getRate() + "%");
                if (49 < deliverySaledList.get(i).getRate()) {
                    tv_rate2.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tv_rate2.setTextColor(mContext.getResources().getColor(R.color.font_black_5));
                }
            } else {
                return;
            }
        }
    }


    /**
     * Replaces any earlier listener; one listener serves every market and product stepper binding
     * on this view.
     */
    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }

    /**
     * Receives the sellerOrderDetailID, the stepper's new count and salePrice converted to a
     * string.
     */
    public interface ActtonUpListener {
        public void onUpClick(String id, int num, String salePrice);
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Set this before binding a search row. The highlight is applied only while isCountDown runs,
     * so changing the keyword later needs a rebind.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPurchaseActtonUpClickListener(PurchaseActtonUpListener mPurchaseActtonUpListener) {
        this.mPurchaseActtonUpListener = mPurchaseActtonUpListener;
    }

    /**
     * Unlike ActtonUpListener, this passes the full contract list entity, so the receiver can read
     * any of its fields.
     */
    public interface PurchaseActtonUpListener {
        public void onUpClick(ContractResponse.DataBean.PriceQtyPageBean.ListBean entity, int num);
    }
}
