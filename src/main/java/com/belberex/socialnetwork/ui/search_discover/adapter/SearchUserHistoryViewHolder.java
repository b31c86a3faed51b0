/*
 * Fills a user row of the search history list with the searched user's avatar, the username and
 * the search key under a fixed label. The avatar loads through the shared GlideLoader by the
 * user's avatar file id. Tapping the avatar passes the item to the adapter listener.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class SearchUserHistoryViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {


    @BindView(R.id.tvUsername)
    protected TextView tvUsername;

    @BindView(R.id.tvUserSearchWord)
    protected TextView tvUserSearchWord;

    @BindView(R.id.ivAvatar)
    protected ImageView ivAvatar;


    public SearchUserHistoryViewHolder(View itemView) {
        super(itemView);
        // Fills the three @BindView fields before any bindData call reads them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SearchHistoryDto item, Action1<SearchHistoryDto> onClickListner) {

        // The load is skipped when the avatar id is null or empty, and ivAvatar shows the default
        // avatar.
        if (!TextUtils.isEmpty(item.getSearchedUserAvatarFileExternalId())) {
            GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.example", item.getSearchedUserAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        } else {
            // Setting the default here keeps a recycled row from showing the previous user's
            // avatar.
            ivAvatar.setImageResource(R.drawable.ic_default_profile_avatar);
        }

        tvUsername.setText(item.getSearchedUsername());
        tvUserSearchWord.setText("Grom - " + item.getSearchKey());

        // Only the avatar is clickable. The listener is replaced on each bind, and the tap is
        // ignored when no listener was given.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (onClickListner != null) {
                                                   onClickListner.call(item);
                                               }
                                           }
                                       }
        );

    }
}
