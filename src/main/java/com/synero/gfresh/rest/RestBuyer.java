/*
 * Declares the buyer app's HTTP API as an AndroidAnnotations REST interface. The annotation
 * processor generates the implementing class, so each method stands for one synchronous request.
 * The generated code fills the braces in the URL template from the call's arguments, sends any
 * @Field argument as a form-encoded body, and turns the JSON reply into the declared return type.
 * Most older calls post to one shared client endpoint, where the disclass and action values pick
 * the server operation, so many methods share a URL template and differ only in return type. Newer
 * calls use one path per operation on a buyers-manage service, and auction, logistics, coupon and
 * version checks go to their own hosts.
 */
package com.synero.gfresh.rest;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.response.PreparePayOrderResponse;
import com.synero.gfresh.buyer.home.response.HomePageResponse;
import com.synero.gfresh.buyer.home.response.HomeProductResponse;
import com.synero.gfresh.buyer.home.response.LuckdrawResponse;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.purchase.response.CheckContractTimeQtyResponse;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.quotes.response.CreateBookOrderResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeProductResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ProductListByShopResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.message.response.AssetChangesListResponse;
import com.synero.gfresh.message.response.AueryLogisticListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.response.AccountDayMarginDetailResponse;
import com.synero.gfresh.response.AccountLiXiDetailResponse;
import com.synero.gfresh.response.AccountMarginDetailResponse;
import com.synero.gfresh.response.AccountMoneyDetailResponse;
import com.synero.gfresh.response.AccountPointDetailResponse;
import com.synero.gfresh.response.AccountResponse;
import com.synero.gfresh.response.AccountTiXianDetailResponse;
import com.synero.gfresh.response.AddMoneyByAliPayResponse;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.AllProvinceResponse;
import com.synero.gfresh.response.AuctionRecordResponse;
import com.synero.gfresh.response.BankBranchListResponse;
import com.synero.gfresh.response.BankListResponse;
import com.synero.gfresh.response.CartPurchaseReponse;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.response.ClientInvoiceReceiverResponse;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.CommentListResponse;
import com.synero.gfresh.response.DealResponse;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.GetOpenBankListResponse;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.response.HomeSelectionResponse;
import com.synero.gfresh.response.InvoiceListResponse;
import com.synero.gfresh.response.LoginResponse;
import com.synero.gfresh.response.LogisticsTraceResponse;
import com.synero.gfresh.response.MessageResponse;
import com.synero.gfresh.response.MyCollectProductRespose;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;
import com.synero.gfresh.response.PayByAliPayResponse;
import com.synero.gfresh.response.PayingOrderResponse;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductCategoryDataResponse;
import com.synero.gfresh.response.ProductCategoryListResponse;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ProductGoToBuyResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryDeleteByIDResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryResponse;
import com.synero.gfresh.response.ProductProvinceCityRegionRateResponse;
import com.synero.gfresh.response.ProductSortResponse;
import com.synero.gfresh.response.ProductSpecResponse;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.response.QueryForBillingListResponse;
import com.synero.gfresh.response.QueryInvoicedListResponse;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.QueryOrderTracingListResponse;
import com.synero.gfresh.response.RankingResponse;
import com.synero.gfresh.response.RechargeByQuickPayResponse;
import com.synero.gfresh.response.RegistCheckNameResponse;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.RegistClientResponse;
import com.synero.gfresh.response.RegistCodeResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartRemoveResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.response.UpdateResponse;
import com.synero.gfresh.response.WeChatpayResponse;

import org.androidannotations.rest.spring.annotations.Accept;
import org.androidannotations.rest.spring.annotations.Field;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.RestClientErrorHandling;
import org.springframework.http.converter.FormHttpMessageConverter;

@Rest(converters = {RestMessageConvert.class, FormHttpMessageConverter.class}, interceptors = RestInterceptor.class)
public interface RestBuyer extends RestClientErrorHandling {

    // This is the only call to the shared client endpoint whose product-name id is an int rather
    // than a String. It is written into the query as decimal text, so 42 becomes
    // GXProductNameID=42. curPage and lan are passed through exactly as the caller gives them.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&curPage={curPage}&GXProductNameID={GXProductNameID}&lan={lan}")
    @Accept("application/json")
    HomeSelectionResponse getHomeSelectionData(String disclass, String action, String curPage,int GXProductNameID, String lan);


    // The template carries only disclass, action and ClientID, the same three values used by
    // findClientAccount, queryClientReceiveAddress, getBankName and several other calls. The
    // action string is therefore the only thing that decides which list the server returns, and
    // the reply is always parsed as InvoiceListResponse.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    InvoiceListResponse queryClientInvoice(String disclass, String action, String clientID);

    // The address goes as three region ids plus two separate text values, ReceiverAddress and
    // FullAddress. Nothing here derives one text value from the other, so the caller builds both.
    // The record is keyed by ClientID, while changeClientInvoice edits the same kind of fields
    // keyed by a record ID.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&CompanyName={CompanyName}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}")
    @Accept("application/json")
    Response saveCompanyOrPersonClientInvoice(String disclass, String action, String clientID,
                                                String receiverName, String provinceID, String cityID, String regionID,
                                                String companyName, String receiverAddress, String fullAddress);


    //申请个人发票
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CompanyName={CompanyName}&IsGeRen={IsGeRen}&IDCode={IDCode}&ID={ID}")
    @Accept("application/json")
    Response saveClientInvoice(String disclass, String action, String clientID, String companyName, String IsGeRen, String iDCode, String id);

    //发票重新申请
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&IDCode={IDCode}&RegisterAddress={RegisterAddress}&RegisterPhone={RegisterPhone}&BankName={BankName}&BankCode={BankCode}&FilePath={FilePath}&BusName={BusName}&TaxCertFile={TaxCertFile}&OrgCodeCertFile={OrgCodeCertFile}&TaxpayerFile={TaxpayerFile}")
    @Accept("application/json")
    Response saveClientInvoice(String disclass, String action, String id, String idCode, String registerAddress,String registerPhone,String bankName,
                              String bankCode,String FilePath, String busName, String taxCertFile, String orgCodeCertFile, String taxpayerFile);

    // Keyed by a single record ID with no client id. The template is identical to
    // removeClientInvoice, deleteClientAddedInvoice, deleteClientInvoiceReceiver and
    // removeClientReceiveAddress, so only the action value separates a read from a delete.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    ClientInvoiceResponse getClientInvoiceByID(String disclass, String action, String id);

    // Sends the invoice record ID together with the owning ClientID. setDefClientInvoice sends the
    // same pair but names the invoice InvoiceID.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&ClientID={ClientID}")
    @Accept("application/json")
    Response setDeInvoice(String disclass, String action, String id, String clientID);

    // Uses the same disclass, action and ID template as getClientInvoiceByID. Passing the wrong
    // action turns a read into a removal or the other way round. Only the generic Response status
    // comes back.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response removeClientInvoice(String disclass, String action, String id);


    //---新申请公司发票需填写信息
    //--添加公司发票抬头
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    ClientInvoiceResponse getClientInvoiceData(String disclass, String action, String clientID);

    //--保存公司发票抬头为默认抬头
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response updateAddedInvoiceStatus(String disclass, String action, String id);

    //--保存某个公司发票
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&CompanyName={CompanyName}&IDCode={IDCode}&RegisterAddress={RegisterAddress}&RegisterPhone={RegisterPhone}&BankName={BankName}&BankCode={BankCode}&FilePath={FilePath}&BusName={BusName}&TaxCertFile={TaxCertFile}&OrgCodeCertFile={OrgCodeCertFile}&TaxpayerFile={TaxpayerFile}")
    @Accept("application/json")
    Response saveClientAddedInvoice(String disclass, String action, String clientID, String id, String companyName, String idCode, String registerAddress, String registerPhone,
                                    String bankName, String bankCode, String filePath, String busName, String taxCertFile, String orgCodeCertFile, String taxpayerFile);

