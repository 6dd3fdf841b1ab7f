/*
 * Shows a list of area groups where at most one row is picked at a time. The picked row gets
 * dodgerblue bold text on a white background, and the rest get font_black_3 text on color_line2.
 * Rows come from the inherited mList: initStrSelect refills it, setSelectedPosition flips the
 * selected flags on the beans themselves and redraws, and getView reads those flags back when
 * binding.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.model.FilterEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterOneBigAdapter extends BaseListAdapter<HomeProductBean.AreaSpecGroupListBean> {
    public FilterEntity selectedEntity;
    private List<HomeProductBean.AreaSpecGroupListBean> mList2 = new ArrayList<HomeProductBean.AreaSpecGroupListBean>();
    public String strSelect = "";

    public FilterOneBigAdapter(Context context) {
        super(context);
    }

    public FilterOneBigAdapter(Context context, List<HomeProductBean.AreaSpecGroupListBean> list) {
        super(context, list);
    }

    /**
     * Replaces the contents of mList in place rather than swapping the list reference, and does
     * not redraw, so the caller must trigger a refresh afterwards.
     */
    public void initStrSelect(List<HomeProductBean.AreaSpecGroupListBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    /**
     * Toggles one row while keeping a single selection. Tapping the selected row clears it, and
     * tapping another clears every flag and then sets that one. For example, with A selected,
     * tapping B leaves only B selected, and tapping B again leaves none selected.
     */
    public void setSelectedPosition(int position) {
        if (mList.get(position).isSelected()) {
            mList.get(position).setSelected(false);
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            mList.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_one_home, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeProductBean.AreaSpecGroupListBean entity = mList.get(position);
        holder.tvTitle.setText(entity.getAreaName());
        // The paint belongs to a recycled TextView, so fake bold must be set in both branches or a
        // reused row keeps the previous row's weight.
        TextPaint tp = holder.tvTitle.getPaint();
        if (entity.isSelected()) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.dodgerblue));
            tp.setFakeBoldText(true);
            holder.rel_root.setBackgroundResource(R.color.white);
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_3));
            tp.setFakeBoldText(false);
            holder.rel_root.setBackgroundResource(R.color.color_line2);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView img_select;
        LinearLayout rel_root;

        ViewHolder(View view) {
            img_select = (ImageView) view.findViewById(R.id.img_select);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rel_root = (LinearLayout) view.findViewById(R.id.rel_root);
        }
    }
}
