/*
 * Shows a pair of home-area entries, one above the other; tapping either opens
 * ProductCategoryActivity for its area. initFullItem stores both infos and the port id, sets each
 * label's text or hides it, and applies one background colour to both. The click handlers then
 * read the stored infos and port id.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeResultInfo;
import com.synero.gfresh.product.activity.ProductCategoryActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_fullhalf)
public class FullHalfView extends BaseLinearLayout {
    @ViewById
    LinearLayout layout_fullhalf, layout_fullhalf_side;
    @ViewById
    TextView tv_upitem, tv_downitem;

    private HomeResultInfo upInfo, downInfo;
    /**
     * Port id passed to ProductCategoryActivity on each click; each initFullItem call replaces it.
     */
    private String portID;

    @AfterViews
    void afterView() {

    }

    public FullHalfView(Context context) {
        super(context);
    }

    public FullHalfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Either info may be null, and its label is then hidden. INVISIBLE rather than GONE keeps that
     * label's space, so the other label stays in place.
     */
    public void initFullItem(HomeResultInfo info, HomeResultInfo infos, String hasBanner, String portID, String areaColor, String ifGray, String totalNum) {
        reSize(layout_fullhalf);
        reSize(layout_fullhalf_side);
        upInfo = info;
        downInfo = infos;
        this.portID = portID;

        String downStr = null;
        if (infos != null) {
            downStr = infos.getHomeAreaName();
        }
        String upStr = null;
        if (info != null) {
            upStr = info.getHomeAreaName();
        }

        // Logs both names, either of which may be null.
        ManagerLog.d("upStr = " + upStr + " downStr = " + downStr);

        //当前第一个为空
        if (TextUtils.isEmpty(upStr)) {
            tv_upitem.setVisibility(View.INVISIBLE);
        } else {
            tv_upitem.setVisibility(View.VISIBLE);
            tv_upitem.setText(upStr);
        }

        //当前第二个为空
        if (TextUtils.isEmpty(downStr)) {
            tv_downitem.setVisibility(View.INVISIBLE);
        } else {
            tv_downitem.setVisibility(View.VISIBLE);
            tv_downitem.setText(downStr);
        }

        //设置背景颜色
        setItemColor(areaColor);
    }

    @Click(R.id.tv_upitem)
    void clickUpItem() {
        // Does nothing when no info was stored for this position. The area ID is turned into a
        // string by concatenating it with "".
        if (upInfo != null)
            ProductCategoryActivity.launch(context, portID, "" + upInfo.getID(), "", upInfo.getHomeAreaName());
    }

    @Click(R.id.tv_downitem)
    void clickDownItem() {
        if (downInfo != null)
            ProductCategoryActivity.launch(context, portID, "" + downInfo.getID(), "", downInfo.getHomeAreaName());
    }

    /**
     * color
     *
     * @param areaColor
     */
    private void setItemColor(String areaColor) {
        // areaColor is a hex colour without its leading '#', so "FF8800" becomes "#FF8800".
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. An empty or
        // null value uses the normal item background resource.
        if (TextUtils.isEmpty(areaColor)) {
            tv_upitem.setBackgroundColor(context.getResources().getColor(R.color.bg_home_item_type_normal));
            tv_downitem.setBackgroundColor(context.getResources().getColor(R.color.bg_home_item_type_normal));
        } else {
            tv_upitem.setBackgroundColor(Color.parseColor("#" + areaColor));
            tv_downitem.setBackgroundColor(Color.parseColor("#" + areaColor));
        }
    }
}
