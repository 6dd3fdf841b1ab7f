/*
 * Lays out one checkbox per map entry in horizontal rows that wrap at the screen width minus 16dp,
 * and keeps a single selection among them. setData stores the map and runs initView, which
 * measures every item to count the rows needed (maxCount) and collect the item views in order.
 * addItem then fills exactly that many rows using the same width rule. Clicks go through
 * OnChkClickEvent, which updates mSelectPosition, rechecks the boxes with notifyAllItemView and
 * calls mOnSelectListener.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecSelectView extends LinearLayout {
    @SuppressLint("UseSparseArrays")
    private Map<Integer, String> mData = new HashMap<Integer, String>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mSelectPosition = 0;
    private WindowManager wm;
    /**
     * Screen width in pixels; it stays 0 in the layout editor, where the display is not read.
     */
    private int mSrcW;
    public OnSelectListener mOnSelectListener;
    private List<View> mItemViews = new ArrayList<View>();
    private int maxItemW;
    private LinearLayout mLlytRoot;
    private int maxOneRowItemCount = -1;
    /**
     * Row count: it starts at 1 and grows by one for each wrap found in initView, and addItem
     * builds exactly this many rows.
     */
    private int maxCount = 1;

    public SpecSelectView(Context context) {
        this(context, null);
    }

    public SpecSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (!isInEditMode()) {
            mSrcW = wm.getDefaultDisplay().getWidth();
        }
    }


    private void initView() {
        // A later setData replaces the earlier items and rows instead of adding to them.
        removeAllViews();
        mItemViews.clear();
        maxCount = 1;
        View rootView = mLayoutInflater.inflate(R.layout.single_select_chk_item, this);
        mLlytRoot = (LinearLayout) rootView.findViewById(R.id.single_select_root);
        if (mData == null || mData.size() == 0) {
            return;
        }

        // Worked example: a 1080px screen at density 3 gives 16dp = 48px and a budget of 1032.
        // Items of 500 and 400 leave 132, and a 300 item drives it to -168, so a second row starts
        // with 1032 and the 300 item is retried there, leaving 732.
        int surplusW = mSrcW - dip2px(mContext, 16);
        for (int i = 0; i < mData.size(); i++) {
            View itemView = mLayoutInflater.inflate(R.layout.item_single_select, null, false);
            CheckBox chkItem = (CheckBox) itemView.findViewById(R.id.single_select_chk);
            chkItem.setOnClickListener(new OnChkClickEvent());
            chkItem.setText(mData.get(i));
            chkItem.setTag(i);
            chkItem.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            measureView(itemView);
            int itemW = itemView.getMeasuredWidth();
            surplusW -= itemW;
            if (surplusW < 0) {
                maxCount++;
                //一行放不下，重新换行
                surplusW = mSrcW - dip2px(mContext, 16);
                // An item wider than a whole row is kept in sequence without a retry, and the
                // items after it start from the full budget again.
                if (itemW > surplusW) {
                    //当前自身长度超出一个屏，也放入view集合
                    mItemViews.add(itemView);
                } else {


                    // Cancels the loop's increment so the same item is measured again at the start
                    // of the new row.
                    i--;
                }


            } else {
                mItemViews.add(itemView);
            }
        }
        addItem();


    }

    /**
     * Replays initView's width arithmetic, so each row breaks at the same item that caused a wrap.
     * index carries the next unplaced item from one row to the next.
     */
    private void addItem() {
        int surplusW = mSrcW - dip2px(mContext, 16);
        int index = 0;
        for (int k = 0; k < maxCount; k++) {
            LinearLayout mllytChildRoot = getNewRow();
            // After initView, mItemViews holds one view per map entry, so bounding this loop by
            // mData's size lines up with it.
            for (int m = index; m < mData.size(); m++) {
                index++;
                View itemView = mItemViews.get(m);
                int itemW = itemView.getMeasuredWidth();
                surplusW -= itemW;
                if (surplusW < 0) {
                    //一行放不下，重新换行
                    surplusW = mSrcW - dip2px(mContext, 16);
                    if (itemW > surplusW) {
                        //当前自身长度超出一个屏，也放入当前行
                        resetItemWidth(itemView, itemW);
                        mllytChildRoot.addView(itemView);
                    } else {
                        // Leaves the overflowing item unplaced so the next row starts with it.
                        index--;
                        break;

                    }

                } else {
                    resetItemWidth(itemView, itemW);
                    mllytChildRoot.addView(itemView);
                }
            }
            mLlytRoot.addView(mllytChildRoot);
        }
    }

    /**
     * 宽度超出屏幕宽度时限制为屏幕宽度
     *
     * @param itemView
     */
    private void resetItemWidth(View itemView, int width) {
        LinearLayout mLlytRoot = (LinearLayout) itemView.findViewById(R.id.item_single_select_root);
        int finalWidth;
        if (width > ScreenUtils.getScreenWidth(mContext)) {
            finalWidth = ScreenUtils.getScreenWidth(mContext);
        } else {
            finalWidth = width;
        }
        // New params replace the inflated ones, so any margins the layout gave this root are not
        // kept.
        mLlytRoot.setLayoutParams(new LinearLayout.LayoutParams(finalWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    private LinearLayout getNewRow() {
        LinearLayout llytRow = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llytRow.setOrientation(LinearLayout.HORIZONTAL);
        llytRow.setLayoutParams(params);
        return llytRow;
    }

    public void setData(Map<Integer, String> data) {
        this.mData = data;
        initView();
    }
    /**
     * When false, tapping the item that is already selected only keeps it checked and does not
     * notify the listener; when true, repeat taps go through.
     */
    private boolean isFinal ;
    public void setData(Map<Integer, String> data,boolean isFinal) {
        this.isFinal=isFinal;
        this.mData = data;
        initView();

    }

    /**
     * 选择改变后刷新所有item状态
     */
    public void notifyAllItemView(int index) {
        // Checks only the item whose tag equals mSelectPosition and clears the others.
        for (View itemView : mItemViews) {
            CheckBox chkItem = (CheckBox) itemView.findViewById(R.id.single_select_chk);
            if ((Integer) chkItem.getTag() != mSelectPosition) {
                chkItem.setChecked(false);
            } else {
                chkItem.setChecked(true);
            }
        }
    }


    /**
     * 将指定位置的item设为选中
     */
    public void notifyItemViewChecked(int position) {
        // The position must index mItemViews; this neither clears other boxes nor changes
        // mSelectPosition.
        if (mItemViews.size() > 0) {
            CheckBox chkItem = (CheckBox) mItemViews.get(position).findViewById
                    (R.id.single_select_chk);
            chkItem.setChecked(true);
        }
    }

    /**
     * Only the index is reset; the checkbox states stay as they are until notifyAllItemView runs.
     */
    public void initSelectPosition() {
        mSelectPosition = 0;
    }

    private class OnChkClickEvent implements OnClickListener {
        @Override
        public void onClick(View v) {
            CheckBox chkClicked = (CheckBox) v;
            int clickIndex = (int) chkClicked.getTag();
            // The CheckBox has already toggled itself before onClick runs, so tapping the selected
            // box would uncheck it; this restores the check.
            if (mSelectPosition==clickIndex&&!isFinal){
                chkClicked.setChecked(true);
            }else{
                mSelectPosition = clickIndex;
                // The box is unchecked here only after a repeat tap with isFinal true; the other
                // boxes are then left alone, but the listener still fires.
                if (chkClicked.isChecked()) {
                    notifyAllItemView(mSelectPosition);
                }
                // mOnSelectListener must be set before the first click that reaches this branch.
                mOnSelectListener.onSelect(mSelectPosition);
            }

        }
    }


    public interface OnSelectListener {
        void onSelect(int index);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * 估算view宽高
     */
    public void measureView(View view) {
        if (view == null) {
            return;
        }
        // UNSPECIFIED in both directions yields the item's natural size with no screen limit,
        // which the wrap arithmetic relies on.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16dp at density 3 gives 48 + 0.5, which truncates to 48.
        return (int) (dpValue * scale + 0.5f);
    }
}
