/*
 * Builds a divider one pixel high, spanning the full width under LinearLayout parameters, with the
 * gray_white color as its background. Only the code constructor exists, so it cannot be inflated
 * from XML.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

/**
 * 分割线
 */
public class LineView extends View {

    public LineView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        setBackgroundResource(R.color.gray_white);
    }
}
