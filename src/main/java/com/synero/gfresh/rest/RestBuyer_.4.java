package com.synero.gfresh.rest;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.buyer.purchase.response.CheckContractTimeQtyResponse;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;
import com.synero.gfresh.message.response.AssetChangesListResponse;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.response.AccountTiXianDetailResponse;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.ProductCategoryDataResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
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
        implements RestBuyer {
    /**
     * Uses the template's default message converters. If none of them can read the JSON response
     * into the requested type, the resulting RestClientException is handled like any other failure
     * at the catch blocks.
     */
    private RestTemplate restTemplate = new RestTemplate();
    /**
     * When this is null, every call rethrows client exceptions instead of returning null.
     */
    private RestErrorHandler restErrorHandler;

    @Override
    public CounponChoiceResponse getClientCoupons(final String clientId, final String couponsId, final String orderType, final String orderId, final String flag) {
        CounponChoiceResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            // Only JSON is accepted. A server that can only produce another media type may answer
            // with an error status, which then follows the catch path.
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            // The entity carries headers only, so the POST has an empty body. Moving parameters
            // into a body would require changing both the entity and the URL template.
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("orderType", orderType);
            urlVariables.put("clientId", clientId);
            urlVariables.put("flag", flag);
            urlVariables.put("orderId", orderId);
            urlVariables.put("couponsId", couponsId);
            // Placeholders are filled by name from the map, so the order of the put calls above
            // does not matter. Every placeholder in the URL needs a key spelled exactly the same.
            // A missing key makes expansion throw IllegalArgumentException, which is not a
            // NestedRuntimeException and escapes the catch even when a handler is set.
            final ResponseEntity<CounponChoiceResponse> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/getClientCoupons?clientId={clientId}&couponsId={couponsId}&orderType={orderType}&orderId={orderId}&flag={flag}", HttpMethod.POST, requestEntity, CounponChoiceResponse.class, urlVariables);
            // Even on a 2xx status the body can be null when the server sends no content. Callers
            // therefore see null both here and after a handled failure, and cannot tell the two
            // apart from the return value.
            body = (CounponChoiceResponse)responseEntity.getBody();
        }
        catch (NestedRuntimeException e) {
            // RestClientException, which covers non-2xx statuses under the default response error
            // handler as well as I/O and conversion failures, extends NestedRuntimeException and
            // so lands here. With no handler set, the exception reaches the caller. With a handler
            // set, the handler is notified and the method returns null, so callers must check for
            // null whenever a handler is installed.
            if (this.restErrorHandler == null) {
                throw e;
            }
            this.restErrorHandler.onRestClientExceptionThrown(e);
            // Explicitly resets the result so a handled failure always returns null, whatever the
            // try block assigned before it threw.
            body = null;
        }

        return body;
    }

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
            // This URL is shared with other methods in this class. Only the query values, chiefly
            // disclass and action, tell the requests apart, so callers must pass the pair that
            // matches the response type this method decodes.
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

    @Override
    public Response addClientBankCard(final String clientID, final String bankID, final String accountNo, final String accountName) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("bankID", bankID);
            urlVariables.put("clientID", clientID);
            urlVariables.put("accountName", accountName);
            urlVariables.put("accountNo", accountNo);
            // The account number and account name are sent as query values in the URL, not in a
            // request body.
            final ResponseEntity<Response> responseEntity = this.restTemplate.exchange("https://api.market.example/mall-app-buyers-manage/client/addClientBankCard?clientID={clientID}&bankID={bankID}&accountNo={accountNo}&accountName={accountName}", HttpMethod.POST, requestEntity, Response.class, urlVariables);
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
            // Keys are case-sensitive. This endpoint uses ClientID while the api host methods use
            // clientId or clientID, and each key must match its own URL template exactly.
            urlVariables.put("ClientID", ClientID);
            urlVariables.put("disclass", disclass);
            // curPage and pageRows are passed through as strings with no range check here. Paging
            // bounds are left to the server.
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

    @Override
    public Response deleteClientBankCard(final String id) {
        Response body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("id", id);
            // The id goes only into the query string. A null or unknown id is still sent, and the
            // outcome depends entirely on the server's reply.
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
            // All eight filters are always sent, even when a value is empty, because every
            // placeholder must have a map entry. The server receives them as strings, including
            // curPage and sortFlag.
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
            // Qty is forwarded as text without validation. Zero, negative or non-numeric values
            // reach the server unchanged.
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
            // Qty is sent as given, with no parsing or checks here. The returned response is the
            // only sign of whether the cart change was accepted.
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

    @Override
    public ArrivalNoticeResponse getNoticeArrival(final String clientId) {
        ArrivalNoticeResponse body=null;
        try {
            final HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setAccept(Collections.singletonList(MediaType.parseMediaType("application/json")));
            final HttpEntity< ? > requestEntity = new HttpEntity<Object>(httpHeaders);
            final Map<String, Object> urlVariables = new HashMap<String, Object>();
            urlVariables.put("clientId", clientId);
            // clientId is the single filter for this call. Like every other value here, it is not
            // checked before the request is sent.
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
            // DeviceToken travels in the query string alongside the paging value. It is therefore
            // part of the request URL as sent.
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
            // The three identifiers are sent together in one request. Nothing here checks them
            // before sending, so the server's reply is the only confirmation.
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
            // PriceQtyIDs and Qtys are each sent as a single string. Any pairing between their
            // entries is up to the caller and the server, since nothing here splits or checks
            // them.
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
            // priceQtyJsons is sent as a query value rather than a request body. Its full text
            // goes into the URL, so its length is bounded by whatever URL limits the client and
            // server enforce.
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
            // BySaled and ByPrice are forwarded as given, and this method does not enforce any
            // combination of them. How they interact is decided by the server.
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
}
