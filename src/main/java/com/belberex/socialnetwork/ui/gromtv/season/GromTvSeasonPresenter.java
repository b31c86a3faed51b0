/*
 * Runs the season screen's network calls and turns their results into view commands. Each request
 * switches progress on, runs on the io scheduler, delivers on the main thread and is registered
 * with addSubscription. A successful load hides progress and pushes data only when the list is
 * non-empty. Like, share and report share one method, and the caller supplies the callback that
 * updates the fragment.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.ui.chat.models.SharePost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromTvSeasonPresenter extends BasePresenter<GromTvSeasonView> {

    public GromTvSeasonPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loadEpisodes(int pageNo, long seasonId) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getEpisodesbySeason(pageNo, seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                        getViewState().showProgress(false);
                        // With an empty list, progress is hidden but setupAdapter is not called,
                        // so the fragment keeps whatever episodes it already shows.
                        if (data.getData().size() > 0) {
                            getViewState().setupAdapter(data.getData());
                        }
                    }
                }));
    }

    /**
     * This method never hides progress itself. The subscriber passed in decides what happens on
     * success, for example recolouring the like icon.
     */
    public void onActivityClickedSeason(SeasonActivityRequest seasonActivityRequest, SingleCallbackWrapper<List<SeasonDto>> subscriber) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().addSeasonActivityClicked(seasonActivityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    public SharePost getSharePost(SeasonDto seasonDto, String message) {
        SharePost sharePost = new SharePost();
        sharePost.setId(seasonDto.getId());
        sharePost.setPostSender(getComponentBridge().getPreferences().getProfile().getUsername());
        // The message already holds the season name when the fragment calls this, and it still
        // goes through String.format with the name as its single argument.
        sharePost.setPostName(String.format(message, seasonDto.getSeasonName()));
        // The cover art value serves as the post's external id, and the file type is fixed as
        // season.
        sharePost.setPostExternalId(seasonDto.getCoverArt());
        sharePost.setFileType("season");
        return sharePost;
    }

    public void loadSeason(int pageNo, int seasonId) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getSeasonDetails(pageNo, seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<SeasonDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SeasonDto>> data) {
                        getViewState().showProgress(false);
                        // Only the first SeasonDto of a non-empty result reaches setSeasonData;
                        // any further entries are ignored.
                        if (data.getData().size() > 0) {
                            getViewState().setSeasonData(data.getData().get(0));
                        }
                    }
                }));
    }
}
