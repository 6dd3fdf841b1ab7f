/*
 * Extends RegisterActivity with dependency setup, view binding and click wiring, and offers a
 * builder for starting it. onCreate puts this instance's notifier in place while init_ registers
 * the activity as a listener and fills gfreshHttpPostHelper and restBuyer, so both exist before
 * RegisterActivity.onCreate runs. Every setContentView overload then fires the notifier. The
 * notifier calls onViewChanged, which looks up the form fields, attaches the register and back
 * click handlers and finally calls afterView. IntentBuilder_ starts the activity through a
 * fragment, an activity or a plain context, depending on what it was built with.
 */
package com.synero.gfresh.regist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.login.views.CodeButton;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered in init_; notifying it is what drives onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Building from a fragment lets a result come back to that fragment rather than to its host
     * activity.
     */
    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ land in this instance's notifier;
        // restoring the previous notifier afterwards leaves any outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after the restore, yet still binds views, because the listener now lives in
        // onViewChangedNotifier_ itself.
        setContentView(R.layout.activity_register);
    }

    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type fails only where the caller assigns the result.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so views are rebound and afterView runs again whenever the
        // content view is replaced.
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
        // A lookup for an id missing from the layout yields null, which is why the listeners below
        // are attached only to views that were found.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        et_username = ((EditText) hasViews.internalFindViewById(R.id.et_username));
        et_regpassword = ((EditText) hasViews.internalFindViewById(R.id.et_regpassword));
        et_regphone = ((EditText) hasViews.internalFindViewById(R.id.et_regphone));
        btn_regist = ((Button) hasViews.internalFindViewById(R.id.btn_regist));
        btn_verify_code = ((CodeButton) hasViews.internalFindViewById(R.id.btn_verify_code));
        et_reg_code = ((EditText) hasViews.internalFindViewById(R.id.et_reg_code));
        if (btn_regist!= null) {
            btn_regist.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.btn_regist();
                }

            }
            );
        }
        View view_back = hasViews.internalFindViewById(R.id.back);
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.backClick();
                }

            }
            );
        }
        // Called last so every field and click handler is in place before it runs.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegisterActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RegisterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RegisterActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment gets the result itself; an Activity context goes through ActivityCompat
            // with lastOptions; any other context can't receive a result, so it falls back to
            // startActivity and requestCode is dropped.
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
