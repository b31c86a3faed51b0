/*
 * Holds the views of one comment row. ButterKnife.bind in the constructor fills every @BindView
 * field from the row view, so the fields are ready before CommentsAdapter's onBindViewHolder
 * writes to them. The fields are protected, which lets the adapter in the same package set them
 * directly.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.userimage)
   protected CircleImageView userimage;
    @BindView(R.id.tvComment)
   protected FontTextView tvComment;
    @BindView(R.id.tvUsername)
   protected FontTextView tvUsername;
    @BindView(R.id.tvTime)
   protected FontTextView tvTime;
    @BindView(R.id.ivLikeView)
   protected ImageView ivLikeView;

    private Context mContext;

    public CommentsViewHolder(Context context, View commentView) {
        super(commentView);
        // Binding runs once per holder, and RecyclerView reuses the holder, so the lookups are not
        // repeated on each bind.
        ButterKnife.bind(this, commentView);
        this.mContext = context;
    }

}
