package com.belberex.socialnetwork.ui.chat.recycler.interfaces;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import java.util.List;

/**
 * Friend selection callbacks. Both errorSelecting overloads carry a limit value.
 */
public interface OnFriendSelectedListener {
    void getSelectedItems(List<FriendDto> friends);

    void getSelectItem(List<FriendDto> friendDto);

    void errorSelecting(int maxCount);

    void errorSelecting(int position, FriendDto friend, int maxGroups);
}
