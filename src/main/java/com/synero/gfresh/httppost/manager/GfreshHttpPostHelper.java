/*
 * Connects the app's screens to the buyer REST API defined by RestBuyer. Nearly all public methods
 * follow one pattern: the body runs on an AndroidAnnotations background thread, optionally calls
 * onStartPost on the listener, then makes one RestBuyer request. That request usually fills in the
 * logged-in client ID from AccountUtils, and sometimes the device ID or port ID as well. Apart
 * from experByLogin, the methods hand the typed result, or null when the request threw, to the
 * inherited checkResponse together with a string tag naming the operation. The injected restBuyer
 * field and the inherited context are the only shared state, and no call order between methods is
 * required by this code.
 */
package com.synero.gfresh.httppost.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.response.PreparePayOrderResponse;
import com.synero.gfresh.buyer.home.response.HomePageResponse;
import com.synero.gfresh.buyer.home.response.HomeProductResponse;
import com.synero.gfresh.buyer.home.response.LuckdrawResponse;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.purchase.response.CheckContractTimeQtyResponse;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.quotes.response.CreateBookOrderResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeProductResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ProductListByShopResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.message.response.AssetChangesListResponse;
import com.synero.gfresh.message.response.AueryLogisticListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.response.AccountResponse;
import com.synero.gfresh.response.AddMoneyByAliPayResponse;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.AuctionRecordResponse;
import com.synero.gfresh.response.BankBranchListResponse;
import com.synero.gfresh.response.BankListResponse;
import com.synero.gfresh.response.CartPurchaseReponse;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.response.ClientInvoiceReceiverResponse;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.CommentListResponse;
import com.synero.gfresh.response.DealResponse;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.GetOpenBankListResponse;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.response.InvoiceListResponse;
import com.synero.gfresh.response.LoginResponse;
import com.synero.gfresh.response.LogisticsTraceResponse;
import com.synero.gfresh.response.MessageResponse;
import com.synero.gfresh.response.MyCollectProductRespose;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.response.OrderDetailResponse;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;
import com.synero.gfresh.response.PayByAliPayResponse;
import com.synero.gfresh.response.PayingOrderResponse;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductCategoryDataResponse;
import com.synero.gfresh.response.ProductCategoryListResponse;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ProductGoToBuyResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryDeleteByIDResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryResponse;
import com.synero.gfresh.response.ProductProvinceCityRegionRateResponse;
import com.synero.gfresh.response.ProductSortResponse;
import com.synero.gfresh.response.ProductSpecResponse;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.response.QueryForBillingListResponse;
import com.synero.gfresh.response.QueryInvoicedListResponse;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.QueryOrderTracingListResponse;
import com.synero.gfresh.response.RankingResponse;
import com.synero.gfresh.response.RechargeByQuickPayResponse;
import com.synero.gfresh.response.RegistCheckNameResponse;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.RegistClientResponse;
import com.synero.gfresh.response.RegistCodeResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartRemoveResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.response.WeChatpayResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.Util;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.rest.spring.annotations.RestService;

@EBean
public class GfreshHttpPostHelper extends BaseHttpPostHelper {

    /**
     * Spring REST client injected by AndroidAnnotations into the generated subclass; every network
     * call in this class goes through it. If the helper were created with new instead of through
     * the generated factory, the field would stay null. Each call would then throw a
     * NullPointerException inside its try block and end as a null response.
     */
    @RestService
    RestBuyer restBuyer;

