package com.synero.gfresh.rest;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ProductListByShopResponse;
import com.synero.gfresh.response.OrderPayResponse;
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
 * REST methods that send buyer requests for orders, invoices, products,
 * payments, bids and logout.
 */
public final class RestBuyer_
    implements RestBuyer
{

    /**
     * While this is null, every method rethrows the client exception to its caller. Once it is
     * set, failures go to the handler and the method returns null instead.
     */
    private RestErrorHandler restErrorHandler;
    /**
     * One template with default settings serves every method in this class. Its timeouts and
     * message converters are whatever that constructor provides.
     */
    private RestTemplate restTemplate = new RestTemplate();

    /**
     * @see RestBuyer#logout(String, String, String, String)
     */
    public Response logout(String disclass, String action, String receiverID, String deviceToken) {
        // Sends a POST to the client host with an empty body; the four arguments travel only in
        // the query string.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            // Only this Accept header goes out. The response type must be readable as JSON by one
            // of the template's converters.
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            // Each key must match a placeholder in the URL template exactly, including case. A
            // missing key makes expansion throw IllegalArgumentException, which is not a
            // NestedRuntimeException, so it skips the handler and reaches the caller. Insertion
            // order does not matter, because the template fixes the order of parameters.
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("ReceiverID", receiverID);
            _urlVariables.put("DeviceToken", deviceToken);
            _urlVariables.put("action", action);
            _urlVariables.put("disclass", disclass);
            // Error statuses, I/O failures and unreadable responses surface as RestClientException
            // subclasses. Those extend NestedRuntimeException, so they land in the catch below.
            ResponseEntity<Response> _responseEntity = restTemplate.exchange("https://client.produce-trade.example/no/client?disclass={disclass}&action={action}&ReceiverID={ReceiverID}&DeviceToken={DeviceToken}", HttpMethod.POST, _requestEntity, Response.class, _urlVariables);
            // The body can be null even on a successful call, for example when the server sends
            // none. A null result therefore does not prove the handler saw a failure.
            _result = _responseEntity.getBody();
        } catch (final NestedRuntimeException _ex) {
            if (restErrorHandler!= null) {
                restErrorHandler.onRestClientExceptionThrown(_ex);
                // Null here means the handler has already been told of the failure, so callers
                // must check for null before using any result.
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
        // Same pattern as logout. CartIDs is a single string and goes out as one query value.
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
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            // Keys for the client host use capitalised names such as InvoiceAddressID. The api and
            // bid hosts use camelCase instead, so copying a key between them breaks expansion.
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
        // Goes to the api host rather than the disclass/action endpoint, and takes only the two
        // IDs.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            // The camelCase keys here must stay in step with the placeholders detailId and modelId
            // in the URL.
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
        // Unlike updateOrderModel, this targets the client host and names the order by OrderCode
        // along with price, product and model IDs.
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
        // Goes to the api host. Both IDs are strings and are sent as they are.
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
        // curPage is a String, so the page number is passed as text, for example "1" yields
        // curPage=1.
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
        // Goes to the bid host with clientId as the only parameter.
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
        // Goes to the bid host and returns the same response type that submitBid reads.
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
        // The bid price and quantity are strings, while type and submitTime are primitives.
        AuctionHomeListResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            _urlVariables.put("auctionId", auctionId);
            _urlVariables.put("unitPrice", unitPrice);
            _urlVariables.put("clientId", clientId);
            // The long and int values are boxed and expanded through their string form. For
            // example, submitTime 12345 yields submitTime=12345 and type 2 yields type=2.
            _urlVariables.put("submitTime", submitTime);
            _urlVariables.put("unitNum", unitNum);
            _urlVariables.put("type", type);
            // The reply is read as AuctionHomeListResponse, the same type auctionList returns. A
            // change to that class affects both methods.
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
        // Sends the whole order, including PriceQtyInfos and Remark, in the query string rather
        // than in a request body. The URL therefore grows with their content.
        SubmitOrderResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            // All eleven keys must be present, because a missing one throws during expansion
            // instead of being skipped.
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
        // Differs from submitOrderByJson by sending a single PriceQtyID with Qty and IDCode. It
        // has no PriceQtyInfos, ID or Remark.
        SubmitOrderResponse _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            HashMap<String, Object> _urlVariables = new HashMap<String, Object>();
            // Qty is a string, so the quantity goes out as the caller formatted it.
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
        // Identifies the order by OrderCode together with ClientID.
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
        // The file arguments (FilePath, TaxCertFile, OrgCodeCertFile, TaxpayerFile) are plain
        // strings placed in the query. This call uploads no file content.
        Response _result;
        try {
            HttpHeaders _httpHeaders = new HttpHeaders();
            _httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_httpHeaders);
            // Thirteen keys back thirteen placeholders, and any key whose name differs from its
            // placeholder makes expansion throw.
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
        // Goes to the api host with bookOrderId as the only parameter.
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

}
