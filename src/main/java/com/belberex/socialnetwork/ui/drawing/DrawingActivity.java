/*
 * Screen where the user draws a doodle on DrawingCanvas, choosing a colour or the eraser from
 * DrawingControlView and the stroke width from a SeekBar, with a name and avatar taken from the
 * launching Intent. Tapping done hands the canvas bitmap to DrawingPresenter, which saves it off
 * the main thread and calls back sendResult. sendResult returns the saved path under DOODLE_PATH
 * with RESULT_OK and closes the screen.
 */
package com.belberex.socialnetwork.ui.drawing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.drawing.canvas.DrawingCanvas;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.DrawingControlView;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DrawingActivity extends BaseActivity implements DrawingView, SeekBar.OnSeekBarChangeListener, DrawingControlView.OnDrawingControlListener {

    /**
     * Intent extra keys: getIntent(Context, ...) writes the first three, and DOODLE_PATH keys the
     * result handed back to the caller.
     */
    public static final String USERNAME = "username";
    public static final String USER_IMAGE = "user_image";
    public static final String USER_ONLINE = "user_online";
    public static final String DOODLE_PATH = "doodle_path";
    @BindView(R.id.dcView)
    protected DrawingControlView dcView;
    @BindView(R.id.doodleCanvas)
    protected DrawingCanvas drawingCanvas;
    @BindView(R.id.seekBar)
    protected SeekBar seekBar;
    @BindView(R.id.ivDone)
    protected ImageView ivDone;
    @BindView(R.id.tvGuestName)
    protected FontTextView tvGuestName;
    @BindView(R.id.ivChatCancel)
    protected ImageView ivChatCancel;
    @BindView(R.id.avtar)
    protected CircleImageView avtar;

    /**
     * Builds the launch Intent; the doodle path comes back only through setResult, so the caller
     * must start it for a result to receive it.
     */
    public static Intent getIntent(Context context, String username, String userImage, boolean isOnline) {
        Intent intent = new Intent(context, DrawingActivity.class);
        intent.putExtra(USERNAME, username);
        intent.putExtra(USER_IMAGE, userImage);
        intent.putExtra(USER_ONLINE, isOnline);
        return intent;
    }

    @InjectPresenter
    public DrawingPresenter presenter;

    /**
     * Moxy calls this to create the presenter, so the Application object must implement
     * ComponentBridge or the cast throws.
     */
    @ProvidePresenter
    public DrawingPresenter provideDrawingPresenter() {
        return new DrawingPresenter(((ComponentBridge) getApplication()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        // Binding must come after setContentView and before the lines below, which all dereference
        // bound views.
        ButterKnife.bind(this);
        dcView.setListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        setSeekBar();
        setUserData();
        addScreenName("Design Doodle Screen");

    }

    private void setUserData() {
        GlideLoader.getInstance().loadData(avtar, "user-avatars.example", getIntent().getStringExtra(USER_IMAGE), R.color.colorTransparent);
        tvGuestName.setText(getIntent().getStringExtra(USERNAME));
    }

    private void setSeekBar() {
        seekBar.setOnSeekBarChangeListener(this);
        // The listener was registered in onCreate before this call, so moving progress from 0 to
        // 10 fires onProgressChanged and gives the canvas an initial width of 20.
        seekBar.setProgress(10);
        seekBar.setMax(100);
    }

    @Override
    public void sendResult(String path) {
        Intent intent = new Intent();
        intent.putExtra(DOODLE_PATH, path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.ivDone)
    protected void onDoneClicked() {
        // The bitmap is read on the main thread; saving and the callback to sendResult happen
        // through the presenter.
        Bitmap bitmap = drawingCanvas.getBitmap();
        presenter.savePhoto(bitmap);
    }

    @OnClick(R.id.ivChatCancel)
    protected void onCancelClicked() {
        // Cancel reuses the back-button path instead of setting any result here.
        onBackPressed();
    }

    @Override
    public void onColorSelected(int color) {
        drawingCanvas.setDoodleColor(color);
    }

    @Override
    public void onEraserSelected() {
        drawingCanvas.enableEraser();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Width is offset by 10 so the thinnest stroke is never zero: progress 0 gives 10,
        // progress 100 gives 110.
        drawingCanvas.setLineWidth(progress + 10);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
