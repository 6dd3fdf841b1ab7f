/*
 * Shows a product's introduction: the feature text, three labelled water readings, policy, tariff
 * and pricing texts, and four images with their descriptions. Either constructor inflates the
 * layout into this view and caches its child views. setData then copies one
 * ProductIntroductionBean into them, or blanks the texts when given null. Images load through
 * GImageLoader from URLs built by joining each path with its picture name.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.ProductIntroductionBean;
import com.synero.gfresh.util.GImageLoader;

public class ProductIntroView extends LinearLayout {
    /**
     * Used only for the inflater call in init.
     */
    private Context context;
    /**
     * With attachToRoot true, inflate returns this view itself, so lookups through it search this
     * view's children.
     */
    private View view;
    //产品特征
    private TextView tv_product_feature;

    private AutoTextToTextView tt_temperature;
    private AutoTextToTextView tt_salinity;
    private AutoTextToTextView tt_oxygen;

    private TextView tv_sea_policy;
    private TextView tv_buy_policy;
    private TextView tv_hscode;
    private TextView tv_offer_price;
    private TextView tv_added_value;
    private TextView tv_tariff;

    private TextView tv_sea_area_description;
    private TextView tv_declaration_desc;
    private TextView tv_vaccine_desc;
    /**
     * Looked up in init, but setData never writes to it.
     */
    private TextView tv_product_name;

    private ImageView iv_product;
    private ImageView iv_sea_area;
    private ImageView iv_declaration;
    private ImageView iv_vaccine;

    public ProductIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Both constructors store the context, inflate the layout and look up the child views.
     * setData relies on all of these being set.
     */
    public ProductIntroView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Attaching to this view makes the layout's top-level elements direct children of this
        // LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.layout_product_intro, this, true);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        tv_product_feature = (TextView) view.findViewById(R.id.tv_product_feature);

        tt_temperature = (AutoTextToTextView) view.findViewById(R.id.tt_temperature);
        tt_salinity = (AutoTextToTextView) view.findViewById(R.id.tt_salinity);
        tt_oxygen = (AutoTextToTextView) view.findViewById(R.id.tt_oxygen);
        tv_sea_policy = (TextView) view.findViewById(R.id.tv_sea_policy);
        tv_buy_policy = (TextView) view.findViewById(R.id.tv_buy_policy);
        tv_hscode = (TextView) view.findViewById(R.id.tv_hscode);
        tv_offer_price = (TextView) view.findViewById(R.id.tv_offer_price);
        tv_added_value = (TextView) view.findViewById(R.id.tv_added_value);
        tv_tariff = (TextView) view.findViewById(R.id.tv_tariff);
        tv_sea_area_description = (TextView) view.findViewById(R.id.tv_sea_area_description);
        tv_declaration_desc = (TextView) view.findViewById(R.id.tv_declaration_desc);
        tv_vaccine_desc = (TextView) view.findViewById(R.id.tv_vaccine_desc);

        iv_product = (ImageView) view.findViewById(R.id.iv_product);
        iv_sea_area = (ImageView) view.findViewById(R.id.iv_sea_area);
        iv_declaration = (ImageView) view.findViewById(R.id.iv_declaration);
        iv_vaccine = (ImageView) view.findViewById(R.id.iv_vaccine);


    }

    public void setData(ProductIntroductionBean bean) {
        if (bean != null) {
            tv_product_feature.setText(bean.getProductFeature());
            // Each reading passes a label string resource together with the bean's value;
            // AutoTextToTextView decides how they are combined.
            tt_temperature.setText(R.string.g_temperature, bean.getYZwhendu());
            tt_salinity.setText(R.string.g_salinity, bean.getSalinity());
            tt_oxygen.setText(R.string.g_oxygen, bean.getYangHanliang());

            tv_sea_policy.setText(bean.getSeaPolicy());
            tv_buy_policy.setText(bean.getBuyPolicy());
            tv_hscode.setText(bean.getHSCode());
            tv_offer_price.setText(bean.getOfferPrice());
            tv_added_value.setText(bean.getAddedValue());
            tv_tariff.setText(bean.getTariff());

            tv_sea_area_description.setText(bean.getSeaAreaDescription());
            tv_declaration_desc.setText(bean.getDeclarationDesc());
            tv_vaccine_desc.setText(bean.getVaccineDesc());

            //图片加载
            GImageLoader.displayImage(bean.getProductFilePath() + bean.getProductPicture(), iv_product);
            // Path and name are joined by plain string concatenation, so the path must end with
            // any separator it needs. A null part appears as the text "null" in the URL.
            GImageLoader.displayImage(bean.getSeaAreaFilePath() + bean.getSeaAreaPicture(), iv_sea_area);
            GImageLoader.displayImage(bean.getDeclarationPath() + bean.getDeclarationPicture(), iv_declaration);
            GImageLoader.displayImage(bean.getVaccinePath() + bean.getVaccinePicture(), iv_vaccine);

        } else {
            // The null branch clears only the texts. The four images keep whatever was last
            // loaded.
            tv_product_feature.setText("");

            // The readings are reset by passing an empty value with the same label resource as in
            // the filled case.
            tt_temperature.setText(R.string.g_temperature, "");
            tt_salinity.setText(R.string.g_salinity, "");
            tt_oxygen.setText(R.string.g_oxygen, "");

            tv_sea_policy.setText("");
            tv_buy_policy.setText("");
            tv_hscode.setText("");
            tv_offer_price.setText("");
            tv_added_value.setText("");
            tv_tariff.setText("");
            tv_sea_area_description.setText("");
            tv_declaration_desc.setText("");
            tv_vaccine_desc.setText("");

        }
    }
}
