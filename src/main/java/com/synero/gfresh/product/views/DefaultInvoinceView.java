/*
 * Inflates the default-invoice layout and shows the chosen invoice title's company name, a
 * notification phone and address, a checkbox, and two sections whose visibility callers switch.
 * Taps on the invoice, phone and address rows and checkbox changes go to one Notify_Click
 * callback. That callback is read on each event, so it can be set after construction, and events
 * before then are dropped. The view is built from code with a Context only, and init finishes
 * during construction before any setter can run.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.product.beans.DefaultInvoinceBean;

public class DefaultInvoinceView extends LinearLayout {
    private View view;
    private AutoTextToTextView tt_invoice;
    private TextView tv_notify_phone;
    private TextView tv_notify_address;
    private LinearLayout layout_invoice;
    private LinearLayout layout_notice_phone;
    private LinearLayout layout_notice_address;
    private LinearLayout lin_ckeck;
    private LinearLayout linInfo;
    private CheckBox mCheck;
    private Context context;

    public DefaultInvoinceView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.layout_default_invoince, this, true);
        // tt_invoice is an AutoTextToTextView, and only its content text is used here because
        // every call below passes an empty title.
        tt_invoice = view.findViewById(R.id.tt_invoice);
        tv_notify_phone = view.findViewById(R.id.tv_notify_phone);
        tv_notify_address = view.findViewById(R.id.tv_notify_address);
        layout_invoice = view.findViewById(R.id.layout_invoice);
        layout_notice_phone = view.findViewById(R.id.layout_notice_phone);
        layout_notice_address = view.findViewById(R.id.layout_notice_address);
        lin_ckeck = view.findViewById(R.id.lin_ckeck);
        linInfo = view.findViewById(R.id.linInfo);
        mCheck = view.findViewById(R.id.mCheck);
        layout_notice_phone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.notifySendPhone();
                }
            }
        });
        layout_invoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.chooseInvoince();
                }
            }
        });
        layout_notice_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.chooseInvoinceAddress();
                }
            }
        });
        // The new checked state is passed through unchanged, so both checking and unchecking
        // notify the callback.
        mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (callBack != null) {
                    callBack.checkChange(b);
                }
            }
        });
    }

    /**
     * Updates only when both the bean and its company name are non-null; otherwise the previous
     * name stays.
     */
    public void setData(DefaultInvoinceBean bean) {
        if (bean != null && bean.getCompanyName() != null) {
            tt_invoice.setText("", bean.getCompanyName());
        }
    }

    /**
     * Unlike setData, a null bean blanks the content. A non-null bean with a null company name
     * shows "null", through AutoTextToTextView's string concatenation.
     */
    public void setInvoice(InvoiceTitleListResponse.DataBean bean) {
        if (bean != null) {
            tt_invoice.setText("", bean.getCompanyName());
        } else {
            tt_invoice.setText("", "");
        }
    }

    public void setPhone(String phone) {
        tv_notify_phone.setText(phone);
    }

    public void setAddress(String address) {
        tv_notify_address.setText(address);
    }

    /**
     * true shows the check row, and false hides it with GONE so it takes no layout space.
     */
    public void setLinCkeck(Boolean visibiity) {
        if (visibiity) {
            lin_ckeck.setVisibility(VISIBLE);
        } else {
            lin_ckeck.setVisibility(GONE);
        }
    }

    /**
     * Same rule as setLinCkeck, applied to the info section.
     */
    public void setLinInfoVisiber(Boolean visibiity) {
        if (visibiity) {
            linInfo.setVisibility(VISIBLE);
        } else {
            linInfo.setVisibility(GONE);
        }
    }

    public interface Notify_Click {
        void checkChange(boolean b);

        void notifySendPhone();

        void chooseInvoince();

        void chooseInvoinceAddress();
    }

    public Notify_Click getCallBack() {
        return callBack;
    }

    public void setCallBack(Notify_Click callBack) {
        this.callBack = callBack;
    }

    private Notify_Click callBack;

    /**
     * Hides the phone row with GONE, and nothing in this class makes it visible again.
     */
    public void setPhoneV() {
        layout_notice_phone.setVisibility(View.GONE);
    }
}
