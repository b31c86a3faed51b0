/*
 * Declares the backend's REST endpoints as a Retrofit service interface: Retrofit builds the
 * implementation at runtime, and each method describes one HTTP request by verb, relative path,
 * query values, path segments and JSON body. Every method returns an RxJava 2 Observable of a
 * BaseResponse envelope typed with the payload the reply is decoded into. Such an Observable is
 * cold, so nothing is sent until it is subscribed, and each new subscription sends the request
 * again. Many methods share a path and differ only in which query values they send or which type
 * they decode the reply as, so the caller chooses the request shape by choosing the method. The
 * interface holds no state, and paths have no leading slash, so they resolve against the Retrofit
 * instance's base URL.
 */
package com.belberex.socialnetwork.network;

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
import com.belberex.socialnetwork.network.response.assetsVersion.Version;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.countries.Countries;
import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;
import com.belberex.socialnetwork.network.response.familyintro.FamilyIntroDto;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.post.SafetyMessage;
import com.belberex.socialnetwork.network.response.post.Trends;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityDto;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;
import com.belberex.socialnetwork.network.response.story.StoryDto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionAdddto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Api class declaring all rest API operations
 */
public interface IApiRetrofit {

    /**
     * Credentials and both device tokens travel as URL query parameters, not in a body. Retrofit
     * leaves out any query parameter whose argument is null, so a call with a null oldDeviceToken
     * sends only the new one. The declared payload is Void, so nothing beyond the envelope is
     * typed.
     */
    @POST("user/login")
    Observable<BaseResponse<Void>> login(@Query("username") String strUserName,
                                         @Query("password") String strPassword,
                                         @Query("oldDeviceToken") String strOldDeviceToken,
                                         @Query("newDeviceToken") String strNewDeviceToken,
                                         @Query("deviceType") String strDeviceType);

    /**
     * Uses the same query-only form as login. The date of birth is a plain String, so its format
     * is whatever the caller builds; nothing here converts or checks it.
     */
    @POST("user/register")
    Observable<BaseResponse<Void>> register(@Query("email") String strEmail,
                                            @Query("username") String strUserName,
                                            @Query("password") String strPassword,
                                            @Query("dateOfBirth") String strDateOfBirth,
                                            @Query("deviceToken") String strDeviceToken,
                                            @Query("deviceType") String strDeviceType);

    /**
     * A PUT that carries the old and new token together with the device type in one request; a
     * null old token is dropped from the query.
     */
    @PUT("user/device-token")
    Observable<BaseResponse<Void>> updateDeviceToken(@Query("oldDeviceToken") String strOldDeviceToken,
                                                     @Query("newDeviceToken") String strNewDeviceToken,
                                                     @Query("deviceType") String strDeviceType);

    /**
     * Only the device token is sent, and it goes in the query because this DELETE carries no body.
     */
    @DELETE("user/logout")
    Observable<BaseResponse<Void>> logout(@Query("deviceToken") String strDeviceToken);


    /**
     * This call and the other two reset calls below send their input as JSON bodies built from
     * TokenRequest, PasswordRequest and NewPasswordRequest, not as query strings.
     */
    @POST("user/check/code")
    Observable<BaseResponse<Void>> checkResetPassword(@Body TokenRequest tokenRequest);

    /**
     * A GET with username and password in the query string; only the envelope comes back.
     */
    @GET("user/check")
    Observable<BaseResponse<Void>> checkUser(@Query("username") String strUserName,
                                             @Query("password") String strPassword);

    @POST("user/reset/password")
    Observable<BaseResponse<Void>> createResetPasswordCode(@Body PasswordRequest useremail);

    @PUT("user/update/password")
    Observable<BaseResponse<Void>> setNewPassword(@Body NewPasswordRequest newPasswordRequest);

    /**
     * Shares user/profile with getFriendProfile. With no parameters the URL has no query at all,
     * and the reply is decoded as ProfileDto, not FriendDto.
     */
    @GET("user/profile")
    Observable<BaseResponse<ProfileDto>> getMyProfile();

    /**
     * The same ProfileDto type goes out as the body and comes back as the payload.
     */
    @PUT("user")
    Observable<BaseResponse<ProfileDto>> updateMyProfile(@Body ProfileDto profileDto);

    /**
     * Same path as getMyProfile. Adding userId and decoding into FriendDto are the only
     * differences. The id is a String here, while getUserProfile takes a long.
     */
    @GET("user/profile")
    Observable<BaseResponse<FriendDto>> getFriendProfile(@Query("userId") String user);

    /**
     * The long id is written into the {user} segment, so an id of 42 gives user/42. Retrofit
     * URL-encodes path values.
     */
    @GET("user/{user}")
    Observable<BaseResponse<FriendDto>> getUserProfile(@Path("user") long user);

    /**
     * Section is a primitive long and is always sent; countryCode is dropped from the query when
     * null.
     */
    @GET("advertise")
    Observable<BaseResponse<Advertise>> getAdvertise(@Query("section") long section, @Query("countryCode") String countryCode);

    /**
     * getUserFindFriends, getUserList and getHelpers all request user/list with page, search and
     * type. They differ only in the element type the list is decoded into, FindFriends or
     * FriendDto, so the same JSON must fit whichever class the caller picks.
     */
    @GET("user/list")
    Observable<BaseResponse<List<FindFriends>>> getUserFindFriends(@Query("page") int page,
                                                                   @Query("search") String strSearch,
                                                                   @Query("type") String strType);

