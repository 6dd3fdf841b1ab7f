/*
 * Binds one auction product row: the constructors inflate the layout and wire the click listeners,
 * then initData stores the product bean, the row position and an externally supplied countdown and
 * fills every view. The bean's status code drives most of what is shown: 0 is advance bidding, 1
 * is a live auction, and any other value counts as over, while codes of 2 or more grey out the
 * row. Values kept on the device per auction id mark the row as sticky and prefill its fields: an
 * ACache string, plus amount and advance-bid strings held in AuctionStatusUtils. Clicks change
 * nothing locally; they post an AuctionClickEvent with the row position on the default EventBus,
 * so initData must run before the row can be tapped.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.event.AuctionClickEvent;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.auction.utils.AuctionUtils;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批售区商品列表的自定义ITEM
 */
public class AuctionNewItemView extends BaseLinearLayout implements View.OnClickListener {
    //商品描述--第一部分
    private LinearLayout layout_info;
    private TextView tv_name, tv_week, tv_spec, tv_money, tv_stock, tv_spec_p;
    private TextView edit_put_money, edit_amount;
    private RelativeLayout layout_put_money, layout_amount, layout_sticky; //加价 跟增减视图
    private LinearLayout layout_status, layout_spec_money; //状态视图
    private LinearLayout layout_rect;
    private ImageView btn_status; //状态按钮
    private ImageView btn_sticky; //置顶按钮
    private ImageView img_product, img_end;
    private View view_amount;
    private View view_amount_right;
    private View view_top, view_bottom;
    private TextView tv_record, tv_record_second;

    private TextView tv_can_use_stock, tv_unitname;
    private TextView tv_time;
    private TextView tv_port;
    private TextView tv_keyword;

    /**
     * Row index copied into every AuctionClickEvent posted from onClick.
     */
    private int position;

    /**
     * Item bound by initData; almost every method below dereferences it without a null check, so
     * they assume initData has already run.
     */
    private AuctionHomeListResponse.DataBean.ProductListBean productListBean;

    /**
     * Offset set by initData and subtracted from the bean's open time to build the advance-mode
     * time text; the view never changes it itself.
     */
    private int adapterCountdown; //外部监听并且传进来

    public AuctionNewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AuctionNewItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this view, which is why the findViewById calls below
        // find its children; the context field comes from BaseLinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_auction_newitem, this, true);

        layout_spec_money = (LinearLayout) findViewById(R.id.layout_spec_money);
        layout_amount = (RelativeLayout) findViewById(R.id.layout_amount);
        layout_status = (LinearLayout) findViewById(R.id.layout_status);
        layout_sticky = (RelativeLayout) findViewById(R.id.layout_sticky);
        layout_put_money = (RelativeLayout) findViewById(R.id.layout_put_money);
        layout_rect = (LinearLayout) findViewById(R.id.layout_rect);
        layout_info = (LinearLayout) findViewById(R.id.layout_info);
        view_top = findViewById(R.id.view_top);
        view_bottom = findViewById(R.id.view_bottom);
        view_amount = findViewById(R.id.view_amount);
        view_amount_right = findViewById(R.id.view_amount_right);
        btn_sticky = (ImageView) findViewById(R.id.btn_sticky);
        layout_sticky.setOnClickListener(this);
        btn_status = (ImageView) findViewById(R.id.btn_status);
        img_product = (ImageView) findViewById(R.id.img_product);
        img_end = (ImageView) findViewById(R.id.img_end);
        btn_status.setOnClickListener(this);
        layout_status.setOnClickListener(this);
        layout_put_money.setOnClickListener(this);
        tv_unitname = (TextView) findViewById(R.id.tv_unitname);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_week = (TextView) findViewById(R.id.tv_week);
        tv_port = (TextView) findViewById(R.id.tv_port);
        tv_keyword = (TextView) findViewById(R.id.tv_keyword);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_record = (TextView) findViewById(R.id.tv_record);
        tv_record_second = (TextView) findViewById(R.id.tv_record_second);
        tv_spec = (TextView) findViewById(R.id.tv_spec);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_spec_p = (TextView) findViewById(R.id.tv_spec_p);
        tv_can_use_stock = (TextView) findViewById(R.id.tv_can_use_stock);
        tv_stock = (TextView) findViewById(R.id.tv_stock);
        edit_put_money = (TextView) findViewById(R.id.edit_put_money);
        edit_put_money.setOnClickListener(this);
        edit_amount = (TextView) findViewById(R.id.edit_amount);
        layout_info.setOnClickListener(this);
        layout_sticky.setOnClickListener(this);
        layout_spec_money.setOnClickListener(this);
        layout_amount.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    public void initData(AuctionHomeListResponse.DataBean.ProductListBean productListBean, boolean isAuction, int position, int adapterCountdown) {
        // Fields are stored before the two init calls because both read them instead of taking
        // arguments; the mode used below comes from isAuction(), that is from the bean's status.
        this.position = position;
        this.productListBean = productListBean;
        this.adapterCountdown = adapterCountdown;
        initViewData(isAuction());

        // The row counts as sticky when ACache holds a non-empty string under the auction id, the
        // same test getStickyIcon uses; this flag tints the row background and divider lines.
        initViewStatus(isAuction(), !TextUtils.isEmpty(ACache.get(context).getAsString(this.productListBean.getAuctionId())));
    }


