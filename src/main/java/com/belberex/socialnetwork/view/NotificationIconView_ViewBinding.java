/*
 * Connects NotificationIconView's three annotated fields to views found by id under a source view,
 * and clears them again on unbind. Each lookup throws at construction if a view is missing or has
 * another type, so binding fails at once instead of leaving null fields.
 */
package com.belberex.socialnetwork.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class NotificationIconView_ViewBinding implements Unbinder {
  private NotificationIconView target;

  public NotificationIconView_ViewBinding(NotificationIconView target) {
    // The view serves as its own source because its layout was inflated into itself.
    this(target, target);
  }

  public NotificationIconView_ViewBinding(NotificationIconView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", FontTextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationIconView target = this.target;
    // A second unbind throws, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvCounter = null;
    target.rlContainer = null;
  }
}
