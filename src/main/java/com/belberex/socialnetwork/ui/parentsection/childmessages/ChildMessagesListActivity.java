/*
 * Shows one child's conversation as a header and a paged message list: the other child's avatar,
 * name, country flag and verification badge sit above the messages. Control runs from onCreate to
 * presenter.getChildProfile, then to setChildProfile, which fills the header and requests page 0.
 * The presenter then calls setData, which hands the messages and both avatar ids to the adapter.
 * Scrolling further asks for the next page through the endless scroll listener. Tapping a message
 * reaches call, which opens the attachment viewer or a channel, season or episode screen,
 * depending on what the item holds.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.ChildMessagesListAdapter;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

/**
 * Implements Action1<ChatItem> so that setData can pass the activity itself to the adapter as its
 * click listener.
 */
public class ChildMessagesListActivity extends BaseActivity implements ChildMessageListView, Action1<ChatItem> {

    @InjectPresenter
    public ChildMessageListPresenter presenter;

    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;
    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;
    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;
    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;
    @BindView(R.id.collapsingImage)
    protected CollapsingImageLayout collapsingImage;
    @BindView(R.id.messageRecycler)
    protected RecyclerView messageRecycler;

    /**
     * Built once in initializeRecyclerView and reused after that; it stays null when the intent
     * has no conversation_id extra.
     */
    private ChildMessagesListAdapter adapter;

    private String conversationId;
    /**
     * Both ids stay 0 when the intent lacks the "childid" extra, because myChildId is read only
     * inside that same check.
     */
    private long childid = 0;
    private long myChildId = 0;

    /**
     * Page index for loadMessages. It is 0 for the first load from setChildProfile and goes up by
     * one on each onLoadMore, giving 1, 2 and so on.
     */
    private int conIndex = 0;
    private ProfileDto child;
    /**
     * Taken from the fetched profile in setChildProfile, while myChildAvatarId comes from the
     * intent; setData passes both to the adapter each time.
     */
    private String oppChildAvatarId;
    private String myChildAvatarId;

