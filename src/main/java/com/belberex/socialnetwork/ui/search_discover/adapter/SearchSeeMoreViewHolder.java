/*
 * Holds the see-more arrow of a search row and binds it once in the constructor. Its type
 * parameter is SearchHistory, not the SearchHistoryDto used by the other history rows.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.request.SearchHistory;

public class SearchSeeMoreViewHolder extends BaseSearchViewHolder<SearchHistory> {


    @BindView(R.id.ivSeeMore)
    protected ImageView ivSeeMore;


    public SearchSeeMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
