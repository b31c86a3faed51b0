package com.belberex.socialnetwork.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.interfaces.ActionConsumer;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.mvp.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class Utils {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 3344;
    private static final String FUNNY_FACE = "FunnyFace/";
    private static final String GROMATAR = "Gromatar-V2/";
    private static final String CONTENT_WEBP = ".webp";
    private static final String CONTENT_PNG = ".png";
    private static final String CONTENT_MP4 = ".mp4";
    private static final String SMS = "sms:";
    private static final String SMS_BODY = "sms_body";
    private static final String MALITO = "mailto:";
    private static final String EMAIL_SUBJECT = "v1.0.32 Support";
    private static final String FIRST_MASK_PATH = "/FunnyFace/Smileys/smiley-01.png";
    private static final String GROM_FOLDER = "/GromSocial";
    private static final String GROM_FOLDER_VIDEO = "/GromSocialVideo";
    private static final String DOODLE_NAME = "/doodle_";
    private static final String MIME_TYPE_PHOTO = "image/png";
    private static final String MIME_TYPE_VIDEO = "video/mp4";
    private static final String TYPE_VIDEO = "video";
    private static final String TYPE_PHOTO = "image";

    /*Age limits in milliseconds*/
    private static final long MILLIS_IN_EIGHT_YEARS = 252460800000L;
    private static final long MILLIS_IN_SIXTEEN_YEARS = 504576000000L;
    private static final long MILLIS_IN_NINE_YEARS = 283996800000L;
    private static final long MILLIS_IN_SEVENTEEN_YEARS = 536100000000L;

    /**
     * Function that helps us to check the fragment is active: it is added to the view,
     * visible and not detached from the view.
     */
    public static boolean isFragmentActive(Fragment frg) {
        // Unlike isFragmentExists, this also needs isVisible(), so a hidden but attached fragment
        // is not active.
        return (frg != null
                && frg.isAdded()
                && frg.isVisible()
                && !frg.isDetached());
    }

    /**
     * Function that helps us to check the fragment exists. There is two stages: first one, if it is added to the view and
     * second one, if it is detached from the view.
     */
    public static boolean isFragmentExists(Fragment frg) {
        return (frg != null
                && frg.isAdded()
                && !frg.isDetached());
    }

    /**
     * Generics function which cast object to specific class
     *
     * @param guide class for cast the object
     * @param value the object
     * @param <T>   this type
     * @return Specific class
     */
    public static <T> T castObject(Class<T> guide, Object value) {
        return guide.cast(value);
    }

    /**
     * Function that helps us to detect is the class of object,
     * which passed to function, same as comparing type.
     *
     * @param o     Object that comparing. For what we comparing
     * @param clazz Type of class
     * @return boolean
     */
    public static boolean isInstance(Object o, Class<?> clazz) {
        return o != null && clazz.isAssignableFrom(o.getClass());
    }

    /**
     * If the object is not null and the type of object the same as passed type
     * then will execute function.
     *
     * @param o        The object.
     * @param clazz    The type.
     * @param consumer Function that have to execute.
     * @param <T>      The type
     */
    public static <T> void
    executeIfInstance(Object o, Class<T> clazz, Consumer<T> consumer) {
        if (consumer != null && isInstance(o, clazz)) {
            try {
                // Exceptions thrown by the consumer are printed and swallowed, so callers never
                // see them.
                consumer.accept(castObject(clazz, o));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the first parameter is true then _true function
     * will be executed.
     *
     * @param condition _true will be executed if this parameter has true value.
     * @param _true     If true then this parameter will be executed.
     */
    public static void condition(boolean condition, @Nullable ActionConsumer _true) {
        if (_true != null && condition)
            _true.accept();
    }

    /**
     * If first parameter is not null then function be executed.
     * Else second function will be executed.
     *
     * @param t     The object that will check for null.
     * @param _true If object is not null, function will be executed.
     * @param _null Else this function will be executed.
     * @param <T>   The type of object.
     */
    public static <T> void let(T t, @Nullable ActionConsumer0<T> _true, @Nullable ActionConsumer _null) {
        if (t != null) {
            if (_true != null) {
                _true.accept(t);
            }
        } else {
            if (_null != null) {
                _null.accept();
            }
        }
    }

    /**
     * If first parameter is not null then function
     * be executed. Else not function will be executed.
     *
     * @param t     The object that will check for null.
     * @param _true If object is not null, function will be executed.
     * @param <T>   The type of object.
     */
    public static <T> void let(T t, @Nullable ActionConsumer0<T> _true) {
        if (t != null && _true != null) {
            _true.accept(t);
        }
    }

    /**
     * Iterator for collection
     *
     * @param consumer The function that have to execute or each object was finded in collection.
     * @param <T>      The type of object.
     */
    public static <T> void iterate(Collection<T> list, @Nullable ActionConsumer0<T> consumer) {
        // A null or empty collection does nothing, and null elements are skipped rather than
        // passed to consumer.
        if (!ValidationHelper.isNullOrEmpty(list)) {
            for (T iterator : list) {
                if (consumer != null && iterator != null) {
                    consumer.accept(iterator);
                }
            }
        }
    }

    /**
     * If device has internet connection then will be executed function.
     * Else the view will show R.string.check_your_connection.
     * Does nothing if the activity is not a BaseView.
     *
     * @param context The activity.
     * @param _true   Will executed if has internet connection.
     */
    public static void internetRequired(@NonNull Activity context, @Nullable ActionConsumer _true) {
        // A non-BaseView activity is a silent no-op here, even when there is no network.
        executeIfInstance(context, BaseView.class, view -> {
            if (NetworkUtils.isNetworkConnected(context)) {
                if (_true != null) {
                    _true.accept();
                }
            } else view.showMessage(R.string.check_your_connection);
        });
    }

    /**
     * If first parameter is true then function
     * will executed. Else - second parameter function will executed
     *
     * @param condition Condition
     * @param _true     Function will executed if first parameter is true
     * @param _false    Function will executed if first parameter is false
     */
    public static void condition(boolean condition, @Nullable ActionConsumer _true, @Nullable ActionConsumer _false) {
        if (condition) {
            if (_true != null) {
                _true.accept();
            }
        } else {
            if (_false != null) {
                _false.accept();
            }
        }
    }

    /**
     * Function that have to be true, if at leas one of given type of class
     * are the same.
     *
     * @param o      Object values of which we comparing.
     * @param classs Values classes for comparing.
     * @return True if at least one matches with passed as first argument object.
     */
    public static boolean atLeastOneInstance(Object o, Class<?>... classs) {
        // An empty class list or a null object returns false.
        for (Class<?> clazz : classs) {
            if (o != null && clazz.isAssignableFrom(o.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Function which say if device have a camera
     *
     * @param context This parameter is needed for checking, the device has a camera or not.
     * @return True if device has a camera, else false.
     */
    public static boolean isCameraExists(Context context) {
        return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));
    }

    /**
     * Function which say if device have a camera with flash
     *
     * @param context This parameter is needed for checking, the device has flash or not.
     * @return True if device has a camera with flash, else false.
     */
    public static boolean isFlashExists(Context context) {
        return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
    }

    /**
     * Function thet return user language like as en_US
     *
     * @param activity This parameter is needed for getting user locale.
     * @return String user language like as en_US
     */
    public static String getCurrentLocale(Context activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later this is the first of the user's preferred locales, for example
            // "en_US".
            return activity.getResources().getConfiguration().getLocales().get(0).toString();
        } else {
            return activity.getResources().getConfiguration().locale.toString();
        }
    }

    /**
     * This function return the real screen width
     *
     * @param activity parameters for calculate
     * @return screen width
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * This function return the real screen height
     *
     * @param activity parameters for calculate
     * @return screen height
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    /**
     * This function return the DisplayMetrics
     *
     * @param activity parameters for calculate
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Read sorted list of file names from the Gromatar folder in the external files directory
     *
     * @param context      parameters for get files directory
     * @param generatorKey generator key
     * @param styleKey     style key
     * @return list of items name
     */
    public static String[] readFromAssets(Context context, String generatorKey, String styleKey) {

        ArrayList<String> tempList = new ArrayList<String>();
        File file = context.getExternalFilesDir(null);
        File list = new File(file, GROMATAR + generatorKey + "/" + styleKey);
        // listFiles() returns null when the folder does not exist or is not a directory, so the
        // folder has to be present before this loop runs.
        for (File newFile : list.listFiles()) {
            String fileNames = null;
            if (newFile.isFile()) {
                fileNames = newFile.getName();
                tempList.add(fileNames.substring(0, fileNames.length()));
            }
        }
        // The sort is plain String order, not numeric, so "item10.png" sorts before "item2.png".
        java.util.Collections.sort(tempList);
        return tempList.toArray(new String[0]);
    }

    /**
     * Read sorted list of file names from the Gromatar folder in the external files directory
     *
     * @param context       parameters for get files directory
     * @param generatorKey  generator key
     * @param styleKey      style key
     * @param colorFileName color fileName
     * @return list of items name
     */
    public static String[] readFromAssets(Context context, String generatorKey, String styleKey, String colorFileName) {

        ArrayList<String> tempList = new ArrayList<String>();
        File file = context.getExternalFilesDir(null);
        File list = new File(file, GROMATAR + generatorKey + "/" +
                styleKey + "/" + colorFileName);

        // The folder must exist, as in the other overload, because listFiles() yields null
        // otherwise.
        for (File newFile : list.listFiles()) {
            String fileNames = null;
            if (newFile.isFile()) {
                fileNames = newFile.getName();
                tempList.add(fileNames.substring(0, fileNames.length()));
            }
        }
        java.util.Collections.sort(tempList);
        return tempList.toArray(new String[0]);
    }

    /**
     * This function for get bitmap from the Gromatar folder in the external files directory
     *
     * @param context      parameters for get files directory
     * @param folderName   folder name
     * @param generatorKey generator key
     * @param fileName     file name
     * @return bitmap
     */
    public static Bitmap getBitmapFromAsset(Context context, String folderName, String generatorKey, String fileName) {

        File file = context.getExternalFilesDir(null);
        // The path is <external files>/Gromatar-V2/<folderName>/<generatorKey>/<fileName>. Unlike
        // readFromAssets, folderName comes first here.
        String filePath = file + "/" + GROMATAR + folderName + "/" +
                generatorKey + "/" +
                fileName;

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // The first pass only reads the width and height into bmOptions, allocating no pixels, so
        // that calculateInSampleSize can pick a downscale before the real decode.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmOptions);

        // Decode the image file into a Bitmap sampled down to the screen width
        bmOptions.inJustDecodeBounds = false;
        // The cast means context must be an Activity, otherwise a ClassCastException is thrown.
        // The returned bitmap is null if the file is missing or not decodable.
        int width = Utils.getScreenWidth((Activity) context);
        bmOptions.inSampleSize = BitmapUtils.calculateInSampleSize(bmOptions, width);
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeFile(filePath, bmOptions);
    }

    /**
     * This function for get bitmap from the Gromatar folder in the external files directory
     *
     * @param context       parameters for get files directory
     * @param folderName    folder name
     * @param generatorKey  generator key
     * @param styleKey      style key
     * @param colorFileName color fileName
     * @return bitmap
     */
    public static Bitmap getBitmapFromAsset(Context context, String folderName, String generatorKey, String styleKey, String colorFileName) {

        File file = context.getExternalFilesDir(null);
        String filePath = file + "/" + GROMATAR + folderName + "/" +
                generatorKey + "/" +
                styleKey + "/" +
                colorFileName;
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmOptions);

        // Decode the image file into a Bitmap sampled down to the screen width
        bmOptions.inJustDecodeBounds = false;
        int width = Utils.getScreenWidth((Activity) context);
        bmOptions.inSampleSize = BitmapUtils.calculateInSampleSize(bmOptions, width);

        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeFile(filePath, bmOptions);
    }

    /**
     * This function return date
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Read picture from assets folder
     *
     * @return bitmap, or null if the file can't be read
     */
    public static Bitmap getStickerFromAssets(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(filePath);
            // The result is null on IOException or when the stream cannot be decoded.
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Converts from byte array to Bytes array
     * as byte is java primitive type, but Byte is object.
     *
     * @param bytesPrim - byte array
     * @return - Byte[]
     */
    public static Byte[] toByteArray(byte[] bytesPrim) {
        Byte[] bytes = new Byte[bytesPrim.length];
        int i = 0;
        // Byte.valueOf reuses the 256 cached Byte instances rather than allocating new ones.
        for (byte b : bytesPrim) bytes[i++] = Byte.valueOf(b);
        return bytes;
    }

    /**
     * Converts from Bytes array to byte array
     * as byte is java primitive type, but Byte is object.
     *
     * @param bytesPrim - Byte[]
     * @return byte array
     */
    public static byte[] fromByteArray(Byte[] bytesPrim) {
        byte[] bytes = new byte[bytesPrim.length];
        for (int i = 0; i < bytesPrim.length; i++) {
            // Auto-unboxing means every element must be non-null, otherwise a NullPointerException
            // is thrown.
            bytes[i] = bytesPrim[i];
        }
        return bytes;
    }

    /**
     * Converting video to byte array
     */
    public static Observable<Byte[]> convertVideo(String path) {
        return Observable.create(emitter -> {

            File videoFile = new File(path);

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(videoFile);
            } catch (FileNotFoundException e) {
                emitter.onError(e);
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The buffer is sized to the whole file, so the file is held in memory in buf, in bos,
            // and again as boxed Byte objects in the emitted array. The cast to int limits this to
            // files under 2 GB.
            byte[] buf = new byte[(int) videoFile.length()];
            int n;
            try {
                while ((n = fis.read(buf)) != -1) {
                    bos.write(buf, 0, n);
                }
            } catch (IOException e) {
                emitter.onError(e);
            }

            byte[] videoBytes = bos.toByteArray();

            fis.close();
            bos.close();

            emitter.onNext(toByteArray(videoBytes));
            emitter.onComplete();
        });
    }

    /**
     * Converts Uri From gallery to videoPath
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Only the DATA column is requested. moveToFirst() is not checked, so the cursor must
            // have at least one row for getString to succeed.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // The cursor is closed on every path, including when getColumnIndexOrThrow throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Function that send sms
     *
     * @param phoneNumber Accepts international phone numbers.
     * @param message     This is an optional string parameter containing the text message with which to pre-populate the SMS message.
     */
    public static void sendSms(Context context, String phoneNumber, String message) {
        // Prepare the URI.
        Uri smsUri = Uri.parse(SMS + phoneNumber);
        // Prepare the SMS intent.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, smsUri);
        // Add the message as the 'sms_body' extra.
        smsIntent.putExtra(SMS_BODY, message);
        // Start the activity.
        context.startActivity(smsIntent);
    }

    /**
     * Video supposed to be up to 25MB in size.
     *
     * @param path - video path
     * @return true if the file exists and is at most 25000 KB
     */
    public static boolean checkVideoSize(String path) {
        boolean videoCheck = false;
        File videoFile = new File(path);
        if (videoFile.exists() && videoFile.isFile()) {
            // The check uses whole kilobytes with integer division. For example, 25,600,000 bytes
            // is 25000 KB and passes, while 25,601,024 bytes is 25001 KB and fails.
            final long size = videoFile.length() / 1024;
            long MAXSIZE = 25000;
            if (size <= MAXSIZE) {
                videoCheck = true;
            }
        }
        return videoCheck;
    }

    /**
     * Intent to send support email
     *
     * @param context - Context
     * @param data    - the email address to which the message should be sent.
     * @param message - the body text of the message, added only if not empty.
     */
    public static void sendEmail(Context context, String data, String message) {
        String[] urlData = {data};
        // ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps. The recipient goes
        // in EXTRA_EMAIL instead of the URI.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(MALITO));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, urlData);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT);
        if (!TextUtils.isEmpty(message)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Choose app"));
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shares text to apps
     *
     * @param messgae - message needs to send.
     */
    public static void shareParentMessage(Context context, String messgae) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messgae);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null chooser title lets the system use its default title.
        context.startActivity(Intent.createChooser(sendIntent, null));
    }


    /*Check whether user is at least eight years old*/
    public static boolean isUserOlderThaneight(long birthMillis) {
        // The argument is a birth instant in epoch milliseconds, compared with
        // System.currentTimeMillis(). The constant is 2922 days, which is 8 × 365 plus
        // two leap days.
        return (System.currentTimeMillis() - birthMillis) >= MILLIS_IN_EIGHT_YEARS;
    }


    /*Check whether user is at least nine years old*/
    public static boolean isUserOlderThannine(long birthMillis) {
        // The limit is 3287 days, which is 9 × 365 plus two leap days. The check is inclusive, so
        // a birth exactly that long ago counts.
        return (System.currentTimeMillis() - birthMillis) >= MILLIS_IN_NINE_YEARS;
    }

    /*Check whether user is at least nine and younger than seventeen years*/
    public static boolean isUserAgeGroup9to16(long birthMillis) {
        // This is true from the nine-year limit (inclusive) up to, but excluding,
        // MILLIS_IN_SEVENTEEN_YEARS.
        return Utils.isUserOlderThannine(birthMillis)&&(System.currentTimeMillis() - birthMillis) < MILLIS_IN_SEVENTEEN_YEARS;
    }

    /*Check whether user is older than seventeen years*/
    public static boolean isUserMoreThanSixteen(long birthMillis) {
        // This is strictly greater than the seventeen-year constant. An elapsed time exactly equal
        // to it matches neither this method nor isUserAgeGroup9to16.
        return (System.currentTimeMillis() - birthMillis) > MILLIS_IN_SEVENTEEN_YEARS;
    }

    /*Check whether user is at least sixteen years old*/
    public static boolean isUserOlderThanSixteen(long birthMillis) {
        // The limit is 16 × 365 days with no leap days added, unlike the eight- and nine-year
        // constants.
        return (System.currentTimeMillis() - birthMillis) >= MILLIS_IN_SIXTEEN_YEARS;
    }

    /**
     * Opens the browser with the given url.
     *
     * @param context - Context
     * @param url     - the url to be opened.
     */
    public static void openBrowser(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);

    }

    /**
     * Check if Google Play Services is available on the device.
     * If it is available, returns true.
     * If it's not, the user is shown a dialog when the error is resolvable,
     * otherwise the Activity is finished.
     */
    public static boolean isPlayServicesAvailable(Activity activity) {

        boolean isPlayServicesAvailable = false;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // The method returns false both when the resolution dialog is shown and when the activity
        // is finished. The request code is what the activity receives back from the dialog.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                activity.finish();
            }

        } else {
            isPlayServicesAvailable = true;
        }

        return isPlayServicesAvailable;
    }

    /**
     * Function that returns file path from file key.
     *
     * @param context The context of activity or something else.
     * @param fileKey The name of the file
     * @return The full file path
     */
    public static String getImageFilePath(Context context, String fileKey) {
        File file = context.getExternalFilesDir(null);
        // When external storage is unavailable the directory is null, and fileKey is returned as a
        // bare relative path.
        return (file == null ? "" : file.getAbsolutePath() + "/") + fileKey;
    }

    public static boolean isImageFile(String url) {
        // The type is guessed from the file extension alone. Unknown extensions give null and so
        // return false.
        String mimeType = URLConnection.guessContentTypeFromName(url);
        return mimeType != null && mimeType.startsWith(TYPE_PHOTO);
    }

    public static boolean isVideoFile(String url) {
        String mimeType = URLConnection.guessContentTypeFromName(url);
        return mimeType != null && mimeType.startsWith(TYPE_VIDEO);
    }

    public static Uri saveVideoToGallery(Context contex, File fileToSave) {
        // Only a MediaStore row pointing at the existing file path is inserted, and the file
        // itself is not copied. insert() can return null.
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Video.Media.TITLE, contex.getString(R.string.app_name));
        values.put(MediaStore.Video.Media.MIME_TYPE, MIME_TYPE_VIDEO);
        values.put(MediaStore.Video.Media.DATA, fileToSave.getAbsolutePath());
        ContentResolver contentResolver = contex.getContentResolver();
        return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static Observable<Uri> saveVideoToGalleryRx(Context contex, File fileToSave) {
        return Observable.create(emitter -> {
            // A missing file ends the stream with FileNotFoundException carrying the path, and no
            // MediaStore row is written.
            if (fileToSave.exists()) {
                Uri uri = saveVideoToGallery(contex, fileToSave);
                if (emitter != null) {
                    emitter.onNext(uri);
                    emitter.onComplete();
                }
            } else {
                if (emitter != null) {
                    emitter.onError(new FileNotFoundException(fileToSave.getAbsolutePath()));
                }
            }
        });
    }

    /**
     * Save image to user mobile external storage.
     *
     * @param captureBmp The bitmap will be saved.
     * @param path       The file path to save to.
     * @return Return the saved file path.
     */
    public static Observable<String> savePhotoToExternal(Context context, Bitmap captureBmp, String path) {
        return Observable.create(emitterFile -> {
            File mediaStorageDirectory = new File(path);

            try {
                FileOutputStream out = new FileOutputStream(mediaStorageDirectory);
                // PNG is lossless, so the quality value 70 is ignored by compress(). The output is
                // the full-quality image.
                captureBmp.compress(Bitmap.CompressFormat.PNG, 70, out);
                out.close();
            } catch (IOException e) {
                if (emitterFile != null) {
                    emitterFile.onError(new IOException());
                }
            }

            if (emitterFile != null) {
                emitterFile.onNext(mediaStorageDirectory.getPath());
                emitterFile.onComplete();
            }
        });
    }

    /**
     * Save doodle image to the app external files directory.
     *
     * @param captureBmp The bitmap will be saved.
     * @return Return full file path named 'doodle_' with the current time and '.png'.
     */
    public static Observable<String> saveDoodleToExternal(Context context, Bitmap captureBmp) {
        return Observable.create(emitterFile -> {
            // The name comes only from the current millisecond, so two saves within the same
            // millisecond write to the same file.
            File mediaStorageDirectory = new File(context.getExternalFilesDir(null)
                    + DOODLE_NAME + System.currentTimeMillis() + CONTENT_PNG);

            try {
                FileOutputStream out = new FileOutputStream(mediaStorageDirectory);
                captureBmp.compress(Bitmap.CompressFormat.PNG, 70, out);
                out.close();
            } catch (IOException e) {
                if (emitterFile != null) {
                    emitterFile.onError(new IOException());
                }
            }

            if (emitterFile != null) {
                emitterFile.onNext(mediaStorageDirectory.getPath());
                emitterFile.onComplete();
            }
        });
    }

    /**
     * Save image to device gallery.
     *
     * @param capturedMapShot The bitmap will be saved.
     * @return Return full file path name.
     */
    public static Observable<String> savePhotoToGallery(Bitmap capturedMapShot) {
        return Observable.create(emitterFile -> {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getPath() + GROM_FOLDER);

            // mkdir() creates only the last level of the path, so the public Pictures directory
            // itself must already exist.
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }

            File mediaStorageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getPath() + GROM_FOLDER + "/"
                    + System.currentTimeMillis() + CONTENT_PNG);

            try {
                FileOutputStream out = new FileOutputStream(mediaStorageDirectory);
                capturedMapShot.compress(Bitmap.CompressFormat.PNG, 70, out);
                out.close();
            } catch (IOException e) {
                if (emitterFile != null) {
                    emitterFile.onError(new IOException());
                }
            }

            if (emitterFile != null) {
                emitterFile.onNext(mediaStorageDirectory.getPath());
                emitterFile.onComplete();
            }
        });
    }

    /**
     * Move video to device gallery.
     *
     * @param video The video file will be moved.
     * @return Return full file path name.
     */
    public static Observable<String> saveVideoToGallery(File video) {
        return Observable.create(emitterFile -> {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES).getPath() + GROM_FOLDER_VIDEO);

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }

            String videoName = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES).getPath() + GROM_FOLDER_VIDEO + "/"
                    + System.currentTimeMillis() + CONTENT_MP4;

            File newFile = new File(videoName);
            // renameTo() moves the file without copying it, and fails when the source and target
            // are on different file systems. In that case the source stays where it was and
            // onError is emitted.
            if (video.renameTo(newFile)) {
                if (emitterFile != null) {
                    emitterFile.onNext(videoName);
                    emitterFile.onComplete();
                }
            } else {
                emitterFile.onError(new Exception());
            }
        });
    }

    /**
     * Method that extracts 5cover frames from the video, the quantities can change
     * changing the value of job
     */
    public static ArrayList<Bitmap> getCoverBitmaps(Context context, Uri mVideoUri) {
        ArrayList<Bitmap> covers = new ArrayList<>();
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, mVideoUri);
            String videoDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is in milliseconds and getFrameAtTime takes microseconds, so
            // the value is scaled by 1000 here. For example, "10000" becomes 10,000,000
            // microseconds.
            long duration = Integer.parseInt(videoDuration) * 1000L;
            int job = 5;
            // The video is split into five equal steps, and frames are taken at the start of each
            // step (i = 0..4). For a 10 s video that gives 0, 2, 4, 6 and 8 s, so the last frame
            // never falls exactly on the end.
            long secondIncrement = duration / job;
            long remainDuration = duration % job;

            for (int i = 0; i < 5; i++) {
                if (i == 4)
                    secondIncrement += remainDuration;

                // If getFrameAtTime returns null, scaling throws and a null entry is added to
                // covers.
                Bitmap bmFrame = mediaMetadataRetriever.getFrameAtTime(i * secondIncrement, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                try {
                    // If scaling throws, the exception is only printed and the unscaled frame is
                    // still added at index i. The list therefore always gets the raw frame, and
                    // its size may differ from 720x1280.
                    bmFrame = Bitmap.createScaledBitmap(bmFrame, 720, 1280, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                covers.add(i, bmFrame);
            }
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return covers;
    }

    /**
     * Method that extracts 5cover frames from the video, the quantities can change
     * changing the value of job
     */
    public static ArrayList<Bitmap> getCoverBitmaps(Context context, Uri mVideoUri, int mSideSize) {
        ArrayList<Bitmap> covers = new ArrayList<>();
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, mVideoUri);
            String videoDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Same millisecond-to-microsecond scaling as the other overload. Frames land at 0/5 to
            // 4/5 of the duration and are scaled to a mSideSize square, ignoring the aspect ratio.
            long duration = Integer.parseInt(videoDuration) * 1000L;
            int job = 5;
            long secondIncrement = duration / job;
            long remainDuration = duration % job;
            for (int i = 0; i < 5; i++) {
                if (i == 4)
                    secondIncrement += remainDuration;
                Bitmap bmFrame = mediaMetadataRetriever.getFrameAtTime(i * secondIncrement, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                try {
                    bmFrame = Bitmap.createScaledBitmap(bmFrame,
                            mSideSize, mSideSize, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                covers.add(i, bmFrame);
            }
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return covers;
    }

    /**
     * Extract frames from video, about one per second, and save them as png files.
     *
     * @param context       The context of activity or something else.
     * @param videoUrl      This parameter need for extraction the frame of the video
     * @return The list of paths of the saved frame files.
     */
    public static ArrayList<String> getCoverBitmapList(Context context, Uri videoUrl) {
        ArrayList<String> bitmaps = new ArrayList<>();

        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, videoUrl);

            String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // This is one frame slot per started second plus one. For example, 10,500 ms gives 11
            // slots and an interval of 10,500 / 11 = 954.
            int seconds = (Integer.valueOf(time) / 1000) + 1;

            long timeinterval = (Integer.valueOf(time)) / seconds;
            int remainder = (Integer.valueOf(time)) % seconds;

            File wrapper = new File(context.getExternalFilesDir(null).getAbsolutePath()
                    + "/" + "SplittedVideos");

            if (!wrapper.isDirectory()) {
                wrapper.mkdir();
            }

            for (int i = 0; i < seconds; i++) {

                // Frame files are named only by index, so each call overwrites the files a
                // previous call wrote to the same SplittedVideos folder.
                File frame = new File(context.getExternalFilesDir(null).getAbsolutePath()
                        + "/" + "SplittedVideos" + "/" +
                        "splitImage" + i + ".png");

                Bitmap timeFrame = mediaMetadataRetriever.getFrameAtTime(i * timeinterval * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                try {
                    FileOutputStream out = new FileOutputStream(frame);
                    try {
                        Bitmap.createScaledBitmap(timeFrame, 720, 1280, false)
                                .compress(Bitmap.CompressFormat.PNG, 70, out);
                    } finally {
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmaps.add(frame.getAbsolutePath());
            }
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * Save bitmap to local and returns to path of file.
     *
     * @param context       The context of activity or something else.
     * @param bitmapToFile  The bitmap that have to be saved.
     * @param folderName    The path
     * @return Returns full path of saved file.
     */
    public static Observable<String> getCoverFilePath(Context context, Bitmap bitmapToFile, String folderName) {
        return Observable.create(emitter -> {
            File wrapper = new File(context.getExternalFilesDir(null).getAbsolutePath()
                    + "/" + folderName + "/");

            if (!wrapper.exists()) {
                // mkdirs() also creates any missing parent folders, so folderName may contain
                // nested segments.
                wrapper.mkdirs();
            }

            File file = new File(wrapper.getAbsolutePath()
                    + "/" + System.currentTimeMillis() + CONTENT_PNG);

            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmapToFile.compress(Bitmap.CompressFormat.PNG, 70, out);
                out.close();
            } catch (Exception e) {
                if (emitter != null) {
                    emitter.onError(new IOException());
                }
            }

            if (emitter != null) {
                emitter.onNext(file.getPath());
                emitter.onComplete();
            }
        });
    }

    /**
     * Creates a temporary png file in the cache directory.
     *
     * @param context       The context of activity or something else.
     * @return Returns empty file.
     */
    private static File getTempFile(Context context) throws IOException {
        // createTempFile adds a unique part between "temp" and ".png", so concurrent calls never
        // share a file.
        return File.createTempFile("temp", CONTENT_PNG, context.getCacheDir());
    }

    /**
     * Function creates '.nomedia' file in local memory.
     * This file disable to read media resources from local.
     *
     * @param context The context of activity or something else.
     */
    public static void createNomediaFile(Context context) {
        File file = context.getExternalFilesDir(null);
        // A .nomedia file tells the media scanner to skip this folder, so its images stay out of
        // the device gallery.
        File mediaFile = new File(file.getAbsolutePath() + "/" + ".nomedia");
        // An existing file is left in place, so repeated calls are harmless.
        if (!mediaFile.exists()) {
            try {
                mediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delete local file by his path.
     *
     * @param imagePath Path of file that must be removed.
     * @return Return if operation successful.
     */
    public static Observable<Boolean> deleteFileRx(String imagePath) {
        return Observable.create(emitter -> {
            // deleteFile emits false for an empty path, a missing file or a failed delete, and the
            // stream still completes normally.
            emitter.onNext(deleteFile(imagePath));
            emitter.onComplete();
        });
    }

    /**
     * Return list of masks dependence on mask style.
     *
     * @param context       The context of activity or something else.
     * @param maskName  Type of mask style.
     * @return Return list of masks.
     */

    public static List<String> getMasks(@NonNull Context context, String maskName) {
        List<String> imagePathList = new ArrayList<>();

        File image = context.getExternalFilesDir(null);
        File listFile = new File(image, FUNNY_FACE + maskName);
        // The FunnyFace/<maskName> folder must exist because listFiles() yields null otherwise.
        // Full paths, not names, are returned, sorted as strings.
        for (File file : listFile.listFiles()) {
            if (file.isFile()) {
                imagePathList.add(file.getPath());
            }
        }
        java.util.Collections.sort(imagePathList);

        return imagePathList;
    }

    /**
     * This function call deleteDirectory function for delete the whole external files directory.
     *
     * @param context This parameter is needed to get external file path.
     */
    public static void deleteAssets(Context context) {
        // This removes the entire app external files directory, including the Gromatar-V2 and
        // FunnyFace content read elsewhere in this class.
        File file = new File(String.valueOf(context.getExternalFilesDir(null)));
        deleteDirectory(file);
    }

    /**
     * This recursive function deletes a file or a directory with all its content.
     *
     * @param path - file or directory path for delete
     * @return true if the path was deleted or has no listable content
     */
    public static boolean deleteDirectory(File path) {

        // Children are deleted first because a directory can only be removed once it is empty. The
        // results of deleting the children are ignored, and only the final delete of path decides
        // the return value.
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        // A path that does not exist reaches this point and returns false.
        return (path.delete());
    }

    /**
     * This function return bitmap for default mask.
     *
     * @param context This parameter is needed to get external file path for get First Mask
     * @return First Mask
     */
    public static Bitmap getFirstMask(Context context) {
        // decodeFile returns null if the smiley file has not been downloaded into FunnyFace yet.
        return BitmapFactory.decodeFile(context.getExternalFilesDir(null)
                + FIRST_MASK_PATH);
    }

    /**
     * This function delete file from files dir
     *
     * @param path - file path for delete
     * @return true - file successful deleted
     * false - can't delete file
     */
    public static boolean deleteFile(String path) {
        // Checking emptiness first avoids building a File from an empty path. A missing file
        // returns false rather than throwing.
        return !TextUtils.isEmpty(path) &&
                new File(path).exists() &&
                new File(path).delete();
    }

    /**
     * This method verify supported image extensions
     *
     * @param path file path
     * @return true - supported extension found else retun false
     */

    public static boolean isImageExtension(String path) {
        // The match is case-insensitive and uses only the end of the string. "photo.PNG" matches,
        // but "photo.jpeg" does not.
        return !(TextUtils.isEmpty(path))
                && (path.toLowerCase().endsWith("png") ||
                path.toLowerCase().endsWith("jpg") ||
                path.toLowerCase().endsWith("bmp"));
    }

    public static String getTimeFormat(long timeInMilliseconds) {
        // Both fields wrap at 60, so hours are dropped. For example, 3,725,000 ms gives "02:05"
        // and 62,000 ms gives "01:02".
        int Seconds = (int) (timeInMilliseconds / 1000) % 60;
        int Minutes = (int) ((timeInMilliseconds / (1000 * 60)) % 60);
        return String.format("%02d:%02d", Minutes, Seconds);
    }

    public static String getTimeFormat1(long timeInMilliseconds) {
        int Minutes = (int) ((timeInMilliseconds / (1000 * 60)) % 60);
        int Seconds = (int) (timeInMilliseconds / 1000);
        // The remaining milliseconds are rounded half-up, with exactly 500 rounding down. For
        // example, 5,600 ms gives "00:06" and 5,500 ms gives "00:05". Seconds are not reduced
        // modulo 60 here.
        if (timeInMilliseconds - (Seconds * 1000) > 500) {
            Log.e("timeformatsec", Seconds + "1");

            return String.format("%02d:%02d", Minutes, Seconds + 1);
        } else {
            Log.e("timeformatsec", Seconds + "");

            return String.format("%02d:%02d", Minutes, Seconds);
        }

    }

    public static String renameFile(Context context, String oldPath, String newName) {

        File oldFile = new File(oldPath);
        File fileDirectory = new File(context.getExternalFilesDir(null).getAbsolutePath()
                + "/" + "uploadTemp" + "/");

        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs();
        }

        File newFile = new File(fileDirectory, newName);

        // If the move fails, the original path is returned unchanged. Callers can tell failure
        // apart only by comparing the result with oldPath.
        if (oldFile.renameTo(newFile)) {
            return newFile.getAbsolutePath();
        } else {
            return oldFile.getAbsolutePath();
        }
    }

    /**
     * Converts dp to pixels
     */
    public static float dp2px(Resources r, float input) {
        float density = r.getDisplayMetrics().density;
        // The + 0.5f lets a caller that truncates to int get a rounded value. For example, density
        // 2.0 and 16 dp gives 32.5, which becomes 32 as an int.
        return density * input + 0.5f;
    }

    public static float sp2px(Resources r, float input) {
        // Unlike dp2px, no rounding offset is added, and the value follows the user's font scale.
        return r.getDisplayMetrics().scaledDensity * input;
    }
}
