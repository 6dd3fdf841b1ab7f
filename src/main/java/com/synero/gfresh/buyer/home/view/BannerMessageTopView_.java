/*
 * Concrete subclass that inflates view_banner_message into the banner and binds its fields. The
 * constructors register this object with its own OnViewChangedNotifier. onFinishInflate, reached
 * through XML inflation or the build factories, inflates the layout once and then notifies the
 * notifier. That runs onViewChanged, which looks up every view by id, wires the layout_notgo click
 * and finally calls afterView. The @ViewById fields stay null until onFinishInflate has run.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BannerMessageTopView_ extends BannerMessageTopView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice when onFinishInflate is called both by build and
     * by a framework inflater.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BannerMessageTopView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BannerMessageTopView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * For creating the banner in code: no XML inflater will call onFinishInflate, so build calls
     * it to inflate and bind before returning.
     */
    public static BannerMessageTopView build(Context context, AttributeSet attrs) {
        BannerMessageTopView_ instance = new BannerMessageTopView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaching to this adds the layout's children directly under the banner.
            inflate(getContext(), R.layout.view_banner_message, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this instance's notifier so the registration below lands on it,
        // then restores whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a view of another type under an id fails with ClassCastException at the
        // field assignment.
        return (T) findViewById(id);
    }

    public static BannerMessageTopView build(Context context, AttributeSet attrs, int defStyleAttr) {
        BannerMessageTopView_ instance = new BannerMessageTopView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        tv_info = (TextView) hasViews.internalFindViewById(R.id.tv_info);
        tv_go = (TextView) hasViews.internalFindViewById(R.id.tv_go);
        tv_nottitle = (TextView) hasViews.internalFindViewById(R.id.tv_nottitle);
        tv_notgo = (TextView) hasViews.internalFindViewById(R.id.tv_notgo);
        tv_status = (TextView) hasViews.internalFindViewById(R.id.tv_status);
        lin_begin = (LinearLayout) hasViews.internalFindViewById(R.id.lin_begin);
        lin_notbegin = (LinearLayout) hasViews.internalFindViewById(R.id.lin_notbegin);
        layout_countdown = (LinearLayout) hasViews.internalFindViewById(R.id.layout_countdown);
        layout_tips = (LinearLayout) hasViews.internalFindViewById(R.id.layout_tips);
        img_icon = (ImageView) hasViews.internalFindViewById(R.id.img_icon);
        img_auction_status = (ImageView) hasViews.internalFindViewById(R.id.img_auction_status);
        tv_mins = (TextView) hasViews.internalFindViewById(R.id.tv_mins);
        tv_mins_ = (TextView) hasViews.internalFindViewById(R.id.tv_mins_);
        tv_second = (TextView) hasViews.internalFindViewById(R.id.tv_second);
        tv_second_ = (TextView) hasViews.internalFindViewById(R.id.tv_second_);
        tv_auction_status = (TextView) hasViews.internalFindViewById(R.id.tv_auction_status);
        View view_notgo = hasViews.internalFindViewById(R.id.layout_notgo);
        // A layout without layout_notgo simply gets no click handler.
        if (view_notgo != null) {
            view_notgo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout_notgo();
                }
            });
        }

        // Runs last, so afterView and its init methods see every field already bound.
        afterView();
    }

}
