/*
 * Renders the user's favourite products as grid cells showing the name, a packing, sales and
 * comment line, a countdown, price or remark block, an image, and a favourite icon that is always
 * visible. setData picks one of three states per cell: a sale countdown when the product is timed
 * and the formatted time is non-empty, unit and box prices when the spec remark is empty, or the
 * remark otherwise. The shared second offset is subtracted from each product's getIntDiff() to
 * move every countdown at once. A tap on the icon reports the product's GXProductID and PortID to
 * the ListItemClick callback, which the owner sets.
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
 * Description：我的收藏商品
 */

public class MyCollectProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProductBean> mList;
    /**
     * Optional; taps on the favourite icon are dropped while it is null.
     */
    private ListItemClick callBack;
    private boolean isSelect;
    public MyCollectProductAdapter(Context context, List<ProductBean> list) {
        mContext = context;
        mList = list;
    }
    /**
     * Seconds subtracted from each product's getIntDiff(); e.g. intDiff 300 with second 45 formats
     * 255 as the countdown.
     */
    private int second = 0;
    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mystore_grid, null);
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
            // Both the timed flag equal to 1 and a non-empty countdown string are needed; a
            // formatted time that comes back empty drops the cell into the price or remark branch.
            if (data.getIsTime() == 1 && !TextUtils.isEmpty(Util.getTimeForCountDown(data.getIntDiff() - second))) {
                // Each branch sets all four price-area views explicitly, because a reused cell may
                // still show another product's state.
                tt_unit_price.setVisibility(View.GONE);
                tt_sale_price.setVisibility(View.GONE);
                tt_spec_remark.setVisibility(View.GONE);
                tt_spec_countdown.setVisibility(View.VISIBLE);
                tt_spec_countdown.setText("", mContext.getString(R.string.g_sale_countdown) + Util.getTimeForCountDown(data.getIntDiff() - second));

                tt_spec_countdown.setTextSize(16);
                tt_spec_countdown.setTextColor(mContext.getResources().getColor(R.color.red));

            } else {
                // A null or empty remark shows the prices; any remark text replaces them.
                if (TextUtils.isEmpty(data.getSpecRemark())) {
                    tt_spec_remark.setVisibility(View.GONE);
                    tt_unit_price.setVisibility(View.VISIBLE);
                    tt_unit_price.setText("", "￥" + data.getPerPrice());
                    tt_unit_price.setTextColor(Color.RED);
                    tt_unit_price.setTextSize(16);

                    tt_sale_price.setVisibility(View.VISIBLE);
                    // The resource is used as a String.format pattern, with the sale price, turned
                    // into a string, as its single argument.
                    String salePriceTips = mContext.getResources().getString(R.string.g_money_box_tips);
                    String salePriceMsg = String.format(salePriceTips, "" + data.getSalePrice());
                    tt_sale_price.setText("", salePriceMsg);
                    tt_sale_price.setTextColor(Color.RED);
                    tt_sale_price.setTextSize(16);

                    tt_spec_countdown.setVisibility(View.GONE);
                } else {
                    tt_unit_price.setVisibility(View.GONE);
                    tt_sale_price.setVisibility(View.GONE);
                    tt_spec_remark.setVisibility(View.VISIBLE);
                    tt_spec_remark.setText("", data.getSpecRemark());
                    tt_spec_remark.setTextSize(16);

                    tt_spec_countdown.setVisibility(View.GONE);
                }
            }
            // Unlike the history list, every item here is a favourite, so the icon is shown
            // without checking the store status.
            iv_favor.setVisibility(View.VISIBLE);
            GImageLoader.displayImage(data.getPhonePath() + data.getPhoneImg(), iv_product);

            // Rebound on each setData call so that the captured bean always matches the product
            // the cell now shows.
            iv_favor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.toProductStore(data.getGXProductID(), data.getPortID());
                    }
                }
            });
        }
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Receives the GXProductID and PortID of the tapped favourite, not its plain ID.
     */
    public interface ListItemClick {
        void toProductStore(String GXProductID, String PortID);
    }
}
