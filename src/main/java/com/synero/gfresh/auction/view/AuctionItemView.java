/*
 * An Android list-row view for one auction product. initData stores the product bean and the row
 * position, then fills the row in two passes: initViewData sets the name line and, in the advance
 * stage, the caller's own bid count; initViewStatus sets prices, stock, the remembered box count
 * and deposit, colors, the sticky icon and the top-price area. The stage passed to both passes is
 * recomputed from the bean's status code (0 advance, 1 auction, anything else over), and -1 hides
 * the whole row. Per-auction values come from ACache and AuctionStatusUtils keyed by the auction
 * id. onClick only validates values and shows toasts or posts events on the default EventBus, each
 * carrying the stored position so the listening fragment knows which row was tapped, so initData
 * must run before any click.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.event.AuctionClickEvent;
import com.synero.gfresh.auction.event.EditTextChangeEvent;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.auction.utils.AuctionUtils;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuctionItemView extends BaseLinearLayout implements View.OnClickListener {
  private TextView tv_name;
  private TextView tv_advance;
  private TextView tv_stock;
  private TextView tv_record;
  private TextView tv_record_second;
  private TextView tv_title_record;
  private TextView tv_spec;
  private TextView tv_spec_p;
  private TextView tv_advance_spec_p;
  private TextView tv_money;
  private TextView tv_can_use_stock;
  private TextView tv_top_auction_money;
  private TextView tv_unitname;

  private RelativeLayout layout_status;
  private LinearLayout layout_sticky;
  private LinearLayout layout_put_money;
  private LinearLayout layout_rect;
  private LinearLayout layout_stock;
  private LinearLayout layout_info;
  private LinearLayout layout_spec_money;
  private RelativeLayout layout_top_auction_money;
  private RelativeLayout layout_amount;

  private ImageView btn_sticky;
  private ImageView btn_status;

  private View view_top;
  private View view_bottom;
  private View view_put;
  private View view_amount;
  private View view_amount_right;

  /**
   * Despite the edit prefix, these are plain TextViews: their text comes only from the per-auction
   * caches or the defaults in initViewStatus, and taps are forwarded as events instead of being
   * edited in place.
   */
  private TextView edit_put_money;
  private TextView edit_amount;

  /**
   * Row index given to initData; every AuctionClickEvent carries it back to the fragment.
   */
  private int position;
  private AuctionHomeListResponse.DataBean.ProductListBean productListBean;

  public AuctionItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AuctionItemView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    // attachToRoot is true, so the inflated children become children of this layout and the
    // findViewById lookups below resolve against them.
    LayoutInflater.from(context).inflate(R.layout.layout_auction_item, this, true);
    layout_spec_money = (LinearLayout) findViewById(R.id.layout_spec_money);
    layout_stock = (LinearLayout) findViewById(R.id.layout_stock);
    layout_top_auction_money = (RelativeLayout) findViewById(R.id.layout_top_auction_money);
    layout_amount = (RelativeLayout) findViewById(R.id.layout_amount);
    layout_status = (RelativeLayout) findViewById(R.id.layout_status);
    layout_sticky = (LinearLayout) findViewById(R.id.layout_sticky);
    layout_put_money = (LinearLayout) findViewById(R.id.layout_put_money);
    layout_rect = (LinearLayout) findViewById(R.id.layout_rect);
    layout_info = (LinearLayout) findViewById(R.id.layout_info);

    view_top = findViewById(R.id.view_top);
    view_bottom = findViewById(R.id.view_bottom);
    view_put = findViewById(R.id.view_put);
    view_amount = findViewById(R.id.view_amount);
    view_amount_right = findViewById(R.id.view_amount_right);

    btn_sticky = (ImageView) findViewById(R.id.btn_sticky);
    layout_sticky.setOnClickListener(this);
    btn_status = (ImageView) findViewById(R.id.btn_status);
    btn_status.setOnClickListener(this);
    layout_status.setOnClickListener(this);
    layout_put_money.setOnClickListener(this);

    tv_advance = (TextView) findViewById(R.id.tv_advance);
    tv_unitname = (TextView) findViewById(R.id.tv_unitname);
    tv_name = (TextView) findViewById(R.id.tv_name);
    tv_record = (TextView) findViewById(R.id.tv_record);
    tv_record_second = (TextView) findViewById(R.id.tv_record_second);
    tv_title_record = (TextView) findViewById(R.id.tv_title_record);
    tv_spec = (TextView) findViewById(R.id.tv_spec);
    tv_money = (TextView) findViewById(R.id.tv_money);
    tv_spec_p = (TextView) findViewById(R.id.tv_spec_p);
    tv_advance_spec_p = (TextView) findViewById(R.id.tv_advance_spec_p);
    tv_can_use_stock = (TextView) findViewById(R.id.tv_can_use_stock);
    tv_stock = (TextView) findViewById(R.id.tv_stock);
    tv_top_auction_money = (TextView) findViewById(R.id.tv_top_auction_money);

    edit_put_money = (TextView) findViewById(R.id.edit_put_money);
    // Tapping the deposit text goes to the same PUTMONEY event as its container; edit_amount gets
    // no listener, so amount taps arrive through layout_amount instead.
    edit_put_money.setOnClickListener(this);
    edit_amount = (TextView) findViewById(R.id.edit_amount);

    layout_info.setOnClickListener(this);
    layout_sticky.setOnClickListener(this);
    layout_spec_money.setOnClickListener(this);
    layout_stock.setOnClickListener(this);
    layout_top_auction_money.setOnClickListener(this);
    layout_amount.setOnClickListener(this);
    tv_advance_spec_p.setOnClickListener(this);
  }

  /**
   * Entry point for binding a row; the isAdvance argument is not read, because both passes call
   * isAdvance(), which uses the bean's status.
   */
  public void initData(AuctionHomeListResponse.DataBean.ProductListBean data, boolean isAdvance,
      int position) {
    this.position = position;
    this.productListBean = data;
    initViewData(isAdvance());
    // The second flag is true when ACache holds a non-empty string under the auction id, the same
    // test getStickyIcon uses for a pinned row; it selects the highlight background and the
    // divider color.
    initViewStatus(isAdvance(), !TextUtils.isEmpty(
        ACache.get(context).getAsString(this.productListBean.getAuctionId())));
  }

  /**
   * A null bean counts as not in the advance stage.
   */
  private boolean isAdvance() {
    AuctionUtils.Status status = getStatus();
    if (status != null) {
      return status.compareTo(AuctionUtils.Status.ADVANCE) == 0;
    }
    return false;
  }

  /**
   * Status code mapping: 0 gives ADVANCE, 1 gives AUCTION, and every other value, including 2 and
   * -1, gives OVER; the result is null only when no bean is bound.
   */
  private AuctionUtils.Status getStatus() {
    if (this.productListBean != null) {
      if (productListBean.getStatus() == 0) {
        return AuctionUtils.Status.ADVANCE;
      } else if (productListBean.getStatus() == 1) {
        return AuctionUtils.Status.AUCTION;
      }
      return AuctionUtils.Status.OVER;
    }
    return null;
  }

  public void initViewStatus(boolean isAdvance, boolean isAuction) {
    // This local holds a visibility constant, not the row index, and shadows the field of the same
    // name.
    int position = isAdvance ? View.VISIBLE : View.GONE;
    edit_put_money.setVisibility(position);
    // The advance and live stages show opposite sets: advance shows the deposit entry and its spec
    // label, while the live and over stages show spec and price, stock and the top-price block.
    if (!isAdvance) {
      layout_put_money.setVisibility(View.GONE);

      layout_spec_money.setVisibility(View.VISIBLE);

      tv_advance_spec_p.setVisibility(View.GONE);
      layout_stock.setVisibility(View.VISIBLE);
      layout_top_auction_money.setVisibility(View.VISIBLE);
    } else {
      layout_put_money.setVisibility(View.VISIBLE);
      layout_spec_money.setVisibility(View.GONE);

      tv_advance_spec_p.setVisibility(View.VISIBLE);
      layout_stock.setVisibility(View.GONE);
      layout_top_auction_money.setVisibility(View.GONE);
    }

    if (isAuction) {
      layout_rect.setBackgroundColor(context.getResources().getColor(R.color.c_B7D4FF));
    } else {
      layout_rect.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    tv_money.setText("" + productListBean.getCurrPrice());
    // The unit suffix is dropped only for the two 500 g spellings; for example a unit name "kg"
    // shows as "/kg" after the price.
    if (!TextUtils.equals("500g", productListBean.getUnitName()) && !TextUtils.equals("500克",
        productListBean.getUnitName())) {
      tv_unitname.setText("/" + productListBean.getUnitName());
    } else {
      tv_unitname.setText("");
    }
    tv_spec_p.setText(productListBean.getSpecName());
    tv_advance_spec_p.setText(productListBean.getSpecName());
    tv_can_use_stock.setText("" + productListBean.getSumQty());
    tv_stock.setText("已售" + productListBean.getSaleQty());
    // A zero or negative sold count hides the sold label instead of showing a zero.
    if (productListBean.getSaleQty() <= 0) {
      tv_stock.setVisibility(View.GONE);
    } else {
      tv_stock.setVisibility(View.VISIBLE);
    }

    // The box count is remembered per auction. On the first bind with stock above 0 it defaults to
    // "1" and is stored, so later rebinds show the stored value. With no stock, "0" is shown but
    // not stored, which makes onClick reject the bid with a toast.
    String number = AuctionStatusUtils.getInstance()
        .getNumberHash(context, productListBean.getAuctionId());
    if (TextUtils.isEmpty(number)) {
      if (productListBean.getSumQty() > 0) {
        edit_amount.setText("1");
        AuctionStatusUtils.getInstance()
            .setNumberHash(context, productListBean.getAuctionId(), "1");
      } else {
        edit_amount.setText("0");
      }
    } else {
      edit_amount.setText(number);
    }

    // A non-empty keyword takes priority over the page name in the spec line.
    if (TextUtils.isEmpty(productListBean.getKeyword())) {
      tv_spec.setText(productListBean.getPageName());
    } else {
      tv_spec.setText(productListBean.getKeyword());
    }
    String money = AuctionStatusUtils.getInstance()
        .getAdvanceMoneyHash(context, productListBean.getAuctionId());
    // With no stored deposit, "0.0" is shown; in the advance stage onClick parses it as 0 and
    // refuses to submit until a deposit is set.
    if (TextUtils.isEmpty(money)) {
      edit_put_money.setText("0.0");
    } else {
      edit_put_money.setText(money);
    }
    setDividingLine(isAuction);
    initStickyStatus();
    // Runs after the visibility toggles above; in the live stage it may leave the red success icon
    // chosen by hasSuccessAuction.
    initAuctionStatusBackground();
    setEndView();

    // Runs after the stage toggles above and can override layout_top_auction_money visibility
    // again, so the final visibility of that block is decided here.
    initTopAuctionMoneyViews();
    // A status of -1 still went through every step above as OVER; only here is the whole row
    // hidden.
    if (productListBean.getStatus() == -1) {
      this.setVisibility(GONE);
    } else {
      this.setVisibility(VISIBLE);
    }
  }

  /**
   * Walks the bid list looking for a bid whose client id matches the signed-in account and whose
   * status is 3. On the first match it sets the red status icon as a side effect and returns true,
   * so the caller skips the plain auction icon. A bound bean must have a non-null bid list.
   */
  private boolean hasSuccessAuction() {
    if (productListBean != null && productListBean.getBidList().size() > 0) {
      for (int i = 0; i < productListBean.getBidList().size(); i++) {
        if (TextUtils.equals(productListBean.getBidList().get(i).getClientId(),
            AccountUtils.getInstance(context).getClientID())) {
          if (productListBean.getBidList().get(i).getStatus() == 3) {
            btn_status.setBackgroundResource(R.drawable.g_img_toauction_red);
            return true;
          }
        }
      }
    }
    return false;
  }

  private void initAuctionStatusBackground() {
    // getStatus is non-null here because initViewStatus only runs after a bean is bound.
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

  private void setEndView() {
    // Status 2 and above greys every listed text. The other branch restores normal colors but
    // leaves tv_top_auction_money alone; initTopAuctionMoneyViews sets its color for live rows.
    if (productListBean.getStatus() >= 2) {
      setTextColor(tv_name, R.color.c_c3c3c3);
      setTextColor(tv_spec, R.color.c_c3c3c3);
      setTextColor(tv_spec_p, R.color.c_c3c3c3);
      setTextColor(tv_money, R.color.c_c3c3c3);
      setTextColor(tv_stock, R.color.c_c3c3c3);
      setTextColor(edit_amount, R.color.c_c3c3c3);
      setTextColor(tv_can_use_stock, R.color.c_c3c3c3);
      setTextColor(tv_top_auction_money, R.color.c_c3c3c3);
      setTextColor(tv_record_second, R.color.c_c3c3c3);
    } else {
      setTextColor(tv_name, R.color.black);
      setTextColor(tv_spec, R.color.black);
      setTextColor(tv_spec_p, R.color.c_999999);
      setTextColor(tv_money, R.color.red);
      setTextColor(tv_stock, R.color.black);
      setTextColor(edit_amount, R.color.black);
      setTextColor(tv_can_use_stock, R.color.black);
      setTextColor(tv_record_second, R.color.c_999999);
    }
  }

  private void setTextColor(TextView view, int id) {
    view.setTextColor(context.getResources().getColor(id));
  }

  /**
   * Uses the first three entries of the recent price list: entry 0 becomes the top price, and
   * entries 1 and 2 are joined with "/" into the second line. For example, ["12.5","12.0","11.8"]
   * shows "12.5" and "12.0/11.8", while ["12.5","","11.8"] shows "12.5" and "11.8". The list is
   * expected to hold at least three entries once entry 0 is non-empty.
   */
  private void getFirstHeightPrice() {
    String price = "";
    if (productListBean.getLatelyPriceArray() != null && canGetHeightPrice()) {
      if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(0))) {
        tv_top_auction_money.setText(productListBean.getLatelyPriceArray().get(0));
      }
      if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(1))) {
        price += productListBean.getLatelyPriceArray().get(1);
      }
      if (!TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(2))) {
        if (TextUtils.isEmpty(price)) {
          price += productListBean.getLatelyPriceArray().get(2);
        } else {
          price += "/" + productListBean.getLatelyPriceArray().get(2);
        }
      }
      // If entries 1 and 2 are both empty, the second line is hidden instead of showing an empty
      // string.
      if (!TextUtils.isEmpty(price)) {
        tv_record_second.setText(price);
        tv_record_second.setVisibility(View.VISIBLE);
      } else {
        tv_record_second.setVisibility(View.GONE);
      }

      ManagerLog.i("-----productListBean.getLatelyPriceArray().get(0) = "
          + productListBean.getLatelyPriceArray().get(0)
          + "indexPrice = "
          + price);
    } else {
      // A missing list or an empty first entry clears both price texts but leaves their visibility
      // unchanged.
      tv_top_auction_money.setText("");
      tv_record_second.setText("");
    }
  }

  /**
   * True only when the list exists and its first entry is non-empty; this gates every get(1) and
   * get(2) in getFirstHeightPrice.
   */
  private boolean canGetHeightPrice() {
    if (productListBean.getLatelyPriceArray() != null) {
      return !TextUtils.isEmpty(productListBean.getLatelyPriceArray().get(0));
    }
    return false;
  }

  /**
   * Counts the bids to show in tv_record. In the advance stage it counts only the signed-in
   * client's bids. Otherwise a bid counts if it is the client's own, or its bid type is not "0",
   * or its unit price is at least currprice. For example, with currprice 10, another client's type
   * "0" bid at 9.5 is skipped, while one at 10 is counted. Every unit price must parse as a
   * double.
   */
  private int setAdvanceBidList(List<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> bidList,
      double currprice) {
    int size = 0;
    if (isAdvance()) {
      for (int i = 0; i < bidList.size(); i++) {
        if (bidList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())) {
          size++;
        }
      }
    } else {
      for (int i = 0; i < bidList.size(); i++) {
        if (bidList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())
            || !TextUtils.equals(bidList.get(i).getBidType(), "0") || !(currprice > Double.parseDouble(
            bidList.get(i).getUnitPrice()))) {
          size++;
        }
      }
    }
    return size;
  }

  private void initTopAuctionMoneyViews() {
    String topPrice = "";
    // In the over stage the recent price list must be non-null, because its size is read directly;
    // an empty list hides the block with INVISIBLE.
    if (getStatus().compareTo(AuctionUtils.Status.OVER) == 0) {
      int size;
      if (productListBean.getLatelyPriceArray().size() > 0) {
        getFirstHeightPrice();
        size = setAdvanceBidList(productListBean.getBidList(), productListBean.getCurrPrice());
        if (size == 0) {
          // INVISIBLE instead of GONE keeps the count's space, so the row layout does not shift
          // when there are no bids.
          tv_record.setVisibility(View.INVISIBLE);
        } else {
          tv_record.setVisibility(View.VISIBLE);
          tv_record.setText("" + size);
        }
        layout_top_auction_money.setVisibility(View.VISIBLE);
      } else {
        layout_top_auction_money.setVisibility(View.INVISIBLE);
      }
    } else {
      if (!isAdvance()) {
        // A live row with a remaining-minutes value shows that value with the minute suffix in
        // blue in place of the price, and hides both record texts.
        if (!TextUtils.isEmpty(productListBean.getEndMinute())) {
          topPrice = productListBean.getEndMinute() + "分";
          tv_top_auction_money.setText(topPrice);
          tv_top_auction_money.setTextColor(
              context.getResources().getColor(R.color.bg_title_blue));
          tv_record.setVisibility(View.GONE);
          tv_record_second.setVisibility(View.GONE);
          layout_top_auction_money.setVisibility(View.VISIBLE);
        } else {
          if (productListBean.getLatelyPriceArray() != null) {
            // Checks only that entry 0 is non-null; getFirstHeightPrice also requires it to be
            // non-empty before reading entries 1 and 2.
            if (productListBean.getLatelyPriceArray().size() > 0
                && productListBean.getLatelyPriceArray().get(0) != null) {
              getFirstHeightPrice();
              tv_top_auction_money.setTextColor(context.getResources().getColor(R.color.red));
            } else {
              tv_record_second.setText("");
              tv_top_auction_money.setText("");
            }
            int size = setAdvanceBidList(productListBean.getBidList(), productListBean.getCurrPrice());
            ManagerLog.d("----size = " + size);
            if (size == 0) {
              tv_record.setVisibility(View.INVISIBLE);
            } else {
              tv_record.setVisibility(View.VISIBLE);
              tv_record.setText("" + size);
            }
            layout_top_auction_money.setVisibility(View.VISIBLE);
          } else {
            layout_top_auction_money.setVisibility(View.INVISIBLE);
          }
        }
      } else {
        // In the advance stage the whole top-price block is removed, matching the toggle in
        // initViewStatus.
        layout_top_auction_money.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Counts the bids whose client id equals the signed-in account's id; the bid list must be
   * non-null.
   */
  private int getBidListByMe() {
    int size = 0;
    if (productListBean.getBidList().size() > 0) {
      for (int i = 0; i < productListBean.getBidList().size(); i++) {
        if (productListBean.getBidList().get(i).getClientId().equals(
            AccountUtils.getInstance(context).getClientID())) {
          size++;
        }
      }
    }
    return size;
  }

  private void initViewData(boolean isAdvance) {
    if (isAdvance) {
      if (getBidListByMe() > 0) {
        tv_title_record.setText("" + getBidListByMe());
        tv_title_record.setVisibility(View.VISIBLE);
      } else {
        tv_title_record.setVisibility(View.GONE);
      }
    } else {
      tv_title_record.setVisibility(View.GONE);
    }
    // Builds the name line from the product type cut to width 5, the brand cut to width 3 and the
    // arrival week, joined with File.separator, which is "/" on Android.
    tv_name.setText(setNameLength(productListBean.getProductTypeName(), 5)
        + File.separator
        + setNameLength(productListBean.getBrandName(), 3)
        + File.separator
        + productListBean.getArrivalWeek());
  }

  /**
   * Cuts a name to a display width. A character whose Character.getNumericValue is -1 counts 2,
   * and letters and digits count 1. Characters are appended until the running width reaches the
   * limit. For example, "ABCDEF" with limit 5 gives "ABCDE", and "--x" with limit 3 gives "--"
   * because each "-" counts 2. Name must be non-null.
   */
  private String setNameLength(String name, int length) {
    int len = 0;
    String existName = "";
    for (int i = 0; i < name.length(); i++) {
      char char_1 = name.charAt(i);
      if (Character.getNumericValue(char_1) == -1) {
        len += 2;
      } else {
        len += 1;
      }
      existName += char_1;

      if (len >= length) {
        return existName;
      }
    }
    // The loop returns as soon as the width reaches the limit, so reaching this point means the
    // width stayed below it and the whole name is returned.
    if (len < length) {
      return name;
    } else {
      return "";
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_status:
      case R.id.layout_status:
        // Bidding is allowed only while the status is below 2. The advance stage needs both a
        // nonzero deposit and a nonzero box count, and the live stage needs only the box count;
        // both texts must parse as numbers, which the defaults in initViewStatus guarantee.
        if (productListBean.getStatus() < 2) {
          if (isAdvance()) {
            if (Double.parseDouble(edit_put_money.getText().toString()) == 0) {
              showToast("请输入有效的金额");
              return;
            }
            if (Double.parseDouble(edit_amount.getText().toString()) == 0) {
              showToast("请输入有效的箱数");
              return;
            }
          } else if (Double.parseDouble(edit_amount.getText().toString()) == 0) {
            showToast("请输入有效的箱数");
            return;
          }
          pushClickMessageToFragment(AuctionUtils.AuctionStatus.STATUS, isAdvance());
        } else {
          showToast("该商品已结束拍卖");
        }
        break;
      case R.id.layout_info:
      // Every detail-area tap posts the same INFO event; the cases differ only in which view was
      // tapped.
      case R.id.tv_advance_spec_p:
        pushClickMessageToFragment(AuctionUtils.AuctionStatus.INFO, isAdvance());
        break;
      case R.id.layout_top_auction_money:
      case R.id.tv_top_auction_money:
        pushClickMessageToFragment(AuctionUtils.AuctionStatus.INFO, isAdvance());
        break;
      case R.id.layout_stock:
        pushClickMessageToFragment(AuctionUtils.AuctionStatus.INFO, isAdvance());
        break;
      case R.id.layout_spec_money:
        pushClickMessageToFragment(AuctionUtils.AuctionStatus.INFO, isAdvance());
        break;
      case R.id.layout_put_money:
      case R.id.edit_put_money:
        pushClickMessageToFragment(AuctionUtils.AuctionStatus.PUTMONEY, isAdvance());
        break;
      case R.id.layout_amount:
        if (productListBean.getStatus() < 2) {
          pushClickMessageToFragment(AuctionUtils.AuctionStatus.AMOUNT, isAdvance());
        } else {
          showToast("该商品已结束拍卖");
        }
        ManagerLog.i("---------click amount");
        break;
      case R.id.layout_sticky:
        if (productListBean.getStatus() < 2) {
          // Sticky taps use the overload without the stage flag; the fragment gets only the action
          // and the row position.
          pushClickMessageToFragment(AuctionUtils.AuctionStatus.STICKY);
        } else {
          showToast("该商品已结束拍卖");
        }
        break;
    }
  }

  /**
   * Overload used only for sticky taps; the event carries the action and the row position.
   */
  private void pushClickMessageToFragment(AuctionUtils.AuctionStatus status) {
    EventBus.getDefault().post(new AuctionClickEvent(status, position));
  }

  /**
   * Overload used for every other action; it also passes the stage, so the fragment can tell
   * advance rows from live ones.
   */
  private void pushClickMessageToFragment(AuctionUtils.AuctionStatus status, boolean isAdvance) {
    EventBus.getDefault().post(new AuctionClickEvent(status, position, isAdvance));
  }

  /**
   * Used only by the two text watchers below; it posts the field tag, the new text and the field
   * kind.
   */
  private void pushEditTextToFragment(String id, String str, AuctionUtils.EditStatus statu) {
    EventBus.getDefault().post(new EditTextChangeEvent(id, str, statu));
  }

  /**
   * Pinned rows get white divider lines against their blue background, and other rows get black
   * lines.
   */
  private void setDividingLine(boolean isAuction) {
    int color;
    if (isAuction) {
      color = R.color.white;
    } else {
      color = R.color.black;
    }
    view_top.setBackgroundColor(context.getResources().getColor(color));
    view_bottom.setBackgroundColor(context.getResources().getColor(color));
    view_put.setBackgroundColor(context.getResources().getColor(color));
    view_amount.setBackgroundColor(context.getResources().getColor(color));
    view_amount_right.setBackgroundColor(context.getResources().getColor(color));
  }

  private void initStickyStatus() {
    int iconId = getStickyIcon();
    btn_sticky.setBackgroundResource(iconId);
  }

  /**
   * The arrival port picks one of five icon sets, and an unrecognized port uses the same set as
   * the first named port. Within a set, pinned and unpinned rows get different icons, but status 2
   * and above always gives the ended icon, whatever the port or pin state.
   */
  private int getStickyIcon() {
    String port = productListBean.getArrivalPort();
    boolean isStickAuction = !TextUtils.isEmpty(
        ACache.get(context).getAsString(productListBean.getAuctionId()));
    if (TextUtils.equals("上海港", port)) {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_sh;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_sh;
      }
    } else if (TextUtils.equals("广州港", port)) {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_gz;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_gz;
      }
    } else if (TextUtils.equals("福州港", port)) {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_fj;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_fj;
      }
    } else if (TextUtils.equals("北京港", port)) {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_bj;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_bj;
      }
    } else if (TextUtils.equals("青岛港", port)) {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_qd;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_qd;
      }
    } else {
      if (isStickAuction) {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_sticky_sh;
      } else {
        if (productListBean.getStatus() >= 2) {
          return R.drawable.g_img_auction_end;
        }
        return R.drawable.g_img_unsticky_sh;
      }
    }
  }

  /**
   * Only afterTextChanged matters: it posts the final text tagged "id" as a PUTMONEY change, and
   * the other two callbacks only log.
   */
  class EditChangedListener implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      ManagerLog.i("输入文本之前的状态 = " + s);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      ManagerLog.i("输入文字中的状态，count是一次性输入字符数");
    }

    @Override public void afterTextChanged(Editable s) {
      ManagerLog.i("输入文字后的状态 = " + s.toString());
      pushEditTextToFragment("id", s.toString(), AuctionUtils.EditStatus.PUTMONEY);
    }
  }

  /**
   * Same as EditChangedListener, but it tags the text "Amountid" and posts it as an AMOUNT change.
   */
  class EditAmountChangedListener implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      ManagerLog.i("输入文本之前的状态 = " + s);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      ManagerLog.i("输入文字中的状态，count是一次性输入字符数");
    }

    @Override public void afterTextChanged(Editable s) {
      ManagerLog.i("输入文字后的状态 = " + s.toString());
      pushEditTextToFragment("Amountid", s.toString(), AuctionUtils.EditStatus.AMOUNT);
    }
  }
}
