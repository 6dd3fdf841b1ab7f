/*
 * Overlay whose layout comes from the EViewGroup annotation. Once its views are bound, it swallows
 * every touch on itself, and its button closes the hosting activity.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 备注：购买时间已结束的View，按钮返回上一页
 */
@EViewGroup(R.layout.view_time_out)
public class TimeOutView extends LinearLayout {

    @ViewById
    Button btn_more;

    public TimeOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    void afterView() {
        // Returning true marks each touch on this view as handled, so touches that land on the
        // overlay do not reach the views behind it.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Click
    void btn_more() {
        // Only an Activity context can be finished; in any other context the click does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
