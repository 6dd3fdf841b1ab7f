/*
 * Collects a purchase intention (a product subcategory, an arrival date, an arrival city, a phone
 * number and free-text needs) and posts it to the server. After views are bound, two picker
 * windows are created and two requests load product categories and provinces; onResponse
 * dispatches on the request name to fill each picker, whose selection listener stores the chosen
 * IDs in fields. A date dialog writes the date field, and the submit handler checks the fields in
 * order before sending. On success a dialog is shown whose callback finishes the activity.
 */
package com.synero.gfresh.main;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.AllProvinceCityInfo;
import com.synero.gfresh.invoice.bean.AllProvinceInfo;
import com.synero.gfresh.main.bean.ProductSortBean;
import com.synero.gfresh.main.dialog.SavePurchaseSuccessDialog;
import com.synero.gfresh.pickerview.CharacterPickerWindow;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.ProductSortResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.StatusBarUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BirthDateDialogSecond;
import com.synero.gfresh.views.GLinearlayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_purchase)
public class PurchaseActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, GLinearlayout.LeftClickListener, SavePurchaseSuccessDialog.ColseActivityListener {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    TextView tvSelsectSp, tvSelsectCity, tvSelsectData;
    @ViewById
    EditText edtInfo;
    @ViewById
    TextView edtSelsectPhone;
    @ViewById
    GLinearlayout mGLinearlayout;
    @ViewById
    Button BtnSubmit;
    private Context mContext;
    private String selectSp, selectData, selectCity, selectPro;
    private String portStr;
    /**
     * window holds categories and their subcategories, filled by initProductSort; window_Province
     * holds provinces and their cities, filled by initAllProvinceInfo.
     */
    CharacterPickerWindow window;
    CharacterPickerWindow window_Province;
    private InputMethodManager mInputMethodManager;

