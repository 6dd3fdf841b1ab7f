/*
 * Binds one third-party courier trace entry into a timeline row. The accept station is the title
 * and the accept time goes on the right. The connector lines are set from the row's index and the
 * list length. The fields are filled by OtherLogisticsTraceListView_ after inflation, so initdata
 * needs an inflated instance.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_otherlogisticstracelist)
public class OtherLogisticsTraceListView extends LinearLayout {

    private Context mContext;

    @ViewById
    TextView tv_typename;
    @ViewById
    TextView tv_info;
    @ViewById
    TextView tv_info_right;
    @ViewById
    LinearLayout lin_info;
    @ViewById
    View line1;
    @ViewById
    View line2;
    @ViewById
    View line3;
    @ViewById
    ImageView iv_logistic;


    public OtherLogisticsTraceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }


    public void initdata(OtherLogisticCodeTraceResponse.TracesBean mOtherLogisticsTraceBean, final int position, final int rows) {
        tv_info_right.setText(mOtherLogisticsTraceBean.getAcceptTime());
        tv_typename.setText(mOtherLogisticsTraceBean.getAcceptStation());
        // The first row keeps the space of the line above its dot but does not draw it.
        if (position == 0) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }

        // On the last row the lower line is hidden and line3 is removed. For example, with rows 4
        // this applies at position 3; a single row hides both ends.
        if (position == rows - 1) {
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.GONE);
        } else {
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        }

    }
}
