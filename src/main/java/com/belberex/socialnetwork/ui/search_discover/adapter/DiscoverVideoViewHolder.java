/*
 * Shows one post tile: a cover GIF or image, the poster's avatar and @username, or a see-more
 * image for a post id of -1. bindData sets the loading state and starts the cover load, whose
 * listener reveals the user info. It then wires taps to the feed listener and, as its last step,
 * switches the tile to see-more mode when needed. setAllItems and setFeedClickListener must be
 * called before the user taps, since the cover, avatar and name handlers use allItems and
 * mClickListener directly.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

import rx.functions.Action1;

public class DiscoverVideoViewHolder extends BaseViewHolder<PostDto> {

    @BindView(R.id.ivPostCover)
    protected ImageView ivVideoImage;

    @BindView(R.id.ivAvatar)
    protected ImageView ivAvatar;

    @BindView(R.id.ivSeeMore)
    protected ImageView ivSeeMore;

    @BindView(R.id.lluserinfo)
    protected LinearLayout lluserinfo;

    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;


    @BindView(R.id.post_loading)
    protected LottieAnimationView post_loading;

    /**
     * This is read only when a view is tapped, so it can be set after bindData.
     */
    private VDiscoveryDataAdapter.OnFeedClickClickListener mClickListener;
    private Context mContext;
    /**
     * The adapter's list, passed to onFeedClicked along with this tile's adapter position.
     */
    private List<PostDto> allItems;
    /**
     * Category name, hashtag and id come from construction and are sent back only by the see-more
     * tap.
     */
    private String categoryName;
    private String hastag;
    private long categoryid;

    public void setAllItems(List<PostDto> allItems) {
        this.allItems = allItems;
    }

    public DiscoverVideoViewHolder(View itemView, Context context, long categoryid, String categoryName, String hastag) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = context;
        this.categoryid = categoryid;
        this.categoryName = categoryName;
        this.hastag = hastag;
    }

    @Override
    protected void bindData(final PostDto item, final Action1<PostDto> onClickListener) {
        // Each bind starts with the loader shown and the user info hidden. Only the cover
        // branches below reveal the info.
        post_loading.setVisibility(View.VISIBLE);
        lluserinfo.setVisibility(View.GONE);
        // Both cover paths reveal the info once their image is ready. On failure only the loader
        // is hidden, and the user info stays hidden. Returning false leaves Glide's own handling
        // in place, so it still puts the drawable into the view.
        RequestListener<Drawable> coverListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                post_loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                post_loading.setVisibility(View.GONE);
                lluserinfo.setVisibility(View.VISIBLE);
                return false;
            }
        };
        // A cover GIF takes priority over a static cover image. Each path changes the loader and
        // user-info visibility.
        if (!TextUtils.isEmpty(item.getCoverGif())) {
            // The GIF name is appended to a fixed URL path and loaded straight through Glide with
            // the holder's context, not through GlideLoader.
            Glide.with(mContext).load("https://s3.amazonaws.com/publisher-files-sn.media.example/Post-Gifs/" + item.getCoverGif())
                    .listener(coverListener)
                    .into(ivVideoImage);
        } else if (!TextUtils.isEmpty(item.getCoverImage())) {
            // The static cover goes through GlideLoader with cursor_black as the resource argument
            // and the same listener.
            GlideLoader.getInstance().loadData(ivVideoImage, "publisher-files-sn.media.example", item.getCoverImage(), R.drawable.cursor_black, coverListener);
        } else {
            // With neither cover set, no load runs, so the loader is hidden and the info shown at
            // once.
            post_loading.setVisibility(View.GONE);
            lluserinfo.setVisibility(View.VISIBLE);
        }
        // The avatar load is skipped when the id is empty, so ivAvatar keeps whatever image it
        // already had.
        if (!TextUtils.isEmpty(item.getAvatarFileExternalId())) {
            GlideLoader.getInstance().loadData(ivAvatar, "user-avatars-sn.media.example", item.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        }
        // For a userName of "ana" the label reads "@ana". A null name would show as "@null"
        // through string concatenation.
        tvUsername.setText("@" + item.getUserName());
        tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and avatar taps both report the poster's user id with this post.
                mClickListener.onAvtarClicked(view, item.getUserId(), item);
            }
        });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onAvtarClicked(view, item.getUserId(), item);
            }
        });
        ivVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cover tap sends the whole list and this tile's adapter position, read at tap
                // time, with the constant 1 as the last argument.
                mClickListener.onFeedClicked(view, item.getUserId(), allItems, getAdapterPosition(), 1);
            }
        });
        // A post id of -1 marks the "see more" item
        if (item.getPostId() == -1L) {
            // This runs after the normal setup, so it overrides the visibility set above. The
            // click handlers attached earlier stay in place.
            post_loading.setVisibility(View.GONE);
            ivVideoImage.setVisibility(View.GONE);
            lluserinfo.setVisibility(View.GONE);
            ivSeeMore.setVisibility(View.VISIBLE);
            ivSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null)
                        mClickListener.onPostSeeMore(getAdapterPosition(), categoryid, categoryName, hastag);
                }
            });
        }
    }

    public void setFeedClickListener(VDiscoveryDataAdapter.OnFeedClickClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
