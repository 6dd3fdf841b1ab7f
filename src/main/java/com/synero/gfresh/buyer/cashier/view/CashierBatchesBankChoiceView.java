/*
 * Lists the bank groups for the chosen payment type in a ListView through
 * CashierBatchesBankChoiceAdapter, keeps track of the selected bank, and reports that bank's
 * per-payment limit to a listener. setData fills the list from the JD, ALI or WX data and selects
 * the first bank. Later clicks on items arrive as SelectBankBean events from the default EventBus
 * and move the selection. The listener must be set before setData or any click, because both paths
 * call it.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.adapter.CashierBatchesBankChoiceAdapter;
import com.synero.gfresh.buyer.cashier.bean.SelectBankBean;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.layout_cashier_batches_bankchoice)
public class CashierBatchesBankChoiceView extends BaseLinearLayout {

    @ViewById
    ListView mListView;

    /**
     * The outer list holds groups and each inner list holds banks; the two positions in
     * SelectBankBean index these two levels.
     */
    List<List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean>> mList = new ArrayList<>();
    CashierBatchesBankChoiceAdapter mCashierOtherPaymentAdapter;

    CashierBatchesBankchooseListener mCashierDeskInfoListener;


    public CashierBatchesBankChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        setIds("");
        // Registration happens once the views are bound, so click events from the item views reach
        // onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean onBusWhileAttached() {
        return true;
    }

    /**
     *
     * @param response
     * @param paymentType  支付类型
     */
    public void setData(CashierDeskInfoResponse.DataBean.BankLimitInfosBean response,String paymentType){
        // The list is cleared before the type check, so "MP" leaves it empty while the view is
        // hidden.
        mList.clear();

        if(paymentType.equals("MP")){
            // For "MP" the method returns before any adapter is created or any selection is
            // reported.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if(paymentType.equals("JD")){
            mList.addAll(response.getJd());
        }else if(paymentType.equals("ALI")){
            mList.addAll(response.getAlipay());
        }else if(paymentType.equals("WX")){
            mList.addAll(response.getWechatPay());
        }
        // A new adapter is built on every call, which replaces any earlier selection state.
        mCashierOtherPaymentAdapter = new CashierBatchesBankChoiceAdapter(context,mList);
        mListView.setAdapter(mCashierOtherPaymentAdapter);
        // Selects the first bank of the first group by default and reports its limit. This needs a
        // listener set, and is skipped when the first group has no bank.
        if(!mList.isEmpty() && !mList.get(0).isEmpty()){
            mCashierOtherPaymentAdapter.setSelectPosition(0,0);
            mCashierDeskInfoListener.bankChooseInfo(mList.get(0).get(0).getPerMoneyLimit());
        }
    }


    @Subscribe
    public void onEvent(SelectBankBean mSelectBankBean){
        if(mSelectBankBean!=null){
            // Example: an event with parent 1 and child 2 reports the per-payment limit of
            // mList.get(1).get(2), then marks that bank in the adapter.
            mCashierDeskInfoListener.bankChooseInfo(mList.get(mSelectBankBean.getPositionParent()).get(mSelectBankBean.getPositionChild()).getPerMoneyLimit());
            mCashierOtherPaymentAdapter.setSelectPosition(mSelectBankBean.getPositionParent(),mSelectBankBean.getPositionChild());
        }

    }

    public interface CashierBatchesBankchooseListener{
        void bankChooseInfo(String info);
    }
    public void setCashierDeskInfoListener(CashierBatchesBankchooseListener mCashierDeskInfoListener) {
        this.mCashierDeskInfoListener = mCashierDeskInfoListener;
    }

    /**
     * 设置其他支付方式选中为空
     */
    public void setSelectNo(){
        // Passes -1 for both positions, an index that no group or bank has.
        mCashierOtherPaymentAdapter.setSelectPosition(-1,-1);
    }

}
