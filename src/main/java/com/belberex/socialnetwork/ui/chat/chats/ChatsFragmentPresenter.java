/*
 * Runs the chat list's logic: it reads the signed-in profile from the ComponentBridge preferences
 * to decide account state, asks the messaging manager for pages of conversations, and calls
 * IDataModel for friend profiles and unblocking. Results go back to the fragment through
 * getViewState. Opening a chat follows a chain: checkFriendStatus fetches the other member's
 * profile, checkBlockStatus looks at friendship and block state, and the result is
 * openConversation, the unblock dialog or a message; unblockFriend then leads back to
 * openConversation. Rx requests run on the io scheduler, deliver on the main thread and are
 * registered with addSubscription.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.interfaces.ActionConsumer0;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.FriendStatus;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.conversation.AddConversationListener;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationListener;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class ChatsFragmentPresenter extends BasePresenter<ChatsFragmentView> {

    public ChatsFragmentPresenter(ComponentBridge bridge) {
        super(bridge);
    }

    public void setNewConversationListener(AddConversationListener listener) {
        getComponentBridge().getMessagingManager().setAddConversationListener(listener);
    }

    public void loadChats(final int chatindex) {
        // The spinner is turned off on both success and error, and the page index is passed
        // straight to the messaging manager.
        getViewState().setSwipeRefreshing(true);
        getComponentBridge().getMessagingManager().loadConversations(new ConversationListener() {
            @Override
            public void onDataReady(ArrayList<Conversation> conversations) {
                    // Conversations are handed over as delivered; setData then sorts the list in
                    // place.
                    getViewState().setData(conversations);
                getViewState().setSwipeRefreshing(false);
            }

            @Override
            public void onErrorLoading() {
                getViewState().setSwipeRefreshing(false);
            }
        },chatindex);
    }

    public boolean isTeenager() {
        return getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager;
    }

    /**
     * Only the approved account type counts as verified; every other type is treated as
     * unverified.
     */
    public boolean isUserVerified() {
        return getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved;
    }

    /**
     * Uses the same approved check as the fragment's cards, so header text and visible card agree.
     */
    public void setParentMessage() {
        if (isUserVerified()) {
            getViewState().setParentMessage(R.string.approved_user_parent_message);
        } else {
            getViewState().setParentMessage(R.string.waiting_for_approval);
        }
    }

    /**
     * Uses the first member whose ID differs from the current user's, fetches that profile, then
     * stops. A non-numeric ID throws in parseLong. When hasBlocked is 0, a helper's chat opens and
     * an approved or not_approved friend goes through checkBlockStatus. Any other type does
     * nothing. Blocked users get a message instead.
     */
    public void checkFriendStatus(final Conversation conversation) {
        // Member IDs are strings, so the own id is compared in decimal form, e.g. 42 as "42"; an
        // ID such as "042" would not match and would then be parsed as 42.
        long myId = getComponentBridge().getPreferences().getProfile().getId();
        for (Map.Entry<String, User> map : conversation.getMembers().entrySet()) {
            if (!map.getValue().getID().equals(String.valueOf(myId))) {
                long id = Long.parseLong(map.getValue().getID());

                Disposable disposable = getComponentBridge().getIDataModel()
                        .getFriendProfile(String.valueOf(id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<FriendDto>(getViewState()) {
                            @Override
                            protected void onSuccess(FriendDto data) {
                                if (data.getHasBlocked() == 0) {
                                    switch (data.getAccountType()) {
                                        case approved:
                                        case not_approved:
                                            checkBlockStatus(data, conversation);
                                            break;
                                        case helper:
                                            getViewState().openConversation(conversation);
                                            break;
                                    }
                                } else {
                                    getViewState().showBlockUserMessage();
                                }
                            }
                        });
                // Tracked via BasePresenter's addSubscription along with the presenter's other
                // requests.
                addSubscription(disposable);
                break;
            }
        }
    }

    private void checkBlockStatus(FriendDto data, final Conversation conversation) {
        // Only confirmed friends pass: block status none opens the chat, myBlock offers an
        // unblock, and fromBlock or bothBlock shows block_from_user. Any other friend status shows
        // not_friends.
        if (data.getFriend() == FriendStatus.friends) {
            switch (data.getBlockStatus()) {
                case none:
                    getViewState().openConversation(conversation);
                    break;
                case myBlock:
                    getViewState().showUnblockDialog(data, conversation);
                    break;
                case fromBlock:
                case bothBlock:
                    getViewState().showMessage(R.string.block_from_user);
                    break;
            }
        } else {
            getViewState().showMessage(R.string.not_friends);
        }
    }

    public void unblockFriend(long friendId, final Conversation conversation) {
        // On success the chat opens directly, without checking its status again.
        Disposable disposable = getComponentBridge().getIDataModel()
                .unblockUser(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().openConversation(conversation);
                    }
                });
        addSubscription(disposable);
    }

    @Override
    public void getPermissionAccess(final ActionConsumer0<Boolean> callback) {
        getPermissionAccessSimple(b -> {
            if (!b) {
                final ProfileDto profile = getComponentBridge().getPreferences().getProfile();
                switch (profile.getAccountType()) {
                    case teenager:
                        getViewState().showBlockScreen();
                        break;
                    case not_approved: {
                        if (TextUtils.isEmpty(profile.getEmail()))
                            getViewState().showEmailScreen();
                        else if (profile.getIsParentEmailVerified() == 1)
                            getViewState().showMakePaymentScreen();
                        else getViewState().showApprovalScreen();
                        break;
                    }
                }
                // A null callback is allowed; the screens above are still shown, and a non-null
                // callback receives the same boolean.
                if (callback != null) callback.accept(false);
            } else if (callback != null) callback.accept(true);
        });
    }
}
