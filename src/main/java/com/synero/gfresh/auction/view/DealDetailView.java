/*
 * Renders one bid row of an auction lot: price, unit name, quantity, a bidder label with time, and
 * a status label, plus a delete button for advance bids. setData stores the bid and lot context
 * and calls initView. initView decides ownership by comparing the logged-in client id with the
 * bid's client id, then colors, masks and labels the row to match. Taps on delete or on the status
 * label become a DealDetailEvent posted on the default EventBus, carrying row position, auction
 * id, bid id and order id. Views are bound by the generated DealDetailView_ subclass, and setData
 * must run before the user can tap.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.event.DealDetailEvent;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_dealdetail_item)
public class DealDetailView extends BaseLinearLayout {

    @ViewById
    TextView tv_money, tv_spec, tv_number, tv_own, tv_status, tv_separator;
    @ViewById
    LinearLayout layout_advance, layout_status;
    @ViewById
    Button tv_delete;

    /**
     * Row index sent back in DealDetailEvent. It is whatever the caller gave to setData.
     */
    private int viewPosition;
    private AuctionHomeListResponse.DataBean.ProductListBean.BidListBean info;
    private String auctionId;
    private String unitName;

    public DealDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(AuctionHomeListResponse.DataBean.ProductListBean.BidListBean info, boolean isAdvance, int viewPosition, String id, String name) {
        this.viewPosition = viewPosition;
        this.info = info;
        auctionId = id;
        unitName = name;
        // Ownership holds only when both ids are equal as strings. A null on one side counts as
        // not mine, while two nulls compare equal.
        initView(isAdvance, TextUtils.equals(AccountUtils.getInstance(context).getClientID(), info.getClientId()), viewPosition);
    }

    private void initView(boolean isAdvance, boolean is_my, int position) {
        String name = null;
        int color = R.color.bg_title_blue;
        // An advance bid shows layout_advance and hides layout_status, and any other bid does the
        // reverse. In both cases own bids use bg_title_blue and others black.
        if (isAdvance) {
            layout_advance.setVisibility(View.VISIBLE);
            layout_status.setVisibility(View.GONE);
            if (is_my) {
                color = R.color.bg_title_blue;
            } else {
                color = R.color.black;
            }
        } else {
            layout_advance.setVisibility(View.GONE);
            layout_status.setVisibility(View.VISIBLE);
            if (is_my) {
                color = R.color.bg_title_blue;
            } else {
                color = R.color.black;
            }
        }

        // Other bidders are masked as asterisks, and everyone sees only the creation time in
        // HH:mm. The delete text is white for own bids and c_c3c3c3 otherwise.
        if (is_my) {
            name = "本人" + "(" + DateUtils.getStringByFormat(info.getCreateTime(), "HH:mm") + ")";
            tv_delete.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            name = "****(" + DateUtils.getStringByFormat(info.getCreateTime(), "HH:mm") + ")";
            tv_delete.setTextColor(context.getResources().getColor(R.color.c_c3c3c3));
        }
        tv_own.setText(name);
        tv_spec.setText(unitName);
        setTextColor(tv_money, color);
        setTextColor(tv_spec, color);
        setTextColor(tv_number, color);
        setTextColor(tv_own, color);
        setTextColor(tv_money, color);
        setTextColor(tv_status, color);
        setTextColor(tv_separator, color);

        setStatus(info.getStatus(), TextUtils.equals(AccountUtils.getInstance(context).getClientID(), info.getClientId()));
        tv_money.setText(info.getUnitPrice());
        // Another bidder's quantity stays hidden while status is below 3. For example, status 2
        // shows "*" plus the box unit, while status 3 or 4 shows the real quantity.
        if (!is_my && info.getStatus() < 3) {
            tv_number.setText("*" + context.getString(R.string.g_auction_box_unit));
        } else {
            tv_number.setText(info.getUnitQty() + context.getString(R.string.g_auction_box_unit));
        }
        tv_money.setText(info.getUnitPrice());


        // Only the owner's bid in status 3 gets the button background and white text, the same
        // case in which tv_status reacts to a tap. Every other case clears the background with 0,
        // so a reused row loses an earlier highlight.
        if (info.getStatus() == 3 && TextUtils.equals(info.getClientId(), AccountUtils.getInstance(context).getClientID())) {
            setTextColor(tv_status, R.color.white);
            tv_status.setBackgroundResource(R.drawable.g_btn_deafult_blue);
        } else {
            tv_status.setBackgroundResource(0);
        }

        tv_status.setVisibility(View.VISIBLE);
    }

    public void init() {

    }

    /**
     * Maps the bid status code to its label: 0 and 1 share one label, and 3 and 4 differ for the
     * owner. Any code outside -1 to 4 leaves the previous text in place.
     */
    private void setStatus(int status, boolean is_my) {
        switch (status) {
            case -1:
                tv_status.setText("失效");
                break;
            case 0:
            case 1:
                tv_status.setText("出价");
                break;
            case 2:
                tv_status.setText("待成交");
                break;
            case 3:
                if (is_my) {
                    tv_status.setText("去付款");
                } else {
                    tv_status.setText("成交");
                }
                break;
            case 4:
                if (is_my) {
                    tv_status.setText("已付");
                } else {
                    tv_status.setText("成交");
                }
                break;
        }
    }

    @Click
    void tv_delete() {
        // Ownership is checked again at click time, so only the owner's tap posts DELETE and
        // anyone else gets a toast. info is read here without a null check, so setData must have
        // run.
        if (TextUtils.equals(AccountUtils.getInstance(context).getClientID(), info.getClientId())) {
            pushDealDetailClickStatusToFragment(DealDetailClickStatus.DELETE);
        } else {
            showToast("不能操作非本人预出价");
        }
    }

    @Click
    void tv_status() {
        // Posts STATUS only for the owner's bid in status 3. Every other tap on the status label
        // does nothing.
        if (info != null && info.getStatus() == 3 && TextUtils.equals(AccountUtils.getInstance(context).getClientID(), info.getClientId())) {
            pushDealDetailClickStatusToFragment(DealDetailClickStatus.STATUS);
        }
    }

    private void setTextColor(TextView tv, int color) {
        tv.setTextColor(context.getResources().getColor(color));
    }

    private void pushDealDetailClickStatusToFragment(DealDetailClickStatus clickStatus) {
        // The event is built from the fields saved by setData, so its bid and order ids belong to
        // the bid last bound to this row.
        EventBus.getDefault().post(new DealDetailEvent(clickStatus,
                viewPosition, auctionId,
                info.getBidId(), info.getOrderId()));
    }

    public enum DealDetailClickStatus {
        DELETE,
        STATUS
    }
}
