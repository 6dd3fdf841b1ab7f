/*
 * Keeps a purchase cart of contract goods as one JSON array in ACache. The cache key is picked by
 * getInstance from a start-time flag, so that flag decides which of two separate carts all later
 * calls read and write. Each entry is a JSONObject keyed by the constants below and is matched on
 * its ID value. Edits read the whole array, change it and write it back, while the totals and the
 * request builders only read it. chackStartTime stores a start time beside the cart and clears the
 * cart whenever that time changes.
 */
package com.synero.gfresh.util;

import android.annotation.TargetApi;
import android.content.Context;

import com.synero.gfresh.buyer.purchase.response.CheckContractTimeQtyResponse;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车工具类
 */
public class ShoppingPurchaseUtil {
    /**
     * Keys of each cart entry's JSON object: ID holds the seller order detail id that every lookup
     * compares against, and NUM holds the quantity.
     */
    public static final String ID = "idpurchase";
    public static final String NUM = "numpurchase";
    public static final String CARTID = "cartidpurchase";
    /**
     * Cache key of the current cart, empty until getInstance sets it. Because it is static, the
     * most recent getInstance call decides which cart every instance uses.
     */
    public static String SHOPPING = "";
    public static final String PRICE = "pricepurchase";
    public static final String SELECT = "selectpurchase";
    public static final String ARRIVEDATE="arrivedatepurchase";
    public static final String CATEGORYTYPENAME="categorytypenamepurchase";
    public static final String CONTRACTBUYTYPE="contractbuytypepurchase";
    public static final String UNIT="unitpurchase";
    public static final String PERPRICE="perpricepurchase";
    public static final String SPECIFICATION="specificationpurchase";
    public static final String STOCKQTY="stockqtypurchase";
    public static final String MODELID="modelidpurchase";
    public static final String THIRDCLASSID="thirdclassidpurchase";
    public static final String CNPACKINGNAME="cnpackingnamepurchase";
    public static final String CNPRODUCTNAME="cnproductnamepurchase";
    //单例
    private static ShoppingPurchaseUtil instance;

    //context上下文
    private Context context;
    /**
     * Suffix appended to SHOPPING to form the key under which setDate and getDate keep that cart's
     * start time.
     */
    public static final String SHOPPINGTIME="shoppingpurchasetime";

    /**
     * A directly built instance still reads the static SHOPPING key, so it depends on getInstance
     * having run at least once.
     */
    public ShoppingPurchaseUtil(Context context) {
        this.context = context;
    }

    /**
     * Creates the singleton on the first call and keeps that call's Context. On every call it
     * points SHOPPING at a cart: "1" selects the first key and any other value the second.
     * startTime must not be null, since equals is called on it.
     */
    public static ShoppingPurchaseUtil getInstance(Context context,String startTime) {
        if (instance == null) {
            instance = new ShoppingPurchaseUtil(context);
        }
        if (startTime.equals("1")){
            SHOPPING="shoppingpurchase1";
        }else {
            SHOPPING="shoppingpurchase2";
        }


        return instance;
    }

