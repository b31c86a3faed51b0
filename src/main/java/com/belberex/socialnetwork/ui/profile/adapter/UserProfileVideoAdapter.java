/*
 * Inflates one cover cell per PostDto and decides per item whether it is a draft: a non-null file
 * type. That choice picks the image source and which icons show. The chosen delete callback also
 * depends on it. Taps on a cell, its delete icon or its edit icon go to the single
 * ItemClickListener. Each tap passes the holder's current adapter position, read when the tap
 * happens.
 */
package com.belberex.socialnetwork.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.List;

/**
 * Grid of a user's posts and drafts: the cover of each, opening it on tap. On the user's own
 * profile a post can be deleted, and a draft (an item with a file type) edited or deleted.
 */
public class UserProfileVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final boolean isMyProfile;
    /**
     * May be null, which getItemCount reports as zero items; getItem on a null list throws.
     */
    private List<PostDto> items;
    private ItemClickListener clickListener;

    public UserProfileVideoAdapter(Context context, List<PostDto> items, boolean isMyProfile) {
        this.context = context;
        this.items = items;
        this.isMyProfile = isMyProfile;
    }

    /**
     * Replaces the list reference and redraws every row, as no finer change notice is sent.
     */
    public void setItemSource(List<PostDto> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PostDto getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the cell itself, while parent still
        // supplies its layout params.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_profile_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder h = (VideoViewHolder) holder;
        PostDto post = items.get(position);
        boolean draft = post.getFiletype() != null;
        // A draft's cover is a file on the phone; a post's is in the publisher bucket.
        if (draft) GlideLoader.getInstance().loadData(h.ivCover, post.getCoverImage());
        else GlideLoader.getInstance().loadData(h.ivCover, "publisher-files.example", post.getCoverImage());
        h.ivDelete.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
        // The edit icon needs both conditions: on someone else's profile, or for a published post,
        // it is hidden.
        h.ivEdit.setVisibility(isMyProfile && draft ? View.VISIBLE : View.GONE);
        // The listener is read when the tap happens, so one set after binding still works;
        // getAdapterPosition can be -1 if the row was removed but is still on screen.
        h.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(v, h.getAdapterPosition());
        });
        // draft was captured at bind time, so a delete tap on a draft reports onDeleteClick and on
        // a post onDeletePostClick.
        h.ivDelete.setOnClickListener(v -> {
            if (clickListener == null) return;
            if (draft) clickListener.onDeleteClick(v, h.getAdapterPosition());
            else clickListener.onDeletePostClick(v, h.getAdapterPosition());
        });
        h.ivEdit.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onEditClick(v, h.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks the three images up once per inflated cell, so binding reuses them without repeated
     * searches.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final ImageView ivDelete;
        final ImageView ivEdit;

        VideoViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivVideoCover);
            ivDelete = itemView.findViewById(R.id.ivDeleteVideo);
            ivEdit = itemView.findViewById(R.id.ivEditDraft);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onDeletePostClick(View view, int position);

        void onEditClick(View view, int position);
    }
}
