/*
 * Binds a list of invoiced billing records to list rows. Each row shows the invoice title with a
 * type label, the date, invoice number, amount and courier details, and an expandable section
 * listing every order on the invoice with every product line inside it. getView reuses or inflates
 * the row and passes the bean to ViewHolder.setData, which rebuilds the nested order views on
 * every bind. Expansion follows the bean's isSelect flag: a tap on the detail header reports the
 * row position and the opposite flag through IsSelectListener. The row only changes once the owner
 * updates the bean and redraws the list.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.QueryInvoicedListBean;
import com.synero.gfresh.product.views.LineView;
import com.synero.gfresh.product.views.ProductTraceView;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

public class ProductInvoice2ListAdapter extends BaseAdapter {
    private List<QueryInvoicedListBean.BillingListBean> mList;
    private Context mContext;
    /**
     * Receives header taps and is set through setSelectListener; while it is null, taps do
     * nothing.
     */
    IsSelectListener mIsSelectIndex;
    public ProductInvoice2ListAdapter(Context context,List<QueryInvoicedListBean.BillingListBean> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a row is inflated only when no old view is offered, and its holder is
        // stored in the view tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_product_trace_invoice3_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        final QueryInvoicedListBean.BillingListBean data=mList.get(position);
        holder.setData(data,position);
        return convertView;
    }

    /**
     * Caches one row's child views; the same holder is rebound to whichever bean that row view
     * shows next, so setData must overwrite every piece of row state.
     */
    class ViewHolder {
        private TextView tvCompanyName;
        private TextView tvDate;
        private TextView tvInvoiceNum;
        private TextView tvPrice;
        private ImageView imgSelectInfo;
        LinearLayout layout_order;
        RelativeLayout rel_orderdetail;
        private TextView tvInvoiceStatus;
        private TextView tvInvoiceType;
        private TextView tvExpressName;
        private TextView tvExpressNum;
        private TextView tvPhone;
        LinearLayout layout_product;
        public ViewHolder(View convertView) {
            tvCompanyName = (TextView) convertView.findViewById(R.id.tvCompanyName);
            tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            tvInvoiceNum = (TextView) convertView.findViewById(R.id.tvInvoiceNum);
            tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            tvInvoiceStatus = (TextView) convertView.findViewById(R.id.tvInvoiceStatus);
            tvInvoiceType = (TextView) convertView.findViewById(R.id.tvInvoiceType);
            tvExpressName = (TextView) convertView.findViewById(R.id.tvExpressName);
            tvExpressNum = (TextView) convertView.findViewById(R.id.tvExpressNum);
            tvPhone = (TextView) convertView.findViewById(R.id.tvPhone);
            imgSelectInfo = (ImageView) convertView.findViewById(R.id.imgSelectInfo);
            layout_product = (LinearLayout) convertView.findViewById(R.id.layout_product);
            layout_order= (LinearLayout) convertView.findViewById(R.id.layout_order);
            rel_orderdetail= (RelativeLayout) convertView.findViewById(R.id.rel_orderdetail);
        }
        public void setData(final QueryInvoicedListBean.BillingListBean data, final int position){
            List<QueryInvoicedListBean.BillingListBean.OrderListBean> orderlist=data.getOrderList();

            String invoiceTypeName = "";
            // Type "1" gets the ordinary-invoice label and "0" the VAT-invoice label. Any other
            // code leaves the label empty, giving a title like "Name()". getInvoiceType must not
            // return null.
            if (data.getInvoiceType().equals("1")) {
                invoiceTypeName = "普通发票";
            } else if (data.getInvoiceType().equals("0")) {
                invoiceTypeName = "增值税发票";
            }
            tvCompanyName.setText(data.getInvoiceTitle() + "(" + invoiceTypeName + ")");
            tvDate.setText(DateUtils.getStringByFormat(data.getOPInvoiceTime(),"yyyy-MM-dd"));
            tvInvoiceNum.setText("发票号："+data.getInvoiceCode());
            tvPrice.setText("总金额："+data.getMoney());
            tvExpressName.setText(data.getExpressCompanyName());
            tvExpressNum.setText(data.getExpressNo());
            // The recycled row still holds the previous bean's order blocks, so they are cleared
            // before rebuilding; without this, orders from earlier rows would pile up under this
            // invoice.
            layout_product.removeAllViews();
            if (orderlist != null) {
                for (int i = 0; i < orderlist.size(); i++) {
                    // Each order gets its own inflated block holding its order code, product
                    // count, total and freight, followed by its product lines.
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.listview_product_dingdan, null);
                    TextView tv_total_product=view.findViewById(R.id.tv_total_product);
                    TextView tv_total_price=view.findViewById(R.id.tv_total_price);
                    TextView tv_freight=view.findViewById(R.id.tv_freight);
                    TextView tv_code=view.findViewById(R.id.tvOrderCode);
                    LinearLayout layout_product_child=view.findViewById(R.id.layout_product_child);
                    tv_code.setText("订单号："+orderlist.get(i).getOrderCode());
                    // The count is the number of detail entries, or 0 when the detail list is
                    // null; an order with 3 details shows 3.
                    tv_total_product.setText(mContext.getString(R.string.g_total_product,
                            orderlist.get(i).getOrderDetailList() == null ? 0 : orderlist.get(i).getOrderDetailList().size()));
                    tv_total_price.setText(mContext.getString(R.string.g_total_price, orderlist.get(i).getTotalMoney() + ""));
                    tv_freight.setText(mContext.getString(R.string.g_freight, orderlist.get(i).getDeliveryFee() + ""));
                    // Every product line is followed by a LineView separator, so an order with 3
                    // details adds 6 children to its block.
                    if(orderlist.get(i).getOrderDetailList() != null) {
                        for (int j = 0; j < orderlist.get(i).getOrderDetailList().size(); j++) {
                            ProductTraceView traceView = new ProductTraceView(mContext);
                            traceView.initInvoiceView_complete(orderlist.get(i).getOrderDetailList().get(j));
                            traceView.setTvTime(orderlist.get(i).getOrderDetailList().get(j).getSendDate());
                            layout_product_child.addView(traceView);
                            LineView lineView = new LineView(mContext);
                            layout_product_child.addView(lineView);
                        }
                    }
                    layout_product.addView(view);

                }
            }
            // Selected rows show the order section and the top arrow image. Unselected rows hide
            // it with GONE, so it takes no space in the list.
            if(data.isSelect()){
                layout_order.setVisibility(View.VISIBLE);
                imgSelectInfo.setBackgroundResource(R.drawable.g_img_invoice_top);
            }else{
                layout_order.setVisibility(View.GONE);
                imgSelectInfo.setBackgroundResource(R.drawable.g_img_invoice_bottom);
            }
            // The listener is replaced on every bind so it captures this bean and position rather
            // than those of the row the view showed before. It reports the toggled value but does
            // not change isSelect itself.
            rel_orderdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsSelectIndex != null) {
                        mIsSelectIndex.SelectPosition(position, !data.isSelect());
                    }
                }
            });
        }
    }
    public void setSelectListener(IsSelectListener viewClickListener) {
        this.mIsSelectIndex = viewClickListener;
    }
    /**
     * Called with the tapped row's position and the selection state that row should switch to.
     */
    public interface IsSelectListener {

        void SelectPosition(int position, boolean isSelect);
    }
}
