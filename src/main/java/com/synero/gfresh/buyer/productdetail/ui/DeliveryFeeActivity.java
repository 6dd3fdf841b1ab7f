/*
 * Lets a buyer pick a delivery mode and a province, city and region destination, then hands both
 * back to the calling screen as a DeliveryFeeRequest. launch starts it for a result with the
 * delivery data, the product detail, the product ID and the address text shown upstream. afterView
 * reads those extras, and init fills the labels through setProductRate, which builds name and bean
 * lookup maps and chooses the current address. initWheelLocation drives three linked wheels in a
 * bottom dialog from those maps, writing the shared mCurrent* fields and the selected city and
 * region beans as the wheels turn. Picking another mode re-queries the server, onResponse feeds
 * the new data back through setProductRate, and btn_confirm packs the current fields into the
 * result.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.response.DeliveryFeeRequest;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.beans.ProductProvinceCityRegionBean;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DialogUtil;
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

/**
 *
 * 计算配费的页面，从ProductDetail 填写配送地址进入
 */

@EActivity(R.layout.layout_detail_delivery)
public class DeliveryFeeActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {


    // 当前点的第一个是 配送方案
    @ViewById
    LinearLayout layout_mode;

    // 当前点的第二个选择地址
    @ViewById
    LinearLayout layout_city;

    // 配送方案
    @ViewById
    TextView tv_mode;

    // 本界面上选择的地址
    @ViewById
    TextView tv_city;

    // 整个界面数据，包括运费
    @ViewById
    LinearLayout layout;

    /**
     * 当前要查询的 配送地址 modelID
     */
    private String modelId;

    /**
     * 第一个第几个配送方案
     */
    private int deliveryModeSelect = 0;


    /**
     * City lists below are keyed by province name and region lists by city ID, so two cities with
     * the same name in different provinces keep their own regions.
     */
    private View mViewPCD = null;
    private List<ProductProvinceCityRegionBean> mProvinceList = new ArrayList<ProductProvinceCityRegionBean>();
    /**
     * Scratch holder that setProductRate reassigns to each province's city list inside its loop;
     * the lasting data is what gets copied into the maps.
     */
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean> mCityList = new ArrayList<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean>();
    /**
     * Scratch holder that setProductRate reassigns to each city's region list inside its inner
     * loop.
     */
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean> mRegionList = new ArrayList<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean>();
    // 省名称 -> 市名称列表
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    // 市ID -> 州县名称列表
    private Map<String, List<String>> mRegionDatasMap = new HashMap<String, List<String>>();
    /**
     * Third part of the address string; it stays "" when the chosen city has no regions.
     */
    private String mCurrentRegionName = "";
    /**
     * 当前选择的市
     */
    private DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean mProductCityRegionBean = new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean();


    /**
     * 当前选择的区
     */
    private DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean mProductRegionBean = new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean();


    /**
     * Province name to city beans, in the same order as the names in mCitisDatasMap, so one city
     * wheel index selects both the name and its bean.
     */
    private Map<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean>> mCitisDatasMapID = new HashMap<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean>>();
    /**
     * City ID to region beans, in the same order as the names in mRegionDatasMap, so one district
     * wheel index selects both.
     */
    private Map<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean>> mRegionDatasMapID = new HashMap<String, List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean>>();


    /**
     * 本界面数据
     */
    private DeliveryModleResponse response;

    /**
     * 上一级界面的数据
     */
    private ProductDetailResponse productDetailResponse;

    /**
     * Province names in response order, used as the province wheel's items; null until
     * setProductRate gets data, which initWheelLocation checks before building the wheels.
     */
    private List<String> mProvinceArray;

    /**
     * Per-province buffers in setProductRate; each pass makes new lists and stores them in the
     * maps.
     */
    private List<String> mCityArray;
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean> mProductCityRegionBeanList;

    /**
     * Per-city buffers in setProductRate, stored in the region maps under the city ID.
     */
    private List<String> mDistrinctArray;
    private List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean> mProductRegionBeanList;
    private boolean isInfoProvince; // 判断前端是否返回有数据
    private String mCurrentProviceName; // 选择省名称

    /**
     * Province IDs in the same order as mProvinceArray, read by the province wheel position.
     */
    private List<String> mProvinceArrayID;

    private String mCurrentProviceID; // 选择省ID
    private String mCurrentCityName;

