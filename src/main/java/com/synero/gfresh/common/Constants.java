/*
 * Shared values: the server status codes that Common compares against, service base addresses,
 * request and result codes for activity results, intent tag strings, and access rule types. CODE,
 * Loglevel and isAuctionNeedDialogHelp are plain static fields, not constants. Each status parse
 * in Common overwrites CODE, so it holds the code of the last reply parsed.
 */
package com.synero.gfresh.common;

public class Constants {

	/*
	 * ############## | 状态码与各接口地址 | #############
	 */
	public static String CODE;
	/**
	 * Compared as exact strings, so a reply code of "0" matches none of them.
	 */
	public static final String FIELD = "001";
	public static final String SUCCEND = "000";
	public static final String SYSTEMERRO = "500";

	/**
	 * Plain strings that callers join paths onto. URL_NEW_BASE ends with a slash and the others do
	 * not, so the joined path must match.
	 */
	public static final String URL_BASE = "https://client.shop.example";
	public static final String URL_NEW_BASE = "https://zuul.shop.example/api/";
	public static final String URL_AUCTION = "https://bid.shop.example";

	public static int Loglevel = 6;

	public static final String NEW_URL_BASE = "https://api.shop.example";

	public static final String LOGISTICS_URL = "https://logistics-api.shop.example";

	public static final String PAY_URL_BASE = "https://www.shop.example";

	/**
	 * These three end with "?", so callers add query parameters straight after them.
	 */
	public static final String GFRESH_IOUS = "https://api.shop.example/mall-app-buyers-manage/client/myLjl?";

	public static final String PAY_MONEY_PHONE = "https://api.shop.example/mall-app-buyers-manage/order/payOrderByJDQuickPay?";

	public static final String PAY_ADD_MONEY_PHONE = "https://api.shop.example/mall-app-buyers-manage/client/payment?";

	public static final String ERP_URL_BASE = "http://erp.shop.example/activityapi/saveCoupons";

	// 物流车辆信息接口
	public static final String GETVEHCILEINFOMOB = "https://wx.partner.example/wechataction/e6gps/getvehcileinfomob?";

	public static final int NEWINVOICEADDRESS_ID = 2;

	public static final int SETINVOICEDETAIL_ID = 1;

	public static final int SETINVOICEDETAILURL_ID = 3;

	/**
	 * 支付类型
	 * */

	public static final int REQUEST_QUICKPAY = 101;

	public static final int REQUEST_OPENBANK = 102;

	public static final int REQUEST_DELIVERYFREE = 103;

	/**
	 * Not final and not set here, so it starts at 0 until some code assigns it.
	 */
	public static int isAuctionNeedDialogHelp;

	public static final class PAY {
		public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	}

	/**
	 * Login and logout codes sit in the 20000 range and screen codes in the 50000 range. A request
	 * code and its success code differ by one, for example REQUEST_MODIFY_NICK 50023 and
	 * REQUEST_MODIFY_NICK_SUCCESS 50024.
	 */
	public static final class INTENT_KEY {
		public static final int LOGIN_REQUEST_CODE = 20000;
		public static final int LOGIN_RESULT_SUCCESS_CODE = 20001;
		public static final int LOGOUT = 20002;
		public static final int LOGOUT_SUCCESS = 20003;

		// 首页，菜单发给商品列表的typeid的key值
		public static final String MENU_TO_GOODS_LIST = "category_menu";

		// 跳转订单列表
		public static final int REQUEST_ORDERS_LIST = 50001;
		// 跳转订单列表成功
		public static final int REQUEST_ORDERS_LIST_SUCCESS = 50002;

		// 选择地址
		public static final int REQUEST_CHOOSE_ADDRESS = 50003;
		public static final int REQUEST_CHOOSE_ADDRESS_SUCCESS = 50004;

		// 选择发票
		public static final int REQUEST_CHOOSE_INVOICE = 50005;
		public static final int REQUEST_CHOOSE_INVOINCE_SUCCESS = 50006;

		// 购物车修改数量
		public static final int REQUEST_CART_TO_NUM = 50007;
		public static final int REQUEST_CART_TO_NUM_SUCCESS = 50008;

		// 修改密码
		public static final int REQUEST_MODIFY_PASSWORD = 50009;
		public static final int REQUEST_MODIFY_PASSWORD_SUCCESS = 50010;

		// 收藏
		public static final int REQUEST_MINE_COLLECT_SUCCESS = 50011;

		// 账户
		public static final int REQUEST_MINE_ACCOUNT_SUCCESS = 50012;

		// 地址
		public static final int REQUEST_MINE_ADDRESS_SUCCESS = 50013;

		// 发票
		public static final int REQUEST_MINE_INVOICE_SUCCESS = 50014;

		// 订单
		public static final int REQUEST_MINE_ORDERS_SUCCESS = 50015;

		public static final int REQUEST_TAKEON_MONEY = 50017;
		public static final int REQUEST_TAKEON_MONEY_SUCCESS = 50018;

		// 网银支付
		public static final int REQUEST_PAY_WANGYIN = 50019;
		public static final int REQUEST_PAY_WANGYIN_SUCCESS = 50020;

		// 网银充值
		public static final int REQUEST_RECHARGE_WANGYIN = 50021;
		public static final int REQUEST_RECHARGE_WANGYIN_SUCCESS = 50022;
		// 修改昵称
		public static final int REQUEST_MODIFY_NICK = 50023;
		public static final int REQUEST_MODIFY_NICK_SUCCESS = 50024;

		// 订单修改手机号码
		public static final int REQUEST_NOTIFY_PHONE = 50025;
		public static final int REQUEST_NOTIFY_PHONE_SUCCESS = 50026;

		// 修改备注
		public static final int REQUEST_NOTIFY_REMARK = 50555;
		public static final int REQUEST_NOTIFY_REMARK_SUCCESS = 50556;

		// 购物车跳商品详情
		public static final int REQUEST_CART_TO_DETAIL = 50000;

		// 订单列表商品跳转发票
		public static final int REQUEST_CHOOSE_INVOICE2 = 50015;

	}

	/* 跳转界面标识 */
	public static final class INTENT_KEY_NAME {
		public static final String NEED_BACK = "need_back";
		public static final String NEED_BACK_LOGIN = "login";
		public static final String NEED_BACK_ORDER = "order";
		public static final String NEED_BACK_ACCOUNT = "account";
		public static final String NEED_BACK_COLLECT = "collect";
		public static final String NEED_BACK_ADDRESS = "address";
		public static final String NEED_BACK_INVOINCE = "invoince";
	}

	/**
	 * 准入规则类型
	 * */
	public static final class CONTRACTBUYTYPE {
		/* 采购商 */
		public static final String PURCHASE = "1";
		/* 会员 */
		public static final String MEMBER = "2";
		public static final String WEEK = "3";
	}
}
