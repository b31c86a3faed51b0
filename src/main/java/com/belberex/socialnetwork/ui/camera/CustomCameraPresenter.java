/*
 * Drives the camera screen's data: it loads masks, filters, filter categories, assets and music
 * from the data model and downloads selected files. Each request subscribes on the io scheduler
 * and observes on the main thread, and each subscription is registered through addSubscription.
 * The mask, filter and music downloads share one pattern. If the final file already exists in the
 * app's external files directory, it is reported at once. Otherwise it is downloaded through the
 * S3 transfer utility into a ".part" file, which is renamed on completion, so only finished
 * downloads ever carry the final name.
 */
package com.belberex.socialnetwork.ui.camera;

import android.graphics.Bitmap;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.network.response.mask.BrareLioEffect;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.AmazonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class CustomCameraPresenter extends BasePresenter<CustomCameraView> {

    public CustomCameraPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Calls action with true for the teenager, approved, school and helper account types, and with
     * false for not_approved. With no stored profile, or any other account type, action is never
     * called, so callers must not wait for an answer. A null action is skipped.
     */
    public void checkCameraRecordPermission(ActionConsumer0<Boolean> action) {
        ProfileDto currentUser = getComponentBridge().getPreferences().getProfile();
        if (currentUser != null) {
            switch (currentUser.getAccountType()) {
                case teenager:
                case approved:
                case school:
                case helper:
                    if (action != null) {
                        action.accept(true);
                    }
                    break;
                case not_approved:
                    if (action != null) {
                        action.accept(false);
                    }
                    break;
            }
        }
    }

    /**
     * Writes the captured bitmap as a cover file on the io scheduler, then opens trimming on the
     * main thread with the video path and the cover path. On error the progress indicator is
     * hidden and the view gets the unknown_error message.
     */
    public void loadBitmap(String filePath, Bitmap captureBitmap, String coverName) {
        addSubscription(Observable.just(captureBitmap)
                .flatMap(image -> Utils.getCoverFilePath(getComponentBridge().getApplication(), image, coverName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribe(coverPath -> {
                    getViewState().showProgress(false);
                    getViewState().gotoTrimming(filePath, coverPath);
                }, throwable -> {
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }));
    }

    /**
     * Unlike loadBitmap, this method does not show progress itself, but a success hides it.
     * Failures are left to the SingleCallbackWrapper built with the view state.
     */
    public void loadmasks() {
        addSubscription(getComponentBridge().getIDataModel().getMasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<BrareLioEffect>(getViewState()) {
                    @Override
                    protected void onSuccess(BrareLioEffect data) {
                        // Logs the mask count at error level before the list goes to the view.
                        Log.e("MaskList", "" + data.getMasks().size() + "");
                        CustomCameraPresenter.this.getViewState().onMaskListLoaded(data.getMasks());
                        CustomCameraPresenter.this.getViewState().showProgress(false);
                    }
                }));
    }

    public void loadCameraFilters() {
        addSubscription(getComponentBridge().getIDataModel().getCameraFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<FilterCategory>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FilterCategory>> data) {
                        // Only the payload list of the response is passed on; the rest of the
                        // response is dropped.
                        CustomCameraPresenter.this.getViewState().onFilterLoaded(data.getData());
                    }
                }));
    }

    public void loadCameraMusic(int page) {
        // removeSubscription runs before the new page request is added; page is passed through to
        // getCameraAudio unchanged.
        removeSubscription();
        addSubscription(getComponentBridge().getIDataModel().getCameraAudio(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<CameraAudio>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CameraAudio>> data) {
                        CustomCameraPresenter.this.getViewState().onMusicLoaded(data.getData());
                    }
                }));
    }

    /**
     * The caller supplies the observer, so results go to that observer rather than to the view
     * state. The presenter only schedules the request and registers the subscription.
     */
    public void loadCameraAssets(long categoryId, int page, ListCallbackWrapper<List<CameraFilter>> observer) {
        addSubscription(getComponentBridge().getIDataModel().getCameraAssets(categoryId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Works like loadCameraAssets: the request is keyed by assetType, and delivery is left to the
     * supplied observer.
     */
    public void loadFilterCategory(long assetType, ListCallbackWrapper<List<FilterCategory>> observer) {
        addSubscription(getComponentBridge().getIDataModel().getCameraFilterCategory(assetType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Both the object key and the local path carry a "Masks/" prefix. For example, fileName
     * "a.zip" downloads key "Masks/a.zip" into <externalFiles>/Masks/a.zip.part and is renamed to
     * <externalFiles>/Masks/a.zip.
     */
    public void downloadMask(String fileName, int position) {
        getViewState().showProgress(true);
        File storageDir = getComponentBridge().getApplication().getExternalFilesDir(null);
        File file = new File(storageDir, "Masks/" + fileName);
        File partFile = new File(storageDir, "Masks/" + fileName + ".part");
        // On a cache hit, onMaskLoaded runs right away on the calling thread and no transfer
        // starts.
        if (file.exists()) {
            getViewState().onMaskLoaded(position);
            getViewState().showProgress(false);
        } else {
            getViewState().showProgress(true);
            AmazonUtil.getTransferUtility(getComponentBridge().getApplication()).download(
                    "mobile-assets.camera.example",
                    "Masks/" + fileName,
                    partFile,
                    new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Renaming only after COMPLETED means an interrupted download leaves just the
                    // .part file, so the next call downloads again instead of using a partial
                    // file.
                    if (state == TransferState.COMPLETED) {
                        partFile.renameTo(file);
                        getViewState().onMaskLoaded(position);
                        getViewState().showProgress(false);
                    } else if (state == TransferState.IN_PROGRESS) {
                        getViewState().showProgress(true);
                    }
                }

                // Byte counts are ignored; the view gets only the on/off progress indicator, not a
                // percentage.
                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                }

                @Override
                public void onError(int id, Exception ex) {
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }
            });
        }
    }

    /**
     * Unlike downloadMask, no "Masks/" prefix is used: fileName is both the object key and the
     * file name directly under the external files directory. The cache check and the rename on
     * completion follow the same steps.
     */
    public void downloadFilter(String fileName, long type, int position) {
        getViewState().showProgress(true);
        File storageDir = getComponentBridge().getApplication().getExternalFilesDir(null);
        File file = new File(storageDir, fileName);
        File partFile = new File(storageDir, fileName + ".part");
        if (file.exists()) {
            getViewState().onCameraFilterLoaded(position);
            getViewState().showProgress(false);
        } else {
            getViewState().showProgress(true);
            AmazonUtil.getTransferUtility(getComponentBridge().getApplication()).download(
                    "mobile-assets.camera.example",
                    fileName,
                    partFile,
                    new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // After the rename, later calls with the same fileName take the file.exists()
                    // branch and report position without downloading.
                    if (state == TransferState.COMPLETED) {
                        partFile.renameTo(file);
                        getViewState().onCameraFilterLoaded(position);
                        getViewState().showProgress(false);
                    } else if (state == TransferState.IN_PROGRESS) {
                        getViewState().showProgress(true);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    // On error the view is told nothing about position, only that an unknown error
                    // happened.
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }
            });
        }
    }

    /**
     * item.getFileExternalId() serves as both the object key and the local file name; an id "abc"
     * gives <externalFiles>/abc, downloaded through <externalFiles>/abc.part. The absolute path is
     * written into item before onMusicDownloaded, so the view gets an item that already carries
     * its local file path.
     */
    public void downloadMusic(final Music item) {
        getViewState().showProgress(true);
        File storageDir = getComponentBridge().getApplication().getExternalFilesDir(null);
        final File file = new File(storageDir, item.getFileExternalId());
        final File partFile = new File(storageDir, item.getFileExternalId() + ".part");
        if (file.exists()) {
            item.setFiltPath(file.getAbsolutePath());
            getViewState().onMusicDownloaded(item);
            getViewState().showProgress(false);
        } else {
            getViewState().showProgress(true);
            AmazonUtil.getTransferUtility(getComponentBridge().getApplication()).download(
                    "mobile-assets.camera.example",
                    item.getFileExternalId(),
                    partFile,
                    new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // The path is set after the rename so it points at the final file, not at the
                    // .part file.
                    if (state == TransferState.COMPLETED) {
                        partFile.renameTo(file);
                        item.setFiltPath(file.getAbsolutePath());
                        getViewState().onMusicDownloaded(item);
                        getViewState().showProgress(false);
                    } else if (state == TransferState.IN_PROGRESS) {
                        getViewState().showProgress(true);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    getViewState().showProgress(false);
                    getViewState().showMessage(R.string.unknown_error);
                }
            });
        }
    }


}
