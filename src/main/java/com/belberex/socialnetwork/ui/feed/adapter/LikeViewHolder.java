/*
 * Holds the status button, name text and avatar image of one like-list row, bound by ButterKnife
 * from the row view.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;

public class LikeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnStatus)
    protected Button btnStatus;
    @BindView(R.id.tvName)
    protected TextView tvname;
    @BindView(R.id.userimage)
    protected ImageView userimage;


    public LikeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Tags the row view with this holder, so code that has only the view can get back to the
        // holder.
        itemView.setTag(this);
    }
}
