/*
 * Part of the replacement server (stubs/server): accounts — login, registration of residents,
 * password recovery and change, profile, the user's rooms, avatar, push channel.
 */
package server;

import static server.Server.obj;
import static server.Server.status;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class Accounts {

    static final String[] ROOM_KEYS = {"iname", "ino", "areaid", "fname", "fno", "fid", "unit", "rfloor", "rno", "roomid"};

    static void register(Server s) {
        // LoginRequest: reason "ok" and result.list of the user's rooms (with the user's keys), else
        // reason and a message.
        s.handle("/APPWY/appValidatedUserinfo", p -> {
            JsonObject user = user(s, p.get("uname"), p.get("password"));
            if (user == null) return Server.refuse("fail", "用户名或密码错误");
            List<JsonObject> rows = rooms(s, user, "iname", "fname", "unit", "rfloor", "rno", "roomid",
                    "areaid", "cphone", "name", "ifclient", "uid", "orgid");
            if (rows.isEmpty()) {
                // a user who holds no room yet (e.g. a new merchant) still logs in with its own keys
                JsonObject row = Server.pick(user, "iname", "fname", "unit", "rfloor", "rno", "roomid",
                        "areaid", "cphone", "name", "ifclient", "uid", "orgid");
                rows.add(row);
            }
            // a merchant's areaid is its store (SJShopSubmitActivity sends it as sp_business)
            JsonObject store = str(user, "ifclient").equals("商户") ? s.one("stores", "uid", str(user, "uid")) : null;
            if (store != null) {
                for (JsonObject row : rows) row.addProperty("areaid", str(store, "formId"));
            }
            return Server.okList(rows);
        });
        // HouseListRequest: the rooms of the user.
        s.handle("/APPWY/appValidateRoom", p -> {
            JsonObject user = user(s, p.get("uname"), p.get("password"));
            if (user == null) return Server.refuse("fail", "用户名或密码错误");
            return Server.okList(rooms(s, user, ROOM_KEYS));
        });
        // UpdateUserRequest: a new resident (业主) holding the chosen room.
        s.handle("/APPWY/appSaveUserinfo", p -> {
            String uname = p.get("uname", "");
            if (uname.isEmpty() || p.get("password", "").isEmpty()) return status("fail");
            if (s.one("users", "uname", uname) != null) return status("error");
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (room == null) return status("fail");
            s.table("users").add(obj("uid", String.valueOf(s.nextId("users", "uid")), "uname", uname,
                    "password", p.get("password"), "name", p.get("name", ""), "ifclient", "业主",
                    "cphone", str(room, "cphone"), "address", ""));
            s.table("holdings").add(obj("uname", uname, "roomid", str(room, "roomid")));
            return status("success");
        });
        // PasswordRecoveryLoader: the user's password when the phone number matches.
        s.handle("/APPWY/appForgetPassword", p -> {
            JsonObject user = s.one("users", "uname", p.get("uname"));
            if (user == null || !str(user, "cphone").equals(p.get("phone"))) {
                return Server.refuse("fail", "用户名或电话号不正确");
            }
            return Server.okList(List.of(Server.pick(user, "uname", "password")));
        });
        // ChangePasswordRequest.
        s.handle("/APPWY/appUpdateUser", p -> {
            JsonObject user = user(s, p.get("uname"), p.get("passwordOld"));
            if (user == null || p.get("passwordNew", "").isEmpty()) return status("error");
            user.addProperty("password", p.get("passwordNew"));
            return status("success");
        });
        // RegisterLoader: name, address and phone of the user.
        s.handle("/APPWY/appUpdateUserPhone", p -> {
            JsonObject user = user(s, p.get("uname"), p.get("password"));
            if (user == null) return status("error");
            user.addProperty("name", p.get("name", str(user, "name")));
            user.addProperty("address", p.get("address", str(user, "address")));
            user.addProperty("cphone", p.get("phone", str(user, "cphone")));
            return status("success");
        });
        // RegisterRequest: one more room for the user.
        s.handle("/APPWY/appSaveRoom", p -> {
            JsonObject user = user(s, p.get("uname"), p.get("password"));
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            if (user == null || room == null) return status("error");
            if (!s.find("holdings", h -> str(h, "uname").equals(str(user, "uname"))
                    && str(h, "roomid").equals(str(room, "roomid"))).isEmpty()) {
                return status("exist");
            }
            s.table("holdings").add(obj("uname", str(user, "uname"), "roomid", str(room, "roomid")));
            return status("success");
        });
        // FragmentFour, NetWithParams: the avatar's address (result UserPhoto.list[0].path),
        // and its upload (file: Base64 JPEG text, or a multipart file).
        s.handle("/APPWY/AppGetUserHead", p -> {
            JsonObject user = s.one("users", "uid", p.get("userid"));
            if (user == null || str(user, "head").isEmpty()) return obj("reason", "error");
            return Server.okList(List.of(obj("path", str(user, "head"))));
        });
        s.handle("/APPWY/AppSaveHead", p -> {
            JsonObject user = s.one("users", "uid", p.get("userid"));
            byte[] bytes = picture(p, "file");
            if (user == null || bytes == null) return Server.tagged("error");
            user.addProperty("head", s.saveFile("head" + str(user, "uid") + "_" + System.nanoTime() + ".jpg", bytes));
            return Server.tagged("ok");
        });
        // PushRegistrar and ChannelRegistrar: the push channel of a user.
        s.handle("/APPWY/appSavePushTable", p -> {
            if (p.get("channelId", "").isEmpty()) return obj("reason", "fail");
            s.table("pushes").removeIf(x -> str(x, "channelId").equals(p.get("channelId")));
            s.table("pushes").add(obj("channelId", p.get("channelId"), "userId", p.get("userId", ""),
                    "pushType", p.get("pushType", "")));
            return obj("reason", "success");
        });
        s.handle("/APPWY/appDeletePushTable", p -> {
            if (p.get("channelId", "").isEmpty()) return obj("reason", "fail");
            s.table("pushes").removeIf(x -> str(x, "channelId").equals(p.get("channelId")));
            return obj("reason", "success");
        });
    }

    /** The user with this name and password, or null. */
    static JsonObject user(Server s, String uname, String password) {
        JsonObject user = s.one("users", "uname", uname);
        return user != null && str(user, "password").equals(password) ? user : null;
    }

    /** An uploaded picture: the multipart file of that field, or its Base64 text; null if none. */
    static byte[] picture(Server.Params p, String field) {
        if (p.files.containsKey(field)) return p.files.get(field);
        String text = p.get(field, "");
        if (text.isEmpty()) return null;
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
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
