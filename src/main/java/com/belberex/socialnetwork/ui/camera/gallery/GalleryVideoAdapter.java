/*
 * Shows a list of GalleryVideoDto items as cells built from item_gallery_video, each with a
 * thumbnail and a length label. onBindViewHolder looks up the views in each cell, loads the
 * picture with Glide and formats the duration. A tap passes the holder's current position to the
 * listener set through setClickListener.
 */
package com.belberex.socialnetwork.ui.camera.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Grid of the phone's videos (and photos): a thumbnail each, with the length of a video.
 */
public class GalleryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<GalleryVideoDto> items;
    private final Context context;
    private ItemClickListener clickListener;

    public GalleryVideoAdapter(List<GalleryVideoDto> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery_video, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; views are
        // found again in each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryVideoDto item = items.get(position);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnails);
        TextView duration = holder.itemView.findViewById(R.id.tvDuration);
        // The thumbnail path wins; without one the file itself is loaded, and with neither Glide
        // is not called.
        String path = item.getThumbnail() != null ? item.getThumbnail() : item.getVideopath();
        if (path != null) {
            Glide.with(context).load(new File(path)).placeholder(R.drawable.ic_episode_default).into(thumbnail);
        }
        // Minutes are not capped. For example, 125400 ms gives 125 s and the label 2:05, while
        // 3700 s gives 61:40; items with isImage equal to 1 get an empty label.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(item.getDuration());
        duration.setText(item.isImage() == 1 ? "" : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at tap time, so it follows later moves; RecyclerView can
                // return NO_POSITION for an item that is being removed.
                clickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
