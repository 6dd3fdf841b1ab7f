/*
 * Binds a row of filter tabs where the tab at index pselect is drawn large and white and the
 * others small in color_line. Taps are not handled here: each row forwards its bound position to
 * the onItemClickListener. Moving the highlight takes a setPselect call followed by a refresh,
 * since setPselect itself redraws nothing.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.model.FilterEntity;

import java.util.List;

public class FilterTopAdapter extends RecBaseListAdapter<FilterEntity> {

    private TextView textView;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab stays highlighted until
     * setPselect changes it.
     */
    private int pselect = 0;


    public FilterTopAdapter(Context context, List<FilterEntity> list) {
        super(context, list);
    }

    public void setPselect(int pselect) {
        this.pselect = pselect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root params, so wrap-content params are
        // set by hand.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_top, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        final FilterEntity entity = getItem(position);
        if (position == pselect) {
            mHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            // The sizes are in sp, so the chosen tab is 18sp against 14sp for the rest.
            mHolder.tvTitle.setTextSize(18);
        } else {
            mHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_line));
            mHolder.tvTitle.setTextSize(14);
        }
        mHolder.tvTitle.setText(entity.getValue());
        mHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, and the listener must be registered
                // before any row is tapped.
                mClickListener.onItemClick(position);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel;
        TextView tvTitle;

        ItemViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rel = (RelativeLayout) view.findViewById(R.id.rel);
        }
    }

    private onItemClickListener mClickListener;

    public interface onItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mClickListener = listener;
    }
}
