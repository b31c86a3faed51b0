/*
 * Lists friends under letter headers and reports the current selection to an
 * OnFriendSelectedListener. On each bind, the previous item's first letter decides whether this
 * row shows its letter and divider. The holder then gets a click action that updates the item's
 * selected flag, reports all selected items and redraws every row. The holder colours the row from
 * that flag and, depending on block status, either runs the action or reports an error to the
 * listener. Filtering matches usernames without regard to case.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.chat.recycler.interfaces.OnFriendSelectedListener;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FriendsAdapter extends BaseHeaderedAdapter<FriendDto, FriendsAdapter.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    private OnFriendSelectedListener listener;
    /**
     * When true, a click toggles selection; when false, a click only sets it and the selection is
     * reported through getSelectItem instead of getSelectedItems.
     */
    private boolean isMultiSelectEnabled = false;

    @Override
    protected void onBindItemViewHolder(ViewHolder viewHolder, int position, int viewType) {
        final FriendDto item = getItem(position);
        // Letter and divider appear only where the first letter changes. For usernames anna, alex,
        // bob: anna shows its letter without a divider, alex hides both, and bob shows both.
        // INVISIBLE keeps the space, so names stay aligned.
        if (position > 0) {
            if (getItem(position - 1).getUsername().substring(0, 1).equalsIgnoreCase(item.getUsername().substring(0, 1))) {
                viewHolder.getIvDivider().setVisibility(View.INVISIBLE);
                viewHolder.getTvLetter().setVisibility(View.INVISIBLE);
            } else {
                viewHolder.getIvDivider().setVisibility(View.VISIBLE);
                viewHolder.getTvLetter().setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.getIvDivider().setVisibility(View.INVISIBLE);
            viewHolder.getTvLetter().setVisibility(View.VISIBLE);
        }
        // The click action looks items up by this bind-time position. notifyDataSetChanged rebinds
        // all rows, so every background colour matches the new selected flags.
        viewHolder.bindData(item, friend -> {
            if (isMultiSelectEnabled) {
                if (getItem(position).isSelected()) {
                    getItem(position).setSelected(false);
                } else {
                    getItem(position).setSelected(true);
                }
            } else {
                getItem(position).setSelected(true);
            }
            sendSelectedItems();
            notifyDataSetChanged();
        }, listener);
    }

    @Override
    protected ViewHolder viewHolder(View view, int viewType) {
        return new FriendsAdapter.ViewHolder(view);
    }

    @Override
    @Nullable
    protected FriendDto getFilterCondition(FriendDto dto, CharSequence pattern) {
        // Returns the item when the username contains the pattern, ignoring case, and otherwise
        // returns null.
        if (dto.getUsername().toLowerCase().contains(pattern.toString().toLowerCase())) {
            return dto;
        } else {
            return null;
        }
    }

    public void setListener(OnFriendSelectedListener listener) {
        this.listener = listener;
    }

    public void setMultiselect(boolean b) {
        isMultiSelectEnabled = b;
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_friend;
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
        @BindView(R.id.ivBlock)
        protected ImageView ivBlock;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        @Override
        protected void bindData(FriendDto item, @Nullable Action1<FriendDto> onClickListener) {
            // Passes a null selection listener, so on this path a click on a blocked item reports
            // nothing.
            bindData(item, onClickListener, null);
        }


        protected void bindData(FriendDto item, @Nullable Action1<FriendDto> onClickListener, OnFriendSelectedListener listener) {
            GlideLoader.getInstance().loadData(ivAvatar, "avatars.example", item.getAvatarFileExternalId(), R.color.colorTransparent);
            tvName.setText(item.getUsername());
            tvLetter.setText(item.getUsername().substring(0, 1).toUpperCase());
            // Selected rows get colorFeedsTitle as background and other rows get colorWhite; the
            // adapter redraws after each click, so this follows the current flag.
            llFriend.setBackgroundColor(ContextCompat.getColor(llFriend.getContext(), item.isSelected() ? R.color.colorFeedsTitle : R.color.colorWhite));
            // Utils.let receives the block status, a lambda that shows that status's icon, and a
            // fallback that shows the empty_view drawable.
            Utils.let(item.getBlockStatus(), bs -> ivBlock.setImageResource(bs.getResId()), () -> ivBlock.setImageResource(R.drawable.empty_view));

            // The click listener is replaced on every bind, so a recycled row acts on the item it
            // currently shows.
            itemView.setOnClickListener(view -> Utils.let(item.getBlockStatus(), blockStatus -> {
                // Only none reaches onClickListener; fromBlock and bothBlock report
                // block_from_user, and myBlock reports block_from_me.
                switch (blockStatus) {
                    case none:
                        if (onClickListener != null)
                            onClickListener.call(item);
                        break;
                    case fromBlock:
                        if (listener != null)
                            listener.errorSelecting(R.string.block_from_user);
                        break;
                    // Only myBlock passes the item and its position, so the listener can act on
                    // that row. With no position (NO_POSITION) nothing is reported.
                    case myBlock:
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                            listener.errorSelecting(R.string.block_from_me, item, getAdapterPosition());
                        break;
                    case bothBlock:
                        if (listener != null)
                            listener.errorSelecting(R.string.block_from_user);
                        break;
                }
            }));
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
        // Fast-scroll label is the username's upper-cased first character, the same text tvLetter
        // shows.
        return getItem(position).getUsername().substring(0, 1).toUpperCase();
    }

    /**
     * Collects every item with the selected flag and hands the list to getSelectedItems in
     * multi-select mode or to getSelectItem otherwise; with no listener, nothing is sent.
     */
    public void sendSelectedItems() {
        List<FriendDto> selectedFriends = new ArrayList<>();
        for (FriendDto fr : getItems()) {
            if (fr.isSelected())
                selectedFriends.add(fr);
        }
        if (isMultiSelectEnabled) {
            if (listener != null)
                listener.getSelectedItems(selectedFriends);
        } else {
            if (listener != null)
                listener.getSelectItem(selectedFriends);
        }

    }

    /**
     * Builds the same list as sendSelectedItems but returns it to the caller instead of sending it
     * to the listener.
     */
    public ArrayList<FriendDto> getSelected() {
        ArrayList<FriendDto> selectedFriends = new ArrayList<>();
        for (FriendDto fr : getItems()) {
            if (fr.isSelected())
                selectedFriends.add(fr);
        }
        return selectedFriends;
    }
}
