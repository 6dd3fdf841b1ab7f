/*
 * Sets up the MyBuyHistoryActivity screen at runtime. onCreate makes this activity's view-change
 * notifier current, registers the activity and gets the HTTP helper. It then runs the superclass
 * onCreate, restores the earlier notifier and inflates activity_my_buy_history. Every
 * setContentView call fires onViewChanged, which binds the pull-to-refresh history list, the clear
 * text and the loading view, attaches back and clear clicks and calls afterView. IntentBuilder_
 * starts the activity from a Context or a support Fragment.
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

public final class MyBuyHistoryActivity_ extends MyBuyHistoryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This instance's notifier; init_ registers the activity on it, and the setContentView
     * overrides fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this notifier so init_'s registration lands here, keeping the old one to
        // restore.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so gfreshHttpPostHelper is already set.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back for later registrations.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged through the override below; the fields are null before this.
        setContentView(R.layout.activity_my_buy_history);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T comes from the caller's assignment; a wrong type throws there, and an unknown id gives
        // null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the fields, replaces both listeners and reruns afterView.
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

    public static MyBuyHistoryActivity_ .IntentBuilder_ intent(Context context) {
        return new MyBuyHistoryActivity_ .IntentBuilder_(context);
    }

    public static MyBuyHistoryActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new MyBuyHistoryActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view of another type under these ids throws ClassCastException; a missing id leaves
        // the field null.
        lv_product_history = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_product_history));
        tv_clear = ((TextView) hasViews.internalFindViewById(R.id.tv_clear));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyBuyHistoryActivity_ .this.click_back();
                }

            }
);
        }
        // tv_clear is both a bound field and the click target, so its null check also covers
        // layouts without that id.
        if (tv_clear!= null) {
            tv_clear.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyBuyHistoryActivity_ .this.click_clear();
                }

            }
);
        }
        // Called last, with the list, clear text and loading view bound.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyBuyHistoryActivity_ .IntentBuilder_>
    {

        /**
         * Non-null only for the Fragment constructor, so the result goes to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyBuyHistoryActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity supplies the Context, so the fragment must be attached.
            super(fragment.getActivity(), MyBuyHistoryActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts for a result; an Activity context uses ActivityCompat with
            // lastOptions; a plain Context just starts the activity, and requestCode is lost.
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
