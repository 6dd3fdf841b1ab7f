/*
 * Extends DrawCashActivity with view binding, click wiring and intent building. onCreate swaps in
 * this instance's OnViewChangedNotifier while init_ registers the Activity as a listener and
 * creates the HTTP helper, then restores the previous notifier and sets the layout. Each
 * setContentView override fires the notifier, which runs onViewChanged. onViewChanged finds the
 * views, attaches click handlers that call the parent's methods, and then calls afterView.
 * IntentBuilder_ starts the screen from a Context or a support Fragment.
 */
package com.synero.gfresh.drawcash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DrawCashActivity_
    extends DrawCashActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The notifier belongs to this instance, so listeners registered during this Activity's init_
     * hear only about this Activity's layout.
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
        // The current global notifier is saved and restored around init_ and super.onCreate.
        // Registrations made during creation therefore go to this instance's notifier and not to
        // an outer one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the helper created in init_ already exists
        // when onViewChanged and afterView run.
        setContentView(R.layout.layout_drawcash);
    }

    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the expected type does not match the view, the assignment in
        // onViewChanged fails with ClassCastException.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies. Calling any of them again rebinds the fields,
        // re-attaches the listeners and runs afterView a second time.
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
        listView = ((SwipeMenuListView) hasViews.internalFindViewById(R.id.listView));
        linearLayout_empty = ((LinearLayout) hasViews.internalFindViewById(R.id.linearLayout_empty));
        tv_balance = ((TextView) hasViews.internalFindViewById(R.id.tv_balance));
        edit_money = ((EditText) hasViews.internalFindViewById(R.id.edit_money));
        edt_password = ((EditText) hasViews.internalFindViewById(R.id.edt_password));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        View view_btn_draw = hasViews.internalFindViewById(R.id.btn_draw);
        // A view missing from the layout is skipped instead of causing a failure, so a layout
        // without btn_draw simply gets no draw handler.
        if (view_btn_draw!= null) {
            view_btn_draw.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DrawCashActivity_.this.btn_draw();
                }

            }
            );
        }
        View view_layout_create_card = hasViews.internalFindViewById(R.id.layout_create_card);
        if (view_layout_create_card!= null) {
            view_layout_create_card.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DrawCashActivity_.this.layout_create_card();
                }

            }
            );
        }
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DrawCashActivity_.this.img_back();
                }

            }
            );
        }
        // Only the item position reaches listView(int). The clicked view and the row id are
        // dropped.
        if (listView!= null) {
            ((AdapterView<?> ) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    DrawCashActivity_.this.listView(position);
                }

            }
            );
        }
        // afterView runs last, after every field and listener above has been set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DrawCashActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DrawCashActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DrawCashActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Without a Fragment, a result comes back only when the start happens from an
                // Activity. From any other Context the requestCode is ignored and a plain
                // startActivity is used.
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
