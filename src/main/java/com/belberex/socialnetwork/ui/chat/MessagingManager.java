/*
 * Keeps a chat client in sync with Firebase Realtime Database nodes for conversations, messages,
 * per-user conversation id lists, push tokens and user presence. The signed-in user's id list
 * under Users is watched, and each id in it gets a value listener on its Conversations entry;
 * every snapshot is merged into a sorted in-memory list and an unread count that go out through
 * the callbacks. Opening a chat reads the conversation once, then listens live to its Message node
 * and marks other people's messages read. Sending writes the message, refreshes the conversation
 * summary, bumps other members' counters and looks up their push tokens so the data model can send
 * a notification. A parallel parent path does the same reading with a child's id in place of the
 * profile id, and both paths share conversationsIds, conversations, currentConversation and the
 * callback fields, so whichever load call ran last owns them.
 */
package com.belberex.socialnetwork.ui.chat;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.chats.ChatsListener;
import com.belberex.socialnetwork.ui.chat.conversation.AddConversationListener;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationListener;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.chat.models.User;
import com.belberex.socialnetwork.utils.MessagingUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Most methods read the profile id from preferencesManager.getProfile() each time they run, so a
 * profile must already be stored before they are called.
 */
public class MessagingManager {

    /**
     * Page size for the startAt offsets: page index 2 gives startAt(40) together with
     * limitToFirst(20).
     */
    private static final int TOTAL_ITEM_EACH_LOAD = 20;
    /**
     * Suffix added to a message key in a multi-path update under Message; with recentId c1 and key
     * m9 the path becomes /c1/m9/read.
     */
    private static final String IS_READ_PATH = "/read";
    /**
     * Added to a conversation id so that one updateChildren call replaces that conversation's
     * whole members map.
     */
    private static final String MEMBERS_PATH = "/members";

    /**
     * Top-level nodes: Conversations holds conversation objects by id, Message holds messages
     * grouped by conversation id, Users holds each user's list of conversation ids, Token each
     * user's push tokens, UserInfo presence and avatar data.
     */
    private DatabaseReference conversationsRef = FirebaseDatabase.getInstance().getReference("Conversations");
    private DatabaseReference messagesRef = FirebaseDatabase.getInstance().getReference("Message");
    private DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("Users");
    private DatabaseReference tokenRef = FirebaseDatabase.getInstance().getReference("Token");
    private DatabaseReference userInfoRef = FirebaseDatabase.getInstance().getReference("UserInfo");
    /**
     * The signed-in profile's Users entry. Only addConversationsListener sets it, and
     * removeConversationsListener reads it, so the remove call needs the add call to have run
     * first.
     */
    private DatabaseReference usersIdsRef;
    /**
     * Message node of the open conversation. createMessage writes nothing while it is null, and
     * unsubscribeMessages detaches both message listeners from it.
     */
    private DatabaseReference currentMessages;

    /**
     * Ids last read from a Users list. They are kept so the matching per-conversation listeners
     * can be detached when that list changes.
     */
    private ArrayList<String> conversationsIds = new ArrayList<>();
    /**
     * Maps a conversation id to the profile's counter in that conversation. countNewMessages
     * counts entries above zero, so the result is the number of conversations with unread
     * messages, not the number of messages.
     */
    private HashMap<String, Integer> unreadMessages = new HashMap<>();
    /**
     * List handed to chatsCallback, newest first after sortConversations. Entries are matched by
     * recentId.
     */
    private ArrayList<Conversation> conversations = new ArrayList<>();
    /**
     * Conversation opened by the last loadMessages call. Sending, marking read and guest lookup
     * all dereference it, so they only work after a load has delivered a non-null conversation.
     */
    private Conversation currentConversation;

    /**
     * Rebuilt from scratch on every snapshot of the open conversation's messages.
     */
    private LinkedList<Message> messages = new LinkedList<>();

    /**
     * Receives the unread-conversation count and the id of an already existing conversation.
     */
    private NewMessagesListener listener;
    /**
     * Receives conversation list updates and loading errors for the list screen.
     */
    private ConversationListener chatsCallback;
    private AddConversationListener addConversationListener;
    /**
     * Receives the open conversation's messages and the other member's name and avatar.
     */
    private ChatsListener chatCallback;

    private IDataModel iDataModel;
    private Application application;
    private IPreferencesManager preferencesManager;

    /**
     * Set once a helper conversation has been created, so a second empty id list does not create
     * another one. Both remove methods clear it.
     */
    private boolean helperCreated;
    private static final String ONLINE = "online";

    public static final String TYPE_USER = "user";
    public static final String TYPE_HELPER = "helper";
    /**
     * Id whose messages count as own in the parent path. Set by loadMessagesForParent and read by
     * messageListenerForParent and getGuestDataForParent.
     */
    private long childid;

