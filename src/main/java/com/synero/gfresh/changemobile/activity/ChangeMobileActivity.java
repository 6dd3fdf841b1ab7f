/*
 * Runs a three-step phone number change. In step 1 it sends a code to the current number, passed
 * in the "phone" extra, and checks it. In step 2 it takes a new number, checks it with the server,
 * sends and checks a code for it, and then submits the change. Step 3 shows the result. The status
 * field holds the step, click handlers act only on their own step, and setStatus redraws the
 * panels from it. Every request goes through gfreshHttpPostHelper, which calls back onResponse
 * with a tag naming the request; onResponse then moves status forward.
 */
package com.synero.gfresh.changemobile.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.layout_change_mobile)
public class ChangeMobileActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

	@RestService
	RestBuyer restBuyer;

	@ViewById
	LinearLayout layout_status1;
	@ViewById
	LinearLayout layout_status2;
	@ViewById
	LinearLayout layout_status3;
	@ViewById
	Button btn_getcode;
	@ViewById
	Button btn_get_new_phonenumber_code;
	@ViewById
	Button btn_confim;

	@ViewById
	ImageView img_type2;
	@ViewById
	ImageView img_type3;
	@ViewById
	TextView tv_type2;
	@ViewById
	TextView tv_type3;

	@ViewById
	ImageView img_progress1;
	@ViewById
	ImageView img_progress2;
	@ViewById
	TextView tv_verify_mobile;
	@ViewById
	EditText edit_codes;
	@ViewById
	EditText edit_new_phonenumber;
	@ViewById
	EditText edit_new_phonenumber_codes;
	@ViewById
	TextView tv_change_phone_to;

	/**
	 * The current step, from 1 to 3. It starts at 1 and is raised only in onResponse; setStatus
	 * and every click handler read it.
	 */
	private int status = 1;

	@ViewById
	LoadingView loadingView;

	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	/**
	 * Starts as the number from the launch intent. It is replaced by the new number when step 2's
	 * code button passes its length check, so every later code request, code check and changePhone
	 * uses the new number.
	 */
	private String phone;

	@AfterViews
	void afterView() {
		phone = getIntent().getStringExtra("phone");
		tv_verify_mobile.setText(phone);
		setStatus();
	}

	@Click(R.id.img_back)
	void clickBack() {
		finish();
	}

	/**
	 * Starts the class that AndroidAnnotations generates from this one; the "phone" key must match
	 * the one read in afterView.
	 */
	public static void launch(Context context, String phone) {
		Intent intent = new Intent(context, ChangeMobileActivity_.class);
		intent.putExtra("phone", phone);
		context.startActivity(intent);
	}

	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	@Click(R.id.btn_getcode)
	void clickGetCode() {
		if (status == 1) {
			getVerfiyCode();
		}
	}

	@Click(R.id.btn_get_new_phonenumber_code)
	void clickGetNewPhoneNumberCode() {
		// Acts only at step 2 and only when the trimmed entry has at least 11 characters, so a
		// 10-character entry does nothing; the stored value is the untrimmed text.
		if (status == 2 && !TextUtils.isEmpty(edit_new_phonenumber.getText().toString())
				&& edit_new_phonenumber.getText().toString().trim().length() >= 11) {
			phone = edit_new_phonenumber.getText().toString();
			// The code for the new number is requested only after the check reply arrives, in
			// showUIThreadForCheckPhoneData.
			checkPhoneForAnnotation();
		}
	}

	void checkPhoneForAnnotation() {
		gfreshHttpPostHelper.checkPhone(ChangeMobileActivity.this, phone);
	}

	@Click(R.id.btn_confim)
	void clickConfim() {
		// Step 1 accepts any non-empty code, but step 2 needs exactly 6 characters. At step 3 the
		// button reads finish, as set by setStatus, and closes the screen.
		if (status == 1) {
			ManagerLog.d("edit_codes.getText().toString() length = " + edit_codes.getText().toString().length());
			if (!TextUtils.isEmpty(edit_codes.getText().toString())) {
				getConfimCode(edit_codes.getText().toString());
			}
		} else if (status == 2) {
			ManagerLog.d("edit_new_phonenumber_codes.getText().toString() length = "
					+ edit_new_phonenumber_codes.getText().toString().length());
			if (!TextUtils.isEmpty(edit_new_phonenumber_codes.getText().toString())
					&& edit_new_phonenumber_codes.getText().toString().length() == 6) {
				getConfimCode(edit_new_phonenumber_codes.getText().toString());
			}
		} else {
			finish();
		}
	}

	/**
	 * Shows exactly one of the three panels. Steps 2 and 3 also mark their header and progress
	 * image as active, and they are not reset, so the drawing assumes status only moves forward.
	 */
	private void setStatus() {
		if (status == 1) {
			layout_status1.setVisibility(View.VISIBLE);
			layout_status2.setVisibility(View.GONE);
			layout_status3.setVisibility(View.GONE);
		} else if (status == 2) {
			tv_type2.setTextColor(getResources().getColor(R.color.white));
			img_type2.setBackgroundResource(R.drawable.g_img_change_mobile_type_use);
			img_progress1.setBackgroundResource(R.drawable.g_img_change_mobile_progress_select);
			layout_status1.setVisibility(View.GONE);
			layout_status2.setVisibility(View.VISIBLE);
			layout_status3.setVisibility(View.GONE);
		} else if (status == 3) {
			btn_confim.setText(ChangeMobileActivity.this.getResources().getString(R.string.g_finish));
			tv_type3.setTextColor(getResources().getColor(R.color.white));
			img_type3.setBackgroundResource(R.drawable.g_img_change_mobile_type_use);
			img_progress2.setBackgroundResource(R.drawable.g_img_change_mobile_progress_select);
			layout_status1.setVisibility(View.GONE);
			layout_status2.setVisibility(View.GONE);
			layout_status3.setVisibility(View.VISIBLE);

			// By step 3, phone holds the new number entered at step 2.
			tv_change_phone_to.setText(phone);
		}
	}

	protected void getVerfiyCode() {
		showLoading();
		// Shows the loading view and asks for a code to be sent to phone; the reply comes back
		// tagged getVerifyCode and only shows its desc.
		gfreshHttpPostHelper.getVerifyCode(ChangeMobileActivity.this, phone, "23");
	}

	protected void getConfimCode(String code) {
		showLoading();
		// The reply comes back tagged vaildCodeIsTrue, and onResponse uses it to move the step
		// forward.
		gfreshHttpPostHelper.vaildCodeIsTrue(ChangeMobileActivity.this, phone, code);
	}

	@Override
	public void onStartPost() {
	}

	@Override
	public void onResponse(boolean success, Response response, String tag) {
		// The loading view is removed for every reply. A reply with success false does nothing
		// more, so the step stays the same and the user can try again.
		removeLoading();
		if (success) {
			if (TextUtils.equals(tag, "checkPhone")) {
				showUIThreadForCheckPhoneData((RegistCheckPhoneResponse) response);
			} else if (TextUtils.equals(tag, "getVerifyCode")) {
				showToast(response.getDesc());
			} else if (TextUtils.equals(tag, "vaildCodeIsTrue")) {
				// A successful code check at step 1 moves to step 2. At step 2 the number change
				// is sent first, and step 3 is reached and drawn only when changePhone succeeds.
				if (status == 2) {
					showLoading();
					gfreshHttpPostHelper.changePhone(ChangeMobileActivity.this, phone);
				} else {
					// Only step 1 reaches this branch, so status goes from 1 to 2.
					status++;
					setStatus();
				}
			} else if (TextUtils.equals(tag, "changePhone")) {
				// Set outright rather than incremented, because this reply only follows step 2.
				status = 3;
				setStatus();
			}
		}
	}

	/**
	 * Called only for a successful checkPhone request. A failed check, or data equal to 1, shows
	 * the server's desc and stops; any other data value asks for a code for the new number.
	 */
	void showUIThreadForCheckPhoneData(RegistCheckPhoneResponse registCheckPhoneResponse) {
		if (registCheckPhoneResponse.isSuccess()) {
			// 1表示手机号已存在
			if (registCheckPhoneResponse.getData() != 1) {
				getVerfiyCode();
			} else {
				showToast(registCheckPhoneResponse.getDesc());
			}
		} else {
			showToast(registCheckPhoneResponse.getDesc());
		}
	}
}
