// Part of the stand-in server (stands in for the app's backend and outside services): one HTTP request and its reply.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The parsed request (method, decoded path without the leading '/', query, body) and the ways to answer it. */
final class Call {
    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    private byte[] body;

    Call(HttpExchange ex) {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        this.path = decode(raw.startsWith("/") ? raw.substring(1) : raw).trim();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                query.put(form(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : form(pair.substring(i + 1)));
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** A query string or form body is form data: '+' is a space. */
    static String form(String s) {
        return decode(s.replace("+", "%20"));
    }

    String q(String name) {
        return query.get(name);
    }

    long qLong(String name, long def) {
        String v = query.get(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int qInt(String name, int def) {
        return (int) qLong(name, def);
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    byte[] body() {
        if (body == null) {
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                body = out.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return body;
    }

    String bodyText() {
        return new String(body(), StandardCharsets.UTF_8);
    }

    void send(int status, String contentType, byte[] data) {
        try {
            if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
            boolean empty = data == null || data.length == 0 || "HEAD".equals(method);
            ex.sendResponseHeaders(status, empty ? -1 : data.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void sendJson(int status, String json) {
        send(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
