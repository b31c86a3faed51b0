/*
 * Shows one cover bitmap in a rounded image view, reports taps on it as the row's model, and
 * styles the selected cover differently from the rest.
 */
package com.belberex.socialnetwork.ui.videocover.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

import rx.functions.Action1;

public class CoverImageViewHolder extends BaseViewHolder<CoverImageModel> {

    @BindView(R.id.ivCoverImage)
    protected RoundedImageView ivCoverImage;

    public CoverImageViewHolder(View itemView) {
        super(itemView);
        // Must run before bindData so that ivCoverImage is already assigned from the item view.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(CoverImageModel item, Action1<CoverImageModel> onClickListener) {

        ivCoverImage.setImageBitmap(item.getmCoverBitmap());
        // A new listener is set on every bind, so a recycled view reports the model it shows now
        // and not an earlier one.
        ivCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.call(item);

            }
        });
        // Both branches set the border and the alpha because views are reused; styling only one
        // case would leave the previous row's look on screen.
        if(item.isSelected()) {
            ivCoverImage.setBorderColor(getContext().getResources().getColor(R.color.new_green));
            ivCoverImage.setAlpha(1f);
        }
        else {
            ivCoverImage.setBorderColor(getContext().getResources().getColor(R.color.colorTransparent));
            ivCoverImage.setAlpha(0.5f);
        }
    }
}
