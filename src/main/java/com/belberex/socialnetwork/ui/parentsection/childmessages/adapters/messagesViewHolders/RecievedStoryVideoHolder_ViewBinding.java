/*
 * Connects each view field of a RecievedStoryVideoHolder to its child view in an item layout, and
 * later releases those references. The constructor finds seven views by id under the root view,
 * including the circular avatar and the play button, and writes them into the holder's fields.
 * unbind nulls the same seven fields.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecievedStoryVideoHolder_ViewBinding implements Unbinder {
  private RecievedStoryVideoHolder target;

  public RecievedStoryVideoHolder_ViewBinding(RecievedStoryVideoHolder target, View source) {
    this.target = target;

    // Each call throws an IllegalStateException that names the quoted field when the id is absent
    // or the view has another class. A layout that lacks ivAvatar, for example, fails as soon as
    // the holder is created.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    RecievedStoryVideoHolder target = this.target;
    // Clearing the stored target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoryName = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
    target.ivAvatar = null;
  }
}
