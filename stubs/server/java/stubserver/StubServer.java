// Stand-in for the app's backend and the outside services it calls (WebPurify, FCM, Giphy, S3, Countly): one loopback HTTP server.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Routes by the first path segment: api/ (backend), webpurify/, fcm/, giphy/, countly/; every other path is the
 * S3-style object store. Start with {@code main} (port from -Dstub.port, default 8080) or {@link #start(int)}.
 */
public class StubServer {
    private final HttpServer server;
    private final Store store;
    private final Api api;
    private final ObjectStore objects = new ObjectStore();
    private final WebPurify webPurify;
    private final Fcm fcm;
    private final Giphy giphy = new Giphy();
    private final Countly countly = new Countly();
    private volatile boolean down;

    private StubServer(int port) throws IOException {
        store = new Store();
        api = new Api(store);
        objects.seed(store.content);
        objects.seedGromatar();
        objects.seedStickers();
        objects.seedIntro();
        webPurify = new WebPurify(store, objects);
        fcm = new Fcm(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** While down, every request is answered 503, as by a server that is out of service for a moment. */
    public void down(boolean down) {
        this.down = down;
    }

    /** The last email the backend sent to this address (password reset codes, approval requests), or null. */
    public String mailTo(String address) {
        synchronized (store) {
            return store.mail.get(address == null ? "" : address.toLowerCase(java.util.Locale.ROOT));
        }
    }

    /** The FCM messages delivered to this device token so far, oldest first ({"to", "data", "notification"}). */
    public java.util.List<com.google.gson.JsonObject> pushesTo(String token) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.pushes.getOrDefault(token, java.util.Collections.emptyList()));
        }
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Call c = new Call(ex);
        try {
            String p = c.path;
            if (down) c.send(503, "text/plain", "Service Unavailable".getBytes("UTF-8"));
            else if (p.startsWith("api/")) api.handle(c, p.substring(4));
            else if (p.startsWith("webpurify/")) webPurify.handle(c);
            else if (p.equals("fcm/send")) fcm.handle(c);
            else if (p.startsWith("giphy/")) giphy.handle(c);
            else if (p.startsWith("countly/")) countly.handle(c);
            else objects.handle(c);
        } catch (RuntimeException e) {
            e.printStackTrace();
            c.send(500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }
}
