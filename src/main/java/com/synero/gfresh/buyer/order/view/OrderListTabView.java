/*
 * One tab with a name, a count badge and a selection marker. When its layout area is tapped, it
 * reports its own position through OnSelectOrderListTabListener. It highlights itself when
 * isSelect receives that same position. The owner must call init to assign the position, otherwise
 * it stays 0 and the tab matches a selection of 0.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderlist_tab)
public class OrderListTabView extends BaseLinearLayout {
    @ViewById
    TextView tv_incart, tv_name;
    @ViewById
    ImageView img_select;
    private int position;
    private Context context;
    private OnSelectOrderListTabListener onSelectOrderListTabListener;

    public OrderListTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void init(int position) {
        this.position = position;
    }

    public void setName(String name) {
        tv_name.setText(name);

    }

    /**
     * The count arrives as a string. Empty or "0" hides the badge, and anything longer than three
     * characters shows 999: "1200" gives 999, while "42" gives 42.
     */
    public void setNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            if (TextUtils.equals("0", number)) {
                tv_incart.setVisibility(View.GONE);
            } else {
                if (number.length() > 3) {
                    tv_incart.setText("999");
                } else {
                    tv_incart.setText(number + "");
                }
                tv_incart.setVisibility(View.VISIBLE);
            }
        } else {
            tv_incart.setVisibility(View.GONE);
        }
    }

    /**
     * Every tab receives the same selected index, so calling this on all of them leaves only the
     * matching tab blue with its marker visible. The other tabs turn grey, and their marker is set
     * INVISIBLE, so it keeps its space in the layout.
     */
    public void isSelect(int selectPosition) {
        if (position == selectPosition) {
            tv_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            img_select.setVisibility(VISIBLE);
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.c_c3c3c3));
            img_select.setVisibility(INVISIBLE);
        }
    }

    @Click
    void layout() {
        // A tap is reported only when OnClickUtil's canClick check passes and a listener is set.
        if (OnClickUtil.getInstance().canClick()) {
            if (onSelectOrderListTabListener != null) {
                onSelectOrderListTabListener.onSelect(position);
            }
        }
    }

    public OnSelectOrderListTabListener getOnSelectOrderListTabListener() {
        return onSelectOrderListTabListener;
    }

    public void setOnSelectOrderListTabListener(OnSelectOrderListTabListener onSelectOrderListTabListener) {
        this.onSelectOrderListTabListener = onSelectOrderListTabListener;
    }

    public interface OnSelectOrderListTabListener {
        public void onSelect(int position);
    }
}
