/*
 * Row-level callbacks for eight friend actions; each gets the row position and its FriendDto, so
 * an implementer can run the action and then refresh that single row.
 */
package com.belberex.socialnetwork.ui.friends;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

public interface FriendControlListener {

    void addFriend(int position, FriendDto friendDto);

    void removeFriend(int position, FriendDto friendDto);

    void approveFriend(int position, FriendDto friendDto);

    void declineFriend(int position, FriendDto friendDto);

    void followFriend(int position, FriendDto friendDto);

    void unfollowFriend(int position, FriendDto friendDto);

    void blockFriend(int position, FriendDto friendDto);

    void unblockFriend(int position, FriendDto friendDto);

}
