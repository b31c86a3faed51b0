/*
 * Shows a row of filter previews for one video file. Each row takes a small thumbnail of that
 * video, applies no filter, a grayscale filter or a tone curve read from an asset file depending
 * on its position, and caches the result by position. Tapping a row records it as selected, tells
 * the listener and rebinds every row, so only the selected row gets the border drawable.
 * ViewHolder reads and writes the adapter's context, cache, file list and selection directly, so
 * all rows share that state.
 */
package com.belberex.socialnetwork.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.filter.FilterType;
import com.belberex.socialnetwork.filter.MotionTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

public class AddFilterAdapter extends RecyclerView.Adapter<AddFilterAdapter.ViewHolder> {

    private final OnFilterClickListener mListener;
    private final String mFilename;
    private Context mContext;
    /**
     * Filtered thumbnails keyed by adapter position; filled the first time a position binds, then
     * reused on every later rebind, including the rebinds a click triggers.
     */
    private HashMap<Integer, Bitmap> fileBitmapMap;
    private ArrayList<String> filterfile;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectedPos;

    public AddFilterAdapter(Context context, OnFilterClickListener listener, String filename) {
        mListener = listener;
        mFilename = filename;
        this.mContext = context;
        createFilterfiles();
        fileBitmapMap = new HashMap<>();
    }

    /**
     * Tone-curve assets in the order used by positions from 2 upward: position p loads index p -
     * 2, so position 2 uses the first entry and position 3 the second.
     */
    private void createFilterfiles() {
        filterfile = new ArrayList<>();
        filterfile.addAll(Arrays.asList(
                "acv/afterglow.acv",
                "acv/alice_in_wonderland.acv",
                "acv/ambers.acv",
                "acv/aurora.acv",
                "acv/blue_poppies.acv",
                "acv/blue_yellow_field.acv",
                "acv/carousel.acv",
                "acv/cold_desert.acv",
                "acv/cold_heart.acv",
                "acv/digital_film.acv",
                "acv/documentary.acv",
                "acv/electric.acv",
                "acv/ghosts_in_your_head.acv",
                "acv/good_luck_charm.acv",
                "acv/green_envy.acv",
                "acv/hummingbirds.acv",
                "acv/kiss_kiss.acv",
                "acv/left_hand_blues.acv",
                "acv/light_parades.acv",
                "acv/lullabye.acv",
                "acv/moth_wings.acv",
                "acv/moth_wings.acv",
                "acv/old_postcards_01.acv",
                "acv/old_postcards_02.acv",
                "acv/peacock_feathers.acv",
                "acv/pistol.acv",
                "acv/ragdoll.acv",
                "acv/rose_thorns_01.acv",
                "acv/rose_thorns_02.acv",
                "acv/set_you_free.acv",
                "acv/snow_white.acv",
                "acv/toes_in_the_ocean.acv",
                "acv/wild_at_heart.acv",
                "acv/window_warmth.acv"
        ));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.item_filter_video, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, mListener, mFilename, selectedPos == position);
    }

    @Override
    public int getItemCount() {
        // The count comes from FilterType's list, not from filterfile, so each position above 1
        // relies on filterfile having an entry at position - 2; if that entry is missing, the
        // lookup throws inside bind and the error is only logged.
        return FilterType.createFilterList().size();
    }

    public interface OnFilterClickListener {
        void onClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnails)
        protected ImageView filterImageView;

        private View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills filterImageView through the generated binding class for this
            // holder.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        public void bind(final int position, final OnFilterClickListener listener, String filename, boolean selected) {
            try {
                mView.setOnTouchListener(new MotionTouchListener());
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Storing the position before notifyDataSetChanged lets the rebind pass
                        // move the border onto the tapped row and clear it from the previous one.
                        selectedPos = position;
                        listener.onClick(view, position);
                        notifyDataSetChanged();
                    }
                });
                if (selected) {
                    mView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_border));
                } else {
                    mView.setBackground(null);
                }

                // Only an uncached position pays for thumbnail extraction and GPU filtering; the
                // video file, and so the base thumbnail, is the same for every row.
                if (fileBitmapMap.get(position) == null) {
                    Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(filename,
                            MediaStore.Images.Thumbnails.MICRO_KIND);
                    GPUImage image = new GPUImage(mView.getContext());
                    image.setImage(bmThumbnail);

                    GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
                    // Position 0 is unfiltered, 1 is grayscale, the rest map to the curve files
                    if (position == 1)
                        image.setFilter(new GPUImageGrayscaleFilter());
                    else if (position > 1) {
                        InputStream is;
                        try {
                            is = mView.getContext().getAssets().open(filterfile.get(position - 2));
                            filter.setFromCurveFileInputStream(is);
                            is.close();
                            image.setFilter(filter);

                        } catch (IOException e) {
                            // A curve file that cannot be opened leaves the image without the tone
                            // curve, and that bitmap is still cached for this position.
                            e.printStackTrace();
                        }
                    }
                    Bitmap bi = image.getBitmapWithFilterApplied();
                    filterImageView.setImageBitmap(bi);
                    fileBitmapMap.put(position, bi);
                } else {
                    filterImageView.setImageBitmap(fileBitmapMap.get(position));
                }
            } catch (Exception e) {
                // String.valueOf keeps the log call working when the exception has no message, so
                // the text "null" is logged instead.
                Log.e(AddFilterAdapter.class.getName(), String.valueOf(e.getMessage()));
            }
        }
    }
}
