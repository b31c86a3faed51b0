/*
 * Shows CommentModel entries as rows with an avatar, an @-prefixed username and a status button.
 * The button's text and background follow the entry's status. A click on the button is passed,
 * with its entry, to the listener set through setClickListener.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<LikeViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private List<CommentModel> mLikesList;
    private Context mContext;

    public LikesAdapter(Context context, List<CommentModel> commentModels) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
        // Keeps the caller's list itself, not a copy, so getItemCount and binding read its current
        // contents.
        mLikesList = commentModels;
    }

    @Override
    public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.like_list_item, parent, false);
        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeViewHolder holder, int position) {
        final CommentModel commentModel = mLikesList.get(position);
        // Holders are never reused for other rows. This matters because the Me branch hides the
        // button and no branch makes it visible again, so a reused holder could carry a hidden
        // button into another row.
        holder.setIsRecyclable(false);

        GlideLoader.getInstance().loadData(holder.userimage, "user-avatars.example"
                , commentModel.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        holder.tvname.setText("@"+commentModel.getUsername());
        holder.btnStatus.setTag(this);
        // Any status other than the four handled values leaves the button's text and background as
        // they came from the layout.
        if (commentModel.getStatus().equals("Follow")) {
            holder.btnStatus.setText(commentModel.getStatus());
            holder.btnStatus.setBackgroundResource(R.drawable.btn_follow_bg);
        } else if (commentModel.getStatus().equals("Following")) {
            holder.btnStatus.setText(commentModel.getStatus());
            holder.btnStatus.setBackgroundResource(R.drawable.btn_following_bg);
        } else if (commentModel.getStatus().equals("Pending")) {
            holder.btnStatus.setText(commentModel.getStatus());
            holder.btnStatus.setBackgroundResource(R.drawable.btn_requested_bg);
        } else if (commentModel.getStatus().equals("Me")) {
            holder.btnStatus.setVisibility(View.GONE);
        }
        holder.btnStatus.setOnClickListener(v -> {
            // The listener is read when the click happens. Clicks before setClickListener is
            // called are ignored, and a later call takes effect for rows already shown.
            if (mClickListener != null) {
                mClickListener.onItemClick(commentModel);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mLikesList.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(CommentModel commentModel);
    }

}
