/*
 * Part of the replacement server (stubs/server): a merchant's new goods (上传商品), stored in
 * Shop's table "goods" under the merchant's store, so that the store's goods list
 * (AppGetTableByCon) shows them.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Goods {

    static void register(Server s) {
        // NetWithParams: sp_business the store (the merchant's areaid at login), sp_type_no,
        // sp_name, sp_price, "count" photos file0.. (Base64 JPEG). reason success; error when the
        // store, the name, a number or a photo is missing.
        s.handle("/APPWY/AppSaveTable", p -> {
            JsonObject store = s.one("stores", "formId", p.get("sp_business"));
            double price;
            try {
                price = Double.parseDouble(p.get("sp_price", ""));
            } catch (NumberFormatException e) {
                return obj("reason", "error");
            }
            int count = p.num("count", 0);
            if (store == null || p.get("sp_name", "").trim().isEmpty() || price < 0 || count < 1) {
                return obj("reason", "error");
            }
            int id = s.nextId("goods", "formid");
            List<String> photos = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                byte[] bytes = Accounts.picture(p, "file" + i);
                if (bytes == null) return obj("reason", "error");
                photos.add(s.saveFile("goods" + id + "_" + i + ".jpg", bytes));
            }
            JsonObject type = s.one("goodsTypes", "no", p.get("sp_type_no"));
            JsonObject goods = obj("formid", id, "cid", str(store, "formId"), "sp_business", str(store, "formId"),
                    "sp_name", p.get("sp_name").trim(), "sp_price", price, "sp_sales", 0,
                    "sp_type_no", p.get("sp_type_no", ""), "sp_type_name", type == null ? "" : str(type, "name"),
                    "space1", String.join(",", photos), "sp_photourl", photos.get(0));
            for (String k : Shop.GOODS_KEYS) {
                if (!goods.has(k) && !p.get(k, "").isEmpty()) goods.addProperty(k, p.get(k));
            }
            s.table("goods").add(goods);
            return obj("reason", "success");
        });
    }
}
