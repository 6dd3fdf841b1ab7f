/*
 * Subclass of LoginActivity that reads its extra, injects the HTTP helper and binds its views.
 * onCreate injects and reads needBack before the parent's onCreate, then sets the login layout;
 * that fires this instance's notifier, and onViewChanged binds the two text fields and loadingView
 * and attaches the four click handlers. The nested builder starts the screen from a Context or a
 * support Fragment and can add the needBack extra. setIntent reads the extra again, so a new
 * intent can replace needBack.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Key under which the builder's needBack writes the value and from which injectExtras_ reads
     * it.
     */
    public static final String NEED_BACK_EXTRA = "need_back";
    /**
     * Owned by this instance and fired by each setContentView overload, so the fields are rebound
     * after every layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ registers the activity on it; the previous
        // notifier is restored once the parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after init_, so needBack and the helper are ready before any click handler can run.
        setContentView(R.layout.activity_login);
    }

    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast, checked only at the caller's assignment; a missing id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        // Extras are read before the parent's onCreate, so needBack is already set when that runs.
        injectExtras_();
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
     * No afterView call here; binding ends with the click handlers.
     */
    public void onViewChanged(HasViews hasViews) {
        et_username = ((EditText) hasViews.internalFindViewById(R.id.et_username));
        et_password = ((EditText) hasViews.internalFindViewById(R.id.et_password));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        View view_btn_login = hasViews.internalFindViewById(R.id.btn_login);
        View view_tv_register = hasViews.internalFindViewById(R.id.tv_register);
        View view_tv_forget_password = hasViews.internalFindViewById(R.id.tv_forget_password);
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // Each handler is attached only if its view exists in the current layout; a missing view
        // is skipped without error.
        if (view_btn_login!= null) {
            view_btn_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginActivity_.this.btn_login();
                }

            }
            );
        }
        if (view_tv_register!= null) {
            view_tv_register.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginActivity_.this.tv_register();
                }

            }
            );
        }
        if (view_tv_forget_password!= null) {
            view_tv_forget_password.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginActivity_.this.tv_forget_password();
                }

            }
            );
        }
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginActivity_.this.img_back();
                }

            }
            );
        }
    }

    private void injectExtras_() {
        // With no extras, or no "need_back" key, needBack keeps its previous value, which is null
        // on first creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(NEED_BACK_EXTRA)) {
                needBack = extras_.getString(NEED_BACK_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the extra from the new intent; if the key is absent, the old needBack stays.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment callers get the result in their own onActivityResult; an Activity context
            // gets it through ActivityCompat; a non-Activity context only starts the screen, and
            // the login result code is lost.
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

        /**
         * Example: intent(context).needBack(value).startForResult(code) puts value under
         * "need_back", and injectExtras_ then copies it into needBack.
         */
        public LoginActivity_.IntentBuilder_ needBack(String needBack) {
            return super.extra(NEED_BACK_EXTRA, needBack);
        }

    }

}
