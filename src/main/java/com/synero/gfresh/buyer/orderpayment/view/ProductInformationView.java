/*
 * Lists the products of an order being prepared for payment and turns the buyer's per-product
 * entries back into JSON for a request. setData builds one ProductInfoItemView per entry of the
 * response's product list and gives each its list index as view id. getPriceQtyJsons,
 * getPriceQtyJsons2 and isHasModelId then walk the same list and look each item view up by that
 * index, pairing response data with what the item view returns. All three need setData to have run
 * first.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EViewGroup(R.layout.layout_payment_productinfo)
public class ProductInformationView extends BaseLinearLayout {

    @ViewById
    LinearLayout lin_addview;

    /**
     * Held by setData and read by the other public methods; before setData it is null and they
     * throw on it.
     */
    OrderPaymentResponse orderPaymentResponse;

    public ProductInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {


    }


    public void setData(OrderPaymentResponse orderPaymentResponse) {
        this.orderPaymentResponse = orderPaymentResponse;
        // Clearing first lets setData run again without stacking a second set of item views, and
        // keeps view ids 0..n-1 unique inside the container.
        lin_addview.removeAllViews();
        for (int i = 0; i < orderPaymentResponse.getData().getPrepareOrderProductList().size(); i++) {
            // The build call is passed null attributes, so each item view takes no values from
            // layout XML.
            ProductInfoItemView productInfoItemView = ProductInfoItemView_.build(context, null);
            // A null order type is passed on as "", so the item view always gets a non-null
            // string.
            productInfoItemView.setData(orderPaymentResponse.getData().getPrepareOrderProductList().get(i),
                    i, orderPaymentResponse.getData().getClientReceiveAddressVo(), orderPaymentResponse.getData().getSimpleOrderVo().getOrderType() == null ? "" : orderPaymentResponse.getData().getSimpleOrderVo().getOrderType());
            // The index doubles as the view id; the getters below find item i with
            // findViewById(i), so ids must stay equal to list positions.
            productInfoItemView.setId(i);
            lin_addview.addView(productInfoItemView);
        }
    }


    /**
     * 拼装商品价格数量json
     *
     * @return
     */
    public String getPriceQtyJsons() {
        // Builds one object per product from response fields plus the adjustments and model id
        // read from the matching item view; with two products the result is an array of two
        // objects, ids 0 and 1.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < orderPaymentResponse.getData().getPrepareOrderProductList().size(); i++) {
            try {
                ProductInfoItemView productInfoItemView = (ProductInfoItemView) lin_addview.findViewById(i);
                JSONObject obj = new JSONObject();
                obj.put("priceQtyId", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getPriceQtyID());
                obj.put("qty", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getQty());

                obj.put("arriveDate", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getSendDate());

                obj.put("contractBuyType", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getContractBuyType());
                obj.put("thirdClassId", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getThirdClassID());
                obj.put("stockType", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getStockType());
                obj.put("dayAdjust", productInfoItemView.dayAdjust());
                obj.put("specAdjust", productInfoItemView.specAdjust());
                obj.put("priceAdjust",productInfoItemView.priceAdjust());
                obj.put("modelId", productInfoItemView.modelId());
                jsonArray.put(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String riceQtyJsons = jsonArray.toString();
        ManagerLog.v("riceQtyJsons = " + riceQtyJsons);
        return riceQtyJsons;
    }


    /**
     * Lighter variant: each object carries priceQtyId, plus dayAdjust, specAdjust and priceAdjust
     * only when the item view returns a non-empty value for them.
     */
    public String getPriceQtyJsons2() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < orderPaymentResponse.getData().getPrepareOrderProductList().size(); i++) {
            try {
                ProductInfoItemView productInfoItemView = (ProductInfoItemView) lin_addview.findViewById(i);
                JSONObject obj = new JSONObject();
                obj.put("priceQtyId", orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getPriceQtyID());
                if (!StringUtils.isEmpty(productInfoItemView.dayAdjust())) {
                    obj.put("dayAdjust", productInfoItemView.dayAdjust());
                }
                if (!StringUtils.isEmpty(productInfoItemView.specAdjust())) {
                    obj.put("specAdjust", productInfoItemView.specAdjust());
                }
                if (!StringUtils.isEmpty(productInfoItemView.priceAdjust())) {
                    obj.put("priceAdjust",productInfoItemView.priceAdjust());
                }

                jsonArray.put(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String riceQtyJsons = jsonArray.toString();
        ManagerLog.v("riceQtyJsons = " + riceQtyJsons);
        return riceQtyJsons;
    }

    /**
     * Returns false at the first item view whose modelId is empty; an empty product list gives
     * true.
     */
    public boolean isHasModelId() {
        for (int i = 0; i < orderPaymentResponse.getData().getPrepareOrderProductList().size(); i++) {
            ProductInfoItemView productInfoItemView = (ProductInfoItemView) lin_addview.findViewById(i);
            if (TextUtils.isEmpty(productInfoItemView.modelId())){
                return false;
            }
        }

      return true;
    }
}
