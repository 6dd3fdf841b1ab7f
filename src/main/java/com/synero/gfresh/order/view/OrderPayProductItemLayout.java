/*
 * Shows one product row of the order payment list: image, name, SKU, arrival date, price,
 * quantity, the current delivery mode, and three toggles filled from the product's day, spec and
 * price adjust values. init() must run first, because it stores the product bean that every other
 * method reads. Picking a mode in the dialog updates the local mode ID and posts a bus event,
 * using one event type for a new order and another for an existing one. The parent reads the row's
 * choices back as comma-separated strings through getProductItemSelect() and getAdjust().
 */
package com.synero.gfresh.order.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.synero.gfresh.R;
import com.synero.gfresh.order.event.IsOrderChangeDeliveryModelEvent;
import com.synero.gfresh.order.event.OrderChangeDeliveryModeEvent;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_order_product_item)
public class OrderPayProductItemLayout extends BaseLinearLayout {

    @ViewById
    TextView tv_name;
    @ViewById
    TextView tv_spec;
    @ViewById
    TextView tv_spec_name;
    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_qtynum;
    @ViewById
    TextView tv_mode;
    @ViewById
    LinearLayout layout_tgbtn;
    @ViewById
    LinearLayout layout_no_tj;
    @ViewById
    LinearLayout layout_delivery_mode;

    @ViewById
    ToggleButton tgbtn_tj1;
    @ViewById
    ToggleButton tgbtn_tj2;
    @ViewById
    ToggleButton tgbtn_tj3;

    @ViewById
    ImageView img_icon;

    private OrderPayResponse.DataBean.ProductListBean productListBean;
    private int payStatus;
    /**
     * True when the row belongs to an existing order; it locks the toggles and decides which
     * delivery-mode event is posted.
     */
    private boolean isOrder;
    /**
     * Index into getModList() of the current mode, used as the dialog's preselected item; it stays
     * 0 when no mode matches.
     */
    private int deliveryModeSelect = 0;
    private Context mContext;
    /**
     * False only when getCanAdjust() is exactly "0"; it controls the toggle visibility,
     * setToggleCheck and the output strings.
     */
    private boolean canChangeTJ;
    /**
     * Mode ID returned to the parent; it stays empty until init finds a matching mode or the user
     * picks one.
     */
    private String ModleID = "";
    /**
     * Row position among its siblings, sent in OrderChangeDeliveryModeEvent; OrderPayProductLayout
     * sets it right after init().
     */
    private int itemIndex = 0;

