/*
 * Shows a screen with two text buttons: cancel closes the activity, and send passes the request to
 * the presenter, which either calls the server or shows the email screen. The presenter comes from
 * providePresenter, built with the application cast to ComponentBridge, and Moxy puts it into the
 * public field. ButterKnife wires the views and clicks once the layout is set.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class NotifyParentActivity extends BaseActivity implements NotifyParentView {

    public static Intent getIntent(Context context) {
        return new Intent(context, NotifyParentActivity.class);
    }

    @InjectPresenter
    public NotifyParentPresenter presenter;

    @BindView(R.id.tvCancel)
    protected FontTextView tvCancel;

    @BindView(R.id.tvSendNotification)
    protected FontTextView tvSendNotification;

    @ProvidePresenter
    public NotifyParentPresenter providePresenter() {
        // The cast needs the Application class to implement ComponentBridge, or this throws
        // ClassCastException.
        return new NotifyParentPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_parent);
        // Binding must follow setContentView, because the bound ids are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);

        addScreenName("Notify Parent Screen");
    }

    @OnClick(R.id.tvCancel)
    public void onCloseClicked() {
        finish();
    }

    @OnClick(R.id.tvSendNotification)
    protected void onSendClicked() {
        presenter.notifyParent();
    }
}
