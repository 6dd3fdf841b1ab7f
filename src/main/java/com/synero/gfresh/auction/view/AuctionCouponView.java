/*
 * Coupon panel that starts hidden once its views are bound, and that its first two close targets
 * hide again; callers show it through setVisibily.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.layout_auction_coupon)
public class AuctionCouponView extends BaseLinearLayout {

    public AuctionCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        // Runs after view binding, so the panel stays GONE until a caller passes true to
        // setVisibily.
        setVisibily(false);
    }

    @Click
    void layout_close1() {
        setVisibily(false);
    }

    @Click
    void layout_close2() {
        setVisibily(false);
    }

    @Click
    void layout_close3() {

    }

    /**
     * 设置优惠券可见性
     *
     * @param visiblity
     */
    public void setVisibily(boolean visiblity) {
        setVisibility(visiblity ? VISIBLE : GONE);
    }
}
