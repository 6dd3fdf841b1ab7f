/*
 * Lets the user add a new delivery address, or edit one passed in through the intent extra
 * "addressInfo", with a three-level province, city and region picker. After the views are bound,
 * initView finds the widgets and initData fills them from the extra, or presets the account phone
 * for a new address. getAllCity then asks the post helper for the full region tree, and onResponse
 * routes that reply into initProvince, which builds parallel name and ID lists for each level and
 * records where the saved address sits in them. Tapping the region text opens a wheel dialog
 * seeded from those positions, whose listeners write the chosen IDs into fields shared with the
 * save path. Save validates the form, then sends a change request when an address ID came in or an
 * add request otherwise; any successful reply other than the region load shows its message and
 * closes the screen.
 */
package com.synero.gfresh.activity;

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
import com.synero.gfresh.response.AddressListResponse;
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

@EActivity(R.layout.activity_address)
public class AddressActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    LoadingView loadingView;

    /**
     * Shows the chosen "province city region" text; tapping it opens the picker, or reloads the
     * region tree if it has not arrived yet.
     */
    private TextView tv_pcd;
    private EditText et_code;
    private TextView tv_address_title;
    private EditText et_ReceiverName, et_CellPhone, et_AddressDetail;
    private Context mContext;
    private String mStr_ReceiverName;
    private String mStr_Phone;
    private String mStr_AddressDetail;
    private String mStr_PCD;
    /**
     * Address ID from the intent extra; non-null selects the change request over the add request
     * when saving.
     */
    private String mStr_ID;

    private String mCurrentProviceName;
    private String mCurrentCityName;
    private String mCurrentRegionName = "";
    /**
     * The three current IDs are what the add and change requests send; the picker listeners
     * overwrite them live while the wheels turn.
     */
    private String mCurrentProviceID;
    private String mCurrentCityID;
    private String mCurrentRegionID;

    /**
     * Each name list is index-aligned with its ID list, so position i in mProvinceArray and
     * mProvinceArrayID is the same province.
     */
    private List<String> mProvinceArray;
    private List<String> mProvinceArrayID;
    private List<String> mCityArray;
    private List<String> mCityArrayID;
    private List<String> mDistrinctArray;
    private List<String> mDistrinctArrayID;
    /**
     * Province name to that province's city names; mCitisDatasMapID holds the matching city IDs in
     * the same order.
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    /**
     * City ID to its region names. Keyed by city ID, so two cities sharing a name keep separate
     * lists.
     */
    private Map<String, List<String>> mRegionDatasMap = new HashMap<String, List<String>>();

    public List<Province> mListProvince = null;
    public List<City> mListCity = null;
    public List<Region> mListRegion = null;

    private Map<String, List<String>> mCitisDatasMapID = new HashMap<String, List<String>>();
    /**
     * City ID to region IDs, index-aligned with the names in mRegionDatasMap.
     */
    private Map<String, List<String>> mRegionDatasMapID = new HashMap<String, List<String>>();

    private View mViewPCD = null;
    /**
     * Replaced by initData with the extra, or a fresh bean when there is none, so it is non-null
     * when initProvince compares its IDs.
     */
    private AddressListResponse.DataBean mAddressInfo = new AddressListResponse.DataBean();
    /**
     * Wheel positions of the saved or last confirmed province, city and region; each stays 0 when
     * no ID matches, so the picker then starts at the first entry.
     */
    int pindex = 0;
    int cindex = 0;
    int rindex = 0;

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @AfterViews
    void afterView() {
        // Views must be found before initData writes into them.
        initView();
        initData();
        // The region tree arrives later through onResponse; until then mProvinceArray is null.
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
        mAddressInfo = (AddressListResponse.DataBean) getIntent().getSerializableExtra("addressInfo");
        if (mAddressInfo != null) {
            mStr_ID = mAddressInfo.getAddressID();
            mStr_ReceiverName = mAddressInfo.getReceiverName();
            mStr_Phone = mAddressInfo.getCellPhone();
            mStr_AddressDetail = mAddressInfo.getAddressDetail();
            mCurrentProviceID = mAddressInfo.getProvinceID();
            mCurrentCityID = mAddressInfo.getCityID();
            mCurrentRegionID = mAddressInfo.getRegionID();
            mStr_PCD = mAddressInfo.getProvinceName() + " " + mAddressInfo.getCityName() + " " + mAddressInfo.getRegionName();
            tv_pcd.setText(mStr_PCD);
            et_ReceiverName.setText(mStr_ReceiverName);
            et_CellPhone.setText(mStr_Phone);
            et_AddressDetail.setText(mStr_AddressDetail);
            tv_address_title.setText(R.string.g_edit_address);
        } else {
            mAddressInfo = new AddressListResponse.DataBean();
            tv_address_title.setText(R.string.g_add_address);
            et_CellPhone.setText(AccountUtils.getInstance(this).getClientPhone());
        }
    }

    private void setOnListener() {
        tv_pcd.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_pcd:
            // Region data not loaded yet: request it again and return; the user must tap again
            // once it has arrived.
            if (mProvinceArray == null) {
                getAllCity();
                break;
            }
            mViewPCD = LayoutInflater.from(this).inflate(R.layout.choose_three_location, null);
            initWheelLocation(mViewPCD, tv_pcd, pindex, cindex, rindex);
            DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);
            break;
        case R.id.btn_save:
            // An ID from the intent means an existing address is being edited.
            if (mStr_ID != null) {
                saveData();
            } else {
                addData();
            }
            break;
        case R.id.img_back:
            finish();
            break;

        default:
            break;
        }
    }

    private void addData() {
        if (!verifyEmpty()) {
            return;
        }
        showLoading();
        // Sends the values verifyEmpty just copied out of the fields; the reply comes back to
        // onResponse.
        gfreshHttpPostHelper.saveClientReceiveAddress(this, mStr_ReceiverName, mCurrentProviceID, mCurrentCityID, mCurrentRegionID, mStr_AddressDetail, mStr_Phone);
    }

    /**
     * Checks the trimmed fields in order and focuses the first failing one, then opens the region
     * picker if no region has been picked. It also copies them into the fields the add and change
     * requests send, so it must run before either request.
     */
    private boolean verifyEmpty() {
        mStr_ReceiverName = et_ReceiverName.getText().toString().trim();
        mStr_Phone = et_CellPhone.getText().toString().trim();
        mStr_AddressDetail = et_AddressDetail.getText().toString().trim();

        if (TextUtils.isEmpty(mStr_ReceiverName)) {
            showToast(getString(R.string.g_error_receiver));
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

        // The trimmed phone must be exactly 11 characters as counted by StringUtils.strLength, so
        // "1380013800" (10 characters) is refused.
        if (StringUtils.strLength(mStr_Phone) != 11) {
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

        // No region chosen yet: open the picker (or reload the tree) and stop, so the request is
        // sent only on a later tap of save.
        if (TextUtils.isEmpty(mCurrentRegionID)) {
            onClick(tv_pcd);
            return false;
        }
        return true;
    }

    private void saveData() {
        if (!verifyEmpty()) {
            return;
        }
        showLoading();
        gfreshHttpPostHelper.changeClientReceiveAddress(this, mStr_ID, mStr_ReceiverName, mCurrentProviceID, mCurrentCityID, mCurrentRegionID, mStr_AddressDetail, mStr_Phone);
    }

    void getAllCity() {
        // The loading view is removed in onResponse whether the request succeeds or fails.
        showLoading();
        gfreshHttpPostHelper.getAllProvinceInfo(this);
    }

    private void initProvince(List<AllProvinceInfo> result) {
        mListProvince = new ArrayList<Province>();
        // First copies the response into Province beans, then walks them to build the
        // index-aligned name and ID lists.
        for (int j = 0; j < result.size(); j++) {
            Province provinceI = new Province();
            provinceI.setProvinceID(result.get(j).getProvinceID());
            provinceI.setProvinceName(result.get(j).getProvinceName());
            mListProvince.add(provinceI);
        }
        mProvinceArray = new ArrayList<String>();
        mProvinceArrayID = new ArrayList<String>();
        for (int j = 0; j < mListProvince.size(); j++) {
            mProvinceArray.add(mListProvince.get(j).getProvinceName());
            String id = mListProvince.get(j).getProvinceID();
            mProvinceArrayID.add(id);

            // Remembers where the saved address's province sits so the picker opens on it; with no
            // match pindex keeps its value.
            if (TextUtils.equals(mAddressInfo.getProvinceID(), mListProvince.get(j).getProvinceID())) {
                pindex = j;
            }

            // Builds the city and region maps under this province's name, so the whole tree is in
            // the maps once the loop ends.
            initCity(mProvinceArray.get(j), result.get(j).getCityList());
        }
    }

    /**
     * provinceName is the province name that keys both city maps. mListCity and mCityArray are replaced on
     * each call, so only the map entries outlive it.
     */
    private void initCity(String provinceName, List<AllProvinceCityInfo> result) {
        mListCity = new ArrayList<City>();
        for (int j = 0; j < result.size(); j++) {
            City city = new City();
            city.setCityID(result.get(j).getCityID());
            city.setCityName(result.get(j).getCityName());
            mListCity.add(city);
        }

        mCityArray = new ArrayList<String>();
        mCityArrayID = new ArrayList<String>();
        for (int k = 0; k < mListCity.size(); k++) {
            mCityArray.add(mListCity.get(k).getCityName());
            String id = mListCity.get(k).getCityID();
            mCityArrayID.add(id);
            // cindex is an index inside this province's own city list, so it still lines up when
            // the picker shows only that province's cities.
            if (TextUtils.equals(mAddressInfo.getCityID(), mListCity.get(k).getCityID())) {
                cindex = k;
            }
            // Regions are keyed by city ID, taken from the ID list at the same index as the city
            // name.
            initRegion(mCityArrayID.get(k), result.get(k).getRegionList());
        }
        mCitisDatasMap.put(provinceName, mCityArray);
        mCitisDatasMapID.put(provinceName, mCityArrayID);
    }

    /**
     * cityID keys both region maps.
     */
    private void initRegion(String cityID, List<AllProvinceCityRegionInfo> result) {
        mListRegion = new ArrayList<Region>();
        for (int j = 0; j < result.size(); j++) {
            Region regionI = new Region();
            regionI.setRegionID(result.get(j).getRegionID());
            regionI.setRegionName(result.get(j).getRegionName());
            mListRegion.add(regionI);
        }
        mDistrinctArray = new ArrayList<String>();
        mDistrinctArrayID = new ArrayList<String>();
        for (int l = 0; l < mListRegion.size(); l++) {
            mDistrinctArray.add(mListRegion.get(l).getRegionName());
            mDistrinctArrayID.add(mListRegion.get(l).getRegionID());

            // rindex is the saved region's position inside its city's region list.
            if (TextUtils.equals(mAddressInfo.getRegionID(), mListRegion.get(l).getRegionID())) {
                rindex = l;
            }
        }
        mRegionDatasMap.put(cityID, mDistrinctArray);
        mRegionDatasMapID.put(cityID, mDistrinctArrayID);

    }

    /**
     * Pending wheel positions for the open picker; they become pindex, cindex and rindex only when
     * OK is pressed.
     */
    private int newpindex;
    private int newcindex;
    private int newrindex;

    /**
     * 选择城市地址
     */
    public void initWheelLocation(final View moreMenuView, final TextView mText, int p, int c, int r) {
        // Seeds the wheels at p, c and r and sets the current names and IDs from those positions;
        // for example p=2, c=0, r=3 picks the third province, its first city and that city's
        // fourth region.
        ManagerLog.i("pindex = " + p + " cindex = " + c + " rindex = " + r);
        newpindex = p;
        newcindex = c;
        newrindex = r;
        // Kept so cancel can put back the IDs the listeners below will overwrite while the wheels
        // turn.
        final String oldProvinceID = mCurrentProviceID;
        final String oldCityID = mCurrentCityID;
        final String oldRegionID = mCurrentRegionID;
        final WheelView mViewProvince = (WheelView) moreMenuView.findViewById(R.id.wheel_province);
        final WheelView mViewCity = (WheelView) moreMenuView.findViewById(R.id.wheel_city);
        final WheelView mViewDistrict = (WheelView) moreMenuView.findViewById(R.id.wheel_district);
        mViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
        mViewProvince.setCurrentItem(p);
        mCurrentProviceID = mProvinceArrayID.get(p);
        mCurrentProviceName = mProvinceArray.get(p);
        List<String> list = mCitisDatasMap.get(mCurrentProviceName);
        mViewCity.setAdapter(new StringWheelAdapter(list));
        mViewCity.setCurrentItem(c);
        // A province with no cities leaves the city ID null and the name empty, and the region
        // wheel then gets an empty list.
        mCurrentCityID = list.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(c);
        mCurrentCityName = list.isEmpty() ? "" : list.get(c);
        List<String> districtList = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
        mViewDistrict.setAdapter(new StringWheelAdapter(districtList));
        mViewDistrict.setCurrentItem(r);
        // The region ID comes from the ID list of the current city at the same index r as the
        // shown name.
        mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(r);
        mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(r);
        // 添加改变监听
        mViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the name from the adapter because the city maps are keyed by province
                // name.
                mCurrentProviceName = mViewProvince.getAdapter().getItem(newValue);
                newpindex = newValue;
                // A new province resets city and region to their first entries, matching
                // setCurrentItem(0) on both wheels.
                newcindex = 0;
                newrindex = 0;
                mCurrentProviceID = mProvinceArrayID.get(newValue);
                List<String> list = mCitisDatasMap.get(mCurrentProviceName);
                mViewCity.setAdapter(new StringWheelAdapter(list));
                mViewCity.setCurrentItem(0);

                // With an empty city list, the city and region are cleared.
                if (mCitisDatasMap.get(mCurrentProviceName).size() > 0) {
                    mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName).get(0);
                } else {
                    mCurrentCityName = "";
                }
                if (mCitisDatasMapID.get(mCurrentProviceName).size() > 0) {
                    mCurrentCityID = mCitisDatasMapID.get(mCurrentProviceName).get(0);
                } else {
                    mCurrentCityID = null;
                }
                // A null city ID yields an empty region list, which in turn clears the region ID
                // and name.
                List<String> districtList = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);
                mViewDistrict.setAdapter(new StringWheelAdapter(districtList));
                mViewDistrict.setCurrentItem(0);
                mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(0);

            }
        });
        // 添加改变监听
        mViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newcindex = newValue;
                newrindex = 0;
                mCurrentCityName = mViewCity.getAdapter().getItem(newValue);
                // Looks up the city ID through the province name stored by the province wheel or
                // the initial seeding.
                mCurrentCityID = mCitisDatasMapID.get(mCurrentProviceName).get(newValue);
                // Reading regions by city ID keeps two cities with the same name apart.
                List<String> districtList = mRegionDatasMap.get(mCurrentCityID);
                mViewDistrict.setAdapter(new StringWheelAdapter(districtList));
                mViewDistrict.setCurrentItem(0);
                mCurrentRegionID = districtList.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
                mCurrentRegionName = districtList.isEmpty() ? "" : districtList.get(0);

            }
        });
        // 添加改变监听
        mViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newrindex = newValue;
                // A failed lookup is printed and skipped, leaving the previous region name or ID
                // in place.
                try {
                    mCurrentRegionName = mViewDistrict.getAdapter().getItem(newValue);
                    mCurrentRegionID = mRegionDatasMapID.get(mCurrentCityID).get(newValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Button okBtn = (Button) moreMenuView.findViewById(R.id.okBtn);
        Button cancelBtn = (Button) moreMenuView.findViewById(R.id.cancelBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores the pending positions so the next opening of the picker starts
                // on this choice.
                DialogUtil.removeDialog(v.getContext());
                pindex = newpindex;
                cindex = newcindex;
                rindex = newrindex;
                ManagerLog.i("pindex = " + pindex + " cindex = " + cindex + " rindex = " + rindex);
                // The IDs were already written by the listeners; only the visible text is updated
                // here.
                mText.setText(mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
                // Cancel restores only the three IDs captured when the picker opened; the pindex,
                // cindex and rindex positions are left as they were.
                mCurrentProviceID = oldProvinceID;
                mCurrentCityID = oldCityID;
                mCurrentRegionID = oldRegionID;
            }
        });
    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean success, Response response, String action) {
        removeLoading();
        if (!success) {
            return;
        }
        if (TextUtils.equals(action, "getAllProvinceInfo")) {
            showAllCity((AllProvinceResponse) response);
        } else {
            // Any successful reply other than the region load is an add or change result, so its
            // message is shown and the screen closes.
            showToast(response.getDesc());
            finish();
        }
    }

    void showAllCity(AllProvinceResponse city) {
        if (city != null) {
            // A null response builds nothing, so mProvinceArray stays null and the next tap on the
            // region text requests the tree again.
            initProvince(city.getData());
        }
    }

}