    /**
     * All four friend calls send the same FriendRequest body and differ only by path and verb.
     */
    @POST("friend")
    Observable<BaseResponse<Void>> addFriendRequest(@Body FriendRequest friendRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "friend")
    Observable<BaseResponse<Void>> removeFriendRequestOrFriend(@Body FriendRequest friendRequest);

    @POST("friend/approve")
    Observable<BaseResponse<Void>> approveFriendship(@Body FriendRequest friendRequest);

    @POST("friend/decline")
    Observable<BaseResponse<Void>> declineFriendship(@Body FriendRequest friendRequest);

    /**
     * Sends a ReportRequest body; only the envelope comes back.
     */
    @POST("report")
    Observable<BaseResponse<Void>> reportUser(@Body ReportRequest reportRequest);

    /**
     * blockUser and unblockUser send the same BlockRequest body to paths that differ only in their
     * last segment.
     */
    @POST("user/block")
    Observable<BaseResponse<Void>> blockUser(@Body BlockRequest blockRequest);

    @POST("user/unblock")
    Observable<BaseResponse<Void>> unblockUser(@Body BlockRequest blockRequest);

    /**
     * Same path as blockUser but a GET, which takes no body, so paging and search go in the query
     * instead.
     */
    @GET("user/block")
    Observable<BaseResponse<List<FriendDto>>> getBlockedUsersList(@Query("page") int page, @Query("search") String search);

    @POST("post/viewed")
    Observable<BaseResponse<Void>> sendPostViewed(@Body PostViewRequest postViewedRequest);

    /**
     * followUser and unfollowUser hit the same follower path with POST and DELETE. The id is a
     * String query value, so passing null would drop it from the request.
     */
    @POST("follower")
    Observable<BaseResponse<Void>> followUser(@Query("followedUserId") String followedUserId);

    /**
     * saveUserFollowing and saveUserFollowingUnFollow post to the same path. The second adds the
     * isUnfollowRequest flag and decodes a FindFriends list instead of no payload. The int flags
     * are primitives, so they are always present in the query.
     */
    @POST("user/saveFollowing")
    Observable<BaseResponse<Void>> saveUserFollowing(@Query("followedUserId") String followedUserId,
                                                     @Query("isStartFollowingGromScreen") int isStartFollowingGromScreen);

    @POST("user/saveFollowing")
    Observable<BaseResponse<List<FindFriends>>> saveUserFollowingUnFollow(@Query("followedUserId") String followedUserId,
                                                                          @Query("isStartFollowingGromScreen") int isStartFollowingGromScreen,
                                                                          @Query("isUnfollowRequest") int isUnfollowRequest);

    /**
     * The DELETE counterpart of followUser: same path and same single query value.
     */
    @DELETE("follower")
    Observable<BaseResponse<Void>> unfollowUser(@Query("followedUserId") String followedUserId);

    @GET("user/list")
    Observable<BaseResponse<List<FriendDto>>> getUserList(@Query("page") int page,
                                                          @Query("search") String search,
                                                          @Query("type") String strType);

    /**
     * childId fills the path as a long. Search and status are optional query strings, left out
     * when null.
     */
    @GET("friend/{childId}")
    Observable<BaseResponse<List<FriendDto>>> getFriendListOfChild(@Path("childId") long childId,
                                                                   @Query("search") String search,
                                                                   @Query("status") String status);

    @GET("user/suggestedGroms")
    Observable<BaseResponse<List<FindFriends>>> getFindFriendList(@Query("page") int page);

    @GET("follower/{user}")
    Observable<BaseResponse<List<FriendDto>>> getFriendsFollowers(@Path("user") String user,
                                                                  @Query("type") String type,
                                                                  @Query("page") int page,
                                                                  @Query("search") String search);

    /**
     * Uses the same friend/{user} pattern as getFriendListOfChild, but with a String id and extra
     * type, page and direction filters.
     */
    @GET("friend/{user}")
    Observable<BaseResponse<List<FriendDto>>> getFriendsFriends(@Path("user") String user,
                                                                @Query("status") String status,
                                                                @Query("type") String type,
                                                                @Query("page") int page,
                                                                @Query("search") String search,
                                                                @Query("direction") String direction);

    /**
     * Unlike getFriendsFollowers, no user segment is sent, only search and page on the bare
     * follower path.
     */
    @GET("follower")
    Observable<BaseResponse<List<FriendDto>>> getFollowersList(@Query("search") String search,
                                                               @Query("page") int page);

    /**
     * Reads user/startFollowing, not the follower path, and sends only the page number.
     */
    @GET("user/startFollowing")
    Observable<BaseResponse<List<FriendDto>>> getFollowers(@Query("page") int page);


    @GET("user/countries")
    Observable<BaseResponse<List<Countries>>> getCountries();

    /**
     * Same path as addFriendRequest but a GET. Every filter is a query string and is left out when
     * null; page is always sent.
     */
    @GET("friend")
    Observable<BaseResponse<List<FriendDto>>> getFriendList(@Query("page") int page,
                                                            @Query("search") String search,
                                                            @Query("status") String status,
                                                            @Query("type") String type,
                                                            @Query("direction") String direction);

