/*
 * Binds DeliveryFeeActivity to layout_detail_delivery and starts it. Ahead of the parent onCreate,
 * init_ registers this activity on its own notifier and sets gfreshHttpPostHelper. Afterwards,
 * setContentView fires onViewChanged, which assigns the mode and city rows, their text views and
 * the container, and sends clicks on back, the mode row, the city row and confirm to the parent's
 * methods. It then calls afterView. IntentBuilder_ builds and launches the Intent, through a
 * support Fragment when one was given.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.response.DeliveryFeeRequest;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.product.beans.ProductProvinceCityRegionBean;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeliveryFeeActivity_
    extends DeliveryFeeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Registration in init_ lands on this notifier because onCreate installs it as current for
     * that span.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Remembers the current notifier so it can be put back once super.onCreate has returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Before super.onCreate, so gfreshHttpPostHelper is already set if the parent's onCreate
        // reaches it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Through the override below, this triggers onViewChanged; nothing is bound until this
        // line.
        setContentView(R.layout.layout_detail_delivery);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id not in the current layout; the generic cast is not checked here.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so any later call rebinds fields and listeners
        // and reruns afterView.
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

    /**
     * Entry point that aims the Intent at this subclass so the binding code runs.
     */
    public static DeliveryFeeActivity_.IntentBuilder_ intent(Context context) {
        return new DeliveryFeeActivity_.IntentBuilder_(context);
    }

    public static DeliveryFeeActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DeliveryFeeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // layout_mode and layout_city are stored here and also looked up again below for their
        // click listeners; both lookups return the same view.
        layout_mode = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_mode));
        layout_city = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_city));
        tv_mode = ((TextView) hasViews.internalFindViewById(R.id.tv_mode));
        tv_city = ((TextView) hasViews.internalFindViewById(R.id.tv_city));
        layout = ((LinearLayout) hasViews.internalFindViewById(R.id.layout));
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryFeeActivity_.this.img_back();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_mode);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryFeeActivity_.this.layout_mode();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_city);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryFeeActivity_.this.layout_city();
                    }
                });
            }
        }
        {
            // btn_confirm has no field; the view is used only to attach the listener, and a
            // missing view means no handler.
            View view = hasViews.internalFindViewById(R.id.btn_confirm);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryFeeActivity_.this.btn_confirm();
                    }
                });
            }
        }
        // Runs after all fields and the four listeners are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DeliveryFeeActivity_.IntentBuilder_>
    {

        /**
         * Holds the fragment passed to the Fragment constructor; null when the Context constructor
         * was used.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DeliveryFeeActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DeliveryFeeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment launches take priority so the result is delivered to the fragment rather
            // than its host activity.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // Passes lastOptions along with the request code so the calling activity gets
                    // the result.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // No result is possible from a non-Activity context; requestCode is ignored.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
