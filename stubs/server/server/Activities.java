/*
 * Part of the replacement server (stubs/server): community activities (业主活动) and their likes.
 *
 * Tables: "activities" {id, uid (who put it up), atitle, auname, atime, acount (the text),
 * apictureAddress (comma-separated pictures), abdate, aedate}; its state is 进行中 (ongoing) until
 * aedate has passed, then 已结束 (ended). "activityLikes" {id, uid}: one per user who likes it; apraise
 * is their count, awhether "1" when the asking user (uid) is one of them.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Activities {

    static void register(Server s) {
        // WordAndPicLoader, NoticeLoader: activities by state (astate 进行中 / 已结束, none for
        // all), newest first, 10 a page by tnumber, as the user uid sees them.
        s.handle("/APPWY/appListActivty", p -> {
            String state = p.get("astate", "");
            String uid = p.get("uid", "");
            List<JsonObject> rows = s.find("activities", a -> state.isEmpty() || state.equals(state(a)));
            rows.sort((a, b) -> str(b, "abdate").compareTo(str(a, "abdate")));
            int tnumber = p.num("tnumber", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Server.page(rows, tnumber, Repairs.PAGE)) {
                JsonObject row = Server.pick(a, "uid", "id", "atitle", "auname", "atime", "acount", "apictureAddress", "abdate", "aedate");
                row.addProperty("astate", state(a));
                row.addProperty("apraise", String.valueOf(likes(s, str(a, "id")).size()));
                row.addProperty("awhether", liked(s, str(a, "id"), uid) ? "1" : "0");
                out.add(row);
            }
            return out.isEmpty() && tnumber > 1 ? Server.refuse("fail", "没有更多数据") : Server.okList(out);
        });
        // SilentRequest from ActivityAdapter: the user (uid) likes an ongoing activity (id), or
        // takes the like back; one like per user.
        s.handle("/APPWY/appUpwardApraise", p -> {
            JsonObject a = s.one("activities", "id", p.get("id"));
            if (a == null || s.one("users", "uid", p.get("uid")) == null || !"进行中".equals(state(a))) {
                return Server.status("fail");
            }
            if (!liked(s, p.get("id"), p.get("uid"))) s.table("activityLikes").add(obj("id", p.get("id"), "uid", p.get("uid")));
            return Server.status("success");
        });
        s.handle("/APPWY/appDownApraise", p -> {
            boolean removed = s.table("activityLikes").removeIf(l -> str(l, "id").equals(p.get("id"))
                    && str(l, "uid").equals(p.get("uid")));
            return Server.status(removed ? "success" : "fail");
        });
    }

    /** 进行中 until the end date (yyyy-MM-dd) has passed, then 已结束. */
    static String state(JsonObject a) {
        return str(a, "aedate").compareTo(Repairs.today()) < 0 ? "已结束" : "进行中";
    }

    static List<JsonObject> likes(Server s, String id) {
        return s.find("activityLikes", l -> str(l, "id").equals(id));
    }

    static boolean liked(Server s, String id, String uid) {
        return !s.find("activityLikes", l -> str(l, "id").equals(id) && str(l, "uid").equals(uid)).isEmpty();
    }
}
