/*
 * Connects five views of a music track row to the holder's fields by id: avatar, title, subtitle,
 * apply button and play indicator. Each lookup fails if the view is missing or has another type,
 * and unbind reverses this by nulling the same five fields.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

public class CameraAudioViewHolder_ViewBinding implements Unbinder {
  private CameraAudioViewHolder target;

  @UiThread
  public CameraAudioViewHolder_ViewBinding(CameraAudioViewHolder target, View source) {
    this.target = target;

    // ButterKnife passes the row view as source, so these ids must exist in that row's layout.
    target.ivMusicAvatar = Utils.findRequiredViewAsType(source, R.id.ivMusicAvatar, "field 'ivMusicAvatar'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", FontTextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", FontTextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraAudioViewHolder target = this.target;
    // Clearing the target before the fields makes any later unbind fail fast instead of touching a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMusicAvatar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.btnApply = null;
    target.ivIndicator = null;
  }
}
