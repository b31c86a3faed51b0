/*
 * Binds the header row of the search history list, where only the clear-search text reacts to
 * taps. A tap passes the header's own SearchHistoryDto to the adapter listener, and nothing
 * happens when that listener is null.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;

import rx.functions.Action1;

public class SearchHistoryHeaderViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {


    @BindView(R.id.tvClearSearch)
    protected TextView tvClearSearch;


    public SearchHistoryHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SearchHistoryDto item, Action1<SearchHistoryDto> onClickListner) {


        // Set again on each bind, so a recycled header reports the item it shows now.
        tvClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListner != null) {
                    onClickListner.call(item);
                }
            }
        });

    }
}
