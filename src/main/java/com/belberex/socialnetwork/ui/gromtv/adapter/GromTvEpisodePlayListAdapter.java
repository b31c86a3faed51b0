/*
 * Lists episodes as playlist cards that show the episode title, its thumbnail and a channel
 * avatar. The avatar is the same on every row. The list and the avatar are fixed at construction,
 * and the caller's list object is read on each bind and click. A holder remembers the position it
 * last bound. The cover image and the report icon use that position to call the
 * OnEpisodeClickListener, which must be set before either is tapped.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GromTvEpisodePlayListAdapter extends RecyclerView.Adapter<GromTvEpisodePlayListAdapter.RowViewHolder> {

    private Context mContext;
    private List<EpisodeDto> episodeDtoList = new ArrayList<>();

    private OnEpisodeClickListener onEpisodeClickListener;

    /**
     * One value shared by all rows' civGromatar; it is not read from the EpisodeDto.
     */
    private  String ChannleAvatar;


    public GromTvEpisodePlayListAdapter(Context context, List<EpisodeDto> episodeDtoList, String ChannleAvatar) {
        mContext = context;
        this.episodeDtoList = episodeDtoList;
        this.ChannleAvatar = ChannleAvatar;
    }

    public void setOnEpisodeClickListener(OnEpisodeClickListener onEpisodeClickListener) {
        this.onEpisodeClickListener = onEpisodeClickListener;
    }

    /**
     * Inflate the item layout and create the holder
     */
    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gromtv_episode_playlist, parent, false);
        return new RowViewHolder(view);
    }

    /**
     * Set values to specific views of row
     */
    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        // Delegates to the holder so it can store the position for both click handlers.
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
         * Last bound index; both click handlers look up the episode at this index.
         */
        private int position;

        @BindView(R.id.itemView)
        protected CardView itemView;

        @BindView(R.id.iv_play)
        protected ImageView iv_play;
        @BindView(R.id.ivEpisodecover)
        protected ImageView ivEpisodecover;

        @BindView(R.id.ivReport)
        protected ImageView ivReport;

        @BindView(R.id.civGromatar)
        protected CircleImageView civGromatar;

        @BindView(R.id.tvChannelName)
        protected TextView tvChannelName;


        public RowViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and connects the cover and report clicks to the two
            // onClick overloads.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            this.position = position;
            EpisodeDto episodeDto = episodeDtoList.get(position);

            // The view named tvChannelName receives the episode title.
            tvChannelName.setText(episodeDto.getEpisodeTitle());

            // Both images are loaded again on every bind, so a reused holder shows this row's
            // images.
            GlideLoader.getInstance().
                    loadData(ivEpisodecover,
                            "publisher-files.example",
                            episodeDto.getVideoThumbnail(),
                            R.drawable.ic_episode_default);

            // Loads the shared ChannleAvatar into the circular view; unlike the cover call, it
            // passes a trailing true to loadData.
            GlideLoader.getInstance().loadData(civGromatar,
                    "user-avatars.example",
                    ChannleAvatar,
                    R.drawable.ic_episode_default,
                    true);
        }


        /**
         * Cover tap reports the stored position, that episode's season id and title, and the list
         * itself.
         */
        @OnClick(R.id.ivEpisodecover)
        public void onClick(View view) {
            onEpisodeClickListener.onClick(position,episodeDtoList.get(position).getSeasonId(),episodeDtoList,episodeDtoList.get(position).getEpisodeTitle());
        }

        /**
         * Report tap passes only the EpisodeDto at the stored position.
         */
        @OnClick(R.id.ivReport)
        public void onClick() {
            onEpisodeClickListener.onReportClick(episodeDtoList.get(position));
        }
    }


    /**
     * Implementers must supply both callbacks: onClick for cover taps and onReportClick for report
     * taps.
     */
    public interface OnEpisodeClickListener {
        void onClick(int position, long seasonId,
                     List<EpisodeDto> episodeDtoList,
                     String episodeTitle);

        void onReportClick(EpisodeDto episodeDto);
    }
}
