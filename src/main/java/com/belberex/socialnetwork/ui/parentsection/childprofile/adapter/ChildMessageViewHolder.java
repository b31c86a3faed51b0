/*
 * Binds one conversation row in a child's message list: last message, time, title, avatar and tap.
 * The other participant's id, derived from the conversation and the current user id, keys both the
 * asynchronous user-info lookup and the tap callback. The lookup answers later, so the avatar view
 * carries that id as a tag, and an answer meant for a row that has since been recycled is dropped.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.BaseConversationHolder;
import com.belberex.socialnetwork.utils.MessagingUtils;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class ChildMessageViewHolder extends BaseConversationHolder {

    @BindView(R.id.tvChatTime)
    protected FontTextView tvChatTime;
    @BindView(R.id.tvChatUsername)
    protected FontTextView tvChatUsername;
    @BindView(R.id.tvChatMessage)
    protected FontTextView tvChatMessage;
    @BindView(R.id.civGromatarChat)
    protected CircleImageView civGromatarChat;
    @BindView(R.id.llchat)
    protected LinearLayout llchat;

    public ChildMessageViewHolder(View itemView) {
        super(itemView);

        // ButterKnife.bind fills the @BindView fields; bindData relies on this having run first.
        ButterKnife.bind(this, itemView);
    }


    /**
     * Called on every bind, so each call registers a new user-info listener and replaces the row's
     * click handler.
     */
    protected void bindData(Conversation item, long userId, ChildMessagesAdapter.ItemClickListener itemClickListener) {
        tvChatMessage.setText(item.getLastMessage());

        tvChatTime.setText(StringUtils.getConversationTime(item.getDateLong()));
        // The tag is keyed by the view id and holds the id of the user whose info is read below.
        civGromatarChat.setTag(R.id.civGromatarChat, StringUtils.getConversationUserId(item,userId));
        MessagingUtils.getUserInfo(StringUtils.getConversationUserId(item,userId), new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // If the holder was rebound to another conversation before the answer arrived, the
                // tag now holds a different id, and this stale result is ignored. Objects.equals
                // also copes with a null tag.
                if (!Objects.equals(civGromatarChat.getTag(R.id.civGromatarChat), StringUtils.getConversationUserId(item,userId))) {
                    return;
                }

                // Maps the snapshot to ChatUserInfo; the result is null when no data exists at
                // that location.
                ChatUserInfo chatUserInfo = dataSnapshot.getValue(ChatUserInfo.class);

                // When user info is found, its avatar is used with the default profile
                // placeholder. Otherwise the avatar stored on the conversation is used with a
                // transparent placeholder.
                if( chatUserInfo != null){
                    GlideLoader.getInstance().loadData(civGromatarChat, "user-avatars.example",
                            chatUserInfo.getAvatar(), R.drawable.ic_default_profile_avatar);
                }else{
                    GlideLoader.getInstance().loadData(civGromatarChat, "user-avatars.example",
                            StringUtils.getConversationAvatar(item, userId), R.color.colorTransparent);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        tvChatUsername.setText(StringUtils.getConversationTitle(item,userId));

        llchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Long.parseLong throws NumberFormatException if the id is not a plain decimal
                // number; for example, "42" becomes 42L, but "u42" throws.
                itemClickListener.onItemClick(Long.parseLong(StringUtils.getConversationUserId(item,userId)), item);
            }
        });
    }

}
