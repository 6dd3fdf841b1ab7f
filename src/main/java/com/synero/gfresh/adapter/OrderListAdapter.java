/*
 * Shows a list of orders; each row has total, order code, freight, creation date, a horizontal
 * strip of product thumbnails and a set of action buttons. The server sends a button list per
 * order. getView hides every action button first, then shows only those whose IDs it recognizes.
 * Taps go to the ListItemClickHelp supplied by the caller. A tap on the thumbnail area reports
 * just the position, while a button tap also passes the row view, the list and the button's view
 * ID so the caller can tell the actions apart.
 */
package com.synero.gfresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.OrderListResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.AbHorizontalScrollView;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderListResponse.DataBean.OrderListBean> mList;

    /**
     * Receives every row and button tap; which is 0 for a tap on the thumbnail area and the
     * button's view ID otherwise.
     */
    private ListItemClickHelp mCallback;

    public OrderListAdapter(Context context, List<OrderListResponse.DataBean.OrderListBean> list, ListItemClickHelp callback) {
        mContext = context;
        mList = list;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;


        if (convertView == null) {


            // Inflating with the parent but without attaching keeps the root's layout params from
            // the XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orders_gallery_list, parent, false);

            holder = new ViewHolder();

            holder.tvTotalPrice = (TextView) convertView.findViewById(R.id.tv_total_price);
            holder.tvOrder = (TextView) convertView.findViewById(R.id.tv_order);
            holder.tvOrderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.tv_freight_money = (TextView) convertView.findViewById(R.id.tv_freight_money);

            holder.btnCannel = (Button) convertView.findViewById(R.id.btn_cannel);
            holder.btnPay = (Button) convertView.findViewById(R.id.btn_pay);
            holder.btnClose = (Button) convertView.findViewById(R.id.btn_close);
            holder.btnDetail = (Button) convertView.findViewById(R.id.btn_detail);
            holder.btnPayed = (Button) convertView.findViewById(R.id.btn_payed);
            holder.btnPayLeave = (Button) convertView.findViewById(R.id.btn_pay_leave);
            holder.llHorizontal = (LinearLayout) convertView.findViewById(R.id.layout_horizontal);
            holder.abHorizontalScrollView1 = (AbHorizontalScrollView) convertView.findViewById(R.id.abHorizontalScrollView1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderListResponse.DataBean.OrderListBean order = mList.get(position);
        holder.tvTotalPrice.setText(order.getTotalMoney());
        holder.tvOrder.setText(order.getOrderCode());
        // Wraps the delivery fee in the label "(含运费…)", meaning freight included.
        holder.tv_freight_money.setText("(含运费" + order.getDeliveryFee() + ")");
        holder.tvOrderTime.setText(DateUtils.getStringByFormat(order.getCreateTime(), "yyyy-MM-dd"));

        List<OrderListResponse.DataBean.OrderListBean.ButtonListBean> buttonList = order.getButtonList();
        // All optional buttons start hidden because a recycled row may still show buttons from the
        // order it displayed before; only IDs present in buttonList turn them on.
        holder.btnPay.setVisibility(View.GONE);
        holder.btnCannel.setVisibility(View.GONE);
        holder.btnClose.setVisibility(View.GONE);
        holder.btnPayLeave.setVisibility(View.GONE);
        holder.btnPayed.setVisibility(View.GONE);
        for (int i = 0; i < buttonList.size(); i++) {//1查看详情  2立即付款  3取消订单  4订单关闭 5暂时不付款 6已付款
            // ID "1" (view detail) matches but changes nothing.
            if (buttonList.get(i).getID().equals("1")) {
            } else if (buttonList.get(i).getID().equals("2")) {
                holder.btnPay.setVisibility(View.VISIBLE);
            } else if (buttonList.get(i).getID().equals("3")) {
                holder.btnCannel.setVisibility(View.VISIBLE);
            } else if (buttonList.get(i).getID().equals("4")) {
                holder.btnClose.setVisibility(View.VISIBLE);
                // Close (ID "4") and paid (ID "6") are shown disabled, as status markers rather
                // than actions.
                holder.btnClose.setEnabled(false);
            } else if (buttonList.get(i).getID().equals("5")) {
                holder.btnPayLeave.setVisibility(View.VISIBLE);
            } else if (buttonList.get(i).getID().equals("6")) {
                holder.btnPayed.setVisibility(View.VISIBLE);
                holder.btnPayed.setEnabled(false);
            }
        }

        // Clears the thumbnails from the previous bind; without this a recycled row would keep
        // adding images.
        holder.llHorizontal.removeAllViews();
        holder.llHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the strip and its scroll view report a row tap with null views and which 0.
                mCallback.onClick(null, null, position, 0);
            }
        });
        holder.abHorizontalScrollView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClick(null, null, position, 0);
            }
        });

        List<OrderListResponse.DataBean.OrderListBean.OrderDetailListBean> orderDetailList = order.getOrderDetailList();
        if (orderDetailList != null) {
            for (int j = 0; j < orderDetailList.size(); j++) {
                ImageView imageView = new ImageView(mContext);

                String picLink = orderDetailList.get(j).getFilePath() + orderDetailList.get(j).getFileName();
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                imageView.setPadding(0, 0, 15, 0);
                // Each thumbnail is 200 by 180 pixels with 15 pixels of right padding as spacing,
                // and FIT_XY stretches the image to that box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 180));
                GImageLoader.displayImage(picLink, imageView);
                holder.llHorizontal.addView(imageView);
            }
        }

        // Final copy of the row view so the button listeners can pass it to the callback.
        final View itemView = convertView;
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the button's own view ID lets the callback tell pay, pay later and
                // cancel apart.
                mCallback.onClick(itemView, parent, position, holder.btnPay.getId());
            }
        });
        holder.btnPayLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onClick(itemView, parent, position, holder.btnPayLeave.getId());
            }
        });
        holder.btnCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onClick(itemView, parent, position, holder.btnCannel.getId());
            }
        });


        return convertView;
    }

    class ViewHolder {
        LinearLayout llHorizontal;
        TextView tvTotalPrice;
        TextView tvOrder;
        TextView tvOrderTime;
        TextView tv_freight_money;

        Button btnCannel;
        Button btnDetail;
        AbHorizontalScrollView abHorizontalScrollView1;
        Button btnPay;
        Button btnClose;
        Button btnPayed;
        Button btnPayLeave;

    }

    /**
     * Callback for row taps: item and widget are the row view and the list for button taps, and
     * null for thumbnail taps.
     */
    public interface ListItemClickHelp {
        void onClick(View item, View widget, int position, int which);
    }
}