    public MessagingManager(IPreferencesManager preferencesManager, IDataModel iDataModel, Application application){
        this.preferencesManager = preferencesManager;
        this.iDataModel = iDataModel;
        this.application = application;
    }

    /**
     * Rebuilds messages from a full snapshot of the open conversation's Message node and marks
     * messages from other senders as read.
     */
    private ValueEventListener messageListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                messages.clear();
                // Read flags are gathered into one map and written in a single multi-path update;
                // two unread messages m1 and m2 in c1 give the keys /c1/m1/read and /c1/m2/read.
                Map<String, Object> isReadUpdate = new HashMap<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    Message temp = snapshot.getValue(Message.class);
                    if (temp != null) {
                        temp.setKey(snapshot.getKey());
                        messages.add(temp);
                        // Only messages sent by someone other than the profile that are still
                        // unread get flagged; the profile's own messages are left alone.
                        if (!temp.getUserId().equals(String.valueOf(preferencesManager.getProfile().getId())) && !temp.isRead())
                            isReadUpdate.put("/"+ currentConversation.getRecentId() + "/" + snapshot.getKey() + IS_READ_PATH, true);
                    }
                }
                // The callback gets the list with date headers inserted by MessagingUtils. The
                // read flags are written after that, which changes the watched node and fires this
                // listener again; on that pass nothing is unread, the map stays empty and the
                // cycle ends.
                if (chatCallback != null)
                    chatCallback.onDataReady(MessagingUtils.addMessagesDateHeaders(messages));
                if (!isReadUpdate.isEmpty())
                    messagesRef.updateChildren(isReadUpdate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e("databaseError", databaseError.getMessage());
        }
    };

    /**
     * Same as messageListener, except messages whose user id equals childid count as own, so only
     * messages not sent by that child are marked read.
     */
    private ValueEventListener messageListenerForParent = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                messages.clear();
                Map<String, Object> isReadUpdate = new HashMap<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    Message temp = snapshot.getValue(Message.class);
                    if (temp != null) {
                        temp.setKey(snapshot.getKey());
                        messages.add(temp);
                        // Compares against childid rather than the profile id, which makes the
                        // child the reader in this path.
                        if (!temp.getUserId().equals(String.valueOf(childid)) && !temp.isRead())
                            isReadUpdate.put("/"+ currentConversation.getRecentId() + "/" + snapshot.getKey() + IS_READ_PATH, true);
                    }
                }
                if (chatCallback != null)
                    chatCallback.onDataReady(MessagingUtils.addMessagesDateHeaders(messages));
                if (!isReadUpdate.isEmpty())
                    messagesRef.updateChildren(isReadUpdate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e("databaseError", databaseError.getMessage());
        }
    };

    // for Users
    private ValueEventListener conversationsListener = new ValueEventListener() {
        @Override
        public void onDataChange(final DataSnapshot dataSnapshot) {
            try {
                // A null value means the conversation node is gone, so it is dropped from the list
                // and from the unread map, and both are published again.
                final Conversation conversation = dataSnapshot.getValue(Conversation.class);

                if (conversation == null) {
                    // Iterates backwards so that removing an index does not shift entries that
                    // have not been checked yet.
                    for (int i = conversations.size() - 1; i >= 0; i--)
                        if (dataSnapshot.getKey().equals(conversations.get(i).getRecentId()))
                            conversations.remove(i);
                    unreadMessages.remove(dataSnapshot.getKey());
                    countNewMessages();
                    if (chatsCallback != null)
                        chatsCallback.onDataReady(conversations);
                    return;
                }

                // For each member other than the profile, the member's user info is fetched. The
                // conversation is shown if no info exists or if isDeactive is 0. With two other
                // members buildConversations can run twice, but it replaces by recentId, so no
                // duplicate appears.
                for (Map.Entry<String, User> m : conversation.getMembers().entrySet()) {
                    if(!m.getKey().equals(""+preferencesManager.getProfile().getId())) {
                        // The callback runs asynchronously. List and count updates happen whenever
                        // each member's info arrives, not within this onDataChange.
                        MessagingUtils.getUserInfo(m.getKey(), new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                ChatUserInfo info = dataSnapshot.getValue(ChatUserInfo.class);
                                if (info != null) {
                                    if (info.getIsDeactive() == 0) {
                                        buildConversations(conversation);
                                        getNewMessages(conversation);
                                    }
                                } else {
                                    buildConversations(conversation);
                                    getNewMessages(conversation);
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        });
                    }
                }

            }
            catch (Exception e){

            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (chatsCallback != null)
                chatsCallback.onErrorLoading();
        }
    };

    // for Parents
    private ValueEventListener conversationsListenerParents = new ValueEventListener() {
        @Override
        public void onDataChange(final DataSnapshot dataSnapshot) {
            try {
                // The parent variant shows every conversation without checking members' user info.
                // A null conversation goes to buildConversations, which reports onErrorLoading,
                // and getNewMessages only republishes the count.
                final Conversation conversation = dataSnapshot.getValue(Conversation.class);

                buildConversations(conversation);
                getNewMessages(conversation);
            }
            catch (Exception e){}

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (chatsCallback != null)
                chatsCallback.onErrorLoading();
        }
    };

    // for Users
    private ValueEventListener conversationsIdsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            // Detaches conversationsListener from every previously known id before the list is
            // replaced. A conversation dropped from the user's list stops updating, and one still
            // present is attached once again below.
            for (int i = 0; i < conversationsIds.size(); i++)
                conversationsRef.child(conversationsIds.get(i)).removeEventListener(conversationsListener);
            conversationsIds.clear();

            // Each child of the Users entry is one conversation id string.
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                conversationsIds.add(snapshot.getValue(String.class));
            }

            // An empty list reports onErrorLoading. If no helper conversation exists yet, it also
            // asks for helpers; creating one appends its id to this same list, so the listener
            // fires again with one id.
            if (!conversationsIds.isEmpty()) {
                addConversationsListeners(conversationsIds);
            } else {
                if (chatsCallback != null){
                    chatsCallback.onErrorLoading();
                }
                if (!helperCreated)
                    getHelpers();
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (chatsCallback != null)
                chatsCallback.onErrorLoading();
        }
    };

    // for Parents
    private ValueEventListener conversationsIdsListenerParents = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            // Parent counterpart: detaches conversationsListenerParents from the old ids before
            // reloading them.
            for (int i = 0; i < conversationsIds.size(); i++)
                conversationsRef.child(conversationsIds.get(i)).removeEventListener(conversationsListenerParents);
            conversationsIds.clear();

            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                conversationsIds.add(snapshot.getValue(String.class));
            }

            // Unlike the user path, an empty list here neither reports an error nor creates a
            // helper conversation.
            if (!conversationsIds.isEmpty()) {
                addConversationsListenersParents(conversationsIds);
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (chatsCallback != null)
                chatsCallback.onErrorLoading();
        }
    };

    /**
     * Attaches the same conversationsIdsListener that addConversationsListener uses, on the
     * reference returned by getRef(), which is the profile's Users entry. Results therefore land
     * in the same shared fields.
     */
    public void loadConversations(ConversationListener chatsCallback, int chatindex) {
        Log.e("Load Chat", ""+chatindex);
        this.chatsCallback = chatsCallback;
        usersRef.child(String.valueOf(preferencesManager.getProfile().getId())).limitToFirst(TOTAL_ITEM_EACH_LOAD)
                .startAt(TOTAL_ITEM_EACH_LOAD * chatindex).getRef()
                .addValueEventListener(conversationsIdsListener);
    }

    /**
     * Starts the parent path for the given user id. It swaps in fresh conversation and id lists
     * before listening, so the list shown contains only that user's conversations.
     */
    public void loadConversations(ConversationListener chatsCallback, long userid) {
        conversations = new ArrayList<>();
        conversationsIds = new ArrayList<>();
        this.chatsCallback = chatsCallback;
        usersRef.child(String.valueOf(userid)).addValueEventListener(conversationsIdsListenerParents);
    }

    /**
     * Reads the conversation once. When it exists, it is stored as currentConversation before
     * messageListener is attached, because that listener and setMessagesRead read its recentId.
     * Then the profile's unread counter is reset and the guest member is reported.
     */
    public void loadMessages(String conversationId, ChatsListener chatCallback, final int conIndex) {
        this.chatCallback = chatCallback;
        conversationsRef.child(conversationId)
                .startAt(TOTAL_ITEM_EACH_LOAD * conIndex).limitToFirst(TOTAL_ITEM_EACH_LOAD)
                .getRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                currentConversation = dataSnapshot.getValue(Conversation.class);

                if (currentConversation != null) {
                    currentMessages = messagesRef.child(currentConversation.getRecentId());
                    currentMessages.addValueEventListener(messageListener);
                    setMessagesRead();
                    getGuestData();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Parent counterpart of loadMessages. It stores childid first so the listener and the guest
     * lookup use it, and it does not call setMessagesRead, so unread counters stay as they are.
     */
    public void loadMessagesForParent(String conversationId, ChatsListener chatCallback, final int conIndex, final long childid) {
        this.chatCallback = chatCallback;
        this.childid=childid;
        conversationsRef.child(conversationId)
                .startAt(TOTAL_ITEM_EACH_LOAD * conIndex).limitToFirst(TOTAL_ITEM_EACH_LOAD)
                .getRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                currentConversation = dataSnapshot.getValue(Conversation.class);

                if (currentConversation != null) {
                    currentMessages = messagesRef.child(currentConversation.getRecentId());
                    currentMessages.addValueEventListener(messageListenerForParent);
                    getGuestDataForParent();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    public Conversation getCurrentConversation() {
        return currentConversation;
    }

    /**
     * When MessagingUtils finds a loaded conversation with these members, its id goes to
     * listener.onConversationExists. Otherwise a members map keyed by id string is built from the
     * friends plus the profile. The profile is put last, so an entry with its own id in
     * membersArray is overwritten by the profile's data.
     */
    public void getMembersInfo(ArrayList<FriendDto> membersArray , String conversationType){
        String conversationId = MessagingUtils.getConversationId(membersArray ,conversations , preferencesManager.getProfile().getId());
        if ( conversationId == null){
            Map<String, User> members = new HashMap<>();
            for (int i = 0; i < membersArray.size(); i++) {
                members.put(String.valueOf(membersArray.get(i).getId()), User.parse(membersArray.get(i)));
            }
            members.put(String.valueOf(preferencesManager.getProfile().getId()), User.parse(preferencesManager.getProfile()));
            createUserConversation(members , conversationType);
        }else{
            if (listener != null)
                listener.onConversationExists(conversationId);
        }
    }

    /**
     * push() makes the key on the client, so the id is known before anything is written. The
     * conversation node is written, the id is appended to each member's Users list, and the
     * callback gets the key without waiting for any write to finish.
     */
    private void createUserConversation(Map<String, User> members, String conversationType) {
        String key = conversationsRef.push().getKey();
        pushConversation(members, key, conversationType);
        createNewConversationForUsers(key, members);
        if (addConversationListener != null)
            addConversationListener.onConversationCreated(key);
    }

    /**
     * Date is stored in seconds. recentId is set to the node's own key, which is how list entries
     * and snapshot keys are matched elsewhere. groupId comes from MessagingUtils based on the
     * members.
     */
    private void pushConversation(Map<String, User> members, String key, String conversationType) {
        Map<String, Object> update = new HashMap<>();

        Conversation conversation = new Conversation();
        conversation.setMembers(members);
        conversation.setConversationType(conversationType);
        conversation.setDateLong(System.currentTimeMillis() / 1000);
        conversation.setGroupId(MessagingUtils.createGroupId(members));
        conversation.setUserId(String.valueOf(preferencesManager.getProfile().getId()));
        conversation.setRecentId(key);
        update.put(key, conversation);

        conversationsRef.updateChildren(update);
    }

    /**
     * Writes the message under a fresh key, updates the conversation summary with the profile as
     * last sender, increments every other member's counter and notifies them. Besides
     * currentMessages, it relies on currentConversation having been loaded.
     */
    public void createMessage(Message message) {
        if (currentMessages != null) {

            String key = currentMessages.push().getKey();
            message.setKey(key);

            currentMessages.updateChildren(MessagingUtils.getMessageUpdate(key, message));

            updateConversation(message, String.valueOf(preferencesManager.getProfile().getId()));
            incrementMessagesCounter(currentConversation.getRecentId());
            createNotificationData(currentConversation.getMembers());
        }
    }

    /**
     * Works on any conversation by id, without an open one. Members for the notification are read
     * once from the Conversations node, because currentConversation may belong to another chat.
     */
    public void createServiceMessage(final String conversationId, final Message message) {
        DatabaseReference conversationRef = messagesRef.child(conversationId);
        String key = conversationRef.push().getKey();
        message.setKey(key);

        conversationRef.updateChildren(MessagingUtils.getMessageUpdate(key, message));
        updateServiceConversation(conversationId, message);
        incrementMessagesCounter(conversationId);
        conversationsRef.child(conversationId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Conversation conversation = dataSnapshot.getValue(Conversation.class);
                if (conversation != null){
                    final Map<String,User> members = conversation.getMembers();
                    createNotificationData(conversationId, members);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    private void createNotificationData(Map<String,User> members){
        createNotificationData(currentConversation.getRecentId(), members);
    }

    /**
     * Sender avatar and name come from the profile's own member entry. The recipient is any member
     * whose id differs; with members A (the profile) and B, tokens are looked up for B. With
     * several other members each one overwrites tokenUserId, so the lookup uses the last one
     * iterated.
     */
    private void createNotificationData(String conversationId, Map<String,User> members){
        String tokenUserId = "";
        String userAvatar ="";
        String userName ="";
        for (Map.Entry<String, User> entry : members.entrySet()) {
            if (!entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId()))){
                tokenUserId = entry.getValue().getID();
            }
            if(entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId()))){
                userAvatar = entry.getValue().getAvatar();
                userName = entry.getValue().getUsername();
            }
        }
        getNotificationTokens(conversationId, tokenUserId, userAvatar, userName);
    }

    /**
     * Reads the recipient's Token list once and sends one push per non-empty token, so a user with
     * two registered devices gets two sends.
     */
    private void getNotificationTokens(final String conversationId, String tokenUserId, final String userAvatar, final String userName) {
        tokenRef.child(tokenUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        String token = snapshot.getValue(String.class);
                        if (!TextUtils.isEmpty(token))
                            sendNotification(conversationId, token, userAvatar, userName);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * The request body is built by MessagingUtils.getPushObject. The call runs on the io scheduler
     * and is observed on the main thread; both success and error are ignored.
     */
    public void sendNotification(String chatId, String token, String userAvatar, String userName){
        iDataModel
                .sendChatNotification(MessagingUtils.getPushObject(application, chatId, token, userAvatar, userName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {

                    }, throwable -> {

                });
    }

    /**
     * Summary update for an arbitrary conversation id, with the profile recorded as last sender.
     */
    private void updateServiceConversation(String conversationId, Message message) {
        conversationsRef.updateChildren(MessagingUtils.getConversationUpdates(application, conversationId, message, String.valueOf(preferencesManager.getProfile().getId())));
    }

    /**
     * Summary update for the open conversation, with the given id recorded as last sender.
     */
    private void updateConversation(Message message, String lastUserId) {
        conversationsRef.updateChildren(MessagingUtils.getConversationUpdates(application, currentConversation.getRecentId(), message, lastUserId));
    }

    /**
     * Uses the helper-specific update builder so the helper, not the profile, appears as last
     * sender.
     */
    private void updateHelperConversation(String conversationKey, Message message, String lastUserId) {
        conversationsRef.updateChildren(MessagingUtils.getHelperConversationUpdates(application, conversationKey, message, lastUserId));
    }

    /**
     * Resets only the profile's counter in the open conversation by reading and rewriting its
     * members map.
     */
    public void setMessagesRead() {
        if (currentConversation.getRecentId() != null)
            addListenerForMessageCounter(conversationsRef.child(currentConversation.getRecentId()), false, currentConversation.getRecentId());
    }

    /**
     * Adds one to every other member's counter in the given conversation.
     */
    private void incrementMessagesCounter(String conversationId) {
        addListenerForMessageCounter(conversationsRef.child(conversationId), true, conversationId);
    }

    /**
     * Appends the conversation id to each member's Users list, using the member's stored ID rather
     * than the map key.
     */
    private void createNewConversationForUsers(final String conversationId, final Map<String, User> members) {
        for (Map.Entry<String, User> entry : members.entrySet()) {
            addListenerForUserConversations(FirebaseDatabase.getInstance().getReference("Users").child(entry.getValue().getID()), conversationId);
        }
    }

    /**
     * Reads the list once, appends the id and writes the whole list back with setValue, so it is
     * stored as an index-keyed array.
     */
    private void addListenerForUserConversations(final DatabaseReference reference, final String conversationId){
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<String> convIds = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    convIds.add(snapshot.getValue(String.class));
                }
                // Appended without a duplicate check; calling this twice with the same id stores
                // it twice.
                convIds.add(conversationId);
                reference.setValue(convIds);
                reference.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                reference.removeEventListener(this);
            }
        });
    }

    /**
     * Reports the first member that is not the profile, parsing its id as a long, and stops there.
     * In a group conversation only one guest, in map iteration order, is reported.
     */
    private void getGuestData() {
        for (Map.Entry<String, User> entry : currentConversation.getMembers().entrySet()) {
            if (entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId())))
                continue;

            if (chatCallback != null)
                chatCallback.onGuestDataReady(entry.getValue().getAvatar(), entry.getValue().getUsername(), Long.parseLong((entry.getValue().getID())));
            break;
        }
    }

    /**
     * Same lookup as getGuestData, but it skips the child's id, so the reported guest is the
     * child's partner.
     */
    private void getGuestDataForParent() {
        for (Map.Entry<String, User> entry : currentConversation.getMembers().entrySet()) {
            if (entry.getValue().getID().equals(String.valueOf(childid)))
                continue;

            if (chatCallback != null)
                chatCallback.onGuestDataReady(entry.getValue().getAvatar(), entry.getValue().getUsername(), Long.parseLong((entry.getValue().getID())));
            break;
        }
    }

    /**
     * Reads the conversation once, changes counters in the deserialized members map and writes the
     * whole map back. With increment on, counters A:0 (the profile) and B:3 become A:0 and B:4.
     * With increment off, only the profile's counter becomes 0.
     */
    private void addListenerForMessageCounter(final DatabaseReference reference, final boolean needToIncrement, final String conversationId) {
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Conversation conversation = dataSnapshot.getValue(Conversation.class);
                if (conversation != null) {
                    Map<String, User> members = conversation.getMembers();
                    for (Map.Entry<String, User> entry : members.entrySet()) {
                        if (needToIncrement) {
                            if (!entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId())))
                                entry.getValue().setCounter(entry.getValue().getCounter() + 1);
                        } else {
                            if (entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId())))
                                entry.getValue().setCounter(0);
                        }
                    }
                    Map<String, Object> updateMap = new HashMap<>();
                    // The whole members map under conversationId/members is replaced, not just the
                    // counter fields.
                    updateMap.put(conversationId + MEMBERS_PATH, members);
                    conversationsRef.updateChildren(updateMap);
                    reference.removeEventListener(this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                reference.removeEventListener(this);
            }
        });
    }

    /**
     * One value listener per id, all using the same conversationsListener instance, which tells
     * conversations apart by their snapshot key.
     */
    private void addConversationsListeners(List<String> convIds) {
            for (int i = 0; i < convIds.size(); i++)
                conversationsRef.child(convIds.get(i)).addValueEventListener(conversationsListener);
    }

    private void addConversationsListenersParents(List<String> convIds) {
        for (int i = 0; i < convIds.size(); i++)
            conversationsRef.child(convIds.get(i)).addValueEventListener(conversationsListenerParents);
    }

    /**
     * Counts conversations, not messages: the unread map c1:2, c2:0, c3:5 gives 2.
     */
    private void countNewMessages() {
        int count = 0;
        for (Map.Entry<String, Integer> entry : unreadMessages.entrySet()) {
            if (entry.getValue() > 0)
                count++;
        }
        if (listener != null)
            listener.onMessagesUpdated(count);
    }

    /**
     * Arms the disconnect handler, then stores the listener, registers this device's token and
     * starts watching the profile's Users list. The last three steps only happen when both the
     * listener and a profile are present.
     */
    public void addConversationsListener(NewMessagesListener listener) {
        setOnDisconnectScenario();

        if (listener != null && preferencesManager.getProfile() != null) {
            this.listener = listener;
            // This device's push token goes where getNotificationTokens looks for it.
            if (!TextUtils.isEmpty(preferencesManager.getDeviceToken()))
                addDeviceToken(tokenRef.child(String.valueOf(preferencesManager.getProfile().getId())),
                        preferencesManager.getDeviceToken());
            // Kept in a field so removeConversationsListener can detach from the same reference.
            usersIdsRef = usersRef.child(String.valueOf(preferencesManager.getProfile().getId()));
            usersIdsRef.addValueEventListener(conversationsIdsListener);
        }
    }

    /**
     * Reads the token list and writes it back only when the token is missing: [t1] with t2 becomes
     * [t1, t2], while t1 again causes no write.
     */
    private void addDeviceToken(final DatabaseReference reference, final String token) {
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<String> tokens = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren())
                    tokens.add(snapshot.getValue(String.class));
                if (!tokens.contains(token)) {
                    tokens.add(token);
                    reference.setValue(tokens);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Detaches the ids listener and every per-conversation listener of the user path, then clears
     * helperCreated so the next empty list may create a helper again.
     */
    public void removeConversationsListener() {
        usersIdsRef.removeEventListener(conversationsIdsListener);
        for (int i = 0; i < conversationsIds.size(); i++)
            conversationsRef.child(conversationsIds.get(i)).removeEventListener(conversationsListener);

        helperCreated = false;
    }

    /**
     * Parent counterpart: the ids listener is detached from the child's Users entry, which is
     * where loadConversations attached it.
     */
    public void removeConversationsListenerParent(long childid) {
        usersRef.child(String.valueOf(childid)).removeEventListener(conversationsIdsListenerParents);
        for (int i = 0; i < conversationsIds.size(); i++)
            conversationsRef.child(conversationsIds.get(i)).removeEventListener(conversationsListenerParents);

        helperCreated = false;
    }

    /**
     * Setting a value to null in updateChildren deletes that child, so every given id is removed
     * from Conversations in one write. Users lists and Message nodes are not touched here.
     */
    public void deleteChats(ArrayList<String> chatIds){

        Map<String, Object> update = new HashMap<>();

        for (int i = 0; i < chatIds.size(); i++){
            update.put(chatIds.get(i),null);
        }

        conversationsRef.updateChildren(update);
    }

    /**
     * Detaches the user-path listeners first and does not reattach them. It deletes the
     * conversation node, then removes from the profile's Users list each entry whose value equals
     * chatId.
     */
    public void deleteConversation(final String chatId){
        removeConversationsListener();
        Map<String, Object> update = new HashMap<>();

        update.put(chatId,null);

        conversationsRef.updateChildren(update);

        final DatabaseReference currentConversationIds = usersRef.child(String.valueOf(preferencesManager.getProfile().getId()));
        currentConversationIds.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Map<String, Object> temp = new HashMap<>();

                for (DataSnapshot dm : dataSnapshot.getChildren()){

                    // Matching keys build up in temp, and each match writes the map so far; a null
                    // value under a key deletes that list entry.
                    if (dm.getValue(String.class).equals(chatId)){
                        temp.put(dm.getKey(),null);
                        Log.e("DeleteChatid", dm.getValue(String.class));
                        Log.e("DeleteChat", dm.getKey());
                        currentConversationIds.updateChildren(temp,null);
                    }

                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Each string is a path relative to Message: a bare conversation id removes all its messages,
     * while a path such as c1/m9 removes one message.
     */
    public void deleteMessages(ArrayList<String> messagesIds){

        Map<String, Object> update = new HashMap<>();

        for (int i = 0; i < messagesIds.size(); i++){
            update.put(messagesIds.get(i),null);
        }

        messagesRef.updateChildren(update);
    }

    /**
     * Replaces every entry with the same recentId, or appends one if none matches, then re-sorts
     * and publishes the list. A null conversation only reports onErrorLoading.
     */
    private void buildConversations(Conversation conversation) {

        if (conversation != null) {
            boolean inList = false;
            for (int i = 0; i < conversations.size(); i++)
                if (conversation.getRecentId().equals(conversations.get(i).getRecentId())) {
                    conversations.set(i, conversation);
                    inList = true;
                }
            if (!inList)
                conversations.add(conversation);
            sortConversations();
            if (chatsCallback != null)
                chatsCallback.onDataReady(conversations);
        } else {
            if (chatsCallback != null)
                chatsCallback.onErrorLoading();
        }
    }

    /**
     * Stores the profile's own counter for this conversation. Even with a null conversation the
     * count is recomputed and republished.
     */
    private void getNewMessages(Conversation conversation) {

        if (conversation != null) {
            for (Map.Entry<String, User> entry : conversation.getMembers().entrySet()) {
                if (entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId()))) {
                    unreadMessages.put(conversation.getRecentId(), entry.getValue().getCounter());
                    break;
                }
            }
        }

        countNewMessages();
    }

    /**
     * Newest first by dateLong: dates 100 and 250 end up ordered 250, then 100.
     */
    private void sortConversations() {
        Collections.sort(conversations, (o1, o2) -> (int) (o2.getDateLong() - o1.getDateLong()));
    }

    /**
     * Asks the data model for helpers. With one result it takes index 0, with more a random index,
     * and with none it does nothing. A failed request reports onErrorLoading.
     */
    public void getHelpers(){
        iDataModel
                .getHelpers(0, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    int responseSize = response.getData().size();
                    if(responseSize >= 1){
                        int i = 0;
                        if(responseSize > 1)
                            i = new Random().nextInt(responseSize);
                        createHelpersConversation(response.getData().get(i));
                    }
                }, throwable -> {
                    if(chatsCallback != null)
                        chatsCallback.onErrorLoading();
                });
    }

    /**
     * Builds a two-member map of the profile and the chosen helper, both keyed by id string.
     */
    private void createHelpersConversation(FriendDto friendDto) {
        HashMap<String, User> members = new HashMap<>();
        ProfileDto profileDto = preferencesManager.getProfile();
        members.put(String.valueOf(profileDto.getId()),User.parse(profileDto));
        members.put(String.valueOf(friendDto.getId()),User.parse(friendDto));
        createHelperConversation(members, friendDto.getHelperMessage());
    }

    /**
     * Same steps as createUserConversation with type helper, plus a greeting message.
     * helperCreated is set as soon as the writes are issued, not when they complete.
     */
    private void createHelperConversation(Map<String, User> members, String helpermessage) {
        String key = conversationsRef.push().getKey();
        pushConversation(members, key, TYPE_HELPER);
        createNewConversationForUsers(key, members);
        createHelperMessage(key, members, helpermessage);
        helperCreated = true;
    }

    /**
     * MessagingUtils.getHelper picks the helper out of the members. The greeting is sent as the
     * helper, using the helper's own message or, if that is null or empty, a string resource
     * formatted with the helper's username.
     */
    private void createHelperMessage( String conversationKey , Map<String, User> members, String helpermessage) {
        User helper = MessagingUtils.getHelper(members, preferencesManager.getProfile().getId());
        if (helper != null) {
            DatabaseReference conversationRef = messagesRef.child(conversationKey);
            String key = conversationRef.push().getKey();
            Message message = new Message();
            message.setType("text");
            message.setSenderName(helper.getUsername());
            message.setSenderAvatar(helper.getAvatar());
            message.setUserId(helper.getID());
            if (helpermessage == null || helpermessage.isEmpty())
                message.setText(application.getString(R.string.default_helper_message,helper.getUsername()));
            else
                message.setText(helpermessage);
            message.setDateLong(System.currentTimeMillis() / 1000);
            message.setKey(key);

            conversationRef.updateChildren(MessagingUtils.getMessageUpdate(key, message));
            // The summary records the helper as last sender, and the profile's counter is then
            // raised so the greeting shows as unread.
            updateHelperConversation(conversationKey, message, String.valueOf(helper.getID()));
            addListenerForHelperCounter(conversationKey);
        }
    }

    /**
     * Raises only the profile's counter, for example from 0 to 1, writes the members map back and
     * republishes the conversation list.
     */
    private void addListenerForHelperCounter(final String conversationKey) {
        final DatabaseReference reference = conversationsRef.child(conversationKey);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Conversation conversation = dataSnapshot.getValue(Conversation.class);
                if (conversation != null) {
                    Map<String, User> members = conversation.getMembers();
                    for (Map.Entry<String, User> entry : members.entrySet()) {
                            if (entry.getValue().getID().equals(String.valueOf(preferencesManager.getProfile().getId())))
                                entry.getValue().setCounter(entry.getValue().getCounter() + 1);
                    }
                    Map<String, Object> updateMap = new HashMap<>();
                    updateMap.put(conversationKey + MEMBERS_PATH, members);
                    conversationsRef.updateChildren(updateMap);
                    reference.removeEventListener(this);
                    if (chatsCallback != null)
                        chatsCallback.onDataReady(conversations);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                reference.removeEventListener(this);
                if (chatsCallback != null)
                    chatsCallback.onErrorLoading();
            }
        });
    }

    /**
     * Removes both message listeners because either load path may have attached one, so the caller
     * does not need to know which load ran.
     */
    public void unsubscribeMessages() {
        if (currentMessages != null) {
            currentMessages.removeEventListener(messageListener);
            currentMessages.removeEventListener(messageListenerForParent);
        }
    }

    public void setAddConversationListener(AddConversationListener addConversationListener) {
        this.addConversationListener = addConversationListener;
    }

    /**
     * Marks the user offline, detaches listeners and empties every cached list. It calls
     * removeConversationsListener, so addConversationsListener must have run before.
     */
    public void clearConversations() {
        setUserOnline(false);
        removeConversationsListener();
        unsubscribeMessages();
        conversationsIds.clear();
        unreadMessages.clear();
        conversations.clear();
        messages.clear();
    }

    /**
     * Reads the UserInfo entry, starting a new ChatUserInfo if none exists, sets the avatar and
     * writes the whole object back under the profile id.
     */
    public void setUserAvatar(final String avatar){
        userInfoRef.child(String.valueOf(preferencesManager.getProfile().getId())).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ChatUserInfo info = dataSnapshot.getValue(ChatUserInfo.class);
                if (info == null)
                    info = new ChatUserInfo();
                info.setAvatar(avatar);
                Map<String, Object> update = new HashMap<>();
                update.put(String.valueOf(preferencesManager.getProfile().getId()),info);
                userInfoRef.updateChildren(update);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Writes only when the stored state differs or no entry exists yet; the update paths come from
     * MessagingUtils.getOnlineUpdates.
     */
    public void setUserOnline(final boolean isOnline){
        userInfoRef.child(String.valueOf(preferencesManager.getProfile().getId())).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    ChatUserInfo info = dataSnapshot.getValue(ChatUserInfo.class);
                    if (info != null && isOnline != info.isOnline())
                        userInfoRef.updateChildren(MessagingUtils.getOnlineUpdates(info, isOnline, String.valueOf(preferencesManager.getProfile().getId())));
                    else if (info == null) {
                        info = new ChatUserInfo();
                        userInfoRef.updateChildren(MessagingUtils.getOnlineUpdates(info, isOnline, String.valueOf(preferencesManager.getProfile().getId())));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Registers a server-side write that sets online to false when this client's connection drops;
     * it runs at the start of every addConversationsListener call.
     */
    public void setOnDisconnectScenario(){
        userInfoRef.child(String.valueOf(preferencesManager.getProfile().getId())).child(ONLINE).onDisconnect().setValue(false);
    }


}
