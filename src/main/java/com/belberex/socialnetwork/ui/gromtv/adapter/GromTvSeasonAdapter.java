/*
 * Shows a list of seasons in a RecyclerView, one row per SeasonDto from the list passed to the
 * constructor. Each RowViewHolder records its adapter position when bound. It then fills the name,
 * description, like icon, cover image and report state from that season. Row clicks go to the
 * OnClickListener set through setOnClickListener, together with the season at the recorded
 * position, so the listener must be set before any row is clicked.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GromTvSeasonAdapter extends RecyclerView.Adapter<GromTvSeasonAdapter.RowViewHolder> {
    private OnClickListener onClickListener;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so getItemCount and
     * bind read whatever that list holds at the time.
     */
    private List<SeasonDto> seasonDtoList = new ArrayList<>();
    private Context mContext;

    public GromTvSeasonAdapter(Context context, List<SeasonDto> seasons) {
        this.mContext = context;
        this.seasonDtoList = seasons;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating against
        // parent still gives the row the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gromtv_season, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return seasonDtoList.size();
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captured at bind time so click handlers can pick the season; a recycled holder has it
         * overwritten on its next bind.
         */
        private int position;

        @BindView(R.id.llDesc)
        protected View llDesc;
        @BindView(R.id.tvSeasonName)
        protected TextView tvSeasonName;
        @BindView(R.id.tvBio)
        protected TextView tvBio;
        @BindView(R.id.ivPlay)
        protected ImageView ivPlay;
        @BindView(R.id.ivLike)
        protected ImageView ivLike;
        @BindView(R.id.ivReport)
        protected ImageView ivReport;
        @BindView(R.id.ivShare)
        protected ImageView ivShare;
        @BindView(R.id.ivseasoncover)
        protected ImageView ivseasoncover;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            this.position = position;
            SeasonDto seasonDto = seasonDtoList.get(position);
            tvSeasonName.setText(seasonDto.getSeasonName());
            tvBio.setText(seasonDto.getSeasonDescription());
            // A statusLiked of 0 shows the empty like icon; any other value, for example 1 or 2,
            // shows the liked icon.
            if (seasonDto.getStatusLiked() == 0) {
                ivLike.setImageResource(R.drawable.like_icon);
            } else {
                ivLike.setImageResource(R.drawable.liked_icon);
            }

            // The cover path goes to the app's shared Glide loader together with a fixed string
            // and a transparent colour resource.
            GlideLoader.getInstance().loadData(ivseasoncover, "publisher-files.example", seasonDto.getCoverArt(), R.color.colorTransparent);
            // Only a value of 1 greys out and disables the report button. Any other value restores
            // its normal colour and enables it.
            if (seasonDto.getAlreadyReported() == 1) {
                ivReport.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.color_gray));
                ivReport.setEnabled(false);
            } else {
                // This reset is needed because holders are reused: a row that earlier showed a
                // reported season would otherwise stay grey and disabled.
                ivReport.clearColorFilter();
                ivReport.setEnabled(true);
            }
        }

        /**
         * Tapping the description area reports the whole season; the play button below passes the
         * same season to onEpisodeClick instead.
         */
        @OnClick(R.id.llDesc)
        public void onClick(View v) {
            onClickListener.onSeasonClick(seasonDtoList.get(position));
        }

        @OnClick(R.id.ivPlay)
        public void onPlayClick(View v) {
            onClickListener.onEpisodeClick(seasonDtoList.get(position));
        }

        @OnClick(R.id.ivLike)
        public void onLikeClick(View v) {
            onClickListener.onLikeClick(position, seasonDtoList.get(position));
        }

        @OnClick(R.id.ivShare)
        public void onShareClick(View v) {
            onClickListener.onShareClick(position, seasonDtoList.get(position));
        }

        @OnClick(R.id.ivReport)
        public void onReportClick(View v) {
            onClickListener.onReportClick(position, seasonDtoList.get(position));
        }

    }

    /**
     * Callbacks for row actions. Like, share and report also receive the row position, while
     * season and episode taps receive only the season.
     */
    public interface OnClickListener {
        void onSeasonClick(SeasonDto seasonDto);

        void onLikeClick(int position, SeasonDto seasonDto);

        void onShareClick(int position, SeasonDto seasonDto);

        void onReportClick(int position, SeasonDto seasonDto);

        void onEpisodeClick(SeasonDto seasonDto);
    }
}
