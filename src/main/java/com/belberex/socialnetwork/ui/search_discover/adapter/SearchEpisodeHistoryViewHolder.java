/*
 * Fills an episode row of the search history list from a SearchHistoryDto. It loads the cover
 * image, shows the episode title and the search key under a fixed label, and makes the cover
 * report the item to the click listener that the adapter supplies. Views are bound once in the
 * constructor and reused on every later bind.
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

public class SearchEpisodeHistoryViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;

    @BindView(R.id.ivEpisodeCover)
    protected ImageView ivEpisodeCover;

    @BindView(R.id.tvEpisodeName)
    protected TextView tvEpisodeName;

    @BindView(R.id.tvEpisodeSearchWord)
    protected TextView tvEpisodeSearchWord;

    public SearchEpisodeHistoryViewHolder(View itemView) {
        super(itemView);
        // Must run before bindData, which reads the fields this call sets.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SearchHistoryDto item, Action1<SearchHistoryDto> onClickListner) {

        // When the thumbnail is null or empty, no load is started and ivEpisodeCover is cleared.
        if (!TextUtils.isEmpty(item.getVideoThumbnail())) {
            GlideLoader.getInstance().loadData(ivEpisodeCover, "publisher-files.example", item.getVideoThumbnail());
        } else {
            ivEpisodeCover.setImageDrawable(null);
        }

        tvEpisodeName.setText(item.getEpisodeTitle());
        // The search key is appended to a fixed text prefix, so a key of "cats" shows as that
        // prefix followed by "cats".
        tvEpisodeSearchWord.setText("Grom TV Episode - " + item.getSearchKey());

        // A new listener replaces the previous one on each bind, so a recycled row reports the
        // item it shows now; only the cover reacts to taps.
        ivEpisodeCover.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // With no listener given, the tap is ignored.
                                                  if (onClickListner != null) {
                                                      onClickListner.call(item);
                                                  }
                                              }
                                          }
        );


    }
}
