/*
 * Presenter for a paged list of seasons that belong to one channel. It supplies the request for
 * each page and sends a season activity request whose result goes to a callback the caller passes
 * in. It also builds a share item for a season. The channel id is fixed at construction and used
 * for every page request.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.ui.chat.models.SharePost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromTvSeasonChildFragPresenter extends BaseListPresenter<SeasonDto, GromTvSeasonChildFragView> {

    private long channelid;

    public GromTvSeasonChildFragPresenter(ComponentBridge componentBridge, long channelid) {
        super(componentBridge);
        this.channelid = channelid;
    }

    @Override
    protected Observable<BaseResponse<List<SeasonDto>>> getObservable() {
        return getComponentBridge()
                .getIDataModel()
                .getSeasons(getCurrentPage(), channelid);
    }

    public void onActivityClickedSeason(SeasonActivityRequest request, SingleCallbackWrapper<List<SeasonDto>> wrapper) {
        // Progress is shown before the call starts. The request runs on the io scheduler, and its
        // result or error reaches the given wrapper on the main thread.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge()
                .getIDataModel()
                .addSeasonActivityClicked(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }

    public SharePost getSharePost(SeasonDto seasonDto, String textForShare){
        SharePost post = new SharePost();
        post.setId(seasonDto.getId());
        // The sender is the current profile's username from preferences, not a value taken from
        // the season.
        post.setPostSender(getComponentBridge().getPreferences().getProfile().getUsername());
        // textForShare is a format pattern. For example, "Watch %s" with season name "Winter"
        // gives "Watch Winter". Extra arguments are ignored, so a pattern without %s leaves the
        // name out.
        post.setPostName(String.format(textForShare, seasonDto.getSeasonName()));
        post.setPostExternalId(seasonDto.getCoverArt());
        post.setFileType("season");

        return  post;
    }

}
