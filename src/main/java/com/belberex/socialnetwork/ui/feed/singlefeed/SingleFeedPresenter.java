/*
 * Loads one post into a list screen and handles the actions on it: comments, likes, user search,
 * follows, comment likes, reports and posting activities after a content check. getObservable
 * gives the base list presenter the single-post request. Each other request comes from the data
 * model on the component bridge, is subscribed on the io scheduler, is observed on the Android
 * main thread, and is registered through addSubscription. Results reach the screen through the
 * Moxy view state. They arrive either through a callback wrapper the caller supplies or through an
 * inline SingleCallbackWrapper that changes a counter at a list position.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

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

public class SingleFeedPresenter extends BaseListPresenter<PostDto, SingleFeedView> {
    /**
     * This is the post id given at construction, and getObservable loads only this post. The
     * methods that take their own postid parameter hide this field inside their bodies.
     */
    private final long postid;

    public SingleFeedPresenter(ComponentBridge componentBridge, long postid) {
        super(componentBridge);
        this.postid = postid;
    }

    @Override
    protected Observable<BaseResponse<List<PostDto>>> getObservable() {
        // No schedulers are set here, so subscribing is left to BaseListPresenter.
        return getComponentBridge().getIDataModel().getSinglePosts(postid);
    }

    /**
     * Builds the chat share payload. text is a format string that takes the post name, so "See %s"
     * with name "Trip" gives "See Trip". A post with non-empty resultedHtml is shared with the
     * HTML type; any other post gets the type "video" and its file external id.
     */
    public SharePost getSharePost(PostDto post, String text) {
        SharePost sharePost = new SharePost();
        sharePost.setId(post.getPostId());
        sharePost.setPostName(String.format(text, post.getName()));
        sharePost.setPostSender(post.getUserName());
        sharePost.setPostExternalId(post.getFileExternalId());
        sharePost.setCoverImage(post.getCoverImage());
        // TextUtils.isEmpty treats null and "" the same way, so both go to the video branch.
        if (!TextUtils.isEmpty(post.getResultedHtml())) {
            sharePost.setPostHtml(post.getResultedHtml());
            sharePost.setFileType(PostDto.HTML_TYPE);
        } else {
            sharePost.setPostExternalId(post.getFileExternalId());
            sharePost.setFileType("video");
        }

        return sharePost;
    }

    //comment
    public void getComment(int page, long postid, ListCallbackWrapper<List<CommentModel>> listner) {
        // This method never hides the progress indicator. The passed listener gets both the page
        // of comments and any error.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostComments(page, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    //likes
    public void getLikes(int page, long postid, ListCallbackWrapper<List<CommentModel>> listner) {
        // Same flow as getComment, but it loads the like entries for the given page.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostLikes(page, postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    //users
    public void getUsers(String query, ListCallbackWrapper<List<FriendDto>> listner) {
        // The search covers both approved and not_approved accounts. The page is fixed at 0, so
        // only the first page of matches is requested.
        AccountType[] types = new AccountType[2];
        types[0] = AccountType.approved;
        types[1] = AccountType.not_approved;
        addSubscription(getComponentBridge().getIDataModel().getUsers(0, query, types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    //follow user
    public void saveFollowers(String given_user_id, SingleCallbackWrapper wrapper) {
        // Progress is shown now and again when the subscription starts, and the wrapper handles
        // the result.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(given_user_id, 0, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }// follow user

    //comment like
    public void likeComment(CommentLikeDto data, SingleCallbackWrapper wrapper) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().postLikeComment(data)
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }

    /**
     * First sends the comment text to checkTextPurify. Only when WebPurifyCallback reports it
     * allowed does addActivity post it, with the same postid, comment, type and wrapper. Declined
     * text hides progress and shows unacceptable_content, and nothing is posted.
     */
    public void validateContent(long postid, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> wrapper) {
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
                        getViewState().showProgress(false);
                        // addActivity shows progress again and passes its result to wrapper, so
                        // the caller's wrapper sees an outcome only for text that was allowed.
                        addActivity(postid, comment, type, wrapper);
                    }

                    @Override
                    protected void onDeclined() {
                        getViewState().showProgress(false);
                        getViewState().showMessage(R.string.unacceptable_content);
                    }
                }));
    }

    //post activity comment , like,dislke
    public void addActivity(long postid, String Commnet, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> wrapper) {
        // Posts an activity of the given type, carrying the text, on the post. The caller's
        // wrapper handles the result and errors, and nothing here hides progress.
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().addActivity(postid, Commnet, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(wrapper));
    }

    //storyid = post id
    public void like(long storyId, int pos) {
        // Controls stay disabled until the request ends. Success and both error paths below turn
        // them back on, so a failed like does not leave the screen locked.
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().like(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // pos names the list item whose like counter the view raises, because the
                        // presenter keeps no counts of its own.
                        getViewState().increaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        // The base error handling runs first, and only then are the controls
                        // turned back on.
                        super.onError(error);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                }));
    }

    //id = commentid
    public void reportcomment(long id, SingleCallbackWrapper<Void> listner) {
        // The comment id is narrowed to int for ReportRequest, tagged ReportComment and sent
        // through reportUser.
        ReportRequest request = new ReportRequest((int) id, ReportType.ReportComment);
        // Controls are disabled here, and turning them back on is left to the passed listener.
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().reportUser(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    /**
     * Follows the same pattern as like, but success raises the report counter at pos instead.
     */
    public void report(long storyId, int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().report(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().increaseStoryReportCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        super.onError(error);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                }));
    }// report ends here

    /**
     * Mirrors like: success lowers the like counter at pos, and every outcome turns the controls
     * back on.
     */
    public void unlike(long storyId, int pos) {
        getViewState().enableControlView(false);
        addSubscription(getComponentBridge().getIDataModel().unlike(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().decreaseStoryLikeCounter(pos);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        super.onError(error);
                        getViewState().enableControlView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().enableControlView(true);
                    }
                }));
    }
}
