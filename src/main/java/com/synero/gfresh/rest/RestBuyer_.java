package com.synero.gfresh.rest;

import android.content.Context;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;
import com.synero.gfresh.response.AccountPointDetailResponse;
import com.synero.gfresh.response.HomeSelectionResponse;
import com.synero.gfresh.response.MessageResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.ProductCategoryListResponse;
import com.synero.gfresh.response.ProductGoToBuyResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.response.UpdateResponse;
import com.synero.gfresh.response.WeChatpayResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.rest.RestErrorHandler;
import org.springframework.core.NestedRuntimeException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Buyer-side REST client. Every call sends an empty request entity with an Accept:
 * application/json header and puts all parameters in the query string through named URI template
 * variables. Failures go to restErrorHandler when one is set and are rethrown otherwise.
 */
public final class RestBuyer_
    implements RestBuyer
{

    private String rootUrl;
    /**
     * Configured once in the constructor and shared by every call on this instance.
     */
    private RestTemplate restTemplate;
    /**
     * Stays null until setRestErrorHandler is called, so until then every REST failure propagates
     * to the caller.
     */
    private RestErrorHandler restErrorHandler;

    /**
     * The context argument is not read here; only the template setup happens.
     */
    public RestBuyer_(Context context) {
        rootUrl = "";
        restTemplate = new RestTemplate();
        // Removing the default converters makes RestMessageConvert the only one, so every response
        // body is read by it. Without the clear, a default converter earlier in the list could
        // claim the JSON first.
        restTemplate.getMessageConverters().clear();
        // Sole converter. Every response type below, and the JSON Accept header, must be something
        // it can read.
        restTemplate.getMessageConverters().add(new RestMessageConvert());
        // A fresh mutable list is installed first so the add below has a list to append to. The
        // result is exactly one interceptor, RestInterceptor, on every request.
        restTemplate.setInterceptors(new ArrayList() );
        restTemplate.getInterceptors().add(new RestInterceptor());
    }

    /**
     * Passing null restores the rethrowing behaviour in every method.
     */
    @Override
    public void setRestErrorHandler(RestErrorHandler restErrorHandler) {
        this.restErrorHandler = restErrorHandler;
    }

    /**
     * The only GET in this client. versionNum is boxed and written into the query as its decimal
     * text, so 12 becomes versionNum=12.
     */
    @Override
    public UpdateResponse getNewVersionInfo(int versionNum, String versionPlatform) {
        // Stays null when the handler absorbs an exception, so callers must expect null as well as
        // a normal response.
        UpdateResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            // JSON is the only media type offered, so a server that can only answer with something
            // else gives an error rather than a body.
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            // Variables are looked up by name, not position, so the order of the put calls does
            // not matter. Every {name} in the URL must have a key here, and names are
            // case-sensitive: ClientID and clientId are different variables.
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("versionPlatform", versionPlatform);
            urlVariables.put("versionNum", versionNum);
            ResponseEntity<UpdateResponse> _responseEntity = restTemplate.exchange("https://zuul.marketapp.example/api/message/platformVersion/queryPlatformVersion?versionNum={versionNum}&versionPlatform={versionPlatform}", HttpMethod.GET, _requestEntity, UpdateResponse.class, urlVariables);
            // May be null when the server returns no body, even without an exception.
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _ex) {
            // With a handler present the exception is consumed here and the method returns
            // normally with a null result.
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
            } else {
                // Unchecked, so it reaches the caller without a throws clause.
                throw _ex;
            }
        }
        return _result;
    }

    /**
     * POST with no body: clientId, priceQtyId, num and stockType travel only in the query string.
     * num is a String and is sent as given, with no numeric check.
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
     * The operation is fixed in the URL (disclass=client, action=experByLogin), unlike the other
     * client calls, where the caller supplies both.
     */
    @Override
    public void experByLogin(String ClientID) {

        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<?> _requestEntity = new HttpEntity<Object>(_headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("ClientID", ClientID);
            // With a null response type the body is not converted, so nothing is read from the
            // response and nothing is returned.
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
     * disclass and action choose the operation on the shared client endpoint, so the caller must
     * pass a pair that yields an OrderPayResponse-shaped body.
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
            // Same endpoint and response type as queryOrderFromList; only the extra filter
            // parameters differ.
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
     * Expansion percent-encodes each value, so a searchText with spaces or '&' stays one parameter
     * instead of splitting the query.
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
     * curPage is an int here, but a String in the order and point queries. For example, 2 is sent
     * as curPage=2.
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
     * Same response type as queryOrderList, for callers that need only the client and page.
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
     * The only call to the bid host; every other call uses the client or api host.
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

}
