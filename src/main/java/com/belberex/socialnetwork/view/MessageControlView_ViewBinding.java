/*
 * Fills MessageControlView's eleven @BindView fields from a source view, wires its six @OnClick
 * methods, and undoes both on unbind. Each view that has a click handler is also kept in a field
 * of this class, so unbind can remove its listener after the target's fields are cleared.
 * ButterKnife.bind(this) in the view finds this class by its name.
 */
package com.belberex.socialnetwork.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class MessageControlView_ViewBinding implements Unbinder {
  private MessageControlView target;

  /**
   * These are kept only so unbind can remove their click listeners.
   */
  private View drawView;
  private View closeAttachView;
  private View attachView;
  private View editMessageView;
  private View sendView;
  private View stickerView;

  @UiThread
  public MessageControlView_ViewBinding(MessageControlView target) {
    this(target, target);
  }

  @UiThread
  public MessageControlView_ViewBinding(final MessageControlView target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    View view;
    // A clickable view is looked up once, cast for the field, and kept for its listener; the
    // message names both the field and the method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.ivDraw, "field 'ivDraw' and method 'onDrawPressed'");
    target.ivDraw = Utils.castView(view, R.id.ivDraw, "field 'ivDraw'", ImageView.class);
    drawView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawPressed();
      }
    });
    target.tvAttachType = Utils.findRequiredViewAsType(source, R.id.tvAttachType, "field 'tvAttachType'", FontTextView.class);
    target.tvAttachName = Utils.findRequiredViewAsType(source, R.id.tvAttachName, "field 'tvAttachName'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivCloseAttach, "field 'ivCloseAttach' and method 'onCloseAttachmentPressed'");
    target.ivCloseAttach = Utils.castView(view, R.id.ivCloseAttach, "field 'ivCloseAttach'", AppCompatImageButton.class);
    closeAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAttachmentPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAttach, "field 'ivAttach' and method 'onAttachPressed'");
    target.ivAttach = Utils.castView(view, R.id.ivAttach, "field 'ivAttach'", AppCompatImageButton.class);
    attachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.editMessage, "field 'editMessage' and method 'onEditPressed'");
    target.editMessage = Utils.castView(view, R.id.editMessage, "field 'editMessage'", EditText.class);
    editMessageView = view;
    // This click handler is separate from the focus listener set in the view's init; both call
    // onEditPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onSendPressed'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", FontTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onSendPressed, which reads and trims the text itself.
        target.onSendPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSticker, "field 'ivSticker' and method 'onStickerPressed'");
    target.ivSticker = Utils.castView(view, R.id.ivSticker, "field 'ivSticker'", AppCompatImageButton.class);
    stickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerPressed();
      }
    });
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageControlView target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so it no longer holds its child views.
    target.llAttachment = null;
    target.ivAttachment = null;
    target.ivDraw = null;
    target.tvAttachType = null;
    target.tvAttachName = null;
    target.ivCloseAttach = null;
    target.ivAttach = null;
    target.editMessage = null;
    target.tvSend = null;
    target.ivSticker = null;
    target.pbAttachment = null;

    // Listeners are removed through the views kept here, because the target's fields were nulled
    // above.
    drawView.setOnClickListener(null);
    drawView = null;
    closeAttachView.setOnClickListener(null);
    closeAttachView = null;
    attachView.setOnClickListener(null);
    attachView = null;
    editMessageView.setOnClickListener(null);
    editMessageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    stickerView.setOnClickListener(null);
    stickerView = null;
  }
}
