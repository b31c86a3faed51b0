/*
 * Declares the asynchronous data operations the app's other classes call: accounts and password
 * reset, profiles, friends and followers, posts, comments and stories, search,
 * channel/season/episode content, parent-side child management, notifications, subscriptions and
 * camera assets. Most methods return an RxJava Observable of BaseResponse wrapping the payload, so
 * results and errors arrive through a subscription rather than as return values. A few return a
 * bare payload type, two return a Completable that signals only completion or error, and one
 * returns a Retrofit Call that the caller executes. No shared state or required call order is
 * declared; any ordering belongs to the implementation.
 */
package com.belberex.socialnetwork.mvp.model;

import com.belberex.socialnetwork.network.request.ReportRequest;
import com.belberex.socialnetwork.network.request.SearchHistory;
import com.belberex.socialnetwork.network.request.gromtv.ChannelActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.request.gromtv.SeasonActivityRequest;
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
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.network.response.mask.BrareLioEffect;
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
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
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
import com.belberex.socialnetwork.network.response.web_purify.WebPurifyModel;
import com.belberex.socialnetwork.push.pushModels.Push;
import com.belberex.socialnetwork.push.pushModels.response.PushResponse;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.friends.FeedsType;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Every method is abstract, with no default bodies, so each implementing class must define all of
 * them; adding a method here stops each implementation from compiling until it supplies one.
 * Callers holding this type can swap in another implementation, such as a test double, without
 * changes.
 */
public interface IDataModel {
    /**
     * Both parameters are Strings, so swapping email and value at a call site compiles silently.
     * Void has no instances, so any payload is null; callers learn the outcome from the wrapper or
     * the Observable's error signal.
     */
    Observable<BaseResponse<Void>> createResetPasswordCode(String email, String value);

    Observable<BaseResponse<Void>> createResetPasswordCodeParent(String email);

    Observable<BaseResponse<Void>> checkResetPassword(String code);

    Observable<BaseResponse<Void>> setNewPassword(String code, String password);

    Observable<BaseResponse<Void>> setNewPasswordParent(String code, String password);

    /**
     * Emits a bare String instead of a BaseResponse, as updateFunnyFaceVersion and getGromatar
     * also do, so there is no wrapper to inspect: the caller gets the value or an error.
     */
    Observable<String> uploadImageAmazon(String path);

    Observable<BaseResponse<Void>> checkImageAmazonHybridChatMassage(String path, FileType type, Message message);

    Observable<String> updateFunnyFaceVersion();

    Observable<String> getGromatar();

    /**
     * Unlike checkImageAmazonHybridChatMassage, which yields Void, this returns the PostDto in its
     * response; the long id comes before the path.
     */
    Observable<BaseResponse<PostDto>> checkImageAmazonHybridCreatePost(long id, String path, PostDto post);

    Observable<BaseResponse<Void>> checkUser(String userName, String password);

    Observable<BaseResponse<Void>> deleteSearchHistory();

    /**
     * Both arguments are Strings, amazonUrl first and Photo second; reversing them compiles
     * without warning.
     */
    Observable<BaseResponse<Void>> checkImageWebPurify(String amazonUrl, String Photo);

    /**
     * Emits the WebPurifyModel directly rather than inside BaseResponse, so callers read the model
     * itself.
     */
    Observable<WebPurifyModel> checkTextPurify(String text);

    Observable<BaseResponse<ProfileDto>> updateMyProfile(ProfileDto profile);

    /**
     * Four String parameters in a fixed order; a swapped first and last name, or email and avatar
     * id, still compiles.
     */
    Observable<BaseResponse<Void>> updateAccountInfo(String firstName, String lastName, String email, String avatarFileExternalId);

    Observable<BaseResponse<ProfileDto>> getMyProfile();

    /**
     * Takes the id as a long while getFriendProfile takes a String, though both return FriendDto;
     * converting with Long.parseLong throws NumberFormatException on text such as "12a".
     */
    Observable<BaseResponse<FriendDto>> getUserProfile(long userId);

    /**
     * type and userId are both Strings, so their order is not checked by the compiler;
     * getUserFriendList has the same shape.
     */
    Observable<BaseResponse<List<FriendDto>>> getUserSuggestionFriendList(String type,String userId);

    Observable<BaseResponse<List<UserFriends>>> getUserFriendList(String type,String userId);

    Observable<BaseResponse<FriendDto>> getFriendProfile(String userId);

    Observable<BaseResponse<Void>> updateDeviceToken(String token);

