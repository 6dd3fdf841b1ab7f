/*
 * Channel header whose getView adds nothing to the list, so building it leaves the ListView's
 * headers unchanged.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.widget.ListView;

import com.synero.gfresh.buyer.home.model.ChannelEntity;

import java.util.List;

/**
 * Header 频道（首页只声明了字段，未使用）
 */
public class HeaderChannelViewView extends HeaderViewInterface<List<ChannelEntity>> {

    public HeaderChannelViewView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(List<ChannelEntity> list, ListView lv) {
    }
}
