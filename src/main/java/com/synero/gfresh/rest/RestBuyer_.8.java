package com.synero.gfresh.rest;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.home.response.LuckdrawResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.response.AccountLiXiDetailResponse;
import com.synero.gfresh.response.AddMoneyByAliPayResponse;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.UpdateResponse;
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
 * REST call implementations for the buyer API: each method builds the request
 * headers and URL variables, exchanges them with the server, and returns the
 * typed body or routes errors to the optional error handler.
 */
public final class RestBuyer_ implements RestBuyer {

    /**
     * Optional sink for client errors. When it is null, every method rethrows the caught exception
     * to its caller. When it is set, the methods report the exception to it and return null
     * instead.
     */
    private RestErrorHandler restErrorHandler;
    /**
     * Shared by every call in this instance. Response bodies are converted by this template's
     * message converters, so a JSON-capable converter must be registered for the typed bodies to
     * be read.
     */
    private RestTemplate restTemplate;

    {
        // Created in an instance initializer so each instance gets its own template with default
        // converters.
        restTemplate = new RestTemplate();
    }

    /**
     * Sends a POST with no body; all six values travel as query parameters. Returns the decoded
     * body, or null when the error handler swallows a failure or the server sends no body.
     */
    @Override
    public Response updateCustomerBaseInfo(String disclass, String action, String ClientID, String Sex, String Birthday, String RealName) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            // Asks for JSON only, so the server's reply has to be something the JSON converter
            // accepts. Any other content type fails conversion and lands in the catch below.
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            // Placeholders are resolved by name, so insertion order does not matter. Every name in
            // the URL template needs a key here that matches it exactly, case included. A missing
            // key makes expansion fail before any request is sent.
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("Sex", Sex);
            urlVariables.put("action", action);
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("Birthday", Birthday);
            urlVariables.put("RealName", RealName);
            urlVariables.put("disclass", disclass);
            // RestTemplate percent-encodes each value as it expands it, so callers pass raw text.
            // A value that was already encoded would be encoded a second time.
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Sex={Sex}&Birthday={Birthday}&RealName={RealName}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
            _result = responseEntity.getBody();
        } catch (NestedRuntimeException e) {
            if (restErrorHandler!= null) {
                // The handler is told about the failure but returns nothing, so execution falls
                // through and the method returns null.
                restErrorHandler.onRestClientExceptionThrown(e);
            } else {
                throw e;
            }
        }
        // Callers must treat null as a possible result whenever an error handler is installed.
        return _result;
    }

    /**
     * Paging values are sent as given, with no range check here. Both curPage and pageRows must be
     * non-empty strings the server can parse.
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
     * Same endpoint and parameter set as getClientInvoiceData; only the action value and response
     * type tell the two calls apart.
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
     * Targets the second host. Its parameter is camel-cased orderId, unlike the capitalized names
     * the first host uses.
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
     * Identifies the record by ID rather than ClientID, so the map key must stay "ID" to match the
     * template.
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
     * Updates an existing address identified by ID. saveClientReceiveAddress sends the same fields
     * keyed by ClientID instead. Keep the two key sets aligned with their templates when editing
     * either.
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
            // Free-text fields such as ReceiverName and AddressDetail go into the query string,
            // where encoding keeps spaces, ampersands and non-ASCII characters from breaking the
            // parameters.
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
     * Both parameters are camel-cased (clientId), matching this endpoint's template rather than
     * the ClientID spelling used elsewhere.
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
     * This endpoint spells the key clientID, while getLuckdraw on the same host uses clientId.
     * Each map key must follow its own template.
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
     * Creates a new address for the client. It carries the same nine parameters as
     * changeClientReceiveAddress, with ClientID in place of ID.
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
     * Both identifiers are passed through as strings; any validation happens on the server side.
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
     * VersionNum is an int, autoboxed into the map and written into the URL as its decimal text,
     * so 42 is sent as "42".
     */
    @Override
    public UpdateResponse getNewVersionInfo(String disclass, String action, int VersionNum, String VersionPlatform) {
        UpdateResponse _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            // Boxing means a primitive can never be null here, unlike the String parameters beside
            // it.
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
     * The amount is sent exactly as the caller formats it, for example "10.50", with no parsing or
     * rounding here. Formatting and validation are the caller's responsibility.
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
     * Sends the phone number as a query parameter; a leading plus sign is percent-encoded during
     * expansion.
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
     * Comments is free text and StarPoint is passed as a string. Both end up in the URL, so long
     * comments make the request line longer.
     */
    @Override
    public Response saveComment(String disclass, String action, String ClientID, String GXProductID, String DispatchID, String Comments, String StarPoint) {
        Response _result = null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(httpHeaders);
            HashMap<String, Object> urlVariables = new HashMap<String, Object>();
            // Keys are listed in no particular order; the template alone decides where each value
            // appears in the URL.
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

}
