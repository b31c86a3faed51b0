/*
 * Drives the channel screen by loading paged episodes through the base list presenter's
 * getObservable hook, following a channel, recording channel activity and fetching one channel's
 * details. Every request subscribes on the io scheduler, delivers on the Android main thread and
 * is registered with addSubscription. Results reach the screen only through getViewState.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromTvChannelPresenter extends BaseListPresenter<EpisodeDto, GromTvChannelView> {
    /**
     * Chosen at construction and used only by getObservable to pick whose episodes are paged.
     */
    private long channelid;

    public GromTvChannelPresenter(ComponentBridge componentBridge, long channelid) {
        super(componentBridge);
        this.channelid = channelid;
    }

    @Override
    protected Observable<BaseResponse<List<EpisodeDto>>> getObservable() {
        // The page number comes from getCurrentPage in the base presenter; channelid stays the
        // same for every page.
        return getComponentBridge().getIDataModel().getEpisodes(getCurrentPage(), channelid);
    }

    public void channelFollow(FollowChannelRequest request) {
        // Progress is turned on before the request, and only onSuccess below turns it off; what
        // happens on failure is up to ListCallbackWrapper, which is handed the view state.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().followChannel(request)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<Void>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Void>> data) {
                        GromTvChannelPresenter.this.getViewState().showProgress(false);
                        GromTvChannelPresenter.this.getViewState().onFollowResponse();
                    }
                }));
    }

    /**
     * Unlike the other requests, this shows no progress and defines no callback of its own: the
     * caller's SingleCallbackWrapper receives the result on the main thread.
     */
    public void onActivityClicked(ChannelActivityRequest request, SingleCallbackWrapper<List<ChannelDto>> singleCallbackWrapper) {

        addSubscription(getComponentBridge().getIDataModel().addChannelActivity(request)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(singleCallbackWrapper));

    }

    /**
     * Page and channelId go straight to getGromTvChannel; this int channelId is separate from the
     * channelid field.
     */
    public void loadChannelsForYou(int Page, int channelId) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getGromTvChannel(Page, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ChannelDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChannelDto>> response) {
                        GromTvChannelPresenter.this.getViewState().showProgress(false);
                        // Only the first channel of the response is shown. A list of three
                        // channels shows the first one, and an empty list leaves the view's
                        // channel data as it was.
                        if (response.getData().size() > 0)
                            GromTvChannelPresenter.this.getViewState().setChannelData(response.getData().get(0));
                    }
                }));

    }


}
