/*
 * Adapts an RxJava stream of BaseResponse of D into view updates through a weakly held BaseView.
 * onNext hides progress and passes only the unwrapped data to onSuccess when the result flag is
 * set; otherwise it sends the response to onError. onError handles a 403 whose body parses as
 * ErrorResponse by calling onDeactivatedUser. Other HTTP failures show the parsed server message
 * or an unknown-error text, and network exceptions show a connection message.
 */
package com.belberex.socialnetwork.network.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class SingleCallbackWrapper<D> extends DisposableObserver<BaseResponse<D>> {
    private static final String TAG = "SingleCallbackWrapper";
    /**
     * Held weakly, so a pending request does not keep the view alive.
     */
    private WeakReference<BaseView> weakReference;

    public SingleCallbackWrapper(BaseView baseView) {
        this.weakReference = new WeakReference<>(baseView);
    }

    /**
     * The default shows the message from the parsed error body, and subclasses may override it.
     */
    protected void onError(ErrorResponse errorResponse) {
        weakReference.get().showMessage(errorResponse.getMessage());
    }

    protected void onError(BaseResponse<D> response) {
        weakReference.get().showMessage(response.getMessage());
    }

    @Override
    public void onNext(BaseResponse<D> response) {
        weakReference.get().showProgress(false);
        if (response.isResult()) {
            // Only getData() reaches the subclass, so the flag and message are dropped on success.
            onSuccess(response.getData());
        } else {
            onError(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = weakReference.get();

        view.showProgress(false);

        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            ResponseBody responseBody = error.response().errorBody();
            int code = error.response().code();

            switch (code) {
                case 403: {
                    // The 403 body is parsed as ErrorResponse, and its message goes to
                    // onDeactivatedUser instead of a plain message.
                    ErrorResponse errorResponse = getErrorResponse(responseBody);
                    if (errorResponse != null) {
                        view.onDeactivatedUser(errorResponse.getMessage());
                        // The early return skips the generic handling and the final log line.
                        return;
                    }
                }
                break;
            }

            // Any other status code, and a 403 body that fails to parse, takes this generic path.
            ErrorResponse errorResponse = getErrorResponse(responseBody);
            if (errorResponse != null) {
                onError(errorResponse);
            } else {
                view.showMessage(R.string.unknown_error);
            }
        } else if (e instanceof SocketTimeoutException) {
            view.showMessage(R.string.check_your_connection);
        } else if (e instanceof UnknownHostException) {
            view.showMessage(R.string.check_your_connection);
        } else if (e instanceof IOException) {
            view.showMessage(R.string.check_your_connection);
        } else {
            view.showMessage(R.string.unknown_error);
        }

        Log.d(TAG, "onError() called with: e = [" + e + "]");
    }

    @Nullable
    private ErrorResponse getErrorResponse(ResponseBody responseBody) {
        ErrorResponse errorResponse = null;
        try {
            errorResponse = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorResponse;
    }

    protected abstract void onSuccess(D response);

    /**
     * Completion needs no handling, because results arrive through onNext and errors through
     * onError.
     */
    @Override
    public void onComplete() {
    }

}
