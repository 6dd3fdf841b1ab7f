/*
 * Keeps a base-goods cart in ACache as two JSON arrays: one under SHOPPING holds each item's id,
 * quantity, price and cart id, and one under SHOPPINGSELECT holds each id's select flag. Because
 * the flags live under their own key, refreshCartJSONArray can rebuild the items from a CartBean
 * list without touching selection, and refreshCartisSelect then adds flags only for ids not yet
 * recorded. getIsSelect treats an id with no flag as selected, and getCatPrice relies on it to
 * total only selected items. Changes read an array, edit it and write it back whole.
 */
package com.synero.gfresh.util;

import android.annotation.TargetApi;
import android.content.Context;

import com.synero.gfresh.main.bean.CartBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车工具类
 */
public class ShoppingUtil {
    /**
     * ID, NUM, PRICE and CARTID are keys inside item objects, and ID and SELECT are keys inside
     * flag objects; SHOPPING and SHOPPINGSELECT are the two cache keys.
     */
    public static final String ID = "id";
    public static final String NUM = "num";
    public static final String CARTID = "cartid";
    public static final String SHOPPING = "shopping";
    public static final String SHOPPINGSELECT = "shoppingselect";
    public static final String PRICE = "price";
    public static final String SELECT = "select";
    
    //单例
    private static ShoppingUtil instance;

    //context上下文
    private Context context;

