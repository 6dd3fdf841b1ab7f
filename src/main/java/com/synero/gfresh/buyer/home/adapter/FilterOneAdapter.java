/*
 * List adapter for filter entries that flips an entry's selected flag on demand and draws selected
 * rows with a colored title and a visible check icon.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.model.FilterEntity;

import java.util.List;

/**
 * 筛选面板的一级列表，点击切换选中状态
 */
public class FilterOneAdapter extends BaseListAdapter<FilterEntity> {

    public FilterOneAdapter(Context context) {
        super(context);
    }

    public FilterOneAdapter(Context context, List<FilterEntity> list) {
        super(context);
        // 直接持有调用方的列表，选中状态写回调用方的条目
        mList = list;
    }

    /**
     * Toggles rather than sets: calling it twice for the same position restores the original
     * state. Other entries are left unchanged, so several can be selected at once.
     */
    public void setSelectedPosition(int position) {
        mList.get(position).setSelected(!mList.get(position).isSelected());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, and the holder saves the two child lookups on each reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_filter_one, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FilterEntity entity = mList.get(position);
        holder.tvTitle.setText(entity.getValue());
        // Both branches set the color and visibility because a recycled row still carries the
        // previous entry's state. INVISIBLE keeps the icon's space so the titles stay aligned.
        if (entity.isSelected()) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_3));
            holder.img_select.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView img_select;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            img_select = (ImageView) view.findViewById(R.id.img_select);
        }
    }
}
