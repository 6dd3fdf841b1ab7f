/*
 * Subclass of CartFragment that adds view lookup, click wiring and thread switching around the
 * cart logic inherited from it. During onCreate it registers itself with its own notifier.
 * onCreateView keeps the root view, and onViewCreated then fires onViewChanged, which binds each
 * view field by id, attaches click handlers and finally calls afterView. The showUIThread methods
 * post the superclass method to the main thread. initDataForAnnotation, removeClientShoppingCart,
 * collect and changeClientShoppingCartCount instead run the superclass method on
 * BackgroundExecutor and forward any Throwable to the default uncaught exception handler.
 * onDestroyView drops every view reference, and builder() is the way to create instances.
 */
package com.synero.gfresh.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartRemoveResponse;
import com.synero.gfresh.response.ShoppingCartResponse;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CartFragment_ extends CartFragment implements HasViews, OnViewChangedListener {
    /**
     * Root view returned from onCreateView and searched by internalFindViewById; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Collects the listeners registered while onCreate runs and is notified once per
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current so that registerOnViewChangedListener in
        // init_ adds this fragment to it. The previous notifier is restored afterwards so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null when there is no content view, so a lookup made too early or too late gives
     * null instead of throwing.
     */
    public <T extends View> T internalFindViewById(int id) {
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to supply the view, and fragment_cart is inflated
        // only when it returns null. attachToRoot is false because the fragment manager adds the
        // view to the container itself.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.fragment_cart, container, false);
        }
        return this.contentView_;
    }

    public void onDestroyView() {
        // Clearing the view fields stops a fragment kept on the back stack from holding views that
        // are already destroyed. Code running after this point must null-check them.
        super.onDestroyView();
        this.contentView_ = null;
        this.tv_edit_cart = null;
        this.tv_total_price = null;
        this.tv_count = null;
        this.btn_check_all = null;
        this.btn_check_all_deit = null;
        this.mListView = null;
        this.btn_collect = null;
        this.btn_delete = null;
        this.layout_null = null;
        this.layout_edit_bar = null;
        this.layout_pay_bar = null;
        this.btn_pay = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notification comes after the superclass's onViewCreated, so the field binding in
        // onViewChanged always sees the finished view.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout's view with that id has that type; a different type throws
        // ClassCastException here.
        this.tv_edit_cart = (TextView) hasViews.internalFindViewById(R.id.tv_edit_cart);
        this.tv_total_price = (TextView) hasViews.internalFindViewById(R.id.tv_total_price);
        this.tv_count = (TextView) hasViews.internalFindViewById(R.id.tv_count);
        this.btn_check_all = (CheckBox) hasViews.internalFindViewById(R.id.btn_check_all);
        this.btn_check_all_deit = (CheckBox) hasViews.internalFindViewById(R.id.btn_check_all_deit);
        this.mListView = (ListView) hasViews.internalFindViewById(R.id.mListView);
        this.btn_collect = (Button) hasViews.internalFindViewById(R.id.btn_collect);
        this.btn_delete = (Button) hasViews.internalFindViewById(R.id.btn_delete);
        this.layout_null = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_null);
        this.layout_edit_bar = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_edit_bar);
        this.layout_pay_bar = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_pay_bar);
        this.btn_pay = (RelativeLayout) hasViews.internalFindViewById(R.id.btn_pay);
        // A listener is attached only when the layout contains the view, so a missing id silently
        // leaves that action unwired.
        if (this.btn_pay != null) {
            this.btn_pay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CartFragment_.this.goPay();
                }
            });
        }
        if (this.tv_edit_cart != null) {
            this.tv_edit_cart.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CartFragment_.this.editInCart();
                }
            });
        }
        if (this.btn_delete != null) {
            this.btn_delete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CartFragment_.this.deleteInCart();
                }
            });
        }
        if (this.btn_collect != null) {
            this.btn_collect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CartFragment_.this.add2Collect();
                }
            });
        }
        // afterView runs last, so it can rely on every field being bound and every click listener
        // being set.
        afterView();
    }

    void showUIThreadShoppingCartData(final ShoppingCartResponse response, final boolean isChange) {
        // A delay of 0 posts the call to the main thread as soon as possible, so the superclass
        // can update views even when the caller is a background task.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                CartFragment_.super.showUIThreadShoppingCartData(response, isChange);
            }
        }, 0);
    }

    void showUIThreadRemoveData(final ShoppingCartRemoveResponse response, final String priceQtyIDs) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                CartFragment_.super.showUIThreadRemoveData(response, priceQtyIDs);
            }
        }, 0);
    }

    void showUIThreadToProductStoreData(final ProductCollectResponse response) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                CartFragment_.super.showUIThreadToProductStoreData(response);
            }
        }, 0);
    }

    void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse response, final boolean isDelay) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                CartFragment_.super.showUIThreadChangeCartCountData(response, isDelay);
            }
        }, 0);
    }

    void initDataForAnnotation(final boolean showLoading) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    // The superclass method runs on a BackgroundExecutor worker, so it must not
                    // touch views directly and has to go through a showUIThread method instead.
                    CartFragment_.super.initDataForAnnotation(showLoading);
                } catch (Throwable e) {
                    // Any failure is passed to the process-wide handler rather than lost inside
                    // the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    void removeClientShoppingCart(final String cartID, final String priceQtyIDs) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    CartFragment_.super.removeClientShoppingCart(cartID, priceQtyIDs);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    void collect(final String ids, final String portId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    CartFragment_.super.collect(ids, portId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    void changeClientShoppingCartCount(final int count, final String id, final String clientOperation, final boolean isDelay) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    CartFragment_.super.changeClientShoppingCartCount(count, id, clientOperation, isDelay);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CartFragment> {
        public CartFragment build() {
            // The builder creates this subclass, not plain CartFragment, so the view binding above
            // applies, and it attaches the argument bundle collected by FragmentBuilder.
            CartFragment_ fragment = new CartFragment_();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