    /**
     * The third method on user/list. Its request is identical in form to getUserList and decodes
     * the same FriendDto type.
     */
    @GET("user/list")
    Observable<BaseResponse<List<FriendDto>>> getHelpers(@Query("page") int page,
                                                         @Query("search") String search,
                                                         @Query("type") String strType);

    /**
     * Page is an int and always sent. When search is null the request is just post/list with the
     * page.
     */
    @GET("post/list")
    Observable<BaseResponse<List<PostDto>>> getFeedsWithSearchAbility(@Query("page") int page,
                                                                      @Query("search") String search);

    /**
     * The four post/feed methods take only a page number and differ only by the final path
     * segment.
     */
    @GET("post/feed/friends")
    Observable<BaseResponse<List<PostDto>>> getFriendsFeeds(@Query("page") int page);

    @GET("post/feed/publishers")
    Observable<BaseResponse<List<PostDto>>> getFriendsPublishersFeeds(@Query("page") int page);

    @GET("post/feed/popular")
    Observable<BaseResponse<List<PostDto>>> getPopularFeeds(@Query("page") int page);

    @GET("post/feed/recent")
    Observable<BaseResponse<List<PostDto>>> getRecentFeeds(@Query("page") int page);

    /**
     * postId fills {post}. The type query selects which users' activity on that post the server
     * lists.
     */
    @GET("post/{post}/users")
    Observable<BaseResponse<List<FriendDto>>> getUserActivityList(@Path("post") long postId,
                                                                  @Query("page") int page,
                                                                  @Query("type") String type);

    /**
     * Both addPost and updatePost decode a List<PostDto>, not a single PostDto, even though one
     * post is sent.
     */
    @POST("post/createPost")
    Observable<BaseResponse<List<PostDto>>> addPost(@Body PostDto bodyPost);

    /**
     * The post id is a String path segment here and in deletePost and getPost.
     */
    @PUT("post/{post}")
    Observable<BaseResponse<List<PostDto>>> updatePost(@Path("post") String postId, @Body PostDto bodyPost);

    @DELETE("post/{postId}")
    Observable<BaseResponse<Void>> deletePost(@Path("postId") String postId);

    /**
     * Decodes a list type even though a single id is requested.
     */
    @GET("post/{post}")
    Observable<BaseResponse<List<PostDto>>> getPost(@Path("post") String postId);

    /**
     * addPostActivity and removePostActivity send the same PostActivityDto body and return no
     * payload. addActivity and addComment instead post that body to post/AddActivity and decode
     * CommentModel items.
     */
    @POST("post/activity/add")
    Observable<BaseResponse<Void>> addPostActivity(@Body PostActivityDto bodyActivity);

    /**
     * addActivity and addComment match in path, body type and result type, so either name produces
     * the same request.
     */
    @POST("post/AddActivity")
    Observable<BaseResponse<List<CommentModel>>> addActivity(@Body PostActivityDto bodyActivity);

    @POST("post/AddActivity")
    Observable<BaseResponse<List<CommentModel>>> addComment(@Body PostActivityDto bodyActivity);

    /**
     * Like addComment, the reply is decoded as a CommentModel list.
     */
    @POST("post/comment/like")
    Observable<BaseResponse<List<CommentModel>>> likeComment(@Body CommentLikeDto likeComment);

    @POST("post/activity/remove")
    Observable<BaseResponse<Void>> removePostActivity(@Body PostActivityDto bodyActivity);

    /**
     * The story id is a long here but a String in getStoryDetails and updateStory; either way it
     * ends up as decimal text in the URL.
     */
    @DELETE("story/{story}")
    Observable<BaseResponse<Void>> deleteStory(@Path("story") long storyId);

    @GET("story/{story}")
    Observable<BaseResponse<StoryDto>> getStoryDetails(@Path("story") String storyId);

    /**
     * getStories, getStoryList and getPublishersStoryList share the page-plus-search query and
     * differ only by path.
     */
    @GET("story/list")
    Observable<BaseResponse<List<StoryDto>>> getStories(@Query("page") int page,
                                                        @Query("search") String search);

    @GET("story/list/my")
    Observable<BaseResponse<List<StoryDto>>> getStoryList(@Query("page") int page,
                                                          @Query("search") String search);

    /**
     * addStory and updateStory send and receive a single StoryDto, unlike the post calls, which
     * decode lists.
     */
    @POST("story")
    Observable<BaseResponse<StoryDto>> addStory(@Body StoryDto bodyPost);

    @PUT("story/{story}")
    Observable<BaseResponse<StoryDto>> updateStory(@Path("story") String storyId,
                                                   @Body StoryDto bodyPost);

    @GET("story/publisher")
    Observable<BaseResponse<List<StoryDto>>> getPublishersStoryList(@Query("page") int page,
                                                                    @Query("search") String search);

    /**
     * userId fills the segment after story/list/, the same place where getStoryList has the fixed
     * word my.
     */
    @GET("story/list/{user}")
    Observable<BaseResponse<List<StoryDto>>> getUsersStoryList(@Path("user") String userId,
                                                               @Query("page") int page,
                                                               @Query("search") String search);

    /**
     * The {story} value fills the same post/feed/ prefix used by the fixed friends, publishers,
     * popular and recent feeds. A storyId equal to one of those words would therefore produce
     * exactly one of those feed URLs.
     */
    @GET("post/feed/{story}")
    Observable<BaseResponse<List<PostDto>>> getPostList(@Path("story") String storyId,
                                                        @Query("page") int page);

