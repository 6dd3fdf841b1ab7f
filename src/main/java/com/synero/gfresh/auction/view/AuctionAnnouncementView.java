/*
 * Shows an announcement and hides it after a set number of refresh calls. setAnnouncement fills
 * the text, shows the view and restarts the count, and each later setAnnouncementVisibility call
 * counts up until the fifth call hides it.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_announcement)
public class AuctionAnnouncementView extends BaseLinearLayout {

    @ViewById
    TextView tv_announcement;
    //公告是否可见
    private boolean canSetVisibility;
    //记录多少次刷新后公告不可见
    private int GoneCountDown;


    public AuctionAnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置公告内容
     *
     * @param announcement
     */
    public void setAnnouncement(String announcement) {

        // Re-arming here lets a new announcement restart the five-call countdown even after an
        // earlier one was hidden.
        canSetVisibility = true;
        GoneCountDown = 0;
        tv_announcement.setText(announcement);
        setVisibility(VISIBLE);
    }

    /**
     * 每调用一次计数加一，第5次时隐藏公告
     */
    public void setAnnouncementVisibility() {

        if (canSetVisibility) {

            GoneCountDown++;

            // An equality test is enough, because canSetVisibility turns false on the fifth call
            // and the count stays at 5 until setAnnouncement resets it.
            if (GoneCountDown == 5) {

                canSetVisibility = false;
                setVisibility(GONE);
            }
        }
    }
}
