/*
 * Filter bar with a toggle button, a reset button and a summary line. tv_filter flips
 * FilterStatusCount between 0 and 1, reports FILTERCONFIRM on entering 1 and FILTER on returning
 * to 0, and then updates the labels; tv_reset reports RESET. Both clicks call
 * filterStatusListener, so it must be set before the first click.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_filter)
public class AuctionFilterView extends BaseLinearLayout {

    public interface OnFilterStatusListener {

        void onStatusChanged(FilterStatus status);
    }

    public enum FilterStatus {
        FILTER, RESET, FILTERCONFIRM;
    }

    @ViewById
    TextView tv_filter;

    @ViewById
    TextView tv_reset;

    @ViewById
    TextView tv_filter_type;

    /**
     * 0 means idle: the button reads filter and reset is hidden. 1 means choosing: the button
     * reads confirm and reset is shown.
     */
    private int FilterStatusCount = 0;

    private OnFilterStatusListener filterStatusListener;

    private Context context;

    public OnFilterStatusListener getFilterStatusListener() {
        return filterStatusListener;
    }

    public void setFilterStatusListener(OnFilterStatusListener filterStatusListener) {
        this.filterStatusListener = filterStatusListener;
    }

    @Click
    void tv_filter() {

        FilterStatusCount = FilterStatusCount == 0 ? 1 : 0;
        if (FilterStatusCount == 0) {

            filterStatusListener.onStatusChanged(FilterStatus.FILTER);
        } else {

            filterStatusListener.onStatusChanged(FilterStatus.FILTERCONFIRM);
        }

        setFilterStatus();
    }

    @Click
    void tv_reset() {

        filterStatusListener.onStatusChanged(FilterStatus.RESET);
    }

    public AuctionFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Context is kept for the string lookups in setFilterType and setFilterStatus.
        this.context = context;
    }


    public void initFilter() {

    }

    /**
     * 设置过滤条件,用/隔开
     *
     *
     * @param ports
     * @param brand
     * @param cate
     * @param qtydate
     */
    public void setFilterType(String ports ,String brand, String cate, String qtydate) {

        // Each empty part falls back to a string resource. Every part after the first gets a
        // leading slash, so the line reads ports/brand/cate/date.
        if (TextUtils.isEmpty(ports)) ports =  context.getString(R.string.g_ports);
        if (TextUtils.isEmpty(brand)) brand = "/" + context.getString(R.string.g_brands);
        else brand = "/" + brand;
        if (TextUtils.isEmpty(cate)) cate = "/" + context.getString(R.string.g_cate);
        else cate = "/" + cate;
        if (TextUtils.isEmpty(qtydate)) qtydate = "/" + context.getString(R.string.g_qtydate);
        else qtydate = "/" + qtydate;

        tv_filter_type.setText(ports + brand + cate + qtydate);
    }

    private void setFilterStatus() {

        if (FilterStatusCount == 0) {

            tv_filter.setText(context.getString(R.string.g_filter));
            tv_reset.setVisibility(GONE);
        } else {

            tv_filter.setText(context.getString(R.string.g_confilm));
            tv_reset.setVisibility(VISIBLE);
        }
    }
}
