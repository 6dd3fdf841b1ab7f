/*
 * Extends ChangeMobileActivity so that it injects the HTTP helper, sets layout_change_mobile as
 * content, and binds the text views, buttons, edit fields, status layouts, images and loading view
 * by id. It also routes clicks on back, the two get-code buttons and confirm to the parent's
 * handlers. onCreate makes the activity's own notifier current while init_ registers the listener.
 * Every later setContentView call then fires onViewChanged for the new content. The nested
 * IntentBuilder_ launches this activity from a Context or a support Fragment.
 */
package com.synero.gfresh.changemobile.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ChangeMobileActivity_
    extends ChangeMobileActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap wraps both init_ and super.onCreate, so the registration lands on this
        // activity's notifier. The previous one is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after super.onCreate through the overridden setContentView. That call is
        // what triggers binding and afterView.
        setContentView(R.layout.layout_change_mobile);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is assigned in init_, which runs before super.onCreate, so the parent's
        // onCreate and afterView can already use it.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the super call, so the views exist when onViewChanged
        // looks them up. Replacing the content later rebinds every field and runs afterView again.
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
        tv_verify_mobile = ((TextView) hasViews.internalFindViewById(R.id.tv_verify_mobile));
        tv_type2 = ((TextView) hasViews.internalFindViewById(R.id.tv_type2));
        tv_type3 = ((TextView) hasViews.internalFindViewById(R.id.tv_type3));
        tv_change_phone_to = ((TextView) hasViews.internalFindViewById(R.id.tv_change_phone_to));
        btn_getcode = ((Button) hasViews.internalFindViewById(R.id.btn_getcode));
        btn_get_new_phonenumber_code = ((Button) hasViews.internalFindViewById(R.id.btn_get_new_phonenumber_code));
        btn_confim = ((Button) hasViews.internalFindViewById(R.id.btn_confim));
        edit_codes = ((EditText) hasViews.internalFindViewById(R.id.edit_codes));
        edit_new_phonenumber = ((EditText) hasViews.internalFindViewById(R.id.edit_new_phonenumber));
        edit_new_phonenumber_codes = ((EditText) hasViews.internalFindViewById(R.id.edit_new_phonenumber_codes));
        layout_status1 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_status1));
        layout_status2 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_status2));
        layout_status3 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_status3));
        img_type2 = ((ImageView) hasViews.internalFindViewById(R.id.img_type2));
        img_type3 = ((ImageView) hasViews.internalFindViewById(R.id.img_type3));
        img_progress1 = ((ImageView) hasViews.internalFindViewById(R.id.img_progress1));
        img_progress2 = ((ImageView) hasViews.internalFindViewById(R.id.img_progress2));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // The back image is only looked up to attach its handler and is not kept in a field. A
        // layout without img_back leaves back clicks unhandled.
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeMobileActivity_.this.clickBack();
                }

            }
            );
        }
        if (btn_getcode!= null) {
            btn_getcode.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeMobileActivity_.this.clickGetCode();
                }

            }
            );
        }
        if (btn_get_new_phonenumber_code!= null) {
            btn_get_new_phonenumber_code.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeMobileActivity_.this.clickGetNewPhoneNumberCode();
                }

            }
            );
        }
        if (btn_confim!= null) {
            btn_confim.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeMobileActivity_.this.clickConfim();
                }

            }
            );
        }
        // Runs after every field and listener is assigned, so the parent can rely on them inside
        // afterView.
        afterView();
    }

    /**
     * The intent targets ChangeMobileActivity_ rather than the parent, so the injection and
     * binding above run on launch.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ChangeMobileActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ChangeMobileActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context. The fragment itself is kept so
            // results can be delivered to it.
            super(fragment.getActivity(), ChangeMobileActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the fragment starts the activity and receives the result. With an
            // Activity context, ActivityCompat passes requestCode and lastOptions. With any other
            // context, a plain startActivity is used, so requestCode and options are dropped and
            // no result comes back.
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
