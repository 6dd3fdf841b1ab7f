/*
 * Subclass of QuotesListActivity that supplies the HTTP helper, binds the tab bar and back button,
 * and can be launched through an intent builder. onCreate installs this activity's own notifier;
 * init_ registers the activity on it and fetches the helper singleton. It then runs the parent
 * onCreate, restores the previous notifier and sets the quotes-list layout. That setContentView
 * call triggers onViewChanged and so afterView.
 */
package com.synero.gfresh.buyer.quoteslist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.order.view.OrderListTabView;
import com.synero.gfresh.buyer.quoteslist.view.QuotesListTabBar;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.OnClickUtil;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuotesListActivity_
    extends QuotesListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration inside init_ lands on this instance's notifier; the previous notifier
        // is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so tabbar is still null during the parent's onCreate and is
        // bound only now.
        setContentView(R.layout.layout_quoteslist);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is ready before super.onCreate runs, so the parent's onCreate can already use
        // it.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Called after super so the new hierarchy is in place when onViewChanged looks views up.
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

    public static QuotesListActivity_.IntentBuilder_ intent(Context context) {
        return new QuotesListActivity_.IntentBuilder_(context);
    }

    public static QuotesListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new QuotesListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Stays null if the layout has no tabbar id.
        tabbar = ((QuotesListTabBar) hasViews.internalFindViewById(R.id.tabbar));
        {
            // The braces keep this local view scoped to the click wiring; no handler is attached
            // if img_back is missing.
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        QuotesListActivity_.this.img_back();
                    }
                });
            }
        }
        // afterView runs after tabbar and the back handler are set up.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<QuotesListActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, QuotesListActivity_.class);
        }

        /**
         * The fragment's host activity serves as the Context, so the fragment should be attached
         * when the builder is created.
         */
        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), QuotesListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment takes the result when there is one; otherwise an Activity context
            // starts the screen for a result, and any other Context starts it without one.
            if (fragmentSupport_ != null) {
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
