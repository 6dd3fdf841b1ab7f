/*
 * Lets the user add a new invoice delivery address or edit an existing one, picking province, city
 * and region on three linked wheels. On start the activity fills the form from the intent's
 * address or starts blank, then requests the full province/city/region tree; onResponse feeds the
 * reply into initProvince, which builds name and ID lookup lists and finds the indices of the
 * edited address. Tapping the area text opens the wheel dialog, whose listeners keep the current
 * province, city and region IDs in step. Save validates the form and posts either a create or a
 * change request; a successful reply closes the screen.
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.AllProvinceCityInfo;
import com.synero.gfresh.invoice.bean.AllProvinceCityRegionInfo;
import com.synero.gfresh.invoice.bean.AllProvinceInfo;
import com.synero.gfresh.model.address.City;
import com.synero.gfresh.model.address.Province;
import com.synero.gfresh.model.address.Region;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_address_invoice)
public class InvoiceAddAddressActivity extends MobclickAgentActivity implements View.OnClickListener,BaseHttpPostHelper.OnPostResponseListener {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;

    @ViewById
    LoadingView loadingView;
    private Context mContext;
    private TextView tv_pcd;
    private EditText et_ReceiverName, et_CellPhone, et_AddressDetail,et_code;
    private TextView tv_address_title;

    /**
     * IDs of the current picker choice; they are sent with the save request and must be set, at
     * least the region, for validation to pass.
     */
    private String mCurrentProviceID, mCurrentCityID, mCurrentRegionID;
    private String mCurrentProviceName, mCurrentCityName, mCurrentRegionName = "";

    /**
     * City lists are keyed by province name and region lists by city ID. Two provinces with the
     * same name share one entry, and the last one put wins.
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    private Map<String, List<String>> mRegionDatasMap = new HashMap<String, List<String>>();
    /**
     * Names and IDs share indices, so position i in mProvinceArray matches position i in
     * mProvinceArrayID. The lists stay null until the province reply arrives, and onClick uses
     * that null as its not-loaded-yet check.
     */
    private List<String> mProvinceArray;
    private List<String> mProvinceArrayID;
    private List<String> mCityArray;
    private List<String> mCityArrayID;
    private List<String> mDistrinctArray;
    private List<String> mDistrinctArrayID;

    /**
     * Scratch lists rebuilt on every initProvince, initCity and initRegion call, so after loading
     * they hold only the last province, city or region list processed.
     */
    public List<Province> mListProvince = null;
    public List<City> mListCity = null;
    public List<Region> mListRegion = null;

    /**
     * City ID lists keyed by province name, parallel to mCitisDatasMap; region ID lists keyed by
     * city ID, parallel to mRegionDatasMap.
     */
    private Map<String, List<String>> mCitisDatasMapID = new HashMap<String, List<String>>();
    private Map<String, List<String>> mRegionDatasMapID = new HashMap<String, List<String>>();
    private View mViewPCD = null;
    private String mStr_ReceiverName, mStr_Phone, mStr_AddressDetail, mStr_PCD;
    private String mStr_ID;
    private InvoiceAddressListResponse.DataBean mAddressInfo = new InvoiceAddressListResponse.DataBean();
    /**
     * Confirmed wheel indices, used to position the wheels each time the picker opens. They start
     * at 0 and change only when the loader finds the edited address's IDs or the user presses OK.
     */
    int pindex = 0;
    int cindex = 0;
    int rindex = 0;
    /**
     * Indices the user is scrolling to in the open dialog; they are copied into pindex, cindex and
     * rindex only on OK.
     */
    private int newpindex ;
    private int newcindex ;
    private int newrindex ;

    /**
     * The order matters. Views must exist before initData writes into them, and initData must set
     * mAddressInfo, never null afterwards, before the province reply is matched against its IDs.
     */
    @AfterViews
    void afterView() {
        initView();
        initData();
        getAllCity();
        setOnListener();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private void initView() {
        mContext = this;
        tv_pcd = (TextView) findViewById(R.id.tv_pcd);
        tv_address_title = (TextView) findViewById(R.id.tv_address_title);
        et_ReceiverName = (EditText) findViewById(R.id.et_ReceiverName);
        et_CellPhone = (EditText) findViewById(R.id.et_CellPhone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_AddressDetail = (EditText) findViewById(R.id.et_AddressDetail);
    }

    private void initData() {
        // A null extra means a new address. The else branch then replaces it with an empty bean so
        // the ID comparisons during loading match nothing and leave the indices at 0.
        mAddressInfo = (InvoiceAddressListResponse.DataBean) getIntent().getSerializableExtra("addressInfo");
        if (mAddressInfo != null) {
            mStr_ID = mAddressInfo.getID();
            mStr_ReceiverName = mAddressInfo.getReceiverName();
            mStr_Phone = mAddressInfo.getReceiverPhone();
            mStr_AddressDetail = mAddressInfo.getReceiverAddress();
            mCurrentProviceID = mAddressInfo.getProvinceID();
            mCurrentCityID = mAddressInfo.getCityID();
            mCurrentRegionID = mAddressInfo.getRegionID();
            mStr_PCD = mAddressInfo.getShowCity();

            et_ReceiverName.setText(mStr_ReceiverName);
            et_CellPhone.setText(mStr_Phone);
            tv_pcd.setText(mStr_PCD);
            et_AddressDetail.setText(mStr_AddressDetail);
            tv_address_title.setText(R.string.g_edit_address);
        } else {
            et_CellPhone.setText(AccountUtils.getInstance(this).getClientPhone());
            mAddressInfo = new InvoiceAddressListResponse.DataBean();
            tv_address_title.setText(R.string.g_add_address);
        }
    }

    private void setOnListener() {
        tv_pcd.setOnClickListener(this);
        this.findViewById(R.id.btn_save).setOnClickListener(this);
        this.findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_pcd:
                // If the province data has not arrived, possibly because an earlier request
                // failed, tapping only re-requests it. The dialog does not open, and the user must
                // tap again once loading ends.
                if (mProvinceArray == null) {
                    getAllCity();
                    break;
                }
                mViewPCD = LayoutInflater.from(this).inflate(R.layout.choose_three_location, null);
                initWheelLocation(mViewPCD, tv_pcd,pindex,cindex,rindex);
                DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);
                break;
            case R.id.btn_save:
                // mStr_ID is set only when an address came in with the intent, so it selects edit
                // instead of create.
                if (mStr_ID != null) {
                    saveData();
                } else {
                    addData();
                }

                break;
        }
    }

    private void addData() {
        if (!verifyEmpty()) {
            return;
        }
        showLoading();
        // The last argument is the picker text plus the detail, e.g. "P C R" and "No. 5" give "P C
        // R No. 5". The three IDs are those of the last confirmed picker choice, or the edited
        // address's IDs if none was confirmed.
        gfreshHttpPostHelper.saveClientInvoiceReceiver(this,  mStr_ReceiverName, mCurrentProviceID,mCurrentCityID, mCurrentRegionID,
                mStr_AddressDetail, mStr_Phone, tv_pcd.getText().toString()+" "+mStr_AddressDetail);

    }

    /**
     * Reads and trims the three inputs into the mStr_ fields that the requests send, then checks
     * them in form order. The first failure shows a message, focuses that field and returns false.
     */
    private boolean verifyEmpty() {
        mStr_ReceiverName = et_ReceiverName.getText().toString().trim();
        mStr_Phone = et_CellPhone.getText().toString().trim();
        mStr_AddressDetail = et_AddressDetail.getText().toString().trim();

        mStr_PCD = tv_pcd.getText().toString();
        if (TextUtils.isEmpty(mStr_ReceiverName)) {
            showToast(getString(R.string.g_error_invoice_receiver));
            et_ReceiverName.setFocusable(true);
            et_ReceiverName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mStr_Phone)) {
            showToast(getString(R.string.error_phone));
            et_CellPhone.setFocusable(true);
            et_CellPhone.requestFocus();
            return false;
        }

        // The phone must measure exactly 11 by StringUtils.strLength. Both "1381234567" and
        // "138123456789" are rejected.
        if (StringUtils.strLength(mStr_Phone)!=11) {
            showToast(getString(R.string.error_phone_length));
            et_CellPhone.setFocusable(true);
            et_CellPhone.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(mStr_AddressDetail)) {
            showToast(getString(R.string.g_error_detail_address));
            et_AddressDetail.setFocusable(true);
            et_AddressDetail.requestFocus();
            return false;
        }

        // With no region chosen there is no message. The picker is opened instead, or the data is
        // re-requested if it is not loaded yet.
        if (TextUtils.isEmpty(mCurrentRegionID)) {
            onClick(tv_pcd);
            return false;
        }

        return true;
    }

    /**
     * Same payload as addData plus the address ID, posted as a change request.
     */
    private void saveData() {
        if (!verifyEmpty()) {
            return;
        }
        showLoading();

        gfreshHttpPostHelper.ChangeClientInvoiceReceiver(this, mStr_ReceiverName, mCurrentProviceID,mCurrentCityID, mCurrentRegionID,
                mStr_AddressDetail, mStr_Phone, tv_pcd.getText().toString()+" "+mStr_AddressDetail,mStr_ID);
    }

    /**
     * The reply comes back through onResponse under the key "getAllProvinceInfo".
     */
    void getAllCity() {
        showLoading();
        gfreshHttpPostHelper.getAllProvinceInfo(this);
    }

    /**
     * Converts the reply into Province objects and then into parallel name and ID lists. Each
     * province's cities are passed on to initCity. The data list and mListProvince share indices,
     * so data.get(i) belongs to province i.
     */
    private void initProvince(List<AllProvinceInfo> data) {
        mListProvince = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Province prov;
            prov = new Province();
            prov.setProvinceID(data.get(i).getProvinceID());
            prov.setProvinceName(data.get(i).getProvinceName());
            mListProvince.add(prov);
        }

        mProvinceArray = new ArrayList<>();
        mProvinceArrayID = new ArrayList<>();

        for (int i = 0; i < mListProvince.size(); i++) {
            mProvinceArray.add(mListProvince.get(i).getProvinceName());
            String id = mListProvince.get(i).getProvinceID();
            mProvinceArrayID.add(id);
            // If the edited address's province is at position 3, pindex becomes 3. With no match
            // it keeps its earlier value.
            if (TextUtils.equals(mAddressInfo.getProvinceID(),mListProvince.get(i).getProvinceID())){
                pindex = i;
            }
            initCity(mProvinceArray.get(i), data.get(i).getCityList());
        }
    }

    /**
     * Builds one province's city name and ID lists, records cindex for the edited address's city,
     * and hands each city's regions to initRegion keyed by the city ID.
     */
    private void initCity(String provinceName, List<AllProvinceCityInfo> data) {
        mListCity = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            City city;
            city = new City();
            city.setCityID(data.get(i).getCityID());
            city.setCityName(data.get(i).getCityName());
            mListCity.add(city);
        }

        mCityArray = new ArrayList<>();
        mCityArrayID = new ArrayList<>();

        for (int i = 0; i < mListCity.size(); i++) {
            mCityArray.add(mListCity.get(i).getCityName());
            String id = mListCity.get(i).getCityID();
            mCityArrayID.add(id);

            // cindex is the city's position within its own province's list, which is the position
            // the city wheel needs once the province wheel sits at pindex.
            if (TextUtils.equals(mAddressInfo.getCityID(),mListCity.get(i).getCityID())){
                cindex = i;
            }
            initRegion(id, data.get(i).getRegionList());
        }

        mCitisDatasMap.put(provinceName, mCityArray);
        mCitisDatasMapID.put(provinceName, mCityArrayID);

    }

    /**
     * Builds one city's region name and ID lists and stores them under the city ID. A city with no
     * regions gets empty lists, which the picker treats as no region.
     */
    private void initRegion(String cityID, List<AllProvinceCityRegionInfo> data) {
        mListRegion = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Region reg;
            reg = new Region();
            reg.setRegionID(data.get(i).getRegionID());
            reg.setRegionName(data.get(i).getRegionName());
            mListRegion.add(reg);
        }

        mDistrinctArray = new ArrayList<>();
        mDistrinctArrayID = new ArrayList<>();

        for (int i = 0; i < mListRegion.size(); i++) {
            mDistrinctArray.add(mListRegion.get(i).getRegionName());
            mDistrinctArrayID.add(mListRegion.get(i).getRegionID());
            if (TextUtils.equals(mAddressInfo.getRegionID(),mListRegion.get(i).getRegionID())){
                rindex = i;
            }
        }

        mRegionDatasMap.put(cityID, mDistrinctArray);
        mRegionDatasMapID.put(cityID, mDistrinctArrayID);

    }

    /**
     * Fills the three wheels from the confirmed indices and wires their listeners. OK commits the
     * scrolled indices and writes "Province City Region" into resultView; cancel puts the IDs
     * back.
     */
    public void initWheelLocation(View wheelMain, final TextView resultView, int p, int c, int r) {
        // start from the shown selection so confirming keeps untouched wheels
        newpindex = p;
        newcindex = c;
        newrindex = r;
        // Snapshot taken before the lines below overwrite the current IDs, so cancel can restore
        // what was chosen before the dialog opened.
        final String oldProviceID = mCurrentProviceID, oldCityID = mCurrentCityID, oldRegionID = mCurrentRegionID;

        final WheelView mWheelViewProvince = (WheelView) wheelMain.findViewById(R.id.wheel_province);
        final WheelView mWheelViewCity = (WheelView) wheelMain.findViewById(R.id.wheel_city);
        final WheelView mWheelViewDistrict = (WheelView) wheelMain.findViewById(R.id.wheel_district);
        mWheelViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
        mWheelViewProvince.setCurrentItem(p);
        mCurrentProviceID = mProvinceArrayID.get(p);
        mCurrentProviceName = mProvinceArray.get(p);

        List<String> cityList = mCitisDatasMap.get(mCurrentProviceName);
        mWheelViewCity.setAdapter(new StringWheelAdapter(cityList));
        mWheelViewCity.setCurrentItem(c);
        // An empty city list yields a null city ID and an empty name. With cities ["A","B"] and c
        // = 1, the city becomes "B" with the ID at index 1 of the province's ID list.
        mCurrentCityID = cityList.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(c);
        mCurrentCityName = cityList.isEmpty() ? "" : cityList.get(c);

        // A null city ID gets an empty region list, so the region wheel shows nothing and the
        // region ID becomes null. That null later blocks saving.
        List<String> districtList = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
        mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtList));
        mWheelViewDistrict.setCurrentItem(r);

        mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(r);
        mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(r);

        mWheelViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                // Changing the province resets the city and district wheels to their first
                // entries. A province without cities or a city without regions clears them.
                mCurrentProviceName = mWheelViewProvince.getAdapter().getItem(newValue);
                newpindex = newValue;
                mCurrentProviceID = mProvinceArrayID.get(newValue);
                List<String> cityList = mCitisDatasMap.get(mCurrentProviceName);
                mWheelViewCity.setAdapter(new StringWheelAdapter(cityList));
                mWheelViewCity.setCurrentItem(0);
                mCurrentCityName = cityList.isEmpty() ? "" : cityList.get(0);
                mCurrentCityID = cityList.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(0);
                List<String> districtList = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtList));
                mWheelViewDistrict.setCurrentItem(0);
                mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(0);

            }
        });

        // Picking another city reloads the region wheel at its first entry. The region ID becomes
        // null when that city has no regions.
        mWheelViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newcindex = newValue;
                mCurrentCityName = mWheelViewCity.getAdapter().getItem(newValue);
                mCurrentCityID = mCitisDatasMapID.get(mCurrentProviceName).get(newValue);
                List<String> districtList = mRegionDatasMap.get(mCurrentCityID);
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtList));
                mWheelViewDistrict.setCurrentItem(0);
                mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(0);
            }
        });

        mWheelViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newrindex = newValue;
                // An exception from either lookup is printed, and any field not yet assigned keeps
                // its earlier value.
                try {
                    mCurrentRegionName = mWheelViewDistrict.getAdapter().getItem(newValue);
                    mCurrentRegionID = mRegionDatasMapID.get(mCurrentCityID).get(newValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Button btn_sure = (Button) wheelMain.findViewById(R.id.okBtn);
        Button btn_cancel = (Button) wheelMain.findViewById(R.id.cancelBtn);
        // The IDs and names were already updated live by the listeners. OK only stores the indices
        // for the next opening and shows the names.
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
                pindex = newpindex;
                cindex = newcindex;
                rindex = newrindex;
                ManagerLog.i("pindex = "+pindex+" cindex = "+cindex+" rindex = "+rindex);
                resultView.setText(mCurrentProviceName+" "+mCurrentCityName+" "+mCurrentRegionName);
            }
        });

        // Cancel restores only the three IDs. The names are rebuilt from the indices the next time
        // the picker opens, and the shown text is left unchanged.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
                mCurrentProviceID = oldProviceID;
                mCurrentCityID = oldCityID;
                mCurrentRegionID = oldRegionID;
            }
        });
    }

    @Override
    public void onStartPost() {

    }

    /**
     * The loading indicator is removed for every reply. Replies are routed by their request key,
     * and a failed reply does nothing further here.
     */
    @Override
    public void onResponse(boolean success, Response response, String url) {
        removeLoading();
        if (success) {
            if (TextUtils.equals(url,"getAllProvinceInfo")){
                showAllCity((AllProvinceResponse) response);
            } else if (TextUtils.equals(url,"saveClientInvoiceReceiver")){
                finish();
                showToast(response.getDesc());
            } else if (TextUtils.equals(url,"ChangeClientInvoiceReceiver")){
                finish();
                showToast(response.getDesc());
            }
        }
    }

    /**
     * A null response builds nothing, so mProvinceArray stays null and the next tap on the area
     * text retries the request.
     */
    void showAllCity(AllProvinceResponse response) {
        if (response != null) {
            initProvince(response.getData());
        }
    }
}
