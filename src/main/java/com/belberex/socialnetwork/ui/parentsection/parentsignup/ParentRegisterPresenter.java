/*
 * Drives parent sign-up. validateData checks the form fields in a fixed order and stops at the
 * first failure. It then sends a non-empty avatar name to an image content check, or registers
 * directly when there is none. Successful registration stores the credentials and account type in
 * preferences, then loads the parent profile, and only then does the view move to the parent home
 * screen. Separately, compressImage downsizes a picked bitmap on an I/O thread and may rotate it,
 * then passes the result on the main thread to saveAvatarImage, which uploads it and returns the
 * uploaded file name to the view.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.parent.ParentRegister;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import moxy.InjectViewState;

import java.io.IOException;
import java.util.Date;

import timber.log.Timber;

@InjectViewState
public class ParentRegisterPresenter extends BasePresenter<ParentRegisterView> {

    /**
     * Upper bound in pixels for each side of the compressed avatar. Because it equals maxHeight,
     * maxRatio in compressImage is 1.0, so landscape images are clamped by width and portrait
     * images by height.
     */
    private static final float maxWidth = 1280.0F;
    private static final float maxHeight = 1280.0F;

    public ParentRegisterPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    /**
     * Trims the four text fields and checks them so that only the first problem is shown: birth
     * date, first name, last name, email presence, email format, password presence, then password
     * length. The device token, Google provider id and avatar name are passed on untrimmed and
     * unchecked. Example: a valid form with an empty avatarFileName goes straight to
     * registerParent.
     */
    public void validateData(String email, String password, long datebirth, String firstName, String lastName, String deviceToken, String googleProviderId, String avatarFileName) {
        String trimEmail = email.trim();
        String trimPassword = password.trim();
        String trimFirstName = firstName.trim();
        String trimLastName = lastName.trim();

        // A birth date of 0 milliseconds counts as not chosen.
        if (datebirth == 0) {
            getViewState().showMessage(R.string.sign_up_birthdate);
        } else if (TextUtils.isEmpty(trimFirstName)) {
            getViewState().showMessage("Enter your First Name");
        } else if (TextUtils.isEmpty(trimLastName)) {
            getViewState().showMessage("Enter your Last Name");
        } else if (TextUtils.isEmpty(trimEmail)) {
            getViewState().showMessage("Enter your email");
        } else if (!ValidationHelper.isEmailValid(trimEmail)) {
            getViewState().showMessage("Email address is not valid");
        } else if (TextUtils.isEmpty(trimPassword)) {
            getViewState().showMessage(R.string.sign_in_password_error);
        } else if (TextUtils.isEmpty(trimPassword) || trimPassword.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.password_length)) {
            getViewState().showMessage(R.string.sign_up_password_error_parent);
        } else {
            // Only a non-null, non-empty avatar name goes through the content check. Otherwise
            // registration runs with the name exactly as given, which may be null or empty.
            if (avatarFileName != null && !avatarFileName.isEmpty()) {
                checkImagePurify(trimEmail, trimPassword, datebirth, trimFirstName, trimLastName, deviceToken, googleProviderId, avatarFileName);
            } else {
                registerParent(trimEmail, trimPassword, datebirth, trimFirstName, trimLastName, deviceToken, googleProviderId, avatarFileName);
            }
        }
    }


    /**
     * Sends the avatar name to the data model's image check on an I/O thread and handles the
     * response on the main thread. Registration continues only when isResult() is true. A false
     * result shows the unacceptable-content message, and a failure shows the generic error; both
     * clear the progress indicator first.
     */
    public void checkImagePurify(String email, String password, long datebirth, String firstName, String lastName, String deviceToken, String googleProviderId, String avatarFileName) {

        // The millisecond timestamp suffix gives calls made in different milliseconds different
        // ids.
        String imageId = "ImageIdGrom" + new Date().getTime();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        addSubscription(compositeDisposable);
        getViewState().showProgress(true);

        compositeDisposable.add(Observable.just(avatarFileName)
                .subscribeOn(Schedulers.io())
                .flatMap(imageUrl -> getComponentBridge().getIDataModel().checkImageWebPurify(imageUrl, imageId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        webPurifyImageResponse -> {
                            if (webPurifyImageResponse.isResult()) {
                                getViewState().showProgress(false);
                                // Progress is turned off here; registerParent turns it on again
                                // when its request is subscribed.
                                registerParent(email, password, datebirth, firstName, lastName, deviceToken, googleProviderId, avatarFileName);
                            } else {
                                getViewState().showProgress(false);
                                getViewState().showMessage(R.string.unacceptable_content);
                            }
                        },
                        throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showMessage(R.string.unknown_error);
                        }

                ));


    }

    /**
     * Formats the birth date as yyyy-MM-dd and calls the registration endpoint on an I/O thread,
     * with results delivered on the main thread. SingleCallbackWrapper is given the view state, so
     * any handling not overridden here is left to it.
     */
    public void registerParent(String email, String password, long datebirth, String firstName, String lastName, String deviceToken, String googleProviderId, String avatarFileName) {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .parentRegister(email, password, StringUtils.convertDatePattern(datebirth, "yyyy-MM-dd"), firstName, lastName, deviceToken, googleProviderId, avatarFileName)
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentRegister>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentRegister data) {
                        // Login, password, device token and the parent-account flag are written
                        // only after the server accepts the registration, and before the profile
                        // request starts.
                        getComponentBridge().getPreferences().setLogin(email);
                        getComponentBridge().getPreferences().setPassword(password);
                        getComponentBridge().getPreferences().setDeviceToken(deviceToken);
                        getComponentBridge().getPreferences().setisParentAccount(true);
                        // The home screen opens only if this second request also succeeds.
                        getParentProfile();
                    }

                    @Override
                    protected void onError(BaseResponse<ParentRegister> error) {
                        // Shows only the first server message for email, or failing that for date
                        // of birth. An error with neither field set shows nothing from this
                        // method.
                        if (error.getData().getEmail() != null) {
                            getViewState().showMessage(error.getData().getEmail()[0]);
                        } else if (error.getData().getDateOfBirth() != null) {
                            getViewState().showMessage(error.getData().getDateOfBirth()[0]);
                        }
                    }
                }));
    }

    /**
     * Loads the parent profile and, on success, tells the view to open the parent home screen. The
     * returned profile is not read here, and failures are left to SingleCallbackWrapper.
     */
    public void getParentProfile() {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .getParentProfile()
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentProfile data) {
                        getViewState().goToParentHomeActivity();
                    }
                }));
    }


    /**
     * Writes the bitmap to a file through BitmapUtils and starts an upload to a fixed bucket,
     * passing "Parent" as the third argument. The callbacks switch progress on and off. On success
     * the view receives the uploaded file name together with the same bitmap.
     */
    public void saveAvatarImage(Bitmap avatarImage) {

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

        getComponentBridge().getAmazonS3()
                .initPhotoUpload("user-avatars.app.example", BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), avatarImage), "Parent", s3UploadInterface);
    }


    /**
     * Runs the resize on an I/O thread. It writes the input bitmap to a file only to read its
     * bounds, fits those bounds inside 1280x1280 while keeping the aspect ratio, and draws the
     * bitmap scaled into a new RGB_565 bitmap. On Android Q and later it also applies the EXIF
     * rotation read from imagePath. The result goes to saveAvatarImage on the main thread. After
     * success the progress indicator stays on until the upload callbacks switch it off; on error
     * only progress is cleared.
     */
    public void compressImage(Bitmap bitmap, String imagePath) {

        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                Bitmap scaledBitmap = null;

                BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
                options.inJustDecodeBounds = true;
                Bitmap bmp = BitmapFactory.decodeFile(BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), bitmap).getAbsolutePath(), options);

                int actualHeight = options.outHeight;
                int actualWidth = options.outWidth;
