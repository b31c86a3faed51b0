/*
 * Connects a StickerViewHolder to its layout. The constructor looks up the sticker image and the
 * progress bar by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class StickerViewHolder_ViewBinding implements Unbinder {
  private StickerViewHolder target;

  public StickerViewHolder_ViewBinding(StickerViewHolder target, View source) {
    this.target = target;

    target.sticker = Utils.findRequiredViewAsType(source, R.id.ivSticker, "field 'sticker'", ImageView.class);
    target.pbGlide = Utils.findRequiredViewAsType(source, R.id.pbGlide, "field 'pbGlide'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker = null;
    target.pbGlide = null;
  }
}
