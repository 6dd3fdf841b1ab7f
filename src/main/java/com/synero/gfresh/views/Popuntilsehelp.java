/*
 * A focusable drop-down PopupWindow that lists ports through a PopWindowAdapter built over the
 * internal list. changeData and changeDataNew append to that list, then call init on the adapter
 * and refresh it. Tapping a row dismisses the popup and then reports the row position to the
 * registered listener, if one is set.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.main.adapter.PopWindowAdapter;
import com.synero.gfresh.main.bean.HomePortListInfo;

import java.util.ArrayList;
import java.util.List;

public class Popuntilsehelp extends PopupWindow {
    private List<HomePortListInfo> list = new ArrayList<>();
    private List<HomePageBean.PortListBean> list2= new ArrayList<>();
    private PopWindowAdapter adapter;
    private Context mContext;
    /**
     * The popup width in pixels, taken from the constructor. The height always wraps its content.
     */
    private int width =0;
    public Popuntilsehelp(Context context,int width) {
        super(context);
        this.mContext = context;
        this.width=width;
        initView(this.width);
    }

    private void initView(int width ) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_list,null);
        this.setContentView(view);
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Some background drawable is needed for taps outside the popup to dismiss it; this empty
        // BitmapDrawable, together with setOutsideTouchable, provides that.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        ListView listView = (ListView) view.findViewById(R.id.list_pop);
        adapter = new PopWindowAdapter(mContext, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

               // Dismissal happens before the callback, so the listener runs with the popup
               // already closed.
               dismiss();
                if(listener!=null){
                    listener.onPopupWindowItemClick(position);
                }
            }
        });
    }

    public void setOnPopupWindowClickListener(
            OnPopupWindowClickListener listener) {
        this.listener = listener;
    }

    private OnPopupWindowClickListener listener;

    public void changeData(List<HomePortListInfo> l) {
        // Items are appended, not replaced: passing the same list twice shows each port twice.
        list.addAll(l);
        adapter.init();
        adapter.notifyDataSetChanged();
    }

    public void changeDataNew(List<HomePageBean.PortListBean> l) {
        list2.addAll( l);
        // The adapter reads only list, so each port is copied into it as well.
        for (HomePageBean.PortListBean port : l) {
            HomePortListInfo info = new HomePortListInfo();
            info.setID(port.getId());
            info.setPort(port.getPort());
            list.add(info);
        }

        adapter.init();
        adapter.notifyDataSetChanged();
    }
    public void selectposition(int position)
    {
        // init runs before the given position is marked in the adapter's mSelect, and the list is
        // refreshed afterwards.
        adapter.init();
        adapter.mSelect.add(position, true);
        adapter.notifyDataSetChanged();

    }
    public interface OnPopupWindowClickListener {
        void onPopupWindowItemClick(int position);
    }

}
