/*
 * Backs a parent's view of a child's chat: it fetches the child profile from the data model on an
 * IO thread and delivers it on the main thread, and loads a conversation's messages through the
 * messaging manager. When the conversation's guest becomes known, it watches that guest's node
 * under UserInfo in Firebase Realtime Database and forwards avatar and online state to the view.
 * Only one such watch is kept at a time, and onDestroy removes it.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.chats.ChatsListener;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Message;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChildMessageListPresenter extends BasePresenter<ChildMessageListView> {
    /**
     * Root node for user info; each guest's entry is a child keyed by the guest id as a string.
     */
    private DatabaseReference userInfoRef = FirebaseDatabase.getInstance().getReference("UserInfo");
    private DatabaseReference guestRef;
    /**
     * Avatar reported by the messaging manager, used as the fallback when the guest's node holds
     * no data.
     */
    private String avatar;
    private ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            ChatUserInfo userInfo = dataSnapshot.getValue(ChatUserInfo.class);
            // getValue returns null when the node is absent, so the view then gets the stored
            // avatar, offline, and a last-online time of 0.
            if (userInfo != null) getViewState().setGuestAvatar(userInfo.getAvatar(), userInfo.isOnline(), userInfo.getLastOnline());
            else getViewState().setGuestAvatar(avatar, false, 0L);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) { }
    };

    public ChildMessageListPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getChildProfile(long userid){
         // Progress is shown as soon as the request is subscribed; failures are handled by
         // SingleCallbackWrapper, which is given the view state.
         addSubscription(getComponentBridge().getIDataModel().getChildProfileForParent(userid)
                 .doOnSubscribe(disposable -> getViewState().showProgress(true))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                     @Override
                     protected void onSuccess(ProfileDto data) {
                         getViewState().setChildProfile(data);
                     }
                 }));

    }
    public void loadMessages(String id, int conIndex, long childid) {
        getComponentBridge().getMessagingManager().loadMessagesForParent(id, new ChatsListener() {
            @Override
            public void onDataReady(List<Message> list) {
                getViewState().setData(list);
            }

            @Override
            public void onGuestDataReady(String avatar, String name, long guestId) {
                getViewState().setGuestName(name, guestId);
                // Stored before the listener is attached so its first callback can already fall
                // back to this avatar.
                ChildMessageListPresenter.this.avatar = avatar;
                // Detaching the previous guest's listener first keeps a repeated guest callback
                // from leaving two nodes feeding setGuestAvatar.
                if (guestRef != null) guestRef.removeEventListener(listener);
                guestRef = userInfoRef.child(String.valueOf(guestId));
                guestRef.addValueEventListener(listener);
            }
        }, conIndex, childid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Firebase from calling into the view state after the presenter is destroyed.
        if (guestRef != null) guestRef.removeEventListener(listener);
    }
}