    /**
     * The user id is an int but the tab is a String. getFriendListOfChild takes its status the
     * same way.
     */
    Observable<BaseResponse<List<GromNotifications>>> getNotificationList(int userId, String tab);

    Observable<BaseResponse<List<FindFriends>>> getUsersFindFriends(int page, String search, String type);

    /**
     * The two trailing flags are ints, so the compiler accepts any int, not only two values; their
     * meaning is set by the implementation.
     */
    Observable<BaseResponse<List<FindFriends>>> saveUserFollowingUnFollow(String followedUserId, int isStartFollowingGromScreen, int isUnfollowRequest);

    /**
     * getPosts(int, long) below has the same parameter types as getPostsByUserid, so the method
     * name alone decides which request runs.
     */
    Observable<BaseResponse<List<PostDto>>> getPosts(int page);

    Observable<BaseResponse<List<PostDto>>> getPostsByUserid(int page, long id);

    Observable<BaseResponse<List<String>>> getSchoolList(String search);

    Observable<BaseResponse<List<School>>> getAllSchool();

    Observable<BaseResponse<ProfileDto>> getChildProfile(long id);

    Observable<BaseResponse<ProfileDto>> getChildProfileForParent(long id);

    Observable<BaseResponse<List<ProfileDto>>> getChildList();

    /**
     * Unlike getUsers, the filters are plain arrays, so callers must build them explicitly and may
     * pass null.
     */
    Observable<BaseResponse<List<FriendDto>>> getFriendList(int page, String search, FriendshipStatus status, AccountType[] accountTypes, FriendDirection[] directions);

    /**
     * accountTypes is varargs: getUsers(1, "a") passes an empty array, getUsers(1, "a", t1, t2) an
     * array of two.
     */
    Observable<BaseResponse<List<FriendDto>>> getUsers(int page, String search, AccountType... accountTypes);

    Observable<BaseResponse<List<FriendDto>>> getBlockedFriendsList(int page, String search);

    Observable<BaseResponse<List<FindFriends>>> getFindFriendList(int page);

    /**
     * Overloads of getPosts are picked at compile time by the argument types. getPosts(1, 5) has
     * an int second argument, so it binds here, to wantFollowing. Only a long, such as 5L or a
     * long variable, reaches getPosts(int, long). Changing an id variable from long to int
     * silently moves the call to this overload.
     */
    Observable<BaseResponse<List<PostDto>>> getPosts(int page, int wantFollowing);

    /**
     * Four int parameters; any reordering at a call site compiles, so argument order must match
     * this declaration exactly.
     */
    Observable<BaseResponse<List<PostDto>>> getPosts(int page, int wantFollowing, int randomNumber, int postDisplayType);

    Observable<BaseResponse<List<PostDto>>> getPosts(int page, long id);

    Observable<BaseResponse<List<PostDto>>> getFeedsByType(int page, FeedsType type);

    Observable<BaseResponse<List<PostDto>>> getFeedsWithSearchAbility(int page, String search);

    Observable<BaseResponse<List<PostDto>>> getPostSearch(int page, String search);

    /**
     * Six parameters with subscriptionId as the only int among Strings; the five Strings can be
     * swapped among themselves without a compile error.
     */
    Observable<BaseResponse<SubscriptionAdddto>> addSubscriptiondetails(String productId, String transctionDate, String platform, String subscriptionPlanId, int subscriptionId, String receiptData);

    Observable<BaseResponse<Subscriptiondto>> getsubscription();

    /**
     * Takes the user id as an int, while getPostsByUserid takes a long; narrowing with an (int)
     * cast keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    Observable<BaseResponse<List<PostDto>>> getUserPosts(int page, int userId);

    Observable<BaseResponse<BrareLioEffect>> getMasks();

    /**
     * Returns a list even though a single post id is given, as getPost does; callers must handle
     * an empty list themselves.
     */
    Observable<BaseResponse<List<PostDto>>> getSinglePosts(long postId);

    Observable<BaseResponse<List<PostDto>>> getPost(long postId);

    /**
     * Same parameter types as getStoryList and getPublishersStoryList, so only the method name
     * separates the three.
     */
    Observable<BaseResponse<List<StoryDto>>> getStoriesList(int pageNumber, String search);

    Observable<BaseResponse<StoryDto>> getStoryDetails(long StoryId);

    Observable<BaseResponse<List<StoryDto>>> getStoryList(int pageNumber, String search);

    Observable<BaseResponse<List<StoryDto>>> getPublishersStoryList(int pageNumber, String search);

