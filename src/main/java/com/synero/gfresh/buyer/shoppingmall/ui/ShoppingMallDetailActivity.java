/*
 * Shows one shop's page: a header and category filter, the shop's product list, and a bottom cart
 * panel. After the views are bound, the shop id from the launching intent drives a shop-home
 * request. Its success stores the supplier id and requests the product list, and the first list
 * response builds the category filter. Every post-helper result comes back through onResponse and
 * is routed by its tag string. Cart quantity changes run on a background thread through the REST
 * client, then update the local ShoppingUtil cache on the UI thread and re-query the server cart,
 * which rebuilds cartBeanList and the bottom panel; popfalg decides whether that query may open
 * the panel.
 */
package com.synero.gfresh.buyer.shoppingmall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.view.ClearShopCartDialog;
import com.synero.gfresh.buyer.product.view.ProductCartBttomView;
import com.synero.gfresh.buyer.product.view.SimpleCartBottomView;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.adapter.MallDetailProductListAdapter;
import com.synero.gfresh.buyer.shoppingmall.response.ProductListByShopResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.buyer.shoppingmall.view.MallDetailFilterView;
import com.synero.gfresh.buyer.shoppingmall.view.MallDetailTitleView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AndroidAnnotations generates the subclass ShoppingMallDetailActivity_, which injects the
 * annotated fields and views; lunch starts that generated class, not this one.
 */
@EActivity(R.layout.g_activity_shoppingmalldetail)
public class ShoppingMallDetailActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, ProductCountDownUtils.CountDownListener {

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    LoadingView loadingView;
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @ViewById
    MallDetailTitleView mMallDetailTitleView;//商城标题

    @ViewById
    MallDetailFilterView mMallDetailFilterView;//商店标题下的顶部模块
    @ViewById
    ListView mSmoothDetailListView;

    MallDetailProductListAdapter mProductListAdapter;

    @RestService
    RestBuyer restBuyer;

    @Bean
    ProductCountDownUtils productCountDownUtils;

    @ViewById
    SimpleCartBottomView mBottomView;

    @ViewById
    ProductCartBttomView mProductCartBttomView;

    private  Context mContext;

    /**
     * Read from the "shopId" intent extra; used for the shop-home request and passed on to the
     * product detail page.
     */
    private String shopId;
    /**
     * Stays empty until getShopHome succeeds, so a filter tap before then requests products with
     * an empty supplier id.
     */
    private String supplierId = "";
    /**
     * An empty string requests every category, which matches the empty key of the "全部" filter
     * entry.
     */
    private String categoryId= "";
    /**
     * Index 0 is "全部" with an empty key, followed by the server's categories in order, so a filter
     * position maps straight to an entry here; left empty when the server returns no categories.
     */
    List<FilterEntity> listFilter = new ArrayList<FilterEntity>();

    /**
     * Holds only the entries whose isValid is "1" from the latest cart query, and is the same list
     * handed to the bottom panel, so a panel row position indexes this list.
     */
    private List<CartBean> cartBeanList = new ArrayList<>();
    /**
     * The countdown listener is set before the countdown starts, and EventBus registration here is
     * paired with unregistration in onDestroy. initView runs after the request is issued, and the
     * adapter it creates must exist before the product-list response is handled.
     */
    @AfterViews
    void afterView() {
        mContext = this;
        shopId = getIntent().getStringExtra("shopId");
        productCountDownUtils.setCountDownListener(this);
        productCountDownUtils.startCountDown();
        EventBus.getDefault().register(this);
        showLoading();
        gfreshHttpPostHelper.getShopHome(this, shopId);
        initView();
    }

