/*
 * Runs every request method of GfreshHttpPostHelper on a background thread and moves response
 * checking onto the UI thread. Each overriding method captures its arguments in final locals,
 * queues a BackgroundExecutor task with zero delay and returns at once. The task calls the
 * superclass method of the same name, and anything that method throws goes to the thread's default
 * uncaught-exception handler. checkResponse is posted through UiThreadExecutor, so whatever the
 * superclass does there runs on the main thread. The Context and RestBuyer_ are set in init_, from
 * the constructor and again from rebind.
 */
package com.synero.gfresh.httppost.manager;

import android.content.Context;

import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

public final class GfreshHttpPostHelper_ extends GfreshHttpPostHelper {
    /**
     * Holds the Context given to getInstance_ or rebind. init_ copies it into the inherited
     * context field and builds RestBuyer_ from it, so after either call both are based on the same
     * Context.
     */
    private Context rootContext;

    /**
     * The constructor is private, so instances come only from getInstance_.
     */
    private GfreshHttpPostHelper_(Context context) {
        rootContext = context;
        init_();
    }

    /**
     * Builds a new helper on every call. Two pages that each call this get separate helpers with
     * separate RestBuyer_ objects.
     */
    public static GfreshHttpPostHelper_ getInstance_(Context context) {
        return new GfreshHttpPostHelper_(context);
    }

    private void init_() {
        context = rootContext;
        // A fresh RestBuyer_ is created on each init_, so rebind replaces the REST client together
        // with the Context.
        restBuyer = new RestBuyer_(rootContext);
    }

    /**
     * Points an existing helper at another Context. The context field and restBuyer are replaced
     * together, and tasks already queued keep the objects they were started with only if the
     * superclass read them earlier.
     */
    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

