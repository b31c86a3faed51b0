/*
 * Holds one grid cell and caches its face_image ImageView, which is looked up once at creation so
 * that binding avoids repeated findViewById calls.
 */
package com.belberex.socialnetwork.ui.video_preview.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;

public class FunnyFaceViewHolder extends RecyclerView.ViewHolder {

    public ImageView picture;

    public FunnyFaceViewHolder(View itemView) {
        super(itemView);

        picture = itemView.findViewById(R.id.face_image);

    }
}