    public OrderPayProductItemLayout(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void init(OrderPayResponse.DataBean.ProductListBean product, boolean isOrder, int payStatus) {
        if (product == null) {
            return;
        }
        this.productListBean = product;
        this.payStatus = payStatus;
        this.isOrder = isOrder;
        GImageLoader.displayImage(product.getFilePath()+product.getFileName(),img_icon);
        tv_name.setText(product.getProductName());
        tv_spec.setText("");
        // A value longer than ten characters is cut to its first ten, so a 19-character value
        // keeps only characters 0 to 9; shorter values are shown whole, and a null value throws.
        tv_spec_name.setText(product.getSkuProp() + "\n到货日期:" + (product.getArriveDate().length() > 10 ? product.getArriveDate().substring(0, 10) : product.getArriveDate()));
        tv_money.setText("￥" + product.getSalePrice());
        tv_qtynum.setText("X" + product.getQty());


        // The placeholder text stays unless some mode ID equals the product's freight mode ID; the
        // first match sets deliveryModeSelect, ModleID and the label.
        tv_mode.setText("未设置");
        if (productListBean.getModList() != null) {
            if (productListBean.getModList().size() > 0) {
                for (int i = 0; i < productListBean.getModList().size(); i++) {
                    if (productListBean.getModList().get(i).getID().equals(productListBean.getFreightModeID())) {
                        ModleID = productListBean.getModList().get(i).getID();
                        deliveryModeSelect = i;
                        tv_mode.setText(productListBean.getModList().get(i).getFreightTypeName());
                        break;
                    }
                }
            }
        }
        // Only the exact string "0" turns adjusting off; null or any other value turns it on and
        // shows the toggles.
        if (TextUtils.equals(product.getCanAdjust(), "0")) {
            canChangeTJ = false;
            layout_tgbtn.setVisibility(GONE);
            layout_no_tj.setVisibility(VISIBLE);
        } else {
            canChangeTJ = true;
            layout_tgbtn.setVisibility(VISIBLE);
            layout_no_tj.setVisibility(GONE);
        }
        // canChangeTJ must be set before these calls, because setToggleCheck reads it to decide
        // how a null or empty value is treated.
        setToggleCheck(tgbtn_tj1, product.getDayAdjust());
        setToggleCheck(tgbtn_tj2, product.getSpecAdjust());
        setToggleCheck(tgbtn_tj3, product.getPriceAdjust());
        // Rows of an existing order show the stored toggle states but ignore taps.
        if (isOrder) {
            tgbtn_tj1.setClickable(false);
            tgbtn_tj2.setClickable(false);
            tgbtn_tj3.setClickable(false);
        }
    }

    @Click
    void layout_delivery_mode() {
        // An existing order with payStatus above 0 gets a toast and no dialog; a new order, or an
        // existing one with payStatus 0 or below, opens the chooser.
        if (isOrder && payStatus > 0) {
            showToast("订单已生成，无法修改配送方式");
        } else {
            if (productListBean.getModList() != null) {
                if (productListBean.getModList().size() > 0) {
                    // The items are the modes' freight type names in getModList() order, so the
                    // dialog's "which" indexes the same list.
                    String[] items = new String[productListBean.getModList().size()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = productListBean.getModList().get(i).getFreightTypeName();
                    }
                    new AlertDialog.Builder(mContext).setTitle("请选择")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setSingleChoiceItems(items, deliveryModeSelect, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog closes as soon as an item is chosen, and index,
                                    // ID and label are all updated before the event is posted.
                                    dialog.dismiss();
                                    deliveryModeSelect = which;
                                    ModleID = productListBean.getModList().get(which).getID();
                                    tv_mode.setText(productListBean.getModList().get(which).getFreightTypeName());
                                    // A new order reports the row position; an existing order
                                    // reports the product's price-quantity ID and product ID
                                    // instead.
                                    if (!isOrder) {
                                        EventBus.getDefault().post(new OrderChangeDeliveryModeEvent(itemIndex, ModleID));
                                    }else {
                                        EventBus.getDefault().post(new IsOrderChangeDeliveryModelEvent(
                                                productListBean.getPriceQtyID(),
                                                productListBean.getProductID(),
                                                ModleID));
                                    }
                                }
                            })
                            .setNegativeButton("取消", null).show();
                } else {
                    // A null list and an empty list both lead to this toast, and no dialog
                    // appears.
                    showToast("该收货地址下此商品未设置运费，无法选择配送方式");
                }
            } else {
                showToast("该收货地址下此商品未设置运费，无法选择配送方式");
            }
        }
    }

    /**
     * Returns seven comma-separated fields: stock type, price-quantity ID, quantity, mode ID, then
     * the three toggles as "1" or "0"; for example "A,P1,3,M2,1,0,1", or "A,P1,3,M2,,," when
     * adjusting is off.
     */
    public String getProductItemSelect() {
        if (canChangeTJ) {
            return productListBean.getStockType() + "," + productListBean.getPriceQtyID() + "," + productListBean.getQty() + "," + ModleID + "," + getChecked(tgbtn_tj1) + "," + getChecked(tgbtn_tj2) + "," + getChecked(tgbtn_tj3);
        } else {
            return productListBean.getStockType() + "," + productListBean.getPriceQtyID() + "," + productListBean.getQty() + "," + ModleID + ",,,";
        }
    }

    /**
     * Gives the same toggle triple as the tail of getProductItemSelect, for example "1,0,1", or ""
     * when adjusting is off.
     */
    public String getAdjust() {
        if (canChangeTJ) {
            return getChecked(tgbtn_tj1) + "," + getChecked(tgbtn_tj2) + "," + getChecked(tgbtn_tj3);
        } else {
            return "";
        }
    }

    /**
     * With adjusting on, only "0" unchecks, so null or "" come out checked; with adjusting off,
     * null and "" also uncheck.
     */
    private void setToggleCheck(ToggleButton toggleButton, String type) {
        if (canChangeTJ) {
            if (TextUtils.equals("0", type)) {
                toggleButton.setChecked(false);
            } else {
                toggleButton.setChecked(true);
            }
        } else {
            if (TextUtils.equals("0", type) || TextUtils.isEmpty(type)) {
                toggleButton.setChecked(false);
            } else {
                toggleButton.setChecked(true);
            }
        }
    }

    private String getChecked(ToggleButton toggleButton) {
        if (toggleButton.isChecked()) {
            return "1";
        } else {
            return "0";
        }
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
