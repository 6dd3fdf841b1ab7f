/*
 * Shows the order's delivery address, or a no-address panel, and opens the address list so the
 * user can pick another. setData fills it from the order payment response; the two setAddress
 * overloads fill it from a chosen address or a default address; setAddressId changes only the
 * stored id. Each filled path passes the address ID to setIds and setKeyWord, and each empty path
 * passes "". The click handler reads that id back with getKeyWord and sends it to the address
 * list, whose result goes to the hosting Activity.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.AddressListActivity_;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_receipt_address)
public class ReceiptAddressView extends BaseLinearLayout {
    @ViewById
    TextView tv_username;
    @ViewById
    TextView tv_phone;
    @ViewById
    TextView tv_address;
    @ViewById
    TextView tv_address_detail;
    @ViewById
    LinearLayout layout_address;
    @ViewById
    LinearLayout lin_nodata;
    @ViewById
    LinearLayout lin_data;
    @ViewById
    LinearLayout lin_userinfo;

    /**
     * Stored by setData but not read again anywhere in this class.
     */
    OrderPaymentResponse orderPaymentResponse;

    public ReceiptAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setData(OrderPaymentResponse orderPaymentResponse) {
        this.orderPaymentResponse = orderPaymentResponse;
        // The address counts as present only when the address object exists and its detail text is
        // non-empty; an object with empty detail gets the no-address panel.
        if (orderPaymentResponse.getData().getClientReceiveAddressVo() != null && !StringUtils.isEmpty(orderPaymentResponse.getData().getClientReceiveAddressVo().getAddressDetail())) {
            lin_userinfo.setVisibility(VISIBLE);
            lin_data.setVisibility(VISIBLE);
            lin_nodata.setVisibility(GONE);
            // The same address ID goes to both setters; the value given to setKeyWord is what
            // layout_address later sends as "addressID".
            setIds(orderPaymentResponse.getData().getClientReceiveAddressVo().getAddressID());
            setKeyWord(orderPaymentResponse.getData().getClientReceiveAddressVo().getAddressID());
            tv_username.setText(orderPaymentResponse.getData().getClientReceiveAddressVo().getReceiverName());
            tv_phone.setText(orderPaymentResponse.getData().getClientReceiveAddressVo().getCellPhone());
            // tv_address is hidden on this path, and the detail line carries its own label prefix
            // instead.
            tv_address.setVisibility(GONE);
            tv_address_detail.setText("收货地址： " + orderPaymentResponse.getData().getClientReceiveAddressVo().getAddressDetail());
        } else {
            lin_nodata.setVisibility(VISIBLE);
            lin_data.setVisibility(GONE);
            lin_userinfo.setVisibility(GONE);
            // Empty strings, not null, mark "no address", so getKeyWord sends "" when the list is
            // opened.
            setIds("");
            setKeyWord("");
        }


    }

    @AfterViews
    void afterView() {

    }

    @Click
    public void layout_address() {
        // canClick gates repeat taps so that only one list screen is opened at a time.
        if (OnClickUtil.getInstance().canClick()) {
            //跳转地址列表
            Intent intent = new Intent(context, AddressListActivity_.class);
            // The list is opened with the flag "1" and the current address id, so it knows which
            // address is selected.
            intent.putExtra("isFlag", "1");
            intent.putExtra("addressID", getKeyWord());
            // The cast needs the view's context to be an Activity; startActivityForResult sends
            // the pick back to that Activity under REQUEST_CHOOSE_ADDRESS.
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS);

        }
    }

    /**
     * Fills the view from an address picked in the list; unlike setData, the detail line gets no
     * label prefix and tv_address visibility is left as it was.
     */
    public void setAddress(AddressListResponse.DataBean dataBean) {
        if (dataBean != null) {
            tv_username.setText(dataBean.getReceiverName());
            tv_phone.setText(dataBean.getCellPhone());
            tv_address_detail.setText(dataBean.getAddressDetail());
            setIds(dataBean.getAddressID());
            setKeyWord(dataBean.getAddressID());
            lin_userinfo.setVisibility(VISIBLE);
            lin_data.setVisibility(VISIBLE);
            lin_nodata.setVisibility(GONE);
        } else {
            lin_nodata.setVisibility(VISIBLE);
            lin_data.setVisibility(GONE);
            lin_userinfo.setVisibility(GONE);
            // The name, phone and tv_address texts are cleared, but tv_address_detail keeps its
            // old text inside the hidden data panel.
            tv_username.setText("");
            tv_phone.setText("");
            tv_address.setText("");
            setIds("");
            setKeyWord("");
        }

    }

    /**
     * Updates only the stored key word, leaving display and setIds alone; a null bean changes
     * nothing.
     */
    public void setAddressId(AddressListResponse.DataBean dataBean) {
        if (dataBean != null) {
            setKeyWord(dataBean.getAddressID());
        }

    }

    /**
     * Same flow as the list-address overload, fed from the default address of a reserved-product
     * response.
     */
    public void setAddress(ReserveProductInfoResponse.DataBean.DefaultAddressBean defaultAddress) {
        if (defaultAddress != null) {
            tv_username.setText(defaultAddress.getReceiverName());
            tv_phone.setText(defaultAddress.getCellPhone());
            tv_address_detail.setText(defaultAddress.getAddressDetail());
            setIds(defaultAddress.getAddressID());
            setKeyWord(defaultAddress.getAddressID());
            lin_userinfo.setVisibility(VISIBLE);
            lin_data.setVisibility(VISIBLE);
            lin_nodata.setVisibility(GONE);
        } else {
            lin_nodata.setVisibility(VISIBLE);
            lin_data.setVisibility(GONE);
            lin_userinfo.setVisibility(GONE);
            tv_username.setText("");
            tv_phone.setText("");
            tv_address.setText("");
            setIds("");
            setKeyWord("");
        }

    }
}
