/*
 * Concrete subclass of AuctionRecordPersonFragment that provides the
 * fragment_auction_record_person layout, injects gfreshHttpPostHelper and binds layout_topbar,
 * lv_auction_record, loadingView, mLayoutEmpty and the btn_more click. onCreate registers the
 * instance on its own notifier and sets the helper before the superclass's onCreate. onViewCreated
 * fires the notifier, and onViewChanged binds the views and then calls afterView. It is the only
 * one of the three record screens that binds layout_topbar. builder().build() creates instances
 * with the builder's arguments.
 */
package com.synero.gfresh.auction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionRecordPersonFragment_ extends AuctionRecordPersonFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so a binding pass then would leave the
        // fields null.
        if (contentView_ == null) {
            return null;
        } else {
            return (T) contentView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence, and the layout is inflated only when none
        // is returned.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_auction_record_person, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field bound in onViewChanged, layout_topbar included, is cleared so the old
        // hierarchy can be collected; the next onViewCreated binds them again.
        contentView_ = null;
        layout_topbar = null;
        lv_auction_record = null;
        loadingView = null;
        mLayoutEmpty = null;
    }

    public static AuctionRecordPersonFragment_.FragmentBuilder_ builder() {
        return new AuctionRecordPersonFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made during init_ and super.onCreate go into this instance's notifier; the
        // earlier current notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so the superclass can use the helper from its own onCreate.
        gfreshHttpPostHelper = com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so the superclass's onViewCreated sees unbound fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_topbar = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.layout_topbar));
        lv_auction_record = ((com.handmark.pulltorefresh.library.EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_auction_record));
        loadingView = ((com.synero.gfresh.views.LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mLayoutEmpty = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.layout_empty));
        // The btn_more handler is optional, and a layout without that id still binds fully.
        View view_btn_more = hasViews.internalFindViewById(R.id.btn_more);
        if (view_btn_more != null) {
            view_btn_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRecordPersonFragment_.this.btn_more();
                }
            });
        }
        // Called after every lookup and listener, so afterView sees the full binding.
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AuctionRecordPersonFragment_.FragmentBuilder_, AuctionRecordPersonFragment>
    {

        @Override
        public AuctionRecordPersonFragment build() {
            AuctionRecordPersonFragment_ fragment_ = new AuctionRecordPersonFragment_();
            // The arguments are applied right after construction, before anyone can attach the
            // fragment.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
