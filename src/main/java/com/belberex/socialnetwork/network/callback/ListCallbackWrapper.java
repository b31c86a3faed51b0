/*
 * Turns an RxJava stream of BaseResponse of D into calls on a weakly held BaseView plus the
 * subclass's onSuccess. onNext hides progress and sends the whole response to onSuccess when its
 * result flag is set, or to onError otherwise. onError sorts HTTP failures by status code: 403 can
 * end in onDeactivatedUser, 404 can become a success, and every other failure shows a parsed
 * server message or a generic or connection message.
 */
package com.belberex.socialnetwork.network.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ListCallbackWrapper<D> extends DisposableObserver<BaseResponse<D>> {
    private static final String TAG = "ListCallbackWrapper";
    /**
     * A weak reference, so this observer does not keep the view from being garbage collected while
     * a request is pending.
     */
    private WeakReference<BaseView> weakReference;

    public ListCallbackWrapper(BaseView baseView) {
        this.weakReference = new WeakReference<>(baseView);
    }

    /**
     * Overridable; the default shows the server's message from an error body that parses as
     * ErrorResponse.
     */
    protected void onError(ErrorResponse errorResponse) {
        weakReference.get().showMessage(errorResponse.getMessage());
    }

    /**
     * Reached from onNext when the response arrives normally but its result flag is false.
     */
    protected void onError(BaseResponse<D> response) {
        weakReference.get().showMessage(response.getMessage());
    }

    @Override
    public void onNext(BaseResponse<D> response) {
        // Progress is hidden before branching, so both the success path and the failure path end
        // the loading state.
        weakReference.get().showProgress(false);
        if (response.isResult()) {
            onSuccess(response);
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
                    // The raw BaseResponse class is enough here because only the message is read,
                    // not the data.
                    BaseResponse<D> baseResponse = getErrorBaseResponse(responseBody, BaseResponse.class);
                    if (baseResponse != null) {
                        // Returning skips the generic message and the log call at the end of the
                        // method.
                        view.onDeactivatedUser(baseResponse.getMessage());
                        return;
                    }
                }
                break;
                // A 404 whose body parses as BaseResponse of D is treated as success and carries
                // that body's data. If the body does not parse, handling continues on the generic path.
                case 404: {
                    // The element type comes from the runtime class's generic superclass, so the
                    // subclass must extend this class directly with a concrete argument; for
                    // example, new ListCallbackWrapper<Post>(view){...} gives BaseResponse of
                    // Post.
                    BaseResponse<D> baseResponse = getErrorBaseResponse(responseBody, TypeToken.getParameterized(BaseResponse.class,
                            ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType());
                    if (baseResponse != null) {
                        //make base response with success result because server response has negative result code even it is success
                        BaseResponse<D> response = new BaseResponse<>(baseResponse.getData(), true);
                        onSuccess(response);
                        return;
                    }
                }
                break;
            }

            // Other status codes, and any 403 or 404 whose body did not parse, end up here.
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

    @Nullable
    private BaseResponse<D> getErrorBaseResponse(ResponseBody responseBody, Type type) {
        BaseResponse<D> errorResponse = null;
        try {
            // The body is parsed against the given type: the raw class when only the message is
            // read, BaseResponse of the callback's own D when data is passed on.
            errorResponse = new Gson().fromJson(responseBody.string(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null on any exception, whether it comes from reading the body or from Gson.
        return errorResponse;
    }

    /**
     * Receives the whole response, including its result flag and message, not only the data.
     */
    protected abstract void onSuccess(BaseResponse<D> response);

    /**
     * Nothing is done here, since each outcome has already been delivered through onNext or
     * onError.
     */
    @Override
    public void onComplete() {
    }

}
