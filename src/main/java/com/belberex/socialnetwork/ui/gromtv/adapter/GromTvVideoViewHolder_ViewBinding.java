/*
 * Binds the views of one video row to a GromTvVideoViewHolder and attaches its click handlers,
 * then undoes both in unbind. The constructor looks up each required view by id inside the source
 * view, casts it to the field's type and writes it into the holder. The four image buttons are
 * also kept in private fields, so unbind can detach their listeners later. A missing id or a view
 * of the wrong type makes the lookup fail while binding, and unbind may run only once because a
 * second call throws.
 */
package com.belberex.socialnetwork.ui.gromtv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;

public class GromTvVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private GromTvVideoViewHolder target;

  /**
   * Keeps the orientation button so unbind can remove its click listener; the next three fields do
   * the same for the sound, previous and next buttons.
   */
  private View view7f0a02a9;

  private View view7f0a02c5;

  private View view7f0a02b2;

  private View view7f0a02a2;

  public GromTvVideoViewHolder_ViewBinding(final GromTvVideoViewHolder target, View source) {
    this.target = target;

    View view;
    target.pvAttachment = Utils.findRequiredViewAsType(source, R.id.mPlayer, "field 'pvAttachment'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivOrientation, "field 'ivOrientation' and method 'onOrientationClicked'");
    target.ivOrientation = Utils.castView(view, R.id.ivOrientation, "field 'ivOrientation'", ImageView.class);
    view7f0a02a9 = view;
    // The debouncing listener filters rapid repeat taps and forwards a tap to the holder's
    // onOrientationClicked; the other three buttons are wired the same way to their own handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrientationClicked();
      }
    });
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.videoSeekbar, "field 'videoSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'onSoundClicked'");
    target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'onPrevClicked'");
    target.ivPrev = Utils.castView(view, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onNextClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GromTvVideoViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second call reaches this check and
    // throws instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvAttachment = null;
    target.progressBar = null;
    target.ivOrientation = null;
    target.videoSeekbar = null;
    target.ivSound = null;
    target.ivPrev = null;
    target.ivNext = null;

    // Removing the listeners cuts the link from these views back to the holder through the
    // anonymous listener classes, so a view kept elsewhere does not keep the holder reachable.
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
  }
}
