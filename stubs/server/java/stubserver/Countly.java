// Stand-in for the Countly analytics server (countly/i): accepts the SDK's requests and counts sessions and events.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters arrive in the query or as a form body; "events" is a JSON array of {key, count}. */
final class Countly {
    private final Map<String, Integer> events = new LinkedHashMap<>();
    private int requests;

    void handle(Call c) {
        Map<String, String> params = new LinkedHashMap<>(c.query);
        String body = c.bodyText();
        if (!body.isEmpty() && !body.trim().startsWith("{")) {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(Call.form(pair.substring(0, i)), Call.form(pair.substring(i + 1)));
            }
        }
        if (params.get("app_key") == null) {
            c.sendJson(400, "{\"result\":\"Missing parameter \\\"app_key\\\" or \\\"device_id\\\"\"}");
            return;
        }
        synchronized (this) {
            requests++;
            String ev = params.get("events");
            if (ev != null) {
                try {
                    for (JsonElement e : JsonParser.parseString(ev).getAsJsonArray()) {
                        String key = e.getAsJsonObject().get("key").getAsString();
                        int n = e.getAsJsonObject().has("count") ? e.getAsJsonObject().get("count").getAsInt() : 1;
                        events.merge(key, n, Integer::sum);
                    }
                } catch (RuntimeException e) {
                    c.sendJson(400, "{\"result\":\"Could not parse events\"}");
                    return;
                }
            }
        }
        c.sendJson(200, "{\"result\":\"Success\"}");
    }
}
