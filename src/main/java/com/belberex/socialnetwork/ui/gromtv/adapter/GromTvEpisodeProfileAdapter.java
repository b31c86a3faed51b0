/*
 * Shows each episode as a card containing only its thumbnail, and tapping a card reports that
 * episode to the listener. The first card gets a wider left margin than the others. Margins are
 * set on every bind because holders are reused across positions. The caller's list object is read
 * directly on bind and click. The holder keeps the position it last bound for its click handler.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.utils.UnitConverter;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GromTvEpisodeProfileAdapter extends RecyclerView.Adapter<GromTvEpisodeProfileAdapter.RowViewHolder> {

    private Context mContext;
    /**
     * After construction this is the caller's own list; getItemCount, bind and onClick all read
     * it.
     */
    private List<EpisodeDto> episodeDtoList = new ArrayList<>();

    private OnEpisodeClickListener onEpisodeClickListener;

    public GromTvEpisodeProfileAdapter(Context context, List<EpisodeDto> episodeDtoList) {
        mContext = context;
        this.episodeDtoList = episodeDtoList;
    }

    public void setOnEpisodeClickListener(OnEpisodeClickListener onEpisodeClickListener) {
        this.onEpisodeClickListener = onEpisodeClickListener;
    }

    /**
     * Inflate the item layout and create the holder
     */
    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply without this call adding the
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gromtv_episode_profile, parent, false);
        return new RowViewHolder(view);
    }

    /**
     * Set values to specific views of row
     */
    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * @return Items count
     */
    @Override
    public int getItemCount() {
        return episodeDtoList.size();
    }


    // Your holder should contain and initialize a member variable
    // for any view that will be set as you render a row
    public class RowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Index set in bind and read by onClick.
         */
        private int position;

        @BindView(R.id.itemView)
        protected CardView itemView;
        @BindView(R.id.ivEpisodecover)
        protected ImageView ivEpisodecover;



        public RowViewHolder(View itemView) {
            super(itemView);
            // Also connects the card click to onClick(View) through the binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            this.position = position;
            EpisodeDto episodeDto = episodeDtoList.get(position);


            // The first item gets a wider left margin
            if (position == 0){
                // setMargins changes this params object in place, so requestLayout is needed for
                // the new margins to take effect.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                // Left is 32dp and the other sides are 8dp, each converted to pixels by
                // UnitConverter.dpToPx.
                marginLayoutParams.setMargins(UnitConverter.dpToPx(32),
                        UnitConverter.dpToPx(8),
                        UnitConverter.dpToPx(8),
                        UnitConverter.dpToPx(8));
                itemView.requestLayout();
            }else {
                // This branch is required: a holder first bound at position 0 and later reused for
                // position 5 would otherwise keep its 32dp left margin.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                marginLayoutParams.setMargins(UnitConverter.dpToPx(8),
                        UnitConverter.dpToPx(8),
                        UnitConverter.dpToPx(8),
                        UnitConverter.dpToPx(8));
                itemView.requestLayout();
            }

            // The thumbnail is loaded again on each bind, so a reused card shows this episode's
            // image.
            GlideLoader.getInstance().
                    loadData(ivEpisodecover,
                            "publisher-files.example",
                            episodeDto.getVideoThumbnail(),
                            R.drawable.ic_episode_default);

        }


        @OnClick(R.id.itemView)
        public void onClick(View view) {
            // Uses the stored position to fetch the season id and title, and passes the whole list
            // along.
            onEpisodeClickListener.onClick(position,episodeDtoList.get(position).getSeasonId(),episodeDtoList,episodeDtoList.get(position).getEpisodeTitle());
        }
    }


    /**
     * Callback for card taps, with the same parameters as the onClick of the other episode
     * adapters.
     */
    public interface OnEpisodeClickListener {
        void onClick(int position, long seasonId,
                     List<EpisodeDto> episodeDtoList,
                     String episodeTitle);
    }
}
