/*
 * Fills five view fields of AttachmentActivity from its layout and clears them again in unbind.
 * Each field is found by id and cast to its view type; the quoted field name appears only in the
 * error ButterKnife raises when a view is missing or of the wrong type.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * ButterKnife binding for AttachmentActivity: looks up the image, player, web view, spinner and back
 * button by id.
 */
public class AttachmentActivity_ViewBinding implements Unbinder {
  private AttachmentActivity target;

  public AttachmentActivity_ViewBinding(AttachmentActivity target) {
    // With no root given, the window's decor view is searched, so the layout must be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentActivity_ViewBinding(AttachmentActivity target, View source) {
    this.target = target;

    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.imageAttachment, "field 'ivAttachment'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.pvAttachment = Utils.findRequiredViewAsType(source, R.id.pvAttachment, "field 'pvAttachment'", PlayerView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AttachmentActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.ivAttachment = null;
    target.ivBack = null;
    target.pvAttachment = null;
    target.pbglidelottie = null;
    target.webView = null;
  }
}