    public ShoppingUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns the one shared instance. The Context of the first call is kept and later contexts
     * are ignored.
     */
    public static ShoppingUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ShoppingUtil(context);
        }

        return instance;
    }

    /**
     * 获取购物车中的基地商品
     *
     * @return
     */
    public JSONArray getCartJSONArray() {
        // Returns null when no items are stored or the read fails.
        JSONArray shoppingArray = null;

        try {
            shoppingArray = ACache.get(context).getAsJSONArray(SHOPPING);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shoppingArray;
    }
    /**
     * 获取购物车基地商品的选中状态
     *
     * @return
     */
    public JSONArray getCartSelect() {
        JSONArray shoppingArray = null;

        try {
            shoppingArray = ACache.get(context).getAsJSONArray(SHOPPINGSELECT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shoppingArray;
    }
    /**
     * 存入购物车的基地商品
     *
     * @param data
     */
    public void setCartJSONObject(JSONObject data) {
        // data must carry ID and NUM. A new id stores the given object itself. An existing id only
        // has its NUM replaced, as a string: stored num 2 with data num 4 becomes "4", which
        // getNum's getInt still parses. Other fields of an existing entry stay as they were.
        JSONArray shoppingArray = null;
        shoppingArray = getCartJSONArray();
        if (shoppingArray == null) {
                shoppingArray = new JSONArray();
                shoppingArray.put(data);
        } else {
            try {
                        Boolean isNew = true;
                        for (int i = 0; i < shoppingArray.length(); i++) {
                            if (shoppingArray.getJSONObject(i).getString(ID).equals(data.getString(ID))) {
                                shoppingArray.getJSONObject(i).put(NUM, data.getString(NUM));
                                isNew = false;
                                break;
                            }
                        }
                        if (isNew) {
                            shoppingArray.put(data);
                        }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ACache.get(context).put(SHOPPING, shoppingArray);
    }

    /**
     * 重置购物车基地snp商品
     *
     * @param data
     */
    public void refreshCartJSONArray(List<CartBean> data) {
        // The old items are removed first, so a null or empty list leaves no cart at all. Only
        // beans whose isValid equals "1" are kept, mapping priceQtyID to ID, cartQty to NUM,
        // salePrice to PRICE and the bean id to CARTID. isValid must not be null, since only
        // JSONException is caught.
        removeAll();
        if (data != null && data.size() != 0) {
            try {

                JSONArray array = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsValid().equals("1")) {
                        JSONObject object = new JSONObject();
                        object.put(ID, data.get(i).getPriceQtyID());
                        object.put(NUM, data.get(i).getCartQty());
                        object.put(PRICE, data.get(i).getSalePrice());
                        object.put(CARTID, data.get(i).getId());
                        array.put(object);
                    }
                }
                ACache.get(context).put(SHOPPING, array);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * 初始化购物车基地snp商品选中状态
     *
     * @param data
     */
    public void refreshCartisSelect(List<CartBean> data) {

        // Adds a selected flag for each valid bean whose priceQtyID is not already among the
        // stored flags, and keeps existing flags as they are. For example, stored {a:false} with
        // valid beans a and b gives {a:false, b:true}. Flags of ids that left the cart are not
        // removed here, and a null or empty list writes nothing.
        if (data != null && data.size() != 0) {
            try {
                JSONArray array = getCartSelect();
                if (array==null){
                    array = new JSONArray();
                }
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsValid().equals("1")) {
                        // When no flags were stored before this call, each valid bean is added
                        // without any lookup.
                        if (getCartSelect() == null || getCartSelect().length() == 0) {
                            JSONObject object = new JSONObject();
                            object.put(ID, data.get(i).getPriceQtyID());
                            object.put(SELECT, true);
                            array.put(object);
                        } else {
                            Boolean isNew=true;
                            for (int j=0;j<getCartSelect().length();j++){
                                if (data.get(i).getPriceQtyID().equals(getCartSelect().getJSONObject(j).getString(ID))){
                                    isNew=false;

                                }
                            }
                            if (isNew){
                                JSONObject object = new JSONObject();
                                object.put(ID, data.get(i).getPriceQtyID());
                                object.put(SELECT, true);
                                array.put(object);
                            }

                        }
                    }

                }
                ACache.get(context).put(SHOPPINGSELECT, array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 初始化加入购物车基地snp商品选中
     *
     */
    public void setCartJSONObjectSelect(String priceQtyID) {
        // Adds a true flag for priceQtyID unless one exists, so an item the user deselected stays
        // deselected when it is added again. Creates the flag array when none is stored.
        JSONArray array = getCartSelect();
        JSONObject object = new JSONObject();
            try {
                if (array !=null){
                    Boolean isNew=true;
                    for (int i=0;i<array.length();i++){
                        if (array.getJSONObject(i).getString(ID).equals(priceQtyID)){
                            isNew=false;
                            break;
                        }
                    }
                    if (isNew){
                        object.put(ID, priceQtyID);
                        object.put(SELECT, true);
                        array.put(object);
                    }
                }else {
                    array = new JSONArray();
                    object.put(ID, priceQtyID);
                    object.put(SELECT, true);
                    array.put(object);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        ACache.get(context).put(SHOPPINGSELECT, array);
    }
    /**
     * 得到购物车中当前商品的选中状态
     * @param priceQtyID
     * @return
     */
    public boolean getIsSelect(String priceQtyID){
        // Returns the stored flag of the first matching id. It returns true when there is no flag
        // array, no matching id or a read error, so an id never recorded counts as selected.
        try {
            if (getCartSelect()!=null){
                for (int i=0;i<getCartSelect().length();i++){
                    if (getCartSelect().getJSONObject(i).getString(ID).equals(priceQtyID)){
                        return getCartSelect().getJSONObject(i).getBoolean(SELECT);
                    }
                }
            }
            return true;

        }catch (Exception e){
            return  true;
        }

    }

    /**
     * 修改购物车的商品选中状态
     *
     * @param isSelect
     */
    public void setIsSelect(String id, boolean isSelect) {
        // Only changes an existing flag. For an id with no flag nothing is added, so getIsSelect
        // keeps returning true for it.
        JSONArray shoppingArray = null;
        shoppingArray = getCartSelect();
        try {
            if (shoppingArray!=null){
                for (int i = 0; i < shoppingArray.length(); i++) {
                    if (shoppingArray.getJSONObject(i).getString(ID).equals(id)) {
                        shoppingArray.getJSONObject(i).put(SELECT, isSelect);
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        ACache.get(context).put(SHOPPINGSELECT, shoppingArray);
    }
    /**
     * 删除购物车的商品选中状态
     *
     * @param id
     */
    @TargetApi(19)
    public void deleteIsSelect(String id) {
        JSONArray shoppingArray = getCartSelect();
        if (shoppingArray != null) {
            try {
                for (int i = 0; i < shoppingArray.length(); i++) {
                    if (shoppingArray.getJSONObject(i).getString(ID).equals(id)) {
                        // JSONArray.remove(int) needs API level 19, hence the TargetApi(19)
                        // annotation.
                        shoppingArray.remove(i);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        ACache.get(context).put(SHOPPINGSELECT, shoppingArray);
    }

    /**
     * 清空购物车snp商品
     */
    public void removeAll() {
        // Clears the items only; the flags stay until removeAllSelect is called.
        ACache.get(context).remove(SHOPPING);
    }

    /**
     * 清空购物车snp商品的选中状态
     */
    public void removeAllSelect() {
        ACache.get(context).remove(SHOPPINGSELECT);
    }
    /**
     * 获取购物车中指定id的商品数量
     *
     * @param id
     * @return
     */
    public int getNum(String id) {
        // Returns 0 when logged out, with no cart, when the id is absent or on a read error;
        // otherwise returns the first matching entry's quantity.
        if (!AccountUtils.getInstance().isLogin()) {
            return 0;
        } else {
            JSONArray array = getCartJSONArray();
            if (array==null){
                return 0;
            }
            int num = 0;
            try {
                for (int i=0;i<array.length();i++){
                    if (array.getJSONObject(i).getString(ID).equals(id)){
                        num=array.getJSONObject(i).getInt(NUM);
                        break;
                    }
                }
            } catch (Exception e) {
            }
            return num;
        }
    }
    /**
     * 获取购物车中的总价
     * @return
     */
    public String getCatPrice() {
        // Totals PRICE × NUM for items that getIsSelect reports as selected, which includes items
        // with no flag, and formats the result through NumberUtils.formatPrice. For example, 10 ×
        // 2 with no flag plus 5 × 1 flagged false gives 20. A read error part-way formats the
        // partial sum.
        if (!AccountUtils.getInstance().isLogin()) {
            return "￥0.00";
        } else {
            JSONArray array = getCartJSONArray();
            if (array==null){
                return "￥0.00";
            }
            double price = 0;
            try {
                for (int i=0;i<array.length();i++){
                    // Each item looks up its flag again through the singleton, so the work grows
                    // as items times flags.
                    if (getInstance(context).getIsSelect(array.getJSONObject(i).getString(ID))){
                        price = price + (array.getJSONObject(i).getDouble(PRICE)*array.getJSONObject(i).getInt(NUM));
                    }

                }
            } catch (Exception e) {
            }
            return NumberUtils.formatPrice(price);
        }
    }
}
