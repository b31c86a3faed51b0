/*
 * Shows a list of UserFriends as rows, each with a name, a mutual-friends line, avatar and flag
 * images, and a status button. onCreateViewHolder inflates a row, and the ViewHolder binds its
 * views and wires clicks. onBindViewHolder then fills those views from the entry at that position.
 * Taps on the avatar or the row container reach the listener's onItemClick. Taps on the status
 * button reach onButtonClick, but only when the button's current label is "Follow" or "Unfollow".
 */
package com.belberex.socialnetwork.ui.myFollowers.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFollowersAdapter extends RecyclerView.Adapter<MyFollowersAdapter.ViewHolder> {


    /**
     * Held by reference, not copied. Rows, getItem and getItemCount all index straight into the
     * caller's list.
     */
    private List<UserFriends> mData;
    private LayoutInflater mInflater;
    /**
     * Stays null until setClickListener is called, and every click handler checks for null, so
     * taps before then do nothing.
     */
    private ItemClickListener mClickListener;
    private Context mContext;

    public MyFollowersAdapter(Context context, List<UserFriends> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = mInflater.inflate(R.layout.item_my_followers_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData == null)
            return;

        // An empty or missing username clears the text the view already holds.
        if (mData.get(position).getUsername() != null &&
                !TextUtils.isEmpty(mData.get(position).getUsername())) {
            holder.tvName.setText(mData.get(position).getUsername());
        } else {
            holder.tvName.setText("");
        }

        if (mData.get(position).getMutual_friends() != null &&
                !TextUtils.isEmpty(mData.get(position).getMutual_friends())) {
            // A value of "3" is shown as "3 mutual friends".
            holder.tvMutualFriends.setText(mData.get(position).getMutual_friends() + " mutual friends");
        } else {
            holder.tvMutualFriends.setText("");
        }

        // Passes the avatar's external id with a fixed source string and a transparent colour
        // resource.
        GlideLoader.getInstance().loadData(holder.ivAvatar, "user-avatars-sn.example",
                mData.get(position).getAvatarFileExternalId(), R.color.colorTransparent);

        GlideLoader.getInstance().loadData(holder.ivFlag, "user-avatars-sn.example",
                "Country-Flags/" + mData.get(position).getCountryCode() + "@3x.png", R.drawable.us);

        // Recycled holders may have been hidden by the "Me" branch, so visibility is restored
        // before the status is checked.
        holder.ivStatus.setVisibility(View.VISIBLE);
        // equals is called on the status, so it must be non-null. "Following" is labelled
        // "Unfollow", which the button's click handler maps to isUnFollow 1.
        if (mData.get(position).getFriendStatus().equals("Following")) {

            holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_button_purple));
            holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ivStatus.setText("Unfollow");
        } else if (mData.get(position).getFriendStatus().equals("Follow")) {

            holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_green_bg));
            holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ivStatus.setText(mData.get(position).getFriendStatus());
        } else if (mData.get(position).getFriendStatus().equals("Pending")) {

            holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_draft_savepost));
            holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.purple));
            holder.ivStatus.setText("Requested");
        } else if (mData.get(position).getFriendStatus().equals("Me")) {
            // Any other status value leaves the button's label and colours as they were bound before.
            holder.ivStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Implemented by the screen that owns the adapter and registered through setClickListener.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int adapterPosition);

        /**
         * isUnFollow is 0 when the button read "Follow" and 1 when it read "Unfollow".
         */
        void onButtonClick(View view, int adapterPosition, int isUnFollow);
    }

    /**
     * position indexes the list passed to the constructor.
     */
    public UserFriends getItem(int position) {
        return mData.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvName)
        protected FontTextView tvName;
        @BindView(R.id.tvMutualFriends)
        protected FontTextView tvMutualFriends;
        @BindView(R.id.ivAvatar)
        protected CircleImageView ivAvatar;
        @BindView(R.id.ivFlag)
        protected ImageView ivFlag;
        @BindView(R.id.llFriend)
        protected LinearLayout llFriend;
        @BindView(R.id.ivStatus)
        protected FontTextView ivStatus;

        /**
         * ButterKnife.bind must run first, because the listener calls below dereference the bound
         * fields.
         */
        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            ivAvatar.setOnClickListener(this);
            llFriend.setOnClickListener(this);

            ivStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is chosen by the visible label, ignoring case. A "Requested"
                    // label matches neither branch, so tapping it sends nothing.
                    if (ivStatus.getText().toString().equalsIgnoreCase("Follow")) {
                        if (mClickListener != null) {
                            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                            // row is detached from the adapter's data.
                            mClickListener.onButtonClick(v, getAdapterPosition(), 0);
                        }
                    } else if (ivStatus.getText().toString().equalsIgnoreCase("Unfollow")) {
                        if (mClickListener != null) {
                            mClickListener.onButtonClick(v, getAdapterPosition(), 1);
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // Both the avatar and the llFriend container route here, and the listener tells
                // them apart by the view argument.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