    /**
     * assetType is a primitive long, so it is always sent.
     */
    @GET("asset/assetcategorylist")
    Observable<BaseResponse<List<FilterCategory>>> getCameraFilterCategory(@Query("assetType") long assetType);

    /**
     * getCameraFilters and getCameraAssets share the asset path. With no query the reply is
     * decoded as FilterCategory items; with categoryId and page it is decoded as CameraFilter
     * items.
     */
    @GET("asset")
    Observable<BaseResponse<List<FilterCategory>>> getCameraFilters();

    @GET("asset")
    Observable<BaseResponse<List<CameraFilter>>> getCameraAssets(@Query("categoryId") long category,
                                                                 @Query("page") int page);

    /**
     * Only the page is sent.
     */
    @GET("asset/getmusiclist")
    Observable<BaseResponse<List<CameraAudio>>> getCameraAudio(@Query("page") int page);

    /**
     * Decodes a single BrareLioEffect object rather than a list.
     */
    @GET("mask/assets/list")
    Observable<BaseResponse<BrareLioEffect>> getMasks();

    /**
     * Takes no arguments and decodes one Version object.
     */
    @GET("version/funnyface")
    Observable<BaseResponse<Version>> getFunnyFaceVersion();

    /**
     * getGromTvChannel and getForYouChannels both read channel/list. One filters by an int
     * channelId, which is always sent; the other filters by a search string, which is dropped when
     * null.
     */
    @GET("channel/list")
    Observable<BaseResponse<List<ChannelDto>>> getGromTvChannel(@Query("page") int page, @Query("channelId") int channelId);

    @GET("channel/list")
    Observable<BaseResponse<List<ChannelDto>>> getForYouChannels(@Query("page") int page, @Query("search") String search);

    /**
     * The following and listGU variants keep the same page and search parameters and differ only
     * by path.
     */
    @GET("channel/following")
    Observable<BaseResponse<List<ChannelDto>>> getFollowingChannels(@Query("page") int page, @Query("search") String search);

    @GET("channel/listGU")
    Observable<BaseResponse<List<ChannelDto>>> getGuestChannels(@Query("page") int page, @Query("search") String search);

    /**
     * Posts a ChannelActivityRequest body and decodes the reply as a ChannelDto list.
     */
    @POST("channel/AddActivity")
    Observable<BaseResponse<List<ChannelDto>>> addChannelActivity(@Body ChannelActivityRequest bodyRequest);

    /**
     * The declared payload is List<Void>, so no element data is typed for the caller.
     */
    @POST("channel/followUnfollow")
    Observable<BaseResponse<List<Void>>> followChannel(@Body FollowChannelRequest followChannelRequest);

    /**
     * getSeasonList and getSeasonDetails share channel/season/list. One sends a long channelId,
     * the other an int seasonId, and both send the page.
     */
    @GET("channel/season/list")
    Observable<BaseResponse<List<SeasonDto>>> getSeasonList(@Query("page") int page, @Query("channelId") long channelId);

    @GET("channel/season/list")
    Observable<BaseResponse<List<SeasonDto>>> getSeasonDetails(@Query("page") int page, @Query("seasonId") int seasonId);

    /**
     * Follows the same body-based pattern as addChannelActivity and decodes SeasonDto items.
     */
    @POST("channel/season/AddActivity")
    Observable<BaseResponse<List<SeasonDto>>> addSeasonActivityClicked(@Body SeasonActivityRequest bodyRequest);

    /**
     * channel/episode/list backs getEpisodes, getEpisodesbySeasonId and getEpisodeDetails. Each
     * sends the page plus one different id parameter.
     */
    @GET("channel/episode/list")
    Observable<BaseResponse<List<EpisodeDto>>> getEpisodes(@Query("page") int page, @Query("channelId") long channelId);

    @GET("channel/episode/list")
    Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbySeasonId(@Query("page") int page, @Query("seasonId") long seasonId);

    /**
     * The guest variant, using the listGU suffix just as getGuestChannels does.
     */
    @GET("channel/episode/listGU")
    Observable<BaseResponse<List<EpisodeDto>>> getGUEpisodeList(@Query("page") int page,
                                                                @Query("channelId") long channelId);

    /**
     * Two overloads named getEpisodesbyEpisodeid request channel/episodes. Java picks this one for
     * three arguments, and it adds channelId to the page and episode id.
     */
    @GET("channel/episodes")
    Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeid(@Query("page") int page,
                                                                      @Query("channelId") long channelId, @Query("episodeId") long episodeId);

    /**
     * The two-argument overload, which sends only page and episodeId.
     */
    @GET("channel/episodes")
    Observable<BaseResponse<List<EpisodeDto>>> getEpisodesbyEpisodeid(@Query("page") int page,
                                                                      @Query("episodeId") long episodeId);

    @GET("channel/episode/list")
    Observable<BaseResponse<List<EpisodeDto>>> getEpisodeDetails(@Query("page") int page,
                                                                 @Query("episodeId") long episodeId);

