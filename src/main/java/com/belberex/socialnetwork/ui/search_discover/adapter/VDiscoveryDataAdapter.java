/*
 * Feeds discovery sections into one list whose rows all use the item_search_discovery layout and a
 * VDiscoveryDataViewHolder. The setters store two callbacks, one for feed actions and one for
 * loading more of a category, and viewHolder hands both to each holder when it creates it. They
 * must therefore be set before rows are built, because holders created earlier keep the values
 * they got. Binding passes each SearchAndDiscoveryAbstract item and the base adapter's click
 * listener to the holder.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

import java.util.List;

public class VDiscoveryDataAdapter extends BaseHeaderedAdapter<SearchAndDiscoveryAbstract,
        VDiscoveryDataViewHolder> {

    private Context mContext;
    private OnFeedClickClickListener feedClickListener;
    private OnLoadMoreCategory onLoadMoreCategory;

    public VDiscoveryDataAdapter(Context context) {
        mContext = context;
        // Stable ids can only be switched on while no observer is registered, so the flag is set
        // only when none is attached.
        if (!hasObservers()) {
            setHasStableIds(true);
        }
    }

    public void setOnFeedClickListner(OnFeedClickClickListener feedClickListener){
        this.feedClickListener = feedClickListener;
    }
    public void setOnLoadMoreCategoryListener(OnLoadMoreCategory onLoadMoreCategory){
        this.onLoadMoreCategory = onLoadMoreCategory;
    }

    @Override
    protected void onBindItemViewHolder(VDiscoveryDataViewHolder vPostsNewsFeedViewHolder, int position, int type) {
       vPostsNewsFeedViewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected VDiscoveryDataViewHolder viewHolder(View view, int type) {
        // Passes the current callback fields, which are still null if the setters have not run
        // yet.
        return new VDiscoveryDataViewHolder(view,mContext,feedClickListener,onLoadMoreCategory);
    }


    @Override
    protected int layoutId(int type) {
        return R.layout.item_search_discovery;
    }

    public interface OnLoadMoreCategory{
        /**
         * Receives the page, category id, flag, section model and row position, and returns the
         * loaded posts directly instead of through a later callback.
         */
        List<PostDto> onLoadMore(int page, long categoryId, String flag, DiscoveryModel discoveryModel, int position);
    }

    public interface OnFeedClickClickListener {
        void onFeedClicked(View view, long userId, List<PostDto> posts, int position, int flag);
        void onPostSeeMore(int position, long categoryId, String moduleTitle, String hashtag);
        void onUserSeeMore();
        void onPostReport(long postId);
        void onEpisodeSeeMore();
        void onEpisodeReport(long episodeId);
        void onChannelSeeMore();
        void onAvtarClicked(View view, long userId, PostDto postDto);
        void onChannelCLicked(View view, long channelId);
        void onEpisodeCLicked(View view, long episodeId);
        /**
         * onAvtarClicked is overloaded: one form takes a user id and a PostDto, the other a user
         * id and a UserFriends.
         */
        void onAvtarClicked(View view,long userId,UserFriends user);
    }

    public interface onFeedclick{
        void onFeedClick(int flag);
    }

}
