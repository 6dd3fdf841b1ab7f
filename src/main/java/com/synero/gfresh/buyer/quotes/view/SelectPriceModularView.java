/*
 * Shows the platform reference price for a reserved product and lets the buyer enter a quantity
 * and a maximum unit price, recomputing an estimated amount after every change. setData hands in
 * the price response together with the date module and the bottom summary view. The quantity
 * widget and the price field both lead into changeMoney, which writes the goods amount and the
 * freight text into the bottom view. Freight comes from the date module's getFreightMoney for the
 * current quantity. setData must run before any edit reaches changeMoney, because the bottom view
 * and the date module are only assigned there.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_selectprice_modular)
public class SelectPriceModularView extends BaseLinearLayout implements  PlusMinusEditView.NumChange{

    @ViewById
    BaseSelectView baseSelectView_ptzkj;
    @ViewById
    PlusMinusEditView mPlusMinusEditView;
    @ViewById
    EditText edt_maxUnitPrice;
    @ViewById
    TextView tv_unit;
    /**
     * Last response passed to setData; getUnitID reads it without a check, so it needs a non-null
     * response first.
     */
    ReserveProductInfoPriceResponse bean;
    /**
     * Source of the freight text; assigned only in setData and used by both changeMoney and
     * setTransportMoney.
     */
    SelectDateModularView mSelectDateModularView;
    /**
     * Target for both the goods amount and the freight text; changeMoney writes to it on every
     * path, including the ￥0.00 early returns.
     */
    MakeReserveBottomView mMakeReserveBottomView;
    /**
     * Multiplier taken from the response's getUnitNum and used as a factor in the amount formula;
     * it stays 0.0 until setUnitNum runs, which makes any computed amount zero.
     */
    double unitNum;

    public SelectPriceModularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the reference row's title and a provisional info text, which setData later replaces
     * with the price or 暂无. It also hides the row's right image, installs the price input filter
     * and wires the change listeners.
     */
    @AfterViews
    void afterView() {
        baseSelectView_ptzkj.setTitle("平台参考价");
        baseSelectView_ptzkj.setImageRight(false);
        baseSelectView_ptzkj.settv_info_color();
        baseSelectView_ptzkj.setInfo("平台参考价");
        // setFilters replaces the whole filter array, so any filters declared on this EditText in
        // the layout stop applying and only CashierInputFilter remains.
        InputFilter[] filters = {new CashierInputFilter()};
        edt_maxUnitPrice.setFilters(filters);
        setOnClick();
        // Registers this view as the quantity listener after setOnClick registered an anonymous
        // one; both forward to changeMoney, so quantity changes recompute the amount either way.
        mPlusMinusEditView.setNumChangeListener(this);
    }

    private void setOnClick() {

        mPlusMinusEditView.setNumChangeListener(new PlusMinusEditView.NumChange() {
            @Override
            public void numChangeListener() {
                changeMoney();
            }
        });

        // Recomputes after every edit to the price field, including text set from code; the other
        // two callbacks do nothing.
        edt_maxUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeMoney();
            }
        });
    }

    /**
     * An empty quantity or an empty price both short-circuit to ￥0.00 for goods and freight.
     * Otherwise both strings go through Double.parseDouble, so text that is not a number throws
     * NumberFormatException.
     */
    private void changeMoney() {
        if (StringUtils.isEmpty(mPlusMinusEditView.getNum())) {
            mMakeReserveBottomView.settv_money("￥0.00");
            mMakeReserveBottomView.settv_transport_money("￥0.00");
            return;
        }
        if (StringUtils.isEmpty(getmaxUnitPrice())) {
            mMakeReserveBottomView.settv_money("￥0.00");
            mMakeReserveBottomView.settv_transport_money("￥0.00");
            return;
        }
        // Worked example: quantity "10", price "5" and unitNum 2 give 10 × 5 × 2 × 0.1 = 10.0,
        // which NumberUtils.formatPrice turns into the displayed text.
        Double money = Double.parseDouble(mPlusMinusEditView.getNum()) * Double.parseDouble(getmaxUnitPrice()) * unitNum * 0.1;
        mMakeReserveBottomView.settv_money(NumberUtils.formatPrice(money.doubleValue()));
        // Freight does not use the price field; it is derived from the quantity string alone.
        mMakeReserveBottomView.settv_transport_money(mSelectDateModularView.getFreightMoney(mPlusMinusEditView.getNum()));
    }

    /**
     * Refreshes only the freight label from the current quantity and leaves the goods amount as it
     * is; it needs setData to have supplied both collaborators.
     */
    public void setTransportMoney() {
        mMakeReserveBottomView.settv_transport_money(mSelectDateModularView.getFreightMoney(mPlusMinusEditView.getNum()));
    }

    /**
     * The collaborators are stored before anything computes, because setUnitNum below triggers
     * changeMoney, which writes to the bottom view. A null response stores only the collaborators
     * and leaves the unit label, unitNum and reference text unchanged. A non-null response must
     * have a non-null getData().
     */
    public void setData(ReserveProductInfoPriceResponse mBeanValue,SelectDateModularView mSelectDateModularView,MakeReserveBottomView mMakeReserveBottomView) {
        this.bean = mBeanValue;
        this.mSelectDateModularView=mSelectDateModularView;
        this.mMakeReserveBottomView=mMakeReserveBottomView;
        if (bean != null) {
            // The unit suffix changes only when a name exists; otherwise tv_unit keeps its
            // previous text.
            if (!StringUtils.isEmpty(mBeanValue.getData().getUnitName())) {
                tv_unit.setText("/" + mBeanValue.getData().getUnitName());
            }
            setUnitNum(mBeanValue.getData().getUnitNum());
            // Uses Java's default double-to-string conversion: money 12.5 with unit kg shows
            // ￥12.5/kg, and 12.0 shows ￥12.0/kg. Zero money or a null unit name shows 暂无.
            if (bean.getData().getMoney() != 0.0 && bean.getData().getUnitName() != null) {
                baseSelectView_ptzkj.setInfo("￥" + bean.getData().getMoney() + "/" + bean.getData().getUnitName());
            } else {
                baseSelectView_ptzkj.setInfo("暂无");
            }
        }
    }


    /**
     * Raw quantity string from the plus/minus widget, possibly empty; it is not parsed here.
     */
    public String getQty() {
        return mPlusMinusEditView.getNum();
    }

    /**
     * Price text exactly as typed; an empty value makes changeMoney show a zero amount.
     */
    public String getmaxUnitPrice() {
        return edt_maxUnitPrice.getText().toString();
    }

    /**
     * Concatenation with "" turns the unit id into a string whatever its type.
     */
    public String getUnitID() {
        return "" + bean.getData().getUnitID();
    }

    /**
     * Setting the multiplier immediately recomputes the displayed amount, so the bottom view must
     * already be present.
     */
    public void setUnitNum(double unitNum) {
        this.unitNum = unitNum;
        changeMoney();
    }

    /**
     * Called by PlusMinusEditView when this view is the registered listener; it recomputes like
     * the anonymous listener does.
     */
    @Override
    public void numChangeListener() {
        changeMoney();
    }
}
