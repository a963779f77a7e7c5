/*
 * Part of the replacement server (stubs/server): stores (便民商户) and goods — nearby stores, hot
 * goods, store categories, merchant registration, a store's goods, goods categories and specs,
 * the cart and shop orders.
 *
 * Replies that the app maps onto a Gson bean through NetWithParams come as the bean's keys at the
 * top level plus reason "ok" (reason "error" with an empty list when nothing matches), e.g.
 * {"reason":"ok","list":[...]}.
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
        // HotShopAndStoreFragment and NearByFragment (J18, J19): the stores within "distance" metres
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
        // NearByFragment (J19): main categories, their sub-categories, the stores of a sub-category.
        s.handle("/APPWY/AppGetConvenienceDaLei", p -> beans(distinct(s.table("stores"), "broadGeading")));
        s.handle("/APPWY/AppGetConvenienceXiaoLei", p -> beans(distinct(
                s.find("stores", st -> str(st, "broadGeading").equals(p.get("dalei", ""))), "broadGeading", "subdivision")));
        s.handle("/APPWY/AppGetConvenenceByItem", p -> beans(picks(
                s.find("stores", st -> str(st, "subdivision").equals(p.get("item", ""))), STORE_KEYS)));
        // HotShopAndStoreFragment (J18): the best sellers, as many as its grid shows (7 and "more").
        s.handle("/APPWY/AppSellingGoodsList", p -> {
            List<JsonObject> goods = new ArrayList<>(s.table("goods"));
            goods.sort(Comparator.comparingDouble(g -> -num(g, "sp_sales")));
            return beans(picks(goods.subList(0, Math.min(7, goods.size())), GOODS_KEYS));
        });
        // SJRegistOne (J05): the business types a merchant may pick (RegistSJGoodType.list[].rname1).
        s.handle("/APPWY/AppGetConvenienceTabeItemList", p -> beans(picks(s.table("storeTypes"), "rname1")));
        // SJRegistTwo (J05): a new merchant user (商户) and its store; file0 is the licence photo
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
    }

    /** {"reason":"ok","list":[...]}, or reason "error" when the list is empty. */
    static JsonObject beans(List<JsonObject> list) {
        return obj("reason", list.isEmpty() ? "error" : "ok", "list", list);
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
