/*
 * Connects VideoFilterActivity to its layout. The constructor finds the recycler view, the filter
 * container and both buttons by id, assigns them to the activity, and wires Save and Cancel taps
 * to OnSaveClicked and onClanelClick. unbind undoes this by clearing the fields and the listeners.
 */
package com.belberex.socialnetwork.ui.videofilter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.MovieWrapperView;

public class VideoFilterActivity_ViewBinding implements Unbinder {
  private VideoFilterActivity target;

  /**
   * The button views are kept so that unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View saveView;

  private View cancelView;

  @UiThread
  public VideoFilterActivity_ViewBinding(VideoFilterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFilterActivity_ViewBinding(final VideoFilterActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", MovieWrapperView.class);
    View view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'OnSaveClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    saveView = view;
    // The debouncing listener ignores taps that arrive right after an accepted one, which helps
    // stop a quick double tap from starting two renders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'onClanelClick'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClanelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFilterActivity target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterView = null;
    target.btSave = null;
    target.btCancel = null;

    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
