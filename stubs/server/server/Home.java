/*
 * Part of the replacement server (stubs/server): the start — login logo, home banners, app update.
 */
package server;

import static server.Server.obj;
import static server.Server.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class Home {

    static void register(Server s) {
        // PhotoLoader: the logo picture as Base64 in result.list[0].file (as MainPicLoader reads).
        s.handle("/APPWY/AppLogo", p -> Server.okList(List.of(obj("id", "logo", "file", base64(s, "logo.png")))));
        // IdListRequest: the banner ids, in order.
        s.handle("/APPWY/appListPictureId", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.table("banners")) out.add(Server.pick(b, "id"));
            return Server.okList(out);
        });
        // MainPicLoader: the banners with their link, state and Base64 picture.
        s.handle("/APPWY/mainPicture", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.table("banners")) {
                JsonObject row = Server.pick(b, "id", "url", "state");
                row.addProperty("file", base64(s, str(b, "picture")));
                out.add(row);
            }
            return Server.okList(out);
        });
        // GsonRequest into UpdateBean: status, path, apkName. "version" is a version code
        // (HomeActivity) or a version name (FragmentFour); status "update" when the seed's app is newer.
        s.handle("/APPWY/AppRefresh", p -> {
            JsonObject app = s.table("app").get(0);
            String version = p.get("version", "0");
            boolean newer = version.contains(".")
                    ? compare(str(app, "versionName"), version) > 0
                    : compare(str(app, "versionCode"), version) > 0;
            return obj("status", newer ? "update" : "latest", "path", str(app, "path"), "apkName", str(app, "apkName"));
        });
    }

    static String base64(Server s, String file) {
        byte[] bytes = s.file(file);
        return bytes == null ? "" : Base64.getEncoder().encodeToString(bytes);
    }

    /** Compares dotted version numbers part by part, e.g. "1.10" > "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
