/*
 * Binds AuctionRechargeFragment to its layout: it inflates activity_rechargecase, looks up each
 * annotated view, attaches click listeners and injects the HTTP helper. In onCreate, init_
 * registers this fragment on its own notifier and fills gfreshHttpPostHelper. Once the view
 * exists, onViewCreated fires that notifier, which runs onViewChanged to bind the fields and then
 * call afterView. onDestroyView clears every view reference, so nothing holds the old layout.
 */
package com.synero.gfresh.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionRechargeFragment_ extends AuctionRechargeFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Private notifier used so that view-change callbacks for this fragment reach only this
     * fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so
        // registerOnViewChangedListener attaches to this fragment's notifier. The previous one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups at those times
        // leave fields null.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A view supplied by the base class is kept. Otherwise the layout is inflated unattached
        // so the fragment manager can add it to container.
        contentView_ =
                super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.activity_rechargecase, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Fields are nulled after the base teardown, which is why the parent's onDestroy checks
        // et_money for null.
        super.onDestroyView();
        contentView_ = null;
        layout_topbar = null;
        img_back = null;
        tv_title = null;
        et_money = null;
        layout_quickpay = null;
        layout_webpay = null;
        layout_alipay = null;
        layout_wechat = null;
        btn_next = null;
        img1 = null;
        img2 = null;
        img3 = null;
        img4 = null;
        loadingView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Uses getActivity(), which is available because onCreate runs after the fragment is
        // attached.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts onViewChanged on every view creation, so fields and listeners are bound again for
        // each new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup whose id is absent from the layout leaves that field null.
        layout_topbar = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_topbar);
        img_back = (ImageView) hasViews.internalFindViewById(R.id.img_back);
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        et_money = (EditText) hasViews.internalFindViewById(R.id.et_money);
        layout_quickpay = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_quickpay);
        layout_webpay = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_webpay);
        layout_alipay = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_alipay);
        layout_wechat = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_wechat);
        btn_next = (Button) hasViews.internalFindViewById(R.id.btn_next);
        img1 = (ImageView) hasViews.internalFindViewById(R.id.img1);
        img2 = (ImageView) hasViews.internalFindViewById(R.id.img2);
        img3 = (ImageView) hasViews.internalFindViewById(R.id.img3);
        img4 = (ImageView) hasViews.internalFindViewById(R.id.img4);
        loadingView = (LoadingView) hasViews.internalFindViewById(R.id.loadingView);
        // A listener is attached only when its view was found, and a missing view is skipped
        // without error.
        if (layout_webpay != null) {
            layout_webpay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.layout_webpay();
                }
            });
        }
        if (layout_quickpay != null) {
            layout_quickpay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.layout_quickpay();
                }
            });
        }
        if (layout_alipay != null) {
            layout_alipay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.layout_alipay();
                }
            });
        }
        if (layout_wechat != null) {
            layout_wechat.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.layout_wechat();
                }
            });
        }
        if (btn_next != null) {
            btn_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.btn_next();
                }
            });
        }
        if (img_back != null) {
            img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionRechargeFragment_.this.img_back();
                }
            });
        }
        // Runs after all fields and listeners are bound, so afterView can safely use et_money and
        // the other views.
        afterView();
    }

    /**
     * build returns this subclass, so the wiring above is in place. Arguments collected by
     * FragmentBuilder become the fragment's arguments.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AuctionRechargeFragment> {

        @Override
        public AuctionRechargeFragment build() {
            AuctionRechargeFragment_ fragment_ = new AuctionRechargeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
