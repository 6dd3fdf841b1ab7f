/*
 * Binds layout_buyer_level to BuyerLevelActivity and wires its views. onCreate makes this
 * instance's OnViewChangedNotifier current only while init_ registers the activity, restores the
 * previous one after super.onCreate, then sets the layout. Every setContentView override fires the
 * notifier, and onViewChanged binds fifteen view fields, gives the back image its click handler
 * and calls afterView. init_ only registers the listener; nothing else is assigned before
 * super.onCreate. IntentBuilder_ launches this subclass from a Context or a support Fragment.
 */
package com.synero.gfresh.level.activity;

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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BuyerLevelActivity_
    extends BuyerLevelActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Static factory; the returned builder targets BuyerLevelActivity_, not the base class, so the
     * view wiring runs.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ is made on the static current notifier, so the swap must wrap it
        // and be undone afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the base onCreate sees null view fields; they
        // are filled when this call notifies.
        setContentView(R.layout.layout_buyer_level);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public void onViewChanged(HasViews hasViews) {
        tv_username = ((TextView) hasViews.internalFindViewById(R.id.tv_username));
        tv_point = ((TextView) hasViews.internalFindViewById(R.id.tv_point));
        tv_level1 = ((TextView) hasViews.internalFindViewById(R.id.tv_level1));
        tv_level2 = ((TextView) hasViews.internalFindViewById(R.id.tv_level2));
        tv_level3 = ((TextView) hasViews.internalFindViewById(R.id.tv_level3));
        tv_level4 = ((TextView) hasViews.internalFindViewById(R.id.tv_level4));
        tv_tips = ((TextView) hasViews.internalFindViewById(R.id.tv_tips));
        img_level1 = ((ImageView) hasViews.internalFindViewById(R.id.img_level1));
        img_level2 = ((ImageView) hasViews.internalFindViewById(R.id.img_level2));
        img_level3 = ((ImageView) hasViews.internalFindViewById(R.id.img_level3));
        img_level4 = ((ImageView) hasViews.internalFindViewById(R.id.img_level4));
        img_level_middle1 = ((ImageView) hasViews.internalFindViewById(R.id.img_level_middle1));
        img_level_middle2 = ((ImageView) hasViews.internalFindViewById(R.id.img_level_middle2));
        img_level_middle3 = ((ImageView) hasViews.internalFindViewById(R.id.img_level_middle3));
        img_tips = ((ImageView) hasViews.internalFindViewById(R.id.img_tips));
        // img_back is looked up only for its handler, and the handler is skipped when the layout
        // has no such id.
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BuyerLevelActivity_.this.clickBack();
                }

            }
            );
        }
        // Called last, so all fifteen fields are bound before afterView runs.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<BuyerLevelActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, BuyerLevelActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes its Context from fragment.getActivity() and keeps the fragment for
            // startForResult.
            super(fragment.getActivity(), BuyerLevelActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment starts deliver the result to the fragment; Activity contexts use
            // ActivityCompat with lastOptions; other Contexts fall back to startActivity and lose
            // requestCode.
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
