/*
 * Two-tab switch between the tv_seven and tv_thirty tabs. Tapping a tab gives its text and its
 * underline view the highlight colour, gives the other tab the plain text and line colours, and
 * reports the tab's index to the registered ChooseListener. Click wiring and view binding happen
 * in the DynamicndexTopChooseView_ subclass.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_dynamicndex_topchoose)
public class DynamicndexTopChooseView extends BaseLinearLayout {


    @ViewById
    TextView tv_seven, tv_thirty;

    @ViewById
    View view1, view2;

    public DynamicndexTopChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click
    public void tv_seven() {
        tv_seven.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        tv_thirty.setTextColor(context.getResources().getColor(R.color.textsize_color));
        view1.setBackgroundResource(R.color.dodgerblue);
        view2.setBackgroundResource(R.color.color_line);
        // Index 0 stands for tv_seven. chooseInfo is called with no null check, so a listener must
        // be set before the first tap.
        mChooseListener.chooseInfo(0);
    }

    @Click
    public void tv_thirty() {
        tv_seven.setTextColor(context.getResources().getColor(R.color.textsize_color));
        tv_thirty.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        view1.setBackgroundResource(R.color.color_line);
        view2.setBackgroundResource(R.color.dodgerblue);
        // Index 1 stands for tv_thirty.
        mChooseListener.chooseInfo(1);
    }

    public interface ChooseListener {

        void chooseInfo(int position);
    }

    ChooseListener mChooseListener;

    public void setChooseListener(ChooseListener chooseListener) {
        mChooseListener = chooseListener;
    }

    @AfterViews
    void afterView() {

    }


}
