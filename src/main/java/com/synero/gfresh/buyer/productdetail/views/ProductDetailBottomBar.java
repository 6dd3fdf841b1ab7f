/*
 * Drives the bottom action bar of a product detail screen: callers feed it the collect state, shop
 * and owner ids, sale and presale timing and the cart count, and it shows or hides its child views
 * to match. Taps on collect, cart, add-to-cart, buy and notice are reported as a
 * DetailBottomBarStatus through OnDetailBottomBarClick, an owner tap goes through
 * OnClickOwnerListener, and a shop tap either opens the shop page or finishes the current
 * activity. Each handler first asks OnClickUtil.canClick, and the collect, shop and owner handlers
 * also require a logged-in account, opening LoginActivity otherwise. The @ViewById fields are set
 * only once the layout is bound, so every setter must run after inflation. Because setShop and
 * setOwner both set layout_owner's visibility, whichever of them runs last decides it.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_prodetail_bottombar)
public class ProductDetailBottomBar extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_buy, layout_notice, layout_collect, layout_shop, layout_owner;
    @ViewById
    ImageView img_collect;
    @ViewById
    TextView tv_collect, tv_incart;
    @ViewById
    RelativeLayout layout_cart;
    @ViewById
    Button btn_add_cart, btn_tobuy, btn_notice, btn_countdown;
    /**
     * Local copy of the collect state, set by init and flipped by reSetCollect; a tap on
     * layout_collect only reports COLLECT and leaves it unchanged.
     */
    private boolean isCollect;
    private OnDetailBottomBarClick onDetailBottomBarClick;
    private OnClickOwnerListener onClickOwnerListener;

    /**
     * Kept from the constructor and used for resources, login checks and starting activities, and
     * cast to Activity in layout_shop.
     */
    private Context context;
    /**
     * shopId and shopIdFrom come from setShop and owner from setOwner; the click handlers read
     * whatever was last set, which is null before any call.
     */
    private String shopId, shopIdFrom, owner;

    public ProductDetailBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Stores the starting collect state and paints the icon and label to match; call it before
     * reSetCollect so the toggle starts from the real state.
     */
    public void init(boolean isCollect) {
        this.isCollect = isCollect;
        setCollectStatus(isCollect);
    }

    /**
     * An empty shopId shows the collect entry and hides shop and owner, and a non-empty one does
     * the reverse. shopIdFrom is only stored here and later decides what a shop tap does.
     */
    public void setShop(String shopId, String shopIdFrom) {
        this.shopId = shopId;
        this.shopIdFrom = shopIdFrom;

        if (StringUtils.isEmpty(shopId)) {
            layout_collect.setVisibility(View.VISIBLE);
            layout_shop.setVisibility(View.GONE);
            layout_owner.setVisibility(View.GONE);
        } else {
            layout_collect.setVisibility(View.GONE);
            layout_shop.setVisibility(View.VISIBLE);
            layout_owner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the owner entry only for a non-empty owner. Call it after setShop, since setShop with
     * a shop id makes the owner entry visible again even when owner is empty.
     */
    public void setOwner(String owner){
        this.owner = owner;
        if (TextUtils.isEmpty(owner)) {
            layout_owner.setVisibility(View.GONE);
        } else {
            layout_owner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the stored state and repaints; for example, true becomes false and the plain icon with
     * black text is shown.
     */
    public void reSetCollect() {
        isCollect = !isCollect;
        setCollectStatus(isCollect);
    }

    /**
     * canBuy picks the purchase row or the notice row. Inside the purchase row, intDiffSecond true
     * shows only the countdown button and false shows add-to-cart and buy. With canBuy false those
     * three buttons keep whatever visibility they had.
     */
    public void setCanBuyLayout(boolean canBuy, boolean intDiffSecond) {
        if (canBuy) {
            layout_buy.setVisibility(View.VISIBLE);
            layout_notice.setVisibility(View.GONE);

            if (intDiffSecond) {
                btn_add_cart.setVisibility(View.GONE);
                btn_tobuy.setVisibility(View.GONE);
                btn_countdown.setVisibility(View.VISIBLE);
            } else {
                btn_add_cart.setVisibility(View.VISIBLE);
                btn_tobuy.setVisibility(View.VISIBLE);
                btn_countdown.setVisibility(View.GONE);
            }
        } else {
            layout_buy.setVisibility(View.GONE);
            layout_notice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout depends only on the sign of intDiff minus sysTime, so both values must share a
     * unit. With sysTime 1000 and intDiff 4600 the difference is 3600, so the countdown button is
     * shown and labelled with Util.getTimeForCountDown(3600). With intDiff equal to sysTime the
     * difference is 0 and the normal buttons appear.
     */
    public void setIntDiff(boolean canBuy, long sysTime, long intDiff) {
        ManagerLog.i("---canBuy = " + canBuy + " intDiff - second > 0 = " + ((intDiff - sysTime) > 0));
        setCanBuyLayout(canBuy, (intDiff - sysTime) > 0);
        if ((intDiff - sysTime) > 0) {
            String nowTimeStr = Util.getTimeForCountDown(intDiff - sysTime);
            btn_countdown.setText("预售倒计时：" + nowTimeStr);
            ManagerLog.i("---预售倒计时");
        } else {
            setCanBuyLayout(canBuy, (intDiff - sysTime) > 0);
        }

        ManagerLog.i("---------btn_add_cart.getVisibility() = "  + btn_add_cart.getVisibility());
        ManagerLog.i("---------btn_tobuy.getVisibility() = "  + btn_tobuy.getVisibility());
        ManagerLog.i("---------btn_countdown.getVisibility() = "  + btn_countdown.getVisibility());
    }

    /**
     * Changes only the look and does not update isCollect.
     */
    public void setCollectStatus(boolean isCollect) {
        if (isCollect) {
            img_collect.setBackgroundResource(R.drawable.g_img_collect_select);
            tv_collect.setTextColor(this.context.getResources().getColor(R.color.c_FF4D77));
        } else {
            img_collect.setBackgroundResource(R.drawable.g_img_collect);
            tv_collect.setTextColor(this.context.getResources().getColor(R.color.black));
        }
    }

    public OnDetailBottomBarClick getOnDetailBottomBarClick() {
        return onDetailBottomBarClick;
    }

    public void setOnDetailBottomBarClick(OnDetailBottomBarClick onDetailBottomBarClick) {
        this.onDetailBottomBarClick = onDetailBottomBarClick;
    }

    public OnClickOwnerListener getOnClickOwnerListener() {
        return onClickOwnerListener;
    }

    public void setOnClickOwnerListener(OnClickOwnerListener onClickOwnerListener) {
        this.onClickOwnerListener = onClickOwnerListener;
    }

    /**
     * A positive count is shown as text on the badge; zero or a negative count hides it.
     */
    public void setCartNumber(int number) {
        if (number > 0) {
            tv_incart.setText(number + "");
            tv_incart.setVisibility(View.VISIBLE);
        } else {
            tv_incart.setVisibility(View.GONE);
        }
    }

    /**
     * Gated by canClick and login; it reports COLLECT and does not change the icon itself.
     */
    @Click
    void layout_collect() {
        if (OnClickUtil.getInstance().canClick()) {
            if (AccountUtils.getInstance(context).isLogin()) {
                if (onDetailBottomBarClick != null) {
                    onDetailBottomBarClick.onBarClick(DetailBottomBarStatus.COLLECT);
                }
            } else {
                LoginActivity.launch(context);
            }
        }
    }

    /**
     * With no shopIdFrom, the shop page opens for shopId. Otherwise context must be an Activity,
     * because it is cast and finished, or a ClassCastException follows.
     */
    @Click
    void layout_shop() {
        if (OnClickUtil.getInstance().canClick()) {
            if (AccountUtils.getInstance(context).isLogin()) {
                if (StringUtils.isEmpty(shopIdFrom)) {
                    ShoppingMallDetailActivity.lunch(context, shopId);
                } else {
                    // Opened from the shop page: go back to it
                    ((Activity) context).finish();
                }
            } else {
                LoginActivity.launch(context);
            }
        }
    }

    /**
     * If owner equals the account's IM client name, a toast is shown instead of the callback, and
     * both being null also counts as equal. An empty owner that differs is ignored without
     * feedback.
     */
    @Click
    void layout_owner() {
        if (OnClickUtil.getInstance().canClick()) {
            if (AccountUtils.getInstance(context).isLogin()) {
                if (!TextUtils.equals(owner, AccountUtils.getInstance(context).getIMClientName())) {
                    if (!TextUtils.isEmpty(owner)) {
                        if (onClickOwnerListener != null) {
                            onClickOwnerListener.onClickOwner(owner);
                        }
                    }
                } else {
                    showToast("当前为您本人店铺");
                }
            } else {
                LoginActivity.launch(context);
            }
        }
    }

    /**
     * Unlike the other entries, this needs no login: it reports CART if a listener is set, then
     * posts GotoCartEvent(true) on the default EventBus whether or not a listener is set.
     */
    @Click
    void layout_cart() {
        if (OnClickUtil.getInstance().canClick()) {
            if (onDetailBottomBarClick != null) {
                onDetailBottomBarClick.onBarClick(DetailBottomBarStatus.CART);
            }
            EventBus.getDefault().post(new GotoCartEvent(true));
        }
    }

    /**
     * Add-to-cart, buy and notice taps only forward their status; with no listener set they do
     * nothing.
     */
    @Click
    void btn_add_cart() {
        if (OnClickUtil.getInstance().canClick()) {
            if (onDetailBottomBarClick != null) {
                onDetailBottomBarClick.onBarClick(DetailBottomBarStatus.ADDCART);
            }
        }
    }

    @Click
    void btn_tobuy() {
        if (OnClickUtil.getInstance().canClick()) {
            if (onDetailBottomBarClick != null) {
                onDetailBottomBarClick.onBarClick(DetailBottomBarStatus.TOBUY);
            }
        }
    }

    @Click
    void btn_notice() {
        if (OnClickUtil.getInstance().canClick()) {
            if (onDetailBottomBarClick != null) {
                onDetailBottomBarClick.onBarClick(DetailBottomBarStatus.NOTICE);
            }
        }
    }

    /**
     * Values passed to onBarClick to tell the listener which entry was tapped.
     */
    public enum DetailBottomBarStatus {
        COLLECT, TOBUY, ADDCART, NOTICE, CART
    }

    public interface OnDetailBottomBarClick {
        void onBarClick(DetailBottomBarStatus status);
    }

    public interface OnClickOwnerListener {
        void onClickOwner(String owner);
    }
}
