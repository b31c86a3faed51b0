/*
 * Drives a category post feed. It builds the paged post request for its list base class, and it
 * runs the feed's comment, like, report, follow, user search and view-tracking calls against the
 * data model. Each call subscribes on the io scheduler, is observed on the Android main thread,
 * and is registered with addSubscription. Results reach the screen through getViewState or through
 * a callback wrapper passed in by the caller. getObservable reads randomNumber and two mode flags
 * every time it runs, so changing them changes which feed variant the next page comes from.
 */
package com.belberex.socialnetwork.ui.feed.category;

import android.text.TextUtils;
import android.util.Log;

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
import java.util.Random;

public class CategoryFeedPresenter extends BaseListPresenter<PostDto, CategoryFeedView> {
  private final FeedsType type;
  /**
   * Sent with every getPosts request. It is set to a value from 1 to 99999 in the constructor and
   * stays the same across pages until changeRandomNumber replaces it.
   */
  private int randomNumber = 0;
  /**
   * Matters only when isForCategoryFeedList is false; true then makes getObservable ask for
   * position 3 instead of 2.
   */
  protected boolean isRequiredToFetchViewedPost=false;

  public CategoryFeedPresenter(ComponentBridge componentBridge, FeedsType type) {
    super(componentBridge);
    this.type = type;
    changeRandomNumber();
    // The presenter starts in category-list mode, which getObservable checks through
    // isForCategoryFeedList.
    enableForCategoryFeedList(true);
    isRequiredToFetchViewedPost=false;
  }

  @Override
  protected Observable<BaseResponse<List<PostDto>>> getObservable() {
    // Picks the feed variant: 1 for the category list, otherwise 3 when viewed posts are wanted,
    // else 2. For example, with isForCategoryFeedList false and isRequiredToFetchViewedPost true,
    // position becomes 3.
    int position = 0;
    if (isForCategoryFeedList) position = 1;
    else if(isRequiredToFetchViewedPost){
      position=3;
    }else position = 2;
    // Logs the chosen position and page at error level on every page request.
    Log.e("getPosts",position+" " +getCurrentPage());
    // The second getPosts argument is always 0 here. randomNumber goes out unchanged, so all pages
    // of one listing share the same value.
    return getComponentBridge().getIDataModel()
            .getPosts(getCurrentPage(), 0,
                    randomNumber, position);
  }

