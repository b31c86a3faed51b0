/*
 * Fills one camera filter row: the icon is loaded with a default placeholder, the border color
 * shows whether the filter is selected, and a second icon shows whether it is downloaded. Tapping
 * the row hands the bound filter to the listener given by the adapter.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

import rx.functions.Action1;

public class CameraAssetsViewHolder extends BaseViewHolder<CameraFilter> {

    @BindView(R.id.ivFilterImage)
    protected RoundedImageView ivFilterImage;

    @BindView(R.id.ivDownloaded)
    protected ImageView ivDownloaded;

    public CameraAssetsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Tagging the row with its holder lets code that holds only the view get back to this
        // holder.
        itemView.setTag(this);
    }

    @Override
    protected void bindData(final CameraFilter item, final Action1<CameraFilter> onClickListener) {
        GlideLoader.getInstance().loadData(ivFilterImage,
                "assets.example",
                item.getIconExternalId(),
                R.drawable.ic_episode_default);
        if (item.isSelected()) {
            ivFilterImage.setBorderColor(getContext().getResources().getColor(R.color.mask_selected));
        } else {
            ivFilterImage.setBorderColor(getContext().getResources().getColor(R.color.mask_deselected));
        }
        if (item.isDownloaded())
            ivDownloaded.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_filter_downloaded));
        else
            ivDownloaded.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_filter_not_downloaded));
        // The listener is replaced on each bind, so after recycling a tap reports the filter now
        // shown, not an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.call(item);
            }
        });
    }
}
