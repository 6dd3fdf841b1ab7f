// Replacement of the app's shop server: start, home, malls, product lists and detail, search,
// favourites, history and the cart.
package stubserver;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
import static stubserver.AccountCalls.okWithDesc;
import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.find;
import static stubserver.Store.i;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ShopCalls {

    private final Store st;

    ShopCalls(Store st) {
        this.st = st;
    }

    void register(ShopServer sv) {
        // start
        sv.route("client.getNewVersionInfo", r -> version(r.num("VersionNum", 0)));
        sv.route("platformVersion/queryPlatformVersion", r -> version(r.num("versionNum", 0)));
        sv.route("basic/countOpen", r -> ok(null));
        sv.route("client.experByLogin", r -> ok(null));
        // home
        sv.route("home/getHomeInfo", r -> homePage(r.get("portId")));
        sv.route("home/getHomeProduct", r -> homeProduct(r.get("portId"), r.get("categoryId"), r.get("areaId"), r.get("arriveDates"), r.get("specIds"), ""));
        sv.route("client/getLuckdraw", r -> {
            // the buyer's prize of the day, shown once
            JsonObject buyer = st.buyer(r.get("clientId"));
            String prize = buyer == null ? "" : s(buyer, "luckDraw");
            return ok(obj("showFlag", !prize.isEmpty(), "showMessage", prize));
        });
        sv.route("home/getDomesticHome", r -> domesticHome());
        sv.route("home/getDomesticHomeProduct", r -> domesticProducts(r.get("categoryId"), r.get("areaId")));
        sv.route("home/getShopHome", r -> shopHome(r.get("shopId")));
        sv.route("product/getProductListByShop", r -> shopProducts(r.get("supplierId"), r.get("categoryId")));
        sv.route("product/getProductListByArea", r -> areaProducts(r.get("portId"), r.get("areaId"), r.get("arriveDate"), r.get("specIds"), r.get("sortFlag")));
        sv.route("home/getHomeSearch", r -> ok(search(r.get("portId"), r.get("searchText"))));
        // product
        sv.route("product/getProductDetail", r -> detail(r.get("productId"), r.get("clientId"), r.get("portId")));
        sv.route("client.toProductStore", r -> toggleFavourite(r.get("ClientID"), r.get("ProductID")));
        sv.route("client.gotoMyStore", r -> productPage(r.get("ClientID"), "favourites", r.num("curPage", 1), r.num("pageRows", 10)));
        sv.route("client.gotoMyBuyHistory", r -> productPage(r.get("ClientID"), "history", r.num("curPage", 1), r.num("pageRows", 10)));
        sv.route("client.deleteMyBuyHistory", r -> {
            // a history record's ID is the buyer's client id and the product id ("1001-p1")
            for (String id : r.get("ID").split(",")) {
                JsonObject buyer = st.buyer(id.contains("-") ? id.substring(0, id.indexOf('-')) : "");
                if (buyer != null) {
                    arr(buyer, "history").remove(new JsonPrimitive(id.substring(id.indexOf('-') + 1)));
                }
            }
            return ok(null);
        });
        // cart
        sv.route("client/getShoppingCartGroups", r -> cartGroups(r.get("clientId")));
        sv.route("client/getShoppingCart", r -> cartList(r.get("clientId")));
        sv.route("client/modifyShoppingCart", r -> setCart(r.get("clientId"), r.get("priceQtyId"), r.num("num", 0), r.get("stockType"), false));
        sv.route("client/sumShoppingCart", r -> setCart(r.get("clientId"), r.get("priceQtyId"), r.num("num", 0), r.get("stockType"), true));
        sv.route("client/deleteShoppingCart", r -> {
            JsonObject buyer = st.buyer(r.get("clientId"));
            if (buyer == null) {
                return fail("请先登录");
            }
            buyer.add("cart", new JsonArray());
            return ok(null);
        });
        sv.route("shoppingCar.saveClientShoppingCart", r -> setCart(r.get("ClientID"), r.get("PriceQtyID"), r.num("Qty", 1), "0", true));
        sv.route("shoppingCar.changeClientShoppingCartCount", r -> {
            JsonObject line = cartLine(r.get("CartID"));
            return line == null ? fail("购物车中没有该商品") : setCart(r.get("ClientID"), s(line, "priceQtyId"), r.num("Qty", 0), s(line, "stockType"), false);
        });
        sv.route("shoppingCar.removeClientShoppingCart", r -> {
            boolean done = false;
            for (String id : r.get("CartID").split(",")) {
                for (JsonElement b : arr(st.data, "buyers")) {
                    done |= Store.remove(arr(b.getAsJsonObject(), "cart"), "cartId", id) || Store.remove(arr(b.getAsJsonObject(), "cart"), "priceQtyId", id);
                }
            }
            return done ? ok(null) : fail("购物车中没有该商品");
        });
        sv.route("shoppingCar.queryNumShopCart", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            int n = 0;
            for (JsonElement e : buyer == null ? new JsonArray() : arr(buyer, "cart")) {
                n += i(e.getAsJsonObject(), "qty");
            }
            return ok(n);
        });
    }

    private JsonObject version(int current) {
        JsonObject v = st.data.getAsJsonObject("version");
        // no newer version than the one asking
        return i(v, "versionNum") > current ? ok(v) : ok(null);
    }

    JsonArray ports() {
        return arr(st.data, "ports");
    }

    private JsonArray banners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("filePathMobile", st.imageBase());
            out.add(b);
        }
        return out;
    }

    private JsonArray homeAreas() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "areas")) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("id", s(a, "id"), "homeAreaName", s(a, "name"), "filePath", st.imageBase(), "fileName", s(a, "fileName")));
        }
        return out;
    }

    private JsonObject homePage(String portId) {
        JsonArray recommends = new JsonArray();
        for (JsonElement e : arr(st.data, "recommends")) {
            JsonObject rec = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement id : arr(rec, "products")) {
                JsonObject p = st.product(id.getAsString());
                JsonObject item = st.item(p, null);
                item.addProperty("portID", portId);
                items.add(item);
            }
            rec.remove("products");
            rec.add("recommendItemList", items);
            recommends.add(rec);
        }
        JsonArray portList = new JsonArray();
        for (JsonElement e : ports()) {
            portList.add(obj("id", s(e.getAsJsonObject(), "id"), "port", s(e.getAsJsonObject(), "port")));
        }
        JsonArray cities = new JsonArray();
        for (JsonElement e : ports()) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("portID", s(c, "id"));
            cities.add(c);
        }
        JsonArray countdowns = new JsonArray();
        for (JsonElement e : arr(st.data, "countdowns")) {
            if (arr(e.getAsJsonObject(), "ports").contains(new JsonPrimitive(portId))) {
                countdowns.add(e);
            }
        }
        // the tracking strip of the home menu: the week around today
        JsonArray days = new JsonArray();
        for (int k = -3; k <= 3; k++) {
            days.add(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + k * 86400000L)));
        }
        return ok(obj("cityPortList", cities, "hotCityList", cities, "portList", portList, "bananerList", banners(),
                "countdownList", countdowns, "newsList", arr(st.data, "news"), "homeAreaList", homeAreas(),
                "timeList", days, "hotSearchList", arr(st.data, "hotSearch"),
                "newsUrl", "http://www.shop.example/news/list", "newsDetailUrl", "http://www.shop.example/news/detail?id=",
                "recommendList", recommends, "recommendFlag", recommends.size() > 0));
    }

    private JsonArray specList(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            for (JsonObject p : products) {
                if (find(arr(p, "specs"), "specId", s(spec, "id")) != null) {
                    out.add(spec);
                    break;
                }
            }
        }
        return out;
    }

    /** The products of a port, filtered by category, area, arrival dates and specs (comma lists). */
    List<JsonObject> filter(String portId, String categoryId, String areaId, String arriveDates, String specIds, String text) {
        List<JsonObject> out = new ArrayList<>();
        List<String> dates = Arrays.asList(arriveDates.split(","));
        List<String> specs = Arrays.asList(specIds.split(","));
        for (JsonObject p : st.products(portId)) {
            if (!categoryId.isEmpty() && !categoryId.equals(s(p, "categoryId")) || !areaId.isEmpty() && !areaId.equals(s(p, "areaId"))) {
                continue;
            }
            if (!text.isEmpty() && !(s(p, "cnproductName") + st.name("categories", s(p, "categoryId")) + st.name("areas", s(p, "areaId"))).contains(text)) {
                continue;
            }
            boolean hit = false;
            for (JsonElement e : arr(p, "specs")) {
                JsonObject spec = e.getAsJsonObject();
                hit |= (arriveDates.isEmpty() || dates.contains(s(spec, "arriveDate"))) && (specIds.isEmpty() || specs.contains(s(spec, "specId")));
            }
            if (hit) {
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject homeProduct(String portId, String categoryId, String areaId, String dates, String specIds, String text) {
        // the choices are those of the port's products in the category
        List<JsonObject> all = filter(portId, categoryId, "", "", "", "");
        JsonArray groups = new JsonArray();
        for (JsonElement e : arr(st.data, "areas")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray specs = specList(filter(portId, categoryId, s(a, "id"), "", "", ""));
            if (specs.size() > 0) {
                groups.add(obj("areaId", s(a, "id"), "areaName", s(a, "name"), "specificationList", specs,
                        "isSelected", s(a, "id").equals(areaId), "isSure", s(a, "id").equals(areaId)));
            }
        }
        // the tab bar marks its first tab and the first request asks for all categories: that tab is 全部
        JsonArray categories = new JsonArray();
        categories.add(obj("id", "", "name", "全部"));
        categories.addAll(arr(st.data, "categories"));
        return ok(obj("areaSpecGroupList", groups, "categoryList", categories, "arriveDateList", arriveDates(all),
                "specificationList", specList(all), "homeProductList", st.items(filter(portId, categoryId, areaId, dates, specIds, text), null)));
    }

    private JsonArray arriveDates(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonElement date : arr(st.data, "arriveDates")) {
            for (JsonObject p : products) {
                if (find(arr(p, "specs"), "arriveDate", date.getAsString()) != null) {
                    out.add(date);
                    break;
                }
            }
        }
        return out;
    }

    private List<JsonObject> domestic(String categoryId, String areaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products("")) {
            JsonObject area = find(arr(st.data, "areas"), "id", s(p, "areaId"));
            if (area != null && b(area, "domestic") && (categoryId.isEmpty() || categoryId.equals(s(p, "categoryId")))
                    && (areaId.isEmpty() || areaId.equals(s(p, "areaId")))) {
                out.add(p);
            }
        }
        return out;
    }

    private JsonArray shops() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "shops")) {
            JsonObject sh = e.getAsJsonObject();
            out.add(obj("id", s(sh, "id"), "supplierID", s(sh, "id"), "cnname", s(sh, "shopName"), "shopName", s(sh, "shopName"),
                    "logoFilePath", st.imageBase(), "logoFileName", s(sh, "logo"), "merchantText", s(sh, "description"), "phone", s(sh, "phone")));
        }
        return out;
    }

    private JsonObject domesticHome() {
        return ok(obj("bananerList", banners(), "shopList", shops()));
    }

    private JsonArray categoryVos(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray areas = new JsonArray();
            for (JsonElement a : arr(st.data, "areas")) {
                for (JsonObject p : products) {
                    if (s(p, "categoryId").equals(s(c, "id")) && s(p, "areaId").equals(s(a.getAsJsonObject(), "id"))) {
                        areas.add(obj("id", s(a.getAsJsonObject(), "id"), "name", s(a.getAsJsonObject(), "name")));
                        break;
                    }
                }
            }
            if (areas.size() > 0) {
                out.add(obj("id", s(c, "id"), "categoryName", s(c, "name"), "recommendPhonePicPath", st.imageBase(),
                        "recommendPhonePicName", s(c, "picName"), "recommendHref", s(c, "href"), "areaList", areas));
            }
        }
        return out;
    }

    private JsonObject domesticProducts(String categoryId, String areaId) {
        return ok(obj("categoryVoList", categoryVos(domestic("", "")), "homeProductList", st.items(domestic(categoryId, areaId), null)));
    }

    private JsonObject shopHome(String shopId) {
        JsonObject shop = find(shops(), "id", shopId);
        return shop == null ? fail("店铺不存在") : ok(shop);
    }

    private JsonObject shopProducts(String shopId, String categoryId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : st.products("")) {
            if (s(p, "shopId").equals(shopId)) {
                mine.add(p);
            }
        }
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : mine) {
            if (categoryId.isEmpty() || categoryId.equals(s(p, "categoryId"))) {
                shown.add(p);
            }
        }
        return ok(obj("categoryVoList", categoryVos(mine), "productList", st.items(shown, null)));
    }

    private JsonObject areaProducts(String portId, String areaId, String date, String specIds, String sortFlag) {
        List<JsonObject> list = filter(portId, "", areaId, date, specIds, "");
        // sortFlag as the app's sort list names them: 0 price up, 1 price down, 2 most sold, 3 best rated (no ratings here)
        list.sort((a, b) -> "2".equals(sortFlag) ? i(b, "saledQty") - i(a, "saledQty")
                : "1".equals(sortFlag) ? Double.compare(firstPrice(b), firstPrice(a))
                : "0".equals(sortFlag) ? Double.compare(firstPrice(a), firstPrice(b)) : 0);
        JsonObject area = find(homeAreas(), "id", areaId);
        return ok(obj("homeAreaVo", area, "arriveDateList", arr(st.data, "arriveDates"), "specificationList", specList(list), "productList", st.items(list, null)));
    }

    private static double firstPrice(JsonObject p) {
        return d(arr(p, "specs").get(0).getAsJsonObject(), "salePrice");
    }

    JsonArray search(String portId, String text) {
        JsonArray out = new JsonArray();
        for (JsonObject p : filter(portId, "", "", "", "", text)) {
            for (JsonElement e : arr(p, "specs")) {
                JsonObject item = st.item(p, null);
                JsonObject spec = e.getAsJsonObject();
                item.addProperty("sellerOrderDetailID", s(spec, "priceQtyId"));
                item.addProperty("specification", s(spec, "specification"));
                item.addProperty("salePrice", String.format("%.2f", d(spec, "salePrice")));
                item.addProperty("perPrice", String.format("%.2f", d(spec, "salePrice")));
                item.addProperty("stockQty", i(spec, "stock"));
                item.addProperty("arriveDate", s(spec, "arriveDate"));
                out.add(item);
            }
        }
        return out;
    }

    // ---- product detail

    private JsonObject detail(String productId, String clientId, String portId) {
        JsonObject p = st.product(productId);
        if (p == null) {
            return fail("商品不存在");
        }
        JsonObject buyer = st.buyer(clientId);
        if (buyer != null) {
            // the browsing history lists the last product opened first
            JsonArray history = new JsonArray();
            history.add(productId);
            arr(buyer, "history").remove(new JsonPrimitive(productId));
            history.addAll(arr(buyer, "history"));
            buyer.add("history", history);
        }
        JsonArray days = new JsonArray();
        for (JsonElement date : arr(st.data, "arriveDates")) {
            JsonArray packing = new JsonArray();
            for (JsonElement e : arr(p, "specs")) {
                JsonObject spec = e.getAsJsonObject();
                if (!s(spec, "arriveDate").equals(date.getAsString())) {
                    continue;
                }
                // the date's packings: a spec's own, else the product's
                String packName = st.packing(p, spec);
                JsonObject pack = find(packing, "cnpackingName", packName);
                if (pack == null) {
                    JsonObject first = arr(p, "specs").get(0).getAsJsonObject();
                    pack = obj("firstSpecID", s(first, "specId"), "showMinQty", "" + i(first, "minQty"), "cnpackingName", packName,
                            "saledQty", "" + i(p, "saledQty"), "stockType", "0", "specificationList", new JsonArray());
                    packing.add(pack);
                }
                arr(pack, "specificationList").add(obj("specID", s(spec, "specId"), "cnname", s(spec, "specification"), "categoryTypeID", s(p, "categoryId"),
                        "categoryTypeName", s(p, "categoryTypeName"), "stockUnitName", s(p, "stockUnitName"), "unitName", s(p, "unitName"),
                        "salePrice", String.format("%.2f", d(spec, "salePrice")), "unitPrice", String.format("%.2f", st.unitPrice(p, spec, buyer, 1)),
                        "priceQtyID", s(spec, "priceQtyId"), "stockQty", "" + i(spec, "stock"), "stockType", "0", "intDiff", i(spec, "intDiff"),
                        "shrinkRate", d(spec, "shrinkRate"), "deadRate", d(spec, "deadRate"), "brokenRate", d(spec, "brokenRate"), "cnremark", s(p, "cnnameRemark"),
                        "preLandTime", date.getAsString(), "flight", s(spec, "flight"), "minTime", "", "maxTime", "", "priceUnitList", arr(spec, "priceUnitList")));
            }
            if (packing.size() > 0) {
                days.add(obj("orderID", date.getAsString(), "dayTime", date.getAsString(), "preLandTime", date.getAsString(), "flight", "",
                        "stockType", "0", "packingList", packing));
            }
        }
        JsonArray models = new JsonArray();
        for (JsonElement e : arr(st.data, "models")) {
            models.add(obj("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name")));
        }
        JsonArray pictures = new JsonArray();
        pictures.add(obj("id", productId + "-1", "filePath", st.imageBase(), "fileName", s(p, "phoneImg")));
        JsonObject rates = p.has("rates") ? p.getAsJsonObject("rates") : new JsonObject();
        int stars = 0;
        boolean inStock = false;
        for (JsonElement c : arr(p, "comments")) {
            stars += i(c.getAsJsonObject(), "StarPoint");
        }
        for (JsonElement e : arr(p, "specs")) {
            inStock |= i(e.getAsJsonObject(), "stock") > 0;
        }
        JsonObject shop = find(arr(st.data, "shops"), "id", s(p, "shopId"));
        JsonObject area = find(arr(st.data, "areas"), "id", s(p, "areaId"));
        return ok(obj("id", productId, "firstClassID", s(p, "categoryId"), "cnproductName", s(p, "cnproductName"),
                "saledQty", "" + i(p, "saledQty"), "commentNum", "" + arr(p, "comments").size(), "commentScore", "" + stars, "cnnameRemark", s(p, "cnnameRemark"),
                "filePath", st.imageBase(), "fileName", s(p, "phoneImg"), "guaranteePeriod", s(p, "guaranteePeriod"),
                "modelList", models, "arriveDateList", days, "thirdClassName", st.name("categories", s(p, "categoryId")),
                "productRateVo", obj("monthRate", rate(rates, "month"), "weekRate", rate(rates, "week")), "shopID", s(p, "shopId"), "invoiceType", p.has("invoiceType") ? i(p, "invoiceType") : 1,
                "attachmentList", pictures, "supplierUserName", shop == null ? "" : s(shop, "imName"),
                "questionNum", "" + arr(p, "faq").size(), "canBuyFlag", inStock ? 1 : 0,
                "storeFlag", buyer != null && arr(buyer, "favourites").contains(new JsonPrimitive(productId)) ? 0 : 1,
                "domestic", area != null && b(area, "domestic"), "productDiscountVo", st.discountVo(p, buyer), "portID", portId));
    }

    /** A product's market-index rates of one period, 0 where the data has none. */
    private static JsonObject rate(JsonObject rates, String period) {
        JsonObject r = rates.has(period) ? rates.getAsJsonObject(period) : new JsonObject();
        JsonObject out = new JsonObject();
        for (String f : new String[]{"openRate", "shrinkRate", "deathRate", "laHuoRate", "otherOpenRate", "otherShrinkRate", "otherDeathRate", "otherLaHuoRate"}) {
            out.addProperty(f, d(r, f));
        }
        return out;
    }

    // ---- favourites and history

    private JsonObject toggleFavourite(String clientId, String productId) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        if (st.product(productId) == null) {
            return fail("商品不存在");
        }
        JsonArray fav = arr(buyer, "favourites");
        boolean stored = !fav.remove(new JsonPrimitive(productId));
        if (stored) {
            fav.add(productId);
        }
        // 0: now collected, -1: collection cancelled
        return okWithDesc(stored ? 0 : -1, stored ? "收藏成功" : "已取消收藏");
    }

    /** The buyer's favourites or bought products, a page of product.beans.ProductBean. */
    private JsonObject productPage(String clientId, String list, int curPage, int pageRows) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonArray all = new JsonArray();
        for (JsonElement id : arr(buyer, list)) {
            JsonObject p = st.product(id.getAsString());
            JsonObject spec = arr(p, "specs").size() > 0 ? arr(p, "specs").get(0).getAsJsonObject() : new JsonObject();
            all.add(obj("ID", "history".equals(list) ? clientId + "-" + s(p, "id") : s(p, "id"), "GXProductID", s(p, "id"), "CNProductName", s(p, "cnproductName"), "CountryID", s(p, "areaId"),
                    "CountryName", st.name("areas", s(p, "areaId")), "UnitName", s(p, "unitName"), "PortID", arr(p, "ports").size() > 0 ? arr(p, "ports").get(0).getAsString() : "",
                    "CNPackingName", s(p, "cnpackingName"), "SalePrice", d(spec, "salePrice"), "PerPrice", d(spec, "salePrice"),
                    "PhonePath", st.imageBase(), "PhoneImg", s(p, "phoneImg"), "SaledQty", "" + i(p, "saledQty"), "CommentNum", "0",
                    "CommentsCount", "0", "SpecRemark", s(spec, "specification"), "intDiff", 0, "IsTime", 0, "IsPaiMai", 0,
                    "DestroyRate", 0.0, "ShrinkRate", 0.0, "FreeRate", 0.0, "lhRate", "0", "SingleSaled", "" + i(p, "saledQty"),
                    "StoreStatus", arr(buyer, "favourites").contains(id)));
        }
        return ok(Store.page(all, curPage, pageRows));
    }

    // ---- cart

    private JsonObject cartLine(String cartId) {
        for (JsonElement b : arr(st.data, "buyers")) {
            JsonObject line = find(arr(b.getAsJsonObject(), "cart"), "cartId", cartId);
            if (line != null) {
                return line;
            }
        }
        return null;
    }

    /** Sets (or with add, raises) the quantity of a cart line; 0 or less takes the line out. */
    private JsonObject setCart(String clientId, String priceQtyId, int num, String stockType, boolean add) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonObject[] pq = st.priceQty(priceQtyId);
        if (pq == null) {
            return fail("商品不存在");
        }
        JsonArray cart = arr(buyer, "cart");
        JsonObject line = find(cart, "priceQtyId", priceQtyId);
        int qty = add && line != null ? i(line, "qty") + num : num;
        if (qty > 0 && i(pq[1], "stock") == 0) {
            return fail("该商品已售罄");
        }
        if (qty > i(pq[1], "stock")) {
            return fail("库存不足，最多可购买" + i(pq[1], "stock") + s(pq[0], "unitName"));
        }
        if (qty <= 0) {
            Store.remove(cart, "priceQtyId", priceQtyId);
        } else if (line == null) {
            cart.add(obj("cartId", st.newId("cart"), "priceQtyId", priceQtyId, "qty", qty, "stockType", stockType.isEmpty() ? "0" : stockType));
        } else {
            line.addProperty("qty", qty);
        }
        return ok(obj("cartQty", Math.max(qty, 0), "priceQtyId", priceQtyId));
    }

    /** One cart line as the cart screens read it. */
    private JsonObject cartItem(JsonObject buyer, JsonObject line) {
        JsonObject[] pq = st.priceQty(s(line, "priceQtyId"));
        JsonObject p = pq[0], spec = pq[1];
        boolean valid = i(spec, "stock") > 0;
        return obj("id", s(line, "cartId"), "cartId", s(line, "cartId"), "CartID", s(line, "cartId"), "productID", s(p, "id"),
                "productName", s(p, "cnproductName"), "priceQtyID", s(spec, "priceQtyId"), "salePrice", d(spec, "salePrice"),
                "perPrice", String.format("%.2f", d(spec, "salePrice")), "cartQty", i(line, "qty"), "showQty", i(spec, "stock"),
                "stockQty", i(spec, "stock"), "unitName", s(p, "unitName"), "filePath", st.imageBase(), "fileName", s(p, "phoneImg"),
                "pqtype", s(line, "stockType"), "stockType", s(line, "stockType"), "isValid", valid ? 1 : 0,
                "productProp", s(spec, "specification") + " " + st.packing(p, spec), "specification", s(spec, "specification"),
                "arriveDate", s(spec, "arriveDate"), "portID", arr(p, "ports").get(0).getAsString());
    }

    private JsonObject cartGroups(String clientId) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(st.data, "shops")) {
            JsonObject shop = e.getAsJsonObject();
            JsonArray groups = new JsonArray();
            for (JsonObject p : st.products("")) {
                if (!s(p, "shopId").equals(s(shop, "id"))) {
                    continue;
                }
                JsonArray lines = new JsonArray();
                for (JsonElement l : arr(buyer, "cart")) {
                    JsonObject[] pq = st.priceQty(s(l.getAsJsonObject(), "priceQtyId"));
                    if (pq != null && pq[0] == p) {
                        lines.add(cartItem(buyer, l.getAsJsonObject()));
                    }
                }
                if (lines.size() > 0) {
                    groups.add(obj("productDiscountVo", st.discountVo(p, buyer), "cartProductDetailVos", lines));
                }
            }
            if (groups.size() > 0) {
                out.add(obj("shopId", s(shop, "id"), "shopName", s(shop, "shopName"), "shopVip", b(shop, "vip"), "isShopVip", b(shop, "vip"),
                        "cartDiscountGoupVos", groups, "cartDiscountGroupVos", groups));
            }
        }
        return ok(out);
    }

    private JsonObject cartList(String clientId) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonArray out = new JsonArray();
        for (JsonElement l : arr(buyer, "cart")) {
            JsonObject item = cartItem(buyer, l.getAsJsonObject());
            JsonObject[] pq = st.priceQty(s(l.getAsJsonObject(), "priceQtyId"));
            item.addProperty("salePrice", st.unitPrice(pq[0], pq[1], buyer, i(l.getAsJsonObject(), "qty")));
            out.add(item);
        }
        return ok(out);
    }
}