    /**
     * Fire-and-forget request keyed by the stored client ID. There is no listener, the returned
     * value is dropped, and an exception is only printed. Callers cannot learn from here whether
     * the call succeeded.
     */
    @Background
    public void experByLogin() {
        try {
            // The client ID is read from AccountUtils at call time on the worker thread, so a
            // login or logout that lands before this runs changes what is sent.
            restBuyer.experByLogin(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches home data with module "product" and operation "gfreshHome", passing type through as
     * the third argument. onStartPost comes before the blocking request, so a progress indicator
     * can appear first. The finally block makes sure checkResponse runs exactly once, whether the
     * request returned or threw.
     */
    @SuppressWarnings("finally")
    @Background
    public void getHomeClass(OnPostResponseListener listener, String type) {
        // For a null listener onStartPost is skipped, but that null listener is still handed to
        // checkResponse in the finally block below.
        if (listener != null) {
            listener.onStartPost();
        }
        HomeDataResponse response = null;
        try {
            response = restBuyer.getHomeDataByString("product", "gfreshHome", type);
        } catch (Exception e) {
            e.printStackTrace();
            response=null;
        } finally {
            // Runs on both the success and the failure path. The tag is what identifies this
            // operation to checkResponse, so renaming it changes how the result is routed there.
            checkResponse(response, listener, "getHomeClass");
        }
    }

    /**
     * Loads client home data keyed only by the stored client ID. No login check is made, so for a
     * logged-out user whatever getClientID returns is sent unchanged.
     */
    @SuppressWarnings("finally")
    @Background
    public void getClientHomeInfo(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        ClientHomeResponse response = null;
        try {
            response = restBuyer.getClientHomeData(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "getClientHomeInfo");
        }
    }

    /**
     * Lists the stored client's added invoices through module "basic", operation
     * "queryClientAddedInvoice". The result type, ClientInvoiceResponse, is the same one
     * getClientInvoiceByID below produces.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryClientAddedInvoice(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        ClientInvoiceResponse response = null;
        try {
            response = restBuyer.getClientInvoiceData("basic","queryClientAddedInvoice",
                    AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryClientAddedInvoice");
        }
    }

    /**
     * Fetches a single invoice by the caller's id. Unlike the list query above, no client ID is
     * sent, so the id alone selects the record.
     */
    @SuppressWarnings("finally")
    @Background
    public void getClientInvoiceByID(final OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        ClientInvoiceResponse response = null;
        try {
            response = restBuyer.getClientInvoiceByID("basic","getClientInvoiceByID",id);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "getClientInvoiceByID");
        }
    }

    /**
     * Updates an added invoice's status by id. This method never calls onStartPost, so any
     * progress UI must be started by the caller. The listener still reaches checkResponse with the
     * result.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateAddedInvoiceStatus(final OnPostResponseListener listener, String id) {
        Response response = null;
        try {
            response = restBuyer.updateAddedInvoiceStatus("basic","updateAddedInvoiceStatus",
                    id);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "updateAddedInvoiceStatus");
        }
    }

    /**
     * Fetches invoice receivers for the given id through module "basic". The id is forwarded
     * unchanged and the stored client ID is not added.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryClientInvoiceReceiver(final OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        ClientInvoiceReceiverResponse response = null;
        try {
            response = restBuyer.queryClientInvoiceReceiver("basic","queryClientInvoiceReceiver",
               id);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryClientInvoiceReceiver");
        }
    }

    /**
     * Saves an invoice receiver by forwarding id, country, area, city, town, contact, phone, zip
     * code and address in exactly RestBuyer's positional order. Swapping two arguments here would
     * not fail; the values would just go out in the wrong slots. The overload further down with
     * the same name takes seven strings instead of nine, so Java tells them apart by argument
     * count.
     */
    @SuppressWarnings("finally")
    @Background
    public void saveClientInvoiceReceiver(final OnPostResponseListener listener, String id, String country, String area, String city,
                                          String town, String contact, String phone, String zipCode, String address) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientInvoiceReceiver("basic","saveClientInvoiceReceiver",
               id, country, area, city,town,contact,phone,zipCode,address);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "saveClientInvoiceReceiver");
        }
    }

    /**
     * Saves an added invoice by passing thirteen caller-supplied strings straight through in
     * declaration order. The first eleven match saveClientInvoice below, and invoiceZAddress and
     * invoiceZName are appended at the end. No values are checked here, so empty strings or nulls
     * reach RestBuyer as given.
     */
    @SuppressWarnings("finally")
    @Background
    public void saveClientAddedInvoice(final OnPostResponseListener listener, String type, String comTitle, String comTaxCode,
                                          String comBank, String comBankAccount, String comAddress, String comPhone,
                                          String regAddress, String regPhone, String invoiceNature, String remark,
                                       String invoiceZAddress,String invoiceZName) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientAddedInvoice("basic","saveClientAddedInvoice",
                    type, comTitle, comTaxCode, comBank, comBankAccount,comAddress,comPhone,regAddress,regPhone,invoiceNature,remark,
                    invoiceZAddress,invoiceZName);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "saveClientAddedInvoice");
        }
    }

    /**
     * Same eleven-field list as saveClientAddedInvoice without its last two fields, sent as
     * operation "saveClientInvoice". A four-string overload later in the class uses the same
     * operation string and tag but puts the stored client ID first.
     */
    @SuppressWarnings("finally")
    @Background
    public void saveClientInvoice(final OnPostResponseListener listener, String type, String comTitle, String comTaxCode,
                                       String comBank, String comBankAccount, String comAddress, String comPhone,
                                       String regAddress, String regPhone, String invoiceNature, String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientInvoice("basic","saveClientInvoice",
                    type, comTitle, comTaxCode, comBank, comBankAccount,comAddress,comPhone,regAddress,regPhone,invoiceNature,remark);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "saveClientInvoice");
        }
    }

    /**
     * Deletes an added invoice by id alone. The result is typed only as the base Response class.
     */
    @SuppressWarnings("finally")
    @Background
    public void deleteClientAddedInvoice(final OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.deleteClientAddedInvoice("basic","deleteClientAddedInvoice",id);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "deleteClientAddedInvoice");
        }
    }

    /**
     * Goes through RestBuyer.setDefClientInvoiceReceiver but passes "deleteClientInvoiceReceiver"
     * as the operation string, with both id and pid. The tag given to checkResponse matches that
     * operation string, not the RestBuyer method name.
     */
    @SuppressWarnings("finally")
    @Background
    public void deleteClientInvoiceReceiver(final OnPostResponseListener listener, String id, String pid) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDefClientInvoiceReceiver("basic","deleteClientInvoiceReceiver",
                    id,pid);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "deleteClientInvoiceReceiver");
        }
    }

    /**
     * Takes only an id and calls RestBuyer.setDefClientInvoiceReceiver2 with operation
     * "deleteClientInvoiceReceiver". It reports under the tag "deleteClientInvoiceReceiver", the
     * same tag used by deleteClientInvoiceReceiver above, so checkResponse cannot tell the two
     * results apart by tag.
     */
    @SuppressWarnings("finally")
    @Background
    public void setDefClientInvoiceReceiver2(final OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDefClientInvoiceReceiver2("basic","deleteClientInvoiceReceiver",
                    id);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "deleteClientInvoiceReceiver");
        }
    }

    /**
     * Calls RestBuyer.setDeInvoice with operation "setDefClientInvoiceReceiver", id and pid. The
     * tag matches the operation string.
     */
    @SuppressWarnings("finally")
    @Background
    public void setDefClientInvoiceReceiver(final OnPostResponseListener listener, String id, String pid) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDeInvoice("basic","setDefClientInvoiceReceiver",
                    id,pid);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "setDefClientInvoiceReceiver");
        }
    }

    /**
     * Asks the server only when AccountUtils reports a login. A logged-out caller still gets
     * onStartPost, and the untouched null response then reaches checkResponse just as a failed
     * request would, so the value alone cannot distinguish "not logged in" from "request failed".
     */
    @SuppressWarnings("finally")
    @Background
    public void queryClientShoppingCartList(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        ShoppingCartResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryClientShoppingCartList(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryClientShoppingCartList");
        }

    }

    /**
     * Login-guarded order list. The stored client ID comes first, then the caller's status, start
     * date, end date, keyword and page, all as strings in that order. When nobody is logged in, no
     * request is made and checkResponse receives null.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryOrderList(final OnPostResponseListener listener, String orderStatus, String startDate, String endDate,
                               String keyword, String page) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderListResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryOrderList("order","queryOrderList",AccountUtils.getInstance(context).getClientID(),
                        orderStatus,startDate,endDate,keyword,page);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryOrderList");
        }
    }

    /**
     * Looks up orders by orderCode for the logged-in client. As with the other login-guarded
     * queries, a logged-out call sends nothing and passes null to checkResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryOrderFromList(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderListResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryOrderFromList("order","queryOrderFromList",AccountUtils.getInstance(context).getClientID(),orderCode);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryOrderFromList");
        }
    }

    /**
     * Tracing list for one order. After the client ID, orderCode fills both of the last two
     * RestBuyer arguments. Login is checked first, as in queryOrderList.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryOrderTracingList(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        QueryOrderTracingListResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryOrderTracingList("order","queryOrderTracingList",AccountUtils.getInstance(context).getClientID(),
                        orderCode,orderCode);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryOrderTracingList");
        }
    }

    /**
     * Login-guarded request through module "order" with the stored client ID and orderCode, typed
     * QueryForBillingListResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryForBillingList(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        QueryForBillingListResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryForBillingList("order","queryForBillingList",AccountUtils.getInstance(context).getClientID(),orderCode);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryForBillingList");
        }
    }

    /**
     * Same arguments and login guard as queryForBillingList, but with operation
     * "queryInvoicedList" and the result typed QueryInvoicedListResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryInvoicedList(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        QueryInvoicedListResponse response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.queryInvoicedList("order","queryInvoicedList",AccountUtils.getInstance(context).getClientID(),orderCode);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryInvoicedList");
        }
    }

    /**
     * Login-guarded removal that sends the client ID and orderCode under operation "removeOrder".
     * By contrast, cancelOrder and hideOrder further down send only the order code through their
     * own RestBuyer methods and have no login check.
     */
    @SuppressWarnings("finally")
    @Background
    public void removeOrder(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            if (AccountUtils.getInstance(context).isLogin())
                response = restBuyer.removeOrder("order","removeOrder",AccountUtils.getInstance(context).getClientID(),orderCode);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "removeOrder");
        }
    }

    /**
     * Pages through a product's order records. The int page becomes a string by concatenation, so
     * page 2 is sent as "2". No client ID is sent.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryProductOrderList(final OnPostResponseListener listener, String productId, int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        DealResponse response = null;
        try {
            response = restBuyer.queryProductOrderList("product","queryProductOrderList", productId,page+"");
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryProductOrderList");
        }
    }

    /**
     * Sends the stored client ID and the device ID from Util.getDeviceId. The device ID is read
     * before the try, so an exception from that lookup is not turned into a null response, and
     * checkResponse is never reached.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryMesPushInfo(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        MessageResponse response = null;
        String deviceId = Util.getDeviceId(context);
        try {
            response = restBuyer.queryMesPushInfo("message","queryMesPushInfo",
                    AccountUtils.getInstance(context).getClientID(),
                    deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryMesPushInfo");
        }
    }

    /**
     * Same inputs as queryMesPushInfo, but sent through module "basic" with operation
     * "queryMessageMain". Here the catch sits in an inner try while checkResponse is in the outer
     * finally; the outcome matches the single-level pattern used elsewhere.
     */
    @SuppressWarnings("finally")
    @Background
    public void queryMessageMain(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        MessageResponse response = null;
        String deviceId = Util.getDeviceId(context);
        try {
            try {
                response = restBuyer.queryMessageMain("basic","queryMessageMain",
                        AccountUtils.getInstance(context).getClientID(), deviceId);
            } catch (Exception e) {
                e.printStackTrace();
                response = null;
            }
        } finally {
            checkResponse(response, listener, "queryMessageMain");
        }
    }

    /**
     * Paged list for the stored client under module "client", operation "gotoMyStore". The page
     * becomes a string and the last RestBuyer argument is always an empty string. The result is
     * typed MyCollectProductRespose.
     */
    @Background
    @SuppressWarnings("finally")
    public void gotoMyStore(final OnPostResponseListener listener,  int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        MyCollectProductRespose respose = null;
        try {
            respose = restBuyer.gotoMyStore("client","gotoMyStore",AccountUtils.getInstance(context).getClientID(),page + "",

                     "");
        } catch (Exception e) {
            respose = null;
            e.printStackTrace();
        } finally {
            checkResponse(respose, listener, "gotoMyStore");
        }
    }

    /**
     * Paged request through module "basic" for the stored client ID; page 1 is sent as "1". The
     * result is typed AueryLogisticListResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryLogisticList(final OnPostResponseListener listener, int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        AueryLogisticListResponse response = null;
        try {
            response = restBuyer.queryLogisticList("basic","queryLogisticList",
                    AccountUtils.getInstance(context).getClientID(),page + "");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryLogisticList");
        }
    }

    /**
     * Paged balance message list. Arguments go in the order client ID, page string, device ID. As
     * in queryMesPushInfo, the device ID is read outside the try.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryBalanceMessageList(final OnPostResponseListener listener,  int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        String deviceId = Util.getDeviceId(context);
        AssetChangesListResponse response = null;
        try {
            response = restBuyer.queryBalanceMessageList("basic","queryBalanceMessageList",
                    AccountUtils.getInstance(context).getClientID(),page + "",deviceId
            );
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryBalanceMessageList");
        }
    }

    /**
     * Sends operation "getProductDetail" but reports under the tag "queryProductDetails", with the
     * result typed ProductSpecResponse. The stored client ID is placed ahead of productId and the
     * area, city and region ids. getProductDetail further down is a separate RestBuyer call with
     * its own address-id rule.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryProductDetails(final OnPostResponseListener listener,  String productId, String areaId, String cityId, String regionId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductSpecResponse response = null;
        try {
            response = restBuyer.getProductSpecData("product","getProductDetail",
                    AccountUtils.getInstance(context).getClientID(),productId,areaId,cityId,regionId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryProductDetails");
        }
    }


    /**
     * Province data for a product. Appending "" leaves a non-null areaId as it is, but a null
     * areaId is sent as the four-character text "null".
     */
    @Background
    @SuppressWarnings("finally")
    public void getProProvinceInfo(final OnPostResponseListener listener, String areaId, String productId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductProvinceCityRegionRateResponse response = null;
        try {
            response = restBuyer.getProProvinceInfo("product","getProProvinceInfo",areaId + "", productId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getProProvinceInfo");
        }
    }


    /**
     * Cart count through module "shoppingCar" for the stored client ID. Unlike the one-argument
     * queryClientShoppingCartList, there is no login check.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryNumShopCart(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductCartNumberResponse response = null;
        try {
            response = restBuyer.queryNumShopCart("shoppingCar", "queryNumShopCart", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryNumShopCart");
        }
    }

    /**
     * Adds a SKU to the cart for the stored client. productSkuId, number and remark are turned
     * into strings by concatenation. So number 3 becomes "3", while a null productSkuId or remark
     * is sent as the text "null", not as an empty value.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveClientShoppingCart(final OnPostResponseListener listener, String productId, String productSkuId, int number, String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductAddCartResponse response = null;
        try {
            response = restBuyer.saveClientShoppingCart("shoppingCar", "saveClientShoppingCart", AccountUtils.getInstance(context).getClientID(), productId, productSkuId + "", number + "", remark + "");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveClientShoppingCart");
        }
    }

    /**
     * Always calls RestBuyer.toProductStore with operation "toProductStore". isStore never reaches
     * the request; it only decides the tag used afterwards.
     */
    @Background
    @SuppressWarnings("finally")
    public void toProductStore(final OnPostResponseListener listener, String productId, boolean isStore, String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductCollectResponse response = null;
        try {
            response = restBuyer.toProductStore("client", "toProductStore", AccountUtils.getInstance(context).getClientID(), productId + "", remark);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            // The tag is chosen inside finally, so it is set on both paths: isStore true gives
            // "toCancelProductStore", false gives "toProductStore".
            String operation= "toProductStore";
            if(isStore){
                operation= "toCancelProductStore";
            }
            checkResponse(response, listener, operation);
        }
    }

    /**
     * Paged history for the stored client. Like gotoMyStore, it sends an empty string as the last
     * argument after the page number.
     */
    @Background
    @SuppressWarnings("finally")
    public void gotoMyBuyHistory(final OnPostResponseListener listener, int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductGotoMyBuyHistoryResponse response = null;
        try {
            response = restBuyer.gotoMyBuyHistory("client", "gotoMyBuyHistory", AccountUtils.getInstance(context).getClientID(), page + "","");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "gotoMyBuyHistory");
        }
    }

    /**
     * Deletes one history entry by historyId alone, with no client ID attached.
     */
    @Background
    @SuppressWarnings("finally")
    public void deleteMyBuyHistory(final OnPostResponseListener listener, String historyId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductGotoMyBuyHistoryDeleteByIDResponse response = null;
        try {
            response = restBuyer.deleteMyBuyHistory("client", "deleteMyBuyHistory", historyId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "deleteMyBuyHistory");
        }
    }

    /**
     * A non-empty areaId wins: RestBuyer.getProductByAreaOrAreaID is called and categoryId is
     * ignored. Only a null or empty areaId, as TextUtils.isEmpty judges it, falls through to
     * getProductByAreaOrCategory with categoryId. Both paths send operation
     * "getProductByAreaOrCategory". For example, areaId "" with categoryId "7" takes the category
     * path.
     */
    @Background
    @SuppressWarnings("finally")
    public void getProductByAreaOrCategory(final OnPostResponseListener listener, String areaId, String categoryId, String sort, String page, String pageSize,boolean isLoadMore) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductCategoryDataResponse response = null;
        try {
            if(!TextUtils.isEmpty(areaId)){
                response = restBuyer.getProductByAreaOrAreaID("product", "getProductByAreaOrCategory", areaId, sort, page, pageSize);
            }else{
                response = restBuyer.getProductByAreaOrCategory("product", "getProductByAreaOrCategory", categoryId, sort, page, pageSize);
            }
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            // isLoadMore only picks the tag: false reports as "getProductByAreaOrCategory", true
            // as "getRefreshProductByAreaOrCategory". The request itself is unaffected.
            if(!isLoadMore){
                checkResponse(response, listener, "getProductByAreaOrCategory");
            }else{
                checkResponse(response, listener, "getRefreshProductByAreaOrCategory");
            }
        }
    }

    /**
     * Sends only the name under module "client", operation "checkName", with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void checkName(final OnPostResponseListener listener, String name) {
        if (listener != null) {
            listener.onStartPost();
        }
        RegistCheckNameResponse response = null;
        try {
            response = restBuyer.checkName("client", "checkName", name);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "checkName");
        }
    }

    /**
     * Sends phone and type under operation "getVerifyCode". type is forwarded untouched, and no
     * client ID is attached.
     */
    @Background
    @SuppressWarnings("finally")
    public void getVerifyCode(final OnPostResponseListener listener, String phone, String type) {
        if (listener != null) {
            listener.onStartPost();
        }
        RegistCodeResponse response = null;
        try {
            response = restBuyer.getVerifyCode("client", "getVerifyCode", phone, type);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getVerifyCode");
        }
    }

    /**
     * clientId, password, phone and code all come from the caller. The stored client ID from
     * AccountUtils is not used in this request.
     */
    @Background
    @SuppressWarnings("finally")
    public void clientRegist(final OnPostResponseListener listener, String clientId, String password, String phone, String code) {
        if (listener != null) {
            listener.onStartPost();
        }
        RegistClientResponse response = null;
        try {
            response = restBuyer.clientRegist("client", "clientRegist", clientId, password, phone, code);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "clientRegist");
        }
    }

    /**
     * Sends only the phone number under module "client", operation "checkPhone".
     */
    @Background
    @SuppressWarnings("finally")
    public void checkPhone(final OnPostResponseListener listener, String phone) {
        if (listener != null) {
            listener.onStartPost();
        }
        RegistCheckPhoneResponse response = null;
        try {
            response = restBuyer.checkPhone("client", "checkPhone", phone);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "checkPhone");
        }
    }

    /**
     * Sends the new phone first and the stored client ID after it. This order is the reverse of
     * calls such as saveComment, where the client ID comes first.
     */
    @Background
    @SuppressWarnings("finally")
    public void changePhone(final OnPostResponseListener listener, String phone) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.changePhone("client", "changePhone", phone, AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "changePhone");
        }
    }

    /**
     * Checks a phone and code pair under module "client". No client ID is sent, so it can run
     * without a login.
     */
    @Background
    @SuppressWarnings("finally")
    public void vaildCodeIsTrue(final OnPostResponseListener listener, String phone, String code) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.vaildCodeIsTrue("client", "vaildCodeIsTrue", phone, code);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "vaildCodeIsTrue");
        }
    }

    /**
     * Sends the stored client ID and the device ID. Nothing here clears the local AccountUtils
     * state, so that has to be done by whoever handles the result.
     */
    @Background
    @SuppressWarnings("finally")
    public void logout(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        String deviceId = Util.getDeviceId(context);
        try {
            response = restBuyer.logout("client", "logout", AccountUtils.getInstance(context).getClientID(), deviceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "logout");
        }
    }

    /**
     * Sends the client ID currently held by AccountUtils, then the clientId and password the
     * caller passes, then the device ID. Before any login the first value is whatever AccountUtils
     * reports for no account.
     */
    @Background
    @SuppressWarnings("finally")
    public void login(final OnPostResponseListener listener, String clientId, String password) {
        if (listener != null) {
            listener.onStartPost();
        }
        LoginResponse response = null;
        String deviceId = Util.getDeviceId(context);
        try {
            response = restBuyer.login("client", "login", AccountUtils.getInstance(context).getClientID(), clientId, password, deviceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "login");
        }
    }

    /**
     * Posts a comment for the stored client: orderCode, productId, remark and score, all forwarded
     * as strings.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveComment(final OnPostResponseListener listener, String orderCode, String productId, String remark, String score) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveComment("product", "saveComment", AccountUtils.getInstance(context).getClientID(), orderCode, productId, remark, score);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveComment");
        }
    }

    /**
     * Paged comments for product id. isRefresh true reports as "queryProductCommentList" and false
     * as "queryMoreProductCommentList"; the request is the same in both cases.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryProductCommentList(final OnPostResponseListener listener, String id, String page,boolean isRefresh) {
        if (listener != null) {
            listener.onStartPost();
        }
        CommentListResponse response = null;
        try {
            response = restBuyer.queryProductCommentList("product", "queryProductCommentList", id, page);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, isRefresh?"queryProductCommentList":"queryMoreProductCommentList");
        }
    }

    /**
     * Password change keyed by phone. It needs no stored client ID, only the phone and the new
     * password.
     */
    @Background
    @SuppressWarnings("finally")
    public void changePasswordByPhone(final OnPostResponseListener listener, String phone, String password) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.changePasswordByPhone("client", "changePasswordByPhone", phone, password);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "changePasswordByPhone");
        }
    }

    /**
     * Saves a receive address under the stored client ID, followed by name, phone, district id and
     * name, and area id and name, in that order.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveClientReceiveAddress(final OnPostResponseListener listener, String name, String phone, String districtId, String districtName, String areaId, String areaName) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientReceiveAddress("basic", "saveClientReceiveAddress", AccountUtils.getInstance(context).getClientID(), name, phone, districtId, districtName, areaId, areaName);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveClientReceiveAddress");
        }
    }

    /**
     * This overload puts the stored client ID first and appends taxCode. It shares the operation
     * and tag "saveClientInvoiceReceiver" with the id-based overload above; Java picks between
     * them by argument count, seven strings here against nine there.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveClientInvoiceReceiver(final OnPostResponseListener listener, String name, String phone, String districtId, String districtName, String areaId, String areaName,String taxCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.
                    saveClientInvoiceReceiver("basic", "saveClientInvoiceReceiver",
                                        AccountUtils.getInstance(context).getClientID(),
                                            name, phone, districtId, districtName, areaId, areaName,taxCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveClientInvoiceReceiver");
        }
    }

    /**
     * Edits an existing receiver: id follows the stored client ID, and the rest match the overload
     * above. It calls RestBuyer.changeClientInvoiceReceiver with operation
     * "saveClientInvoiceReceiver" but reports under the tag "ChangeClientInvoiceReceiver", with a
     * capital C.
     */
    @Background
    @SuppressWarnings("finally")
    public void ChangeClientInvoiceReceiver(final OnPostResponseListener listener, String id,String name, String phone, String districtId,
                                               String districtName, String areaId, String areaName,String taxCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.
                    changeClientInvoiceReceiver("basic", "saveClientInvoiceReceiver",
                    AccountUtils.getInstance(context).getClientID(),id,
                    name, phone, districtId, districtName, areaId, areaName,taxCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "ChangeClientInvoiceReceiver");
        }
    }

    /**
     * Edits an address identified by addressid. Unlike saveClientReceiveAddress, no client ID is
     * sent.
     */
    @Background
    @SuppressWarnings("finally")
    public void changeClientReceiveAddress(final OnPostResponseListener listener, String addressid, String name, String phone, String districtId, String districtName, String areaId, String areaName) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.changeClientReceiveAddress("basic", "changeClientReceiveAddress", addressid, name, phone, districtId, districtName, areaId, areaName);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "changeClientReceiveAddress");
        }
    }

    /**
     * Sends only module "basic" and operation "getAllProvinceInfo", with no caller input; the
     * result is typed AllProvinceResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getAllProvinceInfo(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        AllProvinceResponse response = null;
        try {
            response = restBuyer.getAllProvinceInfo("basic", "getAllProvinceInfo");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getAllProvinceInfo");
        }
    }


    /**
     * Lists receive addresses for the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryClientReceiveAddress(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        AddressListResponse response = null;
        try {
            response = restBuyer.queryClientReceiveAddress("basic", "queryClientReceiveAddress", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientReceiveAddress");
        }
    }


    /**
     * Sends the stored client ID and then addressId under operation "setDefClientReceiveAddress".
     */
    @Background
    @SuppressWarnings("finally")
    public void setDefClientReceiveAddress(final OnPostResponseListener listener, String addressId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDefClientReceiveAddress("basic", "setDefClientReceiveAddress", AccountUtils.getInstance(context).getClientID(), addressId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "setDefClientReceiveAddress");
        }
    }


    /**
     * Removal keyed by addressId alone, with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void removeClientReceiveAddress(final OnPostResponseListener listener, String addressId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.removeClientReceiveAddress("basic", "removeClientReceiveAddress", addressId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "removeClientReceiveAddress");
        }
    }

    /**
     * intagte 0 selects operation "saveCompanyClientInvoice" and any other value selects
     * "savePersonClientInvoice". Both branches call the same RestBuyer method with identical
     * remaining arguments. For example, intagte 1 sends "savePersonClientInvoice" and reports
     * under that tag.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveCompanyOrPersonClientInvoice(final OnPostResponseListener listener, int intagte, String comTitle, String comTaxCode, String comBank, String comBankAccount, String comAddress, String comPhone, String invoiceNature) {

        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        // Set before the try so finally always has a tag. Each branch assigns it again before its
        // request is built, so the tag reported always matches the branch taken, even if building
        // the request throws.
        String operation = "saveCompanyClientInvoice";
        try {
            if (intagte == 0) {
                operation = "saveCompanyClientInvoice";
                response = restBuyer.saveCompanyOrPersonClientInvoice("basic", operation, AccountUtils.getInstance(context).getClientID(), comTitle, comTaxCode, comBank, comBankAccount, comAddress, comPhone, invoiceNature);
            } else {
                operation = "savePersonClientInvoice";
                response = restBuyer.saveCompanyOrPersonClientInvoice("basic", operation, AccountUtils.getInstance(context).getClientID(), comTitle, comTaxCode, comBank, comBankAccount, comAddress, comPhone, invoiceNature);
            }
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, operation);
        }
    }


    /**
     * Here intagte is a String passed through as is, not the int switch used above. invoiceId
     * comes first and no client ID is sent. The operation local serves as both the request
     * argument and the tag.
     */
    @Background
    @SuppressWarnings("finally")
    public void changeClientInvoice(final OnPostResponseListener listener, String invoiceId,String intagte, String comTitle, String comTaxCode, String comBank, String comBankAccount, String comAddress) {

        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        String operation = "changeClientInvoice";
        try {

            response = restBuyer.changeClientInvoice("basic", operation, invoiceId, intagte, comTitle, comTaxCode, comBank, comBankAccount, comAddress);

        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, operation);
        }
    }

    /**
     * Invoice list for the stored client ID, typed InvoiceListResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryClientInvoice(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        InvoiceListResponse response = null;
        try {
            response = restBuyer.queryClientInvoice("basic", "queryClientInvoice", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientInvoice");
        }
    }

    /**
     * Sends operation "getClientInvoice" but reports under the tag "queryClientInvoiceTitle", with
     * the result typed InvoiceTitleListResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryClientInvoiceTitle(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        InvoiceTitleListResponse response = null;
        try {
            response = restBuyer.queryClientInvoiceTitle("basic", "getClientInvoice", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientInvoiceTitle");
        }
    }

    /**
     * Invoice address list for the stored client ID, typed InvoiceAddressListResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getClientInvoiceAddress(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        InvoiceAddressListResponse response = null;
        try {
            response = restBuyer.getClientInvoiceAddress("basic", "getClientInvoiceAddress", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getClientInvoiceAddress");
        }
    }

    /**
     * Forwards addressId to RestBuyer.setDefClientInvoice after the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void setDefClientInvoice(final OnPostResponseListener listener, String addressId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDefClientInvoice("basic", "setDefClientInvoice", AccountUtils.getInstance(context).getClientID(), addressId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "setDefClientInvoice");
        }
    }

    /**
     * Sends only addressId to RestBuyer.removeClientInvoice.
     */
    @Background
    @SuppressWarnings("finally")
    public void removeClientInvoice(final OnPostResponseListener listener, String addressId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.removeClientInvoice("basic", "removeClientInvoice", addressId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "removeClientInvoice");
        }
    }

    /**
     * Sends the stored client ID first, then the caller's clientId, password, confPassword,
     * mobileCode and phone. password and confPassword are not compared here; both are forwarded.
     */
    @Background
    @SuppressWarnings("finally")
    public void updateTradingPassword(final OnPostResponseListener listener, String clientId, String password, String confPassword, String mobileCode, String phone) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateTradingPassword("client", "updateTradingPassword", AccountUtils.getInstance(context).getClientID(), clientId, password, confPassword, mobileCode, phone);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateTradingPassword");
        }
    }

    /**
     * Sends both the stored client ID and the caller's clientId, stored one first, followed by the
     * new password.
     */
    @Background
    @SuppressWarnings("finally")
    public void changePasswordByID(final OnPostResponseListener listener, String clientId, String password) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.changePasswordByID("client", "changePasswordByID", AccountUtils.getInstance(context).getClientID(), clientId, password);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "changePasswordByID");
        }
    }


    /**
     * Account data for the stored client ID, typed AccountResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void findClientAccount(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        AccountResponse response = null;
        try {
            response = restBuyer.findClientAccount("client", "findClientAccount", AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "findClientAccount");
        }
    }

    /**
     * Sends the stored client ID and orderCode under operation "gotoOrderPayPage"; the result is
     * typed OrderPayResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void gotoOrderPayPage(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPayResponse response = null;
        try {
            response = restBuyer.gotoOrderPayPage("order", "gotoOrderPayPage", AccountUtils.getInstance(context).getClientID(), orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "gotoOrderPayPage");
        }
    }

    /**
     * Same arguments and result type as gotoOrderPayPage, but with operation and tag
     * "getPayInfoByOrderCode".
     */
    @Background
    @SuppressWarnings("finally")
    public void getPayInfoByOrderCode(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPayResponse response = null;
        try {
            response = restBuyer.getPayInfoByOrderCode("order", "getPayInfoByOrderCode", AccountUtils.getInstance(context).getClientID(), orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPayInfoByOrderCode");
        }
    }


    /**
     * payId is turned into a string, so 5 becomes "5". A null or empty couponId is normalised to
     * "", so that slot never carries null. password and the caller's clientId follow the
     * orderCode, after the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void confirmPSForPayingOrder(final OnPostResponseListener listener, String orderCode, int payId, String couponId, String password, String clientId) {
        if (listener != null) {
            listener.onStartPost();
        }
        PayingOrderResponse response = null;
        try {
            response = restBuyer.confirmPSForPayingOrder("orderpay", "confirmPSForPayingOrder", AccountUtils.getInstance(context).getClientID(), orderCode, payId + "",
                    TextUtils.isEmpty(couponId) ? "" : couponId, password, clientId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "confirmPSForPayingOrder");
        }
    }


    /**
     * Order detail by orderCode only, typed with the OrderDetailResponse imported from the
     * response package. getOrderDetail further down returns the buyer.order variant of that name.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryOrderDetailInfo(final OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderDetailResponse response = null;
        try {
            response = restBuyer.queryOrderDetailInfo("order", "queryOrderDetailInfo", orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryOrderDetailInfo");
        }
    }

    /**
     * Sends the stored client ID and the clientID argument together.
     */
    @Background
    @SuppressWarnings("finally")
    public void gotoCartPurchasePage(final OnPostResponseListener listener, String clientID) {
        if (listener != null) {
            listener.onStartPost();
        }
        CartPurchaseReponse reponse = null;
        try {
            reponse = restBuyer.gotoCartPurchasePage("order", "gotoCartPurchasePage", AccountUtils.getInstance(context).getClientID(), clientID);
        } catch (Exception e) {
            reponse = null;
            e.printStackTrace();
        } finally {
            checkResponse(reponse, listener, "gotoCartPurchasePage");
        }
    }

    /**
     * Delivery fee request through module "basic". num is forwarded unchanged.
     */
    @Background
    @SuppressWarnings("finally")
    public void getDeliveryMoney(OnPostResponseListener listener, boolean isChina, String provinceId, String productId, String num) {
        if (listener != null) {
            listener.onStartPost();
        }
        DeliverMoneyResponse response = null;
        // The trimming runs inside the try. A null id, or an empty one for which substring(0, -1)
        // throws, therefore ends in the catch with a null response. For example, with isChina
        // false the id "ab1" is sent as "ab".
        try {
            // Unless isChina is set, the last character of both ids is dropped
            response = restBuyer.getDeliveryMoney("basic", "getDeliveryMoney", isChina ? provinceId : provinceId.substring(0, provinceId.length() - 1), isChina ? productId : productId.substring(0, productId.length() - 1), num);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getDeliveryMoney");
        }
    }

    /**
     * Sends the stored client ID followed by deliverId, invoiceId, couponId, remark, terrace,
     * deliverFee, good and goodWeight.
     */
    @Background
    @SuppressWarnings("finally")
    public void submitOrder(OnPostResponseListener listener, String deliverId, String invoiceId, String couponId, String remark, String terrace, String deliverFee, String good, String goodWeight) {
        if (listener != null) {
            listener.onStartPost();
        }
        SubmitOrderResponse response = null;
        try {
            response = restBuyer.submitOrder("order", "submitOrder", AccountUtils.getInstance(context).getClientID(), deliverId, invoiceId, couponId, remark, terrace, deliverFee, good, goodWeight);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "submitOrder");
        }
    }

    /**
     * Takes the same parameters as submitOrder but calls RestBuyer.submitOrderByJson with
     * operation and tag "submitOrderByJson".
     */
    @Background
    @SuppressWarnings("finally")
    public void submitOrderByJson(OnPostResponseListener listener, String deliverId, String invoiceId, String couponId, String remark, String terrace, String deliverFee, String good, String goodWeight) {
        if (listener != null) {
            listener.onStartPost();
        }
        SubmitOrderResponse response = null;
        try {
            response = restBuyer.submitOrderByJson("order", "submitOrderByJson", AccountUtils.getInstance(context).getClientID(), deliverId, invoiceId, couponId, remark, terrace, deliverFee, good, goodWeight);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "submitOrderByJson");
        }
    }


    /**
     * Sends the stored client ID, productId and skuId under operation "gotoPurchasePage".
     */
    @Background
    @SuppressWarnings("finally")
    public void gotoPurchasePage(OnPostResponseListener listener, String productId, String skuId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductGoToBuyResponse response = null;
        try {
            response = restBuyer.gotoPurchasePage("order", "gotoPurchasePage", AccountUtils.getInstance(context).getClientID(), productId, skuId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "gotoPurchasePage");
        }
    }

    /**
     * name, sex and birthday are forwarded as strings; no format is checked here.
     */
    @Background
    @SuppressWarnings("finally")
    public void updateCustomerBaseInfo(OnPostResponseListener listener, String name, String sex, String birthday) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateCustomerBaseInfo("client", "updateCustomerBaseInfo", AccountUtils.getInstance(context).getClientID(), name, sex, birthday);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateCustomerBaseInfo");
        }
    }

    /**
     * Profile data for the stored client ID, typed MyInfoResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void customerBaseInfo(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        MyInfoResponse response = null;
        try {
            response = restBuyer.customerBaseInfo("client", "customerBaseInfo",
                    AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "customerBaseInfo");
        }

    }

    /**
     * Sends the stored client ID under operation "queryNumByClientID", typed OrderNumResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryNumByClientID(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderNumResponse response = null;
        try {
            response = restBuyer.queryNumByClientID("order", "queryNumByClientID",
                    AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryNumByClientID");
        }
    }

    /**
     * Sends id, money and payPassword after the stored client ID. money stays a string, so any
     * amount formatting is up to the caller.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveClientWithdrawDetail(OnPostResponseListener listener, String id, String money, String payPassword) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientWithdrawDetail("client", "saveClientWithdrawDetail", AccountUtils.getInstance(context).getClientID(), id, money, payPassword);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveClientWithdrawDetail");
        }
    }

    /**
     * Calls RestBuyer.getBankName with operation "tranMoney" but reports under the tag
     * "getBankList".
     */
    @Background
    @SuppressWarnings("finally")
    public void getBankList(final OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        BankListResponse response = null;
        try {
            response = restBuyer.getBankName("client", "tranMoney",
                    AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getBankList");
        }
    }

    /**
     * Appends a fixed "20" after bankId, districtId and areaId; callers cannot change it.
     */
    @Background
    @SuppressWarnings("finally")
    public void getBankBranchList(OnPostResponseListener listener, String bankId, String districtId, String areaId) {
        if (listener != null) {
            listener.onStartPost();
        }
        BankBranchListResponse response = null;
        try {
            response = restBuyer.getBankBranchName("client", "getBankBranch", bankId, districtId, areaId, "20");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getBankBranchList");
        }
    }

    /**
     * Four-string overload: stored client ID followed by kind, type, title and desc. It shares
     * operation and tag "saveClientInvoice" with the eleven-string overload above, and Java picks
     * between the two by argument count.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveClientInvoice(OnPostResponseListener listener, String kind, String type, String title, String desc) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveClientInvoice("basic", "saveClientInvoice", AccountUtils.getInstance(context).getClientID(), kind, type, title, desc);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveClientInvoice");
        }
    }

    /**
     * Sends operation "gfreshClass" with parentId and reports under the tag "productCategoryList".
     */
    @Background
    @SuppressWarnings("finally")
    public void productCategoryList(OnPostResponseListener listener, String parentId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductCategoryListResponse response = null;
        try {
            response = restBuyer.productCateList("product", "gfreshClass", parentId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "productCategoryList");
        }
    }

    /**
     * ptl and kind are forwarded with module "product", operation "getRanking".
     */
    @Background
    @SuppressWarnings("finally")
    public void getRanking(OnPostResponseListener listener, String ptl, String kind) {
        if (listener != null) {
            listener.onStartPost();
        }
        RankingResponse response = null;
        try {
            response = restBuyer.getRankingData("product", "getRanking", ptl, kind);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getRanking");
        }
    }

    /**
     * Calls RestBuyer.getIndexBasicData with operation "getIndexBasic", typed ProductSortResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getproductSortData(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductSortResponse response = null;
        try {
            response = restBuyer.getIndexBasicData("product", "getIndexBasic");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getproductSortData");
        }
    }

    /**
     * No client ID is sent; user and mobile come from the caller, along with name, want, amount
     * and remark.
     */
    @Background
    @SuppressWarnings("finally")
    public void savePurchaseIntention(OnPostResponseListener listener, String name, String want, String amount, String user, String mobile, String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.savePurchaseIntention("product", "savePurchaseIntention", name, want, amount, user, mobile, remark);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "savePurchaseIntention");
        }
    }

    /**
     * Order logistics keyed by orderCode alone.
     */
    @Background
    @SuppressWarnings("finally")
    public void getLogisticsInfo(OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        LogisticsTraceResponse response = null;
        try {
            response = restBuyer.getLogisticsInfo("order", "getLogisticsInfo", orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getLogisticsInfo");
        }
    }

    /**
     * Writes a marker through ManagerLog before the request. RestBuyer.auctionList takes only the
     * stored client ID, with no module or operation strings.
     */
    @Background
    @SuppressWarnings("finally")
    public void auctionList(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        AuctionHomeListResponse response = null;
        ManagerLog.i("----------auctionList");
        try {
            response = restBuyer.auctionList(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "auctionList");
        }
    }

    /**
     * port and auctionId are forwarded, auctionId staying a long, followed by the stored client
     * ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void getAuctionData(OnPostResponseListener listener, String port, long auctionId) {
        if (listener != null) {
            listener.onStartPost();
        }
        AuctionHomeListResponse response = null;
        try {
            response = restBuyer.getAuctionData(port, auctionId, AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getAuctionData");
        }
    }

    /**
     * Uses the caller's clientId, not the one stored in AccountUtils.
     */
    @Background
    @SuppressWarnings("finally")
    public void removeBid(OnPostResponseListener listener, String clientId, String bidId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.removeBid(clientId, bidId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "removeBid");
        }
    }

    /**
     * Sends orderCode, address, remark and invoiceId with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void updateOrderInfo(OnPostResponseListener listener, String orderCode, String address, String remark, String invoiceId) {
        Response response = null;
        if (listener != null) {
            listener.onStartPost();
        }
        try {
            response = restBuyer.updateOrderInfo("order", "updateOrderInfo", orderCode, address, remark, invoiceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderInfo");
        }
    }

    /**
     * Makes the same request as updateOrderInfo; only the tag "updateOrderInfoIn" differs, so
     * checkResponse can keep the two callers' results apart.
     */
    @Background
    @SuppressWarnings("finally")
    public void updateOrderInfoIn(OnPostResponseListener listener, String orderCode, String address, String remark, String invoiceId) {
        Response response = null;
        if (listener != null) {
            listener.onStartPost();
        }
        try {
            response = restBuyer.updateOrderInfo("order", "updateOrderInfo", orderCode, address, remark, invoiceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderInfoIn");
        }
    }

    /**
     * price is an int. System.currentTimeMillis() is read on the worker thread while the request
     * is built, so the time sent can be later than the moment submitBid was invoked.
     */
    @Background
    @SuppressWarnings("finally")
    public void submitBid(OnPostResponseListener listener, String auctionId, String payPassword, String phone, int price) {
        if (listener != null) {
            listener.onStartPost();
        }
        AuctionHomeListResponse response = null;
        try {
            response = restBuyer.submitBid(AccountUtils.getInstance(context).getClientID(), auctionId, payPassword, phone, price, System.currentTimeMillis());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "submitBid");
        }
    }

    /**
     * page and pageSize are forwarded as strings after the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void getMyAuctionList(OnPostResponseListener listener, String page, String pageSize) {
        if (listener != null) {
            listener.onStartPost();
        }
        AuctionRecordResponse response = null;
        try {
            response = restBuyer.getMyAuctionList(AccountUtils.getInstance(context).getClientID(), page, pageSize);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getMyAuctionList");
        }
    }

    /**
     * Request keyed only by the stored client ID, typed AuctionPayRecordResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getMyPayList(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        AuctionPayRecordResponse response = null;
        try {
            response = restBuyer.getMyPayList(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getMyPayList");
        }
    }

    /**
     * Forwards bankId, bankName, sheName, bankNo, bossName and phone after the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void saveBankRelate(OnPostResponseListener listener, String bankId, String bankName, String sheName, String bankNo, String bossName, String phone) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.saveBankRelate("client", "saveBankRelate", AccountUtils.getInstance(context).getClientID(), bankId, bankName, sheName, bankNo, bossName, phone);

        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveBankRelate");
        }
    }

    /**
     * Sends only module "client" and operation "getBank". Compare getBankList, which sends
     * "tranMoney".
     */
    @Background
    @SuppressWarnings("finally")
    public void getBank(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        GetOpenBankListResponse response = null;
        try {
            response = restBuyer.getBank("client", "getBank");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getBank");
        }
    }


    /**
     * Uses module "orderdk" and appends a fixed "1" after id and payMoney.
     */
    @SuppressWarnings("finally")
    @Background
    public void payMoneyPhoneByAutoCard(OnPostResponseListener listener, String id, String payMoney) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.payMoneyPhoneByAutoCard("orderdk", "payMoneyPhoneByAutoCard", AccountUtils.getInstance(context).getClientID(), id, payMoney, 1 + "");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "payMoneyPhoneByAutoCard");
        }
    }

    /**
     * Sends the stored client ID and the caller's clientId, then skuId, remark, deliverId and
     * invoiceId.
     */
    @SuppressWarnings("finally")
    @Background
    public void getPayInfoByPurchase(OnPostResponseListener listener, String clientId, String skuId, String remark, String deliverId, String invoiceId) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPayResponse response = null;
        try {
            response = restBuyer.getPayInfoByPurchase("order", "getPayInfoByPurchase", AccountUtils.getInstance(context).getClientID(), clientId, skuId, remark, deliverId, invoiceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPayInfoByPurchase");
        }
    }

    /**
     * Sends orderCode, bossId, bossName and fee with no client ID.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateOrderMode(OnPostResponseListener listener, String orderCode, String bossId, String bossName, String fee) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateOrderMode("order", "updateOrderMode", orderCode, bossId, bossName, fee);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderMode");
        }

    }

    /**
     * Sends the stored client ID with deliverId and invoiceId, typed OrderPayResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getPayInfoByCart(OnPostResponseListener listener, String deliverId, String invoiceId) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPayResponse response = null;
        try {
            response = restBuyer.getPayInfoByCart("order", "getPayInfoByCart", AccountUtils.getInstance(context).getClientID(), deliverId, invoiceId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPayInfoByCart");
        }
    }

    /**
     * Device ID and client ID are only read after the login check passes.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryMessageCount(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        // When nobody is logged in, the method returns right after onStartPost. No request is made
        // and checkResponse is never called, unlike the login-guarded queries above that deliver
        // null.
        if (!AccountUtils.getInstance(context).isLogin()) {
            return;
        }

        QueryMessageCountResponse response = null;
        String deviceId = Util.getDeviceId(context);
        try {
            response = restBuyer.queryMessageCount("basic", "queryMessageCount",
                    AccountUtils.getInstance(context).getClientID(), deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        } finally {
            checkResponse(response, listener, "queryMessageCount");
        }


    }

    /**
     * Sends the stored client ID and amount, typed AddMoneyByAliPayResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void addMoneyByAliPay(OnPostResponseListener listener, String amount) {
        if (listener != null) {
            listener.onStartPost();
        }
        AddMoneyByAliPayResponse response = null;
        try {
            response = restBuyer.addMoneyByAliPay(AccountUtils.getInstance(context).getClientID(), amount);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addMoneyByAliPay");
        }
    }

    /**
     * Sends orderCode and orderType only, with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void payOrderByAliPay(OnPostResponseListener listener, String orderCode, String orderType) {
        if (listener != null) {
            listener.onStartPost();
        }
        PayByAliPayResponse response = null;
        try {
            response = restBuyer.payOrderByAliPay(orderCode, orderType);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "payOrderByAliPay");
        }
    }

    /**
     * Sends orderCode and payId only.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryPayStatus(OnPostResponseListener listener, String orderCode, String payId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.queryPayStatus(orderCode, payId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryPayStatus");
        }
    }


    /**
     * Request keyed by the stored client ID, typed RechargeByQuickPayResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryClientCardRelate(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        RechargeByQuickPayResponse response = null;
        try {
            response = restBuyer.queryClientCardRelate(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientCardRelate");
        }
    }

    /**
     * Sends the stored client ID and prepareNo.
     */
    @Background
    @SuppressWarnings("finally")
    public void addMoneyByAutoCard(OnPostResponseListener listener, String prepareNo) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.addMoneyByAutoCard(AccountUtils.getInstance(context).getClientID(), prepareNo);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addMoneyByAutoCard");
        }
    }

    /**
     * Sends bankNo, bankName and accountName after the stored client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void addClientBankCard(OnPostResponseListener listener, String bankNo, String bankName, String accountName) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.addClientBankCard(AccountUtils.getInstance(context).getClientID(), bankNo, bankName, accountName);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addClientBankCard");
        }
    }

    /**
     * Deletion keyed by id alone.
     */
    @Background
    @SuppressWarnings("finally")
    public void deleteClientBankCard(OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.deleteClientBankCard(id);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "deleteClientBankCard");
        }
    }

    /**
     * The card id comes first and the stored client ID second.
     */
    @Background
    @SuppressWarnings("finally")
    public void setDefClientBankCard(OnPostResponseListener listener, String id) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.setDefClientBankCard(id, AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "setDefClientBankCard");
        }
    }

    /**
     * Card list for the stored client ID, typed QueryClientBankCardResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void queryClientBankCard(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        QueryClientBankCardResponse response = null;
        try {
            response = restBuyer.queryClientBankCard(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientBankCard");
        }
    }

    /**
     * Same inputs as addMoneyByAutoCard, but the result is typed WeChatpayResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void addMoneyByWePay(OnPostResponseListener listener, String prepareNo) {
        if (listener != null) {
            listener.onStartPost();
        }

        WeChatpayResponse response = null;
        try {
            response = restBuyer.addMoneyByWePay(AccountUtils.getInstance(context).getClientID(), prepareNo);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addMoneyByWePay");
        }
    }

    /**
     * orderCode and zero are forwarded as given, with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void payOrderByWePay(OnPostResponseListener listener, String orderCode, String zero) {
        if (listener != null) {
            listener.onStartPost();
        }
        WeChatpayResponse response = null;
        try {
            response = restBuyer.payOrderByWePay(orderCode, zero);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "payOrderByWePay");
        }
    }



    /**
     * Passes s1 to s6 straight through in order; nothing is added or converted.
     */
    @SuppressWarnings("finally")
    @Background
    public void getDeliveryCityAndFee(final OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5, String s6) {
        if (listener != null) {
            listener.onStartPost();
        }
        DeliveryModleResponse response = null;
        try {
            response = restBuyer.getDeliveryCityAndFee(s1, s2, s3, s4, s5, s6);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getDeliveryCityAndFee");
        }
    }

    /**
     * Passes s1 through, but reports under the tag "getHomePageData", not the method name.
     */
    @SuppressWarnings("finally")
    @Background
    public void getHomePage(final OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        HomePageResponse response = null;
        try {
            response = restBuyer.getHomePageData(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getHomePageData");
        }
    }


    /**
     * Passes s1 to s5 straight through, typed HomeProductResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getHomeProduct(final OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5) {
        if (listener != null) {
            listener.onStartPost();
        }
        HomeProductResponse response = null;
        try {
            response = restBuyer.getHomeProduct(s1, s2, s3, s4, s5);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getHomeProduct");
        }
    }

    /**
     * Passes s1 to s5 straight through, typed ProductListResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getProductListByArea(final OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductListResponse response = null;
        try {
            response = restBuyer.getProductListByArea(s1, s2, s3, s4, s5);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getProductListByArea");
        }
    }



    /**
     * No onStartPost here. number and productSkuId are turned into strings by concatenation, so a
     * null productSkuId is sent as "null".
     */
    @Background
    @SuppressWarnings("finally")
    public void changeClientShoppingCartCount(OnPostResponseListener listener, int number, String productSkuId) {
        ShoppingCartChangeCountResponse response = null;
        try {
            response = restBuyer.changeClientShoppingCartCount("shoppingCar", "changeClientShoppingCartCount", AccountUtils.getInstance(context).getClientID(),
                    number+"", productSkuId+"");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "changeClientShoppingCartCount");
        }
    }

    /**
     * No onStartPost here.
     */
    @SuppressWarnings("finally")
    @Background
    public void getProductDetail(final OnPostResponseListener listener, String s1,String s2, String s3, boolean is_new, String s4) {
        ProductDetailResponse response = null;
        try {
            // An explicit s4 wins. Otherwise is_new selects "1", or the port ID from PortUtils
            // when is_new is false. For example, s4 "" with is_new true sends "1". The PortUtils
            // lookup is inside the try, so its failure also ends as a null response.
            String addrID = TextUtils.isEmpty(s4) ? (is_new ? "1" : PortUtils.getInstance(context).getPortID()) : s4;
            response = restBuyer.getProductDetail(addrID, s1, AccountUtils.getInstance(context).getClientID(), s2, s3);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getProductDetail");
        }
    }


    /**
     * Request keyed by the stored client ID, with no onStartPost.
     */
    @SuppressWarnings("finally")
    @Background
    public void deleteShoppingCart(final OnPostResponseListener listener) {
        Response response = null;
        try {
            response = restBuyer.deleteShoppingCart(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "deleteShoppingCart");
        }
    }



    /**
     * The third argument is "1" when is_new is true and the PortUtils port ID otherwise; s4 is not
     * consulted, unlike getProductDetail. No onStartPost.
     */
    @SuppressWarnings("finally")
    @Background
    public void addNoticeArrival(final OnPostResponseListener listener, String s1, String s2,String s3,String s4, boolean is_new) {
        Response response = null;
        try {
            response = restBuyer.addNoticeArrival(s1, AccountUtils.getInstance(context).getClientID(),
                    is_new ? "1" : PortUtils.getInstance(context).getPortID(), s2,s3,s4);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addNoticeArrival");
        }
    }

    /**
     * Request keyed by the stored client ID, with no onStartPost.
     */
    @SuppressWarnings("finally")
    @Background
    public void getNoticeArrival(final OnPostResponseListener listener) {
        ArrivalNoticeResponse response = null;
        try {
            response = restBuyer.getNoticeArrival(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getNoticeArrival");
        }
    }

    /**
     * Deletion keyed by s1 alone, with no onStartPost.
     */
    @SuppressWarnings("finally")
    @Background
    public void deleteNoticeArrival(final OnPostResponseListener listener, String s1) {
        Response response = null;
        try {
            response = restBuyer.deleteNoticeArrival(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "deleteNoticeArrival");
        }
    }


    /**
     * s2 is turned into a string, so 4 becomes "4", and sent between s1 and s3 after the stored
     * client ID. No onStartPost.
     */
    @SuppressWarnings("finally")
    @Background
    public void sumShoppingCart(final OnPostResponseListener listener, String s1, int s2,String s3) {
        Response response = null;
        try {
            response = restBuyer.sumShoppingCart(AccountUtils.getInstance(context).getClientID(),s1,s2+"",s3);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "sumShoppingCart");
        }
    }

    /**
     * Sends the stored client ID and s1, typed RepareContractResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getRepareContract(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        RepareContractResponse response = null;
        try {
            response = restBuyer.getRepareContract(AccountUtils.getInstance(context).getClientID(),s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getRepareContract");
        }
    }


    /**
     * Places the PortUtils port ID as the third argument, between s1 and s2, after the stored
     * client ID.
     */
    @SuppressWarnings("finally")
    @Background
    public void getContractProduct(OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5,String s6) {
        if (listener != null) {
            listener.onStartPost();
        }
        ContractResponse response = null;
        try {
            response = restBuyer.getContractProduct(AccountUtils.getInstance(context).getClientID(),s1, PortUtils.getInstance(context).getPortID(),s2, s3, s4, s5,s6);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getContractProduct");
        }
    }

    /**
     * Sends the stored client ID with s1 and s2.
     */
    @SuppressWarnings("finally")
    @Background
    public void checkContractTimeQty(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        CheckContractTimeQtyResponse response = null;
        try {
            response = restBuyer.checkContractTimeQty(AccountUtils.getInstance(context).getClientID(),s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "checkContractTimeQty");
        }
    }

    /**
     * productSkuIds and productQuantitys are forwarded as single strings, so any list encoding
     * inside them is left to the caller.
     */
    @Background
    @SuppressWarnings("finally")
    public void getPayInfoByBatchPurchase(OnPostResponseListener listener, String productSkuIds, String productQuantitys,String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPayResponse response = null;
        try {
            response = restBuyer.getPayInfoByBatchPurchase("order", "getPayInfoByBatchPurchase", AccountUtils.getInstance(context).getClientID(), productSkuIds, productQuantitys,remark);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPayInfoByBatchPurchase");
        }
    }

    /**
     * Forwards eight caller strings after the stored client ID, typed SubmitOrderResponse like
     * submitOrder.
     */
    @Background
    @SuppressWarnings("finally")
    public void createClientOrder(OnPostResponseListener listener, String clientAddressIds, String clientInvoiceIds, String clientCouponIds, String invoiceTitilPeosn, String logisticsSchemeIds, String freightCostAmounts, String productSkuIds, String shoppingCartIds) {
        if (listener != null) {
            listener.onStartPost();
        }
        SubmitOrderResponse response = null;
        try {
            response = restBuyer.createClientOrder(AccountUtils.getInstance(context).getClientID(), clientAddressIds, clientInvoiceIds, clientCouponIds, invoiceTitilPeosn, logisticsSchemeIds, freightCostAmounts, productSkuIds, shoppingCartIds);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "createClientOrder");
        }
    }

    /**
     * Passes s1, s2 and s3 straight through.
     */
    @Background
    @SuppressWarnings("finally")
    public void getLogisticCodeTrace(final OnPostResponseListener listener, String s1, String s2,String s3) {
        if (listener != null) {
            listener.onStartPost();
        }
        OtherLogisticCodeTraceResponse response = null;
        try {
            response = restBuyer.getLogisticCodeTrace(s1,s2,s3);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getLogisticCodeTrace");
        }
    }

    /**
     * page is turned into a string, so 1 becomes "1", and sent after the stored client ID and s1.
     */
    @Background
    @SuppressWarnings("finally")
    public void getOrderList(final OnPostResponseListener listener, String s1, int page) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderListResponse response = null;
        try {
            response = restBuyer.getOrderList(AccountUtils.getInstance(context).getClientID(),s1,page+"");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getOrderList");
        }
    }

    /**
     * Fully qualified because the simple name OrderDetailResponse is already taken by the import
     * from the response package.
     */
    @Background
    @SuppressWarnings("finally")
    public void getOrderDetail(final OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        com.synero.gfresh.buyer.order.response.OrderDetailResponse response = null;
        try {
            response = restBuyer.getOrderDetail(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getOrderDetail");
        }
    }

    /**
     * Reads a device identifier from TelephonyManager, then sends it with s1 and the client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void countOpen(final OnPostResponseListener listener,String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        // Stays "" when the permission check fails, so the request still goes out with an empty
        // identifier.
        String imei = "";
        // From API 23 on, the device id is only read when the phone-state permission is granted
        if (Build.VERSION.SDK_INT >= 23) {
            // This lookup is outside the try, so an exception from the telephony service is not
            // turned into a null response and checkResponse is skipped.
            TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            int permissionCheck = ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                imei = telephonyManager.getDeviceId();
            }
        }else {
            TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        }
        Response response = null;
        try {
            // getClientID is called twice; a null client ID is replaced by "" before sending.
            response = restBuyer.countOpen(AccountUtils.getInstance(context).getClientID()!=null? AccountUtils.getInstance(context).getClientID():"",s1,imei);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "countOpen");
        }
    }

    /**
     * Sends the stored client ID with s1, s2 and s3, typed OrderPaymentResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getPrepareOrderInfo(final OnPostResponseListener listener,String s1, String s2, String s3) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPaymentResponse response = null;
        try {
            response = restBuyer.getPrepareOrderInfo(AccountUtils.getInstance(context).getClientID(),s1,s2,s3);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPrepareOrderInfo");
        }
    }

    /**
     * Same result type as getPrepareOrderInfo but keyed by s1 alone, with no client ID.
     */
    @Background
    @SuppressWarnings("finally")
    public void getHasOrderInfo(final OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPaymentResponse response = null;
        try {
            response = restBuyer.getHasOrderInfo(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getHasOrderInfo");
        }
    }

    /**
     * Sends orderCode and addressId only.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateOrderAddress(final OnPostResponseListener listener, String orderCode, String addressId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateOrderAddress(orderCode, addressId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderAddress");
        }
    }

    /**
     * Sends orderCode and modelId only.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateOrderModel(final OnPostResponseListener listener, String orderCode, String modelId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateOrderModel(orderCode, modelId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderModel");
        }
    }

    /**
     * Sends orderCode, invoiceId and invoiceReceiverId only.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateOrderInvoice(final OnPostResponseListener listener, String orderCode, String invoiceId,String invoiceReceiverId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateOrderInvoice(orderCode, invoiceId,invoiceReceiverId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderInvoice");
        }
    }

    /**
     * Sends the stored client ID followed by s1 to s4.
     */
    @SuppressWarnings("finally")
    @Background
    public void getClientCoupons(final OnPostResponseListener listener,String s1, String s2, String s3,String s4) {
        if (listener != null) {
            listener.onStartPost();
        }
        CounponChoiceResponse response = null;
        try {
            response = restBuyer.getClientCoupons(AccountUtils.getInstance(context).getClientID(),s1,s2,s3,s4);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getClientCoupons");
        }
    }


    /**
     * Passes s1 to s6 straight through, typed ModelCityAndFeeResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getModelCityAndFee(OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5,String s6) {
        if (listener != null) {
            listener.onStartPost();
        }
        ModelCityAndFeeResponse response = null;
        try {
            response = restBuyer.getModelCityAndFee(s1,s2,s3,s4,s5,s6);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getModelCityAndFee");
        }
    }

    /**
     * Request keyed by the stored client ID, typed CashierDeskInfoResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getCashierDeskInfo(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        CashierDeskInfoResponse response = null;
        try {
            response = restBuyer.getCashierDeskInfo(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getCashierDeskInfo");
        }
    }

    /**
     * Request keyed by the stored client ID, typed BindCardsResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getBindCards(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        BindCardsResponse response = null;
        try {
            response = restBuyer.getBindCards(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getBindCards");
        }
    }

    /**
     * Sends the stored client ID followed by s1 to s5.
     */
    @Background
    @SuppressWarnings("finally")
    public void bindCard(OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.bindCard(AccountUtils.getInstance(context).getClientID(),s1,s2,s3,s4,s5);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "bindCard");
        }
    }

    /**
     * Makes the same RestBuyer.payment call as payment below; only the tag "paymentCashier"
     * differs.
     */
    @Background
    @SuppressWarnings("finally")
    public void paymentCashier(OnPostResponseListener listener, String s1, String s2, String s3, String s4, String s5,String s6) {
        if (listener != null) {
            listener.onStartPost();
        }
        WeChatpayResponse response = null;
        try {
            response = restBuyer.payment(AccountUtils.getInstance(context).getClientID(),s1,s2,s3,s4,s5,s6);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "paymentCashier");
        }
    }

    /**
     * Identical request to paymentCashier, reported under the tag "payment".
     */
    @Background
    @SuppressWarnings("finally")
    public void payment(OnPostResponseListener listener,String s1, String s2, String s3, String s4, String s5,String s6) {
        if (listener != null) {
            listener.onStartPost();
        }
        WeChatpayResponse response = null;
        try {
            response = restBuyer.payment(AccountUtils.getInstance(context).getClientID(),s1,s2,s3,s4,s5,s6);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "payment");
        }
    }

    /**
     * Sends the stored client ID followed by s1 to s7, typed OrderByClientMoneyResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void payOrderByClientMoney(OnPostResponseListener listener,String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderByClientMoneyResponse response = null;
        try {
            response = restBuyer.payOrderByClientMoney(AccountUtils.getInstance(context).getClientID(),s1,s2,s3,s4,s5,s6,s7);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "payOrderByClientMoney");
        }
    }



    /**
     * Sends the stored client ID and s1.
     */
    @Background
    @SuppressWarnings("finally")
    public void unBindCard(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.unBindCard(AccountUtils.getInstance(context).getClientID(),s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "unBindCard");
        }
    }


    /**
     * Request keyed by the stored client ID, typed LuckdrawResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getLuckdraw(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        LuckdrawResponse response = null;
        try {
            response = restBuyer.getLuckdraw(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getLuckdraw");
        }
    }


    /**
     * Sends orderCode only, with no login check; compare removeOrder.
     */
    @Background
    @SuppressWarnings("finally")
    public void cancelOrder(OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.cancelOrder(orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "cancelOrder");
        }
    }

    /**
     * Sends orderCode only, through its own RestBuyer method.
     */
    @Background
    @SuppressWarnings("finally")
    public void hideOrder(OnPostResponseListener listener, String orderCode) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.hideOrder(orderCode);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "hideOrder");
        }
    }

    /**
     * Forwards lastOrderCode and s2, typed PreparePayOrderResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getPreparePayOrder(OnPostResponseListener listener, String lastOrderCode, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        PreparePayOrderResponse response = null;
        try {
            response = restBuyer.getPreparePayOrder(lastOrderCode,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPreparePayOrder");
        }
    }

    /**
     * The PortUtils port ID goes first, then s1.
     */
    @SuppressWarnings("finally")
    @Background
    public void getHomeSearch(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        SearchResultResponse response = null;
        try {
            response = restBuyer.getHomeSearch(PortUtils.getInstance(context).getPortID(),s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getHomeSearch");
        }
    }

    /**
     * Sends the stored client ID, then s1 and s2.
     */
    @SuppressWarnings("finally")
    @Background
    public void addProductFAQ(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.addProductFAQ(AccountUtils.getInstance(context).getClientID(),s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "addProductFAQ");
        }
    }

    /**
     * Passes s1 and s2 straight through, typed CommodityAskListResponse.
     */
    @SuppressWarnings("finally")
    @Background
    public void getProductFAQ(OnPostResponseListener listener, String s1,String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        CommodityAskListResponse response = null;
        try {
            response = restBuyer.getProductFAQ(s1, s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getProductFAQ");
        }
    }

    /**
     * Passes s1 and s2 straight through, typed OrderPaymentNextResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getAccountPayOrder(OnPostResponseListener listener, String s1,String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        OrderPaymentNextResponse response = null;
        try {
            response = restBuyer.getAccountPayOrder(s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getAccountPayOrder");
        }
    }
    /**
     * Request keyed by the stored client ID, typed DomesticHomeResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getDomesticHome(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        DomesticHomeResponse response = null;
        try {
            response = restBuyer.getDomesticHome(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getDomesticHome");
        }
    }
    /**
     * Passes s1 and s2 straight through.
     */
    @Background
    @SuppressWarnings("finally")
    public void getDomesticHomeProduct(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        DomesticHomeProductResponse response = null;
        try {
            response = restBuyer.getDomesticHomeProduct(s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getDomesticHomeProduct");
        }
    }

    /**
     * Passes s1 through, typed ShopHomeInfoResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getShopHome(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        ShopHomeInfoResponse response = null;
        try {
            response = restBuyer.getShopHome(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getShopHome");
        }
    }
    /**
     * Passes s1 and s2 straight through, typed ProductListByShopResponse.
     */
    @Background
    @SuppressWarnings("finally")
    public void getProductListByShop(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        ProductListByShopResponse response = null;
        try {
            response = restBuyer.getProductListByShop(s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getProductListByShop");
        }
    }


    /**
     * Sends orderCode, orderParams, productParams and remark with no client ID.
     */
    @SuppressWarnings("finally")
    @Background
    public void updateOrderAdjust(final OnPostResponseListener listener, String orderCode, String orderParams, String productParams,String remark) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.updateOrderAdjust(orderCode,orderParams,productParams,remark);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "updateOrderAdjust");
        }
    }




    /**
     * Request keyed by the stored client ID, typed CartResponse. It follows the same start,
     * request and checkResponse sequence as the annotated methods above.
     */
    @Background
    public void getShoppingCartGroups(OnPostResponseListener listener) {
        if (listener != null) {
            listener.onStartPost();
        }
        CartResponse response = null;
        try {
            response = restBuyer.getShoppingCartGroups(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getShoppingCartGroups");
        }
    }


    /**
     * Sends the stored client ID, groupId, productId and num. num stays a string here, unlike the
     * int count in changeClientShoppingCartCount.
     */
    @Background
    public void modifyShoppingCart(OnPostResponseListener listener, String groupId, String productId, String num) {
        if (listener != null) {
            listener.onStartPost();
        }
        ShoppingCartChangeCountResponse response = null;
        try {
            response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(context).getClientID(),groupId,productId,num);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "modifyShoppingCart");
        }
    }

    /**
     * Uses module "shoppingCar" with groupId only, typed ShoppingCartRemoveResponse.
     */
    @Background
    public void removeClientShoppingCart(OnPostResponseListener listener, String groupId) {
        if (listener != null) {
            listener.onStartPost();
        }
        ShoppingCartRemoveResponse response = null;
        try {
            response = restBuyer.removeClientShoppingCart("shoppingCar","removeClientShoppingCart",groupId);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "removeClientShoppingCart");
        }
    }

    /**
     * This overload has no login check, unlike the one-argument version. The request and the tag
     * are the same.
     */
    @Background
    public void queryClientShoppingCartList(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        ShoppingCartResponse response = null;
        try {
            response = restBuyer.queryClientShoppingCartList(AccountUtils.getInstance(context).getClientID());
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "queryClientShoppingCartList");
        }
    }


    /**
     * Sends the stored client ID, s1 and s2, typed QuotesListResponse.
     */
    @Background
    public void getPreparePayBookOrder(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        QuotesListResponse response = null;
        try {
            response = restBuyer.getPreparePayBookOrder(AccountUtils.getInstance(context).getClientID(),s1,s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getPreparePayBookOrder");
        }
    }

    /**
     * Sends s1 only.
     */
    @Background
    public void cancelBookOrder(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.cancelBookOrder(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "cancelBookOrder");
        }
    }

    /**
     * Sends s1 only, through a RestBuyer method separate from cancelBookOrder.
     */
    @Background
    public void deleteBookOrder(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        try {
            response = restBuyer.deleteBookOrder(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "deleteBookOrder");
        }
    }


    /**
     * Passes s1 to s4 straight through.
     */
    @Background
    public void getReserveProductInfoPrice(OnPostResponseListener listener, String s1, String s2, String s3, String s4) {
        if (listener != null) {
            listener.onStartPost();
        }
        ReserveProductInfoPriceResponse response = null;
        try {
            response = restBuyer.getReserveProductInfoPrice(s1,s2,s3,s4);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getReserveProductInfoPrice");
        }
    }

    /**
     * Places the PortUtils port ID between s1 and s2, after the stored client ID.
     */
    @Background
    public void getReserveProductInfo(OnPostResponseListener listener, String s1, String s2) {
        if (listener != null) {
            listener.onStartPost();
        }
        ReserveProductInfoResponse response = null;
        try {
            response = restBuyer.getReserveProductInfo(AccountUtils.getInstance(context).getClientID(),s1, PortUtils.getInstance(context).getPortID(),s2);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "getReserveProductInfo");
        }

    }

    /**
     * Sends s1 only, typed CreateBookOrderResponse.
     */
    @Background
    public void createBookOrder(OnPostResponseListener listener, String s1) {
        if (listener != null) {
            listener.onStartPost();
        }
        CreateBookOrderResponse response = null;
        try {
            response = restBuyer.createBookOrder(s1);
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "createBookOrder");
        }
    }

    /**
     * Fixed "1" values go in the first and last RestBuyer slots around couponId, the client ID and
     * productId.
     */
    @Background
    public void saveCoupons(OnPostResponseListener listener, String couponId,String productId) {
        if (listener != null) {
            listener.onStartPost();
        }
        Response response = null;
        // Resolved before the try. A logged-out user sends "" instead of whatever getClientID
        // would return, so the request still goes out.
        String clientId = AccountUtils.getInstance(context).isLogin() ? AccountUtils.getInstance(context).getClientID() : "";
        try {
            response = restBuyer.saveCoupons("1",couponId, clientId,productId,"1");
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            checkResponse(response, listener, "saveCoupons");
        }
    }


}
