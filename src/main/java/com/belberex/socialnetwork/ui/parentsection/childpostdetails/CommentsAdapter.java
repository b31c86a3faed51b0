/*
 * A RecyclerView adapter that shows one row per CommentModel in the given list. It inflates
 * parent_comments_list_item into a CommentsViewHolder and fills the row in onBindViewHolder. The
 * list is kept as the same object, not copied, so the item count tracks the caller's list, and the
 * caller must notify the adapter after changing it.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<CommentModel> mCommentList;

    public CommentsAdapter(Context context, List<CommentModel> commentList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mCommentList = commentList;
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View view = mInflater.inflate(R.layout.parent_comments_list_item, parent, false);

        return new CommentsViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder commentsViewHolder, int i) {
        CommentModel commentModel = mCommentList.get(i);
        // The avatar is loaded by its external file id through GlideLoader, with
        // ic_default_profile_avatar as the default drawable argument.
        GlideLoader.getInstance().loadData(commentsViewHolder.userimage, "user-avatars.example", commentModel.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        // Prefixes the username with an at sign, so the username kid42 is shown as @kid42.
        commentsViewHolder.tvUsername.setText("@" + commentModel.getUsername());
        commentsViewHolder.tvComment.setText(commentModel.getContent());
        // The raw created_at value is formatted for display by StringUtils.parseDate.
        commentsViewHolder.tvTime.setText(StringUtils.parseDate(commentModel.getCreated_at()));
        // Only the value 1 selects the liked icon; 0 or any other value shows the dislike icon.
        // Both branches set an image, so a recycled row never keeps the previous comment's icon.
        if (commentModel.getStatusLiked().longValue() == 1L) {
            commentsViewHolder.ivLikeView.setImageResource(R.drawable.ic_like_comment);
        } else {
            commentsViewHolder.ivLikeView.setImageResource(R.drawable.ic_dislike_comment);
        }
    }


    @Override
    public int getItemCount() {
        return mCommentList.size();
    }
}
