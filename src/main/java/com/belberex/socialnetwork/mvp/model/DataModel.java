/*
 * Implements the data layer over Retrofit services that return RxJava 2 Observables, so nothing
 * goes out until the caller subscribes. The three Retrofit instances share one OkHttp base. Only
 * the instance rooted at "api/" gets the interceptor that reads the token from preferences on
 * every request. The moderation services under "webpurify/" and the root-level FCM and Giphy
 * services use the bare client. Login, registration and approval chain a profile load after the
 * first reply and save the token before that load is subscribed, so the load carries it. Post and
 * chat media go to S3 through a lazily built uploader and are then judged by a submit-then-status
 * pair of moderation calls.
 */
package com.belberex.socialnetwork.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.belberex.socialnetwork.app.ServerConfig;
import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.network.IApiRetrofit;
import com.belberex.socialnetwork.network.IFCMApi;
import com.belberex.socialnetwork.network.IGiphyApi;
import com.belberex.socialnetwork.network.IWebPurifyImageApi;
import com.belberex.socialnetwork.network.IWebPurifyTextApi;
import com.belberex.socialnetwork.network.IWebPurifyVideoApi;
import com.belberex.socialnetwork.network.request.BlockRequest;
import com.belberex.socialnetwork.network.request.ReportRequest;
import com.belberex.socialnetwork.network.request.SearchHistory;
import com.belberex.socialnetwork.network.request.approve.EmailApprove;
import com.belberex.socialnetwork.network.request.friend.FriendRequest;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
import com.belberex.socialnetwork.network.request.pass_reset.NewPasswordRequest;
import com.belberex.socialnetwork.network.request.pass_reset.PasswordRequest;
import com.belberex.socialnetwork.network.request.pass_reset.TokenRequest;
import com.belberex.socialnetwork.network.request.purchase.Transection;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.countries.Countries;
import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;
import com.belberex.socialnetwork.network.response.familyintro.FamilyIntroDto;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDirection;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.FriendshipStatus;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.ReportDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.network.response.mask.BrareLioEffect;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.GromLogin;
import com.belberex.socialnetwork.network.response.parent.Login;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.parent.ParentRegister;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.parent.getnotificationsettings.NotificationSettingResponse;
import com.belberex.socialnetwork.network.response.parent.postdetails.PostDetails;
import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.post.SafetyMessage;
import com.belberex.socialnetwork.network.response.post.Trends;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityDto;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.search_discovery.EpisodeAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.PostAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;
import com.belberex.socialnetwork.network.response.story.StoryDto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionAdddto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;
import com.belberex.socialnetwork.network.response.web_purify.PurifyStatus;
import com.belberex.socialnetwork.network.response.web_purify.Rsp;
import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;
import com.belberex.socialnetwork.push.pushModels.Push;
import com.belberex.socialnetwork.push.pushModels.response.PushResponse;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.utils.aws.AWSKeys;
import com.belberex.socialnetwork.utils.aws.S3Uploader;
import com.belberex.socialnetwork.utils.aws.S3Utils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's IDataModel. Each method maps its arguments, by position, onto the like-named call of
 * IApiRetrofit (or of the WebPurify, FCM and Giphy APIs), and owns the session's side effects on
 * the preferences: token, profile, parent profile, guest flag, and their clearing on logout.
 * Every call goes to the server of ServerConfig, and the API calls carry the session token as
 * "Authorization: Bearer <token>".
 */
public class DataModel implements IDataModel {

    /**
     * Sent as the device-type argument of login, both registrations, parent login, device-token,
     * subscription and approval calls.
     */
    private static final String DEVICE_TYPE = "android";
    /**
     * Asks the feed endpoints to count the whole result, which they return as resultsCount.
     */
    private static final int GRAND_TOTAL_REQUIRED = 1;
    /**
     * getChildProfileForParent loads a child other than the parent's own (a post author, a chat
     * peer).
     */
    private static final int OTHER_CHILD = 1;

    private static final String WEB_PURIFY_API_KEY = "socialnetwork-android";
    private static final String WEB_PURIFY_FORMAT = "json";
    /**
     * The method names the moderation endpoints take as a parameter: a live check for text, a
     * hybrid submit plus a live status read for images, and a live submit and status read for
     * videos.
     */
    private static final String WEB_PURIFY_TEXT_CHECK = "webpurify.live.check";
    private static final String WEB_PURIFY_IMAGE_CHECK = "webpurify.hybrid.imgcheck";
    private static final String WEB_PURIFY_IMAGE_STATUS = "webpurify.live.imgstatus";
    private static final String WEB_PURIFY_VIDEO_CHECK = "webpurify.live.vidcheck";
    private static final String WEB_PURIFY_VIDEO_STATUS = "webpurify.live.vidstatus";
    private static final String IMAGE_ID_PREFIX = "ImageIdGrom";
    /**
     * Compared with >=, so a score of exactly 50.0 is already declined.
     */
    private static final double NUDITY_LIMIT = 50.0;

    /**
     * Needed by the S3 uploader and by S3Utils when they build share URLs.
     */
    private final Application application;
    private final IPreferencesManager preferences;
    private final NotificationDatabase notificationDatabase;
    /**
     * A Provider, so the MessagingManager is obtained only when a logout with chat teardown
     * actually runs.
     */
    private final Provider<MessagingManager> messagingManagerProvider;
    /**
     * Used only by wire to read enum wire names; request and reply bodies go through the converter
     * factory's own Gson.
     */
    private final Gson gson = new Gson();

    private final IApiRetrofit api;
    private final IWebPurifyTextApi webPurifyTextApi;
    private final IWebPurifyImageApi webPurifyImageApi;
    private final IWebPurifyVideoApi webPurifyVideoApi;
    private final IFCMApi fcmApi;
    private final IGiphyApi giphyApi;

    /**
     * Built on first use by s3() and guarded by that method's lock.
     */
    private S3Uploader s3Uploader;

