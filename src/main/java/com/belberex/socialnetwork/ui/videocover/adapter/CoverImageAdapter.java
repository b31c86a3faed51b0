/*
 * Binds cover image models to rows of the list_item_cover_image layout, creating a
 * CoverImageViewHolder for each inflated view.
 */
package com.belberex.socialnetwork.ui.videocover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class CoverImageAdapter extends BaseHeaderedAdapter<CoverImageModel, CoverImageViewHolder> {

    private Context mContext;

    public CoverImageAdapter(Context context){
        mContext=context;
    }

    @Override
    protected void onBindItemViewHolder(CoverImageViewHolder viewHolder, int position, int type) {
        // Passes the adapter-wide click listener along, so a tap on a row reports that row's own
        // model.
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected CoverImageViewHolder viewHolder(View view, int viewType) {
        return new CoverImageViewHolder(view);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.list_item_cover_image;
    }

}
