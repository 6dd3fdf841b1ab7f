/*
 * Extends RechargeCashActivity to inject its HTTP helper, set the activity_rechargecase layout,
 * bind fourteen view fields and wire six click handlers, then call afterView. onCreate registers
 * the activity with its own notifier and obtains the helper before super.onCreate, then restores
 * the previous notifier. The content view is set last. Every setContentView overload fires the
 * notifier, so onViewChanged rebinds the fields and listeners each time content is set. The nested
 * builder starts the activity from a support fragment, an Activity, or another Context.
 */
package com.synero.gfresh.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeCashActivity_
    extends RechargeCashActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as its only listener; it is fired after each setContentView call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The superclass's onCreate runs with the helper already injected but before any view is
        // bound.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires the notifier through the override below, which binds every
        // field and listener.
        setContentView(R.layout.activity_rechargecase);
    }

    /**
     * Implements HasViews lookup over the activity's content; an id that is not present yields
     * null.
     */
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is fetched with this activity as context before super.onCreate, so it is
        // available throughout the superclass's setup.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after super.setContentView, so the new views exist when
        // onViewChanged searches for them.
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
     * Assigns all fourteen fields from the current content, then attaches a listener to each of
     * the six clickable views.
     */
    public void onViewChanged(HasViews hasViews) {
        et_money = ((EditText) hasViews.internalFindViewById(R.id.et_money));
        btn_next = ((Button) hasViews.internalFindViewById(R.id.btn_next));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        layout_topbar = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_topbar));
        layout_quickpay = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_quickpay));
        layout_alipay = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_alipay));
        layout_webpay = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_webpay));
        layout_wechat = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_wechat));
        img1 = ((ImageView) hasViews.internalFindViewById(R.id.img1));
        img2 = ((ImageView) hasViews.internalFindViewById(R.id.img2));
        img3 = ((ImageView) hasViews.internalFindViewById(R.id.img3));
        img4 = ((ImageView) hasViews.internalFindViewById(R.id.img4));
        // Each listener is attached only if its view was found, so a layout lacking one of these
        // ids skips that handler instead of failing.
        if (layout_quickpay!= null) {
            layout_quickpay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The click goes to the superclass method of the same name; the click handler
                    // takes no view argument.
                    RechargeCashActivity_.this.layout_quickpay();
                }

            }
            );
        }
        if (layout_webpay!= null) {
            layout_webpay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RechargeCashActivity_.this.layout_webpay();
                }

            }
            );
        }
        if (layout_alipay!= null) {
            layout_alipay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RechargeCashActivity_.this.layout_alipay();
                }

            }
            );
        }
        if (layout_wechat!= null) {
            layout_wechat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RechargeCashActivity_.this.layout_wechat();
                }

            }
            );
        }
        // The btn_next button runs the superclass's btn_next method.
        if (btn_next!= null) {
            btn_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RechargeCashActivity_.this.btn_next();
                }

            }
            );
        }
        // The back image calls img_back on the activity.
        if (img_back!= null) {
            img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RechargeCashActivity_.this.img_back();
                }

            }
            );
        }
        // afterView runs once all fields and listeners are in place; because every setContentView
        // notifies, it runs again after each one.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RechargeCashActivity_.IntentBuilder_>
    {

        /**
         * Non-null only when the builder was created from a fragment; in that case the result is
         * delivered to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RechargeCashActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, because its activity is used as the context for the
            // intent.
            super(fragment.getActivity(), RechargeCashActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // If the builder came from a fragment, that fragment starts the activity for its
            // result. Otherwise an Activity context uses ActivityCompat with lastOptions, and any
            // other context starts the activity without a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A plain Context cannot receive results, so requestCode is not used on this
                    // path.
                    context.startActivity(intent);
                }
            }
            // Returns a PostActivityStarter tied to the builder's context, whichever path started
            // the activity.
            return new PostActivityStarter(context);
        }

    }

}
