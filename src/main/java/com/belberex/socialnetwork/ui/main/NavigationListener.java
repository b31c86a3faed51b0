/*
 * Declares the callbacks through which screens ask the host to navigate. They cover settings,
 * chat, camera and video editing, posts and profiles, feeds, GromTV channels, seasons and
 * episodes, discovery and the Dcl flow. Implementors receive ids, DTOs or lists and decide the
 * destination. Only getMessageCounter returns a value to the caller. Several names are overloaded,
 * so a caller picks the variant by its argument list.
 */
package com.belberex.socialnetwork.ui.main;

import com.belberex.socialnetwork.model.FriendsActionType;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.camera.RecordedVideo;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.friends.FeedsType;

import java.util.ArrayList;
import java.util.List;

public interface NavigationListener {

    void onParentSettingClicked();

    void showParentNotifyScreen();

    void onParentHomeClicked();

    void onChatClicked();

    void onAddChatClicked();

    void onNotificationsClicked();

    /**
     * This is the only query in the interface; every other member returns nothing to the caller.
     */
    int getMessageCounter();

    void onSettingsClicked();

    void onCameraClicked();

    void onShareChannelClicked();

    void onSearchDiscoverClicked();

    /**
     * Passes every piece of a recording in one call. This includes the list of RecordedVideo items
     * and an isEdit and postId pair like the one onPostUploadClicked takes.
     */
    void onVideoRecorded(long storyId, String videoPath, String coverPath,
                         boolean isEdit, long postId, String audioTitle, String originalVideo, ArrayList<RecordedVideo> videos);

    void onVideoEdited(long postId, String address);

    void onImageEditedToChat(String imagePath);

    void onVideoEditedToChat(String imagePath);

    void onPostUploadClicked(boolean isEdit, long postId);

    void onPostNotificationClicked(long postId);

    void onFindFriendClicked();

    void onProfileClicked(long userId, List<PostDto> posts, boolean hideButton);

    void onProfileClicked();

    void onSearchFeedClicked(long userId, List<PostDto> posts, int position, int type);

    void onFriendFeedClicked(long userId, List<PostDto> posts, int position, int type);

    void onMyFollowersClicked(long userId);

    void onMyFollowingClicked(long userId);

    void onActionsCounterClicked(FriendsActionType actionType, long postId);

    void onGromTvEpisodeClicked(long episodeId);

    void onGromTvEpisodeItemClicked(long episodeId);

    void onGromTvChannelClicked(long channelId);

    void onGromTvSeasonClicked(SeasonDto season);

    void onGromTvSeasonItemClicked(long seasonId);

    /**
     * Overload of onGromTvEpisodeClicked(long): this one receives the whole episode list with a
     * start position, a season id and a type string instead of a single id.
     */
    void onGromTvEpisodeClicked(int position, long seasonId, List<EpisodeDto> episodes, String episodeType);

    void onGromTvClicked();

    void onGromTvChannelProfileClicked(ChannelDto channel);

    void onCelebrityListClicked();

    void onFollowingFeedsClicked(FeedsType type);

    void onCategoryFeedsClicked(FeedsType feedsType);

    /**
     * There are three onCameraClicked overloads: one with no arguments, one with a post id, and
     * one with a list of recorded videos.
     */
    void onCameraClicked(long postId);

    void onFriendsRequest();

    void onCameraClicked(ArrayList<RecordedVideo> video);

    /**
     * The chat overloads identify the user by a String id, unlike the long user ids that the
     * profile callbacks take.
     */
    void onChatClicked(String userId, SharePost sharePost);

    void onChatClicked(String userId);

    void onChatClicked(String userId, String participants);

    void onDclTipFinished();

    void onDclPassed();

    void onDclFailed();

    void onDiscoverMorePostClicked(long categoryId, String categoryName, String search, String hashtag);

    void onDiscoverMorePostClicked(String pro);

    /**
     * The discover-more ids arrive as strings, even though other callbacks take long ids for
     * users, channels and episodes.
     */
    void onDiscoverMoreUserClicked(String userFollowingId);

    void onDiscoverMoreChannelClicked(String channelId);

    void onDiscoverMoreEpisodeClicked(String episodeId);

    void onSharePostClicked(SharePost sharePost);

}
