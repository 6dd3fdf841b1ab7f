/*
 * Shows a bottom popup where a shopper picks a delivery day, a packing and a spec for one product,
 * sets a quantity, chooses a delivery region and delivery mode, and then buys, adds to cart or
 * collects the product. The constructor inflates the layout, binds the views and builds a header
 * holding the location, rates, delivery mode and comment and sales links, then wraps the day list
 * in a one-row SpecAdapter. Three position fields for day, packing and spec, plus mQty, are shared
 * by that row's selectors and the buy and cart buttons, which read the price and spec IDs along
 * the same index path. setProductRate takes delivery data, fills the fee labels and builds the
 * province, city and region maps that initWheelLocation's picker reads. Choices leave through the
 * Spec_Click, OnSelectCityListener and OnClickGoToCartListener callbacks and EventBus posts, and
 * setProductRate calls callback directly, so setCallback is expected to run first.
 */
package com.synero.gfresh.product.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateListActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.activity.OrderPayActivity;
import com.synero.gfresh.deal.activity.DealActivity;
import com.synero.gfresh.product.beans.FirstSpecBean;
import com.synero.gfresh.product.beans.ProductDetailBean;
import com.synero.gfresh.product.beans.ProductProvinceCityRegionBean;
import com.synero.gfresh.product.beans.ProductSpecBean;
import com.synero.gfresh.product.beans.QtyDateBean;
import com.synero.gfresh.product.beans.SpecBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.product.views.MyListView;
import com.synero.gfresh.product.views.SpecSelectView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the popup's dismiss listener, so onDismiss runs however the window closes.
 */
