/*
 * Binds the views of the post details activity's layout into the activity's fields, and clears
 * them again. The one-argument constructor searches from the window's decor view and passes it to
 * the two-argument constructor. That constructor looks up each id at once with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind
 * nulls every field and also drops the activity reference, so it works once per binding and a
 * second call throws.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The target reference stays set only while bindings are live; its null value is the sole record
 * that unbind already ran.
 */
public class ChildPostDetailsActivity_ViewBinding implements Unbinder {
  private ChildPostDetailsActivity target;

  public ChildPostDetailsActivity_ViewBinding(ChildPostDetailsActivity target) {
    // The decor view exists only once the activity's window is created, and the lookups run right
    // away, so the content view must be set before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public ChildPostDetailsActivity_ViewBinding(ChildPostDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws and names the field in its message if the id is absent from the layout or
    // the view cannot be cast to the given class.
    target.ivAddAvatar = Utils.findRequiredViewAsType(source, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.collapsingImage, "field 'collapsingImage'", CollapsingImageLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tvVideoDescription, "field 'tvVideoDescription'", FontTextView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tvCommentsCount, "field 'tvCommentsCount'", FontTextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    // The view under R.id.ivBack must be a LinearLayout in the layout, or this type check fails at
    // bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", LinearLayout.class);
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.ivVideoPlayer, "field 'ivVideoPlayer'", ImageView.class);
    target.llCountryDetails = Utils.findRequiredViewAsType(source, R.id.llCountryDetails, "field 'llCountryDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so the field can be nulled before the views are
    // released, and the null check turns a repeated unbind into an IllegalStateException.
    ChildPostDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's old views be collected; any field read
    // after this point returns null.
    target.ivAddAvatar = null;
    target.collapsingImage = null;
    target.tvUsername = null;
    target.ivCountry = null;
    target.ivGromVerified = null;
    target.rvComments = null;
    target.tvVideoDescription = null;
    target.tvCommentsCount = null;
    target.playerView = null;
    target.flVideo = null;
    target.ivBack = null;
    target.ivVideoPlayer = null;
    target.llCountryDetails = null;
  }
}
