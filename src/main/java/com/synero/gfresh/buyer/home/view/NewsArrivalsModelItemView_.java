/*
 * Subclass that gives NewsArrivalsModelItemView its views. On first finish-inflate it inflates
 * g_item_news_arrivals into itself and fires its own view-changed notifier. onViewChanged then
 * fills five view fields (title, price, spec remark, image, unit name) and calls the parent's
 * afterView(). build() creates an instance in code and runs the same inflate path used for XML
 * inflation.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewsArrivalsModelItemView_
    extends NewsArrivalsModelItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second inflate when both build() and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NewsArrivalsModelItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static NewsArrivalsModelItemView build(Context context, AttributeSet attrs) {
        NewsArrivalsModelItemView_ instance = new NewsArrivalsModelItemView_(context, attrs);
        // Views built in code never get the framework's onFinishInflate, so it is called here to
        // inflate and bind before returning.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.g_item_news_arrivals, this);
            // Has to come after inflate, since the lookups need the new child views to exist.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The listener registers on whichever notifier is current. The swap directs it to this
        // instance, and the previous notifier is put back at once.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tv_spec_remark = ((TextView) hasViews.internalFindViewById(R.id.tv_spec_remark));
        iv_image = ((ImageView) hasViews.internalFindViewById(R.id.iv_image));
        tv_unit_name = ((TextView) hasViews.internalFindViewById(R.id.tv_unit_name));
        // Runs last, so the parent's setup sees every bound field; a field is null if its id is
        // missing from the layout.
        afterView();
    }

}
