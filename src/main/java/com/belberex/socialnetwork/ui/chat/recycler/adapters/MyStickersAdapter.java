/*
 * Shows stickers as a list of plain strings, each bound to a StickerViewHolder with the
 * sticker_item layout and the adapter's shared click listener.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class MyStickersAdapter extends BaseHeaderedAdapter<String, StickerViewHolder> {

    @Override
    protected void onBindItemViewHolder(StickerViewHolder viewHolder, int position, int viewType) {
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.sticker_item;
    }

    @Override
    protected StickerViewHolder viewHolder(View view, int viewType) {
        return new StickerViewHolder(view);
    }
}
