/*
 * Lays out its only child in code rather than from XML.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拍卖列表底部：列表已到底的提示
 */
public class AuctionListFootView extends LinearLayout {

    public AuctionListFootView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 15 dp to pixels, and the int cast truncates: at density 1.5 this is 22.5,
        // giving 22 px above and below.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        TextView textView = new TextView(context);
        textView.setText("没有更多拍品了");
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(12);
        addView(textView);
    }
}