    /**
     * addEpisodeActivity and episodeComment both post to channel/episode/AddActivity. The first
     * sends an EpisodeActivityRequest body and decodes ReportDto items; the second sends query
     * values only and decodes EpisodeCommentDto items.
     */
    @POST("channel/episode/AddActivity")
    Observable<BaseResponse<List<ReportDto>>> addEpisodeActivity(@Body EpisodeActivityRequest channelActivity);

    @POST("channel/episode/AddActivity")
    Observable<BaseResponse<List<EpisodeCommentDto>>> episodeComment(@Query("episodeId") long episodeId,
                                                                     @Query("content") String content, @Query("type") String type);

    /**
     * Sends only the activity id and a type string, and decodes the EpisodeCommentDto list.
     */
    @POST("channel/comment/like")
    Observable<BaseResponse<List<EpisodeCommentDto>>> commentLiked(@Query("episodeActivityId") long episodeActivityId, @Query("type") String type);

    /**
     * The episode id fills the path, and page is the only query value.
     */
    @GET("channel/comments/{episodeId}")
    Observable<BaseResponse<List<EpisodeCommentDto>>> getEpisodeComments(@Path("episodeId") long episodeId,
                                                                         @Query("page") int page);

    /**
     * Takes no arguments; the reply is one Subscriptiondto.
     */
    @GET("subscription/android/receipt")
    Observable<BaseResponse<Subscriptiondto>> getsubscription();

    /**
     * Every purchase field is a query value. autoRenewing is an int and is always sent; the String
     * fields are dropped when null.
     */
    @POST("subscription/add")
    Observable<BaseResponse<SubscriptionAdddto>> subscriptionAdd(@Query("packageName") String packageName,
                                                                 @Query("productName") String productName, @Query("orderId") String orderId,
                                                                 @Query("token") String token, @Query("autoRenewing") int autoRenewing,
                                                                 @Query("startDateTime") String startDateTime,
                                                                 @Query("deviceType") String deviceType);

    /**
     * The trailing slash is part of the path. The argument named myProductId is sent under the
     * deviceType query name.
     */
    @GET("subscription/")
    Observable<BaseResponse<SubscriptionDetailsdto>> getsubscriptionDetails(@Query("deviceType") String myProductId);

    /**
     * getTrending decodes plain strings, while getTrends decodes Trends objects.
     */
    @GET("trend")
    Observable<BaseResponse<List<String>>> getTrending();

    @GET("trend/list")
    Observable<BaseResponse<List<Trends>>> getTrends();

    /**
     * Sends neither a query nor a body.
     */
    @POST("user/verify")
    Observable<BaseResponse<Void>> sendVarification();

    /**
     * sendApprove posts an EmailApprove body, and approveUser puts a Transection body on the same
     * user/approve path.
     */
    @POST("user/approve")
    Observable<BaseResponse<Void>> sendApprove(@Body EmailApprove emailApprove);

    @PUT("user/approve")
    Observable<BaseResponse<Void>> approveUser(@Body Transection transection);

    /**
     * parentLoginCheck and parentLogin both post to parent/login. This one sends email,
     * googleProviderId and deviceToken and decodes a Login payload; parentLogin adds password and
     * deviceType and returns no payload.
     */
    @POST("parent/login")
    Observable<BaseResponse<Login>> parentLoginCheck(@Query("email") String strEmail,
                                                     @Query("googleProviderId") String strgoogleProviderId,
                                                     @Query("deviceToken") String strdeviceToken);

    /**
     * Sends nine String query values, and any null one is left out of the URL. The picture
     * argument is sent under the avatarFileExternalId name.
     */
    @POST("parent/register")
    Observable<BaseResponse<ParentRegister>> parentRegister(@Query("email") String strEmail,
                                                            @Query("password") String password,
                                                            @Query("dateOfBirth") String strdateOfBirth,
                                                            @Query("firstName") String strfirstName,
                                                            @Query("lastName") String strlastName,
                                                            @Query("deviceToken") String strdeviceToken,
                                                            @Query("googleProviderId") String strgoogleProviderId,
                                                            @Query("avatarFileExternalId") String strGoogleProfilePic,
                                                            @Query("deviceType") String strdeviceType);

    /**
     * Same path as parentLoginCheck, with password and deviceType added and no typed payload.
     */
    @POST("parent/login")
    Observable<BaseResponse<Void>> parentLogin(@Query("email") String strEmail,
                                               @Query("password") String strPassword,
                                               @Query("deviceToken") String deviceToken,
                                               @Query("googleProviderId") String strgoogleProviderId,
                                               @Query("deviceType") String strdeviceType);

    /**
     * Password and token are sent as query values on a PUT.
     */
    @PUT("parent/updatePassword")
    Observable<BaseResponse<Void>> setNewPasswordParent(@Query("password") String password,
                                                        @Query("token") String token);

    /**
     * Only the email is sent.
     */
    @POST("parent/forgotPassword ")
    Observable<BaseResponse<Void>> createResetPasswordCodeParent(@Query("email") String email);

    /**
     * getChildProfile and getChildProfileForParent share parent/childProfile. The second adds the
     * int isOtherChild, which is always sent.
     */
    @GET("parent/childProfile")
    Observable<BaseResponse<ProfileDto>> getChildProfile(@Query("userId") long id);

    @GET("parent/childProfile")
    Observable<BaseResponse<ProfileDto>> getChildProfileForParent(@Query("userId") long id,
                                                                  @Query("isOtherChild") int isOtherChild);

