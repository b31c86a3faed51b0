/*
 * Wires VideoCoverActivity to its layout. The constructor looks up the RecyclerView and VideoView
 * into the activity's fields and attaches click handlers that call onCancelClick and onSaveClick;
 * unbind undoes all of that. A lookup throws if a required view is missing, so the layout must
 * contain all four ids.
 */
package com.belberex.socialnetwork.ui.videocover;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class VideoCoverActivity_ViewBinding implements Unbinder {
  private VideoCoverActivity target;

  private View cancelButton;

  private View saveCoverButton;

  @UiThread
  public VideoCoverActivity_ViewBinding(VideoCoverActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCoverActivity_ViewBinding(final VideoCoverActivity target, View source) {
    this.target = target;

    View view;
    target.rvCoverImages = Utils.findRequiredViewAsType(source, R.id.rvCoverImages, "field 'rvCoverImages'", RecyclerView.class);
    target.vvBoomerang = Utils.findRequiredViewAsType(source, R.id.vvBoomerang, "field 'vvBoomerang'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onCancelClick'");
    cancelButton = view;
    // The debouncing listener drops a repeat click that arrives right after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveCover, "method 'onSaveClick'");
    saveCoverButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCoverActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoverImages = null;
    target.vvBoomerang = null;

    // Removing the listeners drops their references to the activity.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    saveCoverButton.setOnClickListener(null);
    saveCoverButton = null;
  }
}
