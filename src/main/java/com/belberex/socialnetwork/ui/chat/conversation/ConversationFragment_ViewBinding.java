/*
 * Connects a ConversationFragment's view fields to the widgets in an inflated layout and wires two
 * click handlers. The constructor looks up each required view by id in source, casts it to the
 * field's type and assigns it on the target. The guest icon and back button also get debouncing
 * click listeners that call onGuestClick and onBackClicked. unbind reverses this once: it clears
 * every field, detaches both listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.MessageControlView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set on these two views.
   */
  private View guestIconView;
  private View backView;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.messageRecycler = Utils.findRequiredViewAsType(source, R.id.messageRecycler, "field 'messageRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivGuestIcon, "field 'ivGuestIcon' and method 'onGuestClick'");
    target.ivGuestIcon = Utils.castView(view, R.id.ivGuestIcon, "field 'ivGuestIcon'", CircleImageView.class);
    guestIconView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onGuestClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClick();
      }
    });
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.ivOnline, "field 'ivOnline'", ImageView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tvGuestName, "field 'tvGuestName'", FontTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.messageController = Utils.findRequiredViewAsType(source, R.id.messageController, "field 'messageController'", MessageControlView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above instead of clearing everything
    // twice.
    this.target = null;

    target.messageRecycler = null;
    target.ivGuestIcon = null;
    target.ivOnline = null;
    target.tvGuestName = null;
    target.tvTime = null;
    target.ivBack = null;
    target.messageController = null;
    target.parentLayout = null;

    guestIconView.setOnClickListener(null);
    guestIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
