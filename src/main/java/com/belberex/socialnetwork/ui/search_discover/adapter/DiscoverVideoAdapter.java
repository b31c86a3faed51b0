/*
 * Lists post results as tiles built from the item_search_video layout, one DiscoverVideoViewHolder
 * each. The category id, category name and hashtag given at construction go to every new holder,
 * which sends them back when its see-more tile is tapped. Each bind also gives the holder the
 * adapter's item list, so a cover tap can report the list together with the tile's position.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverVideoAdapter extends BaseHeaderedAdapter<PostDto, DiscoverVideoViewHolder> {

    private Context mContext;
    private VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener;
    /**
     * This category data is copied into each new holder and is not changed after construction.
     */
    private long categoryid;
    private String categoryName;
    private String hastag;

    public DiscoverVideoAdapter(Context context, VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener, long categoryid,  String categoryName, String hashtag) {
        mContext = context;
        this.feedClickListener = feedClickListener;
        this.categoryid = categoryid;
        this.categoryName = categoryName;
        this.hastag = hashtag;
    }

    @Override
    protected void onBindItemViewHolder(final DiscoverVideoViewHolder viewHolder, final int position, final int type) {
        // This keeps the holder out of RecyclerView's recycled pool.
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
        // getItems is passed again on every bind, so the holder holds whatever list the base
        // adapter currently returns.
        viewHolder.setAllItems(getItems());
        viewHolder.setFeedClickListener(feedClickListener);
    }

    @Override
    protected DiscoverVideoViewHolder viewHolder(View view, int type) {
        return new DiscoverVideoViewHolder(view, mContext, categoryid, categoryName, hastag);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.item_search_video;
    }

}
