/*
 * Shows one user in a search result row: name, mutual-friend count, avatar, country flag and a
 * follow-state button. bindData fills the views from a UserFriends item and attaches click
 * handlers. setFeedClickListener supplies the listener those handlers call, so taps before it is
 * set do nothing. Both the whole row and the status button report an avatar click with the user's
 * id.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class DiscoverUserViewHolder extends BaseViewHolder<UserFriends> {

    @BindView(R.id.ivAvatar)
    protected CircleImageView ivAvatar;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.llFriend)
    protected LinearLayout llFriend;

    @BindView(R.id.ivFlag)
    protected ImageView ivFlag;

    @BindView(R.id.tvMutualFriends)
    protected FontTextView tvMutualFriends;

    @BindView(R.id.ivStatus)
    protected FontTextView ivStatus;

    /**
     * This may be null. Both click handlers check it before calling.
     */
    private VDiscoveryDataAdapter.OnFeedClickClickListener mClickListener;
    private Context mContext;

    public DiscoverUserViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = context;
    }

    @Override
    protected void bindData(final UserFriends item, final Action1<UserFriends> onClickListener) {

        // Name and mutual-friend text are set only when non-empty. Otherwise the view keeps the
        // text it already had.
        if (item.getUsername() != null && !TextUtils.isEmpty(item.getUsername()))
            tvName.setText(item.getUsername());

        // For a value of "3" the text becomes "3 mutual friends".
        if (item.getMutual_friends() != null && !TextUtils.isEmpty(item.getMutual_friends()))
            tvMutualFriends.setText(item.getMutual_friends() + " mutual friends");

        GlideLoader.getInstance().loadData(ivAvatar, "user-avatars-sn.media.example", item.getAvatarFileExternalId(), R.color.colorTransparent);
        GlideLoader.getInstance().loadData(ivFlag, "user-avatars-sn.media.example", "Country-Flags/" + item.getCountryCode() + "@3x.png", R.drawable.us);

        // The status string picks the button style: "Following" shows Unfollow, "Follow" shows
        // Follow, "Pending" shows Requested, and "Me" hides the button. Any other value leaves the
        // button as it was. getFriendStatus must be non-null here, since equals is called on it.
        if (item.getFriendStatus().equals("Following")) {
            ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_button_purple));
            ivStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            ivStatus.setText("Unfollow");
        } else if (item.getFriendStatus().equals("Follow")) {
            ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_green_bg));
            ivStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            ivStatus.setText(item.getFriendStatus());
        } else if (item.getFriendStatus().equals("Pending")) {
            ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_draft_savepost));
            ivStatus.setTextColor(mContext.getResources().getColor(R.color.purple));
            ivStatus.setText("Requested");
        } else if (item.getFriendStatus().equals("Me")) {
            ivStatus.setVisibility(View.GONE);
        }
        // Tapping the status button sends the same avatar callback as the row, with the user's id.
        // getId is unboxed with intValue, so it must be set.
        ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onAvtarClicked(v, item.getId().intValue(), item);
                }
            }
        });

        // A tap anywhere on the row reports the same avatar click as the status button.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onAvtarClicked(v, item.getId().intValue(), item);
                }
            }
        });
    }

    public void setFeedClickListener(VDiscoveryDataAdapter.OnFeedClickClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
