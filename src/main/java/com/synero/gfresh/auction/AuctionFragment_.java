/*
 * Extends AuctionFragment to fill its injected fields and dispatch some of its methods to the main
 * thread. During onCreate it installs its own notifier, so init_ registers this fragment as a view
 * listener and fetches three helper singletons before the parent's onCreate runs. onCreateView
 * keeps the root view. onViewCreated then fires the notifier, which calls onViewChanged to look up
 * each view field by id, attach the back and pay-record click handlers, and finally call
 * afterView. onDestroyView clears the root and every bound view. The three display overrides
 * re-run the parent's code on the main thread, and builder creates instances that carry arguments.
 */
package com.synero.gfresh.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionCountDownUtils_;
import com.synero.gfresh.auction.utils.AuctionFilterCenterUtils_;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionFragment_ extends AuctionFragment implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; listeners registered while it is the current static
     * notifier are told when this fragment's view is ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the fragment; null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current static one and returns the
        // previous one. init_ registers through the static registerOnViewChangedListener, so it
        // must run between the swap and the restore. The restore keeps later registrations
        // elsewhere from landing on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the helper fields are already set when the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through contentView_, so they return null before onCreateView or after
        // onDestroyView; the unchecked cast relies on the caller asking for the right view type.
        return (contentView_ == null) ? null : (T)contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent wins; otherwise fragment_auction is inflated with
        // attachToRoot false, because the fragment manager adds the returned view to the container
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_auction, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and every bound view so they can be collected while the fragment
        // instance lives on; onViewChanged binds them again after the next onCreateView.
        contentView_ = null;
        auction_coupon = null;
        auction_versionchange = null;
        layout_new_notification = null;
        layout_auction_sticky = null;
        layout_notification = null;
        layout_nofilterdata = null;
        layout_auction = null;
        tv_auction_title = null;
        tv_countdown = null;
        layout_auction_view = null;
        layout_un_auction_view = null;
        tv_record_count = null;
        filterview = null;
        layout_filterdetail = null;
        listview = null;
        layout_announcement = null;
        layout_filtertitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity is used here, so the fragment must already be attached when onCreate runs.
        auctionCountDownUtils = AuctionCountDownUtils_.getInstance_(getActivity());
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
        auctionFilterCenterUtils = AuctionFilterCenterUtils_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the listener registered in init_, which is this.onViewChanged, only after the
        // parent's onViewCreated; view fields and click handlers are set from this point on.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Use this instead of the constructor so arguments are attached to the instance.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null when the layout lacks the id, and the cast throws
        // ClassCastException if the id belongs to a view of another type.
        auction_coupon = (com.synero.gfresh.auction.view.AuctionCouponView) hasViews.internalFindViewById(R.id.auction_coupon);
        auction_versionchange = (com.synero.gfresh.auction.view.AuctionVersionChangeView) hasViews.internalFindViewById(R.id.auction_versionchange);
        layout_new_notification = (com.synero.gfresh.auction.view.AuctionNewNotificationView) hasViews.internalFindViewById(R.id.layout_new_notification);
        layout_auction_sticky = (com.synero.gfresh.auction.view.StickyAuctionLayout) hasViews.internalFindViewById(R.id.layout_auction_sticky);
        layout_notification = (com.synero.gfresh.auction.view.AuctionNotificationView) hasViews.internalFindViewById(R.id.layout_notification);
        layout_nofilterdata = (com.synero.gfresh.auction.view.AuctionNoFilterDataView) hasViews.internalFindViewById(R.id.layout_nofilterdata);
        layout_auction = (com.synero.gfresh.auction.view.AuctionLayout) hasViews.internalFindViewById(R.id.layout_auction);
        tv_auction_title = (TextView) hasViews.internalFindViewById(R.id.tv_auction_title);
        tv_countdown = (TextView) hasViews.internalFindViewById(R.id.tv_countdown);
        layout_auction_view = (LinearLayout) hasViews.internalFindViewById(R.id.layout_auction_view);
        layout_un_auction_view = (com.synero.gfresh.auction.view.AuctionNoDataView) hasViews.internalFindViewById(R.id.layout_un_auction_view);
        tv_record_count = (TextView) hasViews.internalFindViewById(R.id.tv_record_count);
        filterview = (com.synero.gfresh.auction.view.AuctionFilterView) hasViews.internalFindViewById(R.id.filterview);
        layout_filterdetail = (com.synero.gfresh.auction.view.FilterDetailView) hasViews.internalFindViewById(R.id.layout_filterdetail);
        listview = (ListView) hasViews.internalFindViewById(R.id.listview);
        layout_announcement = (com.synero.gfresh.auction.view.AuctionAnnouncementView) hasViews.internalFindViewById(R.id.layout_announcement);
        layout_filtertitle = (com.synero.gfresh.auction.view.AuctionFilterTitleView) hasViews.internalFindViewById(R.id.layout_filtertitle);
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            View view_layout_pay_record = hasViews.internalFindViewById(R.id.layout_pay_record);
            // Each handler is attached only if its view exists, so a missing id is skipped
            // silently rather than failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AuctionFragment_.this.img_back();
                    }

                });
            }
            if (view_layout_pay_record!= null) {
                view_layout_pay_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AuctionFragment_.this.layout_pay_record();
                    }

                });
            }
        }
        // Called last, so afterView can rely on every field and click handler bound above.
        afterView();
    }

    @Override
    void deleteDetalDetailResponse() {
        // Hands the parent's implementation to UiThreadExecutor with an empty id and zero delay,
        // so callers on background threads can reach views safely.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AuctionFragment_.super.deleteDetalDetailResponse();
            }
        }
        , 0);

    }

    @Override
    void showAuctionResponse(final AuctionHomeListResponse response) {
        // Same main-thread dispatch; the runnable captures the response reference and reads it
        // when it runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AuctionFragment_.super.showAuctionResponse(response);
            }
        }
        , 0);

    }

    @Override
    void showAuctionResponseByTimeSpan(final AuctionHomeListResponse response) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AuctionFragment_.super.showAuctionResponseByTimeSpan(response);
            }
        }
        , 0);

    }

    /**
     * Builder whose args bundle, inherited from FragmentBuilder, is passed to each fragment it
     * builds.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AuctionFragment>
    {


        @Override
        public AuctionFragment build() {
            AuctionFragment_ fragment_ = new AuctionFragment_();
            // Arguments are set before the fragment is returned and before it can be attached.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