    private List<ProductBean.ProductListBean> producrList = new ArrayList<>();
    /**
     * True means a cart query only refreshes data; cartOnClick sets it false so that the next cart
     * response opens the panel and removes the loading view.
     */
    private boolean popfalg=true;
    @Override
    public void onResponse( boolean success,final Response response,final String tag) {
        // On failure, whatever the tag, only the loading view is removed and no state changes.
        if (success){
            if (TextUtils.equals(tag,"getShopHome")){
               ShopHomeInfoResponse shopHomeInfoResponse =(ShopHomeInfoResponse)response;
               mMallDetailTitleView.initData(shopHomeInfoResponse.getData());
               mMallDetailFilterView.initData(shopHomeInfoResponse.getData());
               // Kept so that later category taps can request products again without repeating the
               // shop-home call.
               supplierId=shopHomeInfoResponse.getData().getSupplierID();
                gfreshHttpPostHelper.getProductListByShop(this,shopHomeInfoResponse.getData().getSupplierID(),categoryId);
            }else if (TextUtils.equals(tag,"getProductListByShop")){
                removeLoading();
                ProductListByShopResponse productListByShopResponse =(ProductListByShopResponse)response;
                // The filter is built only on the first product-list response, so later
                // per-category responses keep the positions stable.
                if (listFilter.size() ==0){
                    FilterEntity filterEntity = new FilterEntity();
                    filterEntity.setValue("全部");
                    filterEntity.setKey("");
                    listFilter.add(filterEntity);
                    for (int i=0;i<productListByShopResponse.getData().getCategoryVoList().size();i++) {
                        FilterEntity commonEntity = new FilterEntity();
                        commonEntity.setValue(productListByShopResponse.getData().getCategoryVoList().get(i).getCategoryName());
                        commonEntity.setKey(productListByShopResponse.getData().getCategoryVoList().get(i).getId());
                        listFilter.add(commonEntity);
                    }

                    // A size of 1 means only "全部" was added, i.e. the shop has no categories, so
                    // the filter receives an empty list.
                    if (listFilter.size() == 1) {
                        listFilter.clear();
                    }
                    mMallDetailFilterView.setDataForTop(listFilter,null);

                }
                this.producrList.clear();
                if (productListByShopResponse.getData().getProductList()!=null){
                    producrList.addAll(productListByShopResponse.getData().getProductList());
                }
                // When there are no products, a placeholder entry sized to the rest of the screen
                // is shown instead; for example, a 1920 px window with 285dp equal to 855 px gives
                // a height of 1065 px.
                if (producrList == null || producrList.size() == 0) {
                    int heigth = DensityUtil.getWindowHeight(this)-DensityUtil.dip2px(mContext,285);
                    List<ProductBean.ProductListBean> list = ModelUtil.getNoDataDetailEntity(heigth);

                    mProductListAdapter.setData(list);

                } else {
                    mProductListAdapter.setData(producrList);
                }
            }else if(tag.equals("queryClientShoppingCartList")){
                // The loading view is removed here only for a query started by the cart icon; the
                // other paths that query the cart have already removed it.
                if (!popfalg){
                    removeLoading();
                }
                ShoppingCartResponse shoppingCartResponse = (ShoppingCartResponse) response;
                // Rebuilds the valid-item list and decides whether to open the panel before the
                // local cache is overwritten.
                initShoppingData(shoppingCartResponse);
                //刷新本地缓存
                ShoppingUtil.getInstance(this).refreshCartJSONArray(shoppingCartResponse.getData());
                ShoppingUtil.getInstance(this).refreshCartisSelect(shoppingCartResponse.getData());
                mProductListAdapter.notifyDataSetChanged();

                notifyCheckedChanged();

            }else if (tag.equals("deleteShoppingCart")) {//清空购物车
                removeLoading();
                popfalg=true;
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
                ShoppingUtil.getInstance(mContext).removeAllSelect();
                cartGone();
                showToast("购物车清空成功");
            }
        } else {
            removeLoading();
        }

    }

