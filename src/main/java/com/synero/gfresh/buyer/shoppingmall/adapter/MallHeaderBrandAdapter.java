/*
 * RecyclerView adapter that shows shops as brand tiles, using list storage and getItem from
 * RecBaseListAdapter. Each bind sets the shop's Chinese name and its circular logo, hides the
 * price and shows view_bt. A tap on the tile's root passes the shop id and supplier id to the
 * listener set through setonItemClickListener.
 */
package com.synero.gfresh.buyer.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.RecBaseListAdapter;
import com.synero.gfresh.buyer.product.view.CircularImageView;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;

import java.util.List;

public class MallHeaderBrandAdapter extends RecBaseListAdapter<DomesticHomeResponse.DataBean.ShopListBean> {
    /**
     * Must be set before any tile is tapped, because clicks call it directly.
     */
    private OnItemClickListener mOnItemClickListener;


    public MallHeaderBrandAdapter(Context context, List<DomesticHomeResponse.DataBean.ShopListBean> mList) {
        super(context, mList);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own params are dropped; explicit
        // wrap-content params replace them.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder mHolder = (ItemViewHolder) holder;
        final DomesticHomeResponse.DataBean.ShopListBean item = getItem(position);
        mHolder.tvTitle.setText(item.getCnname());

        // Reset on every bind because holders are recycled between items.
        mHolder.tv_price.setVisibility(View.GONE);
        mHolder.view_bt.setVisibility(View.VISIBLE);

        // Logo path and file name are joined as is, e.g. "img/" + "a.png" gives "img/a.png".
        mHolder.ivImage.setCircularImageSrc(item.getLogoFilePath() + item.getLogoFileName(), R.drawable.g_circular_top_white);

        // The item is captured at bind time, so a tap reports the shop shown when the holder was
        // last bound.
        mHolder.rel_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(item.getId(), item.getSupplierID());
            }
        });
    }

    public void setonItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 当列表中的Item被点击时触发的方法
         *
         * @param id         店铺 id
         * @param supplierId 供应商 id
         */
        void onItemClick(String id, String supplierId);
    }

    /**
     * Caches the child view lookups once per inflated tile.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tv_price;
        CircularImageView ivImage;
        RelativeLayout rel_root;
        View view_bt;

        ItemViewHolder(View convertView) {
            super(convertView);
            ivImage = (CircularImageView) convertView.findViewById(R.id.mCircularImageView);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            rel_root = (RelativeLayout) convertView.findViewById(R.id.rel_root);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            view_bt = convertView.findViewById(R.id.view_bt);
        }

    }
}
