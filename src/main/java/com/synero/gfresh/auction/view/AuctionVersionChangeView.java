/*
 * Shows a two-part switch between the new and old auction lists and reports the user's choice. The
 * generated AuctionVersionChangeView_ subclass binds the two text views and wires them to the
 * click methods. Each click routes into changeVersion, which stores the flag and restyles both
 * halves. The chosen half gets the white drawable and the c_7AB9FF text color, and the other half
 * gets the reverse. changeVersion then calls the listener if one is set.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_auction_change_view)
public class AuctionVersionChangeView extends BaseLinearLayout {

    @ViewById
    TextView tv_new_auction;
    @ViewById
    TextView tv_old_auction;

    /**
     * Defaults to the new version and changes only through the two click handlers. The halves keep
     * their layout styling until the first click.
     */
    private boolean isNew = true;

    private OnChangeVersionListener onChangeVersionListener;

    public AuctionVersionChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 点击拍卖页面上的新版旧版按钮切换数据
     */
    private void changeVersion(boolean isNewItem) {
        isNew = isNewItem;
        // Each half has its own left or right drawable, so the two segments keep their outer
        // shapes while swapping white and blue fills.
        if (isNew) {
            tv_new_auction.setTextColor(context.getResources().getColor(R.color.c_7AB9FF));
            tv_old_auction.setTextColor(context.getResources().getColor(R.color.white));
            tv_new_auction.setBackgroundResource(R.drawable.g_img_auction_change_white_left);
            tv_old_auction.setBackgroundResource(R.drawable.g_img_auction_change_blue_right);
        } else {
            tv_new_auction.setTextColor(context.getResources().getColor(R.color.white));
            tv_old_auction.setTextColor(context.getResources().getColor(R.color.c_7AB9FF));
            tv_new_auction.setBackgroundResource(R.drawable.g_img_auction_change_blue_left);
            tv_old_auction.setBackgroundResource(R.drawable.g_img_auction_change_white_right);
        }

        // Fires on every click, including a click on the half that is already selected.
        if (onChangeVersionListener != null)
            onChangeVersionListener.onChangeVersion(isNew);
    }

    @Click
    void tv_new_auction() {
        changeVersion(true);
    }

    @Click
    void tv_old_auction() {
        changeVersion(false);
    }

    public OnChangeVersionListener getOnChangeVersionListener() {
        return onChangeVersionListener;
    }

    public void setOnChangeVersionListener(OnChangeVersionListener onChangeVersionListener) {
        this.onChangeVersionListener = onChangeVersionListener;
    }

    public interface OnChangeVersionListener {
        void onChangeVersion(boolean isNew);
    }
}
