/*
 * Runs the following feed's requests: getObservable supplies the list presenter with posts for
 * getCurrentPage(), and the other methods each start one request for comments, likes, users,
 * follows, reports or post activity. Every request subscribes on the io scheduler, delivers on the
 * Android main thread, and is handed to addSubscription. Before a request runs, most methods show
 * progress or disable the view's controls. like, report and unlike then re-enable controls
 * themselves and update a counter at a list position, while the other methods leave that to the
 * listener the caller passes in. validateContent runs a text check before it calls addActivity.
 */
package com.belberex.socialnetwork.ui.feed.following;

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
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.friends.FeedsType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FollowingFeedPresenter extends BaseListPresenter<PostDto, FollowingFeedView> {

    /**
     * The feed kind is given by the caller and fixed for the presenter's lifetime.
     */
    private final FeedsType type;

    public FollowingFeedPresenter(ComponentBridge componentBridge, FeedsType type) {
        super(componentBridge);
        this.type = type;
    }


    @Override
    protected Observable<BaseResponse<List<PostDto>>> getObservable() {
        // Asks for the page from getCurrentPage(); the second argument is always 1.
        return getComponentBridge().getIDataModel().getPosts(getCurrentPage(), 1);
    }

    public Observable<BaseResponse<List<CommentModel>>> getComments(int page, long postid) {
        // Returns null rather than an empty Observable for postid 0, so a caller must check for
        // null before subscribing.
        if (postid == 0) return null;
        return getComponentBridge().getIDataModel().getPostComments(page, postid);
    }

    public SharePost getSharePost(PostDto post, String message) {
        SharePost sharePost = new SharePost();
        sharePost.setId(post.getPostId());
        // message is a format string filled with the post name, e.g. "Watch %s" and name "Surf"
        // give "Watch Surf".
        sharePost.setPostName(String.format(message, post.getName()));
        sharePost.setPostSender(post.getUserName());
        sharePost.setCoverImage(post.getCoverImage());
        sharePost.setPostExternalId(post.getFileExternalId());
        // TextUtils.isEmpty treats null and "" alike, so only posts with real HTML are shared as
        // HTML; all others are shared as "video". The external id is set on both paths.
        if (!TextUtils.isEmpty(post.getResultedHtml())) {
            sharePost.setPostHtml(post.getResultedHtml());
            sharePost.setFileType(PostDto.HTML_TYPE);
        } else {
            sharePost.setPostExternalId(post.getFileExternalId());
            sharePost.setFileType("video");
        }

        return sharePost;
    }

    public void getComment(int pageno, long postid, ListCallbackWrapper<List<CommentModel>> listner) {
        // Only shows progress; this method has no completion handler, so hiding progress falls to
        // the listener.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostComments(pageno, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner)
        );
    }

    /**
     * Same flow as getComment, but for the users who liked the post; the results also arrive as
     * CommentModel items.
     */
    public void getLikes(int pageno, long postid, ListCallbackWrapper<List<CommentModel>> listner) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostLikes(pageno, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner)
        );
    }


    public void getUsers(String queryString, ListCallbackWrapper<List<FriendDto>> listner) {
        // The search covers both approved and not-approved accounts, always with 0 as the first
        // argument, and shows no progress.
        AccountType valueArray[] = new AccountType[]{
                AccountType.approved, AccountType.not_approved
        };

        addSubscription(getComponentBridge().getIDataModel().getUsers(0, queryString, valueArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner)
        );
    }

    public void saveFollowers(String mFollowers, SingleCallbackWrapper listner) {
        getViewState().showProgress(true);
        // The mFollowers string goes through unchanged, with both numeric arguments fixed at 0.
        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(mFollowers, 0, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    public void likeComment(CommentLikeDto commentLikeData, SingleCallbackWrapper listner) {

        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().postLikeComment(commentLikeData)
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    /**
     * A two-step flow: first the comment text is checked, and only if it is allowed is the
     * activity posted. On decline the caller's listener is never called; the user sees the
     * unacceptable-content message instead.
     */
    public void validateContent(final long postid, final String comment, final PostActivityType type, final SingleCallbackWrapper<List<CommentModel>> listner) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().checkTextPurify(comment)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {

                    @Override
                    protected void onAllowed() {
                        // Progress is hidden before addActivity shows it again, so the two
                        // requests don't overlap in the progress state.
                        FollowingFeedPresenter.this.getViewState().showProgress(false);
                        // Posts the original comment text, along with the postid and type captured
                        // from the outer call.
                        FollowingFeedPresenter.this.addActivity(postid, comment, type, listner);
                    }

                    @Override
                    protected void onDeclined() {
                        FollowingFeedPresenter.this.getViewState().showProgress(false);
                        FollowingFeedPresenter.this.getViewState().showMessage(R.string.unacceptable_content);
                    }

                })
        );
    }


    public void addActivity(long postid, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> listner) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().addActivity(postid, comment, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner)
        );
    }

    /**
     * Controls stay disabled until the like request ends. Every exit, success and both error
     * paths, turns them back on, so a failure can't leave the view locked. The counter at pos
     * changes only on success.
     */
    public void like(long storyId, final int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().like(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        FollowingFeedPresenter.this.getViewState().increaseStoryLikeCounter(pos);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        // Calling super first keeps the base wrapper's error handling before the
                        // controls are restored.
                        super.onError(error);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }
                })
        );
    }

    public void reportcomment(long commentid, SingleCallbackWrapper<Void> listner) {
        // The narrowing cast keeps only the low 32 bits of commentid; for example, 4294967297
        // becomes 1.
        ReportRequest reportRequest = new ReportRequest((int) commentid, ReportType.ReportComment);
        // Controls are disabled here, but turning them back on is left to the caller's listener.
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().reportUser(reportRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner)
        );
    }

    /**
     * Same flow as like, except that success raises the report counter at pos.
     */
    public void report(long storyId, final int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().report(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        FollowingFeedPresenter.this.getViewState().increaseStoryReportCounter(pos);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        super.onError(error);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }
                })
        );
    }

    /**
     * Mirrors like, but success lowers the like counter at pos.
     */
    public void unlike(long storyId, final int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().unlike(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        FollowingFeedPresenter.this.getViewState().decreaseStoryLikeCounter(pos);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        super.onError(error);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FollowingFeedPresenter.this.getViewState().enableControlView(true);
                    }
                })
        );
    }

    /**
     * Sends the viewed posts with no progress or control changes. Success needs no handling, and
     * errors fall to SingleCallbackWrapper's own handling.
     */
    public void sendPostViewd(PostViewRequest postids) {
        addSubscription(getComponentBridge().getIDataModel().sendPostViewed(postids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        // nothing to update on the view
                    }
                }));
    }
}
