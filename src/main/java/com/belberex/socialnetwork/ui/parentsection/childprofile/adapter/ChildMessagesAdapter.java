/*
 * Shows a child's conversations in sections headed by ChatHeader text, and hands each row to
 * ChildMessageViewHolder with the current user id and the click listener given at construction.
 * Its filter matches a query against the other members' usernames and the last message. It then
 * sorts the matches by conversation type in descending order, records where the first helper
 * conversation lands, and passes the list to setItems.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.User;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ChildMessagesAdapter extends HeaderNotificationAdapter<ChatHeader, Conversation, ChildMessagesAdapter.HeaderViewHolder, ChildMessageViewHolder> {

    private ItemClickListener itemClickListener;

    private Context context;

    /**
     * The viewer's id. It is compared as a string with member usernames so search skips the
     * viewer, and it is passed to rows to pick the other participant.
     */
    private long userId;

    /**
     * The list most recently published by the filter, sorted by type.
     */
    private List<Conversation> items;

    /**
     * Index of the first conversation whose type is "helper" in items, or -1 if there is none.
     */
    private int helperPos;

    public ChildMessagesAdapter(Context context, List<ChatHeader> sectionItemList, long userId, ItemClickListener itemClickListener) {
        super(context, sectionItemList);
        this.userId = userId;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public HeaderViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_header_notification, sectionViewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public ChildMessageViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_message, childViewGroup, false);
        return new ChildMessageViewHolder(view);
    }

    @Override
    public void onBindSectionViewHolder(HeaderViewHolder sectionViewHolder, final int sectionPosition, ChatHeader section) {
        sectionViewHolder.date.setText(section.getSectionText());
    }

    @Override
    public void onBindChildViewHolder(ChildMessageViewHolder childViewHolder, final int sectionPosition, final int childPosition, final Conversation child) {
        childViewHolder.bindData(child, userId, itemClickListener);
    }

    @Override
    protected Conversation getFilterCondition(Conversation tFirebaseBaseItem, CharSequence value) {

        // Returns the conversation to keep it, or null to drop it. A conversation with no members
        // map, or an empty one, is dropped even if its last message matches.
        if (tFirebaseBaseItem.getMembers() != null) {
            for (Map.Entry<String, User> entry : tFirebaseBaseItem.getMembers().entrySet()) {

                // Example: userId 42, members "42" and "Mike", query "MI". The "42" entry is
                // skipped for the name test because it is the viewer. "mike" contains "mi", so the
                // conversation is kept. The last-message test runs inside the member loop.
                if ((!entry.getValue().getUsername().equals(String.valueOf(userId)) && entry.getValue().getUsername().toLowerCase().contains(value.toString().toLowerCase()))
                        || tFirebaseBaseItem.getLastMessage().toLowerCase().contains(value.toString().toLowerCase()))
                    return tFirebaseBaseItem;
            }

        }

        return null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android runs performFiltering on a worker thread and publishResults on the main
            // thread, so only publishResults touches adapter state.
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {

                // A null or empty constraint becomes "", which makes every conversation pass
                // unfiltered.
                String value = !TextUtils.isEmpty(constraint) == true ? constraint.toString() : "";

                List<Conversation> result;
                if (TextUtils.isEmpty(value))
                    result = getNonFilteredItems();
                else {
                    ArrayList<Conversation> filtered = new ArrayList<>();
                    for (Conversation tFirebaseBaseItem : getNonFilteredItems()) {
                        // The raw constraint is passed here; it equals value because this branch
                        // runs only when the constraint is non-empty.
                        Conversation conversation = getFilterCondition(tFirebaseBaseItem, constraint);
                        if (conversation != null)
                            filtered.add(conversation);
                    }
                    result = filtered;

                }

                Filter.FilterResults results = new Filter.FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                items = (List<Conversation>) results.values;

                // Sorts in place, in descending string order of type; for example, "user" comes
                // before "helper" because 'u' sorts after 'h'.
                Collections.sort(items, (conversation1, conversation2) -> conversation2.getConversationType().compareTo(conversation1.getConversationType()));

                // remember the index of the first helper conversation
                helperPos = -1;
                // The check against zero keeps only the first match. The type comparison ignores
                // case.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getConversationType().equalsIgnoreCase("helper")) {
                        if (helperPos < 0)
                            helperPos = i;
                    }
                }

                setItems(items);
            }
        };
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public FontTextView date;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            date = (FontTextView) itemView.findViewById(R.id.tvHeader);
        }
    }

    public interface ItemClickListener {
        void onItemClick(long adapterChildId, Conversation conversation);
    }

}
