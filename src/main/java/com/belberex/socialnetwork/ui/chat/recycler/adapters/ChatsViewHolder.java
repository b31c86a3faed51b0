package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.User;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

/**
 * Row for one conversation: last message, time, the other member's avatar and online state, unread
 * counter and an optional section header.
 */
public class ChatsViewHolder extends BaseConversationHolder {
    @BindView(R.id.civGromatar)
    protected CircleImageView civGromatar;
    @BindView(R.id.ivOnline)
    protected ImageView ivOnline;
    @BindView(R.id.messageSender)
    protected FontTextView messageSender;
    @BindView(R.id.messageText)
    protected FontTextView messageText;
    @BindView(R.id.dialogDate)
    protected FontTextView dialogDate;
    @BindView(R.id.cvChart)
    protected CardView cvChart;
    @BindView(R.id.newChatsIcon)
    protected FrameLayout newChatsIcon;
    @BindView(R.id.chatsCounter)
    protected FontTextView chatsCounter;
    @BindView(R.id.tvHeader)
    protected FontTextView tvHeader;
    private DatabaseReference userInfoRef;

    public ChatsViewHolder(View inflate) {
        super(inflate);
        // Points at the UserInfo node, whose children are keyed by user id and read in bindData.
        userInfoRef = FirebaseDatabase.getInstance().getReference("UserInfo");
        ButterKnife.bind(this, inflate);
    }

    /**
     * ownerId is the current user's id; the other member, title and counter are all derived from
     * it. isFirstChat shows the header only above this row.
     */
    protected void bindData(Conversation item, long ownerId, @Nullable Action1<Conversation> onClickListener, boolean isFirstChat) {
        messageText.setText(StringUtils.getLastMessage(item, ownerId, messageText.getContext()));
        dialogDate.setText(StringUtils.getConversationTime(item.getDateLong()));
        // Firebase calls this listener with the current data and again on every later change of
        // that user's node. Nothing in this class removes it.
        userInfoRef.child(StringUtils.getConversationUserId(item, ownerId)).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ChatUserInfo value = dataSnapshot.getValue(ChatUserInfo.class);
                // With no UserInfo entry, the avatar falls back to the one stored in the
                // conversation, and the online icon keeps whatever it showed before.
                if (value != null) {

                    GlideLoader.getInstance().loadData(civGromatar, "avatars.example", value.getAvatar(),R.drawable.ic_default_profile_avatar);
                    ivOnline.setImageDrawable(value.isOnline() ?
                            ivOnline.getContext().getDrawable(R.drawable.ic_online) :
                            ivOnline.getContext().getDrawable(R.drawable.ic_offline));
                } else {
                    GlideLoader.getInstance().loadData(civGromatar, "avatars.example",
                            StringUtils.getConversationAvatar(item, ownerId), R.drawable.ic_default_profile_avatar);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        messageSender.setText(StringUtils.getConversationTitle(item,ownerId));

        // The members map is keyed by the user id as a string, so the long is converted. A missing
        // entry or a zero counter hides the badge.
        User user = item.getMembers().get(String.valueOf(ownerId));
        if (user != null && user.getCounter() > 0) {
            newChatsIcon.setVisibility(View.VISIBLE);
            chatsCounter.setText(String.valueOf(item.getMembers().get(String.valueOf(ownerId)).getCounter()));
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            newChatsIcon.setVisibility(View.INVISIBLE);
        }
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        cvChart.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.call(item);
        });

        if (isFirstChat) {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText("HELPERS");
        } else {
            // GONE removes the header's space on every row except the first.
            tvHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the listener in bindData, except that with no UserInfo entry it loads a transparent
     * placeholder instead of the conversation avatar.
     */
    private ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            ChatUserInfo value = dataSnapshot.getValue(ChatUserInfo.class);
            if (value != null) {

                GlideLoader.getInstance().loadData(civGromatar, "avatars.example", value.getAvatar(),R.drawable.ic_default_profile_avatar);
                ivOnline.setImageDrawable(value.isOnline()?
                        ivOnline.getContext().getDrawable(R.drawable.ic_online) :
                        ivOnline.getContext().getDrawable(R.drawable.ic_offline));
            } else {
                GlideLoader.getInstance().loadData(civGromatar, "avatars.example",R.color.colorTransparent);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

}
