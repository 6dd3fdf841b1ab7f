/*
 * Binds recommended products into item_brand cells showing the name, a ￥-marked unit price and a
 * circular product image, and reports taps as a product ID. Each cell's click handler captures its
 * own bean, so the ID delivered through OnItemClickListener belongs to the cell tapped, not the
 * last one bound.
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
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.product.view.CircularImageView;

import java.util.List;

public class HeaderBrandAdapter extends RecBaseListAdapter<HomePageBean.RecommendListBean.RecommendItemListBean> {

    public HeaderBrandAdapter(Context context, List<HomePageBean.RecommendListBean.RecommendItemListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, null);
        // The view is inflated without a parent, which discards the XML root layout params, hence
        // the explicit wrap-content params.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        final HomePageBean.RecommendListBean.RecommendItemListBean entity = getItem(position);
        mHolder.tvTitle.setText(entity.getCnproductName());
        // The price is prefixed with the ￥ sign and shown as getPerPrice returns it, with no
        // formatting applied here.
        mHolder.tv_price.setText("￥" + entity.getPerPrice());
        // The image URL is the file path and file name joined directly, so any separator between
        // them has to be part of one of the two values. The drawable resource is passed along to
        // CircularImageView.
        mHolder.ivImage.setCircularImageSrc(entity.getFilePath() + entity.getFileName(), R.drawable.g_circular_top_white);
        mHolder.rel_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(entity.getProductID());
            }
        });

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel_root;
        TextView tvTitle;
        CircularImageView ivImage;
        TextView tv_price;

        ItemViewHolder(View view) {
            super(view);
            ivImage = (CircularImageView) view.findViewById(R.id.mCircularImageView);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rel_root = (RelativeLayout) view.findViewById(R.id.rel_root);
            tv_price= (TextView) view.findViewById(R.id.tv_price);
        }
    }

    // 回调
    private OnItemClickListener mOnItemClickListener;

    // 设置监听器的方法
    public void setonItemClickListener(OnItemClickListener itemClickListener) {
        // Must be set before a cell is tapped, since the click handler calls it directly.
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String productId);
    }
}
