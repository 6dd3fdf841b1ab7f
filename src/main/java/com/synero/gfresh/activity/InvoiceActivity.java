/*
 * Screen for adding or editing an invoice mailing address. It fills its fields from an optional
 * "invoiceInfo" extra, lets the user choose a personal or company title, and picks a province,
 * city and region from three linked wheels. On start it requests the full province tree, and
 * initProvince, initCity and initRegion flatten the reply into parallel name and ID lists and
 * maps. The picker reads those maps and keeps the current choice in the mCurrent* fields until OK
 * copies the IDs into mStr_*. Save sends an add request when mStr_ID is null and a change request
 * otherwise.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.InvoiceListResponse;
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
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_client_invoice)
public class InvoiceActivity extends MobclickAgentActivity implements View.OnClickListener,
		BaseHttpPostHelper.OnPostResponseListener {
	/**
	 * Injected by AndroidAnnotations before afrerView runs; each request reports back to this
	 * activity through onStartPost and onResponse.
	 */
	@Bean GfreshHttpPostHelper gfreshHttpPostHelper;
	private TextView tvTitle, tv_pcd, tvRise;
	private EditText etRise, etReceiverName, etReceiverAddress;
	private Button btnPerson, btnCompany;
	private Context mContext;
	// 获取地址信息资源
	private List<String> mProvinceArray, mCityArray, mDistrinctArray;
	/**
	 * Parallel to the name lists: index i of mProvinceArrayID is the ID of the province at index i
	 * of mProvinceArray. The city and region pairs are replaced for each province and city during
	 * parsing, so afterwards they hold only the last one processed.
	 */
	private List<String> mProvinceArrayID, mCityArrayID, mDistrinctArrayID;
	/**
	 * Province name to that province's city names, filled by initCity.
	 */
	private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
	/**
	 * City ID to that city's region names, filled by initRegion.
	 */
	private Map<String, List<String>> mRegionDatasMap = new HashMap<String, List<String>>();
	private String mCurrentProviceName, mCurrentProviceID;
	private String mCurrentCityName, mCurrentCityID;
	/**
	 * Set only while the picker is open; the region name starts empty.
	 */
	private String mCurrentRegionID, mCurrentRegionName = "";
	public List<Province> mListProvince = null;
	public List<City> mListCity = null;
	public List<Region> mListRegion = null;
	/**
	 * ID counterparts of the two maps above, with the same keys and the same order as their name
	 * lists, so one wheel index selects both a name and its ID.
	 */
	private Map<String, List<String>> mCitisDatasMapID = new HashMap<String, List<String>>();
	private Map<String, List<String>> mRegionDatasMapID = new HashMap<String, List<String>>();
	private LinearLayout mLayoutChooseRise;
	/**
	 * Values sent with a save. verifyEmpty refreshes the text values from the views, while the
	 * three IDs come only from initData or the picker's OK button.
	 */
	private String mStr_ReceiverName, mStr_CompanyName, mStr_ReceiverAddress, mStr_ProvinceID, mStr_CityID, mStr_RegionID;
	private String mStr_PCD;
	private View mViewPCD = null;
	private int isGeRen = 0; // 0：个人，1：公司单位
	private String mStr_ID;

	/**
	 * Replaced in initData by the "invoiceInfo" extra; a null extra there means a new address.
	 */
	private InvoiceListResponse.DataBean mInvoiceInfo = new InvoiceListResponse.DataBean();

	/**
	 * The order matters: initView must find the views before initData writes into them, and
	 * listeners are attached after that. getAllCity then starts the area download, so the picker
	 * cannot open until its response arrives.
	 */
	@AfterViews void afrerView() {
		mContext = this;
		initView();
		initData();
		setOnListener();
		getAllCity();
	}

	private void initData() {
		mInvoiceInfo = (InvoiceListResponse.DataBean) getIntent().getSerializableExtra("invoiceInfo");
		// A non-null extra puts the screen in edit mode, and its ID later makes the save button
		// call saveData instead of addData.
		if (mInvoiceInfo != null) {
			mStr_ID = mInvoiceInfo.getID();
			mStr_ReceiverName = mInvoiceInfo.getReceiverName();
			mStr_CompanyName = mInvoiceInfo.getCompanyName();
			mStr_ReceiverAddress = mInvoiceInfo.getReceiverAddress();
			mStr_ProvinceID = mInvoiceInfo.getProvinceID();
			mStr_CityID = mInvoiceInfo.getCityID();
			mStr_RegionID = mInvoiceInfo.getRegionID();
			mStr_PCD = mInvoiceInfo.getFullAddress();

			tv_pcd.setText(mStr_PCD);
			etReceiverName.setText(mStr_ReceiverName);
			etReceiverAddress.setText(mStr_ReceiverAddress);
			tvTitle.setText(getString(R.string.g_edit_invoice_address));

			// Only the label follows the stored type. In edit mode the title text is shown but
			// locked, and the person/company chooser is hidden.
			if (mInvoiceInfo.getIsGeRen().equals("0")) {
				tvRise.setText(getString(R.string.g_person_invoice_title));
			} else {
				tvRise.setText(getString(R.string.g_company_invoice_title));
			}
			mLayoutChooseRise.setVisibility(View.GONE);
			etRise.setText(mStr_CompanyName);
			etRise.setEnabled(false);
		} else {
			// In add mode the title field is locked and empty until personRise or companyRise
			// fills it, so verifyEmpty rejects a save made before one of those buttons is tapped.
			tvTitle.setText(getString(R.string.g_add_invoice_address));
			isGeRen = 0;
			etRise.setEnabled(false);
		}
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tv_pcd = (TextView) findViewById(R.id.tv_pcd);
		tvRise = (TextView) findViewById(R.id.tv_rise);
		etRise = (EditText) findViewById(R.id.et_rise);
		etReceiverName = (EditText) findViewById(R.id.et_receiverName);
		etReceiverAddress = (EditText) findViewById(R.id.et_receiverAddress);
		btnPerson = (Button) findViewById(R.id.btn_person);
		btnCompany = (Button) findViewById(R.id.btn_company);
		mLayoutChooseRise = (LinearLayout) findViewById(R.id.layout_choose_rise);
	}

	private void setOnListener() {
		tv_pcd.setOnClickListener(this);
		btnPerson.setOnClickListener(this);
		btnCompany.setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		findViewById(R.id.img_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pcd:
				// If the area data has not arrived yet, this requests it again and returns without
				// opening the picker; the user has to tap once more after the response.
				if (mProvinceArray == null) {
					getAllCity();
					break;
				}
				// A fresh picker view is inflated on each tap, so the wheels start at the first
				// province, city and region rather than at the last choice.
				mViewPCD = LayoutInflater.from(InvoiceActivity.this).inflate(R.layout.choose_three_location, null);
				initWheelLocation(mViewPCD, tv_pcd);
				DialogUtil.showDialog(mViewPCD, Gravity.BOTTOM);
				break;
			case R.id.btn_company:
				companyRise();
				break;
			case R.id.btn_person:
				personRise();
				break;
			case R.id.btn_save:
				if (mStr_ID != null) {
					saveData();
				} else {
					addData();
				}
				break;
			case R.id.img_back:
				this.finish();
				break;
		}
	}

	/**
	 * Company title: the user types the title text, so the field is cleared and unlocked.
	 */
	private void companyRise() {
		isGeRen = 1;
		tvRise.setText(getString(R.string.g_company_invoice_title));
		etRise.setText("");
		etRise.setEnabled(true);

		btnPerson.setBackgroundResource(R.drawable.left_shape_red_on);
		btnCompany.setBackgroundResource(R.drawable.right_shape_red_nm);
	}

	/**
	 * Person title: the field is filled with a fixed string and locked, so it passes the empty
	 * check.
	 */
	private void personRise() {
		isGeRen = 0;
		tvRise.setText(getString(R.string.g_person_invoice_title));
		etRise.setText(getString(R.string.g_person));
		etRise.setEnabled(false);

		btnPerson.setBackgroundResource(R.drawable.left_shape_red_nm);
		btnCompany.setBackgroundResource(R.drawable.right_shape_red_on);
	}

	/**
	 * Copies the current text of the fields into the mStr_* values that the requests send. It then
	 * checks them in the order name, title, address, area and stops at the first empty one with a
	 * toast; for the first three it also moves focus to that field. Every value is trimmed except
	 * the area text, which the picker writes.
	 */
	private boolean verifyEmpty() {
		mStr_ReceiverName = etReceiverName.getText().toString().trim();
		mStr_CompanyName = etRise.getText().toString().trim();
		mStr_ReceiverAddress = etReceiverAddress.getText().toString().trim();
		mStr_PCD = tv_pcd.getText().toString();

		if (TextUtils.isEmpty(mStr_ReceiverName)) {
			showToast(getString(R.string.g_addressee_empty_tips));
			etReceiverName.setFocusable(true);
			etReceiverName.requestFocus();
			return false;
		}
		if (TextUtils.isEmpty(mStr_CompanyName)) {
			showToast(getString(R.string.g_invoice_title_empty_tips));
			etRise.setFocusable(true);
			etRise.requestFocus();
			return false;
		}
		if (TextUtils.isEmpty(mStr_ReceiverAddress)) {
			showToast(getString(R.string.g_invoice_address_empty_tips));
			etReceiverAddress.setFocusable(true);
			etReceiverAddress.requestFocus();
			return false;
		}
		if (TextUtils.isEmpty(mStr_PCD)) {
			showToast(getString(R.string.g_invoice_area_empty_tips));
			return false;
		}
		return true;
	}

	private void addData() {
		if (!verifyEmpty()) {
			return;
		}
		// The helper's 0 is the company request, so isGeRen (0 person, 1 company) is turned round.
		gfreshHttpPostHelper.saveCompanyOrPersonClientInvoice(this, isGeRen == 1 ? 0 : 1, mStr_ReceiverName, mStr_ProvinceID, mStr_CityID, mStr_RegionID, mStr_CompanyName,
				mStr_ReceiverAddress, mStr_PCD);
	}

	/**
	 * Edit path: sends the record ID with the current contact fields and area IDs. Unlike addData,
	 * it sends neither the title type nor the title text.
	 */
	private void saveData() {
		if (!verifyEmpty()) {
			return;
		}
		gfreshHttpPostHelper.changeClientInvoice(this, mStr_ID, mStr_ReceiverName, mStr_ProvinceID, mStr_CityID, mStr_RegionID, mStr_ReceiverAddress, mStr_PCD);
	}

	/**************************************************************************
	 * 选择地址
	 *************************************************************************/
	void getAllCity() {
		// onResponse passes a reply tagged "getAllProvinceInfo" to showAllCity, which parses it.
		gfreshHttpPostHelper.getAllProvinceInfo(this);
	}

	/**
	 * Builds the province name and ID lists in the response's order, then parses each province's
	 * cities. Index i in both lists and in the response is the same province, because each loop
	 * adds one entry per response item.
	 */
	private void initProvince(List<AllProvinceInfo> response) {
		mListProvince = new ArrayList<>();

		for (int i = 0; i < response.size(); i++) {
			Province pro = new Province();
			pro.setProvinceID(response.get(i).getProvinceID());
			pro.setProvinceName(response.get(i).getProvinceName());
			mListProvince.add(pro);
		}
		mProvinceArray = new ArrayList<String>();
		mProvinceArrayID = new ArrayList<String>();
		for (int i = 0; i < mListProvince.size(); i++) {
			mProvinceArray.add(mListProvince.get(i).getProvinceName());
			String str = mListProvince.get(i).getProvinceID();
			mProvinceArrayID.add(str);

			List<AllProvinceCityInfo> citiesArrays = response.get(i).getCityList();
			initCity(mProvinceArray.get(i), citiesArrays);
		}
	}

	/**
	 * Turns one province's cities into new name and ID lists and parses each city's regions under
	 * its city ID. Each call creates new lists, so later provinces never change the lists already
	 * stored in the maps.
	 */
	private void initCity(String province, List<AllProvinceCityInfo> cities) {
		mListCity = new ArrayList<>();

		for (int i = 0; i < cities.size(); i++) {
			City city = new City();
			city.setCityID(cities.get(i).getCityID());
			city.setCityName(cities.get(i).getCityName());
			mListCity.add(city);
		}
		mCityArray = new ArrayList<String>();
		mCityArrayID = new ArrayList<String>();
		for (int i = 0; i < mListCity.size(); i++) {
			mCityArray.add(mListCity.get(i).getCityName());
			String str = mListCity.get(i).getCityID();
			mCityArrayID.add(str);
			List<AllProvinceCityRegionInfo> regionArrays = cities.get(i).getRegionList();
			initRegion(mCityArrayID.get(i), regionArrays);
		}
		// City lists are keyed by province name and region lists by city ID. A later entry with
		// the same key replaces the earlier one.
		mCitisDatasMap.put(province, mCityArray);
		mCitisDatasMapID.put(province, mCityArrayID);
	}

	/**
	 * Stores one city's region names and IDs in two new parallel lists under that city's ID. A
	 * city with no regions is stored as two empty lists.
	 */
	private void initRegion(String cityID, List<AllProvinceCityRegionInfo> regions) {
		mListRegion = new ArrayList<>();

		for (int i = 0; i < regions.size(); i++) {
			Region region = new Region();
			region.setRegionID(regions.get(i).getRegionID());
			region.setRegionName(regions.get(i).getRegionName());
			mListRegion.add(region);
		}
		mDistrinctArray = new ArrayList<String>();
		mDistrinctArrayID = new ArrayList<String>();

		for (int i = 0; i < mListRegion.size(); i++) {
			mDistrinctArray.add(mListRegion.get(i).getRegionName());
			mDistrinctArrayID.add(mListRegion.get(i).getRegionID());
		}
		mRegionDatasMap.put(cityID, mDistrinctArray);
		mRegionDatasMapID.put(cityID, mDistrinctArrayID);
	}

	/**
	 * 设置地区
	 * 
	 * @param view 选择省市区控件
	 * @param mText 显示所选省市区的控件
	 */
	public void initWheelLocation(View view, final TextView mText) {
		// Fills the three wheels from the parsed maps and selects index 0 in each, which needs a
		// first province with a first city and a first region. Changing a wheel resets every wheel
		// below it to index 0 and refreshes the mCurrent* fields, which OK then copies out.
		final WheelView mWheelViewProvince = (WheelView) view.findViewById(R.id.wheel_province);
		final WheelView mWheelViewCity = (WheelView) view.findViewById(R.id.wheel_city);
		final WheelView mWheelViewDistrict = (WheelView) view.findViewById(R.id.wheel_district);

		mWheelViewProvince.setAdapter(new StringWheelAdapter(mProvinceArray));
		mWheelViewProvince.setCurrentItem(0);
		// Example: with provinces [A, B] and IDs [1, 2], choosing B gives name B and ID 2 from the
		// same index, and its cities come from mCitisDatasMap under key B.
		mCurrentProviceID = mProvinceArrayID.get(0);
		mCurrentProviceName = mProvinceArray.get(0);
		List<String> citiesArray = mCitisDatasMap.get(mCurrentProviceName);
		mWheelViewCity.setAdapter(new StringWheelAdapter(citiesArray));
		mWheelViewCity.setCurrentItem(0);
		mCurrentCityID = mCitisDatasMapID.get(mCurrentProviceName).get(0);
		mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName).get(0);
		List<String> districtArray = mRegionDatasMap.get(mCurrentCityID);
		mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtArray));
		mWheelViewDistrict.setCurrentItem(0);
		mCurrentRegionID = mRegionDatasMapID.get(mCurrentCityID).get(0);
		mCurrentRegionName = mRegionDatasMap.get(mCurrentCityID).get(0);

		mWheelViewProvince.addChangingListener(new WheelView.AbOnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mCurrentProviceName = mWheelViewProvince.getAdapter().getItem(newValue);
				mCurrentProviceID = mProvinceArrayID.get(newValue);
				List<String> citiesArray = mCitisDatasMap.get(mCurrentProviceName);

				mWheelViewCity.setAdapter(new StringWheelAdapter(citiesArray));
				mWheelViewCity.setCurrentItem(0);
				// A province without cities leaves an empty city wheel, an empty city name and a
				// null city ID. The region wheel then gets an empty list instead of a map lookup.
				mCurrentCityName = citiesArray.isEmpty() ? "" : citiesArray.get(0);
				mCurrentCityID = citiesArray.isEmpty() ? null : mCitisDatasMapID.get(mCurrentProviceName).get(0);
				List<String> districtArray = mCurrentCityID == null ? new ArrayList<String>() : mRegionDatasMap.get(mCurrentCityID);

				mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtArray));
				mWheelViewDistrict.setCurrentItem(0);
				mCurrentRegionID = districtArray.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
				mCurrentRegionName = districtArray.isEmpty() ? "" : districtArray.get(0);
			}
		});

		mWheelViewCity.addChangingListener(new WheelView.AbOnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mCurrentCityName = mWheelViewCity.getAdapter().getItem(newValue);
				// The city ID is read at the wheel index from the current province's ID list; this
				// matches the name because names and IDs were added in the same order.
				mCurrentCityID = mCitisDatasMapID.get(mCurrentProviceName).get(newValue);
				List<String> districtArray = mRegionDatasMap.get(mCurrentCityID);

				mWheelViewDistrict.setAdapter(new StringWheelAdapter(districtArray));
				mWheelViewDistrict.setCurrentItem(0);
				mCurrentRegionID = districtArray.isEmpty() ? null : mRegionDatasMapID.get(mCurrentCityID).get(0);
				mCurrentRegionName = districtArray.isEmpty() ? "" : districtArray.get(0);
			}
		});

		mWheelViewDistrict.addChangingListener(new WheelView.AbOnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// If a lookup fails here, for example because the current city ID has no list, the
				// error is printed. The region fields then keep whatever values they held before
				// the failing step.
				try {
					mCurrentRegionName = mWheelViewDistrict.getAdapter().getItem(newValue);
					mCurrentRegionID = mRegionDatasMapID.get(mCurrentCityID).get(newValue);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		Button okButton = (Button) view.findViewById(R.id.okBtn);
		Button cancelButton = (Button) view.findViewById(R.id.cancelBtn);

		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Example: choosing A, B and C shows "A B C", and an empty city or region leaves
				// an empty part between the spaces. The IDs copied here, which may be null, are
				// the ones the add and change requests send.
				DialogUtil.removeDialog(v.getContext());
				mText.setText(mCurrentProviceName + " " + mCurrentCityName + " " + mCurrentRegionName);
				mStr_ProvinceID = mCurrentProviceID;
				mStr_CityID = mCurrentCityID;
				mStr_RegionID = mCurrentRegionID;
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closing without OK leaves the shown text and the saved IDs unchanged.
				DialogUtil.removeDialog(v.getContext());
			}
		});
	}

	/**
	 * Nothing is shown while a request runs.
	 */
	@Override public void onStartPost() {
	}

	@Override public void onResponse(boolean isSuccess, Response response, String pathTag) {
		// Failed replies are ignored here. Any other successful reply comes from an add or change
		// request, so it shows the server's message and closes the screen.
		if (isSuccess) {
			if (TextUtils.equals(pathTag, "getAllProvinceInfo")) {
				showAllCity((AllProvinceResponse) response);
			} else {
				showToast(response.getDesc());
				finish();
			}
		}
	}

	void showAllCity(AllProvinceResponse response) {
		// A null response leaves the lists unset, so a later tap on the area field requests the
		// data again.
		if (response != null) {
			initProvince(response.getData());
		}
	}

}
