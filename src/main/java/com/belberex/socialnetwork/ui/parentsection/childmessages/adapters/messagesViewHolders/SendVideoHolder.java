/*
 * Shows a sent video message in a chat list. bindData fills the read status, a preview image for
 * the video and the time, and wires the play icon to the caller's click action. A Lottie loading
 * animation is made visible at the start of each bind, and the holder's Glide listener hides it
 * again when the image load ends, whether it succeeds or fails.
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

public class SendVideoHolder extends BaseMessageHolder {

  @BindView(R.id.ivPlay)
  protected ImageView ivPlay;
  @BindView(R.id.ftReadStatus)
  protected FontTextView ftReasStatus;
  @BindView(R.id.ivMessage)
  protected ImageView ivMessage;
  @BindView(R.id.tvMessageTime)
  protected FontTextView tvMessageTime;
  @BindView(R.id.pbglidelottie)
  protected LottieAnimationView pbglidelottie;
  public SendVideoHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  protected void bindData(ChatItem item, Action1<ChatItem> onClickListener) {
    ftReasStatus.setText(item.isRead() ? ftReasStatus.getContext().getString(R.string.read) : ftReasStatus.getContext().getString(R.string.unread));
    // Set visible on every bind because a recycled holder may still have it hidden from an earlier
    // load.
    pbglidelottie.setVisibility(View.VISIBLE);

    GlideLoader.getInstance().loadData(ivMessage, "user-chat-files.example", item.getVideo(),listener);
    tvMessageTime.setText(StringUtils.convertDate(item.getDateLong(), "HH:mm"));

    // The lambda captures this bind's item, so a rebind replaces it with one for the new item;
    // with a null action a tap does nothing.
    ivPlay.setOnClickListener(view -> {
      if (onClickListener != null) {
        onClickListener.call(item);
      }
    });
  }
  /**
   * Created once per holder, so its callbacks always touch this holder's animation view; returning
   * false leaves Glide to place the loaded or error image on the target itself.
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
