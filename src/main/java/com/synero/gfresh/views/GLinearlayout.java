/*
 * A toolbar view bound to R.layout.toolbar through AndroidAnnotations. Its @ViewById fields are
 * filled by GLinearlayout_ after the layout is inflated, so the setters work only on an instance
 * of that subclass once inflation has happened. The setters change the title, the left and right
 * texts and icons, and the "new" marker. Two listener setters connect the left text and the right
 * area to callbacks.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.toolbar)
public class GLinearlayout extends LinearLayout {

    @ViewById
    ImageView image_right;

    @ViewById
    ImageView image_ofleft;
    @ViewById
    TextView tv_left;
    @ViewById
    ImageView image_new;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_ofright;
    /**
     * This field is only stored. The click handler calls the listener passed in as the parameter,
     * not this field.
     */
    private LeftClickListener listener;
    @ViewById
    RelativeLayout rel_right;
    public  GLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public  GLinearlayout(Context context) {
        super(context);
    }
    @AfterViews
    void  afterView()
    {

    }
    public void setTitle(String title)
    {
        tv_title.setText(title);
    }
    public void setLeft(String text)
    {
        tv_left.setText(text);

    }
    public void setLeftIcon(int id)
    {
        // The resource is applied as the background of tv_left, behind any text set with setLeft.
        tv_left.setBackgroundResource(id);
    }
    public void setofLeftVisible()
    {
        image_ofleft.setVisibility(VISIBLE);

    }
    public void setofRight(String text)
    {
      tv_ofright.setText(text);
 }
    public void setRightIcon(int id)
    {
        image_right.setBackgroundResource(id);
    }
    public void  setOfRightIcon(int id)
    {
        tv_ofright.setBackgroundResource(id);
    }
    public void setLeftOnClickListener(final  LeftClickListener listener)
    {
        this.listener=listener;
        // Calling the setter again replaces the click listener on tv_left.
        tv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftOnClick();
            }
        });
    }
    public interface LeftClickListener {
        public void leftOnClick();
    }
    public interface RightClickListener {
        public void RightOnClick();
    }
    public RightClickListener getRightClickListener() {
        return rightClickListener;
    }

    public void setRightClickListener(final RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        // rel_right and tv_ofright both forward to the same callback, so a tap on either one fires
        // RightOnClick.
        rel_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.RightOnClick();
            }
        });
        tv_ofright.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.RightOnClick();
            }
        });

        this.rightClickListener = rightClickListener;
    }

    private  RightClickListener rightClickListener;
    public void setimage_new(int visible){
        // Only 0, the value of View.VISIBLE, shows the marker. Any other value, for example
        // View.INVISIBLE, hides it with GONE.
        if(0==visible){
            image_new.setVisibility(VISIBLE);
        }else {
            image_new.setVisibility(GONE);

        }
    }
}
