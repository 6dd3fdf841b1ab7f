/*
 * Shows a list of spec strings in a CustomListView, with one item highlighted through the
 * adapter's select index. Tapping an item moves the highlight there and reports its position to
 * the optional OnDetailChangeListener with the DATE status. init runs in the constructor and must
 * come before setPackSpecData, because the adapter is built over the data list that
 * setPackSpecData later refills.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.adapter.SpecSelectAdapter;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.views.BaseLinearLayout;
import com.synero.gfresh.views.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class SpecSelectListView extends BaseLinearLayout{
    private ProductDetailActivity.OnDetailChangeListener onDetailChangeListener;
    private SpecSelectAdapter adapter;
    private Context context;
    CustomListView listView;
    /**
     * Passed to the adapter in init and afterwards only cleared and refilled by setPackSpecData,
     * never reassigned.
     */
    private List<String> data = new ArrayList<>();

    public SpecSelectListView(Context context , AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        init();

    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.layout_spceselect_listview, this, true);
        listView = (CustomListView) findViewById(R.id.listView);
        adapter = new SpecSelectAdapter(context, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectIndex(position);
                adapter.notifyDataSetChanged();
                // The listener is optional; with none set, a tap only moves the highlight.
                if (onDetailChangeListener != null)
                    onDetailChangeListener.onChange(ProductDetailActivity.DetailChangeStatus.DATE,position);
            }
        });
    }
    public void setPackSpecData(List<String>packSpecData){
        // A null argument keeps the current items and selection but still refreshes the list.
        if(packSpecData!=null){
            data.clear();
            data.addAll(packSpecData);
            // Each new data set puts the highlight back on the first item, even when the new list
            // is empty.
            adapter.setSelectIndex(0);
        }
        adapter.notifyDataSetChanged();
    }

    public ProductDetailActivity.OnDetailChangeListener getOnDetailChangeListener() {
        return onDetailChangeListener;
    }

    public void setOnDetailChangeListener(ProductDetailActivity.OnDetailChangeListener onDetailChangeListener) {
        this.onDetailChangeListener = onDetailChangeListener;
    }
}
