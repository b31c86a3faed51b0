package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a section: the row is the TextView that shows the section name.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {

    TextView name;

    public SectionViewHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView;
    }
}
