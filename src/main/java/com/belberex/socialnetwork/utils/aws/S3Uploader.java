/*
 * Uploads PNG images and MP4 videos to S3 under hashed, generated keys, downloads objects to local
 * files, and lists sticker and mask keys from the mobile assets bucket. The constructor takes an
 * S3 client and a TransferUtility from AmazonUtil. Uploads and downloads run through the
 * TransferUtility and report back through S3UploadInterface callbacks. ulpoadImage and ulpoadVideo
 * wrap those callbacks in an RxJava Observable that emits the generated key. getStickers and
 * getMasks call listObjects synchronously inside Observable.create, so they block whichever thread
 * subscribes to them.
 */
package com.belberex.socialnetwork.utils.aws;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class S3Uploader {


    private static final String CONTENT_PNG = ".png";
    /**
     * This is deeper than the "WebpStickers" prefix that getStickers passes to listObjects, so the
     * listing is narrowed a second time on the client.
     */
    private static final String CONTENT_STICKERS  = "WebpStickers/ChatStickers";

    /**
     * These are key prefixes for getMasks(type), which keeps only the PNG keys that start with the
     * given value.
     */
    public static final String CONTENT_GOOFY = "FunnyFace/Goofy";
    public static final String CONTENT_SMILIES = "FunnyFace/Smileys";
    public static final String CONTENT_MASKS = "FunnyFace/Masks";

    private static final String CONTENT_TYPE_IMAGE = "image/png";
    private static final String CONTENT_TYPE_VIDEO = "video/mp4";
    private static final String TAG = "S3Uploader";

    private TransferUtility transferUtility;
    private AmazonS3Client s3Client;
    private ArrayList<String> boyHairFolders = new ArrayList<>();
    private ArrayList<String> girlHairFolders = new ArrayList<>();
    private ArrayList<String> boyEyesFolders = new ArrayList<>();
    private ArrayList<String> girlEyesFolders = new ArrayList<>();
    private Character slash = '/';

    public S3Uploader(Context context){
        s3Client = AmazonUtil.getS3Client(context);
        transferUtility = AmazonUtil.getTransferUtility(context);
    }


    /**
     * The callback receives the bucket and the generated key on success. uploadInterface may be
     * null, in which case the upload still runs but nobody is told about it.
     */
    public void initPhotoUpload(final String bucketName, File file, String userId, final S3UploadInterface uploadInterface){
        // The key combines the user, the current second and a random value, so each upload gets
        // its own key.
        final String keyName = generateFileName(userId, CONTENT_PNG);
        final ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType(CONTENT_TYPE_IMAGE);
        // Fires on the calling thread before the transfer is queued, so the caller learns about
        // the start even if the upload later fails.
        if (uploadInterface != null) uploadInterface.onUploadStarted();
        transferUtility.upload(bucketName, keyName, file, objectMetadata).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED and FAILED produce callbacks. Other states, such as a cancelled
                // or paused transfer, report nothing through this branch.
                if (uploadInterface != null)
                    switch (state){
                        case IN_PROGRESS:
                            break;
                        case COMPLETED:
                            uploadInterface.onUploadSuccess(bucketName, keyName);
                            break;
                        case FAILED:
                            uploadInterface.onUploadError("Error upload");
                            break;
                    }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                // Passes the exception's toString() text rather than the exception itself, so
                // callers only ever receive a message string.
                if (uploadInterface != null)
                    uploadInterface.onUploadError(ex.toString());
            }
        });
    }

    /**
     * Follows the same flow as initPhotoUpload, but the key ends in ".mp4" and the content type is
     * video/mp4.
     */
    public void initVideoUpload(final String bucketName, File file, String userId, final S3UploadInterface uploadInterface){
        final String keyName = generateFileName(userId, ".mp4");
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType(CONTENT_TYPE_VIDEO);
        if (uploadInterface != null) uploadInterface.onUploadStarted();
        transferUtility.upload(bucketName, keyName, file, objectMetadata).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (uploadInterface != null)
                    switch (state){
                        case IN_PROGRESS:
                            break;
                        case COMPLETED:
                            uploadInterface.onUploadSuccess(bucketName, keyName);
                            break;
                        case FAILED:
                            uploadInterface.onUploadError("Error upload");
                            break;
                    }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                if (uploadInterface != null)
                    uploadInterface.onUploadError(ex.toString());

            }
        });
    }

    /**
     * Example: second 1000 and user "42" hash "1000-user-42-" plus a random UUID, then uppercase
     * it and append the extension, as in "<HEX>.png".
     */
    private String generateFileName(String userId, String type) {
        // Seconds are too coarse to tell apart two uploads by the same user in the same second, so
        // uniqueness depends on the UUID.
        long timestamp = System.currentTimeMillis() / 1000L;
        String result = timestamp + "-user-" + userId + "-" + UUID.randomUUID();
        // Logs at error level under the tag "FileName". getSHA1 is deterministic, so the logged
        // name matches the returned one.
        Log.e("FileName", getSHA1(result).toUpperCase() + type);
        return getSHA1(result).toUpperCase() + type;
    }

    /**
     * Used for both uploads and downloads. For downloads, onUploadSuccess is called with null
     * bucket and file name.
     */
    public interface S3UploadInterface{
        public void onUploadStarted();
        public void onUploadSuccess(String bucketName, String fileName);
        public void onUploadError(String response);
    }

    // Hex SHA-1 digest, left-padded with zeros to at least 32 characters; falls back to the input
    private String getSHA1(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // getBytes() uses the platform default charset, so non-ASCII user ids hash according
            // to that charset.
            byte[] messageDigest = md.digest(input.getBytes());
            BigInteger number = new BigInteger(1, messageDigest);
            // toString(16) drops leading zero nibbles, and the loop pads only up to 32 characters.
            // For example, a digest starting with byte 0x00 gives 38 characters, which are kept as
            // they are.
            String hashtext = number.toString(16);
            while (hashtext.length() < 32) {
                hashtext = "0" + hashtext;
            }
            return hashtext;
        } catch (Exception e) {
            // On any exception the raw input is returned, so generateFileName would then produce
            // the uppercased unhashed string plus the extension.
            return input;
        }
    }

    /**
     * Writes the object to fullPath. On completion it calls onUploadSuccess(null, null), and
     * failures reuse the "Error upload" message.
     */
    public void downloadFile(String bucketName, String fileName, String fullPath, final S3UploadInterface s3UploadInterface) {
        if (s3UploadInterface != null)
            s3UploadInterface.onUploadStarted();
        transferUtility.download(bucketName, fileName, new File(fullPath)).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (s3UploadInterface != null)
                    switch (state){
                        case IN_PROGRESS:
                            break;
                        case COMPLETED:
                            s3UploadInterface.onUploadSuccess(null, null);
                            break;
                        case FAILED:
                            s3UploadInterface.onUploadError("Error upload");
                            break;
                    }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                if (s3UploadInterface != null)
                    s3UploadInterface.onUploadError(ex.toString());
            }
        });
    }

    /**
     * The emitted value is the generated key. Nothing here cancels the transfer when the
     * subscription is disposed.
     */
    public Observable<String> ulpoadVideo(final String buckerName, final File file, final String userId){
        // onUploadStarted is ignored. Success emits a single key and then completes, and the
        // isDisposed checks stop any events after disposal.
        return Observable.create(emitter -> initVideoUpload(buckerName, file, userId, new S3UploadInterface() {
            @Override
            public void onUploadStarted() {

            }

            @Override
            public void onUploadSuccess(String bucketName, String fileName) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onNext(fileName);
                    emitter.onComplete();
                }
            }

            @Override
            public void onUploadError(String response) {
                // Any exception thrown while delivering the error is printed rather than
                // propagated back into the transfer listener.
                try {
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(new Exception(response));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Same as ulpoadVideo, except that delivering onError is not wrapped in try/catch.
     */
    public Observable<String> ulpoadImage(final String buckerName, final File file, final String userId){
        return Observable.create(emitter -> initPhotoUpload(buckerName, file, userId, new S3UploadInterface() {
            @Override
            public void onUploadStarted() {

            }

            @Override
            public void onUploadSuccess(String bucketName, String fileName) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onNext(fileName);
                    emitter.onComplete();
                }
            }

            @Override
            public void onUploadError(String response) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception(response));
                }
            }
        }));
    }


    public Observable<List<String>> getStickers() {
        // Emits one list and then completes. If listObjects throws inside create, RxJava routes
        // the exception to onError.
        return Observable.create(emitter ->{
            List<S3ObjectSummary> list = s3Client.listObjects(AWSKeys.MOBILE_ASSETS_BUCKET_NAME ,"WebpStickers").getObjectSummaries();
            List<String> result = new ArrayList<>();
            for(S3ObjectSummary key: list){
                // For example, "WebpStickers/ChatStickers/a.webp" is kept, while
                // "WebpStickers/Other/a.webp" or "WebpStickers/ChatStickers/a.png" is dropped.
                if(key.getKey().startsWith(CONTENT_STICKERS) && key.getKey().endsWith(".webp"))
                    result.add(key.getKey());
            }
            if (emitter != null) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    public Observable<List<String>> getMasks(final String type) {
        return Observable.create(emitter -> {
            // No prefix is given to listObjects, so the whole bucket listing is filtered on the
            // client.
            List<S3ObjectSummary> list = s3Client.listObjects(AWSKeys.MOBILE_ASSETS_BUCKET_NAME).getObjectSummaries();
            List<String> result = new ArrayList<>();
            for(S3ObjectSummary key: list){
                // With type CONTENT_MASKS, "FunnyFace/Masks/x.png" is kept and
                // "FunnyFace/Goofy/x.png" is dropped. A null type throws in startsWith and ends
                // the stream with onError.
                if(key.getKey().startsWith(type) && key.getKey().endsWith(CONTENT_PNG))
                    result.add(key.getKey());
            }

            if (emitter != null) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }
}
