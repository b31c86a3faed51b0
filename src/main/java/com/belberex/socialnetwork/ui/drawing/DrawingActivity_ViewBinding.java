/*
 * Binds DrawingActivity's annotated fields to views in the layout and wires the done and cancel
 * clicks to onDoneClicked and onCancelClicked. Every lookup is required: a missing id or a view of
 * the wrong type throws, and the message names the field. unbind undoes this once, nulling the
 * fields and clearing both click listeners so the views stop pointing back at the activity.
 */
package com.belberex.socialnetwork.ui.drawing;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.drawing.canvas.DrawingCanvas;
import com.belberex.socialnetwork.view.DrawingControlView;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawingActivity_ViewBinding implements Unbinder {
  private DrawingActivity target;

  private View doneClickView;
  private View cancelClickView;

  public DrawingActivity_ViewBinding(DrawingActivity target) {
    // This form searches the window's decor view, so it only finds the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public DrawingActivity_ViewBinding(final DrawingActivity target, View source) {
    this.target = target;

    target.dcView = Utils.findRequiredViewAsType(source, R.id.dcView, "field 'dcView'", DrawingControlView.class);
    target.drawingCanvas = Utils.findRequiredViewAsType(source, R.id.doodleCanvas, "field 'drawingCanvas'", DrawingCanvas.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDone, "field 'ivDone' and method 'onDoneClicked'");
    target.ivDone = Utils.castView(view, R.id.ivDone, "field 'ivDone'", ImageView.class);
    // The clickable view is kept so unbind can remove its listener later.
    doneClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on done normally starts
    // only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tvGuestName, "field 'tvGuestName'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivChatCancel, "field 'ivChatCancel' and method 'onCancelClicked'");
    target.ivChatCancel = Utils.castView(view, R.id.ivChatCancel, "field 'ivChatCancel'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.avtar = Utils.findRequiredViewAsType(source, R.id.avtar, "field 'avtar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    DrawingActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcView = null;
    target.drawingCanvas = null;
    target.seekBar = null;
    target.ivDone = null;
    target.tvGuestName = null;
    target.ivChatCancel = null;
    target.avtar = null;

    doneClickView.setOnClickListener(null);
    doneClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
