/*
 * Holds the views of one comment row, looked up by id when the holder is created, so that
 * CommentsAdapter can fill them on each bind.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.SocialTextView;

public class CommentsViewHolder extends RecyclerView.ViewHolder {
     @BindView(R.id.userimage)
     protected ImageView userimage;
     @BindView(R.id.ivLikeView)
     protected ImageView ivLikeView;
     @BindView(R.id.ivReport)
     protected ImageView ivReport;
     @BindView(R.id.tvUsername)
     protected FontTextView tvUsername;
     @BindView(R.id.tvTime)
     protected FontTextView tvTime;
     @BindView(R.id.tvComment)
     protected SocialTextView tvComment;
     @BindView(R.id.tvLikeCount)
     protected FontTextView tvLikeCount;
     private Context mContext;

    public CommentsViewHolder(Context context, View itemView) {
        super(itemView);
        // Binding must run before any field is read. A layout missing one of these ids fails here
        // rather than at bind time.
        ButterKnife.bind(this, itemView);
        mContext = context;
    }


}
