package com.synero.gfresh.rest;

import com.synero.gfresh.message.response.AueryLogisticListResponse;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.AuctionRecordResponse;
import com.synero.gfresh.response.DealResponse;
import com.synero.gfresh.response.InvoiceListResponse;
import com.synero.gfresh.response.LoginResponse;
import com.synero.gfresh.response.LogisticsTraceResponse;
import com.synero.gfresh.response.MyCollectProductRespose;
import com.synero.gfresh.response.ProductSpecResponse;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.response.QueryInvoicedListResponse;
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
import org.springframework.web.client.RestTemplate;

// Implements the RestBuyer methods as JSON POST requests to the remote
// services for buyer accounts, cards, invoices, addresses, orders and products.
public final class RestBuyer_ implements RestBuyer {

	private RestErrorHandler restErrorHandler;
	private RestTemplate restTemplate;
	{
		restTemplate = new RestTemplate();
	}

	public Response vaildCodeIsTrue(String disclass, String action,
			String Phone, String Code) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("Phone", Phone);
			_variables.put("action", action);
			_variables.put("disclass", disclass);
			_variables.put("Code", Code);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&Phone={Phone}&Code={Code}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response addMoneyByAutoCard(String clientID, String money) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_variables.put("money", money);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/client/addMoneyByAutoCard?clientID={clientID}&money={money}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public QueryClientBankCardResponse queryClientBankCard(String clientID) {
		QueryClientBankCardResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/client/queryClientBankCard?clientID={clientID}",
							HttpMethod.POST, _requestEntity,
							QueryClientBankCardResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public AueryLogisticListResponse queryLogisticList(String disclass,
			String action, String ClientID, String curPage) {
		AueryLogisticListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}",
							HttpMethod.POST, _requestEntity,
							AueryLogisticListResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response removeClientReceiveAddress(String disclass, String action,
			String ID) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public InvoiceListResponse queryClientInvoice(String disclass,
			String action, String ClientID) {
		InvoiceListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}",
							HttpMethod.POST, _requestEntity,
							InvoiceListResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public DealResponse queryProductOrderList(String disclass, String action,
			String ID, String CurPage) {
		DealResponse _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("CurPage", CurPage);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}&CurPage={CurPage}",
							HttpMethod.POST, _requestEntity,
							DealResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response deleteClientAddedInvoice(String disclass, String action,
			String ID) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ID={ID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response unBindCard(String clientID, String id) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientID", clientID);
			_variables.put("id", id);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/cashierDesk/unBindCard?clientID={clientID}&id={id}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public LogisticsTraceResponse getLogisticsInfo(String disclass,
			String action, String DispatchID) {
		LogisticsTraceResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("disclass", disclass);
			_variables.put("DispatchID", DispatchID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&DispatchID={DispatchID}",
							HttpMethod.POST, _requestEntity,
							LogisticsTraceResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public LoginResponse login(String disclass, String action, String ClientID,
			String UserName, String Password, String PhoneToken) {
		LoginResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("UserName", UserName);
			_variables.put("PhoneToken", PhoneToken);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_variables.put("Password", Password);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&UserName={UserName}&Password={Password}&PhoneToken={PhoneToken}",
							HttpMethod.POST, _requestEntity,
							LoginResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response cancelOrder(String orderId) {
		Response _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("orderId", orderId);
			_result = restTemplate
					.exchange(
							"https://api.market.example/mall-app-buyers-manage/order/cancelOrder?orderId={orderId}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public AddressListResponse queryClientReceiveAddress(String disclass,
			String action, String ClientID) {
		AddressListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}",
							HttpMethod.POST, _requestEntity,
							AddressListResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public AuctionRecordResponse getMyAuctionList(String clientId,
			String pageNum, String type) {
		AuctionRecordResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("clientId", clientId);
			_variables.put("type", type);
			_variables.put("pageNum", pageNum);
			_result = restTemplate
					.exchange(
							"https://bid.market.example/app/getMyAuctionList?clientId={clientId}&pageNum={pageNum}&type={type}",
							HttpMethod.POST, _requestEntity,
							AuctionRecordResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public QueryInvoicedListResponse queryInvoicedList(String disclass,
			String action, String ClientID, String curPage) {
		QueryInvoicedListResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}",
							HttpMethod.POST, _requestEntity,
							QueryInvoicedListResponse.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public Response setDefClientInvoice(String disclass, String action,
			String ClientID, String InvoiceID) {
		Response _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_variables.put("InvoiceID", InvoiceID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&InvoiceID={InvoiceID}",
							HttpMethod.POST, _requestEntity, Response.class,
							_variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public ProductSpecResponse getProductSpecData(String disclass,
			String action, String ClientID, String ID, String PortID,
			String CityID, String ModeID) {
		ProductSpecResponse _result = null;
		try {
			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("CityID", CityID);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("PortID", PortID);
			_variables.put("ID", ID);
			_variables.put("disclass", disclass);
			_variables.put("ModeID", ModeID);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&ID={ID}&PortID={PortID}&CityID={CityID}&ModeID={ModeID}",
							HttpMethod.POST, _requestEntity,
							ProductSpecResponse.class, _variables).getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

	public MyCollectProductRespose gotoMyStore(String disclass, String action,
			String ClientID, String curPage, String pageRows) {
		MyCollectProductRespose _result = null;
		try {

			HttpHeaders _headers = new HttpHeaders();
			_headers.setAccept(Collections.singletonList(MediaType
					.parseMediaType("application/json")));
			HttpEntity<Object> _requestEntity = new HttpEntity<Object>(_headers);
			Map<String, Object> _variables = new HashMap<String, Object>();
			_variables.put("pageRows", pageRows);
			_variables.put("curPage", curPage);
			_variables.put("action", action);
			_variables.put("ClientID", ClientID);
			_variables.put("disclass", disclass);
			_result = restTemplate
					.exchange(
							"https://client.market.example/no/client?disclass={disclass}&action={action}&ClientID={ClientID}&curPage={curPage}&pageRows={pageRows}",
							HttpMethod.POST, _requestEntity,
							MyCollectProductRespose.class, _variables)
					.getBody();
		} catch (NestedRuntimeException e) {
			if (restErrorHandler == null) {
				throw (e);
			}
			restErrorHandler.onRestClientExceptionThrown(e);
		}
		return _result;
	}

}
