/*
 * Lists a product's specifications as selectable names and reports each selection upward, always
 * tagged PRO. It listens to the inner SpecSelectListView and forwards to its own listener, so a
 * selection travels from the list to this view and then to the owner. selectPosition is only reset
 * by noticeToChangeByPack or set by the owner; selections in the list do not update it.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_packspec)
public class ProductSpecView extends BaseLinearLayout implements ProductDetailActivity.OnDetailChangeListener {
    @ViewById
    TextView tv_name;
    @ViewById
    SpecSelectListView specselect_listview;
    private ProductDetailActivity.OnDetailChangeListener onDetailChangeListener;

    public ProductSpecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int selectPosition = 0;

    /**
     * Each name is cnname, followed by the category type in brackets when that type is non-empty:
     * name X with type Y shows "X(Y)", and a null or empty type shows just "X".
     */
    public void setPackSpecData(List<ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean.SpecificationListBean> specificationListBeans) {
        tv_name.setText("产品规格");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < specificationListBeans.size(); i++) {
            if (!TextUtils.isEmpty(specificationListBeans.get(i).getCategoryTypeName())) {
                names.add(specificationListBeans.get(i).getCnname() + "(" + specificationListBeans.get(i).getCategoryTypeName() + ")");
            } else {
                names.add(specificationListBeans.get(i).getCnname());
            }
        }
        specselect_listview.setPackSpecData(names);
        specselect_listview.setOnDetailChangeListener(this);
    }

    //快捷报价
    public void setPackSpecDataQuotes(List<ReserveProductInfoResponse.DataBean.SpecificationListBean> specificationListBeans) {
        tv_name.setText("产品规格");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < specificationListBeans.size(); i++) {
            names.add(specificationListBeans.get(i).getName());
        }
        specselect_listview.setPackSpecData(names);
        specselect_listview.setOnDetailChangeListener(this);
    }

    /**
     * Resets to the first spec, rebuilds the list and reports position 0 to the owner, so the
     * owner hears of a selection even though none was tapped.
     */
    public void noticeToChangeByPack(List<ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean.SpecificationListBean> specificationListBeans) {
        selectPosition = 0;
        setPackSpecData(specificationListBeans);
        if (onDetailChangeListener != null) onDetailChangeListener.onChange(ProductDetailActivity.DetailChangeStatus.PRO, selectPosition);
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    /**
     * Ignores the status sent by the inner list and always passes PRO with the tapped position;
     * nothing is sent if no owner listener is set.
     */
    @Override
    public void onChange(ProductDetailActivity.DetailChangeStatus detailChangeStatus, int position) {
        if (onDetailChangeListener != null)
            onDetailChangeListener.onChange(ProductDetailActivity.DetailChangeStatus.PRO, position);
    }

    public ProductDetailActivity.OnDetailChangeListener getOnDetailChangeListener() {
        return onDetailChangeListener;
    }

    public void setOnDetailChangeListener(ProductDetailActivity.OnDetailChangeListener onDetailChangeListener) {
        this.onDetailChangeListener = onDetailChangeListener;
    }
}
