/*
 * Shows a list of strings as a grid of images. Each string is handed to Glide as the image source
 * for one cell, and tapping a cell passes that same string to the listener's onMaskChoosed. The
 * adapter keeps the list, listener and context it was given and reads the list on every bind and
 * count, so changes to the list appear only after the adapter is notified.
 */
package com.belberex.socialnetwork.ui.video_preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FunnyFaceControlView;

import java.util.List;

public class FunnyFaceGridAdapter extends RecyclerView.Adapter<FunnyFaceViewHolder> {

    List<String> funnyfaces;
    FunnyFaceControlView.OnFunnyFaceControlListener listener;
    Context mContext;

    public FunnyFaceGridAdapter(Context context, List<String> data, FunnyFaceControlView.OnFunnyFaceControlListener listener) {
        this.mContext = context;
        this.funnyfaces = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FunnyFaceViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_face_item, parent, false);
        return new FunnyFaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FunnyFaceViewHolder holder, final int position) {

        final String faceString = funnyfaces.get(position);

        Glide.with(holder.picture.getContext()).
                load(faceString).into(holder.picture);

        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMaskChoosed(faceString);
            }
        });

    }

    @Override
    public int getItemCount() {
        return funnyfaces.size();
    }

}
