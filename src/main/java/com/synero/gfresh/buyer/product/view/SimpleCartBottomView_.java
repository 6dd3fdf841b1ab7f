/*
 * Subclass that inflates view_simplecart_bottom into SimpleCartBottomView, looks up its four child
 * views and wires their clicks to the parent's handler methods. Construction registers this object
 * with its own OnViewChangedNotifier. The first onFinishInflate then inflates the layout and fires
 * that notifier, which runs onViewChanged to bind the fields and then afterView. The build methods
 * produce a ready instance without XML inflation by calling onFinishInflate directly.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimpleCartBottomView_ extends SimpleCartBottomView implements HasViews, OnViewChangedListener {

	/**
	 * Ensures the layout is added and the fields are bound only once, even if onFinishInflate is
	 * called again.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public SimpleCartBottomView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public SimpleCartBottomView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	@Override
	public void onFinishInflate() {
		// Inflation must come before notifyViewChanged, since onViewChanged finds the children by
		// id.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_simplecart_bottom, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Registration goes through a static current notifier, so this swaps ours in, registers,
		// then restores the previous one, leaving it in place for any other registrations.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	public static SimpleCartBottomView build(Context context, AttributeSet attrs, int defStyle) {
		SimpleCartBottomView_ instance = new SimpleCartBottomView_(context, attrs, defStyle);
		instance.onFinishInflate();
		return instance;
	}

	public static SimpleCartBottomView build(Context context, AttributeSet attrs) {
		SimpleCartBottomView_ instance = new SimpleCartBottomView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	/**
	 * The null checks skip click wiring for any id the layout lacks, and the matching field is
	 * then null. afterView runs last, after all fields are set.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
		rel_cart = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_cart));
		btn_go_buy = ((Button) hasViews.internalFindViewById(R.id.btn_go_buy));
		img_cart = ((ImageView) hasViews.internalFindViewById(R.id.img_cart));
		{
			View view = hasViews.internalFindViewById(R.id.btn_go_buy);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						SimpleCartBottomView_.this.next();
					}
				});
			}
		}
		{
			View view = hasViews.internalFindViewById(R.id.rel_cart);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						SimpleCartBottomView_.this.rel_cart();
					}
				});
			}
		}
		{
			View view = hasViews.internalFindViewById(R.id.img_cart);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						SimpleCartBottomView_.this.img_cart();
					}
				});
			}
		}
		afterView();
	}
}
