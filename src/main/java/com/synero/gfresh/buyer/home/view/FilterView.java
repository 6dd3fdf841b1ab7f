/*
 * Drop-down filter bar for product lists. The three header tabs only report their index (0, 1, 2)
 * through OnFilterClickListener, and the caller then opens a panel with showFilterLayout(1 or 2).
 * The panel slides down over a mask. Each FilterEntity carries a selected flag for the current
 * display and a sure flag for the committed choice. Opening a panel copies sure into selected, so
 * unconfirmed picks are dropped, and committing writes sure back and passes the chosen key(s) to a
 * listener. setFilterData must come before any panel opens, since the adapters need the lists and
 * the activity. A separate tag row (filter_scroll_detail) reports taps through FilterSelectEvent
 * on EventBus.
 */
package com.synero.gfresh.buyer.home.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.FilterOneAdapter;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.product.view.FilterDetailScrollView;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品列表筛选栏：左侧多选列表（规格，确定后提交），右侧单选列表（排序，点击即提交），顶部日期标签
 */
@EViewGroup(R.layout.view_filter_layout)
public class FilterView extends LinearLayout implements View.OnClickListener {

    @ViewById(R.id.ll_category)
    LinearLayout llCategory;
    @ViewById(R.id.tv_category)
    TextView tvCategory;
    @ViewById(R.id.iv_category_arrow)
    ImageView ivCategoryArrow;

    @ViewById(R.id.ll_sort)
    LinearLayout llSort;
    @ViewById(R.id.tv_sort)
    TextView tvSort;
    @ViewById(R.id.iv_sort_arrow)
    ImageView ivSortArrow;

    @ViewById(R.id.ll_filter)
    LinearLayout llFilter;
    @ViewById(R.id.tv_filter)
    TextView tvFilter;
    @ViewById(R.id.iv_filter_arrow)
    ImageView ivFilterArrow;

