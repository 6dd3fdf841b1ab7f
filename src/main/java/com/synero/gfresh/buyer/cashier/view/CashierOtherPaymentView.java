/*
 * Shows the list of alternative payment methods on the cashier desk. setData copies the pay type
 * list and computes the credit amount to display, then installs a new adapter and a click handler.
 * An allowed click passes the type's id to setIds and its name to setText, notifies the listener
 * and moves the adapter's selection. setSelectNo clears the id and the highlight, and it uses the
 * adapter that setData creates, so setData must run first. A listener must also be set before any
 * row is clicked.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.adapter.CashierOtherPaymentAdapter;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 其他支付方式
 */
@EViewGroup(R.layout.layout_cashier_otherpayment)
public class CashierOtherPaymentView extends BaseLinearLayout {


    /**
     * 控件声明
     */
    @ViewById
    ListView mListView;

    /**
     * 变量声明
     */
    List<CashierDeskInfoResponse.DataBean.PayTypeListBean> mList = new ArrayList<>();
    CashierOtherPaymentAdapter mCashierOtherPaymentAdapter;
    CashierDeskInfoListener mCashierDeskInfoListener;
    /**
     * The credit amount for the credit row. It changes only when the response reports credit as
     * applied, so otherwise it keeps its earlier value (0 at first).
     */
    double showMoney = 0;
    boolean isShowLoan = false;

    public CashierOtherPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @AfterViews
    void afterView() {
        // Start with an empty id; a row click and setSelectNo are the other places that write it.
        setIds("");
    }



    /**
     * 渲染
     */
    public void setData(final CashierDeskInfoResponse mCashierDeskInfoResponse, double showMoney, String loanFlag) {
        // Clearing and refilling keeps the same list object that the adapter and the click handler
        // index by position.
        mList.clear();
        mList.addAll(mCashierDeskInfoResponse.getData().getPayTypeList());
        // Only "1" enables the credit row; any other flag hides it.
        if (loanFlag.equals("1")) {
            isShowLoan = true;
        } else {
            isShowLoan = false;
        }

        // showMoney becomes the smaller of the order amount and the credit balance. For example,
        // an order of 300 with a balance of 200 gives 200, and an order of 150 gives 150.
        // creditBalance must parse as a number.
        if(mCashierDeskInfoResponse.getData().isApplyLjl()){
            if(showMoney<Double.parseDouble(mCashierDeskInfoResponse.getData().getCreditBalance())){
                this.showMoney = showMoney;
            }else{
                this.showMoney =  Double.parseDouble(mCashierDeskInfoResponse.getData().getCreditBalance());
            }
        }
        // A new adapter is built on every call with the values just computed.
        mCashierOtherPaymentAdapter = new CashierOtherPaymentAdapter(context, mList,this.showMoney,isShowLoan,mCashierDeskInfoResponse.getData().isApplyLjl());
        mListView.setAdapter(mCashierOtherPaymentAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Credit rows are refused with a toast when credit is not applied or the amount is
                // zero or less; the current selection is left unchanged.
                if (mList.get(position).getTypeName().contains("极鲜白条")) {
                    if (!mCashierDeskInfoResponse.getData().isApplyLjl()) {
                        showToast("极鲜白条未开通");
                        return;
                    }
                    if (CashierOtherPaymentView.this.showMoney <= 0) {
                        showToast("极鲜白条额度不足");
                        return;
                    }
                }
                // The id and name are stored before the listener fires, so they are already
                // updated when it runs.
                setIds( mList.get(position).getId());
                setText( mList.get(position).getTypeName());
                mCashierDeskInfoListener.acshierDeskInfo();
                mCashierOtherPaymentAdapter.setSelectPosition(position);

            }
        });

    }

    public void setCashierDeskInfoListener(CashierDeskInfoListener mCashierDeskInfoListener) {
        this.mCashierDeskInfoListener = mCashierDeskInfoListener;
    }

    public interface CashierDeskInfoListener {
        void acshierDeskInfo();
    }

    /**
     * Needs the adapter created by setData; -1 is passed as a position that no row has.
     */
    public void setSelectNo() {
       setIds("");
       mCashierOtherPaymentAdapter.setSelectPosition(-1);
    }
}
