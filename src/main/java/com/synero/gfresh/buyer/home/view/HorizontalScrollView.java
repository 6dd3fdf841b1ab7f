/*
 * Horizontal container bound to layout_horizontalscrollview, with its linAdd child injected; its
 * after-views hook does nothing. In this package, unqualified uses of the name resolve to this
 * class rather than the Android widget.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 横向标签容器（未使用）
 */
@EViewGroup(R.layout.layout_horizontalscrollview)
public class HorizontalScrollView extends LinearLayout {

    /**
     * The field name matches the view id, so no id is given in the annotation.
     */
    @ViewById
    LinearLayout linAdd;

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    void afterView() {
    }
}
