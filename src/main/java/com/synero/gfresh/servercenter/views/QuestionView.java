/*
 * Expandable question row: it inflates its layout into itself, fills the question and detail texts
 * from string resources, and lets a tap on the question header show or hide the detail text while
 * swapping the arrow image to match.
 */
package com.synero.gfresh.servercenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

public class QuestionView extends BaseLinearLayout {
	LinearLayout layout_question;
	TextView tv_question;
	TextView tv_question_detail;
	ImageView img_arrow;
	/**
	 * Whether the detail text is currently shown; it starts false, so the first tap on the header
	 * opens it.
	 */
	private boolean isOpen;
	public QuestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
		LayoutInflater.from(context).inflate(R.layout.layout_question, this, true);
		layout_question = (LinearLayout) findViewById(R.id.layout_question);
		tv_question = (TextView) findViewById(R.id.tv_question);
		tv_question_detail = (TextView) findViewById(R.id.tv_question_detail);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		
		layout_question.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips isOpen, so taps alternate between collapse and expand; the flag
				// must stay in step with the detail visibility or the arrow will point the wrong
				// way.
				if(isOpen){
					img_arrow.setBackgroundResource(R.drawable.g_img_arrow_right);
					tv_question_detail.setVisibility(View.GONE);
					isOpen = false;
				}else{
					img_arrow.setBackgroundResource(R.drawable.g_img_personel_arrow_down);
					tv_question_detail.setVisibility(View.VISIBLE);
					isOpen = true;
				}
			}
		});
	}

	/**
	 * Both arguments are string resource ids, the first for the question and the second for the
	 * detail text; an unknown id makes getString throw Resources.NotFoundException.
	 */
	public void setQuestion(int resId, int resId2) {
		tv_question.setText(context.getResources().getString(resId));
		tv_question_detail.setText(context.getResources().getString(resId2));
	}
}
