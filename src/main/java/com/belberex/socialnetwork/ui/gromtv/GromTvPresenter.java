/*
 * Checks search text for GromTvFragment. validateSearch sends the text to the data model's
 * checkTextPurify on an io thread and shows progress when the request is subscribed. When
 * WebPurifyCallback reports the text as allowed, it tells the view to open results for that text.
 * The subscription is registered with addSubscription from BasePresenter.
 */
package com.belberex.socialnetwork.ui.gromtv;

import com.amazonaws.util.StringUtils;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GromTvPresenter extends BasePresenter<GromTvView> {

    public GromTvPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateSearch(String newText) {
        // StringUtils.join with a single part returns that part unchanged, so the check sees
        // newText exactly as typed.
        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(StringUtils.join(" ", newText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        // The text as typed, not a changed copy, becomes the view's query.
                        GromTvPresenter.this.getViewState().openFoundFeeds(newText);
                    }
                }));
    }
}
