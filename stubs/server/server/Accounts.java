/*
 * Part of the replacement server (stubs/server): accounts — login, registration, passwords,
 * profile, the user's rooms, avatar, push channel, app update.
 */
package server;

import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Accounts {

    static void register(Server s) {
        // LoginRequest: reason "ok" and result.list of the user's rooms, else reason and a message.
        s.handle("/APPWY/appValidatedUserinfo", p -> {
            JsonObject user = s.one("users", "uname", p.get("uname"));
            if (user == null || !str(user, "password").equals(p.get("password"))) {
                return Server.refuse("fail", "用户名或密码错误");
            }
            return Server.okList(rooms(s, user, "iname", "fname", "unit", "rfloor", "rno", "roomid",
                    "areaid", "cphone", "name", "ifclient", "uid", "orgid"));
        });
    }

    /** One row per room the user holds: the room joined with its building, area and the user. */
    static List<JsonObject> rooms(Server s, JsonObject user, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.find("holdings", h -> str(h, "uname").equals(str(user, "uname")))) {
            JsonObject room = s.one("rooms", "roomid", str(h, "roomid"));
            if (room != null) out.add(Server.pick(Estate.full(s, room, user), keys));
        }
        return out;
    }
}
