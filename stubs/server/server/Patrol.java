/*
 * Part of the replacement server (stubs/server): equipment patrol (设备巡检) — a staff
 * member's pending and finished patrol tasks, one task's detail, the device a scanned code names,
 * and the remark that finishes the device's pending task.
 *
 * Tables: "devices" {id, eno, ename, rname (where it stands), status, picture (its photo's address),
 * qrcode (the text of the code stuck on it: this server's own address of its look-up,
 * $BASE/APPWY/appSelectDeviceByEno?eno=...)}; "patrols" {id, eid (the device), uname (whose task),
 * struts "0" pending / "1" finished, mhdate (set on), medate (finished on), mcontent (the remark)}.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Patrol {

    static final int PAGE = 10;

    static void register(Server s) {
        // PatrolListRequest: the user's tasks of one state (struts 0 pending, 1 finished),
        // newest first, 10 a page by tnumber; reason success, error for an empty page.
        s.handle("/APPWY/appSelectMaintenanceByUname", p -> {
            List<JsonObject> tasks = s.find("patrols", t -> str(t, "uname").equals(p.get("uname", ""))
                    && str(t, "struts").equals(p.get("struts", "0")));
            tasks.sort(Comparator.comparing((JsonObject t) -> str(t, "mhdate")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : Server.page(tasks, p.num("tnumber", 1), PAGE)) {
                JsonObject row = Server.pick(t, "id", "struts", "mhdate", "medate");
                row.addProperty("ename", str(device(s, t), "ename"));
                rows.add(row);
            }
            return rows.isEmpty() ? obj("reason", "error") : success(rows);
        });
        // PatorFinishedDetailRequest: one task with its device.
        s.handle("/APPWY/appSelectMaintenanceById", p -> {
            JsonObject t = s.one("patrols", "id", p.get("id"));
            if (t == null) return obj("reason", "error");
            JsonObject d = device(s, t);
            JsonObject row = Server.pick(t, "id", "mhdate", "medate", "mcontent");
            row.addProperty("ename", str(d, "ename"));
            row.addProperty("rname", str(d, "rname"));
            row.addProperty("pictureUrl", str(d, "picture"));
            return success(List.of(row));
        });
        // PatrolDeviceRequest: the address a device's code holds; the device it names.
        s.handle("/APPWY/appSelectDeviceByEno", p -> {
            JsonObject d = s.one("devices", "eno", p.get("eno"));
            if (d == null) return obj("reason", "error");
            JsonObject row = Server.pick(d, "eno", "id", "status", "ename", "rname");
            row.addProperty("pictureUrl", str(d, "picture"));
            return success(List.of(row));
        });
        // RegisterRequest2: the remark finishes the device's oldest pending task: success;
        // errorNull when the device has no task, errorStruts when all its tasks are finished,
        // error without a device or remark.
        s.handle("/APPWY/appSelectMaintenanceByEid", p -> {
            if (s.one("devices", "id", p.get("eid")) == null || p.get("mremark", "").trim().isEmpty()) {
                return obj("reason", "error");
            }
            List<JsonObject> tasks = s.find("patrols", t -> str(t, "eid").equals(p.get("eid")));
            if (tasks.isEmpty()) return obj("reason", "errorNull");
            tasks.removeIf(t -> !"0".equals(str(t, "struts")));
            if (tasks.isEmpty()) return obj("reason", "errorStruts");
            tasks.sort(Comparator.comparing(t -> str(t, "mhdate")));
            JsonObject t = tasks.get(0);
            t.addProperty("struts", "1");
            t.addProperty("medate", p.get("mDate", Fees.now()));
            t.addProperty("mcontent", p.get("mremark").trim());
            return obj("reason", "success");
        });
    }

    static JsonObject device(Server s, JsonObject task) {
        JsonObject d = s.one("devices", "id", str(task, "eid"));
        return d == null ? new JsonObject() : d;
    }

    static JsonObject success(List<JsonObject> rows) {
        return obj("reason", "success", "result", obj("list", rows));
    }
}
