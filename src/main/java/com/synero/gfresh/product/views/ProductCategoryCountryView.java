/*
 * Builds a horizontal row of radio buttons, one per country, inside the scrollable layout, and
 * reports the tapped country's ID through a callback. Each button's view id is its list index. The
 * checked-change listener maps that id back into the same list, so the list must stay unchanged
 * after initRate. Each call to initRate adds another group to layout_horizontal rather than
 * replacing the earlier one.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.CountryBean;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 商品目录 -- 国家选择
 */
@EViewGroup(R.layout.layout_product_category_country)
public class ProductCategoryCountryView extends LinearLayout {


    @ViewById
    LinearLayout layout_horizontal;
    @ViewById
    com.synero.gfresh.buyer.home.view.CustomHorizontalScrollView sv_source;


    private Context context;

    /**
     * Optional listener. While it is null, taps change the selection but report nothing.
     */
    private Click_Country callback;

    public ProductCategoryCountryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Null data returns without adding anything, while an empty list adds an empty group.
     */
    public void initRate(final List<CountryBean> data, int currentId) {
        if (data == null) {
            return;
        }
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setGravity(Gravity.CENTER);
        for (int i = 0; i < data.size(); i++) {
            CustormRadioButtonView radioButton = new CustormRadioButtonView(context);

            // Sizes are raw pixels: 200 by 80 with a 100 pixel left margin, not scaled for screen
            // density.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(200, 80);
            layoutParams.setMargins(100, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(data.get(i).getCountryName());// 设置文字
            radioButton.setId(i);// 设置id，方便我们后面获取点击的当前是哪一个选项能用到
            radioButton.setButtonDrawable(null);// 设置按钮的样式
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(Color.WHITE);
            radioButton.setTextSize(14);
            radioButton.setBackgroundResource(R.drawable.radio);
            // currentId is boxed to an Integer for equals, so an ID of another type, such as a
            // String, never matches and no button starts checked.
            if (data.get(i).getCountryID().equals(currentId)){
                radioButton.setChecked(true);

            }
            radioGroup.addView(radioButton);//这种方法创建的单选按钮依次从左到右排列
        }
        layout_horizontal.addView(radioGroup);

        // The listener is attached after the initial check, so preselecting the current country
        // does not fire the callback.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the list index set above. For example, tapping the third button
                // gives 2, and data.get(2)'s ID is sent as a string.
                if (callback != null) {
                    // 当前选中的Id
                    callback.click(data.get(checkedId).getCountryID() + "");
                }
            }
        });

    }

    public interface Click_Country {
        public void click(String coutryname);
    }

    public Click_Country getCallback() {
        return callback;
    }

    public void setCallback(Click_Country callback) {
        this.callback = callback;
    }
}
