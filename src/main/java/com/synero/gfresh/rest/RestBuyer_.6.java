package com.synero.gfresh.rest;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.quotes.response.CreateBookOrderResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.response.BankListResponse;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.response.MessageResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryDeleteByIDResponse;
import com.synero.gfresh.response.ProductSortResponse;
import com.synero.gfresh.response.Response;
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

public final class RestBuyer_
    implements RestBuyer
{

    private RestErrorHandler restErrorHandler;
    private RestTemplate restTemplate = new RestTemplate();
 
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
}
