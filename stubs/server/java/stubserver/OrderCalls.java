// Replacement of the app's shop server: order preview and creation from the cart or a purchase,
// coupons, paying from the balance, order lists and changes, the cashier and third-party payment
// (billing: it never completes).
package stubserver;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.AccountCalls.okWithDesc;
import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.find;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

class OrderCalls {

    /** Points worth one yuan. */
    static final int POINTS_A_YUAN = 100;
    /** Seconds an order waits for its payment. */
    static final int PAY_SECONDS = 30 * 60;

    private final Store st;

    OrderCalls(Store st) {
        this.st = st;
        for (JsonElement e : arr(st.data, "orders")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject buyer = st.buyer(s(seed, "clientID"));
            Object built = build(buyer, arr(seed, "lines"), "", "");
            if (built instanceof JsonObject) {
                JsonObject order = (JsonObject) built;
                if (seed.has("createTime")) {
                    order.addProperty("createTime", s(seed, "createTime"));
                }
                order.addProperty("orderProgress", i(seed, "orderProgress"));
                order.addProperty("orderStatus", i(seed, "orderStatus"));
                order.addProperty("invoiceId", s(seed, "invoiceId"));
                order.addProperty("invoiceCode", s(seed, "invoiceCode"));
                for (int k = 0; k < arr(seed, "lines").size(); k++) {
                    // what the seller's side added to a line: its shipping, a courier, a review
                    JsonObject from = arr(seed, "lines").get(k).getAsJsonObject();
                    for (String f : new String[]{"shipping", "express", "isCommented"}) {
                        if (from.has(f)) {
                            arr(order, "lines").get(k).getAsJsonObject().add(f, from.get(f));
                        }
                    }
                }
                if (i(seed, "orderProgress") > 1) {
                    order.addProperty("payStatus", 10);
                    order.addProperty("hasPayMoney", d(order, "totalMoney"));
                    arr(order, "payLog").add(obj("createTime", s(seed, "createTime"), "money", d(order, "totalMoney"), "typeName", "余额支付"));
                }
                st.orders.add(order);
            }
        }
    }

