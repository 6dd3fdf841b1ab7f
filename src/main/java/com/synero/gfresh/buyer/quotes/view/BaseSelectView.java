/*
 * Reusable row with a title, an info text and a right-hand icon; taps on the row go to an optional
 * OnClickSelect listener, gated by OnClickUtil's canClick check. The info text has special cases
 * for two literal strings and for empty input.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_one_reserve)
public class BaseSelectView extends BaseLinearLayout{
    @ViewById
    LinearLayout layout_select;
    @ViewById
    ImageView img_select;
    @ViewById
    TextView tv_info;
    @ViewById
    TextView tv_title;
    public BaseSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    ArrayList<RadioFilterEntity> arrList;
    @AfterViews
    void afterView(){

    }

    public void setTitle(String title){
        if (!StringUtils.isEmpty(title))
            tv_title.setText(title);
    }
    /**
     * Two specific literals and empty input clear the ids; empty input also shows the "请选择"
     * placeholder, while any other text is shown and passed to setText.
     */
    public void setInfo(String info){
        if (!StringUtils.isEmpty(info)) {
            if(info.equals("质量标准")){
                tv_info.setText("");
                setIds("");
            }else if(info.equals("平台参考价")){
                tv_info.setText("");
                setIds("");
            }else{
                tv_info.setText(info);
                setText(info);
            }

        } else {
            tv_info.setText("请选择");
            setIds("");
        }
    }
    public void settv_info_color(){
        tv_info.setTextColor(context.getResources().getColor(R.color.red));
    }
    /**
     * Hiding the icon also blanks the info text; showing it leaves the text as it is.
     */
    public void  setImageRight(boolean _flag){
      if(_flag){
          img_select.setVisibility(VISIBLE);
      }else{
          tv_info.setText("");
          img_select.setVisibility(GONE);
      }
    }
    @Click
    public void layout_select(){
        // Taps refused by canClick are dropped, and with no listener set a tap does nothing.
        if (OnClickUtil.getInstance().canClick()) {
            if(onClickSelect!=null){
                onClickSelect.OnClickSelectListener();
            }
        }

    }
    OnClickSelect onClickSelect;
    public void setOnClickSelectListener(OnClickSelect onClickSelect) {
        this.onClickSelect = onClickSelect;
    }
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnClickSelect {
        void OnClickSelectListener();
    }
}
