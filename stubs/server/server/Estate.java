/*
 * Part of the replacement server (stubs/server): the estate — company, areas (小区), buildings,
 * units, floors, rooms — and the lists the app's cascades load from it.
 */
package server;

import static server.Server.str;

import com.google.gson.JsonObject;

class Estate {

    static void register(Server s) {
    }

    /** A copy of a room's record with the keys of its building, area and company added, and a user's. */
    static JsonObject full(Server s, JsonObject room, JsonObject user) {
        JsonObject o = room.deepCopy();
        JsonObject building = s.one("buildings", "id", str(room, "fid"));
        JsonObject area = s.one("areas", "id", str(room, "areaid"));
        o.addProperty("fname", str(building, "fname"));
        o.addProperty("fno", str(building, "fno"));
        o.addProperty("iname", str(area, "iname"));
        o.addProperty("ino", str(area, "ino"));
        o.addProperty("orgid", str(area, "formid"));
        if (user != null) {
            for (String k : new String[]{"name", "ifclient", "uid", "uname", "cphone"}) o.add(k, user.get(k));
        }
        return o;
    }
}
