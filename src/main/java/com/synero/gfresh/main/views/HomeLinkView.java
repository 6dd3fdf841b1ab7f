/*
 * Home-screen row of link tiles that sends taps to the login, purchase, auction or product trace
 * screens, or shows a toast for tiles with nothing behind them. The HomeLinkView_ subclass
 * inflates the layout and wires the click handlers, so that subclass is the one to build or
 * inflate. The trace tile needs setDate to have supplied the dates array first.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.auction.AuctionMainActivity;
import com.synero.gfresh.main.PurchaseActivity_;
import com.synero.gfresh.product.activity.ProductTraceActivity;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_homelink)
public class HomeLinkView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_regular, layout_gfresh, layout_sy;

    /**
     * Set only through setDate and stays null until then, which clickSy treats as data not yet
     * ready.
     */
    private String[] dates;

    private Context context;

    public HomeLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @AfterViews
    void afterView() {

    }

    @Click
    void layout_databuy() {
        // The tap is ignored whenever the shared OnClickUtil instance reports that a click is not
        // allowed right now.
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        showToast("敬请期待");
    }

    @Click
    void layout_jyhy() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        showToast("敬请期待");
    }

    /**
     * 溯源
     */
    private long lastClickTime = 0;

    /**
     * Minimum gap in milliseconds between accepted taps on the trace tile; this handler keeps its
     * own timer instead of using OnClickUtil.
     */
    public final static int MIN_CLICK_DELAY_TIME = 1000;

    @Click(R.id.layout_sy)
    void clickSy() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // With lastClickTime at 5000, a tap at 5800 (gap 800) is dropped and the baseline stays
        // 5000, while a tap at 6001 passes and becomes the new baseline; because lastClickTime
        // starts at 0, the first tap always passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (!AccountUtils.getInstance(context).isLogin()) {
                LoginActivity.launch(context);
            } else {
                // Login is checked before dates, so a logged-out user goes to login even when
                // dates are already set.
                if (dates != null) {
                    ProductTraceActivity.launch(context, dates);
                } else {
                    showToast("请稍后重试！");
                    // Posts the plain string "HomeLink" on the default EventBus so that any String
                    // subscriber can react to the missing dates.
                    EventBus.getDefault().post("HomeLink");
                }
            }
        }

    }

    @Click(R.id.tv_databuy)
    void clickDataBuy() {

    }

    @Click(R.id.layout_regular)
    void clickRegular() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        context.startActivity(new Intent(context, PurchaseActivity_.class));
    }

    /**
     * 鲜竞拍
     */
    @Click(R.id.layout_gfresh)
    void clickGfresh() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        AuctionMainActivity.launch(context);
    }

    /**
     * Stores the caller's array reference without copying it, so later edits by the caller show up
     * in the next trace launch.
     */
    public void setDate(String[] dates) {
        this.dates = dates;
    }
}
