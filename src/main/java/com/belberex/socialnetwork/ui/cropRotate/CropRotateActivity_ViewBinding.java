/*
 * Connects CropRotateActivity to its layout. It finds the crop view and the rotate icon, and
 * attaches debounced click listeners that call ivRotateClicked, ivBackClicked and tvSaveClicked.
 * The three clicked views are kept so that unbind can remove their listeners and drop the
 * references. unbind nulls its target first, so a second call throws IllegalStateException.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.cropRotate.cropHelper.cropview.window.CropVideoView;

public class CropRotateActivity_ViewBinding implements Unbinder {
  private CropRotateActivity target;

  private View ivRotateView;

  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public CropRotateActivity_ViewBinding(CropRotateActivity target) {
    // The search starts from the window's decor view, so this constructor works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropRotateActivity_ViewBinding(final CropRotateActivity target, View source) {
    this.target = target;

    target.mCropVideoView = Utils.findRequiredViewAsType(source, R.id.cropVideoView, "field 'mCropVideoView'", CropVideoView.class);
    View view;
    // One lookup serves both the ivRotate field and its click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.ivRotate, "field 'ivRotate' and method 'ivRotateClicked'");
    target.ivRotate = Utils.castView(view, R.id.ivRotate, "field 'ivRotate'", ImageView.class);
    ivRotateView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them. A rapid double tap therefore makes a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRotateClicked();
      }
    });
    // ivBack has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSaveClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropRotateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropVideoView = null;
    target.ivRotate = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    ivRotateView.setOnClickListener(null);
    ivRotateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
