/*
 * Connects UserPostFragment's two view fields to the inflated layout and clears them again. The
 * constructor finds rvUserPost and tvNoPosts by id and fails if either is missing or has another
 * type. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.belberex.socialnetwork.ui.userpost;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  @UiThread
  public UserPostFragment_ViewBinding(UserPostFragment target, View source) {
    this.target = target;

    target.rvUserPost = Utils.findRequiredViewAsType(source, R.id.rvUserPost, "field 'rvUserPost'", RecyclerView.class);
    target.tvNoPosts = Utils.findRequiredViewAsType(source, R.id.tvNoPosts, "field 'tvNoPosts'", FontTextView.class);
  }

  @Override
  public void unbind() {
    UserPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserPost = null;
    target.tvNoPosts = null;
  }
}
