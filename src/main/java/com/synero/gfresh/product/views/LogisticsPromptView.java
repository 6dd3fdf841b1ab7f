/*
 * Shows a logistics trace node as a title, with a fixed compensation notice under it when the node
 * text contains one of three keywords. For any other node, setData hides the whole root layout
 * instead. The annotated fields are filled by the view binding after inflation, so setData must
 * not be called before the layout is inflated.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 物流追踪 -- 提示信息
 */
@EViewGroup(R.layout.view_logistics_prompt)
public class LogisticsPromptView extends BaseLinearLayout {

    @ViewById
    LinearLayout lin_root;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_info;

    public LogisticsPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String node) {
        tv_title.setText(node);
        // The keywords are checked in this order, so a node containing both the first and second
        // keyword gets only the first notice.
        if (node.contains("暂养")){
            tv_info.setText("提示：经暂养的活鲜，验货赔偿以暂养前的数据为准进行理赔。");
        }else if (node.contains("转机")){
            tv_info.setText("提示：转机的活鲜，经暂养的，验货赔偿以暂养前的数据为准进行理赔；未经暂养的，按照落地港口的平均验货数据理赔");
        }else if(node.contains("拒收")){
            tv_info.setText("提示：活鲜产品因买家拒收或货到送货点2小时以上不收货，平台会将产品进行拍卖，扣除平台拍卖服务费（货值的1%）后将余额退回买家账户。同时需要承担被拍卖货物的验货赔偿。");
        }else {
            lin_root.setVisibility(View.GONE);
        }
    }


    @AfterViews
    void afterView() {


    }
}
