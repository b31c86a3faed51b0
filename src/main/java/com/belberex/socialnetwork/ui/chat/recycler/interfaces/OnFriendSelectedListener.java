package com.belberex.socialnetwork.ui.chat.recycler.interfaces;

import com.belberex.socialnetwork.network.response.friend.FriendDto;

import java.util.List;

/**
 * Friend selection callbacks. Both errorSelecting overloads carry the string resource id of the
 * error message.
 */
public interface OnFriendSelectedListener {
    void getSelectedItems(List<FriendDto> friends);

    void getSelectItem(List<FriendDto> friendDto);

    void errorSelecting(int errorMsg);

    void errorSelecting(int errorMsg, FriendDto friend, int position);
}
