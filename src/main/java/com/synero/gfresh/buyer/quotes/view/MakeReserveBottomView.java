/*
 * Bottom bar with an add-to-cart button, a buy button, a tappable books row and three text fields
 * for amounts and a count. Each click first goes through the OnClickUtil throttle. If the throttle
 * allows it, the click is forwarded to one of three callback interfaces that the host installs
 * with the setters. The host fills the text fields through the settv_ methods.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Description: 继续加购  &  立即下单
 */
@EViewGroup(R.layout.view_make_reserve_bottom)
public class MakeReserveBottomView extends BaseLinearLayout {


    @ViewById
    Button btn_add_cart;
    @ViewById
    Button btn_tobuy;
    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_books_number;
    @ViewById
    TextView tv_transport_money;
    @ViewById
    LinearLayout lin_books;

    /**
     * Each callback is null until its setter runs. A click that passes the throttle before then
     * fails on the null reference.
     */
    AddCart mAddCart;
    GoToBuy mGoToBuy;
    GoToNext mGoToNext;

    public MakeReserveBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView(){

    }

    @Click
    void btn_add_cart() {
        // When canClick refuses, the click is dropped and no callback runs.
        if (OnClickUtil.getInstance().canClick()) {
            mAddCart.addCartListener();
        }
    }

    @Click
    void btn_tobuy() {
        if (OnClickUtil.getInstance().canClick()) {
            mGoToBuy.goToBuyListener();
        }
    }


    @Click
    void lin_books() {
        if (OnClickUtil.getInstance().canClick()) {
            mGoToNext.GoToNextListener();
        }
    }

    /**
     * Setting a count also makes the count field visible. No method here hides it again.
     */
    public void settv_books_number(String num) {
        tv_books_number.setText(num);
        tv_books_number.setVisibility(VISIBLE);
    }

    public void setAddCartListener(AddCart addCartListener) {
        this.mAddCart = addCartListener;
    }

    public void setGoToBuyListener(GoToBuy toBuyListener) {
        this.mGoToBuy = toBuyListener;
    }

    /**
     * Sets the text as given and does no formatting of its own.
     */
    public void settv_money(String money) {
        tv_money.setText(money);
    }

    public void settv_transport_money(String money){
        tv_transport_money.setText(money);
    }

    public void setGoToNextListener(GoToNext toNextListener){
        this.mGoToNext = toNextListener;
    }

    // 继续加购
    public interface AddCart {
        void addCartListener();
    }

    /**
     * The host implements this to act on the buy button; btn_tobuy calls it only after the
     * throttle allows the click.
     */
    public interface GoToBuy {
        void goToBuyListener();
    }

    /**
     * The host implements this to act on taps of the books row.
     */
    public interface GoToNext {
        void GoToNextListener();
    }

}
