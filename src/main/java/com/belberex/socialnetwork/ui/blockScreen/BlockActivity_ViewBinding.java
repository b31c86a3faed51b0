/*
 * Wires BlockActivity's close view: the constructors find flCloseApproval, store it in the
 * activity and attach a click listener that calls onCloseClicked. unbind undoes both, so the view
 * no longer refers to the activity.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class BlockActivity_ViewBinding implements Unbinder {
  private BlockActivity target;

  private View flCloseApprovalView;

  public BlockActivity_ViewBinding(BlockActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BlockActivity_ViewBinding(final BlockActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the string names the field and the method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.flCloseApproval, "field 'flCloseApproval' and method 'onCloseClicked'");
    target.flCloseApproval = Utils.castView(view, R.id.flCloseApproval, "field 'flCloseApproval'", FrameLayout.class);
    flCloseApprovalView = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCloseApproval = null;

    flCloseApprovalView.setOnClickListener(null);
    flCloseApprovalView = null;
  }
}
