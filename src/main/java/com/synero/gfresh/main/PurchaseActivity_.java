/*
 * Subclass of PurchaseActivity that injects its HTTP helper, binds the purchase form's views and
 * clicks, and provides a builder for starting it. onCreate makes this instance's notifier current
 * and runs init_, which registers the listener and fetches the helper. It then runs the parent's
 * onCreate, restores the old notifier and sets activity_purchase. The layout call fires
 * onViewChanged, which looks up seven views, attaches four click handlers and calls afterView.
 * IntentBuilder_ starts the screen from a Context or an attached support Fragment.
 */
package com.synero.gfresh.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.GLinearlayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PurchaseActivity_
    extends PurchaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; current only while init_ and the parent's onCreate run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The helper is usable from here on, but every view field stays null until the layout is
        // set just below.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView notifies listeners, so the views and clicks are bound as
        // part of this call.
        setContentView(R.layout.activity_purchase);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fetched before the parent's onCreate so the parent can use it there.
        this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification follows the parent call so the inflated views can be found.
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
        // Unchecked cast; a wrong expected type fails at the caller's assignment, and a missing id
        // returns null.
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
        this.tvSelsectSp = ((TextView) hasViews.internalFindViewById(R.id.tvSelsectSp));
        this.tvSelsectCity = ((TextView) hasViews.internalFindViewById(R.id.tvSelsectCity));
        this.tvSelsectData = ((TextView) hasViews.internalFindViewById(R.id.tvSelsectData));
        this.edtInfo = ((EditText) hasViews.internalFindViewById(R.id.edtInfo));
        // Bound as a TextView even though its field name suggests an edit box; the layout's view
        // only has to be a TextView or subclass.
        this.edtSelsectPhone = ((TextView) hasViews.internalFindViewById(R.id.edtSelsectPhone));
        this.mGLinearlayout = ((GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        this.BtnSubmit = ((Button) hasViews.internalFindViewById(R.id.BtnSubmit));
        // Each listener is attached only when its view exists, so a layout missing one id just
        // skips that click.
        if (this.tvSelsectData!= null) {
            this.tvSelsectData.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clicking tvSelsectData calls clickSelectData.
                    PurchaseActivity_.this.clickSelectData();
                }
            }
            );
        }
        if (this.tvSelsectSp!= null) {
            this.tvSelsectSp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clicking tvSelsectSp calls clickSelsectSp.
                    PurchaseActivity_.this.clickSelsectSp();
                }
            }
            );
        }
        if (this.tvSelsectCity!= null) {
            this.tvSelsectCity.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clicking tvSelsectCity calls the parent method of the same name, not the
                    // field.
                    PurchaseActivity_.this.tvSelsectCity();
                }
            }
            );
        }
        if (this.BtnSubmit!= null) {
            this.BtnSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clicking the submit button calls the parent method BtnSubmit, which shares
                    // its name with the field.
                    PurchaseActivity_.this.BtnSubmit();
                }
            }
            );
        }
        // Runs only after all seven fields and four listeners are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PurchaseActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its activity becomes the context.
            super(fragment.getActivity(), PurchaseActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment route delivers the result to the fragment.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context gets no result back, so requestCode and the options
                    // are dropped.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
