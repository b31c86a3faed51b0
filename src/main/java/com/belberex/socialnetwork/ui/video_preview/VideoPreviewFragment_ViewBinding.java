/*
 * Wires a VideoPreviewFragment to its inflated layout with ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id, casts it into the fragment's matching field, and
 * attaches debounced click listeners that forward to the fragment's handler methods. Views that
 * carry a listener are also kept in this object's own fields, so that unbind() can detach those
 * listeners later. The fragment's fields stay set from construction until unbind() nulls them, and
 * unbind() may run only once per binding.
 */
package com.belberex.socialnetwork.ui.video_preview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.overlay.DoodleCanvas;
import com.belberex.socialnetwork.ui.overlay.StickerView;
import com.belberex.socialnetwork.ui.overlay.VerticalSeekBar2;
import com.belberex.socialnetwork.ui.overlay.VerticalSlideColorPicker;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Holds the fragment being bound and every view whose click listener must be removed on unbind; a
 * layout without one of these ids makes construction fail rather than leaving a field null.
 */
public class VideoPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks a binding that has already
   * been released, which makes a second unbind() throw.
   */
  private VideoPreviewFragment target;

  /**
   * Each field below keeps the raw view that received a listener, including ivCropRotateView and
   * ivTextView, whose views are never stored on the fragment, so unbind() can still reach them.
   */
  private View ivCloseView;
  private View ivPublishView;
  private View ivDownloadView;
  private View ivAlignTextView;
  private View ivColorTextView;
  private View ivBackgroundTextView;
  private View ivStyleTextView;
  private View textDoneView;
  private View ivDoodleView;
  private View ivAudioMuteView;
  private View ivTrimView;
  private View ivCoverSelectionView;
  private View ivFilterView;
  private View ivGiphyView;
  private View ivGalleryView;
  private View editTextLayoutView;
  private View ivEraseView;
  private View ivCancelView;
  private View ivUndoView;
  private View ivDoneView;
  private View ivCropRotateView;
  private View ivTextView;

  /**
   * Every lookup runs against source, the root of the inflated layout, and runs before any click
   * can arrive, so the handlers on target may assume their fields are already filled.
   */
  public VideoPreviewFragment_ViewBinding(final VideoPreviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // another type; the quoted text names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    View view;
    // Views that need both a field and a listener are fetched once as a plain View and then cast,
    // so the same instance gets the listener and is kept for unbind(). The description string
    // names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseCLicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageButton.class);
    ivCloseView = view;
    // DebouncingOnClickListener passes a click to doClick only when its gate is open and closes
    // that gate until the main thread has handled the click, so a fast double tap triggers
    // onCloseCLicked once, not twice. The gate is shared by these listeners, so a quick tap on a
    // second button is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseCLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPublish, "field 'ivPublish' and method 'onPublishClicked'");
    target.ivPublish = Utils.castView(view, R.id.ivPublish, "field 'ivPublish'", AppCompatImageButton.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishClicked();
      }
    });
    // ivDelete gets a field but no listener here, so any click or touch handling for it has to be
    // set up by the fragment itself.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", AppCompatImageButton.class);
    // The id and the fragment field are both spelled ivDwonload while the holder here is
    // ivDownloadView; a rename has to keep the layout id, the field and this lookup in step.
    view = Utils.findRequiredView(source, R.id.ivDwonload, "field 'ivDwonload' and method 'onDownloadClicked'");
    target.ivDwonload = Utils.castView(view, R.id.ivDwonload, "field 'ivDwonload'", AppCompatImageButton.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTextalign, "field 'ivTextalign' and method 'OnalignTextClicked'");
    target.ivTextalign = Utils.castView(view, R.id.ivTextalign, "field 'ivTextalign'", AppCompatImageButton.class);
    ivAlignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnalignTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTextcolor, "field 'ivTextcolor' and method 'onColorTextClicked'");
    target.ivTextcolor = Utils.castView(view, R.id.ivTextcolor, "field 'ivTextcolor'", AppCompatImageButton.class);
    ivColorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTextbackground, "field 'ivTextbackground' and method 'onBackgroundTextClicked'");
    target.ivTextbackground = Utils.castView(view, R.id.ivTextbackground, "field 'ivTextbackground'", AppCompatImageButton.class);
    ivBackgroundTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundTextClicked();
      }
    });
    // The id has the iv prefix of the image buttons, yet the view is cast to FontTextView into a
    // field named textstyle; the layout must declare that type or castView throws.
    view = Utils.findRequiredView(source, R.id.ivTextstyle, "field 'textstyle' and method 'onStyleTextClicked'");
    target.textstyle = Utils.castView(view, R.id.ivTextstyle, "field 'textstyle'", FontTextView.class);
    ivStyleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleTextClicked();
      }
    });
    // Together with the alignment, color, background and style buttons above, this forms the set
    // of text-editing controls, each one forwarding its click to its own fragment method.
    view = Utils.findRequiredView(source, R.id.textDone, "field 'done' and method 'onDoneTextClicked'");
    target.done = Utils.castView(view, R.id.textDone, "field 'done'", FontTextView.class);
    textDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneTextClicked();
      }
    });
    // editTool is bound without a listener; it is probably a container whose visibility the
    // fragment switches, but only the binding is shown here.
    target.editTool = Utils.findRequiredViewAsType(source, R.id.editTool, "field 'editTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDoodle, "field 'ivDoodle' and method 'onDrawClicked'");
    target.ivDoodle = Utils.castView(view, R.id.ivDoodle, "field 'ivDoodle'", AppCompatImageButton.class);
    ivDoodleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudioMute, "field 'ivAudioMute' and method 'audioIconClicked'");
    target.ivAudioMute = Utils.castView(view, R.id.ivAudioMute, "field 'ivAudioMute'", AppCompatImageButton.class);
    ivAudioMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTrim, "field 'ivTrim' and method 'onVideoTrimClicked'");
    target.ivTrim = Utils.castView(view, R.id.ivTrim, "field 'ivTrim'", AppCompatImageButton.class);
    ivTrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTrimClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCoverSelection, "field 'ivCoverSelection' and method 'OnVideoCoverClicked'");
    target.ivCoverSelection = Utils.castView(view, R.id.ivCoverSelection, "field 'ivCoverSelection'", AppCompatImageButton.class);
    ivCoverSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnVideoCoverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'OnVideoFilterClicked'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", AppCompatImageButton.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnVideoFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGiphy, "field 'ivGiphy' and method 'onGiphyClicked'");
    target.ivGiphy = Utils.castView(view, R.id.ivGiphy, "field 'ivGiphy'", AppCompatImageButton.class);
    ivGiphyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiphyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGallery, "field 'ivGallery' and method 'onGalleryClicked'");
    target.ivGallery = Utils.castView(view, R.id.ivGallery, "field 'ivGallery'", AppCompatImageButton.class);
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClicked();
      }
    });
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view1, "field 'stickerView'", StickerView.class);
    // A RelativeLayout, not a button, is made clickable here, so a tap anywhere on the layout that
    // no child consumes reaches oneditClicked.
    view = Utils.findRequiredView(source, R.id.editTextLayout, "field 'editTextLayout' and method 'oneditClicked'");
    target.editTextLayout = Utils.castView(view, R.id.editTextLayout, "field 'editTextLayout'", RelativeLayout.class);
    editTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneditClicked();
      }
    });
    // The text field, size slider and container below are bound as plain fields; whatever
    // listeners they need are not attached in this binding.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.mTextsize = Utils.findRequiredViewAsType(source, R.id.mTextsize, "field 'mTextsize'", SeekBar.class);
    target.rlview = Utils.findRequiredViewAsType(source, R.id.rlview, "field 'rlview'", RelativeLayout.class);
    // The doodle canvas, its vertical size slider and the color picker bound below use the
    // project's overlay view classes, so the layout must declare exactly those types for the casts
    // to pass.
    target.drawingCanvas = Utils.findRequiredViewAsType(source, R.id.doodleCanvas, "field 'drawingCanvas'", DoodleCanvas.class);
    target.seekBarDoodle = Utils.findRequiredViewAsType(source, R.id.vertical_slider, "field 'seekBarDoodle'", VerticalSeekBar2.class);
    // The erase, cancel and undo controls are cast to ImageView rather than AppCompatImageButton,
    // so each cast type must match the layout exactly or construction fails.
    view = Utils.findRequiredView(source, R.id.ivErase, "field 'ivErase' and method 'onEraseClicked'");
    target.ivErase = Utils.castView(view, R.id.ivErase, "field 'ivErase'", ImageView.class);
    ivEraseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEraseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onCancelClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUndo, "field 'ivUndo' and method 'onUndoClicked'");
    target.ivUndo = Utils.castView(view, R.id.ivUndo, "field 'ivUndo'", ImageView.class);
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClicked();
      }
    });
    // The layout id is ivDone but the fragment field is save, typed FontTextView, and clicks go to
    // onDoodleDoneClicked; it is distinct from textDone, which calls onDoneTextClicked.
    view = Utils.findRequiredView(source, R.id.ivDone, "field 'save' and method 'onDoodleDoneClicked'");
    target.save = Utils.castView(view, R.id.ivDone, "field 'save'", FontTextView.class);
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoodleDoneClicked();
      }
    });
    target.editDoodleLayout = Utils.findRequiredViewAsType(source, R.id.editDoodleLayout, "field 'editDoodleLayout'", RelativeLayout.class);
    target.colorPickerdoodle = Utils.findRequiredViewAsType(source, R.id.color_picker_doodle, "field 'colorPickerdoodle'", VerticalSlideColorPicker.class);
    // The song controls, timeline, layer list, play-bar indicator and seek bar below are only
    // stored on the fragment; none of them gets a listener from this class.
    target.llSongControll = Utils.findRequiredViewAsType(source, R.id.llSongControll, "field 'llSongControll'", LinearLayout.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'tvSongName'", FontTextView.class);
    target.lltimelineview = Utils.findRequiredViewAsType(source, R.id.lltimelineview, "field 'lltimelineview'", LinearLayout.class);
    target.llLayerView = Utils.findRequiredViewAsType(source, R.id.llLayerView, "field 'llLayerView'", LinearLayout.class);
    target.ivPlayBarIndicator = Utils.findRequiredViewAsType(source, R.id.ivPlayBarIndicator, "field 'ivPlayBarIndicator'", ImageView.class);
    target.playbarSeekbar = Utils.findRequiredViewAsType(source, R.id.playbarSeekbar, "field 'playbarSeekbar'", AppCompatSeekBar.class);
    // The view is required only for its click handler, with no fragment field, so the description
    // names just the method and the view is kept solely in ivCropRotateView.
    view = Utils.findRequiredView(source, R.id.ivCropRotate, "method 'ivCropRotateClicked'");
    ivCropRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCropRotateClicked();
      }
    });
    // Like the crop control, this view is bound only to forward clicks to onVideoTextClicked and
    // is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ivText, "method 'onVideoTextClicked'");
    ivTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTextClicked();
      }
    });
  }

  /**
   * Call it once, when the fragment's view is torn down, so the fragment no longer holds views
   * from a hierarchy that has been destroyed.
   */
  @Override
  public void unbind() {
    // target is copied into a local before this.target is cleared, which lets the steps below keep
    // using it after the binding is marked as released.
    VideoPreviewFragment target = this.target;
    // A second call finds target already null and fails with IllegalStateException instead of
    // throwing NullPointerException on the listener holders, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what a repeated call detects; the fields are released only after
    // that mark is set.
    this.target = null;

    // Every view field assigned in the constructor is set back to null, so the fragment holds no
    // view after this point, and any handler that runs later would see null fields.
    target.videoView = null;
    target.ivClose = null;
    target.ivPublish = null;
    target.ivDelete = null;
    target.ivDwonload = null;
    target.ivTextalign = null;
    target.ivTextcolor = null;
    target.ivTextbackground = null;
    target.textstyle = null;
    target.done = null;
    target.editTool = null;
    target.ivDoodle = null;
    target.ivAudioMute = null;
    target.ivTrim = null;
    target.ivCoverSelection = null;
    target.ivFilter = null;
    target.ivGiphy = null;
    target.ivGallery = null;
    target.stickerView = null;
    target.editTextLayout = null;
    target.editText = null;
    target.mTextsize = null;
    target.rlview = null;
    target.drawingCanvas = null;
    target.seekBarDoodle = null;
    target.ivErase = null;
    target.ivCancel = null;
    target.ivUndo = null;
    target.save = null;
    target.editDoodleLayout = null;
    target.colorPickerdoodle = null;
    target.llSongControll = null;
    target.tvSongName = null;
    target.lltimelineview = null;
    target.llLayerView = null;
    target.ivPlayBarIndicator = null;
    target.playbarSeekbar = null;

    // Listeners are removed from the kept views, including the two that never had a fragment
    // field, so a view that outlives the binding no longer calls back into the fragment; each
    // holder is then cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivAlignTextView.setOnClickListener(null);
    ivAlignTextView = null;
    ivColorTextView.setOnClickListener(null);
    ivColorTextView = null;
    ivBackgroundTextView.setOnClickListener(null);
    ivBackgroundTextView = null;
    ivStyleTextView.setOnClickListener(null);
    ivStyleTextView = null;
    textDoneView.setOnClickListener(null);
    textDoneView = null;
    ivDoodleView.setOnClickListener(null);
    ivDoodleView = null;
    ivAudioMuteView.setOnClickListener(null);
    ivAudioMuteView = null;
    ivTrimView.setOnClickListener(null);
    ivTrimView = null;
    ivCoverSelectionView.setOnClickListener(null);
    ivCoverSelectionView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivGiphyView.setOnClickListener(null);
    ivGiphyView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    editTextLayoutView.setOnClickListener(null);
    editTextLayoutView = null;
    ivEraseView.setOnClickListener(null);
    ivEraseView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    ivCropRotateView.setOnClickListener(null);
    ivCropRotateView = null;
    ivTextView.setOnClickListener(null);
    ivTextView = null;
  }
}
