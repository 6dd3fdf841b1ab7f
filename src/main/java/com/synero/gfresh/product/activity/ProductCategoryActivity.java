/*
 * Lists the products of one area or category, lets the user re-sort them, and opens a spec popup
 * for a tapped product, from which it can be added to the cart or collected. Requests go through
 * the injected HTTP helper with this activity as listener. Every answer comes back to onResponse,
 * which dispatches on the method name to a show or refresh handler. The list is loaded in
 * afterView and reloaded after sort or country callbacks, and showing it starts a once-per-second
 * counter that feeds the adapter and the popup. The popup is built from a detail response and then
 * reused, while isFlag drops detail answers once the popup has been handled.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.adapter.ProductCategoryAdapter;
import com.synero.gfresh.product.beans.ProductBean;
import com.synero.gfresh.product.views.ProductCategoryCountryView;
import com.synero.gfresh.product.views.ProductCategoryRuleView;
import com.synero.gfresh.product.views.ProductCategorySortView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductCategoryDataResponse;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ProductSpecResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements the callbacks of the country, sort and rule views, of the spec popup and of the HTTP
 * helper, so each of them calls back into this instance.
 */
@EActivity(R.layout.activity_product_category)
public class ProductCategoryActivity extends MobclickAgentActivity implements ProductCategoryCountryView.Click_Country, ProductCategorySortView.Click_Sort,
        ProductCategoryRuleView.Click_Other_Rule,ProductSpecPopWindow.Spec_Click,BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    TextView tv_title;

    @RestService
    RestBuyer restBuyer;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    /**
     * Query values kept between requests: PortID comes from the intent, and ByPrice and BySaled
     * stay null until a sort callback sets them.
     */
    private String PortID ;
    private String ByPrice ;
    private String BySaled ;
    private String CountryID ;
    private String GXProductNameID;
    /**
     * Holds the id of the product tapped last, which the detail request sends.
     */
    private String ID;

    private String AreaID;
    private String categoryID;
    private String productName;
    private Context mContext;

    @ViewById
    ProductCategoryRuleView layout_rule;

    @ViewById
    ProductCategorySortView layout_sort;

    @ViewById
    ListView lv_product;

    @ViewById
    LoadingView loadingView;

    private List<ProductBean> mList = new ArrayList<ProductBean>();
    private ProductCategoryAdapter adapter;
    private ProductSpecPopWindow popWindow;
    private ProductBean productBeanForPopWindown;
    /**
     * Cleared in onDestroy so the pending tick stops re-posting itself. second counts ticks since
     * the counter started and is handed to the adapter and the popup.
     */
    private boolean isOpenSecondCountDown = true;
    private long second;
    /**
     * True once the popup has been shown or reset for the current detail request, and while true
     * further detail responses are dropped. Item taps and city changes clear it, and the popup can
     * set it through callRepeatBack.
     */
    private boolean isFlag;
    /**
     * Each message schedules one runnable a second later. The runnable increments second, redraws
     * the list and the popup countdown, and sends the next message, so one sendEmptyMessage starts
     * a chain that runs until isOpenSecondCountDown is false. After three ticks, second is 3 and
     * the adapter redraws with 3.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isOpenSecondCountDown) {
                        second++;
                        adapter.setSecond(second);
                        adapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                        if (popWindow != null){
                            popWindow.setCountDownView(second);
                        }
                    }
                }
            }, 1000);
        }
    };

    /**
     * 规格ID
     */
    private String modleID="";
    /**
     * 城市ID
     */
    private String cityID="";
    /**
     * 省份ID
     */
    private String provinceID="";
    /**
     * 地区ID
     */
    private String regionID="";

    /**
     * 购买的商品数量
     */
    private String qty="1";

    /**
     * Reads the launch extras before initView, because initView puts productName in the title. It
     * then requests the list without refresh, and the answer goes to
     * showUIThreadProductCategoryData.
     */
    @AfterViews
    void afterView(){

        PortID = getIntent().getStringExtra("portID");
        GXProductNameID = getIntent().getStringExtra("ID");
        productName = getIntent().getStringExtra("productName");
        AreaID = getIntent().getStringExtra("AreaID");
        categoryID = getIntent().getStringExtra("categoryID");
        initView();
        getProductByAreaOrCategory(false);
    }


    @Click(R.id.iv_header_back)
    void Click_back(){
        finish();
    }

    /**
     * Shows the loading view and hands area, category, port and the current sort values to the
     * helper; onResponse removes the loading view again. The sort and country callbacks pass true,
     * and the first load passes false.
     */
    void getProductByAreaOrCategory(boolean isRefresh){
        showLoading();
        gfreshHttpPostHelper.getProductByAreaOrCategory(this,AreaID,categoryID,PortID,BySaled,ByPrice,isRefresh);
    }

    /**
     * Returns the screen y coordinate of the list's top edge; getLocationOnScreen fills x first,
     * then y.
     */
    public int getListProductY() {
        int[] location = new int[2];
        lv_product.getLocationOnScreen(location);
        return location[1];
    }
    /**
     * Clears mList before binding it to a new adapter. The response handlers later change mList in
     * place and then call notifyDataSetChanged on this adapter.
     */
    private void initView(){
        isFlag = false;
        mContext = this;
        tv_title.setText(productName);
        mList.clear();
        adapter = new ProductCategoryAdapter(this, mList);
        lv_product.setAdapter(adapter);
    }

    /**
     * Converts dp to pixels with the screen density. At density 2.0, 8 dp gives 16 px, and the
     * cast drops any fraction.
     */
    private int dp2px(int dp){
        return (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    /**
     * A tap only requests details when the product's SpecRemark is empty.
     */
    @ItemClick(R.id.lv_product)
    void myListItemClicked(int arg2) {
        ManagerLog.i("position : "+arg2);
        if (mList != null){
            // A position equal to the list size lies past the last product (for example position 5
            // with five products), and returning here keeps mList.get from throwing.
            if (arg2 == mList.size()){
                return;
            }
            // Clearing isFlag lets the coming detail response show or reset the popup.
            isFlag = false;
            ID = mList.get(arg2).getID();
            if (TextUtils.isEmpty(mList.get(arg2).getSpecRemark())){//false 单规格 true 多规格
                productBeanForPopWindown = mList.get(arg2);
                // Resets the chosen model and location so that the detail request and the later
                // delivery-fee request start with no selection.
                modleID="";
                cityID="";
                provinceID="";
                regionID="";
                initProductSpecDataForAnnotations("","");
            }
        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    void initProductSpecDataForAnnotations(String cityID,String modleID){
        showLoading();
        gfreshHttpPostHelper.queryProductDetails(this,ID,PortID,cityID,modleID);
    }


    /**
     * Requests delivery city and fee data for the current model, location and qty. The answer is
     * applied to popWindow, so this runs only after the popup has been assigned.
     */
    void provinceData(String productID){
        showLoading();
        gfreshHttpPostHelper.getDeliveryCityAndFee(this,modleID,productID,provinceID,cityID,regionID,qty);
    }


    @Override
    public void click(String str) {
        //点击国家调用 整个PostGet刷线
        ManagerLog.i("country : "+str);
        // The country choice is stored in CountryID, and the list is then reloaded with refresh
        // set.
        CountryID = str;
        getProductByAreaOrCategory(true);
    }

    @Override
    public void callSortNumberBack(String bySaled, String byPrice) {//点击销量排序刷新
        ManagerLog.i("sortSaleNumberID : "+bySaled);
        // Both sort callbacks store both values before reloading, so price order and sales order
        // are sent together.
        BySaled = bySaled;
        ByPrice = byPrice;
        getProductByAreaOrCategory(true);
    }

    @Override
    public void callSortPriceBack(String byPrice, String bySaled) {//点击销售价格排序刷新
        ManagerLog.i("sortSalePriceID : " + byPrice);
        ByPrice = byPrice;
        BySaled = bySaled;
        getProductByAreaOrCategory(true);
    }

    @Override
    public void callBack(String manSong) {
        // Opens the rule page and passes the string from the rule view as the otherRule extra,
        // which ProductOtherRuleActivity loads as a URL.
        Intent intent = new Intent(this, ProductOtherRuleActivity_.class);
        intent.putExtra("otherRule", manSong);
        startActivity(intent);
    }


    public static void launch(Context context,String portID,String areaID, String categoryID,String productName){
        // The extra keys must match the getStringExtra calls in afterView.
        Intent intent = new Intent(context, ProductCategoryActivity_.class);
        intent.putExtra("portID", portID);
        intent.putExtra("AreaID", areaID);
        intent.putExtra("categoryID", categoryID);
        intent.putExtra("productName", productName);
        context.startActivity(intent);
    }

    @Override
    public void callAddCartBack(String ClientID, String Qty, int GXProductNameID, String modleID) {
        // Drops the request when any string is empty or the product id is zero or negative.
        if (TextUtils.isEmpty(ClientID) || TextUtils.isEmpty(Qty) || GXProductNameID<=0 || TextUtils.isEmpty(modleID)){
            return;
        }

        //添加购物车
        addCartDataForAnnotations(
                AccountUtils.getInstance(this).getClientID(),
                ClientID,
                Qty,
                GXProductNameID,
                modleID
        );
    }

    void addCartDataForAnnotations(String clientID, String first, String second, int count, String modleID){
        gfreshHttpPostHelper.saveClientShoppingCart(this,first,second,count,modleID);
    }


    @Override
    public void callCollectBack(String ProductNameID) {
        // Collecting needs a logged-in account; otherwise the login screen opens and nothing is
        // sent.
        if (!AccountUtils.getInstance(this).isLogin()){
            Intent intent = new Intent(mContext, LoginActivity_.class);
            startActivity(intent);
            return;
        }
        collect(ProductNameID);
    }

    void collect(String productNameID){
        gfreshHttpPostHelper.toProductStore(this,productNameID,false,this.PortID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the flag is false, an already queued runnable neither redraws nor schedules another
        // tick.
        isOpenSecondCountDown = false;
    }

    @Override
    public void callRepeatBack(boolean isFlag) {
        // Lets the popup set isFlag directly; true blocks detail responses until an item tap or a
        // city change clears it.
        this.isFlag = isFlag;
    }

    /**
     * Kept empty because the methods that want a loading view call showLoading themselves before
     * posting.
     */
    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isOk, Response response, String method) {
        // The loading view is removed for every answer, failed or not. Only successful answers are
        // dispatched by the method name the helper reports, and names not listed here are ignored.
        removeLoading();
        if (isOk){
            if (TextUtils.equals(method,"getDeliveryCityAndFee")){//快递费相关信息
                showDeliveryCityAndFeeResponse((DeliveryModleResponse) response);
            } else if (TextUtils.equals(method,"getProductByAreaOrCategory")){//刷新商品请求
                showUIThreadProductCategoryData((ProductCategoryDataResponse) response);
            } else if(TextUtils.equals(method,"getRefreshProductByAreaOrCategory")){//刷新
                reFreshProductCategoryData((ProductCategoryDataResponse) response);
            } else if (TextUtils.equals(method,"queryProductDetails")){//商品详情相关信息
                showUIThreadProductCategorySpec((ProductSpecResponse) response);
            } else if (TextUtils.equals(method,"getProProvinceInfo")){

            } else if (TextUtils.equals(method,"saveClientShoppingCart")){//添加购物车
                showUIThreadSaveClientShoppingCartData((ProductAddCartResponse) response);
            } else if (TextUtils.equals(method,"toProductStore")){//收藏
                showUIThreadToProductStoreData((ProductCollectResponse) response);
            } else if (TextUtils.equals(method,"queryNumShopCart")){//获取购物车数量
                showUIThreadProductCartNumber((ProductCartNumberResponse) response);
            }
        }
    }

    private void showDeliveryCityAndFeeResponse(DeliveryModleResponse response) {
        if (null != response){
            // Reached only through provinceData, which runs after popWindow is assigned.
            popWindow.setProductRate(response.getData());
        }
    }

    void showUIThreadToProductStoreData(ProductCollectResponse response){
        if (response != null){
            // A data value other than 0 or -1 changes nothing and shows no toast.
            if (response.getData() == 0){//收藏正常返回0
                popWindow.setCollectProduct(0);
                showToast(response.getDesc());
            }else if (response.getData() == -1){//重复收藏返回-1
                popWindow.setCollectProduct(-1);
                showToast(response.getDesc());
            }
        }
    }


    /**
     * 商品添加到购物车
     * @param response
     */
    void showUIThreadSaveClientShoppingCartData(ProductAddCartResponse response){
        if (response != null){
            // Posts a GotoCartEvent with false on EventBus for its subscribers, then asks for the
            // cart count, whose answer goes to showUIThreadProductCartNumber.
            EventBus.getDefault().post(new GotoCartEvent(false));
            gfreshHttpPostHelper.queryNumShopCart(this);
            showToast(response.getDesc());
        }
    }

    /**
     * 显示商品详情相关信息
     * @param response
     */
    void showUIThreadProductCategorySpec(ProductSpecResponse response) {
        if (response != null){
            // Drops a detail answer once the popup has already been handled for this request.
            if (isFlag){
                return;
            }

            // A new popup is built when none exists or the old one has closed; a visible popup is
            // reset in place, as after a city change.
            if (popWindow == null || (popWindow!=null && !popWindow.isPopShowing())){
                ManagerLog.i("--------== null");
                popWindow = new ProductSpecPopWindow(this,response.getData().getQtyDateList(),response.getData());
                popWindow.showAsDropDown(lv_product, 0);
                // Registers this activity as the popup's callback; choosing go-to-cart in the
                // popup closes this activity.
                popWindow.setCallback(this);
                popWindow.setOnClickGoToCartListener(new ProductSpecPopWindow.OnClickGoToCartListener() {
                    @Override
                    public void clickGoToCart() {
                        finish();
                    }
                });
                // The cart count is requested only for logged-in users.
                if (AccountUtils.getInstance(this).isLogin()){
                    gfreshHttpPostHelper.queryNumShopCart(this);
                }

                //规格为为空 ，取规格列表中set到规格中
                if (TextUtils.isEmpty(modleID) && response.getData().getModList()!=null && response.getData().getModList().size()>0){
                    // With no model chosen, the first ModList entry becomes the default, so the
                    // fee request has a model.
                    modleID = response.getData().getModList().get(0).getID();
                }

                // Fetches delivery data for the product id from the detail response, using the
                // model chosen above.
                provinceData(response.getData().getID());
                popWindow.setOnSelectCityListener(new ProductSpecPopWindow.OnSelectCityListener() {
                    @Override
                    public void onSelectCity(String provinceid, String cityID, String regionID, String modleID, boolean isRestart) {
						// Stores the new location and model, clears isFlag and requests details
						// again with them. The answer then finds the popup showing and resets it
						// in place.
						ManagerLog.i("--------change city");
                        isFlag = false;
                        ProductCategoryActivity.this.provinceID = provinceid;
                        ProductCategoryActivity.this.cityID = cityID;
                        ProductCategoryActivity.this.regionID = regionID;
                        ProductCategoryActivity.this.modleID = modleID;
                        initProductSpecDataForAnnotations(cityID,modleID);
                    }
                });
            }else{
				ManagerLog.i("--------!= null");
                popWindow.resetPopWindow(response.getData().getQtyDateList(),response.getData());
                provinceData(response.getData().getID());
            }
            // Marks this request as handled, then copies the tapped product's countdown, the
            // elapsed seconds, and the comment and sales counts into the popup.
            isFlag = true;
            popWindow.setCountdown(productBeanForPopWindown.getIntDiff());
            popWindow.setCountDownView(second);

            popWindow.setCommentAndSales(productBeanForPopWindown.getCommentNum(), productBeanForPopWindown.getSaledQty());
        }
    }

    void showUIThreadProductCartNumber(ProductCartNumberResponse response){
        if (response != null){
            // popWindow must already be set; both callers run after a detail response has built
            // it.
            this.popWindow.setCartNumber(response.getData());
        }
    }

    /**
     * 刷新商品列表数据
     * @param response
     */
    void reFreshProductCategoryData(ProductCategoryDataResponse response){
        // Replaces the list contents without rebinding the rule and sort views or sending a
        // counter message.
        if (response != null){
            mList.clear();
            if (response.getData().getProductPNameList() != null){
                mList.addAll(response.getData().getProductPNameList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示商品列表相关国家规则
     * @param response
     */
    void showUIThreadProductCategoryData(ProductCategoryDataResponse response) {
        // Rebinds the rule and sort views to this response and to the current sort values, fills
        // the list, and then sends a message to the counter.
        if (response != null){
            mList.clear();
            layout_rule.setCallback(this);
            layout_rule.initRule(response.getData());//判断国家规则
            layout_sort.setSortSaleNumberID(BySaled);//刷销量
            layout_sort.setSortSalePriceID(ByPrice);//刷价格
            layout_sort.setCallBack(this);//售价顺逆
            layout_sort.initSort(BySaled, ByPrice);
            if (response.getData().getProductPNameList() != null){
                mList.addAll(response.getData().getProductPNameList());
                adapter.notifyDataSetChanged();
            }
            // Sends the message that starts a tick chain, so the counter only starts after a list
            // response has arrived.
            handler.sendEmptyMessage(1);
        }
    }

}
