/*
 * Declares the choose-friends view as a list view of FriendDto items, adding no methods of its
 * own.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;

public interface ChooseFriendsView extends BaseListView<FriendDto> {
}
