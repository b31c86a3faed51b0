/*
 * Connects ChildMessagesListActivity's view fields to its layout and wires up the back button. The
 * constructor looks up each view by id under a root view, casts it and stores it in the activity.
 * ivBack gets a debouncing click listener that calls onivBackClicked. unbind reverses this by
 * clearing the activity's fields and the listener, and it can succeed only once because it also
 * drops its own target reference.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildMessagesListActivity_ViewBinding implements Unbinder {
  private ChildMessagesListActivity target;

  private View ivBackView;

  @UiThread
  public ChildMessagesListActivity_ViewBinding(ChildMessagesListActivity target) {
    // Uses the window's decor view as the root, so setContentView must run first, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildMessagesListActivity_ViewBinding(final ChildMessagesListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup carries the field's name in its description, so a view that is missing or of the
    // wrong type fails with that name.
    target.ivAddAvatar = Utils.findRequiredViewAsType(source, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.collapsingImage, "field 'collapsingImage'", CollapsingImageLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
    target.messageRecycler = Utils.findRequiredViewAsType(source, R.id.messageRecycler, "field 'messageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
    // Kept so that unbind can remove the click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onivBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChildMessagesListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddAvatar = null;
    target.collapsingImage = null;
    target.tvUsername = null;
    target.ivCountry = null;
    target.ivGromVerified = null;
    target.messageRecycler = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
