/*
 * Saves a drawn bitmap and reports back through the view state. Progress is shown while the write
 * runs on an I/O thread, and the saved path or an error message is delivered on the main thread.
 */
package com.belberex.socialnetwork.ui.drawing;

import android.graphics.Bitmap;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DrawingPresenter extends BasePresenter<DrawingView> {

    public DrawingPresenter(ComponentBridge componentsBridge) {
        super(componentsBridge);
    }

    public void savePhoto(Bitmap bitmap) {

        // subscribeOn puts the save on Schedulers.io and observeOn moves both callbacks to the
        // main thread; doOnSubscribe runs on the subscribing thread, so progress appears before
        // the save starts.
        addSubscription(Observable.just(bitmap)
                                  .flatMap(bitmap1 -> Utils.saveDoodleToExternal(getComponentBridge().getApplication(), bitmap1))
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .doOnSubscribe(disposable -> getViewState().showProgress(true))
                                  .subscribe(s -> {
                                      getViewState().showProgress(false);
                                      getViewState().sendResult(s);
                                  }, e -> {
                                      getViewState().showProgress(false);
                                      getViewState().showMessage(R.string.some_troubles_while_saving);
                                  }));
    }
}