    /**
     * True only for status code 0; a missing bean or any other code gives false.
     */
    private boolean isAuction() {
        AuctionUtils.Status status = getStatus();
        if (null != status && status.compareTo(AuctionUtils.Status.ADVANCE) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Maps the bean's status code: 0 to ADVANCE, 1 to AUCTION, and every other value, including -1
     * and codes of 2 or more, to OVER. It returns null only when no bean is bound, and callers
     * such as initAuctionStatusBackground call compareTo on the result directly.
     */
    private AuctionUtils.Status getStatus() {
        AuctionUtils.Status status = null;
        if (null != productListBean) {//获取当前的状态
            if (productListBean.getStatus() == 0) {
                status = AuctionUtils.Status.ADVANCE;
            } else if (productListBean.getStatus() == 1) {
                status = AuctionUtils.Status.AUCTION;
            } else {
                status = AuctionUtils.Status.OVER;
            }
        }
        return status;
    }

    /**
     * 初始化头部拍卖视图
     *
     * @param isAuction
     */
    public void initViewStatus(boolean isAuction, boolean auctionStatus) {
        // The bid text field shows only in advance mode; the branch below swaps the bid area and
        // the spec/price area the same way.
        int txt_status = isAuction ? View.VISIBLE : View.GONE;
        edit_put_money.setVisibility(txt_status);

        if (!isAuction) {
            layout_put_money.setVisibility(View.GONE); //出价区域展示
            layout_spec_money.setVisibility(View.VISIBLE);//五毛区域展示
        } else {
            layout_put_money.setVisibility(View.VISIBLE); //出价区域展示
            layout_spec_money.setVisibility(View.GONE);//五毛区域展示
        }

        GImageLoader.displayImage(productListBean.getProductImg(), img_product);

        if (auctionStatus) {
            // Sticky rows get the c_B7D4FF background and others white; setDividingLine later
            // picks matching line colours.
            layout_rect.setBackgroundColor(context.getResources().getColor(R.color.c_B7D4FF));
        } else {
            layout_rect.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        tv_keyword.setText(productListBean.getKeyword()); //昵称

        tv_money.setText("" + productListBean.getCurrPrice()); //金额

        // The unit suffix is dropped only for 500g or 500克, so a unit of kg shows as /kg, while
        // 500g shows nothing after the price.
        if (!TextUtils.equals("500g", productListBean.getUnitName()) && !TextUtils.equals("500克", productListBean.getUnitName())) {
            tv_unitname.setText("/" + productListBean.getUnitName());
        } else {
            tv_unitname.setText("");
        }

        // Every occurrence of each fragment is removed, so a spec of 12.00 shows as 12.
        tv_spec_p.setText(productListBean.getSpecName().replace("泡沫", "").replace(".00", ""));

        tv_can_use_stock.setText("" + productListBean.getSumQty());

        // With a sold quantity of 3 and sale unit 箱 this shows (已售3)箱; zero or a negative value
        // shows only the unit.
        if (productListBean.getSaleQty() <= 0) { //已售
            tv_stock.setText(productListBean.getSaleUnitName());

        } else {
            tv_stock.setText("(已售" + productListBean.getSaleQty() + ")" + productListBean.getSaleUnitName());
        }

        // The amount is kept per auction id in AuctionStatusUtils. When none is stored and stock
        // is positive, 1 is shown and also saved so later binds reuse it; zero stock shows 0 and
        // saves nothing.
        String number = AuctionStatusUtils.getInstance().getNumberHash(context, productListBean.getAuctionId());
        if (TextUtils.isEmpty(number)) {
            if (productListBean.getSumQty() > 0) {
                edit_amount.setText("1");
                AuctionStatusUtils.getInstance().setNumberHash(context, productListBean.getAuctionId(), "1");
            } else {
                edit_amount.setText("0");
            }
        } else {//从本地取数字
            edit_amount.setText(number);  //数量
        }

        setPort(); //设置到货港口
        // Replacements run in order, so compound words such as 蜡纸 and 纸板 are removed before the
        // single 纸 would break them apart; replaceDoubleStock then cuts the result after its first
        // 箱.
        tv_spec.setText(replaceDoubleStock(productListBean.getPageName().replace("泡沫", "").replace("蜡纸", "").replace("硬纸", "").replace("纸板", "").replace("塑料", "").replace("纸", "").replace("木", "").replace(".00", "").replace("/磅", "磅").replace("/千克", "kg")));

        if (isAuction) { //如果是提前出价
            // Prefills the stored advance bid for this auction, or 0.0 when none is stored.
            String money = AuctionStatusUtils.getInstance().getAdvanceMoneyHash(context, productListBean.getAuctionId());

            if (TextUtils.isEmpty(money)) {
                edit_put_money.setText("0.0");
            } else {
                edit_put_money.setText(money);
            }
        }

        setDividingLine(auctionStatus);

        initStickyStatus(); //设置置顶按钮图标

        initAuctionStatusBackground();

        initTopAuctionMoneyViews(); //设置加价感叹号旁边TXT的显示

        // setEndView runs after setPort and initTopAuctionMoneyViews, so for ended items its grey
        // overrides the port and price-record colours set there.
        setEndView();

        // Status -1 hides the row entirely; setting visibility in both branches undoes an earlier
        // GONE when this view is bound to another item.
        if (productListBean.getStatus() == -1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

    }

    /**
     * Keeps the text only up to the first 箱 when something follows it, so 10箱20箱 gives 10箱.
     * String.split drops trailing empty strings, so 10箱 yields one part and is returned unchanged.
     */
    private String replaceDoubleStock(String specName) {
        String[] sub = specName.split("箱");
        if (null != sub && sub.length > 1) {
            return sub[0] + "箱";
        } else {
            return specName;
        }
    }

    /**
     * 当前用户有状态为3的出价时 状态按钮显示红色
     */
    private boolean hasSuccessAuction() {
        // Returns true on the first bid by the logged-in client with status 3, and sets the red
        // status icon there as a side effect; initAuctionStatusBackground relies on that instead
        // of setting the icon itself.
        if (null != productListBean && productListBean.getBidList().size() > 0) {
            for (int i = 0; i < productListBean.getBidList().size(); i++) {
                if (TextUtils.equals(productListBean.getBidList().get(i).getClientId(), AccountUtils.getInstance(context).getClientID())
                        && productListBean.getBidList().get(i).getStatus() == 3) {
                    btn_status.setBackgroundResource(R.drawable.g_img_toauction_red);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据拍卖状态设置状态按钮背景
     */
    private void initAuctionStatusBackground() {
        // ADVANCE gets the advance icon and OVER the grey one; AUCTION gets the normal icon unless
        // hasSuccessAuction has already set the red one. getStatus is non-null here because
        // initData has bound a bean.
        if (getStatus().compareTo(AuctionUtils.Status.ADVANCE) == 0) {
            btn_status.setBackgroundResource(R.drawable.g_img_toauction_advance);
        } else if (getStatus().compareTo(AuctionUtils.Status.AUCTION) == 0) {
            if (!hasSuccessAuction()) {
                btn_status.setBackgroundResource(R.drawable.g_img_toauction);
            }
        } else {
            btn_status.setBackgroundResource(R.drawable.g_img_toauction_gary);
        }
    }

    /**
     * 设置整体灰色
     */
    private void setEndView() {
        // Only codes of 2 or more are greyed out; -1 keeps the normal colours even though
        // getStatus maps it to OVER. tv_port is greyed here but left out of the else branch, where
        // the colour set by setPort stays.
        if ((productListBean.getStatus()) >= 2) { //如果拍卖已结束 或者流拍
            setTextColor(tv_name, R.color.c_c3c3c3);
            setTextColor(tv_spec, R.color.c_c3c3c3);
            setTextColor(tv_spec_p, R.color.c_c3c3c3);
            setTextColor(tv_week, R.color.c_c3c3c3);
            setTextColor(tv_money, R.color.c_c3c3c3);
            setTextColor(tv_stock, R.color.c_c3c3c3);
            setTextColor(edit_amount, R.color.c_c3c3c3);
            setTextColor(tv_port, R.color.c_c3c3c3);
            setTextColor(tv_keyword, R.color.c_c3c3c3);
            setTextColor(tv_unitname, R.color.c_c3c3c3);
            setTextColor(tv_can_use_stock, R.color.c_c3c3c3);
            setTextColor(tv_record_second, R.color.c_c3c3c3);

            tv_record.setBackgroundResource(R.drawable.g_img_tips_gary);
            img_end.setVisibility(View.VISIBLE);
            btn_sticky.setVisibility(View.GONE);
        } else {
            setTextColor(tv_name, R.color.black);
            setTextColor(tv_spec, R.color.black);
            setTextColor(tv_spec_p, R.color.black);
            setTextColor(tv_week, R.color.black);
            setTextColor(tv_money, R.color.red);
            setTextColor(tv_keyword, R.color.red);
            setTextColor(tv_unitname, R.color.black);
            setTextColor(tv_stock, R.color.black);
            setTextColor(edit_amount, R.color.black);

            setTextColor(tv_can_use_stock, R.color.black);
            setTextColor(tv_record_second, R.color.black);

            tv_record.setBackgroundResource(R.drawable.g_img_tips_blue);
            img_end.setVisibility(View.GONE);
            btn_sticky.setVisibility(View.VISIBLE);
        }
    }

    private void setTextColor(TextView tv, int color) {
        tv.setTextColor(context.getResources().getColor(color));
    }


    /**
     * Joins the non-empty entries of latelyPriceArray at indexes 0, 1 and 2 with a slash, so 12,
     * an empty entry and 10 give 12/10. It runs only when entry 0 is non-empty and then reads
     * entries 1 and 2 without a size check, so the list must hold at least three entries.
     */
    private void getFirstHeightPrice() {
        tv_record_second.setText("");
        if (null != productListBean.getLatelyPriceArray() && canGetHeightPrice()) {

            String text = "";
            if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(0))) {
                text += productListBean.getLatelyPriceArray().get(0);
            }

            if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(1))) {
                text = text + "/" + productListBean.getLatelyPriceArray().get(1);
            }

            if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(2))) {
                if (TextUtils.isEmpty(text)) {
                    text += productListBean.getLatelyPriceArray().get(2);
                } else {
                    text = text + "/" + productListBean.getLatelyPriceArray().get(2);
                }
            }

            if (!TextUtils.isEmpty(text)) {
                tv_record_second.setText(text);
                tv_record_second.setVisibility(View.VISIBLE);
            } else {
                tv_record_second.setVisibility(View.GONE);
            }
        } else {
            tv_record_second.setText("");
        }
    }

    /**
     * True only when the list exists and its first entry is non-empty; callers check the size
     * first because get(0) on an empty list throws.
     */
    private boolean canGetHeightPrice() {
        if (null != productListBean.getLatelyPriceArray()) {
            if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the bids behind the record badge. In advance mode only the logged-in client's bids
     * count. Otherwise a bid counts if it is the client's own, has a bid type other than 0, or has
     * a unit price not below currPrice. With currPrice 10, another client's type-0 bid at 9.5 is
     * skipped and one at 10 counts. The price is parsed only when the first two tests fail, and a
     * non-numeric price then throws NumberFormatException.
     */
    private int setAdvanceBidList(final List<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> tempList, double currPrice) {
        int count = 0;
        if (isAuction()) { //如果是提前出价的时候 初始化 已出价列表

            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())) {
                    count++;
                }
            }
        } else {

            for (int i = 0; i < tempList.size(); i++) {
                //自己的出价、非0类型的出价、或不低于当前价格的出价都计数
                if (tempList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())
                        || !TextUtils.equals(tempList.get(i).getBidType(), "0")
                        || !(currPrice > Double.parseDouble(tempList.get(i).getUnitPrice()))) {
                    count++;
                }
            }
        }
        return count;
    }

