/*
 * Two-tab switch. Clicking a tab colors its text dodgerblue and shows its underline view, greys
 * and hides the other tab's, stores 1 or 2 in typeNum and passes that number to the listener. The
 * listener must be set before any click, since it is called without a check.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_lhistoryselectview)
public class LHistorySelectView extends LinearLayout {

    private Context context;
    @ViewById
    LinearLayout main_linear_bar; // 选择栏
    @ViewById
    RelativeLayout tab1, tab2;
    @ViewById
    TextView tab1_tv, tab2_tv;

    @ViewById
    View view1, view2;

    public LHistorySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * Changed only by clicks. afterView applies no initial highlight, so the starting look comes
     * from the layout.
     */
    int typeNum = 1;// 当前选中项

    @AfterViews
    void afterView() {

    }

    @Click(R.id.tab1)
    void click1() {
        tab1_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view1.setVisibility(View.VISIBLE);

        tab2_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view2.setVisibility(View.GONE);

        typeNum = 1;
        listener.SeleectPosition(typeNum);


    }

    @Click(R.id.tab2)
    void click2() {
        typeNum = 2;
        tab1_tv.setTextColor(context.getResources().getColor(R.color.bg_top_bottom_color));
        view1.setVisibility(View.GONE);


        tab2_tv.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view2.setVisibility(View.VISIBLE);

        listener.SeleectPosition(typeNum);

    }

    SelectOnclickListener listener; // 点击事件

    /**
     * Overload that takes the tab listener type; the View's own click listener is left unchanged.
     */
    public void setOnClickListener(SelectOnclickListener listener) {
        this.listener = listener;
    }

    public interface SelectOnclickListener {
        void SeleectPosition(int type);
    }

}
