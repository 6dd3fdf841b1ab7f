/*
 * Builds one quote list row by inflating layout_quotes_item into itself, binding its child views
 * into the fields inherited from QuotesItemView, and routing five button clicks to that parent's
 * handler methods. The constructor registers this object with its own OnViewChangedNotifier.
 * onFinishInflate then inflates the layout and fires that notifier, which calls onViewChanged to
 * look up each view by id. build runs onFinishInflate right after construction, so a row created
 * from code comes back already populated.
 */
package com.synero.gfresh.buyer.quoteslist.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuotesItemView_ extends QuotesItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second onFinishInflate call inflating the layout again and appending a
     * duplicate set of child views.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Per-instance notifier whose only registered listener is this view, set up in init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuotesItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Factory for creating a row from code: constructing alone leaves every bound field null until
     * onFinishInflate runs, so build calls it immediately.
     */
    public static QuotesItemView build(Context context) {
        QuotesItemView_ instance = new QuotesItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_quotes_item, this);
            // Dispatches to onViewChanged, which fills the inherited fields and attaches click
            // listeners.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after the fields are bound, so the parent's onFinishInflate already sees its views.
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so the static register call
        // below attaches to it, then restores the previous notifier so other views keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends android.view.View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is assigned, not here.
        return ((T) this.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id absent from the inflated layout, so any of these
        // fields can be null.
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tv_delivery_price = ((TextView) hasViews.internalFindViewById(R.id.tv_delivery_price));
        tv_status = ((TextView) hasViews.internalFindViewById(R.id.tv_status));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        tv_rate = ((TextView) hasViews.internalFindViewById(R.id.tv_rate));
        tv_unit = ((TextView) hasViews.internalFindViewById(R.id.tv_unit));
        tv_quotes_price = ((TextView) hasViews.internalFindViewById(R.id.tv_quotes_price));
        tv_qty = ((TextView) hasViews.internalFindViewById(R.id.tv_qty));
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
        tv_address = ((TextView) hasViews.internalFindViewById(R.id.tv_address));
        tv_deposit = ((TextView) hasViews.internalFindViewById(R.id.tv_deposit));
        tv_deposit_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_deposit_desc));
        tv_cancel_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_cancel_desc));
        btn_pay_deposit = ((TextView) hasViews.internalFindViewById(R.id.btn_pay_deposit));
        btn_delete = ((TextView) hasViews.internalFindViewById(R.id.btn_delete));
        btn_revoked = ((TextView) hasViews.internalFindViewById(R.id.btn_revoked));
        btn_pay_balance = ((TextView) hasViews.internalFindViewById(R.id.btn_pay_balance));
        btn_show_order = ((TextView) hasViews.internalFindViewById(R.id.btn_show_order));
        layout_deposit = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_deposit));
        layout_btn_status = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_btn_status));
        layout_cancel_desc = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_cancel_desc));
        img_product = ((ImageView) hasViews.internalFindViewById(R.id.img_product));
        // A button missing from the layout simply gets no listener instead of causing a
        // NullPointerException.
        if (btn_pay_deposit != null) {
            btn_pay_deposit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the same-named handler method declared in QuotesItemView.
                    QuotesItemView_.this.btn_pay_deposit();
                }

            }
            );
        }
        if (btn_delete != null) {
            btn_delete.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuotesItemView_.this.btn_delete();
                }

            }
            );
        }
        if (btn_revoked != null) {
            btn_revoked.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuotesItemView_.this.btn_revoked();
                }

            }
            );
        }
        if (btn_pay_balance != null) {
            btn_pay_balance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuotesItemView_.this.btn_pay_balance();
                }

            }
            );
        }
        if (btn_show_order != null) {
            btn_show_order.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QuotesItemView_.this.btn_show_order();
                }

            }
            );
        }
    }

}
