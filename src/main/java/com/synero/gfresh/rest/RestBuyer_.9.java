package com.synero.gfresh.rest;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.buyer.cashier.response.PreparePayOrderResponse;
import com.synero.gfresh.response.BankBranchListResponse;
import com.synero.gfresh.response.ClientInvoiceReceiverResponse;
import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;
import com.synero.gfresh.response.ProductCategoryDataResponse;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.RegistClientResponse;
import com.synero.gfresh.response.Response;
import java.util.Collections;
import java.util.HashMap;

import org.androidannotations.api.rest.RestErrorHandler;
import org.springframework.core.NestedRuntimeException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * REST client methods that query and change buyer data such as products,
 * banks, orders, invoices, messages, auctions and logistics traces.
 */
public final class RestBuyer_
    implements RestBuyer
{

    /**
     * Optional sink for client errors. While it is null, every method rethrows the caught
     * exception. Once it is set, every method reports the error to it and returns null, so callers
     * must treat a null result as a failed call.
     */
    private RestErrorHandler restErrorHandler;
    /**
     * Shared by all methods in this class. Each call builds its own headers, entity and variable
     * map, so no per-request state is kept on this instance.
     */
    private RestTemplate restTemplate = new RestTemplate();

    /*
     * (non-Javadoc)
     * 
     * @see com.synero.gfresh.rest.RestBuyer#getProductByAreaOrAreaID(java.lang.
     * String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Override
    public ProductCategoryDataResponse getProductByAreaOrAreaID(String disclass, String action, String areaID, String portID, String bySaled, String byPrice) {
        // Holds either the response body or, after a handled error, null. The cast after the catch
        // is reached only through the error path.
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        // Only an Accept header is sent. The POST carries no body, so every argument travels in
        // the query string below.
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Each {name} placeholder is filled from urlVariables by exact, case-sensitive key, so
        // "AreaID" and "PortID" must match the map keys letter for letter. A placeholder with no
        // map entry makes expansion fail with IllegalArgumentException. That is not a
        // NestedRuntimeException, so it passes through the catch below unhandled.
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&AreaID={AreaID}&PortID={PortID}&BySaled={BySaled}&ByPrice={ByPrice}";
        try {
            // Values are looked up by name during expansion, so the order of the puts does not
            // matter.
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("ByPrice", byPrice);
            urlVariables.put("BySaled", bySaled);
            urlVariables.put("AreaID", areaID);
            urlVariables.put("action", action);
            urlVariables.put("PortID", portID);
            urlVariables.put("disclass", disclass);
            // With RestTemplate's default error handler, a 4xx or 5xx status raises a
            // RestClientException subclass and an I/O failure raises ResourceAccessException. Both
            // extend NestedRuntimeException and land in the catch below.
            ResponseEntity<ProductCategoryDataResponse> response = restTemplate.exchange(url, HttpMethod.POST, reqEntity, ProductCategoryDataResponse.class, urlVariables);
            result = response.getBody();
            return ((ProductCategoryDataResponse) result);
        } catch (final NestedRuntimeException nestedRuntimeException) {
            // Handled errors are swallowed and turned into a null return. Without a handler the
            // exception propagates to the caller unchanged.
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(nestedRuntimeException);
                result = null;
            } else {
                // Rethrows the same instance, so callers can still catch a specific subclass such
                // as HttpClientErrorException.
                throw nestedRuntimeException;
            }
        }
        // Reached only after the handler consumed an error, so this always returns null.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Follows the same contract as getProductByAreaOrAreaID: a POST with an empty body,
        // arguments only in the query string, and exact-case placeholders such as "BankCode" and
        // "curPage".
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // This call goes to a different host from the client endpoints. It takes only orderId,
        // with no disclass or action.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Four placeholders need four map entries. Adding a parameter to this URL requires a
        // matching put, or expansion fails before any request is sent.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Both values go in the query string of a POST. The placeholder "actionTypeID" must keep
        // this exact casing in the map key.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // The id argument fills the upper-case "ID" placeholder, so the key put below must stay
        // "ID".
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Eight placeholders are matched by eight puts below. "GXProductNameID" and "lan" differ
        // in case from their parameter names, and the keys must follow the placeholders.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Six placeholders, all filled from the method arguments. Every registration field goes in
        // the query string.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Ten placeholders. receiverAddress and fullAddress are sent as separate parameters, and
        // each needs its own map entry.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Takes only disclass, action and the upper-case "ID" placeholder.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // This call goes to the auction host. Its placeholders are camelCase, unlike the
        // capitalised keys of the client endpoint.
        String url = "https://bid.produce-mart.example/app/getAuctionData?auctionIds={auctionIds}&lastAddAuctionTime={lastAddAuctionTime}&clientId={clientId}";
        try {
            // The map holds Object values because lastAddAuctionTime is a long. It is autoboxed
            // and expanded through its string form, so 0 becomes "0" and 42 becomes "42".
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Like saveClientInvoiceReceiver, but keyed by ID instead of ClientID and without
        // ReceiverPhone. The puts below must track that difference.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // This call goes to the logistics host. Its parameter names are camelCase, and each map
        // key must match its placeholder exactly.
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
        Object result;
        HttpHeaders reqHeaders = new HttpHeaders();
        reqHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
        HttpEntity<?> reqEntity = new HttpEntity<Object>(reqHeaders);
        // Nine placeholders. IsAgree and IDCard are sent as plain strings, exactly as the caller
        // supplies them.
        String url = "https://client.produce-mart.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CardCode={CardCode}&OppBankCode={OppBankCode}&Cardholder={Cardholder}&Phone={Phone}&IsAgree={IsAgree}&IDCard={IDCard}";
        try {
            HashMap<String, String> urlVariables = new HashMap<String, String>();
            urlVariables.put("OppBankCode", oppBankCode);
            urlVariables.put("IDCard", idCard);
            urlVariables.put("Phone", phone);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", clientID);
            urlVariables.put("CardCode", cardCode);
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

}
