/*
 * Lists camera filters as icon rows with a selection border and a downloaded marker, and lets them
 * be searched by category name. A full list and a displayed list are kept, and a search replaces
 * the displayed one. Selection, download updates, binding and clicks all use positions in the
 * displayed list. Both lists hold the same CameraFilter objects, so the selected and downloaded
 * flags set here stay on an item when the search changes. Taps reach the FilterAdapterListener
 * with the displayed position, which callers can pass back to setItemSelected or
 * setItemDownloaded.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViweHolder> implements Filterable {
    private Context context;
    private List<CameraFilter> filterList;
    private List<CameraFilter> filterListFiltered;
    private FilterAdapterListener listener;

    public FilterAdapter(Context context, List<CameraFilter> filterList, FilterAdapterListener filterAdapterListener) {
        this.context = context;
        this.listener = filterAdapterListener;
        this.filterList = filterList;
        this.filterListFiltered = filterList;
    }

    /**
     * Returns the displayed list itself, not a copy, so any change a caller makes to it changes
     * what the adapter shows.
     */
    public List<CameraFilter> getFilteredItems() {
        return filterListFiltered;
    }

    /**
     * Keeps a single selection: only the item at position ends up selected. With three items and
     * position 1, the flags become false, true, false. A position outside 0..size-1, such as -1,
     * matches no index and so clears the selection.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < filterListFiltered.size(); i++) {
            if (i == position) {
                filterListFiltered.get(i).setSelected(true);
            } else {
                filterListFiltered.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes the displayed list and must be in range, or get throws. The item is marked
     * downloaded. For category type 3 or 1 it also gets a path under the app's external files dir:
     * Backgrounds/ or Masks/ followed by its file id, so type 1 with id abc ends in Masks/abc.
     * Other types keep their old path.
     */
    public void setItemDownloaded(int position) {
        filterListFiltered.get(position).setDownloaded(true);
        if (filterListFiltered.get(position).getCategoryType() == 3) {
            File file = new File(context.getExternalFilesDir(null) + "/" + "Backgrounds" + "/" + filterListFiltered.get(position).getFileExternalId());
            filterListFiltered.get(position).setFilePath(file.getAbsolutePath());
        } else if (filterListFiltered.get(position).getCategoryType() == 1) {
            File file = new File(context.getExternalFilesDir(null) + "/" + "Masks" + "/" + filterListFiltered.get(position).getFileExternalId());
            filterListFiltered.get(position).setFilePath(file.getAbsolutePath());
        }
        // The whole list is refreshed so the changed row redraws its downloaded icon.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CameraFilter> resultList;
                if (charString.isEmpty()) {
                    resultList = filterList;
                } else {
                    List<CameraFilter> filteredList = new ArrayList<>();
                    for (CameraFilter filter : filterList) {
                        // Case-insensitive substring test on the category name: the query ART
                        // keeps an item whose category is Street art.
                        if (filter.getCategory_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(filter);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering, which Android runs on a worker
                // thread, so the field is only swapped here.
                filterListFiltered = (ArrayList<CameraFilter>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface FilterAdapterListener {
        void onFilterSelected(CameraFilter filter, int position);
    }

    @Override
    public FilterViweHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_camera_filter, parent, false);
        return new FilterViweHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViweHolder holder, int position) {
        CameraFilter filter = filterListFiltered.get(position);
        // The icon path is always Masks/ plus the filter's icon id, whatever the filter's category
        // type.
        GlideLoader.getInstance().loadData(holder.ivFilterImage,
                "assets.example",
                "Masks/" + filter.getIconExternalId(),
                R.drawable.ic_episode_default);
        // Both branches of each check set a value, so a recycled holder never keeps the border or
        // icon of the item it showed before.
        if (filter.isSelected()) {
            holder.ivFilterImage.setBorderColor(context.getResources().getColor(R.color.mask_selected));
        } else {
            holder.ivFilterImage.setBorderColor(context.getResources().getColor(R.color.mask_deselected));
        }

        if (filter.isDownloaded()) {
            holder.ivDownloaded.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_filter_downloaded));
        } else {
            holder.ivDownloaded.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_filter_not_downloaded));
        }
    }

    @Override
    public int getItemCount() {
        return filterListFiltered.size();
    }

    public class FilterViweHolder extends RecyclerView.ViewHolder {
        public RoundedImageView ivFilterImage;
        public ImageView ivDownloaded;
        public View viewSelected;

        public FilterViweHolder(@NonNull View itemView) {
            super(itemView);
            ivFilterImage = itemView.findViewById(R.id.ivFilterImage);
            ivDownloaded = itemView.findViewById(R.id.ivDownloaded);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps while the row has no adapter position are ignored, as are all taps when
                    // no listener was given.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onFilterSelected(filterListFiltered.get(position), position);
                    }
                }
            });
        }
    }
}
