/*
 * Screen contract for friend requests, a BaseListView specialised to FriendDto items.
 */
package com.belberex.socialnetwork.ui.friends.request;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;

public interface FriendRequestView extends BaseListView<FriendDto> {
}
