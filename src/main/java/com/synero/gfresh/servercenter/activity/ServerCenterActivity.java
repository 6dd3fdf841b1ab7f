/*
 * Shows ten fixed question-and-answer entries and an optional customer phone number that can be
 * tapped to place a call. AndroidAnnotations generates ServerCenterActivity_, which inflates the
 * layout, binds the annotated views by field name and then calls afterView, so the view fields are
 * usable only from afterView on. The number travels in the cusPhone intent extra set by launch and
 * is read once in afterView; the tap handler reuses that stored copy.
 */
package com.synero.gfresh.servercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.servercenter.views.QuestionView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_servercenter)
public class ServerCenterActivity extends MobclickAgentActivity {

	@ViewById
	QuestionView question_1;
	@ViewById
	QuestionView question_2;
	@ViewById
	QuestionView question_3;
	@ViewById
	QuestionView question_4;
	@ViewById
	QuestionView question_5;
	@ViewById
	QuestionView question_6;
	@ViewById
	QuestionView question_7;
	@ViewById
	QuestionView question_8;
	@ViewById
	QuestionView question_9;
	@ViewById
	QuestionView question_10;
	
	@ViewById
	TextView tv_cusPhone;

	private String cusPhone;
	/**
	 * Runs after view injection. An empty or missing extra leaves tv_cusPhone with whatever text
	 * the layout gives it.
	 */
	@AfterViews
	void afterView() {
		cusPhone = getIntent().getStringExtra("cusPhone");
		if(!TextUtils.isEmpty(cusPhone)){
			tv_cusPhone.setText(cusPhone);
		}
		initQuestion();
	}

	@Click(R.id.btn_back)
	void clickBack() {
		finish();
	}

	/**
	 * 初始化问题
	 */
	private void initQuestion() {
		// Pairs each view with its question and detail string resources of the same number, for
		// example question_1 with g_question_1 and g_question_detail_1.
		question_1.setQuestion(R.string.g_question_1, R.string.g_question_detail_1);
		question_2.setQuestion(R.string.g_question_2, R.string.g_question_detail_2);
		question_3.setQuestion(R.string.g_question_3, R.string.g_question_detail_3);
		question_4.setQuestion(R.string.g_question_4, R.string.g_question_detail_4);
		question_5.setQuestion(R.string.g_question_5, R.string.g_question_detail_5);
		question_6.setQuestion(R.string.g_question_6, R.string.g_question_detail_6);
		question_7.setQuestion(R.string.g_question_7, R.string.g_question_detail_7);
		question_8.setQuestion(R.string.g_question_8, R.string.g_question_detail_8);
		question_9.setQuestion(R.string.g_question_9, R.string.g_question_detail_9);
		question_10.setQuestion(R.string.g_question_10, R.string.g_question_detail_10);
	}

	@Click(R.id.layout_cusPhone)
	void clickCusPhone(){
		// Without a number a tap does nothing. ACTION_CALL dials at once and needs the CALL_PHONE
		// permission; without it the dialer opens with the number instead.
		if(!TextUtils.isEmpty(cusPhone)){
			Intent intent=new Intent();
	        intent.setAction(Intent.ACTION_CALL);
	        intent.setData(Uri.parse("tel:" + cusPhone));
	        try {
	            startActivity(intent);
	        } catch (SecurityException e) {
	            intent.setAction(Intent.ACTION_DIAL);
	            startActivity(intent);
	        }
		}
	}

	public static void launch(Context context,String cusPhone) {
		// Targets the generated ServerCenterActivity_, since only that subclass performs the
		// layout inflation and view injection.
		Intent intent = new Intent(context, ServerCenterActivity_.class);
		intent.putExtra("cusPhone", cusPhone);
		context.startActivity(intent);
	}
}