    /**
     * 获取购物车中的合同商品
     *
     * @return
     */
    public JSONArray getCartJSONArray() {
        // Returns null when nothing is stored under the current key or the read throws; callers
        // check for null, or in the two request builders end up in their catch.
        JSONArray shoppingArray = null;

        try {
            shoppingArray = ACache.get(context).getAsJSONArray(SHOPPING);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shoppingArray;
    }

    /**
     * 存入购物车的合同商品
     *
     * @param data
     */
    public void setCartJSONObject(ContractResponse.DataBean.PriceQtyPageBean.ListBean data, int amount, String contractBuyType, String thirdClassId) {
        // Adds a product, or, when an entry with the same seller order detail id exists, only
        // overwrites its quantity and leaves the stored price, date and other fields unchanged.
        // New entries start selected, store the arrive date as yyyy-MM-dd text and store a missing
        // specification as "". The array is saved after the try, so a JSONException part-way still
        // saves whatever was built.
        JSONArray shoppingArray = null;
        shoppingArray = getCartJSONArray();
        if (shoppingArray == null) {
            try {
                shoppingArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put(ID, data.getSellerOrderDetailID());
                object.put(CNPACKINGNAME,data.getCnpackingName());
                object.put(CNPRODUCTNAME,data.getCnproductName());
                object.put(SPECIFICATION,data.getSpecification()==null ?"" : data.getSpecification());
                object.put(PRICE, data.getSalePrice());
                object.put(STOCKQTY,data.getStockQty());
                object.put(CATEGORYTYPENAME,data.getCategoryTypeName());
                object.put(MODELID,data.getId());
                object.put(NUM, amount);
                object.put(UNIT,data.getStockUnitName());
                object.put(CONTRACTBUYTYPE, contractBuyType);
                object.put(ARRIVEDATE, DateUtils.getStringByFormat(data.getArriveDate(), "yyyy-MM-dd"));
                object.put(THIRDCLASSID,thirdClassId);
                object.put(SELECT, true);
                shoppingArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Boolean isNew = true;
                for (int i = 0; i < shoppingArray.length(); i++) {
                    if (shoppingArray.getJSONObject(i).getString(ID).equals(data.getSellerOrderDetailID())) {
                        // The amount replaces the old quantity rather than adding to it: an entry
                        // holding 2 that is called with 5 ends at 5.
                        shoppingArray.getJSONObject(i).put(NUM, amount);
                        isNew = false;
                        break;
                    }
                }
                if (isNew) {
                    JSONObject object = new JSONObject();
                    object.put(ID, data.getSellerOrderDetailID());
                    object.put(CNPACKINGNAME,data.getCnpackingName());
                    object.put(CNPRODUCTNAME,data.getCnproductName());
                    object.put(SPECIFICATION,data.getSpecification()==null ?"" : data.getSpecification());
                    object.put(PRICE, data.getSalePrice());
                    object.put(STOCKQTY,data.getStockQty());
                    object.put(CATEGORYTYPENAME,data.getCategoryTypeName());
                    object.put(MODELID,data.getId());
                    object.put(NUM, amount);
                    object.put(UNIT,data.getStockUnitName());
                    object.put(CONTRACTBUYTYPE, contractBuyType);
                    object.put(ARRIVEDATE, DateUtils.getStringByFormat(data.getArriveDate(), "yyyy-MM-dd"));
                    object.put(THIRDCLASSID,thirdClassId);
                    object.put(SELECT, true);
                    shoppingArray.put(object);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ACache.get(context).put(SHOPPING, shoppingArray);
    }

    /**
     * 修改购物车的合同商品数量
     *
     * @param id
     * @param amount
     */
    public void setCartJSONObject(String id, int amount) {
        // Overwrites the quantity of the entry whose ID equals id. An unknown id changes nothing,
        // though the array is still written back; with no cart the method returns without writing.
        JSONArray shoppingArray = null;
        shoppingArray = getCartJSONArray();
        if (shoppingArray == null) {
            return;
        }
        try {
            for (int i = 0; i < shoppingArray.length(); i++) {
                if (shoppingArray.getJSONObject(i).getString(ID).equals(id)) {
                    shoppingArray.getJSONObject(i).put(NUM, amount);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ACache.get(context).put(SHOPPING, shoppingArray);
    }
    /**
     * 检测库存，更新购物车
     *
     */
    public void refreshCartData(List<CheckContractTimeQtyResponse.DataBean> dataBeen){
        // Applies a stock check result item by item: quantity 0 removes the entry and any other
        // quantity replaces the cart quantity, e.g. [{a,0},{b,3}] deletes a and sets b to 3. Ids
        // not in the cart change nothing, and each item costs its own cache read and write.
        for (int i=0;i<dataBeen.size();i++){
            if (dataBeen.get(i).getQty()==0){
                deleteJSONObject(dataBeen.get(i).getPriceQtyId());
            }else {
                setCartJSONObject(dataBeen.get(i).getPriceQtyId(),dataBeen.get(i).getQty());
            }
        }
    }
    /**
     * 按匹表id 修改选中状态
     *
     * @param id
     * @param isSelect
     */
    public void setIsSelect(String id, boolean isSelect) {
        // Sets the SELECT flag of the first entry with that ID; getCatPrice and the two request
        // builders count only selected entries.
        JSONArray shoppingArray = null;
        shoppingArray = getCartJSONArray();
        if (shoppingArray == null) {
            return;
        }
        try {
            for (int i = 0; i < shoppingArray.length(); i++) {
                if (shoppingArray.getJSONObject(i).getString(ID).equals(id)) {
                    shoppingArray.getJSONObject(i).put(SELECT, isSelect);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ACache.get(context).put(SHOPPING, shoppingArray);
    }
    /**
     * The time key is derived from SHOPPING, so each of the two carts keeps its own start time.
     */
    public void setDate(String date){
        ACache.get(context).put(SHOPPING+SHOPPINGTIME,date);
    }
    /**
     * Any exception from the cache read becomes null, which chackStartTime treats the same as no
     * recorded time.
     */
    public String getDate(){
        try {
            return ACache.get(context).getAsString(SHOPPING+SHOPPINGTIME);
        }catch (Exception e){
            return null;
        }

    }

    /**
     * 根据id删除购物车中的合同商品
     *
     * @param id
     */
    @TargetApi(19)
    public void deleteJSONObject(String id) {
        // Removes only the first entry with that id; read errors are swallowed before the array is
        // written back.
        JSONArray shoppingArray = null;
        shoppingArray = getCartJSONArray();
        if (shoppingArray != null) {
            try {
                for (int i = 0; i < shoppingArray.length(); i++) {
                    if (shoppingArray.getJSONObject(i).getString(ID).equals(id)) {
                        // JSONArray.remove(int) exists only from API level 19, hence the
                        // TargetApi(19) annotation.
                        shoppingArray.remove(i);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        ACache.get(context).put(SHOPPING, shoppingArray);
    }
    /**
     * ids must be JSON text of an array of objects, each with a priceQtyId field. For example,
     * [{"priceQtyId":"a"},{"priceQtyId":"b"}] removes a and then b, each with its own cache round
     * trip. A parse error or a missing field ends the loop and keeps the deletions already made.
     */
    public void deleteJsonArray(String ids) {
        try {
            JSONArray idsJsonArray = new JSONArray(ids);
            for (int i=0;i < idsJsonArray.length();i++){
                deleteJSONObject(idsJsonArray.getJSONObject(i).getString("priceQtyId"));
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空购物车合同商品
     */
    public void removeAll() {
        // Drops only the current cart's key; the start time stored under SHOPPING+SHOPPINGTIME
        // stays.
        try {
            ACache.get(context).remove(SHOPPING);
        } catch (Exception e) {

        }

    }

    /**
     * 获取购物车中指定id的商品数量
     *
     * @param id
     * @return
     */
    public int getNum(String id) {
        // Returns 0 when the user is logged out, no cart exists, the id is absent or an entry
        // cannot be read; otherwise returns the quantity of the first entry with that id.
        if (!AccountUtils.getInstance().isLogin()) {
            return 0;
        } else {
            JSONArray array = getCartJSONArray();
            if (array == null) {
                return 0;
            }
            int num = 0;
            try {
                for (int i = 0; i < array.length(); i++) {
                    if (array.getJSONObject(i).getString(ID).equals(id)) {
                        num = array.getJSONObject(i).getInt(NUM);
                        break;
                    }
                }
            } catch (Exception e) {
            }
            return num;
        }
    }

    /**
     * 获取购物车中商品数量，返回盒数
     *
     * @return
     */
    public int getBoxsNum() {
        // Sums NUM over all entries, selected or not, e.g. quantities 2 and 3 give 5. A read error
        // part-way returns the sum so far.
        if (!AccountUtils.getInstance().isLogin()) {
            return 0;
        } else {
            JSONArray array = getCartJSONArray();
            if (array == null) {
                return 0;
            }
            int num = 0;
            try {
                for (int i = 0; i < array.length(); i++) {
                    num = num + array.getJSONObject(i).getInt(NUM);
                }
            } catch (Exception e) {
            }
            return num;
        }
    }

    /**
     * 获取购物车中的总价
     *
     * @return
     */
    public String getCatPrice() {
        // Adds PRICE times NUM for selected entries only and passes the total to
        // NumberUtils.formatPrice. For example, 12.5 × 2 selected plus 3 × 1 unselected gives
        // 25.0. Logged out or no cart gives the fixed zero string, and a read error part-way
        // formats the partial sum.
        if (!AccountUtils.getInstance().isLogin()) {
            return "￥0.00";
        } else {
            JSONArray array = getCartJSONArray();
            if (array == null) {
                return "￥0.00";
            }
            double price = 0;
            try {
                for (int i = 0; i < array.length(); i++) {
                    if (array.getJSONObject(i).getBoolean(ShoppingPurchaseUtil.SELECT)) {
                        price = price + (array.getJSONObject(i).getDouble(ShoppingPurchaseUtil.PRICE) * array.getJSONObject(i).getInt(ShoppingPurchaseUtil.NUM));
                    }

                }
            } catch (Exception e) {
            }
            return NumberUtils.formatPrice(price);
        }
    }
    /**
     * 生成待确认的订单信息商品数组
     */
    public  String getOrderInformation(){
        // Builds the order request array from selected entries: priceQtyId from ID, qty as text
        // from NUM, contractBuyType, and empty modelId and stockType. The cart is read from the
        // cache again on each loop test and each element access. With no cart, or with an entry
        // missing a key, the exception lands in the catch and "" is returned; with nothing
        // selected the result is "[]".
        String array="";
        try {
            JSONArray Array=new JSONArray();
            for(int i=0;i<getCartJSONArray().length();i++){
                JSONObject  object = getCartJSONArray().getJSONObject(i);
                if (object.getBoolean(ShoppingPurchaseUtil.SELECT)){
                    JSONObject  jsonObject=new JSONObject();
                    jsonObject.put("priceQtyId",object.getString(ShoppingPurchaseUtil.ID));
                    jsonObject.put("qty",object.getString(ShoppingPurchaseUtil.NUM));
                    jsonObject.put("contractBuyType",object.getString(ShoppingPurchaseUtil.CONTRACTBUYTYPE));
                    jsonObject.put("modelId","");
                    jsonObject.put("stockType","");

                    Array.put(jsonObject);
                }
            }
            array=Array.toString();
        }catch (Exception e){

        }
        return array;

    }
    /**
     * 生成检测备货时间的商品数组
     */
    public String getCheckContractTimeQty(){
        // Walks the selected entries the same way but adds arriveDate and thirdClassId for the
        // stock-time check. Unlike getOrderInformation, it also returns "" when nothing is
        // selected, so an empty string covers no cart, no selection and read errors alike.
        String array="";
        try {
            JSONArray Array=new JSONArray();
            for(int i=0;i<getCartJSONArray().length();i++){
                JSONObject  object = getCartJSONArray().getJSONObject(i);
                if (object.getBoolean(ShoppingPurchaseUtil.SELECT)){
                    JSONObject  jsonObject=new JSONObject();
                    jsonObject.put("priceQtyId",object.getString(ShoppingPurchaseUtil.ID));
                    jsonObject.put("qty",object.getString(ShoppingPurchaseUtil.NUM));
                    jsonObject.put("arriveDate",object.getString(ShoppingPurchaseUtil.ARRIVEDATE));
                    jsonObject.put("contractBuyType",object.getString(ShoppingPurchaseUtil.CONTRACTBUYTYPE));
                    jsonObject.put("thirdClassId",object.getString(ShoppingPurchaseUtil.THIRDCLASSID));
                    Array.put(jsonObject);
                }
            }
            if (Array.length()!=0){
                array=Array.toString();
            }
        }catch (Exception e){

        }
        return array;

    }
    /**
     * 开始时间变化时清空购物车并记录新的开始时间
     */
    public void chackStartTime(String startTime){
        // Ignores a null startTime. When no time is stored or the stored time differs, the current
        // cart is cleared before the new time is saved: stored "A" and given "B" empties the cart
        // and stores "B", while "A" again leaves the cart intact. Call getInstance first, since
        // both steps use SHOPPING.
        if (startTime!=null){
            if (getDate()==null||!getDate().equals(startTime)){
                removeAll();
                setDate(startTime);
            }
        }
    }


}
