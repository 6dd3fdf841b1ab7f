/*
 * One selectable label in a filter row, kept in step with its siblings through the default
 * EventBus rather than through the parent. Each item registers in its constructor. A click posts
 * the item's index and type, and every registered item of that type restyles itself, so the
 * clicked one looks selected and the rest look plain.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.item_filter_top)
public class FilterSelectView extends BaseLinearLayout {

    private Context context;

    @ViewById
    RelativeLayout rel;

    @ViewById
    TextView tv_title;

    private int index;

    private String type;

    public FilterSelectView(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        this.context = context;
    }

    /**
     * Only the item whose index equals position is styled here; the others keep the layout's own
     * styling until the first event reaches them.
     */
    public void init(int index, String title, int position,String type) {
        this.index = index;
        this.type = type;
        tv_title.setText(title);
        if (position == this.index) {
            setFilterSelectData(this.index);
        }
    }

    public void setFilterSelectData(int position) {
        ManagerLog.i("position = " + position + " index = " + index);
        if (position == index) {
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            tv_title.setTextSize(18);
            // Uses contains rather than equals, so any type holding either word shows the selected
            // label in dodgerblue instead of white.
            if (type.contains("malldetail") || type.contains("shopdetail")) {
                tv_title.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            }
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.color_line));
            tv_title.setTextSize(14);
        }
    }

    @Click
    void rel() {
        // Posts only when OnClickUtil allows it; the clicked item also receives its own event,
        // which is how it becomes selected.
        if (OnClickUtil.getInstance().canClick())
            EventBus.getDefault().post(new FilterSelectEvent(index, type));
    }

    @Subscribe
    public void onEvent(FilterSelectEvent event) {
        // An item removed from its strip when the data is set again leaves the bus here.
        if (getParent() == null) {
            EventBus.getDefault().unregister(this);
            return;
        }
        // Strips with different types share one bus, so this check keeps a click in one strip from
        // changing another; for example, event position 2 makes index 2 white at 18 and the rest
        // color_line at 14.
        if (type.equals(event.type)) {
            setFilterSelectData(event.position);
        }
    }

    public interface OnSelectFilterPosition {
        void onSelectFilterPosition(int index);
    }
}
