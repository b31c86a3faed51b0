/*
 * Binds the DCL screen's views from a layout root into the activity's fields and wires five click
 * handlers to activity methods. It then undoes all of it on unbind. The constructor looks up each
 * required view by id and casts the ones kept as fields. It also keeps each clickable view in a
 * field of its own, so unbind can detach the listener later. unbind must run after the constructor
 * and only once, because a second call throws.
 */
package com.belberex.socialnetwork.ui.dcl;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class DclActivity_ViewBinding implements Unbinder {
  private DclActivity target;

  private View view2131296768;

  private View view2131296432;

  private View view2131296431;

  private View view2131296467;

  private View view2131296370;

  public DclActivity_ViewBinding(DclActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DclActivity_ViewBinding(final DclActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is
    // missing from the layout or the view has another type, so layout changes show up here at bind
    // time.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'onSoundClicked'");
    target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
    view2131296768 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled on the main thread, so a fast double tap does not reach onSoundClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClicked();
      }
    });
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.videoSeekbar, "field 'videoSeekbar'", SeekBar.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.btnTrue, "field 'btnTrue' and method 'onTrueClicked'");
    target.btnTrue = Utils.castView(view, R.id.btnTrue, "field 'btnTrue'", FontTextView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFalse, "field 'btnFalse' and method 'onFalseClicked'");
    target.btnFalse = Utils.castView(view, R.id.btnFalse, "field 'btnFalse'", FontTextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFalseClicked();
      }
    });
    target.ivtest1 = Utils.findRequiredViewAsType(source, R.id.ivtest1, "field 'ivtest1'", ImageView.class);
    target.ivtest2 = Utils.findRequiredViewAsType(source, R.id.ivtest2, "field 'ivtest2'", ImageView.class);
    target.ivtest3 = Utils.findRequiredViewAsType(source, R.id.ivtest3, "field 'ivtest3'", ImageView.class);
    target.ivtest4 = Utils.findRequiredViewAsType(source, R.id.ivtest4, "field 'ivtest4'", ImageView.class);
    target.ivtest5 = Utils.findRequiredViewAsType(source, R.id.ivtest5, "field 'ivtest5'", ImageView.class);
    target.ivtest6 = Utils.findRequiredViewAsType(source, R.id.ivtest6, "field 'ivtest6'", ImageView.class);
    // Back and save are bound for their clicks only and have no field on the activity, so only the
    // listener's view reference is kept here.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DclActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast with this exception
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.ivSound = null;
    target.videoSeekbar = null;
    target.tvQuestion = null;
    target.btnTrue = null;
    target.btnFalse = null;
    target.ivtest1 = null;
    target.ivtest2 = null;
    target.ivtest3 = null;
    target.ivtest4 = null;
    target.ivtest5 = null;
    target.ivtest6 = null;

    // Listeners are removed before the view references are dropped, because each listener captures
    // the activity and would otherwise keep it reachable from these views.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
