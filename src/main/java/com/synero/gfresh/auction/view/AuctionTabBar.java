/*
 * Builds a four-tab bottom bar for the auction screens and reports which tab the user picks. The
 * constructor inflates the layout into this LinearLayout. initView then looks up the four
 * clickable containers and the four TabItemView children, gives each item its index 0 to 3 with
 * its selected icon, normal icon and title, and paints the first highlight. A click maps the
 * container's id to an index in selectid, hands that index to the registered listener, and then
 * repaints all four items through setSelect.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.views.TabItemView;

public class AuctionTabBar extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout layout_auction, layout_order, layout_record, layout_recharge;
    private TabItemView item_auction, item_order, item_record, item_recharge;
    /**
     * Index of the current tab, 0 to 3, in the order auction, order, record, recharge. It starts
     * at 0, so the setSelect call at the end of initView uses index 0.
     */
    private int selectid;
    private AuctionTabBar.OnTabBarSelectedListener onTabBarSelectedListener;

    public AuctionTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with attachToRoot true must happen before initView, because every findViewById
        // there searches the inflated children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_auction_tabbar, this, true);
        initView();
    }

    private void initView() {
        layout_auction = (LinearLayout) findViewById(R.id.layout_auction);
        layout_order = (LinearLayout) findViewById(R.id.layout_order);
        layout_record = (LinearLayout) findViewById(R.id.layout_record);
        layout_recharge = (LinearLayout) findViewById(R.id.layout_recharge);
        layout_auction.setOnClickListener(this);
        layout_order.setOnClickListener(this);
        layout_record.setOnClickListener(this);
        layout_recharge.setOnClickListener(this);

        item_auction = (TabItemView) findViewById(R.id.item_auction);
        item_order = (TabItemView) findViewById(R.id.item_order);
        item_record = (TabItemView) findViewById(R.id.item_record);
        item_recharge = (TabItemView) findViewById(R.id.item_recharge);
        // The first argument must match the value onClick stores for the same container, since
        // setSelect and the listener work only with that number.
        item_auction.newInstance(0, R.drawable.g_auction_tab_click, R.drawable.g_auction_tab, context.getString(R.string.g_auction_title));
        item_order.newInstance(1, R.drawable.g_auction_tab_order_click, R.drawable.g_auction_tab_order, context.getString(R.string.g_auction_order));
        item_record.newInstance(2, R.drawable.g_auction_tab_record_click, R.drawable.g_auction_tab_record, context.getString(R.string.g_tv_record));
        item_recharge.newInstance(3, R.drawable.g_auction_tab_recharge_click, R.drawable.g_auction_tab_recharge, context.getString(R.string.g_tv_recharge));
        setSelect(selectid);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_auction:
                selectid = 0;
                break;
            case R.id.layout_order:
                selectid = 1;
                break;
            case R.id.layout_record:
                selectid = 2;
                break;
            case R.id.layout_recharge:
                selectid = 3;
                break;


        }
        // The listener is told before the tabs repaint. A click on a view whose id is not in the
        // switch leaves selectid unchanged and reports the previous index again.
        if (onTabBarSelectedListener != null) {

            onTabBarSelectedListener.onTabBarSelectedLinstener(selectid);
        }
        setSelect(selectid);
    }

    /**
     * Passes the same index and highlight color to all four items. It only changes their look and
     * does not store id in selectid, so selectid keeps its old value until the next click.
     */
    public void setSelect(int id) {
        item_auction.setSelectedBackground(id, R.color.c_3987FF);
        item_order.setSelectedBackground(id, R.color.c_3987FF);
        item_record.setSelectedBackground(id, R.color.c_3987FF);
        item_recharge.setSelectedBackground(id, R.color.c_3987FF);

    }

    public AuctionTabBar.OnTabBarSelectedListener getOnTabBarSelectedListener() {
        return onTabBarSelectedListener;
    }

    public void setOnTabBarSelectedListener(AuctionTabBar.OnTabBarSelectedListener onTabBarSelectedListener) {
        this.onTabBarSelectedListener = onTabBarSelectedListener;
    }

    /**
     * 定义侦听事件
     *
     */
    public interface OnTabBarSelectedListener {
        public void onTabBarSelectedLinstener(int selecteid);

    }
}