    /**
     * Takes no arguments and decodes a ProfileDto list.
     */
    @GET("parent/getAllChildren")
    Observable<BaseResponse<List<ProfileDto>>> getChildList();

    /**
     * Sends username and password and decodes the returned ProfileDto.
     */
    @POST("parent/addChild")
    Observable<BaseResponse<ProfileDto>> addNewGrom(@Query("username") String usernamr,
                                                    @Query("password") String password);

    /**
     * Same query pair as addNewGrom, but decodes a GromLogin payload.
     */
    @POST("parent/loginChild")
    Observable<BaseResponse<GromLogin>> gromLogin(@Query("username") String username,
                                                  @Query("password") String password);

    /**
     * Four methods post to parent/updateChild. This one has every field, while updateName,
     * updateOtherDetails and updateBirthday send userId plus a subset. Because null Strings are
     * omitted, passing null for bio here leaves bio out of the request.
     */
    @POST("parent/updateChild")
    Observable<BaseResponse<Void>> updateChildDetails(@Query("userId") long userId,
                                                      @Query("bio") String bio,
                                                      @Query("firstName") String firstName,
                                                      @Query("lastName") String lastName,
                                                      @Query("gender") String gender,
                                                      @Query("state") String state,
                                                      @Query("city") String city,
                                                      @Query("school") String school
    );

    /**
     * Sends only the id and the two name fields.
     */
    @POST("parent/updateChild")
    Observable<BaseResponse<Void>> updateName(@Query("userId") long gromId,
                                              @Query("firstName") String firstName,
                                              @Query("lastName") String lastName);

    /**
     * Sends the id with gender, state, city and school.
     */
    @POST("parent/updateChild")
    Observable<BaseResponse<Void>> updateOtherDetails(@Query("userId") long gromId,
                                                      @Query("gender") String gender,
                                                      @Query("state") String state,
                                                      @Query("city") String city,
                                                      @Query("school") String school);

    /**
     * Sends the id and the date of birth string.
     */
    @POST("parent/updateChild")
    Observable<BaseResponse<Void>> updateBirthday(@Query("userId") long gromId,
                                                  @Query("dateOfBirth") String dob);

    /**
     * Two overloads of getParentNotification. This two-argument form leaves type out entirely,
     * while the three-argument form always sends it because type is a primitive int.
     */
    @GET("parent/getAllNotifications")
    Observable<BaseResponse<List<ChildActivities>>> getParentNotification(@Query("userId") long userId,
                                                                          @Query("page") int page);

    @GET("parent/getAllNotifications")
    Observable<BaseResponse<List<ChildActivities>>> getParentNotification(@Query("userId") long userId,
                                                                          @Query("type") int type,
                                                                          @Query("page") int page);

    /**
     * Takes no arguments and decodes one ParentProfile.
     */
    @GET("parent/profile")
    Observable<BaseResponse<ParentProfile>> getParentProfile();

    @GET("user/familyIntroVideo")
    Observable<BaseResponse<FamilyIntroDto>> getFamilyIntroVideo();

    /**
     * The picture is sent under the same avatarFileExternalId name used by parentRegister.
     */
    @POST("parent/updateProfile")
    Observable<BaseResponse<Void>> updateAccountInfo(@Query("firstName") String strFirstName,
                                                     @Query("lastName") String strLastName,
                                                     @Query("email") String strEmail,
                                                     @Query("avatarFileExternalId") String gallaryPic);

    /**
     * The long stateId is always sent and selects which cities are listed.
     */
    @GET("parent/getCities")
    Observable<BaseResponse<List<Cities>>> getCityList(@Query("stateId") long stateId);

    @GET("parent/getStates")
    Observable<BaseResponse<List<States>>> getStatesList();

    /**
     * The school string filters the list, and the reply is decoded as plain strings, unlike
     * GetAllSchool further down.
     */
    @GET("parent/getSchools")
    Observable<BaseResponse<List<String>>> getSchoolList(@Query("school") String school);


    /**
     * isViewed and the id are both ints, so both are always sent.
     */
    @POST("parent/saveNotificationViewAction")
    Observable<BaseResponse<Void>> saveNotificationViewAction(@Query("isViewed") int isViewed,
                                                              @Query("id") int Id);

    /**
     * Both parent comment calls put a long id in the path and add userId and page. Each decodes
     * one PostDetails object.
     */
    @GET("parent/getEpisodeComments/{seasonEpisode}")
    Observable<BaseResponse<PostDetails>> getEpisodeCommentsForParent(@Path("seasonEpisode") long seasonEpisode,
                                                                      @Query("userId") long gromId,
                                                                      @Query("page") int page);

    @GET("parent/getPostComments/{postId}")
    Observable<BaseResponse<PostDetails>> getPostCommentsForParent(@Path("postId") long postId,
                                                                   @Query("userId") long gromId,
                                                                   @Query("page") int page);

    /**
     * Reads the settings for one userId.
     */
    @GET("parent/getChildNotificationSetting")
    Observable<BaseResponse<NotificationSettingResponse>> GetChildNotificationSettings(@Query("userId") long userId);

