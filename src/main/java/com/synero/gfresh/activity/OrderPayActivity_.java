/*
 * Binds the order payment screen. onCreate registers this activity with its own view-change
 * notifier, sets the HTTP helper, runs the base onCreate, then inflates activity_order_pay. That
 * notification drives onViewChanged, which looks up the product, clause, delivery and
 * payment-option views. It routes taps on the payment rows, the notice-phone row and the remark
 * row to base-class methods of the same names, then calls afterView. onActivityResult forwards
 * results for request code 101 to onResult, together with a boolean read from the status extra.
 * IntentBuilder_ launches the screen from a context or support fragment.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.order.view.GfreshClauseView;
import com.synero.gfresh.order.view.OrderPayProductLayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPayActivity_
    extends OrderPayActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Key of the boolean extra read from a returned result intent in onActivityResult.
     */
    public static final String STATUS_EXTRA = "status";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap covers init_ and the base onCreate only, so registration lands on
        // onViewChangedNotifier_ and the earlier notifier is back in place before inflation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflated after the base onCreate, so every view field is null there; this call is what
        // triggers onViewChanged and then afterView.
        setContentView(R.layout.activity_order_pay);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked generic cast; a view of the wrong class fails with ClassCastException at the
        // casting assignment in onViewChanged.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so the base class can use the helper from its own onCreate.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderPayActivity_.IntentBuilder_ intent(Context context) {
        return new OrderPayActivity_.IntentBuilder_(context);
    }

    public static OrderPayActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new OrderPayActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        LinAddView = ((LinearLayout) hasViews.internalFindViewById(R.id.LinAddView));
        tv_remark = ((TextView) hasViews.internalFindViewById(R.id.tv_remark));
        tv_notify_phone = ((TextView) hasViews.internalFindViewById(R.id.tv_notify_phone));
        linInfo = ((LinearLayout) hasViews.internalFindViewById(R.id.linInfo));
        layout_clause = ((GfreshClauseView) hasViews.internalFindViewById(R.id.layout_clause));
        rel_zfb = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_zfb));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        layout_product_layout = ((OrderPayProductLayout) hasViews.internalFindViewById(R.id.layout_product_layout));
        tv_balance_money = ((TextView) hasViews.internalFindViewById(R.id.tv_balance_money));
        tv_delivery = ((TextView) hasViews.internalFindViewById(R.id.tv_delivery));
        cb_balance = ((ImageView) hasViews.internalFindViewById(R.id.cb_balance));
        cb_allmoney = ((ImageView) hasViews.internalFindViewById(R.id.cb_allmoney));
        cb_quickpay = ((ImageView) hasViews.internalFindViewById(R.id.cb_quickpay));
        cb_alipay = ((ImageView) hasViews.internalFindViewById(R.id.cb_alipay));
        cb_wechat = ((ImageView) hasViews.internalFindViewById(R.id.cb_wechat));
        layout_quickpay = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_quickpay));
        layout_allmoney = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_allmoney));
        layout_balance = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_balance));
        tv_balance = ((TextView) hasViews.internalFindViewById(R.id.tv_balance));
        tv_allmoney = ((TextView) hasViews.internalFindViewById(R.id.tv_allmoney));
        tv_quickpay = ((TextView) hasViews.internalFindViewById(R.id.tv_quickpay));
        tv_dj = ((TextView) hasViews.internalFindViewById(R.id.tv_dj));
        tv_dingjin = ((TextView) hasViews.internalFindViewById(R.id.tv_dingjin));
        tv_quane = ((TextView) hasViews.internalFindViewById(R.id.tv_quane));
        tv_input_point = ((TextView) hasViews.internalFindViewById(R.id.tv_input_point));
        // These three views are kept only as locals, since nothing here needs them beyond
        // attaching click handlers.
        View view_rel_wechat = hasViews.internalFindViewById(R.id.rel_wechat);
        View view_layout_notice_phone = hasViews.internalFindViewById(R.id.layout_notice_phone);
        View view_layout_remark = hasViews.internalFindViewById(R.id.layout_remark);
        // Each lookup may be null when the layout has no such id; the guard skips the handler
        // rather than throwing.
        if (view_rel_wechat!= null) {
            view_rel_wechat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.rel_wechat();
                }

            });
        }
        // rel_zfb, layout_quickpay, layout_allmoney and layout_balance are both stored as fields
        // and made clickable, so the base class can change them and also receive their taps.
        if (rel_zfb!= null) {
            rel_zfb.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.rel_zfb();
                }

            });
        }
        if (layout_quickpay!= null) {
            layout_quickpay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.layout_quickpay();
                }

            });
        }
        if (layout_allmoney!= null) {
            layout_allmoney.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.layout_allmoney();
                }

            });
        }
        if (layout_balance!= null) {
            layout_balance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.layout_balance();
                }

            });
        }
        if (view_layout_notice_phone!= null) {
            view_layout_notice_phone.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.layout_notice_phone();
                }

            });
        }
        if (view_layout_remark!= null) {
            view_layout_remark.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderPayActivity_.this.layout_remark();
                }

            });
        }
        // Runs after every field is bound and every handler attached; each setContentView call
        // repeats the whole binding and calls it again.
        afterView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first for every request code, before this switch picks out 101.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  101 :
                // A missing intent or missing extras gives an empty Bundle, so getBoolean falls
                // back to false; for example, a return with resultCode RESULT_CANCELED and null
                // data reaches onResult(RESULT_CANCELED, null, false).
                Bundle data_ = data != null && data.getExtras()!= null?data.getExtras():new Bundle();
                onResult(resultCode, data, data_.getBoolean(STATUS_EXTRA));
                break;
            // Any other request code gets only the base handling above.
            default:
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OrderPayActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderPayActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached here, since its host activity becomes the launch
            // context.
            super(fragment.getActivity(), OrderPayActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch sends the result to that fragment; an Activity context uses
            // ActivityCompat with any options set on the builder; any other context starts the
            // screen with no result and drops requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
