/*
 * Shows the coupon row on the payment screen and works out how much the chosen coupon deducts from
 * the order. The first setData overload must run first, because initSelect, the click handler and
 * the coupon overload all read mOrderPaymentNextResponse. A coupon picked on CouponChoiceActivity
 * is applied or cleared through the coupon overload of setData. Every change then asks whichever
 * confirm view is attached to recompute its price. A deduction is capped at one fifth of the order
 * total, and setSelect(false) turns coupons off and zeroes the deduction.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.ui.CouponChoiceActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_payment_coupon)
public class CouponView extends BaseLinearLayout{
    @ViewById
    ImageView img_select;
    @ViewById
    LinearLayout layout_select;
    /**
     * Whether coupons are allowed at all; false blocks the picker and forces a zero deduction in
     * initSelect.
     */
    boolean isSelect=true;
    /**
     * Set to false when the user picks the coupon that is already applied, so a later initSelect
     * keeps the row cleared instead of re-applying eventCouponsListBean.
     */
    boolean isNeed=true;
    @ViewById
    TextView tv_info;

    OrderPaymentResponse mOrderPaymentResponse;
    OrderPaymentNextResponse mOrderPaymentNextResponse;

    /**
     * Coupon last passed in from the choice screen; while null, initSelect falls back to the
     * server's default coupon from getCouponsID and getCouponsMoney.
     */
    CounponChoiceResponse.DataBean.CouponsListBean eventCouponsListBean;
    /**
     * Target of the price refresh; confirmSubmissionView is checked first, so
     * mConfirmSubmissionNextView is used only when it is null.
     */
    ConfirmSubmissionView confirmSubmissionView;
    ConfirmSubmissionNextView mConfirmSubmissionNextView;
    String mOrderId;

    public CouponView(Context context, AttributeSet set){
        super(context, set);
    }

    @AfterViews
    void afterView(){

    }

    /**
     * Stores the order context and renders the row for the current isSelect;
     * mOrderPaymentNextResponse must be non-null because initSelect reads it straight away.
     */
    public void setData(OrderPaymentNextResponse mOrderPaymentNextResponse,OrderPaymentResponse mOrderPaymentResponse, ConfirmSubmissionView  confirmSubmissionView,String mOrderId){
        this.confirmSubmissionView=confirmSubmissionView;
        this.mOrderPaymentResponse=mOrderPaymentResponse;
        this.mOrderPaymentNextResponse=mOrderPaymentNextResponse;
        this.mOrderId=mOrderId;
        initSelect(isSelect);
    }
    public void setconfirmSubmissionNextView(ConfirmSubmissionNextView mConfirmSubmissionNextView){
        this.mConfirmSubmissionNextView=mConfirmSubmissionNextView;
    }

    /**
     * Picking the coupon whose id equals getIds() works as a toggle: with coupon 7 applied,
     * choosing 7 again clears the ids, sets the amount to "0" and isNeed to false.
     */
    public void setData(CounponChoiceResponse.DataBean.CouponsListBean eventCouponsListBean){
        this.eventCouponsListBean=eventCouponsListBean;
        if(eventCouponsListBean.getId().equals(getIds())){
            tv_info.setText("礼券选择");
            setIds("");
            setText("0");
            isNeed=false;
        }else {
            isNeed=true;
            // Cap example: with an order total of 300 the limit is 60, so an 80 coupon deducts 60
            // while a 50 coupon deducts its own 50.
            if(Double.parseDouble(eventCouponsListBean.getMoney())> (mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5){
                tv_info.setText("抵扣 "+ NumberUtils.formatPrice(mOrderPaymentNextResponse.getData().getOrderTotalMoney().doubleValue()/5));
                setText(NumberUtils.formatNumTwo((mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5));
            }else{
                tv_info.setText("抵扣 ￥"+eventCouponsListBean.getMoney());
                setText(eventCouponsListBean.getMoney());
            }

            setIds(eventCouponsListBean.getId());
        }

        // Refresh after both the apply and the clear path so the total reflects the new deduction.
        if(confirmSubmissionView!=null){
            confirmSubmissionView.setPrice();
        }else if(mConfirmSubmissionNextView!=null){
            mConfirmSubmissionNextView.setPrice();
        }
    }
    @Click
    public void layout_select(){
        // Proceeds only when OnClickUtil accepts the click.
        if(OnClickUtil.getInstance().canClick()){
            if(!isSelect){
                showToast("定金支付礼券不可用");
                return;
            }
            // Checks run in order (coupons disabled, no coupon available, coupon already used),
            // and each one shows a toast and stops before the picker opens.
            if(mOrderPaymentNextResponse.getData().getCouponsID()==null){
                showToast("暂无可用礼券");
                return;
            }
            if(mOrderPaymentNextResponse.getData().isUesdCouponsFlag()){
                showToast("已经使用过礼券,不能再选择礼券");
                return;
            }

            ManagerLog.d("Counpon="+getIds());
            // Hands the currently applied id, the order type and the order id to the choice
            // screen.
            CouponChoiceActivity.launch(context,getIds(),mOrderPaymentNextResponse.getData().getOrderType(),mOrderId);
        }

    }
    /**
     * Switches coupons on or off, re-renders the row, then refreshes the confirm price.
     */
    public void setSelect(boolean b){
        isSelect=b;
        initSelect(isSelect);
        if(confirmSubmissionView!=null){
            confirmSubmissionView.setPrice();
        }else if(mConfirmSubmissionNextView!=null){
            mConfirmSubmissionNextView.setPrice();
        }

    }
    /**
     * Priority of cases: disabled, coupon already used, no coupon id from the server, then a
     * picked coupon, either applied or toggled off, or else the server default. Each disabling
     * case hides img_select and sets amount "0" and ids "".
     */
    private void initSelect(boolean isSelect){
        if(isSelect){
            if (mOrderPaymentNextResponse.getData().isUesdCouponsFlag()){
                tv_info.setText("已经使用过礼券（不能再选择礼券）");
                img_select.setVisibility(View.GONE);
                setText("0");
                setIds("");
               return;
            }
            if(mOrderPaymentNextResponse.getData().getCouponsID()==null){
                tv_info.setText("暂无可用礼券");
                img_select.setVisibility(View.GONE);
                setText("0");
                setIds("");
            }else{
                img_select.setVisibility(View.VISIBLE);
                // A picked coupon wins over the server default and gets the same one-fifth cap as
                // setData.
                if(eventCouponsListBean!=null&&isNeed){

                    if(Double.parseDouble(eventCouponsListBean.getMoney())> (mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5){
                        tv_info.setText("抵扣 "+ NumberUtils.formatPrice(mOrderPaymentNextResponse.getData().getOrderTotalMoney().doubleValue()/5));
                        setText(NumberUtils.formatNumTwo((mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5));
                    }else{
                        tv_info.setText("抵扣 ￥"+eventCouponsListBean.getMoney());
                        setText(eventCouponsListBean.getMoney());
                    }
                    setIds(eventCouponsListBean.getId());

                }else if(eventCouponsListBean!=null&&!isNeed){
                    tv_info.setText("礼券选择");
                    setIds("");
                    setText("0");
                }else if(eventCouponsListBean==null){
                        if(Double.parseDouble(mOrderPaymentNextResponse.getData().getCouponsMoney())> (mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5){
                            tv_info.setText("抵扣 "+ NumberUtils.formatPrice(mOrderPaymentNextResponse.getData().getOrderTotalMoney().doubleValue()/5));
                            setText(NumberUtils.formatNumTwo((mOrderPaymentNextResponse.getData().getOrderTotalMoney())/5));
                        }else{
                            tv_info.setText("抵扣 ￥"+mOrderPaymentNextResponse.getData().getCouponsMoney());

                            setText(mOrderPaymentNextResponse.getData().getCouponsMoney());
                        }
                        setIds(mOrderPaymentNextResponse.getData().getCouponsID());

                }
            }

        }else{
            tv_info.setText("定金支付礼券不可用");
            img_select.setVisibility(View.GONE);
            setText("0");
            setIds("");
        }

    }
}
