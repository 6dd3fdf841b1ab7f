/*
 * Subclass of ServerCenterActivity that sets its layout, binds ten question views and the phone
 * label, and attaches the back and phone-row clicks. onCreate routes view binding through its own
 * notifier: init_ registers the activity, the parent's onCreate runs, and then setContentView
 * fires notifyViewChanged, which calls onViewChanged and finally afterView. The nested builder
 * starts this screen from a context or a support fragment.
 */
package com.synero.gfresh.servercenter.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.servercenter.views.QuestionView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServerCenterActivity_
    extends ServerCenterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; each setContentView override pushes view changes through it to
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for opening this screen from any context; chain builder calls, then start it.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Fragment form; a result started through it is delivered to the fragment.
     */
    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier for the span of init_ and super.onCreate, so
        // registration lands here, then the old one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so view binding and afterView happen only once the parent's
        // onCreate has finished.
        setContentView(R.layout.layout_servercenter);
    }

    /**
     * Unchecked cast: the caller's expected view type decides T, and a wrong type fails with
     * ClassCastException at the assignment.
     */
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Every content change triggers a rebind, so calling setContentView again re-finds views and
     * runs afterView again.
     */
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

    public void onViewChanged(HasViews hasViews) {
        // A lookup gives null if the layout lacks that id; fields are assigned as found.
        question_1 = ((QuestionView) hasViews.internalFindViewById(R.id.question_1));
        question_2 = ((QuestionView) hasViews.internalFindViewById(R.id.question_2));
        question_3 = ((QuestionView) hasViews.internalFindViewById(R.id.question_3));
        question_4 = ((QuestionView) hasViews.internalFindViewById(R.id.question_4));
        question_5 = ((QuestionView) hasViews.internalFindViewById(R.id.question_5));
        question_6 = ((QuestionView) hasViews.internalFindViewById(R.id.question_6));
        question_7 = ((QuestionView) hasViews.internalFindViewById(R.id.question_7));
        question_8 = ((QuestionView) hasViews.internalFindViewById(R.id.question_8));
        question_9 = ((QuestionView) hasViews.internalFindViewById(R.id.question_9));
        question_10 = ((QuestionView) hasViews.internalFindViewById(R.id.question_10));
        tv_cusPhone = ((TextView) hasViews.internalFindViewById(R.id.tv_cusPhone));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // The null check skips the listener when the layout has no back button.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ServerCenterActivity_.this.clickBack();
                }

            }
            );
        }
        View view_layout_cusPhone = hasViews.internalFindViewById(R.id.layout_cusPhone);
        if (view_layout_cusPhone!= null) {
            view_layout_cusPhone.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ServerCenterActivity_.this.clickCusPhone();
                }

            }
            );
        }
        // Runs last, so the bound fields and click listeners are in place before it.
        afterView();
    }

    /**
     * Builder holding the Intent; it remembers the fragment, if any, so results can be routed to
     * it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ServerCenterActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ServerCenterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context for the Intent.
            super(fragment.getActivity(), ServerCenterActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment first, then an Activity context through ActivityCompat with any stored
            // options; any other context gets a plain start, where requestCode has no effect.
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
            // Returned so callers can chain a transition animation.
            return new PostActivityStarter(context);
        }

    }

}
