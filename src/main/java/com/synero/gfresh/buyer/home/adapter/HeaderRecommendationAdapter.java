/*
 * Binds recommended products into item_speical cells with the name, ￥ price, per-unit label and
 * image, plus a line summarising up to two delivery entries as arrival date and sale rate. Taps
 * report product ID, name and port ID through OnItemClickListener. The delivery line is hidden
 * when the bean has no delivery entries. Otherwise the loop fills the first pair, blanks the
 * second pair, and overwrites it only if a second entry exists.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

public class HeaderRecommendationAdapter extends RecBaseListAdapter<HomePageBean.RecommendListBean.RecommendItemListBean> {

    public HeaderRecommendationAdapter(Context context, List<HomePageBean.RecommendListBean.RecommendItemListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speical, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        final HomePageBean.RecommendListBean.RecommendItemListBean entity = getItem(position);
        mHolder.tvTitle.setText(entity.getCnproductName());
        mHolder.tv_price.setText("￥" + entity.getPerPrice());
        // The unit follows the price, so a price of 12 with unit kg reads as ￥12/kg.
        mHolder.tv_unit_name.setText("/" + entity.getUnitName());
        // The image URL is the file path and file name joined directly, and the inherited image
        // manager loads it.
        mImageManager.loadUrlImage(entity.getFilePath() + entity.getFileName(), mHolder.ivImage);
        mHolder.rel_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is captured per cell, so the three values reported belong to the tapped
                // cell.
                mOnItemClickListener.onItemClick(entity.getProductID(), entity.getCnproductName(), entity.getPortID());
            }
        });
        List<HomeProductBean.deliverySaledListBean>deliverySaledList=entity.getDeliverySaledList();
        // Null and empty lists both hide the whole delivery line and return before the loop,
        // leaving any text from a recycled holder inside the hidden container.
        if(deliverySaledList==null||deliverySaledList.size()==0){
            mHolder.lin_deliverySaled.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly because a recycled holder may have been hidden by an
        // earlier bind.
        mHolder.lin_deliverySaled.setVisibility(View.VISIBLE);
        // 只显示前两条到货日期及销量
        for(int i=0;i<deliverySaledList.size();i++){
            if(i==0){
                // The arrival date is formatted with the pattern MM-dd and given a trailing space
                // so the rate follows it.
                mHolder.tv_arriveDate.setText(DateUtils.getStringByFormat(deliverySaledList.get(i).getArriveDate(),"MM-dd")+" ");
                mHolder.tv_rate.setText(deliverySaledList.get(i).getRate()+"%");
                // Rates above 49 are red and the rest white; for example, 50 turns red while 49
                // stays white.
                if(49<deliverySaledList.get(i).getRate()){
                    mHolder.tv_rate.setTextColor(mContext.getResources().getColor(R.color.red));
                }else {
                    mHolder.tv_rate.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                // Clearing the second pair keeps a recycled cell from showing a stale second entry
                // when this bean has only one.
                mHolder.tv_arriveDate2.setText("");
                mHolder.tv_rate2.setText("");
            }else if(i==1){
                // A full-width comma separates the second entry from the first on the same line.
                mHolder.tv_arriveDate2.setText("，"+DateUtils.getStringByFormat(deliverySaledList.get(i).getArriveDate(),"MM-dd")+" ");
                mHolder.tv_rate2.setText(deliverySaledList.get(i).getRate()+"%");
                if(49<deliverySaledList.get(i).getRate()){
                    mHolder.tv_rate2.setTextColor(mContext.getResources().getColor(R.color.red));
                }else {
                    mHolder.tv_rate2.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                // Returning after the second entry stops the loop, so a third or later entry is
                // never read.
                return;
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RelativeLayout rel_root;
        ImageView ivImage;
        TextView tv_unit_name;
        TextView tv_price,tv_arriveDate,tv_rate,tv_arriveDate2,tv_rate2;
        LinearLayout lin_deliverySaled;

        ItemViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            rel_root = (RelativeLayout) view.findViewById(R.id.rel_root);
            tv_unit_name = (TextView) view.findViewById(R.id.tv_unit_name);

            tv_arriveDate=(TextView) view.findViewById(R.id.tv_arriveDate);
            tv_arriveDate2=(TextView) view.findViewById(R.id.tv_arriveDate2);
            tv_rate=(TextView) view.findViewById(R.id.tv_rate);
            tv_rate2=(TextView) view.findViewById(R.id.tv_rate2);
            lin_deliverySaled=(LinearLayout) view.findViewById(R.id.lin_deliverySaled);
        }
    }

    // 回调
    private OnItemClickListener mOnItemClickListener;

    // 设置监听器的方法
    public void setonItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String productId, String productName, String portID);
    }
}
