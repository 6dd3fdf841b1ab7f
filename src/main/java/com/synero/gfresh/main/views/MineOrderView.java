/*
 * Shows the buyer's order shortcut row: one entry for all orders and three status entries, each
 * with a count badge. initData fills the badges from an OrderNumResponse and initNotLogin hides
 * them. Each click checks the login state through AccountUtils and then opens either the order
 * list at a fixed index or the login screen. The fields are bound and the clicks wired by
 * MineOrderView_.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 我的订单view
 */
@EViewGroup(R.layout.view_mine_order)
public class MineOrderView extends BaseLinearLayout {


    /**
     * These fields are filled by MineOrderView_.onViewChanged, matched by layout id, and stay null
     * until the layout has been inflated.
     */
    @ViewById
    LinearLayout lin_allorder;
    @ViewById
    FrameLayout frame_payment;
    @ViewById
    TextView tv_payment;
    @ViewById
    FrameLayout frame_delivery;
    @ViewById
    TextView tv_delivery;
    @ViewById
    FrameLayout frame_goods;
    @ViewById
    TextView tv_goods;

    public MineOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A count equal to the string "0" hides its badge with INVISIBLE, which keeps its space; any
     * other string, for example "3", is shown as text. The test is a string comparison, so "00" is
     * shown. A null response, data or count makes the equals call throw NullPointerException.
     */
    public void initData(OrderNumResponse response) {
        if (response.getData().getDFKCount().equals("0")) {
            tv_payment.setVisibility(View.INVISIBLE);
        } else {
            tv_payment.setVisibility(View.VISIBLE);
            tv_payment.setText(response.getData().getDFKCount());
        }

        if (response.getData().getDFHCount().equals("0")) {
            tv_delivery.setVisibility(View.INVISIBLE);
        } else {
            tv_delivery.setVisibility(View.VISIBLE);
            tv_delivery.setText(response.getData().getDFHCount());
        }

        if (response.getData().getDSHCount().equals("0")) {
            tv_goods.setVisibility(View.INVISIBLE);
        } else {
            tv_goods.setVisibility(View.VISIBLE);
            tv_goods.setText(response.getData().getDSHCount());
        }
    }

    /**
     * Hides all three badges without clearing their text.
     */
    public void initNotLogin() {
        tv_payment.setVisibility(View.INVISIBLE);
        tv_delivery.setVisibility(View.INVISIBLE);
        tv_goods.setVisibility(View.INVISIBLE);
    }

    //全部订单
    @Click(R.id.lin_allorder)
    public void lin_allorder() {
        // A logged-in user gets the order list opened at index 0, and the other three handlers
        // pass 1, 2 and 3 the same way; otherwise the login screen opens.
        if (AccountUtils.getInstance(context).isLogin()) {
            OrderListActivity.launch(context, 0);
        } else {
            LoginActivity.launch(context);
        }

    }

    //待付款
    @Click(R.id.frame_payment)
    public void frame_payment() {
        if (AccountUtils.getInstance(context).isLogin()) {
            OrderListActivity.launch(context, 1);
        } else {
            LoginActivity.launch(context);
        }
    }

    //待配货
    @Click(R.id.frame_delivery)
    public void frame_delivery() {
        if (AccountUtils.getInstance(context).isLogin()) {
            OrderListActivity.launch(context, 2);
        } else {
            LoginActivity.launch(context);
        }
    }

    //待收货
    @Click(R.id.frame_goods)
    public void frame_goods() {
        if (AccountUtils.getInstance(context).isLogin()) {
            OrderListActivity.launch(context, 3);
        } else {
            LoginActivity.launch(context);
        }
    }

    /**
     * Called at the end of MineOrderView_.onViewChanged, after every field and click listener is
     * set; its body is empty.
     */
    @AfterViews
    void afterView() {

    }


}
