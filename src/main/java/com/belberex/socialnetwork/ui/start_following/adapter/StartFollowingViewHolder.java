/*
 * Fills one follow-suggestion row from a FriendDto and keeps its checkbox in step with the item's
 * selected flag. The two-argument bindData from the base holder delegates to the three-argument
 * one with a null StartFollowingView. A toggle flows back by writing the new state onto the item
 * and then calling the click listener with that item.
 */
package com.belberex.socialnetwork.ui.start_following.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.ui.start_following.StartFollowingView;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

public class StartFollowingViewHolder extends BaseViewHolder<FriendDto> {

    @BindView(R.id.ivProfileAvatar)
    protected CircleImageView ivProfileAvatar;
    @BindView(R.id.tvUsername)
    protected TextView tvUsername;
    @BindView(R.id.tvDescription)
    protected TextView tvDescription;
    @BindView(R.id.tvlocation)
    protected TextView tvlocation;
    @BindView(R.id.rbSelected)
    protected CheckBox rbSelected;


    public StartFollowingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The row view stores the holder as its tag, and bindData tags the checkbox the same way.
        itemView.setTag(this);

    }

    @Override
    protected void bindData(FriendDto item, Action1<FriendDto> onClickListener) {
       bindData(item,onClickListener,null);
    }


    protected void bindData(FriendDto item, final Action1<FriendDto> onClickListener , StartFollowingView control) {
         // The username is shown with a leading "@", so a username of sam appears as "@sam".
         tvUsername.setText("@"+item.getUsername());
        tvDescription.setText(item.getBio());
        tvlocation.setText(item.getCountry());
        GlideLoader.getInstance().loadData(ivProfileAvatar, "user-avatars.example",item.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        // Clearing the listener first stops setChecked below from firing the listener left from
        // the row's previous item when a recycled row is rebound. Otherwise that earlier item's
        // selection would be overwritten and its click action called.
        rbSelected.setOnCheckedChangeListener(null);
        // The checkbox shows the item's stored selection on bind.
        rbSelected.setChecked(item.isSelected());
        rbSelected.setTag(this);
        rbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is stored on the item itself, so a later rebind restores it
                // through isSelected. The click listener is optional and is skipped when null.
                item.setSelected(isChecked);
                if(onClickListener!=null) {
                    onClickListener.call(item);
                }
            }
        });

    }

}
