/*
 * Connects a camera fragment to the views of its inflated layout and routes taps on six of those
 * views to fragment methods. The constructor looks up each view by id in the given root and stores
 * it in a field of the fragment. For the six clickable views it also keeps the view here and
 * attaches a listener that calls the matching fragment method. unbind reverses this by clearing
 * every fragment field and detaching the six listeners, and it can run only once per instance.
 */
package com.belberex.socialnetwork.ui.camera;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.DonutProgress;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.LongPressButton;
import com.belberex.socialnetwork.view.NotificationIconView;

public class BrareLioFragement_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private BrareLioFragement target;

  /**
   * This field and the five after it keep the clickable views so unbind can remove their listeners
   * after the fragment's own fields are cleared.
   */
  private View ivCameraCloseView;

  private View ivFlashView;

  private View btnUndoView;

  private View btnDoneView;

  private View btnBeautyView;

  private View btnMusicView;

  /**
   * Each ButterKnife Utils lookup throws if the id is missing from source or the view has the
   * wrong class, so the layout must contain all 28 ids with matching types; the string argument
   * names the field in that error.
   */
  public BrareLioFragement_ViewBinding(final BrareLioFragement target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so that one reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivCameraClose, "field 'ivCameraClose' and method 'closeCamera'");
    target.ivCameraClose = Utils.castView(view, R.id.ivCameraClose, "field 'ivCameraClose'", NotificationIconView.class);
    ivCameraCloseView = view;
    // ButterKnife's DebouncingOnClickListener drops a quick repeat click, so one double tap does
    // not call closeCamera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCamera();
      }
    });
    target.pbTimer = Utils.findRequiredViewAsType(source, R.id.pbTimer, "field 'pbTimer'", ProgressBar.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.llControl, "field 'llControl'", LinearLayout.class);
    target.lleffects = Utils.findRequiredViewAsType(source, R.id.lleffects, "field 'lleffects'", LinearLayout.class);
    target.ll_record_control = Utils.findRequiredViewAsType(source, R.id.ll_record_control, "field 'll_record_control'", LinearLayout.class);
    target.maskviewcontroll = Utils.findRequiredViewAsType(source, R.id.maskviewcontroll, "field 'maskviewcontroll'", RelativeLayout.class);
    target.rv_horizontal_picker = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_picker, "field 'rv_horizontal_picker'", RecyclerView.class);
    target.rv_mode_selector = Utils.findRequiredViewAsType(source, R.id.rv_mode_selector, "field 'rv_mode_selector'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'toggleFlash'");
    target.ivFlash = Utils.castView(view, R.id.ivFlash, "field 'ivFlash'", ImageButton.class);
    ivFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFlash();
      }
    });
    target.btnGallery = Utils.findRequiredViewAsType(source, R.id.btnGallery, "field 'btnGallery'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btnUndo, "field 'btnUndo' and method 'onUnduClick'");
    target.btnUndo = Utils.castView(view, R.id.btnUndo, "field 'btnUndo'", ImageButton.class);
    btnUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", ImageButton.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    target.btnFunnyFace = Utils.findRequiredViewAsType(source, R.id.btnFunnyFace, "field 'btnFunnyFace'", ImageButton.class);
    // The layout id is timer but the fragment field is timerTxt, so renaming either side needs the
    // other to stay in step.
    target.timerTxt = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerTxt'", FontTextView.class);
    target.rl_mode_view = Utils.findRequiredViewAsType(source, R.id.rl_mode_view, "field 'rl_mode_view'", RelativeLayout.class);
    target.rl_mask_view = Utils.findRequiredViewAsType(source, R.id.rl_mask_view, "field 'rl_mask_view'", RelativeLayout.class);
    target.iv_mode_indicator = Utils.findRequiredViewAsType(source, R.id.iv_mode_indicator, "field 'iv_mode_indicator'", ImageView.class);
    target.cpb_record = Utils.findRequiredViewAsType(source, R.id.cpb_record, "field 'cpb_record'", DonutProgress.class);
    target.btnBackground = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnBackground'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btnBeauty, "field 'btnBeauty' and method 'onBeautyClicked'");
    target.btnBeauty = Utils.castView(view, R.id.btnBeauty, "field 'btnBeauty'", ImageButton.class);
    btnBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeautyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMusic, "field 'btnMusic' and method 'onMusicClicked'");
    target.btnMusic = Utils.castView(view, R.id.btnMusic, "field 'btnMusic'", ImageButton.class);
    btnMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicClicked();
      }
    });
    target.cv_surfaceview = Utils.findRequiredViewAsType(source, R.id.cv_surfaceview, "field 'cv_surfaceview'", CardView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'tvSongName'", FontTextView.class);
    target.tvMaskMsg = Utils.findRequiredViewAsType(source, R.id.tvMaskMsg, "field 'tvMaskMsg'", FontTextView.class);
    target.llSongControll = Utils.findRequiredViewAsType(source, R.id.llSongControll, "field 'llSongControll'", LinearLayout.class);
    target.lltimelineview = Utils.findRequiredViewAsType(source, R.id.lltimelineview, "field 'lltimelineview'", LinearLayout.class);
    target.llEditControl = Utils.findRequiredViewAsType(source, R.id.llEditControl, "field 'llEditControl'", LinearLayout.class);
    // The view with id recordButton is stored in screenshotBtn and gets no click listener here,
    // unlike the six views above.
    target.screenshotBtn = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'screenshotBtn'", LongPressButton.class);
  }

  @Override
  public void unbind() {
    BrareLioFragement target = this.target;
    // If unbind has already run, this throws IllegalStateException and nothing is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCameraClose = null;
    target.pbTimer = null;
    target.llControl = null;
    target.lleffects = null;
    target.ll_record_control = null;
    target.maskviewcontroll = null;
    target.rv_horizontal_picker = null;
    target.rv_mode_selector = null;
    target.ivFlash = null;
    target.btnGallery = null;
    target.btnUndo = null;
    target.btnDone = null;
    target.btnFunnyFace = null;
    target.timerTxt = null;
    target.rl_mode_view = null;
    target.rl_mask_view = null;
    target.iv_mode_indicator = null;
    target.cpb_record = null;
    target.btnBackground = null;
    target.btnBeauty = null;
    target.btnMusic = null;
    target.cv_surfaceview = null;
    target.tvSongName = null;
    target.tvMaskMsg = null;
    target.llSongControll = null;
    target.lltimelineview = null;
    target.llEditControl = null;
    target.screenshotBtn = null;

    // Detaching the listener drops the anonymous class that holds the fragment, so this view no
    // longer refers to it.
    ivCameraCloseView.setOnClickListener(null);
    ivCameraCloseView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    btnUndoView.setOnClickListener(null);
    btnUndoView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnBeautyView.setOnClickListener(null);
    btnBeautyView = null;
    btnMusicView.setOnClickListener(null);
    btnMusicView = null;
  }
}