    private void initTopAuctionMoneyViews() {
        tv_record_second.setText("");
        if (getStatus().compareTo(AuctionUtils.Status.OVER) != 0) { //如果未结束
            if (!isAuction()) { //如果不是提前出价
                // Cleared first so a row with no end minute shows no time text.
                tv_time.setText("");

                if (!TextUtils.isEmpty(productListBean.getEndMinute())) {
                    tv_time.setText(productListBean.getEndMinute() + "分");
                    tv_time.setTextColor(context.getResources().getColor(R.color.red));
                }

                // Prices are shown only when the list's first entry is non-null, and live rows
                // show them in black.
                if (null != productListBean.getLatelyPriceArray()) {
                    if (productListBean.getLatelyPriceArray().size() > 0 && null != productListBean.getLatelyPriceArray().get(0)) {
                        getFirstHeightPrice();
                        tv_record_second.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        tv_record_second.setText("");
                    }
                }

            } else {
                // Remaining time is the open time minus the countdown, so 3600 and 600 pass 3000
                // to Util.secToTime2; a result of zero or less leaves the text empty.
                if ((productListBean.getOpenTime() - adapterCountdown) > 0) {
                    String hour = Util.secToTime2(productListBean.getOpenTime() - adapterCountdown);
                    tv_time.setText("" + hour);
                } else {
                    tv_time.setText("");
                }
            }
        } else {
            // Ended rows, meaning any code other than 0 or 1, still show the latest prices but
            // never any time text.
            if (productListBean.getLatelyPriceArray().size() > 0) {
                getFirstHeightPrice();
            }

            tv_time.setText("");
        }
    }

