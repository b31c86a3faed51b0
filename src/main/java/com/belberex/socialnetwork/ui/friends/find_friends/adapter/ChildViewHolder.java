/*
 * Fills one find-friends row from a FindFriends item and sends its clicks to a
 * FindFriendsRecyclerAdapter.ViewClickListener. The constructor looks up the name text, avatar and
 * action button once. bind then sets the text and avatar, picks the button's label and background
 * from the status and block flags, and installs click listeners that read data back from view
 * tags.
 */
package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    FontTextView name;
    protected CircleImageView civGromatar;
    protected FontTextView btnFollowFollowingRequest;


    public ChildViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tvName);
        civGromatar = itemView.findViewById(R.id.ivAvatar);
        btnFollowFollowingRequest = (FontTextView) itemView.findViewById(R.id.tvFollowFollowingRequest);
    }

    /**
     * childPosition is passed unchanged to onActionCliked so the listener can find the row. When
     * clickListener is null, taps do nothing. An exception anywhere in binding is caught and
     * printed, so the row keeps whatever was set before it.
     */
    public void bind(final FindFriends friend, final FindFriendsRecyclerAdapter.ViewClickListener clickListener, final int childPosition) {
        try {
            name.setText(friend.getUsername());


            GlideLoader.getInstance().loadData(civGromatar,
                    "user-avatars.example",
                    friend.getAvatarFileExternalId(),
                    R.color.colorTransparent);

            // The id is stored as a keyed tag on the avatar, and the click handler casts it back
            // to int before calling onAvtarClicked.
            civGromatar.setTag(R.id.ivAvatar, friend.getId());
            civGromatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int mId = (int) civGromatar.getTag(R.id.ivAvatar);

                    if (clickListener != null) {
                        clickListener.onAvtarClicked(view, mId, friend);
                    }
                }

            });

            btnFollowFollowingRequest.setTag(friend);
            // Visibility is set back to VISIBLE on each bind because a recycled row may have been
            // hidden by an earlier "Me" item.
            btnFollowFollowingRequest.setVisibility(View.VISIBLE);
            // Status is matched case-insensitively. Pending is shown as "Requested" and Me hides
            // the button. Any other status leaves the text and background from the previous bind.
            if (friend.getStatus().equalsIgnoreCase("Follow")) {
                btnFollowFollowingRequest.setText("Follow");
                btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_blue);
            } else if (friend.getStatus().equalsIgnoreCase("Following")) {
                btnFollowFollowingRequest.setText("Following");
                btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_black_transparent);
            } else if (friend.getStatus().equalsIgnoreCase("Pending")) {
                btnFollowFollowingRequest.setText("Requested");
                btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_purple);
            } else if (friend.getStatus().equalsIgnoreCase("Me")) {
                btnFollowFollowingRequest.setText("Me");
                btnFollowFollowingRequest.setVisibility(View.GONE);
            }

            // Block flags are checked after the status, so they override its label. When both
            // flags are 1, "Unblock" wins because it is applied last.
            if (friend.getHasBlocked() == 1) {
                btnFollowFollowingRequest.setText("Blocked");
                btnFollowFollowingRequest.setClickable(false);
                btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_orange);
            }
            if (friend.getAlreadyBlocked() == 1) {
                btnFollowFollowingRequest.setText("Unblock");
                btnFollowFollowingRequest.setClickable(false);
                btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_orange);

            }

            // The item is read back from the button tag. onActionCliked is called only for an
            // already-blocked item or a Follow status, with the status and footer arguments always
            // 0.
            btnFollowFollowingRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    FindFriends friends = (FindFriends) btnFollowFollowingRequest.getTag();
                    String status = friends.getStatus();

                    if(friends.getAlreadyBlocked() ==1){
                        if (clickListener != null) {
                            clickListener.onActionCliked(view, friends.getId(), 0, 0, childPosition, friends);
                        }
                    }else{
                        if (status.equalsIgnoreCase("Follow")) {
                            if (clickListener != null) {
                                clickListener.onActionCliked(view, friends.getId(), 0, 0, childPosition, friends);
                            }
                        }
                    }

                }

            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
}
