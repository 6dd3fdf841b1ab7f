/*
 * Subclass of NoDataNotRefreshView that inflates its layout and binds tv_info before running
 * afterView. Each constructor registers the view with its own OnViewChangedNotifier.
 * onFinishInflate then inflates view_nodata_notfresh into the view and fires that notifier, which
 * calls onViewChanged to look up tv_info and run afterView. The build methods call onFinishInflate
 * themselves, because a view created in code never gets the call from a layout inflater.
 */
package com.synero.gfresh.buyer.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoDataNotRefreshView_ extends NoDataNotRefreshView
		implements HasViews, OnViewChangedListener {

	/**
	 * Guards onFinishInflate so the layout is inflated and views are bound only once, even if the
	 * method runs again.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public NoDataNotRefreshView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static NoDataNotRefreshView build(Context context, AttributeSet attrs) {
		NoDataNotRefreshView_ instance = new NoDataNotRefreshView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			View.inflate(getContext(), R.layout.view_nodata_notfresh, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		// The parent's onFinishInflate runs on every call, even after inflation has already
		// happened.
		super.onFinishInflate();
	}

	private void init_() {
		// Swaps this view's notifier in as the current one, registers this view with it, then puts
		// the old notifier back. This way the registration lands on this view's notifier and does
		// not disturb any other one.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	public NoDataNotRefreshView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public static NoDataNotRefreshView build(Context context, AttributeSet attrs, int defStyle) {
		NoDataNotRefreshView_ instance = new NoDataNotRefreshView_(context, attrs, defStyle);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// tv_info is set before afterView runs, so afterView can use it.
		tv_info = (TextView) hasViews.internalFindViewById(R.id.tv_info);
		afterView();
	}

}
