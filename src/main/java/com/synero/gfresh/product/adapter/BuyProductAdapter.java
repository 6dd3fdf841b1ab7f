/*
 * Binds a list of PurchaseProductBean rows to cart item views and turns taps on each row's minus
 * and plus buttons into quantity-change requests. getView reuses a recycled row and its tagged
 * ViewHolder. setData then fills in the name, spec, unit price, quantity and line total, and
 * attaches fresh click listeners. The adapter never changes a bean's quantity itself. It only
 * passes the PriceQtyID, row position, current quantity and proposed quantity to the one
 * OnOrderChangeListener set through setOnOrderChangeListener, and taps are ignored while no
 * listener is set.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.PurchaseProductBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;

import java.util.List;

/**
 * Description：购物车盘点商品适配器
 */

public class BuyProductAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so later changes the caller makes to this list appear here
     * once the list view redraws.
     */
    private List<PurchaseProductBean> mList;
    private Context context;
    private OnOrderChangeListener onOrderChangeListener;

    public BuyProductAdapter(Context context, List<PurchaseProductBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cart_purchase_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.setData(mList.get(i), i);

        return view;
    }

    class ViewHolder {
        /**
         * Position and bean of the row currently bound; the click listeners read these fields at
         * tap time, so a recycled view reports the row it shows now rather than the one it was
         * inflated for.
         */
        int Viewposition;
        PurchaseProductBean purchaseProductBean;
        CheckBox btn_check;
        Button btn_cart_reduce;
        Button btn_cart_add;
        Button btn_cart_num_edit;
        ImageView iv_product;
        AutoTextToTextView tt_name;
        TextView tv_sale_price;
        TextView tv_request_time;
        AutoTextToTextView tt_spec;
        AutoTextToTextView tt_add_up;

        public ViewHolder(View view) {
            btn_check = (CheckBox) view.findViewById(R.id.btn_check);
            btn_cart_reduce = (Button) view.findViewById(R.id.btn_cart_reduce);
            btn_cart_add = (Button) view.findViewById(R.id.btn_cart_add);
            btn_cart_num_edit = (Button) view.findViewById(R.id.btn_cart_num_edit);
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            tt_name = (AutoTextToTextView) view.findViewById(R.id.tt_name);
            tv_sale_price = (TextView) view.findViewById(R.id.tv_sale_price);
            tv_request_time = (TextView) view.findViewById(R.id.tv_request_time);
            tt_spec = (AutoTextToTextView) view.findViewById(R.id.tt_spec);
            tt_add_up = (AutoTextToTextView) view.findViewById(R.id.tt_add_up);
        }

        public void setData( PurchaseProductBean bean,int i) {
            this.Viewposition=i;
            this.purchaseProductBean=bean;
            tt_name.setText("", purchaseProductBean.getProductName());
            tt_spec.setText("", purchaseProductBean.getSpecification());
            tv_sale_price.setText("￥" + purchaseProductBean.getSalePrice());
            btn_cart_num_edit.setText(purchaseProductBean.getQty() + "");
            // The line total is quantity times sale price before formatting, e.g. qty 3 at a price
            // of 2.5 gives 7.5, which goes to NumberUtils.formatNumTwo.
            tt_add_up.setText(R.string.g_add_up, NumberUtils.formatNumTwo(purchaseProductBean.getQty() * purchaseProductBean.getSalePrice()) + "");

            //购买数量减按钮
            btn_cart_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderChangeListener != null) {
                        // No request is made when the quantity is exactly 1, so this button cannot
                        // take a row from 1 to 0; at qty 3 it reports 3 as current and 2 as new.
                        if (purchaseProductBean.getQty() != 1) {
                            onOrderChangeListener.onChange(purchaseProductBean.getPriceQtyID(), Viewposition, purchaseProductBean.getQty(), purchaseProductBean.getQty() - 1);
                        }
                    }
                }
            });

            btn_cart_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderChangeListener != null) {
                        // Adding 1.0 makes this a double comparison; e.g. canUseQty 3 and qty 2
                        // gives 2.0 > 0, so onChange receives 2 and 3.
                        if (purchaseProductBean.getCanUseQty() - purchaseProductBean.getQty() + 1.0 > 0) {
                            onOrderChangeListener.onChange(purchaseProductBean.getPriceQtyID(), Viewposition, purchaseProductBean.getQty(), purchaseProductBean.getQty() + 1);
                        }
                    }
                }
            });

            tt_add_up.setTextColor(Color.RED);

            // Path and file name are joined directly, with no separator added between them.
            GImageLoader.displayImage(purchaseProductBean.getFilePath() + purchaseProductBean.getFileName(), iv_product);
        }
    }

    public OnOrderChangeListener getOnOrderChangeListener() {
        return onOrderChangeListener;
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }


    /**
     * Receives the PriceQtyID, row position, current quantity and requested quantity; the
     * requested value differs from the current one by exactly 1 in either direction.
     */
    public interface OnOrderChangeListener {
        void onChange(String PriceQtyID, int Viewposition, int Qty, int newQty);
    }
}
