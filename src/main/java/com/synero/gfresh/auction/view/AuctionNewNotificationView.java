/*
 * Layout-only view: AndroidAnnotations builds a subclass that inflates
 * layout_auction_new_notification, and this class adds no behaviour of its own.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.layout_auction_new_notification)
public class AuctionNewNotificationView extends BaseLinearLayout {
    public AuctionNewNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