    private void initView(){

        mProductListAdapter = new MallDetailProductListAdapter(this, producrList);
        mSmoothDetailListView.setAdapter(mProductListAdapter);

        //设置商品点击之后，对商品的提加操作
        mProductListAdapter.setActtonUpClickListener(new MallDetailProductListAdapter.ActtonUpListener() {

            @Override
            public void onUpClick(String priceQtyId, int count, String price) {
                showLoading();
                // Taps in the product list always send "0" as the stock type, whereas the cart
                // panel sends the item's own pqtype.
                modifyShoppingCart(priceQtyId, count, price,"0");
            }
        });

        mMallDetailFilterView.setOnTopItemClickListener(new MallDetailFilterView.onTopItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showLoading();
                // The position indexes listFilter; categoryId is kept so that later refreshes stay
                // on the chosen category.
                categoryId = listFilter.get(position).getKey();
                gfreshHttpPostHelper.getProductListByShop(ShoppingMallDetailActivity.this,supplierId,categoryId);
            }
        });

        //切换筛选时显示或隐藏商品列表
        mMallDetailFilterView.setonBigItemClickListener(new MallDetailFilterView.onBigItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Only top tab index 0 shows the product list; any other index hides it.
                if(index==0){
                    mSmoothDetailListView.setVisibility(View.VISIBLE);
                }else{
                    mSmoothDetailListView.setVisibility(View.GONE);
                }
            }
        });

        setOnListener();
    }

    private void setOnListener() {
        mSmoothDetailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's mList rather than producrList, because setData may have
                // swapped in the placeholder list; the row position indexes whatever the adapter
                // currently shows.
                ProductDetailActivity.launch(mContext, mProductListAdapter.mList.get(position).getId(),mProductListAdapter.mList.get(position).getCnproductName(),shopId,true);
            }
        });


        //设置商品点击之后，对商品的提加操作
        mProductCartBttomView.setActtonUpClickListener(new ProductCartBttomView.ActtonUpListener() {


            @Override
            public void onUpClick(int count, int pos) {
                showLoading();
                // pos indexes cartBeanList, and the sale price is turned into a string by
                // concatenation before it is sent.
                modifyShoppingCart(cartBeanList.get(pos).getPriceQtyID(), count,""+cartBeanList.get(pos).getSalePrice(),cartBeanList.get(pos).getPqtype());
            }
        });

        //清空购物车
        mProductCartBttomView.setDeleteOnclickListener(new ProductCartBttomView.DeleteOnclickListener() {

            @Override
            public void deleteOnclick() {
                // OnClickUtil.canClick gates repeated taps; when it returns false the tap does
                // nothing.
                if (OnClickUtil.getInstance().canClick()) {
                    if (cartBeanList.size() == 0) {
                        showToast("购物车为空");
                    } else {
                        ClearShopCartDialog mClearShopCartDialog = ClearShopCartDialog.getInstance();
                        mClearShopCartDialog.setOnShopCartDelete(new ClearShopCartDialog.OnShopCartDelete() {
                            @Override
                            public void onShopCartDeleteResult() {
                                showLoading();
                                // The result comes back through onResponse under the
                                // "deleteShoppingCart" tag.
                                gfreshHttpPostHelper.deleteShoppingCart(ShoppingMallDetailActivity.this);
                            }
                        });
                        mClearShopCartDialog.show(getSupportFragmentManager(), "mClearShopCartDialog");
                    }
                }
            }
        });
        mProductCartBttomView.setCheckedChangedListener(new ProductCartBttomView.CheckedChangedListener() {
            @Override
            public void CheckedChanged() {
                notifyCheckedChanged();
            }
        });
        //点击空处，隐藏购物车列表
        mProductCartBttomView.setDismissViewListner(new ProductCartBttomView.viewDismissListner() {

            @Override
            public void dismiss() {
                cartGone();
            }
        });
        //简单购物车点击监听。
        mBottomView.setImageCartListener(new SimpleCartBottomView.ImageCartListener() {
            @Override
            public void cartClick() {
                cartOnClick();
            }
        });
        //去结算按钮点击监听。
        mBottomView.setGoBuyListener(new SimpleCartBottomView.GoBuyListener() {
            @Override
            public void GoBuyClick() {
                if (!OnClickUtil.getInstance().canClick()) {
                    return;
                }
                // A user who is not logged in is sent to login and never reaches checkout.
                if (!AccountUtils.getInstance().isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                goToCartPurchasePage();
                cartGone();
            }
        });
    }

    /**
     * Resets isVisiable to true, which here means the panel is hidden, so the next tap on the cart
     * icon queries the cart and opens it again.
     */
    private void cartGone() {
        isVisiable=true;
        mProductCartBttomView.setVisibility(View.GONE);
    }


    /**
     * 去结算：把已选中的购物车商品组成订单数组，进入订单支付页
     */
    private void goToCartPurchasePage() {
        // Builds one JSON object per selected cart line and opens the order payment page with the
        // array and the joined cart ids.
        if (cartBeanList.size() == 0) {
            showToast(R.string.g_choose_product);
            return;
        } else {//去结算的订单数组

            JSONArray mCartPurchasePageJSONArray = new JSONArray();
            String cartIDS = "";
            for (int i = 0; i < cartBeanList.size(); i++) {
                // A line is included only when its quantity is non-zero and ShoppingUtil marks its
                // priceQtyID as selected.
                if ( !(cartBeanList.get(i).getCartQty()==0)&& (ShoppingUtil.getInstance(mContext).getIsSelect(cartBeanList.get(i).getPriceQtyID()))) {
                    JSONObject mJsonObject = new JSONObject();
                    CartBean cartBean = cartBeanList.get(i);
                    // Ids are joined with a trailing comma; ids 12 and 15 give "12,15,".
                    cartIDS = cartIDS + cartBean.getId() + ",";
                    ManagerLog.d("cartIDS = " + cartIDS);
                    try {
                        mJsonObject.put("qty", cartBean.getCartQty());//本地缓存数量
                        mJsonObject.put("priceQtyId", cartBean.getPriceQtyID());//priceQtyID
                        mJsonObject.put("contractBuyType", "");
                        mJsonObject.put("modelId", "");
                        mJsonObject.put("stockType", cartBean.getPqtype());

                        //将单个json数据加入到订单的json数组
                        mCartPurchasePageJSONArray.put(mJsonObject);

                    } catch (Exception e) {
                        // Any JSON error abandons checkout entirely, with no navigation and no
                        // toast.
                        return;
                    }

                }
            }
            // The list can be non-empty with nothing selected; that case also shows the "choose
            // product" toast.
            if (mCartPurchasePageJSONArray.length() != 0) {
                OrderPaymentActivity.launch(ShoppingMallDetailActivity.this, mCartPurchasePageJSONArray.toString(), "", cartIDS, "");
            } else {
                showToast(R.string.g_choose_product);
            }

        }


    }

    /**
     * The argument is stored under the "shopId" extra, which afterView reads back as shopId.
     */
    public static void lunch(Context context, String supplierId) {
        Intent intent = new Intent(context, ShoppingMallDetailActivity_.class);
        intent.putExtra("shopId", supplierId);
        context.startActivity(intent);
    }


    private boolean isVisiable = true;
    private boolean isFirst = true;
    /**
     * Toggles the panel: when it is hidden, the cart is queried with popfalg false so that the
     * response opens it; otherwise the panel is hidden.
     */
    private void cartOnClick() {
        if (OnClickUtil.getInstance().canClick()) {
            if (!AccountUtils.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
                return;
            }
            if (isVisiable) {
                popfalg=false;
                showLoading();
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
            } else {
                cartGone();

            }
        }

    }

    private void initShoppingData(ShoppingCartResponse mShoppingCartResponse) {
        if (isFirst) {
            isFirst = false;
        }
        cartBeanList.clear();
        // Only lines whose isValid equals "1" are kept.
        for (CartBean cartBean : mShoppingCartResponse.getData()) {
            if (cartBean.getIsValid().equals("1")) {
                cartBeanList.add(cartBean);
            }
        }

        mProductCartBttomView.setDataList(cartBeanList);
        // The panel opens only for a cart-icon query with at least one valid line; an empty cart
        // shows a toast instead, and refresh queries (popfalg true) never change visibility.
        if (!popfalg&&cartBeanList.size()!=0){
            isVisiable=false;
            mProductCartBttomView.setVisibility(View.VISIBLE);
        }else if (!popfalg&&cartBeanList.size()==0){
            showToast("购物车内暂无商品");
        }

    }


    /**
     * 修改购物车的商品数量
     *
     * @param id
     * @param cartQty
     */
        @Background
    public void modifyShoppingCart(String id, int cartQty, String salePrice,String flag) {
        // The response stays null if the request throws, and finally always hands the result to
        // the UI thread, where null is treated as a failure.
        ShoppingCartChangeCountResponse shoppingCartChangeCountResponse = null;
        try {

            shoppingCartChangeCountResponse = restBuyer.modifyShoppingCart(AccountUtils.getInstance(this).getClientID(), id, cartQty + "",flag);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showUIThreadChangeCartCountData(shoppingCartChangeCountResponse, id, cartQty, salePrice);
        }

    }

    /**
     * Runs on the main thread because it touches views and the list adapter after the background
     * request.
     */
    @UiThread
    public void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse responseData, String id, int cartQty, String salePrice) {
        removeLoading();
        if (responseData != null) {
            if (responseData.isSuccess()) {
                JSONObject mChangeJSONObject = new JSONObject();
                try {
                    //加入一条商品本地缓存
                    mChangeJSONObject.put("id", id);//priceQtyID
                    mChangeJSONObject.put("num", cartQty);//本地缓存数量
                    mChangeJSONObject.put("price", salePrice);//价格
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int refreshPosition = -1;
                // A quantity of zero removes the matching line from cartBeanList and tells the
                // panel which row changed.
                if (cartQty == 0) {

                    //数量为0时从购物车列表中删除该条数据
                    if (cartBeanList != null) {
                        for (int i = 0; i < cartBeanList.size(); i++) {
                            if (cartBeanList.get(i).getPriceQtyID().equals(id)) {
                                cartBeanList.remove(i);
                                refreshPosition = i;
                                mProductCartBttomView.notifyDataSetChanged(cartBeanList,refreshPosition);
                            }
                        }
                    }
                }
                // Caches the line as id, quantity and price and marks it selected; a zero quantity
                // then drops the selection again.
                ShoppingUtil.getInstance(ShoppingMallDetailActivity.this).setCartJSONObject(mChangeJSONObject);
                ShoppingUtil.getInstance(ShoppingMallDetailActivity.this).setCartJSONObjectSelect(id);
                if (cartQty == 0) {
                    ShoppingUtil.getInstance(ShoppingMallDetailActivity.this).deleteIsSelect(id);
                }

                mProductListAdapter.notifyDataSetChanged();
                popfalg=true;
                // Re-queries the server cart with popfalg true, so that an open panel gets fresh
                // data without its visibility changing.
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
                notifyCheckedChanged();

            } else {
                // On a failed response, the list is still redrawn and the cart re-queried, so the
                // displayed counts fall back to the server's state.
                showToast("服务器繁忙");
                popfalg=true;
                mProductListAdapter.notifyDataSetChanged();
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
            }


        } else {
            showToast("服务器繁忙");
            popfalg=true;
            mProductListAdapter.notifyDataSetChanged();
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        }
    }
    @Override
    public void onStartPost() {

    }
    /**
     * Bottom 刷新价格布局
     */
    private void notifyCheckedChanged() {
        // Recomputes the total price in the simple bottom bar.
        mBottomView.setCartPrice();
    }
    @Click(R.id.img_back)
    public void img_back(){
        finish();
    }

    @Override
    protected void onResume() {
        // Each time the page resumes while logged in, cart data is refreshed without opening the
        // panel.
        if (AccountUtils.getInstance().isLogin()) {
            popfalg=true;
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        }
        super.onResume();
    }
    /**
     * Incremented once per countdown tick and pushed to the adapter, which uses it for its
     * time-based rows.
     */
    private  int second;
    @Override
    public void onCountDown() {
        second++;
        mProductListAdapter.setSecond(second);
        mProductListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, balancing the register call in afterView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(GotoCartEvent gotoCartEvent){
        // Any GotoCartEvent closes this page.
        if (gotoCartEvent!=null){
          finish();
        }
    }
}
