/*
 * Binds one search-and-discovery row that shows either an episode or a post in the same set of
 * views, with the item's type choosing which. The constructor stores the two callbacks and binds
 * the view fields, and bindData then fills the thumbnail, avatar and title and rewires each click
 * target for the current item. A holder can be bound again with an item of the other kind, so each
 * branch resets what the other branch set: visibility of the play icon, the two report icons and
 * the watch-more row, and the avatar and title listeners. Every click is forwarded to the feed
 * click callback, and only when that callback is non-null.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.EpisodeAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.PostAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class VDiscoveryDataViewHolder  extends BaseViewHolder<SearchAndDiscoveryAbstract> {
    @BindView(R.id.ivThumbnail)
    protected ImageView ivThumbnail;


    @BindView(R.id.civGromatar)
    protected ImageView civGromatar;
    @BindView(R.id.tvChannelName)
    protected FontTextView tvChannelName;

    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;
    @BindView(R.id.ivReportEpisode)
    protected ImageView ivReportEpisode;
    @BindView(R.id.ivReportPost)
    protected ImageView ivReportPost;
    @BindView(R.id.llwatchMore)
    protected LinearLayout llwatchMore;
    private Context mContext;

    public DiscoverUserAdapter mUseradapter;
    public DiscoverChannelAdapter mChannelAdapter;
    public DiscoverEpisodeAdapter mEpisodeAdapter;
    /**
     * May be null; every click handler below checks it before calling, so a row without a callback
     * just ignores taps.
     */
    private VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener;
    private VDiscoveryDataAdapter.OnLoadMoreCategory onLoadMoreCategory;
    public DiscoverVideoAdapter adapter;

    public VDiscoveryDataViewHolder(View itemView, Context context, VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener, VDiscoveryDataAdapter.OnLoadMoreCategory onLoadMoreCategory) {
        super(itemView);
        this.mContext = context;
        this.feedClickListener = feedClickListener;
        this.onLoadMoreCategory = onLoadMoreCategory;
        // Fills the @BindView fields from itemView; until this runs they are null, so bindData
        // depends on construction having finished.
        ButterKnife.bind(this, itemView);

    }


    @Override
    protected void bindData(SearchAndDiscoveryAbstract item, Action1<SearchAndDiscoveryAbstract> onClickListener) {
        // type 1 is an episode, anything else is a post
        if(item.getType() == SearchAndDiscoveryAbstract.EPISODE_TYPE){
            // The cast trusts the type field; an item whose type says episode but which is not an
            // EpisodeAbstract throws ClassCastException here.
            final EpisodeAbstract episodeAbstract = (EpisodeAbstract)item;

            if (!android.text.TextUtils.isEmpty(episodeAbstract.getVideoThumbnail())) {
                GlideLoader.getInstance().loadData(ivThumbnail, "publisher-files.example", episodeAbstract.getVideoThumbnail());
            } else {
                // Clearing the drawable stops the row from keeping the image of an item it showed
                // before.
                ivThumbnail.setImageDrawable(null);
            }
            if (!android.text.TextUtils.isEmpty(episodeAbstract.getChannelAvatar())) {
                GlideLoader.getInstance().loadData(civGromatar, "publisher-files.example", episodeAbstract.getChannelAvatar());
            } else {
                civGromatar.setImageDrawable(null);
            }
            tvChannelName.setText(episodeAbstract.getEpisodeTitle());
            // A gone view takes no taps, so a play listener left from an earlier post binding
            // cannot fire on an episode row.
            ivPlay.setVisibility(View.GONE);

            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feedClickListener != null) {
                        feedClickListener.onEpisodeCLicked(v, episodeAbstract.getId());
                    }
                }
            });

            civGromatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feedClickListener != null) {
                        feedClickListener.onChannelCLicked(v,episodeAbstract.getChannelId());
                    }
                }
            });
            // Exactly one report icon is visible per row: the episode branch shows this one and
            // hides the post icon, and the post branch does the reverse.
            ivReportEpisode.setVisibility(View.VISIBLE);
            ivReportPost.setVisibility(View.GONE);
            ivReportEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(feedClickListener !=null){
                        feedClickListener.onEpisodeReport(episodeAbstract.getId());
                    }
                }
            });
            // Thumbnail, watch-more and title all open the same episode id; only the avatar goes
            // to the channel instead.
            llwatchMore.setVisibility(View.VISIBLE);
            llwatchMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feedClickListener != null) {
                        feedClickListener.onEpisodeCLicked(v,episodeAbstract.getId());
                    }
                }
            });
            tvChannelName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feedClickListener != null) {
                        feedClickListener.onEpisodeCLicked(v,episodeAbstract.getId());
                    }
                }
            });
        }else{
            // Every type other than EPISODE_TYPE lands here and is treated as a post.
            final PostAbstract postAbstract = (PostAbstract) item;
            if (!android.text.TextUtils.isEmpty(postAbstract.getCoverImage())) {
                GlideLoader.getInstance().loadData(ivThumbnail, "publisher-files.example", postAbstract.getCoverImage());
            } else {
                ivThumbnail.setImageDrawable(null);
            }
            if (!android.text.TextUtils.isEmpty(postAbstract.getAvatarFileExternalId())) {
                // Post avatars use a different source string and pass the default avatar as a
                // fallback; an empty id shows that same default directly.
                GlideLoader.getInstance().loadData(civGromatar, "user-avatars.example", postAbstract.getAvatarFileExternalId(),R.drawable.ic_default_profile_avatar);
            } else {
                civGromatar.setImageResource(R.drawable.ic_default_profile_avatar);
            }
            tvChannelName.setText(postAbstract.getUserName());
            // Both listeners were set by the episode branch, so without clearing them a post row
            // would still open the old episode or channel.
            civGromatar.setOnClickListener(null);
            tvChannelName.setOnClickListener(null);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is built at tap time and wraps this single post as a PostDto; the
                    // holder's adapter position from getPosition() and 0 go along with it.
                    List<PostDto> list = new ArrayList<PostDto>();
                    list.add(PostDto.parseSearch(postAbstract));
                    if (feedClickListener != null) {
                        feedClickListener.onFeedClicked(v, ((PostAbstract) item).getUserId(), list, getPosition(), 0);
                    }
                }
            });
            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PostDto> list = new ArrayList<PostDto>();
                    list.add(PostDto.parseSearch(postAbstract));
                    if (feedClickListener != null) {
                        feedClickListener.onFeedClicked(v, ((PostAbstract) item).getUserId(), list, getPosition(), 0);
                    }
                }
            });
            ivReportEpisode.setVisibility(View.GONE);
            ivReportPost.setVisibility(View.VISIBLE);
            ivReportPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(feedClickListener !=null){
                        // a blocked post is reported with id 0
                        if(postAbstract.getHasBlocked() == 0){
                            feedClickListener.onPostReport(postAbstract.getPostId());
                        }else {
                            feedClickListener.onPostReport(0L);
                        }
                    }
                }
            });
            // Hidden on posts, so the episode listener still attached to it cannot be triggered.
            llwatchMore.setVisibility(View.GONE);

        }
    }

}
