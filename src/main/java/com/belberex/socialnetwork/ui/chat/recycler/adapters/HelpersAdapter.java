/*
 * Lists friends grouped by the first letter of their username, lets the user pick them by tapping,
 * and reports the picks to an OnFriendSelectedListener. Binding a row shows or hides its letter
 * header and divider by comparing its first character with the previous row's. A tap marks that
 * row's item selected, pushes the full selected list to the listener through sendSelectedItems,
 * and redraws every row so selected rows get the highlight colour. The multiselect flag only
 * decides which listener method receives that list.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.chat.recycler.interfaces.OnFriendSelectedListener;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HelpersAdapter extends BaseHeaderedAdapter<FriendDto, HelpersAdapter.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    private OnFriendSelectedListener listener;

    /**
     * In sendSelectedItems, true sends the list to getSelectedItems and false sends it to
     * getSelectItem; marking items selected works the same either way.
     */
    private boolean isMultiSelectEnabled = false;

    public void setListener(OnFriendSelectedListener listener) {
        this.listener = listener;
    }

    public void setMultiselect(boolean multiselect) {
        isMultiSelectEnabled = multiselect;
    }

    @Override
    protected void onBindItemViewHolder(final HelpersAdapter.ViewHolder viewHolder, final int position, int viewType) {
        final FriendDto appUser = getItem(position);
        // Rows after the first show the letter and divider only when their first character differs
        // from the row above, ignoring case. For example, alice, Adam, bob shows the header on
        // alice and bob but hides it on Adam. Every username must be non-empty, or substring(0, 1)
        // throws.
        if (position > 0) {
            FriendDto previousUser = getItem(position - 1);
            if (previousUser.getUsername().substring(0, 1).equalsIgnoreCase(appUser.getUsername().substring(0, 1))) {
                viewHolder.getIvDivider().setVisibility(View.INVISIBLE);
                viewHolder.getTvLetter().setVisibility(View.INVISIBLE);
            } else {
                viewHolder.getIvDivider().setVisibility(View.VISIBLE);
                viewHolder.getTvLetter().setVisibility(View.VISIBLE);
            }
        } else {
            // The first row always starts a group, so its letter shows but no divider is drawn
            // above it.
            viewHolder.getIvDivider().setVisibility(View.INVISIBLE);
            viewHolder.getTvLetter().setVisibility(View.VISIBLE);
        }
        viewHolder.bindData(appUser, new Action1<FriendDto>() {
            @Override
            public void call(FriendDto appUser) {
                // Uses the bound position, not the clicked object, and only ever sets selected to
                // true, so nothing here clears a selection. notifyDataSetChanged rebinds all rows
                // so their background colours match the new state.
                getItem(position).setSelected(true);
                sendSelectedItems();
                notifyDataSetChanged();
            }
        });
    }

    public ArrayList<FriendDto> getSelected() {
        ArrayList<FriendDto> selectedFriends = new ArrayList<>();
        for (FriendDto appUser : getItems()) {
            if (appUser.isSelected())
                selectedFriends.add(appUser);
        }
        return selectedFriends;
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_helper;
    }

    @Override
    protected HelpersAdapter.ViewHolder viewHolder(View view, int viewType) {
        return new HelpersAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder<FriendDto> {

        @BindView(R.id.llFriend)
        protected LinearLayout llFriend;

        @BindView(R.id.ivAvatar)
        protected CircleImageView ivAvatar;

        @BindView(R.id.tvName)
        protected FontTextView tvName;

        @BindView(R.id.tvLetter)
        protected FontTextView tvLetter;

        @BindView(R.id.ivDivider)
        protected ImageView ivDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindData(FriendDto data, Action1<FriendDto> onClickListener) {
            GlideLoader.getInstance().loadData(ivAvatar, "user-avatars.example",
                    data.getAvatarFileExternalId(),
                    R.color.colorTransparent);

            tvName.setText(data.getUsername());
            tvLetter.setText(data.getUsername().substring(0, 1).toUpperCase());
            // Selected items get colorFeedsTitle and others get white; the rebind after a tap is
            // what updates this colour.
            llFriend.setBackgroundColor(ContextCompat.getColor(llFriend.getContext(), (data.isSelected() ? R.color.colorFeedsTitle : R.color.colorWhite)));
            // Set on every bind, replacing the listener left from this holder's previous item.
            itemView.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.call(data);
                }
            });
        }

        public ImageView getIvDivider() {
            return ivDivider;
        }

        public FontTextView getTvLetter() {
            return tvLetter;
        }
    }

    @Override
    public String getSectionName(int position) {
        // Label for the fast-scroll bubble: the uppercased first character, which matches the
        // tvLetter header.
        return getItem(position).getUsername().substring(0, 1).toUpperCase();
    }

    public void sendSelectedItems() {
        List<FriendDto> selectedFriends = new ArrayList<FriendDto>();
        for (FriendDto appUser : getItems()) {
            if (appUser.isSelected())
                selectedFriends.add(appUser);
        }
        // Both branches send the same list of every selected item; with a null listener nothing is
        // sent.
        if (isMultiSelectEnabled) {
            if (listener != null) {
                listener.getSelectedItems(selectedFriends);
            }
        } else if (listener != null) {
            listener.getSelectItem(selectedFriends);
        }
    }
}
