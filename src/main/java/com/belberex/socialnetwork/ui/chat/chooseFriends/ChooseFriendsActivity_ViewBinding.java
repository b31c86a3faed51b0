/*
 * Connects ChooseFriendsActivity's annotated fields and its back-button handler to the views in
 * its layout, and undoes this on unbind. Each required view is looked up by id and cast, so a
 * missing view or a view of the wrong type makes binding fail. The back image is kept in a field
 * so that unbind can remove its debounced click listener, which calls onCancelPressed.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class ChooseFriendsActivity_ViewBinding implements Unbinder {
  private ChooseFriendsActivity target;

  private View view7f0a0257;

  public ChooseFriendsActivity_ViewBinding(ChooseFriendsActivity target) {
    // With no explicit root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFriendsActivity_ViewBinding(final ChooseFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.friendsRecycler = Utils.findRequiredViewAsType(source, R.id.friendsRecycler, "field 'friendsRecycler'", FastScrollRecyclerView.class);
    target.swlFriends = Utils.findRequiredViewAsType(source, R.id.swlFriends, "field 'swlFriends'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onCancelPressed'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPressed();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditTextDispatched.class);
  }

  @Override
  public void unbind() {
    ChooseFriendsActivity target = this.target;
    // A second unbind throws. The target reference is dropped first, and then every bound field is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsRecycler = null;
    target.swlFriends = null;
    target.ivBack = null;
    target.tvSearch = null;

    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
  }
}
