/*
 * Shows episodes in a RecyclerView, one row per EpisodeDto with its title, description, formatted
 * duration and thumbnail. The constructor keeps the caller's list object itself, and every bind
 * and click reads from it, so callers that change it must notify the adapter. Each holder records
 * the position it was last bound to. A tap on the row uses that position to report the episode to
 * the listener given to setOnEpisodeClickListener, which must be set before any row is tapped.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GromTvEpisodeAdapter extends RecyclerView.Adapter<GromTvEpisodeAdapter.RowViewHolder> {

    private Context mContext;
    /**
     * After construction this is the caller's own list, and getItemCount, bind and onClick all
     * read it directly.
     */
    private List<EpisodeDto> episodeDtoList = new ArrayList<>();

    /**
     * Set through setOnEpisodeClickListener and only called from RowViewHolder.onClick.
     */
    private OnEpisodeClickListener onEpisodeClickListener;

    public GromTvEpisodeAdapter(Context context, List<EpisodeDto> episodeDtoList) {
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
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gromtv_episode, parent, false);
        return new RowViewHolder(view);
    }

    /**
     * Set values to specific views of row
     */
    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        // Row setup lives in the holder so that it can store the position its click handler needs.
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
         * Index from the latest bind call; onClick reads the episode at this index.
         */
        private int position;

        @BindView(R.id.itemView)
        protected LinearLayout itemView;
        @BindView(R.id.tvEpisodeName)
        protected TextView tvEpisodeName;
        @BindView(R.id.tvBio)
        protected TextView tvBio;
        @BindView(R.id.tvTime)
        protected TextView tvTime;
        @BindView(R.id.ivPlay)
        protected ImageView ivPlay;
        @BindView(R.id.ivEpisodecover)
        protected ImageView ivEpisodecover;


        public RowViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and connects the row click to onClick(View) through the
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            this.position = position;
            EpisodeDto episodeDto = episodeDtoList.get(position);

            tvEpisodeName.setText(episodeDto.getEpisodeTitle());
            tvBio.setText(episodeDto.getEpisodeDescription());

            // The text is the formatted duration with a literal "M" appended.
            tvTime.setText(Utils.getTimeFormat(episodeDto.getDuration())+"M");

            GlideLoader.getInstance().
                    loadData(ivEpisodecover,
                            "publisher-files.example",
                            episodeDto.getVideoThumbnail(),
                            R.color.colorTransparent);


        }


        @OnClick(R.id.itemView)
        public void onClick(View view) {
            // Reports the stored position, the season id and title of the episode at that
            // position, and the whole list object.
            onEpisodeClickListener.onClick(position,episodeDtoList.get(position).getSeasonId(),episodeDtoList,episodeDtoList.get(position).getEpisodeTitle());
        }
    }


    /**
     * Single callback for a row tap; position indexes into the episodeDtoList passed with it.
     */
    public interface OnEpisodeClickListener {
        void onClick(int position, long seasonId,
                     List<EpisodeDto> episodeDtoList,
                     String episodeTitle);
    }
}