    /**
     * Passed as they are to getDeliveryCityAndFee in provinceData.
     */
    private String provinceID;
    private String cityID;
    private String regionID;

    private String productId;

    /**
     * Address text "province city region" joined by single spaces; it comes from the intent and is
     * replaced when the picker's OK is pressed, and setProductRate matches it to preselect a
     * region.
     */
    private String ProviceInfo;
    /**
     * Injected helper; because provinceData passes this activity as the listener, its results
     * arrive in onResponse.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @AfterViews
    void afterView() {
        // Extras are read before init because init and setProductRate dereference both responses
        // straight away.
        this.response = (DeliveryModleResponse) getIntent().getSerializableExtra("deliverydata");
        // 上一级界面的数据
        this.productDetailResponse = (ProductDetailResponse) getIntent().getSerializableExtra("detaildata");
        productId = getIntent().getStringExtra("productId");
        ProviceInfo = getIntent().getStringExtra("ProviceInfo");
        init();
    }

    @Click
    void img_back() {
        // Closes without setResult, so the caller gets no dev_data.
        finish();
    }

    /**
     * 初始化页面数据数据
     */
    private void init() {
        // Shows the mode at deliveryModeSelect, which is 0 on first entry, and records its ID as
        // the model to query.
        if (productDetailResponse.getData().getModelList() != null && productDetailResponse.getData().getModelList().size() > 0) {
            modelId = productDetailResponse.getData().getModelList().get(deliveryModeSelect).getId();

            tv_mode.setText(productDetailResponse.getData().getModelList().get(deliveryModeSelect).getName());
        }

        {
            // Uses the data passed in by the intent, so no request is made when the screen opens.
            setProductRate(response.getData());
        }
    }

    /**
     * 选择配送方案
     */
    @Click
    void layout_mode() {
        // The names array keeps the model list order, so the dialog's index maps straight back to
        // the same list entry.
        if (productDetailResponse.getData().getModelList() != null && productDetailResponse.getData().getModelList().size() > 0) {

            String[] modelName = new String[productDetailResponse.getData().getModelList().size()];
            for (int i = 0; i < modelName.length; i++) {
                modelName[i] = productDetailResponse.getData().getModelList().get(i).getName();
            }

            //设置一个下拉的列表选择项
            new AlertDialog.Builder(this).setTitle("请选择").setIcon(android.R.drawable.ic_dialog_info).setSingleChoiceItems(modelName, deliveryModeSelect, new DialogInterface.OnClickListener() {
                // Stores the picked index so the next dialog pre-checks it, switches modelId and
                // the label, then asks the server for data under the new mode.
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deliveryModeSelect = which;
                    modelId = productDetailResponse.getData().getModelList().get(which).getId();
                    tv_mode.setText(productDetailResponse.getData().getModelList().get(which).getName());
                    //请求服务器
                    provinceData();

                }
            }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * 选择的 地址改变时候请求数据
     */
    void provinceData() {
        // The answer comes back to onResponse under the action "getDeliveryCityAndFee".
        showLoading();
        gfreshHttpPostHelper.getDeliveryCityAndFee(DeliveryFeeActivity.this, modelId, productId, provinceID, cityID, regionID, "");
    }


    /**
     * 选择配送地址
     */
    @Click
    void layout_city() {
        // isInfoProvince reflects the last data passed to setProductRate; with no provinces a
        // toast shows instead of the picker.
        if (isInfoProvince) {
            // A fresh view is inflated each time. initWheelLocation resets every wheel, and the
            // selected names and beans, to index 0. Closing with cancel restores the earlier
            // choice.
            mViewPCD = LayoutInflater.from(this).inflate(R.layout.choose_three_location, null);
            initWheelLocation(mViewPCD, tv_city);
            DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);

        } else {
            showToast(getString(R.string.g_province_unload_tips));
        }


    }

    @Click
    void btn_confirm() {
        // Builds the result from the current fields whether or not the picker's OK was pressed.
        Intent intent = new Intent();
        // If the picker was never opened, the region shown on arrival is returned. The region ID
        // becomes "" when the chosen city has no regions.
        DeliveryFeeRequest subscribeOrderRequest = new DeliveryFeeRequest(getProviceInfo(), "", mCurrentProviceName, mCurrentCityName, mCurrentRegionName, modelId, mCurrentProviceID, mProductCityRegionBean.getCityID(), mProductRegionBean == null ? "" : mProductRegionBean.getRegionID());
        intent.putExtra("dev_data", subscribeOrderRequest);
        // The result code is the same constant that launch uses as the request code.
        setResult(Constants.REQUEST_DELIVERYFREE, intent);
        finish();
    }

    /**
     * Joins the three names with single spaces; for example province "P", city "C" and no region
     * give "P C " with a trailing space, the same format that ProviceInfo is matched against.
     */
    private String getProviceInfo() {
        return mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName;
    }


    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response httpResponse, String requestAction) {
        // Only a successful getDeliveryCityAndFee reply is handled; others leave the screen as it
        // was.
        if (success) {
            if (TextUtils.equals(requestAction, "getDeliveryCityAndFee")) {
                this.response = (DeliveryModleResponse) httpResponse;
                // Re-running setProductRate chooses the address again, either the first province
                // default or the region matching ProviceInfo.
                setProductRate(response.getData());
            }

        }
    }


