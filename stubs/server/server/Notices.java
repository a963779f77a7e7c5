/*
 * Part of the replacement server (stubs/server): notices (通知公告) of the property office and of the
 * government.
 *
 * Table "notices": formid, ntitle, nstate, nend, ntime, ncontent (HTML), nremark, ntype ("1" a
 * government notice, as the detail page tells them apart; "2" a property notice), nPicture.
 * Table "noticeFiles": did (the notice's formid), fileName; the file is served under /files/.
 */
package server;

import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Notices {

    static void register(Server s) {
        // GongGaoLoader, GongGaoRefreshLoader, GongGaoListLoader: the notices of one kind
        // (ntype 物业 / 政府 / 全部), newest first, 10 a page by tnumber; an empty page after the first
        // ends the list ("fail").
        s.handle("/APPWY/AppNoticeList", p -> {
            String kind = p.get("ntype", "全部");
            String code = kind.equals("政府") ? "1" : kind.equals("物业") ? "2" : "";
            if (code.isEmpty() && !kind.equals("全部")) return Server.refuse("fail", "没有该类公告");
            List<JsonObject> rows = s.find("notices", n -> code.isEmpty() || str(n, "ntype").equals(code));
            rows.sort((a, b) -> str(b, "ntime").compareTo(str(a, "ntime")));
            int tnumber = p.num("tnumber", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Server.page(rows, tnumber, Repairs.PAGE)) {
                out.add(Server.pick(n, "formid", "ntitle", "nstate", "nend", "ntime", "ncontent", "nremark", "ntype", "nPicture"));
            }
            return out.isEmpty() && tnumber > 1 ? Server.refuse("fail", "没有更多数据") : Server.okList(out);
        });
        // WordFileRequest: the files attached to one notice (did).
        s.handle("/APPWY/appFileList", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.find("noticeFiles", f -> str(f, "did").equals(p.get("did", "")))) {
                out.add(Server.obj("fileName", str(f, "fileName"), "fileUrl", s.base() + "/files/" + str(f, "fileName")));
            }
            return Server.okList(out);
        });
    }
}
