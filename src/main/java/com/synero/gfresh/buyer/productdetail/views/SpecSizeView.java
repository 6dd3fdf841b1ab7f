/*
 * Shows one spec label whose colour and background depend on whether its index equals the selected
 * index. The @ViewById fields are filled by the AndroidAnnotations-generated subclass after it
 * inflates layout_spcesize. init therefore works only on instances built through that subclass,
 * after the binding has run. changeTvSize sizes the label against half of layout_width, using the
 * unconstrained measurements below.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_spcesize)
public class SpecSizeView extends BaseLinearLayout{
    @ViewById
    LinearLayout layout;
    @ViewById
    TextView tv_name;
    private int layout_width ;//linearlayout的宽度
    private int tv_width;//textview宽度
    private int index;//坐标
    private boolean isChangeSize;

    public SpecSizeView(Context context){
        super(context);
    }

    /**
     * The selected item gets white text on the clicked background; every other index gets black
     * text on the plain background.
     */
    public void init(String string,int index,int selectindex){
        tv_name.setText(string);
        if(index == selectindex){
            tv_name.setTextColor(context.getResources().getColor(R.color.white));
            tv_name.setBackgroundResource(R.drawable.g_img_select_spce_click);
        }else{
            tv_name.setTextColor(context.getResources().getColor(R.color.black));
            tv_name.setBackgroundResource(R.drawable.g_img_select_spce);
        }
    }

    private void changeTvSize(){
        int width = getTextViewWidth(tv_name);

        // Worked example: with layout_width 600 the half is 300, so a 250px label becomes 300 wide
        // and centred, while a 350px label fills the row and is left-aligned.
        if(width > (layout_width>>1)){
            tv_name.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
            tv_name.setGravity(Gravity.LEFT);
        }else{
            tv_name.setLayoutParams(new LinearLayout.LayoutParams(layout_width>>1,LayoutParams.WRAP_CONTENT));
            tv_name.setGravity(Gravity.CENTER);
        }
    }

    private int getTextViewWidth(TextView textView){
        // Measuring with no limits gives the label's natural single-line width, not the width it
        // would get inside the layout.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(width, height);
        return textView.getMeasuredWidth();
    }

    /**
     * Gives the layout's natural width under the same unconstrained measurement.
     */
    private int getLinearLayoutWidth(LinearLayout linearLayout){
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(width, height);
        return linearLayout.getMeasuredWidth();
    }
}