  public void changeRandomNumber() {
    // nextInt(99999) returns 0..99998, and adding 1 gives 1..99999, so the value is never 0.
    randomNumber = new Random().nextInt(99999) + 1;
  }
  /**
   * Returns null instead of an Observable when postid is 0, so callers must check before
   * subscribing. Unlike the other calls, this one neither subscribes nor registers a subscription.
   */
  public Observable<BaseResponse<List<CommentModel>>> getComments(int pageNo, long postid){
    if (postid==0)return null;
    else return getComponentBridge().getIDataModel().getPostComments(pageNo,postid);
  }
  /**
   * Copies a post into a chat SharePost. gromShareMessage is a format string whose first
   * placeholder takes the post name; for example, "See %s" with the name "Trip" gives "See Trip".
   */
  public SharePost getSharePost(PostDto post, String gromShareMessage) {
    SharePost nPost = new SharePost();
    nPost.setId(post.getPostId());
    nPost.setPostName(String.format(gromShareMessage, post.getName()));
    nPost.setPostSender(post.getUserName());
    nPost.setCoverImage(post.getCoverImage());
    nPost.setPostExternalId(post.getFileExternalId());
    // A post with non-empty resulting HTML is shared as HTML_TYPE. Any other post is marked
    // "video", and its file external id is already set above.
    if (!TextUtils.isEmpty(post.getResultedHtml())){
      nPost.setPostHtml(post.getResultedHtml());
      nPost.setFileType(PostDto.HTML_TYPE);
    }else {
      nPost.setPostExternalId(post.getFileExternalId());
      nPost.setFileType("video");
    }
    return nPost;
  }
  /**
   * Shows progress before fetching a page of comments. Nothing in this method hides the progress
   * again; the supplied callback receives the result.
   */
  public void getComment(int pageno, long postid, ListCallbackWrapper<List<CommentModel>> commentModelListCallbackWrapper) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().getPostComments(pageno,postid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(commentModelListCallbackWrapper));
  }
  /**
   * Same flow as getComment, but it fetches the post's likes, which still arrive as CommentModel
   * lists.
   */
  public void getLikes(int pageno, long postid, ListCallbackWrapper<List<CommentModel>> commentModelListCallbackWrapper) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().getPostLikes(pageno,postid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(commentModelListCallbackWrapper));
  }
  /**
   * Searches users by filter from page 0, limited to approved and not_approved accounts, and shows
   * no progress indicator.
   */
  public void getUsers(String filter, ListCallbackWrapper<List<FriendDto>> callback){
    AccountType accountType[]= new AccountType[]{AccountType.approved,AccountType.not_approved};
    addSubscription(getComponentBridge().getIDataModel().getUsers(0,filter,accountType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback));
  }
  /**
   * Progress is requested twice: once directly, and again by doOnSubscribe when the subscription
   * starts.
   */
  public void saveFollowers(String friendId, SingleCallbackWrapper singleCallbackWrapper) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(friendId,0,0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(mDisposable -> getViewState().showProgress(true))
            .subscribeWith(singleCallbackWrapper));
  }
  /**
   * As in saveFollowers, progress is shown directly and again in doOnSubscribe, which here is
   * placed before subscribeOn.
   */
  public void likeComment(CommentLikeDto commentModel, SingleCallbackWrapper callback) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().postLikeComment(commentModel)
            .doOnSubscribe(mDisposable -> getViewState().showProgress(true))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback));
  }
  /**
   * The comment text first goes to checkTextPurify. Only onAllowed goes on to addActivity, so text
   * the check declines is not posted through this path.
   */
  public void validateContent(long postid, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> singleCallbackWrapper) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().checkTextPurify(comment)

            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(mDisposable -> getViewState().showProgress(true))
            .subscribeWith(new WebPurifyCallback(getViewState()){
              @Override
              protected void onAllowed() {
                // Progress is hidden here before addActivity shows it again for the posting
                // request.
                CategoryFeedPresenter.this.getViewState().showProgress(false);
                CategoryFeedPresenter.this.addActivity(postid,comment,type,singleCallbackWrapper);
              }

              @Override
              protected void onDeclined() {
                CategoryFeedPresenter.this.getViewState().showProgress(false);
                // Declined text is dropped, and the user sees the unacceptable_content message
                // instead.
                CategoryFeedPresenter.this.getViewState().showMessage(R.string.unacceptable_content);
              }
            }));
  }
  /**
   * Posts the activity without the text check; it is reached from validateContent and can also be
   * called directly.
   */
  public void addActivity(long postid, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> singleCallbackWrapper) {
    getViewState().showProgress(true);
    addSubscription(getComponentBridge().getIDataModel().addActivity(postid,comment,type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(singleCallbackWrapper));
  }
  /**
   * Control views stay disabled until the request ends. Success, an error response and a thrown
   * error each enable them again, and only success increments the like counter at pos.
   */
  public void like(long storyId, final int pos) {
    getViewState().enableControlView(false);
    addSubscription(getComponentBridge()
            .getIDataModel()
            .like(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
              @Override
              protected void onSuccess(Void data) {
                CategoryFeedPresenter.this.getViewState().increaseStoryLikeCounter(pos);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              protected void onError(BaseResponse<Void> baseResponse) {
                // The base error handling runs first, and the controls are re-enabled after it.
                super.onError(baseResponse);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }
            })
    );
  }
  public void reportcomment(long commentId, SingleCallbackWrapper<Void> listner) {
    // The (int) cast keeps only the low 32 bits of commentId before the report request is built.
    ReportRequest request= new ReportRequest((int)commentId, ReportType.ReportComment);
    // Controls are disabled here, but no code in this method enables them again; the result goes
    // only to the caller's listener.
    getViewState().enableControlView(false);
    addSubscription(getComponentBridge()
            .getIDataModel()
            .reportUser(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(listner)
    );
  }
  /**
   * Same flow as like, but it calls report and raises the report counter at pos on success.
   */
  public void report(long storyId, final int pos) {
    getViewState().enableControlView(false);
    addSubscription(getComponentBridge()
            .getIDataModel()
            .report(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
              @Override
              protected void onSuccess(Void data) {
                CategoryFeedPresenter.this.getViewState().increaseStoryReportCounter(pos);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              protected void onError(BaseResponse<Void> baseResponse) {
                super.onError(baseResponse);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }
            })
    );
  }



  /**
   * Same flow as like, but it decrements the like counter at pos on success.
   */
  public void unlike(long storyId, final int pos) {
    getViewState().enableControlView(false);
    addSubscription(getComponentBridge()
            .getIDataModel()
            .unlike(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
              @Override
              protected void onSuccess(Void data) {
                CategoryFeedPresenter.this.getViewState().decreaseStoryLikeCounter(pos);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              protected void onError(BaseResponse<Void> baseResponse) {
                super.onError(baseResponse);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                CategoryFeedPresenter.this.getViewState().enableControlView(true);
              }
            })
    );
  }

  /**
   * Sends view tracking with an empty success handler; errors fall to the default
   * SingleCallbackWrapper handling with this view state.
   */
  public void sendPostViewd(PostViewRequest postViewRequest){
    addSubscription(getComponentBridge().getIDataModel()
            .sendPostViewed(postViewRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
              @Override
              protected void onSuccess(Void data) {

              }

            }));
  }
}
