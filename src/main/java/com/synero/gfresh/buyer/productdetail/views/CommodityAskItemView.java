/*
 * Shows one product question. initData writes the asker's masked name and the question into the
 * bound views, followed by either the answer or a placeholder reply text.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.g_view_commdityask_item)
public class CommodityAskItemView extends BaseLinearLayout {


    @ViewById
    TextView tv_askUserName, tv_askContent, tv_answerContent, tv_answer;

    public CommodityAskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(CommodityAskListResponse.DataBean.ListBean bean) {

        // Names longer than two characters keep only their first and last character around three
        // stars, so abcd becomes a***d. Shorter names are shown in full, and a null name is
        // appended as the text null.
        if (bean.getAskUserName() != null && bean.getAskUserName().length() > 2) {
            String askUserName = bean.getAskUserName();
            String newName = askUserName.charAt(0) + "***" + askUserName.charAt(askUserName.length() - 1);
            tv_askUserName.setText("买家： " + newName);
        } else {
            tv_askUserName.setText("买家： " + bean.getAskUserName());
        }
        tv_askContent.setText(bean.getAskContent());
        // With no answer, only the placeholder text is set and the answer label and text keep
        // their layout visibility. When there is an answer, both are made visible.
        if (StringUtils.isEmpty(bean.getAnswerContent())) {
            tv_answerContent.setText("两个工作日内会回复您...");
        } else {
            tv_answer.setVisibility(View.VISIBLE);//回答显示
            tv_answerContent.setVisibility(View.VISIBLE);
            tv_answerContent.setText(bean.getAnswerContent());
        }

    }

    @AfterViews
    void afterView() {

    }


}
