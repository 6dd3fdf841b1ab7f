/*
 * Subclass of AuctionAnnouncementView that fills itself from layout_announcement and binds
 * tv_announcement. The constructor registers the instance with its own notifier. onFinishInflate,
 * whether run by the framework after XML inflation or by build(), inflates the children once and
 * fires the notifier so onViewChanged can look up the text view. super.onFinishInflate runs
 * afterwards, so the superclass already sees tv_announcement set.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionAnnouncementView_
    extends AuctionAnnouncementView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call from adding the children again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AuctionAnnouncementView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AuctionAnnouncementView build(Context context, AttributeSet attrs) {
        AuctionAnnouncementView_ instance = new AuctionAnnouncementView_(context, attrs);
        // A view created in code never goes through XML inflation, so onFinishInflate is called
        // here by hand to add its children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_announcement, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_announcement = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_announcement));
    }
}