    public DataModel(Application application, IPreferencesManager preferences,
                     NotificationDatabase notificationDatabase,
                     Provider<MessagingManager> messagingManagerProvider) {
        this.application = application;
        this.preferences = preferences;
        this.notificationDatabase = notificationDatabase;
        this.messagingManagerProvider = messagingManagerProvider;

        // The bare client serves moderation, FCM and Giphy. apiClient is derived from it with
        // newBuilder, so the two share OkHttp's connection pool and dispatcher.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient apiClient = client.newBuilder()
                .addInterceptor(chain -> {
                    // The token is read per request, not when the client is built. A token saved
                    // by saveToken is therefore on the very next request, and an empty or null one
                    // leaves the request unchanged.
                    Request request = chain.request();
                    String token = preferences.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // ServerConfig.baseUrl() must end with "/": the sub-paths are appended directly, and
        // Retrofit rejects a base URL without a trailing slash.
        String baseUrl = ServerConfig.baseUrl();
        api = retrofit(apiClient, baseUrl + "api/").create(IApiRetrofit.class);
        Retrofit webPurify = retrofit(client, baseUrl + "webpurify/");
        webPurifyTextApi = webPurify.create(IWebPurifyTextApi.class);
        webPurifyImageApi = webPurify.create(IWebPurifyImageApi.class);
        webPurifyVideoApi = webPurify.create(IWebPurifyVideoApi.class);
        Retrofit root = retrofit(client, baseUrl);
        fcmApi = root.create(IFCMApi.class);
        giphyApi = root.create(IGiphyApi.class);
    }

    /**
     * Every service decodes bodies with Gson and returns RxJava 2 types. Only the client passed in
     * decides whether the token header is added.
     */
    private static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    // ---- session state ----

    private void saveToken(BaseResponse<?> response) {
        // Only a successful reply with a non-empty token is stored, so a failed login or a reply
        // without a token leaves the saved token as it was.
        if (response.isResult() && !TextUtils.isEmpty(response.getToken())) {
            preferences.setToken(response.getToken());
        }
    }

    private void saveProfile(BaseResponse<ProfileDto> response) {
        // A failed reply or one without data leaves the stored profile unchanged; getMyProfile and
        // updateMyProfile both pass through here.
        if (response.isResult() && response.getData() != null) {
            preferences.setProfile(response.getData());
        }
    }

    private void saveParentProfile(BaseResponse<ParentProfile> response) {
        // Same rule for the parent profile; getParentProfile, and through it parentLogin and
        // approveGromFromParent, pass through here.
        if (response.isResult() && response.getData() != null) {
            preferences.setParentProfile(response.getData());
        }
    }

    /**
     * After a child's login or registration: stores the token, then loads and stores the profile.
     */
    private Observable<BaseResponse<ProfileDto>> startChildSession(BaseResponse<Void> response,
                                                                   String login, String password) {
        // A failed login or registration is passed on as it is, with no profile request.
        if (!response.isResult()) {
            return Observable.just(failed(response));
        }
        // Saved synchronously before getMyProfile is subscribed, so the interceptor puts the new
        // token on the profile request.
        saveToken(response);
        return getMyProfile().doOnNext(profile -> {
            // Credentials and flags are stored only when the profile load succeeds. A failed load
            // leaves the token saved but login, password and account flags untouched.
            if (profile.isResult()) {
                preferences.setLogin(login);
                preferences.setPassword(password);
                preferences.setIsGuestUser(false);
                preferences.setisParentAccount(false);
            }
        });
    }

    /**
     * Drops everything the session left: preferences (clearAll keeps the parent flag and
     * profile, so those are reset too) and the local notification tables.
     */
    private void clearSession() {
        // clearAll must run first, or it could not be followed by the explicit parent resets it
        // does not cover.
        preferences.clearAll();
        preferences.setisParentAccount(false);
        preferences.setParentProfile(null);
        // The local notification tables go last, after the preferences.
        notificationDatabase.clearAllTables();
    }

    /**
     * A failed Void response carries no data, so it can stand for a failure of any type.
     */
    @SuppressWarnings("unchecked")
    private static <T> BaseResponse<T> failed(BaseResponse<Void> response) {
        // The double cast goes through the wildcard because Java does not allow casting
        // BaseResponse<Void> straight to BaseResponse<T>. It works only because a failed reply's
        // data is null.
        return (BaseResponse<T>) (BaseResponse<?>) response;
    }

    /**
     * A reply with its data turned into another type. A failed reply goes on as it is, since
     * callers read only its message then.
     */
    @SuppressWarnings("unchecked")
    private static <T> BaseResponse<T> convert(BaseResponse<?> response, T data) {
        // On success a new BaseResponse is built from the converted data, true and the original
        // resultsCount, so paging totals survive the conversion.
        return response.isResult() ? new BaseResponse<>(data, true, response.getResultsCount()) : (BaseResponse<T>) response;
    }

    private static <T> T first(List<T> list) {
        // null for a null or empty list, so addUpdatePost yields a successful reply with null data
        // when the server returns no post.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    // ---- wire values ----

    /**
     * An enum as the server spells it: its @SerializedName value.
     */
    private String wire(Enum<?> value) {
        // toJsonTree serialises the constant as Gson writes it in a body: its @SerializedName if
        // it has one, otherwise its name.
        return value == null ? null : gson.toJsonTree(value).getAsString();
    }

    /**
     * null stays null (the query parameter is left out); an empty array becomes "".
     */
    private String join(Enum<?>[] values) {
        // A null array gives null, unlike an empty one.
        if (values == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (Enum<?> value : values) {
            parts.add(wire(value));
        }
        // Joins the wire names with "|": two constants whose wire names are a and b give "a|b", a
        // single one gives just its name, and an empty array gives "".
        return TextUtils.join("|", parts);
    }

    private PostActivityDto postActivity(long postId, PostActivityType type) {
        // Body of the add and remove post-activity calls for like, share and report.
        return new PostActivityDto.Builder().postId(postId).type(type).build();
    }

    private FriendRequest friendRequest(long id) {
        // Both friend endpoints and the approve and decline calls take the id as a string inside
        // this body.
        return new FriendRequest(String.valueOf(id));
    }

    // ---- S3 and WebPurify ----

    private synchronized S3Uploader s3() {
        // synchronized, so concurrent first uploads still create one uploader, which every later
        // call reuses.
        if (s3Uploader == null) {
            s3Uploader = new S3Uploader(application);
        }
        return s3Uploader;
    }

    private String userId() {
        // The id of the profile saved by saveProfile is passed with every upload.
        return String.valueOf(preferences.getProfile().getId());
    }

    /**
     * Declined on a service error, a match, nudity of 50 or more, or a declined, flagged or
     * failed status, as WebPurifyCallback judges text.
     */
    private static boolean isAllowed(WebPurifyModel model) {
        Rsp rsp = model.getRsp();
        // A reply without rsp or with an error is declined, so a service failure never lets
        // content through.
        if (rsp == null || rsp.getErr() != null) {
            return false;
        }
        // Any found value of 1 or more declines; null or 0 passes.
        if (rsp.getFound() != null && rsp.getFound() >= 1) {
            return false;
        }
        if (rsp.getNudity() != null && rsp.getNudity() >= NUDITY_LIMIT) {
            return false;
        }
        PurifyStatus status = rsp.getStatus();
        // A null status passes these three comparisons. An rsp with no err, found 0, nudity 49.9
        // and a null status is allowed; the same with nudity 50.0 or found 1 is declined.
        return status != PurifyStatus.declined && status != PurifyStatus.flagged && status != PurifyStatus.failed;
    }

    /**
     * Submits the image and then reads its verdict by the same custom id.
     */
    private Observable<Boolean> checkImage(String imageUrl, String customImageId) {
        // The status call is made only when the submission passes. The emitted Boolean is then the
        // status verdict alone, so a passing submission with a failing status gives false.
        return webPurifyImageApi.checkImagePurify(WEB_PURIFY_API_KEY, imageUrl, WEB_PURIFY_IMAGE_CHECK, customImageId, WEB_PURIFY_FORMAT)
                .flatMap(submitted -> !isAllowed(submitted) ? Observable.just(false)
                        : webPurifyImageApi.checkImageStatus(WEB_PURIFY_API_KEY, customImageId, WEB_PURIFY_IMAGE_STATUS, WEB_PURIFY_FORMAT)
                        .map(DataModel::isAllowed));
    }

    /**
     * Submits the video and then reads its verdict by the vidid it was given, which a post keeps.
     */
    private Observable<Boolean> checkVideo(String videoUrl, PostDto post) {
        return webPurifyVideoApi.checkVideoPurify(WEB_PURIFY_API_KEY, videoUrl, WEB_PURIFY_VIDEO_CHECK, WEB_PURIFY_FORMAT)
                .flatMap(submitted -> {
                    // A declined submission ends the chain here with false, and no vidid is stored
                    // on the post.
                    if (!isAllowed(submitted)) {
                        return Observable.just(false);
                    }
                    // Read only after isAllowed, which has already checked that rsp is not null.
                    String vidid = submitted.getRsp().getVidid();
                    // Chat checks pass a null post, so only post videos keep their vidid.
                    if (post != null) {
                        post.setVidid(vidid);
                    }
                    return webPurifyVideoApi.checkVideoStatus(WEB_PURIFY_API_KEY, vidid, WEB_PURIFY_VIDEO_STATUS, WEB_PURIFY_FORMAT)
                            .map(DataModel::isAllowed);
                });
    }

    private static String newImageId() {
        // The id is the prefix plus the current milliseconds, so two images submitted in the same
        // millisecond get the same id.
        return IMAGE_ID_PREFIX + System.currentTimeMillis();
    }

    // ---- IDataModel ----

    @Override
    public Observable<BaseResponse<Void>> createResetPasswordCode(String email, String value) {
        return api.createResetPasswordCode(new PasswordRequest(email, value));
    }

    @Override
    public Observable<BaseResponse<Void>> createResetPasswordCodeParent(String email) {
        return api.createResetPasswordCodeParent(email);
    }

    @Override
    public Observable<BaseResponse<Void>> checkResetPassword(String code) {
        return api.checkResetPassword(new TokenRequest(code));
    }

    @Override
    public Observable<BaseResponse<Void>> setNewPassword(String code, String password) {
        return api.setNewPassword(new NewPasswordRequest(code, password));
    }

    @Override
    public Observable<BaseResponse<Void>> setNewPasswordParent(String code, String password) {
        // Passed in the API method's own order, password first.
        return api.setNewPasswordParent(password, code);
    }

    @Override
    public Observable<String> uploadImageAmazon(String path) {
        // Uses the publisher files bucket, with the stored profile's id passed to the uploader.
        return s3().ulpoadImage(AWSKeys.PUBLISHER_FILES_BUCKET_NAME, new File(path), userId());
    }

    /**
     * path is the key of the picture or video already uploaded to the chat files bucket.
     */
    @Override
    public Observable<BaseResponse<Void>> checkImageAmazonHybridChatMassage(String path, FileType type, Message message) {
        // A video is judged by URL and, with a null post, keeps no vidid. Any other type is
        // treated as an image and gets a fresh custom id. The message argument plays no part in
        // the check.
        Observable<Boolean> check = type == FileType.video
                ? checkVideo(S3Utils.generates3ShareVideoUrl(application, AWSKeys.USER_CHAT_FILES_BUCKET_NAME, path), null)
                : checkImage(S3Utils.generates3ShareImageUrl(application, AWSKeys.USER_CHAT_FILES_BUCKET_NAME, path), newImageId());
        // The reply has no data and its success flag is the verdict, so callers read allowed or
        // declined from isResult.
        return check.map(allowed -> new BaseResponse<Void>(null, allowed));
    }

    @Override
    public Observable<String> updateFunnyFaceVersion() {
        // getData() is dereferenced without a check, so a reply without data ends the stream with
        // a NullPointerException as onError.
        return api.getFunnyFaceVersion().map(response -> response.getData().getVersion());
    }

    /**
     * Only a trigger: callers go on to download the gromatar assets themselves.
     */
    @Override
    public Observable<String> getGromatar() {
        // Observable.just reads the assets version when getGromatar is called, not when it is
        // subscribed.
        return Observable.just(preferences.getAssetsVer());
    }

    /**
     * path is the local media file. It is uploaded, checked, and then the post is created (id 0)
     * or updated; the reply's first post is the result.
     */
    @Override
    public Observable<BaseResponse<PostDto>> checkImageAmazonHybridCreatePost(long id, String path, PostDto post) {
        // The post form (the only caller) sends the camera's videos and leaves the type unset.
        if (post.getFileType() == null) post.setFileType(FileType.video);
        // Bucket and upload kind follow the file type, which was defaulted above.
        boolean video = post.getFileType() == FileType.video;
        String bucket = video ? AWSKeys.POST_VIDEOS_BUCKET_NAME : AWSKeys.POST_PHOTOS_BUCKET_NAME;
        Observable<String> upload = video
                ? s3().ulpoadVideo(bucket, new File(path), userId())
                : s3().ulpoadImage(bucket, new File(path), userId());
        // The S3 key becomes the post's external id and a share URL its aws_url before moderation.
        // Both are therefore set on the caller's post even when the check declines it.
        return upload.flatMap(key -> {
            post.setFileExternalId(key);
            String url = video
                    ? S3Utils.generates3ShareVideoUrl(application, bucket, key)
                    : S3Utils.generates3ShareImageUrl(application, bucket, key);
            post.setAws_url(url);
            return video ? checkVideo(url, post) : checkImage(url, newImageId());
        }).flatMap(allowed -> allowed ? addUpdatePost(id, post)
                : Observable.just(new BaseResponse<PostDto>(null, false)));
    }

    private Observable<BaseResponse<PostDto>> addUpdatePost(long id, PostDto post) {
        // Id 0 creates a post; any other id updates that post, sent as a string. The reply's list
        // is narrowed to its first post by convert and first.
        return (id == 0 ? api.addPost(post) : api.updatePost(String.valueOf(id), post))
                .map(response -> convert(response, first(response.getData())));
    }

    @Override
    public Observable<BaseResponse<Void>> checkUser(String userName, String password) {
        return api.checkUser(userName, password);
    }

    @Override
    public Observable<BaseResponse<Void>> deleteSearchHistory() {
        return api.deleteSearchHistory();
    }

    /**
     * amazonUrl is the key of an avatar uploaded to the avatars bucket; Photo is the custom image
     * id. The result carries only the verdict.
     */
    @Override
    public Observable<BaseResponse<Void>> checkImageWebPurify(String amazonUrl, String Photo) {
        return checkImage(S3Utils.generates3ShareImageUrl(application, AWSKeys.USER_AVATARS_BUCKET_NAME, amazonUrl), Photo)
                .map(allowed -> new BaseResponse<Void>(null, allowed));
    }

    @Override
    public Observable<WebPurifyModel> checkTextPurify(String text) {
        return webPurifyTextApi.checkTextPurify(WEB_PURIFY_API_KEY, text, WEB_PURIFY_TEXT_CHECK, WEB_PURIFY_FORMAT);
    }

    @Override
    public Observable<BaseResponse<ProfileDto>> updateMyProfile(ProfileDto profile) {
        // The stored profile is replaced only when the update succeeds with data.
        return api.updateMyProfile(profile).doOnNext(this::saveProfile);
    }

    @Override
    public Observable<BaseResponse<Void>> updateAccountInfo(String firstName, String lastName, String email, String avatarFileExternalId) {
        return api.updateAccountInfo(firstName, lastName, email, avatarFileExternalId);
    }

    @Override
    public Observable<BaseResponse<ProfileDto>> getMyProfile() {
        return api.getMyProfile().doOnNext(this::saveProfile);
    }

    @Override
    public Observable<BaseResponse<FriendDto>> getUserProfile(long userId) {
        return api.getUserProfile(userId);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getUserSuggestionFriendList(String type, String userId) {
        return api.getUserSuggestionFriendList(type, userId);
    }

    @Override
    public Observable<BaseResponse<List<UserFriends>>> getUserFriendList(String type, String userId) {
        // The API's third argument is 0 on every call made from here.
        return api.getUserFriendsList(type, userId, 0);
    }

    @Override
    public Observable<BaseResponse<FriendDto>> getFriendProfile(String userId) {
        return api.getFriendProfile(userId);
    }

    /**
     * The server gets the old token with the new one; the new one is kept for the next call.
     */
    @Override
    public Observable<BaseResponse<Void>> updateDeviceToken(String token) {
        // defer moves the preference read and write to subscription time. Stored "A" and a call
        // with "B" send ("A", "B") and store "B"; the same call again then sends ("B", "B").
        return Observable.defer(() -> {
            String oldToken = preferences.getDeviceToken();
            // Stored before the request is sent, so a failed request still leaves the new token as
            // the old one for the next call.
            preferences.setDeviceToken(token);
            return api.updateDeviceToken(oldToken, token, DEVICE_TYPE);
        });
    }

    @Override
    public Observable<BaseResponse<List<GromNotifications>>> getNotificationList(int userId, String tab) {
        return api.getNotificationList(userId, tab);
    }

    @Override
    public Observable<BaseResponse<List<FindFriends>>> getUsersFindFriends(int page, String search, String type) {
        return api.getUserFindFriends(page, search, type);
    }

    @Override
    public Observable<BaseResponse<List<FindFriends>>> saveUserFollowingUnFollow(String followedUserId, int isStartFollowingGromScreen, int isUnfollowRequest) {
        return api.saveUserFollowingUnFollow(followedUserId, isStartFollowingGromScreen, isUnfollowRequest);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPosts(int page) {
        // Asks for the result count as well as the page, as in the other feed calls below.
        return api.getPosts(page, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPostsByUserid(int page, long id) {
        return api.getPostsByUserId(page, id, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getSchoolList(String search) {
        return api.getSchoolList(search);
    }

    @Override
    public Observable<BaseResponse<List<School>>> getAllSchool() {
        return api.GetAllSchool();
    }

    @Override
    public Observable<BaseResponse<ProfileDto>> getChildProfile(long id) {
        return api.getChildProfile(id);
    }

    @Override
    public Observable<BaseResponse<ProfileDto>> getChildProfileForParent(long id) {
        // Always loads the child as another child, never the parent's own.
        return api.getChildProfileForParent(id, OTHER_CHILD);
    }

    @Override
    public Observable<BaseResponse<List<ProfileDto>>> getChildList() {
        return api.getChildList();
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFriendList(int page, String search, FriendshipStatus status, AccountType[] accountTypes, FriendDirection[] directions) {
        // A null status and null arrays leave those three filters unset; accountTypes of two
        // constants with wire names a and b send "a|b".
        return api.getFriendList(page, search, wire(status), join(accountTypes), join(directions));
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getUsers(int page, String search, AccountType... accountTypes) {
        // With no account types, varargs supplies an empty array, which join turns into "" rather
        // than null.
        return api.getUserList(page, search, join(accountTypes));
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getBlockedFriendsList(int page, String search) {
        return api.getBlockedUsersList(page, search);
    }

    @Override
    public Observable<BaseResponse<List<FindFriends>>> getFindFriendList(int page) {
        return api.getFindFriendList(page);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPosts(int page, int wantFollowing) {
        // Same endpoint as getPosts(page); wantFollowing goes as given.
        return api.getPosts(page, wantFollowing, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPosts(int page, int wantFollowing, int randomNumber, int postDisplayType) {
        // randomNumber and postDisplayType are passed on untouched after the count flag.
        return api.getPosts(page, wantFollowing, GRAND_TOTAL_REQUIRED, randomNumber, postDisplayType);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPosts(int page, long id) {
        return api.getPostsByUserId(page, id, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getFeedsByType(int page, FeedsType type) {
        // A null type throws NullPointerException at the switch.
        switch (type) {
            case Friends:
                return api.getFriendsFeeds(page);
            case Popular:
                return api.getPopularFeeds(page);
            case Recent:
                return api.getRecentFeeds(page);
            case Publishers:
                return api.getFriendsPublishersFeeds(page);
            default:
                // Any FeedsType other than the four above falls back to the general feed with the
                // count flag.
                return api.getPosts(page, GRAND_TOTAL_REQUIRED);
        }
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getFeedsWithSearchAbility(int page, String search) {
        return api.getFeedsWithSearchAbility(page, search);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPostSearch(int page, String search) {
        return api.getPostSearch(page, search);
    }

    @Override
    public Observable<BaseResponse<SubscriptionAdddto>> addSubscriptiondetails(String productId, String transctionDate, String platform, String subscriptionPlanId, int subscriptionId, String receiptData) {
        // DEVICE_TYPE is appended after the caller's own platform value.
        return api.subscriptionAdd(productId, transctionDate, platform, subscriptionPlanId, subscriptionId, receiptData, DEVICE_TYPE);
    }

    @Override
    public Observable<BaseResponse<Subscriptiondto>> getsubscription() {
        return api.getsubscription();
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getUserPosts(int page, int userId) {
        return api.getUserPosts(page, userId, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<BrareLioEffect>> getMasks() {
        return api.getMasks();
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getSinglePosts(long postId) {
        return api.getSinglePosts(postId, GRAND_TOTAL_REQUIRED);
    }

    @Override
    public Observable<BaseResponse<List<PostDto>>> getPost(long postId) {
        return api.getPost(String.valueOf(postId));
    }

    @Override
    public Observable<BaseResponse<List<StoryDto>>> getStoriesList(int pageNumber, String search) {
        return api.getStories(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<StoryDto>> getStoryDetails(long StoryId) {
        return api.getStoryDetails(String.valueOf(StoryId));
    }

    @Override
    public Observable<BaseResponse<List<StoryDto>>> getStoryList(int pageNumber, String search) {
        return api.getStoryList(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<StoryDto>>> getPublishersStoryList(int pageNumber, String search) {
        return api.getPublishersStoryList(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<StoryDto>>> getUsersStoryList(int pageNumber, long userId, String search) {
        return api.getUsersStoryList(String.valueOf(userId), pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<DclDto>>> getDclQuestions() {
        return api.getDclQuestions();
    }

    @Override
    public Observable<BaseResponse<List<DclQuestions>>> saveAnswer(long queId, long anwid) {
        return api.saveAnswer(queId, anwid);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getDclVideos() {
        return api.getDclVideos();
    }

    @Override
    public Observable<BaseResponse<List<CategoryTag>>> getPopulerTags() {
        return api.getPopulerTags();
    }

    @Override
    public Observable<BaseResponse<StoryDto>> addUpdateStory(StoryDto story) {
        // Id 0 means a new story; any other id updates that story, sent as a string.
        return story.getId() == 0 ? api.addStory(story) : api.updateStory(String.valueOf(story.getId()), story);
    }

    @Override
    public Observable<BaseResponse<PostDto>> addUpdatePost(PostDto post) {
        // Uses the post's own id and skips upload and moderation, unlike
        // checkImageAmazonHybridCreatePost.
        return addUpdatePost(post.getPostId(), post);
    }

    @Override
    public Observable<BaseResponse<Void>> deleteStory(long Id) {
        return api.deleteStory(Id);
    }

    @Override
    public Observable<BaseResponse<GromLogin>> gromLogin(String username, String password) {
        return api.gromLogin(username, password);
    }

    @Override
    public Observable<BaseResponse<List<CommentModel>>> comment(long postId, String response) {
        // The comment text goes in the activity's content field, typed Comment.
        return api.addComment(new PostActivityDto.Builder().postId(postId).content(response).type(PostActivityType.Comment).build());
    }

    @Override
    public Observable<BaseResponse<List<CommentModel>>> getPostComments(int pageNumber, long postId) {
        // Passed in the API's order, post id first.
        return api.getPostComments(postId, pageNumber);
    }

    @Override
    public Observable<BaseResponse<PostDetails>> getPostCommentsForParent(int pageNumber, long postId, long childId) {
        return api.getPostCommentsForParent(postId, childId, pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<CommentModel>>> addActivity(long postId, String id, PostActivityType type) {
        // The id string goes in the content field, with whatever type the caller gives.
        return api.addActivity(new PostActivityDto.Builder().postId(postId).content(id).type(type).build());
    }

    @Override
    public Observable<BaseResponse<Void>> deletePost(long id) {
        return api.deletePost(String.valueOf(id));
    }

    /**
     * The server answers with posts and episodes apart; the list holds the posts, then the
     * episodes.
     */
    @Override
    public Observable<BaseResponse<List<SearchAndDiscoveryAbstract>>> getSearchPostAndEpisode(int pageNumber, String search) {
        // The posts and episodes come in one DiscoveryModel, each converted to its abstract type.
        return api.getSearchPostAndEpisode(pageNumber, search).map(response -> {
            List<SearchAndDiscoveryAbstract> items = new ArrayList<>();
            DiscoveryModel model = response.getData();
            // A null model or a null list adds nothing, so a successful reply can carry an empty
            // list.
            if (model != null && model.getPosts() != null) {
                for (PostDto post : model.getPosts()) {
                    items.add(PostAbstract.parse(post));
                }
            }
            if (model != null && model.getEpisodes() != null) {
                for (EpisodeDto episode : model.getEpisodes()) {
                    items.add(EpisodeAbstract.parse(episode));
                }
            }
            // A failed reply is passed on as it is under the new list type.
            return convert(response, items);
        });
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getSearchandDiscovery(int pageNumber, String search) {
        return api.getSearchAndDiscovery(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getUserSearch(int pageNumber, String search) {
        return api.getUserSearch(search);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFollowers(int pageNumber) {
        return api.getFollowers(pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFollowersList(String search, int pageNumber) {
        return api.getFollowersList(search, pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<UserFriends>>> getGromUserSearch(int pageNumber, String search) {
        return api.getGromUserSearch(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFriendsFriendsList(long id, String search, int pageNumber) {
        // The status filter is fixed to the wire name of FriendshipStatus.friend, and null goes
        // for the other two filters.
        return api.getFriendsFriends(String.valueOf(id), wire(FriendshipStatus.friend), null, pageNumber, search, null);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFriendsFollowersList(long id, String search, int pageNumber) {
        return api.getFriendsFollowers(String.valueOf(id), null, pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<NotificationCount>>> getNotificationCount(int userId) {
        return api.getNotificationCount(userId);
    }

    @Override
    public Observable<BaseResponse<Void>> saveNotificationViewAction(int isViewed, int id) {
        return api.saveNotificationViewAction(isViewed, id);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeCommentDto>>> getEpisodeComments(int pageNumber, long episodeId) {
        // Passed in the API's order, episode id first.
        return api.getEpisodeComments(episodeId, pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreUserSearch(int index, String search) {
        return api.getDiscoverMoreUserSearch(index, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMorePostSearch(int index, String search) {
        return api.getDiscoverMorePostSearch(index, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreChannelSearch(int pageNumber, String search) {
        return api.getDiscoverMoreChannelSearch(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreEpisodeSearch(int index, String search) {
        return api.getDiscoverMoreEpisodeSearch(index, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getChanneleSearch(String search) {
        return api.getChannelSearch(search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getEpisodeSearch(String search) {
        return api.getEpisodeSearch(search);
    }

    @Override
    public Observable<BaseResponse<DiscoveryModel>> getCategoryLoadmore(int index, long categoryId, String type, String search) {
        return api.getCategoryLoadMore(index, categoryId, type, search);
    }

    @Override
    public Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreCategoryPostSearch(int index, long categoryId, String type, String search) {
        return api.getDiscoverMoreCategoryPostSearch(index, categoryId, type, search);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeCommentDto>>> episodeComment(long episodeId, String response, String type) {
        return api.episodeComment(episodeId, response, type);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> getSndChannelSearch(int index, String search) {
        return api.getSndChannelSearch(index, search);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getSndEpisodeSearch(int index, String search) {
        return api.getSndEpisodeSearch(index, search);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getGUEpisode(int page, long channelId) {
        return api.getGUEpisodeList(page, channelId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeCommentDto>>> commentLiked(long commentId, String type) {
        return api.commentLiked(commentId, type);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> getGromTvChannel(int page, int channelId) {
        return api.getGromTvChannel(page, channelId);
    }

    @Override
    public Observable<BaseResponse<List<SeasonDto>>> getSeasons(int page, long channelId) {
        return api.getSeasonList(page, channelId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getEpisodes(int page, long channelId) {
        return api.getEpisodes(page, channelId);
    }

    @Override
    public Observable<BaseResponse<List<SeasonDto>>> getSeasonDetails(int page, int seasonId) {
        return api.getSeasonDetails(page, seasonId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getEpisodeDetails(int page, int episodeId) {
        return api.getEpisodeDetails(page, episodeId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbySeason(int page, long seasonId) {
        return api.getEpisodesbySeasonId(page, seasonId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeId(int page, long channelId, long episodeId) {
        return api.getEpisodesbyEpisodeid(page, channelId, episodeId);
    }

    @Override
    public Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeId(int page, long episodeId) {
        return api.getEpisodesbyEpisodeid(page, episodeId);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> addChannelActivity(ChannelActivityRequest request) {
        return api.addChannelActivity(request);
    }

    @Override
    public Observable<BaseResponse<List<Void>>> followChannel(FollowChannelRequest request) {
        return api.followChannel(request);
    }

    @Override
    public Observable<BaseResponse<List<ReportDto>>> addEpisodeActivity(EpisodeActivityRequest request) {
        return api.addEpisodeActivity(request);
    }

    @Override
    public Observable<BaseResponse<List<SeasonDto>>> addSeasonActivityClicked(SeasonActivityRequest request) {
        return api.addSeasonActivityClicked(request);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> getForYouChannels(int pageNumber, String search) {
        return api.getForYouChannels(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> getGuestChannels(int pageNumber, String search) {
        return api.getGuestChannels(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<ChannelDto>>> getFollowingChannels(int pageNumber, String search) {
        return api.getFollowingChannels(pageNumber, search);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getFriendListOfChild(long childId, String search, String status) {
        return api.getFriendListOfChild(childId, search, status);
    }

    @Override
    public Observable<BaseResponse<ProfileDto>> addNewGrom(String username, String password) {
        return api.addNewGrom(username, password);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getHelpers(int pageNumber, String search) {
        // The account-type filter is fixed to the wire name of AccountType.helper.
        return api.getHelpers(pageNumber, search, wire(AccountType.helper));
    }

    /**
     * Called with (username, password).
     */
    @Override
    public Observable<BaseResponse<ProfileDto>> login(String username, String password) {
        String deviceToken = preferences.getDeviceToken();
        // The stored device token fills two of the API's parameters; on a successful reply
        // startChildSession saves the token and loads the profile.
        return api.login(username, password, deviceToken, deviceToken, DEVICE_TYPE)
                .flatMap(response -> startChildSession(response, username, password));
    }

    /**
     * Called with ("", username, password, date of birth), the order of the server's email, username,
     * password and date of birth.
     */
    @Override
    public Observable<BaseResponse<ProfileDto>> register(String email, String username, String password, String dateOfBirth) {
        // Only one device-token parameter here. Success is followed by the same session start as
        // login, with the username stored as the login.
        return api.register(email, username, password, dateOfBirth, preferences.getDeviceToken(), DEVICE_TYPE)
                .flatMap(response -> startChildSession(response, username, password));
    }

    /**
     * Called with (email, password, date of birth, first name, last name, device token, Google
     * id, avatar key). The caller stores the login itself; the token is stored here.
     */
    @Override
    public Observable<BaseResponse<ParentRegister>> parentRegister(String email, String password, String dateOfBirth, String firstName, String lastName, String deviceToken, String googleProviderId, String avatarFileExternalId) {
        // Only the token is saved; no profile is loaded and no account flag is set.
        return api.parentRegister(email, password, dateOfBirth, firstName, lastName, deviceToken, googleProviderId, avatarFileExternalId, DEVICE_TYPE)
                .doOnNext(this::saveToken);
    }

    @Override
    public Call<ResponseBody> downloadFileWithDynamicUrlSync(String post) {
        // A Retrofit Call rather than an Observable, so the caller executes it; it uses the bare
        // client and carries no token header.
        return giphyApi.downloadFileWithDynamicUrlSync(post);
    }

    @Override
    public Observable<BaseResponse<Advertise>> getAdvertise(long section, String countryCode) {
        return api.getAdvertise(section, countryCode);
    }

    @Override
    public Observable<BaseResponse<Void>> unlike(long id) {
        // Removes the like activity that like adds with the same body.
        return api.removePostActivity(postActivity(id, PostActivityType.like));
    }

    /**
     * Called with (email, Google id). A known parent (isError 0) comes back with a session token.
     */
    @Override
    public Observable<BaseResponse<Login>> parentLoginCheck(String email, String googleProviderId) {
        // The stored device token is sent; the reply's token is kept only by saveToken's rule.
        return api.parentLoginCheck(email, googleProviderId, preferences.getDeviceToken())
                .doOnNext(this::saveToken);
    }

    /**
     * Called with (email, password, device token, Google id). On success the parent profile is
     * loaded and stored, and the session becomes a parent's.
     */
    @Override
    public Observable<BaseResponse<ParentProfile>> parentLogin(String email, String password, String deviceToken, String googleProviderId) {
        return api.parentLogin(email, password, deviceToken, googleProviderId, DEVICE_TYPE)
                .flatMap(response -> {
                    // A failed login is passed on as it is, with no profile request.
                    if (!response.isResult()) {
                        return Observable.just(DataModel.<ParentProfile>failed(response));
                    }
                    // Saved before getParentProfile is subscribed, so the profile request carries
                    // the parent's token.
                    saveToken(response);
                    // getParentProfile also stores the parent profile through its own doOnNext.
                    return getParentProfile().doOnNext(profile -> {
                        if (profile.isResult()) {
                            preferences.setisParentAccount(true);
                            preferences.setLogin(email);
                            preferences.setPassword(password);
                            // An empty device token leaves the stored one in place.
                            if (!TextUtils.isEmpty(deviceToken)) {
                                preferences.setDeviceToken(deviceToken);
                            }
                        }
                    });
                });
    }

    @Override
    public Observable<BaseResponse<Void>> followUser(long postId) {
        return api.followUser(String.valueOf(postId));
    }

    @Override
    public Observable<BaseResponse<Void>> updateChildNotificationSettings(Boolean followers, Boolean following, Boolean livePost, Boolean commentsMade, Boolean commentsReceived, Boolean message, int isSettingForAll, long userId) {
        return api.updateChildNotificationSettings(followers, following, livePost, commentsMade, commentsReceived, message, isSettingForAll, userId);
    }

    @Override
    public Observable<BaseResponse<Void>> updateBirthday(long id, String birthday) {
        return api.updateBirthday(id, birthday);
    }

    @Override
    public Observable<BaseResponse<Void>> updateName(long id, String fname, String lname) {
        return api.updateName(id, fname, lname);
    }

    @Override
    public Observable<BaseResponse<Void>> updateOtherDetails(long id, String gender, String state, String city, String school) {
        return api.updateOtherDetails(id, gender, state, city, school);
    }

    @Override
    public Observable<BaseResponse<Void>> updateChildDetails(long selectedChildID, String bio, String firstName, String lastName, String gender, String state, String city, String school) {
        return api.updateChildDetails(selectedChildID, bio, firstName, lastName, gender, state, city, school);
    }

    @Override
    public Observable<BaseResponse<Void>> updateParentPassword(String password) {
        return api.updateParentPassword(password);
    }

    @Override
    public Observable<BaseResponse<Void>> reportUser(ReportRequest request) {
        return api.reportUser(request);
    }

    @Override
    public Observable<BaseResponse<Void>> addRemoveFriendRequest(long id, boolean request_friendship) {
        // Both branches send the same body built from the id; only the endpoint differs.
        return request_friendship ? api.addFriendRequest(friendRequest(id)) : api.removeFriendRequestOrFriend(friendRequest(id));
    }

    @Override
    public Observable<BaseResponse<Void>> acceptDeclineFriendship(long id, boolean isAccept) {
        // Same body as for friend requests; isAccept picks approve or decline.
        return isAccept ? api.approveFriendship(friendRequest(id)) : api.declineFriendship(friendRequest(id));
    }

    @Override
    public Observable<BaseResponse<Void>> removeFriendship(long id) {
        return api.removeFriendRequestOrFriend(friendRequest(id));
    }

    @Override
    public Observable<BaseResponse<Void>> like(long id) {
        return api.addPostActivity(postActivity(id, PostActivityType.like));
    }

    @Override
    public Observable<BaseResponse<Void>> share(long id) {
        return api.addPostActivity(postActivity(id, PostActivityType.share));
    }

    @Override
    public Observable<BaseResponse<Void>> unshare(long id) {
        return api.removePostActivity(postActivity(id, PostActivityType.share));
    }

    @Override
    public Observable<BaseResponse<Void>> report(long id) {
        return api.addPostActivity(postActivity(id, PostActivityType.report));
    }

    @Override
    public Observable<BaseResponse<Void>> unreport(long id) {
        return api.removePostActivity(postActivity(id, PostActivityType.report));
    }

    @Override
    public Observable<BaseResponse<Void>> unfollowUser(long id) {
        return api.unfollowUser(String.valueOf(id));
    }

    @Override
    public Observable<BaseResponse<Void>> blockUser(long id) {
        return api.blockUser(new BlockRequest(String.valueOf(id)));
    }

    @Override
    public Observable<BaseResponse<Void>> unblockUser(long id) {
        return api.unblockUser(new BlockRequest(String.valueOf(id)));
    }

    @Override
    public Observable<BaseResponse<Void>> deleteSearchHistoryIndivisual(int historyId) {
        return api.deleteSearchHistoryIndivisual(historyId);
    }

    @Override
    public Observable<BaseResponse<Void>> putSeachHistory(SearchHistory rel) {
        return api.putSearchHistory(rel);
    }

    @Override
    public Observable<BaseResponse<List<SearchHistoryDto>>> getSearchHistory() {
        return api.getSearchHistory();
    }

    /**
     * Tells the server, then drops the local session whatever the server said. Never emits an
     * error: callers wait for completion only. triggerChatLogout also takes the user offline in
     * chat and stops the chat listeners.
     */
    @Override
    public Completable logout(boolean triggerChatLogout) {
        // ignoreElements drops the server's reply, so its success flag plays no part. Each step
        // has its own onErrorComplete, so a failing chat teardown still lets clearSession run.
        return api.logout(preferences.getDeviceToken()).ignoreElements().onErrorComplete()
                .andThen(Completable.fromAction(() -> {
                    // The chat teardown runs only after the server call has finished or failed,
                    // and before the local session is cleared.
                    if (triggerChatLogout) {
                        messagingManagerProvider.get().clearConversations();
                    }
                }).onErrorComplete())
                .andThen(Completable.fromAction(this::clearSession).onErrorComplete());
    }

    @Override
    public Completable parentlogout() {
        // Same as logout without the chat step: the server call, then clearSession, each with its
        // errors swallowed.
        return api.logout(preferences.getDeviceToken()).ignoreElements().onErrorComplete()
                .andThen(Completable.fromAction(this::clearSession).onErrorComplete());
    }

    @Override
    public Observable<BaseResponse<ParentProfile>> getParentProfile() {
        // The reply reaches the caller after the parent profile has been stored.
        return api.getParentProfile().doOnNext(this::saveParentProfile);
    }

    @Override
    public Observable<BaseResponse<NotificationSettingResponse>> getParentNotificationSettings(long userId) {
        return api.GetChildNotificationSettings(userId);
    }

    @Override
    public Observable<BaseResponse<List<ChildActivities>>> getParentNotification(long userId, int page) {
        return api.getParentNotification(userId, page);
    }

    @Override
    public Observable<BaseResponse<List<ChildActivities>>> getParentNotification(long userId, int activityType, int page) {
        return api.getParentNotification(userId, activityType, page);
    }

    /**
     * The approval changes the parent profile, so it is loaded and stored again.
     */
    @Override
    public Observable<BaseResponse<ParentProfile>> approveGromFromParent(String Id) {
        // On success the caller receives the reloaded parent profile in place of the approval
        // reply; a failure is passed on as it is.
        return api.approveGromFromParent(Id, DEVICE_TYPE)
                .flatMap(response -> response.isResult() ? getParentProfile()
                        : Observable.just(DataModel.<ParentProfile>failed(response)));
    }

    /**
     * The approval changes the account type, so the profile is loaded and stored again.
     */
    @Override
    public Observable<BaseResponse<ProfileDto>> approveUser(String id) {
        // The id and DEVICE_TYPE go in a Transection body. On success the reply is replaced by the
        // reloaded, stored profile.
        return api.approveUser(new Transection(id, DEVICE_TYPE))
                .flatMap(response -> response.isResult() ? getMyProfile()
                        : Observable.just(DataModel.<ProfileDto>failed(response)));
    }

    @Override
    public Observable<BaseResponse<List<ParentRequest>>> getParentRequest() {
        return api.getParentRequest();
    }

    @Override
    public Observable<BaseResponse<Void>> sendParentApprove(String id) {
        return api.sendVarification();
    }

    @Override
    public Observable<BaseResponse<Void>> sendParentVerification(String email) {
        return api.sendApprove(new EmailApprove(email));
    }

    @Override
    public Observable<BaseResponse<Void>> sendPostViewed(PostViewRequest viewRequest) {
        return api.sendPostViewed(viewRequest);
    }

    @Override
    public Observable<BaseResponse<List<States>>> getStateList() {
        return api.getStatesList();
    }

    @Override
    public Observable<BaseResponse<List<Cities>>> getCityList(long stateId) {
        return api.getCityList(stateId);
    }

    @Override
    public Observable<BaseResponse<List<Countries>>> getCountries() {
        return api.getCountries();
    }

    @Override
    public Observable<BaseResponse<FamilyIntroDto>> getFamilyIntroVideo() {
        return api.getFamilyIntroVideo();
    }

    @Override
    public Observable<BaseResponse<Void>> sendRequesttoParent(int activityType, long parentId) {
        return api.sendRequesttoParent(activityType, parentId);
    }

    @Override
    public Observable<BaseResponse<List<String>>> getTrending() {
        return api.getTrending();
    }

    @Override
    public Observable<BaseResponse<List<Trends>>> getTrendsList(String search) {
        return api.getTrends();
    }

    @Override
    public Observable<BaseResponse<PostDetails>> getEpisodeCommentsForParent(int page, long episodeId, long childID) {
        return api.getEpisodeCommentsForParent(episodeId, childID, page);
    }

    @Override
    public Observable<PushResponse> sendChatNotification(Push push) {
        // Goes through the FCM service on the bare client, so no bearer token is attached.
        return fcmApi.sendNotification(push);
    }

    @Override
    public Observable<BaseResponse<SubscriptionReceipt>> verifySubscriptionReceipt() {
        return api.verifySubscriptionReceipt();
    }

    @Override
    public Observable<BaseResponse<SubscriptionDetailsdto>> getsubscriptionDetails(String id) {
        return api.getsubscriptionDetails(id);
    }

    @Override
    public Observable<BaseResponse<List<CommentModel>>> postLikeComment(CommentLikeDto request) {
        return api.likeComment(request);
    }

    @Override
    public Observable<BaseResponse<List<String>>> makeViewedNotification(int id) {
        return api.makeViewedNotification(id);
    }

    @Override
    public Observable<BaseResponse<SafetyMessage>> getSafetyMessages(long section) {
        return api.getSafetyMessages(section);
    }

    @Override
    public Observable<BaseResponse<List<CameraFilter>>> getCameraAssets(long categoryId, int page) {
        return api.getCameraAssets(categoryId, page);
    }

    @Override
    public Observable<BaseResponse<List<FilterCategory>>> getCameraFilterCategory(long assetsType) {
        return api.getCameraFilterCategory(assetsType);
    }

    @Override
    public Observable<BaseResponse<List<FilterCategory>>> getCameraFilters() {
        return api.getCameraFilters();
    }

    @Override
    public Observable<BaseResponse<List<CameraAudio>>> getCameraAudio(int page) {
        return api.getCameraAudio(page);
    }

    @Override
    public Observable<BaseResponse<List<CommentModel>>> getPostLikes(int page, long postId) {
        // Passed in the API's order, post id first.
        return api.getPostLikes(postId, page);
    }

    @Override
    public Observable<BaseResponse<List<FriendDto>>> getUserActivityList(int page, long id, PostActivityType type) {
        // A null type gives a null wire value, so that filter is left unset.
        return api.getUserActivityList(id, page, wire(type));
    }
}
