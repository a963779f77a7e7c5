/*
 * Part of the replacement server (stubs/server): residents' feedback — complaints (投诉) to a
 * department, praise (表扬) and suggestions (建议) — and the look-ups of them by the resident and by
 * the manager.
 *
 * Tables: "departments" {id (a number), dname, areaid}; "complaints" {cno, ctitle, cbackup5 (the
 * text), caddress, chdate, ccdate, cjdate, cdate, cphone, uname, did, dname, aid (area), rid (room),
 * compstate 未处理/已处理, cresult (the answer), file, file1}; "advices" {ano, atitle 表扬/建议, acont,
 * adate, abackup3 (time), uname, aid, rno, pphone, paddress, results 未处理/已处理, adstate (the
 * answer)}.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Feedback {

    static void register(Server s) {
        // DepartmentLoader: the departments of the user's area (uid, areaid).
        s.handle("/APPWY/appSelectDepartmentByAreaid", p -> {
            if (s.one("users", "uid", p.get("uid")) == null) return Server.refuse("fail", "用户不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.find("departments", d -> str(d, "areaid").equals(p.get("areaid", "")))) {
                out.add(Server.pick(d, "id", "dname"));
            }
            return out.isEmpty() ? Server.refuse("fail", "没有部门") : Server.okList(out);
        });
        // ComplaintRequest: a new complaint, unhandled; file/file1 optional Base64 photos.
        s.handle("/APPWY/appSaveComplaints", p -> {
            if (p.get("cbackup5", "").trim().isEmpty() || s.one("users", "uname", p.get("name")) == null
                    || s.one("departments", "id", p.get("did")) == null || p.get("aid", "").isEmpty()) {
                return Server.status("fail");
            }
            JsonObject c = obj("cno", p.get("cno", "app" + System.currentTimeMillis()), "ctitle", p.get("ctitle", "投诉"),
                    "cbackup5", p.get("cbackup5").trim(), "uname", p.get("name"), "compstate", "未处理", "cresult", "");
            for (String k : new String[]{"caddress", "chdate", "cjdate", "cdate", "cphone", "did", "dname", "aid", "rid"}) {
                c.addProperty(k, p.get(k, ""));
            }
            c.addProperty("ccdate", p.get("ccdate", Repairs.today()));
            c.addProperty("file", Repairs.photo(s, p, "file", "complaint" + str(c, "cno") + "a.jpg"));
            c.addProperty("file1", Repairs.photo(s, p, "file1", "complaint" + str(c, "cno") + "b.jpg"));
            s.table("complaints").add(c);
            return Server.status("success");
        });
        // SearchClient, FindClient: complaints of the area with a keyword in the text,
        // the user's own or, for a manager, everyone's; newest first, 10 a page by tnumber.
        s.handle("/APPWY/appComplaintsList", p -> page(
                mine(s, p, "complaints", "aid", "cbackup5"), "ccdate", p.num("tnumber", 1),
                "cbackup5", "ccdate", "compstate", "cresult"));
        // JianYiSubmitter, RegisterRequester: a praise or a suggestion (atitle), unhandled.
        s.handle("/APPWY/appSaveAdvice", p -> {
            String title = p.get("atitle", "");
            if (!(title.equals("表扬") || title.equals("建议")) || p.get("acont", "").trim().isEmpty()
                    || s.one("users", "uname", p.get("uname")) == null) {
                return Server.status("fail");
            }
            JsonObject a = obj("atitle", title, "acont", p.get("acont").trim(), "results", "未处理", "adstate", "");
            for (String k : new String[]{"ano", "adate", "abackup3", "uname", "aid", "rno", "pphone", "paddress"}) {
                a.addProperty(k, p.get(k, ""));
            }
            if (str(a, "adate").isEmpty()) a.addProperty("adate", Repairs.today());
            s.table("advices").add(a);
            return Server.status("success");
        });
        // FeedbackQueryClient, FeedbackTypeQueryClient: praises (type 表扬) or
        // suggestions (type 建议, or none as the suggestion screens ask first), as the complaints.
        s.handle("/APPWY/appAdviceList", p -> {
            String title = "表扬".equals(p.get("type")) ? "表扬" : "建议";
            List<JsonObject> rows = mine(s, p, "advices", "aid", "acont");
            rows.removeIf(a -> !str(a, "atitle").equals(title));
            return page(rows, "adate", p.num("tnumber", 1), "acont", "adate", "abackup3", "adstate", "results");
        });
    }

    /** The records of the area (areaid) holding the keyword (content) in the text key: the user's
     * own (uname), or all of them for a manager. */
    static List<JsonObject> mine(Server s, Server.Params p, String table, String areaKey, String textKey) {
        JsonObject user = s.one("users", "uname", p.get("uname"));
        boolean manager = user != null && "管理者".equals(str(user, "ifclient"));
        String key = p.get("content", "").trim();
        return s.find(table, r -> str(r, areaKey).equals(p.get("areaid", ""))
                && (manager || (user != null && str(r, "uname").equals(str(user, "uname"))))
                && str(r, textKey).contains(key));
    }

    /** A page of the rows, newest (by the date key) first, with the given keys; "fail" when empty. */
    static JsonObject page(List<JsonObject> rows, String dateKey, int tnumber, String... keys) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        sorted.sort((a, b) -> str(b, dateKey).compareTo(str(a, dateKey)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Server.page(sorted, tnumber, Repairs.PAGE)) out.add(Server.pick(r, keys));
        return out.isEmpty() ? Server.refuse("fail", "没有检索到相关信息") : Server.okList(out);
    }
}
