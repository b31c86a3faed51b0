/*
 * Presenter for a paged list of one user's posts and the actions taken on them. Paged loading
 * comes from BaseListPresenter through getObservable, which asks the data model for the posts of
 * the stored user id at getCurrentPage(). Most other methods start a data-model request on the io
 * scheduler, deliver the result on the Android main thread and register it with addSubscription.
 * Some report to a callback the caller passes in, while like, unlike and report update the view
 * state themselves.
 */
package com.belberex.socialnetwork.ui.feed.search;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.request.ReportRequest;
import com.belberex.socialnetwork.network.request.ReportType;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.chat.models.SharePost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchFeedPresenter extends BaseListPresenter<PostDto, SearchFeedView> {
    /**
     * User whose posts getObservable requests; it is set once in the constructor.
     */
    private long Userid ;
    public SearchFeedPresenter(ComponentBridge componentBridge, long userid ,int currentpage) {
        super(componentBridge);
        this.Userid=userid;
        // currentPage belongs to the base list presenter, so setting it here chooses which page
        // the first load asks for.
        this.currentPage =  currentpage;
     }

    /**
     * Pushes an already loaded list straight to the view without making a request.
     */
    public void loadData(List<PostDto>loadData){
        getViewState().setData(loadData);
    }

    @Override
    protected Observable<BaseResponse<List<PostDto>>> getObservable() {
        return getComponentBridge().getIDataModel().getPostsByUserid(getCurrentPage(),Userid);
    }
    public Observable<BaseResponse<List<CommentModel>>> getComments(int currentpage , long postid) {
        // A post id of 0 returns null instead of an Observable, so callers must check for null
        // before subscribing.
        if(postid==0){return null;}
        return getComponentBridge().getIDataModel().getPostComments(currentpage, postid);
    }

    /**
     * Builds a shareable copy of a post. message is a format pattern: for example, "%s shared"
     * with post name "Trip" gives "Trip shared".
     */
    public SharePost getSharePost(PostDto postDto, String message) {
        SharePost post = new SharePost();
        post.setId(postDto.getPostId());
        post.setPostName(String.format(message, postDto.getName()));
        post.setPostSender(postDto.getUserName());
        post.setCoverImage(postDto.getCoverImage());
        post.setPostExternalId(postDto.getFileExternalId());

        // Posts with HTML content are shared with the HTML file type; every other post is marked
        // as video.
        if(!TextUtils.isEmpty(postDto.getResultedHtml())){
            post.setPostHtml(postDto.getResultedHtml());
            post.setFileType(PostDto.HTML_TYPE);
        } else {
            post.setPostExternalId(postDto.getFileExternalId());
            post.setFileType("video");
        }
        return post;
    }

    /**
     * Shows progress before subscribing; nothing here hides it again, so only the passed callback
     * can.
     */
    public void getComment(int currentpage, long postid, ListCallbackWrapper<List<CommentModel>> comments) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostComments(currentpage, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(comments));
    }

    /**
     * Same flow as getComment but for the post's likes, which also arrive as CommentModel lists.
     */
    public void getLikes(int currentpage, long postid, ListCallbackWrapper<List<CommentModel>> comments) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostLikes(currentpage, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(comments));
    }


    public void getUsers(String keyword, ListCallbackWrapper<List<FriendDto>> listener) {
         // Searches both approved and not approved accounts, always starting at page 0.
         AccountType types [] = {AccountType.approved, AccountType.not_approved};
        addSubscription(getComponentBridge().getIDataModel().getUsers(0, keyword,types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener));
    }



    public void saveFollowers(String userid, SingleCallbackWrapper listener) {
        // doOnSubscribe shows progress at the moment the subscription starts. Both numeric
        // arguments are passed as 0.
        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(userid, 0, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener));

    }


    public void likeComment(CommentLikeDto commentLikeDto, SingleCallbackWrapper listener) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().postLikeComment(commentLikeDto)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener));
    }

    /**
     * Checks the text with the purification request first. Only an allowed result goes on to
     * addActivity with the same arguments; a declined one hides progress and shows the
     * unacceptable content message.
     */
    public void validateContent(long id , String content , PostActivityType type,SingleCallbackWrapper<List<CommentModel>> listener) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().checkTextPurify(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        getViewState().showProgress(false);
                        addActivity(id, content, type,listener);
                    }

                    @Override
                    protected void onDeclined() {
                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unacceptable_content);
                    }
                }));
    }


    /**
     * Posts an activity of the given type for the item id and hands the result to listener;
     * validateContent also calls it as its second step.
     */
    public void addActivity(long id, String content, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> listener) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().addActivity(id, content, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener));
    }

    public void like(long storyId, int pos) {
        // The control view stays disabled until success or one of the two error paths enables it
        // again.
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().like(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void object) {
                        // On success only the counter of the row at pos goes up, and the list is
                        // not reloaded.
                        getViewState().increaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> responseError) {
                        super.onError(responseError);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewState().enableControlView(true);
                    }
                }));
    }

    public void reportcomment(long commentid, SingleCallbackWrapper<Void> listener) {
        // The comment id is narrowed to int for the report request. The control view is disabled
        // here, and enabling it again is left to listener.
        ReportRequest reportRequest = new ReportRequest((int)commentid, ReportType.ReportComment);
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().reportUser(reportRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener));

    }
    /**
     * Same flow as like, but on success it raises the report counter at pos.
     */
    public void report(long storyId, int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().report(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void object) {
                        getViewState().increaseStoryReportCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> responseError) {
                        super.onError(responseError);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewState().enableControlView(true);
                    }
                }));
    }

    /**
     * Mirror of like that lowers the like counter at pos on success.
     */
    public void unlike(long storyId, int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().unlike(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void object) {
                        getViewState().decreaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> responseError) {
                        super.onError(responseError);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getViewState().enableControlView(true);
                    }
                }));
    }
}
