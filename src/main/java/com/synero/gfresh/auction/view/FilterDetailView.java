/*
 * Shows a top bar and five filter tabs (area, brand, exarea, spec, date), each backed by its own
 * FilterDetailListView, and turns the lists' current selections into an array of filter values.
 * initFilterDetail fills the five lists and registers this view as the selection listener of each.
 * Tapping a tab goes through clickToChangeStatus, which restyles every tab and shows only the
 * chosen list. Tapping the top bar or picking a value in any list reports FILTER to the one
 * OnFilterStatusListener set from outside. getFilter reads each list's mSortBean and rewrites the
 * tab captions from those values before returning them.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.bean.SortBean;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 筛选器TabView控件
 */
@EViewGroup(R.layout.layout_filter_detail)
public class FilterDetailView extends BaseLinearLayout implements FilterDetailListView.OnSelectValueListener{

    /**
     * Context from the constructor; clickToChangeStatus uses its resources to resolve every color
     * it applies.
     */
    private Context mContext;
    /**
     * Receives FILTER notifications from the top-bar click and from selections in any of the five
     * lists; while null, those events are dropped.
     */
    private AuctionFilterView.OnFilterStatusListener filterStatusListener;
    @ViewById
    RelativeLayout layout_category_topbar;//显示一行tab栏
    @ViewById
    FilterDetailListView lv_area;//配送区域
    @ViewById
    FilterDetailListView lv_brand;//品牌
    @ViewById
    FilterDetailListView lv_exarea;//专区
    @ViewById
    FilterDetailListView lv_date;//日期
    @ViewById
    FilterDetailListView lv_spec;//规格

    @ViewById
    TextView tv_area,tv_brand,tv_exarea,tv_date,tv_spec;
    @ViewById
    LinearLayout layout_area,layout_brand,layout_exarea,layout_date,layout_spec;
    @ViewById
    View view_area,view_brand,view_exarea,view_date,view_spec;
    @ViewById
    ImageView img_arrow_area,img_arrow_brand,img_arrow_exarea,img_arrow_date,img_arrow_spec;

    /**
     * Tab ids passed to clickToChangeStatus. Spec is 4 and date is 5, which differs from the order
     * area, brand, exarea, spec, date used by the getFilter array.
     */
    private final static int tab_area = 1,tab_brand = 2, tab_exarea=3, tab_spec=4,  tab_date=5;
    /**
     * Last tab id given to clickToChangeStatus. It starts at tab_area, but no tab styling is
     * applied until that method is actually called.
     */
    private int selectStatus = tab_area;
    public List<SortBean> mlistValue = new ArrayList<SortBean>();
    private boolean isInit=false;
    public FilterDetailView(Context context,AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
    }

    /**
     * 加载筛选器数据
     */
    public void initFilterDetail(AuctionHomeListResponse list){
        // The date list alone gets the extra true flag. Its selected value is later read as a long
        // number by setFilterTitle and getFilterTitle.
        lv_area.setData(list.getData().getPorts());
        lv_brand.setData(list.getData().getBrands());
        lv_exarea.setData(list.getData().getCates());
        lv_spec.setData(list.getData().getSpecs());
        lv_date.setData(list.getData().getQtyDates(),true);
        // Registering this view on every list routes each selection to onSelectChanged, and from
        // there to filterStatusListener.
        lv_area.setFilterStatusListener(this);
        lv_brand.setFilterStatusListener(this);
        lv_exarea.setFilterStatusListener(this);
        lv_spec.setFilterStatusListener(this);
        lv_date.setFilterStatusListener(this);
    }

    /**
     * 更新筛选器的专区数据
     */
    public void initCateFilterDetail(AuctionHomeListResponse list){
        // Only the exarea list is given new data, through setCateData; the other four lists are
        // not touched.
        lv_exarea.setCateData(list.getData().getCates());
    }
    /**
     * Tapping the top bar reports FILTER exactly as a value selection does, so the listener cannot
     * tell the two events apart.
     */
    @Click
    void layout_category_topbar(){
        if(filterStatusListener!=null) {
            ManagerLog.i("----------filterDetailView filterStatusListener");
            filterStatusListener.onStatusChanged(AuctionFilterView.FilterStatus.FILTER);
        }
    }

