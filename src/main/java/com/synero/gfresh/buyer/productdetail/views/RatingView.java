/*
 * Linear layout whose content AndroidAnnotations inflates from g_view_rating, filling the three
 * fields by matching view ids to field names.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 评分（未使用）
 */
@EViewGroup(R.layout.g_view_rating)
public class RatingView extends LinearLayout {

    @ViewById
    RatingBar ratingbar;
    @ViewById
    LinearLayout lin_root;
    @ViewById
    StarBarView starBar;

    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs after the fields are bound; it is empty, so no rating value is set here.
     */
    @AfterViews
    void afterView() {
    }
}
