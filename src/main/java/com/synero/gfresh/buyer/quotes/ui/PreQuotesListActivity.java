/*
 * Shows the offer entries passed in by intent and lets the user tick rows one by one, through the
 * bottom bar's select-all toggle, or through EventBus string events. After each change it
 * recomputes two totals in the bottom bar. On buy, the ticked rows become a JSON array sent as a
 * createBookOrder request. onResponse routes replies by tag: a single-row order goes straight to
 * getAccountPayOrder and then to the cashier or payment-next screen; several rows open the quotes
 * list instead. Selection state lives in the adapter's mSelect list, indexed in step with
 * mArr_offer, and _ja is kept as a field because onResponse reads it after the request returns.
 */
package com.synero.gfresh.buyer.quotes.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity;
import com.synero.gfresh.buyer.quotes.adapter.PreQuotesListAdapter;
import com.synero.gfresh.buyer.quotes.model.OfferBookEntity;
import com.synero.gfresh.buyer.quotes.response.CreateBookOrderResponse;
import com.synero.gfresh.buyer.quotes.view.PreQuotesListBottomView;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.activity_pre_quotes_list)
public class PreQuotesListActivity extends MobclickAgentActivity  implements BaseHttpPostHelper.OnPostResponseListener, PreQuotesListBottomView.GoToBuy, PreQuotesListBottomView.SelectAlllListener, PreQuotesListAdapter.CheckedChangedListener{
    @ViewById
    ListView mListView;
    @ViewById
    PreQuotesListBottomView mPreQuotesListBottomView;
    @ViewById
    ImageView img_back;
    @ViewById
    LoadingView loadingView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Offers from the intent; index i here is the same row as mSelect index i in the adapter,
     * which every loop below relies on.
     */
    ArrayList<OfferBookEntity> mArr_offer;
    PreQuotesListAdapter mPreQuotesListAdapter;
    CreateBookOrderResponse mCreateBookOrderResponse;
    @AfterViews
    void afterView(){
        mArr_offer=getIntent().getParcelableArrayListExtra("mArr_offer");
        // Registration lets onEvent receive posted strings; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPreQuotesListBottomView.setGoToBuyListener(this);
        mPreQuotesListBottomView.setGoToBuyListener(this);
        mPreQuotesListBottomView.setSelectAlllListener(this);
        // With a null or empty list no adapter is attached and no totals are computed.
        if(mArr_offer != null && mArr_offer.size()>0){
            mPreQuotesListAdapter=new PreQuotesListAdapter(PreQuotesListActivity.this,mArr_offer);
            mListView.setAdapter(mPreQuotesListAdapter);
            mPreQuotesListAdapter.setCheckedChangedListener(this);
            // Fills the bottom bar from whatever selection the new adapter starts with.
            initMoney();
        }

    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click(R.id.img_back)
    public void img_back(){
        finish();
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String tag) {
        // Runs before the success check so the loading view shown in goToBuyListener is removed on
        // failure too.
        removeLoading();
        if(success){
            if(TextUtils.equals(tag,"createBookOrder")){
                mCreateBookOrderResponse= (CreateBookOrderResponse) response;
                // _ja still holds the rows sent by the latest goToBuyListener call, so its length
                // tells how many orders the request created.
                if(_ja.length()==1){
                    // Passes the new order id with the fixed "5"; the reply comes back through
                    // this method under tag "getAccountPayOrder".
                    gfreshHttpPostHelper.getAccountPayOrder(this, mCreateBookOrderResponse.getData().getOrderId(), "5");
                }else{
                    QuotesListActivity.launch(this, 0);
                }
            }else if(TextUtils.equals(tag,"getAccountPayOrder")) {
                OrderPaymentNextResponse orderPaymentNextResponse = (OrderPaymentNextResponse) response;
                // hasMoneyFlag decides in isGoNext which payment screen opens.
                isGoNext(orderPaymentNextResponse.getData().isHasMoneyFlag());
            }
        }
    }

    /**
     * Stores the list under "mArr_offer", the key afterView reads, and starts
     * PreQuotesListActivity_ rather than this class.
     */
    public static void launch(Context context, ArrayList<OfferBookEntity> mArr_offer) {
        Intent intent = new Intent(context, PreQuotesListActivity_.class);
        intent.putParcelableArrayListExtra("mArr_offer", mArr_offer);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

/**
 * Only strings containing "PreQuetesItemView" are handled: the marker is removed, the rest split
 * on commas and the first part taken as a row index, so "PreQuetesItemView3,x" selects row 3.
 */
@Subscribe
    public void onEvent(String str) {
       if(str.contains("PreQuetesItemView")){
           str=str.replace("PreQuetesItemView","");
           String[] s=str.split(",");
           mPreQuotesListAdapter.selectPosition(Integer.parseInt(s[0]));
           mPreQuotesListAdapter.notifyDataSetChanged();
       }
    }
    /**
     * Rows of the latest buy request, read again in onResponse.
     */
    JSONArray _ja;
    @Override
    public void goToBuyListener() {
        // A fresh array on each tap, so rows from an earlier attempt are not sent again.
        _ja=new JSONArray();
        for(int i=0;i<mPreQuotesListAdapter.mSelect.size();i++){
            if(mPreQuotesListAdapter.mSelect.get(i)){
                JSONObject _jo=new JSONObject();
                try {
                    _jo.put("addressID",mArr_offer.get(i).getAddressID());
                    _jo.put("categoryTypeID",mArr_offer.get(i).getCategoryTypeID());
                    // clientID and portID come from app-wide singletons and are the same in every
                    // row.
                    _jo.put("clientID", AccountUtils.getInstance(this).getClientID());
                    _jo.put("freightModeID",mArr_offer.get(i).getFarmingMethodID());
                    _jo.put("invoiceType",mArr_offer.get(i).getInvoiceType());
                    _jo.put("sendDate",mArr_offer.get(i).getSendDate());
                    _jo.put("lastDate",mArr_offer.get(i).getLastDate());
                    _jo.put("maxUnitPrice",mArr_offer.get(i).getMaxUnitPrice());
                    _jo.put("qty",mArr_offer.get(i).getQty());
                    _jo.put("packingID",mArr_offer.get(i).getPackingID());
                    _jo.put("productID",mArr_offer.get(i).getProductID());
                    _jo.put("specificationID",mArr_offer.get(i).getSpecId());
                    _jo.put("unitID",mArr_offer.get(i).getUnitID());
                    _jo.put("portID", PortUtils.getInstance(this).getPortID());
                    // put runs last inside the try, so a row whose fields throw is left out
                    // instead of being added half filled.
                    _ja.put(_jo);
                }catch (Exception e){

                }

            }
        }

        // With nothing ticked only a toast appears; no loading view and no request.
        if(_ja.length()!=0){
            String json=_ja.toString();
            // Removed again at the top of onResponse.
            showLoading();
            gfreshHttpPostHelper.createBookOrder(this,json);
        }else{
            Toast.makeText(this,"请选择报价单",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void selectAll(boolean select) {
        // true goes to the adapter's init(), false to setNotSelect(); either way the list redraws
        // and the totals follow.
        if(select){
            mPreQuotesListAdapter.init();
            mPreQuotesListAdapter.notifyDataSetChanged();
        }else{
            mPreQuotesListAdapter.setNotSelect();
            mPreQuotesListAdapter.notifyDataSetChanged();
        }
        initMoney();

    }

    @Override
    public void CheckedChanged() {
        // Counts ticked rows so the select-all box is checked only when all are ticked: 3 of 3
        // checks it, 2 of 3 clears it; an empty list gives 0 == 0 and checks it.
        int _i=0;
        for(int  i=0;i<mPreQuotesListAdapter.mSelect.size();i++){
            if(mPreQuotesListAdapter.mSelect.get(i)){
                _i++;
            }
        }
        if(_i==mPreQuotesListAdapter.mSelect.size()){
            mPreQuotesListBottomView.setBtn_check(true);
        }else {
            mPreQuotesListBottomView.setBtn_check(false);
        }
        initMoney();
    }
    /**
     * Each ticked row adds maxUnitPrice × unitNum × qty, parsed from strings, to the total and a
     * tenth of that to the pending amount; price "2.5", unitNum "10", qty "4" adds 100 and 10.
     */
    public void initMoney(){
        double _d1=0,_d2=0;
        for(int i=0;i<mPreQuotesListAdapter.mSelect.size();i++){
            if(mPreQuotesListAdapter.mSelect.get(i)){

                _d1=_d1+Double.parseDouble(mArr_offer.get(i).getMaxUnitPrice())*Double.parseDouble(mArr_offer.get(i).getUnitNum())*Double.parseDouble(mArr_offer.get(i).getQty())*0.1;
                _d2=_d2+Double.parseDouble(mArr_offer.get(i).getMaxUnitPrice())*Double.parseDouble(mArr_offer.get(i).getUnitNum())*Double.parseDouble(mArr_offer.get(i).getQty());
            }
        }
        mPreQuotesListBottomView.settv_money_pending(NumberUtils.formatPrice(_d1));
        mPreQuotesListBottomView.settv_total_money(NumberUtils.formatPrice(_d2));
    }
    /**
     * 判断跳转对象
     */
    private void isGoNext(Boolean hasMoneyFlag) {
        // Both branches pass the same order data, with the money divided by 10.0 and turned into a
        // string, so 250 becomes "25.0"; false opens the cashier, true the payment-next screen.
        if (!hasMoneyFlag) {
            CashierActivity.launch(this,mCreateBookOrderResponse.getData().getMoney()/10.0+"",mCreateBookOrderResponse.getData().getOrderCode(), "5", "P", mCreateBookOrderResponse.getData().getOrderId());
        } else {
            OrderPaymentNextActivity.launch(this,mCreateBookOrderResponse.getData().getMoney()/10.0+"",mCreateBookOrderResponse.getData().getOrderCode(), "5", "P", mCreateBookOrderResponse.getData().getOrderId(), null);
        }
    }
}
