// Replacement of the app's shop server: its in-memory state, started from stubserver/shop.json,
// with the lookups and price rules the calls share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {

    final JsonObject data;
    final long startMillis = System.currentTimeMillis();
    final Map<String, String> codes = new HashMap<>();
    final JsonArray orders = new JsonArray();
    final SecureRandom random = new SecureRandom();
    private int nextId = 100;

    private Store(JsonObject data) {
        this.data = data;
        for (JsonElement b : arr(data, "buyers")) {
            JsonObject buyer = b.getAsJsonObject();
            for (String list : new String[]{"cart", "moneyLog", "pointLog", "withdraws", "invoiceReceivers", "addedInvoices", "notices", "bookOrders"}) {
                if (!buyer.has(list)) {
                    buyer.add(list, new JsonArray());
                }
            }
        }
        for (JsonElement a : arr(data, "auctions")) {
            if (!a.getAsJsonObject().has("bids")) {
                a.getAsJsonObject().add("bids", new JsonArray());
            }
        }
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/shop.json")) {
            if (in == null) {
                throw new IOException("stubserver/shop.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- general helpers

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String name) {
        try {
            return Double.parseDouble(s(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String name) {
        return (int) d(o, name);
    }

    static boolean b(JsonObject o, String name) {
        return "true".equals(s(o, name)) || "1".equals(s(o, name));
    }

    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && s(e.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean remove(JsonArray list, String field, String value) {
        for (int k = 0; k < list.size(); k++) {
            if (s(list.get(k).getAsJsonObject(), field).equals(value)) {
                list.remove(k);
                return true;
            }
        }
        return false;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < pairs.length; k += 2) {
            o.add((String) pairs[k], ShopServer.GSON.toJsonTree(pairs[k + 1]));
        }
        return o;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    String imageBase() {
        return s(data, "imageBase");
    }

    /** The page (1-based) of a list, pageRows items each. */
    static JsonArray page(JsonArray all, int curPage, int pageRows) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(curPage, 1) - 1) * pageRows);
        for (int k = from; k < all.size() && k < from + pageRows; k++) {
            out.add(all.get(k));
        }
        return out;
    }

    static JsonObject pageInfo(int total, int curPage, int pageRows) {
        int pages = (total + pageRows - 1) / pageRows;
        return obj("curPage", "" + Math.max(curPage, 1), "totalPage", "" + pages, "pageRows", "" + pageRows, "totalRows", "" + total);
    }

    // ---- buyers

    JsonObject buyer(String clientId) {
        return clientId.isEmpty() ? null : find(arr(data, "buyers"), "clientID", clientId);
    }

    JsonObject buyerBy(String field, String value) {
        return value.isEmpty() ? null : find(arr(data, "buyers"), field, value);
    }

    void log(JsonObject buyer, String action, double change, String orderCode) {
        double before = money(d(buyer, "money") - change);
        arr(buyer, "moneyLog").add(obj("ID", newId("ml"), "OrderCode", orderCode, "CreateTime", now(), "ActionType", action,
                "OriginalMoney", before, "Cost", (change >= 0 ? "+" : "") + money(change), "RemainMoney", money(d(buyer, "money"))));
    }

    void message(String clientId, String type, String contents) {
        arr(data, "messages").add(obj("clientID", clientId, "type", type, "CreateTime", now(), "Contents", contents, "read", false));
    }

    // ---- products

    JsonObject product(String id) {
        return find(arr(data, "products"), "id", id);
    }

    /** The product and spec of a price/quantity id, or null. */
    JsonObject[] priceQty(String priceQtyId) {
        for (JsonElement p : arr(data, "products")) {
            JsonObject spec = find(arr(p.getAsJsonObject(), "specs"), "priceQtyId", priceQtyId);
            if (spec != null) {
                return new JsonObject[]{p.getAsJsonObject(), spec};
            }
        }
        return null;
    }

    /** The packing a line of this spec names: the spec's own, else the product's. */
    String packing(JsonObject product, JsonObject spec) {
        return spec != null && spec.has("packing") ? s(spec, "packing") : s(product, "cnpackingName");
    }

    List<JsonObject> products(String portId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : arr(data, "products")) {
            JsonObject product = p.getAsJsonObject();
            if (portId.isEmpty() || arr(product, "ports").contains(new com.google.gson.JsonPrimitive(portId))) {
                out.add(product);
            }
        }
        return out;
    }

    String name(String list, String id) {
        JsonObject o = find(arr(data, list), "id", id);
        return o == null ? "" : s(o, "name");
    }

    /** The product's discounts as this buyer gets them: the VIP discount only for VIP buyers. */
    JsonObject discountVo(JsonObject product, JsonObject buyer) {
        JsonObject disc = product.getAsJsonObject("discount");
        boolean vip = b(disc, "useVip") && buyer != null && b(buyer, "vip");
        JsonArray ladders = new JsonArray();
        for (JsonElement l : arr(disc, "ladders")) {
            JsonObject ladder = l.getAsJsonObject().deepCopy();
            ladder.addProperty("ladderID", s(ladder, "id"));
            ladder.addProperty("del", 0);
            ladder.addProperty("envi", "");
            ladder.addProperty("afterID", "");
            ladder.addProperty("createTime", startMillis);
            ladders.add(ladder);
        }
        return obj("useBoth", b(disc, "useBoth"), "useVip", vip, "useLadder", b(disc, "useLadder"), "vipName", s(disc, "vipName"),
                "vipDiscount", vip ? s(disc, "vipDiscount") : "0", "ladderName", s(disc, "ladderName"), "ladderDiscounts", ladders);
    }

    /** The unit price after discounts, as the app's cart works it out (CartCountUtil). */
    double unitPrice(JsonObject product, JsonObject spec, JsonObject buyer, int groupQty) {
        JsonObject vo = discountVo(product, buyer);
        double vip = b(vo, "useVip") && d(vo, "vipDiscount") > 0 ? d(vo, "vipDiscount") : 1;
        double ladder = 1;
        if (b(vo, "useLadder")) {
            for (JsonElement l : arr(vo, "ladderDiscounts")) {
                JsonObject t = l.getAsJsonObject();
                if (groupQty <= i(t, "endData")) {
                    ladder = groupQty >= i(t, "beginData") && d(t, "discount") > 0 ? d(t, "discount") : 1;
                    break;
                }
                ladder = d(t, "discount") > 0 ? d(t, "discount") : 1;
            }
        } else {
            ladder = 1;
        }
        double factor = b(vo, "useBoth") ? vip * ladder : Math.min(vip, ladder);
        return money(factor * d(spec, "salePrice"));
    }

    int cartQty(JsonObject buyer, String priceQtyId) {
        if (buyer == null) {
            return 0;
        }
        JsonObject line = find(arr(buyer, "cart"), "priceQtyId", priceQtyId);
        return line == null ? 0 : i(line, "qty");
    }

    JsonArray deliverySaled(JsonObject product) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(product, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            out.add(obj("arriveDate", s(spec, "arriveDate"), "rate", 0, "saledQty", i(product, "saledQty"), "showMinQty", i(spec, "minQty")));
        }
        return out;
    }

    /** One product row of the home and list screens (HomeProductListBean and its kin). */
    JsonObject item(JsonObject product, JsonObject buyer) {
        JsonArray specs = arr(product, "specs");
        JsonObject spec = specs.get(0).getAsJsonObject();
        double price = d(spec, "salePrice");
        return obj("id", s(product, "id"), "productID", s(product, "id"), "sellerOrderDetailID", s(spec, "priceQtyId"),
                "cnproductName", s(product, "cnproductName"), "categoryTypeName", s(product, "categoryTypeName"),
                "thirdClassName", name("categories", s(product, "categoryId")), "unitName", s(product, "unitName"),
                "stockUnitName", s(product, "stockUnitName"), "cnpackingName", s(product, "cnpackingName"),
                "specification", s(spec, "specification"), "arriveDate", s(spec, "arriveDate"), "priceQtyNum", specs.size(),
                "perPrice", String.format("%.2f", price), "salePrice", price, "stockQty", i(spec, "stock"),
                "CartQty", cartQty(buyer, s(spec, "priceQtyId")), "phonePath", imageBase(), "phoneImg", s(product, "phoneImg"),
                "filePath", imageBase(), "fileName", s(product, "phoneImg"), "intDiff", 0, "height", 0, "isNoData", false,
                "specRemark", null, "deliverySaledList", deliverySaled(product));
    }

    JsonArray items(List<JsonObject> products, JsonObject buyer) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) {
            out.add(item(p, buyer));
        }
        return out;
    }

    // ---- places

    JsonObject[] place(String provinceId, String cityId, String regionId) {
        JsonObject province = find(arr(data, "provinces"), "ProvinceID", provinceId);
        JsonObject city = province == null ? null : find(arr(province, "cityList"), "CityID", cityId);
        JsonObject region = city == null ? null : find(arr(city, "regionList"), "RegionID", regionId);
        return new JsonObject[]{province, city, region};
    }

    String placeName(String provinceId, String cityId, String regionId) {
        JsonObject[] p = place(provinceId, cityId, regionId);
        return (p[0] == null ? "" : s(p[0], "ProvinceName")) + (p[1] == null ? "" : s(p[1], "CityName")) + (p[2] == null ? "" : s(p[2], "RegionName"));
    }

    /** An address with the place names filled in (AddressListResponse.DataBean). */
    JsonObject address(JsonObject a) {
        JsonObject out = a.deepCopy();
        JsonObject[] p = place(s(a, "ProvinceID"), s(a, "CityID"), s(a, "RegionID"));
        out.addProperty("ProvinceName", p[0] == null ? "" : s(p[0], "ProvinceName"));
        out.addProperty("CityName", p[1] == null ? "" : s(p[1], "CityName"));
        out.addProperty("RegionName", p[2] == null ? "" : s(p[2], "RegionName"));
        return out;
    }

    JsonObject defaultAddress(JsonObject buyer, String addressId) {
        JsonArray list = arr(buyer, "addresses");
        JsonObject a = addressId.isEmpty() ? find(list, "IsDefault", "1") : find(list, "AddressID", addressId);
        return a == null && list.size() > 0 ? list.get(0).getAsJsonObject() : a;
    }

    /** Delivery fee of an order: the model's base fee plus a fee a unit, free above its limit. */
    double deliveryFee(String modelId, double goods, int qty) {
        JsonObject model = find(arr(data, "models"), "id", modelId.isEmpty() ? "m1" : modelId);
        if (model == null) {
            model = arr(data, "models").get(0).getAsJsonObject();
        }
        if (d(model, "freeOver") > 0 && goods >= d(model, "freeOver")) {
            return 0;
        }
        return money(d(model, "fee") + d(model, "perUnit") * qty);
    }
}
