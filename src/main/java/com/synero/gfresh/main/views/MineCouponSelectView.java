/*
 * Three-tab selector, with a grid, used to choose a coupon category. Tapping tv1, tv2 or tv3 logs
 * and reports the index "0", "1" or "2" to the listener set through seItemOnclickListener. It then
 * colours the tapped label and its underline with the highlight colour and greys the other two. A
 * listener must be registered before the first tap, because each handler calls it directly.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_mine_couponselect_view)
public class MineCouponSelectView extends LinearLayout {
    @ViewById
    TextView tv1,tv2,tv3;
    @ViewById
    GridViewInScrollView mGridViewNewPro;
    @ViewById
    View view1,view2,view3;
    /**
     * The single receiver of the selected tab index, held in a field.
     */
    ItemOnclickListener itemOnclickListener;
    /**
     * Kept so the handlers can resolve colour resources.
     */
    private Context context;

    public MineCouponSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @AfterViews
    void afterView() {

    }
    @Click(R.id.tv1)
    public void tv1(){
        ManagerLog.d("0");
        // The listener is told first, so if it throws, the tab colours stay as they were.
        itemOnclickListener.onlicklistener("0");
        tv1.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        tv2.setTextColor(context.getResources().getColor(R.color.textsize_color));
        tv3.setTextColor(context.getResources().getColor(R.color.textsize_color));
        // The underline views use background colour resources, while the labels take resolved
        // colour values.
        view1.setBackgroundResource(R.color.dodgerblue);
        view2.setBackgroundResource(R.color.color_line);
        view3.setBackgroundResource(R.color.color_line);
    }
    @Click(R.id.tv2)
    public void tv2(){
        ManagerLog.d("1");
        itemOnclickListener.onlicklistener("1");
        tv1.setTextColor(context.getResources().getColor(R.color.textsize_color));
        tv2.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        tv3.setTextColor(context.getResources().getColor(R.color.textsize_color));
        view1.setBackgroundResource(R.color.color_line);
        view2.setBackgroundResource(R.color.dodgerblue);
        view3.setBackgroundResource(R.color.color_line);
    }
    @Click(R.id.tv3)
    public void tv3(){
        ManagerLog.d("2");
        itemOnclickListener.onlicklistener("2");
        tv1.setTextColor(context.getResources().getColor(R.color.textsize_color));
        tv2.setTextColor(context.getResources().getColor(R.color.textsize_color));
        tv3.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view1.setBackgroundResource(R.color.color_line);
        view2.setBackgroundResource(R.color.color_line);
        view3.setBackgroundResource(R.color.dodgerblue);
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void seItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    /**
     * Callback whose argument is the tab index as a string: "0", "1" or "2".
     */
    public interface ItemOnclickListener{
        public void onlicklistener(String coupontype);
    }

}