public class ProductSpecPopWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    private View view;
    private PopupWindow popupWindow;
    private MyListView lv_spec;
    private ImageView img_close, img_favor;
    private RelativeLayout btn_collect, btn_goto_cart;
    private TextView tv_product_name, tv_sale_price, tv_unit_price, tv_incart;
    private Button btn_countdown, btn_go_buy, btn_add_to_cart;
    /**
     * After initlistView this holds exactly one ProductSpecBean wrapping mList, so the adapter
     * shows a single row.
     */
    private List<ProductSpecBean> mDataQtyList = new ArrayList<>();
    private SpecAdapter adapter = null;
    private List<QtyDateBean> mList;
    private ProductDetailBean mBean;
    /**
     * These three indexes form the path
     * mList[day].getFirstSpecList()[packing].getSpecList()[spec], which the row, getSelectRate,
     * the buy button and the cart button all follow.
     */
    private int mPositionDayTime = 0;
    private int mPositionPackingSpec = 0;
    private int mPositionSpec = 0;
    /**
     * Starts at 1 and goes back to 1 on every selector change; the add and reduce buttons keep it
     * between 1 and the selected spec's stock.
     */
    private int mQty = 1;
    private Spec_Click callback;
    /**
     * Taken from the selected spec's getIntDiff whenever the row is built or a selector changes;
     * setCountDownView subtracts the caller's current time from it.
     */
    private long countdown;

    /**
     * Swaps in new day data and product and rebuilds the row; the positions are kept, and setData
     * clamps only the packing index to the new lists.
     */
    public void resetPopWindow(List<QtyDateBean> list, ProductDetailBean bean) {
        mList = list;
        mBean = bean;
        initlistView();
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Example: countdown 5000 and currentTime 2000 pass 3000 to the formatter; non-empty text
     * shows only the countdown button, and empty text hides it and brings back the buy and cart
     * buttons.
     */
    public void setCountDownView(long currentTime) {
        long count = countdown - currentTime;
        String total = Util.getTimeForCountDown(count);
        if (!TextUtils.isEmpty(total)) {
            btn_countdown.setText(total);
            btn_countdown.setVisibility(View.VISIBLE);
            btn_add_to_cart.setVisibility(View.GONE);
            btn_go_buy.setVisibility(View.GONE);
        } else {
            btn_countdown.setVisibility(View.GONE);
            btn_add_to_cart.setVisibility(View.VISIBLE);
            btn_go_buy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both values are wrapped in u tags so Html.fromHtml shows them underlined as links; the click
     * handlers read mBean when clicked, so a later resetPopWindow changes which product they open.
     */
    public void setCommentAndSales(String comment, String sales) {
        tv_sales.setText(Html.fromHtml("<u>" + sales + "</u>"));
        tv_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealActivity.launch(mContext, mBean.getID());
            }
        });
        tv_comment.setText(Html.fromHtml("<u>" + comment + "</u>"));
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluateListActivity_.class);
                intent.putExtra("ID", mBean.getID());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The order matters: initView needs mBean for the name and collect icon and creates lv_spec
     * and the header, initlistView sets the adapter after the header is added, and setOnListener
     * binds views that initView found, including layout_location in the header.
     */
    public ProductSpecPopWindow(Context context, List<QtyDateBean> list, ProductDetailBean bean) {
        mContext = context;
        mList = list;
        mBean = bean;
        view = LayoutInflater.from(context).inflate(R.layout.pop_product_spec, null);
        initView();
        initlistView();
        setOnListener();
    }

    private void initView() {
        // Full width and content height, shown at the bottom by showAsDropDown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // A transparent drawable background, so only the layout itself is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this);

        lv_spec = (MyListView) view.findViewById(R.id.lv_spec);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        img_favor = (ImageView) view.findViewById(R.id.img_favor);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        tv_sale_price = (TextView) view.findViewById(R.id.tv_sale_price);
        tv_unit_price = (TextView) view.findViewById(R.id.tv_unit_price);
        tv_incart = (TextView) view.findViewById(R.id.tv_incart);
        btn_countdown = (Button) view.findViewById(R.id.btn_countdown);
        btn_go_buy = (Button) view.findViewById(R.id.btn_go_buy);
        btn_add_to_cart = (Button) view.findViewById(R.id.btn_add_to_cart);
        btn_collect = (RelativeLayout) view.findViewById(R.id.btn_collect);
        btn_goto_cart = (RelativeLayout) view.findViewById(R.id.btn_goto_cart);

        tv_product_name.setText(mBean.getCNProductName());
        // A store flag of 0 shows pd_collect_p and any other value pd_collect_n, the same icons
        // setCollectProduct uses for 0 and -1.
        if (mBean.getStoreFlag() == 0) {
            img_favor.setBackgroundResource(R.drawable.pd_collect_p);
        } else {
            img_favor.setBackgroundResource(R.drawable.pd_collect_n);
        }

        // The header is a separate layout with its views held in fields, so setProductRate,
        // setDelivery and getSelectRate can update them later.
        mHeadProvinceRateView = LayoutInflater.from(mContext).inflate(R.layout.layout_province_rate, null);
        tv_location = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_location);
        layout_location = (LinearLayout) mHeadProvinceRateView.findViewById(R.id.layout_location);
        tt_death = (AutoTextToTextView) mHeadProvinceRateView.findViewById(R.id.tt_death);
        tt_shrink = (AutoTextToTextView) mHeadProvinceRateView.findViewById(R.id.tt_shrink);
        tt_freight_fee = (AutoTextToTextView) mHeadProvinceRateView.findViewById(R.id.tt_freight_fee);
        tv_comment = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_comment);
        tv_sales = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_sales);
        tt_qijia_fee = (AutoTextToTextView) mHeadProvinceRateView.findViewById(R.id.tt_qijia_fee);
        layout_delivery_mode = (LinearLayout) mHeadProvinceRateView.findViewById(R.id.layout_delivery_mode);
        tv_delivery_start = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_delivery_start);
        tv_delivery_unit = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_delivery_unit);
        tv_mode = (TextView) mHeadProvinceRateView.findViewById(R.id.tv_mode);
        // Does nothing when the product has no delivery modes; otherwise it lists the mode names
        // in list order, with the current deliveryModeSelect checked.
        layout_delivery_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int length;
                if (mBean.getModList() != null && mBean.getModList().size() > 0) {
                    final String[] items;
                    length = mBean.getModList().size();
                    items = new String[length];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = mBean.getModList().get(i).getFreightTypeName();
                    }
                    new AlertDialog.Builder(mContext).setTitle("请选择")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setSingleChoiceItems(items, deliveryModeSelect, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // A mode choice clears isSelectCity, so the listener gets
                                    // empty province, city and region IDs with false, and
                                    // setProductRate no longer overwrites the location label with
                                    // stored names.
                                    isSelectCity = false;
                                    deliveryModeSelect = which;
                                    ModleID = mBean.getModList().get(which).getID();
                                    tv_mode.setText(mBean.getModList().get(which).getFreightTypeName());
                                    if (onSelectCityListener != null) {
                                        onSelectCityListener.onSelectCity("", "", "", ModleID, isSelectCity);
                                    }
                                }

                            }).setNegativeButton("取消", null).show();
                }
            }
        });
        // At construction deliveryModeSelect is 0, so the first mode is shown; with no modes
        // ModleID stays null and the label keeps its layout text.
        if (mBean.getModList() != null && mBean.getModList().size() > 0) {
            ModleID = mBean.getModList().get(deliveryModeSelect).getID();
            tv_mode.setText(mBean.getModList().get(deliveryModeSelect).getFreightTypeName());
        }
        // The header goes in before initlistView calls setAdapter, which ListView requires on
        // older platform versions.
        lv_spec.addHeaderView(mHeadProvinceRateView);
    }

    /**
     * Holds the root of the header inflated in initView.
     */
    private View mHeadProvinceRateView = null;
    //死亡率
    private AutoTextToTextView tt_death = null;
    //缩水率
    private AutoTextToTextView tt_shrink = null;
    // 破损率
    private AutoTextToTextView tt_freight_fee = null;
    private AutoTextToTextView tt_qijia_fee = null;
    private LinearLayout layout_location = null;
    private TextView tv_location = null;
    /**
     * Holds the picker layout from the latest location click; a fresh one is inflated each time.
     */
    private View mViewPCD = null;
    private LinearLayout layout_delivery_mode;
    private TextView tv_comment, tv_sales;
    private TextView tv_delivery_start;
    private TextView tv_delivery_unit;
    private TextView tv_mode;

    /**
     * Dismissing here also runs onDismiss through the listener set in initView.
     */
    public void PopupWindowDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setOnListener() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        btn_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user gets the popup closed and the login screen opened; a logged-in
                // user goes to payment with the selected price ID and the quantity as text, and
                // the popup stays open.
                if (!AccountUtils.getInstance(mContext).isLogin()) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, LoginActivity_.class);
                    mContext.startActivity(intent);
                } else {
                    String pricenID = mList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getPriceQtyID();
                    OrderPayActivity.launch(mContext, pricenID, mQty + "");
                }
            }
        });
        btn_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as buying; when logged in, the product, spec and price IDs at
                // the current positions and mQty go to callback, which setCallback must have set.
                if (!AccountUtils.getInstance(mContext).isLogin()) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, LoginActivity_.class);
                    mContext.startActivity(intent);
                } else {
                    String pricenID = mList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getPriceQtyID();
                    String specID = mList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getSpecID();
                    callback.callAddCartBack(mBean.getID(), specID, mQty, pricenID);
                }
            }
        });
        btn_goto_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts GotoCartEvent(true) on the default bus first, then calls the optional
                // listener, then closes the popup.
                EventBus.getDefault().post(new GotoCartEvent(true));
                if (onClickGoToCartListener != null) {
                    onClickGoToCartListener.clickGoToCart();
                }
                popupWindow.dismiss();
            }
        });
        btn_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the callback to collect; the icon changes when the caller later calls
                // setCollectProduct.
                if (callback != null && !TextUtils.isEmpty(mBean.getID())) {
                    callback.callCollectBack(mBean.getID());
                }
            }
        });
        layout_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInfoProvince becomes true only after setProductRate has received a non-empty
                // province list; until then a tip toast is shown instead of the picker.
                if (isInfoProvince) {
                    mViewPCD = LayoutInflater.from(mContext).inflate(R.layout.choose_three_location, null);
                    initWheelLocation(mViewPCD, tv_location);
                    DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);

                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.g_province_unload_tips), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Setting a new adapter makes the list build its row again, and getView fills a row only when
     * it inflates one, so this is how changed positions reach the selectors and labels.
     */
    private void initlistView() {
        mDataQtyList.clear();
        ProductSpecBean bean = new ProductSpecBean();
        bean.setDateList(mList);
        mDataQtyList.add(bean);
        // Resetting n lets the next setData write the sale and unit price labels from spec 0.
        n = 0;
        adapter = new SpecAdapter();
        lv_spec.setAdapter(adapter);
    }

    /**
     * Shows at the bottom of the window that holds v and stores status; focus and outside touch
     * are set after showing, and update applies them to the window already on screen.
     */
    public void showAsDropDown(View v, int status) {
        mStatus = status;
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    private OnSelectCityListener onSelectCityListener;

    public OnSelectCityListener getOnSelectCityListener() {
        return onSelectCityListener;
    }

    public void setOnSelectCityListener(
            OnSelectCityListener onSelectCityListener) {
        this.onSelectCityListener = onSelectCityListener;
    }

    public boolean isSelectCity() {
        return isSelectCity;
    }

    public void setSelectCity(boolean isSelectCity) {
        this.isSelectCity = isSelectCity;
    }

    /**
     * Adapts the one-element mDataQtyList; the row it builds owns the selectors and quantity
     * buttons.
     */
    class SpecAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataQtyList.size() > 0 ? mDataQtyList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return mDataQtyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_product_spec, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
                holder.setData(mDataQtyList.get(i));
            } else {
                holder = (ViewHolder) view.getTag();
            }
            return view;
        }

        /**
         * Holds the row's views; setData also attaches all the listeners that change the shared
         * positions.
         */
        class ViewHolder {
            //day
            SpecSelectView ssv_dayTime;
            //packing也就是1箱/5箱
            SpecSelectView ssv_packing_spec;
            //单规格多规格
            SpecSelectView ssv_spec;
            //时间
            TextView tv_ettime;
            //航班
            TextView tv_flight;
            //描述
            TextView tv_spec_remark;
            //库存
            TextView tv_qtys;
            //最少发
            TextView tv_less_send;
            //已出数
            TextView tv_saled_qty;
            //加 减
            Button btn_add, btn_reduce;
            //编辑
            Button btn_num_edit;

            public ViewHolder(View view) {
                ssv_dayTime = (SpecSelectView) view
                        .findViewById(R.id.ssv_dayTime);
                ssv_packing_spec = (SpecSelectView) view
                        .findViewById(R.id.ssv_packing_spec);
                ssv_spec = (SpecSelectView) view
                        .findViewById(R.id.ssv_spec);
                tv_ettime = (TextView) view.findViewById(R.id.tv_ettime);
                tv_flight = (TextView) view.findViewById(R.id.tv_flight);
                tv_spec_remark = (TextView) view.findViewById(R.id.tv_spec_remark);
                tv_qtys = (TextView) view.findViewById(R.id.tv_qtys);
                tv_less_send = (TextView) view.findViewById(R.id.tv_less_send);
                tv_saled_qty = (TextView) view.findViewById(R.id.tv_saled_qty);
                btn_add = (Button) view.findViewById(R.id.btn_add);
                btn_reduce = (Button) view.findViewById(R.id.btn_reduce);
                btn_num_edit = (Button) view.findViewById(R.id.btn_num_edit);
            }

            public void setRateData() {

            }

            /**
             * Fills the row from the current day and packing positions; when the day list is empty
             * nothing is filled and no listeners are attached.
             */
            public void setData(final ProductSpecBean bean) {

                //总体
                final List<QtyDateBean> mDateList = bean.getDateList();

                if (mDateList.size() > 0) {
                    //day
                    Map<Integer, String> mDayMap = new HashMap<>();
                    for (int i = 0; i < mDateList.size(); i++) {
                        mDayMap.put(i, mDateList.get(i).getDayTime());
                    }
                    ssv_dayTime.setData(mDayMap, true);
                    ssv_dayTime.notifyItemViewChecked(mPositionDayTime);
                    // The packing list comes from the selected day, and the spec list below from
                    // the selected packing, following the shared index path.
                    final List<FirstSpecBean> mFirstSpecList = mDateList.get(mPositionDayTime).getFirstSpecList();

                    //packing spec也就是1箱/5箱
                    Map<Integer, String> mPackingSpecMap = new HashMap<>();
                    ManagerLog.d("--------mFirstSpecList size = " + mFirstSpecList.size());
                    for (int i = 0; i < mFirstSpecList.size(); i++) {
                        mPackingSpecMap.put(i, mFirstSpecList.get(i).getCNPackingName());
                    }
                    ssv_packing_spec.setData(mPackingSpecMap, true);
                    // Example: with mPositionPackingSpec 2 and a new day that has 2 packings, the
                    // index goes back to 0 before any lookup.
                    if (mPositionPackingSpec >= mFirstSpecList.size()) {
                        mPositionPackingSpec = 0;
                    }
                    ssv_packing_spec.notifyItemViewChecked(mPositionPackingSpec);
                    tv_less_send.setText(mFirstSpecList.get(mPositionPackingSpec).getShowMinQty() + "箱");
                    tv_saled_qty.setText(mFirstSpecList.get(mPositionPackingSpec).getSaledQty() + "");

                    //单规格多规格
                    final List<SpecBean> mSpecList = mFirstSpecList.get(mPositionPackingSpec).getSpecList();
                    Map<Integer, String> mSpecMap = new HashMap<>();

                    for (int i = 0; i < mSpecList.size(); i++) {
                        mSpecMap.put(i, mSpecList.get(i).getCNName());
                    }
                    ssv_spec.setData(mSpecMap);
                    ssv_spec.notifyItemViewChecked(0);
                    tv_spec_remark.setText(mSpecList.get(0).getCNRemark());
                    tv_ettime.setText(mDateList.get(mPositionDayTime).getPreLandTime());
                    tv_flight.setText(mDateList.get(mPositionDayTime).getFlight());
                    tv_qtys.setText(mSpecList.get(0).getStockQty() + "");

                    // These rates come from the selected packing's first spec, the spec shown checked.
                    // getSelectRate later shows the selected spec's rates. A rate is a fraction
                    // scaled by 100, so 0.05 is shown as 5 with "%". The comparison uses the value
                    // after format2Price, so a result of 0 or less shows "全赔" and 100 or more
                    // shows "不包赔".
                    if (NumberUtils.format2Price(mSpecList.get(0).getDeadRate() * 100) <= 0) {
                        tt_death.setText(R.string.g_free_rate, "全赔");
                    } else if (NumberUtils.format2Price(mSpecList.get(0).getDeadRate() * 100) >= 100) {
                        tt_death.setText(R.string.g_free_rate, "不包赔");
                    } else {
                        tt_death.setText(R.string.g_free_rate, NumberUtils.formatNumTwo(mSpecList.get(0).getDeadRate() * 100) + "%");
                    }
                    if (NumberUtils.format2Price(mSpecList.get(0).getShrinkRate() * 100) <= 0) {
                        tt_shrink.setText(R.string.g_shrink_rate, "全赔");
                    } else if (NumberUtils.format2Price(mSpecList.get(0).getShrinkRate() * 100) >= 100) {
                        tt_shrink.setText(R.string.g_shrink_rate, "不包赔");
                    } else {
                        tt_shrink.setText(R.string.g_shrink_rate, NumberUtils.formatNumTwo(mSpecList.get(0).getShrinkRate() * 100) + "%");
                    }
                    if (NumberUtils.format2Price(mSpecList.get(0).getBrokenRate() * 100) <= 0) {
                        tt_freight_fee.setText("破壳率：", "全赔");
                    } else if (NumberUtils.format2Price(mSpecList.get(0).getBrokenRate() * 100) >= 100) {
                        tt_freight_fee.setText("破壳率：", "不包赔");
                    } else {
                        tt_freight_fee.setText("破壳率：", NumberUtils.formatNumTwo(mSpecList.get(0).getBrokenRate() * 100) + "%");
                    }
                    // initlistView sets n to 0 and this raises it, so the price labels are written
                    // from spec 0 once per adapter; the spec listener writes them for other specs.
                    if (n == 0) {
                        tv_unit_price.setText("￥" + mSpecList.get(0).getUnitPrice() + "/" + mSpecList.get(0).getUnitName());
                        tv_sale_price.setText("￥" + mSpecList.get(0).getSalePrice());
                        n++;
                    }
                    ManagerLog.d("tv_unit_price1111" + tv_unit_price.getText());
                    // A day change resets packing, spec and quantity, because the old indexes may
                    // not exist in the new day's lists.
                    ssv_dayTime.setOnSelectListener(new SpecSelectView.OnSelectListener() {
                        @Override
                        public void onSelect(int pos) {
                            ManagerLog.d("------day click mPositionDayTime = " + mPositionDayTime + " mPositionPackingSpec = " + mPositionPackingSpec + " mPositionSpec = " + mPositionSpec);
                            mPositionSpec = 0;
                            mPositionPackingSpec = 0;
                            mPositionDayTime = pos;
                            mQty = 1;
                            btn_num_edit.setText(mQty + "");
                            tv_ettime.setText(mDateList.get(mPositionDayTime).getPreLandTime());
                            tv_flight.setText(mDateList.get(mPositionDayTime).getFlight());
                            // Rebuilding the row lets setData read the new day's packing and spec
                            // lists; bean still wraps the same day list, so getSelectRate and the
                            // countdown lookup follow the same path.
                            initlistView();
                            getSelectRate(bean);
                            countdown = mDateList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getIntDiff();
                        }
                    });

                    // mFirstSpecList is the list of the day this row was built for; any day change
                    // rebuilds the row, so it matches mPositionDayTime.
                    ssv_packing_spec.setOnSelectListener(new SpecSelectView.OnSelectListener() {
                        @Override
                        public void onSelect(int pos) {
                            mQty = 1;
                            btn_num_edit.setText(mQty + "");
                            // A position of -1 from the selector stops here, before the index is
                            // stored and the lookups that need a real index.
                            if (pos == -1) return;
                            // A new packing has its own spec list, so the spec goes back to the first.
                            mPositionSpec = 0;
                            mPositionPackingSpec = pos;
                            // The rebuild refreshes the spec selector for the new packing, and
                            // getSelectRate then shows the rates of spec 0 under it.
                            initlistView();
                            tv_less_send.setText(mFirstSpecList.get(mPositionPackingSpec).getShowMinQty() + "");
                            tv_saled_qty.setText(mFirstSpecList.get(mPositionPackingSpec).getSaledQty() + "");
                            getSelectRate(bean);
                            countdown = mDateList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getIntDiff();
                            ManagerLog.d("------packing click mPositionDayTime = " + mPositionDayTime + " mPositionPackingSpec = " + mPositionPackingSpec + " mPositionSpec = " + mPositionSpec);
                        }
                    });
                    // A spec change does not rebuild the row; it rewrites the remark, stock,
                    // prices and rates in place from the captured mSpecList.
                    ssv_spec.setOnSelectListener(new SpecSelectView.OnSelectListener() {
                        @Override
                        public void onSelect(int pos) {
                            mQty = 1;
                            btn_num_edit.setText(mQty + "");
                            // A position of -1 stops before it is stored and before the spec list lookups below.
                            if (pos == -1) return;
                            mPositionSpec = pos;
                            tv_spec_remark.setText(mSpecList.get(pos).getCNRemark());
                            tv_ettime.setText(mDateList.get(mPositionDayTime).getPreLandTime());
                            tv_qtys.setText(mSpecList.get(pos).getStockQty() + "");
                            tv_sale_price.setText("￥" + mSpecList.get(pos).getSalePrice());
                            tv_unit_price.setText("￥" + mSpecList.get(pos).getUnitPrice() + "/" + mSpecList.get(pos).getUnitName());
                            ManagerLog.d("tv_unit_price222" + tv_unit_price.getText());
                            getSelectRate(bean);
                            countdown = mDateList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getIntDiff();
                            ManagerLog.d("------spec click mPositionDayTime = " + mPositionDayTime + " mPositionPackingSpec = " + mPositionPackingSpec + " mPositionSpec = " + mPositionSpec);
                        }
                    });
                    // Example: at mQty 1 a tap makes 0, which is undone back to 1 with a toast, so
                    // the quantity never goes below 1.
                    btn_reduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mQty--;
                            if (mQty < 1) {
                                mQty++;
                                Toast.makeText(mContext, R.string.g_error_buy_number_1, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The fee tier depends on mQty, so it is refreshed before the new
                            // count is shown.
                            setDelivery();
                            btn_num_edit.setText(mQty + "");

                        }
                    });
                    // Example: with stock 3 and mQty 3 a tap makes 4, which is undone back to 3
                    // with a toast; the stock is read from the spec at mPositionSpec.
                    btn_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mQty++;
                            int StockQty = mSpecList.get(mPositionSpec).getStockQty();
                            if (mQty > StockQty) {
                                mQty--;
                                Toast.makeText(mContext, R.string.g_error_buy_number, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setDelivery();
                            btn_num_edit.setText(mQty + "");
                        }
                    });
                    // Each row build sets the countdown from the current path, so setCountDownView
                    // uses the spec now shown.
                    countdown = mDateList.get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getIntDiff();

                }
            }
        }
    }

    /**
     * Gate for writing the price labels once per adapter; see initlistView and setData.
     */
    private int n = 0;
    /**
     * Index into mBean.getModList(), shared by the mode dialog, initView and setProductRate.
     */
    private int deliveryModeSelect = 0;

    /**
     * -1 shows pd_collect_n and 0 shows pd_collect_p; any other value leaves the icon unchanged.
     */
    public void setCollectProduct(int i) {
        switch (i) {
            case -1:
                img_favor.setBackgroundResource(R.drawable.pd_collect_n);
                break;
            case 0:
                img_favor.setBackgroundResource(R.drawable.pd_collect_p);
                break;
            default:
                break;
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout when the count is zero or
     * negative.
     */
    public void setCartNumber(int number) {
        if (number > 0) {
            tv_incart.setVisibility(View.VISIBLE);
            tv_incart.setText(number + "");
        } else {
            tv_incart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs whenever the window closes, by the close button, an outside touch or
     * PopupWindowDismiss, and posts the plain string "dismiss" for subscribers that take a String.
     */
    @Override
    public void onDismiss() {
        EventBus.getDefault().post("dismiss");
        popupWindow.dismiss();
    }

    public boolean isPopShowing() {
        return popupWindow.isShowing();
    }

    public Spec_Click getCallback() {
        return callback;
    }

    public void setCallback(Spec_Click onChangeQty) {
        callback = onChangeQty;
    }

    /**
     * Implemented by the caller to carry out cart adds and collects; callRepeatBack is called only
     * from setProductRate, with false.
     */
    public interface Spec_Click {
        void callAddCartBack(String ProductID, String SpecID, int Qty, String priceQtyID);

        void callCollectBack(String ProductID);

        void callRepeatBack(boolean isRepeat);

    }

    public OnClickGoToCartListener getOnClickGoToCartListener() {
        return onClickGoToCartListener;
    }

    public void setOnClickGoToCartListener(OnClickGoToCartListener onClickGoToCartListener) {
        this.onClickGoToCartListener = onClickGoToCartListener;
    }

    private OnClickGoToCartListener onClickGoToCartListener;

    public interface OnClickGoToCartListener {
        void clickGoToCart();
    }

    /**
     * Shows the dead, shrink and broken rates of the spec at the current three positions with the
     * same thresholds as setData, so callers must update the positions before calling it.
     */
    private void getSelectRate(ProductSpecBean bean) {
        if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getDeadRate() * 100) <= 0) {
            tt_death.setText(R.string.g_free_rate, "全赔");
        } else if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getDeadRate() * 100) >= 100) {
            tt_death.setText(R.string.g_free_rate, "不包赔");
        } else {
            tt_death.setText(R.string.g_free_rate, NumberUtils.formatNumTwo(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getDeadRate() * 100) + "%");
        }
        if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getShrinkRate() * 100) <= 0) {
            tt_shrink.setText(R.string.g_shrink_rate, "全赔");
        } else if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getShrinkRate() * 100) >= 100) {
            tt_shrink.setText(R.string.g_shrink_rate, "不包赔");
        } else {
            tt_shrink.setText(R.string.g_shrink_rate, NumberUtils.formatNumTwo(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getShrinkRate() * 100) + "%");
        }
        if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getBrokenRate() * 100) <= 0) {
            tt_freight_fee.setText("破壳率：", "全赔");
        } else if (NumberUtils.format2Price(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getBrokenRate() * 100) >= 100) {
            tt_freight_fee.setText("破壳率：", "不包赔");
        } else {
            tt_freight_fee.setText("破壳率：", NumberUtils.formatNumTwo(bean.getDateList().get(mPositionDayTime).getFirstSpecList().get(mPositionPackingSpec).getSpecList().get(mPositionSpec).getBrokenRate() * 100) + "%");
        }

    }

    /**
     * Latest delivery data from setProductRate; while it is null setDelivery changes nothing.
     */
    private DeliveryModleResponse.DataBean response;

    /**
     * The first fee entry in list order whose getMaxRange exceeds mQty sets both labels; example:
     * ranges 10 then 50 and mQty 12 pick the second entry, and when no entry exceeds mQty the
     * labels keep their text.
     */
    private void setDelivery() {
        if (response != null) {
            if (response.getDeliveryFeeVo().size() > 0) {
                for (int i = 0; i < response.getDeliveryFeeVo().size(); i++) {
                    if (mQty < response.getDeliveryFeeVo().get(i).getMaxRange()) {
                        tv_delivery_start.setText(response.getDeliveryFeeVo().get(i).getMinFreight());
                        tv_delivery_unit.setText(response.getDeliveryFeeVo().get(i).getPrice());
                        break;
                    }
                }
            } else {
                // An empty fee list marks both fee labels as not set.
                tv_delivery_start.setText("未设置");
                tv_delivery_unit.setText("未设置");
            }
        }

    }

    /**
     * ID of the chosen delivery mode, sent with every location and mode choice.
     */
    private String ModleID;

    /**
     * Builds the maps the wheel picker reads. City lists are keyed by province name and region
     * lists by city ID, so two cities with the same name keep their own regions.
     */
    public void setProductRate(DeliveryModleResponse.DataBean response) {
        if (response != null) {
            this.response = response;
            List<DeliveryModleResponse.DataBean.ProvinceListBean> mProvinceListBean = response.getProvinceList();
            // Fee labels follow the quantity already chosen, since mQty is kept across responses.
            setDelivery();
            // isInfoProvince is only ever set true here; a later response with no provinces leaves
            // it as it was.
            if (mProvinceListBean.size() > 0) {
                isInfoProvince = true;
            }
            // The province lists are replaced on each call, but the four maps are not cleared, so
            // keys from earlier responses stay beside the new ones.
            mProvinceArray = new ArrayList<>();
            mProvinceArrayID = new ArrayList<>();
            for (int i = 0; i < mProvinceListBean.size(); i++) {
                mProvinceArray.add(mProvinceListBean.get(i).getProvinceName());
                mProvinceArrayID.add(mProvinceListBean.get(i).getProvinceID() + "");
                // mCityList, mRegionList and the arrays are scratch fields reused per province and
                // per city, so each map entry gets its own list.
                mCityList = mProvinceListBean.get(i).getCityList();
                //得到市的集合
                mCityArray = new ArrayList<>();
                mProductCityRegionBeanList = new ArrayList<>();
                for (int k = 0; k < mCityList.size(); k++) {
                    mCityArray.add(mCityList.get(k).getCityName());
                    mProductCityRegionBeanList.add(mCityList.get(k));
                    mRegionList = mCityList.get(k).getRegionList();
                    //得到县的集合
                    mDistrinctArray = new ArrayList<>();
                    mProductRegionBeanList = new ArrayList<>();
                    for (int j = 0; j < mRegionList.size(); j++) {
                        mDistrinctArray.add(mRegionList.get(j).getRegion());
                        mProductRegionBeanList.add(mRegionList.get(j));
                    }
                    //集合转列表并放入map中
                    mRegionDatasMap.put(mCityList.get(k).getCityID(), mDistrinctArray);
                    mRegionDatasMapID.put(mCityList.get(k).getCityID(), mProductRegionBeanList);
                }
                //获取市的列表
                mCitisDatasMap.put(mProvinceListBean.get(i).getProvinceName(), mCityArray);
                // Names and beans are added in the same loop order, so index k in a name list and
                // in its bean list refer to the same city.
                mCitisDatasMapID.put(mProvinceListBean.get(i).getProvinceName(), mProductCityRegionBeanList);
            }
            // The label defaults to the first province, city and region; an empty city or region
            // list throws inside the try and leaves the label unchanged.
            if (isInfoProvince && mProvinceListBean.size() > 0) {
                try {
                    tv_location.setText(mProvinceListBean.get(0).getProvinceName() + " "
                            + mProvinceListBean.get(0).getCityList().get(0).getCityName() + " "
                            + mProvinceListBean.get(0).getCityList().get(0).getRegionList().get(0).getRegion());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // After a picker choice, the stored names replace that default, so a new response does
            // not undo the shopper's location.
            if (isSelectCity) {
                tv_location.setText(mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName);
            }
            if (mBean.getModList() != null && mBean.getModList().size() > 0) {
                ModleID = mBean.getModList().get(deliveryModeSelect).getID();
                tv_mode.setText(mBean.getModList().get(deliveryModeSelect).getFreightTypeName());
            }
        }
        // Runs even when response is null, and needs callback to be set.
        callback.callRepeatBack(false);
    }

    private boolean isInfoProvince;
    private int mStatus;

    /**
     * Sets up the three wheels at index 0 and keeps the current names, IDs and beans in fields
     * that the OK button sends; nothing is set up when setProductRate has not built the province
     * list.
     */
    public void initWheelLocation(View view, final TextView mText) {
        final WheelView mWheelViewProvince = (WheelView) view.findViewById(R.id.wheel_province);
        final WheelView mWheelViewCity = (WheelView) view.findViewById(R.id.wheel_city);
        final WheelView mWheelViewDistrict = (WheelView) view.findViewById(R.id.wheel_district);
        if (mProvinceArray == null) return;
        //省的列表放入Adapter中
        mWheelViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
        mWheelViewProvince.setCurrentItem(0);
        // mProvinceArrayID holds the IDs in the same order as mProvinceArray, so one index serves
        // both.
        mCurrentProviceID = mProvinceArrayID.get(0);
        //得到对应于一个省的市的列表
        mCurrentProviceName = mProvinceArray.get(0);
        List<String> mCitisList = mCitisDatasMap.get(mCurrentProviceName);
        //市的列表放入Adapter中
        mWheelViewCity.setAdapter(new StringWheelAdapter(mCitisList));
        mWheelViewCity.setCurrentItem(0);
        // A province with no cities gets an empty city bean and an empty region list, so the OK
        // handler still has a bean to read a city ID from.
        mProductCityRegionBean = mCitisList.isEmpty() ? new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean() : mCitisDatasMapID.get(mCurrentProviceName).get(0);
        mCurrentCityName = mCitisList.isEmpty() ? "" : mCitisList.get(0);
        List<String> regionlist = mCitisList.isEmpty() ? new ArrayList<String>() : mRegionDatasMap.get(mProductCityRegionBean.getCityID());
        mWheelViewDistrict.setAdapter(new StringWheelAdapter(regionlist));
        mWheelViewDistrict.setCurrentItem(0);
        if (regionlist.size() > 0) {
            mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);
            mCurrentRegionName = regionlist.get(0);
        } else {
            mProductRegionBean = null;
            mCurrentRegionName = "";
        }
        //添加进行选中监听
        mWheelViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mCurrentProviceName = mWheelViewProvince.getAdapter().getItem(newValue);
                mCurrentProviceID = mProvinceArrayID.get(newValue);
                List<String> mCitisList = mCitisDatasMap.get(mCurrentProviceName);
                mWheelViewCity.setAdapter(new StringWheelAdapter(mCitisList));
                mWheelViewCity.setCurrentItem(0);
                mCurrentCityName = mCitisList.isEmpty() ? "" : mCitisList.get(0);
                mProductCityRegionBean = mCitisList.isEmpty() ? new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean() : mCitisDatasMapID.get(mCurrentProviceName).get(0);
                List<String> regionlist = mCitisList.isEmpty() ? new ArrayList<String>() : mRegionDatasMap.get(mProductCityRegionBean.getCityID());
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(regionlist));
                mWheelViewDistrict.setCurrentItem(0);
                if (regionlist.size() > 0) {
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);
                    mCurrentRegionName = regionlist.get(0);
                } else {
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }
            }
        });
        // The bean is picked by the same index as the name in the city wheel, which works because
        // both lists were filled in the same order.
        mWheelViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mCurrentCityName = mWheelViewCity.getAdapter().getItem(newValue);
                mProductCityRegionBean = mCitisDatasMapID.get(mCurrentProviceName).get(newValue);
                List<String> regionlist = mRegionDatasMap.get(mProductCityRegionBean.getCityID());
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(regionlist));
                mWheelViewDistrict.setCurrentItem(0);
                if (regionlist.size() > 0) {
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);
                    mCurrentRegionName = regionlist.get(0);
                } else {
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }
            }
        });

        // A failed lookup clears the region, so OK sends an empty region ID.
        mWheelViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                try {
                    mCurrentRegionName = mWheelViewDistrict.getAdapter().getItem(newValue);
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(newValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }
            }
        });

        Button okBtn = (Button) view.findViewById(R.id.okBtn);
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        // The dialog is closed first, then the label and isSelectCity are updated and the ids are
        // sent. mProductCityRegionBean holds the wheel's city, or an empty one if there is none.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the province ID, the city bean's ID, the region ID or an empty string, and
                // the current mode ID.
                DialogUtil.removeDialog(v.getContext());
                mText.setText(mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName);
                isSelectCity = true;
                if (onSelectCityListener != null) {
                    onSelectCityListener.onSelectCity(mCurrentProviceID, mProductCityRegionBean.getCityID(), mProductRegionBean == null ? "" : mProductRegionBean.getRegionID(), ModleID, isSelectCity);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
            }
        });

    }

    /**
     * 当前省份名称
     */
    private String mCurrentProviceName;
    /**
     * key - 省 value - 市
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    /**
     * Province names, in the same order as the IDs in mProvinceArrayID.
     */
    private List<String> mProvinceArray;
    private List<String> mProvinceArrayID;
    private List<String> mCityArray;
    private List<String> mDistrinctArray;
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean> mProductCityRegionBeanList;
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean> mProductRegionBeanList;
    private List<ProductProvinceCityRegionBean> mProvinceList = new ArrayList<>();
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean> mCityList = new ArrayList<>();
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean> mRegionList = new ArrayList<>();
    /**
     * key - 市 value - 区
     */
    private Map<String, List<String>> mRegionDatasMap = new HashMap<String, List<String>>();
    private String mCurrentCityName;
    /**
     * Empty until a region is picked or loaded, so the label never shows null for the region part.
     */
    private String mCurrentRegionName = "";

    /**
     * Start as empty beans so the picker and OK handler have objects to read before any data
     * loads.
     */
    private DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean mProductCityRegionBean = new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean();
    private DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean mProductRegionBean = new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean();
    /**
     * key - 省 value - 市
     */
    private Map<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean>> mCitisDatasMapID = new HashMap<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean>>();
    /**
     * key - 市 value - 区
     */
    private Map<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean>> mRegionDatasMapID = new HashMap<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean>>();

    /**
     * Province ID kept as text, built from getProvinceID with an empty string appended.
     */
    private String mCurrentProviceID;

    /**
     * True after the picker's OK, false after a delivery mode choice; setProductRate reads it to
     * choose the label.
     */
    private boolean isSelectCity;

    public interface OnChangeQty {
        public void onChangeQty(boolean isAdd);
    }

    /**
     * Called by the picker's OK with the chosen IDs and true, and by the mode dialog with empty
     * IDs and false.
     */
    public interface OnSelectCityListener {
        public void onSelectCity(String provinceId, String cityId, String regionId, String ModleID, boolean isSelectCity);
    }
}
