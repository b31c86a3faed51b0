/*
 * Full-screen activity that plays one short video tip and closes itself when playback ends.
 * onCreate binds the views and then asks the presenter for data. The presenter answers through
 * playAnimation with a raw resource id, which is turned into an android.resource URI and loaded
 * into the VideoView. The prepared listener starts playback, and the completion listener returns
 * RESULT_OK and finishes without a transition animation.
 */
package com.belberex.socialnetwork.ui.tip;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.ViewUtils;

import java.io.File;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class TipActivity extends BaseActivity implements TipView {

    @InjectPresenter
    public TipPresenter presenter;

    @BindView(R.id.vTipView)
    protected VideoView vTipView;

    public static final int INTENT_TIP_FINISHED = 102;

    public static Intent getIntent(Context context) {
        return new Intent(context, TipActivity.class);
    }

    @ProvidePresenter
    public TipPresenter providePresenter() {
        // Moxy reaches this method through the presenter binder; it passes the application as the
        // presenter's ComponentBridge.
        return new TipPresenter(((AppApplication)getApplication()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        ViewUtils.colorStatusBar(this, android.R.color.black);
        // Binding must come before loadData, because playAnimation dereferences vTipView.
        ButterKnife.bind(this);
        presenter.loadData();
        addScreenName("DSL TIP screen");
    }

    @Override
    public void playAnimation(int resourceId) {
        String uriPath = "android.resource://" + getPackageName() + File.separator + resourceId;
        MediaController mediaController = new MediaController(this);
        // The controller is attached but hidden, so no playback controls appear over the video.
        mediaController.setVisibility(View.GONE);
        // Playback begins only once the prepared callback fires, because setVideoURI on its own
        // does not start the video.
        vTipView.setOnPreparedListener( createOnPreparedListener());
        vTipView.setOnCompletionListener(createOnCompletionListener());
        vTipView.setMediaController(mediaController);
        vTipView.setVideoURI(Uri.parse(uriPath));
    }

    private MediaPlayer.OnCompletionListener createOnCompletionListener(){
        return new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
               closeTipActivity();
            }
        };
    }

    private MediaPlayer.OnPreparedListener createOnPreparedListener(){
        return new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                vTipView.start();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the activity is torn down.
        vTipView.stopPlayback();
        super.onDestroy();
    }

    private void closeTipActivity(){
        setResult(RESULT_OK);
        finish();
        // Zero for both animations makes the activity disappear without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * The empty body swallows back presses, so only the end of the video can close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
