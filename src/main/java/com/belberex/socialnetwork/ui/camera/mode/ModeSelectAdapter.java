/*
 * Shows camera mode names, one item_camera_mode row per string, and reports taps through an
 * optional Callback. Each ViewHolder binds its views in its constructor. onBindViewHolder sets the
 * row's text, adds a click listener that forwards the row position, and marks the first row with
 * its selection view.
 */
package com.belberex.socialnetwork.ui.camera.mode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;

import java.util.ArrayList;

public class ModeSelectAdapter extends RecyclerView.Adapter<ModeSelectAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument. The adapter keeps a reference to the
     * caller's list, so the item count follows that list, and a null list would throw in
     * getItemCount.
     */
    private ArrayList<String> mModes = new ArrayList<>();
    private Context mContext;

    private Callback callback;

    public interface Callback {
        /**
         * position is the value captured when the row was bound.
         */
        void onModeSelected(View view, int position);
    }

    public ModeSelectAdapter(final Context context, final ArrayList<String> modes) {
        mContext = context;
        mModes = modes;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_camera_mode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvModeName.setText(mModes.get(position));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps are ignored until setCallback has been given a non-null callback.
                if (callback != null) {
                    callback.onModeSelected(v, position);
                }
            }
        });

        // Marks position 0 as the selected mode when it is bound.
        if(position == 0) holder.viewSelected.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mModes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvModeName)
        protected TextView tvModeName;
        @BindView(R.id.viewSelected)
        protected View viewSelected;

        /**
         * The whole row view is the click target, so a tap anywhere in the row selects the mode.
         */
        private View mView;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(final Callback callback) {
        this.callback = callback;
    }
}
