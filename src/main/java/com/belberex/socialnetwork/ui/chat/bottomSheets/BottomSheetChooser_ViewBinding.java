/*
 * Connects BottomSheetChooser's four text views to its fields, and wires click handling on the
 * friends and helpers rows only. The constructor resolves each required id in source and stores
 * the two clickable views so unbind can detach their debouncing listeners. unbind nulls every
 * field and may run only once.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class BottomSheetChooser_ViewBinding implements Unbinder {
  private BottomSheetChooser target;

  private View ftFriendsView;
  private View ftHelpersView;

  public BottomSheetChooser_ViewBinding(final BottomSheetChooser target, View source) {
    this.target = target;

    View view;
    // destinationName is bound only as a field and gets no click handling.
    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destinationName, "field 'destinationName'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ftFriends, "field 'ftFriends' and method 'onFriendsClicked'");
    target.ftFriends = Utils.castView(view, R.id.ftFriends, "field 'ftFriends'", FontTextView.class);
    ftFriendsView = view;
    // The debouncing listener filters out rapid repeat taps, so one tap starts one chooser
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendsClicked();
      }
    });
    // ftContacts is bound only as a field here, so tapping the contacts row does nothing; its
    // visibility is still toggled in onViewCreated.
    target.ftContacts = Utils.findRequiredViewAsType(source, R.id.ftContacts, "field 'ftContacts'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ftHelpers, "field 'ftHelpers' and method 'onHelpersClicked'");
    target.ftHelpers = Utils.castView(view, R.id.ftHelpers, "field 'ftHelpers'", FontTextView.class);
    ftHelpersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpersClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetChooser target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationName = null;
    target.ftFriends = null;
    target.ftContacts = null;
    target.ftHelpers = null;

    // Only the two views that received listeners were kept, so only these two need their listeners
    // cleared.
    ftFriendsView.setOnClickListener(null);
    ftFriendsView = null;
    ftHelpersView.setOnClickListener(null);
    ftHelpersView = null;
  }
}
