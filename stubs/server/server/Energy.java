/*
 * Part of the replacement server (stubs/server): water and electricity readings (能源录入) — the
 * readings entered, a room's meters, a meter's last reading, and a new reading, whose use is
 * worked out from the meter's last reading and charged to the room as a fee item.
 *
 * Tables: "meters" {eid, roomid, ename (水表/电表), fdate (fitted on), def2 ("N" working, "Y" faulty),
 * inname (the fee item it charges), iprice, multiplying, base (its reading when fitted)};
 * "energyReadings" {id, eid, roomid, address, ftable, btable (last and this reading), fdate, edate,
 * scount, bcount (last and this use), receivables, feeid, cname (who entered it)}. A reading's charge
 * is a fee item of the room in Fees' table "fees" (fmark a unpaid, b paid), paid at once from the
 * room's prepaid balance ("prepaid") when that covers it; the reading's mark is its fee's fmark.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Energy {

    static final int PAGE = 10;

    static void register(Server s) {
        // EnergyListRequest: the readings entered up to edate, newest first, 10 a page by
        // tnumber; reason success, error for an empty page.
        s.handle("/APPWY/appSelectEnergyList", p -> {
            String until = p.get("edate", "");
            List<JsonObject> readings = s.find("energyReadings",
                    r -> until.isEmpty() || str(r, "edate").compareTo(until) <= 0);
            readings.sort(Comparator.comparing((JsonObject r) -> str(r, "edate"))
                    .thenComparing(r -> Integer.parseInt(str(r, "id"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : Server.page(readings, p.num("tnumber", 1), PAGE)) {
                JsonObject row = Server.pick(r, "bcount", "ftable", "btable", "edate", "address", "scount", "fdate");
                JsonObject fee = s.one("fees", "id", str(r, "feeid"));
                row.addProperty("mark", fee == null ? "b" : str(fee, "fmark"));
                rows.add(row);
            }
            return rows.isEmpty() ? obj("reason", "error") : Patrol.success(rows);
        });
        // EnergyMeterTypeRequest: the room's meters.
        s.handle("/APPWY/appGetEtable", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.find("meters", m -> str(m, "roomid").equals(p.get("rid", "")))) {
                rows.add(Server.pick(m, "ename", "fdate", "def2", "inname", "iprice", "multiplying", "eid"));
            }
            return rows.isEmpty() ? obj("reason", "error") : Patrol.success(rows);
        });
        // EnergyMeterDetailRequest: the meter's last reading (btable), its use (bcount) and
        // date (edate); before any reading, the reading it was fitted with.
        s.handle("/APPWY/appGetEnergyBcount", p -> {
            JsonObject m = s.one("meters", "eid", p.get("eid"));
            if (m == null) return obj("reason", "error");
            JsonObject room = s.one("rooms", "roomid", str(m, "roomid"));
            JsonObject last = last(s, str(m, "eid"));
            return Patrol.success(List.of(obj("rno", room == null ? "" : str(room, "rno"),
                    "client", room == null ? "" : str(room, "cname"), "ename", str(m, "ename"),
                    "price", str(m, "iprice"),
                    "btable", last == null ? str(m, "base") : str(last, "btable"),
                    "bcount", last == null ? "0" : str(last, "bcount"),
                    "edate", last == null ? str(m, "fdate") : str(last, "edate"))));
        });
        // SimpleStatusRequest: success when the meter has no reading of that day yet, else
        // error.
        s.handle("/APPWY/appOnlyEnergy", p -> {
            if (s.one("meters", "eid", p.get("eid")) == null) return obj("reason", "error");
            boolean done = !s.find("energyReadings", r -> str(r, "eid").equals(p.get("eid"))
                    && str(r, "edate").equals(p.get("energyDate", ""))).isEmpty();
            return obj("reason", done ? "error" : "success");
        });
        // OrderSubmitRequest: a new reading btable of the day edate. Use = (btable - last
        // reading) x multiplying, charge = use x price, both worked out here from the stored meter.
        // free: nothing to charge; continue: paid from the prepaid balance; success: an unpaid fee
        // item of the room, with the order fields in result.list; error: no meter, a reading below
        // the last one, or the day already entered.
        s.handle("/APPWY/appSaveEnergy", p -> {
            JsonObject m = s.one("meters", "eid", p.get("eid"));
            JsonObject room = m == null ? null : s.one("rooms", "roomid", str(m, "roomid"));
            String day = p.get("edate", "");
            double reading;
            try {
                reading = Double.parseDouble(p.get("btable", ""));
            } catch (NumberFormatException e) {
                return obj("reason", "error");
            }
            if (room == null || day.isEmpty() || !s.find("energyReadings", r -> str(r, "eid").equals(str(m, "eid"))
                    && str(r, "edate").equals(day)).isEmpty()) {
                return obj("reason", "error");
            }
            JsonObject last = last(s, str(m, "eid"));
            double before = Shop.num(last == null ? m : last, last == null ? "base" : "btable");
            if (reading < before) return obj("reason", "error");
            double use = (reading - before) * Shop.num(m, "multiplying");
            double charge = Math.round(use * Shop.num(m, "iprice") * 100) / 100.0;
            String roomid = str(room, "roomid");
            String address = Fees.address(s, room);
            String feeid = "";
            String reason = "free";
            if (charge > 0) {
                feeid = String.valueOf(s.nextId("fees", "id"));
                JsonObject fee = obj("id", feeid, "rid", roomid, "inname", str(m, "inname"),
                        "receivables", Fees.money(charge), "fdate", last == null ? str(m, "fdate") : str(last, "edate"),
                        "edate", day, "fmark", "a");
                s.table("fees").add(fee);
                if (Fees.balance(s, roomid) + 0.005 >= charge) {
                    Fees.prepaid(s, roomid).addProperty("balance", Fees.money(Fees.balance(s, roomid) - charge));
                    fee.addProperty("fmark", "b");
                    s.table("feeRecords").add(obj("feeid", feeid, "jfdate", Fees.now(), "manner", "预存款",
                            "amount", Fees.money(charge), "remark", "预存款抵扣", "fno", "NY" + feeid,
                            "invoice", "", "totalmoney", Fees.money(charge)));
                    reason = "continue";
                } else {
                    reason = "success";
                }
            }
            String id = String.valueOf(s.nextId("energyReadings", "id"));
            s.table("energyReadings").add(obj("id", id, "eid", str(m, "eid"), "roomid", roomid, "address", address,
                    "ftable", fmt(before), "btable", fmt(reading), "fdate", last == null ? str(m, "fdate") : str(last, "edate"),
                    "edate", day, "scount", last == null ? "0" : str(last, "bcount"), "bcount", fmt(use),
                    "receivables", Fees.money(charge), "feeid", feeid, "cname", p.get("cname", "")));
            if (!reason.equals("success")) return obj("reason", reason);
            JsonObject app = s.table("app").get(0);
            String orderNo = "NY" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id;
            return obj("reason", "success", "result", obj("list", obj("feesinfoId", feeid,
                    "orderPeople", p.get("cname", ""), "orderNo", orderNo, "newPrice", Fees.money(charge),
                    "payInfo", "out_trade_no=" + orderNo + "&total_amount=" + Fees.money(charge) + "&subject=" + str(m, "inname"),
                    "orderStruts", "未付款", "orderType", "energy", "orderName", str(m, "inname"), "roomId", roomid,
                    "orderTime", Fees.now(), "orderRemark", address + " " + str(m, "ename") + " " + fmt(use),
                    "APP_ID", str(app, "APP_ID"), "MCH_ID", str(app, "MCH_ID"), "API_KEY", str(app, "API_KEY"),
                    "ys", Fees.money(charge))));
        });
    }

    /** The meter's latest reading, or null. */
    static JsonObject last(Server s, String eid) {
        JsonObject out = null;
        for (JsonObject r : s.find("energyReadings", r -> str(r, "eid").equals(eid))) {
            if (out == null || str(r, "edate").compareTo(str(out, "edate")) > 0) out = r;
        }
        return out;
    }

    /** A reading or use without a needless ".0". */
    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