    /**
     * The boxed Boolean parameters let a caller pass null to leave that setting out of the query;
     * non-null values are written as true or false. isSettingForAll and userId are primitives and
     * always sent.
     */
    @POST("parent/saveChildNotificationSetting")
    Observable<BaseResponse<Void>> updateChildNotificationSettings(@Query("followers") Boolean
                                                                           followers, @Query("following") Boolean following,
                                                                   @Query("live_post") Boolean livePost,
                                                                   @Query("comments_made") Boolean commentsMade,
                                                                   @Query("comments_received") Boolean commentsReceived,
                                                                   @Query("message") Boolean message,
                                                                   @Query("isSettingForAll") int isSettingForAll, @Query("userId") long userId);

    /**
     * The productId argument goes out as transactionId, and ApiType goes out as deviceType.
     */
    @PUT("parent/approve")
    Observable<BaseResponse<Void>> approveGromFromParent(@Query("transactionId") String productId,
                                                         @Query("deviceType") String ApiType);


    /**
     * Both the int type and the long parentId are primitives and always sent.
     */
    @POST("user/subscriptionRequest")
    Observable<BaseResponse<Void>> sendRequesttoParent(@Query("type") int ApiType,
                                                       @Query("parentId") long ParentId);

    /**
     * Takes no arguments and decodes a ParentRequest list.
     */
    @GET("parent/getSubscriptionRequest")
    Observable<BaseResponse<List<ParentRequest>>> getParentRequest();

    /**
     * Takes no arguments and decodes one SubscriptionReceipt.
     */
    @GET("subscription/verifySubscriptionReceipt")
    Observable<BaseResponse<SubscriptionReceipt>> verifySubscriptionReceipt();


    /**
     * Search history is stored with a PUT and a SearchHistory body. deleteSearchHistory clears it
     * with a DELETE on the same path.
     */
    @PUT("sad/search")
    Observable<BaseResponse<Void>> putSearchHistory(@Body SearchHistory history);

    /**
     * getSearchAndDiscovery and getDiscoverMorePostSearch build identical requests to sad/posts.
     */
    @GET("sad/posts")
    Observable<BaseResponse<List<DiscoveryModel>>> getSearchAndDiscovery(@Query("page") int page, @Query("searchKeyword") String keyword);

    /**
     * This search call and the three after it take page and searchKeyword; a null keyword is
     * dropped.
     */
    @GET("sad/searchGroms/popular")
    Observable<BaseResponse<List<UserFriends>>> getGromUserSearch(@Query("page") int page, @Query("searchKeyword") String keyword);

    @GET("sad/searchPosts")
    Observable<BaseResponse<List<PostDto>>> getPostSearch(@Query("page") int page, @Query("searchKeyword") String keyword);

    @GET("sad/searchChannels")
    Observable<BaseResponse<List<ChannelDto>>> getSndChannelSearch(@Query("page") int page, @Query("searchKeyword") String keyword);

    @GET("sad/searchEpisodes")
    Observable<BaseResponse<List<EpisodeDto>>> getSndEpisodeSearch(@Query("page") int page, @Query("searchKeyword") String keyword);


    /**
     * getUserSuggestionFriendList and getUserFriendsList share user/friends/. The second adds page
     * and decodes UserFriends instead of FriendDto.
     */
    @GET("user/friends/")
    Observable<BaseResponse<List<FriendDto>>> getUserSuggestionFriendList(@Query("type") String strType,
                                                                          @Query("user") String strUser);

    @GET("user/friends/")
    Observable<BaseResponse<List<UserFriends>>> getUserFriendsList(@Query("type") String strType,
                                                                   @Query("user") String strUser,
                                                                   @Query("page") int page);

    /**
     * Only the new password is sent.
     */
    @POST("parent/resetPassword")
    Observable<BaseResponse<Void>> updateParentPassword(@Query("password") String password);

    /**
     * Decodes one DiscoveryModel rather than a list, and filters by hashKeyword.
     */
    @GET("sad/postsAndEpisodes")
    Observable<BaseResponse<DiscoveryModel>> getSearchPostAndEpisode(@Query("page") int page, @Query("hashKeyword") String hashKeyword);

    /**
     * getPostLikes and getPostComments share a shape: a long post id in the path, the page in the
     * query and CommentModel items in the reply.
     */
    @GET("post/likes/{postId}")
    Observable<BaseResponse<List<CommentModel>>> getPostLikes(@Path("postId") long postId, @Query("page") int page);

    @GET("post/comments/{postId}")
    Observable<BaseResponse<List<CommentModel>>> getPostComments(@Path("postId") long postId, @Query("page") int page);


    /**
     * getUserSearch, getChannelSearch and getEpisodeSearch send only the keyword. The
     * getDiscoverMore counterparts below add page on the same paths.
     */
    @GET("sad/groms/popular")
    Observable<BaseResponse<List<DiscoveryModel>>> getUserSearch(@Query("searchKeyword") String searchKeyword);

    @GET("sad/channels")
    Observable<BaseResponse<List<DiscoveryModel>>> getChannelSearch(@Query("searchKeyword") String searchKeyword);

    @GET("sad/episodes")
    Observable<BaseResponse<List<DiscoveryModel>>> getEpisodeSearch(@Query("searchKeyword") String searchKeyword);

    @GET("sad/episodes")
    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreEpisodeSearch(@Query("page") int page,
                                                                                @Query("searchKeyword") String searchKeyword);

    @GET("sad/posts")
    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMorePostSearch(@Query("page") int page,
                                                                             @Query("searchKeyword") String searchKeyword);

