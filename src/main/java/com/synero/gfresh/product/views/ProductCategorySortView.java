/*
 * Shows two sort toggles, one by sales count and one by price, each a TextView with an arrow icon
 * on its right, and reports the chosen direction through a Click_Sort callback. Each tap flips
 * that field's ID between "1" (up icon) and "0" (down icon), resets the other field's icon to the
 * neutral one, and then calls the matching callback method. The callback must be set with
 * setCallBack before taps can be reported. initSort and the ID setters let a caller restore an
 * earlier state.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_product_category_sort)
public class ProductCategorySortView extends LinearLayout {
    /**
     * Assigned from the layout by the view-binding subclass; both stay null until its
     * onFinishInflate has run, so no click or initSort call may come before that.
     */
    @ViewById
    TextView tv_sale_number, tv_sale_price;

    /**
     * Receives the new direction ID; this class always passes an empty string as the second
     * argument.
     */
    public interface Click_Sort {
        void callSortNumberBack(String sortID, String sortName);

        void callSortPriceBack(String sortID, String sortName);
    }

    private Click_Sort callBack;
    /**
     * Taps set this to "1" or "0"; null or empty means unsorted, and a tap from that state acts as
     * if it were "0".
     */
    private String sortSaleNumberID;//销量;
    private String sortSalePriceID;//价格;

    public ProductCategorySortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click(R.id.tv_sale_number)
    void ClickSaleNumber() {
        // Without a callback the tap does nothing: the ID and both icons stay unchanged. The price
        // handler differs here, since it toggles regardless.
        if (callBack != null) {

            // Example: null goes to "1" with the up icon; the next tap turns "1" into "0" with the
            // down icon; the next turns "0" back into "1". Any other non-empty value also goes to
            // "0".
            if (TextUtils.isEmpty(sortSaleNumberID)||sortSaleNumberID.equals("0")) {
                sortSaleNumberID = "1";
                Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort_up);
                // setCompoundDrawables draws a drawable only within explicit bounds, so each icon
                // is first sized to its own minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sale_number.setCompoundDrawables(null, null, drawable, null);

            } else {
                sortSaleNumberID = "0";
                Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sale_number.setCompoundDrawables(null, null, drawable, null);

            }
            //恢复价格排序图标
            Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sale_price.setCompoundDrawables(null, null, drawable, null);
            // Only the price icon is reset, and sortSalePriceID keeps its value. If it was "1",
            // the next price tap yields "0" even though the price icon now looks neutral.
            callBack.callSortNumberBack(sortSaleNumberID, "");
        }
    }

    @Click(R.id.tv_sale_price)
    void ClickSalePrice() {
        // Toggles and updates both icons even when callBack is null; only the notification at the
        // end is skipped then.
        if (TextUtils.isEmpty(sortSalePriceID)||sortSalePriceID.equals("0")) {
            sortSalePriceID = "1";
            Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sale_price.setCompoundDrawables(null, null, drawable, null);

        } else {
            sortSalePriceID = "0";
            Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sale_price.setCompoundDrawables(null, null, drawable, null);

        }
        //恢复销量排序图标
        Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sale_number.setCompoundDrawables(null, null, drawable, null);
        if (callBack != null) {
            callBack.callSortPriceBack(sortSalePriceID, "");
        }
    }

    /***
     * 初始化 销量排序和价格排序：为空时显示默认排序图标
     */
    public void initSort(String initSaleNumber, String initSalePrice) {
        // A non-empty argument leaves that icon as it is. Neither argument is stored in the sort
        // IDs, so the setters must be used to restore the IDs themselves.
        if (TextUtils.isEmpty(initSaleNumber)) {
            Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sale_number.setCompoundDrawables(null, null, drawable, null);
        }
        if (TextUtils.isEmpty(initSalePrice)) {
            Drawable drawable = getResources().getDrawable(R.drawable.g_icon_sort);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sale_price.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public Click_Sort getCallBack() {
        return callBack;
    }

    public void setCallBack(Click_Sort callBack) {
        this.callBack = callBack;
    }

    public String getSortSaleNumberID() {
        return sortSaleNumberID;
    }

    /**
     * Changes what the next tap toggles from, without updating the icon.
     */
    public void setSortSaleNumberID(String sortSaleNumberID) {
        this.sortSaleNumberID = sortSaleNumberID;
    }

    public String getSortSalePriceID() {
        return sortSalePriceID;
    }

    public void setSortSalePriceID(String sortSalePriceID) {
        this.sortSalePriceID = sortSalePriceID;
    }
}
