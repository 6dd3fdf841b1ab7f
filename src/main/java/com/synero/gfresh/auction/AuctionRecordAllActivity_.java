/*
 * Opens the full auction record screen with two tab-like text views, two plain views and a back
 * button. onCreate registers the activity on a notifier that is current only during init_ and the
 * parent onCreate, then restores the old notifier and sets the layout. That call fires
 * onViewChanged, which assigns tv1, tv2, view1 and view2, sets click listeners for tv1, tv2 and
 * img_back, and calls afterView. IntentBuilder_ chooses between fragment, activity and
 * plain-context starts.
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

public final class AuctionRecordAllActivity_ extends AuctionRecordAllActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Every setContentView overload notifies this activity through this notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is kept and restored after super.onCreate, so this swap does not leak
        // to other objects.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs while this notifier is current, so the registration is added to it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The same layout is used by AuctionOrderFragment_, so the two bind the same tv1, tv2,
        // view1 and view2 ids.
        setContentView(R.layout.activity_auction_record_all);
    }

    private void init_(Bundle savedInstanceState) {
        // Only registration is needed; this screen has no injected services.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling setContentView again binds the views again, so listeners are set on the new
        // views and afterView reruns.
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

    public static AuctionRecordAllActivity_.IntentBuilder_ intent(Context context) {
        return new AuctionRecordAllActivity_.IntentBuilder_(context);
    }

    public static AuctionRecordAllActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AuctionRecordAllActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is not in the layout; callers below check for null before
        // setting listeners.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both text views are kept as fields and also get click listeners below, so tv1 and tv2
        // serve as the field name and the handler name.
        tv1 = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv1));
        tv2 = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv2));
        // view1 and view2 are kept as plain View, with no cast, so any view class fits.
        view1 = hasViews.internalFindViewById(R.id.view1);
        view2 = hasViews.internalFindViewById(R.id.view2);
        View view_tv1 = hasViews.internalFindViewById(R.id.tv1);
        // A missing tv1 leaves the field null and skips its listener without throwing.
        if (view_tv1 != null) {
            view_tv1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A tap on tv1 calls the parent's tv1 method; tv2 below works the same way.
                    AuctionRecordAllActivity_.this.tv1();
                }
            });
        }
        View view_tv2 = hasViews.internalFindViewById(R.id.tv2);
        if (view_tv2 != null) {
            view_tv2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRecordAllActivity_.this.tv2();
                }
            });
        }
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The back click calls Click_back on the parent.
                    AuctionRecordAllActivity_.this.Click_back();
                }
            });
        }
        // Runs after every field and listener is set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AuctionRecordAllActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AuctionRecordAllActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity supplies the context and the fragment is kept to receive
            // results.
            super(fragment.getActivity(), AuctionRecordAllActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Results go to the fragment when one was given, otherwise to an activity context with
            // the builder's options.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-activity context gets a plain start, so requestCode is lost.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
