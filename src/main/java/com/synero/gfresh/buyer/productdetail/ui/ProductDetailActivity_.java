/*
 * Binds ProductDetailActivity to layout_product_detail, starts it and forwards one activity result
 * to it. Before the parent onCreate, init_ registers this activity for view-change callbacks and
 * supplies productCountDownUtils, gfreshHttpPostHelper and a new RestBuyer_. After it,
 * setContentView fires onViewChanged, which assigns eighteen view fields, routes clicks on back,
 * index, mode, comment, total and question rows to same-named parent methods, then calls
 * afterView. onActivityResult passes results for request code 103 to the parent's onResult.
 * IntentBuilder_ builds the launching Intent from a Context or a support Fragment.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.activity.ProductMessageInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;
import com.growingio.android.sdk.collection.GrowingIO;
import com.hitomi.tilibrary.TransferImage;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateListActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.buyer.productdetail.response.DeliveryFeeRequest;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.views.FreezingTipView;
import com.synero.gfresh.buyer.productdetail.views.PackSpecView;
import com.synero.gfresh.buyer.productdetail.views.PortDateSelectView;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailBottomBar;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailChangeProNumber;
import com.synero.gfresh.buyer.productdetail.views.ProductDetailInfoView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpceInfoView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpecView;
import com.synero.gfresh.buyer.productdetail.views.StarBarView;
import com.synero.gfresh.deal.activity.DealActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductDetailActivity_
    extends ProductDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Current static notifier only during init_, so the listener registration there attaches to
     * this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves whatever notifier was current; it is restored right after super.onCreate so other
        // objects' registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must precede super.onCreate, so the three helpers and the listener registration are in
        // place before any parent code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after super.onCreate, so view fields are still null during the parent's onCreate;
        // the overridden setContentView turns this into the onViewChanged call.
        setContentView(R.layout.layout_product_detail);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Obtained through getInstance_ with this activity as Context.
        productCountDownUtils = ProductCountDownUtils_.getInstance_(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        // Unlike the two helpers above, a new RestBuyer_ is constructed for each activity
        // instance.
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The generic cast is unchecked and decided by the target type at the call site: a view of
        // another class throws ClassCastException on assignment, and an unknown id yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is installed; any later setContentView call rebinds every
        // field and listener and runs afterView again.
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

    /**
     * Builders target this subclass, whose onCreate does the binding; an Intent aimed at the
     * parent class would skip it.
     */
    public static ProductDetailActivity_.IntentBuilder_ intent(Context context) {
        return new ProductDetailActivity_.IntentBuilder_(context);
    }

    public static ProductDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProductDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No null checks on these assignments: an id missing from the layout leaves its field
        // null, whereas the listeners below are attached only if the view is found.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tv_commodityask = ((TextView) hasViews.internalFindViewById(R.id.tv_commodityask));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_mode = ((TextView) hasViews.internalFindViewById(R.id.tv_mode));
        tv_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_comment));
        tv_total = ((TextView) hasViews.internalFindViewById(R.id.tv_total));
        tv_index = ((TextView) hasViews.internalFindViewById(R.id.tv_index));
        view_rating = ((StarBarView) hasViews.internalFindViewById(R.id.view_rating));
        layout_portdate = ((PortDateSelectView) hasViews.internalFindViewById(R.id.layout_portdate));
        layout_freezingtip = ((FreezingTipView) hasViews.internalFindViewById(R.id.layout_freezingtip));
        layout_packspec = ((PackSpecView) hasViews.internalFindViewById(R.id.layout_packspec));
        layout_prospec = ((ProductSpecView) hasViews.internalFindViewById(R.id.layout_prospec));
        layout_productdetailinfo = ((ProductDetailInfoView) hasViews.internalFindViewById(R.id.layout_productdetailinfo));
        productDetailBottomBar = ((ProductDetailBottomBar) hasViews.internalFindViewById(R.id.productDetailBottomBar));
        productspecinfo = ((ProductSpceInfoView) hasViews.internalFindViewById(R.id.productspecinfo));
        // layout_total, layout_comment and layout_commodityask are kept as fields and also looked
        // up again below to receive click handlers; both lookups return the same view.
        layout_total = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_total));
        layout_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_comment));
        layout_commodityask = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_commodityask));
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.img_back();
                    }
                });
            }
        }
        {
            // layout_index has no field of its own; this lookup exists only to attach the index
            // click handler, while tv_index above is stored.
            View view = hasViews.internalFindViewById(R.id.layout_index);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.layout_index();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_mode);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.layout_mode();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_comment);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.layout_comment();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_total);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.layout_total();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.layout_commodityask);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailActivity_.this.layout_commodityask();
                    }
                });
            }
        }
        // Last, so afterView runs after all lookups and listener wiring.
        afterView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, so any handling in the parent class happens before the dispatch below.
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 is forwarded, and onResult gets it whatever the result code, so
        // onResult must check resultCode itself and allow a null data Intent, as a cancelled
        // activity returns; other codes stop at super.
        switch (requestCode) {
            case 103:
                onResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductDetailActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; null means the launch goes through the context.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProductDetailActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's host activity serves as the builder's context.
            super(fragment.getActivity(), ProductDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment takes the launch first, so the result is delivered to the fragment's
            // onActivityResult rather than to its host.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot get a result back, so requestCode and
                    // lastOptions are dropped here.
                    context.startActivity(intent);
                }
            }
            // Wraps the builder's context, whichever branch ran.
            return new PostActivityStarter(context);
        }

    }

}
