/*
 * Shows a list of date cells in a RecyclerView, one cell per string in the data list. An empty
 * entry shows as a 全部 cell with its weekday hidden. Any other entry is formatted to its day of the
 * month and its weekday. The cell at selectP shows its underline view. select() only stores that
 * index, so the caller refreshes the list to move the underline. Taps are reported with the cell's
 * position through the listener given to setOnItemClickListener.
 */
package com.synero.gfresh.buyer.product.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.RecBaseListAdapter;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.StringUtils;

import java.util.List;

public class DateListRcAdapter extends RecBaseListAdapter<String> {
    private onItemClickListener mClickListener;
    private TextView textView;
    private int selectP = 0;

    public DateListRcAdapter(Context context, List<String> mDatas) {
        super(context, mDatas);
    }

    /**
     * Stores the index without notifying the adapter, so the underline moves only after the caller
     * refreshes the list.
     */
    public void select(int positon) {
        this.selectP = positon;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_date, null);
        // Every cell gets a fixed size of 50 x 60 dp, converted to pixels for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 50),
                DensityUtil.dip2px(mContext, 60));
        view.setLayoutParams(params);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String bean = getItem(position);
        // A null or empty entry stands for the 全部 choice and has no weekday to show.
        if (StringUtils.isEmpty(bean)) {
            itemViewHolder.tv_date.setText("全部");
            itemViewHolder.tv_week.setVisibility(View.GONE);
        } else {
            itemViewHolder.tv_week.setVisibility(View.VISIBLE);
            itemViewHolder.tv_date.setText(DateUtils.getStringByFormat2(bean, "dd"));
            // Shortens the weekday label by replacing the 星期 prefix with 周.
            itemViewHolder.tv_week.setText(DateUtils.getWeek(bean).replace("星期", "周"));
        }
        if (position == selectP) {
            itemViewHolder.view_line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space for the underline, so selected and
            // unselected cells have the same layout.
            itemViewHolder.view_line.setVisibility(View.INVISIBLE);
        }

        itemViewHolder.ll_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position when the tap happens, not the bound position,
                // so the index stays right if items move without a rebind.
                mClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_date, tv_week;
        LinearLayout ll_root_view;
        View view_line;

        ItemViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_week = view.findViewById(R.id.tv_week);
            view_line = view.findViewById(R.id.view_line);
            ll_root_view = view.findViewById(R.id.ll_root_view);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
