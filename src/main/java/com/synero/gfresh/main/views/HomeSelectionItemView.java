/*
 * Single product tile showing image, country flag, price per unit, name, first spec and sold
 * quantity from a HomeProductListInfo. Tapping the image posts a HomeSelectionEvent carrying the
 * product's IDCode on the default EventBus. initHomeSelectionItemView supplies the data and
 * decides whether the tile is shown.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeProductListInfo;
import com.synero.gfresh.receiver.HomeSelectionEvent;
import com.synero.gfresh.util.CountryIdInstance;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.BaseLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class HomeSelectionItemView extends BaseLinearLayout {

    private LinearLayout layout;
    private ImageView img, img_country;
    private TextView tv_price, tv_name, tv_spec_name, tv_sold;

    /**
     * The image click listener reads the current product at tap time; while it is null, taps post
     * nothing.
     */
    private HomeProductListInfo info;

    public HomeSelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_selection_item, this, true);
        img = (ImageView) findViewById(R.id.img);
        img_country = (ImageView) findViewById(R.id.img_country);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_spec_name = (TextView) findViewById(R.id.tv_spec_name);
        tv_sold = (TextView) findViewById(R.id.tv_sold);
        layout = (LinearLayout) findViewById(R.id.layout);
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null) {
                    EventBus.getDefault().post(new HomeSelectionEvent(info.getIDCode()));
                }
            }
        });
    }


    public void initHomeSelectionItemView(HomeProductListInfo info) {
        this.info = info;
        if (info != null) {
            // Path and file name are joined directly with no separator added between them.
            String imgUrl = info.getPhonePath() + info.getPhoneImg();
            // The flag drawable is resolved from the country name through CountryIdInstance.
            img_country.setBackgroundResource(CountryIdInstance.getInstance().getCounrtyImgId(info.getCountryName()));
            tv_price.setText(info.getPerPrice() + "/" + info.getUnitName());
            tv_name.setText(info.getProductName());
            tv_spec_name.setText(info.getFirstSpecName());
            tv_sold.setText(info.getSaledQty());
            GImageLoader.displayImage(imgUrl, img);
            this.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tile's space in the layout, so neighbouring
            // tiles do not shift.
            this.setVisibility(INVISIBLE);
            this.setClickable(false);
        }
    }

}
