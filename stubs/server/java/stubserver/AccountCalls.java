// Replacement of the app's shop server: accounts (login, registration, codes, passwords, base info),
// account statements, bank cards and withdrawals, receiving addresses and invoices.
package stubserver;

import static stubserver.ShopServer.LOG;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.ok;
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

/**
 * Answers the shop app's account, statement, bank-card, address and invoice calls without a real
 * backend. register() binds each call name on the ShopServer to a lambda that reads request
 * parameters and reads or changes buyer JsonObjects held in the shared Store, under st.data
 * "buyers". Changes are made in place, so a later call sees an earlier call's edits for as long as
 * the Store lives. Verification codes live in st.codes, one per phone; getVerifyCode writes them,
 * and registration or setting a pay password removes them once used. Replies come from ok and
 * fail, and okWithDesc adds a desc text.
 */
class AccountCalls {

    private final Store st;

    AccountCalls(Store st) {
        this.st = st;
    }

    void register(ShopServer sv) {
        sv.route("client.login", r -> login(r.get("UserName"), r.get("Password")));
        // Logout keeps no session state to clear, so it always succeeds.
        sv.route("client.logout", r -> ok(null));
        sv.route("client.checkName", r -> {
            int n = st.buyerBy("userName", r.get("UserName")) == null ? 0 : 1;
            return okWithDesc(n, n > 0 ? "该用户名已被注册" : "用户名可用");
        });
        sv.route("client.checkPhone", r -> {
            int n = st.buyerBy("phone", r.get("Phone")) == null ? 0 : 1;
            return okWithDesc(n, n > 0 ? "该手机号已注册" : "手机号可用");
        });
        sv.route("client.getVerifyCode", r -> {
            if (!r.get("Phone").matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            String code = st.code6();
            st.codes.put(r.get("Phone"), code);
            // Despite the reply text, no message goes to the phone; the code only reaches this
            // log. A new request for the same phone overwrites the earlier code.
            LOG.info("verification code for " + r.get("Phone") + " (type " + r.get("MesType") + "): " + code);
            return okWithDesc("验证码已发送", "验证码已发送");
        });
        sv.route("client.vaildCodeIsTrue", r -> codeOk(r.get("Phone"), r.get("Code")) ? okWithDesc(null, "验证成功") : fail("验证码错误"));
        sv.route("client.clientRegist", r -> regist(r.get("UserName"), r.get("Password"), r.get("Phone"), r.get("Code")));
        sv.route("client.changePasswordByPhone", r -> {
            JsonObject buyer = st.buyerBy("phone", r.get("Phone"));
            if (buyer == null) {
                return fail("该手机号未注册");
            }
            if (r.get("Password").length() < 6) {
                return fail("密码至少6位");
            }
            buyer.addProperty("password", r.get("Password"));
            return okWithDesc(null, "密码修改成功");
        });
        sv.route("client.changePasswordByID", r -> {
            JsonObject buyer = st.buyer(r.get("ID"));
            if (buyer == null) {
                return fail("用户不存在");
            }
            if (!s(buyer, "password").equals(r.get("OldPassword"))) {
                return fail("原密码错误");
            }
            if (r.get("Password").length() < 6) {
                return fail("密码至少6位");
            }
            buyer.addProperty("password", r.get("Password"));
            return okWithDesc(null, "密码修改成功");
        });
        sv.route("client.changePhone", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("用户不存在");
            }
            if (st.buyerBy("phone", r.get("Phone")) != null) {
                return fail("该手机号已注册");
            }
            buyer.addProperty("phone", r.get("Phone"));
            return okWithDesc(null, "手机号修改成功");
        });
        sv.route("client.updateTradingPassword", r -> tradingPassword(r));
        sv.route("client.customerBaseInfo", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            return buyer == null ? fail("用户不存在") : ok(myInfo(buyer));
        });
        sv.route("client.updateCustomerBaseInfo", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("用户不存在");
            }
            buyer.addProperty("sex", r.get("Sex"));
            buyer.addProperty("birthday", r.get("Birthday"));
            buyer.addProperty("realName", r.get("RealName"));
            return okWithDesc(null, "保存成功");
        });
        sv.route("client/getClientHome", r -> {
            JsonObject buyer = st.buyer(r.get("clientId"));
            return buyer == null ? fail("请先登录") : ok(clientHome(buyer));
        });
        sv.route("client.findClientAccount", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            return buyer == null ? fail("请先登录") : ok(account(buyer));
        });
        // statements
        sv.route("client.queryClientUsedMoneyDetail", r -> statement(r, "moneyLog"));
        sv.route("client.queryClientUsedPointDetail", r -> statement(r, "pointLog"));
        sv.route("client.queryClientWithdrawDetail", r -> statement(r, "withdraws"));
        sv.route("client.getClientMarginList", r -> statement(r, "marginLog"));
        sv.route("client.getClientDayMarginList", r -> statement(r, "dayMarginLog"));
        sv.route("client.queryClientDayRemainDetail", r -> statement(r, "interestLog"));
        sv.route("client.saveClientWithdrawDetail", r -> withdraw(r.get("ClientID"), r.get("CardID"), r.dbl("DrawMoney", 0), r.get("Password")));
        // banks and cards
        sv.route("client.getBank", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.data, "banks")) {
                JsonObject bank = e.getAsJsonObject().deepCopy();
                bank.addProperty("Status", "1");
                bank.addProperty("IndexID", "" + (out.size() + 1));
                out.add(bank);
            }
            return ok(out);
        });
        sv.route("client.tranMoney", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray banks = new JsonArray();
            for (JsonElement e : arr(buyer, "bankCards")) {
                banks.add(obj("CNBankName", s(e.getAsJsonObject(), "bankName"), "BankCode", s(e.getAsJsonObject(), "bankCode")));
            }
            return ok(obj("bankList", banks));
        });
        sv.route("client.getBankBranch", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(st.data, "branches")) {
                JsonObject br = e.getAsJsonObject();
                if ((r.get("BankCode").isEmpty() || s(br, "BankCode").equals(r.get("BankCode"))) && s(br, "BranchName").contains(r.get("BankKey"))) {
                    all.add(obj("CNBankBranch", s(br, "BranchName")));
                }
            }
            return ok(Store.page(all, r.num("curPage", 1), r.num("pageRows", 20)));
        });
        sv.route("client.saveBankRelate", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            // Signing only stores the card details on the buyer, and no bank is contacted. After
            // this, queryClientCardRelate reports true for the buyer.
            buyer.add("relatedCard", obj("cardCode", r.get("CardCode"), "oppBankCode", r.get("OppBankCode"), "cardholder", r.get("Cardholder"),
                    "phone", r.get("Phone"), "iDCard", r.get("IDCard")));
            return okWithDesc(null, "签约成功");
        });
        sv.route("client/queryClientBankCard", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            return buyer == null ? fail("请先登录") : ok(obj("clientBankCardList", cards(buyer), "hasWithdrawName", s(buyer, "realName")));
        });
        sv.route("client/queryClientCardRelate", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            return buyer == null ? fail("请先登录") : ok(obj("relate", buyer.has("relatedCard")));
        });
        sv.route("client/addClientBankCard", r -> {
            JsonObject buyer = st.buyer(r.get("clientID"));
            JsonObject bank = find(arr(st.data, "banks"), "ID", r.get("bankID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            if (bank == null || !r.get("accountNo").matches("\\d{12,19}")) {
                return fail("请填写正确的银行卡信息");
            }
            arr(buyer, "bankCards").add(obj("id", st.newId("bc"), "bankID", r.get("bankID"), "bankName", s(bank, "CNBankName"), "bankCode", s(bank, "BankCode"),
                    "accountNo", r.get("accountNo"), "accountName", r.get("accountName"), "isDefault", arr(buyer, "bankCards").size() == 0 ? 1 : 0));
            return okWithDesc(null, "添加成功");
        });
        sv.route("client/deleteClientBankCard", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                if (Store.remove(arr(b.getAsJsonObject(), "bankCards"), "id", r.get("id"))) {
                    return okWithDesc(null, "删除成功");
                }
            }
            return fail("银行卡不存在");
        });
        sv.route("client/setDefClientBankCard", r -> setDefault(st.buyer(r.get("clientID")), "bankCards", "id", r.get("id"), 1, 0));
        // addresses
        sv.route("basic.getAllProvinceInfo", r -> ok(arr(st.data, "provinces")));
        sv.route("basic.queryClientReceiveAddress", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray out = new JsonArray();
            for (JsonElement a : arr(buyer, "addresses")) {
                out.add(st.address(a.getAsJsonObject()));
            }
            return ok(out);
        });
        sv.route("basic.saveClientReceiveAddress", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonObject a = new JsonObject();
            String err = fillAddress(a, r);
            if (err != null) {
                return fail(err);
            }
            a.addProperty("AddressID", st.newId("ad"));
            a.addProperty("IsDefault", arr(buyer, "addresses").size() == 0 ? "1" : "0");
            arr(buyer, "addresses").add(a);
            return okWithDesc(s(a, "AddressID"), "保存成功");
        });
        sv.route("basic.changeClientReceiveAddress", r -> {
            JsonObject a = findIn("addresses", "AddressID", r.get("ID"));
            if (a == null) {
                return fail("地址不存在");
            }
            String err = fillAddress(a, r);
            return err != null ? fail(err) : okWithDesc(null, "保存成功");
        });
        sv.route("basic.removeClientReceiveAddress", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                if (Store.remove(arr(b.getAsJsonObject(), "addresses"), "AddressID", r.get("ID"))) {
                    return okWithDesc(null, "删除成功");
                }
            }
            return fail("地址不存在");
        });
        sv.route("basic.setDefClientReceiveAddress", r -> setDefault(st.buyer(r.get("ClientID")), "addresses", "AddressID", r.get("AddressID"), "1", "0"));
        // invoices: titles, receivers (invoice addresses), added-tax invoices
        sv.route("basic.getClientInvoice", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(buyer, "invoices")) {
                JsonObject iv = e.getAsJsonObject().deepCopy();
                iv.addProperty("ClientID", s(buyer, "clientID"));
                out.add(iv);
            }
            return ok(out);
        });
        sv.route("basic.queryClientInvoice", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray out = new JsonArray();
            JsonObject receiver = find(arr(buyer, "invoiceReceivers"), "IsDefault", "1");
            for (JsonElement e : arr(buyer, "invoices")) {
                JsonObject iv = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"ReceiverName", "ReceiverPhone", "ReceiverAddress", "FullAddress", "ProvinceID", "CityID", "RegionID"}) {
                    iv.addProperty(k, receiver == null ? "" : s(receiver, k));
                }
                out.add(iv);
            }
            return ok(out);
        });
        sv.route("basic.saveClientInvoice", r -> r.params.containsKey("registeraddress") ? saveAddedInvoice(r, true) : saveTitle(r));
        sv.route("basic.setDefClientInvoice", r -> setDefault(st.buyer(r.get("ClientID")), "invoices", "ID", r.get("InvoiceID"), "1", "0"));
        sv.route("basic.removeClientInvoice", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                if (Store.remove(arr(b.getAsJsonObject(), "invoices"), "ID", r.get("ID"))) {
                    return okWithDesc(null, "删除成功");
                }
            }
            return fail("发票不存在");
        });
        sv.route("basic.getClientInvoiceAddress", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            return buyer == null ? fail("请先登录") : ok(receivers(buyer, arr(buyer, "invoiceReceivers")));
        });
        sv.route("basic.saveClientInvoiceReceiver", r -> saveReceiver(r));
        sv.route("basic.setDefClientInvoiceReceiver", r -> setDefault(st.buyer(r.get("ClientID")), "invoiceReceivers", "ID", r.get("ID"), "1", "0"));
        sv.route("basic.deleteClientInvoiceReceiver", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                JsonObject buyer = b.getAsJsonObject();
                boolean done = Store.remove(arr(buyer, "invoiceReceivers"), "ID", r.get("ID"));
                for (JsonElement iv : arr(buyer, "addedInvoices")) {
                    done |= Store.remove(arr(iv.getAsJsonObject(), "AddedInvoiceReceivers"), "ID", r.get("ID"));
                }
                if (done) {
                    return okWithDesc(null, "删除成功");
                }
            }
            return fail("收票人不存在");
        });
        sv.route("basic.changeClientInvoice", r -> {
            JsonObject rc = findIn("invoiceReceivers", "ID", r.get("ID"));
            if (rc == null) {
                return fail("收票人不存在");
            }
            fillReceiver(rc, r);
            return okWithDesc(null, "保存成功");
        });
        sv.route("basic.queryClientAddedInvoice", r -> {
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            JsonArray list = arr(buyer, "addedInvoices");
            return ok(list.size() == 0 ? null : addedInvoice(buyer, list.get(0).getAsJsonObject()));
        });
        sv.route("basic.getClientInvoiceByID", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                JsonObject iv = find(arr(b.getAsJsonObject(), "addedInvoices"), "ID", r.get("ID"));
                if (iv != null) {
                    return ok(addedInvoice(b.getAsJsonObject(), iv));
                }
                iv = find(arr(b.getAsJsonObject(), "invoices"), "ID", r.get("ID"));
                if (iv != null) {
                    return ok(iv);
                }
            }
            return fail("发票不存在");
        });
        sv.route("basic.queryClientInvoiceReceiver", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                JsonObject iv = find(arr(b.getAsJsonObject(), "addedInvoices"), "ID", r.get("ID"));
                if (iv != null) {
                    return ok(receivers(b.getAsJsonObject(), arr(iv, "AddedInvoiceReceivers")));
                }
            }
            return ok(new JsonArray());
        });
        sv.route("basic.saveClientAddedInvoice", r -> saveAddedInvoice(r, false));
        sv.route("basic.deleteClientAddedInvoice", r -> {
            for (JsonElement b : arr(st.data, "buyers")) {
                if (Store.remove(arr(b.getAsJsonObject(), "addedInvoices"), "ID", r.get("ID"))) {
                    return okWithDesc(null, "删除成功");
                }
            }
            return fail("发票不存在");
        });
        sv.route("basic.updateAddedInvoiceStatus", r -> {
            JsonObject iv = findIn("addedInvoices", "ID", r.get("ID"));
            if (iv == null) {
                return fail("发票不存在");
            }
            iv.addProperty("Status", 0);
            return okWithDesc(null, "已提交审核");
        });
    }

    static JsonObject okWithDesc(Object data, String desc) {
        JsonObject reply = ok(data);
        reply.addProperty("desc", desc);
        return reply;
    }

    private boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(st.codes.get(phone));
    }

    private JsonObject login(String name, String password) {
        JsonObject buyer = st.buyerBy("userName", name);
        if (buyer == null) {
            buyer = st.buyerBy("phone", name);
        }
        if (buyer == null || !s(buyer, "password").equals(password)) {
            return fail("用户名或密码错误");
        }
        // ClientType and IsEmployee are fixed values for every buyer, not stored fields.
        return okWithDesc(obj("ClientID", s(buyer, "clientID"), "ClientName", s(buyer, "userName"), "Phone", s(buyer, "phone"),
                "IMClientName", s(buyer, "imName"), "ClientType", "1", "CreateTime", createTime(buyer), "IsEmployee", "0"), "登录成功");
    }

    private JsonObject regist(String name, String password, String phone, String code) {
        if (name.isEmpty() || password.length() < 6) {
            return fail("请填写用户名和至少6位的密码");
        }
        if (st.buyerBy("userName", name) != null) {
            return fail("该用户名已被注册");
        }
        if (st.buyerBy("phone", phone) != null) {
            return fail("该手机号已注册");
        }
        if (!codeOk(phone, code)) {
            return fail("验证码错误");
        }
        st.codes.remove(phone);
        String id = st.newId("2");
        JsonObject buyer = obj("clientID", id, "userName", name, "password", password, "payPassword", "", "phone", phone, "realName", "",
                "sex", "", "birthday", "", "imName", "im" + id, "money", 0.0, "margin", 0.0, "point", 0, "credit", 0.0, "usedCredit", 0.0,
                "vip", false, "level", "G1", "levelName", "普通会员", "experience", 0, "createTime", st.now());
        for (String list : new String[]{"bankCards", "coupons", "addresses", "invoices", "favourites", "history", "cart", "moneyLog",
                "pointLog", "withdraws", "invoiceReceivers", "addedInvoices", "notices", "bookOrders"}) {
            buyer.add(list, new JsonArray());
        }
        arr(st.data, "buyers").add(buyer);
        return okWithDesc(obj("ClientID", id, "clientID", id), "注册成功");
    }

    private JsonObject tradingPassword(ShopServer.Req r) {
        JsonObject buyer = st.buyer(r.get("ClientID"));
        if (buyer == null) {
            return fail("请先登录");
        }
        if (!r.get("newPassword").matches("\\d{6}")) {
            return fail("支付密码为6位数字");
        }
        if (!r.get("confirmPassword").isEmpty() && !r.get("newPassword").equals(r.get("confirmPassword"))) {
            return fail("两次输入的密码不一致");
        }
        // with an old pay password it is a change; without one it is set (or reset) with a code
        if (!r.get("oldPassword").isEmpty()) {
            if (!s(buyer, "payPassword").equals(r.get("oldPassword"))) {
                return fail("原支付密码错误");
            }
        } else if (!s(buyer, "payPassword").isEmpty() || !r.get("code").isEmpty()) {
            if (!codeOk(s(buyer, "phone"), r.get("code"))) {
                return fail("验证码错误");
            }
            st.codes.remove(s(buyer, "phone"));
        }
        buyer.addProperty("payPassword", r.get("newPassword"));
        return okWithDesc(null, "支付密码设置成功");
    }

    private String createTime(JsonObject buyer) {
        // Buyers without a stored createTime get a fixed fallback time, so the reply field is
        // never empty.
        return s(buyer, "createTime").isEmpty() ? "2026-01-01 00:00:00" : s(buyer, "createTime");
    }

    /** The buyer as the mine tab reads it (ClientHomeInfo). */
    JsonObject clientHome(JsonObject buyer) {
        // The bank name, the URLs and the attribute-number prefix are fixed for every buyer. Only
        // the number's tail comes from the clientID.
        return obj("phone", s(buyer, "phone"), "userName", s(buyer, "userName"), "money", String.format("%.2f", d(buyer, "money")),
                "point", "" + i(buyer, "point"), "baoZhengJin", String.format("%.2f", d(buyer, "margin")),
                "currEdu", String.format("%.2f", d(buyer, "credit") - d(buyer, "usedCredit")), "level", s(buyer, "level"),
                "levelName", s(buyer, "levelName"), "levelUrl", "http://www.shop.example/member?page=level",
                "attributeNumBank", "工商银行", "attributeNum", "31006600" + s(buyer, "clientID"),
                "ljl", d(buyer, "credit") > 0, "ljlUrl", "http://www.shop.example/ljl", "chinaSellerUrl", "http://www.shop.example/seller",
                "aboutUrl", "http://www.shop.example/about", "deliveryUrl", "http://www.shop.example/delivery",
                "yhyqUrl", "http://www.shop.example/invite", "clientType", "1", "createTime", createTime(buyer), "isEmployee", "0");
    }

    /** The buyer's base information (MyInfoResponse). */
    JsonObject myInfo(JsonObject buyer) {
        return obj("UserName", s(buyer, "userName"), "Phone", s(buyer, "phone"), "RealName", s(buyer, "realName"),
                "Email", s(buyer, "userName") + "@buyer.example", "Birthday", s(buyer, "birthday"), "Level", s(buyer, "level"),
                "Sex", s(buyer, "sex"), "ExperienceValue", i(buyer, "experience"));
    }

    JsonObject account(JsonObject buyer) {
        return obj("BaoZhengJin", String.format("%.2f", d(buyer, "margin")), "Phone", s(buyer, "phone"),
                "Money", String.format("%.2f", d(buyer, "money")), "UsedMoney", String.format("%.2f", d(buyer, "usedCredit")),
                "PayPS", s(buyer, "payPassword").isEmpty() ? "0" : "1",
                "TotalMoney", String.format("%.2f", d(buyer, "money") + d(buyer, "margin")), "Point", "" + i(buyer, "point"));
    }

    private JsonObject statement(ShopServer.Req r, String list) {
        JsonObject buyer = st.buyer(r.get("ClientID"));
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonArray all = new JsonArray();
        JsonArray src = arr(buyer, list);
        for (int k = src.size() - 1; k >= 0; k--) {
            JsonObject row = src.get(k).getAsJsonObject().deepCopy();
            row.addProperty("rownum", all.size() + 1);
            all.add(row);
        }
        return ok(Store.page(all, r.num("curPage", 1), r.num("pageRows", 10)));
    }

    private JsonObject withdraw(String clientId, String cardId, double amount, String password) {
        JsonObject buyer = st.buyer(clientId);
        if (buyer == null) {
            return fail("请先登录");
        }
        JsonObject card = find(arr(buyer, "bankCards"), "id", cardId);
        if (card == null) {
            return fail("请选择银行卡");
        }
        if (!s(buyer, "payPassword").equals(password)) {
            return fail("支付密码错误");
        }
        if (amount <= 0 || amount > d(buyer, "money")) {
            return fail("可提现余额不足");
        }
        // Only the balance and the logs change here; no payout is made. The withdrawal entry stays
        // at 处理中, because nothing in these calls ever moves it on.
        buyer.addProperty("money", money(d(buyer, "money") - amount));
        st.log(buyer, "提现", -amount, "");
        arr(buyer, "withdraws").add(obj("CreateTime", st.now(), "BankName", s(card, "bankName"), "Account", s(card, "accountNo"),
                "ClientMoney", String.format("%.2f", d(buyer, "money")), "Money", amount, "StatusName", "处理中"));
        st.message(clientId, "balance", "提现" + String.format("%.2f", amount) + "元申请已提交");
        return okWithDesc(null, "提现申请已提交");
    }

    private JsonArray cards(JsonObject buyer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(buyer, "bankCards")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("id", s(c, "id"), "accountName", s(c, "accountName"), "cnbankName", s(c, "bankName"), "accountNo", s(c, "accountNo"),
                    "bankID", s(c, "bankID"), "isDefault", i(c, "isDefault"), "falg", false));
        }
        return out;
    }

    private JsonObject findIn(String list, String field, String id) {
        for (JsonElement b : arr(st.data, "buyers")) {
            JsonObject o = find(arr(b.getAsJsonObject(), list), field, id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    private JsonObject setDefault(JsonObject buyer, String list, String field, String id, Object yes, Object no) {
        if (buyer == null) {
            return fail("请先登录");
        }
        if (find(arr(buyer, list), field, id) == null) {
            return fail("记录不存在");
        }
        for (JsonElement e : arr(buyer, list)) {
            JsonObject o = e.getAsJsonObject();
            o.add(list.equals("bankCards") ? "isDefault" : "IsDefault", ShopServer.GSON.toJsonTree(s(o, field).equals(id) ? yes : no));
        }
        return okWithDesc(null, "设置成功");
    }

    private String fillAddress(JsonObject a, ShopServer.Req r) {
        if (r.get("ReceiverName").isEmpty() || !r.get("CellPhone").matches("1\\d{10}") || r.get("AddressDetail").isEmpty()) {
            return "请填写完整的收货信息";
        }
        if (st.place(r.get("ProvinceID"), r.get("CityID"), r.get("RegionID"))[2] == null) {
            return "请选择所在地区";
        }
        for (String k : new String[]{"ReceiverName", "CellPhone", "ProvinceID", "CityID", "RegionID", "AddressDetail"}) {
            a.addProperty(k, r.get(k));
        }
        return null;
    }

    private JsonObject saveTitle(ShopServer.Req r) {
        JsonObject buyer = st.buyer(r.get("ClientID"));
        if (buyer == null) {
            return fail("请先登录");
        }
        // IsGeRen "1" is a company title (InvoiceAddTitleActivity: 企业 -> "1", 个人 -> "0"), which needs the tax code
        boolean company = "1".equals(r.get("IsGeRen"));
        if (r.get("CompanyName").isEmpty() || company && r.get("IDCode").isEmpty()) {
            return fail("请填写发票抬头和纳税人识别号");
        }
        JsonObject iv = r.get("ID").isEmpty() ? null : find(arr(buyer, "invoices"), "ID", r.get("ID"));
        if (iv == null) {
            iv = obj("ID", st.newId("iv"), "InvoiceTypeID", "1", "IsDefault", arr(buyer, "invoices").size() == 0 ? "1" : "0", "Status", "0", "Remark", "");
            arr(buyer, "invoices").add(iv);
        }
        // CompanyName, IDCode and IsGeRen are overwritten on each save, whether the title is new
        // or is being edited.
        iv.addProperty("CompanyName", r.get("CompanyName"));
        iv.addProperty("IDCode", r.get("IDCode"));
        iv.addProperty("IsGeRen", company ? "1" : "0");
        return okWithDesc(s(iv, "ID"), "保存成功");
    }

    private void fillReceiver(JsonObject rc, ShopServer.Req r) {
        for (String k : new String[]{"ReceiverName", "ReceiverPhone", "ProvinceID", "CityID", "RegionID", "ReceiverAddress", "FullAddress"}) {
            if (r.params.containsKey(k.toLowerCase())) {
                rc.addProperty(k, r.get(k));
            }
        }
    }

    private JsonObject saveReceiver(ShopServer.Req r) {
        if (r.get("ReceiverName").isEmpty() || r.get("ReceiverPhone").isEmpty()) {
            return fail("请填写收票人和电话");
        }
        if (!r.get("ClientInvoiceID").isEmpty()) {
            JsonObject iv = findIn("addedInvoices", "ID", r.get("ClientInvoiceID"));
            if (iv == null) {
                return fail("发票不存在");
            }
            JsonObject rc = r.get("ID").isEmpty() ? null : find(arr(iv, "AddedInvoiceReceivers"), "ID", r.get("ID"));
            if (rc == null) {
                rc = obj("ID", st.newId("ir"), "IsDefault", arr(iv, "AddedInvoiceReceivers").size() == 0 ? "1" : "0");
                arr(iv, "AddedInvoiceReceivers").add(rc);
            }
            fillReceiver(rc, r);
            return okWithDesc(s(rc, "ID"), "保存成功");
        }
        JsonObject buyer = st.buyer(r.get("ClientID"));
        if (buyer == null) {
            return fail("请先登录");
        }
        // with an ID (InvoiceAddAddressActivity editing) the buyer's receiver is changed in place
        JsonObject rc = r.get("ID").isEmpty() ? null : find(arr(buyer, "invoiceReceivers"), "ID", r.get("ID"));
        if (rc == null) {
            rc = obj("ID", st.newId("ir"), "ClientID", s(buyer, "clientID"), "Status", "1",
                    "IsDefault", arr(buyer, "invoiceReceivers").size() == 0 ? "1" : "0");
            arr(buyer, "invoiceReceivers").add(rc);
        }
        fillReceiver(rc, r);
        return okWithDesc(s(rc, "ID"), "保存成功");
    }

    private JsonArray receivers(JsonObject buyer, JsonArray list) {
        JsonArray out = new JsonArray();
        int row = 0;
        for (JsonElement e : list) {
            JsonObject rc = e.getAsJsonObject().deepCopy();
            JsonObject[] p = st.place(s(rc, "ProvinceID"), s(rc, "CityID"), s(rc, "RegionID"));
            rc.addProperty("ProvinceName", p[0] == null ? "" : s(p[0], "ProvinceName"));
            rc.addProperty("CityName", p[1] == null ? "" : s(p[1], "CityName"));
            rc.addProperty("Region", p[2] == null ? "" : s(p[2], "RegionName"));
            // as the app's region picker writes it ("广东 广州市 天河区"): the edit screen puts it before the detail
            rc.addProperty("showCity", (s(rc, "ProvinceName") + " " + s(rc, "CityName") + " " + s(rc, "Region")).trim());
            rc.addProperty("IndexID", "" + (++row));
            rc.addProperty("ClientID", s(buyer, "clientID"));
            if (!rc.has("ClientInvoiceID")) {
                rc.addProperty("ClientInvoiceID", "");
            }
            out.add(rc);
        }
        return out;
    }

    private JsonObject addedInvoice(JsonObject buyer, JsonObject iv) {
        JsonObject out = iv.deepCopy();
        out.add("AddedInvoiceReceivers", receivers(buyer, arr(iv, "AddedInvoiceReceivers")));
        return out;
    }

    private JsonObject saveAddedInvoice(ShopServer.Req r, boolean again) {
        JsonObject iv = r.get("ID").isEmpty() ? null : findIn("addedInvoices", "ID", r.get("ID"));
        // a title's VAT papers (newinvoice.VATInvoiceActivity) are kept on the title, which goes back to review ("1")
        JsonObject title = again && iv == null ? findIn("invoices", "ID", r.get("ID")) : null;
        if (title != null) {
            iv = title;
        } else if (iv == null) {
            if (again) {
                return fail("发票不存在");
            }
            JsonObject buyer = st.buyer(r.get("ClientID"));
            if (buyer == null) {
                return fail("请先登录");
            }
            // The new added-tax invoice is stored before the IDCode/BankCode check. If that check
            // fails, an empty record stays on the buyer.
            iv = obj("ID", st.newId("ai"), "AddedInvoiceReceivers", new JsonArray());
            arr(buyer, "addedInvoices").add(iv);
        }
        if (r.get("IDCode").isEmpty() || r.get("BankCode").isEmpty()) {
            return fail("请填写纳税人识别号和开户账号");
        }
        for (String k : new String[]{"CompanyName", "IDCode", "RegisterAddress", "RegisterPhone", "BankName", "BankCode", "FilePath",
                "BusName", "TaxCertFile", "OrgCodeCertFile", "TaxpayerFile"}) {
            if (r.params.containsKey(k.toLowerCase())) {
                iv.addProperty(k, r.get(k));
            }
        }
        if (title != null) {
            title.addProperty("Status", "1");
            return okWithDesc(s(title, "ID"), "已提交审核");
        }
        // 0: waiting for review
        iv.addProperty("Status", 0);
        return okWithDesc(s(iv, "ID"), "已提交审核");
    }
}
