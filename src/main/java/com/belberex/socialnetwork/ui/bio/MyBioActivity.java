/*
 * Lets the user edit their profile bio and returns the result to the caller. onCreate binds the
 * views and colors the toolbar with the stored profile gradient, and the first onResume asks
 * MyBioPresenter to load the profile, which arrives through setUserData. Save hands the text to
 * the presenter, which checks and uploads it and then calls saveBio. saveBio finishes the activity
 * with RESULT_OK and the text under "bioValue".
 */
package com.belberex.socialnetwork.ui.bio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MyBioActivity extends BaseActivity implements MyBioView{


	@InjectPresenter
	public MyBioPresenter presenter;
    @BindView(R.id.toolbar)
    protected RelativeLayout toolbar;
    @BindView(R.id.ivBack)
    protected LinearLayout ivBack;
    @BindView(R.id.vBioValue)
    protected EditTextDispatched vBioValue;
    @BindView(R.id.tvSave)
    protected FontTextView tvSave;
	@BindView(R.id.rlBioLayout)
	protected RelativeLayout rlBioLayout;
	public static final int REQUEST_CODE = 687;
	private boolean bioLoaded;

	public static Intent getIntent(Context context) {
        return new Intent(context, MyBioActivity.class);
    }

    @ProvidePresenter
	public MyBioPresenter providePresenter() {
		return new MyBioPresenter((ComponentBridge) getApplication());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens, even though the bio field can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_bio);
        // Must follow setContentView so the annotated views exist to be found; the next line
        // already uses toolbar.
        ButterKnife.bind(this);
        // The colors come from the profile cached in preferences, not from the network load that
        // starts in onResume.
        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().
                getProfile().getBackgroundColor().getTop(), presenter.getComponentBridge().getPreferences().
                getProfile().getBackgroundColor().getBottom());
        addScreenName("Write bio screen");
	}

    @Override
    protected void onResume() {
        super.onResume();
        // The bio loads on the first resume only, so typed text is kept when the screen returns.
        if (!bioLoaded) {
            bioLoaded = true;
            presenter.loadData();
        }
    }

    private void setProfileBackgroundColor(String top, String bottom){
        try {
            // Color.parseColor throws for an unrecognized string; the catch leaves the toolbar's
            // layout background in place instead of crashing.
            int[] gradientColor = {Color.parseColor(top), Color.parseColor(bottom)};
            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColor);
            mGradientDrawable.setCornerRadius(0f);
            toolbar.setBackground(mGradientDrawable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void setUserData(ProfileDto user) {
        // An empty or null bio leaves the field untouched, so text already in the field is not
        // cleared by a profile without a bio.
        if (!TextUtils.isEmpty(user.getBio()))
            vBioValue.setText(user.getBio());
    }

    @OnClick(R.id.tvSave)
    protected void onSaveClicked() {
        // Only sends the text; the activity closes later through saveBio, once the presenter's
        // upload succeeds.
        presenter.saveBio(vBioValue.getText().toString());
    }

    @Override
    public void saveBio(){
        // The text is read again from the field at this point and returned under "bioValue" for
        // the caller's onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("bioValue", vBioValue.getText().toString());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
