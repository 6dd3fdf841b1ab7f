/*
 * A WheelView over strings: setArrayList wraps the list in a StringWheelAdapter, and setListener
 * forwards each wheel change as the new index.
 */
package com.synero.gfresh.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.List;

/**
 * 字符串滚轮，不循环
 */
public class LoopView extends WheelView {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayList(List<String> list) {
        setAdapter(new StringWheelAdapter(list));
    }

    /**
     * 首尾不相接（本滚轮本来就不循环）
     */
    public void setNotLoop() {
    }

    public void setListener(final LoopListener listener) {
        addChangingListener(new AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only the new index is passed on. The listener is not null-checked, so a null
                // listener fails on the first change.
                listener.onItemSelect(newValue);
            }
        });
    }
}
