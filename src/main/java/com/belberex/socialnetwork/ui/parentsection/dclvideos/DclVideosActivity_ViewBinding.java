/*
 * Connects DclVideosActivity to its layout. The constructor looks up rvDclVideos and the back
 * button under the window's decor view, stores the list in the activity and routes back-button
 * clicks to onBackClicked. unbind drops both references.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class DclVideosActivity_ViewBinding implements Unbinder {
  private DclVideosActivity target;

  private View view7f0a0257;

  @UiThread
  public DclVideosActivity_ViewBinding(DclVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DclVideosActivity_ViewBinding(final DclVideosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, so the layout must
    // contain this RecyclerView.
    target.rvDclVideos = Utils.findRequiredViewAsType(source, R.id.rvDclVideos, "field 'rvDclVideos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DclVideosActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDclVideos = null;

    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
  }
}
