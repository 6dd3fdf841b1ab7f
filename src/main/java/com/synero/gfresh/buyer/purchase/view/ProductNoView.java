/*
 * Shows an empty-state message with an optional action button, using fields that are bound before
 * afterView runs. Callers set the texts through setTvMessagedata and register a RefreshListener,
 * which receives each press of the button.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 备注：没有数据的View
 */
@EViewGroup(R.layout.view_product_no)
public class ProductNoView extends LinearLayout {

    private Context mContext;

    private RefreshListener mRefreshListener;

    @ViewById
    TextView tv_message;
    @ViewById
    LinearLayout lin_root;
    @ViewById
    Button btn_refresh;

    public ProductNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    @AfterViews
    void afterView() {
        // Returning true consumes every touch on the root, so taps do not fall through to views
        // lying behind this one.
        lin_root.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Must be called after the views are bound, because it writes to tv_message and btn_refresh
     * directly.
     */
    public void setTvMessagedata(String message,String buttontxt) {
        tv_message.setText(message);
        // A null or empty button text hides the button rather than showing a blank one.
        if (TextUtils.isEmpty(buttontxt)){
            btn_refresh.setVisibility(GONE);
        }else {
            btn_refresh.setText(buttontxt);
        }
    }

    /**
     * Forwards the press to the listener from setRefreshListener, so that listener has to be set
     * before the button can be tapped.
     */
    @Click(R.id.btn_refresh)
    public void btn_refresh() {
        mRefreshListener.refresh();
    }

    public interface RefreshListener {
        void refresh();
    }

    public void setRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }

}
