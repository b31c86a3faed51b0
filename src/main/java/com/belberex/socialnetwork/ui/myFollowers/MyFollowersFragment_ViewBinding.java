/*
 * Links MyFollowersFragment's list and empty-message fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MyFollowersFragment_ViewBinding implements Unbinder {
  private MyFollowersFragment target;

  public MyFollowersFragment_ViewBinding(MyFollowersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.followerRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFollowers, "field 'followerRecyclerView'", RecyclerView.class);
    target.tvNoFollowers = Utils.findRequiredViewAsType(source, R.id.tvNoFollowers, "field 'tvNoFollowers'", FontTextView.class);
  }

  @Override
  public void unbind() {
    MyFollowersFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followerRecyclerView = null;
    target.tvNoFollowers = null;
  }
}
