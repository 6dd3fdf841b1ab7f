/*
 * Adds an invoice title, or edits one when launch passes an existing ID, in which case the company
 * name is shown and locked. The spinner decides the invoice kind: position 1 sends "0" and hides
 * the taxpayer code section, and any other position sends "1" and shows it. The add button checks
 * that the title is not blank and, for kind "1", that a code was entered, then posts everything
 * with the ID. A successful reply shows its description and closes the screen.
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.StringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity__add_title)
public class InvoiceAddTitleActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    Button btn_add_invoice;
    @ViewById
    EditText edtTitle;
    @ViewById
    TextView edtType;
    @ViewById
    EditText edtCode;
    @ViewById
    Spinner spinner_type;
    @ViewById
    LinearLayout lin_bottom;
    @ViewById
    ImageView img_down_select;
    /**
     * The kind code sent with the request. Its starting "1" matches position 0, the spinner's
     * first entry.
     */
    String selectStr = "1";

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Both come from launch. ID is null for a new title and is passed through to the save request
     * as is.
     */
    String ID,CompanyName;
    @AfterViews
    void afterView() {
        ID = getIntent().getStringExtra("ID");
        CompanyName = getIntent().getStringExtra("CompanyName");
        if (!StringUtils.isEmpty(ID)){
            edtTitle.setText(CompanyName);
            edtTitle.setEnabled(false);
        }
        String data[] =getResources().getStringArray(R.array.Invoice_type);
        //步骤2:定义数据适配器,使用系统默认的样式
        ArrayAdapter<String> _Adapter=new ArrayAdapter<String>(this, android
                .R.layout.simple_spinner_item,data);

        //步骤3:为适配器设置下拉列表下拉时的菜单样式
        _Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //步骤4:将适配器添加到下拉列表上
        spinner_type.setAdapter(_Adapter);
        //步骤5:添加监听器

        spinner_type.setOnItemSelectedListener(new AdapterView
                .OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Position 1 is the only kind that needs no taxpayer code, so its input area is
                // hidden and the code check in btn_add_invoice is skipped.
                if (position==1){
                    selectStr = "0";
                    lin_bottom.setVisibility(View.GONE);
                }else {
                    selectStr = "1";
                    lin_bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Click
    void btn_add_invoice() {
        // The title is trimmed for this check, but the untrimmed text is what gets sent.
        if (edtTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入发票抬头", Toast.LENGTH_LONG).show();
            return;
        } else if(selectStr.equals("1") && StringUtils.isEmpty(edtCode.getText().toString())){
            Toast.makeText(this, "请输入纳税人识别码", Toast.LENGTH_LONG).show();
            return;
        }
        // The code field is sent even when it is hidden, with whatever it holds.
        gfreshHttpPostHelper.saveClientInvoice(this,edtTitle.getText().toString(),selectStr,edtCode.getText().toString(),ID);
    }

    public static void launch(Context context, String ID,String CompanyName) {
        // AndroidAnnotations generates InvoiceAddTitleActivity_ from @EActivity, and that
        // generated subclass is the one that injects the views and bean. It must be the launch
        // target.
        Intent intent = new Intent(context, InvoiceAddTitleActivity_.class);
        intent.putExtra("ID", ID);
        intent.putExtra("CompanyName", CompanyName);
        context.startActivity(intent);
    }

    @Click(R.id.img_back)
    void img_back(){
        finish();
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String url) {
        // A failed reply leaves the screen open with no message from this method.
        if(success){
            Toast.makeText(this,response.getDesc(),Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
