/*
 * Part of the replacement server (stubs/server): leases (租赁合同) — a floor's occupancy, a
 * room's contracts, its vacancy over a period and a contract's payment schedule.
 *
 * Tables: "leases" {cid, roomid, cname (the tenant), cnum, rentarea, cbdate, cedate (yyyy-MM-dd),
 * cmoney, csmprice, csdprice, state ("" running, "预退" notice given, "退租" returned)};
 * "leaseFees" {id, cid, roomid, sfxu (the item), bdate, edate, yskrq (due date), pay, apay (paid),
 * jdate (paid on), derate, latefee, tax, unpay (refunded), back, zc, price, company, sybd, syl, bybd,
 * note}; "roomReserves" {roomid, remark}: rooms held back (预留).
 * A room's state follows from them as of today: 预留; with a running contract 预退, 欠费 (a due
 * instalment not paid) or 已租; a contract past its end and not returned 超期; a contract still
 * to start 预定; else 未租.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class Leases {

    static final int PAGE = 10;
    static final String[] PAY_KEYS = {"sfxu", "ban", "unit", "floor", "room", "size", "customer", "status", "bdate",
            "edate", "jdate", "tax", "pay", "apay", "unpay", "arrears", "back", "derate", "latefee", "zc", "price",
            "company", "sybd", "syl", "bybd", "yskrq", "note"};

    static void register(Server s) {
        // FloorPlanRequest: the rooms of a building's unit and floor (empty unit or floor: all)
        // with their states, the counts of each state, the rooms whose contract ends within "day"
        // days (yujing), and the let ratios by rooms and by area.
        s.handle("/APPWY/AppRoomRentList", p -> {
            List<JsonObject> rooms = s.find("rooms", r -> str(r, "fid").equals(p.get("fid", ""))
                    && (p.get("unit", "").isEmpty() || str(r, "unit").equals(p.get("unit")))
                    && (p.get("lc", "").isEmpty() || str(r, "rfloor").equals(p.get("lc"))));
            if (rooms.isEmpty()) return obj("reason", "error");
            LocalDate today = LocalDate.now();
            int days;
            try {
                days = (int) Math.floor(Double.parseDouble(p.get("day", "")));
            } catch (NumberFormatException e) {
                days = 0;
            }
            int warn = 0, let = 0;
            double area = 0, letArea = 0;
            java.util.Map<String, Integer> counts = new java.util.HashMap<>();
            List<JsonObject> cells = new ArrayList<>();
            rooms.sort(Comparator.comparing((JsonObject r) -> str(r, "rfloor")).thenComparing(r -> str(r, "unit"))
                    .thenComparing(r -> str(r, "rno")));
            for (JsonObject r : rooms) {
                String state = state(s, r, today);
                counts.merge(state, 1, Integer::sum);
                double size = Shop.num(r, "rsize");
                area += size;
                JsonObject running = running(s, r, today);
                if (running != null) {
                    let++;
                    letArea += size;
                    if (!LocalDate.parse(str(running, "cedate")).isAfter(today.plusDays(days))) warn++;
                }
                cells.add(obj("id", str(r, "roomid"), "roomId", str(r, "rno"), "status", state));
            }
            JsonObject building = s.one("buildings", "id", p.get("fid"));
            return obj("reason", "ok", "result", obj("list", List.of(obj("build",
                    building == null ? "" : str(building, "fname"), "list1", cells)),
                    "kezu", String.valueOf(counts.getOrDefault("未租", 0)),
                    "yuding", String.valueOf(counts.getOrDefault("预定", 0)),
                    "yuliu", String.valueOf(counts.getOrDefault("预留", 0)),
                    "zaizhu", String.valueOf(let),
                    "qianfei", String.valueOf(counts.getOrDefault("欠费", 0)),
                    "chaoqi", String.valueOf(counts.getOrDefault("超期", 0)),
                    "yujing", String.valueOf(warn), "zongshu", String.valueOf(rooms.size()),
                    "czchuzulv", ratio(let, rooms.size()), "mjchuzulv", ratio(letArea, area)));
        });
        // ContractsLoader (type=xght, 10 a page by tnumber) and EmptyRoomRequest (bdate, edate):
        // the room's contracts, newest first; or the room's let and vacant spans within the period
        // (no period: from the first contract's start, else the year's first day, to today) with
        // the vacant share kzl.
        s.handle("/APPWY/AppRoomRentConList", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("rid"));
            if (room == null) return obj("reason", "error");
            List<JsonObject> leases = leases(s, str(room, "roomid"));
            if ("xght".equals(p.get("type"))) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : leases) {
                    rows.add(0, Server.pick(l, "cid", "cname", "rentarea", "cnum", "cbdate", "cedate", "cmoney",
                            "csdprice", "csmprice"));
                }
                List<JsonObject> page = Server.page(rows, p.num("tnumber", 1), PAGE);
                if (page.isEmpty()) return obj("reason", "error");
                return obj("reason", "ok", "result", obj("list", page, "list2", List.of(obj(
                        "totalCount", rows.size(), "totalPages", (rows.size() + PAGE - 1) / PAGE))));
            }
            return vacancy(room, leases, p.get("bdate", ""), p.get("edate", ""));
        });
        // ContractsPayListRequest: a contract's instalments in order, 10 a page by tnumber.
        s.handle("/APPWY/AppRoomRentCon", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("rid"));
            List<JsonObject> fees = s.find("leaseFees", f -> str(f, "cid").equals(p.get("cid", ""))
                    && str(f, "roomid").equals(p.get("rid", "")));
            fees.sort(Comparator.comparing(f -> str(f, "bdate")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : Server.page(fees, p.num("tnumber", 1), PAGE)) rows.add(payRow(s, room, f));
            return room == null || rows.isEmpty() ? obj("reason", "error") : Server.okList(rows);
        });
    }

    /** The room's contracts, oldest first (returned ones too). */
    static List<JsonObject> leases(Server s, String roomid) {
        List<JsonObject> out = s.find("leases", l -> str(l, "roomid").equals(roomid));
        out.sort(Comparator.comparing(l -> str(l, "cbdate")));
        return out;
    }

    /** The contract that runs on the day (started, not ended, not returned), or null. */
    static JsonObject running(Server s, JsonObject room, LocalDate day) {
        for (JsonObject l : leases(s, str(room, "roomid"))) {
            if (!"退租".equals(str(l, "state")) && !LocalDate.parse(str(l, "cbdate")).isAfter(day)
                    && !LocalDate.parse(str(l, "cedate")).isBefore(day)) {
                return l;
            }
        }
        return null;
    }

    /** The room's state on the day (see the top of this file). */
    static String state(Server s, JsonObject room, LocalDate day) {
        if (s.one("roomReserves", "roomid", str(room, "roomid")) != null) return "预留";
        JsonObject l = running(s, room, day);
        if (l != null) {
            if ("预退".equals(str(l, "state"))) return "预退";
            for (JsonObject f : s.find("leaseFees", f -> str(f, "cid").equals(str(l, "cid")))) {
                if (owed(f) > 0.005 && !LocalDate.parse(str(f, "yskrq")).isAfter(day)) return "欠费";
            }
            return "已租";
        }
        boolean future = false;
        for (JsonObject x : leases(s, str(room, "roomid"))) {
            if ("退租".equals(str(x, "state"))) continue;
            if (LocalDate.parse(str(x, "cedate")).isBefore(day)) return "超期";
            if (LocalDate.parse(str(x, "cbdate")).isAfter(day)) future = true;
        }
        return future ? "预定" : "未租";
    }

    /** What is still owed on an instalment: due less paid and waived. */
    static double owed(JsonObject f) {
        return Shop.num(f, "pay") - Shop.num(f, "apay") - Shop.num(f, "derate");
    }

    /** An instalment as the 27-key row the app reads; jdate is null until paid. */
    static JsonObject payRow(Server s, JsonObject room, JsonObject f) {
        JsonObject full = room == null ? new JsonObject() : Estate.full(s, room, null);
        JsonObject lease = s.one("leases", "cid", str(f, "cid"));
        double owed = owed(f);
        JsonObject row = Server.pick(f, PAY_KEYS);
        row.addProperty("ban", str(full, "fname"));
        row.addProperty("unit", str(full, "unit"));
        row.addProperty("floor", str(full, "rfloor"));
        row.addProperty("room", str(full, "rno"));
        row.addProperty("size", lease == null ? str(full, "rsize") : str(lease, "rentarea"));
        row.addProperty("customer", lease == null ? str(full, "cname") : str(lease, "cname"));
        row.addProperty("status", owed <= 0.005 ? "已缴"
                : LocalDate.parse(str(f, "yskrq")).isAfter(LocalDate.now()) ? "未缴" : "欠费");
        row.addProperty("arrears", money(Math.max(0, owed)));
        if (str(f, "jdate").isEmpty()) row.add("jdate", JsonNull.INSTANCE);
        return row;
    }

    /** EmptyMsg: the let (已租) and vacant (未租) spans of the room within the period. */
    static JsonObject vacancy(JsonObject room, List<JsonObject> leases, String bdate, String edate) {
        LocalDate from, to;
        try {
            to = edate.isEmpty() ? LocalDate.now() : LocalDate.parse(edate);
            from = !bdate.isEmpty() ? LocalDate.parse(bdate) : leases.isEmpty()
                    ? to.withDayOfYear(1) : LocalDate.parse(str(leases.get(0), "cbdate"));
        } catch (java.time.format.DateTimeParseException e) {
            return obj("reason", "error");
        }
        if (from.isAfter(to)) return obj("reason", "error");
        List<JsonObject> rows = new ArrayList<>();
        LocalDate at = from;
        long vacant = 0;
        for (JsonObject l : leases) {
            LocalDate b = LocalDate.parse(str(l, "cbdate")), e = LocalDate.parse(str(l, "cedate"));
            // a contract past its end and not returned (超期) keeps the room let until today
            if (!"退租".equals(str(l, "state")) && e.isBefore(LocalDate.now())) e = LocalDate.now();
            if (e.isBefore(at) || b.isAfter(to)) continue;
            if (b.isAfter(at)) {
                vacant += span(rows, room, "未租", at, b.minusDays(1));
            }
            LocalDate end = e.isAfter(to) ? to : e;
            span(rows, room, "已租", b.isAfter(at) ? b : at, end);
            at = end.plusDays(1);
        }
        if (!at.isAfter(to)) vacant += span(rows, room, "未租", at, to);
        long all = ChronoUnit.DAYS.between(from, to) + 1;
        return obj("reason", "ok", "result", obj("kzl", (double) vacant / all, "list", rows));
    }

    private static long span(List<JsonObject> rows, JsonObject room, String status, LocalDate b, LocalDate e) {
        long days = ChronoUnit.DAYS.between(b, e) + 1;
        rows.add(obj("room", str(room, "rno"), "status", status, "bdate", b.toString(), "edate", e.toString(),
                "allday", String.valueOf(days)));
        return days;
    }

    static String ratio(double part, double whole) {
        return whole <= 0 ? "0" : String.format(Locale.ROOT, "%.4f", part / whole);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
