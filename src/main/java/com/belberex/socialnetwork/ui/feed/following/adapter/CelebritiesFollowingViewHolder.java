/*
 * Holds one row of the follow list. The constructor binds the row's views and stores the holder as
 * the row's tag. bindData fills the name, bio, avatar and country flag from a FriendDto and routes
 * a tap on the Follow view to the given callback.
 */
package com.belberex.socialnetwork.ui.feed.following.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.ui.start_following.StartFollowingView;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class CelebritiesFollowingViewHolder extends BaseViewHolder<FriendDto> {

    @BindView(R.id.tvUsername)
    protected TextView tvUsername;
    @BindView(R.id.tvDescription)
    protected TextView tvDescription;
    @BindView(R.id.ivlocationicon)
    protected ImageView ivlocationicon;
    @BindView(R.id.ivProfileAvatar)
    protected CircleImageView ivProfileAvatar;
    @BindView(R.id.tvFollow)
    protected FontTextView tvFollow;


    public CelebritiesFollowingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Stores the holder as the item view's tag, so code that only has the view can still reach
        // it.
        itemView.setTag(this);
    }

    @Override
    protected void bindData(FriendDto data, Action1<FriendDto> onClickListener) {
        // The two-argument form delegates with no view callback.
        bindData(data, onClickListener, null);
    }

    protected void bindData(final FriendDto data, final Action1<FriendDto> onClickListener, StartFollowingView controlListener) {
         tvUsername.setText(data.getUsername());
        tvDescription.setText(data.getBio());
        // Loads the avatar by the user's file external id; the last argument is the default avatar
        // drawable.
        GlideLoader.getInstance().loadData(ivProfileAvatar,
                "user-avatars-sn.example",
                data.getAvatarFileExternalId(),
                R.drawable.ic_default_profile_avatar);


        GlideLoader.getInstance().loadData(ivlocationicon,
                "user-avatars-sn.example",
                "Country-Flags/" +data.getCountry()+"@3x.png",
                R.drawable.us);


        tvFollow.setTag(this );
        // Each bind replaces the previous listener, so a recycled row reports its current data;
        // with a null callback the tap does nothing.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.call(data);
            }
        });
    }
}
