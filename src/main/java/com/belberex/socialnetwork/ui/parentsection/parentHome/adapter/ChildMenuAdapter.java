/*
 * Binds each child profile to an item_child_menu row with its username and avatar, and lets the
 * row's holder decide at tap time which callback the tap reaches. Each holder registers itself as
 * its row's click listener once, when created. It reads the adapter's list and listener only when
 * tapped, so a listener set after binding still takes effect.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The parent home's horizontal child menu: one avatar and username per child. A tap on a child
 * whose setup is unfinished (profile status not 0) goes to the setup callback, any other to
 * onItemClick.
 */
public class ChildMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; null counts as empty, and onClick reads this same list at tap time.
     */
    private List<ProfileDto> child;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public ChildMenuAdapter(Context context, List<ProfileDto> childList) {
        this.child = childList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the ViewHolder constructor then wires up the click.
        return new ViewHolder(mInflater.inflate(R.layout.item_child_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProfileDto profile = child.get(position);
        viewHolder.tvUsername.setText(profile.getUsername());
        GlideLoader.getInstance().loadData(viewHolder.ivAvatar, "user-avatars.example", profile.getAvatarFileExternalId(), R.drawable.ic_episode_default);
    }

    @Override
    public int getItemCount() {
        return child == null ? 0 : child.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Not static, so it can reach the adapter's list and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView ivAvatar;
        FontTextView tvUsername;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            // Set once per holder rather than once per bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps made before setClickListener are ignored.
            if (mClickListener == null) {
                return;
            }
            // The position is read at tap time, so the profile is the one now shown in this row.
            ProfileDto profile = child.get(getAdapterPosition());
            // A profile with status 2 calls onSetupAccountClick(id, 2); one with status 0 calls
            // onItemClick(position, id).
            if (profile.getProfileStatus() != 0) {
                mClickListener.onSetupAccountClick(profile.getId(), profile.getProfileStatus());
            } else {
                mClickListener.onItemClick(getAdapterPosition(), profile.getId());
            }
        }
    }

    /**
     * The id in both callbacks is the child's profile id.
     */
    public interface ItemClickListener {
        /**
         * position is the row's index in this adapter's list.
         */
        void onItemClick(int position, long childid);

        /**
         * When called from this adapter, profilestatus is never 0, because status 0 goes to
         * onItemClick.
         */
        void onSetupAccountClick(long userid, int profilestatus);
    }
}
