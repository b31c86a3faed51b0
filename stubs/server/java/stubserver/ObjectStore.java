// Stand-in for Amazon S3: an in-memory, path-style object store (PUT, GET, HEAD, DELETE, bucket listing) for the AWS SDK.
package stubserver;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Objects live at /bucket/key; any bucket name is accepted. Query strings of presigned URLs (signature, expiry) are
 * ignored, except response-content-type. Uploads signed in the SDK's streaming (aws-chunked) form are decoded.
 * The app names the same bucket in several spellings, so a GET or HEAD of a key that its bucket lacks is answered
 * from another bucket that holds that key. The content file's images (keys ending in .png) and masks (.deepar) start
 * out as plain placeholders in the bucket "content", its videos (.mp4) as one short clip, video.mp4 beside the content
 * file, its music (.mp3) as one 15 s tune, tune.mp3 there; the avatar art, the chat stickers and the intro video are
 * seeded too (seedGromatar, seedStickers, seedIntro).
 */
final class ObjectStore {
    static final class Blob {
        final byte[] data;
        final String contentType;
        final String etag;
        final Date modified = new Date();

        Blob(byte[] data, String contentType) {
            this.data = data;
            // When the upload names no Content-Type, this stores application/octet-stream, where
            // S3 stores binary/octet-stream.
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.etag = md5(data);
        }
    }

    private final Map<String, Blob> objects = new TreeMap<>();

    synchronized Blob get(String bucket, String key) {
        Blob b = objects.get(bucket + "/" + key);
        if (b != null) return b;
        for (Map.Entry<String, Blob> e : objects.entrySet()) {
            String k = e.getKey();
            // The fallback takes the first match in the map's sorted order of "bucket/key", so if
            // the key sits in several buckets, the first of them wins; S3 answers NoSuchKey
            // instead.
            if (k.substring(k.indexOf('/') + 1).equals(key)) return e.getValue();
        }
        return null;
    }

