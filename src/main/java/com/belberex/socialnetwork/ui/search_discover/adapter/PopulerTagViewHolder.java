/*
 * Shows one tag as "#word" and marks it selected or not through its background drawable. A tap
 * calls the tag listener supplied by the adapter, if one was given.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;

import rx.functions.Action1;

public class PopulerTagViewHolder extends BaseViewHolder<CategoryTag> {

    @BindView(R.id.tvTagName)
    protected TextView tvTagName;

    public PopulerTagAdapter.onTagClickListner tagClickListner;

    public PopulerTagViewHolder(View itemView, PopulerTagAdapter.onTagClickListner listner) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This is public and may be null. The click handler checks it before calling.
        tagClickListner  = listner;
    }

    @Override
    protected void bindData(final CategoryTag item, final Action1<CategoryTag> onClickListener) {
        // For the word "music" the text reads "#music".
        tvTagName.setText("#"+item.getWord());
        tvTagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagClickListner != null)
                    tagClickListner.onTagClicked(item);
            }
        });
        // Only the value 1 counts as selected. Any other value gets the plain border.
        if(item.getIsSelected()==1){
            tvTagName.setBackground(getContext().getDrawable(R.drawable.bg_category_border_selected));
        }else{
            tvTagName.setBackground(getContext().getDrawable(R.drawable.bg_category_border));
        }

    }
}
