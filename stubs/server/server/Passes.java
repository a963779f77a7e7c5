/*
 * Part of the replacement server (stubs/server): visitors' provisional passes (临时通行证) — a
 * resident applies for a visitor, the guard allows (允许) or refuses (拒绝), everyone sees the
 * decision in later lists.
 *
 * Table "passes": the keys of ProvisionalPass.ListBean — id, area, ban, unit, roomid (the room's
 * number, as the app shows area-ban-unit-roomid), uname/utel (the room's resident), aname/atel
 * (the visitor), acount, areason, abegintime, aendtime, aremark, acardId, astatus (未审核 until
 * decided) — plus room (the room's id) and submittime. Replies as NetWithParams maps them onto
 * ProvisionalPass: reason ok and result.list, pages of 10, newest first.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Passes {

    static final String[] KEYS = {"id", "area", "ban", "unit", "roomid", "uname", "utel", "aname", "atel",
            "acount", "areason", "abegintime", "aendtime", "aremark", "acardId", "astatus"};

    static void register(Server s) {
        // SubmitProvisionalPassActivity: a new application for the room; ok, or error.
        s.handle("/APPWY/AppApplicationSave", p -> {
            JsonObject room = s.one("rooms", "roomid", p.get("roomid"));
            for (String k : new String[]{"name", "tel", "reason", "acount", "begintime", "aendtime"}) {
                if (p.get(k, "").trim().isEmpty()) room = null;
            }
            if (room == null || p.num("acount", 0) < 1) return obj("reason", "error");
            JsonObject r = Estate.full(s, room, null);
            int id = s.nextId("passes", "id");
            s.table("passes").add(obj("id", id, "area", str(r, "iname"), "ban", str(r, "fname"),
                    "unit", str(r, "unit"), "roomid", str(r, "rno"), "room", str(r, "roomid"),
                    "uname", str(r, "cname"), "utel", str(r, "cphone"), "aname", p.get("name"), "atel", p.get("tel"),
                    "acount", p.get("acount"), "areason", p.get("reason"), "abegintime", p.get("begintime"),
                    "aendtime", p.get("aendtime"), "aremark", p.get("remark", ""), "acardId", p.get("cardid", ""),
                    "astatus", "未审核", "submittime", p.get("submittime", Fees.now())));
            return obj("reason", "ok");
        });
        // ProvisionalPassActivity (with roomid: the room's own) and ProvisionalPassBAActivity
        // (all); an empty page is error.
        s.handle("/APPWY/AppApplicationList", p -> {
            String room = p.get("roomid", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.find("passes", a -> room.isEmpty() || str(a, "room").equals(room))) {
                rows.add(0, Server.only(a, KEYS));
            }
            List<JsonObject> page = Server.page(rows, p.num("tnumber", 1), 10);
            return page.isEmpty() ? obj("reason", "error") : Server.okList(page);
        });
        // PassMsgActivity (opened from a push): one application.
        s.handle("/APPWY/AppApplicationDetails_security", p -> {
            JsonObject a = s.one("passes", "id", p.get("appid"));
            return a == null ? obj("reason", "error") : Server.okList(List.of(Server.only(a, KEYS)));
        });
        // ProvisionalPassBAActivity / PassMsgActivity: the guard's decision on a pending
        // application, 允许 or 拒绝; ok, or error (unknown, already decided, other status).
        s.handle("/APPWY/AppApplicationHandle_security", p -> {
            JsonObject a = s.one("passes", "id", p.get("appid"));
            String status = p.get("status", "");
            if (a == null || !(status.equals("允许") || status.equals("拒绝"))
                    || str(a, "astatus").equals("允许") || str(a, "astatus").equals("拒绝")) {
                return obj("reason", "error");
            }
            a.addProperty("astatus", status);
            a.addProperty("handletime", Fees.now());
            return obj("reason", "ok");
        });
    }
}
