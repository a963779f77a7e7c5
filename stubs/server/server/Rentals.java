/*
 * Part of the replacement server (stubs/server): houses (房屋出租) and parking spaces (车位出租) for
 * rent, with the filters their screens offer.
 *
 * Tables: "rentHouses" {id, roomid, turn (the facing), layout, status, purl (comma-separated
 * pictures), rdate, rentAdress}: the room gives building, unit, room number, size and area, the
 * area's company cid and fullName. "parkingSpaces" {pid, areaid, pname (where), ptype, pnum, psize,
 * pnote, purl, ptel, pushdate}. The filter lists start with "不限" (any), which the screens take as
 * their first, unfiltered choice.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

class Rentals {

    static final String ANY = "不限";

    static void register(Server s) {
        // PairListLoader: the layouts (list) and facings (list2) of the houses on offer.
        s.handle("/APPWY/AppRentExist", p -> obj("reason", "ok", "result", obj(
                "list", choices(s.table("rentHouses"), "layout"), "list2", choices(s.table("rentHouses"), "turn"))));
        // RentListClient: houses by facing (turn), layout, size range, a piece of the address
        // (adress), 10 a page by tnumber; "fail" when nothing matches.
        s.handle("/APPWY/AppRentList", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.table("rentHouses")) {
                JsonObject room = s.one("rooms", "roomid", str(h, "roomid"));
                if (room == null) continue;
                JsonObject full = Estate.full(s, room, null);
                JsonObject company = s.one("companies", "id", str(full, "orgid"));
                JsonObject row = Server.pick(h, "id", "turn", "layout", "status", "purl", "rdate", "rentAdress");
                row.addProperty("cid", str(full, "orgid"));
                row.addProperty("fullName", company == null ? "" : str(company, "fullName"));
                row.addProperty("ban", str(full, "fname"));
                row.addProperty("unit", str(full, "unit"));
                row.addProperty("room", str(full, "rno"));
                row.addProperty("size", str(full, "rsize"));
                row.addProperty("areaName", str(full, "iname"));
                String address = p.get("adress", "").trim();
                if (matches(p, "turn", row) && matches(p, "layout", row)
                        && inRange(str(row, "size"), p.get("minSize", ""), p.get("maxSize", ""))
                        && (str(row, "rentAdress").contains(address) || str(row, "areaName").contains(address))) {
                    out.add(row);
                }
            }
            return page(out, p.num("tnumber", 1));
        });
        // StringListLoader: the places of the parking spaces on offer.
        s.handle("/APPWY/AppParkrentExits", p -> Server.okList(choices(s.table("parkingSpaces"), "pname")));
        // TagListLoader: the kinds of parking space at a place (pname, 不限 for all).
        s.handle("/APPWY/AppParkrentPtype", p -> Server.okList(choices(
                s.find("parkingSpaces", x -> matches(p, "pname", x)), "ptype")));
        // ParkLoader: parking spaces by place, kind and size range, 10 a page by tnumber.
        s.handle("/APPWY/AppParkrentList", p -> {
            List<JsonObject> out = new ArrayList<>();
            Predicate<JsonObject> wanted = x -> matches(p, "pname", x) && matches(p, "ptype", x)
                    && inRange(str(x, "psize"), p.get("minsize", ""), p.get("maxsize", ""));
            for (JsonObject x : s.find("parkingSpaces", wanted)) {
                JsonObject area = s.one("areas", "id", str(x, "areaid"));
                JsonObject row = Server.pick(x, "pid", "pname", "ptype", "pnum", "psize", "pnote", "purl", "ptel", "pushdate");
                row.addProperty("areaName", area == null ? "" : str(area, "iname"));
                out.add(row);
            }
            return page(out, p.num("tnumber", 1));
        });
    }

    /** "不限" and then the distinct values of the key. */
    static List<String> choices(List<JsonObject> rows, String key) {
        Set<String> values = new LinkedHashSet<>();
        values.add(ANY);
        for (JsonObject r : rows) {
            if (!str(r, key).isEmpty()) values.add(str(r, key));
        }
        return new ArrayList<>(values);
    }

    /** The parameter of that name is empty, 不限, or the record's value. */
    static boolean matches(Server.Params p, String key, JsonObject row) {
        String want = p.get(key, "").trim();
        return want.isEmpty() || want.equals(ANY) || want.equals(str(row, key));
    }

    /** The size lies within min and max, each bound applying when it is a number. */
    static boolean inRange(String size, String min, String max) {
        double v;
        try {
            v = Double.parseDouble(size);
        } catch (NumberFormatException e) {
            return min.trim().isEmpty() && max.trim().isEmpty();
        }
        return (bound(min) == null || v >= bound(min)) && (bound(max) == null || v <= bound(max));
    }

    static Double bound(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A page of 10; "fail" when nothing matches at all, an empty "ok" page past the end. */
    static JsonObject page(List<JsonObject> rows, int tnumber) {
        if (rows.isEmpty()) return Server.refuse("fail", "没有检索到相关信息");
        return Server.okList(Server.page(rows, tnumber, Repairs.PAGE));
    }
}
