/*
 * Invoice application home screen. Its buttons open the VAT invoice screen or the invoice list,
 * and the back control closes the screen. launch starts it from any context through the generated
 * MainInvoiceActivity_ class.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.InvoiceListActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * 发票申请主页面
 */
@EActivity(R.layout.layout_main_invoice)
public class MainInvoiceActivity extends MobclickAgentActivity {

    @Click(R.id.btn_vat_invoice)
    void clickVatInvoice(){
        MainVATInvoiceActivity.launch(this);
    }

    @Click(R.id.btn_invoice)
    void clickInvoice() {
        loadInvoiceList();
    }

    @Click(R.id.top_back)
    void clickBack(){
        finish();
    }

    private void loadInvoiceList(){
        // Targets the generated underscore class, which is how AndroidAnnotations activities are
        // started.
        Intent intent = new Intent(this, InvoiceListActivity_.class);
        startActivity(intent);
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, MainInvoiceActivity_.class);
        context.startActivity(intent);
    }

}
