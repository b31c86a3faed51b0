/*
 * A list view fixed to FriendDto rows that adds no members of its own.
 */
package com.belberex.socialnetwork.ui.friends;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;

public interface BaseFriendListControlView extends BaseListView<FriendDto> {
}
