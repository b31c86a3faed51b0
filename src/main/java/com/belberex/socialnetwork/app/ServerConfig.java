package com.belberex.socialnetwork.app;

/**
 * The main setting: the base URL of the server the app talks to. The backend lives under "api/",
 * WebPurify under "webpurify/", Countly under "countly", FCM at "fcm/send", and the S3-style store
 * (path-style) at the root. Set the system property server.url to point the app elsewhere.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    /**
     * Always ends with '/', as Retrofit requires of a base URL.
     */
    public static String baseUrl() {
        String url = System.getProperty("server.url", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The CDN hosts that the code names (*.example) are served by the same server, path-style, with
     * the host name as the bucket: https://cdn.example/a/b becomes baseUrl() + "cdn.example/a/b"; so are S3's
     * path-style addresses of such buckets (https://s3.amazonaws.com/cdn.example/a/b).
     */
    public static String cdn(String url) {
        return url == null ? null : url.replaceFirst("^https?://(s3\\.amazonaws\\.com/)?([^/]+\\.example)/", baseUrl() + "$2/");
    }
}
