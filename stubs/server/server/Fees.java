/*
 * Part of the replacement server (stubs/server): property fees — a room's fee items (unpaid "a",
 * paid "b"), their payment records, the room's prepaid balance, and property orders: an order is
 * drafted from chosen items (appSaveOrder_Table), saved unpaid for Alipay/WeChat or a QR code
 * (appSaveOrder_TableToBase), or paid at once from the prepaid balance (AppSaveOrderAndPay).
 * Alipay and WeChat are stand-ins that answer unpaid and the app reports no such payment, so only
 * a balance payment turns an order and its items paid.
 *
 * Seed tables: "fees" {id, rid, inname, receivables, fdate, edate, fmark}, "feeRecords" {feeid,
 * jfdate, manner, amount, remark, fno, invoice, totalmoney}, "prepaid" {roomid, balance},
 * "feeOrders" (state "draft", "a" unpaid or "b" paid; total = the items' sum, due = what is left
 * after the prepaid balance).
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Fees {

    static final int PAGE = 10;

    static void register(Server s) {
        // PayMessageLoader / PayHistoryLoader / PayMessageRefreshLoader: the
        // room's fee items, fmark a (unpaid), b (paid) or none (all); an empty page is "fail".
        s.handle("/APPWY/appFeesinfo_viewList", p -> {
            String fmark = p.get("fmark", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.find("fees", f -> str(f, "rid").equals(p.get("rid", ""))
                    && (fmark.isEmpty() || str(f, "fmark").equals(fmark)))) {
                rows.add(Server.pick(f, "id", "inname", "receivables", "fdate", "edate", "fmark"));
            }
            rows.sort((a, b) -> (str(a, "fdate") + str(a, "inname")).compareTo(str(b, "fdate") + str(b, "inname")));
            List<JsonObject> page = Server.page(rows, p.num("tnumber", 1), PAGE);
            return page.isEmpty() ? Server.refuse("fail", "没有数据") : Server.okList(page);
        });
        // PayDetailLoader: the payment record of one fee item.
        s.handle("/APPWY/appFeeRecordingList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.find("feeRecords", r -> str(r, "feeid").equals(p.get("id", "")))) {
                rows.add(Server.pick(r, "jfdate", "manner", "amount", "remark", "fno", "invoice", "totalmoney"));
            }
            return rows.isEmpty() ? Server.refuse("fail", "没有缴费记录") : Server.okList(rows);
        });
        // OrderRequest: a draft order of the chosen unpaid items of the room; reason
        // ok with result.list the order, priceError when ordermount is not their sum, orderError
        // when an item is already in an unpaid order.
        s.handle("/APPWY/appSaveOrder_Table", p -> {
            String rid = p.get("roomId", "");
            JsonObject room = s.one("rooms", "roomid", rid);
            List<JsonObject> items = new ArrayList<>();
            for (String id : p.get("feesinfoId", "").split(",")) {
                JsonObject f = s.one("fees", "id", id.trim());
                if (f == null || room == null || !str(f, "rid").equals(rid) || !str(f, "fmark").equals("a")) {
                    return Server.refuse("error", "缴费项目不存在或已缴");
                }
                items.add(f);
            }
            for (JsonObject f : items) {
                if (openOrder(s, str(f, "id")) != null) return Server.refuse("orderError", "该项目已有未付款订单");
            }
            double total = 0;
            StringBuilder remark = new StringBuilder();
            for (JsonObject f : items) {
                total += num(f, "receivables");
                remark.append(remark.length() == 0 ? "" : "，").append(str(f, "inname")).append("(")
                        .append(str(f, "fdate")).append("至").append(str(f, "edate")).append(")");
            }
            double sent;
            try {
                sent = Double.parseDouble(p.get("ordermount", ""));
            } catch (NumberFormatException e) {
                return Server.refuse("priceError", "金额与服务器不匹配");
            }
            if (Math.abs(sent - total) >= 0.005) return Server.refuse("priceError", "金额与服务器不匹配");
            double balance = balance(s, rid);
            double due = Math.max(0, total - balance);
            int id = s.nextId("feeOrders", "id");
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
            JsonObject app = s.table("app").get(0);
            JsonObject order = obj("id", String.valueOf(id), "orderNO", orderNo, "state", "draft",
                    "feesinfoId", p.get("feesinfoId"), "roomId", rid, "orderpeople", p.get("orderPeople", ""),
                    "ordertime", p.get("orderTime", now()), "orderName", "物业缴费", "orderremark", remark.toString(),
                    "ifclient", p.get("ifclient", "Y"), "total", money(total), "due", money(due),
                    "balance", money(balance), "address", address(s, room),
                    "pagInfo", "out_trade_no=" + orderNo + "&total_amount=" + money(due) + "&subject=物业缴费");
            s.table("feeOrders").add(order);
            return obj("reason", "ok", "result", obj("list", obj("feesinfoId", str(order, "feesinfoId"),
                    "orderPeople", str(order, "orderpeople"), "orderNo", orderNo, "newPrice", money(total),
                    "payInfo", str(order, "pagInfo"), "orderStruts", "未付款", "orderName", str(order, "orderName"),
                    "roomId", rid, "orderTime", str(order, "ordertime"), "orderRemark", str(order, "orderremark"),
                    "APP_ID", str(app, "APP_ID"), "MCH_ID", str(app, "MCH_ID"), "API_KEY", str(app, "API_KEY"),
                    "receivables", money(balance), "isUse", balance > 0 ? "c" : "", "ys", money(due))));
        });
        // WxPrepayClient (type a the owner's, type b the manager's): the order saved unpaid, to be
        // paid by Alipay or WeChat (the app's QR code for type b); the prepaid balance must still
        // cover the part it takes (ys - newPrice as sent). reason success with list[0] {prepay_id,
        // code_url}.
        s.handle("/APPWY/appSaveOrder_TableToBase", p -> {
            JsonObject order = s.one("feeOrders", "orderNO", p.get("orderNo"));
            if (order == null || str(order, "state").equals("b")) return Server.refuse("error", "订单不存在或已付款");
            if (!itemsOpen(s, order)) return Server.refuse("orderError", "缴费项目已缴或已有未付款订单");
            double fromBalance = num(order, "total") - num(order, "due");
            if (balance(s, str(order, "roomId")) + 0.005 < fromBalance) return Server.refuse("balanceError", "预存款余额不足");
            order.addProperty("state", "a");
            order.addProperty("uid", p.get("uid", ""));
            order.addProperty("type", p.get("type", ""));
            order.addProperty("prepay_id", prepayId(order));
            order.addProperty("code_url", s.saveFile("pay_" + str(order, "orderNO") + ".txt",
                    payText(order).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return Server.obj("reason", "success", "result", obj("list", List.of(
                    Server.pick(order, "prepay_id", "code_url"))));
        });
        // EnergyPayClient: an order the prepaid balance covers, paid from it at once: the
        // balance goes down, the items turn paid with a record each; reason success, or
        // balanceError when the balance is too low.
        s.handle("/APPWY/AppSaveOrderAndPay", p -> {
            JsonObject order = s.one("feeOrders", "orderNO", p.get("orderNo"));
            if (order == null || str(order, "state").equals("b")) return Server.refuse("error", "订单不存在或已付款");
            if (!itemsOpen(s, order)) return Server.refuse("orderError", "缴费项目已缴或已有未付款订单");
            String rid = str(order, "roomId");
            double total = num(order, "total");
            if (balance(s, rid) + 0.005 < total) return Server.refuse("balanceError", "预存款余额不足");
            prepaid(s, rid).addProperty("balance", money(balance(s, rid) - total));
            String time = now();
            for (String id : str(order, "feesinfoId").split(",")) {
                JsonObject f = s.one("fees", "id", id.trim());
                f.addProperty("fmark", "b");
                s.table("feeRecords").add(obj("feeid", str(f, "id"), "jfdate", time, "manner", "预存款",
                        "amount", str(f, "receivables"), "remark", "预存款抵扣", "fno", str(order, "orderNO"),
                        "invoice", "", "totalmoney", money(total)));
            }
            order.addProperty("state", "b");
            order.addProperty("payTime", time);
            order.addProperty("uid", p.get("uid", ""));
            order.addProperty("due", money(0));
            return obj("reason", "success");
        });
        // OrderListLoader: the saved orders, newest first — an owner's of the room, another
        // role's those it made; orderstatus a (unpaid), b (paid) or "" (all); an empty page is
        // "error".
        s.handle("/APPWY/appOrder_TableList", p -> {
            JsonObject user = s.one("users", "uid", p.get("uid"));
            if (user == null) return obj("reason", "error");
            boolean owner = str(user, "ifclient").equals("业主");
            String status = p.get("orderstatus", "");
            JsonObject app = s.table("app").get(0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.find("feeOrders", o -> !str(o, "state").equals("draft")
                    && (status.isEmpty() || str(o, "state").equals(status))
                    && (owner ? str(o, "roomId").equals(p.get("roomId", "")) : str(o, "uid").equals(str(user, "uid"))))) {
                JsonObject row = Server.pick(o, "feesinfoId", "orderpeople", "orderNO", "pagInfo", "orderName",
                        "roomId", "ordertime", "orderremark", "payTime", "prepay_id", "address", "code_url");
                row.addProperty("ordermount", str(o, "due"));
                row.addProperty("ys", str(o, "total"));
                row.addProperty("orderstatus", str(o, "state").equals("b") ? "已付款" : "未付款");
                row.addProperty("ifclient", str(o, "ifclient").equals("G") ? "管理者" : "业主");
                row.addProperty("APP_ID", str(app, "APP_ID"));
                row.addProperty("MCH_ID", str(app, "MCH_ID"));
                row.addProperty("API_KEY", str(app, "API_KEY"));
                row.addProperty("WX_notifiy_url", "");
                rows.add(0, row);
            }
            List<JsonObject> page = Server.page(rows, p.num("tnumber", 1), PAGE);
            return page.isEmpty() ? obj("reason", "error") : obj("reason", "success", "result", obj("list", page));
        });
        // SimpleRequest: deletes an unpaid order; its items may be ordered again.
        s.handle("/APPWY/appDeleteOrder_Table", p -> {
            JsonObject order = s.one("feeOrders", "orderNO", p.get("orderNo"));
            if (order == null || str(order, "state").equals("b")) return obj("reason", "error");
            s.table("feeOrders").remove(order);
            return obj("reason", "success");
        });
        // NetWithParams: whether the room's prepaid balance still covers the part of an
        // unpaid order it takes (ys - newPrice); success, else error.
        s.handle("/APPWY/AppVerificationList", p -> {
            double part;
            try {
                part = Double.parseDouble(p.get("ys", "")) - Double.parseDouble(p.get("newPrice", ""));
            } catch (NumberFormatException e) {
                return obj("reason", "error");
            }
            boolean ok = s.one("rooms", "roomid", p.get("roomid")) != null && balance(s, p.get("roomid")) + 0.005 >= part;
            return obj("reason", ok ? "success" : "error");
        });
        // OrderUpdateLoader: an unpaid order renewed for payment: new time and prepay_id.
        s.handle("/APPWY/appUpdateOrder_table", p -> {
            JsonObject order = s.one("feeOrders", "orderNO", p.get("orderNo"));
            if (order == null || !str(order, "state").equals("a")) return obj("reason", "error");
            if (!p.get("orderTime", "").isEmpty()) order.addProperty("ordertime", p.get("orderTime"));
            order.addProperty("prepay_id", prepayId(order));
            return obj("reason", "success", "result", obj("list", List.of(Server.pick(order, "prepay_id"))));
        });
    }

    /** The saved unpaid order that holds the fee item, or null. */
    static JsonObject openOrder(Server s, String feeId) {
        for (JsonObject o : s.find("feeOrders", o -> str(o, "state").equals("a"))) {
            for (String id : str(o, "feesinfoId").split(",")) {
                if (id.trim().equals(feeId)) return o;
            }
        }
        return null;
    }

    /** Whether the order's items are all unpaid and in no other unpaid order. */
    static boolean itemsOpen(Server s, JsonObject order) {
        for (String id : str(order, "feesinfoId").split(",")) {
            JsonObject f = s.one("fees", "id", id.trim());
            JsonObject other = openOrder(s, id.trim());
            if (f == null || !str(f, "fmark").equals("a") || (other != null && other != order)) return false;
        }
        return true;
    }

    /** The room's prepaid account (made empty on first use). */
    static JsonObject prepaid(Server s, String roomid) {
        JsonObject a = s.one("prepaid", "roomid", roomid);
        if (a == null) {
            a = obj("roomid", roomid, "balance", money(0));
            s.table("prepaid").add(a);
        }
        return a;
    }

    static double balance(Server s, String roomid) {
        return num(prepaid(s, roomid), "balance");
    }

    static String prepayId(JsonObject order) {
        return "wx" + str(order, "orderNO") + Long.toHexString(System.nanoTime());
    }

    /** What the payment QR code's link shows: the order. */
    static String payText(JsonObject order) {
        return "物业缴费订单 " + str(order, "orderNO") + "\n" + str(order, "address") + "\n" + str(order, "orderremark")
                + "\n应付 " + str(order, "due") + " 元\n";
    }

    static String address(Server s, JsonObject room) {
        JsonObject r = Estate.full(s, room, null);
        return str(r, "iname") + str(r, "fname") + str(r, "unit") + "单元" + str(r, "rno");
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
