/*
 * Drives the episode player screen and pushes each result to GromTvPlayView. It fetches a season's
 * episodes through BaseListPresenter's paging, and separately loads comments, related episodes and
 * episode details, sends follows, activity, likes and view reports, and builds share payloads
 * locally. Every request runs on the IO scheduler, delivers on the Android main thread and is
 * registered with addSubscription. Methods with their own success handler hide progress there,
 * while methods taking a caller's SingleCallbackWrapper turn progress on and leave hiding it to
 * that callback.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.ReportDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.ui.chat.models.SharePost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromTvPlayPresenter extends BaseListPresenter<EpisodeDto, GromTvPlayView> {

    /**
     * Season whose episodes the base list loads. It is fixed at construction and read only by
     * getObservable.
     */
    private long mSeasonId;

    public GromTvPlayPresenter(ComponentBridge componentBridge, long seasonid) {
        super(componentBridge);
        mSeasonId = seasonid;
    }

    /**
     * Source for the base presenter's paging: each call requests the page number the base class
     * currently holds, always for the same season.
     */
    @Override
    protected Observable<BaseResponse<List<EpisodeDto>>> getObservable() {
        return getComponentBridge().getIDataModel().getEpisodesbySeason(getCurrentPage(),mSeasonId);
    }

    /**
     * Loads one page of comments for an episode and hands the list to setupAdapter. Progress is
     * hidden only on success here; any other outcome is left to ListCallbackWrapper, which
     * receives the view state.
     */
    public void getComments(int page, long episodeid){
        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel()
                .getEpisodeComments(page,episodeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<EpisodeCommentDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EpisodeCommentDto>> data) {
                        getViewState().showProgress(false);
                        getViewState().setupAdapter(data.getData());
                    }
                }));
    }

    /**
     * Same flow as getEpisode, but keyed by channel through getGUEpisode. Both end in setData with
     * only the list, so the two results reach the view by the same path.
     */
    public void getGUEpisode(int page, long channelid){
        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel()
                .getGUEpisode(page, channelid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                        getViewState().showProgress(false);
                        getViewState().setData(data.getData());
                    }
                }));
    }

    /**
     * Chooses the data-model overload by channelid, with 0 selecting the call without a channel.
     * For example, (2, 0, 15) calls getEpisodesbyEpisodeId(2, 15), while (2, 7, 15) calls
     * getEpisodesbyEpisodeId(2, 7, 15). No progress is shown, and page is passed back with the
     * list to setEpisodeList.
     */
    public void getEpisodeList(int page, long channelid, long episodeid){
        if(channelid != 0) {
            addSubscription(getComponentBridge().getIDataModel()
                    .getEpisodesbyEpisodeId(page, channelid, episodeid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                        @Override
                        protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                            getViewState().setEpisodeList(page, data.getData());
                        }
                    }));
        }else {
            addSubscription(getComponentBridge().getIDataModel()
                    .getEpisodesbyEpisodeId(page, episodeid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                        @Override
                        protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                            getViewState().setEpisodeList(page, data.getData());
                        }
                    }));
        }
    }

    /**
     * Shows progress, then sends the activity request. The supplied callback is the subscriber, so
     * hiding progress and handling the List<ReportDto> result are entirely up to it.
     */
    public void onActivityClicked(EpisodeActivityRequest activityRequest,SingleCallbackWrapper<List<ReportDto>> callback){

        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel()
                .addEpisodeActivity(activityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }

    /**
     * Same contract as onActivityClicked: the callback receives the comment-list response and must
     * turn progress off.
     */
    public void likeComment(long id, String type, SingleCallbackWrapper<List<EpisodeCommentDto>> callback){
        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel().commentLiked(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }

    /**
     * Posts a comment with no content check of its own; validateContent calls this only after the
     * text passes. Progress is turned on here again even when the call comes from validateContent.
     */
    public void SendComment(long id, String text,String type, SingleCallbackWrapper<List<EpisodeCommentDto>> callback){
        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel().episodeComment(id, text,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }

    /**
     * First sends caption to checkTextPurify, and only onAllowed goes on to SendComment with the
     * same id, caption, type and callback. Declined text is never posted; the user sees the
     * unacceptable_content message instead. Progress drops between the two requests and
     * SendComment raises it again.
     */
    public void validateContent(long id, String caption,String type,  SingleCallbackWrapper<List<EpisodeCommentDto>> callback) {

        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(caption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        getViewState().showProgress(false);
                        SendComment(id,caption,type,callback);
                    }

                    @Override
                    protected void onDeclined() {

                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unacceptable_content);
                    }
                }));
    }

    /**
     * Builds the share payload locally, with no request. message is a format string that takes the
     * episode title as its one argument, so "Watch %s" with title "Pilot" gives "Watch Pilot". The
     * thumbnail goes into the external id, the file type is always "episode", and the sender is
     * the username of the profile held in preferences.
     */
    public SharePost getSharePost(EpisodeDto episodeDto, String message) {
        SharePost sharePost = new SharePost();
        sharePost.setId(episodeDto.getId());
        sharePost.setPostSender(getComponentBridge().getPreferences().getProfile().getUsername());
	    sharePost.setPostName(String.format(message,episodeDto.getEpisodeTitle()));
        sharePost.setPostExternalId(episodeDto.getVideoThumbnail());
        sharePost.setFileType("episode");

        return sharePost;
    }

    /**
     * Nothing in the List<Void> body is used; success only hides progress and calls
     * onFollowResponse.
     */
    public void channelFollow (FollowChannelRequest followChannelRequest) {
        getViewState().showProgress(true);

        addSubscription(getComponentBridge().getIDataModel()
                .followChannel(followChannelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<Void>>(getViewState()){
                    @Override
                    protected void onSuccess(BaseResponse<List<Void>> data) {
                        getViewState().showProgress(false);
                        getViewState().onFollowResponse();

                    }
                }));
    }

    /**
     * The long episodeId is narrowed to int for getEpisodeDetails, which keeps only its low 32
     * bits, so 4294967297 is sent as 1.
     */
    public void getEpisode(int page, long episodeId) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel()
                .getEpisodeDetails(page, (int) episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<EpisodeDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<EpisodeDto>> data) {
                        getViewState().showProgress(false);
                        getViewState().setData(data.getData());
                    }
                }));
    }
    /**
     * Reports the view in the background: no progress is shown, and the success handler changes
     * nothing on screen.
     */
    public void sendEpisodeViewed(PostViewRequest postids) {
        addSubscription(getComponentBridge().getIDataModel()
                .sendPostViewed(postids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {

                    }
                }));
    }
}
