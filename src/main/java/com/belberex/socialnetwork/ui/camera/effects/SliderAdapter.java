/*
 * Supplies RecyclerView rows for a list of AR effects, one row per entry in the given list. Each
 * row shows a thumbnail: the first position always gets a fixed drawable, and the others load an
 * image named from their effect. Every row shares one click listener. That listener hands the
 * clicked view to whatever Callback is set at click time, so callers must work out the position
 * from the view themselves.
 */
package com.belberex.socialnetwork.ui.camera.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.camera.ar.AREffect;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.ArrayList;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this list with the caller's list, so the adapter reads that list
     * directly and its size sets the row count.
     */
    private ArrayList<AREffect> mEffects = new ArrayList<>();
    private Callback callback;

    public interface Callback {
        void onItemClicked(View view);
    }

    /**
     * Created once per adapter and attached to every row in onBindViewHolder; the callback is read
     * on each click, so setCallback works even after rows are bound.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view != null) {
                Callback callback = getCallback();
                if (callback != null)
                    callback.onItemClicked(view);
            }
        }
    };

    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public SliderAdapter(Context context, ArrayList<AREffect> effects) {
        mContext = context;
        this.mEffects = effects;
    }

    @NonNull
    @Override
    public SliderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brarelio_effect,
                parent,
                false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderAdapter.ViewHolder viewHolder, int i) {
        // Position 0 never reads its effect entry; for example, with three effects, rows 1 and 2
        // load "Masks/" plus their image names.
        if (i == 0) {
            viewHolder.thumbnails.setImageDrawable(mContext.getDrawable(R.drawable.ic_camerabutton_nopressed));
        } else {
            GlideLoader.getInstance().loadData(viewHolder.thumbnails,
                    "assets.example",
                    "Masks/" + mEffects.get(i).getEffectImage());
        }

        viewHolder.mView.setOnClickListener(clickListener);
        // The lock icon is hidden on every bind, whatever the effect.
        viewHolder.ivlock.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mEffects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnails)
        protected ImageView thumbnails;
        @BindView(R.id.ivlock)
        protected ImageView ivlock;
        private View mView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
}
