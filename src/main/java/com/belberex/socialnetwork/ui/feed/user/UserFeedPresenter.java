/*
 * Presenter for one user's post feed. Posts are paged through BaseListPresenter using
 * getObservable, and the rest of the class exposes per-post actions such as comments, likes,
 * reports, sharing and follower saves. Each network action subscribes the data model call on the
 * io scheduler, delivers results on the Android main thread into a callback, and registers the
 * Disposable with addSubscription. like, unlike and report disable the view's controls and
 * re-enable them on success or on either error path. validateContent runs addActivity only when
 * the purify check allows the text.
 */
package com.belberex.socialnetwork.ui.feed.user;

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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserFeedPresenter extends BaseListPresenter<PostDto,UserFeedView> {
    /**
     * Id of the user whose posts getObservable requests.
     */
    private long Userid;
    public UserFeedPresenter(ComponentBridge componentBridge, long userid,int currentpage) {
        super(componentBridge);
        this.Userid = userid;
        // Seeds the inherited currentPage with the page the feed should start from.
        this.currentPage=currentpage;
    }
    /**
     * Pushes an already available list straight to the view, without any network call.
     */
    public void loadData(List<PostDto> userfeed) {
        getViewState().setData(userfeed);

    }
    @Override
    protected Observable<BaseResponse<List<PostDto>>> getObservable() {
        // Asks the data model for one page of posts, using the current page number and the user id
        // stored by the constructor.
        return getComponentBridge().getIDataModel().getPostsByUserid(getCurrentPage(),Userid);
    }
    /**
     * For postid 0 this returns null, so callers must check for null. Any other id returns an
     * observable that does nothing until the caller subscribes, and that subscription is not
     * registered with addSubscription.
     */
    public Observable<BaseResponse<List<CommentModel>>> getComments(int page, long postid) {
        if (postid==0)
            return  null;
        else
            return   getComponentBridge().getIDataModel().getPostComments(page,postid);

    }
    public SharePost getSharePost(PostDto post,String message){
        SharePost sharePost = new SharePost();
        sharePost.setId(post.getPostId());
        // message is a format pattern with one slot. For example "Shared: %s" and post name "Trip"
        // give "Shared: Trip". A pattern that needs a second argument throws.
        sharePost.setPostName(String.format(message,post.getName()));
        sharePost.setPostSender(post.getUserName());
        sharePost.setPostExternalId(post.getFileExternalId());
        sharePost.setCoverImage(post.getCoverImage());
        // TextUtils.isEmpty treats null as empty. Non-empty resulted HTML marks the share as HTML,
        // and any other post, including one with null HTML, is sent with file type "video".
        if (!TextUtils.isEmpty(post.getResultedHtml())){
            sharePost.setPostHtml(post.getResultedHtml());
            sharePost.setFileType(PostDto.HTML_TYPE);
        }else{
            sharePost.setPostExternalId(post.getFileExternalId());
            sharePost.setFileType("video");
        }
        return sharePost;

    }
    /**
     * Progress is shown before subscribing, and hiding it is left to the caller's listener.
     */
    public void getComment(int page, long postid,  ListCallbackWrapper<List<CommentModel>> listner) {
        getViewState().showProgress(true);
        final Disposable subscribe = getComponentBridge().getIDataModel().getPostComments(page, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner);
        addSubscription(subscribe);
    }
    /**
     * Works like getComment but calls getPostLikes. The likes still arrive typed as a List of
     * CommentModel.
     */
    public void getLikes(int page, long postid,  ListCallbackWrapper<List<CommentModel>> listner) {
        getViewState().showProgress(true);
        final Disposable subscribe = getComponentBridge().getIDataModel().getPostLikes(page, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner);
        addSubscription(subscribe);
    }
    /**
     * Searches page 0 for text across both approved and not_approved accounts. No progress
     * indicator is shown here.
     */
    public void getUsers( String text, ListCallbackWrapper<List<FriendDto>> listner) {
        final Disposable subscribe = getComponentBridge()
                .getIDataModel()
                .getUsers(0, text,AccountType.approved,AccountType.not_approved)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner);

        addSubscription(subscribe);
    }
    /**
     * Sends the ids string with two zero arguments. Progress is shown when the chain is
     * subscribed, and the wrapper handles the outcome.
     */
    public void saveFollowers(String ids, SingleCallbackWrapper wrapper) {
        final Disposable disposable = getComponentBridge()
                .getIDataModel()
                .saveUserFollowingUnFollow(ids,0,0).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper);
        addSubscription(disposable);
    }
    public void likeComment(CommentLikeDto data, SingleCallbackWrapper wrapper) {
        getViewState().showProgress(true);
        final Disposable disposable = getComponentBridge().getIDataModel().postLikeComment(data)
                .doOnSubscribe(disposable1 -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper);
        addSubscription(disposable);

    }
    /**
     * Checks the text with checkTextPurify before posting it. On allowed, progress is hidden and
     * addActivity runs with the same arguments, which shows progress again. On declined, progress
     * is hidden and the unacceptable_content message is shown. The comment is posted only from the
     * allowed branch.
     */
    public void validateContent(long postid, String Commnet, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> wrapper) {
        getViewState().showProgress(true);
        final Disposable disposable = getComponentBridge().getIDataModel().checkTextPurify(Commnet)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    protected void onAllowed() {
                        getViewState().showProgress(false);
                        addActivity(postid,Commnet,type,wrapper);

                    }

                    protected void onDeclined() {
                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unacceptable_content);
                    }
                });
        addSubscription(disposable);

    }
    /**
     * Posts the text as an activity of the given type on the post and hands the response to
     * wrapper. Because the method is public, calling it directly skips the purify check that
     * validateContent performs.
     */
    public void addActivity(long postid, String Commnet, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> wrapper) {
        getViewState().showProgress(true);
        final Disposable disposable = getComponentBridge().getIDataModel().addActivity(postid, Commnet, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper);
        addSubscription(disposable);
    }
    /**
     * Controls are disabled until the request finishes. On success the like counter of the item at
     * list position pos is increased. Every outcome re-enables the controls.
     */
    public void like(long storyId, final int pos) {
        getViewState().enableControlView(false);
        final Disposable disposable = getComponentBridge()
                .getIDataModel()
                .like(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().increaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> e) {
                        // super runs first so the base error handling still happens before the
                        // controls are re-enabled.
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                });
        addSubscription(disposable);
    }
    /**
     * The cast to int wraps ids above Integer.MAX_VALUE, for example 2147483648 becomes
     * -2147483648. Controls are disabled here, and re-enabling them is up to listener.
     */
    public void reportcomment(long commentid, SingleCallbackWrapper<Void> listner) {
        ReportRequest reportRequest = new ReportRequest((int) commentid, ReportType.ReportComment);

        getViewState().enableControlView(false);
        final Disposable subscribe = getComponentBridge()
                .getIDataModel()
                .reportUser(reportRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner);
        addSubscription(subscribe);
    }
    /**
     * Same flow as like, but on success it increases the report counter at pos.
     */
    public void report(long storyId, final int pos) {
        getViewState().enableControlView(false);
        final Disposable disposable = getComponentBridge()
                .getIDataModel()
                .report(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().increaseStoryReportCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                });
        addSubscription(disposable);
    }
    /**
     * Same flow as like, but on success it decreases the like counter at pos.
     */
    public void unlike(long storyId, final int pos) {
        getViewState().enableControlView(false);
        final Disposable disposable = getComponentBridge()
                .getIDataModel()
                .unlike(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().decreaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                });
        addSubscription(disposable);
    }


}
