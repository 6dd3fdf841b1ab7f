/*
 * Lists the products of a category, each row showing the name, a packing, sales and comment line,
 * a countdown, price or remark block, shrink, pull and free rates, and an image. setData chooses
 * one of three states: a sale countdown when the product is timed and the formatted time is
 * non-empty, a price block with unit price, unit label and box price when the spec remark is
 * empty, or the remark otherwise. The countdown uses the adapter-wide second offset, a long here,
 * subtracted from each product's getIntDiff(). Unlike the other lists, this adapter has no click
 * callback, and it returns the row position as the item ID.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.ProductBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.Util;

import java.util.List;

/**
 * 分类商品Adapter
 */
public class ProductCategoryAdapter extends BaseAdapter {
    private List<ProductBean> mList;
    private Context mContext;

    public ProductCategoryAdapter(Context mContext, List<ProductBean> mList) {
        this.mContext = mContext;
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
        // The position doubles as the ID, so IDs follow list order rather than product identity.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_product_category_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.setData(mList.get(i));
        return view;
    }

    class ViewHolder {
        ImageView iv_product;

        AutoTextToTextView tt_product_name;
        AutoTextToTextView tt_spec;
        TextView tt_unit_price;
        AutoTextToTextView tt_sale_price;

        AutoTextToTextView tt_shrink_rate;
        AutoTextToTextView tt_pull_rate;
        AutoTextToTextView tt_deadth_rate;
        AutoTextToTextView tt_spec_remark;
        AutoTextToTextView tt_spec_countdown;
        TextView tt_unit_g;

        LinearLayout layout_price;

        public ViewHolder(View view) {
            iv_product = (ImageView) view.findViewById(R.id.iv_product);

            tt_product_name = (AutoTextToTextView) view.findViewById(R.id.tt_product_name);
            tt_spec = (AutoTextToTextView) view.findViewById(R.id.tt_spec);
            tt_unit_price = (TextView) view.findViewById(R.id.tt_unit_price);
            tt_sale_price = (AutoTextToTextView) view.findViewById(R.id.tt_sale_price);

            tt_shrink_rate = (AutoTextToTextView) view.findViewById(R.id.tt_shrink_rate);//缩水率
            tt_pull_rate = (AutoTextToTextView) view.findViewById(R.id.tt_pull_rate);//拉货率
            tt_deadth_rate = (AutoTextToTextView) view.findViewById(R.id.tt_deadth_rate);//死亡率

            tt_spec_remark = (AutoTextToTextView) view.findViewById(R.id.tt_spec_remark);//规格说明
            tt_spec_countdown = (AutoTextToTextView) view.findViewById(R.id.tt_spec_countdown);//倒计时
            tt_unit_g = (TextView) view.findViewById(R.id.tt_unit_g);//起(单位)
            layout_price = (LinearLayout) view.findViewById(R.id.layout_price);//价格
        }

        public void setData(ProductBean data) {
            //产品名,规格名,已销售数,评论数
            tt_product_name.setText("", data.getCNProductName());
            tt_spec.setText("", data.getCNPackingName() + "  " + data.getSaledQty() + "  " + data.getCommentNum());   //规格名,已销售数,评论数

            // The countdown shows only when the timed flag is 1 and the formatted time is
            // non-empty; with a long second offset, the subtraction runs in long arithmetic.
            if (data.getIsTime() == 1 && !TextUtils.isEmpty(Util.getTimeForCountDown(data.getIntDiff() - second))) {
                // The surrounding price layout is hidden as well as each price view, so no empty
                // price area remains in countdown rows.
                layout_price.setVisibility(View.GONE);
                tt_unit_price.setVisibility(View.GONE);
                tt_unit_g.setVisibility(View.GONE);
                tt_sale_price.setVisibility(View.GONE);
                tt_spec_remark.setVisibility(View.GONE);
                tt_spec_countdown.setVisibility(View.VISIBLE);
                tt_spec_countdown.setText("", mContext.getString(R.string.g_sale_countdown) + Util.getTimeForCountDown(data.getIntDiff() - second));
                tt_spec_countdown.setTextSize(16);
                tt_spec_countdown.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                if (TextUtils.isEmpty(data.getSpecRemark())) {
                    tt_spec_remark.setVisibility(View.GONE);

                    tt_unit_price.setVisibility(View.VISIBLE);
                    // tt_unit_price is a plain TextView, so it takes the single-argument setText,
                    // unlike the AutoTextToTextView fields.
                    tt_unit_price.setText("￥" + data.getPerPrice());
                    tt_unit_price.setTextColor(Color.RED);
                    tt_unit_price.setTextSize(16);
                    tt_sale_price.setVisibility(View.VISIBLE);
                    layout_price.setVisibility(View.VISIBLE);
                    tt_unit_g.setVisibility(View.VISIBLE);

                    // Joins the begin-label resource, a slash and the product's unit name into one
                    // label.
                    tt_unit_g.setText(mContext.getString(R.string.g_begin)+ "/"+data.getUnitName());
                    // The resource is a String.format pattern whose one argument is the sale price
                    // turned into a string.
                    String salePriceTips  = mContext.getResources().getString(R.string.g_money_box_tips);
                    String salePriceMsg = String.format(salePriceTips, "" + data.getSalePrice());
                    tt_sale_price.setText("", salePriceMsg);
                    tt_sale_price.setTextColor(Color.RED);
                    tt_sale_price.setTextSize(16);

                    //如果未设置倒计时,显示 价格表
                    tt_spec_countdown.setVisibility(View.GONE);
                } else {
                    // A non-empty remark hides the whole price layout and its children and shows
                    // only the remark text.
                    layout_price.setVisibility(View.GONE);
                    tt_unit_price.setVisibility(View.GONE);
                    tt_unit_g.setVisibility(View.GONE);
                    tt_sale_price.setVisibility(View.GONE);
                    tt_spec_remark.setVisibility(View.VISIBLE);
                    tt_spec_remark.setText("", data.getSpecRemark());
                    tt_spec_remark.setTextSize(16);
                    tt_spec_countdown.setVisibility(View.GONE);
                }
            }

            // Shrink and free rates are multiplied by 100 before formatting, e.g. a shrink rate of
            // 0.05 becomes 5.0, which goes to formatNumTwo, with a percent sign added after.
            tt_shrink_rate.setText(R.string.g_shrink_rate, NumberUtils.formatNumTwo(data.getShrinkRate() * 100) + "%");
            // The pull rate is formatted as given, without multiplying by 100, before the percent
            // sign is added.
            tt_pull_rate.setText(R.string.g_lahuo_rate, NumberUtils.formatNumTwo(data.getLhRate()) + "%");
            tt_deadth_rate.setText(R.string.g_free_rate, NumberUtils.formatNumTwo(data.getFreeRate() * 100) + "%");

            // The phone path and image name are joined directly, with no separator added.
            GImageLoader.displayImage(data.getPhonePath() + data.getPhoneImg(), iv_product);
        }
    }

    /**
     * Declared after ViewHolder but still readable there, because the inner class reads the outer
     * instance's field at bind time.
     */
    private long second = 0L;//倒计时用的

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

}
