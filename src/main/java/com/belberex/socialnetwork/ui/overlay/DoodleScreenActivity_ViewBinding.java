/*
 * Finds the canvas, seek bar, three image buttons, done text view and video view in the source
 * view and assigns them to the activity's fields. It throws if an id is missing or the view has
 * another type. Erase, cancel, undo and done get debounced click listeners that call the matching
 * handler. Their views are kept so that unbind can remove the listeners. unbind clears the fields
 * and listeners, and a second call throws.
 */
package com.belberex.socialnetwork.ui.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class DoodleScreenActivity_ViewBinding implements Unbinder {

  private DoodleScreenActivity target;
  private View ivEraseView;
  private View ivCancelView;
  private View ivUndoView;
  private View saveView;

  public DoodleScreenActivity_ViewBinding(DoodleScreenActivity target) {
    // The decor view is the window's root, so the search covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DoodleScreenActivity_ViewBinding(final DoodleScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; these views have no
    // click handler, so no reference is kept.
    target.drawingCanvas = Utils.findRequiredViewAsType(source, R.id.doodleCanvas, "field 'drawingCanvas'", DoodleCanvas.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.vertical_slider, "field 'seekBar'",VerticalSeekBar2.class);
    view = Utils.findRequiredView(source, R.id.ivErase, "field 'ivErase' and method 'onEraseClicked'");
    target.ivErase =  Utils.castView(view, R.id.ivErase,"field 'ivErase'", ImageView.class);
    // The same view object is kept here only so that unbind can remove its listener later.
    ivEraseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEraseClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onCancelClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel,"field 'ivCancel'",ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUndo, "field 'ivUndo' and method 'onUndoClicked'");
    target.ivUndo =  Utils.castView(view, R.id.ivUndo,"field 'ivUndo'", ImageView.class);
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDone, "field 'save' and method 'onSaveClicked'");
    target.save =  Utils.castView(view, R.id.ivDone,"field 'save'", FontTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The video view is bound last and gets no listener, so it needs no kept reference.
    target.videoView =  Utils.findRequiredViewAsType(source, R.id.player,"field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    DoodleScreenActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second call from touching the
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.drawingCanvas = null;
    target.seekBar = null;
    target.ivErase = null;
    target.ivCancel = null;
    target.ivUndo = null;
    target.save = null;
    target.videoView = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    ivEraseView.setOnClickListener(null);
    ivEraseView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
