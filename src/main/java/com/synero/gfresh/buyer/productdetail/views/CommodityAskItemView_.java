/*
 * Subclass of CommodityAskItemView that inflates the item layout into itself and fills the view
 * fields its parent declares. The constructor registers this object as a listener on its own
 * notifier. The first onFinishInflate then inflates the layout and fires that notifier; it is
 * called either by the layout inflater or by build. That runs onViewChanged, which looks up four
 * TextViews and only then calls afterView.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommodityAskItemView_
    extends CommodityAskItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes inflation happen once; a repeated onFinishInflate call only reaches the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CommodityAskItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creates the view from code and forces inflation at once, because no inflater will call
     * onFinishInflate for it.
     */
    public static CommodityAskItemView build(Context context, AttributeSet attrs) {
        CommodityAskItemView_ instance = new CommodityAskItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.g_view_commdityask_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only long enough to register, so the listener lands on
        // this instance and the previously active notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if an id names a view of another type, the ClassCastException appears at
        // the caller's assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_askUserName = ((TextView) hasViews.internalFindViewById(R.id.tv_askUserName));
        tv_askContent = ((TextView) hasViews.internalFindViewById(R.id.tv_askContent));
        tv_answerContent = ((TextView) hasViews.internalFindViewById(R.id.tv_answerContent));
        tv_answer = ((TextView) hasViews.internalFindViewById(R.id.tv_answer));
        // Called after all four fields are assigned, so afterView can use them.
        afterView();
    }

}
