/*
 * Concrete form of the account card that inflates its layout and binds the views. The constructor
 * calls init_, which registers this object as the listener of its own notifier. When
 * onFinishInflate runs for the first time, it inflates the layout and fires that notifier. That
 * calls onViewChanged, which looks up every child, attaches click listeners that forward to the
 * handlers in MineAccountView, and finally calls afterView.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineAccountView_ extends MineAccountView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice: build calls onFinishInflate itself, and the framework calls
     * it again when the view comes from XML.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Each instance has its own notifier, so only this view's onViewChanged is triggered by its
     * inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MineAccountView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Entry point for creating the card in code; with no XML inflater involved, it calls
     * onFinishInflate so the children exist before the instance is returned.
     */
    public static MineAccountView build(Context context, AttributeSet attrs) {
        MineAccountView_ instance = new MineAccountView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_mine_account, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, even when inflation was skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the shared current one so the registration
        // below attaches to it. Restoring the previous notifier afterwards keeps other views'
        // registrations separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a child of the wrong type fails with ClassCastException at the
        // caller's assignment.
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mCircularImageView = (ImageView) hasViews.internalFindViewById(R.id.mCircularImageView);
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tv_account = (TextView) hasViews.internalFindViewById(R.id.tv_account);
        tv_integral = (TextView) hasViews.internalFindViewById(R.id.tv_integral);
        tv_margin = (TextView) hasViews.internalFindViewById(R.id.tv_margin);
        tv_linecredit = (TextView) hasViews.internalFindViewById(R.id.tv_linecredit);
        tv_level_g = (TextView) hasViews.internalFindViewById(R.id.tv_level_g);
        tv_level_info = (TextView) hasViews.internalFindViewById(R.id.tv_level_info);
        lin_integral = (LinearLayout) hasViews.internalFindViewById(R.id.lin_integral);
        lin_margin = (LinearLayout) hasViews.internalFindViewById(R.id.lin_margin);
        lin_linecredit = (LinearLayout) hasViews.internalFindViewById(R.id.lin_linecredit);
        lin_level = (LinearLayout) hasViews.internalFindViewById(R.id.lin_level);
        btn_recharge = (Button) hasViews.internalFindViewById(R.id.btn_recharge);
        // These two areas have no field of their own and are looked up only to receive click
        // listeners.
        View view_linearLayout1 = hasViews.internalFindViewById(R.id.linearLayout1);
        View view_lin_account = hasViews.internalFindViewById(R.id.lin_account);
        // Each listener is attached only when the layout contains that id; a missing child is
        // skipped, not reported.
        if (view_linearLayout1 != null) {
            view_linearLayout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.linearLayout1();
                }
            });
        }
        if (view_lin_account != null) {
            view_lin_account.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.lin_account();
                }
            });
        }
        if (lin_integral != null) {
            lin_integral.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.lin_integral();
                }
            });
        }
        if (lin_margin != null) {
            lin_margin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.lin_margin();
                }
            });
        }
        if (lin_linecredit != null) {
            lin_linecredit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.lin_linecredit();
                }
            });
        }
        if (lin_level != null) {
            lin_level.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.lin_level();
                }
            });
        }
        if (mCircularImageView != null) {
            mCircularImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.mCircularImageView();
                }
            });
        }
        if (btn_recharge != null) {
            btn_recharge.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineAccountView_.this.btn_recharge();
                }
            });
        }
        // Runs last, so afterView sees every field assigned and every listener in place.
        afterView();
    }

}
