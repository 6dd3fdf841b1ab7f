/*
 * Gives subclasses a vertical container whose tip rows are gray 12sp TextViews built in code
 * rather than from a layout. The constructor calls the abstract initView last, so initView runs
 * before any subclass field initializers or constructor body.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拍卖区列表上方的提示条。子类在 initView 中调用 createAuctionLayout：
 * isAuction 为出价说明，isSticky 为置顶说明（首个商品未置顶时显示）。
 */
public abstract class BaseAuctionLayout extends LinearLayout {

    public BaseAuctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView();
    }

    public abstract void initView();

    protected void createAuctionLayout(boolean isAuction, boolean isSticky) {
        // Clearing first makes a repeated call replace the tips rather than add to them; with both
        // flags false the layout ends up empty.
        removeAllViews();
        if (isAuction) {
            addView(createTips("点击出价区域参与竞拍"));
        }
        if (isSticky) {
            addView(createTips("点击图钉可将关注的商品置顶"));
        }
    }

    private TextView createTips(String text) {
        TextView textView = new TextView(getContext());
        // This is 8 dp converted to pixels and truncated. At density 2.0 it gives 16 px on the
        // left and right and 8 px on the top and bottom.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(12);
        textView.setText(text);
        return textView;
    }
}
