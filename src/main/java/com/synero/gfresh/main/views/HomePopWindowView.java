/*
 * Popup panel of image buttons on the home screen: three open PeriodicPurchaseActivity with
 * different code strings, one opens the auction screen, and one opens the product trace screen
 * with seven date strings. Every button first checks OnClickUtil, and all but the auction button
 * send logged-out users to LoginActivity instead. The trace button needs setDate to have supplied
 * exactly seven entries. HomePopWindowView_ handles inflation and click wiring.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.auction.AuctionMainActivity;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseActivity;
import com.synero.gfresh.product.activity.ProductTraceActivity;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.g_layout_home_popwindow)
public class HomePopWindowView extends BaseLinearLayout {

    @ViewById
    ImageView img_Invoicetracking, img_gfresh, img_member, img_week, img_timing;

    /**
     * Holds the reference given to setDate; img_Invoicetracking accepts it only when it has
     * exactly seven entries.
     */
    private List<String> dates;

    private Context context;

    public HomePopWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @AfterViews
    void afterView() {

    }

    /**
     * 鲜定采
     */
    @Click(R.id.img_timing)
    void img_timing() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        if (!AccountUtils.getInstance(context).isLogin()) {
            LoginActivity.launch(context);
        } else {
            // The code strings "1", "3" and "2" are the only difference between the three purchase
            // buttons.
            PeriodicPurchaseActivity.launch(context, "1");
        }
    }
    /**
     * 鲜周采
     */
    @Click(R.id.img_week)
    void img_week() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        if (!AccountUtils.getInstance(context).isLogin()) {
            LoginActivity.launch(context);
        } else {
            PeriodicPurchaseActivity.launch(context, "3");
        }
    }

    @Click(R.id.img_member)
    void img_member() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }
        if (!AccountUtils.getInstance(context).isLogin()) {
            LoginActivity.launch(context);
        } else {
            PeriodicPurchaseActivity.launch(context, "2");
        }
    }

    /**
     * 鲜竞拍
     */
    @Click(R.id.img_gfresh)
    void img_gfresh() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }
        AuctionMainActivity.launch(context);
    }
    /**
     * 鲜跟踪
     */
    @Click(R.id.img_Invoicetracking)
    void img_Invoicetracking() {
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        if (!AccountUtils.getInstance(context).isLogin()) {
            LoginActivity.launch(context);
        } else {
            // A null list or any other size, such as 6 entries, falls to the toast branch; with 7
            // entries they are copied in order into a fixed array because
            // ProductTraceActivity.launch takes a String[].
            if (dates != null && dates.size() == 7) {
                String[] timeSoruces = new String[7];
                for (int x = 0; x < 7; x++) {
                    timeSoruces[x] = dates.get(x);
                }
                ProductTraceActivity.launch(context, timeSoruces);
            } else {
                showToast("请稍后重试！");
                // Posts the same plain "HomeLink" string that HomeLinkView posts, so one
                // subscriber can answer both views.
                EventBus.getDefault().post("HomeLink");
            }
        }
    }

    public void setDate(List<String> dates) {
        this.dates = null;
        // Keeps the caller's list without copying it, so later edits to that list are seen on the
        // next tap.
        this.dates = dates;
    }


    public void initHomeBottom(HomeDataResponse bottomBean) {
    }
}
