/*
 * Maps each buyer-side operation onto one HTTP exchange through a single RestTemplate, which the
 * constructor sets up with a custom JSON reader, a form writer and an interceptor. Each request
 * method builds its own headers, request entity and a map from placeholder name to argument. It
 * passes these to exchange with a complete URL literal and a response class, then returns the
 * deserialized body. The only state shared between calls is that template and the optional
 * restErrorHandler; each catch block reads the handler when a failure happens to decide between
 * rethrowing and returning null. Call setRestErrorHandler before issuing requests whose failures
 * should be reported instead of thrown. The methods are written in several coding styles, but they
 * build requests and handle failures the same way.
 */
package com.synero.gfresh.rest;

import android.content.Context;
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
import com.synero.gfresh.message.response.AssetChangesListResponse;
import com.synero.gfresh.message.response.AueryLogisticListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.response.AccountDayMarginDetailResponse;
import com.synero.gfresh.response.AccountLiXiDetailResponse;
import com.synero.gfresh.response.AccountMarginDetailResponse;
import com.synero.gfresh.response.AccountMoneyDetailResponse;
import com.synero.gfresh.response.AccountPointDetailResponse;
import com.synero.gfresh.response.AccountResponse;
import com.synero.gfresh.response.AccountTiXianDetailResponse;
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
import com.synero.gfresh.response.HomeSelectionResponse;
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
import com.synero.gfresh.response.UpdateResponse;
import com.synero.gfresh.response.WeChatpayResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.rest.spring.api.RestErrorHandler;
import org.springframework.core.NestedRuntimeException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Buyer-side REST client. Every call sends an Accept: application/json header and puts its
 * parameters in the query string through named URI template variables; passwords and card numbers
 * go in a form body instead. Failures go to restErrorHandler when one is set and are rethrown
 * otherwise.
 */
