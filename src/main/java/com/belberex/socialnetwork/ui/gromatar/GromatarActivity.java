/*
 * Drives the avatar editor screen. It reads the launch mode and gender from the starting Intent,
 * and it forwards each button tap, colour pick and swipe to GromatarPresenter. It also exposes the
 * view methods the presenter calls back to show the composed image, the page title, the colour
 * strip and the buttons. The mode decides both the first presenter call in onCreate and where the
 * screen goes once the presenter reports it is done: creation mode starts the next screen, while
 * the edit modes only return RESULT_OK to the caller.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.ui.familyvideo.FamilyVideoActivity;
import com.belberex.socialnetwork.ui.gromatar.adapter.GromatarColorRecyclerAdapter;
import com.belberex.socialnetwork.ui.gromatar.listeners.OnItemClickListener;
import com.belberex.socialnetwork.ui.gromatar.listeners.OnSwipeTouchListener;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.ACCESSORISE_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.HEAD_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.SWIPE_LEFT;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.SWIPE_RIGHT;

public class GromatarActivity extends BaseActivity implements GromatarView {

    /**
     * Launch modes stored under KEY_TYPE; onCreate, goToMainActivity, goToStartFollowingActivity
     * and setCancelVisibility all branch on them.
     */
    public static final int GROMATAR_CREATION = 0;
    public static final int GENDER_CHANGE = 1;
    public static final int GROMATAR_CHANGE = 2;
    public static final int REQUEST_CODE = 3593;
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_GENDER = "key_gender";

    @BindView(R.id.llGender)
    protected LinearLayout llGender;

    @BindView(R.id.gromatar)
    protected ImageView gromatar;

    @BindView(R.id.gromatarBoy)
    protected ImageView gromatarBoy;

    @BindView(R.id.gromatarGirl)
    protected ImageView gromatarGirl;

    @BindView(R.id.gromatarCancel)
    protected FontTextView gromatarCancel;

    @BindView(R.id.gromatarNext)
    protected FontTextView gromatarNext;

    @BindView(R.id.gromatarColorsRv)
    protected RecyclerView gromatarColorsRv;

    @BindView(R.id.gromatarPageTitle)
    protected FontTextView gromatarPageTitle;

    @BindView(R.id.lavGromatar)
    protected LottieAnimationView swipeAnimation;

    /**
     * Stays male when the Intent carries no gender extra.
     */
    private Gender gender = Gender.male;

    @InjectPresenter
    public GromatarPresenter presenter;

    /**
     * For GROMATAR_CREATION the flags clear the current task, so this screen becomes its only
     * activity and Back cannot return to earlier screens.
     */
    public static Intent getIntent(final Context context, int type, Gender userGender) {
        Intent intent = new Intent(context, GromatarActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_GENDER, userGender);
        if (type == GROMATAR_CREATION)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Moxy calls this through the presenters binder, so the presenter receives the activity and
     * the application cast to ComponentBridge; the cast fails if the application class does not
     * implement it.
     */
    @ProvidePresenter
    public GromatarPresenter providePresenter() {
        return new GromatarPresenter(this, (ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gromatar);

        ButterKnife.bind(this);
        // The minimum height is 80% of one fifth of the screen width, which matches the item size
        // of screenWidth / 5 given to the colour adapters; a 1080 px screen gives 216 px items and
        // a 172 px strip.
        gromatarColorsRv.setMinimumHeight((int) (Utils.getScreenWidth(this) / 5 * 0.8));
        gromatarColorsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // A missing mode extra is treated as first-time creation.
        int type = getIntent().getIntExtra(KEY_TYPE, GROMATAR_CREATION);
        if (getIntent().getSerializableExtra(KEY_GENDER) != null)
            gender = (Gender) getIntent().getSerializableExtra(KEY_GENDER);
        switch (type) {
            case GROMATAR_CREATION:
                presenter.getAssets();
                break;
            case GENDER_CHANGE:
                // Gender change builds a fresh model from the folder that matches the current
                // gender.
                presenter.createGromatarModel(gender == Gender.male ? "GromatarBoy" : "GromatarGirl", true);
                break;
            case GROMATAR_CHANGE:
                presenter.createGromatarModel(gender == Gender.male ? "GromatarBoy" : "GromatarGirl", false);
                // Editing also restores the existing avatar and locks both gender buttons.
                presenter.setEditableGromatar();
                gromatarBoy.setEnabled(false);
                gromatarGirl.setEnabled(false);
                break;
            default:
                break;
        }
        addScreenName("Create Gromatar screen");
    }

    @OnClick(R.id.gromatarBoy)
    public void onBoyClick() {
        presenter.onBoyClick();
    }

    @OnClick(R.id.gromatarGirl)
    public void onGirlClick() {
        presenter.onGirlClick();
    }

    @OnClick(R.id.gromatarNext)
    public void onNextClick() {
        presenter.onNextClick();
    }

    @Override
    public void setImage(final Drawable drawable) {
        Glide.with(gromatar)
                .load(drawable)
                .into(gromatar);
    }

    @Override
    public void setGromatarPageTitle(final String pageTitle) {
        gromatarPageTitle.setText(pageTitle);
    }

    /**
     * Only creation mode starts MainActivity. The edit modes just set RESULT_OK and finish, so a
     * caller that used startActivityForResult sees success.
     */
    @Override
    public void goToMainActivity() {
        if (getIntent().getIntExtra(KEY_TYPE, GROMATAR_CREATION) == GROMATAR_CREATION)
            startActivity(MainActivity.getIntent(this));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Uses the same mode split as goToMainActivity, with FamilyVideoActivity as the next screen in
     * creation mode.
     */
    @Override
    public void goToStartFollowingActivity() {
        if (getIntent().getIntExtra(KEY_TYPE, GROMATAR_CREATION) == GROMATAR_CREATION)
            startActivity(FamilyVideoActivity.getIntent(this));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On the head page Cancel acts as Back and leaves the screen; on later pages the presenter
     * handles it, which matches the Start over label.
     */
    @OnClick(R.id.gromatarCancel)
    public void onCancelClick() {
        if (presenter.getCurrentPage() != HEAD_CREATING_PAGE)
            presenter.onCancelClick();
        else
            super.onBackPressed();
    }

    /**
     * Shown when downloading assets fails. OK hands Utils.internetRequired an action that closes
     * the dialog and rebuilds the model from the same folder.
     */
    @Override
    public void showTryAgainButton(final String folder) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle(getString(R.string.downloading_assets_error));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> Utils.internetRequired(this, () -> {
            dialog.dismiss();
            presenter.createGromatarModel(folder, true);
        }));
        dialog.show();
    }

    /**
     * Each set*RecyclerAdapter puts a new adapter on the same strip, so only one palette is live
     * at a time; the listener passed in decides which feature a tapped position recolours.
     */
    @Override
    public void setHeadRecyclerAdapter(final int[] colors) {
        gromatarColorsRv.setAdapter(new GromatarColorRecyclerAdapter(colors, Utils.getScreenWidth(this) / 5, headColorListener));
    }

    @Override
    public void setEyesRecyclerAdapter(final int[] colors) {
        gromatarColorsRv.setAdapter(new GromatarColorRecyclerAdapter(colors, Utils.getScreenWidth(this) / 5, eyesColorListener));
    }

    @Override
    public void setHairRecyclerAdapter(final int[] colors) {
        gromatarColorsRv.setAdapter(new GromatarColorRecyclerAdapter(colors, Utils.getScreenWidth(this) / 5, hairColorListener));
    }

    @Override
    public void setRecyclerVisibility(final boolean visibility) {
        gromatarColorsRv.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Hiding cancels the Lottie animation before making the view invisible, so it stops rather
     * than running unseen.
     */
    @Override
    public void enableSwipeAnimation(final boolean enable) {
        if (enable) {
            swipeAnimation.setVisibility(View.VISIBLE);
            swipeAnimation.playAnimation();
        } else {
            swipeAnimation.cancelAnimation();
            swipeAnimation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Next reads Save on the accessories page; Cancel reads Back on the head page and Start over
     * elsewhere. In creation mode Cancel is hidden on the head page, while the edit modes always
     * show it.
     */
    @Override
    public void setCancelVisibility(final int page) {
        gromatarNext.setText(getString(page == ACCESSORISE_CREATING_PAGE ? R.string.gromatar_save : R.string.sign_up_next));
        gromatarCancel.setText(getString(page == HEAD_CREATING_PAGE ? R.string.back : R.string.start_over));
        if (getIntent().getIntExtra(KEY_TYPE, GROMATAR_CREATION) == GROMATAR_CREATION)
            gromatarCancel.setVisibility(page == HEAD_CREATING_PAGE ? View.GONE : View.VISIBLE);
        else
            gromatarCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the touch listener while the frames adapter is active, so swipes cannot change the
     * avatar then; otherwise it restores the listener.
     */
    @Override
    public void checkSwipe(final boolean isFramesAdapterActive) {
        gromatar.setOnTouchListener(isFramesAdapterActive ? null : listener);
    }

    @Override
    public void checkGenderImage(final boolean isUserBoy) {
        gromatarGirl.setAlpha(isUserBoy ? 0.5f : 1f);
        gromatarBoy.setAlpha(isUserBoy ? 1f : 0.5f);
    }

    @Override
    public void setGenderVisibility(final boolean isNeedful) {
        llGender.setVisibility(isNeedful ? View.VISIBLE : View.GONE);
    }

    /**
     * The three colour listeners pass the tapped palette position to the presenter for the head,
     * eyes or hair.
     */
    private OnItemClickListener headColorListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final View view, int position) {
            presenter.setHeadColor(position);
        }
    };

    private OnItemClickListener eyesColorListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final View view, final int position) {
            presenter.setEyesColor(position);
        }
    };


    private OnItemClickListener hairColorListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final View view, final int position) {
            presenter.setHairColor(position);
        }
    };

    /**
     * Each swipe asks the presenter for the avatar drawable in that direction.
     */
    private OnSwipeTouchListener listener = new OnSwipeTouchListener(getBaseContext()) {
        @Override
        public void onSwipeRight() {
            presenter.getGromatarDrawableBySwipe(SWIPE_RIGHT);
        }

        @Override
        public void onSwipeLeft() {
            presenter.getGromatarDrawableBySwipe(SWIPE_LEFT);
        }
    };

    /**
     * Builds the boy model with the flag set to true, the same way the gender-change path does.
     */
    @Override
    public void onBoyHeadLoaded() {
        presenter.createGromatarModel("GromatarBoy", true);
    }
}
