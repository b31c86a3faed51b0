/*
 * Declares the screen's view contract as a FriendDto list view, adding no methods.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;

public interface ChooseHelpersView extends BaseListView<FriendDto> {}
