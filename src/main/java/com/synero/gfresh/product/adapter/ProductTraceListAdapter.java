/*
 * Lists traced orders. Each row shows the order code, product count, total, freight, a status text
 * and one trace view per product line with its send date and dispatch id. getView reuses the
 * recycled row view and its tagged ViewHolder. setData rewrites every field, so nothing from a
 * previous row survives the bind.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.views.LineView;
import com.synero.gfresh.product.views.ProductTraceView;
import com.synero.gfresh.response.QueryOrderTracingListResponse;

import java.util.List;

public class ProductTraceListAdapter extends BaseAdapter {
    private List<QueryOrderTracingListResponse.DataBean.OrderListBean> mList;
    private Context mContext;

    public ProductTraceListAdapter(Context context,List<QueryOrderTracingListResponse.DataBean.OrderListBean> list) {
       mContext =context;
       mList=list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its holder rides in the view
        // tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_trace_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();

        }
        holder.setData(mList.get(position));
        return convertView;
    }
    class ViewHolder {
        TextView tv_order;
        TextView tv_total_product;
        TextView tv_total_price;
        TextView tv_freight;
        TextView tv_query_status;
        LinearLayout layout_product;

        public ViewHolder(View convertView) {
            tv_order = (TextView) convertView.findViewById(R.id.tv_order);
            tv_total_price = (TextView) convertView.findViewById(R.id.tv_total_price);
            tv_total_product = (TextView) convertView.findViewById(R.id.tv_total_product);
            tv_freight = (TextView) convertView.findViewById(R.id.tv_freight);
            tv_query_status = (TextView) convertView.findViewById(R.id.tv_query_status);
            layout_product = (LinearLayout) convertView.findViewById(R.id.layout_product);
        }
        public void setData(QueryOrderTracingListResponse.DataBean.OrderListBean data){
            final List<QueryOrderTracingListResponse.DataBean.OrderListBean.OrderDetailListBean> orderlist = data.getOrderDetailList();
            tv_order.setText(data.getOrderCode());
            // The count is passed as a string; a null detail list shows 0.
            tv_total_product.setText(mContext.getString(R.string.g_total_product, (orderlist == null ? 0 : orderlist.size()) + ""));
            tv_total_price.setText(mContext.getString(R.string.g_total_price, data.getTotalMoney() + ""));
            tv_freight.setText(mContext.getString(R.string.g_freight, data.getDeliveryFee() + ""));
            // "2" means awaiting shipment, "3" awaiting receipt and "4" awaiting review. Other
            // values clear the status text. getQueryStatus must not return null.
            if (data.getQueryStatus().equals("2")) {//待发货
                tv_query_status.setText(mContext.getString(R.string.g_tobe_shipped));
            } else if (data.getQueryStatus().equals("3")) {//待收货
                tv_query_status.setText(mContext.getString(R.string.g_receipt));
            } else if (data.getQueryStatus().equals("4")) {//待评价
                tv_query_status.setText(mContext.getString(R.string.g_be_comment));
            } else {
                // Clearing matters because a recycled view may still show the previous row's
                // status.
                tv_query_status.setText("");
            }
            // Old product views from the reused row are removed first. Each detail then adds a
            // trace view and a separator, so 2 details give 4 children.
            layout_product.removeAllViews();
            if (orderlist != null) {
                for (int i = 0; i < orderlist.size(); i++) {
                    final ProductTraceView view = new ProductTraceView(mContext);
                    view.initTraceView(orderlist.get(i));
                    view.setTvTime(orderlist.get(i).getSendDate());
                    // Each product line shows its own dispatch id, not the row's order code.
                    view.setOrderCode(orderlist.get(i).getDispatchID());
                    layout_product.addView(view);
                    LineView lineView = new LineView(mContext);
                    layout_product.addView(lineView);
                }
            }
        }
    }

}
