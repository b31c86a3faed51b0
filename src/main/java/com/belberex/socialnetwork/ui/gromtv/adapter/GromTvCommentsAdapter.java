/*
 * Binds each comment row from the list entry at that position: the author's avatar is loaded
 * through GlideLoader with a default avatar resource, the username gets an "@" prefix, the
 * creation time is formatted by StringUtils.parseDate, and the like count is shown next to a pink
 * or plain heart. The click lambda captures the comment bound to that row, so what a tap reports
 * is whatever that object held at tap time.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.ui.gromtv.play.GromTvPlayPresenter;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

/**
 * Comments of an episode. Keeps the passed list itself, so the owner edits it and notifies. A tap
 * on the heart hands the comment's like state (1 = liked), its id and the comment to the listener.
 */
public class GromTvCommentsAdapter extends RecyclerView.Adapter<GromTvCommentsAdapter.ViewHolder> {
    private final List<EpisodeCommentDto> mCommentList;
    private final LayoutInflater mInflater;
    private final OnLikeClickListener mListener;

    public GromTvCommentsAdapter(Context context, List<EpisodeCommentDto> data, OnLikeClickListener listener, GromTvPlayPresenter presenter) {
        this.mInflater = LayoutInflater.from(context);
        this.mCommentList = data;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.comments_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws if position is beyond the list, so the owner must notify after every change to
        // the shared list.
        EpisodeCommentDto comment = mCommentList.get(position);
        GlideLoader.getInstance().loadData(holder.userimage, "user-avatars.example", comment.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        holder.tvUsername.setText("@" + comment.getUsername());
        holder.tvComment.setText(comment.getContent());
        holder.tvTime.setText(StringUtils.parseDate(comment.getCreated_at()));
        // Concatenating with "" turns the count into text; passing the bare int to setText would
        // make it read the number as a string resource id.
        holder.tvLikeCount.setText("" + comment.getLikes_count());
        // A like state of exactly 1 gets the pink heart; any other value gets the plain heart.
        holder.ivLikeView.setImageResource(comment.getStatusLiked() == 1 ? R.drawable.ic_heart_pink : R.drawable.ic_likeheart_wallfeed);
        // The listener receives the like state from before the tap. The heart and the count change
        // only after the owner updates this comment object and notifies the adapter.
        holder.ivLikeView.setOnClickListener(v -> mListener.onCommentlikeclick(comment.getStatusLiked(), comment.getId(), comment));
    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView userimage, ivLikeView;
        final TextView tvUsername, tvTime, tvComment, tvLikeCount;

        ViewHolder(View itemView) {
            super(itemView);
            userimage = itemView.findViewById(R.id.userimage);
            ivLikeView = itemView.findViewById(R.id.ivLikeView);
            // The report icon is hidden once, when the holder is created, and nothing in this
            // adapter shows it again, so it stays hidden on recycled rows too.
            itemView.findViewById(R.id.ivReport).setVisibility(View.GONE);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
        }
    }

    public interface OnLikeClickListener {
        /**
         * The first parameter receives getStatusLiked(), the comment's like state, not a count.
         */
        void onCommentlikeclick(int likeCount, long id, EpisodeCommentDto like);
    }
}
