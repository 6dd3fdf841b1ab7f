/*
 * Shows a product's tip panel: specification, time and date rows, an optional name remark, an
 * invoice row and a strip of ladder-discount labels. One of the setTipsData overloads is called
 * first. The boolean overload only switches the row titles and the tip icon between two modes, and
 * each data overload calls it before filling the rows. setLadderDiscounts and setTipsSpec fill
 * their own parts independently. All view fields are bound by the subclass once the layout is
 * inflated, so no setter may run before that.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_freezingtip)
public class FreezingTipView extends BaseLinearLayout {
	@ViewById
	TextView tv_spec, tv_time, tv_date, tv_invoice;
	@ViewById
	LinearLayout layout_invoice;
	@ViewById
	LineBreakLayout mLineBreakLayout;
	@ViewById
	FrameLayout fragment_ladderDiscounts;
	@ViewById
	TextView tv_spec_title, tv_time_title, tv_date_title;
	@ViewById
	TextView tv_cnnameRemark;
	@ViewById
	ImageView img_tips;

	private boolean isFreezing;

	public FreezingTipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Writes only the three titles and the icon visibility; row values and the invoice row are
	 * left as they were.
	 */
	public void setTipsData(boolean isFreezing) {
		this.isFreezing = isFreezing;
		if (isFreezing) {
			img_tips.setVisibility(VISIBLE);
			tv_spec_title.setText("规格详情");
			tv_time_title.setText("送货时间");
			tv_date_title.setText("生产日期");
		} else {
			img_tips.setVisibility(GONE);
			tv_spec_title.setText("规格详情");
			tv_time_title.setText("预计航班");
			tv_date_title.setText("抵达时间");
		}
	}

	/**
	 * Any null discount object, or one with isUseLadder() false, hides the whole discount
	 * container; otherwise the label strip is rebuilt from scratch.
	 */
	public void setLadderDiscounts(ProductDetailResponse.DataBean.ProductDiscountVo productDiscountVo) {
		if (productDiscountVo != null && productDiscountVo.isUseLadder()) {
			fragment_ladderDiscounts.setVisibility(VISIBLE);
			// Clears labels from an earlier call so that repeated calls do not pile up duplicates.
			mLineBreakLayout.removeAllViews();
			for (int i = 0; i < productDiscountVo.getLadderDiscounts().size(); i++) {
				ProductDetailResponse.DataBean.ProductDiscountVo.LadderDiscountsBean ladderDiscountsBean = productDiscountVo.getLadderDiscounts()
						.get(i);
				TextView textView = new TextView(context);
				textView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				textView.setTextSize(12);
				textView.setPadding(0, 10, 0, 10);
				textView.setTextColor(context.getResources().getColor(R.color.textsize_color));
				// The tag holds the label's index in getLadderDiscounts().
				textView.setTag(i);
				// The discount is scaled by ten before formatting, so 0.85 is passed as 8.5. The
				// result is padded with spaces so that the highlight covers a little margin around
				// it.
				String fontDiscount = " " + CartCountUtil.getInstance().countDoubleByZero(ladderDiscountsBean.getDiscount()*10.0) + "折 ";
				String textcontent = fontDiscount + ladderDiscountsBean.getBeginData()
						+ "~" + ladderDiscountsBean.getEndData() + "   ";
				// fontDiscount is the start of textcontent, so matcherSearchText always finds it
				// at index 0 and highlights only that prefix.
				textView.setText(matcherSearchText(context.getResources().getColor(R.color.white), textcontent, fontDiscount));
				mLineBreakLayout.addView(textView);
			}
		} else {
			fragment_ladderDiscounts.setVisibility(GONE);
		}
	}

	/**
	 * Non-freezing mode: the time row shows the flight code and the date row shows the arrival
	 * date. Empty values fall back to a placeholder text.
	 */
	public void setTipsData(String ownerFlightcode, String arriveDateStr, String cnName, int invoiceType) {
		setTipsData(false);
		if (StringUtils.isEmpty(cnName)) {
			tv_cnnameRemark.setVisibility(GONE);
		} else {
			tv_cnnameRemark.setVisibility(VISIBLE);
			tv_cnnameRemark.setText(cnName);
		}
		if (TextUtils.isEmpty(ownerFlightcode)) {
			ownerFlightcode = "暂无信息";
		}
		if (TextUtils.isEmpty(arriveDateStr)) {
			arriveDateStr = "暂无信息";
		}
		tv_time.setText(ownerFlightcode);
		tv_date.setText(arriveDateStr);
		// Only invoiceType 0 shows the invoice row; every other value hides it, and its label is
		// set even though it is hidden.
		if (invoiceType == 0) {
			tv_invoice.setText("可开票");
			layout_invoice.setVisibility(View.VISIBLE);
		} else {
			tv_invoice.setText("不可开票");
			layout_invoice.setVisibility(View.GONE);
		}
	}

	/**
	 * Resets only the time and date rows; titles, the spec row, the remark and the invoice row are
	 * untouched.
	 */
	public void setDeafultTips() {
		tv_time.setText("暂无信息");
		tv_date.setText("暂无信息");
	}

	/**
	 * 保质期
	 */
	public void setTipsData(ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean.SpecificationListBean specificationBean, String ownerFlightcode, String shelflive, String cnName, int invoiceType) {
		// Freezing mode: the time row gets the flight code and the date row combines a
		// production-date range with the shelf life.
		setTipsData(true);
		if (StringUtils.isEmpty(cnName)) {
			tv_cnnameRemark.setVisibility(GONE);
		} else {
			tv_cnnameRemark.setVisibility(VISIBLE);
			tv_cnnameRemark.setText(cnName);
		}
		if (TextUtils.isEmpty(ownerFlightcode)) {
			ownerFlightcode = "暂无信息";
		}
		// A non-empty value gets the day suffix, so "30" becomes "30天". An empty value becomes a
		// placeholder that starts with a space, because the label in the empty-range branch below
		// has no trailing space.
		if (TextUtils.isEmpty(shelflive)) {
			shelflive = " 暂无";
		} else {
			shelflive += "天";
		}
		tv_time.setText(ownerFlightcode);
		// The placeholder is used only when both range ends are empty; otherwise the line reads
		// min, separator, max.
		if (TextUtils.isEmpty(specificationBean.getMinTime()) && TextUtils.isEmpty(specificationBean.getMaxTime())) {
			tv_date.setText("暂无信息    " + "保质期" + shelflive);
		} else {
			tv_date.setText(specificationBean.getMinTime() + "至" + specificationBean.getMaxTime() + "    " + "保质期 " + shelflive);
		}
		if (invoiceType == 0) {
			tv_invoice.setText("可开票");
			layout_invoice.setVisibility(View.VISIBLE);
		} else {
			tv_invoice.setText("不可开票");
			layout_invoice.setVisibility(View.GONE);
		}
	}

	public void setTipsSpec(String standardDescription) {
		if (TextUtils.isEmpty(standardDescription)) {
			standardDescription = "暂无信息";
		}
		tv_spec.setText(standardDescription);
	}

	/**
	 * Finds only the first occurrence of keyword and gives it the given text colour and the
	 * c_00C351 background. If keyword is absent, the text is returned unstyled.
	 */
	public CharSequence matcherSearchText(int color, String text, String keyword) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		int start = text.indexOf(keyword);
		if (start != -1) {
			ForegroundColorSpan span = new ForegroundColorSpan(color);
			builder.setSpan(span, start, start + keyword.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			BackgroundColorSpan spans = new BackgroundColorSpan(context.getResources().getColor(R.color.c_00C351));
			builder.setSpan(spans, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}
}
