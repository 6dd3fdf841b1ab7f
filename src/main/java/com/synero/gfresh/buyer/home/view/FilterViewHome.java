/*
 * A header bar with three tabs (category, sort, filter), a slide-down option panel over a dimming
 * mask, and two horizontal tag bars, all inflated from one layout. Tab taps are only reported to
 * OnFilterClickListener with 0, 1 or 2. showFilterLayout then fills the panel, either with the
 * sort list or with a two-column area/spec filter, and animates it open. Each option entity
 * carries two flags: "selected" is a pending tap and "sure" is a confirmed choice. "Sure" is
 * copied into "selected" whenever a list is rebuilt, so unconfirmed taps are dropped. Choices
 * reach the host through the item listeners, either at once (single-select) or on the confirm
 * button or a blank-area tap (multiselect). setFilterData must run before the sort or filter panel
 * is shown, because the highlight colours are read through the activity it stores.
 */
package com.synero.gfresh.buyer.home.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.synero.gfresh.buyer.home.adapter.FilterLeftAdapter;
import com.synero.gfresh.buyer.home.adapter.FilterOneAdapter;
import com.synero.gfresh.buyer.home.adapter.FilterOneBigAdapter;
import com.synero.gfresh.buyer.home.adapter.FilterRightAdapter;
import com.synero.gfresh.buyer.home.adapter.FilterTopAdapter;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterData;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.model.FilterTwoEntity;
import com.synero.gfresh.buyer.product.view.FilterDetailScrollView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views are bound by AndroidAnnotations after inflation, so the bound fields are null inside the
 * constructors and usable only from afterView on. Tag positions coming back over EventBus are kept
 * in selectIndex and forwarded to the top-item listeners.
 */
@EViewGroup(R.layout.view_filter_layout_home)
public class FilterViewHome extends LinearLayout implements View.OnClickListener {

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
    /**
     * Left column of the filter panel, listing the area groups; lvRight beside it lists the specs
     * of the tapped group.
     */
    @ViewById(R.id.lv_right_parent)
    ListView lv_right_parent;
    @ViewById(R.id.lin_left)
    LinearLayout lin_left;//左边
    @ViewById(R.id.lin_right)
    LinearLayout lin_right;//右边


    @ViewById
    FilterScrollView filter_scroll;//首页筛选标签滚动栏
    @ViewById
    FilterDetailScrollView filter_scroll_detail;//详情筛选标签滚动栏


    @ViewById(R.id.tv_leftsure)
    TextView tv_leftsure;//确定按钮
    @ViewById(R.id.tv_sure)
    TextView tv_sure;//确定按钮

    private FilterLeftAdapter leftAdapter;
    private FilterRightAdapter rightAdapter;
    private FilterOneAdapter sortAdapter;//排序list
    private FilterOneAdapter filterAdapter;
    private FilterOneBigAdapter filterBigAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Area groups supplied by setFilterData; each holds its own spec list, and group 0 is the one
     * shown when the spec list is rebuilt.
     */
    List<HomeProductBean.AreaSpecGroupListBean> areaList;

    private Context mContext;
    private Activity mActivity;
    private boolean isStickyTop = false;
    private boolean isShowing = false;

    /**
     * Sort options supplied by the host; their selected/sure flags are changed in place by this
     * view.
     */
    private List<FilterEntity> leftList;
    /**
     * Specs of the currently shown area group, rebuilt from areaList as fresh FilterEntity
     * objects, so their flags start unset each time they are built.
     */
    private List<FilterEntity> rightList;

    private FilterTwoEntity selectedCategoryEntity;//二级分类
    /**
     * Set only by a single-select tap on the sort list.
     */
    private FilterEntity selectedSortEntity;
    /**
     * Set only by a single-select tap on the spec list.
     */
    private FilterEntity selectedFilterEntity;//筛选

    /**
     * Area group last tapped in the filter panel's left column; its specs become rightList.
     */
    private HomeProductBean.AreaSpecGroupListBean selectedFilterBigEntity;//商品详情筛选大