    //--删除某个公司发票
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response deleteClientAddedInvoice(String disclass, String action, String id);


    // Same ClientID-only template as queryClientInvoice. The reply is parsed as
    // InvoiceTitleListResponse, so the caller's action has to name an operation that returns
    // invoice titles.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    InvoiceTitleListResponse queryClientInvoiceTitle(String disclass, String action, String clientID);



    //---新申请公司发票填写收票人
    //====显示发票设置的收票人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    ClientInvoiceReceiverResponse queryClientInvoiceReceiver(String disclass, String action, String id);

    //====显示设置过发票的地址
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    InvoiceAddressListResponse getClientInvoiceAddress(String disclass, String action, String clientID);

    //====保存发票接收人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&ReceiverPhone={ReceiverPhone}&FullAddress={FullAddress}")
    @Accept("application/json")
    Response saveClientInvoiceReceiver(String disclass, String action, String clientID, String receiverName, String provinceID,String cityID,String regionID,
                          String receiverAddress, String receiverPhone,String fullAddress);

    //====修改发票接收人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&ReceiverPhone={ReceiverPhone}&FullAddress={FullAddress}&ID={ID}")
    @Accept("application/json")
    Response changeClientInvoiceReceiver(String disclass, String action, String clientID, String receiverName, String provinceID, String cityID, String regionID,
                                         String receiverAddress, String receiverPhone, String fullAddress, String id);

    //====删除发票接收人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response deleteClientInvoiceReceiver(String disclass, String action, String id);

    //====设置默认收票人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&InvoiceReceiversID={InvoiceReceiversID}")
    @Accept("application/json")
    Response setDefClientInvoiceReceiver(String disclass, String action, String id, String invoiceReceiversID);

    //====保存用户修改的收票人
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&ClientInvoiceID={ClientInvoiceID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}&ReceiverPhone={ReceiverPhone}")
    @Accept("application/json")
    Response saveClientInvoiceReceiver(String disclass, String action, String id,
                                       String clientInvoiceId, String receiverName,String provinceId, String cityId,
                                       String regionID, String receiverAddress,String fullAddress, String receiverPhone);

    // Edits receiver fields on an existing record named only by ID; no ClientID is sent. Unlike
    // saveClientInvoiceReceiver, this request carries no receiver phone, so the phone field is not
    // part of this request.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&ReceiverAddress={ReceiverAddress}&FullAddress={FullAddress}")
    @Accept("application/json")
    Response changeClientInvoice(String disclass, String action, String id, String receiverName, String provinceID, String cityID,
                                 String regionID, String receiverAddress, String fullAddress);


    // Single-ID version of setDefClientInvoiceReceiver. The other overload also sends
    // InvoiceReceiversID; this one names only one record.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response setDefClientInvoiceReceiver2(String disclass, String action, String id);

    // Pairs the client with the invoice that should become its default. It is the only invoice
    // call that sends the invoice id under the name InvoiceID.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&InvoiceID={InvoiceID}")
    @Accept("application/json")
    Response setDefClientInvoice(String disclass, String action, String clientID, String invoiceID);

    // A paged list: curPage is sent as text, so the caller moves through pages by passing "1", "2"
    // and so on. queryInvoicedList, queryOrderFromList and queryLogisticList share this exact
    // template and differ only in the action value and the return type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}")
    @Accept("application/json")
    QueryForBillingListResponse queryForBillingList(String disclass, String action, String clientID, String curPage);

    // Same ClientID and curPage template as queryForBillingList. Only the action value and the
    // QueryInvoicedListResponse type set this call apart.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}")
    @Accept("application/json")
    QueryInvoicedListResponse queryInvoicedList(String disclass, String action, String clientID, String curPage);


