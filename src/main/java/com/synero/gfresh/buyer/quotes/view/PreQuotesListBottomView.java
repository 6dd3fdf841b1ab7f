/*
 * Bottom bar for the pre-quote list with a select-all check, two money texts and a buy button. The
 * check's state is kept in the ImageView's tag as a Boolean, which afterView sets to true. Tapping
 * the check row flips the tag, swaps the icon and notifies the SelectAlllListener. setBtn_check
 * lets the host set the state without triggering that callback.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_prequotes_bt)
public class PreQuotesListBottomView extends BaseLinearLayout {

    @ViewById
    ImageView btn_check;
    @ViewById
    TextView tv_money_pending,tv_total_money;
    @ViewById
    LinearLayout lin_check;

    GoToBuy mGoToBuy;

    SelectAlllListener mSelectAlllListener;

    public PreQuotesListBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView(){
       // Only the tag is set here. The icon stays as the layout defines it until the first toggle
       // or setBtn_check.
       btn_check.setTag(true);
    }

    @Click
    void lin_check(){
        // The Boolean tag prints as "true" or "false", so this string comparison reads the current
        // state.
        if (btn_check.getTag().toString().equals("true")){
            btn_check.setTag(false);
            // Both listeners must be set before a tap, or the call fails on null.
            mSelectAlllListener.selectAll(false);
            btn_check.setBackgroundResource(R.drawable.button_i_02);
        }else {
            btn_check.setTag(true);
            mSelectAlllListener.selectAll(true);
            btn_check.setBackgroundResource(R.drawable.simple_cart_select);
        }
    }

    @Click(R.id.btn_go_buy)
    public void btn_go_buy() {
       // Runs on every tap with no click throttle.
       mGoToBuy.goToBuyListener();
    }

    public void setGoToBuyListener(GoToBuy toBuyListener) {
        this.mGoToBuy = toBuyListener;
    }

    public void settv_money_pending(String moneyList){
        tv_money_pending.setText(moneyList);
    }

    public void settv_total_money(String money){
        // Adds a fixed label in front of the given string, e.g. "12.50" becomes the label followed
        // by "12.50".
        tv_total_money.setText("总计: "+money);
    }

    public String getIsSelect(){
        // Returns "true" or "false" once afterView has run. Before that the tag is null and
        // toString fails.
        return  btn_check.getTag().toString();
    }

    /**
     * Unlike lin_check, this never calls mSelectAlllListener.
     */
    public void setBtn_check(boolean flag){
        if (flag){
            btn_check.setTag(true);
            btn_check.setBackgroundResource(R.drawable.simple_cart_select);
        }else{
            btn_check.setTag(false);
            btn_check.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    public  interface  GoToBuy{
        void goToBuyListener();
    }

    public  interface SelectAlllListener{
        void selectAll(boolean tag);
    }

    public void setSelectAlllListener(SelectAlllListener selectAlllListener){
        this.mSelectAlllListener = selectAlllListener;
    }
}
