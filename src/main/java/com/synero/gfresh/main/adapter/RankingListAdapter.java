/*
 * Shows ranked products in a list, each row inflated from ranking_item and filled by a HolderView
 * cached in the row's tag. setData loads the product image from path plus file name, sets name,
 * first spec, country, price and sales count, and looks up a country flag resource through
 * CountryIdInstance by country name.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.RankingBean;
import com.synero.gfresh.util.CountryIdInstance;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;

import java.util.List;

public class RankingListAdapter extends BaseAdapter {

    public List<Boolean> mSelect;

    private List<RankingBean> mList;
    private Context mContext;

    public RankingListAdapter(Context context, List<RankingBean> mlist) {
        this.mContext = context;
        this.mList = mlist;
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
        HolderView holderView;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ranking_item,null);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }

        holderView.setData(mList.get(position),position);

        return convertView;
    }

    class HolderView {
        private ImageView imgPic;
        private TextView tvName;
        private TextView tvSize;
        private TextView tvGuojia;
        private TextView tvPrice;
        private TextView tvNumger;
        private ImageView ImgGj;


        public HolderView(View convertView) {
            imgPic= (ImageView) convertView.findViewById(R.id.imgPic);
            tvName= (TextView) convertView.findViewById(R.id.tvName);
            tvSize= (TextView) convertView.findViewById(R.id.tvSize);
            tvGuojia= (TextView) convertView.findViewById(R.id.tvGuojia);
            tvPrice= (TextView) convertView.findViewById(R.id.tvPrice);
            tvNumger= (TextView) convertView.findViewById(R.id.tvNumger);
            ImgGj= (ImageView) convertView.findViewById(R.id.ImgGj);
        }

        public void setData(RankingBean bean, int position) {
            GImageLoader.displayImage(bean.getPhonePath() + bean.getPhoneImg(), imgPic);
            tvName.setText(bean.getProductName());
            tvSize.setText(bean.getFirstSpecName());
            tvGuojia.setText(bean.getCountryName());
            // The flag id comes from the country name; if setting it throws, the exception is
            // caught and printed so the row still binds, and the image view keeps the background
            // it had, which on a recycled row is the previous product's flag.
            int id = CountryIdInstance.getInstance().getCounrtyImgId(bean.getCountryName());
            try {
                ImgGj.setBackgroundResource(id);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The price text is the ￥ sign joined to getPerPrice, so a price of 12.5 shows as
            // ￥12.5.
            tvPrice.setText("￥"+bean.getPerPrice());
            // Joining with an empty string hands setText a string; a bare int would select the
            // overload that treats the number as a string resource id.
            tvNumger.setText(bean.getSaledQty()+"");

            // The comment count and the position are joined with no separator, so 3 comments at
            // position 5 log as 35.
            ManagerLog.d("bean.getCommentNum()= "+bean.getCommentNum() + position);
        }
    }

}