    @ViewById(R.id.view_mask_bg)
    View viewMaskBg;
    @ViewById(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @ViewById(R.id.ll_content_list_view)
    LinearLayout llContentListView;
    @ViewById(R.id.lv_left)
    ListView lvLeft;
    @ViewById(R.id.lv_right)
    ListView lvRight;
    @ViewById(R.id.lin_left)
    LinearLayout lin_left;//左边
    @ViewById(R.id.lin_right)
    LinearLayout lin_right;//右边

    @ViewById
    FilterScrollView filter_scroll;
    @ViewById
    FilterDetailScrollView filter_scroll_detail;//详情筛选标签滚动栏

    @ViewById(R.id.tv_leftsure)
    TextView tv_leftsure;//确定按钮
    @ViewById(R.id.tv_sure)
    TextView tv_sure;//确定按钮

    /**
     * Rebuilt each time the left panel opens, so it always reflects the lists as they are then.
     */
    private FilterOneAdapter sortAdapter;
    private FilterOneAdapter filterAdapter;

    private Context mContext;
    private Activity mActivity;
    private boolean isStickyTop = false;
    private boolean isShowing = false;
    /**
     * True while a panel is open through showFilterLayout; it drives the open/close toggle.
     */
    private boolean isVisiable = false;
    /**
     * Which panel was last requested: 1 is left, 2 is right. Blank-area commits use it.
     */
    private int indexFilter = 1;
    /**
     * Height measured by the last show(); hide() animates by it, and it is 0 before any show.
     */
    private int panelHeight;
    /**
     * Index of the highlighted tag in the detail row; it is kept across data refreshes.
     */
    private int selectIndex = 0;
    /**
     * True means a left tap commits at once. setLeftMultiselect turns it off for multi-select with
     * a confirm button.
     */
    private boolean leftFlag = true;

    /**
     * Caller-owned lists; the view changes their selected/sure flags in place.
     */
    private List<FilterEntity> leftList;
    private List<FilterEntity> rightList;

    private OnFilterClickListener onFilterClickListener;
    private OnItemSortClickListener onItemSortClickListener;
    private OnItemFilterClickListener onItemFilterClickListener;
    private onTopItemDetailClickListener mClickDetailListener;

    private void init(Context context) {
        // Registration is needed for onEvent to receive FilterSelectEvent from the detail tag row.
        EventBus.getDefault().register(this);
        mContext = context;
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @AfterViews
    void afterView() {
        // Both mask and panel start hidden; they become visible only through show().
        viewMaskBg.setVisibility(View.GONE);
        llContentListView.setVisibility(View.GONE);
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        viewMaskBg.setOnClickListener(this);
        // Taps on the panel's empty area close it like the mask does, committing pending left
        // picks in multi-select mode.
        llContentListView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                blankHide();
            }
        });
    }

    @Subscribe
    public void onEvent(FilterSelectEvent event) {
        // Only events typed "detail" are handled (type must be non-null). Tapping the tag that is
        // already selected is ignored, so the listener fires once per change.
        if (mClickDetailListener != null && event.type.equals("detail")) {
            if (selectIndex != event.position) {
                selectIndex = event.position;
                mClickDetailListener.onItemClick(selectIndex);
            }
        }
    }

    public FilterDetailScrollView filter_scroll_detail() {
        return filter_scroll_detail;
    }

    public void setDataForTopDetail(List<FilterEntity> listHead, CustomHorizontalScrollView customHorizontalScrollView) {
        // A null list hides the row. Otherwise the current selectIndex is passed in, so a refresh
        // keeps the same tag highlighted.
        filter_scroll_detail.setVisibility(VISIBLE);
        if (listHead == null) {
            filter_scroll_detail.setVisibility(GONE);
            return;
        }
        filter_scroll_detail.setFilterScrollData(listHead, selectIndex, "detail");
        filter_scroll_detail.setScrollView(customHorizontalScrollView);
    }

    @Override
    public void onClick(View view) {
        // The tabs do not open panels themselves; the listener decides what index 0, 1 or 2 should
        // show.
        switch (view.getId()) {
            case R.id.ll_category:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(0);
                }
                break;
            case R.id.ll_sort:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(1);
                }
                break;
            case R.id.ll_filter:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(2);
                }
                break;
            case R.id.view_mask_bg:
                blankHide();
                break;
        }
    }

    /**
     * Returns all three tabs to their normal colour and arrow; setSortAdapter and setFilterAdapter
     * then highlight the active one.
     */
    private void resetFilterStatus() {
        tvCategory.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivCategoryArrow.setImageResource(R.drawable.g_home_up_arrow);

        tvSort.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivSortArrow.setImageResource(R.drawable.g_home_up_arrow);

        tvFilter.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivFilterArrow.setImageResource(R.drawable.g_home_up_arrow);
    }

    public void setTextLeft(String name) {
        tvSort.setText(name);
    }

    public void setTextRight(String name) {
        tvFilter.setText(name);
    }

    /**
     * Closes whichever panel is open and clears the highlight, without committing anything.
     */
    public void resetAllStatus() {
        isVisiable = false;
        resetFilterStatus();
        hide();
    }

    /**
     * 打开/收起面板：1 左侧列表，2 右侧列表；再点同一个收起
     */
    public void showFilterLayout(int indexFilter) {
        // Toggle: requesting the panel that is already open only closes it. Requesting the other
        // one closes the current panel and falls through to open the new one.
        if (isVisiable) {
            resetAllStatus();
            if (this.indexFilter == indexFilter) {
                return;
            }
        }
        this.indexFilter = indexFilter;

        // Index 0 sets no adapter, so the panel opens with whichever list was shown last.
        switch (indexFilter) {
            case 0:
                break;
            case 1:
                // An empty or missing list shows a toast and leaves the panel closed; isVisiable
                // stays false.
                if (leftList == null || leftList.size() == 0) {
                    Toast.makeText(mContext, "目前没有筛选条件可选", Toast.LENGTH_LONG).show();
                    return;
                }
                setSortAdapter();
                break;
            case 2:
                if (rightList == null || rightList.size() == 0) {
                    Toast.makeText(mContext, "目前没有筛选条件可选", Toast.LENGTH_LONG).show();
                    return;
                }
                setFilterAdapter();
                break;
        }

        // A panel that is already showing is not animated again.
        if (isShowing) {
            return;
        }
        show();
        isVisiable = true;
    }

    private void setSortAdapter() {
        // mActivity comes from setFilterData; it must be set before opening a panel.
        tvSort.setTextColor(mActivity.getResources().getColor(R.color.dodgerblue));
        ivSortArrow.setImageResource(R.drawable.g_btn_back);
        lin_left.setVisibility(VISIBLE);
        // INVISIBLE keeps the right column's space, while setFilterAdapter uses GONE for the left
        // column.
        lin_right.setVisibility(INVISIBLE);
        // Restores the display from the committed state, so picks left unconfirmed last time are
        // discarded.
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).setSelected(leftList.get(i).isSure());
        }
        sortAdapter = new FilterOneAdapter(mContext, leftList);
        lvLeft.setAdapter(sortAdapter);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi-select mode the position is only passed to the adapter; nothing is
                // committed until commitLeft runs.
                sortAdapter.setSelectedPosition(position);
                // Single-select mode: exactly one entry ends up sure and its key is reported right
                // away.
                if (leftFlag) {
                    hide();
                    for (int i = 0; i < leftList.size(); i++) {
                        leftList.get(i).setIsSure(false);
                    }
                    leftList.get(position).setIsSure(true);
                    if (onItemSortClickListener != null) {
                        onItemSortClickListener.onItemSortClick(leftList.get(position).getKey());
                    }
                }
            }
        });
    }

    private void setFilterAdapter() {
        tvFilter.setTextColor(mActivity.getResources().getColor(R.color.dodgerblue));
        ivFilterArrow.setImageResource(R.drawable.g_btn_back);
        lin_left.setVisibility(GONE);
        lin_right.setVisibility(VISIBLE);
        // Same restore from committed state as on the left side.
        for (int i = 0; i < rightList.size(); i++) {
            rightList.get(i).setSelected(rightList.get(i).isSure());
        }
        filterAdapter = new FilterOneAdapter(mContext, rightList);
        lvRight.setAdapter(filterAdapter);
        // 右侧单选：点击即提交并收起
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selected and sure are both set to only the tapped row, so the right side never
                // holds an unconfirmed pick.
                for (int i = 0; i < rightList.size(); i++) {
                    rightList.get(i).setSelected(i == position);
                    rightList.get(i).setIsSure(i == position);
                }
                filterAdapter.notifyDataSetChanged();
                hide();
                if (onItemFilterClickListener != null) {
                    onItemFilterClickListener.onItemFilterClick(rightList.get(position).getKey());
                }
            }
        });
    }

    /**
     * 左侧改为多选，点确定（或点空白处）提交，多个 key 用逗号连接
     */
    public void setLeftMultiselect() {
        // Once set, left taps no longer commit. Only tv_leftsure or a blank-area tap does, through
        // commitLeft.
        leftFlag = false;
        tv_leftsure.setVisibility(View.VISIBLE);
        tv_leftsure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing if setFilterData has not supplied a left list yet.
                if (leftList == null) {
                    return;
                }
                commitLeft();
                hide();
            }
        });
    }

    private void commitLeft() {
        String sessionId = "";
        // Every selected entry becomes sure and every other entry is cleared. The keys are joined
        // with a trailing comma, so keys "a" and "c" build "a,c,".
        for (int i = 0; i < leftList.size(); i++) {
            if (leftList.get(i).isSelected()) {
                leftList.get(i).setIsSure(true);
                sessionId = sessionId + leftList.get(i).getKey() + ",";
            } else {
                leftList.get(i).setIsSure(false);
            }
        }
        // Trims the trailing comma ("a,c," becomes "a,c"). With nothing selected the listener
        // receives an empty string.
        if (sessionId.length() != 0) {
            sessionId = sessionId.substring(0, sessionId.length() - 1);
        }
        if (onItemSortClickListener != null) {
            onItemSortClickListener.onItemSortClick(sessionId);
        }
    }

    private void show() {
        isShowing = true;
        viewMaskBg.setVisibility(VISIBLE);
        llContentListView.setVisibility(VISIBLE);
        // The panel's height is known only after layout, so the slide is started from a one-shot
        // global layout callback.
        llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so later layouts do not restart the animation.
                llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = llContentListView.getHeight();
                // Slides from fully above its position (-panelHeight) down to 0 over 200 ms.
                ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200).start();
            }
        });
    }

    public void hide() {
        isShowing = false;
        resetFilterStatus();
        isVisiable = false;
        viewMaskBg.setVisibility(GONE);
        // Uses the height from the last show(); the panel is set GONE right after the animation
        // starts.
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
        llContentListView.setVisibility(GONE);
    }

    private void blankHide() {
        // Only the left panel in multi-select mode commits on dismissal; in every other case,
        // unconfirmed picks are dropped.
        if (indexFilter == 1 && !leftFlag && leftList != null) {
            commitLeft();
        }
        hide();
    }

    public void setStickyTop(boolean stickyTop) {
        isStickyTop = stickyTop;
    }

    /**
     * The lists are kept by reference, not copied, so later changes by the caller show up the next
     * time a panel opens.
     */
    public void setFilterData(Activity activity, List<FilterEntity> leftList, List<FilterEntity> rightList) {
        this.mActivity = activity;
        this.leftList = leftList;
        this.rightList = rightList;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener onItemSortClickListener) {
        this.onItemSortClickListener = onItemSortClickListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }

    public void setOnTopItemDetailClickListener(onTopItemDetailClickListener listener) {
        mClickDetailListener = listener;
    }

    public static interface OnFilterClickListener {
        //0分类，1左侧，2右侧
        void onFilterClick(int position);
    }

    /**
     * Receives one key in single-select mode, or comma-joined keys in multi-select mode.
     */
    public static interface OnItemSortClickListener {
        void onItemSortClick(String sessionId);
    }

    public static interface OnItemFilterClickListener {
        void onItemFilterClick(String sortFlag);
    }

    public static interface onScrollkListener {
        void onScroll(int dy);
    }

    public static interface onTopItemDetailClickListener {
        void onItemClick(int position);
    }
}
