/*
 * Builds the values the chat screens write to and read from the Firebase Realtime Database. The
 * map-building methods return relative paths as keys, such as a thread id joined to a field name,
 * to be applied to a parent reference in a single multi-path update. Conversation timestamps are
 * stored in seconds, which addMessagesDateHeaders expects when it converts them back to
 * milliseconds. The other helpers build push payloads, look up conversation members and start
 * one-time user-info reads.
 */
package com.belberex.socialnetwork.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.push.PushType;
import com.belberex.socialnetwork.push.pushModels.Notification;
import com.belberex.socialnetwork.push.pushModels.Push;
import com.belberex.socialnetwork.push.pushModels.PushData;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.chat.models.User;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingUtils {

    private static final String DATE_PATH = "/dateLong";
    private static final String LAST_MESSAGE_PATH = "/lastMessage";
    private static final String LAST_USER_PATH = "/lastUser";
    private static final String DEFAULT_MESSAGE_PATH = "/defaultMessage";
    /**
     * The reference is resolved when the class is loaded, so Firebase must already be initialised
     * by the first use of any member here.
     */
    private final static DatabaseReference userInfoRef = FirebaseDatabase.getInstance().getReference("UserInfo");

    /**
     * dateLong is in epoch seconds, so a call at 1,700,000,000,123 ms stores 1700000000.
     * defaultMessage 0 marks an ordinary user message.
     */
    public static Map<String, Object> getConversationUpdates(Context context, String threadId, Message textMessage, String myUserId){
        Map<String, Object> updates = new HashMap<>();
        updates.put(threadId + DATE_PATH, System.currentTimeMillis() / 1000);
        updates.put(threadId + LAST_MESSAGE_PATH, checkLastMessage(context, textMessage));
        updates.put(threadId + LAST_USER_PATH, myUserId);
        updates.put(threadId + DEFAULT_MESSAGE_PATH, 0);
        return updates;
    }

    /**
     * Writes the same four fields as getConversationUpdates, but sets defaultMessage to 1.
     */
    public static Map<String, Object> getHelperConversationUpdates(Context context, String threadId, Message textMessage, String myUserId){
        Map<String, Object> updates = new HashMap<>();
        updates.put(threadId + DATE_PATH, System.currentTimeMillis() / 1000);
        updates.put(threadId + LAST_MESSAGE_PATH, checkLastMessage(context, textMessage));
        updates.put(threadId + LAST_USER_PATH, myUserId);
        updates.put(threadId + DEFAULT_MESSAGE_PATH, 1);
        return updates;
    }

    /**
     * Non-empty text is returned unchanged. Without text, the label follows the first match in
     * this order: photo, doodle, sticker, video, shared post. With none of these, the empty or
     * null text itself is returned.
     */
    private static String checkLastMessage(Context context, Message message) {
        if (TextUtils.isEmpty(message.getText())) {
            if (!TextUtils.isEmpty(message.getPicture()) && !message.isDoodle())
                return context.getString(R.string.sent_photo);
            if (!TextUtils.isEmpty(message.getPicture()) && message.isDoodle())
                return context.getString(R.string.sent_doodle);
            else if (!TextUtils.isEmpty(message.getSticker()))
                return context.getString(R.string.sent_sticker);
            else if (!TextUtils.isEmpty(message.getVideo()))
                return context.getString(R.string.sent_video);
            else if (message.getSharePost() != null)
                return context.getString(R.string.shared_post);
            else
                return message.getText();
        }
        return message.getText();
    }

    /**
     * Returns the recentId of the first conversation that has any listed friend among its members.
     * Friends are taken in list order, then conversations in list order. Returns null if no match
     * is found.
     */
    public static String getConversationId(List<FriendDto> friendList, List<Conversation> conversationList, Long myUserId){
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getId() != myUserId) {
                for (int m = 0; m < conversationList.size(); m++) {
                    // Conversations without a members map are skipped rather than dereferenced.
                    if (conversationList.get(m).getMembers() != null) {
                        for (Map.Entry<String, User> entry : conversationList.get(m).getMembers().entrySet()) {
                            if (entry.getValue().getID().equals(String.valueOf(friendList.get(i).getId())))
                                return conversationList.get(m).getRecentId();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The notification title and body are fixed English text, while the data part uses localised
     * resource strings. objectId is set as both the notification id and the data id.
     */
    public static Push getPushObject(Context context, String objectId, String recipientToken, String avatarUrl, String userName){
        Notification notification = new Notification();
        notification.setId(objectId);
        notification.setBody("You have unread message(s)");
        notification.setTitle("Grom Notification");

        com.belberex.socialnetwork.push.pushModels.PushData pushData = new PushData.Builder()
                .push_type(PushType.MESSAGES.toString()).
                        id(objectId).
                        message(context.getString(R.string.send_new_message)).
                        notificationMessage(context.getString(R.string.message_push_text)).
                        userAvatar(avatarUrl).
                        userName(userName).
                        build();

        return new Push(pushData, recipientToken, notification);
    }

    /**
     * The message is keyed directly by recentId, so the caller's reference must point at the
     * parent of the message nodes.
     */
    public static Map<String,Object> getMessageUpdate(String recentId, Message message){
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(recentId, message);
        return  childUpdates;
    }

    // Inserts a date header before the first message and before each message that starts a new day.
    public static List<Message> addMessagesDateHeaders(List<Message> messages){
        // The list is changed in place and must accept inserts. At i == 0 the header goes in
        // front, so on the next pass index 1 is the first message compared with its own header.
        // They share a day, so nothing more is inserted.
        for (int i = 0; i < messages.size(); i++) {
            if (i == 0)
                messages.add(0, createDateObject(messages.get(i)));
            else {
                Calendar current = Calendar.getInstance();
                // dateLong is in seconds, so it is scaled to milliseconds before the calendar
                // fields are read.
                current.setTimeInMillis(messages.get(i).getDateLong() * 1000);
                Calendar prev = Calendar.getInstance();
                prev.setTimeInMillis(messages.get(i - 1).getDateLong() * 1000);
                // Both fields are compared so that the same day of the year in two different years
                // still counts as a new day.
                if (current.get(Calendar.DAY_OF_YEAR) != prev.get(Calendar.DAY_OF_YEAR)
                        || current.get(Calendar.YEAR) != prev.get(Calendar.YEAR)) {
                    messages.add(i, createDateObject(messages.get(i)));
                    // The header sits at i and pushes the current message to i + 1. This
                    // increment, plus the loop's own, moves on to the next unseen message instead
                    // of comparing the header again.
                    i++;
                }
            }
        }
        return messages;
    }

    /**
     * The header carries only the date and the header flag, so views can render it from dateLong
     * alone.
     */
    private static Message createDateObject(Message message) {
        Message dateMessage = new Message();
        dateMessage.setDateLong(message.getDateLong());
        dateMessage.setDateHeader(true);
        return dateMessage;
    }

    /**
     * Joins the member keys without a separator, in the map's iteration order.
     */
    public static String createGroupId(Map<String, User> members) {
        StringBuilder sb = new StringBuilder();
        for (String key : members.keySet()) {
            sb.append(key);
        }

        return sb.toString();
    }

    /**
     * Returns the first member whose ID differs from myUserId. Returns null if all members, or
     * none, are present.
     */
    public static User getHelper(Map<String, User> members, Long myUserId) {
        for (Map.Entry<String, User> entry : members.entrySet()) {
            if (!entry.getValue().getID().equals(String.valueOf(myUserId)))
                return entry.getValue();

        }
        return null;
    }

    public static Map<String, Object> getOnlineUpdates(ChatUserInfo user, boolean isOnline, String myUserId){
        // The caller's object is changed in place. Note that lastOnline is in milliseconds, unlike
        // the seconds used for dateLong.
        user.setOnline(isOnline);
        user.setLastOnline(System.currentTimeMillis());
        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put(myUserId, user);
        return childUpdates;
    }

    public static void getUserInfo(String id, ValueEventListener valueEventListener){
        // The listener fires once with the current value under UserInfo/id and is then removed.
        userInfoRef.child(id).addListenerForSingleValueEvent(valueEventListener);
    }

}
