/*
 * Enumerates the fragment kinds that FragmentConsumer reports and FragmentListener receives on add
 * and remove. Values are compared by identity, so reordering them is harmless unless some caller
 * relies on ordinal(). Renaming a constant breaks any valueOf() lookup that uses the old name.
 */
package com.belberex.socialnetwork.ui;

public enum FragmentType
{
    NONE,
    CAMERA,
    CHAT_LIST,
    CHAT,
    GROM_STORIES,
    PROFILE,
    PROFILE_FREND,
    SEARCH_DISCOVER,
    FRIEND_REQUEST,
    FEED_MY,
    POST_MY,
    FEED_FRIEND,
    FEED_CATEGORIES,
    USERS_FRIEND,
    FRIEND_FIND,
    NOTIFICATIONS,
    FRIENDS_ACTIONS,
    USERS_MY,
    VIDEO_PREVIEW,
    APPROVALS_NOTIFICATIONS,
    ME_NOTIFICATIONS,
    FOLLOWINGS,
    FOLLOWERS,
    POST_UPLOAD,
    GROM_TV,
    GROM_TV_CHILD,
    GROM_TV_CHANNEL,
    GROM_TV_CHANNEL_CHILD,
    GROM_TV_SEASON,
    GROM_TV_SEASON_CHILD,
    GROM_TV_EPISODE,
    GROM_TV_EPISODE_CHILD,
    GROM_TV_PLAY,
    GROM_TV_PLAY_CHILD,
    DISCOVER_MORE_USER,
    DISCOVER_MORE_EPISODE,
    DISCOVER_MORE_CHANNEL,
    DISCOVER_MORE_POST
}
