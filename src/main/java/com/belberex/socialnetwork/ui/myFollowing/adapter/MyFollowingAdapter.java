/*
 * Shows a list of UserFriends rows in a RecyclerView, each with a name, mutual-friend text, avatar
 * and flag images and a follow-status button. The adapter keeps the list passed to its constructor
 * and reads it by position at bind time, so later changes to that list appear only after the
 * caller notifies the adapter. Each ViewHolder reports taps through the single ItemClickListener
 * given to setClickListener: avatar and row-container taps go to onItemClick, and status-button
 * taps go to onButtonClick only when the button reads Follow or Unfollow. An isTeacher of 1
 * switches rows to a verification-icon layout.
 */
package com.belberex.socialnetwork.ui.myFollowing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFollowingAdapter extends RecyclerView.Adapter<MyFollowingAdapter.ViewHolder> {
    private List<UserFriends> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;
    /**
     * A value of 1 selects the teacher layout in onBindViewHolder; any other value keeps the
     * follow-button layout.
     */
    private int isTeacher = 0;

    // data is passed into the constructor
    public MyFollowingAdapter(Context context, List<UserFriends> data, int isTeacher) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.isTeacher = isTeacher;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = mInflater.inflate(R.layout.item_my_followers_new, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mData != null) {
            // Blank or null names still set empty text, so a recycled row does not keep the
            // previous user's name.
            if (mData.get(position).getUsername() != null && !TextUtils.isEmpty(mData.get(position).getUsername())) {
                holder.tvName.setText(mData.get(position).getUsername());
            } else {
                holder.tvName.setText("");
            }

            if (mData.get(position).getMutual_friends() != null && !TextUtils.isEmpty(mData.get(position).getMutual_friends())) {
                // For example, a mutual_friends of "3" shows "3 mutual friends".
                holder.tvMutualFriends.setText(mData.get(position).getMutual_friends() + " mutual friends");
            } else {
                holder.tvMutualFriends.setText("");
            }

            GlideLoader.getInstance().loadData(holder.ivAvatar, "avatar-storage.example", mData.get(position).getAvatarFileExternalId(), R.color.colorTransparent);
            GlideLoader.getInstance().loadData(holder.ivFlag, "avatar-storage.example", "Country-Flags/" + mData.get(position).getCountryCode() + "@3x.png", R.drawable.us);

            // The status is compared without a null check, so every row needs a non-null status. A
            // status outside these four values leaves the button's style and label as the recycled
            // view last had it.
            holder.ivStatus.setVisibility(View.VISIBLE);
            if (mData.get(position).getFriendStatus().equals("Following")) {
                holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.round_button_purple));
                holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                // Following is labelled Unfollow, which is the text the click handler maps to
                // isUnFollow 1.
                holder.ivStatus.setText("Unfollow");
            } else if (mData.get(position).getFriendStatus().equals("Follow")) {
                holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_green_bg));
                holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                // The label is the status itself, Follow, which the click handler maps to
                // isUnFollow 0.
                holder.ivStatus.setText(mData.get(position).getFriendStatus());
            } else if (mData.get(position).getFriendStatus().equals("Pending")) {
                holder.ivStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_draft_savepost));
                holder.ivStatus.setTextColor(mContext.getResources().getColor(R.color.purple));
                // Requested matches neither Follow nor Unfollow, so taps on a pending row send no
                // button event.
                holder.ivStatus.setText("Requested");
            } else if (mData.get(position).getFriendStatus().equals("Me")) {
                holder.ivStatus.setVisibility(View.GONE);
            }
            // This runs after the status branch, so it hides the button and flag even when the
            // status made the button visible, and it puts the first name where the mutual-friends
            // text was.
            if (isTeacher == 1) {
                holder.ivStatus.setVisibility(View.GONE);
                holder.ivFlag.setVisibility(View.GONE);
                holder.ivDclStatus.setVisibility(View.VISIBLE);
                holder.tvMutualFriends.setText(mData.get(position).getFirstname().toString());
                // Only a value of exactly 1 shows the check drawable tinted green with MULTIPLY.
                if (mData.get(position).getIsGromSafetyVerified() == 1) {
                    holder.ivDclStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_approval_check_true));
                    holder.ivDclStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.ivDclStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_approval_check));
                }

            } else {
                // Non-teacher rows hide the icon explicitly because a recycled holder may have
                // shown it.
                holder.ivDclStatus.setVisibility(View.GONE);
            }


        }


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivAvatar)
        protected CircleImageView ivAvatar;
        @BindView(R.id.tvName)
        protected FontTextView tvName;
        @BindView(R.id.llFriend)
        protected LinearLayout llFriend;
        @BindView(R.id.ivFlag)
        protected ImageView ivFlag;
        @BindView(R.id.tvMutualFriends)
        protected FontTextView tvMutualFriends;
        @BindView(R.id.ivStatus)
        protected FontTextView ivStatus;
        @BindView(R.id.ivDclStatus)
        protected ImageView ivDclStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound before the listeners below use them.
            ButterKnife.bind(this, itemView);
            ivAvatar.setOnClickListener(this);
            llFriend.setOnClickListener(this);
            ivStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice reads the button's current label, not the data, so it depends on
                    // the text set in onBindViewHolder; case is ignored.
                    if (ivStatus.getText().toString().equalsIgnoreCase("Follow")) {
                        if (mClickListener != null)
                            mClickListener.onButtonClick(v, getAdapterPosition(), 0);
                    } else if (ivStatus.getText().toString().equalsIgnoreCase("Unfollow")) {
                        if (mClickListener != null)
                            mClickListener.onButtonClick(v, getAdapterPosition(), 1);
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position and can be
            // RecyclerView.NO_POSITION while an update is pending.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public UserFriends getItem(int position) {
        // Positions outside the list throw, as List.get does.
        return mData.get(position);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Only one listener is held; a later call replaces it, and null stops all callbacks.
        this.mClickListener = itemClickListener;
    }

    // receives row and follow button click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        /**
         * isUnFollow is 0 for a follow tap and 1 for an unfollow tap.
         */
        void onButtonClick(View view, int position, int isUnFollow);
    }
}
