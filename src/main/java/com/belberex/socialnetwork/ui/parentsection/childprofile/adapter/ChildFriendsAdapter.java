/*
 * Shows a list of friends as item_child_row rows: each bind writes the friend's username and asks
 * GlideLoader for the avatar by its external file id. The row holder is public and static, and
 * ChildListAdapter reuses it for the same layout.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

/**
 * A child's friends, as the parent sees them: avatar and username.
 */
public class ChildFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; changes to the list show only after the adapter is notified.
     */
    private final List<FriendDto> friends;

    public ChildFriendsAdapter(Context context, List<FriendDto> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can add the row itself.
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder h = (RowViewHolder) holder;
        FriendDto friend = friends.get(position);
        h.tvName.setText(friend.getUsername());
        GlideLoader.getInstance().loadData(h.ivAvatar, "user-avatars.example", friend.getAvatarFileExternalId(), R.drawable.ic_episode_default);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return friends == null ? 0 : friends.size();
    }

    /** Row of item_child_row: an avatar and a name. */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivAvatar;
        public final TextView tvName;

        /**
         * Looks the views up once per row, so each bind only sets the text and image.
         */
        public RowViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivRowAvatar);
            tvName = itemView.findViewById(R.id.tvRowName);
        }
    }
}
