/*
 * Notification view for the auction product list: AndroidAnnotations inflates
 * layout_auction_notification in a generated subclass and then binds the four @ViewById layout
 * groups by matching ids. The init method switches these groups between advance-bid mode and
 * normal mode, so it must be called only after inflation has bound the fields.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 拍卖区 商品列表内的通知控件
 */
@EViewGroup(R.layout.layout_auction_notification)
public class AuctionNotificationView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_put_money;
    @ViewById
    LinearLayout layout_stock;
    @ViewById
    LinearLayout layout_top_auction_money;
    @ViewById
    LinearLayout layout_spec_money;

    public AuctionNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Advance mode shows only the bid area among these four groups; otherwise the bid area hides
     * and the other three show.
     */
    public void init(boolean isAuction) {
        if (!isAuction) {
            layout_put_money.setVisibility(View.GONE); //出价区域展示
            layout_spec_money.setVisibility(View.VISIBLE);//五毛区域展示
            layout_stock.setVisibility(View.VISIBLE); //商品规格显示
            layout_top_auction_money.setVisibility(View.VISIBLE);//拍卖两端金额显示
        } else {
            layout_put_money.setVisibility(View.VISIBLE); //出价区域展示
            layout_spec_money.setVisibility(View.GONE);//五毛区域展示
            layout_stock.setVisibility(View.GONE); //商品规格显示
            layout_top_auction_money.setVisibility(View.GONE);//拍卖两端金额显示
        }

    }
}
