/*
 * Lists camera filter assets in a BaseHeaderedAdapter, using one row layout for every view type,
 * and binds each item through CameraAssetsViewHolder with the adapter's click listener.
 * setItemDownloaded marks an entry as fetched and, for types 1 and 3, records its local file path.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

import java.io.File;

public class CameraAssetsAdapter extends BaseHeaderedAdapter<CameraFilter, CameraAssetsViewHolder> {

    @Override
    protected int layoutId(int type) {
        return R.layout.list_item_camera_filter;
    }

    @Override
    protected CameraAssetsViewHolder viewHolder(View view, int i) {
        return new CameraAssetsViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(CameraAssetsViewHolder viewHolder, int position, int type) {
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    public void setItemDownloaded(int position, Context context) {
        getItems().get(position).setDownloaded(true);
        // Types 3 and 1 both get the app's external files directory plus "/" plus the file id;
        // other types keep their path. notifyDataSetChanged then redraws all rows.
        if (getItems().get(position).getType() == 3)
            getItems().get(position).setFilePath(new File(context.getExternalFilesDir(null) + "/" + getItems().get(position).getFileExternalId()).getAbsolutePath());
        else if (getItems().get(position).getType() == 1)
            getItems().get(position).setFilePath(new File(context.getExternalFilesDir(null) + "/" + getItems().get(position).getFileExternalId()).getAbsolutePath());
        notifyDataSetChanged();
    }
}
