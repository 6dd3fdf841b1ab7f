/*
 * Feeds a list of asset-change messages to a list view, with each row showing the creation time
 * and the message contents. Rows are reused through a ViewHolder that is stored in each row view's
 * tag.
 */
package com.synero.gfresh.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.message.bean.AssetChangesMessageInfo;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

/**
 * 资产变动消息列表：时间 + 内容
 */
public class AssetChangesMessageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so later edits to the caller's list show up once the adapter is
     * refreshed; it must not be null, since getCount reads its size.
     */
    private List<AssetChangesMessageInfo> messageList;

    public AssetChangesMessageAdapter(Context context, List<AssetChangesMessageInfo> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public AssetChangesMessageInfo getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Inflates and tags a new row only when none is offered for reuse; a recycled row already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_push_assetchanges_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.setData(messageList.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_time;
        private TextView tv_message;

        public ViewHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_message = (TextView) view.findViewById(R.id.tv_message);
        }

        public void setData(AssetChangesMessageInfo info) {
            // Formats the creation time as year-month-day hour:minute, to the minute.
            tv_time.setText(DateUtils.getStringByFormat(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
            tv_message.setText(info.getContents());
        }
    }
}