    /**
     * Reads the current value of each list's mSortBean. As a side effect it updates all five tab
     * captions through setFilterTitle before returning.
     */
    public String[] getFilter(){
        String area = lv_area.mSortBean.getValue();
        String exarea = lv_exarea.mSortBean.getValue();
        String spec = lv_spec.mSortBean.getValue();

        String brand = lv_brand.mSortBean.getValue();
        String date = lv_date.mSortBean.getValue();
        // Fixed order area, brand, exarea, spec, date; callers and setFilterTitle index the array
        // by this order, not by the tab_ ids.
        String[] str ={area,brand,exarea,spec,date};
        setFilterTitle(str);
        return  str;
    }
    /**
     * A caption falls back to its title when the value is empty. When the value is "全部", the
     * caption shows that text. Otherwise the caption shows the value, except for the date slot,
     * whose value is a number.
     */
    private void setFilterTitle(String[] str){
        tv_area.setText(getFilterTitme(str[0],"配送区域"));
        tv_brand.setText(getFilterTitme(str[1],"品牌"));
        tv_exarea.setText(getFilterTitme(str[2],"专区"));
        tv_spec.setText(getFilterTitme(str[3],"规格"));
        // First sets the date caption to the title, "全部" or full yyyy-MM-dd text; the block below
        // then overwrites a real date with its month-day part.
        tv_date.setText(getFilterTitle(str[4],"到货日期"));
        if(!TextUtils.isEmpty(str[4]) && !TextUtils.equals("全部",str[4])){
            // Example: a value other than empty or "全部" is parsed as a long and formatted by
            // DateUtils as yyyy-MM-dd. That text is split on '-' into year, month and day, so the
            // caption becomes part 1 + "-" + part 2, the MM-dd form. A non-numeric value makes
            // parseLong throw NumberFormatException.
            String[] arrStr = DateUtils.getStringByFormat(Long.parseLong(str[4]), "yyyy-MM-dd").split("-");
            if(arrStr.length>1){
                tv_date.setText(arrStr[1] + "-" + arrStr[2]);
            }

        }
    }
    /**
     * Returns title when str is null or empty, since TextUtils.isEmpty treats null as empty. In
     * every other case, "全部" included, it returns str unchanged.
     */
    private String getFilterTitme(String str,String title){
        if(TextUtils.isEmpty(str)){
            return title;
        }else{
            if(TextUtils.equals("全部",str)){
                return "全部";
            }else{
                return str;
            }
        }
    }
    /**
     * Same fallback as getFilterTitme, but a value other than "全部" is read as a long and returned
     * as full yyyy-MM-dd text.
     */
    private String getFilterTitle(String str,String title){

        if(TextUtils.isEmpty(str)){//null
            return title;
        }else{
            if(TextUtils.equals("全部",str)){//全部
                return "全部";
            }else{//时间
                return DateUtils.getStringByFormat(Long.parseLong(str), "yyyy-MM-dd");
            }
        }
    }
    /**
     * Calls SortRest on all five lists. The tab captions are not changed here; they only change on
     * the next getFilter call.
     */
    public void resetFilterDetail(){
        lv_area.SortRest();
        lv_brand.SortRest();
        lv_exarea.SortRest();
        lv_spec.SortRest();
        lv_date.SortRest();
    }

    /**
     * Each tab's click handler passes its tab id to clickToChangeStatus, which restyles all five
     * tabs together.
     */
    @Click
    void layout_area(){
        clickToChangeStatus(tab_area);
    }

    @Click
    void layout_brand(){
        clickToChangeStatus(tab_brand);
    }

