/*
 * Attaches and detaches the fragment's RecyclerView reference with ButterKnife. The constructor
 * looks up rvAllNotification in the given root view and fails if it is missing or of another type.
 * unbind sets the field to null, and a second unbind throws because the target has already been
 * cleared.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class PostNotificationFragment_ViewBinding implements Unbinder {
  private PostNotificationFragment target;

  @UiThread
  public PostNotificationFragment_ViewBinding(PostNotificationFragment target, View source) {
    this.target = target;

    target.rvAllNotification = Utils.findRequiredViewAsType(source, R.id.rvAllNotification, "field 'rvAllNotification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllNotification = null;
  }
}
