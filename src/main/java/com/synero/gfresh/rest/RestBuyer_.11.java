package com.synero.gfresh.rest;

import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.home.response.HomeProductResponse;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.PayByAliPayResponse;
import com.synero.gfresh.response.ProductProvinceCityRegionRateResponse;
import com.synero.gfresh.response.QueryForBillingListResponse;
import com.synero.gfresh.response.RegistCodeResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartRemoveResponse;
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
 * REST client methods that call the buyer and client endpoints through a shared
 * RestTemplate, and hand failures to an optional error handler.
 */
public final class RestBuyer_
    implements RestBuyer
{

    /**
     * One template serves every call in this class. It is created with no further setup, so its
     * default converters decide how each JSON body becomes the response type.
     */
    private RestTemplate restTemplate = new RestTemplate();
    /**
     * Starts null in this class. While it is null, every method rethrows request failures. When it
     * is non-null, failures go to it and the method returns null instead of throwing.
     */
    private RestErrorHandler restErrorHandler;

    /**
     * 获取绑定的银行卡
     */
    @Override
    public BindCardsResponse getBindCards(String clientID) {
        // Stays null when the handler takes a failure, so callers must treat null as "no data". It
        // can also be null when the server answers with an empty body.
        BindCardsResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            // Asks the server for JSON only. Every method in this class sends the same header.
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            // The entity carries headers only, so the POST has no body and every parameter travels
            // in the query string.
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            // Keys must match the {placeholders} in the URL exactly, case included. This endpoint
            // uses clientID, while getDomesticHome uses clientId. The order of the puts does not
            // matter, because expansion looks values up by name.
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("clientID", clientID);
            // The template expands and encodes each value into the query. A non-2xx status makes
            // RestTemplate's default error handler throw, and that exception lands in the catch
            // below.
            ResponseEntity<BindCardsResponse> _responseEntity = restTemplate.exchange( "https://api.market.example/mall-app-buyers-manage/cashierDesk/getBindCards?clientID={clientID}", HttpMethod.POST, _httpEntity, BindCardsResponse.class, _urlVariables);
            // Holds the body converted to BindCardsResponse. Status and headers from the response
            // entity are dropped here.
            _result = _responseEntity.getBody();
        } catch (NestedRuntimeException _e) {
            if (restErrorHandler!= null) {
                // After the handler returns, control falls through and the method returns null.
                restErrorHandler.onRestClientExceptionThrown(_e);
            } else {
                // Rethrown unchanged, so without a handler the caller sees the original Spring
                // exception.
                throw _e;
            }
        }
        // Either the converted body or null after a handled failure.
        return _result;
    }

    /**
     * 获取省份信息
     */
    @Override
    public AllProvinceResponse getAllProvinceInfo(String disclass, String action) {
        AllProvinceResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            // On this host the path is fixed, and the disclass and action pair picks the server
            // operation. Those two values must name an operation the server accepts, and the other
            // placeholders differ per action.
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
        DomesticHomeResponse _result = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _httpEntity = new HttpEntity<>(_headers);
            Map<String, Object> _urlVariables = new HashMap<>();
            _urlVariables.put("clientId", clientId);
            // Uses clientId with a lower-case d. Placeholder and key must agree, so renaming one
            // without the other breaks expansion.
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
     * Goes to the disclass/action host with the client ID and order code in the query. Capitalised
     * parameter names are kept as the server expects them, in both the key and the placeholder.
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
     * Identifies the invoice record only by ID. The result is the generic Response, so the outcome
     * must be read from its fields.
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
     * All ten invoice fields travel as query parameters, because the POST has no body. Long
     * company names or addresses therefore lengthen the URL after encoding.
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
            // Ten placeholders and ten keys. Adding a field means adding both, or expansion fails
            // before any request is sent.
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