    @Override
    protected void checkResponse(final Response response, final OnPostResponseListener onPostResponseListener, final String methodName) {
        // Hands the superclass check to the main thread with zero delay, so it can touch views.
        // The worker task that called checkResponse does not wait for it to finish.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // The superclass version is named explicitly. A plain checkResponse call here
                // would re-enter this override and post again endlessly.
                GfreshHttpPostHelper_.super.checkResponse(response, onPostResponseListener, methodName);
            }
        }, 0L);
    }

    /**
     * This is the only request method without a listener parameter, so none is passed along. Any
     * handling of its outcome lives entirely in the superclass experByLogin.
     */
    @Override
    public void experByLogin() {
        // The task is created with a 0L delay, so it goes to the executor immediately instead of
        // being scheduled for later.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                // The try covers the whole superclass call, so a Throwable from any step inside it
                // is caught here instead of escaping into the executor.
                try {
                    GfreshHttpPostHelper_.super.experByLogin();
                } catch (Throwable e) {
                    // The Throwable is reported against the worker thread, and the default handler
                    // decides what follows. This code does not notify the listener.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * type is captured as a final local, so the worker uses the value passed at call time even if
     * the caller's variable changes afterwards.
     */
    @Override
    public void getHomeClass(final OnPostResponseListener listener, final String type) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getHomeClass(listener, type);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. The call returns before any request has run, so callers must wait for
     * the listener instead of reading results right after the call.
     */
    @Override
    public void getClientHomeInfo(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getClientHomeInfo(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. Two quick calls create two independent tasks, and nothing here merges
     * or drops duplicates.
     */
    @Override
    public void queryClientAddedInvoice(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientAddedInvoice(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * id passes through unchecked. A null or empty id reaches the superclass exactly as given, on
     * the worker thread.
     */
    @Override
    public void getClientInvoiceByID(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getClientInvoiceByID(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Has the same (listener, id) shape as getClientInvoiceByID, and the superclass target is the
     * only difference. Callers learn the new status only through the listener.
     */
    @Override
    public void updateAddedInvoiceStatus(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateAddedInvoiceStatus(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Lookup by a single id, run off the calling thread. The saving counterpart,
     * saveClientInvoiceReceiver, comes in a ten-argument and an eight-argument overload further
     * down.
     */
    @Override
    public void queryClientInvoiceReceiver(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientInvoiceReceiver(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Ten-argument overload. The nine strings after the listener are forwarded in declared order,
     * id first and address last, so two swapped arguments at a call site are not caught here.
     */
    @Override
    public void saveClientInvoiceReceiver(final OnPostResponseListener listener, final String id, final String country, final String area, final String city, final String town, final String contact, final String phone, final String zipCode, final String address) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientInvoiceReceiver(listener, id, country, area, city, town, contact, phone, zipCode, address);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Fourteen parameters are forwarded by position. The list matches saveClientInvoice's twelve
     * and adds invoiceZAddress and invoiceZName at the end.
     */
    @Override
    public void saveClientAddedInvoice(final OnPostResponseListener listener, final String type, final String comTitle, final String comTaxCode, final String comBank, final String comBankAccount, final String comAddress, final String comPhone, final String regAddress, final String regPhone, final String invoiceNature, final String remark, final String invoiceZAddress, final String invoiceZName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientAddedInvoice(listener, type, comTitle, comTaxCode, comBank, comBankAccount, comAddress, comPhone, regAddress, regPhone, invoiceNature, remark, invoiceZAddress, invoiceZName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Twelve-parameter overload of saveClientInvoice. A four-string overload appears further down,
     * and the argument count at the call site decides which superclass method runs.
     */
    @Override
    public void saveClientInvoice(final OnPostResponseListener listener, final String type, final String comTitle, final String comTaxCode, final String comBank, final String comBankAccount, final String comAddress, final String comPhone, final String regAddress, final String regPhone, final String invoiceNature, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientInvoice(listener, type, comTitle, comTaxCode, comBank, comBankAccount, comAddress, comPhone, regAddress, regPhone, invoiceNature, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The delete has not run when this returns, so a list should be refreshed from the listener
     * callback rather than straight after the call.
     */
    @Override
    public void deleteClientAddedInvoice(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteClientAddedInvoice(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Both ids are required, and they are handed to the superclass in the order id, then pid.
     */
    @Override
    public void deleteClientInvoiceReceiver(final OnPostResponseListener listener, final String id, final String pid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteClientInvoiceReceiver(listener, id, pid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Takes a single id. It is a separate method from the two-id setDefClientInvoiceReceiver
     * below, and each forwards to its own superclass method.
     */
    @Override
    public void setDefClientInvoiceReceiver2(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.setDefClientInvoiceReceiver2(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two-id form. Like every method here it returns void immediately, so success is known only
     * when the listener hears back.
     */
    @Override
    public void setDefClientInvoiceReceiver(final OnPostResponseListener listener, final String id, final String pid) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.setDefClientInvoiceReceiver(listener, id, pid);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only overload. The (listener, s1) overload near the end of the class forwards to a
     * different superclass method.
     */
    @Override
    public void queryClientShoppingCartList(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientShoppingCartList(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * page is a String here, unlike the int page of queryProductOrderList. Status, dates and
     * keyword are forwarded without any formatting or trimming.
     */
    @Override
    public void queryOrderList(final OnPostResponseListener listener, final String orderStatus, final String startDate, final String endDate, final String keyword, final String page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryOrderList(listener, orderStatus, startDate, endDate, keyword, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Keyed by orderCode alone. The code is captured as given, so callers must pass the exact code
     * to be queried.
     */
    @Override
    public void queryOrderFromList(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryOrderFromList(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request. Each call builds a new anonymous Task that keeps the listener
     * referenced until the task finishes.
     */
    @Override
    public void queryOrderTracingList(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryOrderTracingList(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request. If the superclass throws, the Throwable goes to the default handler
     * and the listener is not told by this code.
     */
    @Override
    public void queryForBillingList(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryForBillingList(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Runs apart from the caller's lifecycle. The queued task keeps running even if the calling
     * page finishes first.
     */
    @Override
    public void queryInvoicedList(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryInvoicedList(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only removal. Repeated taps each queue their own removal task, because no
     * in-flight check exists at this level.
     */
    @Override
    public void removeOrder(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.removeOrder(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * DealActivity calls this with its currentPage. The int is captured by value, so when
     * DealActivity later steps currentPage up or down, the page of a request already queued stays
     * the same.
     */
    @Override
    public void queryProductOrderList(final OnPostResponseListener listener, final String productId, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryProductOrderList(listener, productId, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request, dispatched to the background executor. The listener is the only
     * channel through which results return.
     */
    @Override
    public void queryMesPushInfo(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryMesPushInfo(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request, dispatched like queryMesPushInfo. The caller's thread is never
     * blocked by the network work.
     */
    @Override
    public void queryMessageMain(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryMessageMain(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Paged by int. Calling with 2 and then with 3 queues two tasks, and nothing here orders their
     * replies.
     */
    @Override
    public void gotoMyStore(final OnPostResponseListener listener, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.gotoMyStore(listener, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Paged by int, like gotoMyStore. Callers that step a page counter keep their own copy of it,
     * as DealActivity does with currentPage.
     */
    @Override
    public void queryLogisticList(final OnPostResponseListener listener, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryLogisticList(listener, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Paged by int. The page value is captured at call time and forwarded unchanged to the
     * superclass on the worker thread.
     */
    @Override
    public void queryBalanceMessageList(final OnPostResponseListener listener, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryBalanceMessageList(listener, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The four strings are forwarded in the order productId, areaId, cityId, regionId. No
     * defaulting of missing location parts happens here.
     */
    @Override
    public void queryProductDetails(final OnPostResponseListener listener, final String productId, final String areaId, final String cityId, final String regionId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryProductDetails(listener, productId, areaId, cityId, regionId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * areaId comes before productId here, the reverse of the order in queryProductDetails, so call
     * sites must watch the argument order.
     */
    @Override
    public void getProProvinceInfo(final OnPostResponseListener listener, final String areaId, final String productId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProProvinceInfo(listener, areaId, productId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. It returns before anything is counted, so any badge or total has to
     * be updated from the listener.
     */
    @Override
    public void queryNumShopCart(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryNumShopCart(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * number is an int that reaches the superclass unvalidated, so zero or negative counts are not
     * filtered at this level.
     */
    @Override
    public void saveClientShoppingCart(final OnPostResponseListener listener, final String productId, final String productSkuId, final int number, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientShoppingCart(listener, productId, productSkuId, number, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The boolean isStore is captured with the other arguments, so toggling the caller's flag
     * after the call does not change this request.
     */
    @Override
    public void toProductStore(final OnPostResponseListener listener, final String productId, final boolean isStore, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.toProductStore(listener, productId, isStore, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Paged by int, with the same dispatch as gotoMyStore and queryLogisticList.
     */
    @Override
    public void gotoMyBuyHistory(final OnPostResponseListener listener, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.gotoMyBuyHistory(listener, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single-id removal. The task runs off the calling thread, and the listener is the signal that
     * it has finished.
     */
    @Override
    public void deleteMyBuyHistory(final OnPostResponseListener listener, final String historyId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteMyBuyHistory(listener, historyId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * page and pageSize are Strings here. isLoadMore is only forwarded, so any
     * append-versus-replace decision it drives happens in the superclass.
     */
    @Override
    public void getProductByAreaOrCategory(final OnPostResponseListener listener, final String areaId, final String categoryId, final String sort, final String page, final String pageSize, final boolean isLoadMore) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProductByAreaOrCategory(listener, areaId, categoryId, sort, page, pageSize, isLoadMore);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The name is forwarded unchanged. No empty or length check is made before the request is
     * queued.
     */
    @Override
    public void checkName(final OnPostResponseListener listener, final String name) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.checkName(listener, name);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * phone and type are forwarded in that order. Each call queues another task, so repeated
     * requests are not limited here.
     */
    @Override
    public void getVerifyCode(final OnPostResponseListener listener, final String phone, final String type) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getVerifyCode(listener, phone, type);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The four strings go through in the order clientId, password, phone, code, with no validation
     * in this class.
     */
    @Override
    public void clientRegist(final OnPostResponseListener listener, final String clientId, final String password, final String phone, final String code) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.clientRegist(listener, clientId, password, phone, code);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single-phone request, run on the worker. The listener receives the outcome once the
     * superclass finishes.
     */
    @Override
    public void checkPhone(final OnPostResponseListener listener, final String phone) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.checkPhone(listener, phone);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same single-phone shape as checkPhone but with its own superclass target. The value is
     * captured at call time.
     */
    @Override
    public void changePhone(final OnPostResponseListener listener, final String phone) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changePhone(listener, phone);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * phone comes before code. Both are forwarded untouched, and the check runs only after this
     * method has returned.
     */
    @Override
    public void vaildCodeIsTrue(final OnPostResponseListener listener, final String phone, final String code) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.vaildCodeIsTrue(listener, phone, code);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. The call returns before the request has run, so anything that must
     * follow it belongs in the listener.
     */
    @Override
    public void logout(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.logout(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * clientId and password are captured as final locals and forwarded in that order on the worker
     * thread.
     */
    @Override
    public void login(final OnPostResponseListener listener, final String clientId, final String password) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.login(listener, clientId, password);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * score is a String, not a number, so any conversion is left to the caller or the superclass.
     */
    @Override
    public void saveComment(final OnPostResponseListener listener, final String orderCode, final String productId, final String remark, final String score) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveComment(listener, orderCode, productId, remark, score);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * page is a String, and isRefresh is only forwarded. This class does not decide between
     * replacing and appending comments.
     */
    @Override
    public void queryProductCommentList(final OnPostResponseListener listener, final String id, final String page, final boolean isRefresh) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryProductCommentList(listener, id, page, isRefresh);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * phone comes before password. No confirmation or strength check happens in this class.
     */
    @Override
    public void changePasswordByPhone(final OnPostResponseListener listener, final String phone, final String password) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changePasswordByPhone(listener, phone, password);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The six strings are forwarded in the order name, phone, districtId, districtName, areaId,
     * areaName. changeClientReceiveAddress takes the same six after an address id.
     */
    @Override
    public void saveClientReceiveAddress(final OnPostResponseListener listener, final String name, final String phone, final String districtId, final String districtName, final String areaId, final String areaName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientReceiveAddress(listener, name, phone, districtId, districtName, areaId, areaName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Eight-argument overload of saveClientInvoiceReceiver. It takes the same address fields as
     * saveClientReceiveAddress plus taxCode, and the ten-argument overload earlier is a separate
     * superclass method.
     */
    @Override
    public void saveClientInvoiceReceiver(final OnPostResponseListener listener, final String name, final String phone, final String districtId, final String districtName, final String areaId, final String areaName, final String taxCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientInvoiceReceiver(listener, name, phone, districtId, districtName, areaId, areaName, taxCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Takes the eight-argument save fields with a leading id. The name starts with a capital C and
     * is matched exactly when overriding.
     */
    @Override
    public void ChangeClientInvoiceReceiver(final OnPostResponseListener listener, final String id, final String name, final String phone, final String districtId, final String districtName, final String areaId, final String areaName, final String taxCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.ChangeClientInvoiceReceiver(listener, id, name, phone, districtId, districtName, areaId, areaName, taxCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * addressid comes first and is followed by the same six fields that saveClientReceiveAddress
     * takes, in the same order.
     */
    @Override
    public void changeClientReceiveAddress(final OnPostResponseListener listener, final String addressid, final String name, final String phone, final String districtId, final String districtName, final String areaId, final String areaName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changeClientReceiveAddress(listener, addressid, name, phone, districtId, districtName, areaId, areaName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. Results reach the caller only through the listener, on whichever
     * thread the superclass reports them.
     */
    @Override
    public void getAllProvinceInfo(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getAllProvinceInfo(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. Like the others it queues its work and returns at once.
     */
    @Override
    public void queryClientReceiveAddress(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientReceiveAddress(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single addressId. Setting a default and reading the list are separate requests, so callers
     * re-query from the listener.
     */
    @Override
    public void setDefClientReceiveAddress(final OnPostResponseListener listener, final String addressId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.setDefClientReceiveAddress(listener, addressId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single addressId removal, queued with zero delay. Every call produces a new task.
     */
    @Override
    public void removeClientReceiveAddress(final OnPostResponseListener listener, final String addressId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.removeClientReceiveAddress(listener, addressId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * intagte is an int here, and the company fields after it are Strings forwarded in declared
     * order.
     */
    @Override
    public void saveCompanyOrPersonClientInvoice(final OnPostResponseListener listener, final int intagte, final String comTitle, final String comTaxCode, final String comBank, final String comBankAccount, final String comAddress, final String comPhone, final String invoiceNature) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveCompanyOrPersonClientInvoice(listener, intagte, comTitle, comTaxCode, comBank, comBankAccount, comAddress, comPhone, invoiceNature);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * intagte is a String here, unlike the int in saveCompanyOrPersonClientInvoice, so callers
     * convert the value differently for the two methods.
     */
    @Override
    public void changeClientInvoice(final OnPostResponseListener listener, final String invoiceId, final String intagte, final String comTitle, final String comTaxCode, final String comBank, final String comBankAccount, final String comAddress) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changeClientInvoice(listener, invoiceId, intagte, comTitle, comTaxCode, comBank, comBankAccount, comAddress);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. Exceptions go to the default handler instead of the listener.
     */
    @Override
    public void queryClientInvoice(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientInvoice(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request, separate from queryClientInvoice. Each forwards to its own superclass
     * method.
     */
    @Override
    public void queryClientInvoiceTitle(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientInvoiceTitle(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request, dispatched like the other invoice queries.
     */
    @Override
    public void getClientInvoiceAddress(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getClientInvoiceAddress(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The parameter is named addressId but is used here for the invoice default. It is forwarded
     * as given.
     */
    @Override
    public void setDefClientInvoice(final OnPostResponseListener listener, final String addressId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.setDefClientInvoice(listener, addressId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single addressId removal for invoices, queued like removeClientReceiveAddress.
     */
    @Override
    public void removeClientInvoice(final OnPostResponseListener listener, final String addressId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.removeClientInvoice(listener, addressId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The five strings go in the order clientId, password, confPassword, mobileCode, phone.
     * password and confPassword are not compared in this class.
     */
    @Override
    public void updateTradingPassword(final OnPostResponseListener listener, final String clientId, final String password, final String confPassword, final String mobileCode, final String phone) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateTradingPassword(listener, clientId, password, confPassword, mobileCode, phone);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * clientId comes before password. Unlike changePasswordByPhone, this form is keyed by client
     * id.
     */
    @Override
    public void changePasswordByID(final OnPostResponseListener listener, final String clientId, final String password) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changePasswordByID(listener, clientId, password);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. The caller gets control back immediately, and account data arrives
     * later through the listener.
     */
    @Override
    public void findClientAccount(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.findClientAccount(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request, run off the calling thread.
     */
    @Override
    public void gotoOrderPayPage(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.gotoOrderPayPage(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request, with the same dispatch as gotoOrderPayPage but its own superclass
     * target.
     */
    @Override
    public void getPayInfoByOrderCode(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPayInfoByOrderCode(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * payId is an int while couponId is a String. The order is orderCode, payId, couponId,
     * password, clientId.
     */
    @Override
    public void confirmPSForPayingOrder(final OnPostResponseListener listener, final String orderCode, final int payId, final String couponId, final String password, final String clientId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.confirmPSForPayingOrder(listener, orderCode, payId, couponId, password, clientId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request. The detail arrives through the listener after the task completes.
     */
    @Override
    public void queryOrderDetailInfo(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryOrderDetailInfo(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The parameter is spelled clientID and is forwarded unchanged.
     */
    @Override
    public void gotoCartPurchasePage(final OnPostResponseListener listener, final String clientID) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.gotoCartPurchasePage(listener, clientID);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The boolean isChina comes first after the listener, followed by provinceId, productId and
     * num, all Strings.
     */
    @Override
    public void getDeliveryMoney(final OnPostResponseListener listener, final boolean isChina, final String provinceId, final String productId, final String num) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getDeliveryMoney(listener, isChina, provinceId, productId, num);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Eight strings are forwarded by position. The same list is used by submitOrderByJson.
     */
    @Override
    public void submitOrder(final OnPostResponseListener listener, final String deliverId, final String invoiceId, final String couponId, final String remark, final String terrace, final String deliverFee, final String good, final String goodWeight) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.submitOrder(listener, deliverId, invoiceId, couponId, remark, terrace, deliverFee, good, goodWeight);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Has exactly the same parameter list as submitOrder, so the method name alone picks which
     * superclass request runs.
     */
    @Override
    public void submitOrderByJson(final OnPostResponseListener listener, final String deliverId, final String invoiceId, final String couponId, final String remark, final String terrace, final String deliverFee, final String good, final String goodWeight) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.submitOrderByJson(listener, deliverId, invoiceId, couponId, remark, terrace, deliverFee, good, goodWeight);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * productId comes before skuId, and both are captured at call time.
     */
    @Override
    public void gotoPurchasePage(final OnPostResponseListener listener, final String productId, final String skuId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.gotoPurchasePage(listener, productId, skuId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * birthday is a String, and no date parsing or formatting happens here.
     */
    @Override
    public void updateCustomerBaseInfo(final OnPostResponseListener listener, final String name, final String sex, final String birthday) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateCustomerBaseInfo(listener, name, sex, birthday);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request for the data that updateCustomerBaseInfo changes. The two run
     * independently, so a read queued right after an update is not guaranteed to see it.
     */
    @Override
    public void customerBaseInfo(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.customerBaseInfo(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Takes only the listener and no id argument, and forwards to the superclass on the worker
     * thread.
     */
    @Override
    public void queryNumByClientID(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryNumByClientID(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * money and payPassword are Strings forwarded unchanged after id. Amounts are not checked
     * here.
     */
    @Override
    public void saveClientWithdrawDetail(final OnPostResponseListener listener, final String id, final String money, final String payPassword) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientWithdrawDetail(listener, id, money, payPassword);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. It is a different request from getBank, which BindCardActivity uses.
     */
    @Override
    public void getBankList(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getBankList(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The three ids go in the order bankId, districtId, areaId, and are captured when the call is
     * made.
     */
    @Override
    public void getBankBranchList(final OnPostResponseListener listener, final String bankId, final String districtId, final String areaId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getBankBranchList(listener, bankId, districtId, areaId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Four-string overload of saveClientInvoice (kind, type, title, desc). Its argument count
     * separates it from the twelve-parameter form.
     */
    @Override
    public void saveClientInvoice(final OnPostResponseListener listener, final String kind, final String type, final String title, final String desc) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveClientInvoice(listener, kind, type, title, desc);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single parentId is forwarded as given, and no root-level default is filled in here.
     */
    @Override
    public void productCategoryList(final OnPostResponseListener listener, final String parentId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.productCategoryList(listener, parentId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * ptl comes before kind, and both are forwarded unchanged.
     */
    @Override
    public void getRanking(final OnPostResponseListener listener, final String ptl, final String kind) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getRanking(listener, ptl, kind);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. The lowercase "product" in the name must be kept when overriding.
     */
    @Override
    public void getproductSortData(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getproductSortData(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The six strings go in the order name, want, amount, user, mobile, remark. amount is not
     * parsed here.
     */
    @Override
    public void savePurchaseIntention(final OnPostResponseListener listener, final String name, final String want, final String amount, final String user, final String mobile, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.savePurchaseIntention(listener, name, want, amount, user, mobile, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request, queued with zero delay like the other order lookups.
     */
    @Override
    public void getLogisticsInfo(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getLogisticsInfo(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request that returns immediately.
     */
    @Override
    public void auctionList(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.auctionList(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * auctionId is a long here, whereas submitBid takes auctionId as a String. port comes first.
     */
    @Override
    public void getAuctionData(final OnPostResponseListener listener, final String port, final long auctionId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getAuctionData(listener, port, auctionId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * clientId comes before bidId. The removal runs on the worker, and only the listener reports
     * its result.
     */
    @Override
    public void removeBid(final OnPostResponseListener listener, final String clientId, final String bidId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.removeBid(listener, clientId, bidId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The four strings go in the order orderCode, address, remark, invoiceId.
     */
    @Override
    public void updateOrderInfo(final OnPostResponseListener listener, final String orderCode, final String address, final String remark, final String invoiceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderInfo(listener, orderCode, address, remark, invoiceId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same parameter list as updateOrderInfo, so callers choose the superclass request by name
     * alone.
     */
    @Override
    public void updateOrderInfoIn(final OnPostResponseListener listener, final String orderCode, final String address, final String remark, final String invoiceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderInfoIn(listener, orderCode, address, remark, invoiceId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * price is an int while auctionId is a String. The order is auctionId, payPassword, phone,
     * price.
     */
    @Override
    public void submitBid(final OnPostResponseListener listener, final String auctionId, final String payPassword, final String phone, final int price) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.submitBid(listener, auctionId, payPassword, phone, price);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * page and pageSize are both Strings here, unlike the int pages elsewhere in this class.
     */
    @Override
    public void getMyAuctionList(final OnPostResponseListener listener, final String page, final String pageSize) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getMyAuctionList(listener, page, pageSize);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getMyPayList(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getMyPayList(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The six strings go in the order bankId, bankName, sheName, bankNo, bossName, phone, with no
     * reordering.
     */
    @Override
    public void saveBankRelate(final OnPostResponseListener listener, final String bankId, final String bankName, final String sheName, final String bankNo, final String bossName, final String phone) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveBankRelate(listener, bankId, bankName, sheName, bankNo, bossName, phone);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * BindCardActivity calls this once in onCreate and matches the reply by the method name
     * "getBank".
     */
    @Override
    public void getBank(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getBank(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * id comes before payMoney, and both are forwarded as Strings.
     */
    @Override
    public void payMoneyPhoneByAutoCard(final OnPostResponseListener listener, final String id, final String payMoney) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.payMoneyPhoneByAutoCard(listener, id, payMoney);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The five strings go in the order clientId, skuId, remark, deliverId, invoiceId.
     */
    @Override
    public void getPayInfoByPurchase(final OnPostResponseListener listener, final String clientId, final String skuId, final String remark, final String deliverId, final String invoiceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPayInfoByPurchase(listener, clientId, skuId, remark, deliverId, invoiceId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * fee is a String. The order is orderCode, bossId, bossName, fee.
     */
    @Override
    public void updateOrderMode(final OnPostResponseListener listener, final String orderCode, final String bossId, final String bossName, final String fee) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderMode(listener, orderCode, bossId, bossName, fee);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * deliverId comes before invoiceId. It is the cart-based counterpart of getPayInfoByPurchase.
     */
    @Override
    public void getPayInfoByCart(final OnPostResponseListener listener, final String deliverId, final String invoiceId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPayInfoByCart(listener, deliverId, invoiceId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request, suited to repeated polling because each call is a new independent
     * task.
     */
    @Override
    public void queryMessageCount(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryMessageCount(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * amount is a String forwarded unchanged and is not checked here.
     */
    @Override
    public void addMoneyByAliPay(final OnPostResponseListener listener, final String amount) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addMoneyByAliPay(listener, amount);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode comes before orderType, and both are captured as given.
     */
    @Override
    public void payOrderByAliPay(final OnPostResponseListener listener, final String orderCode, final String orderType) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.payOrderByAliPay(listener, orderCode, orderType);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * payId is a String here, unlike the int payId of confirmPSForPayingOrder.
     */
    @Override
    public void queryPayStatus(final OnPostResponseListener listener, final String orderCode, final String payId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryPayStatus(listener, orderCode, payId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void queryClientCardRelate(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientCardRelate(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single prepareNo is forwarded unchanged.
     */
    @Override
    public void addMoneyByAutoCard(final OnPostResponseListener listener, final String prepareNo) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addMoneyByAutoCard(listener, prepareNo);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * BindCardActivity calls this from submit and finishes itself when a successful reply named
     * "addClientBankCard" arrives.
     */
    @Override
    public void addClientBankCard(final OnPostResponseListener listener, final String bankNo, final String bankName, final String accountName) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addClientBankCard(listener, bankNo, bankName, accountName);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single-id removal of a card. The task reference keeps the listener alive until it finishes.
     */
    @Override
    public void deleteClientBankCard(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteClientBankCard(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single id. Marking a default does not refresh any list by itself, so callers re-query from
     * the listener.
     */
    @Override
    public void setDefClientBankCard(final OnPostResponseListener listener, final String id) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.setDefClientBankCard(listener, id);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request for the client's cards.
     */
    @Override
    public void queryClientBankCard(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientBankCard(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Single prepareNo, with the same shape as addMoneyByAutoCard but its own superclass target.
     */
    @Override
    public void addMoneyByWePay(final OnPostResponseListener listener, final String prepareNo) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addMoneyByWePay(listener, prepareNo);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * zero is an ordinary String parameter that follows orderCode and is forwarded as given.
     */
    @Override
    public void payOrderByWePay(final OnPostResponseListener listener, final String orderCode, final String zero) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.payOrderByWePay(listener, orderCode, zero);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Six s-numbered strings are forwarded strictly by position.
     */
    @Override
    public void getDeliveryCityAndFee(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getDeliveryCityAndFee(listener, s1, s2, s3, s4, s5, s6);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string argument after the listener, forwarded unchanged.
     */
    @Override
    public void getHomePage(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getHomePage(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Five strings forwarded by position. getProductListByArea has the same shape.
     */
    @Override
    public void getHomeProduct(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getHomeProduct(listener, s1, s2, s3, s4, s5);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same five-string shape as getHomeProduct, so only the name picks the superclass request.
     */
    @Override
    public void getProductListByArea(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProductListByArea(listener, s1, s2, s3, s4, s5);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The int number comes before productSkuId here, the reverse of saveClientShoppingCart, where
     * the SKU precedes the count.
     */
    @Override
    public void changeClientShoppingCartCount(final OnPostResponseListener listener, final int number, final String productSkuId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.changeClientShoppingCartCount(listener, number, productSkuId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The boolean is_new sits between s3 and s4, so the argument positions must match exactly.
     */
    @Override
    public void getProductDetail(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final boolean is_new, final String s4) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProductDetail(listener, s1, s2, s3, is_new, s4);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request. It returns at once, so the cart shown on screen stays as it is until
     * the listener reacts.
     */
    @Override
    public void deleteShoppingCart(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteShoppingCart(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The boolean is_new is last here, unlike in getProductDetail, where it sits before s4.
     */
    @Override
    public void addNoticeArrival(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final boolean is_new) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addNoticeArrival(listener, s1, s2, s3, s4, is_new);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getNoticeArrival(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getNoticeArrival(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void deleteNoticeArrival(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteNoticeArrival(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * s2 is an int between two Strings, and the mixed types are kept as declared.
     */
    @Override
    public void sumShoppingCart(final OnPostResponseListener listener, final String s1, final int s2, final String s3) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.sumShoppingCart(listener, s1, s2, s3);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded unchanged.
     */
    @Override
    public void getRepareContract(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getRepareContract(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Six strings are forwarded by position.
     */
    @Override
    public void getContractProduct(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getContractProduct(listener, s1, s2, s3, s4, s5, s6);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void checkContractTimeQty(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.checkContractTimeQty(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The plural-named parameters hold single String values, so several SKUs or quantities must
     * already be encoded into one string by the caller.
     */
    @Override
    public void getPayInfoByBatchPurchase(final OnPostResponseListener listener, final String productSkuIds, final String productQuantitys, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPayInfoByBatchPurchase(listener, productSkuIds, productQuantitys, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Eight plural-named Strings are forwarded by position, so each must already carry every value
     * it stands for.
     */
    @Override
    public void createClientOrder(final OnPostResponseListener listener, final String clientAddressIds, final String clientInvoiceIds, final String clientCouponIds, final String invoiceTitilPeosn, final String logisticsSchemeIds, final String freightCostAmounts, final String productSkuIds, final String shoppingCartIds) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.createClientOrder(listener, clientAddressIds, clientInvoiceIds, clientCouponIds, invoiceTitilPeosn, logisticsSchemeIds, freightCostAmounts, productSkuIds, shoppingCartIds);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Three strings are forwarded in order.
     */
    @Override
    public void getLogisticCodeTrace(final OnPostResponseListener listener, final String s1, final String s2, final String s3) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getLogisticCodeTrace(listener, s1, s2, s3);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A string followed by an int page, with the page captured by value at call time.
     */
    @Override
    public void getOrderList(final OnPostResponseListener listener, final String s1, final int page) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getOrderList(listener, s1, page);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void getOrderDetail(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getOrderDetail(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void countOpen(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.countOpen(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Three strings are forwarded in order.
     */
    @Override
    public void getPrepareOrderInfo(final OnPostResponseListener listener, final String s1, final String s2, final String s3) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPrepareOrderInfo(listener, s1, s2, s3);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void getHasOrderInfo(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getHasOrderInfo(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode comes before addressId, and the change runs off the calling thread.
     */
    @Override
    public void updateOrderAddress(final OnPostResponseListener listener, final String orderCode, final String addressId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderAddress(listener, orderCode, addressId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode comes before modelId.
     */
    @Override
    public void updateOrderModel(final OnPostResponseListener listener, final String orderCode, final String modelId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderModel(listener, orderCode, modelId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The order is orderCode, invoiceId, invoiceReceiverId.
     */
    @Override
    public void updateOrderInvoice(final OnPostResponseListener listener, final String orderCode, final String invoiceId, final String invoiceReceiverId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderInvoice(listener, orderCode, invoiceId, invoiceReceiverId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Four strings are forwarded by position.
     */
    @Override
    public void getClientCoupons(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getClientCoupons(listener, s1, s2, s3, s4);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same six-string shape as getDeliveryCityAndFee, each forwarding to its own superclass
     * method.
     */
    @Override
    public void getModelCityAndFee(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getModelCityAndFee(listener, s1, s2, s3, s4, s5, s6);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getCashierDeskInfo(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getCashierDeskInfo(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getBindCards(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getBindCards(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Five strings are forwarded by position, and binding runs only after this method returns.
     */
    @Override
    public void bindCard(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.bindCard(listener, s1, s2, s3, s4, s5);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Six strings are forwarded by position. payment below has the same shape.
     */
    @Override
    public void paymentCashier(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.paymentCashier(listener, s1, s2, s3, s4, s5, s6);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same six-string list as paymentCashier, so callers pick the request by name alone.
     */
    @Override
    public void payment(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.payment(listener, s1, s2, s3, s4, s5, s6);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Seven strings, the longest s-numbered list in this class, all forwarded by position.
     */
    @Override
    public void payOrderByClientMoney(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.payOrderByClientMoney(listener, s1, s2, s3, s4, s5, s6, s7);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void unBindCard(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.unBindCard(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getLuckdraw(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getLuckdraw(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request. Cancellation takes effect only once the queued task has run.
     */
    @Override
    public void cancelOrder(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.cancelOrder(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * orderCode-only request, separate from cancelOrder.
     */
    @Override
    public void hideOrder(final OnPostResponseListener listener, final String orderCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.hideOrder(listener, orderCode);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * lastOrderCode comes before s2, and both are captured as given.
     */
    @Override
    public void getPreparePayOrder(final OnPostResponseListener listener, final String lastOrderCode, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPreparePayOrder(listener, lastOrderCode, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded, and a new task is queued for every call with no debouncing.
     */
    @Override
    public void getHomeSearch(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getHomeSearch(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void addProductFAQ(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.addProductFAQ(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same two-string shape as addProductFAQ.
     */
    @Override
    public void getProductFAQ(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProductFAQ(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void getAccountPayOrder(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getAccountPayOrder(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getDomesticHome(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getDomesticHome(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void getDomesticHomeProduct(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getDomesticHomeProduct(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void getShopHome(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getShopHome(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void getProductListByShop(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getProductListByShop(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The four strings go in the order orderCode, orderParams, productParams, remark, and the two
     * params strings are passed through without parsing.
     */
    @Override
    public void updateOrderAdjust(final OnPostResponseListener listener, final String orderCode, final String orderParams, final String productParams, final String remark) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.updateOrderAdjust(listener, orderCode, orderParams, productParams, remark);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Listener-only request.
     */
    @Override
    public void getShoppingCartGroups(final OnPostResponseListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getShoppingCartGroups(listener);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * num is a String here, whereas changeClientShoppingCartCount takes an int number.
     */
    @Override
    public void modifyShoppingCart(final OnPostResponseListener listener, final String groupId, final String productId, final String num) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.modifyShoppingCart(listener, groupId, productId, num);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single groupId is forwarded.
     */
    @Override
    public void removeClientShoppingCart(final OnPostResponseListener listener, final String groupId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.removeClientShoppingCart(listener, groupId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Second overload of queryClientShoppingCartList. The listener-only version appears earlier,
     * and the argument count decides which one runs.
     */
    @Override
    public void queryClientShoppingCartList(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.queryClientShoppingCartList(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void getPreparePayBookOrder(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getPreparePayBookOrder(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void cancelBookOrder(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.cancelBookOrder(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded, separate from cancelBookOrder.
     */
    @Override
    public void deleteBookOrder(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.deleteBookOrder(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Four strings are forwarded by position.
     */
    @Override
    public void getReserveProductInfoPrice(final OnPostResponseListener listener, final String s1, final String s2, final String s3, final String s4) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getReserveProductInfoPrice(listener, s1, s2, s3, s4);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Two strings are forwarded in order.
     */
    @Override
    public void getReserveProductInfo(final OnPostResponseListener listener, final String s1, final String s2) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.getReserveProductInfo(listener, s1, s2);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A single string is forwarded.
     */
    @Override
    public void createBookOrder(final OnPostResponseListener listener, final String s1) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.createBookOrder(listener, s1);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * couponId comes before productId. Like every method above, it queues a zero-delay task that
     * calls the superclass and routes any Throwable to the default handler.
     */
    @Override
    public void saveCoupons(final OnPostResponseListener listener, final String couponId, final String productId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    GfreshHttpPostHelper_.super.saveCoupons(listener, couponId, productId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }
}
