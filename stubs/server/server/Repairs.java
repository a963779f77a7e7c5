/*
 * Part of the replacement server (stubs/server): repair orders (报修) from the report to the rating —
 * the service phone numbers, the repairmen, reporting (resident or manager, public area or household),
 * the resident's and the operator's lists, accept / throw back / transfer, the completion report and
 * the rating, and the order's history tabs (dispatch, completion, return visit).
 *
 * One record per order in the table "repairs". Keys: id, pno, pdate + space1 (reported on), pstate,
 * prange ("公区" public area / "业主" household), pcontent, pname, uname (who reported), pphone, prid
 * (area id), proomid, paddress, bftype, eid + ename (the repairman it is dispatched to), fileOne/fileTwo
 * (photo addresses); once accepted ppid, dtime + dspace1, jname, wname, wcont, pbei; once completed
 * pcid, wtime + cspace1, ctype, csource, materials, fees, cfees, cPictureAddress; once rated comment,
 * fraction, satisfied, phid, rtime + rspace1, rname, rtype, notes.
 * States: 已申请 (reported; dispatched to a repairman when eid is set) → 已派工 (accepted by the
 * repairman) → 已完工 (completion filed) → 已回访 (rated by the resident). Throwing back clears eid,
 * transferring sets another. The table "repairmen" gives each repairman's areas and the most open
 * orders he takes (maximum); "serviceParameters" the phone numbers by type; "repairSettings" who
 * files the completion report (staffType 0 the resident, 1 the repairman).
 *
 * Replies: as the app's loaders read them — reason "ok" and result.list; "status" for saves. Values
 * an order does not have yet are JSON null (the app reads them as the text "null" and skips them).
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Repairs {

    static final String APPLIED = "已申请";
    static final String DISPATCHED = "已派工";
    static final String COMPLETED = "已完工";
    static final String VISITED = "已回访";
    /** The keys of a list row (BaoXiuMessage), in the loaders' order. */
    static final String[] ROW_KEYS = {"pdate", "pstate", "pno", "pcontent", "paddress", "ptype", "prid", "proomid",
            "ppid", "pcid", "phid", "pphone", "prange", "pjname", "preason", "pftime", "pytime", "prequest", "space1",
            "space2", "space3", "space4", "space5", "space6", "bftype", "remark", "dispatching", "urgencylevel",
            "daturl", "statusbit", "statusbit2", "dname", "did", "id", "comment", "fraction", "satisfied", "ename",
            "jname", "wname", "wcont", "eid"};
    static final Map<String, String> SATISFACTION = Map.of("FCMY", "非常满意", "MY", "满意", "YB", "一般",
            "BMY", "不满意", "FCBMY", "非常不满意");
    static final int PAGE = 10;

    static void register(Server s) {
        // StringResultLoader: the phone number of a service (type 1 the rental desk,
        // 2 the repair hotline) as the one string in result.list.
        s.handle("/APPWY/ServiceparameterAction", p -> {
            JsonObject param = s.one("serviceParameters", "type", p.get("type"));
            if (param == null) return Server.refuse("fail", "没有该服务参数");
            return obj("reason", "ok", "result", obj("list", str(param, "value")));
        });
        // RepairmanRequest: the repairmen of an area (all without areaid),
        // with their open orders (index) and how many they take (maximum).
        s.handle("/APPWY/appSelectUserinfo", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject man : s.table("repairmen")) {
                if (!p.get("areaid", "").isEmpty() && !servesArea(man, p.get("areaid"))) continue;
                JsonObject user = s.one("users", "uid", str(man, "uid"));
                if (user == null) continue;
                out.add(obj("uid", str(man, "uid"), "name", str(user, "name"),
                        "index", String.valueOf(load(s, str(man, "uid"))), "maximum", str(man, "maximum")));
            }
            return out.isEmpty() ? Server.refuse("fail", "没有维修员") : Server.okList(out);
        });
        // PictureRequest: a repairman's photo (his avatar, else the seed's
        // picture worker<uid>.jpg) as Base64 in result.list[0].file.
        s.handle("/APPWY/appSelectEmployee", p -> {
            JsonObject user = s.one("users", "uid", p.get("uid"));
            if (user == null || s.one("repairmen", "uid", p.get("uid")) == null) return Server.refuse("fail", "没有该维修员");
            String head = str(user, "head");
            String file = head.contains("/files/") ? head.substring(head.indexOf("/files/") + 7) : "worker" + p.get("uid") + ".jpg";
            String photo = Home.base64(s, file);
            if (photo.isEmpty()) return Server.refuse("fail", "没有照片");
            return Server.okList(List.of(obj("id", p.get("uid"), "file", photo)));
        });
        // RepairSubmitter: a new order. prange G/Y; the room under proomid, or a
        // typed public-area address under address (manager); file/file1 Base64 JPEG photos; uid the
        // chosen repairman, else the least busy one of the area. Replies status, retCode ("a", or "b"
        // with the room's unpaid fees in data as a warning) and data.
        s.handle("/APPWY/appSavePinformation", p -> {
            String range = "G".equals(p.get("prange")) ? "公区" : "Y".equals(p.get("prange")) ? "业主" : "";
            JsonObject room = s.one("rooms", "roomid", p.get("proomid"));
            String areaid = p.get("areaid", room == null ? "" : str(room, "areaid"));
            String address = room == null ? p.get("address", "").trim() : address(s, room);
            if (range.isEmpty() || p.get("pcontent", "").trim().isEmpty() || s.one("areas", "id", areaid) == null
                    || address.isEmpty() || p.get("pno", "").isEmpty() || s.one("repairs", "pno", p.get("pno")) != null) {
                return saved("fail", List.of());
            }
            JsonObject man = p.get("uid", "").isEmpty() ? leastBusy(s, areaid) : s.one("repairmen", "uid", p.get("uid"));
            if (!p.get("uid", "").isEmpty() && (man == null || load(s, p.get("uid")) >= num(man, "maximum"))) {
                return saved("fail", List.of());
            }
            String id = String.valueOf(s.nextId("repairs", "id"));
            JsonObject order = obj("id", id, "pno", p.get("pno"), "pdate", today(), "space1", now(), "pstate", APPLIED,
                    "prange", range, "pcontent", p.get("pcontent").trim(), "pname", p.get("pname", ""),
                    "uname", p.get("uname", ""), "pphone", p.get("pphone", ""), "prid", areaid,
                    "proomid", room == null ? "" : str(room, "roomid"), "paddress", address, "bftype", p.get("bftype", "app"),
                    "fileOne", photo(s, p, "file", "repair" + id + "a.jpg"), "fileTwo", photo(s, p, "file1", "repair" + id + "b.jpg"));
            if (man != null) dispatch(s, order, str(man, "uid"));
            s.table("repairs").add(order);
            List<JsonObject> debts = room == null ? List.of() : arrears(s, str(room, "roomid"));
            return saved(debts.isEmpty() ? "a" : "b", debts);
        });
        // RepairListRequest & co: a resident's orders of the current room (those of the room
        // reported for the household, and his own public-area reports), by state: pstate 1 reported,
        // 2 accepted, 3 finished (completed or rated), none all; newest first, paged by tnumber.
        s.handle("/APPWY/appValidatePinformation", p -> {
            String state = p.get("pstate", "");
            List<JsonObject> rows = s.find("repairs", r -> str(r, "proomid").equals(p.get("proomid", ""))
                    && str(r, "prid").equals(p.get("prid", ""))
                    && ("业主".equals(str(r, "prange")) || str(r, "uname").equals(p.get("name", "")))
                    && (state.isEmpty() || state.equals(stateNo(str(r, "pstate")))));
            return rows(rows, p.num("tnumber", 1));
        });
        // RepairListRequest & co: the repairman's work list of one range (业主 / 公区), with a
        // keyword in the content, number or address: with uid the orders dispatched to him and the
        // undispatched ones of his areas; without uid every order of the range.
        s.handle("/APPWY/appPinformationList", p -> {
            String uid = p.get("uid", "");
            JsonObject man = s.one("repairmen", "uid", uid);
            String key = p.get("pcontent", "").trim();
            List<JsonObject> rows = s.find("repairs", r -> str(r, "prange").equals(p.get("prange", ""))
                    && (uid.isEmpty() || str(r, "eid").equals(uid)
                        || (str(r, "eid").isEmpty() && man != null && servesArea(man, str(r, "prid"))))
                    && (key.isEmpty() || str(r, "pcontent").contains(key) || str(r, "pno").contains(key)
                        || str(r, "paddress").contains(key)));
            return rows(rows, p.num("tnumber", 1));
        });
        // CommentLoader: the report's photos and the rating (fraction "0" before one).
        s.handle("/APPWY/appCommentList", p -> {
            JsonObject r = s.one("repairs", "pno", p.get("pno"));
            if (r == null) return Server.refuse("fail", "没有该报修单");
            JsonObject row = orNull(r, "comment", "satisfied", "remark", "paddress");
            row.addProperty("fraction", str(r, "fraction").isEmpty() ? "0" : str(r, "fraction"));
            row.addProperty("fileOne", str(r, "fileOne"));
            row.addProperty("fileTwo", str(r, "fileTwo"));
            return Server.okList(List.of(row));
        });
        // PaiGongLoader: who accepted the order and when.
        s.handle("/APPWY/appPispatchingList", p -> {
            JsonObject r = stage(s, "ppid", p.get("ppid"));
            if (r == null) return Server.refuse("fail", "尚未派工");
            JsonObject row = orNull(r, "dtime", "wname", "wcont", "jname", "pbei");
            row.add("space1", orNull(r, "dspace1").get("dspace1"));
            return Server.okList(List.of(row));
        });
        // WanGongLoader2: the completion report, with the resident's satisfaction and remark.
        s.handle("/APPWY/appCompletionList", p -> {
            JsonObject r = stage(s, "pcid", p.get("pcid"));
            if (r == null) return Server.refuse("fail", "尚未完工");
            JsonObject row = orNull(r, "cwid", "cfees", "fees", "rcont", "materials", "ctime", "wtime");
            row.add("space1", orNull(r, "cspace1").get("cspace1"));
            row.add("ctype", json(label(r, "ctype")));
            row.add("cdegree", orNull(r, "satisfied").get("satisfied"));
            row.add("comments", orNull(r, "comment").get("comment"));
            return Server.okList(List.of(row));
        });
        // WanGongLoader: the completion photos (comma-separated) and costs.
        s.handle("/APPWY/appCompletionpPictureList", p -> {
            JsonObject r = stage(s, "pcid", p.get("id"));
            if (r == null) return Server.refuse("fail", "尚未完工");
            return Server.okList(List.of(obj("cPictureAddress", str(r, "cPictureAddress"), "ctype", label(r, "ctype"),
                    "materials", str(r, "materials"), "fees", str(r, "fees"), "csource", label(r, "csource"))));
        });
        // HuiFangLoader: the return visit, here the resident's rating.
        s.handle("/APPWY/appReciprocalList", p -> {
            JsonObject r = stage(s, "phid", p.get("phid"));
            if (r == null) return Server.refuse("fail", "尚未回访");
            JsonObject row = orNull(r, "rname", "rtime", "rtype", "notes");
            row.add("rdegree", orNull(r, "satisfied").get("satisfied"));
            row.add("space1", orNull(r, "rspace1").get("rspace1"));
            return Server.okList(List.of(row));
        });
        // RateRequest: the resident rates a completed order (again, if he likes): id, content,
        // fraction (stars), men (a satisfaction code). The order becomes 已回访.
        s.handle("/APPWY/appUpdatePinformation", p -> {
            JsonObject r = s.one("repairs", "id", p.get("id"));
            String satisfied = SATISFACTION.get(p.get("men", ""));
            if (r == null || satisfied == null || !(COMPLETED.equals(str(r, "pstate")) || VISITED.equals(str(r, "pstate")))) {
                return Server.status("fail");
            }
            r.addProperty("comment", p.get("content", ""));
            r.addProperty("fraction", p.get("fraction", "5"));
            r.addProperty("satisfied", satisfied);
            r.addProperty("notes", p.get("content", ""));
            r.addProperty("phid", str(r, "id"));
            r.addProperty("rtime", today());
            r.addProperty("rspace1", now());
            r.addProperty("rname", str(r, "pname"));
            r.addProperty("rtype", "APP评价");
            r.addProperty("pstate", VISITED);
            return Server.status("success");
        });
        // OrderTypeClient: who files completion reports, result.type 0 the resident, 1 the
        // repairman.
        s.handle("/APPWY/AppStaffType", p -> {
            List<JsonObject> settings = s.table("repairSettings");
            if (settings.isEmpty()) return Server.refuse("fail", "未设置");
            return obj("reason", "ok", "result", obj("type", num(settings.get(0), "staffType")));
        });
        // RepairReportRequest: the completion report of an accepted order: wtime + space1,
        // ctype (y paid / w free), csource (w the property's / z bought), materials, fees (material
        // cost), cfees (labour), file0..file<count-1> Base64 JPEG photos.
        s.handle("/APPWY/appUpdateCompletion", p -> {
            JsonObject r = s.one("repairs", "pno", p.get("pno"));
            if (r == null || !DISPATCHED.equals(str(r, "pstate"))) return Server.status("fail");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < Math.max(p.num("count", 3), 0); i++) {
                String url = photo(s, p, "file" + i, "completion" + str(r, "id") + "_" + i + ".jpg");
                if (!url.isEmpty()) urls.add(url);
            }
            r.addProperty("pcid", str(r, "id"));
            r.addProperty("wtime", p.get("wtime", today()));
            r.addProperty("cspace1", p.get("space1", now()));
            for (String k : new String[]{"ctype", "csource", "materials", "fees", "cfees"}) r.addProperty(k, p.get(k, ""));
            r.addProperty("cPictureAddress", String.join(",", urls));
            r.addProperty("pstate", COMPLETED);
            return Server.status("success");
        });
        // RepairRequest: the repairman (uid) accepts a reported order dispatched to him or to
        // nobody; dtime + space1 the appointed time.
        s.handle("/APPWY/appUpdatePispatching", p -> {
            JsonObject r = s.one("repairs", "pno", p.get("pno"));
            JsonObject user = s.one("users", "uid", p.get("uid"));
            if (r == null || user == null || s.one("repairmen", "uid", p.get("uid")) == null
                    || !APPLIED.equals(str(r, "pstate")) || !(str(r, "eid").isEmpty() || str(r, "eid").equals(p.get("uid")))) {
                return Server.status("fail");
            }
            dispatch(s, r, p.get("uid"));
            r.addProperty("ppid", str(r, "id"));
            r.addProperty("dtime", p.get("dtime", today()));
            r.addProperty("dspace1", p.get("space1", now()));
            r.addProperty("jname", str(user, "name"));
            r.addProperty("wname", str(user, "name"));
            r.addProperty("wcont", str(user, "cphone"));
            r.addProperty("pstate", DISPATCHED);
            return Server.status("success");
        });
        // StatusRequester: type 抛单 throws a reported order back (dispatched to nobody), 转单
        // transfers it to the repairman uid, if he has room for it.
        s.handle("/APPWY/appThrowPinformation", p -> {
            JsonObject r = s.one("repairs", "id", p.get("id"));
            if (r == null || !APPLIED.equals(str(r, "pstate"))) return Server.status("fail");
            if ("抛单".equals(p.get("type")) && !str(r, "eid").isEmpty()) {
                r.addProperty("eid", "");
                r.addProperty("ename", "");
                return Server.status("success");
            }
            JsonObject man = s.one("repairmen", "uid", p.get("uid"));
            if ("转单".equals(p.get("type")) && man != null && !p.get("uid").equals(str(r, "eid"))
                    && load(s, p.get("uid")) < num(man, "maximum")) {
                dispatch(s, r, p.get("uid"));
                return Server.status("success");
            }
            return Server.status("fail");
        });
    }

    /** The reply of a save, with the keys RepairSubmitter needs (status, retCode, data). */
    static JsonObject saved(String retCode, List<JsonObject> debts) {
        return obj("status", "fail".equals(retCode) ? "fail" : "success", "retCode", retCode, "data", debts);
    }

    /** A page of orders, newest first, as list rows; "fail" for an empty page after the first. */
    static JsonObject rows(List<JsonObject> orders, int tnumber) {
        List<JsonObject> sorted = new ArrayList<>(orders);
        sorted.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(str(r, "id"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Server.page(sorted, tnumber, PAGE)) out.add(orNull(r, ROW_KEYS));
        return out.isEmpty() && tnumber > 1 ? Server.refuse("fail", "没有更多数据") : Server.okList(out);
    }

    /** A copy with the keys; a key without a value becomes JSON null. */
    static JsonObject orNull(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, str(o, k).isEmpty() ? JsonNull.INSTANCE : o.get(k));
        return out;
    }

    static JsonElement json(String value) {
        return value.isEmpty() ? JsonNull.INSTANCE : Server.json(value);
    }

    /** The order that reached a stage (ppid, pcid, phid) with that id, or null. */
    static JsonObject stage(Server s, String key, String id) {
        return id == null || id.isEmpty() ? null : s.one("repairs", key, id);
    }

    /** The names of the completion's codes: ctype y/w, csource w/z. */
    static String label(JsonObject r, String key) {
        String v = str(r, key);
        if (key.equals("ctype")) return v.equals("y") ? "有偿" : v.equals("w") ? "无偿" : v;
        return v.equals("w") ? "物业" : v.equals("z") ? "自购" : v;
    }

    /** pstate's number in the resident's tabs: 1 reported, 2 accepted, 3 finished. */
    static String stateNo(String state) {
        return APPLIED.equals(state) ? "1" : DISPATCHED.equals(state) ? "2" : "3";
    }

    /** Gives an order to a repairman. */
    static void dispatch(Server s, JsonObject order, String uid) {
        JsonObject user = s.one("users", "uid", uid);
        order.addProperty("eid", uid);
        order.addProperty("ename", user == null ? "" : str(user, "name"));
    }

    /** The repairman's open orders (reported to him or accepted by him). */
    static int load(Server s, String uid) {
        return s.find("repairs", r -> str(r, "eid").equals(uid)
                && (APPLIED.equals(str(r, "pstate")) || DISPATCHED.equals(str(r, "pstate")))).size();
    }

    /** The repairman of the area with the fewest open orders who can take one more, or null. */
    static JsonObject leastBusy(Server s, String areaid) {
        JsonObject best = null;
        for (JsonObject man : s.table("repairmen")) {
            int load = load(s, str(man, "uid"));
            if (servesArea(man, areaid) && load < num(man, "maximum")
                    && (best == null || load < load(s, str(best, "uid")))) {
                best = man;
            }
        }
        return best;
    }

    static boolean servesArea(JsonObject man, String areaid) {
        return Arrays.asList(str(man, "areas").split(",")).contains(areaid);
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The room's address: area-building-unit-floor-room. */
    static String address(Server s, JsonObject room) {
        JsonObject full = Estate.full(s, room, null);
        return String.join("-", str(full, "iname"), str(full, "fname"), str(full, "unit"), str(full, "rfloor"), str(full, "rno"));
    }

    /** The room's unpaid fees (table "fees": rid, fmark "a" unpaid, inname, receivables) as {iname, price}. */
    static List<JsonObject> arrears(Server s, String roomid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.find("fees", f -> str(f, "rid").equals(roomid) && "a".equals(str(f, "fmark")))) {
            out.add(obj("iname", str(f, "inname"), "price", str(f, "receivables")));
        }
        return out;
    }

    /** Stores an uploaded photo (Base64 or multipart) and gives its address, "" when none came. */
    static String photo(Server s, Server.Params p, String field, String name) {
        byte[] bytes = Accounts.picture(p, field);
        return bytes == null || bytes.length == 0 ? "" : s.saveFile(name, bytes);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }
}
