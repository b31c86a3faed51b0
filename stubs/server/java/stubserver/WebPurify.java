// Stand-in for the WebPurify moderation service (services/rest/): text against a word list, images by their skin-tone share, videos by their container.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The "method" query value picks the operation as WebPurify names them: *.check / *.checkcount / *.return /
 * *.replace for text, *.imgcheck and *.imgstatus for images, *.vidcheck and *.vidstatus for videos. Replies are
 * WebPurify's JSON: {"rsp":{"@attributes":{"stat":"ok"},...}} or an "err" element when the media can't be read.
 */
final class WebPurify {
    /** A nudity score at or above this declines an image. */
    static final double NUDITY_LIMIT = 50.0;
    private final Store store;
    private final ObjectStore objects;
    private final Map<String, JsonObject> checks = new HashMap<>();
    private int nextId = 1;

    WebPurify(Store store, ObjectStore objects) {
        this.store = store;
        this.objects = objects;
    }

    void handle(Call c) {
        String method = c.q("method") == null ? "" : c.q("method");
        JsonObject rsp;
        synchronized (this) {
            if (method.endsWith(".imgcheck")) rsp = image(c);
            else if (method.endsWith(".imgstatus")) rsp = lookup(c.q("customimgid") != null ? c.q("customimgid") : c.q("imgid"));
            else if (method.endsWith(".vidcheck")) rsp = video(c);
            else if (method.endsWith(".vidstatus")) rsp = lookup(c.q("vidid"));
            else rsp = text(c, method);
        }
        rsp = rsp.deepCopy();
        rsp.addProperty("method", method);
        rsp.addProperty("format", c.q("format") == null ? "json" : c.q("format"));
        rsp.addProperty("api_key", c.q("api_key"));
        JsonObject out = new JsonObject();
        out.add("rsp", rsp);
        c.sendJson(200, Store.GSON.toJson(out));
    }

    private JsonObject text(Call c, String method) {
        String text = c.q("text") == null ? "" : c.q("text");
        List<String> found;
        synchronized (store) {
            // Only this server's own word list is matched, so a word that WebPurify's built-in
            // profanity list would catch passes here unless the store's list also holds it.
            found = store.badWordsIn(text);
        }
        JsonObject rsp = ok();
        rsp.addProperty("found", found.size());
        if (method.endsWith(".return")) {
            JsonArray words = new JsonArray();
            for (String w : found) words.add(w);
            rsp.add("expletive", words);
        } else if (method.endsWith(".replace")) {
            String symbol = c.q("replacesymbol") == null ? "*" : c.q("replacesymbol");
            String clean = text;
            for (String w : found) clean = clean.replaceAll("(?i)\\b" + java.util.regex.Pattern.quote(w) + "\\b", repeat(symbol, w.length()));
            rsp.addProperty("text", clean);
        } else {
            rsp.addProperty("text", text);
        }
        return rsp;
    }

    private JsonObject image(Call c) {
        String id = c.q("customimgid") != null ? c.q("customimgid") : "img" + (nextId++);
        byte[] data = fetch(c.q("imgurl"));
        BufferedImage img = null;
        try {
            if (data != null) img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (Exception ignored) {
        }
        if (img == null) return error(101, data == null ? "The image could not be downloaded." : "The file is not an image.");
        // The nudity score here is just the percentage of sampled pixels in a skin-tone colour
        // range, rounded to one decimal, whereas the WebPurify service judges what the image
        // actually shows.
        double nudity = Math.round(skinShare(img) * 1000) / 10.0;
        JsonObject rsp = ok();
        rsp.addProperty("customimgid", id);
        rsp.addProperty("imgid", id);
        rsp.addProperty("nudity", nudity);
        rsp.addProperty("found", nudity >= NUDITY_LIMIT ? 1 : 0);
        rsp.addProperty("status", nudity >= NUDITY_LIMIT ? "declined" : "approved");
        rsp.addProperty("mdate", Store.now());
        checks.put(id, rsp);
        return rsp;
    }

    private JsonObject video(Call c) {
        String id = "vid" + (nextId++);
        byte[] data = fetch(c.q("vidurl"));
        if (data == null) return error(101, "The video could not be downloaded.");
        if (!isVideo(data)) return error(102, "The file is not a video.");
        JsonObject rsp = ok();
        rsp.addProperty("vidid", id);
        // Every download with a recognised container header is approved with found 0 and its
        // frames are never examined, unlike the WebPurify service, which moderates the video's
        // content.
        rsp.addProperty("found", 0);
        rsp.addProperty("status", "approved");
        checks.put(id, rsp);
        return rsp;
    }

    private JsonObject lookup(String id) {
        JsonObject rsp = id == null ? null : checks.get(id);
        return rsp != null ? rsp : error(103, "No check has this id.");
    }

    /** Share of pixels in the usual RGB skin-tone range (the classic rule r>95, g>40, b>20, spread>15, r>g, r>b). */
    static double skinShare(BufferedImage img) {
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200), skin = 0, all = 0;
        for (int y = 0; y < img.getHeight(); y += step)
            for (int x = 0; x < img.getWidth(); x += step) {
                int p = img.getRGB(x, y), r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                if (r > 95 && g > 40 && b > 20 && spread > 15 && Math.abs(r - g) > 15 && r > g && r > b) skin++;
                all++;
            }
        return all == 0 ? 0 : (double) skin / all;
    }

    /** MP4/3GP/MOV ("ftyp" box), WebM/Matroska (EBML) or AVI (RIFF) headers. */
    static boolean isVideo(byte[] d) {
        if (d.length >= 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return true;
        if (d.length >= 4 && (d[0] & 255) == 0x1A && (d[1] & 255) == 0x45 && (d[2] & 255) == 0xDF && (d[3] & 255) == 0xA3) return true;
        return d.length >= 12 && d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'A' && d[9] == 'V' && d[10] == 'I';
    }

    /** The media behind a URL: this server's own object store when the path names one of its objects, else an HTTP GET. */
    private byte[] fetch(String url) {
        if (url == null || url.isEmpty()) return null;
        try {
            URL u = new URL(url);
            String path = Call.decode(u.getPath().startsWith("/") ? u.getPath().substring(1) : u.getPath());
            int slash = path.indexOf('/');
            if (slash > 0) {
                ObjectStore.Blob b = objects.get(path.substring(0, slash), path.substring(slash + 1));
                if (b != null) return b.data;
            }
            HttpURLConnection con = (HttpURLConnection) u.openConnection();
            con.setConnectTimeout(3000);
            con.setReadTimeout(10000);
            if (con.getResponseCode() != 200) return null;
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject ok() {
        JsonObject rsp = new JsonObject();
        JsonObject attrs = new JsonObject();
        attrs.addProperty("stat", "ok");
        rsp.add("@attributes", attrs);
        return rsp;
    }

    private static JsonObject error(int code, String message) {
        JsonObject rsp = new JsonObject();
        JsonObject attrs = new JsonObject();
        attrs.addProperty("stat", "fail");
        rsp.add("@attributes", attrs);
        JsonObject err = new JsonObject();
        JsonObject errAttrs = new JsonObject();
        errAttrs.addProperty("code", code);
        errAttrs.addProperty("msg", message);
        err.add("@attributes", errAttrs);
        rsp.add("err", err);
        return rsp;
    }

    private static String repeat(String s, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(s);
        return sb.toString();
    }
}
