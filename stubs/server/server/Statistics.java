/*
 * Part of the replacement server (stubs/server): the manager's statistics — repair orders counted
 * by area and by one dimension, drilled down to the orders and one order (维修统计), read from
 * Repairs' table "repairs"; and the fees collected, by fee item over a date range within an area,
 * building, unit or room, drilled down to the payments (收费统计), read from Fees' tables
 * "fees" and "feeRecords" (a record's amount is income; a negative amount, a refund, is outgo).
 *
 * Replies as NetWithParams maps them: reason "ok" and the bean's keys in "result"; "error" when
 * nothing matches.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Statistics {

    static void register(Server s) {
        // WXStatisticsActivity: the repair orders of each area of the user's company.
        s.handle("/APPWY/AppStatistics_AreaList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : areas(s, p.get("uid"))) {
                int count = s.find("repairs", r -> str(r, "prid").equals(str(a, "id"))).size();
                rows.add(obj("areaid", str(a, "id"), "areaName", str(a, "iname"), "count", String.valueOf(count)));
            }
            return EstateInquiry.list(rows);
        });
        // WXTypeStatisActivity: the area's orders counted by the dimension "status" (处理状态,
        // 报修类型, 维修范围, 维修员, 紧急程度, 月份 or 报修内容), one row per value.
        s.handle("/APPWY/AppStatistics_StatusList", p -> {
            String dim = p.get("status", "");
            if (!DIMENSIONS.contains(dim)) return obj("reason", "error");
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject r : s.find("repairs", r -> str(r, "prid").equals(p.get("areaid", "")))) {
                counts.merge(value(r, dim), 1, Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                rows.add(obj("status", e.getKey(), "count", String.valueOf(e.getValue())));
            }
            return EstateInquiry.list(rows);
        });
        // WXTypeMsgActivity: the area's orders whose dimension "status" has the value "content".
        s.handle("/APPWY/AppStatistics_StatisticsList", p -> {
            String dim = p.get("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.find("repairs", r -> str(r, "prid").equals(p.get("areaid", ""))
                    && DIMENSIONS.contains(dim) && value(r, dim).equals(p.get("content", "")))) {
                rows.add(obj("id", Integer.parseInt(str(r, "id")), "pno", str(r, "pno"), "pname", str(r, "pname"),
                        "paddress", str(r, "paddress"), "pcontent", str(r, "pcontent"), "pstate", str(r, "pstate")));
            }
            return EstateInquiry.list(rows);
        });
        // WXStaticUnitMsgActivity: one order — the report, the dispatch, the completion and the
        // return visit.
        s.handle("/APPWY/AppStatistics_Details", p -> {
            JsonObject r = s.one("repairs", "id", p.get("informationId"));
            if (r == null) return obj("reason", "error");
            return Server.okList(List.of(obj("pno", str(r, "pno"), "ptime", EstateInquiry.when(r, "pdate", "space1"),
                    "ptype", str(r, "ptype"), "paddress", str(r, "paddress"), "pname", str(r, "pname"),
                    "ptel", str(r, "pphone"), "prange", str(r, "prange"), "pcontent", str(r, "pcontent"),
                    "pis", str(r, "urgencylevel"), "pstatus", str(r, "pstate"), "pjname", str(r, "pjname"),
                    "pftime", str(r, "pftime"), "pask", str(r, "prequest"), "pytime", str(r, "pytime"),
                    "paitime", EstateInquiry.when(r, "dtime", "dspace1"), "painame", str(r, "ename"),
                    "paiperson", str(r, "jname"), "painote", str(r, "pbei"),
                    "wantime", EstateInquiry.when(r, "wtime", "cspace1"), "wantype", Repairs.label(r, "ctype"),
                    "wanid", str(r, "pcid"), "wancount", str(r, "materials"), "wangprice", str(r, "fees"),
                    "wancprice", str(r, "cfees"), "wanstime", str(r, "wtime"), "wannote", Repairs.label(r, "csource"),
                    "huiname", str(r, "rname"), "huitime", EstateInquiry.when(r, "rtime", "rspace1"),
                    "huitype", str(r, "rtype"), "huinote", str(r, "notes"),
                    "huidegree", Repairs.SATISFACTION.getOrDefault(str(r, "satisfied"), str(r, "satisfied")))));
        });
        // ChargrStatisticsActivity: the areas of the user's company (ChargeStatistic, numeric ids).
        s.handle("/APPWY/AppPublicItem_AreaList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : areas(s, p.get("uid"))) {
                rows.add(obj("id", Integer.parseInt(str(a, "id")), "iname", str(a, "iname"), "ino", str(a, "ino"),
                        "aarea", EstateInquiry.area(s.find("rooms", r -> str(r, "areaid").equals(str(a, "id"))))));
            }
            return EstateInquiry.list(rows);
        });
        // ChargrStatisticsActivity: the rooms of a building's unit (ChargeStaRoom, numeric ids).
        s.handle("/APPWY/AppPublicItem_RoomListByUnit", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.find("rooms", r -> str(r, "fid").equals(p.get("fid", ""))
                    && str(r, "unit").equals(unit(p.get("unit", ""))))) {
                rows.add(obj("id", Integer.parseInt(str(r, "roomid")), "rid", Integer.parseInt(str(r, "roomid")),
                        "rno", str(r, "rno"), "unit", str(r, "unit"), "rfloor", str(r, "rfloor"),
                        "buildarea", str(r, "rsize")));
            }
            return EstateInquiry.list(rows);
        });
        // ChargeStaticMsgActivity: the choices of fee item, all items ("" ) first.
        s.handle("/APPWY/AppDatePay_ItemList", p -> {
            List<String> names = new ArrayList<>();
            for (JsonObject f : s.table("fees")) {
                if (!names.contains(str(f, "inname"))) names.add(str(f, "inname"));
            }
            List<JsonObject> rows = new ArrayList<>();
            if (!names.isEmpty()) rows.add(obj("id", "", "name", "全部"));
            for (String n : names) rows.add(obj("id", n, "name", n));
            return EstateInquiry.list(rows);
        });
        // ChargeStaticMsgActivity: per fee item, the money in (sr), out (zc) and net (hj) of the
        // payments from beginDate to endDate of the chosen rooms; list2 the totals.
        s.handle("/APPWY/AppDatePay_Statistics", p -> {
            Map<String, double[]> sums = new LinkedHashMap<>();
            double[] all = new double[2];
            for (JsonObject[] pay : payments(s, p)) {
                double amount = Shop.num(pay[0], "amount");
                double[] sum = sums.computeIfAbsent(str(pay[1], "inname"), k -> new double[2]);
                sum[amount >= 0 ? 0 : 1] += Math.abs(amount);
                all[amount >= 0 ? 0 : 1] += Math.abs(amount);
            }
            if (sums.isEmpty()) return obj("reason", "error");
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                JsonObject row = sums(e.getKey(), e.getValue());
                row.addProperty("itemid", e.getKey());
                rows.add(row);
            }
            return obj("reason", "ok", "result", obj("list", rows, "list2", sums("合计", all)));
        });
        // ChargeItemUnitMsgActivity: the payments behind one row (itemid the fee item).
        s.handle("/APPWY/AppDatePay_DetailsList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject[] pay : payments(s, p)) {
                JsonObject rec = pay[0], fee = pay[1], room = pay[2];
                JsonObject full = Estate.full(s, room, null);
                rows.add(obj("ban", str(full, "fname"), "unit", str(full, "unit"), "rno", str(full, "rno"),
                        "sname", str(fee, "inname"), "fno", str(rec, "fno"), "jfdate", str(rec, "jfdate"),
                        "fdate", str(fee, "fdate"), "edate", str(fee, "edate"), "manner", str(rec, "manner"),
                        "collections", str(rec, "amount"), "incoice", str(rec, "invoice"), "def2", str(rec, "remark")));
            }
            return EstateInquiry.list(rows);
        });
    }

    static final List<String> DIMENSIONS = List.of("处理状态", "报修类型", "维修范围", "维修员", "紧急程度", "月份", "报修内容");

    /** An order's value in one dimension. */
    static String value(JsonObject r, String dim) {
        switch (dim) {
            case "处理状态": return str(r, "pstate");
            case "报修类型": return or(str(r, "ptype"), "未分类");
            case "维修范围": return str(r, "prange");
            case "维修员": return or(str(r, "ename"), "未派工");
            case "紧急程度": return or(str(r, "urgencylevel"), "未注明");
            case "月份": return str(r, "pdate").length() >= 7 ? str(r, "pdate").substring(0, 7) : str(r, "pdate");
            default: return str(r, "pcontent");
        }
    }

    static String or(String v, String none) {
        return v.isEmpty() ? none : v;
    }

    /** The areas of the user's company (of the rooms the user holds); every area when it has none. */
    static List<JsonObject> areas(Server s, String uid) {
        JsonObject user = s.one("users", "uid", uid);
        List<String> companies = new ArrayList<>();
        if (user != null) {
            for (JsonObject h : s.find("holdings", h -> str(h, "uname").equals(str(user, "uname")))) {
                JsonObject room = s.one("rooms", "roomid", str(h, "roomid"));
                JsonObject area = room == null ? null : s.one("areas", "id", str(room, "areaid"));
                if (area != null) companies.add(str(area, "formid"));
            }
        }
        return s.find("areas", a -> companies.isEmpty() || companies.contains(str(a, "formid")));
    }

    /** A unit as sent: "''" stands for none. */
    static String unit(String unit) {
        return "''".equals(unit) ? "" : unit;
    }

    /** The payment records {record, fee, room} of the request's rooms, fee item and dates. */
    static List<JsonObject[]> payments(Server s, Server.Params p) {
        String begin = p.get("beginDate", ""), end = p.get("endDate", ""), item = p.get("itemid", "");
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject rec : s.table("feeRecords")) {
            JsonObject fee = s.one("fees", "id", str(rec, "feeid"));
            JsonObject room = fee == null ? null : s.one("rooms", "roomid", str(fee, "rid"));
            String day = str(rec, "jfdate").length() >= 10 ? str(rec, "jfdate").substring(0, 10) : str(rec, "jfdate");
            if (room == null || !str(room, "areaid").equals(p.get("areaid", ""))
                    || (p.containsKey("banid") && !str(room, "fid").equals(p.get("banid")))
                    || (!p.get("unitid", "").isEmpty() && !str(room, "unit").equals(unit(p.get("unitid"))))
                    || (p.containsKey("roomid") && !str(room, "roomid").equals(p.get("roomid")))
                    || (!item.isEmpty() && !str(fee, "inname").equals(item))
                    || (!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            out.add(new JsonObject[]{rec, fee, room});
        }
        return out;
    }

    static JsonObject sums(String name, double[] inOut) {
        return obj("xm", name, "sr", Fees.money(inOut[0]), "zc", Fees.money(inOut[1]),
                "hj", Fees.money(inOut[0] - inOut[1]));
    }
}
