/*
 * Shows parent requests in a RecyclerView, one row per ParentRequest with avatar, username,
 * request text and a formatted creation time. onCreateViewHolder inflates a row and the ViewHolder
 * binds its views. onBindViewHolder fills those views from the list entry at the row's position.
 * The row's "more info" view reports that entry's request type to an optional ItemClickListener.
 * The list is kept by reference, and a null list shows as zero rows.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ParentRequestAdapter extends RecyclerView.Adapter<ParentRequestAdapter.ViewHolder> {

    private List<ParentRequest> parentRequests;
    private LayoutInflater mInflater;
    /**
     * Optional; stays null until setClickListener is called, and while null, more-info taps do
     * nothing.
     */
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public ParentRequestAdapter(Context context, List<ParentRequest> parentRequestList) {
        this.parentRequests = parentRequestList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ParentRequestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_parent_request, parent, false);
        return new ParentRequestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParentRequestAdapter.ViewHolder holder, int position) {
        // getItemCount reports 0 rows for a null list, and this check also keeps a null list from
        // throwing here.
        if (parentRequests != null) {
            ParentRequest notification = parentRequests.get(position);

            // Avatar loading goes to the shared GlideLoader instance, keyed by the request's
            // avatar file external id.
            GlideLoader.getInstance().loadData(holder.civAvatar,
                    "user-avatars.example",
                    notification.getAvatarFileExternalId(),
                    R.drawable.ic_episode_default);

            holder.tvUsername.setText(notification.getUsername());
            holder.tvMessage.setText(notification.getRequestText());
            // The raw creation value is turned into display text by StringUtils before it is
            // shown.
            String date = StringUtils.parseNotificationDate(notification.getCreated_at());
            holder.tvTime.setText(date);
        }
    }

    /**
     * Existing rows pick up a new listener too, because the row click handler reads mClickListener
     * at tap time.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return parentRequests == null ? 0 : parentRequests.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.civAvatar)
        protected CircleImageView civAvatar;
        @BindView(R.id.tvUsername)
        protected FontTextView tvUsername;
        @BindView(R.id.tvTime)
        protected FontTextView tvTime;
        @BindView(R.id.tvMessage)
        protected FontTextView tvMessage;
        @BindView(R.id.tvMoreInfo)
        protected FontTextView tvMoreInfo;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener is attached, because tvMoreInfo stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            tvMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up by getAdapterPosition at tap time, not captured at
                    // bind time, so a recycled holder reports the request now at its position.
                    if (mClickListener != null)
                        mClickListener.onMoreInfoCLicked(parentRequests.get(getAdapterPosition()).getRequestType());
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }

    // receives the request type of the item whose "more info" was clicked
    public interface ItemClickListener {
        void onMoreInfoCLicked(int requestType);
    }
}
