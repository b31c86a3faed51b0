/*
 * Loads DCL questions and submits answers through the data model. Each request runs on the IO
 * scheduler and delivers its results on the main thread to the view state. Each subscription is
 * registered through addSubscription. The view state is handed to ListCallbackWrapper and is also
 * called directly. For an answer, the first entry of the response decides whether the view hears
 * passed, failed, or the next questions.
 */
package com.belberex.socialnetwork.ui.dcl;

import android.util.Log;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DclPresenter extends BasePresenter<DclView> {

    public DclPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    /**
     * onNext is overridden, so each emitted response goes straight to setQuestions. The onSuccess
     * and error overrides below only log, and the Throwable case also runs the wrapper's own
     * handling.
     */
    public void loadquestions() {
        addSubscription(getComponentBridge().getIDataModel().getDclQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<DclDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DclDto>> data) {
                        Log.e("DCL", "onSuccess(BaseResponse<List<DclDto>> data)");
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        Log.e("DCL", "onError(ErrorResponse error)");

                    }

                    @Override
                    protected void onError(BaseResponse<List<DclDto>> error) {
                        Log.e("DCL", "onError(List<DclDto>> error)");

                    }

                    @Override
                    public void onNext(BaseResponse<List<DclDto>> data) {
                        getViewState().setQuestions(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("DCL", "onError(Throwable e)");
                        super.onError(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.e("DCL", "onComplete()");

                    }
                }));
    }


    public void saveAnswers(long dclid, long answer) {
        // Progress is shown before the request starts and is turned off only at the end of
        // onSuccess, so any error path is left to ListCallbackWrapper.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().saveAnswer(dclid, answer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<DclQuestions>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DclQuestions>> data) {
                        // Expects a non-empty list. A first entry whose result is "Passed" or
                        // "Failed" goes to onPassed or onFailed, and any other result sends the
                        // whole list on. For example, a first entry with result "Pending" calls
                        // onNextQuestion with every entry.
                        if (data.getData().get(0).getDclResult().equals("Passed"))
                            getViewState().onPassed();
                        else if (data.getData().get(0).getDclResult().equals("Failed"))
                            getViewState().onFailed();
                        else
                            getViewState().onNextQuestion(data.getData());
                        getViewState().showProgress(false);
                    }
                }));
    }
}