    @AfterViews
    void afterView() {
        // Both pickers must exist before initView starts the requests, because the responses are
        // handed to them through setPicker.
        window = new CharacterPickerWindow(this);
        window_Province = new CharacterPickerWindow(this);
        initView();
        setOnListener();
        // The click handlers use this manager, so it must be set here before any picker or submit
        // click is handled.
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    private void initView() {
        mContext = this;
        mGLinearlayout.setTitle("我要采购");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.dodgerblue));
        // Both requests use this activity as listener; their responses are told apart only by
        // requestName in onResponse.
        gfreshHttpPostHelper.getproductSortData(this);
        gfreshHttpPostHelper.getAllProvinceInfo(this);

    }

    private void setOnListener() {
    }

    /**
     * Last picked indices (A for category and subcategory, B for province and city), reapplied
     * each time a picker opens so it reopens at the previous choice; both start at the first
     * entry.
     */
    int optionsA1 = 0;
    int optionsA2 = 0;
    int optionsB1 = 0;
    int optionsB2 = 0;

    @Click(R.id.tvSelsectData)
    void clickSelectData() {
        getDate();
    }

    @Click(R.id.tvSelsectSp)
    void clickSelsectSp() {
        window.showAtLocation(tvSelsectSp, Gravity.BOTTOM, 0, 0);
        // Positions the wheels after the window is shown, using the indices saved by the selection
        // listener.
        window.setSelectOptions(optionsA1, optionsA2, "000");
        mInputMethodManager.hideSoftInputFromWindow(tvSelsectSp.getWindowToken(), 0);
    }

    @Click(R.id.tvSelsectCity)
    void tvSelsectCity() {
        window_Province.showAtLocation(tvSelsectCity, Gravity.BOTTOM, 0, 0);
        window_Province.setSelectOptions(optionsB1, optionsB2, "000");
        mInputMethodManager.hideSoftInputFromWindow(tvSelsectCity.getWindowToken(), 0);
    }

    //提交采购意向
    @Click(R.id.BtnSubmit)
    void BtnSubmit() {
        KeyBoardUtils.closeKeybord(edtInfo, this);
        mInputMethodManager.hideSoftInputFromWindow(BtnSubmit.getWindowToken(), 0);
        String phone = edtSelsectPhone.getText().toString();
        String info = edtInfo.getText().toString();
        // The checks run in this order and return at the first missing value, so only one toast is
        // shown per tap.
        if (StringUtils.isEmpty(selectSp)) {
            showToast("请选择商品分类");
            return;
        }
        if (StringUtils.isEmpty(selectData)) {
            showToast("请选择到货时间");
            return;
        }
        if (StringUtils.isEmpty(selectCity)) {
            showToast("请选择到货城市");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(info)) {
            showToast("请输入需求信息");
            return;
        }
        // selectPro has no check of its own; it is set in the same listener as selectCity, so a
        // picked city also sets the province ID.
        gfreshHttpPostHelper.savePurchaseIntention(this, selectSp, selectData, selectCity, phone, info, selectPro);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean flag, Response response, String requestName) {
        // Loading is removed for every response; when flag is false nothing else runs, so a picker
        // whose data failed to load stays unfilled.
        removeLoading();
        if (flag) {
            if (requestName.equals("getproductSortData")) {
                initProductSort((ProductSortResponse) response);
            } else if (requestName.equals("savePurchaseIntention")) {

                // This activity is the dialog's listener, so its OnClickFinish closes the activity
                // after a successful save.
                SavePurchaseSuccessDialog instance = SavePurchaseSuccessDialog.getInstance();
                instance.setOnClickListener(this);
                instance.show(getSupportFragmentManager(), null);
            } else if (requestName.equals("getAllProvinceInfo")) {
                initAllProvinceInfo((AllProvinceResponse) response);
            }
        }
    }

    /**
     * Builds parallel lists: province names, and at the same index a list of that province's city
     * names. For example, two provinces with three and two cities give two names and
     * [[c1,c2,c3],[d1,d2]]. The listener maps the picked indices back into the captured response
     * to read IDs, so picker order must match response order.
     */
    private void initAllProvinceInfo(final AllProvinceResponse allProvinceResponse) {
        List<String> stringList = new ArrayList<>();
        List stringListr = new ArrayList();
        for (int i = 0; i < allProvinceResponse.getData().size(); i++) {
            List<String> homeAreaBeen = new ArrayList<>();
            for (int j = 0; j < allProvinceResponse.getData().get(i).getCityList().size(); j++) {
                homeAreaBeen.add(allProvinceResponse.getData().get(i).getCityList().get(j).getCityName());
            }
            stringListr.add(homeAreaBeen);
            stringList.add(allProvinceResponse.getData().get(i).getProvinceName());
        }
        window_Province.setPicker(stringList, stringListr);
        window_Province.setOnoptionsSelectListener(new CharacterPickerWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int bb1, int bb2, int bb3, String typeSelect) {
                Log.e("test", "" + bb1 + "," + bb2 + "," + bb3 + "typeSelect=" + typeSelect);
                optionsB1 = bb1;
                optionsB2 = bb2;
                tvSelsectCity.setText(allProvinceResponse.getData().get(bb1).getCityList().get(bb2).getCityName());
                // The label shows the city name, but the ID is what is submitted.
                selectCity = allProvinceResponse.getData().get(bb1).getCityList().get(bb2).getCityID();
                selectPro = allProvinceResponse.getData().get(bb1).getProvinceID();

                window_Province.setSelectOptions(bb1, bb2, "000");
            }
        });
    }

    /**
     * Same layout as the province picker: category names, each paired with its list of
     * HomeAreaList entry names; the picked entry's ID becomes selectSp.
     */
    private void initProductSort(final ProductSortResponse productSortResponse) {
        List<String> stringList = new ArrayList<>();
        List stringListr = new ArrayList();
        for (int i = 0; i < productSortResponse.getData().size(); i++) {
            List<String> homeAreaBeen = new ArrayList<>();
            for (int j = 0; j < productSortResponse.getData().get(i).getHomeAreaList().size(); j++) {
                homeAreaBeen.add(productSortResponse.getData().get(i).getHomeAreaList().get(j).getHomeAreaName());
            }
            stringListr.add(homeAreaBeen);
            stringList.add(productSortResponse.getData().get(i).getCategoryName());
        }
        window.setPicker(stringList, stringListr);
        window.setOnoptionsSelectListener(new CharacterPickerWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int a1, int a2, int a3, String typeSelect) {
                Log.e("test", "" + a1 + "," + a2 + "," + a3 + "typeSelect=" + typeSelect);
                optionsA1 = a1;
                optionsA2 = a2;
                tvSelsectSp.setText(productSortResponse.getData().get(a1).getHomeAreaList().get(a2).getHomeAreaName());
                selectSp = productSortResponse.getData().get(a1).getHomeAreaList().get(a2).getID();

                window.setSelectOptions(a1, a2, "000");
            }
        });
    }

    /**
     * Opens a date dialog sized to the screen minus 100 px in each direction, starting from fixed
     * date and time literals parsed by getYMDArray.
     */
    public void getDate() {
        // 时间选择器
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //屏幕宽高减去边距
        int screenW = dm.widthPixels - 100;
        int screenH = dm.heightPixels - 100;

        int[] yearAndMoth = getYMDArray("2015.10.11", "\\.");
        int[] hourMinSec = getYMDArray("10:00:00", ":");
        BirthDateDialogSecond dialog = new BirthDateDialogSecond(this, new BirthDateDialogSecond.PriorityListener() {

            @Override
            public void refreshPriorityUI(String year, String month, String day, String hour, String minute) {
                // Hour and minute are ignored; only year-month-day joined with hyphens is shown
                // and stored.
                tvSelsectData.setText(year + "-" + month + "-" + day);
                selectData = year + "-" + month + "-" + day;
            }
        }, yearAndMoth[0], yearAndMoth[1], yearAndMoth[2], hourMinSec[0], hourMinSec[1], hourMinSec[2], screenW, screenH, "选择时间", 2);
        // This local window is the dialog's own window and shadows the picker field of the same
        // name.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Splits ymd by the regex split (hence the escaped dot) and parses each part into up to five
     * slots, leaving the rest 0; "10:00:00" with ":" gives {10,0,0,0,0}. Null or empty input gives
     * all zeros; more than five parts throws ArrayIndexOutOfBoundsException, and a non-numeric
     * part throws NumberFormatException.
     */
    public static int[] getYMDArray(String ymd, String split) {
        int[] toa = new int[]{0, 0, 0, 0, 0};
        if (ymd != null && ymd.length() > 0) {
            String[] kid = ymd.split(split);
            int a = 0;
            for (String aKid : kid) {
                toa[a] = Integer.valueOf(aKid);
                a++;
            }
        }
        return toa;
    }

    @Override
    public void leftOnClick() {
        // The keyboard is closed before finishing so it does not stay open over the previous
        // screen.
        KeyBoardUtils.closeKeybord(edtInfo, this);
        finish();
    }

    @Override
    public void OnClickFinish() {
        finish();
    }
}
