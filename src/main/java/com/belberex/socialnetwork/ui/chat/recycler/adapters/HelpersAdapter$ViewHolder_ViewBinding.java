/*
 * Attaches the five views of a helper row to the fields of HelpersAdapter.ViewHolder and detaches
 * them again. The constructor looks up each view by id in the given root and stores it on the
 * holder. unbind nulls the same fields and releases the holder, so it can succeed only once per
 * binding.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HelpersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpersAdapter.ViewHolder target;

  public HelpersAdapter$ViewHolder_ViewBinding(HelpersAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and its message names the quoted field.
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", FontTextView.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.ivDivider, "field 'ivDivider'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpersAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFriend = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLetter = null;
    target.ivDivider = null;
  }
}