    private OnFilterClickListener onFilterClickListener;
    private OnItemCategoryClickListener onItemCategoryClickListener;
    private OnItemSortClickListener onItemSortClickListener;
    private OnItemFilterClickListener onItemFilterClickListener;
    private FilterData filterData;
    /**
     * Which tab was tapped last: 0 category, 1 sort, 2 filter; stays -1 until any tab is tapped.
     */
    private int filterPosition = -1;
    int totalDx = 0;

    private void init(Context context) {
        // Registering here, rather than after view binding, means onEvent can fire before
        // afterView; it uses only listener fields and selectIndex, which are null-checked or
        // already set.
        EventBus.getDefault().register(this);
        mContext = context;
    }

    public FilterViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @AfterViews
    void afterView() {
        // Views are bound by now; the panel starts hidden and click handlers are attached last.
        initData();
        initView();
        initListener();
    }

    private void initView() {
        viewMaskBg.setVisibility(View.GONE);
        llContentListView.setVisibility(View.GONE);
    }

    private void initListener() {
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        viewMaskBg.setOnClickListener(this);
        // A tap on the panel container outside its lists goes through the same confirm-and-close
        // path as a tap on the mask.
        llContentListView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 空白处理
                 */
                blankHide();
            }
        });

    }

    private void initData() {
    }

    /**
     * Tag position for which rightList was last built; -1 forces a rebuild on the first filter
     * open, because selectIndex starts at 0.
     */
    int mRecord = -1;

    @Subscribe
    public void onEvent(FilterSelectEvent event) {
        if (mClickListener != null && event.type.equals("home")) {
            if (selectIndex != event.position) {
                selectIndex = event.position;
                mClickListener.onItemClick(selectIndex);
            }
        } else if (mClickDetailListener != null && event.type.equals("detail")) {
            if (selectIndex != event.position) {
                selectIndex = event.position;
                mClickDetailListener.onItemClick(selectIndex);
            }
        }
    }

    public FilterScrollView getFilter_scroll() {
        return filter_scroll;
    }

    public FilterDetailScrollView filter_scroll_detail() {
        return filter_scroll_detail;
    }

    /**
     * The bar is made visible even when listHead is null; it then stays visible but is not filled.
     * selectIndex is passed so the bar highlights the tag recorded from earlier events.
     */
    public void setDataForTop(List<FilterEntity> listHead, CustomHorizontalScrollView customHorizontalScrollView) {
        filter_scroll.setVisibility(VISIBLE);
        if (listHead == null) {
            return;
        }
        filter_scroll.setFilterScrollData(listHead, selectIndex, "home");
        filter_scroll.setScrollView(customHorizontalScrollView);

    }

    /**
     * Unlike the home version, a null list hides the detail bar.
     */
    public void setDataForTopDetail(List<FilterEntity> listHead, CustomHorizontalScrollView customHorizontalScrollView) {
        filter_scroll_detail.setVisibility(VISIBLE);
        if (listHead == null) {
            filter_scroll_detail.setVisibility(GONE);
            return;
        }
        filter_scroll_detail.setFilterScrollData(listHead, selectIndex, "detail");
        filter_scroll_detail.setScrollView(customHorizontalScrollView);

    }

    public void notifyDataSetChangedDataTop(int position) {
        mFilterTopAdapter.setPselect(position);
        mFilterTopAdapter.notifyDataSetChanged();
    }


    private FilterTopAdapter mFilterTopAdapter;

    /**
     * Current tag index shared by both tag bars and by the filter panel; when it changes, the next
     * filter open rebuilds the spec list from group 0.
     */
    private int selectIndex = 0;


    public void setOnTopItemClickListener(onTopItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnTopItemDetailClickListener(onTopItemDetailClickListener listener) {
        mClickDetailListener = listener;
    }

    private onTopItemClickListener mClickListener;
    private onTopItemDetailClickListener mClickDetailListener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                filterPosition = 0;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_sort:
                filterPosition = 1;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_filter:
                filterPosition = 2;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.view_mask_bg:
                blankHide();
                break;
        }

    }


    /**
     * Undoes the dodgerblue text and the swapped arrow icon that setSortAdapter and
     * setFilterAdapter put on the active tab.
     */
    public void resetFilterStatus() {
        tvCategory.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivCategoryArrow.setImageResource(R.drawable.g_home_up_arrow);

        tvSort.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivSortArrow.setImageResource(R.drawable.g_home_up_arrow);

        tvFilter.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        ivFilterArrow.setImageResource(R.drawable.g_home_up_arrow);
    }

    /**
     * Despite its name, this labels the sort tab, whose list fills the panel's left side.
     */
    public void setTextLeft(String name) {
        tvSort.setText(name);
    }

    /**
     * Labels the filter tab, whose lists fill the panel's right side.
     */
    public void setTextRight(String name) {
        tvFilter.setText(name);
    }


    /**
     * Closes the panel and clears the visible flag. hide already resets the tabs, so
     * resetFilterStatus runs twice here.
     */
    public void resetAllStatus() {
        isVisiable = false;
        resetFilterStatus();

        hide();
    }

    boolean isVisiable = false;
    boolean isOnclickFight = false;
    /**
     * Panel that was opened last; it decides what blankHide confirms. Starts at 1 (sort).
     */
    private int indexFilter = 1;

    /**
     * Acts as a toggle. If the panel is open it is closed first, and asking again for the same
     * index leaves it closed. Asking for another index switches panels. For example, with sort
     * open, showFilterLayout(2) closes the panel and then reopens it as the filter panel. Index 0
     * fills nothing but still opens the panel.
     */
    public void showFilterLayout(int indexFilter) {
        if (isVisiable) {
            resetAllStatus();
            if (this.indexFilter == indexFilter) {
                return;
            }
        }
        this.indexFilter = indexFilter;

        switch (indexFilter) {
            case 0://分类
                break;
            case 1://排序
                // The empty check runs after any close above, so an empty list leaves the panel
                // shut with only a toast.
                if (leftList == null || leftList.size() == 0) {
                    Toast mToast = Toast.makeText(mContext, "目前没有筛选条件可选", Toast.LENGTH_LONG);
                    mToast.show();
                    return;
                } else {
                    setSortAdapter();
                }
                break;
            case 2://筛选
                if (areaList == null || areaList.size() == 0) {
                    Toast mToast = Toast.makeText(mContext, "目前没有筛选条件可选", Toast.LENGTH_LONG);
                    mToast.show();
                    return;
                }
                setFilterAdapter();
                break;
        }

        // Guards against a second show while the panel is marked as showing, which would stack
        // another layout listener and animation.
        if (isShowing) {
            return;
        }
        show();
        isVisiable = true;
    }


    public static interface OnFilterClickListener {
        //0分类，1排序，2筛选
        void onFilterClick(int position);
    }

    public static interface OnItemCategoryClickListener {
        void onItemCategoryClick(FilterTwoEntity selectedCategoryEntity);
    }

    public static interface OnItemSortClickListener {
        /**
         * Receives one option key in single-select mode, or the keys of all selected rows joined
         * by commas in multiselect mode (empty when none is selected).
         */
        void onItemSortClick(String sessionId);
    }

    public static interface OnItemFilterClickListener {
        /**
         * areaId is the confirmed area's id, or "" when none. specids is one key or a comma-joined
         * list; both are "" when nothing was tapped since setFilterData.
         */
        void onItemFilterClick(String areaId, String specids);
    }


    /**
     * 设置排序LiseView的Adapter
     */
    private void setSortAdapter() {
        // mActivity comes from setFilterData, so that call must come first.
        tvSort.setTextColor(mActivity.getResources().getColor(R.color.dodgerblue));
        ivSortArrow.setImageResource(R.drawable.g_btn_back);
        lin_left.setVisibility(VISIBLE);
        lin_right.setVisibility(INVISIBLE);
        // Restores each row's highlight from its confirmed state, dropping taps that were never
        // confirmed.
        for (int i = 0; i < leftList.size(); i++) {
            if (leftList.get(i).isSure()) {
                leftList.get(i).setSelected(true);
            } else {
                leftList.get(i).setSelected(false);
            }
        }
        sortAdapter = new FilterOneAdapter(mContext, leftList);
        lvLeft.setAdapter(sortAdapter);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setSelectedPosition(position);
                // In single-select mode a tap closes the panel and reports at once. In multiselect
                // mode the tap only reaches the adapter and waits for the confirm button or a
                // blank-area tap.
                if (leftFlag) {
                    hide();
                    selectedSortEntity = leftList.get(position);
                    if (onItemSortClickListener != null) {
                        // Only the tapped option stays confirmed, so the next open highlights just
                        // that row.
                        for (int i = 0; i < leftList.size(); i++) {
                            leftList.get(i).setIsSure(false);
                        }
                        leftList.get(position).setIsSure(true);
                        onItemSortClickListener.onItemSortClick(selectedSortEntity.getKey());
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
        // Uses the same highlight and left/right swap as the sort panel, but shows the two-column
        // filter instead.
        setRightFilterBigData();
    }

    private void setRightFilterBigData() {

        if (areaList == null || areaList.size() == 0) {
            return;
        } else if (mRecord != selectIndex) {
            if (rightList != null) {
                mRecord = selectIndex;
                // The old list object is emptied before being replaced, so anything still holding
                // it, such as the previous adapter, sees no rows.
                rightList.clear();
                areaList.get(0).setSelected(true);
                List<FilterEntity> filterEntityList = new ArrayList<>();
                for (HomeProductBean.AreaSpecGroupListBean.SpecificationListBean s : areaList.get(0).getSpecificationList()) {
                    FilterEntity entity = new FilterEntity(s.getId(), s.getName());
                    filterEntityList.add(entity);
                }

                this.rightList = filterEntityList;

            } else {
                mRecord = selectIndex;
                areaList.get(0).setSelected(true);
                List<FilterEntity> filterEntityList = new ArrayList<>();
                for (HomeProductBean.AreaSpecGroupListBean.SpecificationListBean s : areaList.get(0).getSpecificationList()) {
                    FilterEntity entity = new FilterEntity(s.getId(), s.getName());
                    filterEntityList.add(entity);
                }

                this.rightList = filterEntityList;
            }
        }
        // A new adapter is made on every open, so row highlights come from the group entities' own
        // flags.
        filterBigAdapter = new FilterOneBigAdapter(mContext, areaList);
        lv_right_parent.setAdapter(filterBigAdapter);
        lv_right_parent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterBigAdapter.setSelectedPosition(position);
                selectedFilterBigEntity = areaList.get(position);
                // Marks that the user interacted, so closing the panel reports real values instead
                // of two empty strings.
                isOnclickFight = true;
                // Tapping a group always rebuilds its specs from scratch, so spec flags from
                // another group are not carried over.
                List<FilterEntity> filterEntityList = new ArrayList<>();
                for (HomeProductBean.AreaSpecGroupListBean.SpecificationListBean s : selectedFilterBigEntity.getSpecificationList()) {
                    FilterEntity entity = new FilterEntity(s.getId(), s.getName());
                    filterEntityList.add(entity);
                }
                rightList = filterEntityList;
                setRightFilterLittleData();
            }
        });
        // Fills the spec column for the group shown when the panel opens.
        setRightFilterLittleData();
    }

    /**
     * 设置筛选ListView的Adapter
     */
    private void setRightFilterLittleData() {
        // rightList stays null only while areaList has never been non-empty at a rebuild.
        if (rightList == null) {
            return;
        }
        for (int i = 0; i < rightList.size(); i++) {
            if (rightList.get(i).isSure()) {
                rightList.get(i).setSelected(true);
            } else {
                rightList.get(i).setSelected(false);
            }
        }
        filterAdapter = new FilterOneAdapter(mContext, rightList);
        lvRight.setAdapter(filterAdapter);
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterAdapter.setSelectedPosition(position);
                isOnclickFight = true;
                // In single-select mode a spec tap stores the entity, closes the panel and reports
                // the tapped spec with the selected area.
                if (rightFlag) {
                    selectedFilterEntity = rightList.get(position);
                    hide();
                    if (onItemFilterClickListener != null) {
                        // The area is confirmed before the spec flags are reset; the order does
                        // not matter, because the two lists are separate.
                        String areaId = sureSelectedArea();
                        // Clearing every spec first leaves the tapped one as the only confirmed
                        // spec, and the next rebuild turns that into its highlight.
                        for (int i = 0; i < rightList.size(); i++) {
                            rightList.get(i).setIsSure(false);
                        }
                        selectedFilterEntity.setIsSure(true);
                        onItemFilterClickListener.onItemFilterClick(areaId, selectedFilterEntity.getKey());
                    }
                }

            }
        });
    }


    /**
     * Not read or written by any method shown here.
     */
    int positionParent = 0;

    /**
     * True means single-select; the two multiselect setters clear these flags and nothing sets
     * them back.
     */
    boolean leftFlag = true;
    boolean rightFlag = true;

    /**
     * Turns the sort list into multiselect: row taps no longer close the panel, and the confirm
     * button gathers every selected row.
     */
    public void setLeftMultiselect() {
        leftFlag = false;
        tv_leftsure.setVisibility(View.VISIBLE);
        tv_leftsure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftList == null) {
                    return;
                }
                String sessionId = "";
                for (int i = 0; i < leftList.size(); i++) {
                    if (leftList.get(i).isSelected()) {
                        leftList.get(i).setIsSure(true);
                        // Keys are joined with a trailing comma that is trimmed below. For
                        // example, selected keys 3 and 7 give "3,7," and then "3,7".
                        sessionId = sessionId + leftList.get(i).getKey() + ",";

                    } else {
                        leftList.get(i).setIsSure(false);
                    }
                }
                if (sessionId.length() != 0) {
                    sessionId = sessionId.substring(0, sessionId.length() - 1);
                }

                if (onItemSortClickListener != null) {
                    onItemSortClickListener.onItemSortClick(sessionId);
                }
                hide();
            }
        });

    }

    public void setLvRightMultiselect() {
        rightFlag = false;
        tv_sure.setVisibility(View.VISIBLE);
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no area or spec tap since setFilterData, the host gets two empty strings
                // and the panel closes without touching any flags.
                if (!isOnclickFight) {
                    if (onItemFilterClickListener != null) {
                        onItemFilterClickListener.onItemFilterClick("", "");
                    }
                    hide();
                    return;
                }

                // Computed before the rightList check, so area flags are confirmed even when that
                // check returns early.
                String areaId = sureSelectedArea();
                String specids = "";

                if (rightList == null) {
                    return;
                }

                for (int i = 0; i < rightList.size(); i++) {
                    if (rightList.get(i).isSelected()) {
                        rightList.get(i).setIsSure(true);
                        specids = specids + rightList.get(i).getKey() + ",";

                    } else {
                        rightList.get(i).setIsSure(false);
                    }
                }
                if (specids.length() != 0) {
                    specids = specids.substring(0, specids.length() - 1);
                }
                if (onItemFilterClickListener != null) {
                    onItemFilterClickListener.onItemFilterClick(areaId, specids);
                }
                hide();
            }
        });

    }

    /**
     * Marks the selected areas as confirmed and the others not. When several areas are flagged
     * selected, the returned id is the last one in list order; "" when none is.
     */
    private String sureSelectedArea() {
        String areaId = "";
        if (areaList != null) {
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).isSelected()) {
                    areaList.get(i).setSure(true);
                    areaId = areaList.get(i).getAreaId();
                } else {
                    areaList.get(i).setSure(false);
                }
            }
        }
        return areaId;
    }


    private int panelHeight;

    /**
     * The panel's height is unknown until it is laid out, so a one-shot layout listener reads it
     * and then slides the panel down from fully above to 0. The listener removes itself on its
     * first call so it does not run again on later layouts.
     */
    private void show() {
        isShowing = true;
        viewMaskBg.setVisibility(VISIBLE);
        llContentListView.setVisibility(VISIBLE);
        llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = llContentListView.getHeight();
                ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200).start();
            }
        });
    }

    /**
     * The slide-up uses the height measured at the last show, which is 0 if the panel was never
     * shown. The panel is set GONE right after the animation starts.
     */
    public void hide() {
        isShowing = false;
        resetFilterStatus();
        isVisiable = false;
        viewMaskBg.setVisibility(GONE);
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
        llContentListView.setVisibility(GONE);
    }

    /**
     * Works the same as show; it is not called by any method shown here.
     */
    private void showMultiselect() {
        isShowing = true;
        viewMaskBg.setVisibility(VISIBLE);
        llContentListView.setVisibility(VISIBLE);
        llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = llContentListView.getHeight();
                ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200).start();
            }
        });
    }

    /**
     * Unlike hide, this leaves isVisiable unchanged, so showFilterLayout still treats the panel as
     * open afterwards.
     */
    public void hideMultiselect() {
        isShowing = false;
        resetFilterStatus();
        viewMaskBg.setVisibility(GONE);
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
        llContentListView.setVisibility(GONE);
    }


    private void blankHide() {
        String sessionId = "";
        String areaId = "";
        String specids = "";
        // What is confirmed depends on the panel opened last. For sort, only multiselect mode
        // gathers and reports keys, while single-select just closes. For filter, the area is
        // always confirmed, but spec keys are reported only in multiselect mode.
        switch (indexFilter) {
            case 0://分类
                break;
            case 1://排序
                if (!leftFlag && leftList != null) {
                    for (int i = 0; i < leftList.size(); i++) {
                        if (leftList.get(i).isSelected()) {
                            leftList.get(i).setIsSure(true);
                            sessionId = sessionId + leftList.get(i).getKey() + ",";

                        } else {
                            leftList.get(i).setIsSure(false);
                        }
                    }
                    if (sessionId.length() != 0) {
                        sessionId = sessionId.substring(0, sessionId.length() - 1);
                    }

                    if (onItemSortClickListener != null) {
                        onItemSortClickListener.onItemSortClick(sessionId);
                    }

                }

                break;
            case 2://筛选
                // Same early exit as the spec confirm button: with no taps since setFilterData the
                // host gets empty values.
                if (!isOnclickFight) {
                    if (onItemFilterClickListener != null) {
                        onItemFilterClickListener.onItemFilterClick("", "");
                    }
                    hide();
                    return;
                }


                areaId = sureSelectedArea();
                if (!rightFlag && rightList != null) {
                    for (int i = 0; i < rightList.size(); i++) {
                        if (rightList.get(i).isSelected()) {
                            rightList.get(i).setIsSure(true);
                            specids = specids + rightList.get(i).getKey() + ",";

                        } else {
                            rightList.get(i).setIsSure(false);
                        }
                    }
                    if (specids.length() != 0) {
                        specids = specids.substring(0, specids.length() - 1);
                    }
                    if (onItemFilterClickListener != null) {
                        onItemFilterClickListener.onItemFilterClick(areaId, specids);
                    }

                }

                break;
        }
        // Every path ends closed, including category and single-select sort, which report nothing.
        hide();

    }

    public void setStickyTop(boolean stickyTop) {
        isStickyTop = stickyTop;
    }


    /**
     * Stores the references as given, so later flag changes show up in the caller's lists.
     * Resetting isOnclickFight makes the next close without taps report empty values.
     */
    public void setFilterData(Activity activity, List<FilterEntity> leftList, List<HomeProductBean.AreaSpecGroupListBean> areaList) {
        this.mActivity = activity;
        this.leftList = leftList;
        this.areaList = areaList;
        this.isOnclickFight = false;
        // The caller refills the same date list in place; the open sort list must hear of it.
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reflects show/hide calls, not the panel's current visibility or animation state.
     */
    public boolean isShowing() {
        return isShowing;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener onItemCategoryClickListener) {
        this.onItemCategoryClickListener = onItemCategoryClickListener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener onItemSortClickListener) {
        this.onItemSortClickListener = onItemSortClickListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }


    public static interface onScrollkListener {
        void onScroll(int dy);
    }

    onScrollkListener mScrollkListener;


    public void setOnScrollListener(onScrollkListener onScrollListener) {
        mScrollkListener = onScrollListener;
    }


    /**
     * Called with the new tag position, and only when it differs from the previous one.
     */
    public static interface onTopItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Like onTopItemClickListener, but for events from the detail tag bar.
     */
    public static interface onTopItemDetailClickListener {
        void onItemClick(int position);
    }
}
