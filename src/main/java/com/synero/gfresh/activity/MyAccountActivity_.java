/*
 * Wires the account screen's layout to its base activity. onCreate registers this activity as a
 * view-change listener and sets the HTTP helper, runs the base onCreate, then inflates
 * activity_my_account. Each setContentView overload then fires onViewChanged, which looks up the
 * loading view, amount field, bank text views and clickable rows, attaches click handlers, and
 * calls afterView. Because the helper is assigned before super.onCreate, the base class can use it
 * there, while the view fields stay null until the layout is set. IntentBuilder_ launches the
 * screen from a context or support fragment.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyAccountActivity_
    extends MyAccountActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's own notifier the current one only while init_ and the base
        // onCreate run, so the listener registered in init_ lands in onViewChangedNotifier_; the
        // previous notifier is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after super.onCreate means the view fields are still null inside the base
        // onCreate; this call triggers onViewChanged, so afterView sees bound views.
        setContentView(R.layout.activity_my_account);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if an id resolves to a view of another class, the ClassCastException
        // surfaces at the casting assignment in onViewChanged, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change rebinds all fields and reattaches listeners, so afterView runs
        // again on each call.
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

    public static MyAccountActivity_.IntentBuilder_ intent(Context context) {
        return new MyAccountActivity_.IntentBuilder_(context);
    }

    public static MyAccountActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MyAccountActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        et_money = ((EditText) hasViews.internalFindViewById(R.id.et_money));
        tv_next = ((TextView) hasViews.internalFindViewById(R.id.tv_next));
        tv_bank_name = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_name));
        tv_bank_code = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_code));
        tv_bank_Payee = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_Payee));
        btn_next = ((Button) hasViews.internalFindViewById(R.id.btn_next));
        lin_exclusivenumber = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_exclusivenumber));
        // findViewById returns null when the layout lacks the id; the check leaves such a view
        // without a handler instead of throwing.
        if (btn_next!= null) {
            btn_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyAccountActivity_.this.btn_next();
                }

            });
        }
        if (lin_exclusivenumber!= null) {
            lin_exclusivenumber.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyAccountActivity_.this.lin_exclusivenumber();
                }

            });
        }
        if (tv_next!= null) {
            tv_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyAccountActivity_.this.tv_next();
                }

            });
        }
        // Runs last so the base class finds every field above bound and every listener attached.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyAccountActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyAccountActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached when the builder is made, since its host activity
            // becomes the launch context.
            super(fragment.getActivity(), MyAccountActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch sends the result to that fragment; an Activity context gets it
            // through ActivityCompat with any options set on the builder; any other context starts
            // the screen with no result, so requestCode is dropped.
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
