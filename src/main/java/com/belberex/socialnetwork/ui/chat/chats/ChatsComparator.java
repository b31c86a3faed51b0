/*
 * Sorts conversations so that types beginning with "parent", "user", "header" and "helper" come in
 * that order. Within the same group, the newest conversation comes first.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ChatsComparator implements Comparator<Conversation> {

    final List<String> customOrder = Arrays.asList("parent", "user", "header", "helper");

    public ChatsComparator() {

    }

    // Orders by conversation type prefix, then newest first within the same type
    @Override
    public int compare(Conversation o1, Conversation o2) {
        long firstDate = -1;
        long secondDate = -1;
        int firstIndex = -1;
        int secondIndex = -1;
        for (String tmp : customOrder) {
            if (o1.getConversationType().startsWith(tmp)) {
                firstIndex = customOrder.indexOf(tmp);
                firstDate = o1.getDateLong();
            }
            if (o2.getConversationType().startsWith(tmp)) {
                secondIndex = customOrder.indexOf(tmp);
                secondDate = o2.getDateLong();
            }
        }
        // For example, "parent…" (index 0) against "helper…" (index 3) gives -3, so the parent
        // comes first. Types that match no prefix keep index -1, sort before "parent", and compare
        // as equal to each other.
        return firstIndex == secondIndex ? Long.compare(secondDate, firstDate) : firstIndex - secondIndex;
    }
}
