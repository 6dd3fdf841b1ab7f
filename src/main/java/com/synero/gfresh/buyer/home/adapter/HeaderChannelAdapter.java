/*
 * Binds channel entries into the same item_brand cell layout used for brand products, filling only
 * the title and the circular image from the entry's image URL. No click handling is attached, so
 * taps on these cells do nothing within this adapter.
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
import com.synero.gfresh.buyer.home.model.ChannelEntity;
import com.synero.gfresh.buyer.product.view.CircularImageView;

import java.util.List;

public class HeaderChannelAdapter extends RecBaseListAdapter<ChannelEntity> {

    public HeaderChannelAdapter(Context context, List<ChannelEntity> list) {
        super(context, list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, null);
        // Explicit wrap-content params replace the root params lost when inflating with a null
        // parent.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        ChannelEntity entity = getItem(position);
        mHolder.tvTitle.setText(entity.getTitle());
        // The URL is used as given, unlike the brand adapter, which joins a path and a file name.
        mHolder.ivImage.setCircularImageSrc(entity.getImage_url(), R.drawable.g_circular_top_white);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel;
        TextView tvTitle;
        CircularImageView ivImage;
        TextView tvTips;

        ItemViewHolder(View view) {
            super(view);
            ivImage = (CircularImageView) view.findViewById(R.id.mCircularImageView);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rel = (RelativeLayout) view.findViewById(R.id.rel);

        }
    }

}
