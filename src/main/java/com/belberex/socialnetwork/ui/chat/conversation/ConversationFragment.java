/*
 * Shows one chat conversation: a message list that pages in older messages while scrolling, a
 * header with the other user's name, avatar and online state, and a compose bar that sends text,
 * stickers, pictures, videos, doodles and shared posts. The presenter loads and sends messages and
 * reports back through the view methods here, while the fragment turns taps and activity results
 * into presenter calls. A sticker grid lives in a PopupWindow sized to the soft keyboard, opened
 * and closed through keyboard show and hide events. Factory arguments pick the conversation and
 * may carry a post or file to attach on first display.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooserMedia;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.MyMessagesAdapter;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.MyStickersAdapter;
import com.belberex.socialnetwork.ui.drawing.DrawingActivity;
import com.belberex.socialnetwork.utils.ImageHelper;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.MessageControlView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

/**
 * Also acts as the click handler for message items through Action1 and receives captured media
 * from ImageHelper.
 */
public class ConversationFragment extends BaseFragment implements ConversationFragmentView, Action1<ChatItem>, ImageHelper.OnImageHelperInteraction  {

    /**
     * Public so the presenter binder can assign it directly; the instance comes from
     * provideChatPresenter.
     */
    @InjectPresenter
    public ConversationFragmentPresenter presenter;

    @BindView(R.id.ivGuestIcon)
    protected CircleImageView ivGuestIcon;
    @BindView(R.id.parent_layout)
    protected RelativeLayout parentLayout;

    @BindView(R.id.tvGuestName)
    protected FontTextView tvGuestName;
    @BindView(R.id.tvTime)
    protected FontTextView tvTime;
    @BindView(R.id.ivOnline)
    protected ImageView ivOnline;
    @BindView(R.id.messageController)
    protected MessageControlView messageController;
    @BindView(R.id.messageRecycler)
    protected RecyclerView messageRecycler;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    private MyMessagesAdapter adapter;
    private MyStickersAdapter stickersAdapter;

    private ImageHelper imageHelper;

    /**
     * Set true before opening a TV channel, season or episode from a shared post, and reset only
     * in onCreate. When the view is rebuilt on return, the post or file from the arguments is
     * therefore not attached a second time.
     */
    private boolean fromFragment;

    public static final String INTENT_EXTRA_CONVERSATION_ID = "conversation_id";
    /**
     * Request codes for the media chooser sheet and the drawing screen; onActivityResult tells the
     * two results apart by these values.
     */
    public static final int CHOOSE_MEDIA_RESULT = 69;
    public static final int DRAW_RESULT = 71;

    private PopupWindow popupStickers;
    /**
     * Starts from a dimension resource and is replaced by the measured height each time the
     * keyboard appears.
     */
    private int keyboardHeight;
    /**
     * Page index of loaded messages: 0 on the first load, raised by one on each scroll-triggered
     * load.
     */
    private int conIndex = 0;

    private long guestId;
    /**
     * Name, avatar and online flag are kept from the header callbacks only so they can be passed
     * to the drawing screen.
     */
    private String chatName;
    private String chatAvatar;
    private Boolean isOnline;

