/*
 * Inflates the default-address layout into itself, shows a receiver's name, phone, region line and
 * detailed address, and reports taps on the address area through a callback. The only constructor
 * takes just a Context, so the view is built from code, and init runs during construction so the
 * text views exist before setData or setAddress is called. The click listener reads the callback
 * field on each tap, so the callback may be set at any time.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.DefaultAddressBean;
import com.synero.gfresh.response.AddressListResponse;

public class DefaultAddressView extends LinearLayout{
    private View view;
    private TextView tv_username;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView tv_address_detail;
    private LinearLayout layout_address;
    private Context context;

    public Notify_Address_Click getCallBack() {
        return callBack;
    }

    public interface Notify_Address_Click{
        void chooseAddress();
    }

    public void setCallBack(Notify_Address_Click callBack) {
        this.callBack = callBack;
    }

    /**
     * Stays null until setCallBack is called, and taps before then are ignored.
     */
    private Notify_Address_Click callBack;
    public DefaultAddressView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // With attachToRoot true the returned view is this container itself, so the lookups below
        // search the freshly inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_default_address, this, true);
        tv_username = view.findViewById(R.id.tv_username);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_address = view.findViewById(R.id.tv_address);
        tv_address_detail = view.findViewById(R.id.tv_address_detail);
        layout_address = view.findViewById(R.id.layout_address);
        layout_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    callBack.chooseAddress();
                }
            }
        });
    }


    /**
     * A null bean leaves the current text untouched, unlike setAddress.
     */
    public void setData(DefaultAddressBean bean){
        if (bean != null) {
            tv_username.setText(bean.getReceiverName());
            tv_phone.setText(bean.getCellPhone());
            // Province, city and region are joined with single spaces, so A, B and C show as "A B
            // C".
            tv_address.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getRegionName());
            tv_address_detail.setText(bean.getAddressDetail());
        }
    }
    public void setAddress(AddressListResponse.DataBean bean){
        if (bean != null) {
            tv_username.setText(bean.getReceiverName());
            tv_phone.setText(bean.getCellPhone());
            tv_address.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getRegionName());
            tv_address_detail.setText(bean.getAddressDetail());
        }else{
            tv_username.setText("");
            tv_phone.setText("");
            tv_address.setText("");
            tv_address_detail.setText("");
        }
    }
}
