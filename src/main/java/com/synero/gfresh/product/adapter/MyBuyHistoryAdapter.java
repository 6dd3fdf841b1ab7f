/*
 * Shows ProductBean items as rows with the name, a packing, sales and comment line, a price or
 * remark block, a favourite icon and an image. Each row shows one of three states: a sale
 * countdown when the product is timed and its countdown text is non-empty, otherwise unit and box
 * prices when there is no spec remark, otherwise the remark. The adapter-wide second value is
 * subtracted from every product's getIntDiff(), so changing it and redrawing shifts every
 * countdown together. Taps on the favourite icon go to the ListItemClick callback with the product
 * ID.
 */
package com.synero.gfresh.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.ProductBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.Util;

import java.util.List;

/**
 * 购买页面商品
 */
public class MyBuyHistoryAdapter extends BaseAdapter {
    private List<ProductBean> mList;
    private Context mContext;

    public MyBuyHistoryAdapter(Context context, List<ProductBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Optional; while it is null, taps on the favourite icon do nothing.
     */
    private ListItemClick callBack;

    public ListItemClick getCallBack() {
        return callBack;
    }

    public void setCallBack(ListItemClick callBack) {
        this.callBack = callBack;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_history, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.setData(mList.get(i));
        return view;
    }

    /**
     * Offset subtracted from each product's getIntDiff() before formatting the countdown, e.g. an
     * intDiff of 120 and a second of 30 passes 90 to Util.getTimeForCountDown.
     */
    private int second = 0;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    class ViewHolder {

        ImageView iv_product;
        ImageView iv_favor;
        AutoTextToTextView tt_product_name;
        AutoTextToTextView tt_spec;
        AutoTextToTextView tt_unit_price;
        AutoTextToTextView tt_sale_price;
        AutoTextToTextView tt_spec_remark;
        AutoTextToTextView tt_spec_countdown;

        public ViewHolder(View view) {
            iv_product = (ImageView) view.findViewById(R.id.iv_product);
            iv_favor = (ImageView) view.findViewById(R.id.iv_favor);
            tt_product_name = (AutoTextToTextView) view.findViewById(R.id.tt_product_name);
            tt_spec = (AutoTextToTextView) view.findViewById(R.id.tt_spec);
            tt_unit_price = (AutoTextToTextView) view.findViewById(R.id.tt_unit_price);
            tt_sale_price = (AutoTextToTextView) view.findViewById(R.id.tt_sale_price);
            tt_spec_remark = (AutoTextToTextView) view.findViewById(R.id.tt_spec_remark);
            tt_spec_countdown = (AutoTextToTextView) view.findViewById(R.id.tt_spec_countdown);
        }

        public void setData(final ProductBean data) {
            tt_product_name.setText("", data.getCNProductName());
            //规格拼接  规格单位 已销售数 评论数
            tt_spec.setText("", data.getCNPackingName() + "  " + data.getSaledQty() + "  " + data.getCommentNum());

            // The countdown branch needs both the timed flag equal to 1 and a non-empty formatted
            // time; otherwise the row falls back to prices or the remark. The same formatted value
            // is computed again for the text a few lines below.
            if (data.getIsTime() == 1 && !TextUtils.isEmpty(Util.getTimeForCountDown(data.getIntDiff() - second))) {
                // Every branch sets the visibility of all four price-area views, because a
                // recycled row may still carry the state of another product.
                tt_unit_price.setVisibility(View.GONE);
                tt_sale_price.setVisibility(View.GONE);
                tt_spec_remark.setVisibility(View.GONE);
                tt_spec_countdown.setVisibility(View.VISIBLE);
                tt_spec_countdown.setText("", mContext.getString(R.string.g_sale_countdown) + Util.getTimeForCountDown(data.getIntDiff() - second));

                tt_spec_countdown.setTextSize(16);
                tt_spec_countdown.setTextColor(mContext.getResources().getColor(R.color.red));

            } else {
                // A null or empty spec remark selects the price display, since TextUtils.isEmpty
                // treats both the same.
                if (TextUtils.isEmpty(data.getSpecRemark())) {
                    tt_spec_remark.setVisibility(View.GONE);
                    tt_unit_price.setVisibility(View.VISIBLE);
                    tt_unit_price.setText("", "￥" + data.getPerPrice());
                    tt_unit_price.setTextColor(Color.RED);
                    tt_unit_price.setTextSize(16);

                    tt_sale_price.setVisibility(View.VISIBLE);
                    // The per-box suffix is a literal string here, so it does not come from the
                    // string resources.
                    tt_sale_price.setText("", "￥" + data.getSalePrice() + "/箱");
                    tt_sale_price.setTextColor(Color.RED);
                    tt_sale_price.setTextSize(16);

                    tt_spec_countdown.setVisibility(View.GONE);
                    /*如果未设置倒计时,显示 价格表
                    * */

                } else {
                    tt_unit_price.setVisibility(View.GONE);
                    tt_sale_price.setVisibility(View.GONE);
                    tt_spec_remark.setVisibility(View.VISIBLE);
                    tt_spec_remark.setText("", data.getSpecRemark());
                    tt_spec_remark.setTextSize(16);
                    tt_spec_countdown.setVisibility(View.GONE);
                }
            }

            //收藏按钮显示和点击处理
            if (data.getStoreStatus()) {
                iv_favor.setVisibility(View.VISIBLE);
            } else {
                iv_favor.setVisibility(View.GONE);
            }

            GImageLoader.displayImage(data.getPhonePath() + data.getPhoneImg(), iv_product);

            // The listener captures this bean through the final parameter and is replaced each
            // time the row is bound.
            iv_favor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.toProductStore(data.getID());
                    }
                }
            });
        }

    }

    /**
     * Receives the bound product's getID() value when its favourite icon is tapped.
     */
    public interface ListItemClick {
        void toProductStore(String ProductID);
    }
}