public final class RestBuyer_
    implements RestBuyer
{

    private String rootUrl;
    /**
     * Built once in the constructor and reused by every request. No per-request data is stored on
     * it, so concurrent calls share only its converter and interceptor setup.
     */
    private RestTemplate restTemplate;
    /**
     * Null until setRestErrorHandler is called. Each catch block reads it at the moment of
     * failure, so installing or clearing a handler affects the next failure caught, not earlier
     * ones.
     */
    private RestErrorHandler restErrorHandler;

    /**
     * Order matters here: the converter list is emptied before the two converters are added, and
     * the interceptor list is replaced before RestInterceptor is added. The template therefore
     * holds exactly these entries and nothing left from its defaults.
     */
    public RestBuyer_(Context context) {
        rootUrl = "";
        restTemplate = new RestTemplate();
        // Removing the default converters makes RestMessageConvert the only reader, so every
        // response body is read by it. Without the clear, a default converter earlier in the list
        // could claim the JSON first.
        restTemplate.getMessageConverters().clear();
        // Every response type below, and the JSON Accept header, must be something it can read.
        restTemplate.getMessageConverters().add(new RestMessageConvert());
        // Writes the form bodies; it reads no response type used here.
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        // A fresh list owned by this instance is installed first, so the add on the next line
        // works on a mutable list. From then on every exchange in this class passes through
        // RestInterceptor.
        restTemplate.setInterceptors(new ArrayList() );
        restTemplate.getInterceptors().add(new RestInterceptor());
    }

    @Override
    public void setRestErrorHandler(RestErrorHandler restErrorHandler) {
        // Passing null restores the default behaviour: failures caught in the request methods are
        // rethrown to the caller again.
        this.restErrorHandler = restErrorHandler;
    }

    /**
     * Uses GET, unlike the POST calls that follow, and its two-argument signature is separate from
     * the four-argument getNewVersionInfo overload further down. versionNum is an int, so it is
     * boxed into the Object map and expanded through its string form: versionNum 12 with
     * versionPlatform "a" yields versionNum=12&versionPlatform=a. Placeholders are matched to map
     * keys by name, so the order of the put calls has no effect.
     */
    @Override
    public UpdateResponse getNewVersionInfo(int versionNum, String versionPlatform) {
        UpdateResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("versionPlatform", versionPlatform);
            urlVariables.put("versionNum", versionNum);
            ResponseEntity<UpdateResponse> _responseEntity = restTemplate.exchange("https://zuul.marketapp.example/api/message/platformVersion/queryPlatformVersion?versionNum={versionNum}&versionPlatform={versionPlatform}", HttpMethod.GET, _requestEntity, UpdateResponse.class, urlVariables);
            // getBody returns null when the response carries no body, so a null result does not by
            // itself mean that a failure was handled.
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            // NestedRuntimeException is Spring's base type for RestClientException. Error statuses
            // raised by the template's default error handler, and I/O failures it wraps, both land
            // here. Exceptions outside that family are not caught here, such as the
            // IllegalArgumentException thrown when a URL placeholder has no entry in the map.
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                // Rethrowing the same instance keeps its original type, so callers can still tell
                // a status error from a connection failure.
                throw _ex;
            }
        }
        // Stays null when the handler took the failure, because the assignment inside the try
        // never ran.
        return _result;
    }

    /**
     * The entity carries only headers, so this POST sends no body and every value travels in the
     * query. With clientId "c1", priceQtyId "p9", num "3" and stockType "1", expansion yields
     * clientId=c1&priceQtyId=p9&num=3&stockType=1. num is a String, so no numeric check happens
     * before sending. The result type is shared with changeClientShoppingCartCount, which
     * addresses the cart line by CartID instead.
     */
    @Override
    public ShoppingCartChangeCountResponse modifyShoppingCart(String clientId, String priceQtyId, String num, String stockType) {
        ShoppingCartChangeCountResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            urlVariables.put("stockType", stockType);
            urlVariables.put("num", num);
            urlVariables.put("priceQtyId", priceQtyId);
            ResponseEntity<ShoppingCartChangeCountResponse> _responseEntity = restTemplate.exchange("https://api.marketapp.example/mall-app-buyers-manage/client/modifyShoppingCart?clientId={clientId}&priceQtyId={priceQtyId}&num={num}&stockType={stockType}", HttpMethod.POST, _requestEntity, ShoppingCartChangeCountResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Passing a null response class makes RestTemplate skip reading the response, so nothing is
     * returned and only transport or status failures reach the catch. Unlike most methods here,
     * disclass and action are written into the URL literal rather than supplied by the caller;
     * ClientID is the only placeholder substituted.
     */
    @Override
    public void experByLogin(String ClientID) {

        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ClientID", ClientID);
            // The raw Class cast is what lets a null response type satisfy the generic signature
            // of exchange.
            restTemplate.exchange("https://client.marketapp.example/no/client?disclass=client&action=experByLogin&ClientID={ClientID}", HttpMethod.POST, _requestEntity, (Class) null, urlVariables);
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
    }

    /**
     * Caller-supplied disclass, action, ClientID and OrderCode fill the four placeholders.
     * getPayInfoByOrderCode builds the same query template and requests the same response class
     * against a different host literal. Because each method carries its own full URL, a host
     * change has to be made in every method separately.
     */
    @Override
    public OrderPayResponse gotoOrderPayPage(String disclass, String action, String ClientID, String OrderCode) {
        OrderPayResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("OrderCode", OrderCode);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<OrderPayResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}", HttpMethod.POST, _requestEntity, OrderPayResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Five values fill the template. Qty and PriceQtyID are forwarded exactly as given, so a
     * quantity of "0" or a negative string reaches the server unchanged. chekQty sends the same
     * five names in another order; only the names matter for expansion, not their position.
     */
    @Override
    public ProductGoToBuyResponse gotoPurchasePage(String disclass, String action, String ClientID, String Qty, String PriceQtyID) {
        ProductGoToBuyResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Qty", Qty);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("PriceQtyID", PriceQtyID);
            ResponseEntity<ProductGoToBuyResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Qty={Qty}&PriceQtyID={PriceQtyID}", HttpMethod.POST, _requestEntity, ProductGoToBuyResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Eight values. StartTime and EndTime are plain strings, so their date format is whatever the
     * caller passes; nothing here parses or validates them. queryOrderFromList posts disclass,
     * action, ClientID and curPage without the status, code and time filters, and both return
     * OrderListResponse.
     */
    @Override
    public OrderListResponse queryOrderList(String disclass, String action, String ClientID, String QueryStatus, String OrderCode, String StartTime, String EndTime, String curPage) {
        OrderListResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("curPage", curPage);
            urlVariables.put("EndTime", EndTime);
            urlVariables.put("OrderCode", OrderCode);
            urlVariables.put("StartTime", StartTime);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("QueryStatus", QueryStatus);
            ResponseEntity<OrderListResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&QueryStatus={QueryStatus}&OrderCode={OrderCode}&StartTime={StartTime}&EndTime={EndTime}&curPage={curPage}", HttpMethod.POST, _requestEntity, OrderListResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Two values, portId and searchText. searchText is forwarded without trimming or an emptiness
     * check, so an empty search is still sent as a request with an empty value.
     */
    @Override
    public SearchResultResponse getHomeSearch(String portId, String searchText) {
        SearchResultResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("searchText", searchText);
            urlVariables.put("portId", portId);
            ResponseEntity<SearchResultResponse> _responseEntity = restTemplate.exchange("https://api.marketapp.example/mall-app-buyers-manage/home/getHomeSearch?portId={portId}&searchText={searchText}", HttpMethod.POST, _requestEntity, SearchResultResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * curPage is an int here, unlike the String curPage of most other methods. It is boxed and
     * expanded through its string form, so page 2 becomes curPage=2. lan and GXProductNameID are
     * forwarded as given.
     */
    @Override
    public HomeSelectionResponse getHomeSelectionData(String disclass, String action, String lan, int curPage, String GXProductNameID) {
        HomeSelectionResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("curPage", curPage);
            urlVariables.put("GXProductNameID", GXProductNameID);
            urlVariables.put("lan", lan);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            ResponseEntity<HomeSelectionResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&curPage={curPage}&GXProductNameID={GXProductNameID}&lan={lan}", HttpMethod.POST, _requestEntity, HomeSelectionResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * PortID is spelled with capital P and D to match its placeholder, while getHomeSearch and
     * getHomePageData use portId. Each key must copy its own template's spelling, or expansion
     * stops before any request is sent.
     */
    @Override
    public ProductCategoryListResponse productCateList(String disclass, String action, String PortID) {
        ProductCategoryListResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("PortID", PortID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ProductCategoryListResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&PortID={PortID}", HttpMethod.POST, _requestEntity, ProductCategoryListResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Takes a single clientId. getShoppingCartGroups takes the same argument but returns
     * CartResponse instead of ShoppingCartResponse, so neither can stand in for the other at a
     * call site.
     */
    @Override
    public ShoppingCartResponse queryClientShoppingCartList(String clientId) {
        ShoppingCartResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            ResponseEntity<ShoppingCartResponse> _responseEntity = restTemplate.exchange("https://api.marketapp.example/mall-app-buyers-manage/client/getShoppingCart?clientId={clientId}", HttpMethod.POST, _requestEntity, ShoppingCartResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Four values: disclass, action, ClientID and curPage. It shares the response class of
     * queryOrderList and getOrderList, so whatever reads an OrderListResponse can take the result
     * of any of the three.
     */
    @Override
    public OrderListResponse queryOrderFromList(String disclass, String action, String ClientID, String curPage) {
        OrderListResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<OrderListResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}", HttpMethod.POST, _requestEntity, OrderListResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Both ids are forwarded as strings. Only an error status or a transport failure becomes an
     * exception; any refusal the server reports inside a normal response stays in the returned
     * Response for the caller to read.
     */
    @Override
    public Response removeBid(String auctionId, String bidRecordId) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("auctionId", auctionId);
            urlVariables.put("bidRecordId", bidRecordId);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://bid.marketapp.example/app/removeBid?auctionId={auctionId}&bidRecordId={bidRecordId}", HttpMethod.POST, _requestEntity, Response.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Sends ClientID together with AddressID. removeClientReceiveAddress and
     * changeClientReceiveAddress instead address a stored address by ID alone, without ClientID.
     */
    @Override
    public Response setDefClientReceiveAddress(String disclass, String action, String ClientID, String AddressID) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("AddressID", AddressID);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&AddressID={AddressID}", HttpMethod.POST, _requestEntity, Response.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Seven values go into the query. money is a String, so no rounding or formatting happens
     * here: "12.5" is sent as 12.5, not 12.50. The returned type is the same as for
     * addMoneyByWePay and payOrderByWePay.
     */
    @Override
    public WeChatpayResponse payment(String clientID, String money, String cardId, String orderCode, String actionTypeID, String paymentType, String paymentActionType) {
        WeChatpayResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            urlVariables.put("paymentActionType", paymentActionType);
            urlVariables.put("money", money);
            urlVariables.put("actionTypeID", actionTypeID);
            urlVariables.put("cardId", cardId);
            urlVariables.put("orderCode", orderCode);
            urlVariables.put("paymentType", paymentType);
            ResponseEntity<WeChatpayResponse> _responseEntity = restTemplate.exchange("https://api.marketapp.example/mall-app-buyers-manage/client/payment?clientID={clientID}&money={money}&cardId={cardId}&orderCode={orderCode}&actionTypeID={actionTypeID}&paymentType={paymentType}&paymentActionType={paymentActionType}", HttpMethod.POST, _requestEntity, WeChatpayResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Sends DeviceToken alongside ClientID. queryMessageCount posts the same two plus disclass and
     * action; queryBalanceMessageList adds curPage to that set.
     */
    @Override
    public MessageResponse queryMessageMain(String disclass, String action, String ClientID, String DeviceToken) {
        MessageResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("DeviceToken", DeviceToken);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<MessageResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&DeviceToken={DeviceToken}", HttpMethod.POST, _requestEntity, MessageResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Keys here are ID and InvoiceReceiversID, while setDefClientInvoiceReceiver2 sends only ID.
     * The keys must keep this exact casing to meet their placeholders.
     */
    @Override
    public Response setDefClientInvoiceReceiver(String disclass, String action, String ID, String InvoiceReceiversID) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("InvoiceReceiversID", InvoiceReceiversID);
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ID={ID}&InvoiceReceiversID={InvoiceReceiversID}", HttpMethod.POST, _requestEntity, Response.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * Paging uses curPage and pageRows, both strings; page 3 of 20 rows gives
     * curPage=3&pageRows=20. The same five-name template is posted by queryClientUsedMoneyDetail,
     * queryClientWithdrawDetail, gotoMyBuyHistory and gotoMyStore. They differ only in response
     * class and the caller's disclass and action.
     */
    @Override
    public AccountPointDetailResponse queryClientUsedPointDetail(String disclass, String action, String ClientID, String curPage, String pageRows) {
        AccountPointDetailResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<AccountPointDetailResponse> _responseEntity = restTemplate.exchange("https://client.marketapp.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, _requestEntity, AccountPointDetailResponse.class, urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * Fifteen placeholders, all filled from the arguments. FilePath, TaxCertFile, OrgCodeCertFile
     * and TaxpayerFile are just strings in the query; this method uploads no file content. The
     * thirteen-argument saveClientInvoice sends the same fields minus ClientID and CompanyName.
     */
    @Override
    public com.synero.gfresh.response.Response saveClientAddedInvoice(String disclass, String action, String ClientID, String ID, String CompanyName, String IDCode, String RegisterAddress, String RegisterPhone, String BankName, String BankCode, String FilePath, String BusName, String TaxCertFile,
                                                        String OrgCodeCertFile, String TaxpayerFile) {
        com.synero.gfresh.response.Response _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("BankName", BankName);
            _variables.put("FilePath", FilePath);
            _variables.put("RegisterPhone", RegisterPhone);
            _variables.put("RegisterAddress", RegisterAddress);
            _variables.put("TaxCertFile", TaxCertFile);
            _variables.put("OrgCodeCertFile", OrgCodeCertFile);
            _variables.put("BankCode", BankCode);
            _variables.put("disclass", disclass);
            _variables.put("BusName", BusName);
            _variables.put("CompanyName", CompanyName);
            _variables.put("TaxpayerFile", TaxpayerFile);
            _variables.put("IDCode", IDCode);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("ID", ID);
            ResponseEntity<com.synero.gfresh.response.Response> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&CompanyName={CompanyName}&IDCode={IDCode}&RegisterAddress={RegisterAddress}&RegisterPhone={RegisterPhone}&BankName={BankName}&BankCode={BankCode}&FilePath={FilePath}&BusName={BusName}&TaxCertFile={TaxCertFile}&OrgCodeCertFile={OrgCodeCertFile}&TaxpayerFile={TaxpayerFile}", HttpMethod.POST, _requestEntity, com.synero.gfresh.response.Response.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Three values. The fully qualified ProductCartNumberResponse names the same class as the
     * import, so the qualification changes nothing about which type the converter builds.
     */
    @Override
    public com.synero.gfresh.response.ProductCartNumberResponse queryNumShopCart(String disclass, String action, String ClientID) {
        com.synero.gfresh.response.ProductCartNumberResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("disclass", disclass);
            ResponseEntity<com.synero.gfresh.response.ProductCartNumberResponse> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, _requestEntity, com.synero.gfresh.response.ProductCartNumberResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Five values, keyed by ID rather than ClientID. The returned Response is handed back without
     * inspection, so a refusal reported inside a normal response reaches the caller as an ordinary
     * result, not as an exception.
     */
    @Override
    public com.synero.gfresh.response.Response changePasswordByID(String disclass, String action, String ID, String Password, String OldPassword) {
        com.synero.gfresh.response.Response _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("action", action);
            _variables.put("ID", ID);
            _variables.put("disclass", disclass);
            _variables.put("OldPassword", OldPassword);
            _variables.put("Password", Password);
            ResponseEntity<com.synero.gfresh.response.Response> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ID={ID}&Password={Password}&OldPassword={OldPassword}", HttpMethod.POST, _requestEntity, com.synero.gfresh.response.Response.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Sends four ids and returns ReserveProductInfoPriceResponse. getReserveProductInfo shares
     * only productId with this call, so callers needing both results make two separate requests.
     */
    @Override
    public com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse getReserveProductInfoPrice(String productId, String packingId, String specId, String categoryTypeId) {
        com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("specId", specId);
            _variables.put("productId", productId);
            _variables.put("packingId", packingId);
            _variables.put("categoryTypeId", categoryTypeId);
            ResponseEntity<com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/product/getReserveProductInfoPrice?productId={productId}&packingId={packingId}&specId={specId}&categoryTypeId={categoryTypeId}", HttpMethod.POST, _requestEntity, com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Sends orderId and addressId. updateOrderInvoice and updateOrderAdjust post other fields for
     * the same orderId to neighbouring paths.
     */
    @Override
    public Response updateOrderAddress(String orderId, String addressId) {
        Response _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("orderId", orderId);
            _variables.put("addressId", addressId);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/order/updateOrderAddress?orderId={orderId}&addressId={addressId}", HttpMethod.POST, _requestEntity, Response.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Seven values, including both SpecID and PriceQtyID. Nothing on this side checks that the two
     * belong together; the pair is sent exactly as the caller provides it.
     */
    @Override
    public ProductAddCartResponse saveClientShoppingCart(String disclass, String action, String ClientID, String ID, String SpecID, String Qty, String PriceQtyID) {
        ProductAddCartResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("Qty", Qty);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("ID", ID);
            _variables.put("disclass", disclass);
            _variables.put("SpecID", SpecID);
            _variables.put("PriceQtyID", PriceQtyID);
            ResponseEntity<ProductAddCartResponse> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&SpecID={SpecID}&Qty={Qty}&PriceQtyID={PriceQtyID}", HttpMethod.POST, _requestEntity, ProductAddCartResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Same five-name paging template as queryClientUsedPointDetail. The result is read as
     * AccountMoneyDetailResponse, so the caller's disclass and action have to select data of that
     * shape.
     */
    @Override
    public AccountMoneyDetailResponse queryClientUsedMoneyDetail(String disclass, String action, String ClientID, String curPage, String pageRows) {
        AccountMoneyDetailResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("pageRows", pageRows);
            _variables.put("curPage", curPage);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("disclass", disclass);
            ResponseEntity<AccountMoneyDetailResponse> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, _requestEntity, AccountMoneyDetailResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Sends clientID and money, both strings. addMoneyByAutoCard and addMoneyByAliPay send the
     * same pair to their own paths and return Response and AddMoneyByAliPayResponse respectively.
     */
    @Override
    public WeChatpayResponse addMoneyByWePay(String clientID, String money) {
        WeChatpayResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("clientID", clientID);
            _variables.put("money", money);
            ResponseEntity<WeChatpayResponse> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/client/addMoneyByWePay?clientID={clientID}&money={money}", HttpMethod.POST, _requestEntity, WeChatpayResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Eight values. They go to a different path from the client dispatch used by most
     * disclass/action methods; payMoneyPhoneByAutoCard posts to the same one. UsedPoint is a
     * string, so a caller passing "0" still sends the parameter rather than leaving it out.
     */
    @Override
    public PayingOrderResponse confirmPSForPayingOrder(String disclass, String action, String ClientID, String OrderCode, String UsedPoint, String PhoneCode, String PS, String PayKind) {
        PayingOrderResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("PS", PS);
            _variables.put("UsedPoint", UsedPoint);
            _variables.put("OrderCode", OrderCode);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("PayKind", PayKind);
            _variables.put("disclass", disclass);
            _variables.put("PhoneCode", PhoneCode);
            ResponseEntity<PayingOrderResponse> _responseEntity = restTemplate.exchange("https://www.buyer-portal.example/no/front?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}&UsedPoint={UsedPoint}&PhoneCode={PhoneCode}&PS={PS}&PayKind={PayKind}", HttpMethod.POST, _requestEntity, PayingOrderResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }



    /**
     * Setting the form content type together with a LinkedMultiValueMap body makes
     * FormHttpMessageConverter write the body. The body is URL-encoded as payPassword=value, while
     * the other seven values stay in the query. usedMoneyFlag and usedEduFlag are forwarded as
     * given.
     */
    @Override
    public com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse payOrderByClientMoney(String clientID, String payPassword, String orderCode, String actionTypeID, String couponsId, String point, String usedMoneyFlag, String usedEduFlag) {
        com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            _headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
            // payPassword has no placeholder in the URL. Adding it to the variable map instead of
            // the form would leave it out of the request altogether.
            LinkedMultiValueMap<String, String> _form = new LinkedMultiValueMap<String, String>();
            _form.add("payPassword", payPassword);
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_form, _headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("clientID", clientID);
            _variables.put("actionTypeID", actionTypeID);
            _variables.put("usedEduFlag", usedEduFlag);
            _variables.put("couponsId", couponsId);
            _variables.put("orderCode", orderCode);
            _variables.put("usedMoneyFlag", usedMoneyFlag);
            _variables.put("point", point);
            ResponseEntity<com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/order/payOrderByClientMoney?&clientID={clientID}&orderCode={orderCode}&actionTypeID={actionTypeID}&couponsId={couponsId}&point={point}&usedMoneyFlag={usedMoneyFlag}&usedEduFlag={usedEduFlag}", HttpMethod.POST, _requestEntity, com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }



    /**
     * Sends only disclass and action, so the caller's pair alone decides what is asked for.
     * getBankName adds ClientID to the same path, and getBankBranchName adds bank codes and
     * paging.
     */
    @Override
    public GetOpenBankListResponse getBank(String disclass, String action) {
        GetOpenBankListResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("action", action);
            _variables.put("disclass", disclass);
            ResponseEntity<GetOpenBankListResponse> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}", HttpMethod.POST, _requestEntity, GetOpenBankListResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Six values; ActionTypeID and FromType are forwarded as given. It posts to the same path as
     * confirmPSForPayingOrder but reads a plain Response.
     */
    @Override
    public com.synero.gfresh.response.Response payMoneyPhoneByAutoCard(String disclass, String action, String ClientID, String OrderCode, String ActionTypeID, String FromType) {
        com.synero.gfresh.response.Response _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("ActionTypeID", ActionTypeID);
            _variables.put("OrderCode", OrderCode);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("disclass", disclass);
            _variables.put("FromType", FromType);
            ResponseEntity<com.synero.gfresh.response.Response> _responseEntity = restTemplate.exchange("https://www.buyer-portal.example/no/front?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}&ActionTypeID={ActionTypeID}&FromType={FromType}", HttpMethod.POST, _requestEntity, com.synero.gfresh.response.Response.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }




    /**
     * Same five-name paging template as the account detail queries. deleteMyBuyHistory removes a
     * single entry by ID and returns its own response type.
     */
    @Override
    public ProductGotoMyBuyHistoryResponse gotoMyBuyHistory(String disclass, String action, String ClientID, String curPage, String pageRows) {
        ProductGotoMyBuyHistoryResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("pageRows", pageRows);
            _variables.put("curPage", curPage);
            _variables.put("action", action);
            _variables.put("ClientID", ClientID);
            _variables.put("disclass", disclass);
            ResponseEntity<ProductGotoMyBuyHistoryResponse> _responseEntity = restTemplate.exchange("https://client.buyer-portal.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, _requestEntity, ProductGotoMyBuyHistoryResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Takes one orderId and returns OrderPaymentResponse. That type is shared with
     * getPrepareOrderInfo, which takes clientId, contractBuyType, addressId and priceQtyJsons
     * instead of an existing order id.
     */
    @Override
    public OrderPaymentResponse getHasOrderInfo(String orderId) {
        OrderPaymentResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("orderId", orderId);
            ResponseEntity<OrderPaymentResponse> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/order/getHasOrderInfo?orderId={orderId}", HttpMethod.POST, _requestEntity, OrderPaymentResponse.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Uses the same four placeholder names and order as modifyShoppingCart, but a different path
     * and a plain Response result. The two calls differ only in the method chosen, not in the
     * values sent.
     */
    @Override
    public com.synero.gfresh.response.Response sumShoppingCart(String clientId, String priceQtyId, String num, String stockType) {
        com.synero.gfresh.response.Response _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("clientId", clientId);
            _variables.put("stockType", stockType);
            _variables.put("num", num);
            _variables.put("priceQtyId", priceQtyId);
            ResponseEntity<com.synero.gfresh.response.Response> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/client/sumShoppingCart?clientId={clientId}&priceQtyId={priceQtyId}&num={num}&stockType={stockType}", HttpMethod.POST, _requestEntity, com.synero.gfresh.response.Response.class, _variables);
            _response = _responseEntity.getBody();
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _response;
    }


    /**
     * Starts a group written in another style: headers are built before the try, the body is
     * returned from inside it, and the catch returns null explicitly after reporting. The outcome
     * for callers matches the earlier methods. categoryId and areaId fill the two placeholders.
     */
    @Override
    public DomesticHomeProductResponse getDomesticHomeProduct(String categoryId, String areaId) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<DomesticHomeProductResponse> responseType = null;
        ResponseEntity<DomesticHomeProductResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("areaId", areaId);
            urlVariables.put("categoryId", categoryId);
            String url = "https://api.market-app.example/mall-app-buyers-manage/home/getDomesticHomeProduct?categoryId={categoryId}&areaId={areaId}";
            responseType = DomesticHomeProductResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Three values. updateCustomerBaseInfo writes Sex, Birthday and RealName for the same ClientID
     * and reads a plain Response back.
     */
    @Override
    public MyInfoResponse customerBaseInfo(String disclass, String action, String ClientID) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<MyInfoResponse> responseType = null;
        ResponseEntity<MyInfoResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}";
            responseType = MyInfoResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * CartIDs is one string, and how several cart ids are joined inside it is the caller's choice.
     * getPayInfoByCart passes a value of the same name plus an AddressID.
     */
    @Override
    public CartPurchaseReponse gotoCartPurchasePage(String disclass, String action, String ClientID, String CartIDs) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<CartPurchaseReponse> responseType = null;
        ResponseEntity<CartPurchaseReponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("CartIDs", CartIDs);
            urlVariables.put("disclass", disclass);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CartIDs={CartIDs}";
            responseType = CartPurchaseReponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Uses CurPage with a capital C, unlike curPage elsewhere. The map key and the placeholder
     * must share that spelling, or expansion fails before a request is sent. queryProductOrderList
     * uses the same ID and CurPage pair.
     */
    @Override
    public CommentListResponse queryProductCommentList(String disclass, String action, String ID, String CurPage) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<CommentListResponse> responseType = null;
        ResponseEntity<CommentListResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("CurPage", CurPage);
            urlVariables.put("disclass", disclass);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ID={ID}&CurPage={CurPage}";
            responseType = CommentListResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends productId and curPage. addProductFAQ posts a new entry with productID spelled with a
     * capital D, so the two keys cannot be copied between methods.
     */
    @Override
    public CommodityAskListResponse getProductFAQ(String productId, String curPage) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<CommodityAskListResponse> responseType = null;
        ResponseEntity<CommodityAskListResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("curPage", curPage);
            urlVariables.put("productId", productId);
            String url = "https://api.market-app.example/mall-app-buyers-manage/product/getProductFAQ?productId={productId}&curPage={curPage}";
            responseType = CommodityAskListResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Six ids, all strings, in any map order since placement is by name. deleteNoticeArrival
     * removes one notice by its own id, and getNoticeArrival lists them by clientId.
     */
    @Override
    public Response addNoticeArrival(String productSpecID, String clientID, String portID, String productID, String categoryTypeID, String productPackingID) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("productPackingID", productPackingID);
            urlVariables.put("clientID", clientID);
            urlVariables.put("productID", productID);
            urlVariables.put("productSpecID", productSpecID);
            urlVariables.put("categoryTypeID", categoryTypeID);
            urlVariables.put("portID", portID);
            String url = "https://api.market-app.example/mall-app-buyers-manage/client/addNoticeArrival?productSpecID={productSpecID}&clientID={clientID}&portID={portID}&productID={productID}&categoryTypeID={categoryTypeID}&productPackingID={productPackingID}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * A single shopId. getProductListByShop takes supplierId and categoryId instead, so a caller
     * holding only the shop id cannot call it without the matching supplier id.
     */
    @Override
    public ShopHomeInfoResponse getShopHome(String shopId) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<ShopHomeInfoResponse> responseType = null;
        ResponseEntity<ShopHomeInfoResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("shopId", shopId);
            String url = "https://api.market-app.example/mall-app-buyers-manage/home/getShopHome?shopId={shopId}";
            responseType = ShopHomeInfoResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * remark and priceQtyJsons are free text placed through placeholders. priceQtyJsons is one
     * string that the caller must already have serialized; nothing here builds or checks it.
     */
    @Override
    public Response updateOrderAdjust(String orderId, String receiverCellPhone, String remark, String priceQtyJsons) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("receiverCellPhone", receiverCellPhone);
            urlVariables.put("orderId", orderId);
            urlVariables.put("priceQtyJsons", priceQtyJsons);
            urlVariables.put("remark", remark);
            String url = "https://api.market-app.example/mall-app-buyers-manage/order/updateOrderAdjust?orderId={orderId}&receiverCellPhone={receiverCellPhone}&remark={remark}&priceQtyJsons={priceQtyJsons}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends only portId. getHomeDataByString reaches a different path with PortID and the caller's
     * disclass and action, and returns HomeDataResponse instead of HomePageResponse.
     */
    @Override
    public HomePageResponse getHomePageData(String portId) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<HomePageResponse> responseType = null;
        ResponseEntity<HomePageResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("portId", portId);
            String url = "https://api.market-app.example/mall-app-buyers-manage/home/getHomeInfo?portId={portId}";
            responseType = HomePageResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Five values. As in gotoPurchasePage, Qty is a string sent unchecked. Any limit on quantity
     * can only show up in the returned Response or as an error status.
     */
    @Override
    public Response chekQty(String disclass, String action, String ClientID, String PriceQtyID, String Qty) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Qty", Qty);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("PriceQtyID", PriceQtyID);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * One id. An error status from the server becomes an exception here, but a refusal carried in
     * a normal body is returned as a Response like any success.
     */
    @Override
    public Response deleteNoticeArrival(String id) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("id", id);
            String url = "https://api.market-app.example/mall-app-buyers-manage/client/deleteNoticeArrival?id={id}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Uses ActionTypeID with a capital A, as payOrderByAliPay does, while getAccountPayOrder and
     * getPreparePayOrder use actionTypeID. Each map key follows its own template.
     */
    @Override
    public WeChatpayResponse payOrderByWePay(String orderCode, String ActionTypeID) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<WeChatpayResponse> responseType = null;
        ResponseEntity<WeChatpayResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ActionTypeID", ActionTypeID);
            urlVariables.put("orderCode", orderCode);
            String url = "https://api.market-app.example/mall-app-buyers-manage/order/payOrderByWePay?orderCode={orderCode}&ActionTypeID={ActionTypeID}";
            responseType = WeChatpayResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends StartTime and EndTime like queryOrderList, but without paging or status filters. Both
     * dates are strings and go out unparsed.
     */
    @Override
    public QueryOrderTracingListResponse queryOrderTracingList(String disclass, String action, String ClientID, String StartTime, String EndTime) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<QueryOrderTracingListResponse> responseType = null;
        ResponseEntity<QueryOrderTracingListResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("EndTime", EndTime);
            urlVariables.put("StartTime", StartTime);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&StartTime={StartTime}&EndTime={EndTime}";
            responseType = QueryOrderTracingListResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Overload of the thirteen-argument saveClientInvoice; Java picks between them by argument
     * count. This one sends CompanyName, IsGeRen and IDCode with ClientID and ID.
     */
    @Override
    public Response saveClientInvoice(String disclass, String action, String ClientID, String CompanyName, String IsGeRen, String IDCode, String ID) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("CompanyName", CompanyName);
            urlVariables.put("IsGeRen", IsGeRen);
            urlVariables.put("IDCode", IDCode);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CompanyName={CompanyName}&IsGeRen={IsGeRen}&IDCode={IDCode}&ID={ID}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Uses clientID with a capital D, as queryClientBankCard and getCashierDeskInfo do. The result
     * is read as RechargeByQuickPayResponse.
     */
    @Override
    public RechargeByQuickPayResponse queryClientCardRelate(String clientID) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<RechargeByQuickPayResponse> responseType = null;
        ResponseEntity<RechargeByQuickPayResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            String url = "https://api.market-app.example/mall-app-buyers-manage/client/queryClientCardRelate?clientID={clientID}";
            responseType = RechargeByQuickPayResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends clientId, orderFlag and curPage, all strings. It returns the same OrderListResponse as
     * the two disclass/action order queries above, but through a different path.
     */
    @Override
    public OrderListResponse getOrderList(String clientId, String orderFlag, String curPage) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<OrderListResponse> responseType = null;
        ResponseEntity<OrderListResponse> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            urlVariables.put("curPage", curPage);
            urlVariables.put("orderFlag", orderFlag);
            String url = "https://api.market-app.example/mall-app-buyers-manage/order/getOrderList?clientId={clientId}&orderFlag={orderFlag}&curPage={curPage}";
            responseType = OrderListResponse.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Six values. DrawMoney is a string sent as given, with no check against any balance on this
     * side; the outcome is only in the returned Response.
     */
    @Override
    public Response saveClientWithdrawDetail(String disclass, String action, String ClientID, String CardID, String DrawMoney, String Password) {
        HttpHeaders headers_ = new HttpHeaders();
        headers_.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> requestEntity = null;
        Class<Response> responseType = null;
        ResponseEntity<Response> responseEntity = null;
        try {
            requestEntity = new HttpEntity<Object>(headers_);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("CardID", CardID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("DrawMoney", DrawMoney);
            urlVariables.put("Password", Password);
            String url = "https://client.market-app.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CardID={CardID}&DrawMoney={DrawMoney}&Password={Password}";
            responseType = Response.class;
            responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, urlVariables);
            return responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Another style group begins: final locals and an explicit cast on getBody, which matches the
     * declared type and so cannot fail. Five values; orderType and flag are forwarded as given.
     */
    @Override
    public CounponChoiceResponse getClientCoupons(final String clientId, final String couponsId, final String orderType, final String orderId, final String flag) {
        CounponChoiceResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("orderType", orderType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("flag", flag);
            urlVariables.put("orderId", orderId);
            urlVariables.put("couponsId", couponsId);
            final ResponseEntity<CounponChoiceResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/getClientCoupons?clientId={clientId}&couponsId={couponsId}&orderType={orderType}&orderId={orderId}&flag={flag}", HttpMethod.POST, requestEntity, CounponChoiceResponse.class, urlVariables);
            body = (CounponChoiceResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            // Testing for a missing handler first lets the rethrow leave early. Otherwise the
            // handler runs and body is set to null, with the same results as the if/else form used
            // above.
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }

        return body;
    }


    /**
     * Sends ID with disclass and action. Caller-supplied disclass and action are the only thing
     * separating this request from other ID-only methods on the same template, such as
     * removeClientInvoice.
     */
    @Override
    public Response deleteClientInvoiceReceiver(final String disclass, final String action, final String ID) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<Response> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            body = (Response)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }

        return body;
    }


    /**
     * The form content type and LinkedMultiValueMap body route accountNo through
     * FormHttpMessageConverter. deleteClientBankCard and setDefClientBankCard later address a
     * stored card by id.
     */
    @Override
    public Response addClientBankCard(final String clientID, final String bankID, final String accountNo, final String accountName) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
            final LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
            form.add("accountNo", accountNo);
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(form, httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("bankID", bankID);
            urlVariables.put("clientID", clientID);
            urlVariables.put("accountName", accountName);
            // The account name is sent as a query value in the URL, the account number in the
            // form body.
            final ResponseEntity<Response> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/addClientBankCard?clientID={clientID}&bankID={bankID}&accountName={accountName}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            body = (Response)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Same five-name paging template as the other detail lists. The result is read as
     * AccountTiXianDetailResponse.
     */
    @Override
    public AccountTiXianDetailResponse queryClientWithdrawDetail(final String disclass, final String action, final String ClientID, final String curPage, final String pageRows) {
        AccountTiXianDetailResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<AccountTiXianDetailResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, requestEntity, AccountTiXianDetailResponse.class, urlVariables);
            body = (AccountTiXianDetailResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }

        return body;
    }


    /**
     * Sends only id. unBindCard sends clientID with id to a different path, so the two are not
     * interchangeable at a call site.
     */
    @Override
    public Response deleteClientBankCard(final String id) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("id", id);
            final ResponseEntity<Response> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/deleteClientBankCard?id={id}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            body = (Response)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Eight values. arriveDates and specIds are single strings, so any list they hold is joined by
     * the caller; curPage and sortFlag are forwarded unchecked.
     */
    @Override
    public ContractResponse getContractProduct(final String clientId, final String contractBuyType, final String portId, final String curPage, final String thirdClassId, final String arriveDates, final String specIds, final String sortFlag) {
        ContractResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity<?> requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("curPage", curPage);
            urlVariables.put("thirdClassId", thirdClassId);
            urlVariables.put("specIds", specIds);
            urlVariables.put("arriveDates", arriveDates);
            urlVariables.put("portId", portId);
            urlVariables.put("sortFlag", sortFlag);
            final ResponseEntity<ContractResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/product/getContractProduct?clientId={clientId}&contractBuyType={contractBuyType}&portId={portId}&curPage={curPage}&thirdClassId={thirdClassId}&arriveDates={arriveDates}&specIds={specIds}&sortFlag={sortFlag}", HttpMethod.POST, requestEntity, ContractResponse.class, urlVariables);
            body = (ContractResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;

    }


    /**
     * Eight values, including AddressID, ModelID and StockType. It returns OrderPayResponse like
     * gotoOrderPayPage, but is built from a price line and quantity rather than an order code.
     */
    @Override
    public OrderPayResponse getPayInfoByPurchase(final String disclass, final String action, final String ClientID, final String PriceQtyID, final String Qty, final String AddressID, final String ModelID, final String StockType) {
        OrderPayResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Qty", Qty);
            urlVariables.put("StockType", StockType);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("AddressID", AddressID);
            urlVariables.put("PriceQtyID", PriceQtyID);
            urlVariables.put("ModelID", ModelID);
            final ResponseEntity<OrderPayResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}&AddressID={AddressID}&ModelID={ModelID}&StockType={StockType}", HttpMethod.POST, requestEntity, OrderPayResponse.class, urlVariables);
            body = (OrderPayResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Addresses a cart line by CartID and sets Qty. modifyShoppingCart reaches a similar result
     * through priceQtyId and stockType on another path.
     */
    @Override
    public ShoppingCartChangeCountResponse changeClientShoppingCartCount(final String disclass, final String action, final String ClientID, final String Qty, final String CartID) {
        ShoppingCartChangeCountResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Qty", Qty);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("CartID", CartID);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<ShoppingCartChangeCountResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Qty={Qty}&CartID={CartID}", HttpMethod.POST, requestEntity, ShoppingCartChangeCountResponse.class, urlVariables);
            body = (ShoppingCartChangeCountResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Takes one clientId and returns the list type that addNoticeArrival adds to and
     * deleteNoticeArrival removes from.
     */
    @Override
    public ArrivalNoticeResponse getNoticeArrival(final String clientId) {
        ArrivalNoticeResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            final ResponseEntity<ArrivalNoticeResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/getNoticeArrival?clientId={clientId}", HttpMethod.POST, requestEntity, ArrivalNoticeResponse.class, urlVariables);
            body = (ArrivalNoticeResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Sends curPage with ClientID and DeviceToken. Paging is a string, so page numbering is
     * whatever the caller and server agree on.
     */
    @Override
    public AssetChangesListResponse queryBalanceMessageList(final String disclass, final String action, final String ClientID, final String curPage, final String DeviceToken) {
        AssetChangesListResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("curPage", curPage);
            urlVariables.put("DeviceToken", DeviceToken);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<AssetChangesListResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&DeviceToken={DeviceToken}", HttpMethod.POST, requestEntity, AssetChangesListResponse.class, urlVariables);
            body = (AssetChangesListResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Three ids for one order. invoiceAddressId is sent separately from invoiceId, so the pairing
     * of the two is the caller's job.
     */
    @Override
    public Response updateOrderInvoice(final String orderId, final String invoiceId, final String invoiceAddressId) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("invoiceAddressId", invoiceAddressId);
            urlVariables.put("orderId", orderId);
            urlVariables.put("invoiceId", invoiceId);
            final ResponseEntity<Response> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/order/updateOrderInvoice?orderId={orderId}&invoiceId={invoiceId}&invoiceAddressId={invoiceAddressId}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            body = (Response)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Six ids. getDeliveryCityAndFee takes qty in place of portID and returns
     * DeliveryModleResponse instead of ModelCityAndFeeResponse.
     */
    @Override
    public ModelCityAndFeeResponse getModelCityAndFee(final String modelID, final String provinceID, final String cityID, final String regionID, final String productID, final String portID) {
        ModelCityAndFeeResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("productID", productID);
            urlVariables.put("modelID", modelID);
            urlVariables.put("regionID", regionID);
            urlVariables.put("cityID", cityID);
            urlVariables.put("portID", portID);
            urlVariables.put("provinceID", provinceID);
            final ResponseEntity<ModelCityAndFeeResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/product/getModelCityAndFee?modelID={modelID}&provinceID={provinceID}&cityID={cityID}&regionID={regionID}&productID={productID}&portID={portID}", HttpMethod.POST, requestEntity, ModelCityAndFeeResponse.class, urlVariables);
            body = (ModelCityAndFeeResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * PriceQtyIDs and Qtys are two separate strings. Matching the nth price id with the nth
     * quantity is left to the caller and the server; this method only forwards them.
     */
    @Override
    public DeliverMoneyResponse getDeliveryMoney(final String disclass, final String action, final String PriceQtyIDs, final String Qtys, final String AddrID) {
        DeliverMoneyResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("PriceQtyIDs", PriceQtyIDs);
            urlVariables.put("AddrID", AddrID);
            urlVariables.put("action", action);
            urlVariables.put("Qtys", Qtys);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<DeliverMoneyResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&PriceQtyIDs={PriceQtyIDs}&Qtys={Qtys}&AddrID={AddrID}", HttpMethod.POST, requestEntity, DeliverMoneyResponse.class, urlVariables);
            body = (DeliverMoneyResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Takes one clientId. Like the other single-id calls on the buyers-manage paths, it carries no
     * disclass or action.
     */
    @Override
    public ClientHomeResponse getClientHomeData(final String clientId) {
        ClientHomeResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            final ResponseEntity<ClientHomeResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/getClientHome?clientId={clientId}", HttpMethod.POST, requestEntity, ClientHomeResponse.class, urlVariables);
            body = (ClientHomeResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Sends clientId, contractBuyType and priceQtyJsons. getPrepareOrderInfo posts the same three
     * plus addressId to a sibling path.
     */
    @Override
    public CheckContractTimeQtyResponse checkContractTimeQty(final String clientId, final String contractBuyType, final String priceQtyJsons) {
        CheckContractTimeQtyResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("priceQtyJsons", priceQtyJsons);
            final ResponseEntity<CheckContractTimeQtyResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/product/checkContractTimeQty?clientId={clientId}&contractBuyType={contractBuyType}&priceQtyJsons={priceQtyJsons}", HttpMethod.POST, requestEntity, CheckContractTimeQtyResponse.class, urlVariables);
            body = (CheckContractTimeQtyResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


    /**
     * Sends CategoryID with PortID, BySaled and ByPrice. getProductByAreaOrAreaID posts AreaID in
     * CategoryID's place and reads the same ProductCategoryDataResponse.
     */
    @Override
    public ProductCategoryDataResponse getProductByAreaOrCategory(final String disclass, final String action, final String CategoryID, final String PortID, final String BySaled, final String ByPrice) {
        ProductCategoryDataResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("CategoryID", CategoryID);
            urlVariables.put("ByPrice", ByPrice);
            urlVariables.put("BySaled", BySaled);
            urlVariables.put("action", action);
            urlVariables.put("PortID", PortID);
            urlVariables.put("disclass", disclass);
            final ResponseEntity<ProductCategoryDataResponse> responseEntity = this.restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&CategoryID={CategoryID}&PortID={PortID}&BySaled={BySaled}&ByPrice={ByPrice}", HttpMethod.POST, requestEntity, ProductCategoryDataResponse.class, urlVariables);
            body = (ProductCategoryDataResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            body = null;
        }
        return body;
    }


	/**
	 * Chains getBody straight onto exchange. When a handler is set, the catch only reports and
	 * _result keeps its initial null. Phone and Code are forwarded as given.
	 */
	public Response vaildCodeIsTrue(String disclass, String action,
			String Phone, String Code) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("Phone", Phone);
			_variables.put("action", action);
			_variables.put("disclass", disclass);
			_variables.put("Code", Code);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&Code={Code}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends clientID and money. The money string is not parsed, so any format check happens only
	 * on the server.
	 */
	public Response addMoneyByAutoCard(String clientID, String money) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_variables.put("money", money);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/client/addMoneyByAutoCard?clientID={clientID}&money={money}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * One clientID. The result is QueryClientBankCardResponse, whereas getBindCards, given the
	 * same argument, reads BindCardsResponse from another path.
	 */
	public QueryClientBankCardResponse queryClientBankCard(String clientID) {
		QueryClientBankCardResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/client/queryClientBankCard?clientID={clientID}",
							HttpMethod.POST, _requestEntity,
							QueryClientBankCardResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Four values with string paging. The result class is AueryLogisticListResponse, spelled as
	 * declared.
	 */
	public AueryLogisticListResponse queryLogisticList(String disclass,
			String action, String ClientID, String curPage) {
		AueryLogisticListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}",
							HttpMethod.POST, _requestEntity,
							AueryLogisticListResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Addresses a stored address by ID only; setDefClientReceiveAddress needs ClientID as well.
	 */
	public Response removeClientReceiveAddress(String disclass, String action,
			String ID) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends ClientID with disclass and action. queryClientInvoiceTitle and getClientInvoiceData
	 * post the same three names and read different response classes.
	 */
	public InvoiceListResponse queryClientInvoice(String disclass,
			String action, String ClientID) {
		InvoiceListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}",
							HttpMethod.POST, _requestEntity,
							InvoiceListResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends ID and CurPage, spelled like queryProductCommentList. The result is DealResponse.
	 */
	public DealResponse queryProductOrderList(String disclass, String action,
			String ID, String CurPage) {
		DealResponse _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("CurPage", CurPage);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}&CurPage={CurPage}",
							HttpMethod.POST, _requestEntity,
							DealResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * ID-only request on the shared template; the returned Response is not inspected.
	 */
	public Response deleteClientAddedInvoice(String disclass, String action,
			String ID) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends clientID and id to a cashier-desk path, whereas deleteClientBankCard sends id alone to
	 * a client path.
	 */
	public Response unBindCard(String clientID, String id) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_variables.put("id", id);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/cashierDesk/unBindCard?clientID={clientID}&id={id}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends DispatchID alone with disclass and action. getLogisticCodeTrace reaches a separate
	 * service with logisticCode and shipperCode instead.
	 */
	public LogisticsTraceResponse getLogisticsInfo(String disclass,
			String action, String DispatchID) {
		LogisticsTraceResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("disclass", disclass);
			_variables.put("DispatchID", DispatchID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&DispatchID={DispatchID}",
							HttpMethod.POST, _requestEntity,
							LogisticsTraceResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * The form content type and LinkedMultiValueMap send Password in the body through
	 * FormHttpMessageConverter. UserName, PhoneToken, ClientID, disclass and action fill the five
	 * query placeholders.
	 */
	public LoginResponse login(String disclass, String action, String ClientID,
			String UserName, String Password, String PhoneToken) {
		LoginResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			_headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
			LinkedMultiValueMap<String, String> _form = new LinkedMultiValueMap<String, String>();
			_form.add("Password", Password);
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_form, _headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("UserName", UserName);
			_variables.put("PhoneToken", PhoneToken);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&UserName={UserName}&PhoneToken={PhoneToken}",
							HttpMethod.POST, _requestEntity,
							LoginResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends one orderId. hideOrder uses the same single-key shape on a neighbouring path; only the
	 * method chosen separates them.
	 */
	public Response cancelOrder(String orderId) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("orderId", orderId);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/order/cancelOrder?orderId={orderId}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Three values. The result type AddressListResponse is the list that
	 * setDefClientReceiveAddress and removeClientReceiveAddress act on by id.
	 */
	public AddressListResponse queryClientReceiveAddress(String disclass,
			String action, String ClientID) {
		AddressListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}",
							HttpMethod.POST, _requestEntity,
							AddressListResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Uses pageNum rather than curPage, and type is forwarded as given.
	 */
	public AuctionRecordResponse getMyAuctionList(String clientId,
			String pageNum, String type) {
		AuctionRecordResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientId", clientId);
			_variables.put("type", type);
			_variables.put("pageNum", pageNum);
			_result = restTemplate
					.exchange(
							"https://bid.market.example/app/getMyAuctionList?clientId={clientId}&pageNum={pageNum}&type={type}",
							HttpMethod.POST, _requestEntity,
							AuctionRecordResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Four values with string paging; the result is QueryInvoicedListResponse.
	 */
	public QueryInvoicedListResponse queryInvoicedList(String disclass,
			String action, String ClientID, String curPage) {
		QueryInvoicedListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}",
							HttpMethod.POST, _requestEntity,
							QueryInvoicedListResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Sends ClientID and InvoiceID. setDeInvoice sends ID and ClientID on a similar template, so
	 * the keys differ even though the purpose of both calls is unclear from this code alone.
	 */
	public Response setDefClientInvoice(String disclass, String action,
			String ClientID, String InvoiceID) {
		Response _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_variables.put("InvoiceID", InvoiceID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&InvoiceID={InvoiceID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Seven values, including ModeID spelled with no l. getProductDetail uses modeId, so each key
	 * keeps its own template's spelling.
	 */
	public ProductSpecResponse getProductSpecData(String disclass,
			String action, String ClientID, String ID, String PortID,
			String CityID, String ModeID) {
		ProductSpecResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("CityID", CityID);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("PortID", PortID);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_variables.put("ModeID", ModeID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&PortID={PortID}&CityID={CityID}&ModeID={ModeID}",
							HttpMethod.POST, _requestEntity,
							ProductSpecResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}


	/**
	 * Same five-name paging template as the detail lists; the result is MyCollectProductRespose,
	 * spelled as declared.
	 */
	public MyCollectProductRespose gotoMyStore(String disclass, String action,
			String ClientID, String curPage, String pageRows) {
		MyCollectProductRespose _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("pageRows", pageRows);
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}",
							HttpMethod.POST, _requestEntity,
							MyCollectProductRespose.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

 
    /**
     * Begins a style that declares requestEntity as null and then assigns it; the behaviour is
     * unchanged. Keys clientId and addressId are lower-case here, unlike the ClientID and
     * AddressID used by most methods on this kind of template.
     */
    @Override
    public OrderPayResponse getPayInfoByBatchPurchase(String disclass, String action, String clientId, String contractBuyType, String addressId, String priceQtyJsons) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("action", action);
            urlVariables.put("priceQtyJsons", priceQtyJsons);
            urlVariables.put("disclass", disclass);
            urlVariables.put("addressId", addressId);
            // Call the RESTful service
            ResponseEntity<OrderPayResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&clientId={clientId}&contractBuyType={contractBuyType}&addressId={addressId}&priceQtyJsons={priceQtyJsons}", HttpMethod.POST, requestEntity, OrderPayResponse.class, urlVariables);
            OrderPayResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * A single clientBookOrders string, already serialized by the caller. Its content is not built
     * or checked here.
     */
    @Override
    public CreateBookOrderResponse createBookOrder(String clientBookOrders) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientBookOrders", clientBookOrders);
            // Call the RESTful service
            ResponseEntity<CreateBookOrderResponse> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/order/createBookOrder?clientBookOrders={clientBookOrders}", HttpMethod.POST, requestEntity, CreateBookOrderResponse.class, urlVariables);
            CreateBookOrderResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends Phone with ClientID. getVerifyCode and checkPhone also send Phone on their own
     * requests; this method does not call them.
     */
    @Override
    public Response changePhone(String disclass, String action, String Phone, String ClientID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Phone", Phone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&ClientID={ClientID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends only disclass and action, so the caller's pair is the whole request apart from the
     * fixed headers.
     */
    @Override
    public ProductSortResponse getIndexBasicData(String disclass, String action) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<ProductSortResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}", HttpMethod.POST, requestEntity, ProductSortResponse.class, urlVariables);
            ProductSortResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends clientID, type and deviceId as given.
     */
    @Override
    public Response countOpen(String clientID, String type, String deviceId) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            urlVariables.put("type", type);
            urlVariables.put("deviceId", deviceId);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/basic/countOpen?clientID={clientID}&type={type}&deviceId={deviceId}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends ID and reads ProductGotoMyBuyHistoryDeleteByIDResponse rather than a plain Response.
     */
    @Override
    public ProductGotoMyBuyHistoryDeleteByIDResponse deleteMyBuyHistory(String disclass, String action, String ID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<ProductGotoMyBuyHistoryDeleteByIDResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, requestEntity, ProductGotoMyBuyHistoryDeleteByIDResponse.class, urlVariables);
            ProductGotoMyBuyHistoryDeleteByIDResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Four ids. getReserveProductInfoPrice takes productId with packing, spec and category ids
     * instead of client, port and address.
     */
    @Override
    public ReserveProductInfoResponse getReserveProductInfo(String clientId, String productId, String portId, String addressId) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            urlVariables.put("productId", productId);
            urlVariables.put("portId", portId);
            urlVariables.put("addressId", addressId);
            // Call the RESTful service
            ResponseEntity<ReserveProductInfoResponse> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/product/getReserveProductInfo?clientId={clientId}&productId={productId}&portId={portId}&addressId={addressId}", HttpMethod.POST, requestEntity, ReserveProductInfoResponse.class, urlVariables);
            ReserveProductInfoResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Posts to a message path rather than the client dispatch path. logout sends the same
     * ReceiverID and DeviceToken pair and reads a plain Response.
     */
    @Override
    public MessageResponse queryMesPushInfo(String disclass, String action, String ReceiverID, String DeviceToken) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ReceiverID", ReceiverID);
            urlVariables.put("DeviceToken", DeviceToken);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<MessageResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/message?disclass={disclass}&action={action}&ReceiverID={ReceiverID}&DeviceToken={DeviceToken}", HttpMethod.POST, requestEntity, MessageResponse.class, urlVariables);
            MessageResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Addresses one invoice by ID. getClientInvoiceData reads the same ClientInvoiceResponse class
     * but keyed by ClientID.
     */
    @Override
    public ClientInvoiceResponse getClientInvoiceByID(String disclass, String action, String ID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<ClientInvoiceResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, requestEntity, ClientInvoiceResponse.class, urlVariables);
            ClientInvoiceResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Four values. priceQtyJsons is passed as one pre-serialized string, and the result type is
     * shared with getHasOrderInfo.
     */
    @Override
    public OrderPaymentResponse getPrepareOrderInfo(String clientId, String contractBuyType, String addressId, String priceQtyJsons) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("priceQtyJsons", priceQtyJsons);
            urlVariables.put("addressId", addressId);
            // Call the RESTful service
            ResponseEntity<OrderPaymentResponse> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/order/getPrepareOrderInfo?clientId={clientId}&contractBuyType={contractBuyType}&addressId={addressId}&priceQtyJsons={priceQtyJsons}", HttpMethod.POST, requestEntity, OrderPaymentResponse.class, urlVariables);
            OrderPaymentResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Six values, with qty as a string. For the same destination fields, getModelCityAndFee takes
     * portID instead of qty.
     */
    @Override
    public DeliveryModleResponse getDeliveryCityAndFee(String modelID, String productID, String provinceID, String cityID, String regionID,String qty) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("productID", productID);
            urlVariables.put("modelID", modelID);
            urlVariables.put("regionID", regionID);
            urlVariables.put("qty", qty);
            urlVariables.put("cityID", cityID);
            urlVariables.put("provinceID", provinceID);
            // Call the RESTful service
            ResponseEntity<DeliveryModleResponse> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/product/getDeliveryCityAndFee?modelID={modelID}&productID={productID}&provinceID={provinceID}&cityID={cityID}&regionID={regionID}&qty={qty}", HttpMethod.POST, requestEntity, DeliveryModleResponse.class, urlVariables);
            DeliveryModleResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends ClientID with disclass and action; the result is BankListResponse, not the
     * GetOpenBankListResponse read by getBank.
     */
    @Override
    public BankListResponse getBankName(String disclass, String action, String ClientID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<BankListResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, requestEntity, BankListResponse.class, urlVariables);
            BankListResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends PortID with disclass and action; compare getHomePageData, which sends portId alone.
     */
    @Override
    public HomeDataResponse getHomeDataByString(String disclass, String action, String PortID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("PortID", PortID);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<HomeDataResponse> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&PortID={PortID}", HttpMethod.POST, requestEntity, HomeDataResponse.class, urlVariables);
            HomeDataResponse _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Sends one bookOrderId. cancelBookOrder sends the same key to a neighbouring path and also
     * reads a plain Response.
     */
    @Override
    public Response deleteBookOrder(String bookOrderId) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("bookOrderId", bookOrderId);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/order/deleteBookOrder?bookOrderId={bookOrderId}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Eight values. newPassword and confirmPassword are both forwarded without being compared
     * here, so any mismatch check is the server's.
     */
    @Override
    public Response updateTradingPassword(String disclass, String action, String ClientID, String code, String oldPassword, String newPassword, String confirmPassword, String flag) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("code", code);
            urlVariables.put("flag", flag);
            urlVariables.put("oldPassword", oldPassword);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("newPassword", newPassword);
            urlVariables.put("confirmPassword", confirmPassword);
            urlVariables.put("disclass", disclass);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&code={code}&oldPassword={oldPassword}&newPassword={newPassword}&confirmPassword={confirmPassword}&flag={flag}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Eight values, including free-text Remark and the QtyDate string, which is not parsed.
     */
    @Override
    public Response savePurchaseIntention(String disclass, String action, String AreaID, String QtyDate, String CityID, String Phone, String Remark, String ProvinceID) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("QtyDate", QtyDate);
            urlVariables.put("ProvinceID", ProvinceID);
            urlVariables.put("CityID", CityID);
            urlVariables.put("Phone", Phone);
            urlVariables.put("AreaID", AreaID);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            urlVariables.put("Remark", Remark);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.produce-mall.example/no/client?disclass={disclass}&action={action}&AreaID={AreaID}&QtyDate={QtyDate}&CityID={CityID}&Phone={Phone}&Remark={Remark}&ProvinceID={ProvinceID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Takes only clientId, with no cart-line id, unlike removeClientShoppingCart, which takes
     * CartID.
     */
    @Override
    public Response deleteShoppingCart(String clientId) {
        try {
            // Populate headers
            HttpHeaders headers = new HttpHeaders();
            HttpEntity<Object> requestEntity = null;
            headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            requestEntity = new HttpEntity<Object>((headers));
            // Populate the URL variables
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            // Call the RESTful service
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://api.produce-mall.example/mall-app-buyers-manage/client/deleteShoppingCart?clientId={clientId}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (final NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
                return null;
            } else {
                throw e;
            }
        }
    }


    /**
     * Starts a style that builds the Accept list through a mutable ArrayList; the header sent is
     * the same single application/json entry. The catch does not return, so a handled failure
     * falls through to the final return.
     */
    @Override
    public AccountResponse findClientAccount(String disclass, String action, String ClientID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<AccountResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, requestEntity, AccountResponse.class, urlVariables);
            AccountResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        // Reached only when the handler took the failure, since a successful call has already
        // returned from inside the try.
        return null;
    }


    /**
     * Nine values, including cartIds and priceQtyJsons as pre-joined strings. submitOrderByJson
     * and submitOrder return the same SubmitOrderResponse from capitalized keys on another path.
     */
    @Override
    public SubmitOrderResponse createClientOrder(String clientId, String addressId, String invoiceId, String invoiceAddressId, String receiverCellPhone, String remark, String contractBuyType, String cartIds, String priceQtyJsons) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("invoiceAddressId", invoiceAddressId);
            urlVariables.put("receiverCellPhone", receiverCellPhone);
            urlVariables.put("clientId", clientId);
            urlVariables.put("cartIds", cartIds);
            urlVariables.put("priceQtyJsons", priceQtyJsons);
            urlVariables.put("invoiceId", invoiceId);
            urlVariables.put("remark", remark);
            urlVariables.put("addressId", addressId);
            ResponseEntity<SubmitOrderResponse> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/order/createClientOrder?clientId={clientId}&addressId={addressId}&invoiceId={invoiceId}&invoiceAddressId={invoiceAddressId}&receiverCellPhone={receiverCellPhone}&remark={remark}&contractBuyType={contractBuyType}&cartIds={cartIds}&priceQtyJsons={priceQtyJsons}", HttpMethod.POST, requestEntity, SubmitOrderResponse.class, urlVariables);
            SubmitOrderResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Form fields iDCard and cardCode go in the body; phone, cardholder, oppBankCode and clientID
     * go in the query. saveBankRelate uses the capitalized form names CardCode and IDCard.
     */
    @Override
    public Response bindCard(String clientID, String phone, String iDCard, String cardCode, String cardholder, String oppBankCode) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
            LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
            form.add("iDCard", iDCard);
            form.add("cardCode", cardCode);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(form, headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            urlVariables.put("phone", phone);
            urlVariables.put("oppBankCode", oppBankCode);
            urlVariables.put("cardholder", cardholder);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/cashierDesk/bindCard?clientID={clientID}&phone={phone}&cardholder={cardholder}&oppBankCode={oppBankCode}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * One clientId; the result is CartResponse, not the ShoppingCartResponse of
     * queryClientShoppingCartList.
     */
    @Override
    public CartResponse getShoppingCartGroups(String clientId) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            ResponseEntity<CartResponse> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/client/getShoppingCartGroups?clientId={clientId}", HttpMethod.POST, requestEntity, CartResponse.class, urlVariables);
            CartResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Sends ID with disclass and action on the shared template; deleteClientAddedInvoice has the
     * identical shape.
     */
    @Override
    public Response removeClientInvoice(String disclass, String action, String ID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * OrderDetailResponse here is the class imported from the response package. getOrderDetail
     * names a different OrderDetailResponse in the order package with its full path, so the two
     * results are not the same type.
     */
    @Override
    public OrderDetailResponse queryOrderDetailInfo(String disclass, String action, String OrderCode) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("OrderCode", OrderCode);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            ResponseEntity<OrderDetailResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}", HttpMethod.POST, requestEntity, OrderDetailResponse.class, urlVariables);
            OrderDetailResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Sends ClientID with disclass and action; the result is InvoiceTitleListResponse.
     */
    @Override
    public InvoiceTitleListResponse queryClientInvoiceTitle(String disclass, String action, String ClientID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<InvoiceTitleListResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, requestEntity, InvoiceTitleListResponse.class, urlVariables);
            InvoiceTitleListResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Same five-name paging template; the result is AccountDayMarginDetailResponse.
     */
    @Override
    public AccountDayMarginDetailResponse getClientDayMarginList(String disclass, String action, String ClientID, String curPage, String pageRows) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<AccountDayMarginDetailResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, requestEntity, AccountDayMarginDetailResponse.class, urlVariables);
            AccountDayMarginDetailResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Parameters come in the order id, clientID, but placement is by name, so swapping the
     * arguments at the call site would swap their values in the query.
     */
    @Override
    public Response setDefClientBankCard(String id, String clientID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            urlVariables.put("id", id);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/client/setDefClientBankCard?id={id}&&clientID={clientID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Uses arriveDate in the singular, while getContractProduct and getHomeProduct use
     * arriveDates. Each key matches its own template.
     */
    @Override
    public ProductListResponse getProductListByArea(String portId, String areaId, String arriveDate, String specIds, String sortFlag) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("areaId", areaId);
            urlVariables.put("specIds", specIds);
            urlVariables.put("arriveDate", arriveDate);
            urlVariables.put("portId", portId);
            urlVariables.put("sortFlag", sortFlag);
            ResponseEntity<ProductListResponse> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/product/getProductListByArea?portId={portId}&areaId={areaId}&arriveDate={arriveDate}&specIds={specIds}&sortFlag={sortFlag}", HttpMethod.POST, requestEntity, ProductListResponse.class, urlVariables);
            ProductListResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Sends Phone and Password with disclass and action. The result is a plain Response that the
     * method does not inspect.
     */
    @Override
    public Response changePasswordByPhone(String disclass, String action, String Phone, String Password) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Phone", Phone);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            urlVariables.put("Password", Password);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&Password={Password}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Eleven values, including ID and ClientID together. saveClientInvoiceReceiver sends a similar
     * set without ID, or with ClientInvoiceID, depending on the overload.
     */
    @Override
    public Response changeClientInvoiceReceiver(String disclass, String action, String ClientID, String ReceiverName, String ProvinceID, String CityID, String RegionID, String ReceiverAddress, String ReceiverPhone, String FullAddress, String ID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ReceiverAddress", ReceiverAddress);
            urlVariables.put("FullAddress", FullAddress);
            urlVariables.put("ProvinceID", ProvinceID);
            urlVariables.put("CityID", CityID);
            urlVariables.put("ReceiverPhone", ReceiverPhone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("RegionID", RegionID);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("ReceiverName", ReceiverName);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&ReceiverPhone={ReceiverPhone}&FullAddress={FullAddress}&ID={ID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Type is capitalized to match its placeholder; getMyAuctionList and countOpen use lower-case
     * type.
     */
    @Override
    public RankingResponse getRankingData(String disclass, String action, String Type, String PortID) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Type", Type);
            urlVariables.put("action", action);
            urlVariables.put("PortID", PortID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<RankingResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&Type={Type}&PortID={PortID}", HttpMethod.POST, requestEntity, RankingResponse.class, urlVariables);
            RankingResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * The five-name paging template plus lan. The result is AccountMarginDetailResponse.
     */
    @Override
    public AccountMarginDetailResponse getClientMarginList(String disclass, String action, String ClientID, String curPage, String pageRows, String lan) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("curPage", curPage);
            urlVariables.put("lan", lan);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<AccountMarginDetailResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}&lan={lan}", HttpMethod.POST, requestEntity, AccountMarginDetailResponse.class, urlVariables);
            AccountMarginDetailResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Five values, all forwarded as given; platForm keeps its mixed casing in both the key and the
     * placeholder.
     */
    @Override
    public Response saveCoupons(String projectId, String moduleId, String clientId, String auctionId, String platForm) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("auctionId", auctionId);
            urlVariables.put("clientId", clientId);
            urlVariables.put("moduleId", moduleId);
            urlVariables.put("projectId", projectId);
            urlVariables.put("platForm", platForm);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("http://backoffice.store.example/activityapi/saveCoupons?projectId={projectId}&moduleId={moduleId}&clientId={clientId}&auctionId={auctionId}&platForm={platForm}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            Response _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Sends only UserName. checkPhone sends Phone in the same way and reads
     * RegistCheckPhoneResponse instead of RegistCheckNameResponse.
     */
    @Override
    public RegistCheckNameResponse checkName(String disclass, String action, String UserName) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("UserName", UserName);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            ResponseEntity<RegistCheckNameResponse> responseEntity = restTemplate.exchange("https://members.store.example/no/client?disclass={disclass}&action={action}&UserName={UserName}", HttpMethod.POST, requestEntity, RegistCheckNameResponse.class, urlVariables);
            RegistCheckNameResponse _result = responseEntity.getBody();
            return _result;
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return null;
    }


    /**
     * Starts a style that initializes _result to null and returns it after the try. Sex, Birthday
     * and RealName are strings sent unparsed.
     */
    @Override
    public Response updateCustomerBaseInfo(String disclass, String action, String ClientID, String Sex, String Birthday, String RealName) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Sex", Sex);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("Birthday", Birthday);
            urlVariables.put("RealName", RealName);
            urlVariables.put("disclass", disclass);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Sex={Sex}&Birthday={Birthday}&RealName={RealName}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Same five-name paging template; the result is AccountLiXiDetailResponse.
     */
    @Override
    public AccountLiXiDetailResponse queryClientDayRemainDetail(String disclass, String action, String ClientID, String curPage, String pageRows) {
        AccountLiXiDetailResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<AccountLiXiDetailResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}", HttpMethod.POST, requestEntity, AccountLiXiDetailResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends ClientID only, beyond disclass and action, and reads OrderNumResponse.
     */
    @Override
    public OrderNumResponse queryNumByClientID(String disclass, String action, String ClientID) {
        OrderNumResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<OrderNumResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, requestEntity, OrderNumResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * One orderId on a neighbouring path to cancelOrder. The two calls send the same key and
     * differ only in the path.
     */
    @Override
    public Response hideOrder(String orderId) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("orderId", orderId);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/order/hideOrder?orderId={orderId}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends only ID, where setDefClientInvoiceReceiver also sends InvoiceReceiversID. The trailing
     * 2 is the only thing that separates the two names.
     */
    @Override
    public Response setDefClientInvoiceReceiver2(String disclass, String action, String ID) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Nine values keyed by ID. saveClientReceiveAddress sends the same address fields keyed by
     * ClientID instead.
     */
    @Override
    public Response changeClientReceiveAddress(String disclass, String action, String ID, String ReceiverName, String ProvinceID, String CityID, String RegionID, String AddressDetail, String CellPhone) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ProvinceID", ProvinceID);
            urlVariables.put("AddressDetail", AddressDetail);
            urlVariables.put("CityID", CityID);
            urlVariables.put("CellPhone", CellPhone);
            urlVariables.put("action", action);
            urlVariables.put("ID", ID);
            urlVariables.put("RegionID", RegionID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("ReceiverName", ReceiverName);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&AddressDetail={AddressDetail}&CellPhone={CellPhone}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends ClientID and reads ClientInvoiceResponse, the same class that getClientInvoiceByID
     * reads when keyed by ID.
     */
    @Override
    public ClientInvoiceResponse getClientInvoiceData(String disclass, String action, String ClientID) {
        ClientInvoiceResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ClientInvoiceResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, requestEntity, ClientInvoiceResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends clientId and contractBuyType only, a subset of the keys sent by getContractProduct.
     */
    @Override
    public RepareContractResponse getRepareContract(String clientId, String contractBuyType) {
        RepareContractResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("contractBuyType", contractBuyType);
            urlVariables.put("clientId", clientId);
            ResponseEntity<RepareContractResponse> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/product/getRepareContract?clientId={clientId}&contractBuyType={contractBuyType}", HttpMethod.POST, requestEntity, RepareContractResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Five values. ProductID and PortID are capitalized to match the client dispatch template.
     */
    @Override
    public ProductCollectResponse toProductStore(String disclass, String action, String ClientID, String ProductID, String PortID) {
        ProductCollectResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("PortID", PortID);
            urlVariables.put("ProductID", ProductID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ProductCollectResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ProductID={ProductID}&PortID={PortID}", HttpMethod.POST, requestEntity, ProductCollectResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * One clientID on a cashier-desk path. getBindCards and unBindCard use the same path family.
     */
    @Override
    public CashierDeskInfoResponse getCashierDeskInfo(String clientID) {
        CashierDeskInfoResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            ResponseEntity<CashierDeskInfoResponse> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/cashierDesk/getCashierDeskInfo?clientID={clientID}", HttpMethod.POST, requestEntity, CashierDeskInfoResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * One clientId; the result is LuckdrawResponse.
     */
    @Override
    public LuckdrawResponse getLuckdraw(String clientId) {
        LuckdrawResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            ResponseEntity<LuckdrawResponse> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/getLuckdraw?clientId={clientId}", HttpMethod.POST, requestEntity, LuckdrawResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Nine values keyed by ClientID, with no ID. changeClientReceiveAddress addresses an existing
     * entry by ID instead.
     */
    @Override
    public Response saveClientReceiveAddress(String disclass, String action, String ClientID, String ReceiverName, String ProvinceID, String CityID, String RegionID, String AddressDetail, String CellPhone) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ProvinceID", ProvinceID);
            urlVariables.put("AddressDetail", AddressDetail);
            urlVariables.put("CityID", CityID);
            urlVariables.put("CellPhone", CellPhone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("RegionID", RegionID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("ReceiverName", ReceiverName);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&AddressDetail={AddressDetail}&CellPhone={CellPhone}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends orderId and actionTypeID, lower-case. getPreparePayOrder sends the same two keys to a
     * sibling path and reads PreparePayOrderResponse.
     */
    @Override
    public OrderPaymentNextResponse getAccountPayOrder(String orderId, String actionTypeID) {
        OrderPaymentNextResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("orderId", orderId);
            urlVariables.put("actionTypeID", actionTypeID);
            ResponseEntity<OrderPaymentNextResponse> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/order/getAccountPayOrder?orderId={orderId}&actionTypeID={actionTypeID}", HttpMethod.POST, requestEntity, OrderPaymentNextResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Overload of the two-argument GET version; this one POSTs with disclass and action, and uses
     * VersionNum and VersionPlatform capitalized. The int VersionNum is boxed and expanded through
     * its string form, so 12 becomes VersionNum=12.
     */
    @Override
    public UpdateResponse getNewVersionInfo(String disclass, String action, int VersionNum, String VersionPlatform) {
        UpdateResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("VersionNum", VersionNum);
            urlVariables.put("action", action);
            urlVariables.put("VersionPlatform", VersionPlatform);
            urlVariables.put("disclass", disclass);
            ResponseEntity<UpdateResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&VersionNum={VersionNum}&VersionPlatform={VersionPlatform}", HttpMethod.POST, requestEntity, UpdateResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends clientID and money; the result class is AddMoneyByAliPayResponse rather than a plain
     * Response.
     */
    @Override
    public AddMoneyByAliPayResponse addMoneyByAliPay(String clientID, String money) {
        AddMoneyByAliPayResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientID", clientID);
            urlVariables.put("money", money);
            ResponseEntity<AddMoneyByAliPayResponse> responseEntity = restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/addMoneyByAliPay?clientID={clientID}&money={money}", HttpMethod.POST, requestEntity, AddMoneyByAliPayResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Sends Phone alone with disclass and action; getVerifyCode adds MesType on the same template.
     */
    @Override
    public RegistCheckPhoneResponse checkPhone(String disclass, String action, String Phone) {
        RegistCheckPhoneResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Phone", Phone);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            ResponseEntity<RegistCheckPhoneResponse> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&Phone={Phone}", HttpMethod.POST, requestEntity, RegistCheckPhoneResponse.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /**
     * Seven values. Comments is free text and StarPoint a string, both forwarded without range or
     * length checks here.
     */
    @Override
    public Response saveComment(String disclass, String action, String ClientID, String GXProductID, String DispatchID, String Comments, String StarPoint) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("GXProductID", GXProductID);
            urlVariables.put("Comments", Comments);
            urlVariables.put("StarPoint", StarPoint);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("DispatchID", DispatchID);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&GXProductID={GXProductID}&DispatchID={DispatchID}&Comments={Comments}&StarPoint={StarPoint}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        return _result;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getProductByAreaOrAreaID(java.lang.
     * String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Override
    public ProductCategoryDataResponse getProductByAreaOrAreaID(String disclass, String action, String areaID, String portID, String bySaled, String byPrice) {
        // This style keeps the URL in a local and the body in an Object that is cast back on
        // return. The variable map is typed String to String, so only String arguments fit;
        // getAuctionData switches to an Object map to carry a long.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&AreaID={AreaID}&PortID={PortID}&BySaled={BySaled}&ByPrice={ByPrice}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("ByPrice", byPrice);
            urlVariables.put("BySaled", bySaled);
            urlVariables.put("AreaID", areaID);
            urlVariables.put("action", action);
            urlVariables.put("PortID", portID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ProductCategoryDataResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, ProductCategoryDataResponse.class, urlVariables);
            result = response.getBody();
            return ((ProductCategoryDataResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((ProductCategoryDataResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getBankBranchName(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String)
     */
    @Override
    public BankBranchListResponse getBankBranchName(String disclass, String action, String bankCode, String bankKey, String curPage, String pageRows) {
        // Six values, including BankCode, BankKey and string paging. The result is
        // BankBranchListResponse.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&BankCode={BankCode}&BankKey={BankKey}&curPage={curPage}&pageRows={pageRows}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("pageRows", pageRows);
            urlVariables.put("BankKey", bankKey);
            urlVariables.put("curPage", curPage);
            urlVariables.put("action", action);
            urlVariables.put("BankCode", bankCode);
            urlVariables.put("disclass", disclass);
            ResponseEntity<BankBranchListResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, BankBranchListResponse.class, urlVariables);
            result = response.getBody();
            return ((BankBranchListResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((BankBranchListResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getOrderDetail(java.lang.String)
     */
    @Override
    public com.synero.gfresh.buyer.order.response.OrderDetailResponse getOrderDetail(String orderId) {
        // Reads the OrderDetailResponse of the buyer order package, named with its full path. It
        // is a different class from the imported OrderDetailResponse read by queryOrderDetailInfo.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://api.produce-mart.example/mall-app-buyers-manage/order/getOrderDetail?orderId={orderId}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("orderId", orderId);
            ResponseEntity<com.synero.gfresh.buyer.order.response.OrderDetailResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, com.synero.gfresh.buyer.order.response.OrderDetailResponse.class, urlVariables);
            result = response.getBody();
            return ((com.synero.gfresh.buyer.order.response.OrderDetailResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((com.synero.gfresh.buyer.order.response.OrderDetailResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#queryMessageCount(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public QueryMessageCountResponse queryMessageCount(String disclass, String action, String clientID, String deviceToken) {
        // Four values. DeviceToken is sent with ClientID, as in queryMessageMain, but the result
        // is QueryMessageCountResponse.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&DeviceToken={DeviceToken}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("DeviceToken", deviceToken);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", clientID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<QueryMessageCountResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, QueryMessageCountResponse.class, urlVariables);
            result = response.getBody();
            return ((QueryMessageCountResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((QueryMessageCountResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.synero.gfresh.rest.RestBuyer#getPreparePayOrder(java.lang.String,
     * java.lang.String)
     */
    @Override
    public PreparePayOrderResponse getPreparePayOrder(String orderId, String actionTypeID) {
        // Sends orderId and actionTypeID. It reads PreparePayOrderResponse, while
        // getAccountPayOrder sends the same pair and reads OrderPaymentNextResponse.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://api.produce-mart.example/mall-app-buyers-manage/order/getPreparePayOrder?orderId={orderId}&actionTypeID={actionTypeID}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("orderId", orderId);
            urlVariables.put("actionTypeID", actionTypeID);
            ResponseEntity<PreparePayOrderResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, PreparePayOrderResponse.class, urlVariables);
            result = response.getBody();
            return ((PreparePayOrderResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((PreparePayOrderResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#setDeInvoice(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Response setDeInvoice(String disclass, String action, String id, String clientID) {
        // Sends ID and ClientID. The template lists ID first, but placement is by name, so
        // argument order only matters at the Java call site: id, then clientID.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ID={ID}&ClientID={ClientID}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("action", action);
            urlVariables.put("ClientID", clientID);
            urlVariables.put("ID", id);
            urlVariables.put("disclass", disclass);
            ResponseEntity<Response> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, Response.class, urlVariables);
            result = response.getBody();
            return ((Response) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((Response) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getProductCategoryByString(java.lang.
     * String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public ProductCategoryDataResponse getProductCategoryByString(String disclass, String action, String lan, String gxProductNameID, String portID, String countryID, String bySaled, String byPrice) {
        // Eight values, including lan, GXProductNameID and CountryID. It reads
        // ProductCategoryDataResponse, like the area and category variants.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&lan={lan}&GXProductNameID={GXProductNameID}&PortID={PortID}&CountryID={CountryID}&BySaled={BySaled}&ByPrice={ByPrice}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("CountryID", countryID);
            urlVariables.put("ByPrice", byPrice);
            urlVariables.put("BySaled", bySaled);
            urlVariables.put("GXProductNameID", gxProductNameID);
            urlVariables.put("lan", lan);
            urlVariables.put("action", action);
            urlVariables.put("PortID", portID);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ProductCategoryDataResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, ProductCategoryDataResponse.class, urlVariables);
            result = response.getBody();
            return ((ProductCategoryDataResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((ProductCategoryDataResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#clientRegist(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String)
     */
    @Override
    public RegistClientResponse clientRegist(String disclass, String action, String userName, String password, String phone, String code) {
        // Six values, all strings from the caller, placed by name into the template; the result is
        // RegistClientResponse.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&UserName={UserName}&Password={Password}&Phone={Phone}&Code={Code}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("UserName", userName);
            urlVariables.put("Phone", phone);
            urlVariables.put("action", action);
            urlVariables.put("disclass", disclass);
            urlVariables.put("Code", code);
            urlVariables.put("Password", password);
            ResponseEntity<RegistClientResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, RegistClientResponse.class, urlVariables);
            result = response.getBody();
            return ((RegistClientResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((RegistClientResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.synero.gfresh.rest.RestBuyer#saveClientInvoiceReceiver(java.lang.String
     * , java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String)
     */
    @Override
    public Response saveClientInvoiceReceiver(String disclass, String action, String clientID, String receiverName, String provinceID, String cityID, String regionID, String receiverAddress, String receiverPhone, String fullAddress) {
        // The ten-argument overload of saveClientInvoiceReceiver, keyed by ClientID. The
        // eleven-argument version sends ID and ClientInvoiceID instead; Java picks between them by
        // argument count.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&ReceiverPhone={ReceiverPhone}&FullAddress={FullAddress}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("ReceiverAddress", receiverAddress);
            urlVariables.put("FullAddress", fullAddress);
            urlVariables.put("ProvinceID", provinceID);
            urlVariables.put("CityID", cityID);
            urlVariables.put("ReceiverPhone", receiverPhone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", clientID);
            urlVariables.put("RegionID", regionID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("ReceiverName", receiverName);
            ResponseEntity<Response> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, Response.class, urlVariables);
            result = response.getBody();
            return ((Response) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((Response) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#queryClientInvoiceReceiver(java.lang.
     * String, java.lang.String, java.lang.String)
     */
    @Override
    public ClientInvoiceReceiverResponse queryClientInvoiceReceiver(String disclass, String action, String id) {
        // Addresses one receiver by ID and reads ClientInvoiceReceiverResponse.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ID={ID}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("action", action);
            urlVariables.put("ID", id);
            urlVariables.put("disclass", disclass);
            ResponseEntity<ClientInvoiceReceiverResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, ClientInvoiceReceiverResponse.class, urlVariables);
            result = response.getBody();
            return ((ClientInvoiceReceiverResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((ClientInvoiceReceiverResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getAuctionData(java.lang.String, long,
     * java.lang.String)
     */
    @Override
    public AuctionHomeListResponse getAuctionData(String auctionIds, long lastAddAuctionTime, String clientId) {
        // The map holds Objects here because lastAddAuctionTime is a long. A value of 1500 is
        // boxed and expanded as lastAddAuctionTime=1500, while auctionIds stays one caller-joined
        // string.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://bid.produce-mart.example/app/getAuctionData?auctionIds={auctionIds}&lastAddAuctionTime={lastAddAuctionTime}&clientId={clientId}";
        try {
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            urlVariables.put("auctionIds", auctionIds);
            urlVariables.put("lastAddAuctionTime", lastAddAuctionTime);
            ResponseEntity<AuctionHomeListResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, AuctionHomeListResponse.class, urlVariables);
            result = response.getBody();
            return ((AuctionHomeListResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((AuctionHomeListResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#changeClientInvoice(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Response changeClientInvoice(String disclass, String action, String id, String receiverName, String provinceID, String cityID, String regionID, String receiverAddress, String fullAddress) {
        // Nine values keyed by ID. Unlike changeClientInvoiceReceiver, it carries no ClientID and
        // no ReceiverPhone.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ID={ID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("ReceiverAddress", receiverAddress);
            urlVariables.put("FullAddress", fullAddress);
            urlVariables.put("ProvinceID", provinceID);
            urlVariables.put("CityID", cityID);
            urlVariables.put("action", action);
            urlVariables.put("ID", id);
            urlVariables.put("RegionID", regionID);
            urlVariables.put("disclass", disclass);
            urlVariables.put("ReceiverName", receiverName);
            ResponseEntity<Response> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, Response.class, urlVariables);
            result = response.getBody();
            return ((Response) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((Response) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.synero.gfresh.rest.RestBuyer#getLogisticCodeTrace(java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Override
    public OtherLogisticCodeTraceResponse getLogisticCodeTrace(String logisticCode, String shipperCode, String thirdpartPlatformType) {
        // Three values sent to a separate logistics service path. Unlike getLogisticsInfo, it
        // carries no disclass or action.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        String url = "https://logistics-api.produce-mart.example/mall-logistics-restful-1.0/getLogisticCodeTrace.do?logisticCode={logisticCode}&shipperCode={shipperCode}&thirdpartPlatformType={thirdpartPlatformType}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("thirdpartPlatformType", thirdpartPlatformType);
            urlVariables.put("logisticCode", logisticCode);
            urlVariables.put("shipperCode", shipperCode);
            ResponseEntity<OtherLogisticCodeTraceResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, OtherLogisticCodeTraceResponse.class, urlVariables);
            result = response.getBody();
            return ((OtherLogisticCodeTraceResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((OtherLogisticCodeTraceResponse) result);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#saveBankRelate(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Response saveBankRelate(String disclass, String action, String clientID, String cardCode, String oppBankCode, String cardholder, String phone, String isAgree, String idCard) {
        // The form carries CardCode and IDCard through FormHttpMessageConverter, chosen by the
        // form content type set just above. The capitalized field names differ from bindCard's
        // cardCode and iDCard.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        reqHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
        form.add("CardCode", cardCode);
        form.add("IDCard", idCard);
        HttpEntity<?> reqEntity = new HttpEntity<Object>(form, reqHeaders);
        // Seven placeholders; CardCode and IDCard go in the form body. IsAgree and IDCard are sent
        // as plain strings, exactly as the caller supplies them.
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OppBankCode={OppBankCode}&Cardholder={Cardholder}&Phone={Phone}&IsAgree={IsAgree}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("OppBankCode", oppBankCode);
            urlVariables.put("Phone", phone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", clientID);
            urlVariables.put("IsAgree", isAgree);
            urlVariables.put("disclass", disclass);
            urlVariables.put("Cardholder", cardholder);
            ResponseEntity<Response> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, Response.class, urlVariables);
            result = response.getBody();
            return ((Response) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                throw nestedRuntimeException;
            }
        }
        return ((Response) result);
    }


    /**
     * @see RestBuyer#logout(String, String, String, String)
     */
    public Response logout(String disclass, String action, String receiverID, String deviceToken) {
        // Declared without an initializer; Java's definite-assignment rule holds because every
        // path assigns _result or throws before the return.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("ReceiverID", receiverID);
            _urlVariables.put("DeviceToken", deviceToken);
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ReceiverID={ReceiverID}&DeviceToken={DeviceToken}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#getPayInfoByCart(String, String, String, String, String)
     */
    public OrderPayResponse getPayInfoByCart(String disclass, String action, String clientID, String cartIDs, String addressID) {
        // Sends CartIDs and AddressID with ClientID. gotoCartPurchasePage sends CartIDs without an
        // address.
        OrderPayResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", clientID);
            _urlVariables.put("CartIDs", cartIDs);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("AddressID", addressID);
            ResponseEntity<OrderPayResponse> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CartIDs={CartIDs}&AddressID={AddressID}", HttpMethod.POST, _requestEntity, OrderPayResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#updateOrderInfo(String, String, String, String, String, String)
     */
    public Response updateOrderInfo(String disclass, String action, String orderCode, String addrID, String invoiceID, String invoiceAddressID) {
        // Six values. AddrID is spelled short here, while getPayInfoByCart uses AddressID; each
        // key follows its own template.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("InvoiceAddressID", invoiceAddressID);
            _urlVariables.put("AddrID", addrID);
            _urlVariables.put("OrderCode", orderCode);
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("InvoiceID", invoiceID);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}&AddrID={AddrID}&InvoiceID={InvoiceID}&InvoiceAddressID={InvoiceAddressID}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#updateOrderModel(String, String)
     */
    public Response updateOrderModel(String detailId, String modelId) {
        // Sends detailId and modelId to a buyers-manage path. updateOrderMode, one letter shorter,
        // sends OrderCode, PriceQtyID, ProductID and ModelID on the client dispatch template.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("modelId", modelId);
            _urlVariables.put("detailId", detailId);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://api.produce-trade.example/mall-app-buyers-manage/order/updateOrderModel?detailId={detailId}&modelId={modelId}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#updateOrderMode(String, String, String, String, String, String)
     */
    public Response updateOrderMode(String disclass, String action, String orderCode, String priceQtyID, String productID, String modelID) {
        // Six values, capitalized. It should not be confused with updateOrderModel, which takes a
        // different pair of ids.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("OrderCode", orderCode);
            _urlVariables.put("action", action);
            _urlVariables.put("ProductID", productID);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("PriceQtyID", priceQtyID);
            _urlVariables.put("ModelID", modelID);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}&PriceQtyID={PriceQtyID}&ProductID={ProductID}&ModelID={ModelID}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#getProductListByShop(String, String)
     */
    public ProductListByShopResponse getProductListByShop(String supplierId, String categoryId) {
        // Sends supplierId and categoryId; getShopHome takes a shopId instead.
        ProductListByShopResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("supplierId", supplierId);
            _urlVariables.put("categoryId", categoryId);
            ResponseEntity<ProductListByShopResponse> _responseEntity = restTemplate.exchange("https://api.produce-trade.example/mall-app-buyers-manage/product/getProductListByShop?supplierId={supplierId}&categoryId={categoryId}", HttpMethod.POST, _requestEntity, ProductListByShopResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#getPreparePayBookOrder(String, String, String)
     */
    public QuotesListResponse getPreparePayBookOrder(String clientId, String type, String curPage) {
        // Sends clientId, type and curPage, and reads QuotesListResponse.
        QuotesListResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("clientId", clientId);
            _urlVariables.put("curPage", curPage);
            _urlVariables.put("type", type);
            ResponseEntity<QuotesListResponse> _responseEntity = restTemplate.exchange("https://api.produce-trade.example/mall-app-buyers-manage/order/getPreparePayBookOrder?clientId={clientId}&type={type}&curPage={curPage}", HttpMethod.POST, _requestEntity, QuotesListResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#getMyPayList(String)
     */
    public AuctionPayRecordResponse getMyPayList(String clientId) {
        // One clientId on the bid service path; auctionList and submitBid use the same path
        // family.
        AuctionPayRecordResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("clientId", clientId);
            ResponseEntity<AuctionPayRecordResponse> _responseEntity = restTemplate.exchange("https://bid.produce-trade.example/app/getMyPayList?clientId={clientId}", HttpMethod.POST, _requestEntity, AuctionPayRecordResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#auctionList(String)
     */
    public AuctionHomeListResponse auctionList(String clientId) {
        // One clientId. It returns AuctionHomeListResponse, the same class that getAuctionData and
        // submitBid return.
        AuctionHomeListResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("clientId", clientId);
            ResponseEntity<AuctionHomeListResponse> _responseEntity = restTemplate.exchange("https://bid.produce-trade.example/app/auctionList?clientId={clientId}", HttpMethod.POST, _requestEntity, AuctionHomeListResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#submitBid(String, String, String, String, int, long)
     */
    public AuctionHomeListResponse submitBid(String clientId, String auctionId, String unitPrice, String unitNum, int type, long submitTime) {
        // type is an int and submitTime a long, both boxed into the Object map. With type 1 and
        // submitTime 1500, the query carries type=1&submitTime=1500. unitPrice and unitNum are
        // strings sent unparsed.
        AuctionHomeListResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("auctionId", auctionId);
            _urlVariables.put("unitPrice", unitPrice);
            _urlVariables.put("clientId", clientId);
            _urlVariables.put("submitTime", submitTime);
            _urlVariables.put("unitNum", unitNum);
            _urlVariables.put("type", type);
            ResponseEntity<AuctionHomeListResponse> _responseEntity = restTemplate.exchange("https://bid.produce-trade.example/app/submitBid?clientId={clientId}&auctionId={auctionId}&unitPrice={unitPrice}&unitNum={unitNum}&type={type}&submitTime={submitTime}", HttpMethod.POST, _requestEntity, AuctionHomeListResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#submitOrderByJson(String, String, String, String, String, String, String, String, String, String, String)
     */
    public SubmitOrderResponse submitOrderByJson(String disclass, String action, String clientID, String priceQtyInfos, String addressID, String id, String invoiceID, String receiverCellPhone, String cartIDs, String invoiceAddressID, String remark) {
        // Eleven values, including PriceQtyInfos as one pre-serialized string. submitOrder sends
        // PriceQtyID and Qty in its place, together with IDCode.
        SubmitOrderResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("InvoiceAddressID", invoiceAddressID);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", clientID);
            _urlVariables.put("ID", id);
            _urlVariables.put("CartIDs", cartIDs);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("InvoiceID", invoiceID);
            _urlVariables.put("AddressID", addressID);
            _urlVariables.put("PriceQtyInfos", priceQtyInfos);
            _urlVariables.put("ReceiverCellPhone", receiverCellPhone);
            _urlVariables.put("Remark", remark);
            ResponseEntity<SubmitOrderResponse> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyInfos={PriceQtyInfos}&AddressID={AddressID}&ID={ID}&InvoiceID={InvoiceID}&ReceiverCellPhone={ReceiverCellPhone}&CartIDs={CartIDs}&InvoiceAddressID={InvoiceAddressID}&Remark={Remark}", HttpMethod.POST, _requestEntity, SubmitOrderResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#submitOrder(String, String, String, String, String, String, String, String, String, String, String)
     */
    public SubmitOrderResponse submitOrder(String disclass, String action, String clientID, String priceQtyID, String qty, String addressID, String idCode, String invoiceID, String receiverCellPhone, String cartIDs, String invoiceAddressID) {
        // Eleven values, including IDCode and a single PriceQtyID with Qty. It reads the same
        // SubmitOrderResponse as submitOrderByJson and createClientOrder.
        SubmitOrderResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("InvoiceAddressID", invoiceAddressID);
            _urlVariables.put("Qty", qty);
            _urlVariables.put("IDCode", idCode);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", clientID);
            _urlVariables.put("CartIDs", cartIDs);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("InvoiceID", invoiceID);
            _urlVariables.put("AddressID", addressID);
            _urlVariables.put("PriceQtyID", priceQtyID);
            _urlVariables.put("ReceiverCellPhone", receiverCellPhone);
            ResponseEntity<SubmitOrderResponse> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}&AddressID={AddressID}&IDCode={IDCode}&InvoiceID={InvoiceID}&ReceiverCellPhone={ReceiverCellPhone}&CartIDs={CartIDs}&InvoiceAddressID={InvoiceAddressID}", HttpMethod.POST, _requestEntity, SubmitOrderResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#removeOrder(String, String, String, String)
     */
    public Response removeOrder(String disclass, String action, String clientID, String orderCode) {
        // Sends ClientID and OrderCode. cancelOrder and hideOrder act on orderId through other
        // paths.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("OrderCode", orderCode);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", clientID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#saveClientInvoice(String, String, String, String, String, String, String, String, String, String, String, String, String)
     */
    public Response saveClientInvoice(String disclass, String action, String id, String idCode, String registerAddress, String registerPhone, String bankName, String bankCode, String filePath, String busName, String taxCertFile, String orgCodeCertFile, String taxpayerFile) {
        // The thirteen-argument saveClientInvoice. It carries the registration, bank and file
        // fields keyed by ID, without ClientID or CompanyName, and Java picks it over the
        // seven-argument overload by argument count.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("BankName", bankName);
            _urlVariables.put("FilePath", filePath);
            _urlVariables.put("RegisterPhone", registerPhone);
            _urlVariables.put("RegisterAddress", registerAddress);
            _urlVariables.put("TaxCertFile", taxCertFile);
            _urlVariables.put("OrgCodeCertFile", orgCodeCertFile);
            _urlVariables.put("BankCode", bankCode);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("BusName", busName);
            _urlVariables.put("TaxpayerFile", taxpayerFile);
            _urlVariables.put("IDCode", idCode);
            _urlVariables.put("action", action);
            _urlVariables.put("ID", id);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ID={ID}&IDCode={IDCode}&RegisterAddress={RegisterAddress}&RegisterPhone={RegisterPhone}&BankName={BankName}&BankCode={BankCode}&FilePath={FilePath}&BusName={BusName}&TaxCertFile={TaxCertFile}&OrgCodeCertFile={OrgCodeCertFile}&TaxpayerFile={TaxpayerFile}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * @see RestBuyer#cancelBookOrder(String)
     */
    public Response cancelBookOrder(String bookOrderId) {
        // Sends one bookOrderId, the same key as deleteBookOrder; only the path separates the two.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("bookOrderId", bookOrderId);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://api.produce-trade.example/mall-app-buyers-manage/order/cancelBookOrder?bookOrderId={bookOrderId}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                _result = null;
            } else {
                throw _ex;
            }
        }
        return _result;
    }


    /**
     * 获取绑定的银行卡
     */
    @Override
    public BindCardsResponse getBindCards(String clientID) {
        // One clientID on the cashier-desk path. The result is BindCardsResponse, separate from
        // the QueryClientBankCardResponse of queryClientBankCard.
        BindCardsResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("clientID", clientID);
            ResponseEntity<BindCardsResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/cashierDesk/getBindCards?clientID={clientID}", HttpMethod.POST, _httpEntity, BindCardsResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * 获取省份信息
     */
    @Override
    public AllProvinceResponse getAllProvinceInfo(String disclass, String action) {
        // Sends only disclass and action; the result is AllProvinceResponse.
        AllProvinceResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<AllProvinceResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}", HttpMethod.POST, _httpEntity, AllProvinceResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * 获取大陆首页数据
     *
     */
    @Override
    public DomesticHomeResponse getDomesticHome(String clientId) {
        // One clientId. getDomesticHomeProduct fetches by categoryId and areaId instead and reads
        // a different response class.
        DomesticHomeResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("clientId", clientId);
            ResponseEntity<DomesticHomeResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/home/getDomesticHome?clientId={clientId}", HttpMethod.POST, _httpEntity, DomesticHomeResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Same four-name template and response class as gotoOrderPayPage, but against its own host
     * literal.
     */
    @Override
    public OrderPayResponse getPayInfoByOrderCode(String disclass, String action, String ClientID, String OrderCode) {
        OrderPayResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("OrderCode", OrderCode);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", ClientID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<OrderPayResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}", HttpMethod.POST, _httpEntity, OrderPayResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * ID-only request. Any status change is reported only inside the returned Response, which is
     * not inspected here.
     */
    @Override
    public Response updateAddedInvoiceStatus(String disclass, String action, String ID) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("ID", ID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}", HttpMethod.POST, _httpEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Ten values, including CompanyName with the address fields, keyed by ClientID.
     */
    @Override
    public Response saveCompanyOrPersonClientInvoice(String disclass, String action, String ClientID, String ReceiverName, String ProvinceID, String CityID, String RegionID, String CompanyName, String ReceiverAddress, String FullAddress) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("CompanyName", CompanyName);
            _urlVariables.put("ReceiverAddress", ReceiverAddress);
            _urlVariables.put("FullAddress", FullAddress);
            _urlVariables.put("ProvinceID", ProvinceID);
            _urlVariables.put("CityID", CityID);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", ClientID);
            _urlVariables.put("RegionID", RegionID);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("ReceiverName", ReceiverName);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&CompanyName={CompanyName}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}", HttpMethod.POST, _httpEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Sends ClientID and reads InvoiceAddressListResponse.
     */
    @Override
    public InvoiceAddressListResponse getClientInvoiceAddress(String disclass, String action, String ClientID) {
        InvoiceAddressListResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", ClientID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<InvoiceAddressListResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}", HttpMethod.POST, _httpEntity, InvoiceAddressListResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Four values with string paging; the result is QueryForBillingListResponse.
     */
    @Override
    public QueryForBillingListResponse queryForBillingList(String disclass, String action, String ClientID, String curPage) {
        QueryForBillingListResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("curPage", curPage);
            _urlVariables.put("action", action);
            _urlVariables.put("ClientID", ClientID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<QueryForBillingListResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}", HttpMethod.POST, _httpEntity, QueryForBillingListResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Addresses one cart line by CartID and reads ShoppingCartRemoveResponse, unlike
     * deleteShoppingCart, which sends only clientId.
     */
    @Override
    public ShoppingCartRemoveResponse removeClientShoppingCart(String disclass, String action, String CartID) {
        ShoppingCartRemoveResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("CartID", CartID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<ShoppingCartRemoveResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&CartID={CartID}", HttpMethod.POST, _httpEntity, ShoppingCartRemoveResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * 获取首页分类商品数据
     *
     */
    @Override
    public HomeProductResponse getHomeProduct(String portId, String categoryId, String arriveDates, String specIds, String areaId) {
        // Five values. arriveDates and specIds are caller-joined strings, the same shape
        // getContractProduct uses.
        HomeProductResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("areaId", areaId);
            _urlVariables.put("specIds", specIds);
            _urlVariables.put("arriveDates", arriveDates);
            _urlVariables.put("portId", portId);
            _urlVariables.put("categoryId", categoryId);
            ResponseEntity<HomeProductResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/home/getHomeProduct?portId={portId}&categoryId={categoryId}&arriveDates={arriveDates}&specIds={specIds}&areaId={areaId}", HttpMethod.POST, _httpEntity, HomeProductResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Sends orderCode and ActionTypeID, like payOrderByWePay, but reads PayByAliPayResponse.
     */
    @Override
    public PayByAliPayResponse payOrderByAliPay(String orderCode, String ActionTypeID) {
        PayByAliPayResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("ActionTypeID", ActionTypeID);
            _urlVariables.put("orderCode", orderCode);
            ResponseEntity<PayByAliPayResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/order/payOrderByAliPay?orderCode={orderCode}&ActionTypeID={ActionTypeID}", HttpMethod.POST, _httpEntity, PayByAliPayResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Five ids. It uses modeId and cityId in lower camel case, whereas getProductSpecData uses
     * ModeID and CityID.
     */
    @Override
    public ProductDetailResponse getProductDetail(String portId, String productId, String clientId, String modeId, String cityId) {
        ProductDetailResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("clientId", clientId);
            _urlVariables.put("productId", productId);
            _urlVariables.put("modeId", modeId);
            _urlVariables.put("cityId", cityId);
            _urlVariables.put("portId", portId);
            ResponseEntity<ProductDetailResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/product/getProductDetail?portId={portId}&productId={productId}&clientId={clientId}&modeId={modeId}&cityId={cityId}", HttpMethod.POST, _httpEntity, ProductDetailResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * 发表商品问题
     */
    @Override
    public Response addProductFAQ(String askClientID, String productID, String askContent) {
        // askContent is free text placed through a placeholder; it is not trimmed or
        // length-checked on this side.
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("askClientID", askClientID);
            _urlVariables.put("productID", productID);
            _urlVariables.put("askContent", askContent);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/product/addProductFAQ?askClientID={askClientID}&productID={productID}&askContent={askContent}", HttpMethod.POST, _httpEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * The eleven-argument overload, keyed by ID and ClientInvoiceID rather than ClientID.
     */
    @Override
    public Response saveClientInvoiceReceiver(String disclass, String action, String ID, String ClientInvoiceID, String ReceiverName, String ProvinceID, String CityID, String RegionID, String ReceiverAddress, String FullAddress, String ReceiverPhone) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("ReceiverAddress", ReceiverAddress);
            _urlVariables.put("FullAddress", FullAddress);
            _urlVariables.put("ProvinceID", ProvinceID);
            _urlVariables.put("CityID", CityID);
            _urlVariables.put("ReceiverPhone", ReceiverPhone);
            _urlVariables.put("action", action);
            _urlVariables.put("ID", ID);
            _urlVariables.put("RegionID", RegionID);
            _urlVariables.put("disclass", disclass);
            _urlVariables.put("ReceiverName", ReceiverName);
            _urlVariables.put("ClientInvoiceID", ClientInvoiceID);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}&ClientInvoiceID={ClientInvoiceID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}&ReceiverPhone={ReceiverPhone}", HttpMethod.POST, _httpEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Sends ID and PortID; the result is ProductProvinceCityRegionRateResponse.
     */
    @Override
    public ProductProvinceCityRegionRateResponse getProProvinceInfo(String disclass, String action, String ID, String PortID) {
        ProductProvinceCityRegionRateResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("PortID", PortID);
            _urlVariables.put("ID", ID);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<ProductProvinceCityRegionRateResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}&PortID={PortID}", HttpMethod.POST, _httpEntity, ProductProvinceCityRegionRateResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Sends Phone and MesType. Which message type is requested depends entirely on the caller's
     * MesType string.
     */
    @Override
    public RegistCodeResponse getVerifyCode(String disclass, String action, String Phone, String MesType) {
        RegistCodeResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("MesType", MesType);
            _urlVariables.put("Phone", Phone);
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            ResponseEntity<RegistCodeResponse> _responseEntity = restTemplate.exchange( "https://client.market.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&MesType={MesType}", HttpMethod.POST, _httpEntity, RegistCodeResponse.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }


    /**
     * Sends orderCode and payOrderCode. Whatever status the server reports stays in the returned
     * Response; this method only fetches it once and does not poll.
     */
    @Override
    public Response queryPayStatus(String orderCode, String payOrderCode) {
        Response _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("orderCode", orderCode);
            _urlVariables.put("payOrderCode", payOrderCode);
            ResponseEntity<Response> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/order/queryPayStatus?orderCode={orderCode}&payOrderCode={payOrderCode}", HttpMethod.POST, _httpEntity, Response.class, _urlVariables);
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                throw _e;
            }
        }
        return _result;
    }

}
