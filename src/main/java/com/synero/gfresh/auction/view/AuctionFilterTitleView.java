/*
 * Header row of five filter tabs. Each tab click posts an AuctionFilterTitleEvent on the default
 * EventBus carrying the matching FilterTitleClickStatus, and setFilterTitle writes the current
 * choice, or a default label, into each tab.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.event.AuctionFilterTitleEvent;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_filter_title)
public class AuctionFilterTitleView extends BaseLinearLayout {

    public enum FilterTitleClickStatus {

        PORTS, CATE, BRANDS, QTYDATE,SPEC;
    }

    @ViewById
    TextView tv_area;

    @ViewById
    TextView tv_brand;

    @ViewById
    TextView tv_exarea;

    @ViewById
    TextView tv_date;

    @ViewById
    TextView tv_spec;

    @Click
    void layout_area() {

        pushFilterTitleClickStatusToFragment(FilterTitleClickStatus.PORTS);
    }

    @Click
    void layout_brand() {

        pushFilterTitleClickStatusToFragment(FilterTitleClickStatus.BRANDS);
    }

    /**
     * The exarea tab reports CATE rather than a value of its own.
     */
    @Click
    void layout_exarea() {

        pushFilterTitleClickStatusToFragment(FilterTitleClickStatus.CATE);
    }

    @Click
    void layout_date() {

        pushFilterTitleClickStatusToFragment(FilterTitleClickStatus.QTYDATE);
    }

    @Click
    void layout_spec() {

        pushFilterTitleClickStatusToFragment(FilterTitleClickStatus.SPEC);
    }

    private void pushFilterTitleClickStatusToFragment(FilterTitleClickStatus clickStatus){
        EventBus.getDefault().post(new AuctionFilterTitleEvent(clickStatus));
    }

    public AuctionFilterTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0--端口,1--品牌,2--专区,3--规格,4--到货日期
     *
     * @param titles
     */
    public void setFilterTitle(String[] titles) {

        // titles must hold at least five entries. An empty entry falls back to the given label,
        // and any other value is shown unchanged.
        tv_area.setText(getFilterTitme(titles[0],"配送区域"));
        tv_brand.setText(getFilterTitme(titles[1],"品牌"));
        tv_exarea.setText(getFilterTitme(titles[2],"专区"));
        tv_spec.setText(getFilterTitme(titles[3],"规格"));

        // The date entry must be a numeric timestamp string. getFilterTitle shows it as yyyy-MM-dd
        // first, and the block below then shortens it.
        tv_date.setText(getFilterTitle(titles[4],"到货日期"));

        //自选日期
        if (!TextUtils.isEmpty(titles[4]) && !TextUtils.equals("全部",titles[4])){

            // A non-empty date other than "全部" is reshown as month-day. A yyyy-MM-dd result splits into three
            // parts, and parts 1 and 2 are joined as MM-dd.
            String[] date = DateUtils.getStringByFormat(Long.parseLong(titles[4]),"yyyy-MM-dd").split("-");
            if (date.length>1)tv_date.setText(date[1] +"-"+date[2]);
        }


    }

    /**
     * Returns title when the value is empty. The "全部" test returns the same string it was given,
     * so any non-empty value comes back unchanged.
     */
    private String getFilterTitme(String filterTitme,String title){

        if (TextUtils.isEmpty(filterTitme)) return title;
        if (TextUtils.equals("全部",filterTitme))return "全部";
        return filterTitme;
    }

    /**
     * Uses the same fallback as getFilterTitme, but any other value is parsed as a long and
     * formatted yyyy-MM-dd, so non-numeric text throws NumberFormatException.
     */
    private String getFilterTitle(String filterTitme,String title){
        if (TextUtils.isEmpty(filterTitme))return title;
        if(TextUtils.equals("全部",filterTitme))return "全部";

        return DateUtils.getStringByFormat(Long.parseLong(filterTitme),"yyyy-MM-dd");
    }

}
