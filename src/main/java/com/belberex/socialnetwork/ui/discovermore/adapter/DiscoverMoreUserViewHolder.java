/*
 * Shows one suggested user: an avatar, an @username and a status button whose label and background
 * follow the profile's friend status. The friend status is compared, ignoring case, with Follow,
 * Following, Pending and Me. A blocked flag of 1 then overrides whatever that comparison chose.
 * Taps on the avatar or the name report the user id, while the button reports the whole profile
 * and its row position.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class DiscoverMoreUserViewHolder extends BaseViewHolder<ProfileDto> {

    @BindView(R.id.ivAvatar)
    protected ImageView ivAvatar;
    @BindView(R.id.tvName)
    protected TextView tvName;

    @BindView(R.id.ivStatus)
    protected TextView btnFollowFollowingRequest;

    private Context mContext;
    private DiscoverMoreUserAdapter.onItemClickListener listener;

    public DiscoverMoreUserViewHolder(View itemView, Context context, DiscoverMoreUserAdapter.onItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void bindData(ProfileDto item, Action1<ProfileDto> onClickListener) {
        if (!TextUtils.isEmpty(item.getAvatarFileExternalId())) {
            GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.example", item.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        }
        tvName.setText("@" + item.getUsername());

        // The user id is stored as a Long tag under the ivStatus key, so code that holds only the
        // button view can still tell which user it belongs to.
        btnFollowFollowingRequest.setTag(R.id.ivStatus, Long.valueOf(item.getId()));
        // For example, a status of "following" matches the second branch and shows "Following" on
        // the transparent black background, and a status of "Pending" is shown as "Requested". Any
        // other string leaves the button's text and background unchanged.
        if (item.getFriendStatus().equalsIgnoreCase("Follow")) {
            btnFollowFollowingRequest.setText("Follow");
            btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_blue);
        } else if (item.getFriendStatus().equalsIgnoreCase("Following")) {
            btnFollowFollowingRequest.setText("Following");
            btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_black_transparent);
        } else if (item.getFriendStatus().equalsIgnoreCase("Pending")) {
            btnFollowFollowingRequest.setText("Requested");
            btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_purple);
        } else if (item.getFriendStatus().equalsIgnoreCase("Me")) {
            btnFollowFollowingRequest.setText("Me");
            btnFollowFollowingRequest.setVisibility(View.GONE);
        }
        // This check runs after the status branches, so a blocked flag of 1 replaces any status
        // label with "Blocked" on an orange background.
        if (item.getIsBlocked() == 1) {
            btnFollowFollowingRequest.setText("Blocked");
            btnFollowFollowingRequest.setClickable(false);
            btnFollowFollowingRequest.setBackgroundResource(R.drawable.round_button_orange);
        }

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserAvatarClicked(item.getId());
                }
            }
        });
        // The name is a second tap target for the same user-id callback as the avatar.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserAvatarClicked(item.getId());
                }
            }
        });

        // Only a "Follow" status of a user who is not blocked triggers the button action
        btnFollowFollowingRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getIsBlocked() != 1 && item.getFriendStatus().equalsIgnoreCase("Follow")) {
                    if (listener != null) {
                        // The position is read when the tap happens, so it is NO_POSITION (-1) if
                        // the row is being removed at that moment.
                        listener.onButtonActionClicked(item,getAdapterPosition());
                    }
                }
            }
        });

    }

}
