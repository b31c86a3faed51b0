/*
 * Shows a list of channels in a RecyclerView, one row per ChannelDto, loading each row's two
 * images through GlideLoader and setting the channel name. Each row holder binds its views with
 * Butter Knife and records its position on bind. On a click, it looks up the channel at that
 * position and passes it to the adapter's single OnChannelClickListener. The list and the listener
 * belong to the adapter and are shared by all rows.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GromTvAdapter extends RecyclerView.Adapter<GromTvAdapter.RowViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so the row count
     * and the clicked items follow whatever that list holds.
     */
    private List<ChannelDto> channelDtoList = new ArrayList<>();
    private Context mContext;
    /**
     * Must be set before a row is clicked, because every click handler calls it without a check.
     */
    private OnChannelClickListener onChannelClickListener;

    public GromTvAdapter(Context context, List<ChannelDto> channelDtoList) {
        this.mContext = context;
        this.channelDtoList = channelDtoList;
    }

    public void setOnChannelClickListener(OnChannelClickListener onChannelClickListener) {
        this.onChannelClickListener = onChannelClickListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        View updateFeedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gromtv, parent, false);

        return new RowViewHolder(updateFeedView);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        // Binding is done in the holder because it needs both the adapter's list and the position
        // kept for clicks.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return channelDtoList.size();
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemView)
        protected RelativeLayout itemView;
        @BindView(R.id.tvChannelName)
        protected TextView tvChannelName;
        @BindView(R.id.tvEpisodeName)
        protected TextView tvEpisodeName;
        @BindView(R.id.imgShare)
        protected ImageView imgShare;
        @BindView(R.id.img)
        protected ImageView img;
        @BindView(R.id.civGromatar)
        protected CircleImageView civGromatar;
        @BindView(R.id.channelLayout)
        protected LinearLayout channelLayout;

        /**
         * Recorded on each bind so the click handlers resolve the channel the row currently shows;
         * a recycled holder gets its new position when it is bound again.
         */
        private int position;

        public RowViewHolder(View view) {

            super(view);
            // Fills the annotated fields and wires the click handlers below through the binding
            // class.
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {

            this.position = position;
            ChannelDto channelDtoData = channelDtoList.get(position);

            // The channel avatar goes into img and the user avatar into civGromatar, each with its
            // own host string and the transparent color resource.
            GlideLoader.getInstance().loadData(
                    img,
                    "publisher-files.example",
                    channelDtoData.getChannelAvatar(),
                    R.color.colorTransparent
            );

            GlideLoader.getInstance().loadData(
                    civGromatar,
                    "user-avatars.example",
                    channelDtoData.getUserAvatar(),
                    R.color.colorTransparent,
                    true
            );

            tvChannelName.setText(channelDtoData.getChannelName());
        }

        @OnClick(R.id.itemView)
        public void onClick(View view) {
            // Looks up the channel at the stored position at click time. With a list of three
            // channels, a click on the row bound at position 2 passes the third ChannelDto.
            onChannelClickListener.onClick(view, channelDtoList.get(position));
        }

        @OnClick(R.id.imgShare)
        public void onShareClick(View view){
            onChannelClickListener.onSharedClicked(view, channelDtoList.get(position));
        }


        @OnClick(R.id.civGromatar)
        public void onAvatarClick(View view) {
            onChannelClickListener.onAvatarClicked(view, channelDtoList.get(position));
        }

        @OnClick(R.id.tvEpisodeName)
        public void onUsernameClick(View view) {
            onChannelClickListener.onUsernameClicked(view, channelDtoList.get(position));
        }

        @OnClick(R.id.channelLayout)
        public void onChannelLayoutClick(View view) {
            onChannelClickListener.onChannelLayoutClicked(view, channelDtoList.get(position));
        }
    }

    /**
     * Receives one callback per clickable part of a row, each with the clicked view and the row's
     * ChannelDto, so a single listener can tell row, share, avatar, episode-name and
     * channel-layout clicks apart.
     */
    public interface OnChannelClickListener {
        void onClick(View view, ChannelDto channelDtoData);
        void onSharedClicked(View view, ChannelDto channelDto);

        void onAvatarClicked(View view, ChannelDto channelDtoData);

        void onUsernameClicked(View view, ChannelDto channelDtoData);

        void onChannelLayoutClicked(View view, ChannelDto channelDtoData);
    }
}
