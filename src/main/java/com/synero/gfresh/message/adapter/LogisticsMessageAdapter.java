/*
 * Adapts a list of QueryLogisticList records into list rows, one inflated row per record, reusing
 * rows through a ViewHolder kept in each row's tag. getView creates a row and its holder only when
 * no recycled view is passed in, then hands the record to ViewHolder.setData. setData fills the
 * text, the product image and the status icon and colour. The constructor keeps the list reference
 * itself, so the count and items follow whatever that list holds when the list view asks.
 */
package com.synero.gfresh.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.message.bean.QueryLogisticList;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.GImageLoader;

import java.util.List;

public class LogisticsMessageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read by getCount, getItem and getView on every call, so it must be non-null before the
     * adapter is attached.
     */
    private List<QueryLogisticList> messageList;

    public LogisticsMessageAdapter(Context context, List<QueryLogisticList> messageList) {
        this.context = context;
        this.messageList = messageList;
    }


    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public QueryLogisticList getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes and do not identify
        // a record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Inflating and looking up child views happens once per row view; recycled views get their
        // holder back from the tag set here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_push_logisticsmessage_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Every bound view is rewritten here, so a recycled row shows none of its previous record.
        vh.setData(messageList.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_unit;
        private TextView tv_weight;
        private TextView tv_unit_name;
        private TextView tv_spec;
        private TextView tv_qty;
        private TextView tv_status;
        private ImageView img_trace_state;
        private ImageView img_product;
        private TextView tv_ordercode;
        private TextView tv_time;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_weight = (TextView) view.findViewById(R.id.tv_weight);
            tv_unit_name = (TextView) view.findViewById(R.id.tv_unit_name);
            tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            tv_qty = (TextView) view.findViewById(R.id.tv_qty);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            img_trace_state = (ImageView) view.findViewById(R.id.img_trace_state);
            img_product = (ImageView) view.findViewById(R.id.img_product);
            tv_ordercode = (TextView) view.findViewById(R.id.tv_ordercode);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }

        public void setData(QueryLogisticList queryLogisticList) {
            tv_time.setText(DateUtils.getStringByFormat(queryLogisticList.getChangeLogisticTime(),"yyyy-MM-dd HH:mm"));
            // The prefix is a fixed label in front of the order code.
            tv_ordercode.setText("订单号："+queryLogisticList.getOrderCode());
            tv_title.setText(queryLogisticList.getProductCNName());
            tv_money.setText("￥" + queryLogisticList.getRealSalePrice());
            tv_unit.setText("/" + queryLogisticList.getStockUnitName());
            tv_weight.setText("￥" + queryLogisticList.getPerPrice());
            tv_unit_name.setText("/" + queryLogisticList.getUnitName());
            // Joins the first spec name, the specification and the month-day cut from the change
            // time, each separated by a single space.
            tv_spec.setText(queryLogisticList.getFirstSpecName() + " " + queryLogisticList.getSpecification()+" "+splitDate(queryLogisticList.getChangeLogisticTime()));
            // FilePath and FileName are joined with no separator, so FilePath must carry its own
            // trailing one.
            GImageLoader.displayImage(queryLogisticList.getFilePath()+queryLogisticList.getFileName(),img_product);
            tv_qty.setText("X" + queryLogisticList.getSendQty());
            // Any status id above zero selects the shipped drawable; zero, which is also the
            // default of an unset int, or a negative id selects the other.
            if (queryLogisticList.getLogisticStatusID() > 0) {
                setImgTraceBg(true);
            }else {
                setImgTraceBg(false);
            }
            // Only an exact match of the signed-for status text is replaced with the
            // delivered-and-signed label; all other statuses are shown as received.
            if (TextUtils.equals(queryLogisticList.getLogisticStatus(),"已签收")){
                tv_status.setText("货到签收");
            }else{
                tv_status.setText(queryLogisticList.getLogisticStatus());
            }
            // Only id 40 gets the green colour resource; every other id resets to black, which a
            // recycled row needs.
            if (queryLogisticList.getLogisticStatusID() == 40) {
                tv_status.setTextColor(context.getResources().getColor(R.color.c_00C351));
            }else{
                tv_status.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        public void setImgTraceBg(Boolean isShip) {
            // Both branches show the state image and set the time view to GONE, so after setData
            // the formatted time is not visible.
            img_trace_state.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
            if(isShip) {
                img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun);
            }else {
                img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun_wei);
            }
        }

        /**
         * 将yyyy-MM-dd HH:mm:ss 时间 拆分处为 MM-dd
         */
        private String splitDate(String changeTime) {
            String s = "";
            // changeTime must be non-null. Taking the text before the first space and splitting it
            // on dashes, a value shaped like year-month-day followed by a space and a time returns
            // "month-day" from the second and third parts. A value with no space, or whose date
            // part has fewer than three dash parts, returns an empty string.
            String[] spliteTime = changeTime.split(" ");
            if (spliteTime.length>1){
                String[] splitDate = spliteTime[0].split("-");
                if (splitDate.length>2){
                    String month = splitDate[1];
                    String day = splitDate[2];
                    s = month+"-"+day;
                }
            }
            return s;
        }
    }

}
