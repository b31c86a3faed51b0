/*
 * Flattens approval-notification sections once, in the constructor, into a single list with each
 * header followed by its notifications. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all decide a row's kind by checking that list entry's type, so the row kinds and the bindings
 * cannot drift apart. Header rows show the section text; notification rows are handed to
 * ChildViewHolder.bind together with the current listener.
 */
package com.belberex.socialnetwork.ui.notifications.approvals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Approval notifications as one list: each section's header row is followed by its rows.
 */
public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds derived from each entry's class; both are nonzero but only their equality matters.
     */
    private static final int SECTION_VIEW_TYPE = 1;
    private static final int CHILD_VIEW_TYPE = 2;

    private final Context context;
    /**
     * SectionHeader for a header row, ApprovalsMeNotificaiton for a notification row.
     */
    private final List<Object> flatItemList = new ArrayList<>();
    /**
     * Stays null until setListener is called. Rows bound before that keep whatever listener they
     * were given until they are bound again.
     */
    private ViewClickListener listener;

    /**
     * Copies the sections and their child entries into flatItemList once, so later edits to the
     * passed sections never show here, and nothing refills the list. Sections A with two
     * notifications and B with one give [A, a1, a2, B, b1], five rows. addAll needs a non-null
     * child list and throws on null.
     */
    public NotificationRecyclerViewAdapter(Context context, List<SectionHeader> sectionItemList) {
        this.context = context;
        for (SectionHeader section : sectionItemList) {
            flatItemList.add(section);
            flatItemList.addAll(section.getChildItems());
        }
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return flatItemList.get(position) instanceof SectionHeader ? SECTION_VIEW_TYPE : CHILD_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_VIEW_TYPE) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_header_notification, parent, false));
        }
        // Unlike the header holder, the notification holder is also given the context.
        return new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_approval_notification, parent, false), context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = flatItemList.get(position);
        // The casts hold because getItemViewType checked the same entry and onCreateViewHolder
        // built the matching holder type for it.
        if (item instanceof SectionHeader) {
            ((HeaderViewHolder) holder).tvHeader.setText(((SectionHeader) item).getSectionText());
        } else {
            ((ChildViewHolder) holder).bind((ApprovalsMeNotificaiton) item, listener);
        }
    }

    @Override
    public int getItemCount() {
        return flatItemList.size();
    }

    /**
     * Header row holding the section caption.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that MeNotificationRecyclerViewAdapter can reuse this header row.
         */
        public FontTextView tvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
        }
    }

    public interface ViewClickListener {
        /**
         * postId is the id the row's bind passes when a notification links to a post.
         */
        void goToSinglePost(View view, int postId);
    }
}