    @ProvidePresenter
    public ChildMessageListPresenter providePresenter() {
        return new ChildMessageListPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_messages_list);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("childid")) {
            childid = getIntent().getLongExtra("childid", 0);
            myChildId = getIntent().getLongExtra("myChildId", 0);
        }
        // Without a conversation id nothing is set up or loaded, so the screen keeps its bare
        // layout and adapter stays null.
        if (getIntent().hasExtra("conversation_id")) {
            myChildAvatarId = getIntent().getStringExtra("childAvatarId");
            conversationId = getIntent().getStringExtra("conversation_id");
            // Runs after myChildId is read, because the adapter built here takes that id to tell
            // sent messages from received ones.
            initializeRecyclerView();
            // Only the profile is requested here; messages are first requested in setChildProfile,
            // once the profile arrives.
            presenter.getChildProfile(childid);
        }
    }

    /**
     * Writes the same extra keys that onCreate reads. The conversation id is taken from the
     * Conversation's recent id.
     */
    public static android.content.Intent getIntent(Context applicationContext, Conversation item, long childid, String childAvatarId, long myChild) {
        Intent intent = new Intent(applicationContext, ChildMessagesListActivity.class);
        intent.putExtra("childid", childid);
        intent.putExtra("conversation_id", item.getRecentId());
        intent.putExtra("myChildId", myChild);
        intent.putExtra("childAvatarId", childAvatarId);
        return intent;
    }

    private void initializeRecyclerView() {
        adapter = adapter == null ? getMessagesAdapter() : adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end fills the list from the bottom, so a short conversation sits
        // against the lower edge.
        linearLayoutManager.setStackFromEnd(true);
        messageRecycler.setAdapter(adapter);
        messageRecycler.setHasFixedSize(true);
        messageRecycler.setLayoutManager(linearLayoutManager);
        // onLoadMore raises conIndex before the request, so the first load triggered by scrolling
        // asks for page 1 after the initial page 0.
        messageRecycler.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                conIndex++;
                presenter.loadMessages(conversationId, conIndex, myChildId);
            }
        });

    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    private ChildMessagesListAdapter getMessagesAdapter() {
        return new ChildMessagesListAdapter(myChildId);
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        this.child = childProfile;
        // Stored before loadMessages runs, so that the later setData can hand it to the
        // received-message holders.
        this.oppChildAvatarId = childProfile.getAvatarFileExternalId();
        GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars.example", childProfile.getAvatarFileExternalId(), R.color.colorTransparent);
        tvUsername.setText(childProfile.getUsername());

        GlideLoader.getInstance().loadData(ivCountry, "user-avatars.example", "Country-Flags/" + childProfile.getCountryCode()+"@3x.png", R.drawable.us);

        // Only the value 1 shows the checked badge; any other value shows the plain badge.
        if (childProfile.getGromSafetyVerified() == 1)
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        else ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));

        // Uses the current conIndex, which is 0 when the profile first arrives.
        presenter.loadMessages(conversationId, conIndex, myChildId);
    }

    @Override
    public void setData(List<Message> messages) {
        // The avatars are set before the refresh, so holders created by notifyDataSetChanged
        // receive them; holders that already exist keep the ids they were built with.
        adapter.setChildAvatars(myChildAvatarId,oppChildAvatarId);
        adapter.setAll(messages);
        adapter.setOnClickListener(this);
        adapter.notifyDataSetChanged();
        // For example, 12 items scroll to position 11. The check skips the scroll on an empty
        // list, where the position would be -1.
        if (adapter.getItemCount() != 0)
            messageRecycler.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * This and setGuestAvatar only write to the log.
     */
    @Override
    public void setGuestName(String name, long id) {
        Log.e("guest details", "username " + name);

    }

    @Override
    public void setGuestAvatar(String picUrl, boolean isOnline, long lastSeen) {
        Log.e("guest details", "avatar " + picUrl);
    }

    @Override
    public void call(ChatItem chatItem) {
        // The first match wins, in this order: picture, then sticker (which does nothing), then
        // video, then the shared post's file type. An item holding both a picture and a video
        // opens only the picture.
        if (!TextUtils.isEmpty(chatItem.getPicture())) {
            startActivity(AttachmentActivity.getIntent(this, chatItem.getPicture(), AttachmentActivity.TYPE_IMAGE));
        } else if (!TextUtils.isEmpty(chatItem.getSticker())) {
            // stickers open nothing
        } else if (!TextUtils.isEmpty(chatItem.getVideo())) {
            startActivity(AttachmentActivity.getIntent(this, chatItem.getVideo(), AttachmentActivity.TYPE_VIDEO));
        } else if (chatItem.getSharePost().getFileType().equals(FileType.image.toString())) {
            startActivity(AttachmentActivity.getIntent(this, chatItem.getSharePost().getPostExternalId(), AttachmentActivity.TYPE_IMAGE));
        } else if (chatItem.getSharePost().getFileType().equals(FileType.video.toString())) {
            startActivity(AttachmentActivity.getIntent(this, chatItem.getSharePost().getPostExternalId(), AttachmentActivity.TYPE_VIDEO_STORY));
        } else if (chatItem.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
            startActivity(AttachmentActivity.getIntent(this, chatItem.getSharePost().getPostHtml(), AttachmentActivity.TYPE_HTML));
        } else if (chatItem.getSharePost().getFileType().equals(FileType.channel.toString())) {
            onGromTvChannelClicked(chatItem.getSharePost().getId());
        } else if (chatItem.getSharePost().getFileType().equals(FileType.season.toString())) {
            onGromTvSeasonItemClicked(chatItem.getSharePost().getId());
        } else if (chatItem.getSharePost().getFileType().equals(FileType.episode.toString())) {
            onGromTvEpisodeItemClicked(chatItem.getSharePost().getId());
        }
    }

}
