/*
 * Shows the logged-in customer's profile and lets them change sex and birthday, and take a new
 * nick from another screen's result. On startup afterView binds the views, requests the profile
 * through gfreshHttpPostHelper and attaches click listeners. The helper answers through
 * onResponse, where showInfo fills the text views and copies sex, birthday and real name into
 * fields. Each edit sets one of those three fields and calls modifyBaseInfo, which sends all three
 * together when logged in, so the values cached from the last fetch fill in the ones not being
 * changed. A successful update triggers a new fetch, so the screen then shows what the server
 * holds.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.level.activity.BuyerLevelActivity;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.wheel.WheelAdapter;
import com.synero.gfresh.wheel.WheelUtil;
import com.synero.gfresh.wheel.WheelView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_my_base_info)
public class MyBaseInfoActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Injected by the annotation framework; both the profile request and the update request go
     * through it, with this activity passed as the listener.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private Context mContext;
    private TextView tvUserName, tvNick, tvSex, tvPhone, tvEmail, tvBirthDay, tv_level;
    /**
     * Current sex code ("1", "2" or "0"), birthday string and real name; they start null and are
     * set by showInfo, so an edit made before the first fetch returns sends the others while still
     * null.
     */
    private String mBirthday,mSex,mRealName;

    /**
     * Last profile data from the server; null until the first successful fetch, and passed as-is
     * to the level screen.
     */
    private MyInfoResponse.DataBean mUserInfo = null;
    /**
     * Read from the launching intent's "clientInfo" extra and only forwarded to the level screen.
     */
    private ClientHomeInfo clientHomeInfo;

    /**
     * initView runs first because it binds the views and reads the intent extra that the later
     * steps and click handlers use.
     */
    @AfterViews
    void afterView() {
        initView();
        initData();
        setOnListener();
    }

    private void initView() {
        mContext = this;
        tvUserName = (TextView) findViewById(R.id.tv_username);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvPhone = (TextView) findViewById(R.id.tv_status);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvBirthDay = (TextView) findViewById(R.id.tv_birthday);
        tv_level = (TextView) findViewById(R.id.tv_level);
        clientHomeInfo = (ClientHomeInfo) getIntent().getSerializableExtra("clientInfo");
    }

    private void setOnListener() {
        findViewById(R.id.ll_sex).setOnClickListener(this);
        findViewById(R.id.ll_birthday).setOnClickListener(this);
        findViewById(R.id.ll_nick).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ll_level).setOnClickListener(this);
    }

    /**
     * One handler serves the screen's rows and the rows of the sex dialog, because the dialog's
     * male, female and secret layouts also get this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_birthday:
                // The picker layout is inflated again on each tap, so the wheel positions are not
                // kept between openings.
                mBirthDayView = LayoutInflater.from(MyBaseInfoActivity.this).inflate(R.layout.choose_three_time, null);
                DialogUtil.showDialog(mBirthDayView, Gravity.BOTTOM);
                initWheelDate(mBirthDayView);
                break;

            case R.id.ll_sex://切换性别界面
                // A new dialog view is inflated on each tap, and the three image fields then point
                // into this latest copy.
                mSexView = LayoutInflater.from(MyBaseInfoActivity.this).inflate(R.layout.dialog_sex_item_text, null);
                imgMale = (ImageView) mSexView.findViewById(R.id.img_male_selected);
                imgFeMale = (ImageView) mSexView.findViewById(R.id.img_female_selected);
                imgSecret = (ImageView) mSexView.findViewById(R.id.img_secret_selected);
                mSexView.findViewById(R.id.layout_male).setOnClickListener(this);
                mSexView.findViewById(R.id.layout_female).setOnClickListener(this);
                mSexView.findViewById(R.id.layout_secret).setOnClickListener(this);

                // Only the check mark for the current code is shown; any value other than "1" or
                // "2", including null before the first fetch, marks the secret option.
                if ("1".equals(mSex)) {//默认男
                    imgMale.setVisibility(View.VISIBLE);
                    imgFeMale.setVisibility(View.GONE);
                    imgSecret.setVisibility(View.GONE);
                } else if ("2".equals(mSex)) {//默认女
                    imgMale.setVisibility(View.GONE);
                    imgFeMale.setVisibility(View.VISIBLE);
                    imgSecret.setVisibility(View.GONE);
                } else {//默认保密
                    imgMale.setVisibility(View.GONE);
                    imgFeMale.setVisibility(View.GONE);
                    imgSecret.setVisibility(View.VISIBLE);
                }
                DialogUtil.showDialog(mSexView, Gravity.BOTTOM);
                break;
            case R.id.layout_male:
                // Each choice first closes the dialog, then stores the code and sends the update;
                // e.g. tapping female sets mSex to "2" and sends it with the cached birthday and
                // real name.
                DialogUtil.removeDialog(v.getContext());
                mSex="1";
                modifyBaseInfo();
                break;
            case R.id.layout_female:
                DialogUtil.removeDialog(v.getContext());
                mSex = "2";
                modifyBaseInfo();
                break;
            case R.id.layout_secret:
                DialogUtil.removeDialog(v.getContext());
                mSex = "0";
                modifyBaseInfo();
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.ll_level:
                BuyerLevelActivity.launch(this, clientHomeInfo, mUserInfo);
                break;
        }
    }

    /**
     * When logged out this returns without a request; otherwise sex, birthday and name go out in
     * one call, and onResponse recognises the reply by the "updateCustomerBaseInfo" action.
     */
    private void modifyBaseInfo() {
        if (!AccountUtils.getInstance(this).isLogin()) {
            return;
        }
        gfreshHttpPostHelper.updateCustomerBaseInfo(this, mSex, mBirthday, mRealName);
    }

    //初始化个人中心主页数据
    private void initData() {
        // Without login no request is made, and the text views keep whatever the layout gives
        // them.
        if (!AccountUtils.getInstance(this).isLogin()) {
            return;
        }
        gfreshHttpPostHelper.customerBaseInfo(this);
    }

    private View mSexView = null;
    private View mBirthDayView = null;
    private ImageView imgMale, imgFeMale, imgSecret;

    /**
     * 初始化年月日时间选择器
     */
    public void initWheelDate(View mBirthDayView) {
        // Today's date seeds the wheels; the month is shifted by one because Calendar months start
        // at 0, e.g. March gives 2 + 1 = 3.
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        final WheelView mWheelViewY = (WheelView) mBirthDayView.findViewById(R.id.wheel_year);
        final WheelView mWheelViewM = (WheelView) mBirthDayView.findViewById(R.id.wheel_month);
        final WheelView mWheelViewD = (WheelView) mBirthDayView.findViewById(R.id.wheel_day);
        Button okBtn = (Button) mBirthDayView.findViewById(R.id.okBtn);
        Button cancelBtn = (Button) mBirthDayView.findViewById(R.id.cancelBtn);
        WheelUtil.initWheelDatePicker(this, tvBirthDay, mWheelViewY, mWheelViewM, mWheelViewD, nowYear, nowMonth, nowDay, nowYear - 100, 120, false);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the wheels are read; the wheel views stay reachable
                // through the captured final references.
                DialogUtil.removeDialog(v.getContext());
                String year = "", month, day;
                int currentY = mWheelViewY.getCurrentItem();
                WheelAdapter yearAda = mWheelViewY.getAdapter();
                year = yearAda.getItem(currentY);
                int currentM = mWheelViewM.getCurrentItem();
                WheelAdapter monthAda = mWheelViewM.getAdapter();
                month = monthAda.getItem(currentM);

                int currentD = mWheelViewD.getCurrentItem();
                WheelAdapter dayAda = mWheelViewD.getAdapter();
                day = dayAda.getItem(currentD);

                // The selected items are joined as year-month-day and passed through
                // StringUtils.dateTimeFormat; the same result is stored for the request and
                // displayed, then sent at once.
                mBirthday = StringUtils.dateTimeFormat(year + "-" + month + "-" + day);
                tvBirthDay.setText(StringUtils.dateTimeFormat(year + "-" + month + "-" + day));
                modifyBaseInfo();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(v.getContext());
            }
        });
    }

    /**
     * No progress display is started when a request begins.
     */
    @Override
    public void onStartPost() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful password change is passed up to this screen's caller with the same result
        // code, and this screen closes.
        if (requestCode == Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD && resultCode == Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD_SUCCESS) {
            setResult(Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD_SUCCESS);
            finish();
        }
        // A nick change returns the new value in the "nick" extra; it replaces mRealName and is
        // sent along with the current sex and birthday.
        if (requestCode == Constants.INTENT_KEY.REQUEST_MODIFY_NICK && resultCode == Constants.INTENT_KEY.REQUEST_MODIFY_NICK_SUCCESS) {
            mRealName=data.getStringExtra("nick");
            modifyBaseInfo();
        }
    }

    /**
     * Failed responses are ignored. A successful update shows the server's message and fetches
     * again; any other successful action is treated as the profile fetch and cast to
     * MyInfoResponse.
     */
    @Override
    public void onResponse(boolean success, Response response, String action) {
        if (success) {
            if (TextUtils.equals(action, "updateCustomerBaseInfo")) {
                showToast(response.getDesc());
                initData();
            } else {
                showInfo((MyInfoResponse) response);
            }
        }
    }

    private void showInfo(MyInfoResponse response) {
        // Fields are reset from the server on each fetch, so local choices are replaced by what
        // was actually saved; with no data, the views keep their previous text.
        mUserInfo = response.getData();
        if (mUserInfo == null) {
            return;
        }
        tvUserName.setText(mUserInfo.getUserName());
        tvPhone.setText(mUserInfo.getPhone());
        tvNick.setText(mUserInfo.getRealName());
        mRealName=mUserInfo.getRealName();
        tvEmail.setText(mUserInfo.getEmail());
        // The birthday is displayed as yyyy-MM-dd, while the raw server string is kept in
        // mBirthday for the next update.
        tvBirthDay.setText(DateUtils.getStringByFormat(mUserInfo.getBirthday(), "yyyy-MM-dd"));
        mBirthday=mUserInfo.getBirthday();
        tv_level.setText(mUserInfo.getLevel());
        // Code "1" shows male and "2" shows female; anything else shows an empty label and is
        // stored as "0".
        if (mUserInfo.getSex().equals("1")) {
            tvSex.setText(getString(R.string.g_male));
            mSex="1";
        } else if (mUserInfo.getSex().equals("2")) {
            tvSex.setText(getString(R.string.g_female));
            mSex="2";
        } else {
            tvSex.setText("");
            mSex="0";
        }
    }
}
