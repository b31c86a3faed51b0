// Stand-in for Firebase Cloud Messaging's legacy HTTP endpoint (fcm/send): delivers to the device tokens the backend knows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes {"to": token | "registration_ids": [...], "data", "notification"} and answers as FCM does: a multicast id,
 * success and failure counts and one result per token, "NotRegistered" for a token no signed-in device gave the
 * backend. What is delivered is kept per token, as the device would receive it.
 */
final class Fcm {
    private final Store store;
    private long nextId = 1;

    Fcm(Store store) {
        this.store = store;
    }

    void handle(Call c) {
        if (!"POST".equals(c.method)) {
            c.sendJson(405, "{\"error\":\"POST only\"}");
            return;
        }
        JsonObject msg;
        try {
            msg = JsonParser.parseString(c.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            c.send(400, "text/plain", "The request body is not JSON.".getBytes());
            return;
        }
        List<String> targets = new ArrayList<>();
        if (msg.has("to") && !msg.get("to").isJsonNull()) targets.add(msg.get("to").getAsString());
        if (msg.has("registration_ids")) for (JsonElement e : msg.getAsJsonArray("registration_ids")) targets.add(e.getAsString());
        if (targets.isEmpty()) {
            c.send(400, "text/plain", "Missing \"to\" or \"registration_ids\" field.".getBytes());
            return;
        }
        JsonArray results = new JsonArray();
        int success = 0;
        synchronized (this) {
            for (String token : targets) {
                JsonObject r = new JsonObject();
                if (known(token)) {
                    r.addProperty("message_id", "0:" + System.currentTimeMillis() + "%" + (nextId++));
                    synchronized (store) {
                        store.pushes.computeIfAbsent(token, k -> new ArrayList<>()).add(msg);
                    }
                    success++;
                } else r.addProperty("error", "NotRegistered");
                results.add(r);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("multicast_id", System.nanoTime());
        out.addProperty("success", success);
        out.addProperty("failure", targets.size() - success);
        out.addProperty("canonical_ids", 0);
        out.add("results", results);
        c.sendJson(200, Store.GSON.toJson(out));
    }

    private boolean known(String token) {
        synchronized (store) {
            for (Store.Account a : store.accounts.values()) if (a.deviceTokens.contains(token)) return true;
        }
        return false;
    }
}