    /** Puts a placeholder image (one solid shape, its colour from the key) for every .png or .deepar key named in the content, the clip for every .mp4 key, the tune for every .mp3 key. */
    void seed(JsonElement content) {
        if (content.isJsonArray()) for (JsonElement e : content.getAsJsonArray()) seed(e);
        else if (content.isJsonObject()) for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) seed(e.getValue());
        else if (content.isJsonPrimitive() && content.getAsString().matches(".*\\.(png|deepar)")) put("content", content.getAsString(), new Blob(placeholder(content.getAsString()), "image/png"));
        else if (content.isJsonPrimitive() && content.getAsString().endsWith(".mp4")) put("content", content.getAsString(), new Blob(file("video.mp4"), "video/mp4"));
        else if (content.isJsonPrimitive() && content.getAsString().endsWith(".mp3")) put("content", content.getAsString(), new Blob(file("tune.mp3"), "audio/mpeg"));
    }

    static byte[] file(String name) {
        try (java.io.InputStream in = ObjectStore.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] placeholder(String key) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The avatar builder's art, as its asset lister reads it (bucket mobile-assets.example,
     * Gromatar-V2/<gender>/<part>/[color<c>/]<name>.png): five heads (one per skin colour), two eyes and two hair
     * styles in each of five colours, two noses, two accessories. Each is one solid shape: its part gives the shape,
     * its colour the fill, its style the size.
     */
    void seedGromatar() {
        int[][] colours = {{0xF3D4B5, 0xE0AC69, 0xC68642, 0x8D5524, 0x5C3A1E}, {0x5D4037, 0x1E88E5, 0x43A047, 0x757575, 0x212121},
                {0x212121, 0x6D4C41, 0xFBC02D, 0xD84315, 0x9E9E9E}};
        for (String gender : new String[]{"GromatarBoy", "GromatarGirl"}) {
            String dir = "Gromatar-V2/" + gender + "/";
            for (int c = 0; c < 5; c++) {
                part(dir + "head/head" + c + ".png", 0, colours[0][c], 0);
                for (int t = 0; t < 2; t++) {
                    part(dir + "eyes/color" + c + "/eyes" + t + ".png", 1, colours[1][c], t);
                    part(dir + "hair/color" + c + "/hair" + t + ".png", 3, colours[2][c], t);
                }
            }
            for (int t = 0; t < 2; t++) {
                part(dir + "nose/nose" + t + ".png", 2, 0xE57373, t);
                part(dir + "accessory/accessory" + t + ".png", 4, 0x8E24AA, t);
            }
        }
    }

    private void part(String key, int part, int rgb, int style) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        int size = 36 + 20 * style, o = (64 - size) / 2;
        if (part == 0) g.fillOval(o, o, size, size);
        else if (part == 1) g.fillOval(o, 24, size, 16);
        else if (part == 2) g.fillPolygon(new int[]{32, o, 64 - o}, new int[]{o, 64 - o, 64 - o}, 3);
        else if (part == 3) g.fillRect(o, 8, size, 32);
        else g.fillRoundRect(o, o, size, size, 16, 16);
        g.dispose();
        put("mobile-assets.example", key, new Blob(png(img), "image/png"));
    }

    /** The chat stickers (bucket mobile-assets-sn.app.example, WebpStickers/ChatStickers/<name>.webp): three plain shapes, sticker-<name>.webp beside the content file. */
    void seedStickers() {
        for (String name : new String[]{"circle", "square", "triangle"})
            put("mobile-assets-sn.app.example", "WebpStickers/ChatStickers/" + name + ".webp", new Blob(file("sticker-" + name + ".webp"), "image/webp"));
    }

    /** The family intro video as HLS (bucket cdn.example): a playlist with the clip as its one MPEG-TS segment, intro.ts beside the content file. */
    void seedIntro() {
        put("cdn.example", "intro/intro0.ts", new Blob(file("intro.ts"), "video/mp2t"));
        String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:2.0,\nintro0.ts\n#EXT-X-ENDLIST\n";
        put("cdn.example", "intro/intro.m3u8", new Blob(m3u8.getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl"));
    }

    synchronized void put(String bucket, String key, Blob b) {
        objects.put(bucket + "/" + key, b);
    }

    void handle(Call c) {
        String path = c.path;
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        if (bucket.isEmpty()) {
            error(c, 400, "InvalidBucketName", "A bucket name is required.");
            return;
        }
        if (key.isEmpty()) {
            if ("GET".equals(c.method)) list(c, bucket);
            else c.send(200, null, null);
            return;
        }
        switch (c.method) {
            case "PUT": {
                // Neither Authorization nor Content-MD5 is checked, and x-amz-meta-* headers are
                // not kept, so a later GET returns no user metadata; S3 rejects a bad signature or
                // digest and stores that metadata.
                byte[] data = c.body();
                String sha = c.header("x-amz-content-sha256");
                String enc = c.header("Content-Encoding");
                if ((sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"))) data = unchunk(data);
                Blob b = new Blob(data, c.header("Content-Type"));
                put(bucket, key, b);
                c.ex.getResponseHeaders().set("ETag", "\"" + b.etag + "\"");
                c.send(200, null, null);
                return;
            }
            case "DELETE":
                synchronized (this) {
                    objects.remove(bucket + "/" + key);
                }
                c.send(204, null, null);
                return;
            case "GET":
            case "HEAD": {
                Blob b = get(bucket, key);
                if (b == null) {
                    error(c, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                // Only response-content-type is applied. S3 also honours
                // response-content-disposition, response-cache-control and the like, and answers
                // If-None-Match or If-Modified-Since with 304; this stub ignores all of these.
                String type = c.q("response-content-type");
                c.ex.getResponseHeaders().set("ETag", "\"" + b.etag + "\"");
                c.ex.getResponseHeaders().set("Last-Modified", http(b.modified));
                c.ex.getResponseHeaders().set("Accept-Ranges", "bytes");
                byte[] out = b.data;
                int status = 200;
                String range = c.header("Range");
                if (range != null && range.startsWith("bytes=") && b.data.length > 0) {
                    String[] r = range.substring(6).split("-", -1);
                    long from = r[0].isEmpty() ? Math.max(0, b.data.length - Long.parseLong(r[1])) : Long.parseLong(r[0]);
                    long to = r[0].isEmpty() || r[1].isEmpty() ? b.data.length - 1 : Math.min(b.data.length - 1, Long.parseLong(r[1]));
                    if (from > to) {
                        error(c, 416, "InvalidRange", "The requested range is not satisfiable.");
                        return;
                    }
                    out = java.util.Arrays.copyOfRange(b.data, (int) from, (int) to + 1);
                    c.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.data.length);
                    status = 206;
                }
                if ("HEAD".equals(c.method)) c.ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
                c.send(status, type != null ? type : b.contentType, out);
                return;
            }
            default:
                // POST lands here with 405, so the multipart upload calls S3 accepts (POST
                // ?uploads, POST ?uploadId) fail.
                error(c, 405, "MethodNotAllowed", "The method is not allowed here.");
        }
    }

    /** ListObjects (v1, or v2 with list-type=2) as ListBucketResult XML: prefix, delimiter, marker, max-keys. */
    private void list(Call c, String bucket) {
        String prefix = c.q("prefix") == null ? "" : c.q("prefix");
        String delimiter = c.q("delimiter");
        boolean v2 = "2".equals(c.q("list-type"));
        String after = v2 ? (c.q("continuation-token") != null ? c.q("continuation-token") : c.q("start-after")) : c.q("marker");
        // max-keys is used as given, while S3 returns at most 1000 keys per page even when asked
        // for more; encoding-type=url is ignored too.
        int max = c.qInt("max-keys", 1000);
        List<String> keys = new ArrayList<>();
        TreeSet<String> prefixes = new TreeSet<>();
        List<Blob> blobs = new ArrayList<>();
        boolean truncated = false;
        String last = null;
        synchronized (this) {
            for (Map.Entry<String, Blob> e : objects.entrySet()) {
                if (!e.getKey().startsWith(bucket + "/")) continue;
                String key = e.getKey().substring(bucket.length() + 1);
                if (!key.startsWith(prefix) || (after != null && key.compareTo(after) <= 0)) continue;
                if (delimiter != null && !delimiter.isEmpty()) {
                    int i = key.indexOf(delimiter, prefix.length());
                    if (i >= 0) {
                        String p = key.substring(0, i + delimiter.length());
                        if (!prefixes.contains(p) && keys.size() + prefixes.size() >= max) {
                            truncated = true;
                            break;
                        }
                        prefixes.add(p);
                        last = key;
                        continue;
                    }
                }
                if (keys.size() + prefixes.size() >= max) {
                    truncated = true;
                    break;
                }
                keys.add(key);
                blobs.add(e.getValue());
                last = key;
            }
        }
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        x.append("<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">");
        tag(x, "Name", bucket);
        tag(x, "Prefix", prefix);
        if (v2) {
            tag(x, "KeyCount", String.valueOf(keys.size() + prefixes.size()));
            if (c.q("continuation-token") != null) tag(x, "ContinuationToken", c.q("continuation-token"));
            // The continuation token is simply the last key taken, in plain text, where S3 gives
            // an opaque token.
            if (truncated) tag(x, "NextContinuationToken", last);
        } else {
            tag(x, "Marker", after == null ? "" : after);
            // NextMarker is sent whenever the page is truncated; S3 sends it only when a delimiter
            // was given.
            if (truncated) tag(x, "NextMarker", last);
        }
        tag(x, "MaxKeys", String.valueOf(max));
        if (delimiter != null) tag(x, "Delimiter", delimiter);
        tag(x, "IsTruncated", String.valueOf(truncated));
        for (int i = 0; i < keys.size(); i++) {
            Blob b = blobs.get(i);
            x.append("<Contents>");
            tag(x, "Key", keys.get(i));
            tag(x, "LastModified", iso(b.modified));
            tag(x, "ETag", "\"" + b.etag + "\"");
            tag(x, "Size", String.valueOf(b.data.length));
            tag(x, "StorageClass", "STANDARD");
            x.append("</Contents>");
        }
        for (String p : prefixes) {
            x.append("<CommonPrefixes>");
            tag(x, "Prefix", p);
            x.append("</CommonPrefixes>");
        }
        x.append("</ListBucketResult>");
        c.send(200, "application/xml", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" repeated, ending with size 0. */
    static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String header = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            // The chunk signature after ';' is skipped unchecked, and nothing after the zero-size
            // chunk, such as trailing checksums, is read; S3 verifies each chunk signature.
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static void error(Call c, int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>stub</RequestId></Error>";
        c.send(status, "application/xml", "HEAD".equals(c.method) ? null : xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void tag(StringBuilder x, String name, String value) {
        x.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    private static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    private static String http(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
