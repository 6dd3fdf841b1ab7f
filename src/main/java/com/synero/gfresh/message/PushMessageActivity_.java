/*
 * Sets up the main push-message screen. It injects the HTTP post helper and REST client, runs the
 * parent's setup, then sets the layout. Setting the layout drives onViewChanged, which binds the
 * recycler view and its header. It also routes four clickable areas to the parent's handlers:
 * back, logistics, new messages and asset changes. Binding ends with afterView. initDatabase is
 * overridden so the parent's database setup runs on a background thread rather than on the
 * caller's. The nested builder opens this screen for a result from a fragment or an activity.
 */
package com.synero.gfresh.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.RecyclerViewHeader;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushMessageActivity_
    extends PushMessageActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects view-changed listeners for this instance only, while it is current during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any object created inside the parent's onCreate that registers for view changes attaches
        // to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection comes before super.onCreate so the parent can already use both helpers.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Placed after the restore so the notification below reaches only listeners registered
        // during this activity's setup.
        setContentView(R.layout.layout_push_message);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        this.restBuyer = new RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout replacement rebinds every view field and click handler and calls afterView
        // again.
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

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The view is cast to the type the caller expects; a mismatch surfaces as
        // ClassCastException there.
        return ((T) findViewById(id));
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.header = ((RecyclerViewHeader) hasViews.internalFindViewById(R.id.header));
        // The recycler view is looked up under the fragment_conversation_srl_view id, so the
        // layout must use that id.
        this.recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.fragment_conversation_srl_view));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PushMessageActivity_.this.clickBack();
                }
            }
            );
        }
        // Each clickable area is looked up separately, and the handler is attached only if the
        // layout contains it; absent ones are skipped without error.
        View view_linLogistics = hasViews.internalFindViewById(R.id.linLogistics);
        if (view_linLogistics!= null) {
            view_linLogistics.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PushMessageActivity_.this.linLogistics();
                }
            }
            );
        }
        View view_linNewMesage = hasViews.internalFindViewById(R.id.linNewMesage);
        if (view_linNewMesage!= null) {
            view_linNewMesage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PushMessageActivity_.this.linNewMesage();
                }
            }
            );
        }
        View view_linAssetChanges = hasViews.internalFindViewById(R.id.linAssetChanges);
        if (view_linAssetChanges!= null) {
            view_linAssetChanges.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PushMessageActivity_.this.linAssetChanges();
                }
            }
            );
        }
        // Runs after all four handlers are attached and both fields are set.
        afterView();
    }

    @Override
    public void initDatabase() {
        // Queues the parent's initDatabase as a background task with no delay, so this call
        // returns before the work is done; code that needs the database must not assume it is
        // ready on return.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // Calls the parent's body directly; calling initDatabase here would queue
                    // another task instead.
                    PushMessageActivity_.super.initDatabase();
                } catch (final Throwable e) {
                    // Any failure in the background work is passed to the thread's default
                    // uncaught-exception handler rather than silently dropped.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PushMessageActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PushMessageActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment builder sends the result to the fragment; otherwise an Activity context
            // gets it, and a plain context gets none.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