    /**
     * Counts bids whose client id equals the logged-in account's id; an empty list gives 0.
     */
    private int getBidListByMe() {
        int count = 0;
        if (productListBean.getBidList().size() > 0) { //统计当前用户的出价次数
            for (int i = 0; i < productListBean.getBidList().size(); i++) {
                if (productListBean.getBidList().get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())) {
                    count++;
                }
            }
        }
        return count;
    }

    private void initViewData(boolean isAuction) {
        // In advance mode this count equals getBidListByMe, since setAdvanceBidList then counts
        // only the client's own bids; the size is logged either way.
        int size = setAdvanceBidList(productListBean.getBidList(), productListBean.getCurrPrice());
        ManagerLog.d("----size = " + size);
        if (isAuction) { //如果是提前出价的时候 初始化 已出价列表
            if (getBidListByMe() > 0) {
                tv_record.setText("" + getBidListByMe());
                tv_record.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space when the count is zero.
                tv_record.setVisibility(View.INVISIBLE);
            }
        } else {
            if (size == 0) {
                tv_record.setVisibility(View.INVISIBLE);
            } else {
                tv_record.setVisibility(View.VISIBLE);
                tv_record.setText("" + size);
            }
        }
        // The type name is cut to 5 display units and the brand to 3 by setNameLength; the country
        // name is shown in full.
        tv_name.setText(setNameLength(productListBean.getProductTypeName(), 5) + "/" + setNameLength(productListBean.getBrandName(), 3) + "/" + productListBean.getCountryName()); //产品名称

        tv_week.setText("/周" + productListBean.getArrivalWeek()); //产品的到货周
    }

    /**
     * 按显示长度截取文字 非字母数字的字符按2计算
     *
     * @return
     */
    private String setNameLength(String text, int length) {
        // Characters for which Character.getNumericValue returns -1 add 2, and others, such as
        // ASCII digits and letters, add 1. The loop stops once the total reaches the limit,
        // keeping the character that reached it. With a limit of 5, ABCDEFG gives ABCDE and 苹果香蕉
        // gives 苹果香 (2+2+2), while shorter text such as abc is returned whole.
        int strLenght = 0;
        String newStr = "";
        for (int i = 0; i < text.length(); i++) {
            char tem = text.charAt(i);
            //用ASCII码看一下，英文和数字在ASCII表上面，不是就当作中文处理
            if (Character.getNumericValue(tem) == -1) {
                strLenght += 2;
            } else {
                strLenght += 1;
            }
            newStr += tem;
            if (strLenght >= length) {
                break;
            }
        }
        if (strLenght >= length) {
            return newStr;
        } else {
            return strLenght < length ? text : "";
        }
    }


    @Override
    public void onClick(View v) {
        // Status, sticky and amount taps act only for codes below 2, which includes -1; info and
        // bid-price taps always post.
        switch (v.getId()) {
            case R.id.layout_status:
            case R.id.btn_status:
                if ((productListBean.getStatus()) < 2) {
                    // Outside advance mode the amount text is parsed as a number, and 0 blocks the
                    // tap with a toast; text that is not a number throws NumberFormatException.
                    if (!isAuction() && Double.parseDouble(edit_amount.getText().toString()) == 0) {
                        showToast("请输入有效的箱数");
                        return;
                    }
                    pushClickMessageToFragment(AuctionUtils.AuctionStatus.STATUS, isAuction());
                } else {
                    showToast("该商品已结束拍卖");
                }
                break;
            case R.id.layout_spec_money:
            case R.id.layout_info:
                pushClickMessageToFragment(AuctionUtils.AuctionStatus.INFO, isAuction());
                break;
            case R.id.layout_put_money:
            case R.id.edit_put_money:
                pushClickMessageToFragment(AuctionUtils.AuctionStatus.PUTMONEY, isAuction());
                break;
            case R.id.layout_sticky:
                if ((productListBean.getStatus()) < 2) {
                    pushClickMessageToFragment(AuctionUtils.AuctionStatus.STICKY);
                } else {
                    showToast("该商品已结束拍卖");
                }
                break;
            case R.id.layout_amount:
                if ((productListBean.getStatus()) < 2) {
                    pushClickMessageToFragment(AuctionUtils.AuctionStatus.AMOUNT, isAuction());
                } else {
                    showToast("该商品已结束拍卖");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sticky events are built without the mode flag, which the other overload adds; both post only
     * when OnClickUtil's canClick returns true.
     */
    private void pushClickMessageToFragment(AuctionUtils.AuctionStatus status) {
        if (OnClickUtil.getInstance().canClick()) {
            EventBus.getDefault().post(new AuctionClickEvent(status, position));
        }
    }

    private void pushClickMessageToFragment(AuctionUtils.AuctionStatus status, boolean isAuction) {
        if (OnClickUtil.getInstance().canClick()) {
            EventBus.getDefault().post(new AuctionClickEvent(status, position, isAuction));
        }
    }

    /**
     * 设置分割线
     * @param auctionStatus
     */
    private void setDividingLine(boolean auctionStatus) {
        // Sticky rows get white lines against their tinted background, and other rows get black
        // lines.
        int color = auctionStatus ? R.color.white : R.color.black;
        view_top.setBackgroundColor(context.getResources().getColor(color));
        view_bottom.setBackgroundColor(context.getResources().getColor(color));
        view_amount.setBackgroundColor(context.getResources().getColor(color));
        view_amount_right.setBackgroundColor(context.getResources().getColor(color));
    }

    private void initStickyStatus() {
        int id = getStickyIcon();
        btn_sticky.setBackgroundResource(id);
    }


    /**
     * 设置到货港口
     */
    private void setPort() {
        String port = productListBean.getArrivalPort();
        if (TextUtils.equals("上海港", port)) {
            tv_port.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            tv_port.setTextColor(context.getResources().getColor(R.color.red));
        }
        tv_port.setText(port);
    }

    /**
     * Ended items (code 2 or more) get the over icon whatever the cache holds. Otherwise a
     * non-empty ACache string for the auction id selects the sticky icon, and its absence the
     * unsticky one.
     */
    private int getStickyIcon() {

        productListBean.getArrivalPort();

        if (!TextUtils.isEmpty(ACache.get(context).getAsString(productListBean.getAuctionId()))) {
            if ((productListBean.getStatus()) >= 2) { //如果拍卖已结束 或者流拍
                return R.drawable.g_img_new_over;
            } else {
                return R.drawable.g_img_new_sticky;
            }

        } else {

            if ((productListBean.getStatus()) >= 2) { //如果拍卖已结束 或者流拍
                return R.drawable.g_img_new_over;
            } else {
                return R.drawable.g_img_new_unsticky;
            }
        }
    }

}
