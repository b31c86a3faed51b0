/*
 * Shows the splash screen and waits for a connectivity broadcast before asking the presenter to
 * check the login state. The receiver is registered in onStart and removed in onStop. It starts
 * the check once per start, guarded by applicationStarted, which onStop resets. The presenter
 * answers through goRedirection with a route key, and a handler opens the matching screen two
 * seconds later and finishes this one. onStop also cancels pending handler messages, so no
 * navigation fires while the activity is stopped. A failed asset load shows a dialog whose button
 * calls loadAssets again through Utils.internetRequired.
 */
package com.belberex.socialnetwork.ui.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.start_following.StartFollowingActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DeviceUtil;
import com.belberex.socialnetwork.utils.NetworkUtils;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SplashActivity extends BaseActivity implements SplashView {
    @InjectPresenter
    public SplashPresenter splashPresenter;

    @BindView(R.id.view)
    protected FrameLayout view;

    @BindView(R.id.pbTimer)
    protected ProgressBar progressBar;
    /**
     * Action of the system connectivity broadcast that internetBroadcast is registered for.
     */
    private static final String INTERNET_FILTER = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Route key from the presenter. The delayed runnable reads it when it runs, not when it is
     * posted.
     */
    private String redirect;
    private Handler handler;
    /**
     * Set when the receiver starts the login check and cleared in onStop, so each start of the
     * activity runs the check at most once.
     */
    private boolean applicationStarted;

    @ProvidePresenter
    public SplashPresenter providePresenter() {
        // The Application object is cast to ComponentBridge, so the app's Application class has to
        // implement that interface or this throws ClassCastException.
        return new SplashPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and the layout flags are set before super.onCreate and setContentView, so the
        // content is laid out behind the status and navigation bars.
        setTheme(R.style.AppTheme);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);


        addScreenNameSplash("Splash Screen");

        // The country values are only printed. Any exception here, such as a null telephony
        // service, is caught and logged so that onCreate carries on.
        try {
            TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = telMgr.getNetworkCountryIso();
            System.out.println("countryCodeValue = " + countryCodeValue);
            String countryCode = getResources().getConfiguration().locale.getISO3Country();
            System.out.println("localecountry = " + countryCode);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Screen height and width are written to preferences through the presenter's component
        // bridge, so splashPresenter must already be set at this point.
        splashPresenter.getComponentBridge().getPreferences().setlottieHeight(DeviceUtil.getDeviceHeight());
        splashPresenter.getComponentBridge().getPreferences().setlottieWidth(DeviceUtil.getDeviceWidth());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus returns early. Only gaining focus reaches the base class.
        if (!hasFocus) {
            return;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregisterReceiver in onStop. Unregistering a receiver that
        // was never registered throws IllegalArgumentException, so the two calls must stay in
        // matching lifecycle methods.
        registerReceiver(internetBroadcast, new IntentFilter(INTERNET_FILTER));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startApplication() {
        // Shows 10% while the login check runs. The delayed runnable in goRedirection later sets
        // it to 100.
        progressBar.setProgress(10);

            splashPresenter.checkLoginStatus();

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(internetBroadcast);
        // handler is created only in goRedirection, so it is null if no route has arrived yet.
        // Passing null removes every pending runnable, which cancels a navigation that has not
        // fired.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Cleared so that the first connected broadcast after the next onStart starts the check
        // again.
        applicationStarted = false;
    }

    @Override
    public void goToMainActivity() {
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    @Override
    public void goToStartFollowingActivity() {
        startActivity(StartFollowingActivity.getIntent(this));
        finish();
    }

    @Override
    public void goToGromatarActivity() {
        startActivity(GromatarActivity.getIntent(this, 0, null));//go to add gromatr activity
        finish();
    }

    @Override
    public void goToWelcomeActivity() {
        // Only guest users are sent to WelcomeActivity. For other users the activity just finishes
        // without opening a new screen.
        if(splashPresenter.getComponentBridge().getPreferences().isGuestUser())
        {
            startActivity(WelcomeActivity.getIntent(this));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first broadcast that arrives while connected starts the login check, once per start.
     */
    private BroadcastReceiver internetBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // While connected, the warning is hidden and the check starts if it has not started in
            // this cycle. While disconnected, only the message is shown, and applicationStarted is
            // left alone, so reconnecting does not run the check twice.
            if (NetworkUtils.isNetworkConnected(context)) {
                hideMessage();
                if (!applicationStarted) {
                    applicationStarted = true;
                    startApplication();
                }
            } else {
                showMessage(R.string.check_your_connection);
            }
        }
    };

    @Override
    public void showTryAgainButton() {

        CustomDialog dialog = new CustomDialog(this);

        dialog.setTitle(getString(R.string.downloading_assets_error));
        dialog.setTitleColor(R.color.colorBlack);
        // Dismissing the dialog and retrying loadAssets both happen inside the callback passed to
        // Utils.internetRequired, not directly on the button press.
        dialog.addButton(getString(R.string.ok), R.color.colorWhite,
                R.drawable.bt_dialog_default_purple, () -> {
                    Utils.internetRequired(this, () -> {
                        dialog.dismiss();
                        splashPresenter.loadAssets();
                    });
                });
        // The dialog is skipped when the activity is finishing, so no window is opened for an
        // activity that is going away.
        if (!isFinishing())
            dialog.show();
    }

    @Override
    public void playAnimation() {
    }

    @Override
    public void showAssetsProgress(int progress) {
    }


    @Override
    public void goRedirection(String route)
    {
        // The route key is kept in a field and read later by the delayed runnable. A null key
        // falls back to checkLoginStatusAndNavigate, which navigates without the delay.
        redirect = route;

        if (redirect != null) {
            handler = new Handler();

            // The runnable is posted with a 2000 ms delay on the main-thread handler, and onStop
            // can remove it. For example, goRedirection("main") opens MainActivity two seconds
            // later.
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressBar.setProgress(100);
                    // A key that matches no branch only sets the progress to 100 and leaves the
                    // activity open.
                    if (redirect.equals("welcome")) {
                        goToWelcomeActivity();
                    } else if (redirect.equals("gromavtar")) {
                        goToGromatarActivity();
                    } else if (redirect.equals("following")) {
                        goToStartFollowingActivity();
                    } else if (redirect.equals("main")) {
                        goToMainActivity();
                    } else if (redirect.equals("parent")) {
                        // The "parent" route has no view method, so ParentHomeActivity is started
                        // directly from here.
                        startActivity(ParentHomeActivity.getIntent(SplashActivity.this));
                        finish();
                    }
                }
            }, 2000);

        } else {
            splashPresenter.checkLoginStatusAndNavigate();
            progressBar.setProgress(10);
        }
    }



}
