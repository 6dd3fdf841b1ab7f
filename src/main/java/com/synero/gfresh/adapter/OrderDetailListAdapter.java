/*
 * Binds each line of one order to a row showing product image, name with port, prices,
 * specification, quantity, delivery fee and send date. Rows are recycled through a ViewHolder
 * stored as the view's tag. The order status given to the constructor, together with each line's
 * comment flag, decides whether an evaluate link is shown. A trace link appears when the line has
 * a dispatch ID, and both links start other screens with that line's data.
 */
package com.synero.gfresh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateActivity_;
import com.synero.gfresh.product.activity.LogisticsTraceActivity;
import com.synero.gfresh.response.OrderDetailResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.StringUtils;

import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderDetailResponse.DataBean.OrderDetailListBean> mData;
    private String mStatus;

    public OrderDetailListAdapter(Context context, List<OrderDetailResponse.DataBean.OrderDetailListBean> data, String status) {
        mContext = context;
        mData = data;
        this.mStatus = status;
    }

    @Override
    public int getCount() {
        // Same as mData.size(); an empty list gives 0 rows.
        return mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_list, null);
            holder = new ViewHolder();

            holder.imgProduct = (ImageView) convertView.findViewById(R.id.img_product);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSalePrice = (TextView) convertView.findViewById(R.id.tv_sale_price);//销售单价
            holder.tvSpec = (TextView) convertView.findViewById(R.id.tv_spec);//规格
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);//数量
            holder.tvDelivery = (TextView) convertView.findViewById(R.id.tv_delivery);//运费
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);//订货日期
            holder.tvEva = (TextView) convertView.findViewById(R.id.tv_eva);
            holder.tv_trace = (TextView) convertView.findViewById(R.id.tv_trace);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OrderDetailResponse.DataBean.OrderDetailListBean info = mData.get(position);
        // The image address is the file path and the file name joined with no separator.
        GImageLoader.displayImage(info.getFilePath()+info.getFileName(), holder.imgProduct);
        holder.tvName.setText(info.getProductCNName() + " " + info.getPort());
        holder.tvSalePrice.setText(NumberUtils.formatPrice(info.getSalePrice()));
        holder.tv_unit.setText(NumberUtils.formatPrice(info.getUnitPrice())+"/" +info.getUnitName());
        holder.tvSpec.setText(info.getSpecification());
        // Qty arrives as text and is parsed as a double before integer formatting, so "3.0" shows
        // as ×3; non-numeric text throws from here.
        holder.tvNum.setText("×" + NumberUtils.formatInteger(Double.parseDouble(info.getQty())));
        holder.tvDelivery.setText(info.getDeliveryFee());
        // Formats with the time included and then keeps the first 10 characters, the yyyy-MM-dd
        // part.
        holder.tvTime.setText(DateUtils.getStringByFormat(info.getSendDate(), "yyyy-MM-dd HH:mm").substring(0, 10));


        // Shown for uncommented lines only when the order status is "4", and hidden once the line
        // is commented. Other combinations leave visibility unchanged, so a recycled row keeps
        // what it had.
        if(mStatus.equals("4")&&info.getIsCommented().equals("0")){
            holder.tvEva.setVisibility(View.VISIBLE);
        }else if(info.getIsCommented().equals("1")){
            holder.tvEva.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(info.getDispatchID())) {
            holder.tv_trace.setVisibility(View.VISIBLE);
        } else {
            holder.tv_trace.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so the captured info is the line at this position,
        // not the line a recycled row showed before.
        holder.tv_trace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsTraceActivity.launch(mContext, info.getDispatchID());
            }
        });
        holder.tvEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product ID and the dispatch ID to the evaluation screen.
                Intent intent = new Intent(mContext, EvaluateActivity_.class);
                intent.putExtra("ID", info.getGXProductID());
                intent.putExtra("dispatchID", info.getDispatchID());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {

        ImageView imgProduct;
        TextView tvName;
        TextView tvSalePrice;
        TextView tvSpec;
        TextView tvNum;
        TextView tvDelivery;
        TextView tvTime;
        TextView tvEva;
        TextView tv_trace;
        TextView tv_unit;
    }




}
