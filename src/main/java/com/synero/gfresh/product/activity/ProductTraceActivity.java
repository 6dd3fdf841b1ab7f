/*
 * Shows product trace data as two fragments, logistics and invoice, that share the R.id.fragment
 * container; the LHistorySelectView switches between them through SeleectPosition. The dates array
 * comes from the launch intent. Its fourth element becomes the logistics fragment's date argument,
 * and the whole array is pushed into that fragment's date selector on every global layout pass.
 * Each fragment is looked up by tag before being created, so one the fragment manager already
 * holds is reused, and hideFragment leaves only the chosen one visible.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.product.views.LHistorySelectLogisticsView;
import com.synero.gfresh.product.views.LHistorySelectView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_product_trace)
public class ProductTraceActivity extends MobclickAgentActivity implements LHistorySelectView.SelectOnclickListener {
	@ViewById
	LHistorySelectView mLHistorySelectView;
	/**
	 * Needs at least four entries, because index 3 is read when the logistics fragment is created;
	 * for example, {a, b, c, d} gives it the date d.
	 */
	private String[] dates;
	private FragmentManager manager;
	private Context context = null;
	/**
	 * currentFragment is the fragment last shown, and hideFragment compares against it to skip
	 * switching to the same one.
	 */
	Fragment productTraceLogisticsFragment, productTraceInvoiceFragment, currentFragment;

	@AfterViews
	void afterView() {
		dates = this.getIntent().getStringArrayExtra("dates");
		manager = getSupportFragmentManager();
		context = this;

		mLHistorySelectView.setOnClickListener(this);

		initData();
		// The listener stays registered, so setDates runs on each layout of the window, and it
		// expects the logistics fragment's view to exist by then.
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				((LHistorySelectLogisticsView) productTraceLogisticsFragment.getView().findViewById(R.id.mLDatesSelectView)).setDates(dates);;
			}
		});
	}

	/**
	 * Adds the logistics fragment on first start and makes it the visible one.
	 */
	private void initData() {
		FragmentTransaction transaction = manager.beginTransaction();
		productTraceLogisticsFragment = manager.findFragmentByTag("productTraceLogisticsFragment");
		productTraceInvoiceFragment = manager.findFragmentByTag("productTraceInvoiceFragment");
		if (productTraceLogisticsFragment == null) {
			productTraceLogisticsFragment = new ProductTraceLogisticsFragment_();
			Bundle bundle = new Bundle();
			bundle.putString("date", dates[3]);
			productTraceLogisticsFragment.setArguments(bundle);
			transaction.add(R.id.fragment, productTraceLogisticsFragment, "productTraceLogisticsFragment");
			transaction.commitAllowingStateLoss();
		}
		hideFragment(productTraceLogisticsFragment);
	}

	/**
	 * Shows the given fragment: it hides both known fragments and then shows the given one, each
	 * in its own commit, and does nothing when that fragment is already current.
	 */
	private void hideFragment(Fragment fragment) {
		if (fragment.equals(currentFragment))
			return;
		if (productTraceLogisticsFragment != null)
			manager.beginTransaction().hide(productTraceLogisticsFragment).commitAllowingStateLoss();
		if (productTraceInvoiceFragment != null)
			manager.beginTransaction().hide(productTraceInvoiceFragment).commitAllowingStateLoss();
		manager.beginTransaction().show(fragment).commitAllowingStateLoss();
		currentFragment = fragment;
	}

	@Click(R.id.iv_header_back)
	void Click_back() {
		finish();
	}

	/**
	 * Puts the dates array under the key that afterView reads.
	 */
	public static void launch(Context context, String[] dates) {
		Intent intent = new Intent(context, ProductTraceActivity_.class);
		intent.putExtra("dates", dates);
		context.startActivity(intent);
	}

	/**
	 * Position 1 shows logistics and position 2 shows invoice, and the invoice fragment is created
	 * without arguments. Other positions create nothing and leave the current fragment shown.
	 */
	public void SeleectPosition(int position) {
		FragmentTransaction transaction = manager.beginTransaction();
		switch (position) {
		case 1:
			productTraceLogisticsFragment = manager.findFragmentByTag("productTraceLogisticsFragment");
			if (productTraceLogisticsFragment == null) {
				productTraceLogisticsFragment = new ProductTraceLogisticsFragment_();
				Bundle bundle = new Bundle();
				bundle.putString("date", dates[3]);
				productTraceLogisticsFragment.setArguments(bundle);
				transaction.add(R.id.fragment, productTraceLogisticsFragment, "productTraceLogisticsFragment");
				transaction.commitAllowingStateLoss();
			}
			hideFragment(productTraceLogisticsFragment);
			break;
		case 2:
			productTraceInvoiceFragment = manager.findFragmentByTag("productTraceInvoiceFragment");
			if (productTraceInvoiceFragment == null) {
				productTraceInvoiceFragment = new ProductTraceInvoiceFragment_();
				transaction.add(R.id.fragment, productTraceInvoiceFragment, "productTraceInvoiceFragment");
				transaction.commitAllowingStateLoss();
			}
			hideFragment(productTraceInvoiceFragment);
			break;
		}
	}

}
