/*
 * Feeds a list view with auction bid records from AuctionPayRecordResponse, one DataBean per row,
 * using the item_auction_record_list layout. getView inflates a row only when no recycled view is
 * passed in and keeps a ViewHolder in the view's tag. ViewHolder.setData then writes the product
 * text and styles the row and its button from the bid status. Only status 3 leads anywhere:
 * tapping the button then opens OrderPaymentActivity for that record's order ID.
 */
package com.synero.gfresh.auction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

public class AuctionPayRecordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; getCount and getView read it directly, so changes made by the
     * caller show once the adapter is told to refresh.
     */
    private List<AuctionPayRecordResponse.DataBean> mList;

    public AuctionPayRecordAdapter(Context context, List<AuctionPayRecordResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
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
        // Every row reports id 0, so ids cannot tell records apart and callers must go by
        // position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its child views looked up once; the holder rides on the
        // view's tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_auction_record_list,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs for fresh and recycled rows alike, so setData has to reset whatever an earlier item
        // changed on this view.
        viewHolder.setData(mList.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_spec;
        TextView tv_price;
        TextView tv_box;
        TextView tv_time;
        TextView tv_staus;
        TextView tv_unitprice;
        LinearLayout ll_auction_status;
        TextView mBtn;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_box = (TextView) view.findViewById(R.id.tv_box);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_staus = (TextView) view.findViewById(R.id.tv_staus);
            tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);
            ll_auction_status = (LinearLayout) view.findViewById(R.id.ll_auction_status);
            mBtn = (TextView) view.findViewById(R.id.mBtn);
        }

        public void setData(AuctionPayRecordResponse.DataBean data) {

            tv_name.setText(data.getProductName());
            tv_spec.setText(data.getSpecName());
            tv_price.setText("￥"+data.getSumPrice());
            // Quantity and unit name are joined with no space, e.g. quantity 5 with unit name
            // "box" shows "5box"; the next line likewise gives "￥12.5/kg" for a unit price of 12.5
            // and unit "kg".
            tv_box.setText(data.getUnitQty()+"" +data.getSaleUnitName());
            tv_unitprice.setText("￥"+data.getUnitPrice()+"/"+data.getPmUnitName());
            tv_time.setText(DateUtils.getTimeFromString(data.getBidTime()));

            // recycled rows may have had the button hidden by an earlier status -1 item
            mBtn.setVisibility(View.VISIBLE);

            // Statuses 0 to 2 share one look with an unclickable "出价" button, 3 gets the blue
            // "去付款" button, 4 shows "已付", and -1 greys the figures and hides the button. Any other
            // status matches no branch, so the row keeps the colours and button text of the item
            // last bound to this view.
            if (data.getBidStatus() == 0 || data.getBidStatus() == 1 || data.getBidStatus() == 2) {
                tv_price.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_box.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                mBtn.setTextColor(mContext.getResources().getColor(R.color.black));
                mBtn.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mBtn.setText("出价");
                mBtn.setClickable(false);
            } else if (data.getBidStatus() == 3) {
                tv_price.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_box.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                mBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                mBtn.setBackgroundResource(R.drawable.g_btn_deafult_blue);
                mBtn.setText("去付款");
                mBtn.setClickable(true);
            } else if (data.getBidStatus() == 4) {
                tv_price.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_box.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                mBtn.setTextColor(mContext.getResources().getColor(R.color.black));
                mBtn.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mBtn.setText("已付");
                mBtn.setClickable(false);
            } else if (data.getBidStatus() == -1) {
                tv_price.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                tv_box.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.c_c3c3c3));
                mBtn.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on each bind, so a recycled button acts on the
            // item now shown. Setting a listener also makes the view clickable again, undoing
            // setClickable(false) above, so the status check inside onClick is what stops other
            // rows from opening payment.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( data.getBidStatus() == 3) {
                        loadOrders(data.getOrderID());
                    }
                }
            });

        }

        private void loadOrders(String orderID){
            OrderPaymentActivity.launch(mContext,"",orderID);
        }
    }
}