//      max Height and width values of the compressed image is taken as 1280x1280
                float imgRatio = (float) actualWidth / (float) actualHeight;
                float maxRatio = maxWidth / maxHeight;


//      width and height values are set maintaining the aspect ratio of the image
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    // Example: 2560x1440 has imgRatio 1.78, above maxRatio 1.0, so the width
                    // becomes 1280 and the height 1440 x 0.5 = 720. 1000x3000 has imgRatio 0.33,
                    // so the height becomes 1280 and the width 1000 x 0.4267 = 426. A square image
                    // over the limit becomes exactly 1280x1280. An image within both limits keeps
                    // its size.
                    if (imgRatio < maxRatio) {
                        imgRatio = maxHeight / actualHeight;
                        actualWidth = (int) (imgRatio * actualWidth);
                        actualHeight = (int) maxHeight;
                    } else if (imgRatio > maxRatio) {
                        imgRatio = maxWidth / actualWidth;
                        actualHeight = (int) (imgRatio * actualHeight);
                        actualWidth = (int) maxWidth;
                    } else {
                        actualHeight = (int) maxHeight;
                        actualWidth = (int) maxWidth;

                    }
                }

//      setting inSampleSize value allows to load a scaled down version of the original image
                options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
                options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
                options.inDither = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inTempStorage = new byte[16 * 1024];

                try {
                    // bmp is replaced by the input bitmap, so the drawing below uses the original
                    // pixels rather than a decode of the file.
                    bmp = bitmap;
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();

                }
                try {
                    scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();
                }

                // These ratios map the file's size onto the target size; options.outWidth and
                // outHeight still hold the bounds-only decode. Example: 2560x1440 into 1280x720
                // gives 0.5 on both axes.
                float ratioX = actualWidth / (float) options.outWidth;
                float ratioY = actualHeight / (float) options.outHeight;
                float middleX = actualWidth / 2.0f;
                float middleY = actualHeight / 2.0f;

                Matrix scaleMatrix = new Matrix();
                // Scaling happens about the target's centre, and the bitmap is drawn centred on
                // that same point. When the input bitmap has the file's size, the scaled image
                // exactly fills the new bitmap.
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


