package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

/**
 * Header中所有Item的父类
 */
public abstract class HeaderViewInterface<T> {

    /**
     * The Activity used both for inflating and for launching screens from subclasses.
     */
    protected Activity mContext;  //上下文
    protected LayoutInflater mInflate; //获取View
    protected T mEntity; //需要显示的数据
    /**
     * 初始化属性
     *
     * @param context
     */
    public HeaderViewInterface(Activity context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    /**
     * 得到具体的view
     * @param lv ListView
     */
    protected abstract void getView(T entity, ListView lv);

	/**
	 * 适配ItemView视图
     *
     * @param entity 需要显示的数据
	 * @return
	 */
    public boolean fillView(T entity, ListView lv) {
        // The entity is stored before getView builds the header and adds it to the ListView. The
        // return value is always true.
        mEntity = entity;
        getView(mEntity, lv);
        return true;

	}
}