    @GET("sad/channels")
    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreChannelSearch(@Query("page") int page,
                                                                                @Query("searchKeyword") String searchKeyword);

    @GET("sad/groms/popular")
    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreUserSearch(@Query("page") int page,
                                                                             @Query("searchKeyword") String searchKeyword);

    /**
     * Filters by categoryId and type. getCategoryLoadMore sends the same four values to
     * sad/hscroll but decodes a single DiscoveryModel.
     */
    @GET("sad/posts/category")
    Observable<BaseResponse<List<DiscoveryModel>>> getDiscoverMoreCategoryPostSearch(@Query("page") int page,
                                                                                     @Query("categoryId") long categoryId,
                                                                                     @Query("type") String type,
                                                                                     @Query("searchKeyword") String searchKeyword);

    @GET("sad/hscroll")
    Observable<BaseResponse<DiscoveryModel>> getCategoryLoadMore(@Query("page") int page,
                                                                 @Query("categoryId") long categoryId,
                                                                 @Query("type") String type,
                                                                 @Query("searchKeyword") String searchKeyword);




    /**
     * Takes no arguments and decodes SearchHistoryDto items.
     */
    @GET("sad/getCommonSearchHistory")
    Observable<BaseResponse<List<SearchHistoryDto>>> getSearchHistory();

    @GET("sad/polularTags")
    Observable<BaseResponse<List<CategoryTag>>> getPopulerTags();

    /**
     * Removes one entry by its int historyId, which is always sent.
     */
    @DELETE("sad/deleteSearchedContentIndividual")
    Observable<BaseResponse<Void>> deleteSearchHistoryIndivisual(@Query("historyId") int historyId);

    /**
     * The same sad/search path as putSearchHistory, with a DELETE and no parameters.
     */
    @DELETE("sad/search")
    Observable<BaseResponse<Void>> deleteSearchHistory();

    /**
     * Three getPosts overloads request post/feeds/list, chosen by argument count. Two ints send
     * page and isGrandTotalRequired, three add wantFollowing, and five add randomNumber and
     * postDisplayType. All are primitives, so each is always present.
     */
    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getPosts(@Query("page") int page,
                                                     @Query("isGrandTotalRequired") int isGrandTotalRequired);

    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getPosts(@Query("page") int page,
                                                     @Query("wantFollowing") int wantFollowing,
                                                     @Query("isGrandTotalRequired") int isGrandTotalRequired);

    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getPosts(@Query("page") int page,
                                                     @Query("wantFollowing") int wantFollowing,
                                                     @Query("isGrandTotalRequired") int isGrandTotalRequired,
                                                     @Query("randomNumber") int randomNumber,
                                                     @Query("postDisplayType") int postDisplayType);

    /**
     * userId is an int here, while the parent calls take a long.
     */
    @GET("notification/messages/count")
    Observable<BaseResponse<List<NotificationCount>>> getNotificationCount(@Query("userId") int userId);

    /**
     * Sends the int userId and a tab string, and decodes GromNotifications items.
     */
    @GET("notification/messages/list")
    Observable<BaseResponse<List<GromNotifications>>> getNotificationList(@Query("userId") int userId,
                                                                          @Query("tab") String tab);

    /**
     * Marks one activity id and decodes the reply as strings.
     */
    @POST("notification/markViewed")
    Observable<BaseResponse<List<String>>> makeViewedNotification(@Query("activityId") int activityId);

    /**
     * getUserPosts and getPostsByUserId differ only in numeric types. Both write decimal text in
     * parameter order, so page 1, user 7 and flag 1 give
     * post/feeds/list?page=1&userId=7&isGrandTotalRequired=1 from either method.
     */
    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getUserPosts(@Query("page") int page, @Query("userId") int userId,
                                                         @Query("isGrandTotalRequired") int isGrandTotalRequired);

    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getPostsByUserId(@Query("page") int page,
                                                             @Query("userId") long userID,
                                                             @Query("isGrandTotalRequired") long isGrandTotalRequired);

    /**
     * Decodes School objects, whereas getSchoolList decodes plain strings.
     */
    @GET("school/list")
    Observable<BaseResponse<List<School>>> GetAllSchool();

    /**
     * The long section is always sent, and the reply is one SafetyMessage.
     */
    @GET("safetymessage/list")
    Observable<BaseResponse<SafetyMessage>> getSafetyMessages(@Query("section") long section );

    /**
     * Sends postId and the flag with no page, so the request has exactly two query values.
     */
    @GET("post/feeds/list")
    Observable<BaseResponse<List<PostDto>>> getSinglePosts(@Query("postId") long post_Id,
                                                           @Query("isGrandTotalRequired") long isGrandTotalRequired);

    /**
     * Takes no arguments and decodes plain strings.
     */
    @GET("parent/dclVideos")
    Observable<BaseResponse<List<String>>> getDclVideos();

    /**
     * Takes no arguments and decodes DclDto items.
     */
    @GET("dcl/list")
    Observable<BaseResponse<List<DclDto>>> getDclQuestions();

    /**
     * Both dclId and answer are longs and always sent. The reply is decoded as DclQuestions items.
     */
    @POST("dcl/saveAnswers")
    Observable<BaseResponse<List<DclQuestions>>> saveAnswer(@Query("dclId") long dclId,
                                                            @Query("answer") long answer);

}
