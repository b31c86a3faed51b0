/*
 * Plays the video at the stored current path in a looping VideoView behind a DoodleCanvas, with a
 * vertical colour picker and a seek bar setting the canvas colour and line width. The undo and
 * erase buttons pass straight to the canvas. Done, cancel and back each give the canvas bitmap to
 * the static Doodlebitmap listener and close the screen. setOnDataListener must therefore be
 * called before the screen closes, because those three handlers call the listener with no check.
 * The video URI is set and started in both onCreate and onResume.
 */
package com.belberex.socialnetwork.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DoodleScreenActivity extends BaseActivity implements DoodleView {

  @InjectPresenter
  public DoodlePresenter presenter;

  @ProvidePresenter
  public DoodlePresenter provideDoodlePresenter() {
    return new DoodlePresenter((ComponentBridge) getApplication());
  }

  @BindView(R.id.doodleCanvas)
  protected DoodleCanvas drawingCanvas;

  @BindView(R.id.vertical_slider)
  protected VerticalSeekBar2 seekBar;

  @BindView(R.id.ivErase)
  protected ImageView ivErase;

  @BindView(R.id.ivCancel)
  protected ImageView ivCancel;

  @BindView(R.id.ivUndo)
  protected ImageView ivUndo;

  @BindView(R.id.ivDone)
  protected FontTextView save;

  @BindView(R.id.player)
  protected VideoView videoView;
  /**
   * Static, so one listener is shared by every instance and stays set after the activity finishes.
   */
  static Doodlebitmap doodlebitmap;

  private VerticalSlideColorPicker colorPicker;
 Context mctx;


  /**
   * Receives the canvas bitmap itself, which is null if the canvas never completed its layout
   * setup.
   */
  public interface Doodlebitmap {
    public void setdoodlebitmap(Bitmap setbitmap);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.doodle_design);
    ButterKnife.bind(this);

    Uri uri =Uri.parse(presenter.getComponentBridge().getPreferences().getCurrentVideoPath());
    colorPicker = (VerticalSlideColorPicker) findViewById(R.id.color_picker);
    videoView.setVideoURI(uri);
    videoView.start();
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        // Looping is switched on once the player is prepared, so the video repeats while the user
        // draws.
        mp.setLooping(true);
      }
    });
    mctx =this;
    colorPicker.setOnColorChangeListener(new VerticalSlideColorPicker.OnColorChangeListener() {
      @Override
      public void onColorChange(int selectedColor) {
        // A picked value of 0 (Color.TRANSPARENT) is turned into white so strokes stay visible.
        if(selectedColor == 0){
          selectedColor = Color.WHITE;
        }
        // setDoodleColor also turns off eraser mode, so picking a colour ends erasing.
        drawingCanvas.setDoodleColor(selectedColor);
      }
    });

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(
          SeekBar seekBar, int progress, boolean fromUser) {
        // Width is progress plus 10, so progress 0 gives 10 and progress 30 gives 40; this also
        // drops any stroke not yet stored.
        drawingCanvas.setLineWidth(progress + 10);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }


  @OnClick(R.id.ivCancel)
  protected void onCancelClicked() {
    // Cancel delivers the current drawing just as done does.
    doodlebitmap.setdoodlebitmap(drawingCanvas.getBitmap());
    finish();
  }

  @OnClick(R.id.ivUndo)
  protected void onUndoClicked() {
    drawingCanvas.undo();
  }

  @OnClick(R.id.ivErase)
  protected void onEraseClicked() {
    drawingCanvas.enableEraser();
  }


  public static void setOnDataListener(Doodlebitmap listener) {
    doodlebitmap = listener;
  }

  @OnClick(R.id.ivDone)
  protected void onSaveClicked() {
    doodlebitmap.setdoodlebitmap(drawingCanvas.getBitmap());

    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs right after onCreate, so on first launch the URI is set and started
    // twice.
    Uri uri =Uri.parse(presenter.getComponentBridge().getPreferences().getCurrentVideoPath());
    videoView.setVideoURI(uri);
    videoView.start();
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back delivers the bitmap and finishes without calling super.
    doodlebitmap.setdoodlebitmap(drawingCanvas.getBitmap());
    finish();
  }
}