    //自动下单页面
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}&AddressID={AddressID}&IDCode={IDCode}&InvoiceID={InvoiceID}&ReceiverCellPhone={ReceiverCellPhone}&CartIDs={CartIDs}&InvoiceAddressID={InvoiceAddressID}")
    @Accept("application/json")
    SubmitOrderResponse submitOrder(String disclass, String action, String clientID, String priceQtyID, String qty, String addressID,
                           String iDCode, String invoiceID,String receiverCellPhone, String cartIDs, String invoiceAddressId);

    //根据Json提交订单
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyInfos={PriceQtyInfos}&AddressID={AddressID}&ID={ID}&InvoiceID={InvoiceID}&ReceiverCellPhone={ReceiverCellPhone}&CartIDs={CartIDs}&InvoiceAddressID={InvoiceAddressID}&Remark={Remark}")
    @Accept("application/json")
    SubmitOrderResponse submitOrderByJson(String disclass, String action, String clientID, String PriceQtyInfos, String addressID,
                          String ID, String invoiceID, String receiverCellPhone, String cartIDs, String invoiceAddressId, String remark);

    //购物车批量购买
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CartIDs={CartIDs}&AddressID={AddressID}")
    @Accept("application/json")
    OrderPayResponse getPayInfoByCart(String disclass, String action, String clientID,String cartIDs, String addressID);

    //立即购买=》下单购买
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}&AddressID={AddressID}&ModelID={ModelID}&StockType={StockType}")
    @Accept("application/json")
    OrderPayResponse getPayInfoByPurchase(String disclass, String action, String clientID, String priceQtyID,
                                        String qty, String addressID, String ModelID, String stockType);

    /**
     * 立即购买
     *
     * @param disclass
     * @param action
     * @param clientID
     * @param priceQtyID
     * @param qty
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Qty={Qty}&PriceQtyID={PriceQtyID}")
    @Accept("application/json")
    ProductGoToBuyResponse gotoPurchasePage(String disclass, String action, String clientID, String qty, String priceQtyID);

    /**
     * 修改密码
     *
     * @param disclass
     * @param action
     * @param phone
     * @param password
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&Password={Password}")
    @Accept("application/json")
    Response changePasswordByPhone(String disclass, String action, String phone, String password);

    // Sends the same three business values as gotoPurchasePage: client, price-quantity id and
    // quantity. Their order in the query differs, which does not matter to a query string. Only
    // the generic Response comes back, so the caller reads the result from its status fields.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&PriceQtyID={PriceQtyID}&Qty={Qty}")
    @Accept("application/json")
    Response chekQty(String disclass, String action, String clientID, String priceQtyID, String qty);

    /**
     * 注册
     *
     * @param disclass
     * @param action
     * @param userName
     * @param password
     * @param phone
     * @param code
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&UserName={UserName}&Password={Password}&Phone={Phone}&Code={Code}")
    @Accept("application/json")
    RegistClientResponse clientRegist(String disclass, String action, String userName, String password, String phone, String code);

    /**
     * 判断输入的姓名是否已经存在----注册
     *
     * @param disclass
     * @param action
     * @param userName
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&UserName={UserName}")
    @Accept("application/json")
    RegistCheckNameResponse checkName(String disclass, String action, String userName);

    /**
     * 判断输入的手机号是否可以注册
     *
     * @param disclass
     * @param action
     * @param phone
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Phone={Phone}")
    @Accept("application/json")
    RegistCheckPhoneResponse checkPhone(String disclass, String action, String phone);

    /**
     * 获取验证码
     *
     * @param disclass
     * @param action
     * @param phone
     * @param mesType
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&MesType={MesType}")
    @Accept("application/json")
    RegistCodeResponse getVerifyCode(String disclass, String action, String phone, String mesType);

    /**
     * 修改密码
     *
     * @param disclass
     * @param action
     * @param id
     * @param password
     * @param oldPassword
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&Password={Password}&OldPassword={OldPassword}")
    @Accept("application/json")
    Response changePasswordByID(String disclass, String action, String id, String password, String oldPassword);

    /**
     * 修改交易密码
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&code={code}&oldPassword={oldPassword}&newPassword={newPassword}&confirmPassword={confirmPassword}&flag={flag}")
    @Accept("application/json")
    Response updateTradingPassword(String disclass, String action, String clientID, String code, String oldPassword,
                                   String newPassword, String confirmPassword, String flag);

    /**
     * 修改手机号
     *
     * @param disclass
     * @param action
     * @param phone
     * @param clientID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&ClientID={ClientID}")
    @Accept("application/json")
    Response changePhone(String disclass, String action, String phone, String clientID);

    /**
     * 我的采购历史
     *
     * @param disclass
     * @param action
     * @param clientID
     * @param curPage
     * @param pageRows
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    ProductGotoMyBuyHistoryResponse gotoMyBuyHistory(String disclass, String action, String clientID, String curPage, String pageRows);

    /**
     * 采购历史 删除
     *
     * @param disclass
     * @param action
     * @param id
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    ProductGotoMyBuyHistoryDeleteByIDResponse deleteMyBuyHistory(String disclass, String action, String id);

    /**
     * 版本更新检测
     *
     * @param disclass
     * @param action
     * @param VersionNum
     * @param VersionPlatform
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&VersionNum={VersionNum}&VersionPlatform={VersionPlatform}")
    @Accept("application/json")
    UpdateResponse getNewVersionInfo(String disclass, String action, int VersionNum, String VersionPlatform);

    // The only GET in the interface, and it goes to a separate version service with no disclass or
    // action. versionNum is an int written as decimal text, so 105 becomes versionNum=105. It
    // overloads the POST version check by dropping the two leading strings, and both replies parse
    // into UpdateResponse.
    @Get("https://zuul.shop.example/api/message/platformVersion/queryPlatformVersion?versionNum={versionNum}&versionPlatform={versionPlatform}")
    @Accept("application/json")
    UpdateResponse getNewVersionInfo(int versionNum, String versionPlatform);

    /**
     * 登陆
     *
     * @param disclass
     * @param action
     * @param ClientID
     * @param UserName
     * @param Password
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&UserName={UserName}&PhoneToken={PhoneToken}")
    @Accept("application/json")
    LoginResponse login(String disclass, String action, String ClientID, String UserName, @Field("Password") String Password, String PhoneToken);

    /**
     * 注销用户
     *
     * @param disclass
     * @param action
     * @param ReceiverID
     * @param DeviceToken
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ReceiverID={ReceiverID}&DeviceToken={DeviceToken}")
    @Accept("application/json")
    Response logout(String disclass, String action, String ReceiverID, String DeviceToken);

    /**
     * 客户体验登录
     *
     * @param clientID
     */
    @Post("https://client.shop.example/no/client?disclass=client&action=experByLogin&ClientID={ClientID}")
    @Accept("application/json")
    void experByLogin(String clientID);

    /**
     * 产品分类的获取
     *
     * @param disclass
     * @param action
     * @param PortID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&PortID={PortID}")
    @Accept("application/json")
    ProductCategoryListResponse productCateList(String disclass, String action, String PortID);

    /**
     * 客户基本信息
     *
     * @param disclass
     * @param action
     * @param ClientID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    MyInfoResponse customerBaseInfo(String disclass, String action, String ClientID);

    /**
     * 各环节产品数量
     *
     * @param disclass
     * @param action
     * @param ClientID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    OrderNumResponse queryNumByClientID(String disclass, String action, String ClientID);

    /**
     * 根据参数判断获取不通的后台首页
     *
     * @param disclass
     * @param action
     * @param portID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&PortID={PortID}")
    @Accept("application/json")
    HomeDataResponse getHomeDataByString(String disclass, String action, String portID);

    /**
     * 榜单
     *
     * @param disclass
     * @param action
     * @param type
     * @param portId
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Type={Type}&PortID={PortID}")
    @Accept("application/json")
    RankingResponse getRankingData(String disclass, String action, String type, String portId);

    /**
     * @param disclass
     * @param action
     * @param areaId
     * @param portiId
     * @param bySale     1升序
     * @param byPriceQty 1升序
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&AreaID={AreaID}&PortID={PortID}&BySaled={BySaled}&ByPrice={ByPrice}")
    @Accept("application/json")
    ProductCategoryDataResponse getProductByAreaOrAreaID(String disclass, String action, String areaId, String portiId,
                                                         String bySale, String byPriceQty);

    /**
     * 根据产品小分类显示产品(或大分类但只能为生鲜等得大分类)
     *
     * @param disclass
     * @param action
     * @param categoryId
     * @param portiId
     * @param bySale     1升序  2降序
     * @param byPriceQty 1升序  2降序
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&CategoryID={CategoryID}&PortID={PortID}&BySaled={BySaled}&ByPrice={ByPrice}")
    @Accept("application/json")
    ProductCategoryDataResponse getProductByAreaOrCategory(String disclass, String action, String categoryId,
                                                           String portiId, String bySale, String byPriceQty);

    /**
     * 商品的筛选功能
     *
     * @param disclass
     * @param action
     * @param productNameId
     * @param lan
     * @param portId
     * @param countryId
     * @param bySale        销量  1升序   2降序
     * @param byPriceQty    价格  1升序   2降序
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&lan={lan}&GXProductNameID={GXProductNameID}&PortID={PortID}&CountryID={CountryID}&BySaled={BySaled}&ByPrice={ByPrice}")
    @Accept("application/json")
    ProductCategoryDataResponse getProductCategoryByString(String disclass, String action, String productNameId, String lan,
                                                           String portId, String countryId, String bySale, String byPriceQty);

    // Sends a record ID together with client, port, city and mode ids. getProductDetail on the
    // buyers-manage service takes the same five inputs under lower-case names and returns its own
    // response type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&PortID={PortID}&CityID={CityID}&ModeID={ModeID}")
    @Accept("application/json")
    ProductSpecResponse getProductSpecData(String disclass, String action, String clientID, String id, String portId, String cityId, String modeId);

    /**
     * 保存商品到收藏夹
     *
     * @param disclass
     * @param action
     * @param clientID
     * @param productId
     * @param portId
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ProductID={ProductID}&PortID={PortID}")
    @Accept("application/json")
    ProductCollectResponse toProductStore(String disclass, String action, String clientID, String productId, String portId);

    /**
     * 批量购买
     *
     * @param disclass
     * @param action
     * @param clientId
     * @param priceQtyJsons
     * @param addressId
     * @param contractBuyType
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&clientId={clientId}&contractBuyType={contractBuyType}&addressId={addressId}&priceQtyJsons={priceQtyJsons}")
    @Accept("application/json")
    OrderPayResponse getPayInfoByBatchPurchase(String disclass, String action, String clientId, String contractBuyType,
                                               String addressId, String priceQtyJsons);

    /**
     * 我收藏的商品 收藏的商品
     *
     * @param disclass
     * @param action
     * @param ClientID
     * @param CurPage
     * @param PageRows
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    MyCollectProductRespose gotoMyStore(String disclass, String action, String ClientID, String CurPage, String PageRows);

    /**
     * 获取发货地和所有省份
     *
     * @param disclass
     * @param action
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}")
    @Accept("application/json")
    AllProvinceResponse getAllProvinceInfo(String disclass, String action);

    /**
     * 智能排序
     *
     * @param disclass
     * @param action
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}")
    @Accept("application/json")
    ProductSortResponse getIndexBasicData(String disclass, String action);

    /**
     * 获取发货运费
     *
     * @param disclass
     * @param action
     * @param priceQtyIDs
     * @param qtys
     * @param addrID
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&PriceQtyIDs={PriceQtyIDs}&Qtys={Qtys}&AddrID={AddrID}")
    @Accept("application/json")
    DeliverMoneyResponse getDeliveryMoney(String disclass, String action, String priceQtyIDs, String qtys, String addrID);

    /**
     * 获取提交订单后的支付信息
     *
     * @param disclass
     * @param action
     * @param clientID
     * @param orderCode
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}")
    @Accept("application/json")
    OrderPayResponse getPayInfoByOrderCode(String disclass, String action, String clientID, String orderCode);

    /**
     * 获取交易吗
     *
     * @param disclass
     * @param action
     * @param id
     * @param curPage
     * @return
     */
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&CurPage={CurPage}")
    @Accept("application/json")
    DealResponse queryProductOrderList(String disclass, String action, String id, String curPage);

    //我的钱包等账户->占用金
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}&lan={lan}")
    @Accept("application/json")
    AccountMarginDetailResponse getClientMarginList(String disclass, String action, String clientID, String curPage, String pageRows, String lan);

    //我的钱包等账户->占用金
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    AccountDayMarginDetailResponse getClientDayMarginList(String disclass, String action, String clientID, String curPage, String pageRows);

    // Same ClientID-only template as queryClientInvoice and customerBaseInfo. The action value
    // picks the operation, and the reply is read as AccountResponse.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    AccountResponse findClientAccount(String disclass, String action, String clientID);

    // One of five account-detail lists that share the ClientID, curPage and pageRows template. The
    // others are getClientDayMarginList, queryClientUsedPointDetail, queryClientUsedMoneyDetail
    // and queryClientWithdrawDetail. Both paging values travel as text, so the caller controls
    // page number and page size.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    AccountLiXiDetailResponse queryClientDayRemainDetail(String disclass, String action, String clientID, String curPage, String pageRows);

    // Same paged template as queryClientDayRemainDetail. Only the action value and the
    // AccountPointDetailResponse type differ.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    AccountPointDetailResponse queryClientUsedPointDetail(String disclass, String action, String clientID, String curPage, String pageRows);

    // Same paged template as the other account-detail lists. The reply is read as
    // AccountMoneyDetailResponse.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    AccountMoneyDetailResponse queryClientUsedMoneyDetail(String disclass, String action, String clientID,
                                                          String curPage, String pageRows);

    // Same paged template as the other account-detail lists. The reply is read as
    // AccountTiXianDetailResponse.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    AccountTiXianDetailResponse queryClientWithdrawDetail(String disclass, String action, String clientID,
                                                          String curPage, String pageRows);

    // CardID, DrawMoney and Password are all query values built from Strings. The amount therefore
    // reaches the server in whatever format the caller's string has; no number formatting happens
    // here.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CardID={CardID}&DrawMoney={DrawMoney}&Password={Password}")
    @Accept("application/json")
    Response saveClientWithdrawDetail(String disclass, String action, String clientID, String cardID, String drawMoney, String password);

    // ClientID-only template again, read as AddressListResponse. saveClientReceiveAddress and
    // changeClientReceiveAddress carry the same address fields that make up these entries.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    AddressListResponse queryClientReceiveAddress(String disclass, String action, String clientID);

    // Creates an address keyed by ClientID. changeClientReceiveAddress sends the same six address
    // fields but keys them by the address record's ID instead.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&AddressDetail={AddressDetail}&CellPhone={CellPhone}")
    @Accept("application/json")
    Response saveClientReceiveAddress(String disclass, String action, String clientID, String receiverName, String provinceID, String cityID, String regionID,
                                      String addressDetail, String cellPhone);

    // Mirrors saveClientReceiveAddress field for field, but names the existing record by ID and
    // sends no ClientID.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&ReceiverName={ReceiverName}&ProvinceID={ProvinceID}&CityID={CityID}&RegionID={RegionID}&AddressDetail={AddressDetail}&CellPhone={CellPhone}")
    @Accept("application/json")
    Response changeClientReceiveAddress(String disclass, String action, String id, String ReceiverName, String ProvinceID, String CityID, String RegionID, String AddressDetail, String CellPhone);

    // Uses the bare disclass, action and ID template, so the action value alone marks this as a
    // removal.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}")
    @Accept("application/json")
    Response removeClientReceiveAddress(String disclass, String action, String id);

    // Sends both the client and the AddressID to mark as default. Unlike
    // setDefClientInvoiceReceiver2, it does not rely on a single record ID.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&AddressID={AddressID}")
    @Accept("application/json")
    Response setDefClientReceiveAddress(String disclass, String action, String clientID, String addressID);

    // Adds a cart line from a record ID, SpecID, Qty and PriceQtyID. The quantity is text, so the
    // caller's string is sent unchanged. The reply type, ProductAddCartResponse, is specific to
    // this call.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&SpecID={SpecID}&Qty={Qty}&PriceQtyID={PriceQtyID}")
    @Accept("application/json")
    ProductAddCartResponse saveClientShoppingCart(String disclass, String action, String clientID, String id, String specID, String qty, String priceQtyID);

    // ClientID-only template read as ProductCartNumberResponse. The action value must name the
    // cart-count operation.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    ProductCartNumberResponse queryNumShopCart(String disclass, String action, String clientID);

    // Sex, Birthday and RealName are sent as plain strings. The birthday's format is whatever the
    // caller builds.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Sex={Sex}&Birthday={Birthday}&RealName={RealName}")
    @Accept("application/json")
    Response updateCustomerBaseInfo(String disclass, String action, String clientID, String sex, String birthday, String realName);

    // Names a single CartID and nothing else; no client id travels with the removal.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&CartID={CartID}")
    @Accept("application/json")
    ShoppingCartRemoveResponse removeClientShoppingCart(String disclass, String action, String cartID);

    // Sends the client, the CartID and the Qty to store for that line. The reply is
    // ShoppingCartChangeCountResponse, the same type that modifyShoppingCart returns on the
    // buyers-manage service.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&Qty={Qty}&CartID={CartID}")
    @Accept("application/json")
    ShoppingCartChangeCountResponse changeClientShoppingCartCount(String disclass, String action, String clientID, String qty, String cartID);

    // CartIDs is one string. When several cart lines are bought together, the caller joins them
    // into that value; no separator is chosen here.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&CartIDs={CartIDs}")
    @Accept("application/json")
    CartPurchaseReponse gotoCartPurchasePage(String disclass, String action, String clientID, String cartIds);

    // Runs on the buyers-manage service, where the path fixes the operation, so only the client id
    // is sent. getShoppingCartGroups on the same service returns the cart in a different shape,
    // CartResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getShoppingCart?clientId={clientId}")
    @Accept("application/json")
    ShoppingCartResponse queryClientShoppingCartList(String clientID);

    // Paged by curPage only. queryOrderList and getOrderList read their replies into the same
    // OrderListResponse type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}")
    @Accept("application/json")
    OrderListResponse queryOrderFromList(String disclass, String action, String clientID, String curPage);

    //0升序 1降序 2全部  3待接单、4待配货 、5配货中、6配货完成 、7待确认 ，8已确认 、9未支付 、10待发货 、11待收货 、12退换货处理中 ，13已完成
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&QueryStatus={QueryStatus}&OrderCode={OrderCode}&StartTime={StartTime}&EndTime={EndTime}&curPage={curPage}")
    @Accept("application/json")
    OrderListResponse queryOrderList(String disclass, String action, String clientID, String queryStatus, String orderCode, String startTime, String endTime, String curPage);

    // StartTime and EndTime are free-form strings. The date format is whatever the caller passes;
    // no parsing or checking happens before the request.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&StartTime={StartTime}&EndTime={EndTime}")
    @Accept("application/json")
    QueryOrderTracingListResponse queryOrderTracingList(String disclass, String action, String clientID, String startTime, String endTime);

    // The return type is fully qualified because the imported simple name OrderDetailResponse
    // refers to the buyer order package type used by getOrderDetail. Without the qualification
    // this legacy call would be parsed into that other type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}")
    @Accept("application/json")
    com.synero.gfresh.response.OrderDetailResponse queryOrderDetailInfo(String disclass, String action, String orderCode);

    // Shares the ClientID and OrderCode template with getPayInfoByOrderCode and gotoOrderPayPage.
    // The action value alone separates this removal from those payment lookups.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}")
    @Accept("application/json")
    Response removeOrder(String disclass, String action, String clientID, String orderCode);

    // Changes address, invoice and invoice address of one order in a single request keyed by
    // OrderCode. On the buyers-manage service the same changes are split into updateOrderAddress
    // and updateOrderInvoice, keyed by orderId.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}&AddrID={AddrID}&InvoiceID={InvoiceID}&InvoiceAddressID={InvoiceAddressID}")
    @Accept("application/json")
    Response updateOrderInfo(String disclass, String action, String orderCode, String addrID, String invoiceID, String invoiceAddressID);

    // Identifies the order line by order code plus price-quantity, product and model ids.
    // updateOrderModel on the buyers-manage service instead takes a single detailId.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&OrderCode={OrderCode}&PriceQtyID={PriceQtyID}&ProductID={ProductID}&ModelID={ModelID}")
    @Accept("application/json")
    Response updateOrderMode(String disclass, String action, String orderCode, String priceQtyID, String productID, String modelID);

    // Looks up logistics by DispatchID alone, the same dispatch id that saveComment sends with a
    // review.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&DispatchID={DispatchID}")
    @Accept("application/json")
    LogisticsTraceResponse getLogisticsInfo(String disclass, String action, String dispatchID);

    // Same ClientID and curPage template as queryForBillingList. The reply type keeps its name
    // AueryLogisticListResponse as it stands.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}")
    @Accept("application/json")
    AueryLogisticListResponse queryLogisticList(String disclass, String action, String clientID, String curPage);

    // Sends a review as query values: the product id, the dispatch it came in, the comment text
    // and StarPoint, a star score passed as a string.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&GXProductID={GXProductID}&DispatchID={DispatchID}&Comments={Comments}&StarPoint={StarPoint}")
    @Accept("application/json")
    Response saveComment(String disclass, String action, String clientID, String gXProductID, String dispatchID, String comments, String starPoint);

    // Uses ID with a capitalised CurPage, the same template as queryProductOrderList. The two
    // differ only in action value and response type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&CurPage={CurPage}")
    @Accept("application/json")
    CommentListResponse queryProductCommentList(String disclass, String action, String id, String curPage);

    // Same template and the same OrderPayResponse type as getPayInfoByOrderCode. Only the action
    // value the caller passes separates the two.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}")
    @Accept("application/json")
    OrderPayResponse gotoOrderPayPage(String disclass, String action, String clientID, String orderCode);

    // Posts to the front endpoint on a different host, not the shared client endpoint, though it
    // still uses disclass and action. UsedPoint, PhoneCode, PS and PayKind all travel as query
    // strings.
    @Post("https://www.shop.example/no/front?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}&UsedPoint={UsedPoint}&PhoneCode={PhoneCode}&PS={PS}&PayKind={PayKind}")
    @Accept("application/json")
    PayingOrderResponse confirmPSForPayingOrder(String disclass, String action, String clientID, String orderCode, String usedPoint,
                                                String phoneCode, String ps, String payKind);

    // Same front endpoint as confirmPSForPayingOrder. ActionTypeID and FromType are passed through
    // as text, and only the generic Response comes back.
    @Post("https://www.shop.example/no/front?disclass={disclass}&action={action}&ClientID={ClientID}&OrderCode={OrderCode}&ActionTypeID={ActionTypeID}&FromType={FromType}")
    @Accept("application/json")
    Response payMoneyPhoneByAutoCard(String disclass, String action, String clientID, String orderCode, String actionTypeID, String fromType);


    // ClientID-only template read as BankListResponse. getBank has no client id and returns the
    // separate GetOpenBankListResponse.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}")
    @Accept("application/json")
    BankListResponse getBankName(String disclass, String action, String clientID);

    // Sends nothing but disclass and action, the same as getAllProvinceInfo and getIndexBasicData.
    // The action value is the only input.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}")
    @Accept("application/json")
    GetOpenBankListResponse getBank(String disclass, String action);

    // Looks up branches by BankCode and a BankKey filter, paged with curPage and pageRows as text.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&BankCode={BankCode}&BankKey={BankKey}&curPage={curPage}&pageRows={pageRows}")
    @Accept("application/json")
    BankBranchListResponse getBankBranchName(String disclass, String action, String BankCode, String BankKey, String curPage, String pageRows);

    // The card number and ID-card number are @Field parameters, so FormHttpMessageConverter writes
    // them into the form-encoded body. The client, bank code, cardholder, phone and agreement flag
    // go in the query string.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&OppBankCode={OppBankCode}&Cardholder={Cardholder}&Phone={Phone}&IsAgree={IsAgree}")
    @Accept("application/json")
    Response saveBankRelate(String disclass, String action, String clientID, @Field("CardCode") String cardCode, String oppBankCode, String cardholder, String phone, String agree, @Field("IDCard") String IDCard);

    // Sends a record ID and PortID. The reply, ProductProvinceCityRegionRateResponse, is read from
    // this one call.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ID={ID}&PortID={PortID}")
    @Accept("application/json")
    ProductProvinceCityRegionRateResponse getProProvinceInfo(String disclass, String action, String id, String portId);

    // The request carries an area, a quantity date, city, province, phone and remark, but no
    // client id. Any link to an account has to come from those values or from the interceptor.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&AreaID={AreaID}&QtyDate={QtyDate}&CityID={CityID}&Phone={Phone}&Remark={Remark}&ProvinceID={ProvinceID}")
    @Accept("application/json")
    Response savePurchaseIntention(String disclass, String action, String areaId, String qtyDate, String cityId,
                                   String phone, String remark, String provinceId);

    // Sends a phone number with a code. getVerifyCode is the call that sends a phone number with a
    // message type.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&Code={Code}")
    @Accept("application/json")
    Response vaildCodeIsTrue(String disclass, String action, String Phone, String Code);

    // Pairs ClientID with DeviceToken, the same template as queryMessageMain. The action value and
    // the QueryMessageCountResponse type set this call apart.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&DeviceToken={DeviceToken}")
    @Accept("application/json")
    QueryMessageCountResponse queryMessageCount(String disclass, String action, String clientID, String deviceToken);

    // Same ClientID and DeviceToken template as queryMessageCount. The reply is read as
    // MessageResponse, the same type queryMesPushInfo returns.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&DeviceToken={DeviceToken}")
    @Accept("application/json")
    MessageResponse queryMessageMain(String disclass, String action, String clientID, String deviceToken);

    // Goes to the message path instead of the client path and names the user ReceiverID rather
    // than ClientID. logout uses ReceiverID the same way.
    @Post("https://client.shop.example/no/message?disclass={disclass}&action={action}&ReceiverID={ReceiverID}&DeviceToken={DeviceToken}")
    @Accept("application/json")
    MessageResponse queryMesPushInfo(String disclass, String action, String receiverID, String deviceToken);

    // Paged by curPage, with the DeviceToken sent alongside the client.
    @Post("https://client.shop.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&DeviceToken={DeviceToken}")
    @Accept("application/json")
    AssetChangesListResponse queryBalanceMessageList(String disclass, String action, String clientID, String curPage, String deviceToken);

    //======================================================================================

    /**
     * 获取首页
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getHomeInfo?portId={portId}")
    @Accept("application/json")
    HomePageResponse getHomePageData(String portId);

    // Runs on the buyers-manage service: the path picks the operation, so only clientId is sent,
    // with no disclass or action.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getClientHome?clientId={clientId}")
    @Accept("application/json")
    ClientHomeResponse getClientHomeData(String clientId);


    // arriveDates and specIds are each a single string. A filter with several values has to be
    // joined by the caller before the call; no separator is chosen here.
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getHomeProduct?portId={portId}&categoryId={categoryId}&arriveDates={arriveDates}&specIds={specIds}&areaId={areaId}")
    @Accept("application/json")
    HomeProductResponse getHomeProduct(String portId, String categoryId, String arriveDates, String specIds, String areaId);

    // Sends client, type and device ids and gets back only the generic Response status.
    @Post("https://api.shop.example/mall-app-buyers-manage/basic/countOpen?clientID={clientID}&type={type}&deviceId={deviceId}")
    @Accept("application/json")
    Response countOpen(String clientID, String type, String deviceId);

    // Takes only the client id and returns the LuckdrawResponse read from this one call.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getLuckdraw?clientId={clientId}")
    @Accept("application/json")
    LuckdrawResponse getLuckdraw(String clientId);

    // Sends both the order code and the payment order code, and returns only the generic Response
    // status.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/queryPayStatus?orderCode={orderCode}&payOrderCode={payOrderCode}")
    @Accept("application/json")
    Response queryPayStatus(String orderCode, String payOrderCode);


    /**
     * 获取订单中商品的物流模式
     *
     * @param modelID
     * @param productID
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getDeliveryCityAndFee?modelID={modelID}&productID={productID}&provinceID={provinceID}&cityID={cityID}&regionID={regionID}&qty={qty}")
    @Accept("application/json")
    DeliveryModleResponse getDeliveryCityAndFee(String modelID, String productID, String provinceID, String cityID, String regionID, String qty);

    /**
     * 获取运费比率
     *
     * @param modelID
     * @param provinceID
     * @param cityID
     * @param regionID
     * @param productID
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getModelCityAndFee?modelID={modelID}&provinceID={provinceID}&cityID={cityID}&regionID={regionID}&productID={productID}&portID={portID}")
    @Accept("application/json")
    ModelCityAndFeeResponse getModelCityAndFee(String modelID, String provinceID, String cityID, String regionID, String productID, String portID);


    // Takes the same five inputs as the legacy getProductSpecData: port, product, client, mode and
    // city. The reply is read as ProductDetailResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getProductDetail?portId={portId}&productId={productId}&clientId={clientId}&modeId={modeId}&cityId={cityId}")
    @Accept("application/json")
    ProductDetailResponse getProductDetail(String portId, String productId, String clientId, String modeId, String cityId);


    // The question text goes as the askContent query value, next to the asking client and the
    // product.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/addProductFAQ?askClientID={askClientID}&productID={productID}&askContent={askContent}")
    @Accept("application/json")
    Response addProductFAQ(String askClientID, String productID, String askContent);

    // Paged by curPage for one productId. addProductFAQ sends the questions that this call lists.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getProductFAQ?productId={productId}&curPage={curPage}")
    @Accept("application/json")
    CommodityAskListResponse getProductFAQ(String productId, String curPage);


    // Registers an arrival notice from six ids: spec, client, port, product, category type and
    // packing.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/addNoticeArrival?productSpecID={productSpecID}&clientID={clientID}&portID={portID}&productID={productID}&categoryTypeID={categoryTypeID}&productPackingID={productPackingID}")
    @Accept("application/json")
    Response addNoticeArrival(String productSpecID, String clientID, String portID, String productID, String categoryTypeID,String productPackingID);


    // Deletes a notice by its own id alone, without client or product.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/deleteNoticeArrival?id={id}")
    @Accept("application/json")
    Response deleteNoticeArrival(String id);

    // Lists notices for one client. The entries carry the ids that deleteNoticeArrival needs.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getNoticeArrival?clientId={clientId}")
    @Accept("application/json")
    ArrivalNoticeResponse getNoticeArrival(String clientID);


    /**
     * 获取合约购买商品列表
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getContractProduct?clientId={clientId}&contractBuyType={contractBuyType}&portId={portId}&curPage={curPage}&thirdClassId={thirdClassId}&arriveDates={arriveDates}&specIds={specIds}&sortFlag={sortFlag}")
    @Accept("application/json")
    ContractResponse getContractProduct(String clientId, String contractBuyType, String portId, String curPage, String thirdClassId,
                                        String arriveDates, String specIds, String sortFlag);

    // contractBuyType also appears in getContractProduct, checkContractTimeQty,
    // getPrepareOrderInfo, createClientOrder and getPayInfoByBatchPurchase. It is the one value
    // carried through that whole group of contract calls.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getRepareContract?clientId={clientId}&contractBuyType={contractBuyType}")
    @Accept("application/json")
    RepareContractResponse getRepareContract(String clientId, String contractBuyType);

    /**
     * @param clientId
     * @param contractBuyType
     * @param priceQtyJsons
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/product/checkContractTimeQty?clientId={clientId}&contractBuyType={contractBuyType}&priceQtyJsons={priceQtyJsons}")
    @Accept("application/json")
    CheckContractTimeQtyResponse checkContractTimeQty(String clientId, String contractBuyType, String priceQtyJsons);

    /**
     * @param clientId
     * @param productId
     * @param portId
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getReserveProductInfo?clientId={clientId}&productId={productId}&portId={portId}&addressId={addressId}")
    @Accept("application/json")
    ReserveProductInfoResponse getReserveProductInfo(String clientId, String productId, String portId, String addressId);

    // Prices one product from packing, spec and category-type ids, with no client or port.
    // getReserveProductInfo supplies the client-specific details.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getReserveProductInfoPrice?productId={productId}&packingId={packingId}&specId={specId}&categoryTypeId={categoryTypeId}")
    @Accept("application/json")
    ReserveProductInfoPriceResponse getReserveProductInfoPrice(String productId, String packingId, String specId, String categoryTypeId);

    /**
     * 购买提交页面
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getPrepareOrderInfo?clientId={clientId}&contractBuyType={contractBuyType}&addressId={addressId}&priceQtyJsons={priceQtyJsons}")
    @Accept("application/json")
    OrderPaymentResponse getPrepareOrderInfo(String clientId, String contractBuyType, String addressId, String priceQtyJsons);

    /**
     * 代下单
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/order/createClientOrder?clientId={clientId}&addressId={addressId}&invoiceId={invoiceId}&invoiceAddressId={invoiceAddressId}&receiverCellPhone={receiverCellPhone}&remark={remark}&contractBuyType={contractBuyType}&cartIds={cartIds}&priceQtyJsons={priceQtyJsons}")
    @Accept("application/json")
    SubmitOrderResponse createClientOrder(String clientId, String addressId, String invoiceId, String invoiceAddressId, String receiverCellPhone, String remark, String contractBuyType,
                                          String cartIds, String priceQtyJsons);


    // Returns the cart as CartResponse. queryClientShoppingCartList reads the same service's cart
    // into ShoppingCartResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getShoppingCartGroups?clientId={clientId}")
    @Accept("application/json")
    CartResponse getShoppingCartGroups(String clientId);

    // Sends only the client id. Unlike modifyShoppingCart it names no priceQtyId, so the request
    // does not point to a single cart line.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/deleteShoppingCart?clientId={clientId}")
    @Accept("application/json")
    Response deleteShoppingCart(String clientId);


    // Sends the same four query values as sumShoppingCart: client, price-quantity id, num and
    // stock type. They differ only by path and return type, ShoppingCartChangeCountResponse here.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/modifyShoppingCart?clientId={clientId}&priceQtyId={priceQtyId}&num={num}&stockType={stockType}")
    @Accept("application/json")
    ShoppingCartChangeCountResponse modifyShoppingCart(String clientId, String priceQtyId, String num, String stockType);

    // Same inputs as modifyShoppingCart on another path, and returns only the generic Response.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/sumShoppingCart?clientId={clientId}&priceQtyId={priceQtyId}&num={num}&stockType={stockType}")
    @Accept("application/json")
    Response sumShoppingCart(String clientId, String priceQtyId, String num, String stockType);


    // orderFlag chooses the list and curPage the page, both as text. The reply shares
    // OrderListResponse with the legacy order list calls.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getOrderList?clientId={clientId}&orderFlag={orderFlag}&curPage={curPage}")
    @Accept("application/json")
    OrderListResponse getOrderList(String clientId, String orderFlag, String curPage);



    // The simple name resolves to the imported buyer order package type. The legacy
    // queryOrderDetailInfo therefore spells out its own type in full.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getOrderDetail?orderId={orderId}")
    @Accept("application/json")
    OrderDetailResponse getOrderDetail(String orderId);


    // Keyed by orderId alone. hideOrder uses the same shape, so only the path separates a cancel
    // from a hide.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/cancelOrder?orderId={orderId}")
    @Accept("application/json")
    Response cancelOrder(String orderId);

    // Same orderId-only shape as cancelOrder, on a different path.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/hideOrder?orderId={orderId}")
    @Accept("application/json")
    Response hideOrder(String orderId);

    // Changes only the delivery address of an order. The invoice is changed separately through
    // updateOrderInvoice.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/updateOrderAddress?orderId={orderId}&addressId={addressId}")
    @Accept("application/json")
    Response updateOrderAddress(String orderId, String addressId);


    // Sends the invoice and the invoice address for one order. The legacy updateOrderInfo changes
    // both together with the delivery address.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/updateOrderInvoice?orderId={orderId}&invoiceId={invoiceId}&invoiceAddressId={invoiceAddressId}")
    @Accept("application/json")
    Response updateOrderInvoice(String orderId, String invoiceId,String invoiceAddressId);


    // Works on one order line through detailId rather than on a whole order.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/updateOrderModel?detailId={detailId}&modelId={modelId}")
    @Accept("application/json")
    Response updateOrderModel(String detailId, String modelId);

    // priceQtyJsons is JSON text sent as a query value, not as a request body. The caller
    // serialises it before the call, together with phone and remark.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/updateOrderAdjust?orderId={orderId}&receiverCellPhone={receiverCellPhone}&remark={remark}&priceQtyJsons={priceQtyJsons}")
    @Accept("application/json")
    Response updateOrderAdjust(String orderId, String receiverCellPhone, String remark,String priceQtyJsons);


    // Returns OrderPaymentResponse, the same type as getPrepareOrderInfo. This call starts from an
    // existing orderId, while the other builds the view from client, address and priceQtyJsons.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getHasOrderInfo?orderId={orderId}")
    @Accept("application/json")
    OrderPaymentResponse getHasOrderInfo(String orderId);

    // Takes a shopId. getProductListByShop takes a supplierId and a categoryId, not a shopId.
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getShopHome?shopId={shopId}")
    @Accept("application/json")
    ShopHomeInfoResponse getShopHome(String shopId);

    // Lists products for one supplier and category, read as ProductListByShopResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getProductListByShop?supplierId={supplierId}&categoryId={categoryId}")
    @Accept("application/json")
    ProductListByShopResponse getProductListByShop(String supplierId, String categoryId);

    // Takes only the client id. getDomesticHomeProduct then filters by category and area.
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getDomesticHome?clientId={clientId}")
    @Accept("application/json")
    DomesticHomeResponse getDomesticHome(String clientId);

    // Filters by categoryId and areaId and returns DomesticHomeProductResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getDomesticHomeProduct?categoryId={categoryId}&areaId={areaId}")
    @Accept("application/json")
    DomesticHomeProductResponse getDomesticHomeProduct(String categoryId, String areaId);

    // Takes a singular arriveDate, while getHomeProduct and getContractProduct take arriveDates.
    // Each string is passed unchanged.
    @Post("https://api.shop.example/mall-app-buyers-manage/product/getProductListByArea?portId={portId}&areaId={areaId}&arriveDate={arriveDate}&specIds={specIds}&sortFlag={sortFlag}")
    @Accept("application/json")
    ProductListResponse getProductListByArea(String portId, String areaId, String arriveDate, String specIds, String sortFlag);

    // The search text is sent as a query value alongside the port.
    @Post("https://api.shop.example/mall-app-buyers-manage/home/getHomeSearch?portId={portId}&searchText={searchText}")
    @Accept("application/json")
    SearchResultResponse getHomeSearch(String portId, String searchText);

    // Removes a bank card by its record id alone, with no client id.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/deleteClientBankCard?id={id}")
    @Accept("application/json")
    Response deleteClientBankCard(String id);

    // accountNo is an @Field, so it travels in the form-encoded body. The client, bank and account
    // name stay in the query string.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/addClientBankCard?clientID={clientID}&bankID={bankID}&accountName={accountName}")
    @Accept("application/json")
    Response addClientBankCard(String clientID, String bankID, @Field("accountNo") String accountNo, String accountName);

    // Sends the card record id and the client id. The reply is the generic Response.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/setDefClientBankCard?id={id}&&clientID={clientID}")
    @Accept("application/json")
    Response setDefClientBankCard(String id, String clientID);

    // Lists cards for one client as QueryClientBankCardResponse. deleteClientBankCard and
    // setDefClientBankCard take the ids from these entries.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/queryClientBankCard?clientID={clientID}")
    @Accept("application/json")
    QueryClientBankCardResponse queryClientBankCard(String clientID);

    // Takes only the client id, but its reply is read as RechargeByQuickPayResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/queryClientCardRelate?clientID={clientID}")
    @Accept("application/json")
    RechargeByQuickPayResponse queryClientCardRelate(String clientID);

    // Sends coupon, order type, order id and a flag with the client. The reply is read as
    // CounponChoiceResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/getClientCoupons?clientId={clientId}&couponsId={couponsId}&orderType={orderType}&orderId={orderId}&flag={flag}")
    @Accept("application/json")
    CounponChoiceResponse getClientCoupons(String clientID, String couponsId, String orderType,String orderId, String flag);






    // Returns CashierDeskInfoResponse for one client. The top-up and card-binding calls that
    // follow use the same cashierDesk and client paths.
    @Post("https://api.shop.example/mall-app-buyers-manage/cashierDesk/getCashierDeskInfo?clientID={clientID}")
    @Accept("application/json")
    CashierDeskInfoResponse getCashierDeskInfo(String clientID);

    // money is a String, so the amount is sent in whatever format the caller writes. The reply
    // type WeChatpayResponse is shared with payOrderByWePay and payment.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/addMoneyByWePay?clientID={clientID}&money={money}")
    @Accept("application/json")
    WeChatpayResponse addMoneyByWePay(String clientID, String money);

    // Same clientID and money inputs as addMoneyByWePay. The reply is read as
    // AddMoneyByAliPayResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/addMoneyByAliPay?clientID={clientID}&money={money}")
    @Accept("application/json")
    AddMoneyByAliPayResponse addMoneyByAliPay(String clientID, String money);

    // Same clientID and money inputs as the other top-ups, but only the generic Response comes
    // back.
    @Post("https://api.shop.example/mall-app-buyers-manage/client/addMoneyByAutoCard?clientID={clientID}&money={money}")
    @Accept("application/json")
    Response addMoneyByAutoCard(String clientID, String money);

    // The ID-card and card numbers are @Field parameters sent in the form body. Phone, cardholder
    // and bank code go in the query. getBindCards lists the result and unBindCard removes it by
    // id.
    @Post("https://api.shop.example/mall-app-buyers-manage/cashierDesk/bindCard?clientID={clientID}&phone={phone}&cardholder={cardholder}&oppBankCode={oppBankCode}")
    @Accept("application/json")
    Response bindCard(String clientID, String phone, @Field("iDCard") String iDCard,@Field("cardCode") String cardCode, String cardholder, String oppBankCode);

    // Lists bound cards for one client. Each entry's id is what unBindCard expects.
    @Post("https://api.shop.example/mall-app-buyers-manage/cashierDesk/getBindCards?clientID={clientID}")
    @Accept("application/json")
    BindCardsResponse getBindCards(String clientID);

    // Sends both the client and the card id. The reply is the generic Response.
    @Post("https://api.shop.example/mall-app-buyers-manage/cashierDesk/unBindCard?clientID={clientID}&id={id}")
    @Accept("application/json")
    Response unBindCard(String clientID, String id);

    // Takes the same orderId and actionTypeID as getPreparePayOrder. Only the path and the
    // OrderPaymentNextResponse type differ.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getAccountPayOrder?orderId={orderId}&actionTypeID={actionTypeID}")
    @Accept("application/json")
    OrderPaymentNextResponse getAccountPayOrder(String orderId, String actionTypeID);

    // Same two inputs as getAccountPayOrder, read into PreparePayOrderResponse.
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getPreparePayOrder?orderId={orderId}&actionTypeID={actionTypeID}")
    @Accept("application/json")
    PreparePayOrderResponse getPreparePayOrder(String orderId, String actionTypeID);

    //支付宝
    @Post("https://api.shop.example/mall-app-buyers-manage/order/payOrderByAliPay?orderCode={orderCode}&ActionTypeID={ActionTypeID}")
    @Accept("application/json")
    PayByAliPayResponse payOrderByAliPay(String orderCode, String actionTypeID);




    /**
     * @param orderCode      订单编号
     * @param actionTypeID   付款类型 (购物车订单不需要这个字段)
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/order/payOrderByClientMoney?&clientID={clientID}&orderCode={orderCode}&actionTypeID={actionTypeID}&couponsId={couponsId}&point={point}&usedMoneyFlag={usedMoneyFlag}&usedEduFlag={usedEduFlag}")
    @Accept("application/json")
    OrderByClientMoneyResponse payOrderByClientMoney(String clientID,@Field("payPassword") String payPassword,String orderCode, String actionTypeID,String couponsId, String point, String usedMoneyFlag,String usedEduFlag);

    /**
     * @param orderCode
     * @param ActionTypeID (购物车订单不需要这个字段)
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/order/payOrderByWePay?orderCode={orderCode}&ActionTypeID={ActionTypeID}")
    @Accept("application/json")
    WeChatpayResponse payOrderByWePay(String orderCode, String ActionTypeID);


    //支付
    @Post("https://api.shop.example/mall-app-buyers-manage/client/payment?clientID={clientID}&money={money}&cardId={cardId}&orderCode={orderCode}&actionTypeID={actionTypeID}&paymentType={paymentType}&paymentActionType={paymentActionType}")
    @Accept("application/json")
    WeChatpayResponse payment(String clientID, String money, String cardId, String orderCode, String actionTypeID, String paymentType, String paymentActionType);



    //提交预约
    @Post("https://api.shop.example/mall-app-buyers-manage/order/createBookOrder?clientBookOrders={clientBookOrders}")
    @Accept("application/json")
    CreateBookOrderResponse createBookOrder(String clientBookOrders);

    /**
     * 获取报价单
     *
     * @param clientId 用户id
     * @param type     报价单类型   0-全部 1-待回复 2-已回复 3-已下单
     * @return
     */
    @Post("https://api.shop.example/mall-app-buyers-manage/order/getPreparePayBookOrder?clientId={clientId}&type={type}&curPage={curPage}")
    @Accept("application/json")
    QuotesListResponse getPreparePayBookOrder(String clientId, String type, String curPage);


    //取消报价
    @Post("https://api.shop.example/mall-app-buyers-manage/order/cancelBookOrder?bookOrderId={bookOrderId}")
    @Accept("application/json")
    Response cancelBookOrder(String bookOrderId);


    //删除报价
    @Post("https://api.shop.example/mall-app-buyers-manage/order/deleteBookOrder?bookOrderId={bookOrderId}")
    @Accept("application/json")
    Response deleteBookOrder(String bookOrderId);



    //=========物流查找========

    @Post("https://logistics-api.shop.example/mall-logistics-restful-1.0/getLogisticCodeTrace.do?logisticCode={logisticCode}&shipperCode={shipperCode}&thirdpartPlatformType={thirdpartPlatformType}")
    @Accept("application/json")
    OtherLogisticCodeTraceResponse getLogisticCodeTrace(String logisticCode,
                                                        String shipperCode,
                                                        String thirdpartPlatformType);



    // Goes to a separate activity host. The project, module, client, auction and platform ids are
    // sent as query values, and the reply is the generic Response.
    @Post("http://erp.shop-erp.example/activityapi/saveCoupons?projectId={projectId}&moduleId={moduleId}&clientId={clientId}&auctionId={auctionId}&platForm={platForm}")
    @Accept("application/json")
    Response saveCoupons(String projectId,
                         String moduleId,
                         String clientId,
                         String auctionId,
                         String platForm);

    // Takes only the client id. The reply type AuctionHomeListResponse is shared with
    // getAuctionData and submitBid.
    @Post("https://bid.shop.example/app/auctionList?clientId={clientId}")
    @Accept("application/json")
    AuctionHomeListResponse auctionList(String clientId);


    // auctionIds is one string, so several ids are joined by the caller. lastAddAuctionTime is a
    // long written as decimal text, so 5000 becomes lastAddAuctionTime=5000.
    @Post("https://bid.shop.example/app/getAuctionData?auctionIds={auctionIds}&lastAddAuctionTime={lastAddAuctionTime}&clientId={clientId}")
    @Accept("application/json")
    AuctionHomeListResponse getAuctionData(String auctionIds,long lastAddAuctionTime,String clientId);

    // unitPrice and unitNum are Strings passed unchanged. type is an int and submitTime a long,
    // both written as decimal text, so type 2 becomes type=2.
    @Post("https://bid.shop.example/app/submitBid?clientId={clientId}&auctionId={auctionId}&unitPrice={unitPrice}&unitNum={unitNum}&type={type}&submitTime={submitTime}")
    @Accept("application/json")
    AuctionHomeListResponse submitBid(String clientId,
                                      String auctionId,
                                      String unitPrice,
                                      String unitNum,
                                      int type,
                                      long submitTime);

    // Pages with pageNum rather than curPage. type is a String here, while submitBid sends its
    // type as an int.
    @Post("https://bid.shop.example/app/getMyAuctionList?clientId={clientId}&pageNum={pageNum}&type={type}")
    @Accept("application/json")
    AuctionRecordResponse getMyAuctionList(String clientId,
                                           String pageNum,
                                           String type);

    // Names the auction and the bid record but sends no client id.
    @Post("https://bid.shop.example/app/removeBid?auctionId={auctionId}&bidRecordId={bidRecordId}")
    @Accept("application/json")
    Response removeBid(String auctionId,
                       String bidRecordId);

    // Takes only the client id. The reply is read as AuctionPayRecordResponse, the auction host's
    // only payment-record type.
    @Post("https://bid.shop.example/app/getMyPayList?clientId={clientId}")
    @Accept("application/json")
    AuctionPayRecordResponse getMyPayList(String clientId);
}
