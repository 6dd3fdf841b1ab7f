/*
 * Extends the pre-quotes list activity so that, on creation, it injects the HTTP helper, inflates
 * activity_pre_quotes_list, and binds the list, bottom bar, loading view and back button before
 * calling afterView. A notifier owned by the instance is current while init_ and the parent
 * onCreate run, and each setContentView overload fires it into onViewChanged. IntentBuilder_
 * starts the activity from a context or a support fragment, sending results back to the fragment
 * when one was given.
 */
package com.synero.gfresh.buyer.quotes.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.view.PreQuotesListBottomView;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreQuotesListActivity_ extends PreQuotesListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that init_ registers onViewChanged with it; the old
        // notifier is kept for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set only after the parent onCreate, so mListView and the other view fields are still
        // null while it runs.
        setContentView(R.layout.activity_pre_quotes_list);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is in place before the parent onCreate runs.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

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

    public static PreQuotesListActivity_.IntentBuilder_ intent(Context context) {
        return new PreQuotesListActivity_.IntentBuilder_(context);
    }

    public static PreQuotesListActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PreQuotesListActivity_.IntentBuilder_(supportFragment);
    }

    public void onViewChanged(HasViews hasViews) {
        mPreQuotesListBottomView = ((PreQuotesListBottomView) hasViews.internalFindViewById(R.id.mPreQuotesListBottomView));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // Stored as an ImageView field of the activity, and also given the click handler below
        // when present.
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        mListView = ((ListView) hasViews.internalFindViewById(R.id.mListView));
        // If the layout lacks the back button, the field stays null and no click handler is
        // attached.
        if (img_back!= null) {
            img_back.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    img_back();
                }

            }
);
        }
        // Called only after every field above has been assigned.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PreQuotesListActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PreQuotesListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PreQuotesListActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // An intent built from a fragment is started from that fragment, so the result
                // arrives in the fragment's onActivityResult.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-activity context cannot start for result, so the request code is
                    // dropped here.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
