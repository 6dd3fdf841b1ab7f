/*
 * Subclass of OrderPaymentNextActivity that supplies its helper objects, shows
 * activity_order_payment_next and binds the layout's amount, coupon, points, balance, credit limit
 * and confirm views to the parent's fields. onCreate installs this instance's
 * OnViewChangedNotifier, registers the activity, runs the parent onCreate, restores the prior
 * notifier and then sets the content view. Each setContentView overload notifies, and
 * onViewChanged assigns the fields, wires the back button and calls afterView last. IntentBuilder_
 * builds the launch intent from a Context or a support Fragment and starts the activity for a
 * result where possible.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.view.AppVipView;
import com.synero.gfresh.buyer.orderpayment.view.BalancePaymentView;
import com.synero.gfresh.buyer.orderpayment.view.ConfirmSubmissionNextView;
import com.synero.gfresh.buyer.orderpayment.view.CouponView;
import com.synero.gfresh.buyer.orderpayment.view.CreditLimitView;
import com.synero.gfresh.buyer.orderpayment.view.IntegralNextView;
import com.synero.gfresh.buyer.orderpayment.view.NextMoneyView;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPaymentNextActivity_
    extends OrderPaymentNextActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener attaches to the static current notifier, so this
        // instance's notifier is installed before init_ runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Before the parent onCreate, so gfreshHttpPostHelper and restBuyer are set for anything
        // that code does.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps later registrations by other components off this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the parent onCreate finishes, so view binding and afterView follow all of that
        // setup.
        setContentView(R.layout.activity_order_payment_next);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Null when the id is absent; a wrong view class is only caught by the explicit cast at
        // the call site.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling any overload again rebinds every field and runs afterView once more.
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

    public static OrderPaymentNextActivity_.IntentBuilder_ intent(Context context) {
        return new OrderPaymentNextActivity_.IntentBuilder_(context);
    }

    public static OrderPaymentNextActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new OrderPaymentNextActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null when its id is missing from the layout; only img_back is
        // null-checked.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        activityRoot = ((RelativeLayout) hasViews.internalFindViewById(R.id.activityRoot));
        myscroll = ((ScrollView) hasViews.internalFindViewById(R.id.myscroll));
        mNextMoneyView = ((NextMoneyView) hasViews.internalFindViewById(R.id.mNextMoneyView));
        mCouponView = ((CouponView) hasViews.internalFindViewById(R.id.mCouponView));
        mAppVipView = ((AppVipView) hasViews.internalFindViewById(R.id.mAppVipView));
        // This id is cast to IntegralNextView here, so the view placed at R.id.mIntegralView in
        // this layout must be of that class or the cast throws.
        mIntegralView = ((IntegralNextView) hasViews.internalFindViewById(R.id.mIntegralView));
        mBalancePaymentView = ((BalancePaymentView) hasViews.internalFindViewById(R.id.mBalancePaymentView));
        mCreditLimitView = ((CreditLimitView) hasViews.internalFindViewById(R.id.mCreditLimitView));
        // Likewise R.id.mConfirmSubmissionView must hold a ConfirmSubmissionNextView in this
        // layout.
        mConfirmSubmissionView = ((ConfirmSubmissionNextView) hasViews.internalFindViewById(R.id.mConfirmSubmissionView));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OrderPaymentNextActivity_.this.img_back();
                }
            }
            );
        }
        // After all fields are set, so afterView can use any of them.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OrderPaymentNextActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderPaymentNextActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's activity serves as context, so the fragment has to be attached here.
            super(fragment.getActivity(), OrderPaymentNextActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // The fragment path returns the result to the fragment's onActivityResult.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive a result, so requestCode and
                    // lastOptions are not used.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
