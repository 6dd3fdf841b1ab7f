/*
 * Shows a three-level shopping cart in one RecyclerView by flattening it into rows.
 * cartItemTypeInfos has one entry per row, giving the row type (1 = top item, 2 = discount group,
 * 3 = product detail) and the top, child and detail indexes that locate the row's data inside
 * list. getItemCount and getItemViewType read only cartItemTypeInfos, while onBindViewHolder
 * follows those indexes into list. Both lists are kept by reference, so after the cart data
 * changes, the row entries must be rebuilt to match it before the adapter is notified.
 */
package com.synero.gfresh.buyer.shopcart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.view.CartChildDetailItemView;
import com.synero.gfresh.buyer.shopcart.view.CartChildDetailItemView_;
import com.synero.gfresh.buyer.shopcart.view.CartChildItemView;
import com.synero.gfresh.buyer.shopcart.view.CartChildItemView_;
import com.synero.gfresh.buyer.shopcart.view.CartItemView;
import com.synero.gfresh.buyer.shopcart.view.CartItemView_;

import java.util.ArrayList;
import java.util.List;

public class ShopCartRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CartResponse.DataBean> list;
    private ArrayList<CartItemTypeInfo> cartItemTypeInfos;
    Context context;

    public ShopCartRecyclerAdapter(Context context, List<CartResponse.DataBean> list, ArrayList<CartItemTypeInfo> cartItemTypeInfos) {
        this.cartItemTypeInfos = cartItemTypeInfos;
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2 and 3 each build their own cart view; any other type gives null.
        switch (viewType) {
            case 1:
                return new ViewHolderTop(CartItemView_.build(context));
            case 2:
                return new ViewHolderChild(CartChildItemView_.build(context));
            case 3:
                return new ViewHolderChildDetail(CartChildDetailItemView_.build(context));
            default:
                break;

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return cartItemTypeInfos.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // All three indexes are read for every row, but only the ones that the row's type needs
        // are used.
        int topP = cartItemTypeInfos.get(position).getTopPosition();
        int childP = cartItemTypeInfos.get(position).getChildPosition();
        int childDetailP = cartItemTypeInfos.get(position).getChildDetailPosition();
        switch (getItemViewType(position)) {
            case 1:
                ViewHolderTop viewHolderTop = (ViewHolderTop) holder;
                viewHolderTop.setData(list.get(topP), cartItemTypeInfos.get(position));
                break;
            case 2:
                ViewHolderChild viewHolderChild = (ViewHolderChild) holder;
                // Example: a type 2 row with topP 0 and childP 1 binds the second discount group
                // of the first cart item.
                viewHolderChild.setData(list.get(topP).getCartDiscountGoupVos().get(childP), cartItemTypeInfos.get(position));
                break;
            case 3:
                ViewHolderChildDetail viewHolderChildDetail = (ViewHolderChildDetail) holder;
                // Example: a type 3 row with topP 0, childP 1 and childDetailP 2 binds
                // list.get(0), then discount group 1, then product detail 2. Any index past the
                // end of its list throws.
                viewHolderChildDetail.setData(list.get(topP).getCartDiscountGoupVos().get(childP).getCartProductDetailVos().get(childDetailP), cartItemTypeInfos.get(position));
                break;
            default:
                break;

        }

    }


    @Override
    public int getItemCount() {

        // The row count comes from cartItemTypeInfos, not list, because each cart item can take up
        // several rows.
        return cartItemTypeInfos.size();
    }

    /**
     * 第一级
     */
    class ViewHolderTop extends RecyclerView.ViewHolder {

        CartItemView cartItemView;

        public ViewHolderTop(View view) {
            super(view);
            // The cast only works because onCreateViewHolder passes a CartItemView for type 1.
            cartItemView = (CartItemView) view;
        }

        public void setData(CartResponse.DataBean o, CartItemTypeInfo cartItemTypeInfo) {
            // The row entry is passed along with the data, so the view also gets its own position
            // in the nested cart.
            cartItemView.initCartItem(o, cartItemTypeInfo);
        }

    }

    /**
     * 第二级
     */
    class ViewHolderChild extends RecyclerView.ViewHolder {

        CartChildItemView cartItemView;

        public ViewHolderChild(View view) {
            super(view);
            // The cast only works because onCreateViewHolder passes a CartChildItemView for type
            // 2.
            cartItemView = (CartChildItemView) view;
        }

        public void setData(CartResponse.DataBean.CartDiscountGroupVosBean o, CartItemTypeInfo cartItemTypeInfo) {
            cartItemView.initCartChildItem(o, cartItemTypeInfo);
        }

    }

    /**
     * 第三级
     */
    class ViewHolderChildDetail extends RecyclerView.ViewHolder {

        CartChildDetailItemView cartItemView;

        public ViewHolderChildDetail(View view) {
            super(view);
            // The cast only works because onCreateViewHolder passes a CartChildDetailItemView for
            // type 3.
            cartItemView = (CartChildDetailItemView) view;
        }

        public void setData(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean o, CartItemTypeInfo cartItemTypeInfo) {
            cartItemView.initCartChildDetail(o, cartItemTypeInfo);
        }

    }

}
