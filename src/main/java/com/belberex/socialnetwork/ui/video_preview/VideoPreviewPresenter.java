/*
 * Drives the video preview screen: it turns a cover bitmap into a stored image path, loads a draft
 * post, saves draft edits and fetches GIF stickers. loadData converts the cover on the io
 * scheduler and then, on the main thread, gives the view the video URI and cover path; for drafts
 * it chains into getFeedByid. GIF stickers are cached under the app's external files directory as
 * <id>.gif, so downloadFile hands an existing file straight to the view and otherwise enqueues a
 * download saved by writeResponseBodyToDisk. Progress is shown before work starts and hidden again
 * when it ends or fails. loadData and updateDraftPost both call removeSubscription before starting
 * their own work.
 */
package com.belberex.socialnetwork.ui.video_preview;

import android.graphics.Bitmap;
import android.util.Log;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPreviewPresenter extends BasePresenter<VideoPreviewView> {

    public VideoPreviewPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Any error in the chain hides progress and shows the generic unknown_error message instead of
     * updating the view.
     */
    public void loadData(final String videoUri, Bitmap bitmap, String filepathname, boolean isdraft, long postid) {
        try {
            removeSubscription();
            // flatMap lets getCoverFilePath return its own Observable of the path. subscribeOn(io)
            // moves that file work off the main thread, and observeOn delivers both callbacks on
            // the main thread, where the view is touched.
            Disposable disposable = Observable.just(bitmap)
                    .flatMap(bitmap1 -> Utils.getCoverFilePath(getComponentBridge().getApplication(),bitmap1,filepathname))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> getViewState().showProgress(true))
                    .subscribe(coverImagePath -> {
                        getViewState().showProgress(false);

                        getViewState().setVideoUri(videoUri);
                        getViewState().setCoverImagePath(coverImagePath);
                        // The draft lookup starts only after the cover path is set, so
                        // getDraftByid reaches the view after setVideoUri and setCoverImagePath.
                        if(isdraft){
                            getFeedByid(postid);
                        }
                    }, throwable -> {
                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unknown_error);
                    });
            addSubscription(disposable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the stored feed entries for id through the feed DAO on the io scheduler and passes the
     * list to the view's getDraftByid on the main thread.
     */
    public void getFeedByid(long id) {
        Disposable disposable = getComponentBridge().getNotificationDatabase().getFeedDao().getFeedsbyId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(postDtoList -> {
                    getViewState().getDraftByid(postDtoList);
                });
        addSubscription(disposable);
    }
    /**
     * Writes feedDto back through the feed DAO's update on the io scheduler. The Completable
     * carries no result, so the view is not told when the write finishes.
     */
    public void updateDraftPost(PostDto feedDto){
        removeSubscription();
        Disposable disposable = Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().update(feedDto);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Saves the bitmap as a PNG named by the current time in milliseconds, inside <external files
     * dir>/<filepathname>/, and returns that path. For example, a filepathname of covers gives
     * .../covers/<millis>.png.
     */
    public String getCoverPath(Bitmap bitmap,String filepathname){
        File folder = new File(getComponentBridge().getApplication().getExternalFilesDir(null).getAbsolutePath() + "/" + filepathname + "/");
        // have the object build the directory structure, if needed.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder.getAbsolutePath() + "/" +System.currentTimeMillis()+".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument 70 does not lower the image quality.
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos);
                fos.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return file.getPath();
    }

    /**
     * Looks for a cached GIF at <external files dir>/<id>.gif, so id 42 maps to .../42.gif. A hit
     * goes straight to addGifSticker; a miss downloads url first.
     */
    public void downloadFile(final String url,String id) {
        getViewState().showProgress(true);
        File f = new File(getComponentBridge().getApplication().getExternalFilesDir(null)+ File.separator+ id + ".gif");
        if(f.exists()){
            getViewState().addGifSticker(f);
            getViewState().showProgress(false);
        }else {
            getComponentBridge().getIDataModel().downloadFileWithDynamicUrlSync(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response.isSuccessful()) {
                        Log.d("GIFDownload", "server contacted and has file");

                        // The file is checked again when the response arrives, because another
                        // download for the same id may have written it while this one was in
                        // flight.
                        File f = new File(getComponentBridge().getApplication().getExternalFilesDir(null)+ File.separator+ id + ".gif");
                        if(!f.exists()) {
                            // addGifSticker is called only when the whole body was written, but
                            // progress is hidden in either case.
                            boolean writtenToDisk = writeResponseBodyToDisk(response.body(), f);
                            if (writtenToDisk) {
                                getViewState().addGifSticker(f);
                            }
                            getViewState().showProgress(false);

                            Log.d("GIFDownload", "file download was a success? " + writtenToDisk);
                        }else {
                            getViewState().addGifSticker(f);
                            getViewState().showProgress(false);
                        }

                    } else {
                        Log.d("GIFDownload", "server contact failed");
                        getViewState().showProgress(false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("GIFDownload", "error");
                    getViewState().showProgress(false);
                }
            });
        }

    }
    /**
     * Streams body into gif in 4096-byte chunks and logs the bytes received so far against
     * contentLength, which is -1 when the length is unknown. Returns true after the flush, and
     * false on any IOException while reading, writing or closing.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, File gif) {
        try {

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(gif);

                while (true) {
                    int read = inputStream.read(buffer);

                    // read returns -1 at the end of the stream. Any other value is the number of
                    // bytes placed in buffer, which may be fewer than 4096.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("GIFDownload", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;

            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
            return false;
        }
    }
}
