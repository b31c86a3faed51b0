/*
 * Fills a public post row of the search history list with the post cover, the poster's avatar and
 * username, and the search key under a fixed label. Only the cover reports taps, and it passes the
 * item to the listener that the adapter supplies. Both images load through the shared GlideLoader
 * instance, each from a different id field of the item.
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

public class SearchPostHistoryViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {


    @BindView(R.id.tvUserName)
    protected TextView tvUserName;

    @BindView(R.id.tvPostSearchWord)
    protected TextView tvPostSearchWord;

    @BindView(R.id.ivUserAvatar)
    protected ImageView ivUserAvatar;

    @BindView(R.id.ivPostCover)
    protected ImageView ivPostCover;


    public SearchPostHistoryViewHolder(View itemView) {
        super(itemView);
        // Fills the four @BindView fields that bindData relies on.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SearchHistoryDto item, Action1<SearchHistoryDto> onClickListner) {

        // The cover and the avatar are loaded from different sources. Each load is skipped when
        // its id is null or empty; the cover is then cleared and the avatar shows the default.
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            GlideLoader.getInstance().loadData(ivPostCover, "publisher-files.example", item.getCoverImage());
        } else {
            // Rows are recycled, so without this clear the cover of an earlier post would stay
            // visible.
            ivPostCover.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getPostGromAvatarFileExternalId())) {
            GlideLoader.getInstance().loadData(ivUserAvatar, "user-avatars.example", item.getPostGromAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        } else {
            ivUserAvatar.setImageResource(R.drawable.ic_default_profile_avatar);
        }
        tvUserName.setText(item.getPostGromUsername());
        tvPostSearchWord.setText("Public Post - " + item.getSearchKey());

        // Replaced on each bind. The avatar and the name are not clickable, and a null listener
        // makes the tap do nothing.
        ivPostCover.setOnClickListener(new View.OnClickListener() {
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
