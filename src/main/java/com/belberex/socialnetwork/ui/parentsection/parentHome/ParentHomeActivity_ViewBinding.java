/*
 * Connects ParentHomeActivity's annotated fields and its ivClose click handler to views in the
 * layout, and undoes that on unbind. The constructor looks each id up under the source view and
 * assigns the typed view to the field. unbind clears the fields and the click listener and may run
 * only once.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.bottom_bar.ParentBottomNavBar;

public class ParentHomeActivity_ViewBinding implements Unbinder {
  private ParentHomeActivity target;

  /**
   * Kept so unbind can remove the click listener it set on ivClose.
   */
  private View view7f0a0262;

  public ParentHomeActivity_ViewBinding(ParentHomeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ParentHomeActivity_ViewBinding(final ParentHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.vBottomNav = Utils.findRequiredViewAsType(source, R.id.vBottomNav, "field 'vBottomNav'", ParentBottomNavBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.rvChildMenu = Utils.findRequiredViewAsType(source, R.id.rvChildMenu, "field 'rvChildMenu'", RecyclerView.class);
    target.rvRequestList = Utils.findRequiredViewAsType(source, R.id.rvRequestList, "field 'rvRequestList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnivCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0a0262 = view;
    // Debouncing ignores rapid repeated clicks before calling OnivCloseClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnivCloseClicked();
      }
    });
    target.rlRequestLayout = Utils.findRequiredViewAsType(source, R.id.rlRequestLayout, "field 'rlRequestLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParentHomeActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBottomNav = null;
    target.flContainer = null;
    target.rvChildMenu = null;
    target.rvRequestList = null;
    target.ivClose = null;
    target.rlRequestLayout = null;

    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
  }
}
