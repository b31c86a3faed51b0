/*
 * Lists tags as chips built from the item_category_tag layout. The tag click listener passed in
 * goes to each holder at creation, while each bind passes only the item and the base adapter's
 * click action. The nested interface is the callback holders call with the tapped tag.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class PopulerTagAdapter extends BaseHeaderedAdapter<CategoryTag, PopulerTagViewHolder> {

    /**
     * Package-private and shared by every holder this adapter creates.
     */
    onTagClickListner clickListner;

    public PopulerTagAdapter(onTagClickListner listner) {
        this.clickListner = listner;
    }

    @Override
    protected void onBindItemViewHolder(final PopulerTagViewHolder viewHolder, final int position, final int type) {
        // This keeps tag holders out of RecyclerView's recycled pool.
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected PopulerTagViewHolder viewHolder(View view, int type) {
        return new PopulerTagViewHolder(view, clickListner);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.item_category_tag;
    }

    public interface onTagClickListner {
        void onTagClicked(CategoryTag categoryTag);
    }

}
