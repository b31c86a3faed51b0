/*
 * Wires a FeedVideoHolder to the views of one inflated item layout, and undoes that wiring later.
 * The constructor looks up each required view by id in the source view and stores it in the
 * holder's fields. For click targets it also attaches a debounced listener that calls the matching
 * holder method, and keeps that view in this object's own fields. unbind may be called only once
 * after construction: it clears the holder's view fields, detaches every listener it attached and
 * drops its own references.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release all of the holder's views with one unbind call.
 */
public class FeedVideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is the marker a second unbind call
   * checks.
   */
  private FeedVideoHolder target;

  /**
   * Each of these keeps a view that received a click listener, so unbind can remove that listener
   * later. Views bound only to a field need no entry here.
   */
  private View propCountClickView;
  private View shareCountClickView;
  private View commentClickView;
  private View soundClickView;
  private View propsClickView;
  private View shareClickView;
  private View profileFeedClickView;
  private View avatarClickView;
  private View nameClickView;
  private View watchMoreClickView;
  private View reportUserPostClickView;
  private View reportClickView;
  private View settingsClickView;
  private View reportCountClickView;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * type makes the Utils helpers throw, with the field or method named in the description string.
   * The layout must therefore contain all of these ids.
   */
  @UiThread
  public FeedVideoHolder_ViewBinding(final FeedVideoHolder target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step.
    target.pvAttachment = Utils.findRequiredViewAsType(source, R.id.mPlayer, "field 'pvAttachment'", PlayerView.class);
    target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.pbProgressBar, "field 'pbProgressBar'", ProgressBar.class);
    // A view that is both a field and a click target is found once and cast for the field. The
    // same untyped reference is then kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tvPropCount, "field 'tvPropCount' and method 'onPropCountClicked'");
    target.tvPropCount = Utils.castView(view, R.id.tvPropCount, "field 'tvPropCount'", FontTextView.class);
    propCountClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still being debounced, so a double tap calls onPropCountClicked once. The
    // same holds for every listener below. The anonymous listener captures target, which is why
    // unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPropCountClicked();
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvShareCount, "field 'tvShareCount' and method 'onShareCountClicked'");
    target.tvShareCount = Utils.castView(view, R.id.tvShareCount, "field 'tvShareCount'", FontTextView.class);
    shareCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onCommentsClicked'");
    target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'onSoundMuteClicked'");
    target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
    soundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundMuteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProps, "field 'ivProps' and method 'onPropsClicked'");
    target.ivProps = Utils.castView(view, R.id.ivProps, "field 'ivProps'", ImageView.class);
    propsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPropsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProfileFeed, "field 'ivProfileFeed' and method 'onFollowUserClicked'");
    target.ivProfileFeed = Utils.castView(view, R.id.ivProfileFeed, "field 'ivProfileFeed'", ImageView.class);
    profileFeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserClicked();
      }
    });
    target.ivMediaCoverImage = Utils.findRequiredViewAsType(source, R.id.ivMediaCoverImage, "field 'ivMediaCoverImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // The name text and the avatar both call onAvatarClicked, so tapping either one has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onAvatarClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", FontTextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", SocialTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
    target.llFriendView = Utils.findRequiredViewAsType(source, R.id.llFriendView, "field 'llFriendView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llwatchMore, "field 'llwatchMore' and method 'onWatchClicked'");
    target.llwatchMore = Utils.castView(view, R.id.llwatchMore, "field 'llwatchMore'", LinearLayout.class);
    watchMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReportUserPost, "field 'ivReportUserPost' and method 'onReportUserPostClicked'");
    target.ivReportUserPost = Utils.castView(view, R.id.ivReportUserPost, "field 'ivReportUserPost'", ImageView.class);
    reportUserPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportUserPostClicked();
      }
    });
    target.llmain = Utils.findRequiredViewAsType(source, R.id.llmain, "field 'llmain'", LinearLayout.class);
    // ivReport, tvSettings and tvReportCount are bound only to click methods. The holder gets no
    // field for them, so for these three unbind only removes the listener.
    view = Utils.findRequiredView(source, R.id.ivReport, "method 'onReportClicked'");
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'onSettingsClicked'");
    settingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportCount, "method 'onReportCountClicked'");
    reportCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportCountClicked();
      }
    });
  }

  /**
   * Clears in a fixed order: first the holder reference, then the holder's view fields, then the
   * listeners. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the rest of the work means that a call that fails partway still
    // counts as unbound, and any further call throws.
    this.target = null;

    // Clears exactly the 19 holder fields the constructor assigned. The three method-only views
    // never had fields.
    target.pvAttachment = null;
    target.pbProgressBar = null;
    target.tvPropCount = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.ivComment = null;
    target.ivSound = null;
    target.ivProps = null;
    target.ivShare = null;
    target.ivProfileFeed = null;
    target.ivMediaCoverImage = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llFriendView = null;
    target.llwatchMore = null;
    target.ivReportUserPost = null;
    target.llmain = null;

    // Each view's link to its anonymous listener, and through it to the holder, is broken here, so
    // a view that outlives this binding does not keep the holder reachable. All 14 listener views
    // are handled.
    propCountClickView.setOnClickListener(null);
    propCountClickView = null;
    shareCountClickView.setOnClickListener(null);
    shareCountClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    soundClickView.setOnClickListener(null);
    soundClickView = null;
    propsClickView.setOnClickListener(null);
    propsClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    profileFeedClickView.setOnClickListener(null);
    profileFeedClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    watchMoreClickView.setOnClickListener(null);
    watchMoreClickView = null;
    reportUserPostClickView.setOnClickListener(null);
    reportUserPostClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    settingsClickView.setOnClickListener(null);
    settingsClickView = null;
    reportCountClickView.setOnClickListener(null);
    reportCountClickView = null;
  }
}
