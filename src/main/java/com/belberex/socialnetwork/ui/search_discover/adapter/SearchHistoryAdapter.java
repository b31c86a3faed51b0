/*
 * Maps each search history entry to one of six row kinds by its content type, then picks the
 * layout and the view holder class for that kind. The base adapter asks getItemType for a position
 * and passes the result to layoutId and viewHolder. It later calls onBindItemViewHolder, which
 * hands the item and the shared click listener to that holder.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class SearchHistoryAdapter extends BaseHeaderedAdapter<SearchHistoryDto,
        BaseSearchViewHolder> {

    /**
     * View type codes run from 23 to 28: USER 23, CHANNEL 24, EPISODE 25, POST 26, HEADER 27,
     * DEFAULT 28. Each code must match one case in viewHolder and one case in layoutId.
     */
    private static final int USER = 23;
    private static final int CHANNEL = USER + 1;
    private static final int EPISODE = CHANNEL + 1;
    private static final int POST = EPISODE + 1;
    private static final int HEADER = POST+1;
    private static final int DEFAULT = HEADER + 1;


    private Context mContext;

    public SearchHistoryAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void onBindItemViewHolder(BaseSearchViewHolder baseSearchViewHolder, int position, int type) {
        // Every row kind reports clicks to the same adapter listener and passes its own
        // SearchHistoryDto.
        baseSearchViewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected BaseSearchViewHolder viewHolder(View view, int type) {
        switch (type) {
            case USER:
                return new SearchUserHistoryViewHolder(view);
            case CHANNEL:
                return new SearchChannelHistoryViewHolder(view);
            case EPISODE:
                return new SearchEpisodeHistoryViewHolder(view);
            case POST:
                return new SearchPostHistoryViewHolder(view);
            case HEADER:
                return new SearchHistoryHeaderViewHolder(view);
            case DEFAULT:
                return new SearchHistoryDefaultViewHolder(view);

        }
        return null;
    }

    @Override
    protected int getItemType(int position) {
        // The content type is compared as text. For example, type 3 becomes "3" and maps to
        // EPISODE (25), which then selects item_search_history_episode and
        // SearchEpisodeHistoryViewHolder. Types 0 and 6 share the plain text row, and any other
        // value falls back to the base type.
        switch (String.valueOf(getItem(position).getContentType())) {
            case "1":
                return USER;
            case "2":
                return CHANNEL;
            case "3":
                return EPISODE;
            case "4":
                return POST;
            case "5":
                return HEADER;
            case "0":
                return DEFAULT;
            case "6":
                return DEFAULT;

        }
        return super.getItemType(position);
    }

    @Override
    protected int layoutId(int type) {
        switch (type) {
            case USER:
                return R.layout.item_search_history_user;
            case CHANNEL:
                return R.layout.item_search_history_channel;
            case EPISODE:
                return R.layout.item_search_history_episode;
            case POST:
                return R.layout.item_search_history_post;
            case HEADER:
                return R.layout.item_search_history;
            case DEFAULT:
                return R.layout.item_search_history_text;
        }
        return 0;
    }


}
