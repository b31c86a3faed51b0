/*
 * Wires the six views of a child-list row into the holder's fields by looking each one up by id in
 * the row view, and clears those fields again on unbind. The constructor does all lookups at once;
 * unbind drops its own holder reference, so a second unbind throws instead of silently clearing
 * twice.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildListAdapter.ViewHolder target;

  public ChildListAdapter$ViewHolder_ViewBinding(ChildListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row view or the view has another
    // type; the quoted field name is used in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", FontTextView.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", FontTextView.class);
    target.tvSetupAccpunt = Utils.findRequiredViewAsType(source, R.id.tvSetupAccpunt, "field 'tvSetupAccpunt'", FontTextView.class);
    target.tvAdultAccpunt = Utils.findRequiredViewAsType(source, R.id.tvAdultAccpunt, "field 'tvAdultAccpunt'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ChildListAdapter.ViewHolder target = this.target;
    // A second call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvRealName = null;
    target.tvViewMore = null;
    target.tvSetupAccpunt = null;
    target.tvAdultAccpunt = null;
  }
}
