/*
 * Shows filter categories as a RecyclerView list of name rows and reports taps on them. The
 * adapter keeps a full list and a displayed list, which start as the same list. After a search,
 * getFilter swaps in a new displayed list, and item count, binding and click lookups all read that
 * one. A tapped row's category and its index in the displayed list go to the
 * CategoryAdapterListener passed to the constructor.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;

import java.util.ArrayList;
import java.util.List;

public class CameraFilterAdapter extends RecyclerView.Adapter<CameraFilterAdapter.CameraFilterViweHolder> implements Filterable {
    private Context context;
    private List<FilterCategory> categoryList;
    /**
     * Rows are drawn from this list, so every position in the adapter indexes into it rather than
     * into categoryList.
     */
    private List<FilterCategory> categoryListFiltered;
    private CategoryAdapterListener listener;

    public CameraFilterAdapter(Context context, List<FilterCategory> categoryList, CategoryAdapterListener categoryAdapterListener) {
        this.context = context;
        this.listener = categoryAdapterListener;
        this.categoryList = categoryList;
        this.categoryListFiltered = categoryList;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FilterCategory> resultList;
                // An empty query restores the full list itself rather than a copy, so the
                // displayed and full lists become the same object again.
                if (charString.isEmpty()) {
                    resultList = categoryList;
                } else {
                    List<FilterCategory> filteredList = new ArrayList<>();
                    for (FilterCategory filterCategory : categoryList) {
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs performFiltering on a worker thread and this method on the UI
                // thread. The field is set here and then every row is redrawn.
                categoryListFiltered = (ArrayList<FilterCategory>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the tapped category and its position in the displayed list, not in the full list.
     */
    public interface CategoryAdapterListener {
        void onCategorySelected(FilterCategory filterCategory, int position);
    }

    @Override
    public CameraFilterViweHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_camera_filter_category, parent, false);
        return new CameraFilterViweHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CameraFilterViweHolder holder, int position) {
        FilterCategory category = categoryListFiltered.get(position);
        holder.name.setText(category.getName());
    }

    @Override
    public int getItemCount() {
        return categoryListFiltered.size();
    }

    public class CameraFilterViweHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public View viewSelected;

        /**
         * The click handler is set once per holder and reads the holder's current position on each
         * tap, so a recycled row reports the item it shows now.
         */
        public CameraFilterViweHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvCategoryName);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION while the row is being removed or its
                    // position is not yet known. Such taps are dropped, as are all taps when no
                    // listener was passed.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onCategorySelected(categoryListFiltered.get(position), position);
                    }
                }
            });
        }
    }
}
