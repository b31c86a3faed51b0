/*
 * Drives a five-step avatar builder for GromatarView, covering head, eyes, nose, hair and
 * accessory. For each step it downloads that part's assets, turns the asset files into Drawables
 * off the main thread, stores them in the shared GromatarModel and then draws the step through
 * updateCurrentPage. currentPage, currentPosition and currentDrawables form a shared cursor:
 * swipes move currentPosition inside currentDrawables, and leaving a step writes that index back
 * into the model. createGromatarModel has to run before the other entry points, since they all
 * read gromatarModel. The last step uploads the image on screen through S3Uploader and stores a
 * JSON description of every choice in the user profile.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromatar.GromatarDto;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.gromatar.assetsManager.AssetsManager;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.ACCESSORISE_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.EYES_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.HAIR_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.HEAD_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.NOSE_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.SWIPE_RIGHT;

public class GromatarPresenter extends BasePresenter<GromatarView> {

    /**
     * Keys of the JSON map that createGromatarData writes and setEditableGromatar reads back;
     * renaming one stops avatars saved under the old key from loading.
     */
    private static final String SKIN_KEY = "skin";
    private static final String EYES_KEY = "eyes";
    private static final String NOSE_KEY = "nose";
    private static final String HAIR_KEY = "hair";
    private static final String ACCESSORISES_KEY = "accessory";
    private static final String GIRL_HEAD_FOLDER = "Gromatar/GromatarGirl/head/";
    private static final String GIRL_EYES_FOLDER = "Gromatar/GromatarGirl/eyes/";
    private static final String GIRL_NOSE_FOLDER = "Gromatar/GromatarGirl/nose/";
    private static final String GIRL_HAIR_FOLDER = "Gromatar/GromatarGirl/hair/";
    private static final String GIRL_ACCESSORISES_FOLDER = "Gromatar/GromatarGirl/accessory/";
    private static final String BOY_HEAD_FOLDER = "Gromatar/GromatarBoy/head/";
    private static final String BOY_EYES_FOLDER = "Gromatar/GromatarBoy/eyes/";
    private static final String BOY_NOSE_FOLDER = "Gromatar/GromatarBoy/nose/";
    private static final String BOY_HAIR_FOLDER = "Gromatar/GromatarBoy/hair/";
    private static final String BOY_ACCESSORISES_FOLDER = "Gromatar/GromatarBoy/accessory/";

    /**
     * Index of the step on screen. onNextClick and onCancelClick move it by one, and
     * updateCurrentPage uses it to pick the model list and saved choice.
     */
    private int currentPage = HEAD_CREATING_PAGE;
    /**
     * Drawables of the step on screen, taken from the model in setCurrentDrawables; the swipe
     * handler, setHeadColor and saveGromatar index it with currentPosition.
     */
    private List<Drawable> currentDrawables;
    /**
     * A weak reference, so the presenter does not keep the Context alive; only the asset readers
     * in getDrawableArray and getDrawableArrayWithColors dereference it.
     */
    private WeakReference<Context> weatReference;
    /**
     * Holds the gender, the drawable list for each step and every chosen index and color;
     * createGromatarModel replaces it as a whole.
     */
    private GromatarModel gromatarModel;
    private Gson gson;
    /**
     * Index into currentDrawables of the image now shown; it reaches the model only when a step is
     * left or a color is picked.
     */
    private int currentPosition = 0;
    private AssetsManager assetsManager;

    public GromatarPresenter(Context context, ComponentBridge componentBridge) {
        super(componentBridge);
        this.weatReference = new WeakReference<>(context);
        // A default Gson instance shared by createGromatarData and setEditableGromatar, so the map
        // is written and parsed with the same settings.
        gson = new GsonBuilder()
                .create();
        assetsManager = new AssetsManager(context);
    }

    public void getAssets() {
        removeSubscription();
        // Fetches gromatar data, then downloads the boy head assets and tells the view when the
        // download reports 100; no drawables are loaded into the model here.
        addSubscription(getComponentBridge().getIDataModel().getGromatar()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .flatMap(response -> {
                    // The getGromatar response is ignored and only gates the download, whose
                    // emitted integers the subscriber treats as progress.
                    return new AssetsManager(getComponentBridge().getApplication())
                            .downloadAssets("GromatarBoy", "head");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    getViewState().showProgress(true);
                    // Progress stays visible for every value below 100; only exactly 100 hides it
                    // and reports the boy heads as ready.
                    if (integer == 100) {
                        getViewState().showProgress(false);
                        getViewState().onBoyHeadLoaded();
                    }
                }, throwable -> {
                    getViewState().showProgress(false);
                    throwable.printStackTrace();
                }));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Starts a new model for the given gender and rewinds to the head step, dropping every earlier
     * choice and drawable. The gender string is passed on as the asset folder name for both
     * downloads and file listing.
     */
    public void createGromatarModel(String gender, boolean needLoadHeads) {
        gromatarModel = new GromatarModel();
        gromatarModel.setGender(gender);
        currentPage = HEAD_CREATING_PAGE;
        // With needLoadHeads false no heads are loaded here, so the model lists stay empty until
        // another load, such as setEditableGromatar, fills them.
        if (needLoadHeads) {
            removeSubscription();
            addSubscription(getComponentBridge()
                    .getIDataModel()
                    .getGromatar()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> getViewState().showProgress(true))
                    .flatMap(response -> {
                        return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "head");
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        getViewState().showProgress(true);
                        // At 100 the head files are read and converted; setTypedDrawableArray then
                        // stores them, draws the page and hides the progress indicator.
                        if (integer == 100) {
                            setTypedDrawableArray(getDrawableArray(HEAD_CREATING_PAGE, gromatarModel.getGender(), "head", getHeadFileNames()));
                        }
                    }, throwable -> {
                        getViewState().showProgress(false);
                        getViewState().showTryAgainButton(gromatarModel.getGender());
                        throwable.printStackTrace();
                    }));
        }
        // Runs at once, before any download finishes, so the gender toggle follows the new model
        // right away.
        getViewState().checkGenderImage(gromatarModel.getGender().equals("GromatarBoy"));
    }

    /**
     * Redraws the whole step from currentPage and the model. It has to run after the step's
     * drawables are stored, because setCurrentDrawables reads them from the model.
     */
    private void updateCurrentPage() {
        // The recycler is shown only on the nose and accessory steps, and swipe checking is on
        // only for the head step.
        getViewState().setRecyclerVisibility(currentPage == NOSE_CREATING_PAGE || currentPage == ACCESSORISE_CREATING_PAGE);
        getViewState().checkSwipe(currentPage == HEAD_CREATING_PAGE);
        getViewState().setCancelVisibility(currentPage);
        // pages: 0 head, 1 eyes, 2 nose, 3 hair, 4 accessory
        switch (currentPage) {
            case HEAD_CREATING_PAGE:
                getViewState().setGenderVisibility(true);
                getViewState().enableSwipeAnimation(false);
                getViewState().setGromatarPageTitle(getComponentBridge().getApplication().getString(R.string.gromatar_head_title));
                // Reloading currentDrawables at the saved index means that returning to a step
                // shows what was picked there before.
                setCurrentDrawables(currentPage, gromatarModel.getChoosedHeadPosition());
                // The head, eyes and hair steps also get a color adapter built from an int-array
                // resource; the nose and accessory steps get none.
                getViewState().setHeadRecyclerAdapter(getComponentBridge().getApplication().getResources().getIntArray(R.array.gromatar_head));
                break;
            case EYES_CREATING_PAGE:
                getViewState().setGenderVisibility(false);
                getViewState().enableSwipeAnimation(true);
                getViewState().setGromatarPageTitle(getComponentBridge().getApplication().getString(R.string.gromatar_eyes_title));
                setCurrentDrawables(currentPage, gromatarModel.getChoosedEyesPosition());
                getViewState().setEyesRecyclerAdapter(getComponentBridge().getApplication().getResources().getIntArray(R.array.gromatar_eyes));
                break;
            case NOSE_CREATING_PAGE:
                getViewState().setGenderVisibility(false);
                getViewState().enableSwipeAnimation(true);
                getViewState().setGromatarPageTitle(getComponentBridge().getApplication().getString(R.string.gromatar_nose_title));
                setCurrentDrawables(currentPage, gromatarModel.getChoosedNosePosition());
                break;
            case HAIR_CREATING_PAGE:
                getViewState().setGenderVisibility(false);
                getViewState().enableSwipeAnimation(true);
                getViewState().setGromatarPageTitle(getComponentBridge().getApplication().getString(R.string.gromatar_hair_title));
                setCurrentDrawables(currentPage, gromatarModel.getChoosedHairPosition());
                getViewState().setHairRecyclerAdapter(getComponentBridge().getApplication().getResources().getIntArray(R.array.gromatar_hair));
                break;
            case ACCESSORISE_CREATING_PAGE:
                getViewState().setGenderVisibility(false);
                getViewState().enableSwipeAnimation(true);
                getViewState().setGromatarPageTitle(getComponentBridge().getApplication().getString(R.string.gromatar_accessorises_title));
                setCurrentDrawables(currentPage, gromatarModel.getChoosedAccessorisePosition());
                break;
        }
    }

    /**
     * Picks a head directly by its index in currentDrawables and records it; createGromatarData
     * later writes that index as the skin color.
     */
    public void setHeadColor(int position) {
        getViewState().setImage(currentDrawables.get(position));
        gromatarModel.setChoosedHeadPosition(position);
    }

    /**
     * Stores the eyes color and keeps the eye shape now shown as the eyes choice, then reloads the
     * eye drawables from the matching color subfolder. For position 2 the subfolder is "color2",
     * and after the reload updateCurrentPage shows the same shape index in the new color.
     */
    public void setEyesColor(int position) {
        gromatarModel.setEyesColor(position);
        gromatarModel.setChoosedEyesPosition(currentPosition);
        setTypedDrawableArray(getDrawableArrayWithColors(EYES_CREATING_PAGE, gromatarModel.getGender(), "eyes", "color" + gromatarModel.getEyesColor(), getEyesFileNames()));
    }


    /**
     * Works like setEyesColor for hair: color 3 reads from "color3", and the saved shape index
     * survives the reload.
     */
    public void setHairColor(int position) {
        gromatarModel.setHairColor(position);
        gromatarModel.setChoosedHairPosition(currentPosition);
        setTypedDrawableArray(getDrawableArrayWithColors(HAIR_CREATING_PAGE, gromatarModel.getGender(), "hair", "color" + gromatarModel.getHairColor(), getHairFileNames()));
    }

    private void setCurrentDrawables(int page, int choosedPosition) {
        // currentPosition is set before the list so the swipe cursor matches the saved choice;
        // with an empty list nothing is shown, but the index is still kept.
        currentPosition = choosedPosition;
        currentDrawables = gromatarModel.getNeedfullDrawables(getComponentBridge().getApplication().getResources(), page);
        if (currentDrawables.size() > 0)
            getViewState().setImage(currentDrawables.get(currentPosition));
    }

    /**
     * Runs after onNextClick has already advanced currentPage. Each case downloads the new step's
     * part while currentPosition still holds the index from the step just left, and stores that
     * index as the earlier step's choice. If the model has no drawables for the new step they are
     * loaded, which ends in updateCurrentPage; otherwise the page is redrawn at once.
     */
    private void saveCurrentPosition() {
        switch (currentPage) {
            case HEAD_CREATING_PAGE:
                addSubscription(getComponentBridge()
                        .getIDataModel()
                        .getGromatar()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .flatMap(response -> {
                            return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "head");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            getViewState().showProgress(true);
                            if (integer == 100) {
                                getViewState().showProgress(false);
                                if (gromatarModel.isHeadsArrayEmpty())
                                    setTypedDrawableArray(getDrawableArray(HEAD_CREATING_PAGE, gromatarModel.getGender(), "head", getHeadFileNames()));
                                else
                                    updateCurrentPage();
                            }
                        }, throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showTryAgainButton(gromatarModel.getGender());
                            throwable.printStackTrace();
                        }));
                break;
            // Leaving the head step stores no index here, because setHeadColor records the head
            // choice.
            case EYES_CREATING_PAGE:
                addSubscription(getComponentBridge()
                        .getIDataModel()
                        .getGromatar()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .flatMap(response -> {
                            return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "eyes");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            getViewState().showProgress(true);
                            if (integer == 100) {
                                getViewState().showProgress(false);
                                // The eye list comes from the subfolder of the current eyes color,
                                // "color" followed by the color number.
                                if (gromatarModel.isEyesArrayEmpty())
                                    setTypedDrawableArray(getDrawableArrayWithColors(EYES_CREATING_PAGE, gromatarModel.getGender(), "eyes", "color" + gromatarModel.getEyesColor(), getEyesFileNames()));
                                else
                                    updateCurrentPage();
                            }
                        }, throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showTryAgainButton(gromatarModel.getGender());
                            throwable.printStackTrace();
                        }));

                break;
            case NOSE_CREATING_PAGE:
                addSubscription(getComponentBridge()
                        .getIDataModel()
                        .getGromatar()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .flatMap(response -> {
                            return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "nose");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            getViewState().showProgress(true);
                            if (integer == 100) {
                                getViewState().showProgress(false);
                                // currentPosition still indexes the eye drawables, because
                                // updateCurrentPage has not yet run for the nose step.
                                gromatarModel.setChoosedEyesPosition(currentPosition);
                                if (gromatarModel.isNoseArrayEmpty())
                                    setTypedDrawableArray(getDrawableArray(NOSE_CREATING_PAGE, gromatarModel.getGender(), "nose", getNoseFileNames()));
                                else
                                    updateCurrentPage();
                            }
                        }, throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showTryAgainButton(gromatarModel.getGender());
                            throwable.printStackTrace();
                        }));
                break;
            case HAIR_CREATING_PAGE:
                addSubscription(getComponentBridge()
                        .getIDataModel()
                        .getGromatar()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .flatMap(response -> {
                            return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "hair");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            getViewState().showProgress(true);
                            if (integer == 100) {
                                getViewState().showProgress(false);
                                // Stores the nose choice left behind on the previous step before
                                // the hair list is shown.
                                gromatarModel.setChoosedNosePosition(currentPosition);
                                if (gromatarModel.isHairArrayEmpty())
                                    setTypedDrawableArray(getDrawableArrayWithColors(HAIR_CREATING_PAGE, gromatarModel.getGender(), "hair", "color" + gromatarModel.getHairColor(), getHairFileNames()));
                                else
                                    updateCurrentPage();
                            }
                        }, throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showTryAgainButton(gromatarModel.getGender());
                            throwable.printStackTrace();
                        }));
                break;
            case ACCESSORISE_CREATING_PAGE:
                addSubscription(getComponentBridge()
                        .getIDataModel()
                        .getGromatar()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .flatMap(response -> {
                            return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender(), "accessory");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            getViewState().showProgress(true);
                            if (integer == 100) {
                                getViewState().showProgress(false);
                                // Stores the hair choice; onNextClick stores the accessory choice
                                // just before saving.
                                gromatarModel.setChoosedHairPosition(currentPosition);
                                if (gromatarModel.isAccessoriesArrayEmpty())
                                    setTypedDrawableArray(getDrawableArray(ACCESSORISE_CREATING_PAGE, gromatarModel.getGender(), "accessory", getAccesoriseFileNames()));
                                else
                                    updateCurrentPage();
                            }
                        }, throwable -> {
                            getViewState().showProgress(false);
                            getViewState().showTryAgainButton(gromatarModel.getGender());
                            throwable.printStackTrace();
                        }));
                break;
        }
    }

    /**
     * Rebuilds only when the gender actually changes, because createGromatarModel wipes all
     * choices and reloads the heads.
     */
    public void onBoyClick() {
        if (!gromatarModel.getGender().equals("GromatarBoy"))
            createGromatarModel("GromatarBoy", true);
    }

    public void onGirlClick() {
        if (!gromatarModel.getGender().equals("GromatarGirl"))
            createGromatarModel("GromatarGirl", true);
    }

    /**
     * Goes back one step and redraws from the model, which still holds that step's drawables and
     * saved index; unlike onNextClick it downloads nothing and stores no position.
     */
    public void onCancelClick() {
        --currentPage;
        updateCurrentPage();
    }

    /**
     * Before the last step it advances and lets saveCurrentPosition download and store. On the
     * accessory step it records the final choice and starts the save.
     */
    public void onNextClick() {
        if (currentPage != ACCESSORISE_CREATING_PAGE) {
            currentPage++;
            saveCurrentPosition();
        } else {
            gromatarModel.setChoosedAccessorisePosition(currentPosition);
            saveGromatar();
        }
    }

    /**
     * Uploads the image on screen, which on the accessory step is the accessory drawable. On
     * success it updates the profile and the messaging avatar with the external id returned by the
     * upload.
     */
    private void saveGromatar() {
        S3Uploader.S3UploadInterface s3UploadInterface = new S3Uploader.S3UploadInterface() {
            @Override
            public void onUploadStarted() {
                getViewState().showProgress(true);
            }

            @Override
            public void onUploadSuccess(String s, String externalId) {
                // The profile update and the messaging avatar both use the id from this upload, so
                // they refer to the same stored file.
                updateProfile(externalId, createGromatarData());
                getComponentBridge()
                        .getMessagingManager()
                        .setUserAvatar(externalId);
            }

            @Override
            public void onUploadError(String s) {
                getViewState().showProgress(false);
                getViewState().showMessage(R.string.gromatar_save_error);
            }
        };

        // Any failure while reading the drawable, converting it to a file or starting the upload
        // ends in the same message as an upload error.
        try {
            Drawable drawable;
            drawable = currentDrawables.get(currentPosition);
            getComponentBridge().getAmazonS3().initPhotoUpload("user-avatars-sn.example",
                    BitmapUtils.convertBitmapToFile(getComponentBridge().getApplication(), getBitmap(drawable)),
                    getComponentBridge().getPreferences().getProfile().getUsername(), s3UploadInterface);
        } catch (Exception e) {
            e.printStackTrace();
            getViewState().showMessage(R.string.gromatar_save_error);
        }
    }

    /**
     * Serializes the choices as a JSON object with five entries keyed by the constants above, each
     * holding editable, color and type. The head index goes into the skin color with type 0, nose
     * and accessory carry color 0, and only the accessory is marked editable 1. For example, head
     * 1 gives the skin entry color 1 and type 0, and hair color 2 with shape 4 gives the hair
     * entry color 2 and type 4.
     */
    public String createGromatarData() {
        Map<String, GromatarDto> map = new HashMap<>();
        map.put(SKIN_KEY, new GromatarDto.Builder()
                .editable(0)
                .color(gromatarModel.getChoosedHeadPosition())
                .type(0)
                .build());
        map.put(EYES_KEY, new GromatarDto.Builder()
                .editable(0)
                .color(gromatarModel.getEyesColor())
                .type(gromatarModel.getChoosedEyesPosition())
                .build());
        map.put(NOSE_KEY, new GromatarDto.Builder()
                .editable(0)
                .color(0)
                .type(gromatarModel.getChoosedNosePosition())
                .build());
        map.put(HAIR_KEY, new GromatarDto.Builder()
                .editable(0)
                .color(gromatarModel.getHairColor())
                .type(gromatarModel.getChoosedHairPosition())
                .build());
        map.put(ACCESSORISES_KEY, new GromatarDto.Builder()
                .editable(1)
                .color(0)
                .type(gromatarModel.getChoosedAccessorisePosition())
                .build());
        return gson.toJson(map);
    }

    /**
     * Restores a saved avatar for editing. It fetches the profile, downloads every asset for the
     * model's gender and then parses the avatar data held in the stored preferences profile.
     * createGromatarModel has to run first, because the gender is read from gromatarModel.
     */
    public void setEditableGromatar() {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .getMyProfile()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .flatMap(response -> {
                    // The gender-only downloadAssets overload is used, so assets are fetched for
                    // the gender as a whole, not for a single part.
                    return new AssetsManager(getComponentBridge().getApplication()).downloadAssets(gromatarModel.getGender());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    getViewState().showProgress(true);
                    if (integer == 100) {
                        getViewState().showProgress(false);
                        // The data is read from stored preferences; the fetched profile response
                        // only gates the download.
                        String avatarData = getComponentBridge().getPreferences().getProfile().getAvatarData();
                        // Without saved data only the head step is loaded, as for a new avatar.
                        if (!TextUtils.isEmpty(avatarData)) {
                            // All five keys must be present, since each get result is
                            // dereferenced; the map mirrors the one built by createGromatarData.
                            Map<String, GromatarDto> positionsMap = gson.fromJson(avatarData, new TypeToken<Map<String, GromatarDto>>() {
                            }.getType());
                            gromatarModel.setChoosedHeadPosition(positionsMap.get(SKIN_KEY).getColor());
                            gromatarModel.setEyesColor(positionsMap.get(EYES_KEY).getColor());
                            gromatarModel.setChoosedEyesPosition(positionsMap.get(EYES_KEY).getType());
                            gromatarModel.setChoosedNosePosition(positionsMap.get(NOSE_KEY).getType());
                            gromatarModel.setHairColor(positionsMap.get(HAIR_KEY).getColor());
                            gromatarModel.setChoosedHairPosition(positionsMap.get(HAIR_KEY).getType());
                            gromatarModel.setChoosedAccessorisePosition(positionsMap.get(ACCESSORISES_KEY).getType());
                            // The file-name getters run while this list is built, so they see the
                            // colors restored above; the Observables read and convert images only
                            // once setAllDrawableArrays subscribes.
                            setAllDrawableArrays(Arrays.asList(
                                    getDrawableArray(HEAD_CREATING_PAGE, gromatarModel.getGender(), "head", getHeadFileNames()),
                                    getDrawableArrayWithColors(EYES_CREATING_PAGE, gromatarModel.getGender(), "eyes", "color" + gromatarModel.getEyesColor(), getEyesFileNames()),
                                    getDrawableArray(NOSE_CREATING_PAGE, gromatarModel.getGender(), "nose", getNoseFileNames()),
                                    getDrawableArrayWithColors(HAIR_CREATING_PAGE, gromatarModel.getGender(), "hair", "color" + gromatarModel.getHairColor(), getHairFileNames()),
                                    getDrawableArray(ACCESSORISE_CREATING_PAGE, gromatarModel.getGender(), "accessory", getAccesoriseFileNames())));
                        } else
                            setTypedDrawableArray(getDrawableArray(HEAD_CREATING_PAGE, gromatarModel.getGender(), "head", getHeadFileNames()));
                    }
                }, throwable -> {
                    getViewState().showProgress(false);
                    getViewState().showTryAgainButton(gromatarModel.getGender());
                    throwable.printStackTrace();
                }));

    }

    /**
     * Saves the gender, the uploaded avatar id and the JSON choices in a single profile update,
     * then navigates: zero friends leads to the start-following screen, and any other count leads
     * to the main screen.
     */
    private void updateProfile(String externalId, String gromatarData) {
        ProfileDto profileDto = new ProfileDto();
        // Any gender other than "GromatarBoy" is saved as female.
        profileDto.setGender(gromatarModel.getGender().equals("GromatarBoy") ? Gender.male : Gender.female);
        profileDto.setAvatarFileExternalId(externalId);
        profileDto.setAvatarData(gromatarData);
        addSubscription(getComponentBridge().getIDataModel()
                .updateMyProfile(profileDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        if (data.getFriendCount() == 0)
                            getViewState().goToStartFollowingActivity();
                        else
                            getViewState().goToMainActivity();
                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> errorResponse) {
                        getViewState().showMessage(R.string.gromatar_save_error);
                    }
                }));
    }

    /**
     * Only a BitmapDrawable is converted and resized; any other drawable yields null, which goes
     * on to the file conversion inside saveGromatar's try block.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable)
            return BitmapUtils.resizeBitmapToMedium(((BitmapDrawable) drawable).getBitmap());
        return null;
    }

    // SWIPE_RIGHT steps back to the previous drawable, any other side steps forward; both wrap around
    public void getGromatarDrawableBySwipe(int swipe) {
        // Animation is switched off on every swipe; updateCurrentPage switches it back on for the
        // steps after the head.
        getViewState().enableSwipeAnimation(false);
        // With five drawables, a right swipe at index 0 wraps to 4, and any other swipe at index 4
        // wraps to 0.
        if (swipe == SWIPE_RIGHT) {
            if (currentPosition > 0) {
                --currentPosition;
                getViewState().setImage(currentDrawables.get(currentPosition));
            } else {
                currentPosition = currentDrawables.size() - 1;
                getViewState().setImage(currentDrawables.get(currentPosition));
            }
        } else if (currentPosition < currentDrawables.size()) {
            if (currentPosition < currentDrawables.size() - 1)
                ++currentPosition;
            else
                currentPosition = 0;
            getViewState().setImage(currentDrawables.get(currentPosition));

        }
    }

    /**
     * Builds a cold Observable that, once subscribed, converts each named asset of the folder and
     * part into a Drawable in file-name order, then emits one pair of the page index and the list.
     * The page index tells setTypedDrawableArray and setAllDrawableArrays which model slot
     * receives the list.
     */
    private Observable<Pair<Integer, List<Drawable>>> getDrawableArray(int pagePosition, String gromatarFolder, String drawablePart, String[] path) {
        return Observable.create(emitter -> {
            List<Drawable> headDrawables = new ArrayList<>();
            for (String aPath : path) {
                headDrawables.add(BitmapUtils
                        .convertBitmap(getComponentBridge().getApplication(),
                                Utils.getBitmapFromAsset(weatReference.get(), gromatarFolder, drawablePart, aPath)));
            }
            emitter.onNext(new Pair<>(pagePosition, headDrawables));
            emitter.onComplete();
        });
    }

    /**
     * Works like getDrawableArray but reads from an extra subfolder inside the part, such as
     * "color2".
     */
    private Observable<Pair<Integer, List<Drawable>>> getDrawableArrayWithColors(int pagePosition, String gromatarFolder, String drawablePart, String subfolder, String[] path) {
        return Observable.create(emitter -> {
            List<Drawable> eyesDrawables = new ArrayList<>();
            for (String aPath : path) {
                eyesDrawables.add(BitmapUtils.convertBitmap(getComponentBridge().getApplication(),
                        Utils.getBitmapFromAsset(weatReference.get(), gromatarFolder, drawablePart, subfolder, aPath)));
            }
            emitter.onNext(new Pair<>(pagePosition, eyesDrawables));
            emitter.onComplete();
        });
    }

    /**
     * Runs the load on an io thread, then on the main thread stores the list by its page index
     * before updateCurrentPage, so the page draws the fresh drawables. On error only the progress
     * indicator is hidden, and the model and page stay as they were.
     */
    private void setTypedDrawableArray(Observable<Pair<Integer, List<Drawable>>> arrayObservable) {
        addSubscription(arrayObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribe(pair -> {
                    switch (pair.first) {
                        case EYES_CREATING_PAGE:
                            gromatarModel.setEyesDrawables(pair.second);
                            break;
                        case HEAD_CREATING_PAGE:
                            gromatarModel.setHeadDrawables(pair.second);
                            break;
                        case NOSE_CREATING_PAGE:
                            gromatarModel.setNoseDrawables(pair.second);
                            break;
                        case HAIR_CREATING_PAGE:
                            gromatarModel.setHairDrawables(pair.second);
                            break;
                        case ACCESSORISE_CREATING_PAGE:
                            gromatarModel.setAccessoriesDrawables(pair.second);
                            break;
                    }
                    updateCurrentPage();
                    getViewState().showProgress(false);
                }, throwable -> getViewState().showProgress(false)));
    }

    /**
     * Merges all the given loads, waits in toList until every one has finished and stores each
     * list by its page index; the merge order does not matter because each pair carries its own
     * page.
     */
    private void setAllDrawableArrays(List<Observable<Pair<Integer, List<Drawable>>>> arrayObservables) {
        addSubscription(Observable.fromIterable(arrayObservables)
                .flatMap(observable -> observable)
                .toList()
                .toObservable()
                .doOnNext(pairs -> {
                    for (Pair<Integer, List<Drawable>> pair : pairs) {
                        switch (pair.first) {
                            case EYES_CREATING_PAGE:
                                gromatarModel.setEyesDrawables(pair.second);
                                break;
                            case HEAD_CREATING_PAGE:
                                gromatarModel.setHeadDrawables(pair.second);
                                break;
                            case NOSE_CREATING_PAGE:
                                gromatarModel.setNoseDrawables(pair.second);
                                break;
                            case HAIR_CREATING_PAGE:
                                gromatarModel.setHairDrawables(pair.second);
                                break;
                            case ACCESSORISE_CREATING_PAGE:
                                gromatarModel.setAccessoriesDrawables(pair.second);
                                break;
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribe(pairs -> {
                    // A restored avatar opens on the last step, ready to save, and onCancelClick
                    // can still reach every earlier step.
                    currentPage = ACCESSORISE_CREATING_PAGE;
                    updateCurrentPage();
                    getViewState().showProgress(false);
                }, throwable -> getViewState().showProgress(false)));
    }


    /**
     * Lists the head asset names for the model's gender; the order of these names sets the order
     * of the drawables and therefore of the saved indices.
     */
    private String[] getHeadFileNames() {
        return Utils.readFromAssets(getComponentBridge().getApplication(), gromatarModel.getGender(), "head");
    }


    /**
     * Eye names come from the subfolder of the current eyes color, so the color has to be set
     * before this runs.
     */
    private String[] getEyesFileNames() {
        return Utils.readFromAssets(getComponentBridge().getApplication(), gromatarModel.getGender(), "eyes", "color" + gromatarModel.getEyesColor());
    }


    private String[] getNoseFileNames() {
        return Utils.readFromAssets(getComponentBridge().getApplication(), gromatarModel.getGender(), "nose");
    }


    /**
     * Hair names likewise depend on the current hair color's subfolder.
     */
    private String[] getHairFileNames() {
        return Utils.readFromAssets(getComponentBridge().getApplication(), gromatarModel.getGender(), "hair", "color" + gromatarModel.getHairColor());
    }


    private String[] getAccesoriseFileNames() {
        return Utils.readFromAssets(getComponentBridge().getApplication(), gromatarModel.getGender(), "accessory");
    }
}