//      check the rotation of the image and display it properly
                try {
                    // The EXIF orientation is read only on Android Q and later. A null imagePath
                    // or a missing tag gives ORIENTATION_UNDEFINED and an identity matrix, so the
                    // copy is not rotated. Before Q a plain copy is made instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ExifInterface exif;
                        exif = imagePath == null ? null : new ExifInterface(imagePath);
                        int orientation = exif == null ? ExifInterface.ORIENTATION_UNDEFINED : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        Matrix matrix = new Matrix();
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        }
                        // A 90 or 270 degree rotation swaps the output's dimensions; for example,
                        // 1280x720 becomes 720x1280.
                        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true); // rotating bitmap
                        Bitmap resultBitmap = scaledBitmap;
                        // The upload and view calls are posted to the main thread. resultBitmap
                        // exists because scaledBitmap is reassigned and so cannot be captured by
                        // the lambda.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> saveAvatarImage(resultBitmap));

                    } else {
                        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
                        Bitmap resultBitmap = scaledBitmap;
                        AndroidSchedulers.mainThread().scheduleDirect(() -> saveAvatarImage(resultBitmap));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Rethrowing makes the Completable fail, so doOnError logs the message and the
                    // error consumer clears progress.
                    throw e;
                }


            }
        })
                .subscribeOn(Schedulers.io())
                .doOnError(e ->
                        Timber.tag("Compressimage").e("Throwable " + e.getMessage()))
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, e -> getViewState().showProgress(false));
    }


    /**
     * When the source exceeds the request, starts from the smaller of the rounded height and width
     * ratios. It then raises the factor until the decoded pixel count is at most twice the
     * requested count. Example: 2560x1440 requested at 1280x720 gives ratios 2 and 2, so 2;
     * 3686400 / 4 = 921600 is below the cap of 1843200, so 2 is returned. A source within the
     * request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

//          calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        final float totalPixels = width * height;

//      totalReqPixelsCap is the max possible pixels can have after compression.
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // Each step divides the pixel count by the square of the sample factor, because sampling
        // reduces both width and height.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }


}
