/*
 * Placeholder shown when the cart is empty; its one button posts a GotoCartEvent(false) on
 * EventBus.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.greenrobot.eventbus.EventBus;

/**
 * 购物车无数据视图
 */

@EViewGroup(R.layout.layout_shopcart_nodata)
public class ShopCartNoDataView extends BaseLinearLayout {

    public ShopCartNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click
    void btn_more(){
        EventBus.getDefault().post(new GotoCartEvent(false));
    }

}
