/*
 * Pairs a title TextView and a content TextView bound from its layout, with setters that apply
 * text, color or size to one or both and getters that return their text as strings.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_text_to_text)
public class AutoTextToTextView extends LinearLayout {
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_content;


    public AutoTextToTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Concatenating with an empty string turns any object into its String form, so a null argument
     * shows as the text "null".
     */
    public void setText(Object title , Object content ){
        tv_title.setText(""+title);
        tv_content.setText(""+content);
    }

    /**
     * An int title goes to TextView.setText(int), which treats it as a string resource id, not a
     * number to print.
     */
    public void setText(int tip , Object content ){
        tv_title.setText(tip);
        tv_content.setText(""+content);
    }

    public void setText(int tip , int content ){
        tv_title.setText(tip);
        tv_content.setText(content);
    }

    public void setTextColor(int color ){
        tv_title.setTextColor(color);
        tv_content.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels, so 14 means 14sp on both
     * views.
     */
    public void setTextSize(int size ){
        tv_title.setTextSize(size);
        tv_content.setTextSize(size);
    }

    public void setTitleTextSize(int size ){
        tv_title.setTextSize(size);
    }


    public void setContentTextSize(int size ){
        tv_content.setTextSize(size);
    }

    public String getTitleText(){
        return tv_title.getText().toString();
    }

    public String getContentText(){
        return tv_content.getText().toString();
    }

}
