/*
 * Chat input bar that turns taps on its controls into calls on an OnMessageControlListener, and
 * lets the caller preview what is attached to the message. Each handler checks for a null
 * listener, so taps made before setListener are ignored. The setAttached methods fill the shared
 * llAttachment preview from a local file, a sticker name or a shared post. The caller then adjusts
 * the preview with showProgress and setAttachmentVisibility and decides when to hide it.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import java.io.File;

public class MessageControlView extends LinearLayout {

    private OnMessageControlListener listener;

    @BindView(R.id.llAttachment)        protected LinearLayout llAttachment;
    @BindView(R.id.ivAttachment)        protected ImageView ivAttachment;
    @BindView(R.id.ivDraw)              protected ImageView ivDraw;
    @BindView(R.id.tvAttachType)        protected FontTextView tvAttachType;
    @BindView(R.id.tvAttachName)        protected FontTextView tvAttachName;
    @BindView(R.id.ivCloseAttach)       protected AppCompatImageButton ivCloseAttach;
    @BindView(R.id.ivAttach)            protected AppCompatImageButton ivAttach;
    @BindView(R.id.editMessage)         protected EditText editMessage;
    @BindView(R.id.tvSend)              protected FontTextView tvSend;
    @BindView(R.id.ivSticker)           protected AppCompatImageButton ivSticker;
    @BindView(R.id.pbAttachment)        protected ProgressBar pbAttachment;

    public MessageControlView(@NonNull Context context) {
        this(context, null);
    }

    public MessageControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setListener(OnMessageControlListener listener) {
        this.listener = listener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_message_control, this);
        ButterKnife.bind(this);

        // The listener gets onEditPressed both from this focus change and from the click handler
        // onEditPressed below.
        editMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (listener != null) {
                    listener.onEditPressed();
                }
            }
        });
    }

    public void showKeyboard(){
        KeyboardUtils.showKeyboard(editMessage);
    }

    @OnClick(R.id.ivAttach)
    protected void onAttachPressed(){
        if (listener != null){
            listener.onAttachPressed();
        }
    }

    @OnClick(R.id.ivSticker)
    protected void onStickerPressed(){
        if (listener != null){
            listener.onStickerPressed();
        }
    }

    @OnClick(R.id.ivDraw)
    protected void onDrawPressed(){
        if (listener != null){
            listener.onDrawPressed();
        }
    }

    @OnClick(R.id.tvSend)
    protected void onSendPressed(){
        if (listener != null){
            // The text is trimmed before it is passed on, so a message of only spaces arrives as
            // an empty string.
            listener.onSendPressed(editMessage.getText().toString().trim());
        }
    }

    @OnClick(R.id.ivCloseAttach)
    protected void onCloseAttachmentPressed(){
        if (listener != null){
            listener.onCloseAttachmentPressed();
        }
    }

    @OnClick(R.id.editMessage)
    protected void onEditPressed(){
        if (listener != null){
            listener.onEditPressed();
        }
    }

    public void enableSendButton(boolean enable){
        tvSend.setEnabled(enable);
    }

    public void setAttachedFile(int type, String filename, File file){
        Glide.with(ivAttachment)
                .load(file)
                .into(ivAttachment);
        tvAttachName.setText(filename);
        // The spinner stays visible until the caller calls showProgress(false).
        showProgress(true);
        llAttachment.setVisibility(VISIBLE);
        // Type 65 uses the attached_photo label and 66 uses attached_video; any other value keeps
        // whatever label the previous attachment set.
        if (type == 65){
            tvAttachType.setText(R.string.attached_photo);
        } else if (type == 66){
            tvAttachType.setText(R.string.attached_video);
        }
    }

    public void setAttachedSticker(String filename){
        GlideLoader.getInstance().loadData(ivAttachment, "mobile-assets.example", filename, R.color.colorTransparent);
        llAttachment.setVisibility(VISIBLE);
        // The name line is cleared so that a file name from an earlier attachment is not shown
        // next to the sticker.
        tvAttachName.setText("");
        tvAttachType.setText(R.string.attached_sticker);
        showProgress(false);
    }

    public void setAttachedPost(SharePost post){
        // The preview image is chosen in this order: a post with HTML gets a fixed button image;
        // season, channel and episode types load by external id; an external id ending in m3u8
        // loads the cover image; any other post loads by external id, from the photo source when
        // the type equals FileType.image and from the video source otherwise.
        if (!TextUtils.isEmpty(post.getPostHtml())){
            GlideLoader.getInstance().loadData(ivAttachment, "mobile-assets.example", "Default/view-post-button.png");
        } else {
            if (post.getFileType().equals("season") || post.getFileType().equals("channel") || post.getFileType().equals("episode")) {
                GlideLoader.getInstance().loadData(ivAttachment, "publisher-files.example", post.getPostExternalId());
            } else {
                if (post.getPostExternalId().endsWith("m3u8")) {
                    GlideLoader.getInstance().loadData(ivAttachment, "publisher-files.example", post.getCoverImage());
                } else {
                    GlideLoader.getInstance().loadData(ivAttachment, post.getFileType().equals(FileType.image.toString()) ? "post-photos.example" : "post-videos.example", post.getPostExternalId());
                }
            }
        }
        llAttachment.setVisibility(VISIBLE);
        tvAttachName.setText(post.getPostName());
        tvAttachType.setText(R.string.attached_post);
        showProgress(false);
    }

    public void showProgress(boolean show){
        // INVISIBLE rather than GONE, so the spinner keeps its place in the layout.
        pbAttachment.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setAttachmentVisibility(boolean visible){
        // GONE removes the preview's space from the layout, unlike showProgress, which keeps it.
        llAttachment.setVisibility(visible ? VISIBLE : GONE);
    }

    public void clearEdit(){
        editMessage.setText("");
    }

    public void setStickersIconState(boolean pressed){
        // Switches between the pressed and the normal sticker icon.
        ivSticker.setImageDrawable(pressed ? getResources().getDrawable(R.drawable.ic_sticker_pressed) : getResources().getDrawable(R.drawable.ic_sticker));
    }

    public interface OnMessageControlListener {
        void onAttachPressed();
        void onStickerPressed();
        void onDrawPressed();
        void onSendPressed(String sendText);
        void onCloseAttachmentPressed();
        void onEditPressed();
    }
}
