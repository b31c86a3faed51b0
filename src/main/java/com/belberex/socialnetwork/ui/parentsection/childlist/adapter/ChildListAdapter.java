/*
 * Shows a parent's list of child profiles in a RecyclerView, one row per ProfileDto from the list
 * given to the constructor. Binding a row fills the username, real name and avatar, and chooses
 * which of two status labels to show from the profile's status, account type and adult flag. Taps
 * on a row or on its setup label are forwarded, with the profile id, to an ItemClickListener set
 * through setClickListener. Binding and the click handlers read the same list by adapter position,
 * so the list and the adapter's positions have to stay in step.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ViewHolder> {
    /**
     * The caller's list itself, stored as passed; rows index into it by adapter position.
     */
    private  List<ProfileDto> child ;
    private Context mContext;
    private LayoutInflater mInflater;
    private ChildListAdapter.ItemClickListener mClickListener;

    // data is passed into the constructor
    public ChildListAdapter(Context c, List<ProfileDto> childlist) {
        this.child = childlist;
        this.mInflater = LayoutInflater.from(c);
        this.mContext = c;
    }

    // inflates the row layout from xml when needed
    @Override
    public ChildListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.item_parent_child, parent, false);
        return new ChildListAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ChildListAdapter.ViewHolder holder, final int position) {
        if (child != null) {
            holder.itemView.setTag(position);
            // Empty text is set explicitly so a recycled row never keeps the previous child's
            // username.
            if (child.get(position).getUsername() != null && !TextUtils.isEmpty(child.get(position).getUsername()))
                holder.tvUsername.setText(child.get(position).getUsername());
            else
                holder.tvUsername.setText("");

            holder.tvUsername.setTag(position);
            holder.tvRealName.setTag(position);
            // A full name needs both parts non-empty. If the last name is null, the first name
            // alone is shown. If both are non-null but one is empty, the name view is left empty.
            holder.tvRealName.setText("");
            if (child.get(position).getFirstName() != null && child.get(position).getLastName() != null) {
                if (!TextUtils.isEmpty(child.get(position).getFirstName()) && !TextUtils.isEmpty(child.get(position).getLastName())) {
                    holder.tvRealName.setText(child.get(position).getFirstName() + " " + child.get(position).getLastName());
                }
            } else if (child.get(position).getFirstName() != null && !TextUtils.isEmpty(child.get(position).getFirstName())) {
                holder.tvRealName.setText(child.get(position).getFirstName());
            }

            // Hands the avatar's external file id and a default drawable resource to the shared
            // GlideLoader for this row's avatar view.
            GlideLoader.getInstance().loadData(holder.ivAvatar, "user-avatars.example", child.get(position).getAvatarFileExternalId(), R.drawable.ic_episode_default);

            // The setup label shows when profileStatus is nonzero, or when it is 0 and the account
            // is not_approved; e.g. status 0 with a teenager account hides it.
            if (child.get(position).getProfileStatus() != 0)
                holder.tvSetupAccpunt.setVisibility(View.VISIBLE);
          else{
                if (child.get(position).getAccountType() == AccountType.not_approved)
                    holder.tvSetupAccpunt.setVisibility(View.VISIBLE);
                else
                    holder.tvSetupAccpunt.setVisibility(View.GONE);
            }
            holder.tvSetupAccpunt.setTag(position);
            holder.tvAdultAccpunt.setTag(position);
            // Adult wins over the setup decision above: with status 1 and isAdult 1, only the
            // adult label is visible.
            if (child.get(position).getIsAdult() == 1) {
                holder.tvAdultAccpunt.setVisibility(View.VISIBLE);
                holder.tvSetupAccpunt.setVisibility(View.GONE);
            } else holder.tvAdultAccpunt.setVisibility(View.GONE);

        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Row count is the list size, so the list must be non-null whenever RecyclerView asks.
        return child.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These fields are filled by the generated ViewBinding through ButterKnife.bind; protected
         * access lets that same-package class assign them.
         */
        @BindView(R.id.tvSetupAccpunt)
        protected FontTextView tvSetupAccpunt;

        @BindView(R.id.tvViewMore)
        protected FontTextView tvViewMore;

        @BindView(R.id.tvRealName)
        protected FontTextView tvRealName;

        @BindView(R.id.tvUsername)
        protected FontTextView tvUsername;

        @BindView(R.id.tvAdultAccpunt)
        protected FontTextView tvAdultAccpunt;

        @BindView(R.id.ivAvatar)
        protected CircleImageView ivAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener below, since tvSetupAccpunt is null until
            // bound.
            ButterKnife.bind(this, itemView);
            tvSetupAccpunt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or not yet laid out reports NO_POSITION (-1),
                    // which would otherwise be used as a list index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (mClickListener != null)
                        mClickListener.onSetupAccountClick(child.get(getAdapterPosition()).getId(), child.get(getAdapterPosition()).getProfileStatus());
                }
            });

            // Row taps go to onClick below; the setup label has its own listener, so taps on it
            // are handled there instead of by the row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Teenager rows ignore taps; other rows with profileStatus 1 go to setup, and any
            // other status opens the item with its position and id.
            if (!child.get(getAbsoluteAdapterPosition()).getAccountType().equals(AccountType.teenager)) {
                if (child.get(getAdapterPosition()).getProfileStatus() == 1) {
                    if (mClickListener != null)
                        mClickListener.onSetupAccountClick(child.get(getAdapterPosition()).getId(), child.get(getAdapterPosition()).getProfileStatus());
                } else {
                    if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), child.get(getAdapterPosition()).getId());

                }
            }
        }

    }


    /**
     * onItemClick receives the adapter position and profile id; onSetupAccountClick receives the
     * id and the current profile status, which from a row tap is always 1.
     */
    public interface ItemClickListener {
        void onItemClick(int position, long id);
        void onSetupAccountClick(long id, int status);
    }

    // allows clicks events to be caught
    public void setClickListener(ChildListAdapter.ItemClickListener itemClickListener) {
        // May stay null; both click paths check it at click time, so it can be set after the
        // adapter is attached.
        this.mClickListener = itemClickListener;
    }


}
