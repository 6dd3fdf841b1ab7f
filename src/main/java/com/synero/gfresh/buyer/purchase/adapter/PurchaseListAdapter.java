/*
 * Adapts a list of price and quantity beans to GProductInformationView rows. Each bean is handed
 * to its view together with the util type string given at construction. The list itself takes no
 * row clicks; the only interaction is the view's count callback, which is forwarded to the
 * ActtonUpListener with the bean and the count. setActtonUpClickListener must be called before any
 * row can fire that callback.
 */
package com.synero.gfresh.buyer.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;

import java.util.List;

public class PurchaseListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ContractResponse.DataBean.PriceQtyPageBean.ListBean> mList;
    private ActtonUpListener acttonUpListener;
    private long second=0;
    String mShoppingPurchaseUtilType;

    public PurchaseListAdapter(Context mContext, List<ContractResponse.DataBean.PriceQtyPageBean.ListBean> mList,String shoppingCartUtilType) {
        this.mContext = mContext;
        this.mList = mList;
        this.mShoppingPurchaseUtilType=shoppingCartUtilType;
    }


    @Override
    public int getCount() {
        // mList must not be null; it is read by reference at every call, so changes to it show
        // after notifyDataSetChanged.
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
    public boolean isEnabled(int position) {
        // Returning false for every position means the ListView does not deliver item clicks for
        // any row.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        GProductInformationView v ;
        // Reuses a recycled row, and the cast assumes it was created by this adapter.
        if(convertView==null){
            v = new GProductInformationView(mContext,null);
            convertView = v;
        }else {
            v = (GProductInformationView)convertView;
        }
        if(mList.size()-1==position){
            v.setPurchseData(mList.get(position), false,mShoppingPurchaseUtilType);
        }else{
            v.setPurchseData(mList.get(position), false, mShoppingPurchaseUtilType);
        }

        // The callback is rebound on each bind, so a recycled view reports the bean it shows now.
        v.setPurchaseActtonUpClickListener(new GProductInformationView.PurchaseActtonUpListener() {
            @Override
            public void onUpClick(ContractResponse.DataBean.PriceQtyPageBean.ListBean bean, int count) {
                // The count from the view is passed as the listener's second argument.
                acttonUpListener.onUpClick(bean,count);

            }
        });

        return convertView;
    }

    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }

    public interface ActtonUpListener {
        void onUpClick(ContractResponse.DataBean.PriceQtyPageBean.ListBean bean,int position);
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }
}
