/*
 * Shows one channel entry from search history: its cover, its name and the search key behind it.
 * bindData fills the three views. A tap on the cover image then runs the click action passed in,
 * with this entry.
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

public class SearchChannelHistoryViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {

    @BindView(R.id.ivChannel)
    protected ImageView ivChannel;
    @BindView(R.id.tvChannelName)
    protected TextView tvChannelName;
    @BindView(R.id.tvChannelSearchWord)
    protected TextView tvChannelSearchWord;


    public SearchChannelHistoryViewHolder(View itemView) {
        super(itemView);
        // Views are bound here, so the fields are set before any bindData call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final SearchHistoryDto item, final Action1<SearchHistoryDto> onClickListener) {
        // With no cover name nothing is loaded and ivChannel shows the default avatar.
        if(!TextUtils.isEmpty(item.getChannelCoverImage()))
            GlideLoader.getInstance().loadData(ivChannel,  "publisher-files-sn.media.example", item.getChannelCoverImage(), R.drawable.ic_default_profile_avatar);
        else
            ivChannel.setImageResource(R.drawable.ic_default_profile_avatar);
        tvChannelName.setText(item.getChannelName());
        // The search key is shown after a fixed text prefix.
        tvChannelSearchWord.setText("Vista TV Channel - "+item.getSearchKey());
        // Only the cover image is clickable. The tap does nothing when the action is null.
        ivChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null) onClickListener.call(item);
            }
        });
    }
}
