/*
 * Entry screen for invoice settings, with one row that opens the invoice title list and one that
 * opens the address list. launch starts it with a "type" extra. "mine" keeps the layout's own
 * labels, while any other value, including none, switches both labels to selection wording. Both
 * rows pass an empty "isFlag", and InvoiceTitleFragment only enables row picking for "1".
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_new_invoice)
public class NewInvoiceActivity extends MobclickAgentActivity{
    @ViewById
    LinearLayout layout_title;
    @ViewById
    TextView tv_title;
    @ViewById
    LinearLayout layout_address;
    @ViewById
    TextView tv_address;
    Boolean typeFalg = false;

    @AfterViews
    void afterView() {
        // The null check comes first because getStringExtra returns null when the extra is absent.
        // Calling equals on that null would throw.
        if (getIntent().getStringExtra("type")!=null&&getIntent().getStringExtra("type").equals("mine")){
            typeFalg = false;
        } else {
            typeFalg = true;
            tv_title.setText("选择发票抬头");
            tv_address.setText("选择发票地址");
        }
    }

    /**
     * 选择开票抬头
     */
    @Click
    void layout_title() {
        Intent intent = new Intent(this, InvoiceTitleActivity_.class);
        // An empty flag opens the title list without pick mode, and the screen is started with
        // startActivity, so no result comes back.
        intent.putExtra("isFlag", "");
        startActivity(intent);
    }


    /**
     * 选择收票地址
     */
    @Click
    void layout_address() {
        Intent intent = new Intent(this, InvoiceAddressActivity_.class);
        intent.putExtra("isFlag", "");
        startActivity(intent);
    }

    /**
     * 返回
     */
    @Click(R.id.btn_back)
    void img_back() {
        finish();
    }

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, NewInvoiceActivity_.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
