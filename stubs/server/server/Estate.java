/*
 * Part of the replacement server (stubs/server): the estate — company, areas (小区), buildings,
 * units, floors, rooms — and the lists the app's cascades load from it.
 *
 * The cascade replies as CompanyListLoader/ProjectListLoader read them: reason "返回成功" and
 * result.list of rows — companies {id, fullName}, areas {id, iname, ino}, buildings {id, fname,
 * fno, iname (= the building's name, as Building.getIname() shows it)}, units {unit},
 * floors {rfloor}, rooms {roomid, rno}. An empty list comes with reason "fail".
 */
package server;

import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Estate {

    static void register(Server s) {
        s.handle("/APPWY/appPublicList", p -> cascade(s.find("companies", c -> true), "id", "fullName"));
        s.handle("/APPWY/appAreaList", p -> cascade(
                s.find("areas", a -> str(a, "formid").equals(p.get("formid", ""))), "id", "iname", "ino"));
        s.handle("/APPWY/appFloorinfoList", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.find("buildings", b -> str(b, "areaid").equals(p.get("areaid", "")))) {
                JsonObject row = Server.pick(b, "id", "fname", "fno");
                row.addProperty("iname", str(b, "fname"));
                out.add(row);
            }
            return cascade(out);
        });
        s.handle("/APPWY/appRoomUnitList", p -> distinct(roomsOf(s, p, "fid"), "unit"));
        s.handle("/APPWY/appRoomRfloorList", p -> distinct(roomsOf(s, p, "fid", "unit"), "rfloor"));
        s.handle("/APPWY/appRoomList", p -> cascade(roomsOf(s, p, "fid", "unit", "rfloor"), "roomid", "rno"));
        // PhoneRequest: the phone number kept for the room, as StringResultLoader reads
        // one string: reason "ok", result.list the number.
        s.handle("/APPWY/appClientCphone", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null || str(room, "cphone").isEmpty()) return Server.refuse("fail", "该房产没有预留电话");
            return Server.obj("reason", "ok", "result", Server.obj("list", str(room, "cphone")));
        });
    }

    /** The rooms whose given keys equal the request's parameters of the same names. */
    static List<JsonObject> roomsOf(Server s, Server.Params p, String... keys) {
        return s.find("rooms", r -> {
            for (String k : keys) {
                if (!str(r, k).equals(p.get(k, ""))) return false;
            }
            return true;
        });
    }

    static JsonObject cascade(List<JsonObject> rows, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(keys.length == 0 ? r : Server.pick(r, keys));
        if (out.isEmpty()) return Server.refuse("fail", "没有数据");
        return Server.obj("reason", "返回成功", "result", Server.obj("list", out));
    }

    /** The distinct values of one key, in order, each as a row {key: value}. */
    static JsonObject distinct(List<JsonObject> rows, String key) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject r : rows) values.add(str(r, key));
        List<JsonObject> out = new ArrayList<>();
        for (String v : values) out.add(Server.obj(key, v));
        return cascade(out);
    }

    /** A copy of a room's record with the keys of its building, area and company added, and a user's. */
    static JsonObject full(Server s, JsonObject room, JsonObject user) {
        JsonObject o = room.deepCopy();
        JsonObject building = s.one("buildings", "id", str(room, "fid"));
        JsonObject area = s.one("areas", "id", str(room, "areaid"));
        o.addProperty("fname", building == null ? "" : str(building, "fname"));
        o.addProperty("fno", building == null ? "" : str(building, "fno"));
        o.addProperty("iname", area == null ? "" : str(area, "iname"));
        o.addProperty("ino", area == null ? "" : str(area, "ino"));
        o.addProperty("orgid", area == null ? "" : str(area, "formid"));
        if (user != null) {
            for (String k : new String[]{"name", "ifclient", "uid", "uname", "cphone"}) o.add(k, user.get(k));
        }
        return o;
    }
}
