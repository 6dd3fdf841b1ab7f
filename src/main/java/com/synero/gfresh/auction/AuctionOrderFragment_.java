/*
 * Fragment shown in the auction screens: it inflates its layout, binds three text views and two
 * plain views, and connects three click handlers. onCreate registers the fragment on its own
 * notifier; onViewCreated fires it, and onViewChanged binds the fields, sets the listeners and
 * calls afterView. onDestroyView clears the content view and the bound fields, so the next
 * onCreateView and onViewCreated bind them again. FragmentBuilder_ creates the fragment with its
 * arguments.
 */
package com.synero.gfresh.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionOrderFragment_ extends AuctionOrderFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view for lookups; null before onCreateView and after onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before the view exists or after it is gone return null instead of throwing.
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; the layout below is inflated only when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.activity_auction_record_all, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed views be freed while the fragment object
        // stays alive, for example on the back stack.
        contentView_ = null;
        tv1 = null;
        tv2 = null;
        tv_title = null;
        view1 = null;
        view2 = null;
    }

    public static AuctionOrderFragment_.FragmentBuilder_ builder() {
        return new AuctionOrderFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must happen while this notifier is current, which is why it is swapped in
        // before init_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Unlike the activities, no layout is set here; binding waits for onViewCreated.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, when contentView_ is set, so the lookups find
        // the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // tv1 and tv2 are looked up again below to attach listeners; both lookups return the same
        // view.
        tv1 = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv1));
        tv2 = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv2));
        tv_title = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_title));
        view1 = hasViews.internalFindViewById(R.id.view1);
        view2 = hasViews.internalFindViewById(R.id.view2);
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // The null check skips a listener if the layout lacks img_back.
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionOrderFragment_.this.img_back();
                }
            });
        }
        View view_tv1 = hasViews.internalFindViewById(R.id.tv1);
        if (view_tv1 != null) {
            view_tv1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionOrderFragment_.this.tv1();
                }
            });
        }
        View view_tv2 = hasViews.internalFindViewById(R.id.tv2);
        if (view_tv2 != null) {
            view_tv2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionOrderFragment_.this.tv2();
                }
            });
        }
        // Called after the fields and listeners are set, so afterView can use them.
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AuctionOrderFragment_.FragmentBuilder_, AuctionOrderFragment>
    {

        /**
         * Returns the base type, but the instance is this subclass, so the view binding above
         * still happens.
         */
        @Override
        public AuctionOrderFragment build() {
            AuctionOrderFragment_ fragment_ = new AuctionOrderFragment_();
            // args holds whatever the builder collected; the fragment reads it back through
            // getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
