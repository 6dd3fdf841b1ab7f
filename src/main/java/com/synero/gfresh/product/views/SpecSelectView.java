/*
 * A single-choice list of CheckBoxes built from a map of index to label and wrapped into as many
 * rows as the screen width needs. setData stores the map and runs initView, which measures each
 * item at its natural width, counts the rows into maxCount and stores the items in key order.
 * addItem then repeats the same width test to place the items into rows. A tap updates
 * mSelectPosition, checks only that item and reports its index to the listener.
 */
package com.synero.gfresh.product.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 单选列表控件
 * </p>
 */
public class SpecSelectView extends LinearLayout {

    /**
     * Keys are read as 0 to size minus 1; each key becomes its item's tag and the index given to
     * the listener.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, String> mData = new HashMap<>();
    public OnSelectListener mOnSelectListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LinearLayout mLlytRoot;
    /**
     * Not reset by setData, only by initSelectPosition.
     */
    private int mSelectPosition = 0;
    /**
     * When true, tapping the chosen item again lets it uncheck and still notifies the listener.
     */
    private boolean isFinal;
    private List<View> mItemViews = new ArrayList<>();
    private int mSrcW;
    private int maxItemW;
    private WindowManager wm;
    private int maxOneRowItemCount = -1;
    /**
     * Row count found by initView and consumed by addItem.
     */
    private int maxCount = 1;

    /**
     * Goes through the XML constructor, which sets mContext, the inflater and mSrcW that initView
     * relies on.
     */
    public SpecSelectView(Context context) {
        this(context, null);
    }

    public SpecSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕宽
        if (!isInEditMode()) {
            // Stays 0 in the layout editor.
            mSrcW = wm.getDefaultDisplay().getWidth();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // A later setData replaces the earlier items and rows instead of adding to them.
        removeAllViews();
        mItemViews.clear();
        maxCount = 1;
        // With this view as root, the layout is attached here and this view is returned, so the
        // row container is found inside it.
        View rootView = mLayoutInflater.inflate(R.layout.single_select_chk_item, this);
        mLlytRoot = (LinearLayout) rootView.findViewById(R.id.single_select_root);

        if (mData == null || mData.size() == 0)
            return;

        //默认使用屏幕宽度显示，如果一个条目数据总长超出则换行显示
        //需要计算左右缝隙 参数-（左右缝隙dp）
        int remainingW = mSrcW - dip2px(mContext, 16);

        // Example with a 1080 px screen at density 3 (16 dp is 48 px, leaving 1032 px): items of
        // 400 px leave 632, 232, then -168. The third item therefore starts row 2, the width
        // resets to 1032, and i-- retries it, leaving 632.
        for (int i = 0; i < mData.size(); i++) {
            View contentView = mLayoutInflater.inflate(R.layout.item_single_select, null, false);
            CheckBox chkItem = (CheckBox) contentView.findViewById(R.id.single_select_chk);
            chkItem.setOnClickListener(new OnChkClickEvent());
            chkItem.setText(mData.get(i));
            chkItem.setTag(i);
            //隐藏显示不完全的文本
            chkItem.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            // UNSPECIFIED specs give the item its natural width, unrestricted by this view.
            measureView(contentView);
            int w = contentView.getMeasuredWidth();
            //从剩余宽度里减去整个条目的宽度再比较剩余宽度还有多少 有 -》 加入集合 没有-》换行
            remainingW -= w;
            //视图宽度不够的情况下，换行显示
            if (remainingW < 0) {
                maxCount++;
                //如果条目宽度大于屏幕也不换行
                remainingW = mSrcW - dip2px(mContext, 16);
                // An item wider than a full row is stored at once instead of retried, and the next
                // item starts from a full row.
                if (w > remainingW) {
                    mItemViews.add(contentView);
                    continue;
                }
                i--;
            } else {
                mItemViews.add(contentView);
            }
        }
        addItem();
    }

