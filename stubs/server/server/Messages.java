/*
 * Part of the replacement server (stubs/server): customer messages to the property office
 * (客户留言), stored with their photos in the table "userMessages" {id, userName, userPhone,
 * content, photos (addresses of the stored pictures), time}.
 */
package server;

import static server.Server.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Messages {

    static void register(Server s) {
        // ImageUploader: name, phone, text and "shu" photos file1..file3 (Base64 JPEG);
        // reason success, or error when a field or a counted photo is missing.
        s.handle("/APPWY/appSaveUserMessage", p -> {
            if (p.get("userName", "").isEmpty() || p.get("userPhone", "").isEmpty() || p.get("content", "").isEmpty()) {
                return obj("reason", "error");
            }
            int count = p.num("shu", 0);
            if (count < 0 || count > 3) return obj("reason", "error");
            int id = s.nextId("userMessages", "id");
            List<String> photos = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                byte[] bytes = Accounts.picture(p, "file" + i);
                if (bytes == null) return obj("reason", "error");
                photos.add(s.saveFile("message" + id + "_" + i + ".jpg", bytes));
            }
            JsonObject message = obj("id", String.valueOf(id), "userName", p.get("userName"),
                    "userPhone", p.get("userPhone"), "content", p.get("content"), "photos", photos,
                    "time", Fees.now());
            s.table("userMessages").add(message);
            return obj("reason", "success");
        });
    }
}
