/*
 * Subclass of SearchActivity that supplies its helpers, sets activity_search, binds the view
 * fields and click handlers, and offers an intent builder to start it. onCreate makes this
 * activity's notifier current while init_ and the parent onCreate run, so the listener
 * registration lands on it, then restores the previous notifier. It sets the content view after
 * that. Every setContentView overload fires the notifier, and onViewChanged then looks up the
 * views, attaches the clear, back and clear-history handlers, and calls afterView last. Callers
 * build the launch intent with intent(...), passing a Context or a support Fragment.
 */
package com.synero.gfresh.buyer.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.search.adapter.SeachHistoryListAdapter;
import com.synero.gfresh.buyer.search.adapter.SeachHotListAdapter;
import com.synero.gfresh.buyer.search.utils.HistoryDataUtil;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.main.views.MyGridView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.CustomListView;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public final class SearchActivity_
    extends SearchActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This activity's own notifier. It calls onViewChanged once per setContentView call, so
     * replacing the content rebinds every field.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping before init_ is what makes registerOnViewChangedListener attach this activity
        // to its own notifier and not to whichever one was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after super.onCreate, so view fields are still null inside the parent's
        // onCreate; they are bound by the notify this call triggers.
        setContentView(R.layout.activity_search);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Helpers are assigned before super.onCreate, so the parent's onCreate can already use
        // them.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
     * The builder launches this subclass, not SearchActivity, so the helper setup and view binding
     * above apply to the started screen.
     */
    public static SearchActivity_.IntentBuilder_ intent(Context context) {
        return new SearchActivity_.IntentBuilder_(context);
    }

    public static SearchActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SearchActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btn_clear_history = ((Button) hasViews.internalFindViewById(R.id.btn_clear_history));
        tv_title = ((EditText) hasViews.internalFindViewById(R.id.tv_title));
        img_clear = ((ImageView) hasViews.internalFindViewById(R.id.img_clear));
        myGridView = ((MyGridView) hasViews.internalFindViewById(R.id.myGridView));
        mListView = ((CustomListView) hasViews.internalFindViewById(R.id.mListView));
        layout_hotsearch = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_hotsearch));
        lin_history_data = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_history_data));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        {
            // A handler is attached only when the id exists in the current layout. A missing view
            // is skipped, and its click method is never wired.
            View view = hasViews.internalFindViewById(R.id.img_clear);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity_.this.img_clear();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity_.this.img_back();
                    }
                });
            }
        }
        {
            // Only clicks go through btn_clear_history(); the same view is also stored in the
            // btn_clear_history field above.
            View view = hasViews.internalFindViewById(R.id.btn_clear_history);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity_.this.btn_clear_history();
                    }
                });
            }
        }
        // afterView comes last, after every field and click handler is in place.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SearchActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor. When present, the result of startForResult goes
         * back to that fragment.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SearchActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity becomes the context, so the fragment must be attached
            // to an activity when the builder is made.
            super(fragment.getActivity(), SearchActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment first, so its onActivityResult receives the result. Otherwise an Activity
            // context starts for result with lastOptions. A plain Context cannot receive results,
            // so it starts normally and requestCode is ignored.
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
