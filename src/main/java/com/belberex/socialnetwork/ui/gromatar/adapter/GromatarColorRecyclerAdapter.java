/*
 * Backs a colour picker: each colour gets a plain square View, itemSize by itemSize pixels, whose
 * background is an oval GradientDrawable in that colour. A tap calls the listener with the view
 * and the row's current adapter position.
 */
package com.belberex.socialnetwork.ui.gromatar.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.ui.gromatar.listeners.OnItemClickListener;

/**
 * One round swatch per colour, each itemSize pixels wide; a tap reports the swatch's position.
 */
public class GromatarColorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int[] colors;
    private final int itemSize;
    private final OnItemClickListener listener;

    public GromatarColorRecyclerAdapter(int[] colors, int itemSize, OnItemClickListener listener) {
        this.colors = colors;
        this.itemSize = itemSize;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // With itemSize 64 the padding is 8 on each side; integer division gives 0 padding for any
        // itemSize below 8.
        int padding = itemSize / 8;
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it
        // needs no fields, since binding works on itemView directly.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new drawable is made on every bind, so recycled rows never share one mutable drawable.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(colors[position]);
        holder.itemView.setBackground(swatch);
        // The position is read when the tap happens, not when the row is bound, so it stays
        // correct after items shift; it can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