    public static ConversationFragment newInstance(String conversationId) {
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_CONVERSATION_ID, conversationId);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The post goes under "extra_key_post", which onViewCreated checks before the edited-file key.
     */
    public static ConversationFragment newInstance(String conversationId, SharePost sharePost) {
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_CONVERSATION_ID, conversationId);
        bundle.putParcelable("extra_key_post", sharePost);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries a local file path; onViewCreated routes it to the video or image upload depending on
     * Utils.isVideoFile.
     */
    public static ConversationFragment newInstance(String conversationId, String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_CONVERSATION_ID, conversationId);
        bundle.putString("key_edited_image_video", filePath);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @ProvidePresenter
    public ConversationFragmentPresenter provideChatPresenter() {
        // Also called by the presenter binder to create the presenter; needs an attached activity
        // whose Application implements ComponentBridge.
        return new ConversationFragmentPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        // Binds the annotated views, which are used from onViewCreated on, so this must run before
        // the view is returned.
        ButterKnife.bind(this, view);
        addScreen("Conversation Screen");
        ViewUtils.colorStatusBar(getActivity(), R.color.colorToolbar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageHelper = new ImageHelper(getActivity(), this, this);
        initializeRecyclerView();
        messageController.setListener(listener);

        presenter.loadMessages(getArguments().getString(INTENT_EXTRA_CONVERSATION_ID), conIndex);
        // Must come before initStickers, which sizes the popup from keyboardHeight; until this
        // line the field is still 0.
        keyboardHeight = (int) getResources().getDimension(R.dimen.keyboard_height);
        KeyboardUtils.addKeyboardToggleListener(getActivity(), keyListener);
        initStickers();

        // Skipped after navigating to TV content, so a returning view does not attach the shared
        // post or file again. A post argument wins over an edited file.
        if (!fromFragment) {
            if (getArguments().getParcelable("extra_key_post") != null) {
                createPostAttachment((SharePost) getArguments().getParcelable("extra_key_post"));
            } else if (getArguments().getString("key_edited_image_video") != null) {
                createEditedAttachment(getArguments().getString("key_edited_image_video"));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromFragment = false;
    }

    private void createEditedAttachment(String filePath) {
        // Video files go to the video upload; anything else is treated as an image. The true
        // argument sits where the picker callbacks pass ImageHelper's deleteFile flag.
        if (Utils.isVideoFile(filePath)) {
            messageController.setAttachedFile(66,
                    Uri.parse(filePath).getLastPathSegment(), new File(filePath));
            presenter.uploadVideoTos3(new File(filePath), true);
        } else {
            messageController.setAttachedFile(65,
                    Uri.parse(filePath).getLastPathSegment(), new File(filePath));
            presenter.uploadImageTos3(new File(filePath), true, false);
        }
    }

    private void createDoodleAttachment(String filePath) {
        messageController.setAttachedFile(65,
                Uri.parse(filePath).getLastPathSegment(), new File(filePath));
        // Same calls as the image path of createEditedAttachment, except the third upload argument
        // is true.
        presenter.uploadImageTos3(new File(filePath), true, true);
    }

    private void createPostAttachment(SharePost sharePost) {
        messageController.setAttachedPost(sharePost);
        // The presenter takes the post through createStory; the compose bar only displays it.
        presenter.createStory(sharePost);
    }

    private void initStickers() {
        View layout = getLayoutInflater().inflate(R.layout.popup_stickers, null);
        popupStickers = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);

        // Not focusable, and with INPUT_METHOD_NOT_NEEDED the window may sit over the soft
        // keyboard while the message field keeps focus.
        popupStickers.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        RecyclerView rvStickers = layout.findViewById(R.id.rvStickers);
        rvStickers.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stickersAdapter = new MyStickersAdapter();
        rvStickers.setAdapter(stickersAdapter);
        // Sticker names arrive later through setStickersData.
        presenter.getStickersNames();

        // Choosing a sticker closes the popup by way of the keyboard-hidden callback, shows the
        // sticker in the compose bar and records its name on the presenter.
        stickersAdapter.setOnClickListener(name -> {
            hideStickers();
            messageController.setAttachedSticker(name);
            presenter.setMessageSticker(name);
        });
    }

    @Override
    public void setStickersData(List<String> stickersData) {
        stickersAdapter.setAll(stickersData);
        stickersAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the sticker popup indirectly: hiding the keyboard fires onKeyboardHidden, which
     * resets the icon and schedules the dismissal.
     */
    private void hideStickers() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    private void showStickers() {
        // Opening the keyboard first gives the popup an area to cover. The 100 ms delay lets the
        // keyboard come up before the height is read, and the last known keyboardHeight is passed
        // along to getKeyboardHeight.
        messageController.showKeyboard();
        // Show the popup over the keyboard area once the keyboard is up
        messageController.postDelayed(() -> {
            if (popupStickers != null) {
                popupStickers.setHeight(ViewUtils.getKeyboardHeight(getContext(), keyboardHeight));
                // showAtLocation uses the message list for its window; Gravity.BOTTOM with zero
                // offsets places the popup at the bottom edge.
                popupStickers.showAtLocation(messageRecycler, Gravity.BOTTOM, 0, 0);
            }
            messageController.setStickersIconState(true);
        }, 100);

    }

    private void dismissStickers() {
        // Dismisses the popup 60 ms later instead of inside the keyboard-hidden callback.
        Handler handler = new Handler();
        handler.postDelayed(dismissStickersRunnable, 60);
    }


    private MessageControlView.OnMessageControlListener listener = new MessageControlView.OnMessageControlListener() {
        @Override
        public void onAttachPressed() {
            hideStickers();
            KeyboardUtils.hideKeyboard(getActivity());
            BottomSheetChooserMedia media = BottomSheetChooserMedia.newInstance();
            // Making this fragment the target sends the sheet's choice back through
            // onActivityResult with CHOOSE_MEDIA_RESULT.
            media.setTargetFragment(ConversationFragment.this, CHOOSE_MEDIA_RESULT);
            media.show(getFragmentManager(), "BottomSheetChooserMedia");
        }

        @Override
        public void onEditPressed() {
            // Tapping into the text field swaps the sticker popup back for the keyboard.
            if (popupStickers != null && popupStickers.isShowing()) {
                messageController.setStickersIconState(false);
                popupStickers.dismiss();
            }
        }

        @Override
        public void onStickerPressed() {
            // Toggle: opens the popup when it exists and is closed, otherwise hides it.
            if (popupStickers != null && !popupStickers.isShowing()) {
                showStickers();
            } else {
                hideStickers();
            }
        }

        @Override
        public void onDrawPressed() {
            // The result returns as DRAW_RESULT with a doodle_path extra. The name, avatar and
            // online flag are whatever the header last received, and stay null until it has
            // loaded.
            startActivityForResult(DrawingActivity
                    .getIntent(getContext(), chatName, chatAvatar, isOnline), DRAW_RESULT);
        }

        @Override
        public void onSendPressed(String text) {
            // Empty text is not stored, so a message carrying only a sticker or attachment can
            // still be sent. checkMessage decides whether anything is sendable.
            if (!TextUtils.isEmpty(text)) {
                presenter.setMessageText(text);
            }
            if (presenter.checkMessage()) {
                presenter.sendMessage();
                // The button stays disabled until the presenter calls enableSaveButton.
                messageController.enableSendButton(false);
            }
        }

        @Override
        public void onCloseAttachmentPressed() {
            presenter.deleteAttachment();
            messageController.setAttachmentVisibility(false);
        }
    };

    private KeyboardUtils.SoftKeyboardToggleListener keyListener = new KeyboardUtils.SoftKeyboardToggleListener() {
        @Override
        public void onToggleSoftKeyboard(boolean isVisible) {
        }

        @Override
        public void onKeyboardVisible(int height) {
            // Keeps the real keyboard height for the next showStickers.
            keyboardHeight = height;
        }

        @Override
        public void onKeyboardHidden(int height) {
            // Every keyboard hide resets the sticker icon, whether or not the popup was open.
            messageController.setStickersIconState(false);
            if (popupStickers != null && popupStickers.isShowing()) {
                dismissStickers();
            }
        }
    };

    private void initializeRecyclerView() {
        // Reuses the adapter across view rebuilds, so messages already loaded survive; only the
        // first call creates one.
        adapter = adapter != null ? adapter : getMessagesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        // Stacks items from the bottom so the newest messages sit next to the compose bar and
        // short lists start at the bottom.
        layoutManager.setStackFromEnd(true);
        messageRecycler.setAdapter(adapter);
        messageRecycler.setHasFixedSize(true);
        messageRecycler.setLayoutManager(layoutManager);

        messageRecycler.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's page argument is ignored and conIndex counts instead; for
                // example, the third load-more requests page 3.
                conIndex++;
                presenter.loadMessages(getArguments().getString(INTENT_EXTRA_CONVERSATION_ID), conIndex);
            }
        });
    }

