/*
 * Part of the replacement server (stubs/server): stores (便民商户) and goods — nearby stores, hot
 * goods, store categories, merchant registration, a store's goods, goods categories and specs,
 * the cart and shop orders.
 *
 * Replies that the app maps onto a Gson bean through NetWithParams/NetRequest come as the outcome
 * under "reason" ("ok"; "error" when nothing matches) and the bean's keys in the "result" object,
 * e.g. {"reason":"ok","result":{"list":[...]}}; a save that the app only checks answers its
 * outcome alone ("success").
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Shop {

    static final String[] STORE_KEYS = {"formId", "tradeName", "traderAddress", "phone", "logo", "iconUrl",
            "broadGeading", "subdivision", "serviceItem", "cstatus", "accuracy", "dimension", "juridicalPerson",
            "manageScope", "businessLicence", "charteredpurl", "remark", "beginDate", "endDate", "uid"};
    static final String[] GOODS_KEYS = {"formid", "sp_name", "sp_price", "sp_sales", "sp_item", "sp_remark",
            "space1", "sp_photourl", "sp_type_no", "sp_type_name", "sp_description", "sp_status", "sp_no",
            "sp_goodsno", "sp_pp", "sp_color", "sp_size", "sp_material", "sp_producing", "sp_factoryname",
            "sp_factoryaddress", "sp_phone", "sp_date", "sp_quality", "sp_secure", "sp_packing", "sp_function",
            "sp_constituent", "sp_season", "sp_sex", "sp_age", "sp_sortno", "sp_business"};

    static void register(Server s) {
        // HotShopAndStoreFragment and NearByFragment: the stores within "distance" metres
        // of longitude/latitude, nearest first, cstatus = the distance in km.
        s.handle("/APPWY/AppGetConvenienceTabeByJW", p -> {
            double lng = Double.parseDouble(p.get("longitude", "0"));
            double lat = Double.parseDouble(p.get("latitude", "0"));
            double max = Double.parseDouble(p.get("distance", "10000"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : s.table("stores")) {
                double d = metres(lat, lng, num(st, "dimension"), num(st, "accuracy"));
                if (d > max) continue;
                JsonObject row = Server.only(st, STORE_KEYS);
                row.addProperty("cstatus", String.format(java.util.Locale.ROOT, "%.1f", d / 1000));
                out.add(row);
            }
            out.sort(Comparator.comparingDouble(r -> num(r, "cstatus")));
            return beans(out);
        });
        // NearByFragment: main categories, their sub-categories, the stores of a sub-category.
        s.handle("/APPWY/AppGetConvenienceDaLei", p -> beans(distinct(s.table("stores"), "broadGeading")));
        s.handle("/APPWY/AppGetConvenienceXiaoLei", p -> beans(distinct(
                s.find("stores", st -> str(st, "broadGeading").equals(p.get("dalei", ""))), "broadGeading", "subdivision")));
        s.handle("/APPWY/AppGetConvenenceByItem", p -> beans(picks(
                s.find("stores", st -> str(st, "subdivision").equals(p.get("item", ""))), STORE_KEYS)));
        // HotShopAndStoreFragment: the best sellers, as many as its grid shows (7 and "more").
        s.handle("/APPWY/AppSellingGoodsList", p -> {
            List<JsonObject> goods = new ArrayList<>(s.table("goods"));
            goods.sort(Comparator.comparingDouble(g -> -num(g, "sp_sales")));
            return beans(picks(goods.subList(0, Math.min(7, goods.size())), GOODS_KEYS));
        });
        // SJRegistOne: the business types a merchant may pick (RegistSJGoodType.list[].rname1).
        s.handle("/APPWY/AppGetConvenienceTabeItemList", p -> beans(picks(s.table("storeTypes"), "rname1")));
        // SJRegistTwo: a new merchant user (商户) and its store; file0 is the licence photo
        // (Base64 JPEG). Replies RegistReturnMsg {status, reason}.
        s.handle("/APPWY/AppSaveConvenienceTabe", p -> {
            String uname = p.get("userName", "");
            if (uname.isEmpty() || p.get("password", "").isEmpty() || p.get("shName", "").isEmpty()) {
                return obj("status", "fail", "reason", "请填写完整信息");
            }
            if (s.one("users", "uname", uname) != null) return obj("status", "error", "reason", "用户名已存在");
            String uid = String.valueOf(s.nextId("users", "uid"));
            int formId = s.nextId("stores", "formId");
            byte[] licence = Accounts.picture(p, "file0");
            String licenceUrl = licence == null ? "" : s.saveFile("licence" + formId + ".jpg", licence);
            JsonObject type = s.one("storeTypes", "rname1", p.get("hzRange"));
            s.table("users").add(obj("uid", uid, "uname", uname, "password", p.get("password"),
                    "name", p.get("shName"), "ifclient", "商户", "cphone", p.get("tel", ""), "address", p.get("address", "")));
            s.table("stores").add(obj("formId", formId, "tradeName", p.get("shName"), "phone", p.get("tel", ""),
                    "juridicalPerson", p.get("legalPerson", ""), "manageScope", p.get("jyRange", ""),
                    "serviceItem", p.get("jyRange", ""), "accuracy", p.get("accuracy", ""),
                    "dimension", p.get("dimension", ""), "businessLicence", p.get("yyzz", ""),
                    "charteredpurl", licenceUrl,
                    "remark", p.get("remark", ""), "traderAddress", p.get("address", ""),
                    "broadGeading", type == null ? p.get("hzRange", "") : str(type, "broadGeading"),
                    "subdivision", p.get("hzRange", ""), "uid", Integer.parseInt(uid)));
            return obj("status", "success", "reason", "注册成功");
        });
        // StoreSeaechTypeActivity: upno "" gives the top categories {no, name} (SearchByType);
        // a category's no gives its sub-categories {name, list1: their items {name, photourl}}.
        s.handle("/APPWY/AppSp_TypeItemList", p -> {
            String upno = p.get("upno", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.find("goodsTypes", t -> str(t, "upno").equals(upno))) {
                if (upno.isEmpty()) {
                    out.add(Server.only(t, "no", "name"));
                } else {
                    out.add(obj("name", str(t, "name"), "list1", picks(
                            s.find("goodsTypes", c -> str(c, "upno").equals(str(t, "no"))), "name", "photourl")));
                }
            }
            return beans(out);
        });
        // StoreMsgActivity: one store's goods (cid = the store's formId), 10 a page by tnumber.
        s.handle("/APPWY/AppGetTableByCon", p -> beans(picks(Server.page(
                s.find("goods", g -> str(g, "cid").equals(p.get("cid", ""))), p.num("tnumber", 1), 10), GOODS_KEYS)));
        // ShopMessageActivity: the specs of a goods (ShopSilf: itemName, item = "a|b|c").
        s.handle("/APPWY/AppGetItemList", p -> beans(picks(
                s.find("goodsSpecs", x -> str(x, "goodid").equals(p.get("goodid", ""))), "itemName", "item")));
        // ShopMessageActivity: puts a goods in the user's cart; the same goods and spec add up.
        s.handle("/APPWY/AppSaveShoppingCarList", p -> {
            JsonObject goods = s.one("goods", "formid", p.get("gid"));
            int count = p.num("count", 0);
            if (s.one("users", "uid", p.get("uid")) == null || goods == null || count < 1) return Server.tagged("fail");
            String spec = p.get("remark", "");
            for (JsonObject c : cart(s, p.get("uid"))) {
                if (str(c, "gid").equals(str(goods, "formid")) && str(c, "sremark").equals(spec)) {
                    c.addProperty("ssize", String.valueOf(Integer.parseInt(str(c, "ssize")) + count));
                    return Server.tagged("success");
                }
            }
            s.table("cart").add(obj("id", String.valueOf(s.nextId("cart", "id")), "uid", p.get("uid"),
                    "gid", str(goods, "formid"), "price", str(goods, "sp_price"), "ssize", String.valueOf(count),
                    "sremark", spec, "remark", str(goods, "sp_name"), "space1", str(goods, "space1").split(",")[0]));
            return Server.tagged("success");
        });
        // ShopCarListLoader: the user's cart, reason "ok" and result.list of ShopCarEntity.
        s.handle("/APPWY/AppGetShopCarList", p -> {
            if (p.get("uid", "").isEmpty()) return Server.refuse("fail", "请先登录");
            return Server.okList(picks(cart(s, p.get("uid")), "id", "price", "ssize", "sremark", "remark", "space1"));
        });
        // ShopCarActivity, StatusClient: type=add sets the counts ("sizes") of the rows "ids";
        // type=delete removes the rows "ids".
        s.handle("/APPWY/AppShoppingCarAddList", p -> {
            String[] ids = p.get("ids", "").split(",");
            String[] sizes = p.get("sizes", "").split(",");
            if (p.get("ids", "").isEmpty()) return Server.status("fail");
            for (int i = 0; i < ids.length; i++) {
                JsonObject row = s.one("cart", "id", ids[i].trim());
                if (row == null) return Server.status("fail");
                if ("delete".equals(p.get("type"))) {
                    s.table("cart").remove(row);
                } else if ("add".equals(p.get("type")) && i < sizes.length) {
                    row.addProperty("ssize", sizes[i].trim());
                } else {
                    return Server.status("fail");
                }
            }
            return Server.status("success");
        });
        // GenerateOrder: an unpaid order of the cart rows "sids" (taken out of the cart); a
        // "buy now" sends the goods' formid instead, its count then follows from allMoney. Replies
        // GenerateOrders: list {APP_ID, MCH_ID, API_KEY, payInfo}, list2 [{prepay_id, nonce_str}].
        s.handle("/APPWY/AppSaveOrder", p -> {
            String uid = p.get("uid", "");
            String[] sids = p.get("sids", "").split(",");
            if (s.one("users", "uid", uid) == null || p.get("sids", "").isEmpty()) return Server.tagged("fail");
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> taken = new ArrayList<>();
            double total = 0;
            for (String sid : sids) {
                JsonObject row = null;
                for (JsonObject c : cart(s, uid)) {
                    if (str(c, "id").equals(sid.trim())) row = c;
                }
                if (row != null) {
                    taken.add(row);
                } else {
                    JsonObject goods = s.one("goods", "formid", sid.trim());
                    if (goods == null) return Server.tagged("fail");
                    long count = sids.length == 1 ? Math.max(1, Math.round(
                            Double.parseDouble(p.get("allMoney", "0")) / num(goods, "sp_price"))) : 1;
                    row = obj("price", str(goods, "sp_price"), "ssize", String.valueOf(count),
                            "remark", str(goods, "sp_name"), "space1", str(goods, "space1").split(",")[0]);
                }
                items.add(obj("count", str(row, "ssize"), "price", str(row, "price"), "remark", str(row, "remark"),
                        "space1", str(row, "space1")));
                total += num(row, "price") * num(row, "ssize");
            }
            s.table("cart").removeAll(taken);
            int id = s.nextId("orders", "dingdanid");
            String orderno = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id;
            String money = String.format(java.util.Locale.ROOT, "%.2f", total);
            JsonObject app = s.table("app").get(0);
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            JsonObject wx = obj("APP_ID", str(app, "APP_ID"), "MCH_ID", str(app, "MCH_ID"), "API_KEY", str(app, "API_KEY"),
                    "prepay_id", "wx" + orderno, "nonce_str", nonce);
            String payInfo = "out_trade_no=" + orderno + "&total_amount=" + money + "&subject=便民商城订单";
            s.table("orders").add(obj("dingdanid", id, "uid", uid, "orderno", orderno,
                    "ordertime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                    "orderstatus", "未支付", "allMoney", money, "remark", p.get("remark", ""), "zfbno", payInfo,
                    "goods", items, "wxno", List.of(wx)));
            return obj("reason", "ok", "result", obj("list", obj("APP_ID", str(app, "APP_ID"), "MCH_ID", str(app, "MCH_ID"),
                    "API_KEY", str(app, "API_KEY"), "payInfo", payInfo),
                    "list2", List.of(obj("prepay_id", str(wx, "prepay_id"), "nonce_str", nonce))));
        });
        // AllOrder: the user's orders, newest first, of one state (ostatus "" = all).
        s.handle("/APPWY/AppGetOrderList", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.find("orders", o -> str(o, "uid").equals(p.get("uid", ""))
                    && (p.get("ostatus", "").isEmpty() || str(o, "orderstatus").equals(p.get("ostatus"))))) {
                out.add(0, Server.only(o, "dingdanid", "orderno", "ordertime", "orderstatus", "allMoney", "zfbno",
                        "goods", "wxno"));
            }
            return beans(out);
        });
        // AllOrder, StatusClient: cancels (deletes) an order.
        s.handle("/APPWY/AppDeleteOrder", p -> {
            JsonObject order = s.one("orders", "dingdanid", p.get("oid"));
            if (order == null) return Server.status("fail");
            s.table("orders").remove(order);
            return Server.status("success");
        });
    }

    /** {"reason":"ok","result":{"list":[...]}}, or reason "error" when the list is empty. */
    static JsonObject beans(List<JsonObject> list) {
        return list.isEmpty() ? obj("reason", "error") : Server.okList(list);
    }

    /** The cart rows of a user. */
    static List<JsonObject> cart(Server s, String uid) {
        return s.find("cart", c -> str(c, "uid").equals(uid));
    }

    static List<JsonObject> picks(List<JsonObject> rows, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(Server.only(r, keys));
        return out;
    }

    /** One row per distinct combination of the keys' values, in order. */
    static List<JsonObject> distinct(List<JsonObject> rows, String... keys) {
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject row = Server.only(r, keys);
            if (seen.add(row.toString())) out.add(row);
        }
        return out;
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