    /**
     * The user id sits between page and search, unlike the other story lists.
     */
    Observable<BaseResponse<List<StoryDto>>> getUsersStoryList(int pageNumber, long userId, String search);

    Observable<BaseResponse<List<DclDto>>> getDclQuestions();

    /**
     * Both ids are longs, question first; swapping them compiles.
     */
    Observable<BaseResponse<List<DclQuestions>>> saveAnswer(long queId, long anwid);

    Observable<BaseResponse<List<String>>> getDclVideos();

    Observable<BaseResponse<List<CategoryTag>>> getPopulerTags();

    Observable<BaseResponse<StoryDto>> addUpdateStory(StoryDto story);

    Observable<BaseResponse<PostDto>> addUpdatePost(PostDto post);

    Observable<BaseResponse<Void>> deleteStory(long Id);

    Observable<BaseResponse<GromLogin>> gromLogin(String username, String password);

    Observable<BaseResponse<List<CommentModel>>> comment(long postId, String response);

    Observable<BaseResponse<List<CommentModel>>> getPostComments(int pageNumber, long postId);

    /**
     * Returns a single PostDetails, unlike getPostComments, and takes the child id last.
     */
    Observable<BaseResponse<PostDetails>> getPostCommentsForParent(int pageNumber, long postId, long childId);

    /**
     * The post id is a long but the second id is a String; both ids plus the activity type go to
     * one call.
     */
    Observable<BaseResponse<List<CommentModel>>> addActivity(long postId, String id, PostActivityType type);

    Observable<BaseResponse<Void>> deletePost(long id);

