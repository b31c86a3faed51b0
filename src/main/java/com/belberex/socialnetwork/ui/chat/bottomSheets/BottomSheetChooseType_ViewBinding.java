/*
 * Binds BottomSheetChooseType's three text views by id and wires the two option views to
 * onMessageClicked and onEmailClicked. Clicks go through ButterKnife's DebouncingOnClickListener,
 * which ignores repeated clicks in quick succession, so a double tap does not trigger two sends.
 * The clicked views are also kept in fields of their own so unbind can detach the listeners.
 * unbind nulls the target's fields and throws if called a second time.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class BottomSheetChooseType_ViewBinding implements Unbinder {
  private BottomSheetChooseType target;

  private View ftSendMessageView;
  private View ftSendEmailView;

  public BottomSheetChooseType_ViewBinding(final BottomSheetChooseType target, View source) {
    this.target = target;

    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destinationName, "field 'destinationName'", FontTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ftSendMessage, "field 'ftSendMessage' and method 'onMessageClicked'");
    target.ftSendMessage = Utils.castView(view, R.id.ftSendMessage, "field 'ftSendMessage'", FontTextView.class);
    // Kept here because unbind clears target.ftSendMessage before it removes the listener, so that
    // field cannot be used to reach the view.
    ftSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClicked();
      }
    });
    // The same variable is reused for the second view. The first view's reference has already been
    // kept in ftSendMessageView.
    view = Utils.findRequiredView(source, R.id.ftSendEmail, "field 'ftSendEmail' and method 'onEmailClicked'");
    target.ftSendEmail = Utils.castView(view, R.id.ftSendEmail, "field 'ftSendEmail'", FontTextView.class);
    ftSendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetChooseType target = this.target;
    // Guards against a second call, which would otherwise try to detach listeners from views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationName = null;
    target.ftSendMessage = null;
    target.ftSendEmail = null;

    // Removing the listeners drops their reference to the target, so the fragment is no longer
    // reachable through the views.
    ftSendMessageView.setOnClickListener(null);
    ftSendMessageView = null;
    ftSendEmailView.setOnClickListener(null);
    ftSendEmailView = null;
  }
}
