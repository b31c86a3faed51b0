/*
 * Shows one sticker in a list: bindData asks GlideLoader to load the sticker path into the image
 * view, the shared listener hides the progress bar when that load ends in success or failure, and
 * a tap hands the same path back to the caller. Views are bound once in the constructor, so
 * bindData can run again on a recycled holder without looking them up again.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class StickerViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.ivSticker)
    protected ImageView sticker;
    @BindView(R.id.pbGlide)
    protected ProgressBar pbGlide;

    /**
     * Both callbacks return false, so Glide still applies its own handling and places the image or
     * error result into the target. The callbacks only hide the progress bar.
     */
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            pbGlide.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            pbGlide.setVisibility(View.GONE);
            return false;
        }
    };

    public StickerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(final String item, final Action1<String> onClickListener) {
        GlideLoader.getInstance()
                .loadData(sticker,
                        "static-cdn.example",
                        item,
                        R.color.colorTransparent,
                        listener);

        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the holder be bound without a click handler. The path passed
                // back is the one captured by this bind, not a later one.
                if (onClickListener != null) onClickListener.call(item);
            }
        });
    }
}
