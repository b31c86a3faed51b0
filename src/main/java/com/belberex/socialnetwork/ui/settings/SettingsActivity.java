/*
 * Drives the profile settings screen: ButterKnife binds the views, and a Moxy-injected
 * SettingsPresenter loads the profile and school list and pushes them back through SettingsView
 * callbacks such as setUserData and setSchoolAdapter. setUserData decides, from account type and
 * the teacher and celebrity flags, which sections are visible and editable, and records state that
 * later handlers read, such as isParentApproved, isImage and the two gradient colors. Click
 * handlers open pickers, dialogs and other screens, and onActivityResult routes each returned
 * result by request code back into fields or presenter calls. onSave gathers the edited values and
 * that state and hands them to the presenter for validation.
 */
package com.belberex.socialnetwork.ui.settings;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.PasswordTextDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.network.response.user.School;
import com.belberex.socialnetwork.ui.bio.MyBioActivity;
import com.belberex.socialnetwork.ui.country.CountrySelectionActivity;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.notifications.in_app_notification_settings.InAppNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.notifications.push_notification_settings.PushNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.parentApproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity;
import com.belberex.socialnetwork.ui.subscription.AutoRenewSubscriptionActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.ColorPickerView;
import com.belberex.socialnetwork.view.FieldEditTextView;
import com.belberex.socialnetwork.view.FieldGromatarView;
import com.belberex.socialnetwork.view.FontTextView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Plain launcher intent; the screen takes no extras and loads all of its data through the
     * presenter.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @InjectPresenter
    public SettingsPresenter presenter;

    /**
     * Moxy calls this through SettingsActivity$$PresentersBinder, so the presenter is built with
     * the application cast to ComponentBridge; the application class has to implement that
     * interface or the cast throws.
     */
    @ProvidePresenter
    public SettingsPresenter providePresenter() {
        return new SettingsPresenter((ComponentBridge) getApplication());
    }

    @BindView(R.id.vGramatar)
    protected FieldGromatarView vGramatar;
    @BindView(R.id.vGender)
    protected AppCompatAutoCompleteTextView vGender;
    @BindView(R.id.vColor)
    protected TextView vColor;
    @BindView(R.id.vSelectedColor)
    protected Button vSelectedColor;
    @BindView(R.id.vTopColor)
    protected Button vTopColor;
    @BindView(R.id.vBottomColor)
    protected Button vBottomColor;
    @BindView(R.id.ivBack)
    protected LinearLayout ivBack;
    @BindView(R.id.toolbar)
    protected RelativeLayout toolbar;
    @BindView(R.id.vUsername)
    protected FontTextView vUsername;
    @BindView(R.id.vParentEmail)
    protected FontTextView vParentEmail;
    @BindView(R.id.tvSave)
    protected FontTextView tvSave;
    @BindView(R.id.vBirthday)

    protected FontTextView vBirthday;
    @BindView(R.id.vRealName)
    protected FieldEditTextView vRealName;
    @BindView(R.id.vBio)
    protected LinearLayout vBio;
    @BindView(R.id.vPurchasbleitem)
    protected LinearLayout vPurchasbleitem;
    @BindView(R.id.llColorLayout)
    protected LinearLayout llColorLayout;

    @BindView(R.id.vSchoolName)
    protected AppCompatAutoCompleteTextView vSchoolName;
    @BindView(R.id.rlSettings)
    protected RelativeLayout vSettingsLayout;
    @BindView(R.id.bgColorPicker)
    protected ColorPickerView bgColorPicker;
    @BindView(R.id.scrollview)
    protected ScrollView scrollview;
    @BindView(R.id.btnAddFavColor)
    protected Button btnAddFavColor;
    @BindView(R.id.btnFavColor0)
    protected Button btnFavColor0;
    @BindView(R.id.btnFavColor1)
    protected Button btnFavColor1;
    @BindView(R.id.btnFavColor2)
    protected Button btnFavColor2;
    @BindView(R.id.btnFavColor3)
    protected Button btnFavColor3;
    @BindView(R.id.btnFavColor4)
    protected Button btnFavColor4;
    @BindView(R.id.btnFavColor5)
    protected Button btnFavColor5;
    @BindView(R.id.vUpgrades)
    protected LinearLayout vUpgrades;
    @BindView(R.id.ivBackgroundImage)
    protected ImageView ivBackgroundImage;
    @BindView(R.id.btnUploadImage)
    protected Button btnUploadImage;
    @BindView(R.id.btnUploadColor)
    protected Button btnUploadColor;
    @BindView(R.id.llProfileBackgroundColor)
    protected LinearLayout llProfileBackgroundColor;
    /**
     * Image chooser row for the profile background; the image and color tab buttons show and hide
     * it.
     */
    @BindView(R.id.vBackGroundImage)
    protected FieldGromatarView vBackGroundImage;
    @BindView(R.id.tvBackgroundText)
    protected TextView tvBackgroundText;
    @BindView(R.id.llBackgroundOption)
    protected LinearLayout llBackgroundOption;


    @BindView(R.id.vSignOut)
    protected LinearLayout vSignOut;

    @BindView(R.id.vTermsOfUse)
    protected LinearLayout vTermsOfUse;

    @BindView(R.id.vContactUs)
    protected LinearLayout vContactUs;

    @BindView(R.id.vInAppPush)
    protected LinearLayout vInAppPush;

    @BindView(R.id.vPushNotification)
    protected LinearLayout vPushNotification;


    @BindView(R.id.llgender)
    protected LinearLayout llgender;

    @BindView(R.id.llbirthday)
    protected LinearLayout llbirthday;

    @BindView(R.id.llschool)
    protected LinearLayout llschool;

    // Color Button
    @BindView(R.id.colorBlack)
    protected Button colorBlack;

    @BindView(R.id.colorRed)
    protected Button colorRed;

    @BindView(R.id.colorYellow)
    protected Button colorYellow;

    @BindView(R.id.colorGreen)
    protected Button colorGreen;

    @BindView(R.id.colorBlue)
    protected Button colorBlue;

    @BindView(R.id.colorPurple)
    protected Button colorPurple;

    @BindView(R.id.colorPink)
    protected Button colorPink;


    /**
     * Top and bottom gradient colors as strings for Color.parseColor; null until the profile's
     * background color or the picker sets them, and setProfileBackgroundColor changes nothing
     * while either is null.
     */
    private String topColor;
    private String bottomColor;
    /**
     * Last color shown by the picker, stored with a leading '#'; the add-favorite button saves
     * exactly this value.
     */
    private String mSelectedColor;
    /**
     * Bio text sent on save; it starts from the profile and is replaced by the text returned from
     * the bio screen.
     */
    private String userBio;
    private boolean inappOwned = false;

    /**
     * Checked together before the camera or gallery chooser opens, for avatar and background
     * images alike.
     */
    private String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Starts false for each new activity instance, so the profile request in onCreate runs once
     * per instance.
     */
    private boolean isloaddata = false;
    private String country;

    /**
     * Profile passed to setUserData; the gender, birthday and avatar handlers and onSave read it,
     * so they rely on that callback having run first.
     */
    private ProfileDto userdata;
    /**
     * Favorite colors, newest first, persisted in preferences; only the first six entries get a
     * button.
     */
    private ArrayList<String> mFavColor = new ArrayList<>();
    /**
     * Every School received in setSchoolAdapter, kept so onSave can turn the typed school name
     * back into an id.
     */
    private List<School> schoolListArray = new ArrayList<>();
    private boolean isApproved;
    /**
     * Code set by setUserData: 1 for not-approved accounts, 2 for approved, teacher and school
     * accounts, 3 for the rest; only 2 lets the bio row open.
     */
    private int isParentApproved = 1;
    /**
     * Which gradient end the color picker panel currently edits; with both false the picker only
     * changes the selected color.
     */
    private boolean isTopColor = false;
    private boolean isBottomColor = false;
    /**
     * 1 when the background is an uploaded image, 0 when it is the color gradient; sent as the
     * last argument of validateData.
     */
    private int isImage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Soft input mode is set before the content view is created, so the window pans instead of
        // resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_new);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);
        ButterKnife.bind(this);
        if (!isloaddata) {
            presenter.loadData();

            isloaddata = true;
        }

        // Requested on every create, outside the guard above; the reply arrives in
        // setSchoolAdapter.
        presenter.getschoollist();

        // Each picker change updates the selected color, and also the top or bottom gradient end
        // when a swatch opened the panel, then redraws the toolbar gradient.
        bgColorPicker.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                Log.e("SelectedColor", Integer.toHexString(selectedColor));
                if (isTopColor) {
                    // toHexString of an opaque ARGB int gives eight digits, so 0xFF112233 becomes
                    // "#ff112233", which Color.parseColor reads as #AARRGGBB.
                    topColor = "#" + Integer.toHexString(selectedColor);
                    vTopColor.setBackgroundColor(selectedColor);
                } else if (isBottomColor) {
                    bottomColor = "#" + Integer.toHexString(selectedColor);
                    vBottomColor.setBackgroundColor(selectedColor);
                }
                mSelectedColor = "#" + Integer.toHexString(selectedColor);
                vSelectedColor.setBackgroundColor(selectedColor);
                vColor.setText(Integer.toHexString(selectedColor));

                // Update top and bottom color view
                setProfileBackgroundColor(topColor, bottomColor);
            }
        });

        // The handlers below check this list for null, and the add button creates it on the first
        // favorite.
        mFavColor = presenter.getComponentBridge().getPreferences().getFavColors();
        setupFavColor();

        addScreenName("Setting screen");

    }

    /**
     * Called by the presenter with the school list; the names feed the auto-complete field, and
     * the School objects are appended to schoolListArray in the same order.
     */
    @Override
    public void setSchoolAdapter(List<School> schoolList) {
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < schoolList.size(); i++) {
            stringList.add(schoolList.get(i).getSchool());
            schoolListArray.add(schoolList.get(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, stringList);
        // Suggestions appear as soon as one character is typed.
        vSchoolName.setThreshold(1);
        vSchoolName.setAdapter(adapter);
    }

    /**
     * Prepends the current picker color, persists the whole list, then retints the buttons, so the
     * new color lands on the first button and the older ones shift one place along.
     */
    @OnClick(R.id.btnAddFavColor)
    protected void onAddFavColorClicked() {
        if (mFavColor == null) {
            mFavColor = new ArrayList<>();
        }

        mFavColor.add(0, mSelectedColor);
        presenter.getComponentBridge().getPreferences().setFavColors(mFavColor);
        setupFavColor();
    }

    /**
     * Each button maps to one list index; the size check leaves buttons without a stored color
     * inert, so with two favorites only the first two buttons respond.
     */
    @OnClick({R.id.btnFavColor0, R.id.btnFavColor1, R.id.btnFavColor2, R.id.btnFavColor3, R.id.btnFavColor4, R.id.btnFavColor5})
    protected void onFavButtonClicked(View view) {
        if (mFavColor == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnFavColor0:
                if (mFavColor.size() >= 1)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(0)), true);
                break;
            case R.id.btnFavColor1:
                if (mFavColor.size() >= 2)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(1)), true);
                break;
            case R.id.btnFavColor2:
                if (mFavColor.size() >= 3)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(2)), true);
                break;
            case R.id.btnFavColor3:
                if (mFavColor.size() >= 4)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(3)), true);
                break;
            case R.id.btnFavColor4:
                if (mFavColor.size() >= 5)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(4)), true);
                break;
            case R.id.btnFavColor5:
                if (mFavColor.size() >= 6)
                    bgColorPicker.setColor(Color.parseColor(mFavColor.get(5)), true);
                break;
            default:
                break;
        }
    }

    /**
     * Tints button i with entry i; entries past the sixth are ignored, and buttons past the list
     * size keep whatever tint they had.
     */
    private void setupFavColor() {
        if (mFavColor == null) {
            return;
        }

        for (int i = 0; i < mFavColor.size(); i++) {
            if (i == 0) {
                btnFavColor0.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            } else if (i == 1) {
                btnFavColor1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            } else if (i == 2) {
                btnFavColor2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            } else if (i == 3) {
                btnFavColor3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            } else if (i == 4) {
                btnFavColor4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            } else if (i == 5) {
                btnFavColor5.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mFavColor.get(i))));
            }
        }
    }

    /**
     * Toggles the color panel; opening it points the picker at the top end and loads the current
     * top color into it.
     */
    @OnClick(R.id.vTopColor)
    protected void onTopColorClicked() {
        // A tap on either swatch while the panel is open closes it, whichever swatch opened it.
        if (llColorLayout.getVisibility() == View.VISIBLE) {
            llColorLayout.setVisibility(View.GONE);
        } else {
            // Set before the panel shows so the next picker change is written to the top color.
            isTopColor = true;
            isBottomColor = false;
            llColorLayout.setVisibility(View.VISIBLE);

            // scrollToDescendant exists only from API 29, so older devices open the panel without
            // scrolling to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scrollview.scrollToDescendant(llColorLayout);
            }

            scrollview.setNestedScrollingEnabled(true);

            if (topColor != null) {
                try {
                    setCurrentColor(Color.parseColor(topColor));
                } catch (IllegalArgumentException e) {
                    // A stored value without the leading '#' makes parseColor throw, so it is
                    // retried with one added: "112233" becomes "#112233".
                    setCurrentColor(Color.parseColor("#" + topColor));
                }
            }
        }
    }

    /**
     * Teenager accounts get the block screen; every other account opens the parent request screen.
     */
    @OnClick(R.id.vPurchasbleitem)
    protected void onPurchasbleItemclicked() {

        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
            showBlockScreen();
        } else {
            startActivity(ParentRequestActivity.getIntent(this));
        }

    }

    @OnClick(R.id.vUpgrades)
    protected void onvUpgradeslicked() {
        Intent intent = new Intent(this,AutoRenewSubscriptionActivity.class);
        intent.putExtra("fromFragment",true);
        startActivity(intent);
    }

    /**
     * Same toggle as the top swatch, but the picker now edits the bottom gradient end.
     */
    @OnClick(R.id.vBottomColor)
    protected void onBottomColorClicked() {
        if (llColorLayout.getVisibility() == View.VISIBLE) {
            llColorLayout.setVisibility(View.GONE);
        } else {
            isTopColor = false;
            isBottomColor = true;
            llColorLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scrollview.scrollToDescendant(llColorLayout);
            }
            scrollview.setNestedScrollingEnabled(true);

            if (bottomColor != null) {
                try {
                    setCurrentColor(Color.parseColor(bottomColor));
                } catch (IllegalArgumentException e) {
                    setCurrentColor(Color.parseColor("#" + bottomColor));
                }
            }
        }
    }

    private void setCurrentColor(int color) {
        bgColorPicker.setColor(color, true);
    }

    /**
     * Celebrity, teacher and school accounts pick a photo as avatar, asking for the camera and
     * storage permissions first when missing; everyone else opens the avatar builder, whose OK
     * result triggers refreshGromatar. A denied permission leaves the screen unchanged.
     */
    @OnClick(R.id.vGramatar)
    protected void onGromatarAccessorises() {

        if (userdata.getIsCelebrity() == 1 || userdata.getIsTeacher() == 1 || userdata.getAccountType() == AccountType.school) {
            if (TedPermission.isGranted(this, cameraPermissions)) {
                selectAvatarImage(this);
            } else {
                TedPermission.with(this)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {


                                selectAvatarImage(SettingsActivity.this);

                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            }
                        })
                        .setPermissions(cameraPermissions)
                        .check();

            }
        } else {
            // The builder is opened with the male gender regardless of the profile's gender.
            startActivityForResult(GromatarActivity.getIntent(this, 1, Gender.getGender("male")), GromatarActivity.REQUEST_CODE);
        }

    }


    /**
     * Teacher, school, approved and teenager accounts confirm sign-out with the password dialog;
     * all other accounts go to the sign-out permission screen.
     */
    @OnClick(R.id.vSignOut)
    protected void signOut() {

        if (presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1 || presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school || presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.approved || presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
            showLogoutDialog(presenter.getComponentBridge().getPreferences().getPassword());
        } else {
            startActivity(SignOutPermissionActivity.getIntent(this));
        }

    }

    @OnClick(R.id.ivBack)
    protected void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.vTermsOfUse)
    protected void onTermOfUse() {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", "https://app.example/terms-and-conditions-app/");
        intent.putExtra("title", R.string.terms);
        startActivity(intent);
    }

    @OnClick(R.id.vContactUs)
    protected void onContactUs() {
        // The body carries the device's Android release so the support reply can see it; the user
        // writes below the separator.
        String emailBody = "Device: Android " + "\n" + " Android Version: " + Build.VERSION.RELEASE + "\n\n" + "\t\t ______________________________ \n\n" + "Please describe your problem or question. We will answer you within 24 hours. For a flawless treatment of your query, make sure to not delete the above indicated Android Version and Requester ID. \n\n";
        Utils.sendEmail(this, getString(R.string.email_support), emailBody);
    }

    @OnClick(R.id.vPushNotification)
    protected void OnPushNotification() {
        startActivity(PushNotificationSettingsActivity.getIntent(this));
    }

    @OnClick(R.id.vInAppPush)
    protected void OnInAppNotification() {
        startActivity(InAppNotificationSettingsActivity.getIntent(this));
    }

    /**
     * finish removes this screen so Back does not return to settings.
     */
    @Override
    public void goToSplashActivity() {
        startActivity(WelcomeActivity.getIntent(this));
        finish();
    }

    @Override
    public void setUserAvatar(String fileId) {
        vGramatar.setImage(fileId);
    }

    @Override
    public void setUserGender(Gender gender) {
        if (gender != null)
            vGender.setText(gender.getString());
        else
            vGender.setText("");

    }

    /**
     * Closes the screen through the base class back handling once the presenter reports the data
     * as saved.
     */
    @Override
    public void onDataSaved() {
        super.onBackPressed();
    }

    @Override
    public void ownedProduct() {
        inappOwned = true;
    }

    @Override
    public void onRestorePurchase() {

    }

    /**
     * Only code 2 from setUserData opens the bio editor; its text comes back through
     * onActivityResult into userBio.
     */
    @OnClick(R.id.vBio)
    protected void onBioClicked() {
        if (isParentApproved == 2) {
            startActivityForResult(new Intent(this, MyBioActivity.class), MyBioActivity.REQUEST_CODE);
        }
    }

    @Override
    public void setUserEmail(String email) {

    }

    @Override
    public void updateStatus(SubscriptionDetailsdto data) {

    }

    /**
     * Applies the profile in stages, and later stages override earlier ones: account type, then
     * the teacher flag, then the background section, then school accounts, then the gender lock. A
     * not-approved account that is neither teacher nor celebrity ends with the bio hidden,
     * isParentApproved 1, the purchasable row shown, upgrades hidden, the color background shown
     * and gender locked.
     */
    @Override
    public void setUserData(ProfileDto user) {
        userdata = user;
        isApproved = user.getAccountType().equals(AccountType.approved);
        vUsername.setText(user.getUsername());

        vUsername.setClickable(false);

        vGramatar.setImage(user.getAvatarFileExternalId());
        vParentEmail.setText(user.getEmail());
        country = user.getCountry();
        userBio = user.getBio();
        vRealName.setValue(user.getFirstName());
        vSchoolName.setText(user.getSchool());
        if (user.getGender() != null)
            vGender.setText(user.getGender().getValue());
        else
            vGender.setText("");

        // The stored birthday uses yyyy-MM-dd and is shown as full month name, day and year.
        vBirthday.setText(StringUtils.convertDateFromTo("yyyy-MM-dd", "MMMM d, yyyy", user.getDateOfBirth()));
        String[] gender = {"Male", "Female"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.select_dialog_item, gender);

        vGender.setAdapter(adapter);

        // For accounts that are neither school nor teacher, a tap runs onGromatarAccessorises
        // instead of showing the Male/Female list.
        vGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user.getAccountType() != AccountType.school && user.getIsTeacher() == 0) {
                    onGromatarAccessorises();
                } else {
                    vGender.showDropDown();
                }
            }
        });

        // First pass by account type; the teacher and school blocks below may change these values
        // again.
        if (user.getAccountType() == AccountType.not_approved) {
            vBio.setVisibility(View.GONE);
            isParentApproved = 1;
        } else if (user.getAccountType() == AccountType.approved) {
            vBio.setVisibility(View.VISIBLE);
            isParentApproved = 2;
        } else if (user.getAccountType() == AccountType.teenager) {
            vBio.setVisibility(View.GONE);
            isParentApproved = 3;
            vPurchasbleitem.setVisibility(View.GONE);
        } else {
            vBio.setVisibility(View.GONE);
            isParentApproved = 3;
            vPurchasbleitem.setVisibility(View.GONE);
        }

        // Teachers get the bio, isParentApproved 2 and the upgrades row whatever their account
        // type; for everyone else only not-approved accounts keep the purchasable row here.
        if (user.getIsTeacher() == 1) {
            vBio.setVisibility(View.VISIBLE);
            isParentApproved = 2;
            vUpgrades.setVisibility(View.VISIBLE);
            vPurchasbleitem.setVisibility(View.GONE);

        } else {

            if (user.getAccountType() == AccountType.not_approved) {
                vBio.setVisibility(View.GONE);
                vPurchasbleitem.setVisibility(View.VISIBLE);
                isParentApproved = 1;
            } else {
                vPurchasbleitem.setVisibility(View.GONE);
            }
            vUpgrades.setVisibility(View.GONE);
        }

        // The colors stay as they were when the profile has no background color, so the toolbar
        // gradient is not redrawn.
        BackgroundColor backgroundColor = user.getBackgroundColor();

        if (backgroundColor != null) {
            topColor = backgroundColor.getTop();
            bottomColor = backgroundColor.getBottom();
            setProfileBackgroundColor(topColor, bottomColor);
        }

        // Celebrities and teachers choose between an image and the gradient; isImage follows the
        // stored flag and the image is loaded only when that flag is 1.
        if (user.getIsCelebrity() == 1) {
            vBackGroundImage.setVisibility(View.VISIBLE);
            llProfileBackgroundColor.setVisibility(View.GONE);
            tvBackgroundText.setVisibility(View.VISIBLE);
            llBackgroundOption.setVisibility(View.VISIBLE);
            if (user.getIsImage() == 1) {
                isImage = 1;
                ivBackgroundImage.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().loadData(ivBackgroundImage, "user-avatars.app.example", user.getBackgroundImage(), R.drawable.ic_episode_default, true);
            } else {
                isImage = 0;
                ivBackgroundImage.setVisibility(View.GONE);
            }
        } else if (user.getIsTeacher() == 1) {
            vBackGroundImage.setVisibility(View.VISIBLE);
            llProfileBackgroundColor.setVisibility(View.GONE);
            tvBackgroundText.setVisibility(View.VISIBLE);
            llBackgroundOption.setVisibility(View.VISIBLE);
            if (user.getIsImage() == 1) {
                isImage = 1;
                ivBackgroundImage.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().loadData(ivBackgroundImage, "user-avatars.app.example", user.getBackgroundImage(), R.drawable.ic_episode_default, true);
            } else {
                isImage = 0;
                ivBackgroundImage.setVisibility(View.GONE);
            }
        } else {
            llProfileBackgroundColor.setVisibility(View.VISIBLE);
            tvBackgroundText.setVisibility(View.GONE);
            llBackgroundOption.setVisibility(View.GONE);
            ivBackgroundImage.setVisibility(View.GONE);
            vBackGroundImage.setVisibility(View.GONE);
        }

        // School accounts get the image option and the teacher-style rows, and the real-name field
        // turns into a read-only school name while the separate school and birthday rows are
        // hidden.
        if (user.getAccountType() == AccountType.school) {

            vBackGroundImage.setVisibility(View.VISIBLE);
            llProfileBackgroundColor.setVisibility(View.GONE);
            tvBackgroundText.setVisibility(View.VISIBLE);
            llBackgroundOption.setVisibility(View.VISIBLE);

            if (user.getIsImage() == 1) {
                isImage = 1;
                ivBackgroundImage.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().loadData(ivBackgroundImage, "user-avatars.app.example", user.getBackgroundImage(), R.drawable.ic_episode_default, true);
            } else {
                isImage = 0;
                ivBackgroundImage.setVisibility(View.GONE);
            }

            vBio.setVisibility(View.VISIBLE);
            isParentApproved = 2;
            vUpgrades.setVisibility(View.VISIBLE);
            vPurchasbleitem.setVisibility(View.GONE);
            vRealName.setEditable(false);
            vSchoolName.setEnabled(false);
            vRealName.setTitle("School");
            vRealName.setValue(user.getSchool());
            vRealName.setHint(user.getSchool());
            vSchoolName.setVisibility(View.GONE);
            llbirthday.setVisibility(View.GONE);
            llschool.setVisibility(View.GONE);
            Log.e("Schoolname", user.getSchool());

        }

        // Accounts that are neither school nor teacher cannot edit gender, real name or school;
        // gender is disabled but still clickable, so a tap reaches the listener above. The
        // purchasable row is shown for all of them at this final stage, including teenagers.
        if (user.getAccountType() != AccountType.school && user.getIsTeacher() == 0) {
            vGender.setEnabled(false);
            vGender.setClickable(true);
            vRealName.setEditable(false);
            vSchoolName.setEnabled(false);
            vPurchasbleitem.setVisibility(View.VISIBLE);
        } else {
            vGender.setEnabled(true);
            vGender.setClickable(false);
            if (user.getAccountType() == AccountType.school) {
                llgender.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same rule as the gender field's listener, applied to taps on the surrounding row.
     */
    @OnClick(R.id.llgender)
    protected void onllgenderClicked() {

        if (userdata.getAccountType() != AccountType.school && userdata.getIsTeacher() == 0) {
            onGromatarAccessorises();
        } else {
            vGender.showDropDown();
        }

    }

    /**
     * Only school and teacher accounts may change the birthday; the chosen date arrives in
     * onDateSetListener.
     */
    @OnClick(R.id.llbirthday)
    protected void onllbirthdayClicked() {

        if (userdata.getAccountType() == AccountType.school || userdata.getIsTeacher() == 1) {
            DialogHelper.showDatePickerSetting(this, onDateSetListener);
        }

    }

    /**
     * Switches the background tab to image mode; isImage 1 is what onSave sends, and the color
     * rows hide.
     */
    @OnClick(R.id.btnUploadImage)
    protected void onImageButtonClicked() {
        btnUploadImage.setBackground(getResources().getDrawable(R.drawable.tab_left_select));
        btnUploadColor.setBackground(getResources().getDrawable(R.drawable.tab_right_unselect));
        llProfileBackgroundColor.setVisibility(View.GONE);
        vBackGroundImage.setVisibility(View.VISIBLE);
        ivBackgroundImage.setVisibility(View.VISIBLE);
        isImage = 1;
        btnUploadImage.setTextColor(getResources().getColor(R.color.white));
        btnUploadColor.setTextColor(getResources().getColor(R.color.gray_button));

    }

    /**
     * Switches back to gradient mode, with isImage 0 sent on save.
     */
    @OnClick(R.id.btnUploadColor)
    protected void onColorButtonClicked() {
        btnUploadImage.setBackground(getResources().getDrawable(R.drawable.tab_left_unselect));
        btnUploadColor.setBackground(getResources().getDrawable(R.drawable.tab_right_select));
        llProfileBackgroundColor.setVisibility(View.VISIBLE);
        vBackGroundImage.setVisibility(View.GONE);
        ivBackgroundImage.setVisibility(View.GONE);
        isImage = 0;
        btnUploadImage.setTextColor(getResources().getColor(R.color.gray_button));
        btnUploadColor.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Asks for the camera permissions only when missing, then offers camera or gallery for the
     * background.
     */
    @OnClick(R.id.vBackGroundImage)
    protected void onImageChooseButtonClicked() {
        if (TedPermission.isGranted(this, cameraPermissions)) {
            selectBackgroundImage(this);
        } else {
            TedPermission.with(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            selectBackgroundImage(SettingsActivity.this);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        }
                    })
                    .setPermissions(cameraPermissions)
                    .check();
        }
    }

    /**
     * Request codes 0 and 1 mark a background photo from camera or gallery; onActivityResult
     * passes true as the second compressImage argument for both.
     */
    private void selectBackgroundImage(Context context) {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose your background image");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is matched by label text, so renaming a label means changing its
                // check as well.
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Same chooser for the avatar, with request codes 3 and 4, for which onActivityResult passes
     * false to compressImage.
     */
    private void selectAvatarImage(Context context) {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose your avatar image");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 3);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 4);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Collects every field into one validateData call; validation and saving are left to the
     * presenter.
     */
    @OnClick(R.id.tvSave)
    protected void onSave() {
        BackgroundColor backgroundColor = new BackgroundColor();
        backgroundColor.setTop(topColor);
        backgroundColor.setBottom(bottomColor);
        Notifications pushNotification = new Notifications();
        pushNotification = presenter.getComponentBridge().getPreferences().getPushNotifications();
        Notifications inAppNotification = new Notifications();
        inAppNotification = presenter.getComponentBridge().getPreferences().getInAppNotifications();
        // The school id comes from an exact name match against schoolListArray; the last match
        // wins, and 0 is sent when the typed name matches no entry.
        int schoolId = 0;
        for (int i = 0; i < schoolListArray.size(); i++) {
            if (schoolListArray.get(i).getSchool().equals(vSchoolName.getText().toString())) {
                schoolId = (schoolListArray.get(i).getId());
            }

        }


        // A birthday picked this session is sent as yyyy-MM-dd, otherwise the stored one; school
        // accounts send their stored school name, others the typed text. Gender text is
        // lower-cased before lookup, so "Male" becomes "male".
        presenter.validateData(vGramatar.getImage(), Gender.getGender(vGender.getText().toString().toLowerCase()), vUsername.getText().toString(), backgroundColor, vRealName.getValue().toString(), selectedDate != 0 ? StringUtils.convertDatePattern(selectedDate, "yyyy-MM-dd") : userdata.getDateOfBirth(), userdata.getEmail(), userBio, country, schoolId, userdata.getAccountType() == AccountType.school ? userdata.getSchool() : vSchoolName.getText().toString(), pushNotification, inAppNotification, isImage);
    }

    /**
     * The dialog receives the stored password; only its logout button calls presenter.signOut, and
     * cancel just closes it.
     */
    @Override
    public void showLogoutDialog(String password) {
        PasswordTextDialog dialog = new PasswordTextDialog(this);
        dialog.setPassword(password);
        dialog.setListener(new PasswordTextDialog.OnLogoutDialogListener() {
            @Override
            public void onLogoutClicked() {
                dialog.dismiss();
                presenter.signOut();
            }

            @Override
            public void onCancelClicked() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The first button opens the parent email screen under its request code; an OK result calls
     * refreshEmail with the returned email.
     */
    @Override
    public void showNeedParentMailDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle(getString(R.string.logout_no_email));
        dialog.addButton(getString(R.string.logout_enter_email), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
            startActivityForResult(ParentEmailActivity.getIntent(this), ParentEmailActivity.REQUEST_CODE);
        });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, dialog::dismiss);
        dialog.show();
    }

    /**
     * Same flow as the mail dialog with the approval message, reusing the parent email screen and
     * its request code.
     */
    @Override
    public void showNeedApprovalDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle(getString(R.string.logout_no_approval));
        dialog.addButton(getString(R.string.logout_check_email), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
            startActivityForResult(ParentEmailActivity.getIntent(this), ParentEmailActivity.REQUEST_CODE);
        });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, dialog::dismiss);
        dialog.show();
    }

    /**
     * Reads the username from preferences again so a change made on another screen shows on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        vUsername.setText(presenter.getComponentBridge().getPreferences().getProfile().getUsername());
    }

    /**
     * 0 until a date is picked in this session. onSave formats it once set, else sends the
     * stored birthday.
     */
    private long selectedDate;

    private CalendarDatePickerDialogFragment.OnDateSetListener onDateSetListener = new CalendarDatePickerDialogFragment.OnDateSetListener() {

        @Override
        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
            // Builds local midnight with milliseconds cleared, so the value carries only the date;
            // monthOfYear goes straight to Calendar.set, whose months are zero-based.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            selectedDate = calendar.getTimeInMillis();
            vBirthday.setText(StringUtils.convertDatePattern(selectedDate, "MMMM d, yyyy"));
        }


    };

    /**
     * Ignores any result that is not RESULT_OK; each case catches its own exceptions and shows a
     * generic message, so a failure inside a case ends in that message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ParentEmailActivity.REQUEST_CODE:
                case ParentApprovalActivity.REQUEST_CODE:
                    // A null data intent throws here and also ends in the message.
                    try {
                        presenter.refreshEmail(data.getStringExtra("extra_key_email"));
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                case GromatarActivity.REQUEST_CODE:
                    try {
                        presenter.refreshGromatar();
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                case CountrySelectionActivity.REQUEST_CODE:
                    try {
                        if (data.getStringExtra("selectedCountry") != null) {
                            break;
                        }
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                        break;
                    }
                    // Without a selected country the result is handled like a top color result
                case ProfileBackgroundColorPickerActivity.REQUEST_CODE_TOP:
                    try {
                        topColor = "#" + data.getStringExtra("background_color");
                        Log.d("Profile Bg Color ", topColor);
                        vTopColor.setBackgroundColor(Color.parseColor(topColor));
                        setProfileBackgroundColor(topColor, bottomColor);
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // Reloads the whole profile through the presenter.
                case 2584:
                    try {
                        presenter.loadData();
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // The code prepends '#', so the returned color extra is expected without one; the
                // swatch and toolbar gradient are redrawn with the new bottom color.
                case ProfileBackgroundColorPickerActivity.REQUEST_CODE_BOTTOM:
                    try {
                        bottomColor = "#" + data.getStringExtra("background_color");
                        Log.d("Profile Bg Color ", bottomColor);
                        vBottomColor.setBackgroundColor(Color.parseColor(bottomColor));
                        setProfileBackgroundColor(topColor, bottomColor);
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // Only stored here; the new bio reaches the presenter on the next save.
                case MyBioActivity.REQUEST_CODE:
                    try {
                        userBio = data.getStringExtra("bioValue");
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // Camera result for the background: the bitmap in the data extra is compressed
                // with the background flag set and no file path.
                case 0:
                    try {
                        if (data != null) {
                            Bitmap mbitmap = (Bitmap) data.getExtras().get("data");
                            presenter.compressImage(mbitmap, true, null);
                        }
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // Gallery result: the file path is read from the media store DATA column, decoded,
                // and passed along with the bitmap; the cursor is closed in finally even when
                // decoding throws.
                case 1:
                    try {
                        if (data != null) {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Uri pickedImage = data.getData();
                            if (pickedImage != null) {
                                Cursor cursor = getContentResolver().query(pickedImage, filePathColumn, null, null, null);
                                if (cursor != null) {
                                    try {
                                        cursor.moveToFirst();
                                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                        String imagePath = cursor.getString(columnIndex);
                                        Bitmap mbitmap = BitmapFactory.decodeFile(imagePath);
                                        presenter.compressImage(mbitmap, true, imagePath);
                                    } finally {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                // Avatar versions of the two cases above, with false as the second compressImage
                // argument.
                case 3:
                    try {
                        if (data != null) {
                            Bitmap avatarBitmap = (Bitmap) data.getExtras().get("data");
                            presenter.compressImage(avatarBitmap, false, null);
                        }
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                case 4:
                    try {
                        if (data != null) {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            Uri pickedImage = data.getData();
                            if (pickedImage != null) {
                                Cursor cursor = getContentResolver().query(pickedImage, filePathColumn, null, null, null);
                                if (cursor != null) {
                                    try {
                                        cursor.moveToFirst();
                                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                        String imagePath = cursor.getString(columnIndex);
                                        Bitmap avatarBitmap = BitmapFactory.decodeFile(imagePath);
                                        presenter.compressImage(avatarBitmap, false, imagePath);
                                    } finally {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        showMessage("Something went wrong!");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses both colors before touching any view, so a null or malformed value throws first and
     * the catch leaves the swatches and toolbar as they were.
     */
    private void setProfileBackgroundColor(String topColor, String bottomColor) {
        try {
            int color_from = Color.parseColor(topColor);
            int color_to = Color.parseColor(bottomColor);
            int[] colors = {color_from, color_to};

            vTopColor.setBackgroundColor(Color.parseColor(topColor));
            vBottomColor.setBackgroundColor(Color.parseColor(bottomColor));

            // Left-to-right gradient from the top color to the bottom color, drawn on the toolbar
            // with square corners.
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            background.setCornerRadius(0f);
            toolbar.setBackground(background);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Non-cancelable dialog that only its Ok button closes.
     */
    private void onErrorPurchase() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle("Failed To Restore");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Please check your Google Play Account as this Google Play Account has not made a previous purchase for this app.");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each preset button below moves the picker to one fixed hex color, the same way a favorite
     * button does.
     */
    @OnClick(R.id.colorRed)
    protected void onRedColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#db001e"), true);
    }

    @OnClick(R.id.colorBlue)
    protected void onBlueColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#0069f4"), true);
    }

    @OnClick(R.id.colorGreen)
    protected void onGreenColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#6ec12d"), true);
    }

    @OnClick(R.id.colorPurple)
    protected void onPurpleColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#9437c8"), true);
    }

    @OnClick(R.id.colorYellow)
    protected void onYellowColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#ffd737"), true);
    }

    @OnClick(R.id.colorPink)
    protected void onPinkColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#ff00f0"), true);
    }

    @OnClick(R.id.colorBlack)
    protected void onBlackColorClicked() {
        bgColorPicker.setColor(Color.parseColor("#000000"), true);
    }

    private void showCountryDialog() {

    }
}
