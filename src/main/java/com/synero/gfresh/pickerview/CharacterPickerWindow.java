/*
 * Builds its whole UI in code: a cancel/confirm bar over two equal-width WheelViews. setPicker
 * supplies the first-level list plus one second-level list per first-level item, and
 * setSelectOptions positions both wheels. Turning wheel1 reloads wheel2 from the matching
 * second-level list. Confirm reports both indices plus the caller's typeSelect tag.
 */
package com.synero.gfresh.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的两级联动选择窗
 */
public class CharacterPickerWindow extends PopupWindow {

    private WheelView wheel1, wheel2;
    /**
     * These are never null after setPicker. The inner lists are indexed by wheel1's position and
     * may be null or missing, which getOptions2 treats as empty.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private String typeSelect;
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, String typeSelect);
    }

    public CharacterPickerWindow(Context context) {
        super(context);
        int padding = UnitUtil.dip2px(context, 15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.END);
        submit.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 splits the bar evenly, so cancel takes the left half and the
        // right-aligned confirm takes the right half.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        wheel1.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Each first-level change resets wheel2 to its first entry, since the old index
                // may not exist in the new list.
                wheel2.setAdapter(new StringWheelAdapter(getOptions2(newValue)));
                wheel2.setCurrentItem(0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes even when nothing is reported. The callback needs a listener,
                // a non-empty first level and a non-empty second level under the current first
                // item, and its third index is always 0.
                dismiss();
                if (optionsSelectListener != null && !options1Items.isEmpty()
                        && !getOptions2(wheel1.getCurrentItem()).isEmpty()) {
                    optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, typeSelect);
                }
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a back press or a tap outside dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private List<String> getOptions2(int options1) {
        // For example, with three second-level lists, indices 0 to 2 return the stored list
        // itself, while 5 or -1 return a fresh empty list.
        if (options1 >= 0 && options1 < options2Items.size() && options2Items.get(options1) != null) {
            return options2Items.get(options1);
        }
        return new ArrayList<>();
    }

    public void setPicker(List<String> options1Items, List<List<String>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<String>() : options1Items;
        this.options2Items = options2Items == null ? new ArrayList<List<String>>() : options2Items;
        wheel1.setAdapter(new StringWheelAdapter(this.options1Items));
        wheel2.setAdapter(new StringWheelAdapter(getOptions2(wheel1.getCurrentItem())));
    }

    /**
     * 定位到已选的两级，typeSelect 在选择后原样回传
     */
    public void setSelectOptions(int option1, int option2, String typeSelect) {
        this.typeSelect = typeSelect;
        // wheel2 is reloaded from wheel1's actual current item rather than option1, and only then
        // positioned, so option2 indexes the right list whether or not setCurrentItem fired the
        // changing listener. Call setPicker first.
        wheel1.setCurrentItem(option1);
        wheel2.setAdapter(new StringWheelAdapter(getOptions2(wheel1.getCurrentItem())));
        wheel2.setCurrentItem(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