    @NonNull
    private MyMessagesAdapter getMessagesAdapter() {
        return new MyMessagesAdapter(
                ((ComponentBridge) getActivity().getApplication()).getPreferences().getProfile().getId());
    }

    @Override
    public void setData(List<Message> messages) {
        // Replaces the whole list with what the presenter sends, then jumps to the end.
        adapter.setAll(messages);
        adapter.setOnClickListener(this);
        adapter.notifyDataSetChanged();

        // Prevents scrolling to -1 on an empty list; with 20 messages it scrolls to position 19.
        if (adapter.getItemCount() != 0) {
            messageRecycler.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void setGuestName(String name, long id) {
        chatName = name;
        tvGuestName.setText(name);
        guestId = id;
    }

    @Override
    public void setGuestAvatar(String avatar, boolean isOnlineUser, long lastSeen) {
        GlideLoader.getInstance().loadData(ivGuestIcon, "user-avatars.example", avatar,R.drawable.ic_default_profile_avatar);
        ImageView image = ivOnline;
        // Chooses the online or offline badge. The text below shows "Online" or a last-seen time
        // built from lastSeen.
        Drawable dr = isOnlineUser ? image.getContext().getDrawable(R.drawable.ic_online) : image.getContext().getDrawable(R.drawable.ic_offline);
        image.setImageDrawable(dr);

        if (isOnlineUser) {
            tvTime.setText("Online");
        } else {
            tvTime.setText(StringUtils.lastSeenTime(lastSeen));
        }
        chatAvatar = avatar;
        isOnline = isOnlineUser;
    }

    @OnClick(R.id.ivBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivGuestIcon)
    public void onGuestClick() {
        // guestId is 0 until setGuestName has run.
        onProfileClicked(guestId, null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the keyboard listener and closes the popup so neither outlives the view.
        KeyboardUtils.removeKeyboardToggleListener(keyListener);
        if (popupStickers != null && popupStickers.isShowing()) {
            popupStickers.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment itself is destroyed, not on each view teardown, so leaving the
        // conversation marks it read once.
        presenter.setConversationsRead();
        presenter.checkMessageAttachment();
        KeyboardUtils.hideKeyboard(messageRecycler);
    }

    @Override
    public void setAttachmentProgress(boolean isShown) {
        messageController.showProgress(isShown);
    }

    @Override
    public void setAttachmentVisiblity(boolean isShown) {
        messageController.setAttachmentVisibility(isShown);
    }

    @Override
    public void onImageTaken(final Bitmap resultsBitmap, final String filename, final File copyFile, boolean deleteFile) {
        // Runs on the UI thread because it updates a view. The preview is set before the upload
        // starts.
        getActivity().runOnUiThread(() -> {
            messageController.setAttachedFile(65, filename, copyFile);
            presenter.uploadImageTos3(copyFile, deleteFile, false);
        });
    }

    @Override
    public void onVideoTaken(final Bitmap resultsBitmap, final String filename, final File copyFile, boolean deleteFile) {
        getActivity().runOnUiThread(() -> {
            messageController.setAttachedFile(66, filename, copyFile);
            presenter.uploadVideoTos3(copyFile, deleteFile);
        });
    }

    @Override
    public void clearEditText() {
        messageController.clearEdit();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.CHAT;
    }

    @Override
    public void onSizeLimitExceeded() {
        showMessage(R.string.size_error);
    }

    @Override
    public void onFileNotSupported() {
        showMessage("File not supported!");
    }

    @Override
    public void enableSaveButton(boolean isFilled) {
        messageController.enableSendButton(isFilled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageHelper sees every result first and handles its own picker and camera results. The
        // branches below handle only this fragment's two request codes.
        imageHelper.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_MEDIA_RESULT) {
            // The sheet only reports which option was tapped. The matching ImageHelper call then
            // launches the picker or camera, whose result later returns through
            // imageHelper.onActivityResult above.
            int clickType = data.getIntExtra(BottomSheetChooserMedia.EXTRA_CLICK_TYPE, 0);
            switch (clickType) {
                case ImageHelper.RESULT_LOAD_IMAGE:
                    imageHelper.dispatchChooseImageIntent();
                    break;
                case ImageHelper.RESULT_TAKE_PHOTO:
                    imageHelper.dispatchTakePictureIntent();
                    break;
                case ImageHelper.RESULT_LOAD_VIDEO:
                    imageHelper.dispatchChooseVideoIntent();
                    break;
                case ImageHelper.RESULT_TAKE_VIDEO:
                    imageHelper.dispatchTakeVideoIntent();
                    break;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == DRAW_RESULT) {
            // The drawing screen returns the saved file path under doodle_path.
            createDoodleAttachment(data.getStringExtra("doodle_path"));
        }
    }

    @Override
    public void call(ChatItem chatItem) {
        // Checks run in order. A picture opens the image viewer, and a sticker item does nothing.
        // Next, a video opens the video viewer. Otherwise the shared post's file type picks the
        // viewer or TV screen, with video posts opened by external id as TYPE_VIDEO_STORY.
        if (!TextUtils.isEmpty(chatItem.getPicture())) {
            startActivity(AttachmentActivity.getIntent(getContext(), chatItem.getPicture(),
                    AttachmentActivity.TYPE_IMAGE));
        } else if (TextUtils.isEmpty(chatItem.getSticker())) {
            if (!TextUtils.isEmpty(chatItem.getVideo())) {
                startActivity(AttachmentActivity.getIntent(getContext(), chatItem.getVideo(),
                        AttachmentActivity.TYPE_VIDEO));
            } else {
                if (chatItem.getSharePost().getFileType().equals(FileType.image.toString())) {
                    startActivity(AttachmentActivity.getIntent(getContext(), chatItem.getSharePost().getPostExternalId(),
                            AttachmentActivity.TYPE_IMAGE));
                } else if (chatItem.getSharePost().getFileType().equals(FileType.video.toString())) {
                    startActivity(AttachmentActivity.getIntent(getContext(), chatItem.getSharePost().getPostExternalId(),
                            AttachmentActivity.TYPE_VIDEO_STORY));
                } else if (chatItem.getSharePost().getFileType().equals(PostDto.HTML_TYPE)) {
                    startActivity(AttachmentActivity.getIntent(getContext(), chatItem.getSharePost().getPostHtml(),
                            AttachmentActivity.TYPE_HTML));
                } else if (chatItem.getSharePost().getFileType().equals(FileType.channel.toString())) {
                    // Marks the navigation so that, on return, onViewCreated does not reattach the
                    // argument post or file.
                    fromFragment = true;
                    onGromTvChannelClicked(chatItem.getSharePost().getId());
                } else if (chatItem.getSharePost().getFileType().equals(FileType.season.toString())) {
                    fromFragment = true;
                    onGromTvSeasonItemClicked(chatItem.getSharePost().getId());
                } else if (chatItem.getSharePost().getFileType().equals(FileType.episode.toString())) {
                    fromFragment = true;
                    onGromTvEpisodeItemClicked(chatItem.getSharePost().getId());
                }
            }
        }
    }

    /**
     * Posted by dismissStickers; does nothing if the popup was never created.
     */
    private Runnable dismissStickersRunnable = new Runnable() {
        @Override
        public void run() {
            if (popupStickers != null) {
                popupStickers.dismiss();
            }
        }
    };

    @Override
    public boolean isBackAllowed() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The first back press only closes an open sticker popup; the next one leaves the screen.
        if (popupStickers != null && popupStickers.isShowing()) {
            popupStickers.dismiss();
            return false;
        }
        return true;
    }

}
