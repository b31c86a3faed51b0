/*
 * Shows one post tile: a cover image with a loading animation, the poster's avatar and @username,
 * and three tap targets that report to the adapter's listener. The RequestListener on the cover
 * load hides the loading animation whether the load succeeds or fails, and it reveals the user
 * info strip only once the image is ready. The adapter must call setAllItems before bindData,
 * because a tap on the cover passes that list on.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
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

public class DiscoverMorePostViewHolder extends BaseViewHolder<PostDto> {

    @BindView(R.id.ivPostCover)
    protected ImageView ivVideoImage;
    @BindView(R.id.ivAvatar)
    protected ImageView ivAvatar;

    @BindView(R.id.lluserinfo)
    protected LinearLayout lluserinfo;
    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;

    @BindView(R.id.post_loading)
    protected LottieAnimationView post_loading;

    private Context mContext;
    private DiscoverMorePostAdapter.onItemClickListener listener;
    /**
     * Set by the adapter before each bind and handed to onFeedClicked when the cover is tapped.
     */
    private List<PostDto> allItems;

    public void setAllItems(List<PostDto> allItems) {
        this.allItems = allItems;
    }

    public DiscoverMorePostViewHolder(View itemView, Context context, DiscoverMorePostAdapter.onItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void bindData(PostDto item, Action1<PostDto> onClickListener) {
        // With an empty cover id no load starts, so the loading animation and the user info strip
        // keep whatever visibility they already had.
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            GlideLoader.getInstance().loadData(ivVideoImage, "publisher-files.example", item.getCoverImage(), R.drawable.cursor_black, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    post_loading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    post_loading.setVisibility(View.GONE);
                    // The user info strip appears only after the cover has loaded; a failed load
                    // leaves it as it was.
                    lluserinfo.setVisibility(View.VISIBLE);
                    return false;
                }
            });
        }
        // An empty avatar id starts no load, so the image view keeps what it already shows.
        if (!TextUtils.isEmpty(item.getAvatarFileExternalId())) {
            GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.example", item.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        }
        tvUsername.setText("@" + item.getUserName());
        ivVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The last argument is 1 for every post tile. getAdapterPosition is read when
                    // the tap happens, so it gives the row's position at that moment, or
                    // NO_POSITION (-1) if the row is being removed.
                    listener.onFeedClicked(v, item.getUserId(), allItems, getAdapterPosition(), 1);
                }
            }
        });
        // The username and the avatar both call the same callback with the post's user id.
        tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAvtarClicked(v, item.getUserId());
            }
        });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAvtarClicked(v, item.getUserId());
            }
        });
    }

}