    @Click
    void layout_exarea(){
        clickToChangeStatus(tab_exarea);
    }

    @Click
    void layout_spec(){
        clickToChangeStatus(tab_spec);
    }

    @Click
    void layout_date(){
        clickToChangeStatus(tab_date);
    }

    /**
     * 切换选中的筛选Tab，只显示对应的列表
     */
    public void clickToChangeStatus(int statetype){
        // Every case sets all five tabs at once, so the result never depends on the previous
        // selection. The chosen tab gets a bg_title_blue background, the g_home_more arrow, a
        // visible list, a dodgerblue underline and white text. The other four get white, the gray
        // arrow, GONE, bg_gary_sticky and black text. An id outside 1 to 5 matches no case:
        // selectStatus changes, but nothing is restyled.
        selectStatus=statetype;
        switch (selectStatus){
            case tab_area:
                // The row background marks the active tab; the white text set further down is what
                // keeps its caption readable on the blue.
                layout_area.setBackgroundColor(mContext.getResources().getColor(R.color.bg_title_blue));
                layout_brand.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_exarea.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_spec.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_date.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                // The active tab swaps in the g_home_more arrow, while the other four show the
                // gray up arrow.
                img_arrow_area.setBackgroundResource(R.drawable.g_home_more);
                img_arrow_brand.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_exarea.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_spec.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_date.setBackgroundResource(R.drawable.g_img_up_arrow_gray);

                // Only one list is visible at a time, so the panel under the tabs shows just the
                // active tab's values.
                lv_area.setVisibility(VISIBLE);
                lv_brand.setVisibility(GONE);
                lv_exarea.setVisibility(GONE);
                lv_spec.setVisibility(GONE);
                lv_date.setVisibility(GONE);

                // The underline strip under each tab: dodgerblue for the active tab,
                // bg_gary_sticky for the rest.
                view_area.setBackgroundResource(R.color.dodgerblue);
                view_brand.setBackgroundResource(R.color.bg_gary_sticky);
                view_exarea.setBackgroundResource(R.color.bg_gary_sticky);
                view_spec.setBackgroundResource(R.color.bg_gary_sticky);
                view_date.setBackgroundResource(R.color.bg_gary_sticky);

                tv_area.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_brand.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_exarea.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_spec.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_date.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case tab_brand:
                layout_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_brand.setBackgroundColor(mContext.getResources().getColor(R.color.bg_title_blue));
                layout_exarea.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_spec.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_date.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                img_arrow_area.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_brand.setBackgroundResource(R.drawable.g_home_more);
                img_arrow_exarea.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_spec.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_date.setBackgroundResource(R.drawable.g_img_up_arrow_gray);

                lv_area.setVisibility(GONE);
                lv_brand.setVisibility(VISIBLE);
                lv_exarea.setVisibility(GONE);
                lv_spec.setVisibility(GONE);
                lv_date.setVisibility(GONE);

                view_area.setBackgroundResource(R.color.bg_gary_sticky);
                view_brand.setBackgroundResource(R.color.dodgerblue);
                view_exarea.setBackgroundResource(R.color.bg_gary_sticky);
                view_spec.setBackgroundResource(R.color.bg_gary_sticky);
                view_date.setBackgroundResource(R.color.bg_gary_sticky);

                tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_brand.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_exarea.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_spec.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_date.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            // The cases run area, brand, date, exarea, spec. Their order does not matter, because
            // each case ends with break.
            case tab_date:
                layout_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_brand.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_exarea.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_spec.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_date.setBackgroundColor(mContext.getResources().getColor(R.color.bg_title_blue));

                img_arrow_area.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_brand.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_exarea.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_spec.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_date.setBackgroundResource(R.drawable.g_home_more);

                lv_area.setVisibility(GONE);
                lv_brand.setVisibility(GONE);
                lv_exarea.setVisibility(GONE);
                lv_spec.setVisibility(GONE);
                lv_date.setVisibility(VISIBLE);

                view_area.setBackgroundResource(R.color.bg_gary_sticky);
                view_brand.setBackgroundResource(R.color.bg_gary_sticky);
                view_exarea.setBackgroundResource(R.color.bg_gary_sticky);
                view_spec.setBackgroundResource(R.color.bg_gary_sticky);
                view_date.setBackgroundResource(R.color.dodgerblue);

                tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_brand.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_exarea.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_spec.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_date.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            // Same pattern for exarea; here the spec row is set before the exarea row, and the
            // final look is the same.
            case tab_exarea:
                layout_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_brand.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_spec.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_exarea.setBackgroundColor(mContext.getResources().getColor(R.color.bg_title_blue));
                layout_date.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                img_arrow_area.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_brand.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_spec.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_exarea.setBackgroundResource(R.drawable.g_home_more);
                img_arrow_date.setBackgroundResource(R.drawable.g_img_up_arrow_gray);

                lv_area.setVisibility(GONE);
                lv_brand.setVisibility(GONE);
                lv_exarea.setVisibility(VISIBLE);
                lv_spec.setVisibility(GONE);
                lv_date.setVisibility(GONE);

                view_area.setBackgroundResource(R.color.bg_gary_sticky);
                view_brand.setBackgroundResource(R.color.bg_gary_sticky);
                view_exarea.setBackgroundResource(R.color.dodgerblue);
                view_spec.setBackgroundResource(R.color.bg_gary_sticky);
                view_date.setBackgroundResource(R.color.bg_gary_sticky);

                tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_brand.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_exarea.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_spec .setTextColor(mContext.getResources().getColor(R.color.black));
                tv_date.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            // Same pattern for spec: only lv_spec stays visible and only its caption turns white.
            case tab_spec:
                layout_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_brand.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_spec.setBackgroundColor(mContext.getResources().getColor(R.color.bg_title_blue));
                layout_exarea.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                layout_date.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                img_arrow_area.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_brand.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_exarea.setBackgroundResource(R.drawable.g_img_up_arrow_gray);
                img_arrow_spec.setBackgroundResource(R.drawable.g_home_more);
                img_arrow_date.setBackgroundResource(R.drawable.g_img_up_arrow_gray);

                lv_area.setVisibility(GONE);
                lv_brand.setVisibility(GONE);
                lv_exarea.setVisibility(GONE);
                lv_spec.setVisibility(VISIBLE);
                lv_date.setVisibility(GONE);

                view_area.setBackgroundResource(R.color.bg_gary_sticky);
                view_brand.setBackgroundResource(R.color.bg_gary_sticky);
                view_exarea.setBackgroundResource(R.color.bg_gary_sticky);
                view_spec.setBackgroundResource(R.color.dodgerblue);
                view_date.setBackgroundResource(R.color.bg_gary_sticky);

                tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_brand.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_exarea.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_spec .setTextColor(mContext.getResources().getColor(R.color.white));
                tv_date.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
        }
    }

    @Override
    public void onSelectChanged(SortBean mSortBean) {
        // The passed SortBean is ignored. The listener only learns that some filter changed and
        // must call getFilter to read the values.
        ManagerLog.i("----------filterDetailView ");
        if(filterStatusListener!=null) {
            ManagerLog.i("----------filterDetailView filterStatusListener");
            filterStatusListener.onStatusChanged(AuctionFilterView.FilterStatus.FILTER);
        }
    }


    /**
     * Returns whichever listener setFilterStatusListener stored last, or null if none was set.
     */
    public AuctionFilterView.OnFilterStatusListener getFilterStatusListener() {
        return filterStatusListener;
    }

    /**
     * Replaces any earlier listener; passing null stops FILTER notifications from both the top bar
     * and the lists.
     */
    public void setFilterStatusListener(AuctionFilterView.OnFilterStatusListener filterStatusListener) {
        this.filterStatusListener = filterStatusListener;
    }
}
