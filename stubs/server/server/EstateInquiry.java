/*
 * Part of the replacement server (stubs/server): the estate inquiry (房产查询) — a company's
 * areas, an area's buildings, a building's rooms by unit and floor with their lease states, and one
 * room's records in ten tabs.
 *
 * The tabs read the tables where the records live: repairs (Repairs' "repairs", by proomid), fees
 * (Fees' "fees" and "feeRecords", by rid, and the room's lease instalments, Leases' "leaseFees"),
 * complaints (Feedback's "complaints", by rid), suggestions and praise (Feedback's "advices": those
 * of the room's holders with its room number). The rest is kept here: "roomDetails" {roomid,
 * layout, rtype, use, turn, uarea}, "clients" {roomid, the EStateCustom keys}, "homeusers" {roomid,
 * name, sex, birthday, card, phone, jtcygx, hf}, "carbits" {roomid, the EStateCar keys},
 * "decorations" {roomid, fjbh, khmc, zxqs, zxzt, zxmj, zxyj, zxjz, jbr, lxdh, spr, sqsj, zxgl, crzg,
 * jfrq, spsj, spjg}, "calls" {roomid, bh, rq, sj, ldr, lxdh, jtr, zdnr, fjh, pcomp}.
 *
 * Replies as TimedGsonLoader/NetRequest map them: reason "ok" and the bean's keys in "result"
 * ({"list":[...]}); "error" when there is nothing (or no more, for the paged tabs: 10 a page).
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class EstateInquiry {

    static final int PAGE = 10;
    static final String[] CLIENT_KEYS = {"bz", "ccard", "client", "cqz", "csdate", "csex", "ctype", "danr", "dasl",
            "dwdh", "dwdz", "dwmc", "fklx", "gz", "hf", "jfsj", "jjlxdh", "jjlxr", "jlsj", "jmnd", "lxdh1", "lxdh2",
            "lxdz", "lxr", "nqycts", "rzsj", "sfns", "swdjh", "yb", "yhzh", "yslf", "yyzzh", "zm", "zzjgdm"};
    static final String[] CAR_KEYS = {"id", "cno", "tckh", "czdz", "czxm", "lxdh1", "lxdh2", "sfzh", "clys", "clph",
            "jszh", "xszh", "bxdh", "cx", "sylb", "zjfl", "zjdj", "zjqsrq", "zjjzr1", "je", "yj", "gmrq", "jfrq", "bz"};

    static void register(Server s) {
        // ESIFragmentOne: the company's areas with their rooms' floor area and count.
        s.handle("/APPWY/AppGetAreaList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.find("areas", a -> str(a, "formid").equals(p.get("formid", "")))) {
                List<JsonObject> rooms = s.find("rooms", r -> str(r, "areaid").equals(str(a, "id")));
                rows.add(obj("id", str(a, "id"), "iname", str(a, "iname"), "aarea", area(rooms),
                        "roomsize", String.valueOf(rooms.size())));
            }
            return list(rows);
        });
        // ESIFragmentTwo: the area's buildings, likewise.
        s.handle("/APPWY/AppGetFloorinfoList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : s.find("buildings", b -> str(b, "areaid").equals(p.get("areaid", "")))) {
                List<JsonObject> rooms = s.find("rooms", r -> str(r, "fid").equals(str(b, "id")));
                rows.add(obj("id", str(b, "id"), "fname", str(b, "fname"), "farea", area(rooms),
                        "roomsize", String.valueOf(rooms.size())));
            }
            return list(rows);
        });
        // ESIFragmentThree: the building's rooms: units, each with its floors (build = the floor),
        // each with its rooms {id, rno, status}; status the lease state, 预警 for a running contract
        // that ends within 30 days.
        s.handle("/APPWY/AppGerRoomList", p -> {
            List<JsonObject> rooms = s.find("rooms", r -> str(r, "fid").equals(p.get("fid", "")));
            rooms.sort(Comparator.comparing((JsonObject r) -> str(r, "unit")).thenComparing(r -> str(r, "rfloor"))
                    .thenComparing(r -> str(r, "rno")));
            Map<String, Map<String, List<JsonObject>>> units = new LinkedHashMap<>();
            LocalDate today = LocalDate.now();
            for (JsonObject r : rooms) {
                units.computeIfAbsent(str(r, "unit"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(r, "rfloor"), k -> new ArrayList<>())
                        .add(obj("id", str(r, "roomid"), "rno", str(r, "rno"), "status", gridState(s, r, today)));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<JsonObject>>> u : units.entrySet()) {
                List<JsonObject> floors = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> f : u.getValue().entrySet()) {
                    floors.add(obj("build", f.getKey(), "list1", f.getValue()));
                }
                rows.add(obj("unit", u.getKey(), "list2", floors));
            }
            return list(rows);
        });
        // EStateRoomMsgFragment: the room.
        s.handle("/APPWY/AppGetRoomList", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null) return obj("reason", "error");
            JsonObject full = Estate.full(s, room, null);
            JsonObject d = s.one("roomDetails", "roomid", str(room, "roomid"));
            JsonObject row = d == null ? new JsonObject() : Server.only(d, "layout", "rtype", "use", "turn", "uarea");
            row.addProperty("floorinfo", str(full, "fname"));
            row.addProperty("unit", str(full, "unit"));
            row.addProperty("floor", str(full, "rfloor"));
            row.addProperty("rno", str(full, "rno"));
            row.addProperty("barea", str(full, "rsize"));
            row.addProperty("status", Leases.state(s, room, LocalDate.now()));
            return list(List.of(row));
        });
        // EStateCustomerMsg: the room's customer record; without one, what the room itself holds.
        s.handle("/APPWY/AppGetClientList", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null) return obj("reason", "error");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.find("clients", c -> str(c, "roomid").equals(str(room, "roomid")))) {
                rows.add(Server.only(c, CLIENT_KEYS));
            }
            if (rows.isEmpty() && !str(room, "cname").isEmpty()) {
                rows.add(obj("client", str(room, "cname"), "lxdh1", str(room, "cphone"),
                        "lxdz", Fees.address(s, room), "zm", str(room, "rsize")));
            }
            return list(rows);
        });
        s.handle("/APPWY/AppGetHomeuserList", p -> list(of(s, "homeusers", p,
                "name", "sex", "birthday", "card", "phone", "jtcygx", "hf", "unit")));
        s.handle("/APPWY/AppGetAllotcarbitList", p -> list(of(s, "carbits", p, CAR_KEYS)));
        s.handle("/APPWY/AppGetDecorationList", p -> page(of(s, "decorations", p, "fjbh", "khmc", "zxqs", "zxzt",
                "zxmj", "zxyj", "zxjz", "jbr", "lxdh", "spr", "sqsj", "zxgl", "crzg", "jfrq", "spsj", "spjg"), p));
        s.handle("/APPWY/AppGetPhoneList", p -> page(of(s, "calls", p,
                "bh", "rq", "sj", "ldr", "lxdh", "jtr", "zdnr", "fjh", "pcomp"), p));
        // EStateRepairMsgFragment: the room's repair orders, newest first, with the page totals.
        s.handle("/APPWY/AppGetPinformationList", p -> {
            List<JsonObject> orders = s.find("repairs", r -> str(r, "proomid").equals(p.get("roomid", "")));
            orders.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(str(r, "id"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : orders) {
                rows.add(obj("pdate", str(r, "pdate"), "ptime", str(r, "space1"), "pnum", str(r, "pno"),
                        "pjlry", str(r, "uname"), "khdz", str(r, "paddress"), "khmc", str(r, "pname"),
                        "wxfw", str(r, "prange"), "bxnr", str(r, "pcontent"), "bxlb", str(r, "ptype"),
                        "gsfy", str(r, "fees"), "jdr", str(r, "jname"), "wxy", str(r, "ename"),
                        "pgbz", str(r, "pbei"), "khyq", str(r, "prequest"),
                        "pgsj", when(r, "dtime", "dspace1"), "wgsj", when(r, "wtime", "cspace1"),
                        "hfsj", when(r, "rtime", "rspace1"), "status", str(r, "pstate"),
                        "khmyi", Repairs.SATISFACTION.getOrDefault(str(r, "satisfied"), str(r, "satisfied"))));
            }
            JsonObject reply = page(rows, p);
            if (reply.has("result")) {
                reply.getAsJsonObject("result").add("list2", Server.json(List.of(obj("totalCount", rows.size(),
                        "totalPages", (rows.size() + PAGE - 1) / PAGE))));
            }
            return reply;
        });
        // EStatePayMsgFragment: the room's fee items and lease instalments, latest period first.
        s.handle("/APPWY/AppGetFeesinfoList", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null) return obj("reason", "error");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.find("fees", f -> str(f, "rid").equals(str(room, "roomid")))) {
                rows.add(feeRow(s, room, f));
            }
            for (JsonObject f : s.find("leaseFees", f -> str(f, "roomid").equals(str(room, "roomid")))) {
                rows.add(Leases.payRow(s, room, f));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "bdate")).reversed());
            return page(rows, p);
        });
        // EStateComplainMsgFragment: complaints made about the room, newest first.
        s.handle("/APPWY/AppGetComplaintsList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.find("complaints", c -> str(c, "rid").equals(p.get("roomid", "")))) {
                boolean done = "已处理".equals(str(c, "compstate"));
                rows.add(obj("djbh", str(c, "cno"), "tslb", str(c, "ctitle"), "tsnr", str(c, "cbackup5"),
                        "tsry", str(c, "uname"), "tsrdh", str(c, "cphone"), "tsrdz", str(c, "caddress"),
                        "tssj", str(c, "ccdate"), "sftj", done ? "已归档" : "未归档", "jlsj", str(c, "cdate"),
                        "clbm", str(c, "dname"), "clsj", str(c, "cjdate"), "clyj", str(c, "cresult")));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "tssj")).reversed());
            return page(rows, p);
        });
        // EStateSuggestionFragment: suggestions and praise by the room's holders for that room.
        s.handle("/APPWY/AppGetAdviceList", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null) return obj("reason", "error");
            List<String> holders = new ArrayList<>();
            for (JsonObject h : s.find("holdings", h -> str(h, "roomid").equals(str(room, "roomid")))) {
                holders.add(str(h, "uname"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.find("advices", a -> holders.contains(str(a, "uname"))
                    && str(a, "aid").equals(str(room, "areaid"))
                    && (str(a, "rno").isEmpty() || str(a, "rno").equals(str(room, "rno"))))) {
                rows.add(obj("bh", str(a, "ano"), "jyry", str(a, "uname"), "jyrq", str(a, "adate"),
                        "jynr", str(a, "acont"), "jydz", str(a, "paddress"), "jydh", str(a, "pphone"),
                        "jylb", str(a, "atitle")));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "jyrq")).reversed());
            return page(rows, p);
        });
    }

    /** A fee item of Fees' as an EStatePay row: paid amount and date from its payment records. */
    static JsonObject feeRow(Server s, JsonObject room, JsonObject f) {
        JsonObject full = Estate.full(s, room, null);
        double paid = 0;
        String jdate = "";
        for (JsonObject r : s.find("feeRecords", r -> str(r, "feeid").equals(str(f, "id")))) {
            paid += Shop.num(r, "amount");
            if (str(r, "jfdate").compareTo(jdate) > 0) jdate = str(r, "jfdate");
        }
        boolean done = "b".equals(str(f, "fmark"));
        double due = Shop.num(f, "receivables");
        return obj("sfxu", str(f, "inname"), "ban", str(full, "fname"), "unit", str(full, "unit"),
                "floor", str(full, "rfloor"), "room", str(full, "rno"), "size", str(full, "rsize"),
                "customer", str(full, "cname"), "status", done ? "已缴" : "欠费", "bdate", str(f, "fdate"),
                "edate", str(f, "edate"), "jdate", jdate.isEmpty() ? JsonNull.INSTANCE : jdate, "pay", Fees.money(due),
                "apay", Fees.money(paid), "arrears", Fees.money(done ? 0 : Math.max(0, due - paid)),
                "yskrq", str(f, "fdate"));
    }

    /** The state shown in the room grid: the lease state, 预警 for a contract ending within 30 days. */
    static String gridState(Server s, JsonObject room, LocalDate today) {
        String state = Leases.state(s, room, today);
        JsonObject l = Leases.running(s, room, today);
        if ("已租".equals(state) && l != null && !LocalDate.parse(str(l, "cedate")).isAfter(today.plusDays(30))) {
            return "预警";
        }
        return state;
    }

    /** The room's rows of a table with the keys that they have. */
    static List<JsonObject> of(Server s, String table, Server.Params p, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : s.find(table, r -> str(r, "roomid").equals(p.get("roomid", "")))) {
            rows.add(Server.only(r, keys));
        }
        return rows;
    }

    static JsonObject list(List<JsonObject> rows) {
        return rows.isEmpty() ? obj("reason", "error") : Server.okList(rows);
    }

    static JsonObject page(List<JsonObject> rows, Server.Params p) {
        return list(Server.page(rows, p.num("tnumber", 1), PAGE));
    }

    static String area(List<JsonObject> rooms) {
        double sum = 0;
        for (JsonObject r : rooms) sum += Shop.num(r, "rsize");
        return Fees.money(sum);
    }

    static String when(JsonObject r, String day, String time) {
        return (str(r, day) + " " + str(r, time)).trim();
    }
}
