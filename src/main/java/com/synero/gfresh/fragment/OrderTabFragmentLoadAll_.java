/*
 * Extends OrderTabFragmentLoadAll with its view setup. onCreate registers the fragment on its own
 * notifier and creates the HTTP helper from the host Activity. onCreateView keeps the parent's
 * view or inflates fragment_order_list. onViewCreated then fires the notifier, and onViewChanged
 * binds the list, empty layout and loading view before calling afterView. onDestroyView clears
 * those references, and FragmentBuilder_ creates instances with their arguments attached.
 */
package com.synero.gfresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderTabFragmentLoadAll_ extends OrderTabFragmentLoadAll
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever there is no content view, which is before onCreateView and after
        // onDestroyView.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ =
                super.onCreateView(inflater, container, savedInstanceState);
        // When the parent returns null, the default layout is inflated with attachToRoot false, so
        // the fragment manager adds it to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_order_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is destroyed while the fragment instance may live on, so stale views are
        // dropped and a later onCreateView binds fresh ones.
        contentView_ = null;
        mListView = null;
        mLayoutEmpty = null;
        loadingView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is read during onCreate, when the fragment is already attached, so the
        // helper gets the host Activity as its Context.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = (EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.mListView);
        mLayoutEmpty = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty);
        loadingView = (LoadingView) hasViews.internalFindViewById(R.id.loadingView);
        afterView();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, OrderTabFragmentLoadAll> {

        @Override
        public OrderTabFragmentLoadAll build() {
            OrderTabFragmentLoadAll_ fragment_ = new OrderTabFragmentLoadAll_();
            // Arguments collected by the builder are attached before the fragment is returned,
            // which is before it can be added to a manager.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
