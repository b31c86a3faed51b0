/*
 * Shows a list of comments in a RecyclerView, filling each row's avatar, name, text, time, like
 * count and the like and report icons from a CommentModel. Clicks on the heart, the report icon,
 * the username and the avatar go to one ItemClickListener set after construction; until it is set,
 * those clicks are ignored. The adapter keeps the caller's list reference, so the caller must
 * notify it after changing that list.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsViewHolder> {
    /**
     * This is the same list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    private List<CommentModel> mCommentList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public CommentsAdapter(Context context, List<CommentModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext=context;
        this.mCommentList = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.comments_list_item, parent, false);
        return new CommentsViewHolder(mContext, view);
    }



    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {
        CommentModel commentModel = mCommentList.get(position);
        // The avatar is requested by the comment's external file id, with the default profile
        // avatar drawable passed alongside.
        GlideLoader.getInstance().loadData(holder.userimage, "user-avatars.example",commentModel.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        holder.tvUsername.setText("@" + commentModel.getUsername());
        holder.tvComment.setText(commentModel.getContent());
        holder.tvTime.setText(StringUtils.parseDate(commentModel.getCreated_at()));
        // Concatenating with an empty string turns the count into text before it is set.
        holder.tvLikeCount.setText(""+commentModel.getLikes_count());
        // Only a status of exactly 1 counts as liked. Both branches set the icon because holders
        // are recycled and may still show a previous comment's heart.
        if (commentModel.getStatusLiked() == 1) {
            holder.ivLikeView.setImageResource(R.drawable.ic_heart_pink);
        } else {
            holder.ivLikeView.setImageResource(R.drawable.ic_likeheart_wallfeed);
        }

        holder.ivReport.setTag(commentModel);
        // A value of 1 means already reported, so the icon switches and the button is disabled.
        // Otherwise it is re-enabled, which resets a recycled holder that was disabled for another
        // comment.
        if(commentModel.getAlreadyReported() == 1){
            holder.ivReport.setImageResource(R.drawable.ic_disable_report);
            holder.ivReport.setEnabled(false);
        }else{

            holder.ivReport.setImageResource(R.drawable.approval_rejected);
            holder.ivReport.setEnabled(true);
        }

        // Listeners are replaced on every bind so that each one captures the comment now shown; a
        // recycled holder would otherwise report clicks for its old comment.
        holder.ivLikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onItemClick(commentModel);
            }
        });

        // The position passed here is the one captured when this row was bound.
        holder.ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onReportClick(commentModel, position);
            }
        });

        // The username and the avatar both lead to onUserClick.
        holder.tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onUserClick(commentModel);
            }
        });

        holder.userimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onUserClick(commentModel);
            }
        });

        holder.tvComment.setMentionColor(mContext.getResources().getColor(R.color.white));

        // Tapping a mention only shows a short toast with the mention text; the click listener is
        // not told.
        holder.tvComment.setOnMentionClickListener(new Function2<TextView, String, Unit>() {
            @Override
            public Unit invoke(TextView view, String text) {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                return null;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }



    public interface ItemClickListener {
        void onItemClick(CommentModel commentModel);
        void onReportClick(CommentModel commentModel, int position);
        void onUserClick(CommentModel commentModel);
    }
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
