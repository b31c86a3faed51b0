/*
 * Decides whether a content-check response allows or declines the submitted item, and reports the
 * decision to a weakly held view and to the subclass. onNext declines when the response carries an
 * error, when found is at least 1, or when nudity is at least 50.0; otherwise it calls onAllowed.
 * Every outcome hides progress first. A stream error always declines after showing a connection or
 * unknown-error message.
 */
package com.belberex.socialnetwork.network.callback;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class WebPurifyCallback extends DisposableObserver<WebPurifyModel> {
    private WeakReference<BaseView> weakReference;

    public WebPurifyCallback(BaseView baseView) {
        this.weakReference = new WeakReference<>(baseView);
    }

    /**
     * Optional hook with an empty default, so subclasses override it only when a rejection needs
     * extra work.
     */
    protected void onDeclined() {
    }

    protected abstract void onAllowed();

    @Override
    public void onNext(WebPurifyModel webPurifyModel) {
        BaseView view = weakReference.get();

        // Any error object in the response counts as a rejection, before found or nudity are even
        // looked at.
        if (webPurifyModel.getRsp().getErr() != null) {
            view.showProgress(false);
            view.showMessage(R.string.unacceptable_content);

            onDeclined();

            return;
        }

        Integer found = webPurifyModel.getRsp().getFound();
        Double nudity = webPurifyModel.getRsp().getNudity();

        // The null check comes before unboxing; for example, found 0 passes and found 2 declines.
        if (found != null && found >= 1) {
            view.showProgress(false);
            view.showMessage(R.string.unacceptable_content);

            onDeclined();
            return;
        }

        // The threshold is inclusive: a nudity of 49.9 is allowed and 50.0 is declined.
        if (nudity != null && nudity >= 50.0) {
            view.showProgress(false);
            view.showMessage(R.string.unacceptable_content);

            onDeclined();
            return;
        }

        view.showProgress(false);
        onAllowed();
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = weakReference.get();

        view.showProgress(false);

        // HttpException gets no special case here, so HTTP failures show the unknown-error
        // message.
        if (e instanceof SocketTimeoutException) {
            view.showMessage(R.string.check_your_connection);
        } else if (e instanceof UnknownHostException) {
            view.showMessage(R.string.check_your_connection);
        } else if (e instanceof IOException) {
            view.showMessage(R.string.check_your_connection);
        } else {
            view.showMessage(R.string.unknown_error);
        }

        // A failed check is treated like a rejection, so the subclass never proceeds without a
        // result.
        onDeclined();

    }

    @Override
    public void onComplete() {
    }

}
