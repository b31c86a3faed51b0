/*
 * Shows a sent message that carries both a video and text. bindData fills the read status, a
 * preview image for the video, the message text and the time, and hooks the play icon to the
 * caller's action. It works like the video-only holder with one more text view: the Lottie
 * animation is shown at each bind, and the Glide listener hides it once the load ends either way.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.BaseMessageHolder;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class SendVideoTextHolder extends BaseMessageHolder {

  @BindView(R.id.ivPlay)
  protected ImageView ivPlay;
  @BindView(R.id.ftReadStatus)
  protected FontTextView ftReasStatus;
  @BindView(R.id.ivMessage)
  protected ImageView ivMessage;
  @BindView(R.id.tvMessageTime)
  protected FontTextView tvMessageTime;
  @BindView(R.id.tvMessage)
  protected FontTextView tvMessage;
  @BindView(R.id.pbglidelottie)
  protected LottieAnimationView pbglidelottie;
  public SendVideoTextHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
    ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
    // Shown again on every bind, since a recycled holder may keep it hidden from an earlier item.
    pbglidelottie.setVisibility(View.VISIBLE);
    GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example", item.getVideo(),listener);
    tvMessage.setText(item.getText());
    tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

    // Only the play icon reacts to taps; the lambda holds this bind's item, and a null action
    // makes the tap a no-op.
    ivPlay.setOnClickListener(view -> {
      if (onClickListener != null) {
        onClickListener.call(item);
      }
    });
  }
  /**
   * Kept for the holder's lifetime; both callbacks return false, so Glide still places the loaded
   * or error image itself.
   */
  private RequestListener<Drawable> listener = new RequestListener<Drawable>() {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      pbglidelottie.setVisibility(View.GONE);
      return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
        boolean isFirstResource) {
      pbglidelottie.setVisibility(View.GONE);
      return false;
    }
  };
}
