/*
 * Full-screen color picker that opens on the color passed in the "background_color" extra. It
 * shows the hex value and a swatch of whatever the user picks on the gradient views, and after a
 * confirmed save it hands the picked hex back to the caller as an activity result. onCreate must
 * bind the views and read the starting color before setColorPickerControl uses both. From then on,
 * the color-change listener keeps selectedColor current, and the save handler and getSelectedColor
 * read it.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.GradientView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ProfileBackgroundColorPickerActivity extends BaseActivity implements ProfileBackgroundColorPickerView {

    @InjectPresenter
    public ProfileBackgroundColorPickerPresenter presenter;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.vTop)
    protected GradientView mTop;
    @BindView(R.id.vBottom)
    protected GradientView mBottom;
    @BindView(R.id.vColor)
    protected TextView mTextView;
    @BindView(R.id.vSelectedColor)
    protected TextView vSelectedColor;

    /**
     * Lowercase hex of the last color reported by mTop, eight digits with alpha first, e.g.
     * "ff336699"; it stays null until the listener first fires.
     */
    private String selectedColor;
    /**
     * Starting color read from the launching intent. It must be a string Color.parseColor accepts,
     * such as "#336699", or parsing throws IllegalArgumentException.
     */
    private String currentBackgroundColor;
    public static final int REQUEST_CODE_TOP = 685;
    public static final int REQUEST_CODE_BOTTOM = 686;


    /**
     * The returned intent carries no extras; onCreate reads a "background_color" string from
     * getExtras(), so that extra has to be added before the activity is started.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ProfileBackgroundColorPickerActivity.class);
    }

    @ProvidePresenter
    public ProfileBackgroundColorPickerPresenter providePresenter() {
        // The cast requires the application object to implement ComponentBridge; otherwise it
        // throws ClassCastException.
        return new ProfileBackgroundColorPickerPresenter((ComponentBridge) this.getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens; the mode is set on the window
        // before the content is created.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_wheel);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        toolbar.setBackgroundResource(R.color.colorToolbar);
        currentBackgroundColor = getIntent().getExtras().getString("background_color");
        // Runs after currentBackgroundColor is read, since it parses that value to seed the
        // picker.
        setColorPickerControl();
        addScreenName("Profile Backgound Color Picker Screen");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void saveProfileBackgroundColor() {

    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivSaveColorPicker)
    protected void onSaveColorClicked() {
        // Only opaque white, "ffffffff", is refused. A translucent white such as 0x80FFFFFF gives
        // "80ffffff" and goes on to the confirmation dialog.
        if (selectedColor.equalsIgnoreCase("ffffffff")) {
            Toast.makeText(this, getResources().getString(R.string.can_not_select_white_color), Toast.LENGTH_LONG).show();
        } else {

            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle(getString(R.string.are_you_sure_change_background_color));
            dialog.setTitleColor(R.color.colorBlack);
            dialog.addButton(getString(R.string.yes), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {

                // Delivers the result and finishes the activity before the dialog is dismissed.
                getSelectedColor();
                dialog.dismiss();

            });
            dialog.addButton(getString(R.string.no), R.color.colorWhite, R.drawable.bt_gray_dialog, dialog::dismiss);
            dialog.show();
        }
    }

    private void setColorPickerControl() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        // Gives the top gradient about 59 percent of the screen height; for example, 1920 / 1.7 =
        // 1129.4, which is truncated to 1129 pixels.
        int height = (int) (screenHeight / 1.7);
        mTop.getLayoutParams().height = height;
        mBottom.setBrightnessGradientView(mTop);
        mTop.setOnColorChangedListener(new GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(GradientView view, int color) {
                // The label shows uppercase ("FF336699") while selectedColor keeps lowercase; the
                // white check on save ignores case, so the two forms never disagree there.
                mTextView.setText(Integer.toHexString(color).toUpperCase());
                selectedColor = Integer.toHexString(color);
                // The swatch is filled only on API 21 and above; on older devices only the hex
                // label changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    vSelectedColor.setBackgroundColor(color);
                }
            }
        });
        // Seeds the picker with the caller's current color parsed from the intent extra.
        mBottom.setColor(Color.parseColor(currentBackgroundColor));
    }

    private void getSelectedColor() {
        final Bundle bundle = new Bundle();
        // The result uses the same key as the input, but unlike the input format the value is bare
        // hex with no leading "#", e.g. "ff336699".
        bundle.putString("background_color", selectedColor);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK lets the caller's onActivityResult tell a saved color apart from a back press,
        // which leaves the default canceled result.
        setResult(RESULT_OK, intent);
        finish();
    }
}
