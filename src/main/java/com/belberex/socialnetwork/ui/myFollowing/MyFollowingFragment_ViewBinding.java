/*
 * Binds the fragment's list and empty-state text views from its inflated layout, requiring both
 * ids to exist with the declared types. unbind forgets the target first, so calling it a second
 * time throws IllegalStateException, and then nulls both fields.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MyFollowingFragment_ViewBinding implements Unbinder {
  private MyFollowingFragment target;

  public MyFollowingFragment_ViewBinding(MyFollowingFragment target, View source) {
    this.target = target;

    target.followingRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFollowing, "field 'followingRecyclerView'", RecyclerView.class);
    target.tvNoFollowings = Utils.findRequiredViewAsType(source, R.id.tvNoFollowings, "field 'tvNoFollowings'", FontTextView.class);
  }

  @Override
  public void unbind() {
    MyFollowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingRecyclerView = null;
    target.tvNoFollowings = null;
  }
}
