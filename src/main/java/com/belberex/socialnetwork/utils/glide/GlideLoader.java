package com.belberex.socialnetwork.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.belberex.socialnetwork.app.ServerConfig;

/**
 * Loads images into views, either from an address or file path, or from a key in an object-store
 * bucket. A placeholder of 0 means none; otherwise it shows while loading, on failure and for an
 * empty key.
 */
public class GlideLoader {

    private static GlideLoader instance;

    public static GlideLoader getInstance() {
        if (instance == null) {
            instance = new GlideLoader();
        }
        return instance;
    }

    /**
     * Path-style address on the app's server: base + bucket + "/" + key, e.g.
     * "http://127.0.0.1:8080/user-avatars/a1.png". A key that is already an address or an absolute
     * file path is used as it is, and an empty key gives null.
     */
    private static String getUrl(String bucket, String key) {
        if (TextUtils.isEmpty(key)) return null;
        if (key.contains("://") || key.startsWith("/")) return key;
        return ServerConfig.baseUrl() + bucket + "/" + Uri.encode(key, "/");
    }

    public void loadData(ImageView view, String url) {
        load(view, url, 0, null, false);
    }

    public void loadData(ImageView view, String url, int placeholder) {
        load(view, url, placeholder, null, false);
    }

    public void loadData(ImageView view, String bucket, String key) {
        load(view, getUrl(bucket, key), 0, null, false);
    }

    public void loadData(ImageView view, String bucket, String key, RequestListener<Drawable> listener) {
        load(view, getUrl(bucket, key), 0, listener, false);
    }

    public void loadData(ImageView view, String bucket, String key, int placeholder) {
        load(view, getUrl(bucket, key), placeholder, null, false);
    }

    public void loadData(ImageView view, String bucket, String key, int placeholder, RequestListener<Drawable> listener) {
        load(view, getUrl(bucket, key), placeholder, listener, false);
    }

    /**
     * skipCache is for images whose key stays the same when their content changes, such as
     * profile backgrounds: they are fetched again on every call.
     */
    public void loadData(ImageView view, String bucket, String key, int placeholder, boolean skipCache) {
        load(view, getUrl(bucket, key), placeholder, null, skipCache);
    }

    /**
     * Decodes the image at url to a bitmap and hands it to target, e.g. a mask for the camera.
     */
    public void loadData(Context context, String url, int placeholder, SimpleTarget<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options(placeholder, false))
                .into(target);
    }

    /**
     * A view whose screen is already gone gets nothing: callers such as the chat rows keep their
     * database listeners after their activity is destroyed, and Glide refuses a destroyed activity.
     */
    private void load(ImageView view, String url, int placeholder, RequestListener<Drawable> listener, boolean skipCache) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        Glide.with(view)
                .load(url)
                .apply(options(placeholder, skipCache))
                .listener(listener)
                .into(view);
    }

    private RequestOptions options(int placeholder, boolean skipCache) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }
}
