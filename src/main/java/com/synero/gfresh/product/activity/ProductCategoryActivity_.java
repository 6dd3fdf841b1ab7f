/*
 * Hosts the product category screen by connecting the base activity's fields and handlers to the
 * activity_product_category layout. In onCreate it installs its own OnViewChangedNotifier,
 * registers itself and gets the HTTP helper. It then runs the base onCreate, restores the previous
 * notifier, and only after that sets the content view. Every setContentView overload fires the
 * notifier, which calls onViewChanged to look up the views, attach the back and list-item
 * listeners, and finally call afterView. The nested IntentBuilder_ starts this activity from a
 * Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.product.views.ProductCategoryRuleView;
import com.synero.gfresh.product.views.ProductCategorySortView;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductCategoryActivity_ extends ProductCategoryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that init_ registers this activity with; each setContentView override
     * fires it, which is how a content change reaches onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductCategoryActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is installed, the registration in init_ lands on it rather than on
        // another component's notifier. The previous one is put back right after super.onCreate,
        // so that registration stays confined to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so the view fields are not yet
        // bound while the base onCreate runs. This call triggers onViewChanged and, through it,
        // afterView.
        setContentView(R.layout.activity_product_category);
    }

    public static com.synero.gfresh.product.activity.ProductCategoryActivity_.IntentBuilder_ intent(Context context) {
        return new com.synero.gfresh.product.activity.ProductCategoryActivity_.IntentBuilder_(context);
    }

    public static com.synero.gfresh.product.activity.ProductCategoryActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new com.synero.gfresh.product.activity.ProductCategoryActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Unchecked cast to whatever type the caller expects. A view of another type fails with
     * ClassCastException where the result is assigned, and an id absent from the layout gives
     * null.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * Runs on every notifier fire, so a second setContentView rebinds all five fields and calls
     * afterView again. A missing id leaves its field null, and for the two clickable views also
     * skips the listener.
     */
    public void onViewChanged(HasViews hasViews) {
        lv_product = ((ListView)hasViews.internalFindViewById(R.id.lv_product));
        layout_rule = ((ProductCategoryRuleView)hasViews.internalFindViewById(R.id.layout_rule));
        layout_sort = ((ProductCategorySortView)hasViews.internalFindViewById(R.id.layout_sort));
        tv_title = ((TextView)hasViews.internalFindViewById(R.id.tv_title));
        loadingView = ((LoadingView)hasViews.internalFindViewById(R.id.loadingView));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    Click_back();
                }

            }
);
        }
        if (lv_product!= null) {
            lv_product.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the adapter position reaches myListItemClicked; the clicked view and
                    // row id are dropped.
                    myListItemClicked(position);
                }

            }
);
        }
        // Called last, once every field is assigned, so afterView sees the bound views; any of
        // them may still be null if its id is absent.
        afterView();
    }

    /**
     * All three overloads call the base method first, so the views exist before the notifier
     * triggers the lookups.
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
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Obtained before super.onCreate, so gfreshHttpPostHelper is already set when the base
        // onCreate runs.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<com.synero.gfresh.product.activity.ProductCategoryActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, com.synero.gfresh.product.activity.ProductCategoryActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity is the context used to build the intent; the fragment
            // itself is kept so startForResult can route the result to it.
            super(fragment.getActivity(), com.synero.gfresh.product.activity.ProductCategoryActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses one of three launch paths. Through the fragment, so its onActivityResult gets
         * the result. Through ActivityCompat with any stored options when the context is an
         * Activity. Otherwise a plain startActivity, for example from an application Context,
         * where requestCode is ignored and no result comes back.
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
