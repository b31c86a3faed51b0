/*
 * Shows a plain search key row with a delete icon. Tapping the key passes the item to the adapter
 * listener unchanged. Tapping delete first sets the item's content type to 0 and then passes it to
 * the same listener.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;

import rx.functions.Action1;

public class SearchHistoryDefaultViewHolder extends BaseSearchViewHolder<SearchHistoryDto> {


    @BindView(R.id.tvSearchKey)
    protected TextView tvSearchKey;
    @BindView(R.id.ivDelete)
    protected ImageView ivDelete;


    public SearchHistoryDefaultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(SearchHistoryDto item, Action1<SearchHistoryDto> onClickListner) {

        tvSearchKey.setText(item.getSearchKey());
        tvSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListner != null) {
                    onClickListner.call(item);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is changed in place, so its content type stays 0 after a delete tap;
                // the adapter still maps 0 to this same row kind.
                item.setContentType(0L);
                if (onClickListner != null) {
                    onClickListner.call(item);
                }
            }
        });

    }
}
