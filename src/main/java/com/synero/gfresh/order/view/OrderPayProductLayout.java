/*
 * Holds the order's product rows: init() copies the product beans into productList and adds one
 * OrderPayProductItemLayout per bean to layout_product, in list order and with matching item
 * indexes. Later reads index the child rows by the same positions, so productList and the rows
 * must stay in step. getProductInfos() gathers each row's selection string into a JSON array, and
 * getIDs() joins the product IDs.
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;

@EViewGroup(R.layout.layout_order_pay_product)
public class OrderPayProductLayout extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_product;

    private Context context;
    /**
     * Owned list of products; getProductList() returns this same list, so changes made through it
     * alter what Reset() rebuilds.
     */
    private List<OrderPayResponse.DataBean.ProductListBean> productList = new ArrayList<>();

    public List<OrderPayResponse.DataBean.ProductListBean> getProductList() {
        return productList;
    }

    public OrderPayProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * A non-null list replaces the stored products; either way the old rows are removed and the
     * stored products shown again. Rows come from build() so their views are bound before init().
     * A non-empty orderId marks them as part of an existing order.
     */
    public void init(List<OrderPayResponse.DataBean.ProductListBean> product, String orderId, int payStatus) {
        if (product != null) {
            productList.clear();
            productList.addAll(product);
        }
        layout_product.removeAllViews();
        for (int i = 0; i < productList.size(); i++) {
            OrderPayProductItemLayout productItemLayout = OrderPayProductItemLayout_.build(context);
            productItemLayout.init(productList.get(i), !TextUtils.isEmpty(orderId), payStatus);
            productItemLayout.setItemIndex(i);
            layout_product.addView(productItemLayout);
        }



    }

    /**
     * position is a child index; an out-of-range value gets null from getChildAt and throws
     * NullPointerException.
     */
    public String getAdjust(int position) {
        OrderPayProductItemLayout productItemLayout = (OrderPayProductItemLayout) layout_product.getChildAt(position);
        return productItemLayout.getAdjust();
    }

    /**
     * Does the same rebuild as init() with a null list: the stored products are kept and the rows
     * are recreated for the given order ID and pay status.
     */
    public void Reset(String orderId, int payStatus) {
        if (productList != null) {
            layout_product.removeAllViews();
        }
        for (int i = 0; i < productList.size(); i++) {
            OrderPayProductItemLayout productItemLayout = OrderPayProductItemLayout_.build(context);
            productItemLayout.init(productList.get(i), !TextUtils.isEmpty(orderId), payStatus);
            productItemLayout.setItemIndex(i);
            layout_product.addView(productItemLayout);
        }
    }


    /**
     * Each element is one row's comma-separated selection string, for example ["A,P1,3,M2,1,0,1"];
     * the loop bound comes from productList, which assumes one child row per product.
     */
    public String getProductInfos() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < productList.size(); i++) {
            OrderPayProductItemLayout productItemLayout = (OrderPayProductItemLayout) layout_product.getChildAt(i);
            jsonArray.put(productItemLayout.getProductItemSelect());
        }
        return jsonArray.toString();
    }

    public String getIDs() {
        // Example: IDs 7 and 9 build "7,9," and return "7,9"; with no products the result is "".
        String ids = "";
        for (int i = 0; i < productList.size(); i++) {
            ids = ids + productList.get(i).getProductID() + ",";
        }
        // strip the trailing comma
        return ids.isEmpty() ? ids : ids.substring(0, ids.length() - 1);
    }

}
