// Part of the stand-in server (stands in for the app's backend API under api/): routing, session check and the reply wrapper.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every reply is {"result","message","data","resultsCount"} (plus "token" from the login and register calls). A
 * business error is HTTP 200 with result false; a missing or unknown session token and a deactivated account are
 * 403 (the app signs the user out). Lists are never null and an empty result is never a 404.
 */
final class Api {
    interface Handler {
        Object handle(Req r);
    }

    /** A business error: HTTP 200, result false, the message, and optional data. */
    static final class Fail extends RuntimeException {
        final Object data;

        Fail(String message) {
            this(message, null);
        }

        Fail(String message, Object data) {
            super(message, null, false, false);
            this.data = data;
        }
    }

    /** A reply whose resultsCount is given rather than the size of data. */
    static class Counted {
        final Object data;
        final int total;

        Counted(Object data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    /** A page of a longer list: data is the page, resultsCount the whole count. */
    static final class Paged extends Counted {
        Paged(List<?> all, int page, int size) {
            super(Store.page(all, page, size), all.size());
        }
    }

    /** One API request: the call, the signed-in account (or null on open routes), path parameters. */
    static final class Req {
        final Call c;
        final Store.Account me;
        final Map<String, String> params;
        String token;
        String message = "";

        Req(Call c, Store.Account me, Map<String, String> params) {
            this.c = c;
            this.me = me;
            this.params = params;
        }

        JsonObject body() {
            String t = c.bodyText().trim();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        }

        long param(String name) {
            return Long.parseLong(params.get(name));
        }

        String q(String name) {
            return c.q(name);
        }

        long qLong(String name, long def) {
            return c.qLong(name, def);
        }

        int page() {
            return c.qInt("page", 0);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler h;

        Route(String method, String pattern, boolean open, Handler h) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.h = h;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    static final int PAGE = 10;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Api(Store store) {
        this.store = store;
        new UserApi(store).register(this);
        new ParentApi(store).register(this);
        new PostApi(store).register(this);
        new TvApi(store).register(this);
        new ContentApi(store).register(this);
    }

    /** A route that needs a signed-in account. */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
    }

    /** A route that works without a session (sign-in, sign-up, password reset, guest content). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    void handle(Call c, String path) {
        String p = path.trim();
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String[] parts = p.split("/");
        for (Route route : routes) {
            Map<String, String> params = route.match(c.method, parts);
            if (params == null) continue;
            synchronized (store) {
                Store.Account me = signedIn(c);
                if (me != null && !me.active && route.open) me = null;
                if (me == null && !route.open) {
                    reply(c, 403, false, "Unauthorized: sign in again.", null, 0, null);
                    return;
                }
                if (me != null && !me.active) {
                    reply(c, 403, false, "Your account has been deactivated.", null, 0, null);
                    return;
                }
                Req r = new Req(c, me, params);
                try {
                    Object data = route.h.handle(r);
                    int count = 0;
                    if (data instanceof Counted) {
                        count = ((Counted) data).total;
                        data = ((Counted) data).data;
                    } else if (data instanceof List) count = ((List<?>) data).size();
                    else if (data instanceof JsonArray) count = ((JsonArray) data).size();
                    reply(c, 200, true, r.message, data, count, r.token);
                } catch (Fail f) {
                    reply(c, 200, false, f.getMessage(), f.data, 0, null);
                } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
                    reply(c, 400, false, "Bad request: " + e.getMessage(), null, 0, null);
                } catch (Deactivated d) {
                    reply(c, 403, false, "Your account has been deactivated.", null, 0, null);
                }
            }
            return;
        }
        reply(c, 501, false, "No such endpoint: " + c.method + " " + path, null, 0, null);
    }

    /** Thrown when the account that signs in is deactivated. */
    static final class Deactivated extends RuntimeException {
        Deactivated() {
            super(null, null, false, false);
        }
    }

    private Store.Account signedIn(Call c) {
        Long id = store.sessions.get(session(c));
        return id == null ? null : store.accounts.get(id);
    }

    /** The session token of the request's "Authorization: Bearer" header, or null. */
    static String session(Call c) {
        String h = c.header("Authorization");
        return h == null || !h.startsWith("Bearer ") ? null : h.substring(7).trim();
    }

    private static void reply(Call c, int status, boolean result, String message, Object data, int count, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message == null ? "" : message);
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data);
        o.add("data", d);
        o.addProperty("resultsCount", count);
        if (token != null) {
            o.addProperty("token", token);
            c.ex.getResponseHeaders().set("Authorization", "Bearer " + token);
        }
        c.sendJson(status, Store.GSON.toJson(o));
    }

    // ----- small helpers shared by the route groups

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean matches(String text, String search) {
        return empty(search) || (text != null && text.toLowerCase().contains(search.trim().toLowerCase()));
    }
}