    void register(ShopServer sv) {
        sv.route("order/getPrepareOrderInfo", r -> {
            JsonObject buyer = st.buyer(r.get("clientId"));
            if (buyer == null) {
                return fail("请先登录");
            }
            Object built = build(buyer, lines(r.get("priceQtyJsons")), r.get("contractBuyType"), r.get("addressId"));
            return built instanceof String ? fail((String) built) : ok(payment(buyer, (JsonObject) built, false));
        });
        sv.route("order/createClientOrder", r -> create(r));
        sv.route("order/getHasOrderInfo", r -> {
            JsonObject order = order(r.get("orderId"));
            return order == null ? fail("订单不存在") : ok(payment(st.buyer(s(order, "clientID")), order, true));
        });
        sv.route("client/getClientCoupons", r -> coupons(r.get("clientId"), r.get("orderId"), r.get("flag")));
        sv.route("order/getAccountPayOrder", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject buyer = st.buyer(s(order, "clientID"));
            double need = need(order);
            JsonObject coupon = bestCoupon(buyer, need);
            return ok(obj("couponsID", coupon == null ? "" : s(coupon, "couponsId"), "couponsMoney", coupon == null ? "0" : String.format("%.2f", d(coupon, "couponsMoney")),
                    "isOriginalEdu", d(buyer, "credit") > 0 ? 1 : 0, "needPayMoney", need, "currEdu", money(d(buyer, "credit") - d(buyer, "usedCredit")),
                    "money", d(buyer, "money"), "orderTotalMoney", d(order, "totalMoney"), "orderType", "P", "orderRate", 0.0, "clientRate", 0.0,
                    "point", "" + i(buyer, "point"), "uesdCouponsFlag", !s(order, "couponsID").isEmpty(), "canUsePoint", "" + canUsePoint(buyer, need),
                    "lastPaySeconds", "" + lastPaySeconds(order), "hasMoneyFlag", d(buyer, "money") > 0, "appCutMoney", 0));
        });
        sv.route("order/payOrderByClientMoney", r -> payByBalance(r));
        sv.route("order/getOrderList", r -> list(r.get("clientId"), r.get("orderFlag"), r.num("curPage", 1)));
        sv.route("order/getOrderDetail", r -> {
            JsonObject order = order(r.get("orderId"));
            return order == null ? fail("订单不存在") : ok(view(order));
        });
        sv.route("order/cancelOrder", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (i(order, "orderStatus") != 0 || d(order, "hasPayMoney") > 0) {
                return fail("该订单不能取消");
            }
            cancel(order);
            return okWithDesc(null, "订单已取消");
        });
        sv.route("order/hideOrder", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (i(order, "orderStatus") == 0 && i(order, "orderProgress") < 4) {
                return fail("进行中的订单不能删除");
            }
            order.addProperty("hidden", true);
            return okWithDesc(null, "订单已删除");
        });
        sv.route("order/updateOrderAddress", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null || i(order, "orderProgress") > 2) {
                return fail("该订单不能修改地址");
            }
            if (find(arr(st.buyer(s(order, "clientID")), "addresses"), "AddressID", r.get("addressId")) == null) {
                return fail("地址不存在");
            }
            order.addProperty("addressID", r.get("addressId"));
            return okWithDesc(null, "修改成功");
        });
        sv.route("order/updateOrderInvoice", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            order.addProperty("invoiceId", r.get("invoiceId"));
            order.addProperty("invoiceAddressId", r.get("invoiceAddressId"));
            return okWithDesc(null, "修改成功");
        });
        sv.route("order/updateOrderModel", r -> {
            for (JsonElement o : st.orders) {
                JsonObject line = find(arr(o.getAsJsonObject(), "lines"), "detailID", r.get("detailId"));
                if (line != null && i(o.getAsJsonObject(), "payStatus") < 10) {
                    line.addProperty("modelId", r.get("modelId"));
                    total(o.getAsJsonObject());
                    return okWithDesc(null, "修改成功");
                }
            }
            return fail("该订单不能修改配送方式");
        });
        sv.route("order/updateOrderAdjust", r -> {
            JsonObject order = order(r.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            order.addProperty("receiverCellPhone", r.get("receiverCellPhone"));
            order.addProperty("remark", r.get("remark"));
            return okWithDesc(null, "修改成功");
        });
        sv.route("order/queryPayStatus", r -> {
            JsonObject order = orderBy("orderCode", r.get("orderCode"));
            return order != null && i(order, "payStatus") >= 10 ? okWithDesc(null, "支付成功") : fail("订单未支付");
        });
        sv.route("order.queryNumByClientID", r -> {
            Map<Integer, Integer> n = new HashMap<>();
            for (JsonElement e : st.orders) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "clientID").equals(r.get("ClientID")) && i(o, "orderStatus") == 0 && !b(o, "hidden") && !o.has("bookOrderId")) {
                    n.merge(i(o, "orderProgress"), 1, Integer::sum);
                }
            }
            return ok(obj("DFKCount", "" + n.getOrDefault(1, 0), "DFHCount", "" + n.getOrDefault(2, 0),
                    "DSHCount", "" + n.getOrDefault(3, 0), "DPJCount", "" + n.getOrDefault(4, 0)));
        });
        sv.route("order.queryForBillingList", r -> oldOrders(r.get("ClientID"), r.num("curPage", 1), "billingList", true, "", ""));
        sv.route("order.queryInvoicedList", r -> invoiced(r.get("ClientID"), r.num("curPage", 1)));
        sv.route("order.queryOrderTracingList", r -> oldOrders(r.get("ClientID"), 1, "orderList", false, r.get("StartTime"), r.get("EndTime")));
        // cashier
        sv.route("cashierDesk/getCashierDeskInfo", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            return buyer == null ? fail("请先登录") : ok(cashier(buyer, null));
        });
        sv.route("order/getPreparePayOrder", r -> {
            JsonObject order = order(r.get("orderId"));
            return order == null ? fail("订单不存在") : ok(cashier(st.buyer(s(order, "clientID")), order));
        });
        sv.route("cashierDesk/getBindCards", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            return buyer == null ? fail("请先登录") : ok(arr(buyer, "boundCards"));
        });
        sv.route("cashierDesk/bindCard", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonObject bank = find(arr(st.data, "banks"), "OppBankCode", r.get("oppBankCode"));
            if (!r.get("cardCode").matches("\\d{12,19}") || bank == null) {
                return fail("请填写正确的银行卡信息");
            }
            if (!buyer.has("boundCards")) {
                buyer.add("boundCards", new JsonArray());
            }
            arr(buyer, "boundCards").add(card(buyer, r, bank));
            return okWithDesc(null, "绑定成功");
        });
        sv.route("cashierDesk/unBindCard", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            return buyer != null && Store.remove(arr(buyer, "boundCards"), "id", r.get("id")) ? okWithDesc(null, "解绑成功") : fail("银行卡不存在");
        });
        // third-party payment and recharge: a payment order is handed out, the payment never completes
        for (String key : new String[]{"order/payOrderByAliPay", "order/payOrderByWePay", "client/payment", "client/addMoneyByWePay",
                "client/addMoneyByAliPay"}) {
            sv.route(key, r -> {
                String payCode = st.newId("PAY");
                ShopServer.LOG.info("third-party payment " + payCode + " handed out for " + r.params + "; it never completes");
                return ok(obj("orderStr", "payOrderCode=" + payCode));
            });
        }
        sv.route("client/addMoneyByAutoCard", r -> fail("银行代扣暂不可用"));
    }

    // ---- building orders

    private JsonObject order(String orderId) {
        // a quote's deposit order is paid under the quote's (book order's) id
        JsonObject order = orderBy("orderID", orderId);
        return order != null ? order : orderBy("bookOrderId", orderId);
    }

    JsonObject orderBy(String field, String value) {
        return value.isEmpty() ? null : find(st.orders, field, value);
    }

    /** The lines of priceQtyJsons: a JSON array of {priceQtyId, qty, modelId, stockType, ...}. */
    private JsonArray lines(String json) {
        try {
            return json.trim().startsWith("[") ? JsonParser.parseString(json).getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** An order (not stored) from its lines, or the reason it can't be had. */
    private Object build(JsonObject buyer, JsonArray lines, String contractBuyType, String addressId) {
        if (lines.size() == 0) {
            return "请选择商品";
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
            int qty = i(l, "qty");
            if (pq == null) {
                return "商品不存在";
            }
            if (qty <= 0) {
                return "请填写购买数量";
            }
            if (qty > i(pq[1], "stock")) {
                return s(pq[0], "cnproductName") + "库存不足";
            }
            out.add(obj("detailID", st.newId("d"), "priceQtyId", s(l, "priceQtyId"), "productId", s(pq[0], "id"), "qty", qty,
                    "modelId", s(l, "modelId").isEmpty() ? "m1" : s(l, "modelId"), "stockType", s(l, "stockType").isEmpty() ? "0" : s(l, "stockType"),
                    "sendDate", s(pq[1], "arriveDate"), "salePrice", d(pq[1], "salePrice")));
        }
        JsonObject address = st.defaultAddress(buyer, addressId);
        String id = st.newId("");
        JsonObject order = obj("orderID", "O" + id, "orderCode", "GF" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id,
                "clientID", s(buyer, "clientID"), "createTime", st.now(), "createMillis", System.currentTimeMillis(), "lines", out,
                "addressID", address == null ? "" : s(address, "AddressID"), "contractBuyType", contractBuyType, "orderStatus", 0,
                "orderProgress", 1, "payStatus", 0, "hasPayMoney", 0.0, "couponsID", "", "couponsMoney", 0.0, "pointMoney", 0.0,
                "invoiceId", "", "invoiceAddressId", "", "remark", "", "receiverCellPhone", address == null ? s(buyer, "phone") : s(address, "CellPhone"),
                "hidden", false, "payLog", new JsonArray());
        total(order);
        return order;
    }

    /** The order to pay for a won auction bid: the auction's product at the bid's price and quantity (null if it cannot be built). */
    JsonObject auctionOrder(JsonObject auction, JsonObject bid) {
        JsonArray specs = arr(st.product(s(auction, "productId")), "specs");
        JsonObject spec = find(specs, "specification", s(auction, "specName"));
        JsonArray lines = new JsonArray();
        lines.add(obj("priceQtyId", s(spec == null ? specs.get(0).getAsJsonObject() : spec, "priceQtyId"), "qty", i(bid, "unitQty")));
        Object built = build(st.buyer(s(bid, "clientId")), lines, "", "");
        if (!(built instanceof JsonObject)) {
            return null;
        }
        JsonObject order = (JsonObject) built;
        arr(order, "lines").get(0).getAsJsonObject().addProperty("auctionPrice", d(bid, "unitPrice"));
        total(order);
        st.orders.add(order);
        return order;
    }

    /** Works out line prices (with the discounts of each product's quantity), delivery fee and total. */
    private void total(JsonObject order) {
        JsonObject buyer = st.buyer(s(order, "clientID"));
        Map<String, Integer> productQty = new HashMap<>();
        for (JsonElement e : arr(order, "lines")) {
            productQty.merge(s(e.getAsJsonObject(), "productId"), i(e.getAsJsonObject(), "qty"), Integer::sum);
        }
        double goods = 0, full = 0, fee = 0;
        for (JsonElement e : arr(order, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
            double unit = l.has("auctionPrice") ? d(l, "auctionPrice") : st.unitPrice(pq[0], pq[1], buyer, productQty.get(s(l, "productId")));
            double lineMoney = money(unit * i(l, "qty"));
            double lineFee = st.deliveryFee(s(l, "modelId"), lineMoney, i(l, "qty"));
            l.addProperty("unitPrice", unit);
            l.addProperty("money", lineMoney);
            l.addProperty("deliveryFee", lineFee);
            goods += lineMoney;
            full += d(pq[1], "salePrice") * i(l, "qty");
            fee += lineFee;
        }
        order.addProperty("goodsMoney", money(goods));
        order.addProperty("discountMoney", money(full - goods));
        order.addProperty("deliveryFee", money(fee));
        order.addProperty("totalMoney", money(goods + fee));
    }

    private double need(JsonObject order) {
        return money(d(order, "totalMoney") - d(order, "hasPayMoney"));
    }

    private long lastPaySeconds(JsonObject order) {
        long left = PAY_SECONDS - (System.currentTimeMillis() - order.get("createMillis").getAsLong()) / 1000;
        return i(order, "payStatus") >= 10 ? 0 : Math.max(left, 0);
    }

    private int canUsePoint(JsonObject buyer, double need) {
        return (int) Math.min(i(buyer, "point"), Math.floor(need * POINTS_A_YUAN / 10));
    }

    private JsonObject bestCoupon(JsonObject buyer, double goods) {
        JsonObject best = null;
        for (JsonElement e : arr(buyer, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!b(c, "used") && goods >= d(c, "minMoney") && (best == null || d(c, "couponsMoney") > d(best, "couponsMoney"))) {
                best = c;
            }
        }
        return best;
    }

    /** The preview / unpaid order as the order payment screen reads it (OrderPaymentResponse). */
    private JsonObject payment(JsonObject buyer, JsonObject order, boolean stored) {
        JsonObject a = st.defaultAddress(buyer, s(order, "addressID"));
        JsonObject address = a == null ? null : st.address(a);
        JsonObject invoice = find(arr(buyer, "invoices"), "ID", s(order, "invoiceId"));
        if (invoice == null && !stored) {
            invoice = find(arr(buyer, "invoices"), "IsDefault", "1");
        }
        JsonObject receiver = find(arr(buyer, "invoiceReceivers"), "ID", s(order, "invoiceAddressId"));
        if (receiver == null && !stored) {
            receiver = find(arr(buyer, "invoiceReceivers"), "IsDefault", "1");
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(order, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
            JsonArray models = new JsonArray();
            for (JsonElement m : arr(st.data, "models")) {
                JsonObject model = m.getAsJsonObject();
                models.add(obj("id", s(model, "id"), "freightTypeName", s(model, "name"), "price", (int) d(model, "fee")));
            }
            products.add(obj("detailID", s(l, "detailID"), "priceQtyID", s(l, "priceQtyId"), "deliveryPriceQtyID", s(l, "priceQtyId"),
                    "gxproductID", s(pq[0], "id"), "cnproductName", s(pq[0], "cnproductName"), "firstClassID", s(pq[0], "categoryId"),
                    "thirdClassID", s(pq[0], "categoryId"), "categoryTypeName", s(pq[0], "categoryTypeName"), "specification", s(pq[1], "specification"),
                    "firstSpecName", st.packing(pq[0], pq[1]), "qty", i(l, "qty"), "unitName", s(pq[0], "unitName"), "stockUnitName", s(pq[0], "stockUnitName"),
                    "perPrice", String.format("%.2f", d(l, "unitPrice")), "realSalePrice", d(l, "unitPrice"), "sendDate", s(l, "sendDate"),
                    "modelId", s(l, "modelId"), "stockType", s(l, "stockType"), "contractBuyType", s(order, "contractBuyType"),
                    "filePath", st.imageBase(), "fileName", s(pq[0], "phoneImg"), "port", "", "portID", "", "canAdjust", 0,
                    "dayAdjust", "0", "specAdjust", "0", "priceAdjust", "0", "modelList", models));
        }
        JsonObject coupon = bestCoupon(buyer, d(order, "goodsMoney"));
        return obj("clientReceiveAddressVo", address == null ? null : obj("addressID", s(address, "AddressID"), "receiverName", s(address, "ReceiverName"),
                        "cellPhone", s(address, "CellPhone"), "provinceID", s(address, "ProvinceID"), "cityID", s(address, "CityID"),
                        "regionID", s(address, "RegionID"), "provinceName", s(address, "ProvinceName"), "cityName", s(address, "CityName"),
                        "region", s(address, "RegionName"), "addressDetail", s(address, "AddressDetail"), "clientID", s(buyer, "clientID"),
                        "areaID", s(address, "RegionID"), "fixPhone", ""),
                "simpleOrderVo", obj("orderID", stored ? s(order, "orderID") : null, "orderCode", stored ? s(order, "orderCode") : null,
                        "needPayMoney", need(order), "hasPayMoney", d(order, "hasPayMoney"), "payKind", "0", "dingJinMoney", "0", "dingJinRate", "0",
                        "totalMoney", d(order, "totalMoney"), "deliveryFee", d(order, "deliveryFee"), "payStatus", stored ? "" + i(order, "payStatus") : null,
                        "remark", s(order, "remark"), "receiverCellPhone", s(order, "receiverCellPhone"), "orderType", "P",
                        "uesdCouponsFlag", s(order, "couponsID").isEmpty() ? "0" : "1", "lastPaySeconds", "" + (stored ? lastPaySeconds(order) : PAY_SECONDS),
                        "updateInvoiceFlag", i(order, "orderProgress") <= 2, "rebatePoint", "" + (int) d(order, "goodsMoney"),
                        "totalDiscountMoney", String.format("%.2f", d(order, "discountMoney"))),
                "clientInvoiceVo", invoice == null ? null : obj("id", s(invoice, "ID"), "companyName", s(invoice, "CompanyName"), "invoiceTypeID", s(invoice, "InvoiceTypeID")),
                "clientInvoiceReceiversVo", receiver == null ? null : obj("id", s(receiver, "ID"), "receiverName", s(receiver, "ReceiverName"),
                        "receiverPhone", s(receiver, "ReceiverPhone"), "fullAddress", s(receiver, "FullAddress")),
                "clientMoneyVo", obj("money", d(buyer, "money"), "point", "" + i(buyer, "point"),
                        "couponsMoney", coupon == null ? "0" : String.format("%.2f", d(coupon, "couponsMoney")), "couponsID", coupon == null ? "" : s(coupon, "couponsId"),
                        "isOriginalEdu", d(buyer, "credit") > 0 ? 1 : 0, "currEdu", money(d(buyer, "credit") - d(buyer, "usedCredit")), "appCutMoney", 0.0),
                "prepareOrderProductList", products);
    }

    private JsonObject create(ShopServer.Req r) {
        JsonObject buyer = st.buyer(r.get("clientId"));
        if (buyer == null) {
            return fail("请先登录");
        }
        if (st.defaultAddress(buyer, r.get("addressId")) == null) {
            return fail("请选择收货地址");
        }
        JsonArray lines = lines(r.get("priceQtyJsons"));
        if (lines.size() == 0 && !r.get("cartIds").isEmpty()) {
            for (String id : r.get("cartIds").split(",")) {
                JsonObject c = find(arr(buyer, "cart"), "cartId", id);
                if (c != null) {
                    lines.add(obj("priceQtyId", s(c, "priceQtyId"), "qty", i(c, "qty"), "stockType", s(c, "stockType")));
                }
            }
        }
        Object built = build(buyer, lines, r.get("contractBuyType"), r.get("addressId"));
        if (built instanceof String) {
            return fail((String) built);
        }
        JsonObject order = (JsonObject) built;
        order.addProperty("invoiceId", r.get("invoiceId"));
        order.addProperty("invoiceAddressId", r.get("invoiceAddressId"));
        order.addProperty("remark", r.get("remark"));
        if (!r.get("receiverCellPhone").isEmpty()) {
            order.addProperty("receiverCellPhone", r.get("receiverCellPhone"));
        }
        for (JsonElement e : arr(order, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject spec = st.priceQty(s(l, "priceQtyId"))[1];
            spec.addProperty("stock", i(spec, "stock") - i(l, "qty"));
        }
        // the cart lines the order was made from leave the cart
        for (String id : r.get("cartIds").split(",")) {
            Store.remove(arr(buyer, "cart"), "cartId", id);
        }
        st.orders.add(order);
        return okWithDesc(obj("orderCode", s(order, "orderCode"), "orderId", s(order, "orderID")), "订单提交成功");
    }

    private void cancel(JsonObject order) {
        order.addProperty("orderStatus", 1);
        for (JsonElement e : arr(order, "lines")) {
            JsonObject spec = st.priceQty(s(e.getAsJsonObject(), "priceQtyId"))[1];
            spec.addProperty("stock", i(spec, "stock") + i(e.getAsJsonObject(), "qty"));
        }
    }

    private JsonObject coupons(String clientId, String orderId, String flag) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonObject order = order(orderId);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(buyer, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean usable = !b(c, "used") && (order == null || d(order, "goodsMoney") >= d(c, "minMoney"));
            boolean expired = s(c, "endTime").compareTo(st.now()) < 0;
            // the mine tab's list asks by flag (0 usable, 1 used, 2 expired); the payment (no flag) those the order can use
            if ("0".equals(flag) ? usable && !expired : "1".equals(flag) ? b(c, "used") : "2".equals(flag) ? !b(c, "used") && expired : usable) {
                JsonObject item = obj("id", s(c, "couponsId"), "coupons", s(c, "couponsName"), "money", String.format("%.2f", d(c, "couponsMoney")), "startTime", s(c, "startTime"), "endTime", s(c, "endTime"),
                        "usedRange", "满" + (int) d(c, "minMoney") + "元可用", "usedType", "全场通用", "fromTypeNameCN", "平台赠送");
                list.add(item);
            }
        }
        return ok(obj("couponsUrl", "http://www.shop.example/coupons", "couponsList", list));
    }

    /** Pays what it can of the order from coupon, points, balance and credit; data.money is what is left for the cashier. */
    private JsonObject payByBalance(ShopServer.Req r) {
        JsonObject buyer = st.buyer(r.get("clientID"));
        JsonObject order = orderBy("orderCode", r.get("orderCode"));
        if (buyer == null || order == null || !s(order, "clientID").equals(s(buyer, "clientID"))) {
            return fail("订单不存在");
        }
        if (i(order, "orderStatus") != 0 || i(order, "payStatus") >= 10) {
            return fail("该订单无需支付");
        }
        if (lastPaySeconds(order) <= 0) {
            cancel(order);
            return fail("订单已超时取消");
        }
        boolean useMoney = "1".equals(r.get("usedMoneyFlag")) || "true".equals(r.get("usedMoneyFlag"));
        boolean useCredit = "1".equals(r.get("usedEduFlag")) || "true".equals(r.get("usedEduFlag"));
        int points = Math.max(0, r.num("point", 0));
        JsonObject coupon = r.get("couponsId").isEmpty() ? null : find(arr(buyer, "coupons"), "couponsId", r.get("couponsId"));
        if (!r.get("couponsId").isEmpty() && (coupon == null || b(coupon, "used") || d(order, "goodsMoney") < d(coupon, "minMoney"))) {
            return fail("该优惠券不可用");
        }
        if (points > canUsePoint(buyer, need(order))) {
            return fail("积分不足");
        }
        if ((useMoney || useCredit || points > 0 || coupon != null) && !s(buyer, "payPassword").equals(r.get("payPassword"))) {
            return fail(s(buyer, "payPassword").isEmpty() ? "请先设置支付密码" : "支付密码错误");
        }
        double need = need(order);
        if (coupon != null) {
            coupon.addProperty("used", true);
            order.addProperty("couponsID", s(coupon, "couponsId"));
            order.addProperty("couponsMoney", d(coupon, "couponsMoney"));
            need = money(need - d(coupon, "couponsMoney"));
            order.addProperty("totalMoney", money(d(order, "totalMoney") - d(coupon, "couponsMoney")));
        }
        if (points > 0) {
            double pm = money(points / (double) POINTS_A_YUAN);
            buyer.addProperty("point", i(buyer, "point") - points);
            arr(buyer, "pointLog").add(obj("ID", st.newId("pl"), "OrderCode", s(order, "orderCode"), "CreateTime", st.now(), "InorOut", 0,
                    "ActionType", "订单抵扣", "OriginalPoint", i(buyer, "point") + points, "Cost", points, "RemainPoint", i(buyer, "point")));
            order.addProperty("pointMoney", pm);
            order.addProperty("totalMoney", money(d(order, "totalMoney") - pm));
            need = money(need - pm);
        }
        if (useMoney && need > 0) {
            double paid = Math.min(need, d(buyer, "money"));
            if (paid > 0) {
                buyer.addProperty("money", money(d(buyer, "money") - paid));
                st.log(buyer, "订单支付", -paid, s(order, "orderCode"));
                order.addProperty("hasPayMoney", money(d(order, "hasPayMoney") + paid));
                arr(order, "payLog").add(obj("createTime", st.now(), "money", paid, "typeName", "余额支付"));
                need = money(need - paid);
            }
        }
        double credit = useCredit ? Math.min(need, money(d(buyer, "credit") - d(buyer, "usedCredit"))) : 0;
        if (credit > 0) {
            // the rest from the buyer's available credit (极鲜白条)
            buyer.addProperty("usedCredit", money(d(buyer, "usedCredit") + credit));
            order.addProperty("hasPayMoney", money(d(order, "hasPayMoney") + credit));
            arr(order, "payLog").add(obj("createTime", st.now(), "money", credit, "typeName", "极鲜白条"));
            need = money(need - credit);
        }
        if (need <= 0 && order.has("bookOrderId")) {
            // a quote's deposit: the quote now waits for a seller's answer
            for (JsonElement b : arr(st.data, "buyers")) {
                JsonObject bo = find(arr(b.getAsJsonObject(), "bookOrders"), "id", s(order, "bookOrderId"));
                if (bo != null) {
                    bo.addProperty("status", 2);
                    bo.addProperty("receivedMoney", d(bo, "pament"));
                }
            }
        }
        if (need <= 0) {
            order.addProperty("payStatus", 10);
            order.addProperty("orderProgress", 2);
            int earned = (int) d(order, "goodsMoney");
            buyer.addProperty("point", i(buyer, "point") + earned);
            st.message(s(buyer, "clientID"), "balance", "订单" + s(order, "orderCode") + "支付成功");
        } else if (d(order, "hasPayMoney") > 0) {
            order.addProperty("payStatus", 5);
        }
        return okWithDesc(obj("money", Math.max(need, 0)), need <= 0 ? "支付成功" : "请支付剩余款项");
    }

    // ---- lists and detail

    /** orderFlag: 0 all, 1 to pay, 2 to send, 3 to receive, 4 to review. */
    private JsonObject list(String clientId, String flag, int curPage) {
        if (st.buyer(clientId) == null) {
            return fail("请先登录");
        }
        JsonArray all = new JsonArray();
        for (int k = st.orders.size() - 1; k >= 0; k--) {
            JsonObject o = st.orders.get(k).getAsJsonObject();
            int progress = i(o, "orderProgress");
            boolean hit = flag.isEmpty() || "0".equals(flag)
                    || i(o, "orderStatus") == 0 && flag.equals("" + progress);
            if (s(o, "clientID").equals(clientId) && !b(o, "hidden") && !o.has("bookOrderId") && hit) {
                all.add(view(o));
            }
        }
        int pageSize = 10;
        return ok(obj("pageNum", Math.max(curPage, 1), "pageSize", pageSize, "total", all.size(), "pages", (all.size() + pageSize - 1) / pageSize,
                "list", Store.page(all, curPage, pageSize)));
    }

    /** An order as the list and detail screens read it. */
    private JsonObject view(JsonObject order) {
        JsonObject buyer = st.buyer(s(order, "clientID"));
        JsonObject a = st.defaultAddress(buyer, s(order, "addressID"));
        JsonObject invoice = find(arr(buyer, "invoices"), "ID", s(order, "invoiceId"));
        JsonArray dispatch = new JsonArray();
        for (JsonElement e : arr(order, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
            dispatch.add(obj("detailID", s(l, "detailID"), "dispatchID", s(l, "detailID"), "gxproductID", s(pq[0], "id"),
                    "cnproductName", s(pq[0], "cnproductName"), "categoryTypeName", s(pq[0], "categoryTypeName"), "specification", s(pq[1], "specification"),
                    "firstSpecName", st.packing(pq[0], pq[1]), "specialConditionName", "", "qty", i(l, "qty"), "perPrice", d(l, "unitPrice"),
                    "realSalePrice", d(l, "unitPrice"), "unitName", s(pq[0], "unitName"), "stockUnitName", s(pq[0], "stockUnitName"),
                    "filePath", st.imageBase(), "fileName", s(pq[0], "phoneImg"), "sendDate", s(l, "sendDate") + " 00:00:00", "port", "", "portID", "",
                    "addressID", s(order, "addressID"), "logisticStatusID", "" + i(order, "orderProgress"), "deadRate", 0.0, "shrinkRate", 0.0,
                    "brokenRate", 0.0, "wantInvoice", invoice != null, "invoiceUrl", "", "invoiceCode", s(order, "invoiceCode"), "isCommented", i(l, "isCommented"), "compensateUrl", ""));
        }
        JsonArray costs = new JsonArray();
        costs.add(obj("detailCostID", "1", "typeName", "商品金额", "money", d(order, "goodsMoney")));
        costs.add(obj("detailCostID", "2", "typeName", "运费", "money", d(order, "deliveryFee")));
        if (d(order, "couponsMoney") > 0) {
            costs.add(obj("detailCostID", "3", "typeName", "优惠券", "money", -d(order, "couponsMoney")));
        }
        if (d(order, "pointMoney") > 0) {
            costs.add(obj("detailCostID", "4", "typeName", "积分抵扣", "money", -d(order, "pointMoney")));
        }
        long left = lastPaySeconds(order);
        return obj("orderID", s(order, "orderID"), "orderCode", s(order, "orderCode"), "createTime", s(order, "createTime"),
                "orderStatus", i(order, "orderStatus"), "payStatus", i(order, "payStatus"), "orderProgress", i(order, "orderProgress"),
                "kuCunStatus", 0, "totalMoney", d(order, "totalMoney"), "hasPayMoney", d(order, "hasPayMoney"), "deliveryFee", (int) d(order, "deliveryFee"),
                "deliveryFeeDiff", 0, "huoKuan", d(order, "goodsMoney"), "huoKuanDiff", 0.0, "totalDiscountMoney", d(order, "discountMoney"),
                "receiverName", a == null ? "" : s(a, "ReceiverName"), "cellPhone", s(order, "receiverCellPhone"),
                "addressDetail", a == null ? "" : st.placeName(s(a, "ProvinceID"), s(a, "CityID"), s(a, "RegionID")) + s(a, "AddressDetail"),
                "invoiceType", invoice == null ? "" : "1", "invoiceTitle", invoice == null ? "" : s(invoice, "CompanyName"), "invoiceUrl", "http://www.shop.example/invoice",
                "inspectionUrl", "http://www.shop.example/inspection", "cancelFlag", i(order, "orderStatus") == 0 && d(order, "hasPayMoney") == 0 && i(order, "payStatus") < 10,
                "lastPayTime", i(order, "payStatus") < 10 && i(order, "orderStatus") == 0
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + left * 1000)) : "",
                "detailCostList", costs, "orderDispatchList", dispatch, "orderPayInfoList", arr(order, "payLog"));
    }

    /** Paid orders in the old list shape: for billing (those with an invoice title) or for tracing (between two dates). */
    private JsonObject oldOrders(String clientId, int curPage, String listName, boolean billing, String from, String to) {
        if (st.buyer(clientId) == null) {
            return fail("请先登录");
        }
        JsonArray all = new JsonArray();
        for (int k = st.orders.size() - 1; k >= 0; k--) {
            JsonObject o = st.orders.get(k).getAsJsonObject();
            String day = s(o, "createTime").substring(0, 10);
            if (!s(o, "clientID").equals(clientId) || i(o, "payStatus") < 10 || billing && (s(o, "invoiceId").isEmpty() || !s(o, "invoiceCode").isEmpty())
                    || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            all.add(obj("rownum", "" + (all.size() + 1), "IndexID", "" + (all.size() + 1), "OrderID", s(o, "orderID"), "OrderCode", s(o, "orderCode"),
                    "CreateTime", s(o, "createTime"), "TotalMoney", "" + d(o, "totalMoney"), "DeliveryFee", "" + d(o, "deliveryFee"),
                    "RealReceivedMoney", "" + d(o, "hasPayMoney"), "PayStatus", "已支付", "OrderStatus", "" + i(o, "orderStatus"),
                    "QueryStatus", "" + i(o, "orderProgress"), "KuCunStatus", "0", "SHStatus", "", "orderDetailList", oldDetails(o),
                    "buttonList", new JsonArray()));
        }
        JsonObject page = Store.pageInfo(all.size(), curPage, billing ? 10 : Math.max(all.size(), 1));
        if (!billing) {
            page.addProperty("StartTime", from);
            page.addProperty("EndTime", to);
        }
        return ok(obj("page", page, listName, billing ? Store.page(all, curPage, 10) : all));
    }

    /** The buyer's issued invoices, each with the orders it covers. */
    private JsonObject invoiced(String clientId, int curPage) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            if (!s(o, "clientID").equals(clientId) || s(o, "invoiceCode").isEmpty()) {
                continue;
            }
            JsonObject bill = find(all, "InvoiceCode", s(o, "invoiceCode"));
            if (bill == null) {
                JsonObject invoice = find(arr(buyer, "invoices"), "ID", s(o, "invoiceId"));
                bill = obj("rownum", "" + (all.size() + 1), "InvoiceCode", s(o, "invoiceCode"), "Money", "0", "OPInvoiceTime", s(o, "createTime"),
                        "InvoiceTitle", invoice == null ? "" : s(invoice, "CompanyName"), "InvoiceType", invoice == null ? "1" : s(invoice, "InvoiceTypeID"),
                        "ExpressCompanyName", "", "ExpressNo", "", "orderList", new JsonArray());
                all.add(bill);
            }
            bill.addProperty("Money", "" + money(d(bill, "Money") + d(o, "totalMoney")));
            arr(bill, "orderList").add(obj("OrderCode", s(o, "orderCode"), "CreateTime", s(o, "createTime"), "TotalMoney", "" + d(o, "totalMoney"),
                    "DeliveryFee", "" + d(o, "deliveryFee"), "orderDetailList", oldDetails(o)));
        }
        return ok(obj("page", Store.pageInfo(all.size(), curPage, 10), "billingList", Store.page(all, curPage, 10)));
    }

    /** The lines of an order in the old list shape. */
    private JsonArray oldDetails(JsonObject o) {
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(o, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
            String status = i(o, "orderProgress") == 2 ? "待发货" : i(o, "orderProgress") == 3 ? "运输中" : "已签收";
            details.add(obj("DispatchID", s(l, "detailID"), "GXProductID", s(pq[0], "id"), "ProductCNName", s(pq[0], "cnproductName"),
                    "Specification", s(pq[1], "specification"), "FirstSpecName", st.packing(pq[0], pq[1]), "UnitName", s(pq[0], "unitName"),
                    "Qty", "" + i(l, "qty"), "ArrivedQty", i(o, "orderProgress") >= 4 ? "" + i(l, "qty") : "0",
                    "SalePrice", "" + d(pq[1], "salePrice"), "RealSalePrice", "" + d(l, "unitPrice"), "DeliveryFee", "" + d(l, "deliveryFee"),
                    "SendDate", s(l, "sendDate"), "FilePath", st.imageBase(), "FileName", s(pq[0], "phoneImg"),
                    "LogisticStatusID", "" + i(o, "orderProgress"), "LogisticStatus", status, "SHStatus", status,
                    "IsCommented", "" + i(l, "isCommented"), "IDCode", ""));
        }
        return details;
    }

    // ---- cashier

    private JsonObject card(JsonObject buyer, ShopServer.Req r, JsonObject bank) {
        return obj("id", st.newId("bd"), "clientID", s(buyer, "clientID"), "cardCode", r.get("cardCode"), "cardholder", r.get("cardholder"),
                "phone", r.get("phone"), "iDCard", r.get("iDCard"), "oppBankCode", r.get("oppBankCode"), "bankName", s(bank, "CNBankName"),
                "bankCode", s(bank, "BankCode"), "isDefault", arr(buyer, "boundCards").size() == 0 ? 1 : 0, "status", 1, "isAgree", 1, "del", 0,
                "createTime", System.currentTimeMillis(), "lastSendTime", 0L, "perMoneyLimit", "50000", "perMoneyLimitText", "单笔5万",
                "dayMoneyLimit", "200000", "dayMoneyLimitText", "单日20万", "updateTime", "");
    }

    private JsonObject cashier(JsonObject buyer, JsonObject order) {
        JsonArray banks = new JsonArray();
        JsonArray row = new JsonArray();
        for (JsonElement e : arr(st.data, "banks")) {
            JsonObject bank = e.getAsJsonObject();
            row.add(obj("bankCode", s(bank, "BankCode"), "bankName", s(bank, "CNBankName"), "bankImgUrl", st.imageBase() + s(bank, "BankCode") + ".png",
                    "cardType", "借记卡", "perMoneyLimit", "50000", "perMoneyLimitText", "单笔5万", "dayMoneyLimit", "200000", "dayMoneyLimitText", "单日20万"));
        }
        banks.add(row);
        JsonArray types = new JsonArray();
        String[][] names = {{"1", "支付宝", "alipay"}, {"2", "微信支付", "wechatPay"}, {"3", "京东快捷支付", "jd"}, {"4", "银行代扣", "bankWithholding"}, {"5", "极鲜白条", "loan"}};
        for (String[] n : names) {
            types.add(obj("id", n[0], "typeName", n[1], "htmlId", n[2], "className", n[2], "del", 0, "payEnviId", 1));
        }
        JsonArray bound = arr(buyer, "boundCards");
        JsonObject def = find(bound, "isDefault", "1");
        JsonObject out = obj("defaultClientCardList", def, "pinganProtocolUrl", "http://www.shop.example/protocol",
                "bankMoneyLimitUrl", "http://www.shop.example/banklimit", "isApplyLjl", d(buyer, "credit") > 0,
                "bankLimitInfos", obj("wechatPay", banks, "jd", banks, "bankWithholding", banks, "alipay", banks), "payTypeList", types,
                "creditBalance", String.format("%.2f", d(buyer, "credit") - d(buyer, "usedCredit")));
        if (order != null) {
            out.addProperty("needPayMoney", need(order));
            out.addProperty("lastPaySeconds", "" + lastPaySeconds(order));
            out.addProperty("loanCanPayMoney", String.format("%.2f", d(buyer, "credit") - d(buyer, "usedCredit")));
            out.addProperty("orderCode", s(order, "orderCode"));
            out.addProperty("orderStr", "");
        }
        return out;
    }
}
