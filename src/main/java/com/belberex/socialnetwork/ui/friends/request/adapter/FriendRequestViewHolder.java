/*
 * Fills one friend-request row from a FriendDto: the avatar, the username, and either the
 * accept/decline controls or an "accepted" status, chosen by the dto's friend state.
 * ButterKnife.bind in the constructor fills the annotated view fields through
 * FriendRequestViewHolder_ViewBinding, so they can be used only after construction. The adapter
 * wires the accept and decline taps through the two getters, while bindData wires the whole-row
 * tap.
 */
package com.belberex.socialnetwork.ui.friends.request.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class FriendRequestViewHolder extends BaseViewHolder<FriendDto> {
    @BindView (R.id.ivAvatar)
    protected CircleImageView ivAvatar;
    @BindView (R.id.tvName)
    protected FontTextView tvName;
    @BindView (R.id.llAcceptDecline)
    protected LinearLayout llAcceptDecline;
    @BindView (R.id.tvAccept)
    protected FontTextView tvAccept;
    @BindView (R.id.tvStatus)
    protected FontTextView tvStatus;
    @BindView (R.id.ivDecline)
    protected FontTextView ivDecline;

    public FriendRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public FontTextView getTvAccept() {
        return tvAccept;
    }

    public FontTextView getIvDecline() {
        return ivDecline;
    }

    @Override
    protected void bindData(final FriendDto item, final Action1<FriendDto> onClickListener) {
        // Only the friends and requestFrom states change visibility. Null or any other state
        // leaves llAcceptDecline and tvStatus as the view already had them.
        if (item.getFriend() != null) {
            switch (item.getFriend()) {
                // Already accepted: the controls are hidden and gray "accepted" text is shown in
                // their place.
                case friends:
                    llAcceptDecline.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.color_gray));
                    tvStatus.setText(R.string.accepted);
                    break;
                // An incoming request shows the accept/decline controls and hides the status text.
                case requestFrom:
                    llAcceptDecline.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                    break;
            }
        }

        GlideLoader.getInstance().loadData(ivAvatar, "avatars.example", item.getAvatarFileExternalId());
        tvName.setText(item.getUsername());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs on each tap, so a row bound with no click listener ignores
                // taps.
                if (onClickListener != null) onClickListener.call(item);
            }
        });
    }
}
