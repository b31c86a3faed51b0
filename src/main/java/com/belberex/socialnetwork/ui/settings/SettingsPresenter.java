/*
 * Drives the settings screen: it loads the profile from local preferences and then from the
 * server, checks and saves edits, picks the sign-out dialog, and uploads avatar or background
 * pictures. Each data-model call runs on an io thread and reports to the Moxy view state on the
 * main thread. The profile field holds the screen's current copy, so loadData must run before
 * checkSignOutAbility, refreshGromatar or refreshEmail, which read it. Edits flow through
 * validateData, then a text content check, then saveData. Pictures flow through compressImage,
 * then an S3 upload, then a profile update that carries the new file id.
 */
package com.belberex.socialnetwork.ui.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.util.StringUtils;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Upper bound in pixels for each side of a compressed picture; compressImage fits the image
     * inside maxWidth by maxHeight while keeping its aspect ratio.
     */
    private static final float maxHeight = 1280.0f;
    private static final float maxWidth = 1280.0f;


    /**
     * Screen's current profile. It is set by loadData, replaced after a successful saveData, and
     * patched in place by refreshGromatar and refreshEmail. It stays null until loadData or a
     * successful save sets it.
     */
    private ProfileDto profile;

    public SettingsPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void signOut() {

        // Progress is shown when the logout call is subscribed.
        addSubscription(getComponentBridge().getIDataModel().logout(false)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            // Only a completed logout leads to the splash screen.
                            getViewState().goToSplashActivity();
                        }
                )
        );
    }


    public void loadData() {
        // The locally stored profile is shown at once, so the form is filled before the network
        // call returns.
        profile = getComponentBridge().getPreferences().getProfile();
        getViewState().setUserData(profile);
        // When getMyProfile succeeds, both the field and the view switch to the server copy,
        // replacing the cached one.
        addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        profile = data;
                        getViewState().setUserData(data);
                    }
                })
        );
    }

    public void getschoollist() {

        // Loads every school for the picker without showing progress.
        addSubscription(getComponentBridge().getIDataModel().getAllSchool()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<School>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<School>> data) {
                        // The list is unwrapped from the response's data before it is handed to
                        // the adapter.
                        getViewState().setSchoolAdapter(data.getData());
                    }
                }));
    }

    /**
     * Reads the profile field, so loadData must have run first. Account types without a case below
     * show no dialog at all.
     */
    public void checkSignOutAbility() {

        switch (profile.getAccountType()) {


            // approved and not_approved follow the same rules. With no email on file, the user is
            // asked for a parent email. An email reaches the logout dialog only when its verified
            // flag equals exactly 1; any other value asks for approval instead.
            case approved:
                if (TextUtils.isEmpty(profile.getEmail())) {

                    getViewState().showNeedParentMailDialog();
                } else {

                    if (profile.getIsParentEmailVerified() == 1) {
                        getViewState().showLogoutDialog(getComponentBridge().getPreferences().getPassword());

                    } else {

                        getViewState().showNeedApprovalDialog();
                    }
                }

                break;
            // teenager, helper and school skip the parent email rules. Every path to the logout
            // dialog passes it the password stored in preferences.
            case teenager:

                getViewState().showLogoutDialog(getComponentBridge().getPreferences().getPassword());
                break;
            case not_approved:

                if (TextUtils.isEmpty(profile.getEmail())) {

                    getViewState().showNeedParentMailDialog();
                } else {

                    if (profile.getIsParentEmailVerified() == 1) {
                        getViewState().showLogoutDialog(getComponentBridge().getPreferences().getPassword());


                    } else {

                        getViewState().showNeedApprovalDialog();
                    }
                }

                break;

            case helper:
            case school:
                getViewState().showLogoutDialog(getComponentBridge().getPreferences().getPassword());
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own message: parent email
     * format, then real name length, then school length. A field that is empty or null skips its
     * check. Only when all checks pass are the school and real name sent for a content check, and
     * saving happens only if that check allows the text.
     */
    public void validateData(
            final String image,
            final Gender gender,
            final String userName,
            final BackgroundColor profileBackground,
            final String realName,
            final String birthDay,
            final String parentEmail,
            final String bio,
            final String country,
            final int schoolid,
            final String school,
            final Notifications pushNotifications,
            final Notifications inAppNotifications,
            final int isimage

    ) {

        if (!TextUtils.isEmpty(parentEmail)) {

            if (!ValidationHelper.isEmailValid(parentEmail)) {

                getViewState().showMessage(R.string.sign_up_email_valid_error);
                return;
            }

        }


        if (!TextUtils.isEmpty(realName)) {

            // The minimum comes from the min_name_length integer resource. A name of exactly that
            // length passes, and a name one character shorter is rejected.
            if (realName.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.min_name_length)) {

                getViewState().showMessage(R.string.user_name_too_short);
                return;
            }

        }

        if (!TextUtils.isEmpty(school)) {
            // Uses the separate min_school_length resource with the same rule: only lengths below
            // it are rejected.
            if (school.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.min_school_length)) {
                getViewState().showMessage(R.string.school_too_short);
                return;
            }

        }


        // School and real name are joined with one space, so "Oak High" and "Ann" become "Oak High
        // Ann", and a single request checks both.
        addSubscription(getComponentBridge().getIDataModel().checkTextPurify(StringUtils.join(" ", school, realName))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        // Runs only when the content check allows the text, so rejected text never
                        // reaches saveData.
                        saveData(
                                image,
                                gender,
                                userName,
                                profileBackground,
                                realName,
                                birthDay,
                                parentEmail,
                                bio,
                                country,
                                schoolid,
                                school,
                                pushNotifications,
                                inAppNotifications,
                                isimage
                        );
                    }
                }));


    }

    /**
     * bio, country and both notification settings are accepted here. Only the fields set below are
     * written to the profile.
     */
    private void saveData(

            String image,
            Gender gender,
            String userName,
            BackgroundColor profileBackground,
            String realName,
            String birthDay,
            String parentEmail,
            final String bio,
            String country,
            int schoolid,
            String school,
            final Notifications pushNotifications,
            final Notifications inAppNotifications,
            final int isimage

    ) {
        // Starts from the profile kept in preferences, not from the profile field, and overwrites
        // the editable fields with the form values.
        final ProfileDto profile = getComponentBridge().getPreferences().getProfile();
        profile.setAvatarFileExternalId(image);
        profile.setGender(gender);
        profile.setFirstName(realName);
        profile.setUsername(userName);
        profile.setBackgroundColor(profileBackground);
        profile.setIsImage(isimage);
        profile.setDateOfBirth(birthDay);
        profile.setEmail(parentEmail);
        // The change-username request comes from preferences, where refreshGromatar stores it, not
        // from the form.
        profile.setChangeUsernameRequest(getComponentBridge().getPreferences().getChangeUserName());
        profile.setSchool(school);
        profile.setSchoolId(schoolid);

        addSubscription(
                getComponentBridge().getIDataModel().
                        updateMyProfile(profile)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto data) {

                                // The server's reply becomes the screen's profile, so a later
                                // failed save falls back to this copy.
                                SettingsPresenter.this.profile = data;
                                getViewState().onDataSaved();
                            }

                            @Override
                            protected void onError(ErrorResponse error) {
                                super.onError(error);
                                // On failure, after the wrapper's default handling, the view is
                                // reset to the last profile that was loaded or saved. The form
                                // values the user entered are discarded from the screen.
                                getViewState().setUserData(SettingsPresenter.this.profile);
                            }
                        }));

    }

    /**
     * Re-reads the server profile to pick up the avatar, gender and change-username request
     * without redrawing the rest of the form.
     */
    public void refreshGromatar() {

        addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {

                    @Override
                    protected void onSuccess(ProfileDto data) {

                        getComponentBridge().getPreferences().setChangeUserName(data.getChangeUsernameRequest());
                        // The avatar id is copied into the profile field, which must already be
                        // set by loadData.
                        profile.setAvatarFileExternalId(data.getAvatarFileExternalId());
                        getViewState().setUserAvatar(data.getAvatarFileExternalId());
                        getViewState().setUserGender(data.getGender());
                    }
                })
        );

    }

    /**
     * Changes only the local profile and the email shown on screen. Nothing is sent to the server
     * until the form is saved.
     */
    public void refreshEmail(String email) {

        profile.setEmail(email);
        getViewState().setUserEmail(email);
    }

    public void approveUser(String transactionID) {


        // Sends the purchase transaction id to the server.
        addSubscription(getComponentBridge().getIDataModel().approveUser(transactionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {


                        // On success the view is only told the product is owned; neither the
                        // profile field nor the form is refreshed.
                        getViewState().ownedProduct();


                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> error) {
                        // The server's own message is shown rather than a fixed string.
                        getViewState().showMessage(error.getMessage());

                    }
                }));
    }

    /**
     * Writes the bitmap to a file and uploads it to S3 under the username stored in preferences. A
     * successful upload leads to updateBackgroundImage with the returned file id; a failed one
     * hides progress and shows a generic error.
     */
    public void saveBackgroundImage(Bitmap backgroundImage) {
        S3Uploader.S3UploadInterface s3UploadInterface = new S3Uploader.S3UploadInterface() {
            @Override
            public void onUploadStarted() {
                getViewState().showProgress(true);
            }

            @Override
            public void onUploadSuccess(String bucketUrl, String fileExternalId) {
                // The bucket URL is not used; only the file external id is stored on the profile.
                updateBackgroundImage(fileExternalId);
            }

            @Override
            public void onUploadError(String error) {
                getViewState().showProgress(false);
                getViewState().showMessage(R.string.unknown_error);
            }
        };

        getComponentBridge()
                .getAmazonS3()
                .initPhotoUpload(
                        "avatars-bucket.example",
                        BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), backgroundImage),
                        getComponentBridge().getPreferences().getProfile().getUsername(),
                        s3UploadInterface);

    }

    /**
     * Stores the uploaded id as the background image and sets isImage to 1, the same flag saveData
     * takes from the form. The whole stored profile is then saved.
     */
    private void updateBackgroundImage(String imageExternalId) {

        final ProfileDto profile = getComponentBridge().getPreferences().getProfile();
        profile.setBackgroundImage(imageExternalId);
        profile.setIsImage(1);

        addSubscription(getComponentBridge().getIDataModel().updateMyProfile(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {


                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // The server's reply refreshes the whole form, but the profile field is
                        // not replaced here.
                        getViewState().setUserData(data);
                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> error) {
                        // A failure only shows a generic message, so the form keeps what it showed
                        // before.
                        getViewState().showMessage(R.string.unknown_error);


                    }
                }));
    }

    /**
     * Follows the same upload flow as saveBackgroundImage but ends in updateAvatarImage.
     */
    public void saveAvatarImage(Bitmap avatarImage) {
        S3Uploader.S3UploadInterface s3UploadInterface = new S3Uploader.S3UploadInterface() {
            @Override
            public void onUploadStarted() {
                getViewState().showProgress(true);
            }

            @Override
            public void onUploadSuccess(String bucketUrl, String fileExternalId) {
                updateAvatarImage(fileExternalId);

            }

            @Override
            public void onUploadError(String error) {
                getViewState().showProgress(false);
                getViewState().showMessage(R.string.unknown_error);
            }
        };

        getComponentBridge()
                .getAmazonS3()
                .initPhotoUpload(
                        "avatars-bucket.example",
                        BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), avatarImage),
                        getComponentBridge().getPreferences().getProfile().getUsername(),
                        s3UploadInterface);

    }

    private void updateAvatarImage(String imageExternalId) {

        // Only the avatar id changes on the stored profile before the whole profile is saved.
        final ProfileDto profile = getComponentBridge().getPreferences().getProfile();
        profile.setAvatarFileExternalId(imageExternalId);

        addSubscription(getComponentBridge().getIDataModel().updateMyProfile(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {

                    @Override
                    protected void onSuccess(ProfileDto data) {
                        getViewState().setUserData(data);
                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> error) {
                        getViewState().showMessage(R.string.unknown_error);
                    }
                }));
    }

    /**
     * Runs on an io thread. It scales the bitmap to fit 1280x1280, applies the EXIF rotation of
     * the picked file at imagePath on Android Q and above, then starts the background or avatar
     * upload. A camera picture has no file, so imagePath is null and it is not rotated.
     */
    public void compressImage(Bitmap bitmap, boolean isbackgroundimage, String imagePath) {


        // Progress is shown when the work is subscribed. Any throwable, including a rethrown
        // IOException from reading EXIF, is logged. Progress is then hidden and a generic error
        // shown on the main thread.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels. The bitmap is first written to a file so that its bounds
                // can be read this way.
                options.inJustDecodeBounds = true;

                Bitmap scaledBitmap = null;

                Bitmap bmp = BitmapFactory.decodeFile(BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), bitmap).getAbsolutePath(), options);

                int actualHeight = options.outHeight;
                int actualWidth = options.outWidth;
                // Ratio below 1 means portrait, above 1 landscape, exactly 1 square.
                float imgRatio = (float) actualWidth / (float) actualHeight;

                // Fit the image into maxWidth x maxHeight while keeping its aspect ratio
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    // Portrait images are bounded by height, landscape by width, and square images
                    // by both. For example, 3000x4000 gives a ratio of 0.75, so the width becomes
                    // 1280/4000*3000 = 960 and the height 1280. 4000x3000 becomes 1280x960,
                    // 2000x2000 becomes 1280x1280, and 800x600 stays unchanged.
                    if (imgRatio < 1.0f) {
                        actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                        actualHeight = (int) maxHeight;
                    } else if (imgRatio > 1.0f) {
                        actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                        actualWidth = (int) maxWidth;
                    } else {
                        actualHeight = (int) maxHeight;
                        actualWidth = (int) maxWidth;
                    }

                }

                options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inPurgeable = true;
                options.inInputShareable = true;

                options.inTempStorage = new byte[16 * 1024];


                try {
                    bmp = bitmap;
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();

                }
                try {
                    // RGB_565 uses two bytes per pixel and has no alpha channel, so it needs half
                    // the memory of ARGB_8888 but drops transparency.
                    scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();
                }

                // Ratios map the file's size onto the target. For example, 4000x3000 into 1280x960
                // gives ratioX = ratioY = 0.32.
                float ratioX = actualWidth / (float) options.outWidth;
                float ratioY = actualHeight / (float) options.outHeight;
                float middleX = actualWidth / 2.0f;
                float middleY = actualHeight / 2.0f;

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                // The source is drawn centred on the target's middle, and the matrix scales it
                // about that point, so its left edge lands at 0. For 4000 wide into 1280, x = 640
                // - 2000 = -1360, and 640 + (-1360 - 640) * 0.32 = 0.
                canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


                try {

                    int Orientation = 0;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // A null path counts as orientation 0, which matches no case, so the
                        // matrix stays identity. EXIF values other than the three rotations, such
                        // as the mirrored ones, also leave the picture unrotated.
                        Orientation = imagePath == null ? 0 : new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        Matrix matrix = new Matrix();
                        if (Orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                        } else if (Orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                        } else if (Orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                        }
                        // A 90 or 270 rotation swaps the sides, so 1280x960 becomes 960x1280. The
                        // filter flag smooths the rotated pixels.
                        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

                    } else {
                        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
                    }

                    // Progress is turned off on the main thread before the upload is started. The
                    // upload callbacks turn it on and off again themselves.
                    final Bitmap resultBitmap = scaledBitmap;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        getViewState().showProgress(false);
                        if (isbackgroundimage) {
                            saveBackgroundImage(resultBitmap);
                        } else {
                            saveAvatarImage(resultBitmap);
                        }
                    });

                } catch (IOException e) {
                    // Rethrowing makes the Completable fail, which leads to the error handler
                    // below.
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
                }, throwable -> {
                    // Pairs with the progress shown on subscribe. On success, progress is hidden
                    // instead by the main-thread task that starts the upload.
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                });


    }

    // Picks a sample size that keeps the decoded image within twice the requested pixel count
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;


        // Starts from the smaller of the rounded side ratios. For example, 4000x3000 requested as
        // 1280x960 gives round(3.125) = 3 for both sides.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);


            inSampleSize = Math.min(heightRatio, widthRatio);
        }


        final float totalPixels = width * height;


        // The cap is twice the requested pixel count: 1280 * 960 * 2 = 2,457,600.
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;


        // The size is raised until the pixel count after sampling fits the cap. In the example
        // above, 12,000,000 / 9 = 1,333,333 is under the cap, so 3 is kept. A 3000x3000 source
        // requested as 1280x1280 rounds to 2, and 9,000,000 / 4 = 2,250,000 is under 3,276,800, so
        // 2 stays.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

}
