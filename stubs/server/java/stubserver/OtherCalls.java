// Replacement of the app's shop server: messages, logistics, auctions (bids against the auction
// clock), quotes (book orders), periodic-purchase contracts, uploads and the smaller product calls.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OtherCalls {

    /** Part of a bid's amount the buyer's margin must cover. */
    static final double MARGIN_RATE = 0.1;
    /** Part of a quote's amount paid as its deposit. */
    static final double DEPOSIT_RATE = 0.1;

    private final Store st;
    private final OrderCalls orders;

    OtherCalls(Store st, OrderCalls orders) {
        this.st = st;
        this.orders = orders;
        for (JsonElement e : arr(st.data, "auctions")) {
            for (JsonElement b : arr(e.getAsJsonObject(), "bids")) {
                orderId(e.getAsJsonObject(), b.getAsJsonObject());  // the seeded won bids' orders
            }
        }
    }

    void register(ShopServer sv) {
        // messages
        sv.route("basic.queryMessageCount", r -> {
            int n = 0;
            for (JsonObject m : messages(r.get("ClientID"), "")) {
                n += b(m, "read") ? 0 : 1;
            }
            return ok(obj("count", "" + n, "Count", "" + n));
        });
        sv.route("basic.queryMessageMain", r -> messageMain(r.get("ClientID")));
        sv.route("message.queryMesPushInfo", r -> messageMain(r.get("ReceiverID")));
        sv.route("basic.queryBalanceMessageList", r -> {
            JsonArray all = new JsonArray();
            for (JsonObject m : messages(r.get("ClientID"), "balance")) {
                m.addProperty("read", true);
                all.add(obj("rownum", "" + (all.size() + 1), "ID", "" + all.size(), "ReceiverID", r.get("ClientID"), "DeviceToken", r.get("DeviceToken"),
                        "CreateTime", s(m, "CreateTime"), "Contents", s(m, "Contents"), "MesTypeID", "1", "Status", "1", "SendStatusID", "1",
                        "SendType", "1", "ReceiverType", "1", "SendPlatID", "1", "IndexID", "" + all.size(), "WXOpenID", "", "Phone", ""));
            }
            return ok(Store.page(all, r.num("curPage", 1), 10));
        });
        sv.route("basic.queryLogisticList", r -> {
            for (JsonObject m : messages(r.get("ClientID"), "logistic")) {
                m.addProperty("read", true);
            }
            JsonArray all = new JsonArray();
            for (JsonElement e : st.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!s(o, "clientID").equals(r.get("ClientID")) || i(o, "orderProgress") < 2 || i(o, "orderStatus") != 0) {
                    continue;
                }
                for (JsonElement l : arr(o, "lines")) {
                    JsonObject line = l.getAsJsonObject();
                    JsonObject[] pq = st.priceQty(s(line, "priceQtyId"));
                    all.add(obj("rownum", "" + (all.size() + 1), "ID", s(line, "detailID"), "ProductCNName", s(pq[0], "cnproductName"),
                            "OrderCode", s(o, "orderCode"), "Specification", s(pq[1], "specification"), "UnitName", s(pq[0], "unitName"),
                            "StockUnitName", s(pq[0], "stockUnitName"), "RealSalePrice", "" + d(line, "unitPrice"), "PerPrice", "" + d(line, "unitPrice"),
                            "SendQty", "" + i(line, "qty"), "ChangeLogisticTime", s(o, "createTime"), "LogisticStatusID", i(o, "orderProgress"),
                            "LogisticStatus", i(o, "orderProgress") == 2 ? "待发货" : i(o, "orderProgress") == 3 ? "运输中" : "已签收",
                            "FileName", s(pq[0], "phoneImg"), "FirstSpecName", st.packing(pq[0], pq[1]), "FilePath", st.imageBase()));
                }
            }
            return ok(Store.page(all, r.num("curPage", 1), 10));
        });
        sv.route("mall-logistics-restful-1.0/getLogisticCodeTrace", r -> {
            // the courier's own trace of a parcel, as its service answers it
            JsonObject express = new JsonObject();
            for (JsonElement e : st.orders) {
                for (JsonElement l : arr(e.getAsJsonObject(), "lines")) {
                    JsonObject line = l.getAsJsonObject();
                    if (line.has("express") && s(line.getAsJsonObject("express"), "code").equals(r.get("logisticCode"))) {
                        express = line.getAsJsonObject("express");
                    }
                }
            }
            JsonObject out = ok(null);
            out.addProperty("State", express.has("state") ? s(express, "state") : "0");
            out.add("Traces", arr(express, "traces"));
            return out;
        });
        // auctions
        sv.route("app/auctionList", r -> auctions(r.get("clientId"), ""));
        sv.route("app/getAuctionData", r -> auctions(r.get("clientId"), r.get("auctionIds")));
        sv.route("app/submitBid", r -> bid(r));
        sv.route("app/removeBid", r -> {
            JsonObject a = find(arr(st.data, "auctions"), "auctionId", r.get("auctionId"));
            if (a == null || status(a) == 2) {
                return fail("拍卖已结束");
            }
            if (!Store.remove(arr(a, "bids"), "bidId", r.get("bidRecordId"))) {
                return fail("出价记录不存在");
            }
            rank(a);
            return okWithDesc(null, "已撤销出价");
        });
        sv.route("app/getMyAuctionList", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(st.data, "auctions")) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement bid : arr(a, "bids")) {
                    JsonObject b = bid.getAsJsonObject();
                    // type 1: won bids only; otherwise all of the buyer's bids
                    if (s(b, "clientId").equals(r.get("clientId")) && (!"1".equals(r.get("type")) || bidStatus(a, b) == 3)) {
                        all.add(record(a, b));
                    }
                }
            }
            return ok(obj("total", all.size(), "pageList", Store.page(all, r.num("pageNum", 1), 10)));
        });
        sv.route("app/getMyPayList", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(st.data, "auctions")) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement bid : arr(a, "bids")) {
                    if (s(bid.getAsJsonObject(), "clientId").equals(r.get("clientId")) && bidStatus(a, bid.getAsJsonObject()) == 3) {
                        all.add(record(a, bid.getAsJsonObject()));
                    }
                }
            }
            return ok(all);
        });
        sv.route("activityapi/saveCoupons", r -> {
            // the data's auction coupon, once a buyer for each module (2 the hall, 3 a bid) and auction
            JsonObject buyer = st.buyer(r.get("clientId"));
            if (buyer == null) {
                return fail("请先登录");
            }
            String id = "ac" + r.get("moduleId") + r.get("auctionId");
            if (find(arr(buyer, "coupons"), "couponsId", id) == null) {
                JsonObject coupon = st.data.getAsJsonObject("auctionCoupon").deepCopy();
                coupon.addProperty("couponsId", id);
                coupon.addProperty("startTime", st.now().substring(0, 10));
                arr(buyer, "coupons").add(coupon);
            }
            return okWithDesc(null, "领取成功");
        });
        // periodic purchase (contracts)
        sv.route("product/getRepareContract", r -> {
            JsonObject c = contract(r.get("contractBuyType"));
            if (c == null) {
                return fail("暂无该合约");
            }
            return ok(obj("todayStartTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()), "canBuyFlag", canBuy(r.get("clientId"), r.get("contractBuyType")),
                    "canBuyTimeRange", s(c, "canBuyTimeRange"), "contractBuyType", i(c, "contractBuyType"), "introduceUrl", s(c, "introduceUrl")));
        });
        sv.route("product/getContractProduct", r -> contractProducts(r));
        sv.route("product/checkContractTimeQty", r -> {
            // code 30: the buyer may not buy on this contract now; short stock: 001 with the lines cut down to the stock
            if (canBuy(r.get("clientId"), r.get("contractBuyType")) != 1) {
                JsonObject closed = fail("不在购买时间内");
                closed.addProperty("code", "30");
                return closed;
            }
            JsonArray out = new JsonArray();
            JsonArray lines;
            try {
                lines = JsonParser.parseString(r.get("priceQtyJsons")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail("请选择商品");
            }
            String shortOf = null;
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
                if (pq == null) {
                    return fail("商品不存在");
                }
                int qty = i(l, "qty");
                if (qty > i(pq[1], "stock")) {
                    shortOf = shortOf == null ? s(pq[0], "cnproductName") + "库存不足" : shortOf;
                    qty = i(pq[1], "stock");
                }
                out.add(obj("priceQtyId", s(l, "priceQtyId"), "qty", qty, "arriveDate", s(pq[1], "arriveDate"),
                        "contractBuyType", r.num("contractBuyType", 0), "thirdClassId", 0, "clientId", r.get("clientId"), "weekDay", null));
            }
            if (shortOf != null) {
                JsonObject reply = fail(shortOf);
                reply.add("data", out);
                return reply;
            }
            return ok(out);
        });
        // quotes (book orders)
        sv.route("product/getReserveProductInfo", r -> reserveInfo(r.get("clientId"), r.get("productId"), r.get("addressId")));
        sv.route("product/getReserveProductInfoPrice", r -> {
            JsonObject p = st.product(r.get("productId"));
            if (p == null) {
                return fail("商品不存在");
            }
            JsonObject spec = quoteSpec(p, r.get("specId"), r.get("packingId"));
            spec = spec == null ? arr(p, "specs").get(0).getAsJsonObject() : spec;
            return ok(obj("unitID", "u1", "unitNum", 1.0, "unitName", s(p, "unitName"), "money", d(spec, "salePrice")));
        });
        sv.route("order/createBookOrder", r -> createBook(r.get("clientBookOrders")));
        sv.route("order/getPreparePayBookOrder", r -> {
            JsonObject buyer = st.buyer(r.get("clientId"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(buyer, "bookOrders")) {
                JsonObject bo = e.getAsJsonObject();
                if (!b(bo, "deleted") && (r.get("type").isEmpty() || "0".equals(r.get("type")) || r.get("type").equals(s(bo, "status")))) {
                    all.add(bo);
                }
            }
            return ok(obj("pageNum", Math.max(1, r.num("curPage", 1)), "pageSize", 10, "total", all.size(), "pages", (all.size() + 9) / 10,
                    "list", Store.page(all, r.num("curPage", 1), 10)));
        });
        sv.route("order/cancelBookOrder", r -> {
            // 2 (waiting for a seller's answer) is revoked to 4 (no longer valid); the paid deposit goes back
            JsonObject bo = book(r.get("bookOrderId"));
            if (bo == null || i(bo, "status") != 2) {
                return fail("该报价不能撤销");
            }
            bo.addProperty("status", 4);
            bo.addProperty("remark", "买家已撤销");
            JsonObject buyer = st.buyer(s(bo, "clientID"));
            double deposit = d(bo, "receivedMoney");
            if (deposit > 0) {
                buyer.addProperty("money", money(d(buyer, "money") + deposit));
                st.log(buyer, "报价撤销退还定金", deposit, s(bo, "orderCode"));
                bo.addProperty("receivedMoney", 0.0);
            }
            return okWithDesc(null, "已撤销");
        });
        sv.route("order/deleteBookOrder", r -> {
            JsonObject bo = book(r.get("bookOrderId"));
            if (bo == null || i(bo, "status") != 1) {
                return fail("该报价不能删除");
            }
            bo.addProperty("deleted", true);
            return okWithDesc(null, "已删除");
        });
        // product extras
        sv.route("product/addProductFAQ", r -> {
            JsonObject p = st.product(r.get("productID"));
            if (p == null || r.get("askContent").isEmpty()) {
                return fail("请填写问题");
            }
            if (!p.has("faq")) {
                p.add("faq", new JsonArray());
            }
            JsonObject buyer = st.buyer(r.get("askClientID"));
            arr(p, "faq").add(obj("askUserName", buyer == null ? "" : s(buyer, "userName"), "askContent", r.get("askContent"), "answerContent", ""));
            return said("提问成功");
        });
        sv.route("product/getProductFAQ", r -> {
            JsonObject p = st.product(r.get("productId"));
            JsonArray all = p == null ? new JsonArray() : arr(p, "faq");
            return ok(obj("total", all.size(), "list", Store.page(all, r.num("curPage", 1), 10)));
        });
        sv.route("client/addNoticeArrival", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            arr(buyer, "notices").add(obj("id", st.newId("nt"), "productID", r.get("productID"), "productSpecID", r.get("productSpecID"),
                    "portID", r.get("portID"), "createTime", st.now()));
            return said("到货后将通知您");
        });
        sv.route("client/deleteNoticeArrival", r -> {
            boolean done = false;
            for (String id : r.get("id").split(",")) {
                for (JsonElement b : arr(st.data, "buyers")) {
                    done |= Store.remove(arr(b.getAsJsonObject(), "notices"), "id", id);
                }
            }
            return done ? said("已取消") : fail("记录不存在");
        });
        sv.route("client/getNoticeArrival", r -> {
            JsonObject buyer = st.buyer(r.get("clientId"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(buyer, "notices")) {
                JsonObject n = e.getAsJsonObject();
                JsonObject p = st.product(s(n, "productID"));
                if (p == null) {
                    continue;
                }
                JsonObject spec = find(arr(p, "specs"), "specId", s(n, "productSpecID"));
                spec = spec == null ? arr(p, "specs").get(0).getAsJsonObject() : spec;
                out.add(obj("id", s(n, "id"), "productID", s(p, "id"), "cnproductName", s(p, "cnproductName"),
                        "specificationName", s(spec, "specification"), "categoryTypeName", s(p, "categoryTypeName"),
                        "cnpackingName", st.packing(p, spec), "phonePath", st.imageBase(), "phoneImg", s(p, "phoneImg"),
                        "canBuyFlag", i(spec, "stock") > 0));
            }
            return ok(out);
        });
        sv.route("product/getDeliveryCityAndFee", r -> {
            JsonObject model = model(r.get("modelID"));
            JsonArray provinces = new JsonArray();
            for (JsonElement e : arr(st.data, "provinces")) {
                JsonObject pr = e.getAsJsonObject();
                JsonArray cities = new JsonArray();
                for (JsonElement c : arr(pr, "cityList")) {
                    JsonArray regions = new JsonArray();
                    for (JsonElement rg : arr(c.getAsJsonObject(), "regionList")) {
                        regions.add(obj("regionID", s(rg.getAsJsonObject(), "RegionID"), "region", s(rg.getAsJsonObject(), "RegionName")));
                    }
                    cities.add(obj("cityID", s(c.getAsJsonObject(), "CityID"), "cityName", s(c.getAsJsonObject(), "CityName"), "regionList", regions));
                }
                provinces.add(obj("provinceID", s(pr, "ProvinceID"), "provinceName", s(pr, "ProvinceName"), "cityList", cities));
            }
            // the model's quantity tiers, priced by the chosen province's freight rate
            JsonObject province = find(arr(st.data, "provinces"), "ProvinceID", r.get("provinceID"));
            double rate = province == null || d(province, "freightRate") == 0 ? 1 : d(province, "freightRate");
            JsonArray tiers = new JsonArray();
            for (JsonElement t : arr(model, "tiers")) {
                tiers.add(obj("maxRange", i(t.getAsJsonObject(), "maxRange"), "minFreight", "" + money(d(t.getAsJsonObject(), "minFreight") * rate),
                        "price", "" + money(d(t.getAsJsonObject(), "price") * rate)));
            }
            return ok(obj("provinceList", provinces, "deliveryFeeVo", tiers.size() > 0 ? tiers
                    : gradient(model, "minFreight", "" + money(d(model, "fee") * rate), "price", "" + money(d(model, "perUnit") * rate))));
        });
        sv.route("product/getModelCityAndFee", r -> {
            JsonObject model = model(r.get("modelID"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.data, "provinces")) {
                JsonObject pr = e.getAsJsonObject();
                JsonArray cities = new JsonArray();
                for (JsonElement c : arr(pr, "cityList")) {
                    cities.add(obj("name", s(c.getAsJsonObject(), "CityName")));
                }
                out.add(obj("provinceName", s(pr, "ProvinceName"), "minFreight", d(model, "fee"), "cityList", cities,
                        "gradientList", gradient(model, "price", d(model, "perUnit"))));
            }
            return ok(out);
        });
        sv.route("order.getLogisticsInfo", r -> logistics(r.get("DispatchID")));
        sv.route("product.savePurchaseIntention", r -> r.get("Phone").isEmpty() ? fail("请填写联系电话") : okWithDesc(null, "提交成功，我们会尽快联系您"));
        sv.route("product.queryProductCommentList", r -> {
            JsonObject p = st.product(r.get("ID"));
            JsonArray all = p == null ? new JsonArray() : arr(p, "comments");
            JsonObject page = Store.pageInfo(all.size(), r.num("CurPage", 1), 10);
            page.remove("pageRows");
            return ok(obj("page", page, "datas", Store.page(all, r.num("CurPage", 1), 10)));
        });
        sv.route("product.queryProductOrderList", r -> {
            // the paid order lines of the product, newest first
            JsonArray all = new JsonArray();
            for (int k = st.orders.size() - 1; k >= 0; k--) {
                JsonObject o = st.orders.get(k).getAsJsonObject();
                JsonObject buyer = st.buyer(s(o, "clientID"));
                for (JsonElement e : arr(o, "lines")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject[] pq = st.priceQty(s(l, "priceQtyId"));
                    if (i(o, "payStatus") >= 10 && s(l, "productId").equals(r.get("ID")) && pq != null) {
                        all.add(obj("userName", buyer == null ? "" : s(buyer, "userName"), "specification", s(pq[1], "specification"),
                                "qty", "" + i(l, "qty"), "salePrice", String.format("%.2f", d(l, "salePrice")), "unitPrice", String.format("%.2f", d(l, "salePrice")),
                                "payTime", s(o, "createTime"), "sendDate", s(l, "sendDate")));
                    }
                }
            }
            return ok(obj("datas", Store.page(all, r.num("CurPage", 1), 10)));
        });
        sv.route("product.saveComment", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            JsonObject p = st.product(r.get("GXProductID"));
            if (buyer == null || p == null) {
                return fail("评价失败");
            }
            if (r.get("Comments").isEmpty()) {
                return fail("请填写评价内容");
            }
            for (JsonElement e : st.orders) {
                JsonObject line = find(arr(e.getAsJsonObject(), "lines"), "detailID", r.get("DispatchID"));
                if (line != null) {
                    line.addProperty("isCommented", 1);
                    // an order whose every line is reviewed is done
                    boolean all = true;
                    for (JsonElement l : arr(e.getAsJsonObject(), "lines")) {
                        all &= i(l.getAsJsonObject(), "isCommented") == 1;
                    }
                    if (all && i(e.getAsJsonObject(), "orderProgress") == 4) {
                        e.getAsJsonObject().addProperty("orderProgress", 5);
                    }
                }
            }
            if (!p.has("comments")) {
                p.add("comments", new JsonArray());
            }
            arr(p, "comments").add(obj("UserName", s(buyer, "userName"), "Comments", r.get("Comments"), "CheckTime", st.now(),
                    "Reply", "", "ReplyTime", "", "StarPoint", r.get("StarPoint")));
            return okWithDesc(null, "评价成功");
        });
        // uploads (util.UploadService)
        sv.route("image/upload", r -> {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
            String name = null;
            while (m.find()) {
                name = m.group(1);
            }
            // filePath ends with "/": the app joins serviceName + filePath + fileName to show the picture
            String dir = r.get("path").endsWith("/") ? r.get("path") : r.get("path") + "/";
            JsonObject out = obj("desc", "上传成功", "filePath", dir, "fileName", st.newId("f") + "_" + (name == null ? "image.jpg" : name),
                    "serviceName", "http://uploads.example/file-upload", "status", true);
            if (!st.data.has("uploads")) {
                st.data.add("uploads", new JsonArray());
            }
            arr(st.data, "uploads").add(obj("filePath", dir, "fileName", s(out, "fileName"), "size", r.body.length()));
            out.addProperty("code", "000");
            return out;
        });
    }

    // ---- messages

    private java.util.List<JsonObject> messages(String clientId, String type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : arr(st.data, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "clientID").equals(clientId) && (type.isEmpty() || s(m, "type").equals(type))) {
                out.add(m);
            }
        }
        return out;
    }

    private JsonObject messageMain(String clientId) {
        java.util.List<JsonObject> balance = messages(clientId, "balance"), logistic = messages(clientId, "logistic");
        JsonObject lastB = balance.isEmpty() ? null : balance.get(balance.size() - 1);
        JsonObject lastL = logistic.isEmpty() ? null : logistic.get(logistic.size() - 1);
        return ok(obj("BalanceCount", "" + unread(balance), "LogisticCount", "" + unread(logistic),
                "Balance", lastB == null ? null : obj("CreateTime", s(lastB, "CreateTime"), "Contents", s(lastB, "Contents")),
                "Logistic", lastL == null ? null : obj("CreateTime", s(lastL, "CreateTime"), "Contents", s(lastL, "Contents"))));
    }

    private static int unread(java.util.List<JsonObject> list) {
        int n = 0;
        for (JsonObject m : list) {
            n += b(m, "read") ? 0 : 1;
        }
        return n;
    }

    // ---- auctions: start = server start + startOffset seconds, lasting durationSeconds

    private long start(JsonObject a) {
        return st.startMillis + i(a, "startOffset") * 1000L;
    }

    private long end(JsonObject a) {
        return start(a) + i(a, "durationSeconds") * 1000L;
    }

    /** 0 before the start (advance bids), 1 running, 2 over. */
    private int status(JsonObject a) {
        long now = System.currentTimeMillis();
        return now < start(a) ? 0 : now < end(a) ? 1 : 2;
    }

    private double currPrice(JsonObject a) {
        double max = 0;
        for (JsonElement e : arr(a, "bids")) {
            max = Math.max(max, d(e.getAsJsonObject(), "unitPrice"));
        }
        // the asking price: the start price, then one step above the highest bid
        return max == 0 ? d(a, "startPrice") : max + d(a, "addPrice");
    }

    /** Gives the quantity to the highest bids first; marks each bid leading (1) or outbid (2), and won (3) at the end. */
    private void rank(JsonObject a) {
        java.util.List<JsonObject> bids = new java.util.ArrayList<>();
        for (JsonElement e : arr(a, "bids")) {
            bids.add(e.getAsJsonObject());
        }
        bids.sort((x, y) -> d(y, "unitPrice") != d(x, "unitPrice") ? Double.compare(d(y, "unitPrice"), d(x, "unitPrice"))
                : Long.compare(x.get("createTime").getAsLong(), y.get("createTime").getAsLong()));
        int left = i(a, "unitQty");
        for (JsonObject bid : bids) {
            boolean gets = left >= i(bid, "unitQty");
            left -= gets ? i(bid, "unitQty") : 0;
            bid.addProperty("rank", gets ? 1 : 2);
        }
    }

    private int bidStatus(JsonObject a, JsonObject bid) {
        return status(a) == 2 && i(bid, "rank") == 1 ? 3 : i(bid, "rank");
    }

    private JsonObject auctionView(JsonObject a) {
        JsonObject p = st.product(s(a, "productId"));
        long now = System.currentTimeMillis();
        int status = status(a);
        JsonArray bids = new JsonArray();
        int sold = 0;
        double maxBid = 0;
        for (JsonElement e : arr(a, "bids")) {
            JsonObject b = e.getAsJsonObject();
            bids.add(obj("bidId", s(b, "bidId"), "clientId", s(b, "clientId"), "bidType", s(b, "bidType"), "unitPrice", s(b, "unitPrice"),
                    "unitQty", s(b, "unitQty"), "status", bidStatus(a, b), "orderId", orderId(a, b), "createTime", b.get("createTime").getAsLong()));
            sold += i(b, "rank") == 1 ? i(b, "unitQty") : 0;
            maxBid = Math.max(maxBid, d(b, "unitPrice"));
        }
        // the three latest prices, newest first, "" where there are fewer bids; a sale unit holds one pricing unit
        JsonArray latest = new JsonArray();
        for (int k = bids.size() - 1; k >= bids.size() - 3; k--) {
            latest.add(k >= 0 ? s(bids.get(k).getAsJsonObject(), "unitPrice") : "");
        }
        return obj("auctionId", s(a, "auctionId"), "productName", s(a, "productName"), "productImg", st.imageBase() + s(p, "phoneImg"),
                "productTypeName", s(p, "categoryTypeName"), "brandName", "", "countryName", st.name("areas", s(p, "areaId")),
                "cateName", st.name("categories", s(p, "categoryId")), "specName", s(a, "specName"), "pageName", s(a, "pageSpecName"),
                "keyword", s(a, "productName"), "arrivalPort", "上海", "arrivalDate", end(a), "arrivalWeek", "",
                "unitName", s(a, "pmUnitName"), "saleUnitName", s(a, "saleUnitName"), "sumQty", i(a, "unitQty"), "saleQty", sold,
                "salePrice", currPrice(a), "unitPrice", currPrice(a), "currPrice", currPrice(a), "maxBidPrice", a.has("maxBidPrice") ? d(a, "maxBidPrice") : maxBid,
                "status", status, "openTime", (int) Math.max(0, ((status == 0 ? start(a) : end(a)) - now) / 1000),
                "endMinute", "" + i(a, "durationSeconds") / 60, "sticky", false, "latelyPriceArray", latest, "bidList", bids);
    }

    private JsonObject auctions(String clientId, String ids) {
        JsonArray list = new JsonArray();
        long firstStart = Long.MAX_VALUE, lastEnd = 0;
        for (JsonElement e : arr(st.data, "auctions")) {
            JsonObject a = e.getAsJsonObject();
            firstStart = Math.min(firstStart, start(a));
            lastEnd = Math.max(lastEnd, end(a));
            if (ids.isEmpty() || ("," + ids + ",").contains("," + s(a, "auctionId") + ",")) {
                list.add(auctionView(a));
            }
        }
        long now = System.currentTimeMillis();
        boolean running = now >= firstStart && now < lastEnd;
        return ok(obj("openTime", (int) Math.max(0, ((running ? lastEnd : firstStart) - now) / 1000), "isStartAuction", running,
                "preTime", running || now >= lastEnd ? "" : "" + (firstStart - now) / 1000, "timeSpan", (int) ((lastEnd - firstStart) / 1000),
                "lastAddAuctionTime", st.startMillis, "productList", list, "newProductList", new JsonArray(),
                "ports", values(list, "arrivalPort"), "brands", values(list, "brandName"), "cates", values(list, "cateName"),
                "specs", values(list, "specName"), "qtyDates", values(list, "arrivalDate")));
    }

    /** The distinct non-empty values of a field over the listed auctions (the filter choices). */
    private static JsonArray values(JsonArray list, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonElement v = new com.google.gson.JsonPrimitive(e.getAsJsonObject().get(field).getAsString());
            if (!v.getAsString().isEmpty() && !out.contains(v)) {
                out.add(v);
            }
        }
        return out;
    }

    private JsonObject bid(ShopServer.Req r) {
        JsonObject buyer = st.buyer(r.get("clientId"));
        JsonObject a = find(arr(st.data, "auctions"), "auctionId", r.get("auctionId"));
        if (buyer == null) {
            return fail("请先登录");
        }
        if (a == null) {
            return fail("拍品不存在");
        }
        int status = status(a);
        if (status == 2) {
            return fail("拍卖已结束");
        }
        double price = r.dbl("unitPrice", 0);
        int qty = r.num("unitNum", 0);
        if (qty < i(a, "minNum") || qty > i(a, "unitQty")) {
            return fail("出价数量应在" + i(a, "minNum") + "到" + i(a, "unitQty") + "之间");
        }
        double least = currPrice(a);
        if (status == 1 && price < least || price < d(a, "startPrice")) {
            return fail("出价不能低于" + String.format("%.2f", status == 1 ? least : d(a, "startPrice")));
        }
        double held = 0;
        for (JsonElement e : arr(st.data, "auctions")) {
            for (JsonElement b : arr(e.getAsJsonObject(), "bids")) {
                JsonObject bid = b.getAsJsonObject();
                held += s(bid, "clientId").equals(s(buyer, "clientID")) && status(e.getAsJsonObject()) < 2 ? d(bid, "unitPrice") * i(bid, "unitQty") * MARGIN_RATE : 0;
            }
        }
        if (held + price * qty * MARGIN_RATE > d(buyer, "margin")) {
            return fail("保证金不足，请先充值");
        }
        arr(a, "bids").add(obj("bidId", st.newId("bid"), "clientId", s(buyer, "clientID"), "bidType", status == 0 ? "0" : "1",
                "unitPrice", String.format("%.2f", price), "unitQty", "" + qty, "createTime", System.currentTimeMillis(),
                "submitTime", r.get("submitTime")));
        rank(a);
        ShopServer.LOG.info("bid on " + s(a, "auctionId") + " by " + s(buyer, "clientID") + ": " + qty + " x " + price);
        JsonObject reply = auctions(s(buyer, "clientID"), s(a, "auctionId"));
        reply.addProperty("desc", "出价成功");
        return reply;
    }

    /** The order of a won bid, created once when the round is over and the bid has won ("" for a bid not won). */
    private String orderId(JsonObject a, JsonObject bid) {
        if (!bid.has("orderId") && bidStatus(a, bid) == 3) {
            JsonObject order = orders.auctionOrder(a, bid);
            bid.addProperty("orderId", order == null ? "" : s(order, "orderID"));
            bid.addProperty("orderCode", order == null ? "" : s(order, "orderCode"));
        }
        return s(bid, "orderId");
    }

    private JsonObject record(JsonObject a, JsonObject bid) {
        return obj("bidTime", bid.get("createTime").getAsLong(), "productName", s(a, "productName"), "orderID", orderId(a, bid), "orderCode", s(bid, "orderCode"),
                "bidStatus", bidStatus(a, bid), "specName", s(a, "specName"), "sumPrice", String.format("%.2f", d(bid, "unitPrice") * i(bid, "unitQty")),
                "unitQty", s(bid, "unitQty"), "pageSpecName", s(a, "pageSpecName"), "saleUnitName", s(a, "saleUnitName"),
                "unitPrice", s(bid, "unitPrice"), "pmUnitName", s(a, "pmUnitName"), "auctionId", s(a, "auctionId"), "bidId", s(bid, "bidId"));
    }

    // ---- contracts

    private JsonObject contract(String type) {
        return find(arr(st.data, "contracts"), "contractBuyType", type.isEmpty() ? "2" : type);
    }

    /** -1 when the buyer has not signed the contract (a buyer without a "contracts" list has signed all), 0 before its buy time, else 1. */
    private int canBuy(String clientId, String type) {
        JsonObject c = contract(type);
        JsonObject buyer = st.buyer(clientId);
        if (c == null || buyer != null && buyer.has("contracts") && !arr(buyer, "contracts").contains(new com.google.gson.JsonPrimitive(s(c, "contractBuyType")))) {
            return -1;
        }
        return s(c, "buyFrom").compareTo(st.now()) > 0 ? 0 : 1;
    }

    private JsonObject contractProducts(ShopServer.Req r) {
        JsonObject c = contract(r.get("contractBuyType"));
        if (c == null) {
            return fail("暂无该合约");
        }
        java.util.List<JsonObject> products = new java.util.ArrayList<>();
        JsonArray classes = new JsonArray();
        for (JsonElement e : arr(c, "thirdClasses")) {
            JsonObject t = e.getAsJsonObject();
            classes.add(obj("id", s(t, "id"), "thirdClassName", s(t, "thirdClassName"), "contractBuyType", s(c, "contractBuyType")));
            if (r.get("thirdClassId").isEmpty() || r.get("thirdClassId").equals(s(t, "id"))) {
                for (JsonElement id : arr(t, "products")) {
                    products.add(st.product(id.getAsString()));
                }
            }
        }
        JsonArray list = new JsonArray();
        ShopCalls shop = new ShopCalls(st);
        java.util.List<JsonObject> kept = shop.filter("", "", "", r.get("arriveDates"), r.get("specIds"), "");
        for (JsonObject p : products) {
            if (kept.contains(p)) {
                // one row a price-quantity (spec), each bought on its own
                for (JsonElement e : arr(p, "specs")) {
                    JsonObject spec = e.getAsJsonObject();
                    if (!r.get("specIds").isEmpty() && !java.util.Arrays.asList(r.get("specIds").split(",")).contains(s(spec, "specId"))) {
                        continue;
                    }
                    JsonObject item = st.item(p, st.buyer(r.get("clientId")));
                    item.addProperty("sellerOrderDetailID", s(spec, "priceQtyId"));
                    item.addProperty("specification", s(spec, "specification"));
                    item.addProperty("arriveDate", s(spec, "arriveDate"));
                    item.addProperty("priceQtyNum", 1);
                    item.addProperty("perPrice", String.format("%.2f", d(spec, "salePrice")));
                    item.addProperty("salePrice", String.format("%.2f", d(spec, "salePrice")));
                    item.addProperty("stockQty", i(spec, "stock"));
                    list.add(item);
                }
            }
        }
        int page = Math.max(1, r.num("curPage", 1));
        return ok(obj("title", s(c, "title"), "todayStartTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()),
                "diffEndTime", canBuy(r.get("clientId"), r.get("contractBuyType")) == 1 ? 12 * 3600 : 0, "thirdClassList", classes, "arriveDateList", arr(st.data, "arriveDates"),
                "specificationList", arr(st.data, "specs"),
                "priceQtyPage", obj("pageNum", page, "pageSize", 10, "total", list.size(), "pages", (list.size() + 9) / 10, "list", Store.page(list, page, 10))));
    }

    // ---- quotes

    private JsonObject reserveInfo(String clientId, String productId, String addressId) {
        JsonObject buyer = st.buyer(clientId);
        JsonObject p = st.product(productId);
        if (buyer == null) {
            return fail("请先登录");
        }
        if (p == null) {
            return fail("商品不存在");
        }
        // each spec name and each packing is offered once, by the price id of its first line
        JsonArray specs = new JsonArray(), packing = new JsonArray();
        java.util.Set<String> names = new java.util.HashSet<>(), packs = new java.util.HashSet<>();
        for (JsonElement e : arr(p, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            if (names.add(s(spec, "specification"))) {
                specs.add(obj("id", s(spec, "priceQtyId"), "name", s(spec, "specification")));
            }
            String pack = st.packing(p, spec);
            if (packs.add(pack)) {
                packing.add(obj("id", s(spec, "priceQtyId"), "name", pack));
            }
        }
        JsonArray types = new JsonArray();
        types.add(obj("id", s(p, "categoryId"), "categoryTypeId", s(p, "categoryId"), "categoryTypeName", s(p, "categoryTypeName"),
                "name", s(p, "categoryTypeName"), "shrinkRate", "0", "deathRate", "0"));
        JsonArray models = new JsonArray();
        for (JsonElement e : arr(st.data, "models")) {
            JsonObject m = e.getAsJsonObject();
            JsonArray gradient = new JsonArray();
            gradient.add(obj("minRange", 1, "maxRange", 99999, "price", d(m, "perUnit")));
            models.add(obj("id", s(m, "id"), "freightTypeName", s(m, "name"), "gradientList", gradient));
        }
        JsonObject a = st.defaultAddress(buyer, addressId);
        JsonObject address = a == null ? null : st.address(a);
        return ok(obj("productName", s(p, "cnproductName"), "shrinkRate", "0", "deathRate", "0", "invoiceType", 1,
                "hasMoneyFlag", d(buyer, "money") > 0, "packingList", packing, "specificationList", specs, "productCategoryTypeList", types,
                "cityModelGradientList", models, "defaultAddress", address == null ? null : obj("addressID", s(address, "AddressID"),
                        "receiverName", s(address, "ReceiverName"), "cellPhone", s(address, "CellPhone"), "provinceName", s(address, "ProvinceName"),
                        "cityName", s(address, "CityName"), "regionName", s(address, "RegionName"), "addressDetail", s(address, "AddressDetail"))));
    }

    /** The product's line of the chosen spec name in the chosen packing, else its first line of that name. */
    private JsonObject quoteSpec(JsonObject p, String specId, String packingId) {
        JsonObject named = find(arr(p, "specs"), "priceQtyId", specId), packed = find(arr(p, "specs"), "priceQtyId", packingId);
        if (named == null || packed == null) {
            return named;
        }
        for (JsonElement e : arr(p, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            if (s(spec, "specification").equals(s(named, "specification")) && st.packing(p, spec).equals(st.packing(p, packed))) {
                return spec;
            }
        }
        return named;
    }

    private JsonObject book(String id) {
        for (JsonElement b : arr(st.data, "buyers")) {
            JsonObject bo = find(arr(b.getAsJsonObject(), "bookOrders"), "id", id);
            if (bo != null) {
                return bo;
            }
        }
        return null;
    }

    private JsonObject createBook(String json) {
        JsonArray orders;
        try {
            orders = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("请填写报价信息");
        }
        if (orders.size() == 0) {
            return fail("请填写报价信息");
        }
        String lastId = "", lastCode = "";
        double total = 0;
        for (JsonElement e : orders) {
            JsonObject in = e.getAsJsonObject();
            JsonObject buyer = st.buyer(s(in, "clientID"));
            JsonObject p = st.product(s(in, "productID"));
            if (buyer == null || p == null) {
                return fail("报价信息有误");
            }
            int qty = i(in, "qty");
            double price = d(in, "maxUnitPrice");
            if (qty <= 0 || price <= 0) {
                return fail("请填写数量和最高单价");
            }
            long sendDate, lastDate;
            try {
                // the arrival and latest reply days the buyer chose
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                sendDate = day.parse(s(in, "sendDate")).getTime();
                lastDate = day.parse(s(in, "lastDate")).getTime();
            } catch (java.text.ParseException ex) {
                return fail("请选择到货日期和最晚应价日期");
            }
            lastId = st.newId("bo");
            total = money(total + price * qty);
            // the quote is published once its deposit order is paid
            double deposit = money(price * qty * DEPOSIT_RATE);
            String orderId = "O" + st.newId("");
            // the quote goes by the code of its deposit order, which is paid under either
            lastCode = "GF" + orderId.substring(1);
            st.orders.add(obj("orderID", orderId, "orderCode", "GF" + orderId.substring(1), "clientID", s(buyer, "clientID"), "createTime", st.now(),
                    "createMillis", System.currentTimeMillis(), "lines", new JsonArray(), "addressID", s(in, "addressID"), "contractBuyType", "",
                    "orderStatus", 0, "orderProgress", 1, "payStatus", 0, "hasPayMoney", 0.0, "couponsID", "", "couponsMoney", 0.0,
                    "pointMoney", 0.0, "invoiceId", "", "invoiceAddressId", "", "remark", "报价定金", "receiverCellPhone", s(buyer, "phone"),
                    "hidden", false, "payLog", new JsonArray(), "goodsMoney", deposit, "discountMoney", 0.0, "deliveryFee", 0.0,
                    "totalMoney", deposit, "bookOrderId", lastId));
            JsonObject spec = quoteSpec(p, s(in, "specificationID"), s(in, "packingID"));
            arr(buyer, "bookOrders").add(obj("id", lastId, "clientOrderID", orderId, "clientOrderCode", "GF" + orderId.substring(1), "orderCode", lastCode,
                    "productID", s(p, "id"), "productName", s(p, "cnproductName"), "specificationID", s(in, "specificationID"),
                    "specName", spec == null ? "" : s(spec, "specification"), "packingID", s(in, "packingID"), "packingName", st.packing(p, find(arr(p, "specs"), "priceQtyId", s(in, "packingID"))),
                    "categoryTypeID", s(in, "categoryTypeID"), "categoryTypeName", s(p, "categoryTypeName"), "firstClassID", s(p, "categoryId"),
                    "firstClassName", st.name("categories", s(p, "categoryId")), "freightModeID", s(in, "freightModeID"), "unitID", s(in, "unitID"),
                    "unitName", s(p, "unitName"), "unitNum", 1, "unitPrice", price, "maxUnitPrice", price, "qty", qty,
                    "totalMoney", money(price * qty), "orderMoney", money(price * qty), "receivedMoney", 0.0, "realReceivedMoney", 0.0,
                    "addressID", s(in, "addressID"), "invoiceType", i(in, "invoiceType"), "remark", "", "status", 1, "payStatus", 0,
                    "paymentStatus", 0, "sendDate", sendDate, "lastDate", lastDate,
                    "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(), "clientID", s(buyer, "clientID"),
                    "fileName", s(p, "phoneImg"), "filePath", st.imageBase(), "reverAddr", "", "del", 0, "freightMoney", 0, "pament", deposit,
                    "brokenRate", 0, "deadRate", 0, "shrinkRate", 0));
        }
        return okWithDesc(obj("orderId", lastId, "orderCode", lastCode, "money", total), "报价已提交");
    }

    /** A success that says so in desc and message (screens toast either). */
    private static JsonObject said(String text) {
        JsonObject reply = okWithDesc(null, text);
        reply.addProperty("message", text);
        return reply;
    }

    private JsonObject model(String id) {
        JsonObject model = find(arr(st.data, "models"), "id", id);
        return model == null ? arr(st.data, "models").get(0).getAsJsonObject() : model;
    }

    /** The model's fee as one gradient row (from 1 unit up). */
    private static JsonArray gradient(JsonObject model, Object... fields) {
        JsonObject row = obj(fields);
        row.addProperty("minRange", 1);
        row.addProperty("maxRange", 99999);
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    /** The logistics of one dispatched order line (LogisticsTraceResponse). */
    private JsonObject logistics(String dispatchId) {
        for (JsonElement e : st.orders) {
            JsonObject o = e.getAsJsonObject();
            JsonObject line = find(arr(o, "lines"), "detailID", dispatchId);
            if (line == null) {
                continue;
            }
            JsonObject[] pq = st.priceQty(s(line, "priceQtyId"));
            int progress = i(o, "orderProgress");
            JsonObject buyer = st.buyer(s(o, "clientID"));
            JsonObject a = st.defaultAddress(buyer, s(o, "addressID"));
            // newest first; type 4 flight, 2 delivery truck, 3 delivery note, 1 the others
            JsonObject ship = line.has("shipping") ? line.getAsJsonObject("shipping") : new JsonObject();
            java.util.List<JsonObject> steps = new java.util.ArrayList<>();
            String[] names = {"订单已提交", "订单已支付，等待发货", "商品已发出，运输中", "已签收"};
            for (int k = 0; k < Math.min(progress, names.length); k++) {
                JsonObject step = obj("Time", s(o, "createTime"), "Type", "1", "Logistics", names[k],
                        "ReceiverName", a == null ? "" : s(a, "ReceiverName"), "ReceiverPhone", s(o, "receiverCellPhone"));
                if (k == 2 && !s(ship, "flight").isEmpty()) {
                    steps.add(0, obj("Time", s(o, "createTime"), "Type", "4", "Logistics", "货物已随航班到港", "Flight", s(ship, "flight")));
                }
                if (k == 2 && !s(ship, "truck").isEmpty()) {
                    step = obj("Time", s(o, "createTime"), "Type", "2", "Logistics", "配送车辆已出发", "OutAirportLogisCorp", s(ship, "corp"),
                            "OutAirportTruck", s(ship, "truck"), "OutAirportDriver", s(ship, "driver"), "DriverPhone", s(ship, "driverPhone"));
                } else if (k == 3 && line.has("shipping")) {
                    step.addProperty("Type", "3");
                    step.addProperty("SHIndexID", "SH" + dispatchId);
                    step.addProperty("SHOrderUrl", "http://www.shop.example/delivery?id=SH" + dispatchId);
                }
                steps.add(0, step);
            }
            JsonObject express = line.has("express") ? line.getAsJsonObject("express") : new JsonObject();
            return ok(obj("productInfo", obj("ID", dispatchId, "OrderCode", s(o, "orderCode"), "CreateTime", s(o, "createTime"),
                    "ProductCNName", s(pq[0], "cnproductName"), "Specification", s(pq[1], "specification"), "FirstSpecName", st.packing(pq[0], pq[1]),
                    "SendQty", "" + i(line, "qty"), "SalePrice", "" + d(line, "unitPrice"), "FilePath", st.imageBase(), "FileName", s(pq[0], "phoneImg"),
                    "LogisticStatusID", "" + progress, "QueryStatus", "" + progress, "IsCommented", "" + i(line, "isCommented"),
                    "ExpressCompanyID", line.has("express") ? s(express, "id") : null, "ExpressName", s(express, "name"), "ExpressCode", s(express, "code"),
                    "ExpressPhone", s(express, "phone"), "logisticCode", s(express, "code"), "ShipperCode", s(express, "shipperCode"),
                    "thirdpartPlatformType", line.has("express") ? "1" : "", "isFrozen", "0"),
                    "LogisticsList", ShopServer.GSON.toJsonTree(steps)));
        }
        return fail("暂无物流信息");
    }
}
