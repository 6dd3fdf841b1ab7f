/*
 * A bottom tab bar with four tabs, inflated from layout_tabbar. Each clickable container maps to
 * an index from 0 to 3: home, category, cart, mine. A click stores that index, passes it to the
 * listener, and repaints all four TabItemViews. Only the item whose own index matches shows its
 * selected icon and label colour. setCartNumber and setPersonalVisbility pass straight through to
 * the cart and mine items.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

public class TabBar extends LinearLayout implements View.OnClickListener {

    private Context context;
    private LinearLayout layout_home,layout_category,layout_cart,layout_mine;
    private TabItemView item_home,item_category,item_cart,item_mine;
    /**
     * The index of the current tab. It starts at 0, so home shows as selected after construction.
     */
    private int selectid;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.layout_tabbar,this, true);
        initView();
    }

    private void initView(){
        layout_home = (LinearLayout) findViewById(R.id.layout_home);
        layout_category = (LinearLayout) findViewById(R.id.layout_category);
        layout_cart = (LinearLayout) findViewById(R.id.layout_cart);
        layout_mine = (LinearLayout) findViewById(R.id.layout_mine);

        layout_home.setOnClickListener(this);
        layout_category.setOnClickListener(this);
        layout_cart.setOnClickListener(this);
        layout_mine.setOnClickListener(this);

        item_home = (TabItemView) findViewById(R.id.item_home);
        item_category = (TabItemView) findViewById(R.id.item_category);
        item_cart = (TabItemView) findViewById(R.id.item_cart);
        item_mine = (TabItemView) findViewById(R.id.item_mine);

        // The first argument is each item's index. It must match the selectid values set in
        // onClick: 0 home, 1 category, 2 cart, 3 mine.
        item_home.newInstance(0, R.drawable.g_img_home_click, R.drawable.g_img_home, context.getString(R.string.g_index));
        item_category.newInstance(1, R.drawable.g_img_home_shop_click, R.drawable.g_img_home_shop, "极鲜商城");
        item_cart.newInstance(2, R.drawable.g_img_cart_click, R.drawable.g_img_cart, context.getString(R.string.g_cart));
        item_mine.newInstance(3, R.drawable.g_img_profile_click, R.drawable.g_img_profile, context.getString(R.string.g_mine));

        // selectid is still 0 at this point, so the home item is painted as selected.
        setSelect(selectid);
    }

    public void setCartNumber(int count){
        item_cart.setCartNum(count);
    }

    public void setPersonalVisbility(boolean is){
        item_mine.setTipVisibility(is);
    }


    @Override
    public void onClick(View v) {
        // A click from any id not listed keeps the previous selectid, which is then reported to
        // the listener again.
        switch (v.getId()){
            case R.id.layout_home:
                selectid=0;
                break;
            case R.id.layout_category:
                selectid=1;
                break;
            case R.id.layout_cart:
                selectid=2;
                break;
            case R.id.layout_mine:
                selectid=3;
                break;
        }

        // The listener is told about the new index before the items repaint.
        if(onTabBarSelectedListener!=null) {
            onTabBarSelectedListener.onTabBarSelectedLinstener(selectid);
        }

        setSelect(selectid);
    }

    /**
     * 选择切换
     * @param selectedId
     */
    public void setSelect(int selectedId){
        // This only repaints the items. It neither updates selectid nor calls the listener.
        item_home.setSelectedBackground(selectedId);
        item_category.setSelectedBackground(selectedId);
        item_cart.setSelectedBackground(selectedId);
        item_mine.setSelectedBackground(selectedId);
    }

    public interface OnTabBarSelectedListener{
        void onTabBarSelectedLinstener(int id);
    }

    public OnTabBarSelectedListener getOnTabBarSelectedListener() {
        return onTabBarSelectedListener;
    }

    public void setOnTabBarSelectedListener(OnTabBarSelectedListener onTabBarSelectedListener) {
        this.onTabBarSelectedListener = onTabBarSelectedListener;
    }

    private OnTabBarSelectedListener onTabBarSelectedListener;

}
