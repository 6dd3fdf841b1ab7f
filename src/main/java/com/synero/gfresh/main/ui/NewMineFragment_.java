/*
 * Subclass of NewMineFragment that supplies its view and binds its fields. onCreate injects an
 * HTTP helper and a RestBuyer_ built from the host activity, and onCreateView uses the parent's
 * view or inflates new_fragment_mine. onViewCreated fires the notifier, whose onViewChanged binds
 * the three Mine views, wires imgSet to clickSetting and calls afterView. onDestroyView drops the
 * view and those fields.
 */
package com.synero.gfresh.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.views.MineAccountView;
import com.synero.gfresh.main.views.MineModulesView;
import com.synero.gfresh.main.views.MineOrderView;
import com.synero.gfresh.rest.RestBuyer_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewMineFragment_
    extends NewMineFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view lifecycle; null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // With no view, lookups return null, so a binding outside the view lifecycle leaves fields
        // null rather than throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent wins; the layout is inflated only as a fallback, with
        // attachToRoot false since the container receives it later.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.new_fragment_mine, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears the view and bound fields so a fragment that outlives its view, for example on
        // the back stack, holds no stale views; the next onViewCreated binds them again.
        super.onDestroyView();
        contentView_ = null;
        this.mMineAccountView = null;
        this.mMineOrderView = null;
        this.mMineModulesView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs inside onCreate, when the fragment is attached, so getActivity() has a host to
        // return.
        this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
        this.restBuyer = new RestBuyer_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until onCreateView has returned and contentView_ is set, since
        // internalFindViewById searches only that root.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mMineAccountView = ((MineAccountView) hasViews.internalFindViewById(R.id.mMineAccountView));
        this.mMineOrderView = ((MineOrderView) hasViews.internalFindViewById(R.id.mMineOrderView));
        this.mMineModulesView = ((MineModulesView) hasViews.internalFindViewById(R.id.mMineModulesView));
        View view_imgSet = hasViews.internalFindViewById(R.id.imgSet);
        if (view_imgSet!= null) {
            view_imgSet.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NewMineFragment_.this.clickSetting();
                }
            }
            );
        }
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, NewMineFragment>
    {

        @Override
        public NewMineFragment build() {
            // Creates this subclass so the binding above applies, and passes along any arguments
            // set on the builder.
            NewMineFragment_ fragment_ = new NewMineFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
