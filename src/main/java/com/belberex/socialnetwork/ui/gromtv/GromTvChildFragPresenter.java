/*
 * Loads paged channel lists from three data-model sources (for-you, following and guest), records
 * channel activity and builds share payloads. Each loader turns progress on, fetches on the IO
 * scheduler, switches to the main thread and registers the subscription through addSubscription.
 * On success it turns progress off. It then passes the page to setupAdapter, or calls
 * setDataNotFound when the first page is empty. All view calls go through getViewState(), so they
 * are queued while no view is attached.
 */
package com.belberex.socialnetwork.ui.gromtv;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.ui.chat.models.SharePost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromTvChildFragPresenter extends BasePresenter<GromTvChildFragView> {

    public GromTvChildFragPresenter(ComponentBridge cb) {
        super(cb);
    }

    /**
     * page is final so the success callback can tell the view which page the items belong to, and
     * whether an empty result is the first page.
     */
    public void loadChannelsForYou(final int page, String search) {
        getViewState().showProgress(true);
        // The request runs on the IO scheduler and the callback runs on the main thread, so the
        // view methods are called on the UI thread.
        addSubscription(getComponentBridge().getIDataModel().getForYouChannels(page, search).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ChannelDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChannelDto>> response) {
                        getViewState().showProgress(false);
                        // A non-empty page goes to setupAdapter. An empty page 0 shows the
                        // not-found state. An empty later page, say page 3, only hides progress
                        // and leaves the list unchanged.
                        if (response.getData().size() > 0) {
                            getViewState().setupAdapter(page, response.getData());
                        } else {
                            if (page == 0)
                                getViewState().setDataNotFound();
                        }
                    }
                }));
    }

    /**
     * Same flow as loadChannelsForYou, but fetches followed channels.
     */
    public void loadChannelsFollowing(final int page, String search) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getFollowingChannels(page, search).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ChannelDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChannelDto>> response) {
                        getViewState().showProgress(false);
                        if (response.getData().size() > 0) {
                            getViewState().setupAdapter(page, response.getData());
                        } else {
                            if (page == 0)
                                getViewState().setDataNotFound();
                        }
                    }
                }));
    }


    /**
     * Same flow again, but fetches the guest channel list.
     */
    public void loadChannelsGuest(final int page, String search) {
            getViewState().showProgress(true);
            addSubscription(getComponentBridge().getIDataModel().getGuestChannels(page, search).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ListCallbackWrapper<List<ChannelDto>>(getViewState()) {
                        @Override
                        protected void onSuccess(BaseResponse<List<ChannelDto>> response) {
                            getViewState().showProgress(false);
                            if (response.getData().size() > 0) {
                                getViewState().setupAdapter(page, response.getData());
                            } else {
                                if (page == 0)
                                    getViewState().setDataNotFound();
                            }
                        }
                    }));
    }

    /**
     * Records an activity on a channel. Unlike the loaders, it shows no progress, and the caller's
     * callbackWrapper alone handles the returned channel list.
     */
    public void onActivityClicked(ChannelActivityRequest channelActivityRequest,SingleCallbackWrapper<List<ChannelDto>> callbackWrapper){

        addSubscription(getComponentBridge().getIDataModel().addChannelActivity(channelActivityRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callbackWrapper)
        );
    }

    /**
     * Builds a share payload for a channel. message is a format string whose first placeholder
     * receives the channel name, e.g. "Watch %s" with "News" gives "Watch News". The sender is the
     * stored profile's username, and the external id carries the channel avatar.
     */
    public SharePost getSharePost(ChannelDto channelsItem, String message) {
        SharePost innerPost = new SharePost();
       innerPost.setId(channelsItem.getId());
        // getProfile() must return a stored profile here, because its username is read directly.
        innerPost.setPostSender(getComponentBridge().getPreferences().getProfile().getUsername());

        // A message whose placeholder does not accept a string, such as %d, makes String.format
        // throw.
        innerPost.setPostName(String.format(message, channelsItem.getChannelName()));
        innerPost.setPostExternalId(channelsItem.getChannelAvatar());
        innerPost.setFileType("channel");

        return innerPost;
    }

}
