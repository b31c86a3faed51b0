/*
 * Names the kinds of push notification and lets a raw type string be tested against them.
 */
package com.belberex.socialnetwork.push;

public enum PushType {
    MESSAGES,
    LIKE,
    SHARE,
    REPORT,
    NEW_FRIEND,
    APPROVE,
    COMMENT,
    FOLLOW_REQUEST,
    UNFOLLOW_REQUEST,
    STARTED_FOLLOWING,
    GROM_TV_HAS_NEW_POST,
    PENDING_POST_STATUS,
    HOME_WALL,
    SEARCH,
    NEW_POST_AVAILABLE,
    GROM_TV,
    HELPER_POST;

    public static boolean contains(String type) {
        for (PushType pushType : PushType.values()) {
            // Exact, case-sensitive match on the constant name: "LIKE" gives true, while "like" or
            // null gives false.
            if (pushType.name().equals(type)) {
                return true;
            }
        }

        return false;
    }

}
