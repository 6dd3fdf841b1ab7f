/*
 * List row that shows one OfferBookEntity: its image, texts, unit price, per-piece price, subtotal
 * and a check icon. setData fills every field from the entity and picks the icon from the
 * selection flag. Tapping the select area posts a string event on the default EventBus carrying
 * the row's position and flag.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.model.OfferBookEntity;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.view_prequotes_item)
public class PreQuetesItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_title, tv_info, tv_address, tv_send_date, tv_unit_price, tv_unit, tv_spec_name, tv_price,
            tv_packingname, tv_total_money;
    @ViewById
    ImageView img_product;
    @ViewById
    ImageView btn_check;
    @ViewById
    LinearLayout layout_select;

    /**
     * Selection state passed to setData. It is only read here, never toggled.
     */
    boolean flag;
    public int position = 0;

    public OfferBookEntity entity;

    public PreQuetesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    public void setData(OfferBookEntity entity, int position, boolean flag) {
        this.entity = entity;
        this.position = position;
        this.flag = flag;
        GImageLoader.displayImage(entity.getImgUrl(), img_product);
        tv_title.setText(entity.getProductName());
        tv_info.setText(entity.getDeathRate() + " " + entity.getShrinkRate());
        tv_address.setText(entity.getAddress());
        tv_send_date.setText("到货日期:" + entity.getSendDate());
        // parseDouble throws on a null or non-numeric price, unit count or quantity, so bad entity
        // data stops setData partway through.
        tv_unit_price.setText(NumberUtils.formatPrice(Double.parseDouble(entity.getMaxUnitPrice())));
        tv_unit.setText("/" + entity.getUnitName());
        tv_spec_name.setText(entity.getSpecName());
        // Per-piece price followed by the quantity. For example, maxUnitPrice "2.5" and unitNum
        // "4" give the formatted 10, then "/件*" and a quantity such as "3".
        tv_price.setText(NumberUtils.formatPrice(Double.parseDouble(entity.getMaxUnitPrice()) * Double
                .parseDouble(entity.getUnitNum()))
                + "/件" + "*" + entity.getQty());
        tv_packingname.setText(entity.getPackingName());
        // Multiplies price, unit count and quantity, then multiplies by 0.1. With 2.5, 4 and 3
        // that is 30 * 0.1 = 3 before formatting.
        tv_total_money.setText("小计: " + NumberUtils.formatPrice(Double.parseDouble(entity.getMaxUnitPrice()) * Double
                .parseDouble(entity.getUnitNum()) * Double.parseDouble(entity.getQty()) * 0.1));
        // true shows the selected drawable; false shows the unselected one.
        if (flag){
            btn_check.setBackgroundResource(R.drawable.simple_cart_select);
        }else{
            btn_check.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    @Click
    void layout_select() {
        // Position 3 with flag true posts "PreQuetesItemView3,true". The click changes neither the
        // flag nor the icon.
        EventBus.getDefault().post("PreQuetesItemView"+position+","+flag);
    }

}
