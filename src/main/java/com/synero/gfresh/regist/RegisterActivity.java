/*
 * Runs a sign-up screen that validates username, password and phone input, then talks to the
 * server through GfreshHttpPostHelper, with this activity as the response listener. Pressing the
 * code button starts a chain: a name check, then a phone check if the name check's data is not
 * positive, then a verification-code request if the phone check's data is not positive either.
 * Each step is fired from the previous step's response handler. The register button re-validates
 * and submits all four values. VerifyEmpty copies the input text into the m-fields that every
 * request reads, and onResponse routes replies by their tag string.
 */
package com.synero.gfresh.regist;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.login.views.CodeButton;
import com.synero.gfresh.response.RegistCheckNameResponse;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.RegistClientResponse;
import com.synero.gfresh.response.RegistCodeResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity (R.layout.activity_register)
public class RegisterActivity extends MobclickAgentActivity implements
		BaseHttpPostHelper.OnPostResponseListener {
	
	private Context mContext;
	//-----------------------网络请求------------------------------
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;
	@RestService
	RestBuyer restBuyer;
	//-----------------------控件----------------------------------
	@ViewById
	LoadingView loadingView;
	@ViewById
	EditText et_username;
	@ViewById
	EditText et_regpassword;
	@ViewById
	EditText et_regphone;
	@ViewById
	Button btn_regist;
	@ViewById
	CodeButton btn_verify_code;
	@ViewById
	EditText et_reg_code;
	
	//-----------------------提交的参数-----------------------------
	private String mUserName;
	// Filled from the input boxes on every VerifyEmpty call and read by the request methods, so a
	// request sends whatever the boxes held at the last validation, not at the moment it fires.
	private String mPassWord;
	private String mPhoneNum;
	private String mCode;

	// Hands the base activity this layout's loading view.
	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}
	
	@AfterViews
	void afterView() {
		initView();
	}
	
	private void initView() {
		mContext = this;
		
		//点击获取验证码按钮，倒计时
		btn_verify_code.setOnCodeTimerListener(new CodeButton.OnCodeTimerListener() {
			@Override
			public void onTimeChanged(int time) {
			}
			
			@Override
			public void onCodeButtonClick() {
				// Only the name check starts here; the phone check and the code request follow
				// from the response handlers, so a failed step halts the chain.
				checkNameForAnnotation();
			}

			@Override
			public void confirmClick() {
				// Passes VerifyEmpty's result to canClick; the call also refreshes the m-fields
				// and, on failure, toasts and focuses the first bad input.
				btn_verify_code.canClick(VerifyEmpty());
			}
		});
	}

	/**
	 * 注册按钮
	 */
	@Click
	void btn_regist() {
		// VerifyEmpty re-reads all four boxes, so the code typed just now is in mCode before the
		// check below.
		if(!VerifyEmpty()) 
			return;
		// The code is checked here and not in VerifyEmpty because VerifyEmpty also gates the code
		// button, and no code exists before that button is used.
		if (TextUtils.isEmpty(mCode)) {
			showToast(R.string.error_code);
			et_reg_code.setFocusable(true);
			et_reg_code.requestFocus();
			return;
		}
		// onResponse removes the loading view for every reply, successful or not.
		showLoading();
		gfreshHttpPostHelper.clientRegist(this, mUserName, mPassWord, mPhoneNum, mCode);
	}
	
	/**
	 * 返回按钮
	 */
	@Click (R.id.back)
	void backClick() {
		finish();
	}
	
	/**
	 * 获取验证码
	 */
	void getVerifyCodeForAnnotation() {
		// Reached from showUIThreadForCheckPhoneData when the phone check's data is zero or less;
		// mPhoneNum is the value read at the last VerifyEmpty.
		showLoading();
		gfreshHttpPostHelper.getVerifyCode(this, mPhoneNum, "23");
	}

	/**
	 * 校验用户名是否存在
	 */
	void checkNameForAnnotation() {
		// mUserName comes from the last VerifyEmpty call; nothing here re-reads the box.
		showLoading();
		gfreshHttpPostHelper.checkName(this, mUserName);
	}
	
	/**
	 * 校验手机号码是否存在
	 */
	void checkPhoneForAnnotation() {
		showLoading();
		gfreshHttpPostHelper.checkPhone(this, mPhoneNum);
	}
	
	// Checks fields in a fixed order (username, password, then phone) and stops at the first
	// failure with one toast and focus on that box; for example a name strLength of 3 fails the
	// minimum and 21 fails the maximum, while 4 through 20 pass.
	private boolean VerifyEmpty() {
		mUserName = et_username.getText().toString();
		mPassWord = et_regpassword.getText().toString();
		mPhoneNum = et_regphone.getText().toString();
		// mCode is read but not checked here; btn_regist checks it.
		mCode = et_reg_code.getText().toString();

		if (TextUtils.isEmpty(mUserName)) {
			showToast(R.string.error_name);
			et_username.setFocusable(true);
			et_username.requestFocus();
			return false;
		}
		if (StringUtils.strLength(mUserName) < 4) {
			showToast(R.string.error_name_length1);
			et_username.setFocusable(true);
			et_username.requestFocus();
			return false;
		}
		if (StringUtils.strLength(mUserName) > 20) {
			showToast(R.string.error_name_length2);
			et_username.setFocusable(true);
			et_username.requestFocus();
			return false;
		}
		if (TextUtils.isEmpty(mPassWord)) {
			showToast(R.string.error_password);
			et_regpassword.setFocusable(true);
			et_regpassword.requestFocus();
			return false;
		}
		// Password strLength must equal 6 exactly; 5 and 7 both fail.
		if (StringUtils.strLength(mPassWord) != 6) {
			showToast(R.string.error_pwd_length3);
			et_regpassword.setFocusable(true);
			et_regpassword.requestFocus();
			return false;
		}
		if (TextUtils.isEmpty(mPhoneNum)) {
			showToast(R.string.error_phone);
			et_regphone.setFocusable(true);
			et_regphone.requestFocus();
			return false;
		}
		// Phone strLength must equal 11 exactly.
		if (StringUtils.strLength(mPhoneNum) != 11) {
			showToast(R.string.error_phone_length);
			et_regphone.setFocusable(true);
			et_regphone.requestFocus();
			return false;
		}
		
		return true;
	}

	@Override
	public void onStartPost() {
	}

	@Override
	public void onResponse(boolean success, Response response, String tag) {
		// Loading is cleared first so it never stays up; a failed reply or an unknown tag does
		// nothing else. The tags must match the strings the helper reports, and each cast assumes
		// the helper built the matching response type.
		removeLoading();
		if (success) {
			if (TextUtils.equals(tag, "checkName"))
				showUIThreadForCheckNameData((RegistCheckNameResponse) response);
			else if (TextUtils.equals(tag, "getVerifyCode"))
				showUIThreadForgetVerifyCodeData((RegistCodeResponse) response);
			else if (TextUtils.equals(tag, "clientRegist"))
				showUIThreadForClientRegistData((RegistClientResponse) response);
			else if (TextUtils.equals(tag, "checkPhone")) 
				showUIThreadForCheckPhoneData((RegistCheckPhoneResponse) response);
		}
	}
	
	// A positive data value shows the server's description and ends the chain; zero or less goes
	// on to request the code.
	void showUIThreadForCheckPhoneData(RegistCheckPhoneResponse response) {
		if (response != null) {
			if (response.getData() > 0) 
				showToast(response.getDesc());
			else 
				getVerifyCodeForAnnotation();
		}
	}

	// The description is shown either way, but the screen closes only when the response reports
	// success.
	void showUIThreadForClientRegistData(RegistClientResponse response) {
		if (response != null) {
			showToast(response.getDesc());
			if (response.isSuccess()) 
				finish();
		}
	}

	void showUIThreadForgetVerifyCodeData(RegistCodeResponse response) {
		if (response != null) {
			showToast(response.getDesc());
		}
	}

	// A positive data value shows the server's description and stops; zero or less moves on to the
	// phone check.
	void showUIThreadForCheckNameData(RegistCheckNameResponse response) {
		if (response != null) {
			if (response.getData() > 0)
				showToast(response.getDesc());
			else
				checkPhoneForAnnotation();
		}
	}
	
	// Countdown that keeps the code button unclickable while it runs and restores its text and
	// clickability when it ends.
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			btn_verify_code.setText(R.string.g_get_mobile_codes);
			btn_verify_code.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_verify_code.setClickable(false);
			// Integer division drops the fraction, so 59500 ms left shows as 59s.
			btn_verify_code.setText(millisUntilFinished / 1000 + "s");
		}
	}
	
}
