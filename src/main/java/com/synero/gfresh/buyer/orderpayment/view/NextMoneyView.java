/*
 * Shows a money amount after formatting it with NumberUtils.formatPrice, and also passes the
 * displayed string to setText.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_paymentnext_money)
public class NextMoneyView extends BaseLinearLayout {
    public NextMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById
    TextView tv_money;

    @AfterViews
    void afterView() {

    }

    public void setData(String moneystr) {
        tv_money.setText(NumberUtils.formatPrice(moneystr));
        // Reading back from tv_money makes the stored text match exactly what is on screen.
        setText(tv_money.getText().toString());
    }
}
