/*
 * Lets the user list, add, edit, set as default and delete invoice receiver addresses for one VAT
 * invoice record. On start it makes two posts through the shared post helper: one for the receiver
 * list of the invoice's ID and one for the whole province, city and region tree. Every reply comes
 * back through onResponse, which routes it by key to a show method. The list reply rebuilds the
 * address views and clears the form, and a successful save, set-default or delete reloads the
 * list. The region tree is flattened into name and ID maps that a three-wheel dialog reads, and
 * only OK in that dialog fills the selected IDs that the save sends.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.AllProvinceCityInfo;
import com.synero.gfresh.invoice.bean.AllProvinceCityRegionInfo;
import com.synero.gfresh.invoice.bean.AllProvinceInfo;
import com.synero.gfresh.invoice.bean.VATInvoiceAddressInfo;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.invoice.views.VATinvoiceAddressView;
import com.synero.gfresh.model.address.City;
import com.synero.gfresh.model.address.Province;
import com.synero.gfresh.model.address.Region;
import com.synero.gfresh.receiver.AddressSelectEvent;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.ClientInvoiceReceiverResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;

/**
 * Receives post start and reply callbacks from the helper, because it passes itself as the
 * listener on every post.
 */
@EActivity(R.layout.layout_add_invoice_address)
public class NewInvoiceAddressActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    LoadingView loadingView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    TextView tv_new_address;
    @RestService
    RestBuyer restBuyer;
    @ViewById
    LinearLayout layout_address;
    @ViewById
    LinearLayout layout_new_address;
    @ViewById
    EditText edit_name;
    @ViewById
    TextView edit_city;
    @ViewById
    EditText edit_address;
    @ViewById
    EditText edit_phone;

    /**
     * Read from the launching intent; afterView dereferences it at once, so the intent must carry
     * it. Its ID goes with the list, set-default and save posts.
     */
    private VATInvoiceInfo data;
    private String invoiceId;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        data= (VATInvoiceInfo) getIntent().getSerializableExtra("VATInvoiceInfo");
        invoiceId=getIntent().getStringExtra("invoiceId");
        // launch puts no invoiceId extra, so starts through it leave this as an empty string.
        if(TextUtils.isEmpty(invoiceId)){
            invoiceId="";
        }
        // The receiver list and the region tree are requested back to back; their replies arrive
        // separately through onResponse and fill separate state.
        gfreshHttpPostHelper.queryClientInvoiceReceiver(this,data.getID());
        getAllCity();
    }

    @Click(R.id.img_back)
    void clickBack() {
        finish();
    }
    /**
     * Rebuilds the address list from scratch, so views from an earlier load never pile up, then
     * returns the form to its blank, new-receiver state.
     */
    void showQueryClientInvoiceReceiver(ClientInvoiceReceiverResponse response){
        removeLoading();
        if(response!=null){
            layout_address.removeAllViews();
            // getData() is dereferenced, so it must be non-null. An empty list adds no views and
            // opens the form so that a first address can be entered.
            for(int i=0;i<response.getData().size();i++){
                VATinvoiceAddressView view=new VATinvoiceAddressView(this);
                view.initAddressView((VATInvoiceAddressInfo) response.getData().get(i));
                view.setDefaultClickListener(new VATinvoiceAddressView.onDefaultClickListener() {
                    @Override
                    public void onClick(VATInvoiceAddressInfo info, int type) {
                        // Any tap first stores that entry's ID, so a later save sends it as the
                        // receiver to update rather than an empty ID for a new one.
                        ReceiverID=info.getID();
                        // Type 2 loads the entry into the form for editing. The city text goes
                        // back to the hint, so clickSave refuses until a region is picked again in
                        // the dialog.
                        if(type==2){
                            edit_name.setText(info.getReceiverName());
                            edit_phone.setText(info.getReceiverPhone());
                            edit_address.setText(info.getReceiverAddress());
                            edit_city.setText(getString(R.string.g_select_province_hiti));
                            layout_new_address.setVisibility(View.VISIBLE);
                        }else if(type==1){
                            // Type 1 marks this entry as the invoice's default receiver.
                            gfreshHttpPostHelper.setDefClientInvoiceReceiver(NewInvoiceAddressActivity.this,data.getID(),ReceiverID);
                        }else{
                            // Any other type deletes the entry; the same ID goes in both
                            // arguments, because ReceiverID was just set from this info.
                            gfreshHttpPostHelper.deleteClientInvoiceReceiver(NewInvoiceAddressActivity.this,info.getID(),ReceiverID);
                        }
                    }
                });
                layout_address.addView(view);
            }
            // With at least one saved address, the form stays hidden until tv_new_address is
            // tapped.
            if(response.getData().size()>0){
                layout_new_address.setVisibility(View.GONE);
            }else{
                layout_new_address.setVisibility(View.VISIBLE);
            }
            edit_name.setText("");
            edit_phone.setText("");
            edit_address.setText("");
            edit_city.setText(getString(R.string.g_select_province_hiti));
            // Back to new-receiver mode after every reload, so a tap made before the reload does
            // not carry into the next save.
            ReceiverID="";
            // Posts an AddressSelectEvent with an empty string to EventBus subscribers after each
            // rebuild.
            EventBus.getDefault().post(new AddressSelectEvent(""));
        }
    }
    /**
     * An empty value means the next save creates a receiver; it holds an entry's ID after that
     * entry is tapped. Every list reload, save reply and set-default or delete reply resets it.
     */
    private String ReceiverID="";
    @Click(R.id.tv_new_address)
    void clickNewAddress(){
        layout_new_address.setVisibility(View.VISIBLE);
        edit_name.setText("");
        edit_phone.setText("");
        edit_address.setText("");
        edit_city.setText(getString(R.string.g_select_province_hiti));
    }
    /**
     * 设置默认或删除地址回调
     * @param response
     */
    void showClientInvoice(Response response){
        if(response!=null){
            if(response.isSuccess()){
                gfreshHttpPostHelper.queryClientInvoiceReceiver(this,data.getID());
            }
            ReceiverID="";
        }
    }
    /**
     * 获取全部城市信息
     */

    void getAllCity(){
        gfreshHttpPostHelper.getAllProvinceInfo(this);
    }
    /**
     * A null reply leaves the maps empty and mProvinceArray null, so clickCity keeps ignoring
     * taps.
     */
    void showAllCity(AllProvinceResponse response){
        if(response!=null){
            initProvince(response.getData());
        }
    }

    /**
     * mProvinceArray and mProvinceArrayID are parallel: the name and ID of one province share an
     * index, and the province wheel relies on that.
     */
    private List<String> mProvinceArray;
    /**
     * The city and region lists are scratch. Each initCity or initRegion call replaces them with
     * new lists and stores those list objects in the maps, so the maps keep every one.
     */
    private List<String> mCityArray;
    private List<String> mDistrinctArray;
    private List<String> mProvinceArrayID;
    private List<String> mCityArrayID;
    private List<String> mDistrinctArrayID;
    /**
     * City names and city IDs per province name, held as parallel lists in the two maps. A later
     * province with the same name replaces the earlier entry.
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<>();
    /**
     * Region names and region IDs per city ID, also held as parallel lists.
     */
    private Map<String, List<String>> mRegionDatasMap = new HashMap<>();
    private Map<String, List<String>> mCitisDatasMapID = new HashMap<>();
    private Map<String, List<String>> mRegionDatasMapID = new HashMap<>();
    private View mViewPCD = null;
    /**
     * Each init call rebuilds these lists, and they only feed the name and ID lists.
     */
    public List<Province> mListProvince = null;
    public List<City> mListCity = null;
    public List<Region> mListRegion = null;
    /**
     * Live values of the wheels while the dialog is open. They reset to the first entries each
     * time initWheelLocation runs.
     */
    private String mCurrentCityName;
    private String mCurrentCityID;
    private String mCurrentRegionName;
    private String mCurrentRegionID;
    private String mCurrentProviceName;
    private String mCurrentProviceID;
    /**
     * The selection confirmed by OK in the dialog. clickSave sends these IDs and joins these names
     * into the full address.
     */
    private String mSelectedProviceName, mSelectedProviceID, mSelectedCityName, mSelectedCityID;
    private String mSelectedRegionName, mSelectedRegionID;

    /**
     * Walks the provinces in reply order and, through initCity and initRegion, fills both map
     * pairs. Example: province P with cities C1 (regions R1, R2) and C2 gives mCitisDatasMap P ->
     * [C1, C2] and mRegionDatasMap C1's ID -> [R1, R2].
     */
    private void initProvince(List<AllProvinceInfo> List) {
        mListProvince = new ArrayList<>();
        for (int i = 0; i < List.size(); i++) {
            Province province = new Province();
            province.setProvinceID(List.get(i).getProvinceID());
            province.setProvinceName(List.get(i).getProvinceName());
            mListProvince.add(province);
        }
        mProvinceArray = new ArrayList<>();
        mProvinceArrayID = new ArrayList<>();
        for (int i = 0; i < mListProvince.size(); i++) {
            mProvinceArray.add(mListProvince.get(i).getProvinceName());
            String provinceCode = mListProvince.get(i).getProvinceID();
            mProvinceArrayID.add(provinceCode);
            // List.get(i) pairs with mListProvince.get(i) because the first loop kept the reply
            // order. Each province's city list must be non-null.
            initCity(mProvinceArray.get(i), List.get(i).getCityList());
        }
    }

    /**
     * 初始化所有城市
     * @param cityList
     */
    private void initCity(String provinceName, List<AllProvinceCityInfo> cityList) {
        mListCity = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            City city = new City();
            city.setCityID(cityList.get(i).getCityID());
            city.setCityName(cityList.get(i).getCityName());
            mListCity.add(city);
        }
        mCityArray = new ArrayList<>();
        mCityArrayID = new ArrayList<>();
        for (int i = 0; i < mListCity.size(); i++) {
            mCityArray.add(mListCity.get(i).getCityName());
            String CityCode = mListCity.get(i).getCityID();
            mCityArrayID.add(CityCode);//城市编码
            initRegion(CityCode, cityList.get(i).getRegionList());
        }
        mCitisDatasMap.put(provinceName, mCityArray);
        mCitisDatasMapID.put(provinceName, mCityArrayID);
    }

    /**
     * 初始化所有区域
     * @param regionList
     */
    private void initRegion(String cityID, List<AllProvinceCityRegionInfo> regionList) {

        mListRegion = new ArrayList<>();
        for (int i = 0; i < regionList.size(); i++) {
            Region dist = new Region();
            dist.setRegionID(regionList.get(i).getRegionID());
            dist.setRegionName(regionList.get(i).getRegionName());
            mListRegion.add(dist);
        }
        mDistrinctArray = new ArrayList<>();
        mDistrinctArrayID = new ArrayList<>();
        for (int i = 0; i < mListRegion.size(); i++) {
            mDistrinctArray.add(mListRegion.get(i).getRegionName());
            mDistrinctArrayID.add(mListRegion.get(i).getRegionID());
        }
        // Keyed by city ID, so a city name repeated in another province keeps its own region list.
        mRegionDatasMap.put(cityID, mDistrinctArray);
        mRegionDatasMapID.put(cityID, mDistrinctArrayID);
    }
    /**
     * Wires three cascading wheels. Moving one resets every wheel below it to its first entry and
     * recomputes the live IDs and names from the maps. Example: moving the province wheel to index
     * 3 reads the name and ID at index 3, loads that province's cities, takes city 0 and then
     * loads city 0's regions.
     */
    public void initWheelLocation(View v, TextView mText){
        final WheelView mWheelViewProvince = (WheelView) v.findViewById(R.id.wheel_province);
        final WheelView mWheelViewCity=(WheelView) v.findViewById(R.id.wheel_city);
        final WheelView mWheelViewDistrict=(WheelView) v.findViewById(R.id.wheel_district);

        // Needs showAllCity to have run first. A province without cities or a city without
        // regions leaves that ID null and its name empty.
        mWheelViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
        mWheelViewProvince.setCurrentItem(0);
        mCurrentProviceID=mProvinceArrayID.get(0);
        mCurrentProviceName=mProvinceArray.get(0);

        List<String> mCityDatas = mCitisDatasMap.get(mCurrentProviceName);
        mWheelViewCity.setAdapter(new StringWheelAdapter(mCityDatas));
        mWheelViewCity.setCurrentItem(0);
        mCurrentCityID=mCityDatas.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(0);
        mCurrentCityName=mCityDatas.isEmpty() ? "" : mCityDatas.get(0);

        List<String> mDistrictDatas = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
        mWheelViewDistrict.setAdapter(new StringWheelAdapter(mDistrictDatas));
        mWheelViewDistrict.setCurrentItem(0);
        mCurrentRegionID=mDistrictDatas.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
        mCurrentRegionName=mDistrictDatas.isEmpty() ? "" : mDistrictDatas.get(0);

        mWheelViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The name comes from the adapter and the ID from mProvinceArrayID at the same
                // index.
                mCurrentProviceName=mWheelViewProvince.getAdapter().getItem(newValue);
                mCurrentProviceID=mProvinceArrayID.get(newValue);

                List<String> mCityDatas = mCitisDatasMap.get(mCurrentProviceName);
                mWheelViewCity.setAdapter(new StringWheelAdapter(mCityDatas));
                mWheelViewCity.setCurrentItem(0);
                mCurrentCityName = mCityDatas.isEmpty() ? "" : mCityDatas.get(0);
                mCurrentCityID = mCityDatas.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(0);

                List<String> mDistrictDatas = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(mDistrictDatas));
                mWheelViewDistrict.setCurrentItem(0);
                mCurrentRegionID=mDistrictDatas.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = mDistrictDatas.isEmpty() ? "" : mDistrictDatas.get(0);
            }
        });
        mWheelViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The ID list is looked up by the live province name, which the province listener
                // keeps in step with the city wheel's adapter.
                mCurrentCityName=mWheelViewCity.getAdapter().getItem(newValue);
                mCurrentCityID=mCitisDatasMapID.get(mCurrentProviceName).get(newValue);

                List<String> mDistrictDatas = mRegionDatasMap.get(mCurrentCityID);
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(mDistrictDatas));
                mWheelViewDistrict.setCurrentItem(0);
                mCurrentRegionID = mDistrictDatas.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = mDistrictDatas.isEmpty() ? "" : mDistrictDatas.get(0);
            }
        });
        mWheelViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // If a lookup throws, the stack trace is printed and whatever was assigned before
                // the throw stays.
                try{
                    mCurrentRegionName=mWheelViewDistrict.getAdapter().getItem(newValue);
                    mCurrentRegionID=mRegionDatasMapID.get(mCurrentCityID).get(newValue);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // okBtn and cancelBtn must exist in the inflated layout.
        Button okButton=(Button)v.findViewById(R.id.okBtn);
        Button cancelButton =(Button)v.findViewById(R.id.cancelBtn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());

                // Only OK writes the text and copies the current IDs and names to the saved
                // selection. Cancel leaves both as they were.
                mText.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentRegionName);
                mSelectedProviceName=mCurrentProviceName; mSelectedProviceID=mCurrentProviceID;
                mSelectedCityName=mCurrentCityName; mSelectedCityID=mCurrentCityID;
                mSelectedRegionName=mCurrentRegionName; mSelectedRegionID=mCurrentRegionID;
                ManagerLog.d(mCurrentProviceName + " "+ mCurrentCityName +" "+mCurrentRegionName);
                ManagerLog.d(mCurrentProviceID + " "+ mCurrentCityID +" "+mCurrentRegionID);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
            }
        });
    }
    /**
     * 发票收货人信息保存
     * @param response
     */
    void showReceiver(Response response){
        removeLoading();
        if(response!=null){
            if(response.isSuccess()){
                if(response.isSuccess()){
                    gfreshHttpPostHelper.queryClientInvoiceReceiver(this,data.getID());
                }
            }
            edit_name.setText("");
            edit_phone.setText("");
            edit_address.setText("");
            edit_city.setText(getString(R.string.g_select_province_hiti));
            ReceiverID="";
        }
    }
    @Click(R.id.bt_save)
    void clickSave(){
        if(isEmpty(edit_name.getText().toString()) && isEmpty(mSelectedProviceID) && isEmpty(mSelectedCityID) && isEmpty(mSelectedRegionID)
                && isEmpty(edit_address.getText().toString()) && isEmpty(edit_phone.getText().toString()) && isEmpty(edit_city.getText().toString())
                && !TextUtils.equals(edit_city.getText().toString(),getString(R.string.g_select_province_hiti))){
            // ReceiverID decides between create and update: it is empty for a new receiver and
            // holds an entry's ID after an edit tap.
            gfreshHttpPostHelper.saveClientInvoiceReceiver(this,ReceiverID,data.getID(),edit_name.getText().toString(),mSelectedProviceID,
                    mSelectedCityID,mSelectedRegionID,edit_address.getText().toString(),mSelectedProviceName+mSelectedCityName+mSelectedRegionName+edit_address.getText().toString()
                    ,edit_phone.getText().toString());
        }else{
            Toast.makeText(this, getString(R.string.g_unwrite_tips), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when str has text, the opposite of TextUtils.isEmpty. Null counts as no text,
     * so a null selected ID, as from a province without cities, blocks saving.
     */
    private boolean isEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
    @Click(R.id.edit_city)
    void clickCity(){
        if(mProvinceArray==null || mProvinceArray.isEmpty()){
            return;
        }
        mViewPCD = LayoutInflater.from(this).inflate(R.layout.choose_three_location, null);
        initWheelLocation(mViewPCD,edit_city);
        DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);
    }
    /**
     * The context must be a BaseActivity, since it is cast to one to start for a result. The
     * intent targets the subclass that AndroidAnnotations generates for this activity.
     */
    public static void launch(Context context,VATInvoiceInfo vatInvoiceInfo) {
        Intent intent = new Intent(context, NewInvoiceAddressActivity_.class);
        intent.putExtra("VATInvoiceInfo", vatInvoiceInfo);
        ((BaseActivity) context).startActivityForResult(intent, Constants.NEWINVOICEADDRESS_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String key) {
        if (isSuccess) {
            if (TextUtils.equals("queryClientInvoiceReceiver", key)) {
                showQueryClientInvoiceReceiver((ClientInvoiceReceiverResponse)response);
            } else if(TextUtils.equals("saveClientInvoiceReceiver", key)){
                showReceiver(response);
            }else if(TextUtils.equals("getAllProvinceInfo", key)){
                showAllCity((AllProvinceResponse)response);
            }else{
                showClientInvoice(response);
            }
        }
    }
}
