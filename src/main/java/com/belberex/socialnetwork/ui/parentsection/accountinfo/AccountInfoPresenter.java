/*
 * Drives the parent account screen: it checks the entered name and email, optionally sends the
 * avatar for a content check, saves the profile to the server and then to local preferences, and
 * prepares and uploads a new avatar. validateData is the entry point for saving; when the avatar
 * changed it calls checkImagePurify, which calls updateProfile only if the check passes.
 * compressImage is the entry point for a new picture; it scales the bitmap off the main thread,
 * rotates it on Q and later, and hands it to saveAvatarImage, whose upload callbacks give the view
 * the stored file name. Results reach the UI through the view state.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Date;

public class AccountInfoPresenter extends BasePresenter<AccountInfoView> {

    /**
     * Pixel bounds for compressImage; larger images are scaled down to fit while keeping their
     * aspect ratio.
     */
    private static final float maxHeight = 1280.0f;
    private static final float maxWidth = 1280.0f;


    public AccountInfoPresenter(ComponentBridge componentBridge) {
        super(componentBridge);

    }


    /**
     * Checks run in order and stop at the first failure, showing one message; for example, a first
     * name of "  " trims to empty and shows "Enter your First Name". Only when all checks pass
     * does isChanged choose between the content check followed by the save, or a direct save. The
     * trimmed values are used only for checking; the original strings are passed on.
     */
    public void validateData(String first_name, String last_name, String email, String avatarS3name, boolean isChanged) {
        String mail = email.trim();
        String firstName = first_name.trim();
        String lastName = last_name.trim();
        if (TextUtils.isEmpty(firstName)) {
            getViewState().showMessage("Enter your First Name");
        } else if (TextUtils.isEmpty(lastName)) {
            getViewState().showMessage("Enter your Last Name");
        } else if (TextUtils.isEmpty(mail)) {
            getViewState().showMessage("Enter your email");
        } else if (!ValidationHelper.isEmailValid(mail)) {
            getViewState().showMessage("Email address is not valid");
        } else {
            if (isChanged) {
                checkImagePurify(first_name, last_name, email, avatarS3name);
            } else {
                updateProfile(first_name, last_name, email, avatarS3name);
            }

        }

    }

    public void checkImagePurify(String first_name, String last_name, String email, String avatarS3name) {
        // The id sent with the check is this prefix plus the current epoch milliseconds, so each
        // call sends a different id.
        String now = "ImageIdGrom" + new Date().getTime();

        // Progress is shown before subscribing and hidden first in both callbacks.
        getViewState().showProgress(true);
        // The request runs on the io scheduler, and the result and error callbacks run on the
        // main thread.
        addSubscription(Observable.just(avatarS3name).subscribeOn(Schedulers.io())
                .flatMap(s -> getComponentBridge().getIDataModel().checkImageWebPurify(s, now))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A true result calls updateProfile, which shows progress again while saving.
                    // A false result leaves the profile unsaved and shows the content message.
                    if (response.isResult()) {
                        getViewState().showProgress(false);
                        updateProfile(first_name, last_name, email, avatarS3name);
                    } else {
                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unacceptable_content);
                    }
                }, e -> {
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }));
    }

    /**
     * Called directly when the avatar is unchanged, or after a passed check; progress is shown
     * when the request is subscribed.
     */
    public void updateProfile(String first_name, String last_name, String email, String avatarS3name) {

        addSubscription(getComponentBridge().getIDataModel().updateAccountInfo(first_name, last_name, email, avatarS3name)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void response) {

                        // Local preferences change only after the server call succeeds, and after
                        // the view has been told. getParentProfile returns a copy, so the changed
                        // copy is stored back.
                        getViewState().onProfileUpdate("Profile updated successfully");
                        ParentProfile profile = getComponentBridge().getPreferences().getParentProfile();
                        profile.setFirstName(first_name);
                        profile.setLastName(last_name);
                        profile.setEmail(email);
                        profile.setAvatarFileExternalId(avatarS3name);
                        getComponentBridge().getPreferences().setParentProfile(profile);
                    }

                }));
    }

    /**
     * Writes the bitmap to a file and starts its upload. On success the view receives the stored
     * file name together with the same bitmap.
     */
    public void saveAvatarImage(final Bitmap avatarImage) {

        // Progress is hidden once the upload ends, whether it succeeds or fails.
        S3Uploader.S3UploadInterface s3UploadInterface = new S3Uploader.S3UploadInterface() {

            @Override
            public void onUploadStarted() {
                  getViewState().showProgress(true);
            }

            @Override
            public void onUploadSuccess(String bucketName, String fileName) {
                getViewState().showProgress(false);
                getViewState().setAvatarFileName(fileName, avatarImage);
            }

            @Override
            public void onUploadError(String response) {
               getViewState().showProgress(false);
               getViewState().showMessage(R.string.unknown_error);
            }
        };
        // The file is made from avatarImage on the calling thread; when called from compressImage,
        // that is the io thread.
        getComponentBridge().getAmazonS3().initPhotoUpload("user-avatars-sn.example", BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), avatarImage), "Parent", s3UploadInterface);
    }

    /**
     * Scales the image to fit 1280x1280, rotates it by the EXIF orientation of the picked file at
     * imagePath on Q and later, then uploads it. A camera picture has no file (imagePath null)
     * and is not rotated. Runs on io and shows progress on subscribe.
     */
    public void compressImage(final Bitmap image, final String imagePath) {

        // The work runs on io. Progress is shown at subscribe. On success it is hidden only by the
        // upload callbacks in saveAvatarImage, and on failure by the error consumer.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                Bitmap bmp = null;
                BitmapFactory.Options options = new BitmapFactory.Options();

                // A bounds-only decode reads the width and height of the file written from image
                // into options without decoding pixels, so bmp stays null here.
                options.inJustDecodeBounds = true;
                bmp = BitmapFactory.decodeFile(BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), image).getAbsolutePath(), options);

                int actualHeight = options.outHeight;
                int actualWidth = options.outWidth;

                float imgRatio = (float) actualWidth / actualHeight;

                // Example: 4000x3000 gives a ratio of 1.33, so the height becomes 1280/4000*3000 =
                // 960 and the width 1280. A 3000x4000 portrait becomes 960x1280, and a 2000x2000
                // square becomes 1280x1280. Images within 1280 on both sides keep their size.
                if (actualHeight > maxHeight || actualWidth > maxWidth) {

                    if (imgRatio < 1) {
                        actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                        actualHeight = (int) maxHeight;

                    } else if (imgRatio > 1) {
                        actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                        actualWidth = (int) maxWidth;

                    } else {

                        actualHeight = (int) maxHeight;
                        actualWidth = (int) maxWidth;
                    }

                }

                //ini_sample_size
                options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

                options.inJustDecodeBounds = false;

                options.inDither = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inTempStorage = new byte[16 * 1024];

                try {
                    // Use the given bitmap as the source
                    bmp = image;

                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();

                }

                Bitmap scaledBitmap;
                try {

                    // RGB_565 has no alpha channel and uses two bytes per pixel, so any
                    // transparency in the source is lost.
                    scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();
                    scaledBitmap = null;
                }

                // These factors map the decoded size onto the target size; for 4000x3000 to
                // 1280x960 both are 0.32. When image is as large as the decoded bounds, scaling it
                // about the centre fills the new bitmap.
                float scaleX = actualWidth / (float) options.outWidth;
                float scaleY = actualHeight / (float) options.outHeight;
                float pivotX = actualWidth / (float) 2;
                float pivotY = actualHeight / (float) 2;

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                // The offsets centre image on the pivot before the matrix scales it.
                canvas.drawBitmap(bmp, pivotX - bmp.getWidth() / 2, pivotY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
                ExifInterface exif;
                try {
                    // Rotation is read only on Q and later; earlier versions upload an unrotated
                    // copy.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        exif = imagePath == null ? null : new ExifInterface(imagePath);

                        // A missing tag reads as ORIENTATION_UNDEFINED and matches no branch,
                        // leaving the identity matrix.
                        int orientation = exif == null ? ExifInterface.ORIENTATION_UNDEFINED : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                        Matrix matrix = new Matrix();
                        // Only 90, 180 and 270 map to rotations; any other value, such as a flip,
                        // leaves the identity matrix.
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);

                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);

                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);

                        }

                        // The copy applies the matrix with filtering; for 90 or 270 the sides
                        // swap, so 1280x960 becomes 960x1280.
                        Bitmap result = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        saveAvatarImage(result);
                    } else {
                        Bitmap result = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
                        saveAvatarImage(result);
                    }

                } catch (IOException e) {
                    // Rethrowing makes the Completable fail, so the error is logged and progress
                    // is hidden.
                    e.printStackTrace();
                    throw e;
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> Log.e("Compressimage", "Throwable " + throwable.getMessage()))
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, throwable -> getViewState().showProgress(false));


    }

    /**
     * Starts from the rounded smaller of the height and width ratios, then raises the factor until
     * the pixel count divided by its square is at most twice the requested pixel count. For
     * example, 4000x3000 to 1280x960 gives round(3.125) = 3 for both ratios, and 12,000,000/9 =
     * 1,333,333 is under the 2,457,600 cap, so 3 is returned. An image within the requested size
     * gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
        }

        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
