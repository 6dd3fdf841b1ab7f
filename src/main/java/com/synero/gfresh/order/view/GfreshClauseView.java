/*
 * Shows a clause row whose image and text colour follow an agree flag, which each tap on the image
 * toggles; callers read the flag through isAgree().
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_gfresh_clause)
public class GfreshClauseView extends BaseLinearLayout {

    @ViewById
    ImageView img_clause;
    @ViewById
    TextView tv_clause;

    private Context context;

    /**
     * Starts true, so isAgree() reports agreement until the first tap.
     */
    private boolean isAgree = true;

    public GfreshClauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Click
    void img_clause() {
        // The flag flips before init() so the repaint matches the new value; two taps return to
        // the starting state.
        isAgree = !isAgree;
        init();
    }

    private void init() {
        // Agreement shows the selected image and the highlight colour; otherwise the plain image
        // and the grey text colour are used.
        if (isAgree) {
            img_clause.setBackgroundResource(R.drawable.g_img_clause_select);
            tv_clause.setTextColor(context.getResources().getColor(R.color.c_3987FF));
        } else {
            img_clause.setBackgroundResource(R.drawable.g_img_clause);
            tv_clause.setTextColor(context.getResources().getColor(R.color.c_999999));
        }
    }

    public boolean isAgree() {
        return isAgree;
    }

}
