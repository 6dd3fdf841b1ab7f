/*
 * A bar of four tabs in which clicking a tab highlights it and notifies a listener. Each click
 * handler colours its own label dodgerblue and shows its indicator view. It sets the other three
 * labels to the normal colour and hides their indicators, then calls choosePosition with the tab's
 * number from 1 to 4. The listener must be registered through selectListener before the first
 * click.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.HomeDataResponse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_customerview)
public class CustomerSelectView extends LinearLayout {

    /**
     * Kept from the constructor for the resource lookups in the click handlers.
     */
    private Context context;
    /**
     * Receives tab choices and is set only through selectListener. The handlers call it without a
     * null check, so it must be set before any tab is clicked.
     */
    selectPosition mSlect;

    @ViewById
    RelativeLayout tab1, tab2, tab3, tab4;
    @ViewById
    TextView tab1_tv, tab2_tv, tab3_tv, tab4_tv;
    @ViewById
    View view1, view2, view3, view4;
    @ViewById
    LinearLayout main_linear_bar;
    @ViewById
    ListView mListData;

    public CustomerSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Callback for tab choices. The position is 1-based, so tab1 reports 1 and tab4 reports 4.
     */
    public interface selectPosition {
        void choosePosition(int position);
    }

    @AfterViews
    void afterView() {

    }

    @Click(R.id.tab1)
    void click1() {
        // Every handler writes all four tabs, so the result is the same whichever tab was
        // highlighted before.
        tab1_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view1.setVisibility(View.VISIBLE);
        tab2_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view2.setVisibility(View.GONE);
        tab3_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view3.setVisibility(View.GONE);
        tab4_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view4.setVisibility(View.GONE);
        // The listener is called after the visual change, here with 1 for tab1.
        mSlect.choosePosition(1);
    }

    @Click(R.id.tab2)
    void click2() {
        tab1_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view1.setVisibility(View.GONE);
        tab2_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view2.setVisibility(View.VISIBLE);
        tab3_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view3.setVisibility(View.GONE);
        tab4_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view4.setVisibility(View.GONE);
        mSlect.choosePosition(2);
    }

    @Click(R.id.tab3)
    void click3() {
        tab1_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view1.setVisibility(View.GONE);
        tab2_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view2.setVisibility(View.GONE);
        tab3_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view3.setVisibility(View.VISIBLE);
        tab4_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view4.setVisibility(View.GONE);
        mSlect.choosePosition(3);
    }

    @Click(R.id.tab4)
    void click4() {
        tab1_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view1.setVisibility(View.GONE);
        tab2_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view2.setVisibility(View.GONE);
        tab3_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view3.setVisibility(View.GONE);
        tab4_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view4.setVisibility(View.VISIBLE);
        mSlect.choosePosition(4);
    }

    /**
     * Replaces any earlier listener, so only one receives choices.
     */
    public void selectListener(selectPosition listener) {
        this.mSlect = listener;
    }

    public void initHomeBottom(HomeDataResponse response) {

    }

}