    Observable<BaseResponse<List<SearchAndDiscoveryAbstract>>> getSearchPostAndEpisode(int pageNumber, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getSearchandDiscovery(int pageNumber, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getUserSearch(int pageNumber, String search);

    Observable<BaseResponse<List<FriendDto>>> getFollowers(int pageNumber);

    /**
     * Search comes before the page here, the reverse of most paged methods in this interface.
     */
    Observable<BaseResponse<List<FriendDto>>> getFollowersList(String search, int pageNumber);

    Observable<BaseResponse<List<UserFriends>>> getGromUserSearch(int pageNumber, String search);

    /**
     * The page is the last argument, as in getFriendsFollowersList; passing it first will not
     * compile because the types differ.
     */
    Observable<BaseResponse<List<FriendDto>>> getFriendsFriendsList(long id, String search, int pageNumber);

    Observable<BaseResponse<List<FriendDto>>> getFriendsFollowersList(long id, String search, int pageNumber);

    Observable<BaseResponse<List<NotificationCount>>> getNotificationCount(int userId);

    /**
     * Both parameters are ints with the flag first, so swapping isViewed and id compiles.
     */
    Observable<BaseResponse<Void>> saveNotificationViewAction(int isViewed, int id);

    Observable<BaseResponse<List<EpisodeCommentDto>>> getEpisodeComments(int pageNumber, long episodeId);

    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreUserSearch(int index, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMorePostSearch(int index, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreChannelSearch(int pageNumber, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreEpisodeSearch(int index, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getChanneleSearch(String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getEpisodeSearch(String search);

    /**
     * Same parameters as getDiscoverMoreCategoryPostSearch but returns one DiscoveryModel instead
     * of a list.
     */
    Observable<BaseResponse<DiscoveryModel>> getCategoryLoadmore(int index, long categoryId, String type, String search);

    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreCategoryPostSearch(int index, long categoryId, String type, String search);


    /**
     * Two String parameters follow the episode id; reversing response and type compiles.
     */
    Observable<BaseResponse<List<EpisodeCommentDto>>> episodeComment(long episodeId, String response, String type);

    Observable<BaseResponse<List<ChannelDto>>> getSndChannelSearch(int index, String search);

    Observable<BaseResponse<List<EpisodeDto>>> getSndEpisodeSearch(int index, String search);

    /**
     * getGUEpisode, getSeasons, getEpisodes, getEpisodesbySeason and the two-argument
     * getEpisodesbyEpisodeId all take (int, long), so passing a season id where a channel id is
     * expected is not caught.
     */
    Observable<BaseResponse<List<EpisodeDto>>> getGUEpisode(int page, long channelId);

    Observable<BaseResponse<List<EpisodeCommentDto>>> commentLiked(long commentId, String type);

    /**
     * Takes the channel id as an int, while getSeasons and getEpisodes take a long; a long must be
     * cast, with the truncation described for getUserPosts.
     */
    Observable<BaseResponse<List<ChannelDto>>> getGromTvChannel(int page,int channelId);

    Observable<BaseResponse<List<SeasonDto>>> getSeasons(int page, long channelId);

    Observable<BaseResponse<List<EpisodeDto>>> getEpisodes(int page, long channelId);

    /**
     * The season id is an int here but a long in getEpisodesbySeason.
     */
    Observable<BaseResponse<List<SeasonDto>>> getSeasonDetails(int page, int seasonId);

    Observable<BaseResponse<List<EpisodeDto>>> getEpisodeDetails(int page, int episodeId);

    Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbySeason(int page, long seasonId);


     /**
      * Two overloads share this name and differ only by argument count: this one takes the page, a
      * channelId and an episodeId, and the next takes the page and an episodeId. Adding or dropping
      * an argument at a call site changes which one runs, with no compile error.
      */
     Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeId(int page, long channelId, long episodeId);

    Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeId(int page, long episodeId);

    Observable<BaseResponse<List<ChannelDto>>> addChannelActivity(ChannelActivityRequest request);

    /**
     * The payload is a List of Void; since Void has no instances, any element it holds is null.
     */
    Observable<BaseResponse<List<Void>>> followChannel(FollowChannelRequest request);

    Observable<BaseResponse<List<ReportDto>>> addEpisodeActivity(EpisodeActivityRequest request);

    Observable<BaseResponse<List<SeasonDto>>> addSeasonActivityClicked(SeasonActivityRequest request);


    /**
     * Same parameter types as getGuestChannels and getFollowingChannels; only the name chooses the
     * list.
     */
    Observable<BaseResponse<List<ChannelDto>>> getForYouChannels(int  pageNumber, String search);

    Observable<BaseResponse<List<ChannelDto>>> getGuestChannels(int  pageNumber, String search);

    Observable<BaseResponse<List<ChannelDto>>> getFollowingChannels(int  pageNumber, String search);

    /**
     * The child id is a long, and search and status are both Strings, so those two can be swapped
     * unnoticed.
     */
    Observable<BaseResponse<List<FriendDto>>> getFriendListOfChild(long childId, String search, String status);

    Observable<BaseResponse<ProfileDto>> addNewGrom(String username, String password);

    Observable<BaseResponse<List<FriendDto>>> getHelpers(int pageNumber, String search);

    Observable<BaseResponse<ProfileDto>> login(String username, String password);

    Observable<BaseResponse<ProfileDto>> register(String email, String username, String password, String dateOfBirth);

    /**
     * Eight String parameters in fixed order; the compiler cannot catch a misplaced argument among
     * them.
     */
    Observable<BaseResponse<ParentRegister>> parentRegister(String email, String password, String dateOfBirth, String firstName, String lastName, String deviceToken, String googleProviderId, String avatarFileExternalId);

    /**
     * The only method returning a Retrofit Call: the caller runs it with execute() or enqueue(), a
     * Call runs at most once (clone() for a retry), and the returned ResponseBody should be
     * closed.
     */
    Call<ResponseBody> downloadFileWithDynamicUrlSync(String post);

    /**
     * Section is a long id and countryCode a String.
     */
    Observable<BaseResponse<Advertise>> getAdvertise(long section, String countryCode);

    Observable<BaseResponse<Void>> unlike(long id);

    Observable<BaseResponse<Login>> parentLoginCheck(String email, String googleProviderId);

    Observable<BaseResponse<ParentProfile>> parentLogin(String email, String password, String deviceToken, String googleProviderId);

    Observable<BaseResponse<Void>> followUser(long postId);

    /**
     * The six notification flags are boxed Boolean, so the signature admits null for each of them.
     * isSettingForAll is a primitive int and cannot be null. Unboxing a null Boolean into a boolean
     * throws NullPointerException.
     */
    Observable<BaseResponse<Void>> updateChildNotificationSettings(Boolean followers, Boolean following, Boolean livePost, Boolean commentsMade,Boolean commentsReceived,Boolean message, int isSettingForAll, long userId);

    Observable<BaseResponse<Void>> updateBirthday(long id, String birthday);

    Observable<BaseResponse<Void>> updateName(long id, String fname, String lname);

    Observable<BaseResponse<Void>> updateOtherDetails(long id, String gender, String state, String city, String school);

    Observable<BaseResponse<Void>> updateChildDetails(long selectedChildID, String bio, String firstName, String lastName, String gender, String state, String city, String school);

    Observable<BaseResponse<Void>> updateParentPassword(String password);

    Observable<BaseResponse<Void>> reportUser(ReportRequest request);

    /**
     * The flag is a primitive boolean, so it cannot be null; acceptDeclineFriendship has the same
     * shape.
     */
    Observable<BaseResponse<Void>> addRemoveFriendRequest(long id, boolean request_friendship);

    Observable<BaseResponse<Void>> acceptDeclineFriendship(long id, boolean isAccept);

    Observable<BaseResponse<Void>> removeFriendship(long id);

    Observable<BaseResponse<Void>> like(long id);

    Observable<BaseResponse<Void>> share(long id);

    Observable<BaseResponse<Void>> unshare(long id);

    Observable<BaseResponse<Void>> report(long id);

    Observable<BaseResponse<Void>> unreport(long id);

    Observable<BaseResponse<Void>> unfollowUser(long id);

    Observable<BaseResponse<Void>> blockUser(long id);

    Observable<BaseResponse<Void>> unblockUser(long id);

    /**
     * The history id is an int, unlike most ids here, which are longs.
     */
    Observable<BaseResponse<Void>> deleteSearchHistoryIndivisual(int historyId);

    Observable<BaseResponse<Void>> putSeachHistory(SearchHistory rel);

    Observable<BaseResponse<List<SearchHistoryDto>>> getSearchHistory();

    /**
     * Completes or errors without a value; the boolean is chosen by the caller, while parentlogout
     * takes none.
     */
    Completable logout(boolean triggerChatLogout);

    Completable parentlogout();

    Observable<BaseResponse<ParentProfile>> getParentProfile();

    Observable<BaseResponse<NotificationSettingResponse>> getParentNotificationSettings(long userId);

    /**
     * Overloaded with the next method by argument count: getParentNotification(5L, 2) binds here
     * with page 2, and adding a third int makes the middle value activityType and moves the page
     * to last.
     */
    Observable<BaseResponse<List<ChildActivities>>> getParentNotification(long userId, int page);

    Observable<BaseResponse<List<ChildActivities>>> getParentNotification(long userId, int activityType, int page);

    /**
     * The id is passed as a String here and in approveUser, while most user ids elsewhere are
     * numeric.
     */
    Observable<BaseResponse<ParentProfile>> approveGromFromParent(String Id);

    Observable<BaseResponse<ProfileDto>> approveUser(String id);

    Observable<BaseResponse<List<ParentRequest>>> getParentRequest();

    Observable<BaseResponse<Void>> sendParentApprove(String id);

    Observable<BaseResponse<Void>> sendParentVerification(String email);

    Observable<BaseResponse<Void>> sendPostViewed(PostViewRequest viewRequest);

    Observable<BaseResponse<List<States>>> getStateList();

    Observable<BaseResponse<List<Cities>>> getCityList(long stateId);

    Observable<BaseResponse<List<Countries>>> getCountries();

    Observable<BaseResponse<FamilyIntroDto>> getFamilyIntroVideo();

    /**
     * activityType is an int and parentId a long, in that order.
     */
    Observable<BaseResponse<Void>> sendRequesttoParent(int activityType, long parentId);

    Observable<BaseResponse<List<String>>> getTrending();

    Observable<BaseResponse<List<Trends>>> getTrendsList(String search);

    Observable<BaseResponse<PostDetails>> getEpisodeCommentsForParent(int page, long episodeId, long childID);

    /**
     * Emits a PushResponse directly, not a BaseResponse.
     */
    Observable<PushResponse> sendChatNotification(Push push);

    Observable<BaseResponse<SubscriptionReceipt>> verifySubscriptionReceipt();

    Observable<BaseResponse<SubscriptionDetailsdto>> getsubscriptionDetails(String id);

    Observable<BaseResponse<List<CommentModel>>> postLikeComment(CommentLikeDto request);

    Observable<BaseResponse<List<String>>> makeViewedNotification(int id);

    Observable<BaseResponse<SafetyMessage>> getSafetyMessages(long section);

    /**
     * The page comes last, after the long category id.
     */
    Observable<BaseResponse<List<CameraFilter>>> getCameraAssets(long categoryId, int page);

    Observable<BaseResponse<List<FilterCategory>>> getCameraFilterCategory(long assetsType);

    Observable<BaseResponse<List<FilterCategory>>> getCameraFilters();

    Observable<BaseResponse<List<CameraAudio>>> getCameraAudio(int page);

    Observable<BaseResponse<List<CommentModel>>> getPostLikes(int page, long postId);

    /**
     * The page comes first, then the id, then the activity type, the same activity enum
     * addActivity uses.
     */
    Observable<BaseResponse<List<FriendDto>>> getUserActivityList(int page, long id,  PostActivityType type);
}
