/*
 * Shows the block layout and closes itself after a short pause when either the close view is
 * clicked or the back key is pressed. onCreate sets the layout before binding views so that the
 * close view can be found.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Screen backed by BlockPresenter; Moxy fills presenter through providePresenter.
 */
public class BlockActivity extends BaseActivity implements BlockView {

    // Injections
    @InjectPresenter
    public BlockPresenter presenter;

    // UI
    @BindView(R.id.flCloseApproval)
    protected FrameLayout flCloseApproval;

    /**
     * Explicit intent that targets this activity and carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, BlockActivity.class);
    }

    @SuppressWarnings("unused")
    @ProvidePresenter
    public BlockPresenter providePresenter() {
        // The cast requires the app's Application object to implement ComponentBridge; otherwise
        // creating the presenter throws ClassCastException.
        return new BlockPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);
        // Must follow setContentView: binding looks up flCloseApproval in the inflated layout and
        // fails if it is missing.
        ButterKnife.bind(this);
    }

    // BUTTERKNIFE
    @SuppressWarnings("unused")
    @OnClick(R.id.flCloseApproval)
    public void onCloseClicked() {
        // Routing through onBackPressed gives the close view the same delayed close as the back
        // key.
        onBackPressed();
    }

    // LIFE CYCLE
    @Override
    public void onBackPressed() {
        // Close with a short delay
        new Handler().postDelayed(() -> BlockActivity.super.onBackPressed(), 100L);
    }
}
