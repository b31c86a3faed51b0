/*
 * Lists the parent's children using ChildFriendsAdapter's row holder and item_child_row, and
 * colours the row whose profile reports isSelected. A tap on a row passes that row's current
 * adapter position to the click listener, if one is set.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ChildFriendsAdapter.RowViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

/**
 * The parent's children in the notification settings: avatar and username, the selected child
 * highlighted; a tap reports the child's position.
 */
public class ChildListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ProfileDto> children;
    /**
     * May be set or replaced at any time; each tap reads the current value.
     */
    private ItemClickListener clickListener;

    public ChildListAdapter(Context context, List<ProfileDto> children) {
        this.context = context;
        this.children = children;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder h = (RowViewHolder) holder;
        ProfileDto child = children.get(position);
        h.tvName.setText(child.getUsername());
        GlideLoader.getInstance().loadData(h.ivAvatar, "user-avatars.example", child.getAvatarFileExternalId(), R.drawable.ic_episode_default);
        // Both branches set the colour because rows are recycled; 0 is fully transparent, so a
        // reused row loses an old highlight.
        h.itemView.setBackgroundColor(child.isSelected() ? ContextCompat.getColor(context, R.color.colorPrimary) : 0);
        // A new listener is set on each bind, so a row never keeps an earlier child's handler.
        h.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured from the bind, so it stays correct
            // after items move; it can be NO_POSITION (-1) if the row's item was just removed.
            if (clickListener != null) clickListener.onItemClick(h.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return children == null ? 0 : children.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
