/*
 * Horizontal strip for one port category. initPortClass turns a HomePortClassInfo into
 * HomeResultBean entries: an optional header entry for the category itself, followed by entries
 * that each hold up to two results. It then sizes the RecyclerView, hands the list to
 * PortClassRecyclerViewAdapter, and shows a right-arrow hint when there are more than three
 * entries. Only the Context-only constructor inflates layout_portclass, and initPortClass looks
 * the views up again, so the layout's children must already be present.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.adapter.PortClassRecyclerViewAdapter;
import com.synero.gfresh.main.bean.HomePortClassInfo;
import com.synero.gfresh.main.bean.HomeResultBean;
import com.synero.gfresh.main.bean.HomeResultInfo;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePortClassView extends BaseLinearLayout implements PortClassRecyclerViewAdapter.OnItemClickLitener {


    RecyclerView recyclerview;

    private boolean isSlidingToLast;

    PortClassRecyclerViewAdapter adapter;

    ImageView img_rightarrow;

    /**
     * initPortClass appends to this list and never clears it, so each call adds to the entries
     * from earlier calls; the adapter receives this same list.
     */
    private List<HomeResultBean> resultBean = new ArrayList<>();

    public HomePortClassView(Context context) {
        super(context);
        initView();
    }

    public HomePortClassView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_portclass, this, true);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        img_rightarrow = (ImageView) findViewById(R.id.img_rightarrow);
    }

    /**
     * Results are paired two per item: even positions fill the upper slot, odd ones the lower slot.
     */
    public void initPortClass(HomePortClassInfo portClassInfo, String portId) {
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        img_rightarrow = (ImageView) findViewById(R.id.img_rightarrow);

        // A single row scrolling horizontally, so each entry is one column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        int type = portClassInfo.getType();
        String id = portClassInfo.getID();
        String img = portClassInfo.getPhoneImg();
        String path = portClassInfo.getPhoneFilePath();
        String color = portClassInfo.getPhoneColor();
        ManagerLog.d("------img = " + img + " path = " + path + " color = " + color);
        // A non-zero type gives the category a leading header entry carrying its name, id and
        // type; type 0 adds no header.
        if (type != 0) {
            ManagerLog.d("--------type = " + type + " id = " + id);
            HomeResultBean itemResultBean = new HomeResultBean();
            itemResultBean.setID(id);
            itemResultBean.setType(type);
            itemResultBean.setPortID(portId);
            itemResultBean.setName(portClassInfo.getCategoryName());
            itemResultBean.setColor(color);
            itemResultBean.setImg(img);
            itemResultBean.setPath(path);
            resultBean.add(itemResultBean);
        }

        // getResult() must be non-null; an empty list adds no pair entries.
        int resultSize = portClassInfo.getResult().size();

        // With 3 results, i=2 creates an entry with result 0 on top, i=3 puts result 1 below it,
        // and i=4 creates an entry with result 2 on top and nothing below. Starting at 2 makes the
        // first pass always create an entry, so the odd branch's get(size - 1) always finds the
        // pair entry from the previous pass, never the header.
        for (int i = 2; i < resultSize + 2; i++) {
            HomeResultBean itemResultBean = new HomeResultBean();
            itemResultBean.setItemtype(id);
            itemResultBean.setPortID(portId);
            // Pair entries carry type 0 and keep the category id in itemtype, unlike the header
            // entry.
            itemResultBean.setType(0);
            itemResultBean.setColor(color);
            itemResultBean.setImg(img);
            itemResultBean.setPath(path);
            if (i % 2 == 0) {
                itemResultBean.setUpResult((HomeResultInfo) portClassInfo.getResult().get(i - 2));
                resultBean.add(itemResultBean);
            } else {
                resultBean.get(resultBean.size() - 1).setDownResult((HomeResultInfo) portClassInfo.getResult().get(i - 2));
            }
        }
        // Full size is used when there are at least two entries or the only entry is a header; a
        // lone pair entry or an empty list gets half height.
        if (resultBean.size() > 1 || (resultBean.size() == 1 && resultBean.get(0).getType() != 0))
            reSizeRelative(recyclerview, false);
        else reSizeHalfHeightRelative(recyclerview);
        adapter = new PortClassRecyclerViewAdapter(getContext(), resultBean);
        adapter.setOnItemClickLitener(this);
        recyclerview.setAdapter(adapter);

        reSizeRelative(img_rightarrow, false);
        // The arrow shows only above three entries, for example a header plus three pair entries,
        // which means five or six results.
        if (resultBean.size() > 3)
            img_rightarrow.setVisibility(VISIBLE);
        else
            img_rightarrow.setVisibility(GONE);

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }


}
