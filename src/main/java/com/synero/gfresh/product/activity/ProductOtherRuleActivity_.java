/*
 * Hosts the other-rule screen by connecting a WebView field and a back handler of the base
 * activity to the activity_product_other_rule layout. onCreate temporarily installs this
 * instance's OnViewChangedNotifier, registers itself and runs the base onCreate. It then restores
 * the previous notifier and sets the content view. Each setContentView overload fires the
 * notifier, whose onViewChanged binds wv_other_rule, wires the back click and calls afterView.
 * IntentBuilder_ launches the screen from a Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductOtherRuleActivity_ extends ProductOtherRuleActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; init_ registers the activity with it, and each
     * setContentView override fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductOtherRuleActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // With this notifier installed, the registration in init_ targets this instance. Restoring
        // the previous one afterwards keeps other components' registrations apart.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set only after the base onCreate returns, so wv_other_rule is still unbound during it;
        // this call leads to onViewChanged and afterView.
        setContentView(R.layout.activity_product_other_rule);
    }

    public static com.synero.gfresh.product.activity.ProductOtherRuleActivity_.IntentBuilder_ intent(Context context) {
        return new com.synero.gfresh.product.activity.ProductOtherRuleActivity_.IntentBuilder_(context);
    }

    public static com.synero.gfresh.product.activity.ProductOtherRuleActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new com.synero.gfresh.product.activity.ProductOtherRuleActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Unchecked cast to the caller's expected type: a mismatch surfaces as ClassCastException at
     * the assignment, and an absent id yields null.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * Runs every time a setContentView override fires, so replacing the content rebinds
     * wv_other_rule and repeats afterView.
     */
    public void onViewChanged(HasViews hasViews) {
        wv_other_rule = ((WebView)hasViews.internalFindViewById(R.id.wv_other_rule));
        View view_iv_header_back = hasViews.internalFindViewById(R.id.iv_header_back);
        // A layout without iv_header_back leaves the back action unwired, with no error.
        if (view_iv_header_back != null) {
            view_iv_header_back.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    Click_back();
                }

            }
);
        }
        // Last step, after wv_other_rule is assigned, which is null if its id is missing from the
        // layout.
        afterView();
    }

    /**
     * Each overload notifies only after the base call, so the new views exist when they are looked
     * up.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        // Registration is the only setup done before the base onCreate; no other members are
        // injected here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<com.synero.gfresh.product.activity.ProductOtherRuleActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, com.synero.gfresh.product.activity.ProductOtherRuleActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The host activity builds the intent, and the fragment is remembered so a result can
            // be routed back to it.
            super(fragment.getActivity(), com.synero.gfresh.product.activity.ProductOtherRuleActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A fragment route delivers the result to that fragment. An Activity context goes through
         * ActivityCompat with any stored options. Any other Context falls back to startActivity,
         * which drops requestCode and returns no result.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    return new PostActivityStarter(context);
                }
                context.startActivity(intent);
            }
            return new PostActivityStarter(context);
        }

    }

}
