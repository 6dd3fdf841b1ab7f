/*
 * Bottom dialog that lists the bids for one auction product. The constructor inflates
 * pop_auction_deal_detail and binds an AuctionDealDetailAdapter to detailList, a list that the
 * adapter and this class share. setDetailList filters incoming bids into that list and switches
 * between the list and the no-data panel, setAfterDealDetailDeleteData removes one row, and
 * setDealInfo fills the product header. setAuctionId, setAdvance and setUnitName pass their values
 * on to the adapter, so the adapter rows see them.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.adapter.AuctionDealDetailAdapter;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class AuctionDealPopWindow implements PopupWindow.OnDismissListener {

    /**
     * This is the same list instance given to the adapter in init. Rows change by editing this
     * list in place and then notifying the adapter.
     */
    private ArrayList<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> detailList;

    private Context context;
    private View view;

    private ListView lv_deal_detail;

    private LinearLayout layout_nodata;

    private TextView tv_name;

    private TextView tv_spec;

    private TextView tv_record;

    private TextView tv_keyword;

    private AuctionDealDetailAdapter adapter;
    /** 拍卖ID */
    private String AuctionId;

    /** 是否是远期拍卖*/
    private boolean isAdvance;

    private String unitName;

    public AuctionDealPopWindow(Context context) {

        this.detailList = new ArrayList<>();
        this.context = context;

        init();
    }

    private void init() {


        view = LayoutInflater.from(context)
                .inflate(R.layout.pop_auction_deal_detail, null);

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_spec = (TextView) view.findViewById(R.id.tv_spec);
        tv_record = (TextView) view.findViewById(R.id.tv_record);
        tv_keyword = (TextView) view.findViewById(R.id.tv_keyword);
        lv_deal_detail = (ListView) view.findViewById(R.id.lv_deal_detail);
        layout_nodata = (LinearLayout) view.findViewById(R.id.layout_nodata);


        adapter = new AuctionDealDetailAdapter(context, detailList);

        lv_deal_detail.setAdapter(adapter);
    }

    /**
     * The parent argument is not used; DialogUtil shows the inflated view anchored at the bottom.
     */
    public void showAsDropDown(View parent) {
        DialogUtil.showDialog(view, Gravity.BOTTOM);
    }

    public ArrayList<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> getDetailList() {
        return detailList;
    }

    /**
     * In advance mode only bids whose client id matches the logged-in client are kept. Otherwise
     * all of the current client's bids are kept, and another client's bid is dropped only when its
     * bid type is "0", its unit price is below maxPrice and its status is under 2. For example,
     * with maxPrice 10, a type-"0" bid at 8 with status 1 is dropped, while the same bid with
     * status 2 is kept.
     */
    private void setAdvanceBidList(List<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> advanceList, double maxPrice) {
        if (isAdvance) {
            for (int i = 0; i < advanceList.size(); i++) {
                if (advanceList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())) {
                    detailList.add(advanceList.get(i));
                }
            }
        } else {
            for (int i = 0; i < advanceList.size(); i++) {
                if (advanceList.get(i).getClientId().equals(AccountUtils.getInstance(context).getClientID())) {
                    detailList.add(advanceList.get(i));
                } else if (TextUtils.equals(advanceList.get(i).getBidType(),"0") && maxPrice > Double.parseDouble(advanceList.get(i).getUnitPrice()) && advanceList.get(i).getStatus() < 2) {

                } else {
                    detailList.add(advanceList.get(i));
                }
            }
        }

    }

    /**
     * A null list leaves the rows and the visibility as they were, but still notifies the adapter.
     * A non-null list is appended to detailList, and tv_record shows the resulting row count.
     */
    public void setDetailList(List<AuctionHomeListResponse.DataBean.ProductListBean.BidListBean> adapterDealList, double maxPrice) {

        if (adapterDealList != null) {

            setAdvanceBidList(adapterDealList, maxPrice);

            if (detailList.size() > 0) {

                lv_deal_detail.setVisibility(View.VISIBLE);
                layout_nodata.setVisibility(View.GONE);
                tv_record.setText(detailList.size() + "");
                tv_record.setVisibility(View.VISIBLE);
            } else {

                lv_deal_detail.setVisibility(View.GONE);
                layout_nodata.setVisibility(View.VISIBLE);
                tv_record.setVisibility(View.GONE);
            }

        }

        adapter.notifyDataSetChanged();
    }

    public void setAfterDealDetailDeleteData(int position){

        // Removes a row only when position is within the list; a position past the end changes
        // nothing, but the visibility is still recomputed.
        if (detailList.size()>=position+1){
            detailList.remove(position);
            adapter.notifyDataSetChanged();
        }

        if (detailList.size() > 0) {

            lv_deal_detail.setVisibility(View.VISIBLE);
            layout_nodata.setVisibility(View.GONE);
        } else {

            lv_deal_detail.setVisibility(View.GONE);
            layout_nodata.setVisibility(View.VISIBLE);
        }
    }

    public void setDealInfo(AuctionHomeListResponse.DataBean.ProductListBean productListBean) {

        // The spec line joins spec, port, brand and category with slashes, and ends with the
        // arrival date formatted as month and day.
        tv_name.setText(productListBean.getProductName() + " " + productListBean.getPageName());
        tv_spec.setText(productListBean.getSpecName() + "/"
                + productListBean.getArrivalPort() + "/"
                + productListBean.getBrandName() + "/"
                + productListBean.getCateName() + "/"
                + DateUtils.getStringByFormat(productListBean.getArrivalDate(), "MM月dd日"));


        // An empty keyword hides its label instead of showing blank text.
        if (TextUtils.isEmpty(productListBean.getKeyword())) {

            tv_keyword.setVisibility(View.GONE);
        } else {

            tv_keyword.setVisibility(View.VISIBLE);
            tv_keyword.setText(productListBean.getKeyword());
        }
    }


    @Override
    public void onDismiss() {
    }

    public String getAuctionId() {
        return AuctionId;
    }

    public void setAuctionId(String auctionId) {
        adapter.setAuctionId(auctionId);
        this.AuctionId = auctionId;
    }

    public boolean isAdvance() {
        return isAdvance;
    }

    public void setAdvance(boolean advance) {
        isAdvance = advance;
        adapter.setAdvance(isAdvance);
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
        if (adapter != null){
            adapter.setUnitName(unitName);
        }
    }
}
