package com.synero.gfresh.rest;

import com.synero.gfresh.buyer.home.response.HomePageResponse;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeProductResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.response.CartPurchaseReponse;
import com.synero.gfresh.response.CommentListResponse;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.response.QueryOrderTracingListResponse;
import com.synero.gfresh.response.RechargeByQuickPayResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.WeChatpayResponse;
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
    private RestTemplate restTemplate;
    {
        restTemplate = new RestTemplate();
    }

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

}
