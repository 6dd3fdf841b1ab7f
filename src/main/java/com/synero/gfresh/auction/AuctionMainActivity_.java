/*
 * Opens the main auction screen and binds its frame, tab bar, pager and two text views before
 * afterView runs. onCreate registers the activity on its own notifier while it is current, runs
 * the parent onCreate, restores the old notifier and sets the auction layout. That call notifies
 * the listener, and onViewChanged assigns the five fields and then calls afterView. IntentBuilder_
 * launches this activity from a context or a support fragment and picks the start path.
 */
package com.synero.gfresh.auction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionMainActivity_ extends AuctionMainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to the current notifier, so this one must be current before
        // init_ runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The earlier notifier is restored even though the layout is still to come, because this
        // notifier keeps its own listener list.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so every binding happens after the parent's
        // onCreate.
        setContentView(R.layout.layout_auction_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Setting the content view again rebinds all five fields and reruns afterView.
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

    public static AuctionMainActivity_.IntentBuilder_ intent(Context context) {
        return new AuctionMainActivity_.IntentBuilder_(context);
    }

    public static AuctionMainActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AuctionMainActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A view of another class fails only at the cast in onViewChanged; an id missing from the
        // layout gives null.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the class declared in layout_auction_main, or binding throws
        // ClassCastException.
        content_frame = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.content_frame));
        tabbar = ((com.synero.gfresh.auction.view.AuctionTabBar) hasViews.internalFindViewById(R.id.tabbar));
        // The field is viewPager while the layout id is viewpager; both names must stay as they
        // are.
        viewPager = ((com.synero.gfresh.views.CustomViewPager) hasViews.internalFindViewById(R.id.viewpager));
        tv_auction_title = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_auction_title));
        tv_countdown = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_countdown));
        // Called last, so afterView sees every field already assigned.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AuctionMainActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AuctionMainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity supplies the context that the intent is built with.
            super(fragment.getActivity(), AuctionMainActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start sends onActivityResult to that fragment.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    // An activity context starts for a result and passes the options held by the
                    // builder.
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // Other contexts get a plain start, so no result comes back.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
