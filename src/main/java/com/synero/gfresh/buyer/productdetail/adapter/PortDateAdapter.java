/*
 * RecyclerView adapter for a horizontal row of arrival dates on the product detail page. Each item
 * reuses the item_product_date layout at a fixed 50x60 dp and shows the date as month-day plus a
 * short weekday. Only the position equal to selectId is underlined. A click reports the item's
 * current layout position to the registered OnItemClickListener. setSelectId only stores the
 * index, so the caller must notify the adapter to redraw.
 */
package com.synero.gfresh.buyer.productdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.StringUtils;

import java.util.List;

/**
 * 商品详情的到港日期横向列表，selectId 项显示下划线
 */
public class PortDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ProductDetailResponse.DataBean.ArriveDateListBean> mList;
    /**
     * Position of the underlined date, starting at the first; it is compared against adapter
     * positions, not against any id in the data.
     */
    private int selectId = 0;
    private OnItemClickListener mClickListener;

    public PortDateAdapter(Context context, List<ProductDetailResponse.DataBean.ArriveDateListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_date, null);
        // The fixed size replaces the params lost by inflating with no parent; both sides are
        // given in dp through DensityUtil.dip2px.
        view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 50),
                DensityUtil.dip2px(mContext, 60)));
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String day = mList.get(position).getDayTime();
        // An empty day leaves both labels blank instead of passing it to the date formatter.
        if (StringUtils.isEmpty(day)) {
            itemViewHolder.tv_date.setText("");
            itemViewHolder.tv_week.setText("");
        } else {
            itemViewHolder.tv_date.setText(DateUtils.getStringByFormat2(day, "MM-dd"));
            // For example, 星期五 is shortened to 周五.
            itemViewHolder.tv_week.setText(DateUtils.getWeek(day).replace("星期", "周"));
        }
        itemViewHolder.view_line.setVisibility(position == selectId ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind. It reads getLayoutPosition at click time, so a
        // shifted item reports where it is now, not where it was bound.
        itemViewHolder.ll_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, clicks are ignored.
                if (mClickListener != null) {
                    mClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Caches the four lookups once per created view, so binding does no findViewById.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_week;
        LinearLayout ll_root_view;
        View view_line;

        ItemViewHolder(View view) {
            super(view);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_week = (TextView) view.findViewById(R.id.tv_week);
            ll_root_view = (LinearLayout) view.findViewById(R.id.ll_root_view);
            view_line = view.findViewById(R.id.view_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
