/*
 * Draws one filter category row: its name, plus a selection marker shown only when the item is
 * flagged selected. A tap passes the bound item to a callback.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;

import rx.functions.Action1;

public class CameraFilterCategoryViewHolder extends BaseViewHolder<FilterCategory> {
    @BindView(R.id.tvCategoryName)
    protected TextView tvCategoryName;
    @BindView(R.id.viewSelected)
    protected View viewSelected;

    public CameraFilterCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder is stored as the view's tag so code that holds only the row view can get back
        // to it.
        itemView.setTag(this);
    }

    @Override
    protected void bindData(final FilterCategory item, final Action1<FilterCategory> onClickListener) {
        tvCategoryName.setText(item.getName());
        if (item.isSelected()) {
            viewSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // keep the same layout.
            viewSelected.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on each bind so a recycled row reports the item it now shows,
        // not the one it was created for.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.call(item);
            }
        });
    }
}
