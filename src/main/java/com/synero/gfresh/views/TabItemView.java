/*
 * One tab of the tab bar, inflated from layout_tabitem: an icon, a label, a cart count badge and a
 * tip dot. newInstance gives the item its index, its selected and unselected icon resources, and
 * its label. setSelectedBackground compares a selected index with the stored index to choose the
 * icon and the text colour.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

public class TabItemView extends LinearLayout {

    private Context context;
    private TextView tv,tv_incart;
    private ImageView img,img_mine_tip;
    /**
     * id holds the tab index and stays 0 until newInstance is called. The bg_ fields hold the
     * drawable resource ids for the two states.
     */
    private int id,bg_select,bg_unselect;
    private String name;

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.layout_tabitem,this, true);
        initView();
    }

    public void setCartNum(int number){
        // For example, 3 shows "3" on the badge, while 0 or any negative number hides it.
        if(number>0){
            tv_incart.setText(number + "");
            tv_incart.setVisibility(View.VISIBLE);
        }else{
            tv_incart.setVisibility(View.GONE);
        }
    }

    private void initView(){
        img = (ImageView) findViewById(R.id.img);
        tv = (TextView) findViewById(R.id.tv);
        img_mine_tip = (ImageView) findViewById(R.id.img_mine_tip);
        tv_incart = (TextView) findViewById(R.id.tv_incart);
    }

    public void setTipVisibility(boolean is) {
        img_mine_tip.setVisibility(is ? View.VISIBLE : View.GONE);
    }


    /**
     * The icons must be stored before setSelectedBackground reads them. The item is first painted
     * as selected, because id matches itself, until TabBar repaints it with the real selection.
     */
    public void newInstance(int id, int bg_selected, int bg_unselected, String text){
        this.id = id;
        setBackground(bg_selected,bg_unselected);
        setSelectedBackground(id);
        setName(text);
    }

    private void setName(String text){
        tv.setText(text);
    }

    public void setBackground(int bg_selected,int bg_unselected){
        bg_select=bg_selected;
        bg_unselect=bg_unselected;
    }

    public void setSelectedBackground(int selectedId){
        if(id==selectedId){
            img.setBackgroundResource(bg_select);
            // The selected label uses c_3987FF, and every unselected label is black.
            tv.setTextColor(context.getResources().getColor(R.color.c_3987FF));
        }else{
            img.setBackgroundResource(bg_unselect);
            tv.setTextColor(context.getResources().getColor(android.R.color.black));
        }
    }

    /**
     * Only the selected text colour can be chosen here; textColor must be a colour resource id.
     * Unselected labels stay black.
     */
    public void setSelectedBackground(int selectedId,int textColor){
        if(id==selectedId){
            img.setBackgroundResource(bg_select);
            tv.setTextColor(context.getResources().getColor(textColor));
        }else{
            img.setBackgroundResource(bg_unselect);
            tv.setTextColor(context.getResources().getColor(android.R.color.black));
        }
    }

}
