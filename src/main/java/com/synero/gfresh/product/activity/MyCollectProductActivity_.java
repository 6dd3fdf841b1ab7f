/*
 * Sets up the MyCollectProductActivity screen at runtime. onCreate makes this activity's
 * view-change notifier current, registers the activity and gets the HTTP helper. It then runs the
 * superclass onCreate, restores the earlier notifier and inflates activity_my_collect_product. Any
 * setContentView call fires onViewChanged, which binds the pull-to-refresh collection list, the
 * clear text and the loading view, attaches back and clear handlers and calls afterView.
 * IntentBuilder_ launches the activity from a Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCollectProductActivity_ extends MyCollectProductActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; it is fired from each setContentView override.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so the registration in init_ reaches it; the previous one is
        // kept for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the superclass onCreate sees gfreshHttpPostHelper already
        // set.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations go elsewhere.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fields are bound only when this setContentView fires onViewChanged.
        setContentView(R.layout.activity_my_collect_product);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets the caller's target type pick T; an absent id returns null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the fields, resets both listeners and runs afterView again.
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

    public static MyCollectProductActivity_ .IntentBuilder_ intent(Context context) {
        return new MyCollectProductActivity_ .IntentBuilder_(context);
    }

    public static MyCollectProductActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new MyCollectProductActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts throw if the layout uses another view type under these ids; a missing id
        // leaves the field null.
        lv_product_collect = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_product_collect));
        tv_clear = ((TextView) hasViews.internalFindViewById(R.id.tv_clear));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyCollectProductActivity_ .this.click_back();
                }

            }
);
        }
        // The clear handler is attached only if tv_clear was found in the current layout.
        if (tv_clear!= null) {
            tv_clear.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyCollectProductActivity_ .this.click_clear();
                }

            }
);
        }
        // Runs after the list, clear text and loading view are bound.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyCollectProductActivity_ .IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor, which routes the result to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyCollectProductActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since getActivity supplies the Context.
            super(fragment.getActivity(), MyCollectProductActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts for a result; an Activity context uses ActivityCompat with
            // lastOptions; any other Context starts the activity without a result.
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
