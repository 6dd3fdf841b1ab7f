/*
 * Builds one group of bank choices. setData clears the container and adds one
 * CashierBatchesBankChoiceItemView_ per bank, marking at most one of them as selected. Each item,
 * when clicked, posts a SelectBankBean holding the group and item positions on the default
 * EventBus. CashierBatchesBankChoiceView.onEvent receives that event and turns the positions back
 * into a bank.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.bean.SelectBankBean;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_cashier_batches_bankchoice_accommodateitem)
public class CashierBatchesBankChoiceAccommoDateItemView extends BaseLinearLayout {

    @ViewById
    LinearLayout lin_add;

    public CashierBatchesBankChoiceAccommoDateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    public void setData(List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean> list,boolean isSelect,final int parentPosition,int positionChild){
        // Clearing first lets the same group view be refilled without stacking items from an
        // earlier call.
        lin_add.removeAllViews();
        for (int i = 0; i <list.size() ; i++) {
            CashierBatchesBankChoiceItemView view = CashierBatchesBankChoiceItemView_.build(context,null);
            // The view id is the item's index within the group.
            view.setId(i);
            // An item is marked only when the group is selected and positionChild equals its
            // index, so a positionChild of -1 marks none.
            if(isSelect && positionChild==i){
                view.setData(list.get(i),true);
            }else{
                view.setData(list.get(i),false);
            }
            // A new event object per item means each click listener posts its own fixed pair of
            // parentPosition and i.
            final SelectBankBean mSelectBankBean = new SelectBankBean();
            mSelectBankBean.setPositionParent(parentPosition);
            mSelectBankBean.setPositionChild(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(mSelectBankBean);
                            }
                    });
                    lin_add.addView(view);
                }
    }


}