    /**
     * 设置商品
     */
    public void setProductRate(DeliveryModleResponse.DataBean data) {
        // The maps are never cleared, so names from an earlier response stay until a later one
        // puts the same name again. isInfoProvince is set here from whether the response lists any
        // province.
        if (data != null) {
            // 省列表
            List<DeliveryModleResponse.DataBean.ProvinceListBean> provinceListBeen = data.getProvinceList();
            isInfoProvince = provinceListBeen.size() > 0;

            // These lists are rebuilt on every call, so the province wheel only offers this
            // response's provinces even though the maps may hold older entries.
            mProvinceArray = new ArrayList<>();
            mProvinceArrayID = new ArrayList<>();
            //所有省
            for (int i = 0; i < provinceListBeen.size(); i++) {
                // 省列表
                mProvinceArray.add(provinceListBeen.get(i).getProvinceName());
                // Appending "" gives a string even when the ID is null, which then becomes the
                // text "null".
                mProvinceArrayID.add(provinceListBeen.get(i).getProvinceID() + "");


                //所有市
                mCityList = provinceListBeen.get(i).getCityList();
                // New lists for each province; reusing one would leave every province in the map
                // pointing at the same list.
                mCityArray = new ArrayList<>();
                mProductCityRegionBeanList = new ArrayList<>();
                for (int cityIndex = 0; cityIndex < mCityList.size(); cityIndex++) {
                    mCityArray.add(mCityList.get(cityIndex).getCityName());
                    mProductCityRegionBeanList.add(mCityList.get(cityIndex)); // 当前省市数组
                    //所有县
                    mRegionList = mCityList.get(cityIndex).getRegionList();
                    mDistrinctArray = new ArrayList<>();
                    mProductRegionBeanList = new ArrayList<>();
                    for (int regionIndex = 0; regionIndex < mRegionList.size(); regionIndex++) {
                        mDistrinctArray.add(mRegionList.get(regionIndex).getRegion());
                        mProductRegionBeanList.add(mRegionList.get(regionIndex)); // 当前市的区数组
                    }
                    // Regions are keyed by city ID; two cities sharing an ID would overwrite each
                    // other.
                    mRegionDatasMap.put(mCityList.get(cityIndex).getCityID(), mDistrinctArray);
                    mRegionDatasMapID.put(mCityList.get(cityIndex).getCityID(), mProductRegionBeanList);
                }
                // Cities are keyed by province name; a repeated province name keeps only the later
                // province's cities.
                mCitisDatasMap.put(provinceListBeen.get(i).getProvinceName(), mCityArray);
                mCitisDatasMapID.put(provinceListBeen.get(i).getProvinceName(), mProductCityRegionBeanList);
            }

            // 获取当前选择的数据
            if (isInfoProvince) {
                if (provinceListBeen.size() > 0) {
                    // The index-0 lookups throw if the first province has no cities. The catch
                    // then leaves the later names as they were before this call.
                    try {
                        // Default choice: first province, its first city, and that city's first
                        // region, or "" and a null region bean when it has none.
                        mCurrentProviceName = provinceListBeen.get(0).getProvinceName();
                        mCurrentCityName = provinceListBeen.get(0).getCityList().get(0).getCityName();
                        List<DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean> firstRegions = provinceListBeen.get(0).getCityList().get(0).getRegionList();
                        String firstRegionName = firstRegions.size() > 0 ? firstRegions.get(0).getRegion() : "";
                        mCurrentRegionName = firstRegionName;
                        mCurrentProviceID = provinceListBeen.get(0).getProvinceID();
                        mProductCityRegionBean = provinceListBeen.get(0).getCityList().get(0);
                        mProductRegionBean = firstRegions.size() > 0 ? firstRegions.get(0) : null;
                        // The region the detail screen shows stays chosen (with its IDs) until the wheels change it.
                        for (DeliveryModleResponse.DataBean.ProvinceListBean p : provinceListBeen) {
                            for (DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean c : p.getCityList()) {
                                for (DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean rg : c.getRegionList()) {
                                    if (TextUtils.equals(ProviceInfo, p.getProvinceName() + " " + c.getCityName() + " " + rg.getRegion())) {
                                        mCurrentProviceID = p.getProvinceID();
                                        mCurrentProviceName = p.getProvinceName();
                                        mCurrentCityName = c.getCityName();
                                        mCurrentRegionName = rg.getRegion();
                                        mProductCityRegionBean = c;
                                        mProductRegionBean = rg;
                                    }
                                }
                            }
                        }

                        // 转换地址为字符  第一个 省名称 + 市名称 + 州县名称
                        if (TextUtils.isEmpty(ProviceInfo)) {
                            // With no address passed in, the label shows the default first
                            // province, city and region; otherwise the passed text is shown
                            // unchanged.
                            tv_city.setText(provinceListBeen.get(0).getProvinceName() + " " + provinceListBeen.get(0).getCityList().get(0).getCityName() + " " + firstRegionName);
                        }else {
                            tv_city.setText(ProviceInfo);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


            // 配送方案
            if (productDetailResponse.getData().getModelList() != null && productDetailResponse.getData().getModelList().size() > 0) {
                // Re-applies the mode at deliveryModeSelect so that, after a mode change, modelId
                // and the label stay on the chosen mode.
                modelId = productDetailResponse.getData().getModelList().get(deliveryModeSelect).getId();

                tv_mode.setText(productDetailResponse.getData().getModelList().get(deliveryModeSelect).getName());
            }

        }
    }

    /**
     * 选择地址
     */
    public void initWheelLocation(final View view, final TextView mText) {
        // Wheels come from the freshly inflated dialog view passed in by layout_city.
        final WheelView mWheelViewProvince = (WheelView) view.findViewById(R.id.wheel_province);
        final WheelView mWheelViewCity = (WheelView) view.findViewById(R.id.wheel_city);
        final WheelView mWheelViewDistrict = (WheelView) view.findViewById(R.id.wheel_district);

        if (mProvinceArray == null) {
            // Returns before any field changes when no data has been loaded yet.
            return;
        }
        mWheelViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
        mWheelViewProvince.setCurrentItem(0);

        // Snapshot of the current choice; cancel restores it because the code below and the wheel
        // listeners overwrite these fields immediately.
        final String savedProviceID = mCurrentProviceID;
        final String savedProviceName = mCurrentProviceName;
        final String savedCityName = mCurrentCityName;
        final String savedRegionName = mCurrentRegionName;
        final DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean savedCityBean = mProductCityRegionBean;
        final DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean.RegionListBean savedRegionBean = mProductRegionBean;

        // The province wheel starts at 0, so the fields are set to the first province to match.
        mCurrentProviceID = mProvinceArrayID.get(0);
        mCurrentProviceName = mProvinceArray.get(0);

        List<String> citis = mCitisDatasMap.get(mCurrentProviceName);
        mWheelViewCity.setAdapter(new StringWheelAdapter(citis));
        mWheelViewCity.setCurrentItem(0);

        // A province without cities gets a blank bean, and the district wheel gets an empty list.
        mProductCityRegionBean = citis.isEmpty() ? new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean() : mCitisDatasMapID.get(mCurrentProviceName).get(0);

        // 初始化  当前的城市
        mCurrentCityName = citis.isEmpty() ? "" : citis.get(0);
        List<String> distrinct = citis.isEmpty() ? new ArrayList<String>() : mRegionDatasMap.get(mProductCityRegionBean.getCityID());
        mWheelViewDistrict.setAdapter(new StringWheelAdapter(distrinct));
        mWheelViewDistrict.setCurrentItem(0);

        // 当前城市可能没有地区
        if (distrinct.size() > 0) {
            // The bean is taken at the same index 0 as the name, which holds because both region
            // maps were filled in the same order.
            mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);

            mCurrentRegionName = distrinct.get(0);
        } else {
            mProductRegionBean = null;
            mCurrentRegionName = "";
        }

        //添加省change事件
        mWheelViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //设置省
                mCurrentProviceName = mWheelViewProvince.getAdapter().getItem(newValue);
                // The ID is read by wheel position from mProvinceArrayID, which relies on it
                // sharing mProvinceArray's order.
                mCurrentProviceID = mProvinceArrayID.get(newValue);

                // Cities are looked up by province name, the same key setProductRate used.
                List<String> citis = (List<String>) mCitisDatasMap.get(mCurrentProviceName);
                mWheelViewCity.setAdapter(new StringWheelAdapter(citis));
                mWheelViewCity.setCurrentItem(0);
                //设置市
                mCurrentCityName = citis.isEmpty() ? "" : citis.get(0);
                mProductCityRegionBean = citis.isEmpty() ? new DeliveryModleResponse.DataBean.ProvinceListBean.CityListBean() : mCitisDatasMapID.get(mCurrentProviceName).get(0);

                List<String> distrinct = citis.isEmpty() ? new ArrayList<String>() : mRegionDatasMap.get(mProductCityRegionBean.getCityID());
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(distrinct));
                mWheelViewDistrict.setCurrentItem(0);
                // 地区
                if (distrinct.size() > 0) {
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);
                    mCurrentRegionName = distrinct.get(0);
                } else {
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }

            }
        });

        //添加市change事件
        mWheelViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {
            // A city change keeps the province and resets only the district wheel.
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //设置市名称

                mCurrentCityName = mWheelViewCity.getAdapter().getItem(newValue);
                // The bean comes from the current province's bean list at the same index as the
                // name.
                mProductCityRegionBean = mCitisDatasMapID.get(mCurrentProviceName).get(newValue);

                List<String> distrinct = mRegionDatasMap.get(mProductCityRegionBean.getCityID());
                mWheelViewDistrict.setAdapter(new StringWheelAdapter(distrinct));
                mWheelViewDistrict.setCurrentItem(0);
                // 地区
                if (distrinct.size() > 0) {
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(0);
                    mCurrentRegionName = distrinct.get(0);
                } else {
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }

            }
        });

        //添加区change事件
        mWheelViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // If the region bean lookup throws, the region is cleared to "" and null instead
                // of leaving a mismatched pair.
                try {
                    //设置区名
                    mCurrentRegionName = mWheelViewDistrict.getAdapter().getItem(newValue);
                    mProductRegionBean = mRegionDatasMapID.get(mProductCityRegionBean.getCityID()).get(newValue);

                } catch (Exception e) {
                    e.printStackTrace();
                    mProductRegionBean = null;
                    mCurrentRegionName = "";
                }
            }
        });

        Button okBtn = (Button) view.findViewById(R.id.okBtn);
        Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        // 绑定事件
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {
                // The dialog closes first; the fields already hold the wheel choice, so only the
                // text is rebuilt here.
                DialogUtil.removeDialog(view.getContext());
                // OK updates the label and the shown region, which a mode change (setProductRate)
                // chooses again. The mCurrent* fields already changed while the wheels were scrolling.
                ProviceInfo = mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName;
                mText.setText(ProviceInfo);
            }
        });
        // 绑定事件
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Restores the snapshot so that scrolling the wheels and then cancelling changes
                // nothing.
                DialogUtil.removeDialog(view.getContext());
                mCurrentProviceID = savedProviceID;
                mCurrentProviceName = savedProviceName;
                mCurrentCityName = savedCityName;
                mCurrentRegionName = savedRegionName;
                mProductCityRegionBean = savedCityBean;
                mProductRegionBean = savedRegionBean;
            }
        });
    }


    /**
     * @param context
     * @param deliverydata   当前界面的数据
     * @param detaildata     上一级的数据
     * @param productId      上一级的id
     * @param providInfoTips 上一级的地址
     */
    public static void launch(Context context, DeliveryModleResponse deliverydata, ProductDetailResponse detaildata, String productId, String providInfoTips) {
        // DeliveryFeeActivity_ is the subclass AndroidAnnotations generates from @EActivity.
        Intent intent = new Intent(context, DeliveryFeeActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deliverydata", deliverydata);
        bundle.putSerializable("detaildata", detaildata);
        // These extra keys must match the ones afterView reads.
        intent.putExtra("productId", productId);
        intent.putExtra("ProviceInfo", providInfoTips);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_DELIVERYFREE);

    }
}
