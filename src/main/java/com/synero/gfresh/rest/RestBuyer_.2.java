package com.synero.gfresh.rest;
import com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse;
import com.synero.gfresh.response.AccountMoneyDetailResponse;
import com.synero.gfresh.response.GetOpenBankListResponse;
import com.synero.gfresh.response.PayingOrderResponse;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.WeChatpayResponse;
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

public final class RestBuyer_
        implements RestBuyer
{

    private RestTemplate restTemplate = new RestTemplate();
    private RestErrorHandler restErrorHandler;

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


    @Override
    public com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse payOrderByClientMoney(String clientID, String payPassword, String orderCode, String actionTypeID, String couponsId, String point, String usedMoneyFlag, String usedEduFlag) {
        com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse _response = null;
        try {
            HttpHeaders _headers = new HttpHeaders();
            _headers.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
            HashMap<String, Object> _variables = new HashMap<String, Object>();
            _variables.put("clientID", clientID);
            _variables.put("actionTypeID", actionTypeID);
            _variables.put("usedEduFlag", usedEduFlag);
            _variables.put("couponsId", couponsId);
            _variables.put("orderCode", orderCode);
            _variables.put("usedMoneyFlag", usedMoneyFlag);
            _variables.put("payPassword", payPassword);
            _variables.put("point", point);
            ResponseEntity<com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse> _responseEntity = restTemplate.exchange("https://api.buyer-portal.example/mall-app-buyers-manage/order/payOrderByClientMoney?&clientID={clientID}&&payPassword={payPassword}&orderCode={orderCode}&actionTypeID={actionTypeID}&couponsId={couponsId}&point={point}&usedMoneyFlag={usedMoneyFlag}&usedEduFlag={usedEduFlag}", HttpMethod.POST, _requestEntity, com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse.class, _variables);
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

}
