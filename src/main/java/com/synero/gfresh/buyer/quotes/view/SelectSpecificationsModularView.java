/*
 * Lets the buyer pick a packing option and a product specification for a reservation, and
 * remembers the id and name of each current choice. setData passes both lists from the product
 * info response to the two child views and preselects the first entry of each non-empty list.
 * setonClick forwards taps in either child view: the outer listener gets the position first, then
 * the stored id and name are refreshed from the same list at that position. Callers read the
 * choice back through the four getters, which return empty strings until a list with entries
 * arrives.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.productdetail.views.PackSpecView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpecView;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_selectspecification_modular)
public class SelectSpecificationsModularView extends BaseLinearLayout {
    @ViewById
    PackSpecView layout_packspec;
    @ViewById
    ProductSpecView layout_prospec;
    /**
     * Outer callbacks for specification and packing taps; they are called without a null check, so
     * they must be set before the user can tap.
     */
    ProspecListener mProspecListener;
    PackspecListener mPackspecListener;
    /**
     * Response whose lists are indexed by the tap position; setData must have set it before any
     * tap arrives.
     */
    ReserveProductInfoResponse dataBean;
    /**
     * Current selection, starting as empty strings until setData sees a non-empty list or a tap
     * happens.
     */
    private String packingId = "",packingName = "";
    private String specId= "",specName = "";
    public SelectSpecificationsModularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        setonClick();
    }
    /**
     * Child views receive only non-null lists. A null or empty list leaves the matching id and
     * name at their previous values, so a later setData with an empty list keeps the old selection
     * instead of clearing it. With packing list [A, B], A is preselected until a tap at position 1
     * switches to B.
     */
    public void setData(ReserveProductInfoResponse dataBean){
        this.dataBean = dataBean;
        if(this.dataBean.getData().getPackingList() != null){
            layout_packspec.setPackSpecDataQuotes(dataBean.getData().getPackingList());
        }
        if(this.dataBean.getData().getSpecificationList() != null){
            layout_prospec.setPackSpecDataQuotes(dataBean.getData().getSpecificationList());
        }
        if((this.dataBean.getData().getPackingList() != null)&&(this.dataBean.getData().getPackingList().size() >0 )){
            packingId = this.dataBean.getData().getPackingList().get(0).getId();
            packingName = this.dataBean.getData().getPackingList().get(0).getName();
        }
        if((this.dataBean.getData().getSpecificationList() != null)&&(this.dataBean.getData().getSpecificationList().size() > 0 )){
            specId = this.dataBean.getData().getSpecificationList().get(0).getId();
            specName = this.dataBean.getData().getSpecificationList().get(0).getName();
        }
    }

    //内部类接口
    public interface ProspecListener{
        /**
         * Receives the tapped index in the specification list.
         */
        void prospecListener(int position);
    }
    //内部类接口
    public interface PackspecListener{
        /**
         * Receives the tapped index in the packing list.
         */
        void packspecListener(int position);
    }



    /**
     * 点击事件处理
     */
    private void setonClick(){
        // The outer listener is notified before packingId and packingName change, so a listener
        // that calls getPackingId inside packspecListener still sees the previous choice. The
        // position is used directly as a list index; an index outside the list throws
        // IndexOutOfBoundsException.
        layout_packspec.setOnDetailChangeListener(new ProductDetailActivity.OnDetailChangeListener() {
            @Override
            public void onChange(ProductDetailActivity.DetailChangeStatus type, int position) {
                ManagerLog.d("position=" + position);
                mPackspecListener.packspecListener(position);
                packingId = dataBean.getData().getPackingList().get(position).getId();
                packingName = dataBean.getData().getPackingList().get(position).getName();
            }
        });

        // Same order as the packing handler: outer listener first, then specId and specName from
        // the specification list at that position.
        layout_prospec.setOnDetailChangeListener(new ProductDetailActivity.OnDetailChangeListener() {
            @Override
            public void onChange(ProductDetailActivity.DetailChangeStatus type, int position) {
                ManagerLog.d("position2=" + position);
                mProspecListener.prospecListener(position);
                specId = dataBean.getData().getSpecificationList().get(position).getId();
                specName = dataBean.getData().getSpecificationList().get(position).getName();

            }
        });
    }

    //创建包装规格Id
    public String getPackingId(){
        // Empty string when nothing has been preselected or tapped.
        return packingId;
    }
    //创建包装规格Name
    public String getPackingName(){
        return packingName;
    }
    //创建品规 id
    public String getSpecId(){
        // Same empty-string default as the packing getters.
        return specId;
    }
    //创建品规 name
    public String getSpecName(){
        return specName;
    }





    /**
     * 创建包装规格
     * @param mPackspecListener 接口形式的返回值
     */
    public void setPackspecListener(PackspecListener mPackspecListener) {
        // Replaces any earlier listener; only one packing listener is held at a time.
        this.mPackspecListener = mPackspecListener;
    }
    /**
     * 创建品规 接口形式的返回值
     * @param mProspecListener
     */
    public void setProspecListener(ProspecListener mProspecListener) {
        // Replaces any earlier listener; only one specification listener is held at a time.
        this.mProspecListener = mProspecListener;
    }
}
