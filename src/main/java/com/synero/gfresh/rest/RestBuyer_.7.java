package com.synero.gfresh.rest;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.response.AccountDayMarginDetailResponse;
import com.synero.gfresh.response.AccountMarginDetailResponse;
import com.synero.gfresh.response.AccountResponse;
import com.synero.gfresh.response.OrderDetailResponse;
import com.synero.gfresh.response.RankingResponse;
import com.synero.gfresh.response.RegistCheckNameResponse;
import com.synero.gfresh.response.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * REST call implementations for buyer-related operations: account, cart, invoice,
 * bank card, order, coupon and margin queries. Each method builds request headers and
 * URL variables, exchanges them through the shared RestTemplate, and hands failures to
 * the error handler when one is set.
 */
public final class RestBuyer_
    implements RestBuyer
{

    private RestTemplate restTemplate = new RestTemplate();
    private RestErrorHandler restErrorHandler;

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
        return null;
    }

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

    @Override
    public Response bindCard(String clientID, String phone, String iDCard, String cardCode, String cardholder, String oppBankCode) {
        try {
            HttpHeaders headers = new HttpHeaders();
            List<MediaType> mediaTypes = new ArrayList<MediaType>();
            mediaTypes.add(MediaType.parseMediaType("application/json"));
            headers.setAccept(mediaTypes);
            HttpEntity<Object> requestEntity = new HttpEntity<Object>(headers);
            Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("iDCard", iDCard);
            urlVariables.put("clientID", clientID);
            urlVariables.put("phone", phone);
            urlVariables.put("oppBankCode", oppBankCode);
            urlVariables.put("cardCode", cardCode);
            urlVariables.put("cardholder", cardholder);
            ResponseEntity<Response> responseEntity = restTemplate.exchange("https://gateway.store.example/mall-app-buyers-manage/cashierDesk/bindCard?clientID={clientID}&phone={phone}&iDCard={iDCard}&cardCode={cardCode}&cardholder={cardholder}&oppBankCode={oppBankCode}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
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

}
