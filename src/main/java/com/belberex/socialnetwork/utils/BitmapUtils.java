/*
 * Static helpers that decode, crop, scale, compress and convert Android bitmaps and camera frames,
 * with no state shared between calls. Byte arrays and streams are decoded through scaleBitmap,
 * which reads the bounds first and then decodes with the sample size from calculateInSampleSize;
 * file paths are decoded directly. The compress and convertImage methods return cold RxJava
 * Observables. Each one does its work only when subscribed, emits one Byte[] and completes, so the
 * subscriber's scheduler decides the thread.
 */
package com.belberex.socialnetwork.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {

    private static int MIN_SCREEN_WIDTH = 500;
    private static final int SMALL_BITMAP_DIVIDER = 2;
    private static final int MEDIUM_BITMAP_DIVIDER = 1;
    private static final int CAMERA_PHOTO_SCALE = 2;

    public static Drawable convertBitmap(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Bitmap scaleBitmap(byte[] data, int decodeWidth) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, decodeWidth);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // ARGB_4444 uses 2 bytes per pixel. With the sample size of 2, a 1200x800 image decodes to
        // 600x400 in about 480 KB, against 3.8 MB at full size in ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Buffers the whole stream in memory and passes the bytes to scaleBitmap, which decodes them
     * twice; a stream can only be read once. The input stream is left open for the caller to
     * close, and an IOException yields null.
     */
    public static Bitmap decodeSampledBitmapFromStream(InputStream inputStream, int decodeWidth) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len;
        byte[] imageBuf = new byte[1024];
        try {
            while ((len = inputStream.read(imageBuf)) > 0) {
                baos.write(imageBuf, 0, len);
            }
            return scaleBitmap(baos.toByteArray(), decodeWidth);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Bitmap getBitmapFromFile(String absolutePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(absolutePath, options);
    }

    /**
     * The result is SMALL_BITMAP_DIVIDER (2) whatever the bounds or requiredWidth, so every
     * scaleBitmap decode keeps every second pixel in each direction.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth) {
        return SMALL_BITMAP_DIVIDER;
    }

    public static Bitmap resizeBitmapToMedium(Bitmap original) {
        // With MEDIUM_BITMAP_DIVIDER at 1 the copy keeps the original size, and false turns off
        // bilinear filtering.
        return Bitmap.createScaledBitmap(original, original.getWidth() / MEDIUM_BITMAP_DIVIDER,
                original.getHeight() / MEDIUM_BITMAP_DIVIDER, false);
    }

    /**
     * Cuts out the bounding box of pixels whose packed ARGB int is non-zero. Only a pixel with all
     * four channels at 0 counts as empty, so opaque black is kept. Pixel (x, y) sits at x + y *
     * width. The four scans find the left column, then the top row, then the right and bottom
     * edges, and each one skips the columns or rows that earlier scans proved empty. If every
     * pixel is 0, no loop breaks, the defaults stay, and the full bitmap is copied.
     */
    public static Bitmap cropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = 0;
        int minY = 0;
        int maxX = sourceBitmap.getWidth();
        int maxY = sourceBitmap.getHeight();
        int[] pixels = new int[sourceBitmap.getWidth() * sourceBitmap.getHeight()];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(),
                0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        loop:
        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                if (pixels[x + y * sourceBitmap.getWidth()] != 0) {
                    minX = x;
                    break loop;
                }
            }
        }
        loop:
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = minX; x < sourceBitmap.getWidth(); x++) {
                if (pixels[x + y * sourceBitmap.getWidth()] != 0) {
                    minY = y;
                    break loop;
                }
            }
        }
        loop:
        for (int x = sourceBitmap.getWidth() - 1; x >= minX; x--) {
            for (int y = sourceBitmap.getHeight() - 1; y >= minY; y--) {
                if (pixels[x + y * sourceBitmap.getWidth()] != 0) {
                    maxX = x;
                    break loop;
                }
            }
        }
        loop:
        for (int y = sourceBitmap.getHeight() - 1; y >= minY; y--) {
            for (int x = sourceBitmap.getWidth() - 1; x >= minX; x--) {
                if (pixels[x + y * sourceBitmap.getWidth()] != 0) {
                    maxY = y;
                    break loop;
                }
            }
        }
        return Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Writes the bitmap as PNG into a cache-directory file named after the current time in
     * milliseconds. PNG is lossless, so the quality of 70 does not change the output. The File is
     * returned even when an IOException stopped the write, so it may be empty.
     */
    public static File convertBitmapToFile(Context context, Bitmap bitmap) {
        //create a file to write bitmap data
        File f = new File(context.getCacheDir(), String.valueOf(System.currentTimeMillis()));
        FileOutputStream fos = null;
        try {
            f.createNewFile();

            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
            byte[] bitmapData = bos.toByteArray();

            //write the bytes in file
            fos = new FileOutputStream(f);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return f;
    }

    /**
     * Quality runs from 0 to 100, as Bitmap.compress expects. An exception thrown inside subscribe
     * reaches the subscriber through onError, which Observable.create arranges.
     */
    public static Observable<Byte[]> compressIntoJPEG(final Bitmap bitmap, final int quality) {
        return Observable.create(new ObservableOnSubscribe<Byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<Byte[]> emitter) throws Exception {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                emitter.onNext(Utils.toByteArray(bos.toByteArray()));
                emitter.onComplete();
            }
        });
    }

    public static Observable<Byte[]> compressIntoPNG(final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<Byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<Byte[]> emitter) throws Exception {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
                emitter.onNext(Utils.toByteArray(bos.toByteArray()));
                emitter.onComplete();
            }
        });
    }

    public static Observable<Byte[]> convertImage(final String uri) {
        return Observable.create(new ObservableOnSubscribe<Byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<Byte[]> emitter) throws Exception {
                // createVideoThumbnail treats uri as a file path and returns null when the video
                // can't be read. The compress call on that null then throws, and the Observable
                // ends in onError.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(uri, MediaStore.Video.Thumbnails.MINI_KIND);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.PNG, 70, bos);
                emitter.onNext(Utils.toByteArray(bos.toByteArray()));
                emitter.onComplete();
            }
        });
    }

    /**
     * Decodes at half width and height through inSampleSize 2, so a 4000x3000 photo becomes
     * 2000x1500. The bounds pass before it only fills size fields and allocates no pixels.
     */
    public static Bitmap convertBitmapFromCamera(String absolutePath) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();

        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, bmOptions);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = CAMERA_PHOTO_SCALE;

        return BitmapFactory.decodeFile(absolutePath, bmOptions);
    }

    /**
     * Concatenates every remaining byte of plane 0 and then of plane 2; plane 1 is not read. Each
     * get advances its buffer's position, so a second call on the same Image finds the buffers
     * already consumed.
     */
    public static byte[] convertYUV420888ToNV21(Image imgYUV420) {
        byte[] data = null;
        ByteBuffer buffer0 = imgYUV420.getPlanes()[0].getBuffer();
        ByteBuffer buffer2 = imgYUV420.getPlanes()[2].getBuffer();
        int buffer0_size = buffer0.remaining();
        int buffer2_size = buffer2.remaining();
        data = new byte[buffer0_size + buffer2_size];
        buffer0.get(data, 0, buffer0_size);
        buffer2.get(data, buffer0_size, buffer2_size);
        return data;
    }

    public static byte[] quarterNV21(byte[] nv21Bytes, int iWidth, int iHeight) {
        // Evaluated left to right as ((((iWidth / 4) * iHeight) / 4) * 3) / 2, so 640x480 gives
        // 28800 bytes, the NV21 size of a 160x120 frame. The loops then copy the Y byte at every
        // fourth column of every fourth row into indices 0 to 19199.
        byte[] yuv = new byte[iWidth /4 * iHeight /4 * 3 / 2];
        int i = 0;
        for (int y = 0; y < iHeight; y += 4) {
            for (int x = 0; x < iWidth; x += 4) {
                yuv[i] = nv21Bytes[y * iWidth + x];
                i++;
            }
        }
        return yuv;
    }

    public static void recycle(Bitmap b) {
        // isRecycled counts null as recycled, so recycle(null) and repeated calls do nothing.
        if (!(isRecycled(b))) b.recycle();
    }

    public static boolean isRecycled(Bitmap bitmap) {
        return (bitmap == null || bitmap.isRecycled());
    }

    /**
     * Crops from the left edge and keeps the full height, so the width-to-height ratio matches the
     * screen minus its status bar. Without a WindowManager the bitmap is returned unchanged.
     */
    public static Bitmap getScaledBitmap(Context context, Bitmap bitmap) {
        WindowManager services = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (services != null) {
            Point point = new Point();
            Display display = services.getDefaultDisplay();
            display.getSize(point);
            // Example: a 1080x1920 screen with a 60 px status bar gives 1080 / 1860 ≈ 0.58. A
            // 2000x1500 bitmap then gets scaledWidth (int)(1500 * 0.58) = 870 and becomes
            // 870x1500, while a narrower 800x1500 bitmap is capped at its own width of 800.
            float deviceRatio = (float) point.x / (point.y - ViewUtils.getStatusBarHeight(context));
            int scaledWidth = (int) (bitmap.getHeight() * deviceRatio);
            return Bitmap.createBitmap(bitmap, 0, 0, scaledWidth > bitmap.getWidth() ? bitmap.getWidth() : scaledWidth, bitmap.getHeight());
        }
        return bitmap;
    }
}
