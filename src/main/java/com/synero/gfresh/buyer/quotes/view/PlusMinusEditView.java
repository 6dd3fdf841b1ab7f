/*
 * Quantity stepper: an editable number between a minus and a plus button. afterView installs an
 * input filter, number-only input and the starting value of 1, then attaches the listeners. Plus
 * and minus read the current text, change it by one and notify the host's NumChange callback. A
 * text watcher also notifies that callback on every edit. Both buttons first require a logged-in
 * account; otherwise they open the login screen and leave the value unchanged.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.CashierInputFilter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_plus_minus_edit)
public class PlusMinusEditView extends LinearLayout {
    private Context mContext;
    /**
     * Working copy of the count, reread from the text before each step. Its initial 1 is only what
     * initView shows.
     */
    private int num = 1;
    NumChange mNumChange;
    @ViewById
    EditText tvNum;
    @ViewById
    LinearLayout linMinus;
    @ViewById
    LinearLayout linPlus;

    public PlusMinusEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlusMinusEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

    }

    @AfterViews
    void afterView() {
        InputFilter[] filters = {new CashierInputFilter()};
        tvNum.setFilters(filters);
        // initView runs before initListener, so the initial "1" is set before the watcher exists.
        // That text therefore never reaches mNumChange, which the host may not have set yet.
        initView();
        initListener();
    }

    private void initView() {
        tvNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvNum.setText(String.valueOf(num));
    }

    private void initListener() {
        linPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                initPlus();
            }
        });
        linMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                initMinus();
            }
        });
        tvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including the setText calls in initMinus, initPlus and
                // setNum. mNumChange must be set before any of these run.
                mNumChange.numChangeListener();
            }
        });
    }

    private void initMinus() {
        if (!AccountUtils.getInstance().isLogin()) {
            LoginActivity.launch(mContext);

        } else {
            // Empty text counts as 0.
            if (TextUtils.isEmpty(tvNum.getText().toString())) {
                num = 0;
            } else {
                num = Integer.parseInt(tvNum.getText().toString());
            }
            // Values of 1 or less are left alone. From 3 a tap gives 2; from 1 or from empty text
            // nothing changes.
            if (num > 1) {
                num--;
                tvNum.setText(String.valueOf(num));
                // Because of the watcher above, the callback runs twice per tap: once from setText
                // and once here.
                mNumChange.numChangeListener();
            }
        }
    }

    private void initPlus() {
        if (!AccountUtils.getInstance().isLogin()) {
            LoginActivity.launch(mContext);

        } else {
            if (TextUtils.isEmpty(tvNum.getText().toString())) {
                num = 0;
            } else {
                // parseInt throws on text that is not a whole number within int range.
                num = Integer.parseInt(tvNum.getText().toString());
            }
            // From empty text a tap gives 1; from 5 it gives 6.
            num++;
            tvNum.setText(String.valueOf(num));
            mNumChange.numChangeListener();
        }
    }

    public String getNum() {
        // Empty text reads as "0". Otherwise the raw text is returned without parsing.
        return TextUtils.isEmpty(tvNum.getText().toString()) ? "0"
                : tvNum.getText().toString();
    }

    public void setNum(int num) {
        // Goes through the watcher, so the callback fires. The num field is not updated until the
        // next tap rereads the text.
        tvNum.setText(num + "");
    }

    public void setNumChangeListener(NumChange numChange) {
        this.mNumChange = numChange;
    }

    public interface NumChange {
        void numChangeListener();
    }
}
