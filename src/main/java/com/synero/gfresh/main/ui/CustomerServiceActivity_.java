/*
 * Subclass of CustomerServiceActivity that injects an HTTP helper and a RestBuyer_ in onCreate and
 * then sets the fragment_customer layout. Each setContentView overload fires the notifier, and
 * onViewChanged then binds six views, of which only ImgCustomer and ImgPhone get click handlers.
 * It ends by calling afrterView. IntentBuilder_ starts the activity from a Context or a support
 * Fragment.
 */
package com.synero.gfresh.main.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.views.CustomerSelectView;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.GLinearlayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerServiceActivity_
    extends CustomerServiceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds only this activity as listener once init_ has registered it, so firing it binds this
     * instance's views alone.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ must happen while this notifier is current; the old one is
        // restored before setContentView fires the binding.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means the bound fields are still null during the
        // parent's onCreate.
        setContentView(R.layout.fragment_customer);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        // A fresh RestBuyer_ is created per activity, tied to this activity as its context.
        this.restBuyer = new RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying right after the superclass call rebinds every field from the new layout, so
        // replacing the layout later also refreshes them.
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

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Looks up views in the activity's window; the unchecked cast defers any type mismatch to
        // the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        // Fragment-based start, so a result from startForResult reaches the fragment's own
        // onActivityResult.
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // ImgMessage, LinCustomer, mGLinearlayout and tvComment are only bound here, with no
        // handlers.
        this.ImgMessage = ((ImageView) hasViews.internalFindViewById(R.id.ImgMessage));
        this.ImgPhone = ((ImageView) hasViews.internalFindViewById(R.id.ImgPhone));
        this.ImgCustomer = ((ImageView) hasViews.internalFindViewById(R.id.ImgCustomer));
        this.LinCustomer = ((CustomerSelectView) hasViews.internalFindViewById(R.id.LinCustomer));
        this.mGLinearlayout = ((GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        this.tvComment = ((TextView) hasViews.internalFindViewById(R.id.tvComment));
        // The null check uses the bound field itself, so a layout without ImgCustomer leaves that
        // field null and skips the handler.
        if (this.ImgCustomer!= null) {
            this.ImgCustomer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CustomerServiceActivity_.this.ImgCustomer();
                }
            }
            );
        }
        if (this.ImgPhone!= null) {
            this.ImgPhone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CustomerServiceActivity_.this.ImgPhone();
                }
            }
            );
        }
        // Runs after both handlers are attached, so it can rely on every bound field.
        afrterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CustomerServiceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Needs an attached fragment, since its host activity supplies the context for the
            // intent.
            super(fragment.getActivity(), CustomerServiceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment receives the result itself; an Activity context starts the activity for a
            // result with lastOptions. A plain context can only start it without a result,
            // ignoring requestCode.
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
