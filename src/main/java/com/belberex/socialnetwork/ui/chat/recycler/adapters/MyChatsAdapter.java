/*
 * Shows the user's conversations, filters them by member name or last message text, and flags one
 * row as the first helper conversation. Each filter pass sorts its results by conversation type
 * and stores in helperPos the first index whose type is "helper". Binding then passes position ==
 * helperPos to each row. helperPos can also be set directly through setFirstHelperPositions.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class MyChatsAdapter extends BaseHeaderedAdapter<Conversation, ChatsViewHolder> {

    private List<Conversation> items;
    private long userId;
    /**
     * Holds 0 until a filter or the setter runs, so row 0 is flagged until then; -1 flags no row.
     */
    private int helperPos;

    public MyChatsAdapter(long userId) {
        this.userId = userId;
    }

    @Override
    protected void onBindItemViewHolder(ChatsViewHolder viewHolder, int position, int viewType) {
        Conversation conversation = getItem(position);
        viewHolder.bindData(conversation, userId, getOnClickListener(), position == helperPos);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_chat;
    }

    @Override
    protected ChatsViewHolder viewHolder(View view, int viewType) {
        return new ChatsViewHolder(view);
    }

    @Nullable
    @Override
    protected Conversation getFilterCondition(Conversation object, CharSequence query) {
        if (object.getMembers() != null) {
            for (Map.Entry<String, User> item : object.getMembers().entrySet()) {
                // && binds tighter than ||. A last-message match therefore returns the
                // conversation whatever the member is, while a name match counts only for members
                // whose username differs from userId written as text. Both checks ignore case.
                // They run only inside the loop, so a conversation with null or empty members
                // never matches.
                if (!item.getValue().getUsername().equals(String.valueOf(userId))
                        && item.getValue().getUsername().toLowerCase().contains(query.toString().toLowerCase())
                        || object.getLastMessage().toLowerCase().contains(query.toString().toLowerCase())) {
                    return object;
                }
            }
        }
        return null;
    }

    public void setFirstHelperPositions(int pos) {
        helperPos = pos;
    }

    @Override
    public Filter getFilter() {
        // Reset when a Filter is created, not on each run; the loop in publishResults writes it
        // only while it is negative.
        helperPos = -1;
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                List<Conversation> result;
                // True exactly when constraint is null or empty; in that case every unfiltered
                // conversation is kept.
                if (TextUtils.isEmpty(!TextUtils.isEmpty(constraint) ? constraint.toString() : "")) {
                    result = getNonFilteredItems();
                } else {
                    List<Conversation> conversations = new ArrayList<>();
                    for (Conversation object : getNonFilteredItems()) {
                        final Conversation condition = getFilterCondition(object, constraint);
                        if (condition != null) {
                            conversations.add(condition);
                        }
                    }
                    result = conversations;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (List<Conversation>) results.values;
                // Descending order of the type string; for example, "helper" sorts before "group"
                // because 'h' > 'g'.
                Collections.sort(items, (o1, o2) -> {
                    return o2.getConversationType().compareTo(o1.getConversationType());
                });
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getConversationType().equalsIgnoreCase("helper") && helperPos < 0) {
                        helperPos = i;
                    }
                }
                setItems(items);
            }
        };
    }
}
