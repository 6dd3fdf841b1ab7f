/*
 * Shows arrival dates as a horizontal RecyclerView and reports taps as DATE changes. The
 * constructor inflates layout_portdate and sets up the adapter and click handler. setPortDateData
 * then refills the list that the adapter was built with. A tap marks the item as selected, redraws
 * the list and passes its position to the outer listener.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.adapter.PortDateAdapter;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity.OnDetailChangeListener;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PortDateSelectView extends BaseLinearLayout {
    private Context context;
    private PortDateAdapter adapter;
    /**
     * Changed only in place by clear and addAll, never reassigned, so it stays the list object
     * passed to the adapter.
     */
    private List<ProductDetailResponse.DataBean.ArriveDateListBean> data = new ArrayList<>();
    RecyclerView recyclerview_horizontal;

    public PortDateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_portdate, this, true);
        recyclerview_horizontal = (RecyclerView) findViewById(R.id.recyclerview_horizontal);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_horizontal.setLayoutManager(mLayoutManager);
        adapter = new PortDateAdapter(context, data);
        recyclerview_horizontal.setAdapter(adapter);
        adapter.setOnItemClickListener(new PortDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is set before the listener is told, so the redraw shows the new
                // choice even if the listener reloads other views.
                adapter.setSelectId(position);
                adapter.notifyDataSetChanged();
                if (onDetailChangeListener != null) {
                    onDetailChangeListener.onChange(ProductDetailActivity.DetailChangeStatus.DATE, position);
                }
            }
        });
    }

    /**
     * 到达日期
     */
    public void setPortDateData(List<ProductDetailResponse.DataBean.ArriveDateListBean> beans) {
        // A null list is ignored and keeps the current dates and selection. An empty list clears
        // the dates and still sets the selection to 0.
        if (beans != null) {
            data.clear();
            data.addAll(beans);
            // Resets the selection to the first date without notifying the listener; the caller
            // must refresh dependent views itself.
            adapter.setSelectId(0);
            adapter.notifyDataSetChanged();
        }
    }

    private OnDetailChangeListener onDetailChangeListener;

    public OnDetailChangeListener getOnDetailChangeListener() {
        return onDetailChangeListener;
    }

    public void setOnDetailChangeListener(OnDetailChangeListener onDetailChangeListener) {
        this.onDetailChangeListener = onDetailChangeListener;
    }

}
