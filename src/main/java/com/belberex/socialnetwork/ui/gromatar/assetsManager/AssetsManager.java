/*
 * Fetches image assets from an Amazon S3 bucket and reports download progress as RxJava
 * Observables of integer percentages. A listing step reads keys under the Gromatar-V2 prefix and
 * turns each .png key into an AssetObject in the shared assetsArray, with a save path that mirrors
 * the key. A download step hands matching entries to TransferUtility, and each COMPLETED callback
 * raises loadedAssetsCounter and emits loaded*100/all. getAssets and both downloadAssets list and
 * download in one subscription, while downloadFolder and downloadFolderwithColor only read
 * assetsArray, so getAwsLinks or another listing call must complete first. Failures surface as
 * onError with a new Exception that carries no cause.
 */
package com.belberex.socialnetwork.ui.gromatar.assetsManager;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.belberex.socialnetwork.utils.aws.AmazonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AssetsManager {

    /**
     * Every listing and every transfer in this class uses this one bucket.
     */
    private static final String ASSETS_BUCKET = "mobile-assets.example";

    /**
     * Separates image objects from folder-marker keys: createAssetsArray keeps only keys with this
     * suffix, and setColorFolders keeps only keys without it.
     */
    private static final String CONTENT_PNG = ".png";

    /**
     * The two head prefixes start with "Gromatar/" rather than GROMATAR, so the createAssetsArray
     * filter never matches keys under them.
     */
    private static final String BOY_HEAD_FOLDER = "Gromatar/GromatarBoy/head/";
    private static final String GIRL_HEAD_FOLDER = "Gromatar/GromatarGirl/head/";
    private static final String BOY_HAIR_FOLDER = "Gromatar-V2/GromatarBoy/hair/";
    private static final String GIRL_HAIR_FOLDER = "Gromatar-V2/GromatarGirl/hair/";
    private static final String BOY_EYES_FOLDER = "Gromatar-V2/GromatarBoy/eyes/";
    private static final String GIRL_EYES_FOLDER = "Gromatar-V2/GromatarGirl/eyes/";

    /**
     * Local folder names that resetColorFolders swaps in for a source color folder, chosen by an
     * image's position within that folder.
     */
    private static final String COLOR_0_FOLDER = "color0/";
    private static final String COLOR_1_FOLDER = "color1/";
    private static final String COLOR_2_FOLDER = "color2/";
    private static final String COLOR_3_FOLDER = "color3/";
    private static final String COLOR_4_FOLDER = "color4/";
    /**
     * Listing prefix for getAssets and getAwsLinks, the filter prefix in createAssetsArray, and
     * the first directory level in the downloadFolder existence checks.
     */
    private static final String GROMATAR = "Gromatar-V2";

    private static final String HAIR = "hair";
    /**
     * Appended to a hair or eyes prefix, this selects the color subfolder marker keys, e.g.
     * "Gromatar-V2/GromatarBoy/hair/color".
     */
    private static final String COLOR = "color";
    private static final String EYES = "eyes";

    private static final String FUNNYFACE = "FunnyFace";

    /**
     * Holds color folder names relative to their hair or eyes prefix, including the trailing slash
     * (a marker key ".../hair/color7/" is stored as "color7/"). Nothing clears these lists.
     */
    private ArrayList<String> boyHairColorFolders = new ArrayList<>();
    private ArrayList<String> girlHairColorFolders = new ArrayList<>();
    private ArrayList<String> boyEyesColorFolders = new ArrayList<>();
    private ArrayList<String> girlEyesColorFolders = new ArrayList<>();
    /**
     * This list is shared by every method. Entries are only appended and never removed, so each
     * listing call adds its keys again and later downloads see all earlier entries.
     */
    private ArrayList<AssetObject> assetsArray = new ArrayList<>();

    private AmazonS3Client s3Client;
    private TransferUtility transferUtility;

    private Context context;

    /**
     * These are the total number of files to fetch and the number finished so far for the current
     * call. Each public method resets both when it is called, and every method writes into the
     * same two fields.
     */
    int allAssetsCounter;
    int loadedAssetsCounter;

    /**
     * The S3 client and TransferUtility come from AmazonUtil. The context is kept so that
     * getExternalFilesDir can later resolve local save paths.
     */
    public AssetsManager(Context context) {
        this.context = context;
        s3Client = AmazonUtil.getS3Client(context);
        transferUtility = AmazonUtil.getTransferUtility(context);
    }

    /**
     * The counters are reset when this method is called, not at subscribe time. The download loop
     * starts at index 0, so entries left by earlier listing calls are downloaded again along with
     * the new ones.
     */
    public Observable<Integer> getAssets() {
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        return Observable.create(emitter -> {

            List<S3ObjectSummary> s3ObjList;
            try {
                // This is a blocking network call made on subscribe, so the Observable must be
                // subscribed on a background scheduler. Every page of the listing is read.
                s3ObjList = listAll(GROMATAR);
            } catch (Exception e) {
                // onError already terminates the emitter, so the onComplete that follows has no
                // effect; the bare Exception drops the original cause.
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception());
                    emitter.onComplete();
                }
                return;
            }

            createAssetsArray(s3ObjList);

            // The denominator is fixed before any transfer starts, so later callbacks divide by
            // the full count. With no matching keys, nothing is downloaded and the Observable
            // completes at once.
            allAssetsCounter = assetsArray.size();
            if (allAssetsCounter == 0) {
                emitter.onComplete();
                return;
            }
            // The flag sits in an array so the anonymous listener can set it. The loop checks it
            // before each new download, so only transfers not yet started are skipped after an
            // error.
            final boolean[] error = {false};

            for (int i = 0; i < assetsArray.size() && !error[0]; i++) {
                Log.d("AssetsManager", "getAssets: " + i + " " + assetsArray.get(i).getAwsKey());
                TransferObserver observer = null;
                try {
                    Log.e("me", i + "," + assetsArray.get(i).getAwsKey());
                    // The local target is the external files directory plus "/" plus pathToSave,
                    // e.g. key "Gromatar-V2/x/y.png" is written to <external>/Gromatar-V2/x/y.png.
                    observer = transferUtility.download
                            (ASSETS_BUCKET,
                                    assetsArray.get(i).getAwsKey(),
                                    new File(context.getExternalFilesDir(null) + "/" + assetsArray.get(i).getPathToSave()));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(new Exception());
                        emitter.onComplete();
                        // The break sits inside the disposal check, so if the emitter is already
                        // disposed the loop carries on with the next asset.
                        break;
                    }
                }

                if (observer != null) {
                    // Only the COMPLETED state advances progress. Other states reported here leave
                    // the counters unchanged, and onProgressChanged ignores byte counts.
                    observer.setTransferListener(new TransferListener() {

                        @Override
                        public void onStateChanged(int id, TransferState state) {

                            if (state.equals(TransferState.COMPLETED)) {
                                Log.d("AssetsManager", "onLoaded: " + id);

                                loadedAssetsCounter++;

                                if (emitter != null && !emitter.isDisposed()) {
                                    // Multiplying before dividing keeps integer precision: with 3
                                    // of 8 done, 3*100/8 = 37, and the trailing *100/100 leaves
                                    // 37. The last file gives 8*100/8 = 100.
                                    emitter.onNext((loadedAssetsCounter * 100 / allAssetsCounter) * 100 / 100);

                                    // Completion needs every transfer to reach COMPLETED. A single
                                    // failure instead ends the stream through onError below.
                                    if (loadedAssetsCounter == allAssetsCounter) {
                                        emitter.onComplete();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            Log.d("AssetsManager", "onError() called with: id = [" + id + "], ex = [" + ex + "]");
                            // This stops the outer loop from starting further transfers, if it is
                            // still running.
                            error[0] = true;

                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception());
                                emitter.onComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A key counts as a color folder when it starts with a hair or eyes prefix plus "color" and
     * does not end in .png; the prefix is stripped and the rest is stored. Afterwards,
     * resetColorFolders turns the images inside those folders into assetsArray entries.
     */
    private void setColorFolders(List<S3ObjectSummary> s3ObjList) {

        for (S3ObjectSummary summary : s3ObjList) {
            if (summary.getKey().startsWith(BOY_HAIR_FOLDER + COLOR) && !summary.getKey().endsWith(CONTENT_PNG)) {
                boyHairColorFolders.add(summary.getKey().replace(BOY_HAIR_FOLDER, ""));
            }
            if (summary.getKey().startsWith(BOY_EYES_FOLDER + COLOR) && !summary.getKey().endsWith(CONTENT_PNG)) {
                boyEyesColorFolders.add(summary.getKey().replace(BOY_EYES_FOLDER, ""));
            }
            if (summary.getKey().startsWith(GIRL_HAIR_FOLDER + COLOR) && !summary.getKey().endsWith(CONTENT_PNG)) {
                girlHairColorFolders.add(summary.getKey().replace(GIRL_HAIR_FOLDER, ""));
            }
            if (summary.getKey().startsWith(GIRL_EYES_FOLDER + COLOR) && !summary.getKey().endsWith(CONTENT_PNG)) {
                girlEyesColorFolders.add(summary.getKey().replace(GIRL_EYES_FOLDER, ""));
            }
        }

        resetColorFolders(BOY_HAIR_FOLDER, s3ObjList, boyHairColorFolders);
        resetColorFolders(BOY_EYES_FOLDER, s3ObjList, boyEyesColorFolders);
        resetColorFolders(GIRL_HAIR_FOLDER, s3ObjList, girlHairColorFolders);
        resetColorFolders(GIRL_EYES_FOLDER, s3ObjList, girlEyesColorFolders);
    }

    // Maps the first five images of each color folder to color0/..color4/ local paths
    private void resetColorFolders(String concreteFolderPath, List<S3ObjectSummary> s3ObjList, List<String> colorFoldersArr) {
        for (String s : colorFoldersArr) {
            int count = 0;
            for (S3ObjectSummary summary : s3ObjList) {
                if (summary.getKey().startsWith(concreteFolderPath + s) && summary.getKey().endsWith(CONTENT_PNG)) {
                    switch (count) {
                        case 0:
                            assetsArray.add(new AssetObject(summary.getKey(), summary.getKey().replace(s, COLOR_0_FOLDER)));
                            break;
                        case 1:
                            assetsArray.add(new AssetObject(summary.getKey(), summary.getKey().replace(s, COLOR_1_FOLDER)));
                            break;
                        case 2:
                            assetsArray.add(new AssetObject(summary.getKey(), summary.getKey().replace(s, COLOR_2_FOLDER)));
                            break;
                        case 3:
                            assetsArray.add(new AssetObject(summary.getKey(), summary.getKey().replace(s, COLOR_3_FOLDER)));
                            break;
                        case 4:
                            assetsArray.add(new AssetObject(summary.getKey(), summary.getKey().replace(s, COLOR_4_FOLDER)));
                            break;
                    }
                    count++;
                }
            }
        }
    }

    /**
     * The save path equals the key, so the local tree mirrors the bucket layout. Folder-marker
     * keys such as ".../hair/color1/" fail the .png test and are skipped.
     */
    private void createAssetsArray(List<S3ObjectSummary> s3ObjList) {
        for (S3ObjectSummary summary : s3ObjList) {
            if (summary.getKey().startsWith(GROMATAR) && summary.getKey().endsWith(CONTENT_PNG)) {
                assetsArray.add(new AssetObject(summary.getKey(), summary.getKey()));
            }
        }
    }


    /**
     * Downloads only entries already in assetsArray, so a listing method must have filled it
     * first. If the local folder/subfolder directory and every listed file of it already exist, it
     * returns a single 100 and skips the download.
     */
    public Observable<Integer> downloadFolder(String folder, String subfolder) {
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        File outputDirectory = context.getExternalFilesDir(null);

        // Existence is checked when the method is called, not when the Observable is subscribed.
        // A directory left by an interrupted download lacks files, so each listed file is checked too.
        boolean isExist = new File(outputDirectory, GROMATAR + "/" + folder + "/" + subfolder).exists();
        for (AssetObject asset : assetsArray) {
            // folder and subfolder are plain substring tests anywhere in the key, so a short value
            // such as "hair" matches every key that contains it.
            if (asset.getAwsKey().contains(folder) && asset.getAwsKey().contains(subfolder)) {
                isExist &= new File(outputDirectory, asset.getPathToSave()).exists();
            }
        }

        // When no entry matches, isExist rests on the directory test alone, so an existing
        // directory yields 100 even with an empty assetsArray.
        if (isExist) {
            return Observable.just(100);
        }

        return Observable.create(emitter -> {
            // A first pass counts the matches so that the denominator is fixed before any transfer
            // can call back.
            for (int j = 0; j < assetsArray.size(); j++) {
                String awsKey = assetsArray.get(j).getAwsKey();

                if (awsKey.contains(folder) && awsKey.contains(subfolder)) {
                    allAssetsCounter++;
                }
            }
            // Zero matching entries complete the stream without emitting any value.
            if (allAssetsCounter == 0) {
                emitter.onComplete();
                return;
            }

            for (int i = 0; i < assetsArray.size(); i++) {
                String awsKey = assetsArray.get(i).getAwsKey();
                if (awsKey.contains(folder) && awsKey.contains(subfolder)) {
                    Log.e("downloadFolder", awsKey);

                    Log.d("AssetsManager", "getAssets: " + i + " " + assetsArray.get(i).getAwsKey());
                    TransferObserver observer = null;
                    try {
                        Log.e("me", i + "," + assetsArray.get(i).getAwsKey());
                        observer = transferUtility.download
                                (ASSETS_BUCKET,
                                        assetsArray.get(i).getAwsKey(),
                                        new File(context.getExternalFilesDir(null) + "/" + assetsArray.get(i).getPathToSave()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception());
                            emitter.onComplete();
                            // As in getAssets, the break only runs when the emitter is still live.
                            break;
                        }
                    }

                    if (observer != null) {
                        observer.setTransferListener(new TransferListener() {

                            @Override
                            public void onStateChanged(int id, TransferState state) {

                                if (state.equals(TransferState.COMPLETED)) {
                                    Log.d("AssetsManager", "onLoaded: " + id);

                                    loadedAssetsCounter++;

                                    if (emitter != null && !emitter.isDisposed()) {
                                        emitter.onNext((loadedAssetsCounter * 100 / allAssetsCounter) * 100 / 100);

                                        if (loadedAssetsCounter == allAssetsCounter) {
                                            emitter.onComplete();
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                Log.d("AssetsManager", "onError() called with: id = [" + id + "], ex = [" + ex + "]");

                                // No error flag is kept here, so the loop goes on starting
                                // transfers after one fails, but the first failure ends the
                                // Observable.
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception());
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Works like downloadFolder, but a key must also contain colorFolder. The shortcut below
     * checks the folder/subfolder/colorFolder directory and its listed files, so only a complete
     * download of that color returns 100.
     */
    public Observable<Integer> downloadFolderwithColor(String folder, String subfolder, String colorFolder) {
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        File outputDirectory = context.getExternalFilesDir(null);

        boolean isExist = new File(outputDirectory, GROMATAR + "/" + folder + "/" + subfolder + "/" + colorFolder).exists();
        for (AssetObject asset : assetsArray) {
            // colorFolder is a third substring test, so an entry must contain all three values to
            // count toward the shortcut.
            if (asset.getAwsKey().contains(folder) && asset.getAwsKey().contains(subfolder) && asset.getAwsKey().contains(colorFolder)) {
                isExist &= new File(outputDirectory, asset.getPathToSave()).exists();
            }
        }

        if (isExist) {
            return Observable.just(100);
        }

        return Observable.create(emitter -> {
            for (int j = 0; j < assetsArray.size(); j++) {
                String awsKey = assetsArray.get(j).getAwsKey();

                // The same three-substring rule as the shortcut decides which entries are counted
                // and downloaded.
                if (awsKey.contains(folder) && awsKey.contains(subfolder) && awsKey.contains(colorFolder)) {
                    allAssetsCounter++;
                }
            }
            if (allAssetsCounter == 0) {
                emitter.onComplete();
                return;
            }

            for (int i = 0; i < assetsArray.size(); i++) {
                String awsKey = assetsArray.get(i).getAwsKey();
                if (awsKey.contains(folder) && awsKey.contains(subfolder) && awsKey.contains(colorFolder)) {
                    Log.e("downloadFolder", awsKey);

                    Log.d("AssetsManager", "getAssets: " + i + " " + assetsArray.get(i).getAwsKey());
                    TransferObserver observer = null;
                    try {
                        Log.e("me", i + "," + assetsArray.get(i).getAwsKey());
                        observer = transferUtility.download
                                (ASSETS_BUCKET,
                                        assetsArray.get(i).getAwsKey(),
                                        new File(context.getExternalFilesDir(null) + "/" + assetsArray.get(i).getPathToSave()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(new Exception());
                            emitter.onComplete();
                            break;
                        }
                    }

                    if (observer != null) {
                        observer.setTransferListener(new TransferListener() {

                            @Override
                            public void onStateChanged(int id, TransferState state) {

                                // Progress and completion follow the same rule as in
                                // downloadFolder, but the denominator counts only entries that
                                // match all three values.
                                if (state.equals(TransferState.COMPLETED)) {
                                    Log.d("AssetsManager", "onLoaded: " + id);

                                    loadedAssetsCounter++;

                                    if (emitter != null && !emitter.isDisposed()) {
                                        emitter.onNext((loadedAssetsCounter * 100 / allAssetsCounter) * 100 / 100);

                                        if (loadedAssetsCounter == allAssetsCounter) {
                                            emitter.onComplete();
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                Log.d("AssetsManager", "onError() called with: id = [" + id + "], ex = [" + ex + "]");

                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(new Exception());
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /** Reads every page of the listing under prefix: a blocking network call. */
    private List<S3ObjectSummary> listAll(String prefix) {
        // listObjects returns one batch at a time; while isTruncated is true,
        // listNextBatchOfObjects fetches the next batch. The first batch is copied into a new
        // ArrayList that this method owns, so later batches can be appended to it.
        ObjectListing objects = s3Client.listObjects(ASSETS_BUCKET, prefix);
        List<S3ObjectSummary> s3ObjList = new ArrayList<>(objects.getObjectSummaries());
        while (objects.isTruncated()) {
            objects = s3Client.listNextBatchOfObjects(objects);
            s3ObjList.addAll(objects.getObjectSummaries());
        }
        return s3ObjList;
    }

    /**
     * Counts one more file as loaded and reports progress. The download loop and the transfer
     * callbacks both call it, so it is synchronized.
     */
    private synchronized void countLoaded(ObservableEmitter<Integer> emitter) {
        // Example: with allAssetsCounter 4, successive calls emit 25, 50, 75 and 100, and the
        // fourth call also completes the stream.
        loadedAssetsCounter++;

        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext((loadedAssetsCounter * 100 / allAssetsCounter) * 100 / 100);

            // When every file already exists, downloadAssets reaches this equality inside
            // subscribe itself and completes before any transfer starts.
            if (loadedAssetsCounter == allAssetsCounter) {
                emitter.onComplete();
            }
        }
    }

    /**
     * Only fills assetsArray for the downloadFolder methods. On success it emits no item and
     * completes once the list is filled.
     */
    public Observable<Integer> getAwsLinks() {
        // The counters are reset here even though this method neither counts nor emits progress.
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        return Observable.create(emitter -> {

            List<S3ObjectSummary> s3ObjList;
            try {
                s3ObjList = listAll(GROMATAR);
            } catch (Exception e) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception());
                    emitter.onComplete();
                }
                return;
            }

            // Appends to assetsArray without clearing it, so calling this twice doubles every
            // entry seen by the downloadFolder methods.
            createAssetsArray(s3ObjList);
            emitter.onComplete();
        });
    }

    /**
     * Reads only the first batch of the listing for prefix "Gromatar-V2/folder/subfolder", while
     * listAll is the paging variant. The prefix has no trailing slash, so subfolder "a" also
     * matches keys under "a1/".
     */
    public Observable<Integer> downloadAssets(String folder, String subfolder) {
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        return Observable.create(emitter -> {

            List<S3ObjectSummary> s3ObjList;
            try {
                ObjectListing objects = s3Client.listObjects(ASSETS_BUCKET, "Gromatar-V2/" + folder + "/" + subfolder);
                s3ObjList = objects.getObjectSummaries();
            } catch (Exception e) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception());
                    emitter.onComplete();
                }
                return;
            }

            // Only entries appended by this listing, from start to the end of the list, are
            // counted and downloaded. Older entries in the shared list stay untouched.
            int start = assetsArray.size();
            createAssetsArray(s3ObjList);

            // Only the entries appended by this listing are downloaded and counted, because
            // assetsArray is shared.
            allAssetsCounter = assetsArray.size() - start;
            if (allAssetsCounter == 0) {
                emitter.onComplete();
                return;
            }
            final boolean[] error = {false};

            for (int i = start; i < assetsArray.size() && !error[0]; i++) {
                Log.d("AssetsManager", "getAssets: " + i + " " + assetsArray.get(i).getAwsKey());
                TransferObserver observer = null;
                try {
                    File localFile = new File(context.getExternalFilesDir(null) + "/" + assetsArray.get(i).getPathToSave());

                    // A file counts as loaded when it merely exists; its size and content are not
                    // compared with the S3 object.
                    if (localFile.exists()) {
                        countLoaded(emitter);
                    } else {
                        Log.e("me", i + "," + assetsArray.get(i).getAwsKey());
                        observer = transferUtility.download
                                (ASSETS_BUCKET,
                                        assetsArray.get(i).getAwsKey(),
                                        localFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(new Exception());
                        emitter.onComplete();
                        break;
                    }
                }

                if (observer != null) {
                    observer.setTransferListener(new TransferListener() {

                        @Override
                        public void onStateChanged(int id, TransferState state) {

                            if (state.equals(TransferState.COMPLETED)) {
                                Log.d("AssetsManager", "onLoaded: " + id);

                                // Callbacks go through the synchronized countLoaded, unlike the
                                // inline increments in getAssets and the downloadFolder methods.
                                countLoaded(emitter);
                            }

                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            Log.d("AssetsManager", "onError() called with: id = [" + id + "], ex = [" + ex + "]");
                            // Setting the flag stops the loop from starting further transfers, if
                            // it is still running.
                            error[0] = true;

                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception());
                                emitter.onComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * This works like downloadAssets(folder, subfolder) with prefix "Gromatar-V2/" + folder, and
     * it also reads only the first listing batch.
     */
    public Observable<Integer> downloadAssets(String folder) {
        allAssetsCounter = 0;
        loadedAssetsCounter = 0;

        return Observable.create(emitter -> {

            List<S3ObjectSummary> s3ObjList;
            try {
                ObjectListing objects = s3Client.listObjects(ASSETS_BUCKET, "Gromatar-V2/" + folder);
                s3ObjList = objects.getObjectSummaries();
            } catch (Exception e) {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new Exception());
                    emitter.onComplete();
                }
                return;
            }

            int start = assetsArray.size();
            createAssetsArray(s3ObjList);

            // The range and zero-case rules are the same as in the two-argument overload: new
            // entries only, and completion without a value when there are none.
            allAssetsCounter = assetsArray.size() - start;
            if (allAssetsCounter == 0) {
                emitter.onComplete();
                return;
            }
            final boolean[] error = {false};

            for (int i = start; i < assetsArray.size() && !error[0]; i++) {
                TransferObserver observer = null;
                try {
                    Log.d("AssetsManager", "getAssets: " + i + " " + assetsArray.get(i).getAwsKey());
                    File localFile = new File(context.getExternalFilesDir(null) + "/" + assetsArray.get(i).getPathToSave());

                    // An existing local file is logged and counted right away, so progress can
                    // reach 100 without any network transfer.
                    if (localFile.exists()) {
                        Log.d("AssetsManager", "Found: " + assetsArray.get(i).getAwsKey());
                        countLoaded(emitter);
                    } else {
                        Log.e("me", i + "," + assetsArray.get(i).getAwsKey());
                        observer = transferUtility.download
                                (ASSETS_BUCKET,
                                        assetsArray.get(i).getAwsKey(),
                                        localFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onError(new Exception());
                        emitter.onComplete();
                        break;
                    }
                }

                if (observer != null) {
                    observer.setTransferListener(new TransferListener() {

                        @Override
                        public void onStateChanged(int id, TransferState state) {

                            if (state.equals(TransferState.COMPLETED)) {
                                Log.d("AssetsManager", "onLoaded: " + id);

                                countLoaded(emitter);
                            }

                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            Log.d("AssetsManager", "onError() called with: id = [" + id + "], ex = [" + ex + "]");
                            // Later loop iterations stop starting downloads once this flag is set,
                            // and the first failure ends the stream through onError.
                            error[0] = true;

                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(new Exception());
                                emitter.onComplete();
                            }
                        }
                    });
                }
            }
        });
    }
}
