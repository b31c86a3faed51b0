/*
 * Binds FilterCategory items into category rows through BaseHeaderedAdapter, drawing every item
 * with CameraFilterCategoryViewHolder from the same layout.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class CameraFilterCategoryAdapter extends BaseHeaderedAdapter<FilterCategory, CameraFilterCategoryViewHolder> {

    @Override
    protected void onBindItemViewHolder(CameraFilterCategoryViewHolder viewHolder, int position, int type) {
        // The adapter's shared click callback goes to each holder, which attaches it to the row on
        // every bind.
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected CameraFilterCategoryViewHolder viewHolder(View view, int type) {
        return new CameraFilterCategoryViewHolder(view);
    }

    @Override
    protected int layoutId(int type) {
        // The type argument is ignored, so every row type uses this one layout.
        return R.layout.list_item_camera_filter_category;
    }
}