    private void addItem() {
        // Shared across rows, so each row continues where the previous one broke off.
        int position = 0;
        //需要计算左右缝隙 参数-（左右缝隙dp）
        int remainingW = mSrcW - dip2px(mContext, 16);
        for (int k = 0; k < maxCount; k++) {
            LinearLayout llytTemp;
            llytTemp = getNewRow();
            for (; position < mData.size(); position++) {
                //准备添加视图
                View view = mItemViews.get(position);
                int w = view.getMeasuredWidth();
                //比较剩余宽度还有多少 有 -》 加入集合 没有-》换行
                remainingW -= w;
                //视图宽度不够的情况下，换行显示
                if (remainingW < 0) {
                    //如果条目宽度大于屏幕也不换行
                    remainingW = mSrcW - dip2px(mContext, 16);
                    if (w <= remainingW) {
                        // The item that did not fit starts the next row and is subtracted there;
                        // an item wider than a full row is added to the current row instead.
                        break;
                    }
                }
                resetItemWidth(view, w);
                llytTemp.addView(view);
            }
            mLlytRoot.addView(llytTemp);
        }
    }

    private void resetItemWidth(View view, int w) {
        LinearLayout llytRoot = (LinearLayout) view.findViewById(R.id.item_single_select_root);
        // A 1200 px item on a 1080 px screen is set to 1080 px.
        if (w > ScreenUtils.getScreenWidth(mContext))
            w = ScreenUtils.getScreenWidth(mContext);
        LayoutParams layoutParams = new LayoutParams(w, LayoutParams.MATCH_PARENT);
        llytRoot.setLayoutParams(layoutParams);
    }

    private LinearLayout getNewRow() {
        LinearLayout llytTemp = new LinearLayout(mContext);
        LinearLayout.LayoutParams llytTempParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llytTemp.setOrientation(HORIZONTAL);
        llytTemp.setLayoutParams(llytTempParams);
        return llytTemp;
    }

    /**
     * 设置数据源
     */
    public void setData(Map<Integer, String> mData) {
        // Rebuilds all rows; the selection index and isFinal keep their earlier values.
        this.mData = mData;
        initView();
    }

    /**
     * 设置数据源及isFinal标记
     */
    public void setData(Map<Integer, String> mData, boolean isFinal) {
        this.isFinal = isFinal;
        this.mData = mData;
        initView();
    }

    /**
     * 切换checkbox，仅当前选择的条目为选中状态
     *
     * @param position 选择条目的索引
     */
    public void notifyAllItemView(int position) {
        for (View view : mItemViews) {
            CheckBox chkItem = (CheckBox) view.findViewById(R.id.single_select_chk);
            //切换当前点击的chkitem为选中状态，其他均为非选中状态
            if ((int) chkItem.getTag() != mSelectPosition) {
                chkItem.setChecked(false);
            } else {
                chkItem.setChecked(true);
            }
        }
    }

    /**
     * 通知选择item为选中状态
     */
    public void notifyItemViewChecked(int position) {
        // Checks the item at that list index without unchecking others.
        if (mItemViews.size() > 0)
            ((CheckBox) mItemViews.get(position).findViewById(R.id.single_select_chk)).setChecked(true);
    }

    /**
     * 重置当前选择的索引为0
     */
    public void initSelectPosition() {
        mSelectPosition = 0;
    }

    /**
     * 对checkbox点击事件处理
     */
    private class OnChkClickEvent implements OnClickListener {

        @Override
        public void onClick(View v) {
            CheckBox chkItem = (CheckBox) v;
            int position = (int) chkItem.getTag();

            //继续点击当前一选中的选项不可以取消选择
            if (mSelectPosition == position && !isFinal) {
                // The CheckBox toggled itself before onClick, so this undoes the uncheck.
                chkItem.setChecked(true);
            }
            //选中新的选项并通知监听
            else {
                mSelectPosition = position;
                if (chkItem.isChecked()) {
                    notifyAllItemView(mSelectPosition);
                }
                // Called without a null check, so setOnSelectListener must come before any tap.
                mOnSelectListener.onSelect(mSelectPosition);
            }
        }
    }

    /**
     * <p>定义选择接口</p>
     */
    public interface OnSelectListener {

        /**
         * 选择某选项
         *
         * @param position 选择项的索引
         */
        void onSelect(int position);

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void measureView(View view) {
        if (view == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 3 gives 48.5, which the cast makes 48.
        return (int) (dpValue * scale + 0.5f);
    }
}
