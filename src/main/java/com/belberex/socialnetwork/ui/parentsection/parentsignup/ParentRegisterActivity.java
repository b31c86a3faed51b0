/*
 * Runs the parent sign-up screen, which collects name, email, PIN-style password, birthday and an
 * optional avatar and hands them to ParentRegisterPresenter for validation. Name and email can be
 * prefilled from intent extras or from a Google sign-in, which also records the Google account id
 * and locks the email field. Camera, gallery and Google sign-in results all return through
 * onActivityResult and are routed by request code. Image results go to the presenter for
 * compression, and the presenter calls back setAvatarFileName and goToParentHomeActivity. The
 * birthday, Google id and avatar id wait in fields until the sign-up tap reads them.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Calendar;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentRegisterActivity extends BaseActivity implements ParentRegisterView {
    @InjectPresenter
    public ParentRegisterPresenter presenter;

    @ProvidePresenter
    public ParentRegisterPresenter providePresenter() {
        // The cast requires the application object to implement ComponentBridge, or it throws
        // ClassCastException.
        return new ParentRegisterPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentRegisterActivity.class);
    }

    /**
     * The extra keys must match the ones onCreate reads. The presence of the "firstname" key alone
     * decides whether prefill happens, even when its value is null.
     */
    public static Intent getIntent(Context context,String firstName,String lastName,
                                   String email,String googleId) {
        Intent intent= new Intent(context, ParentRegisterActivity.class);
        intent.putExtra("firstname",firstName);
        intent.putExtra("lastName",lastName);
        intent.putExtra("email",email);
        intent.putExtra("googleProviderId",googleId);
        return intent;
    }

    @BindView(R.id.tvDayBirthday)
    protected FontTextView tvDayBirthday;

    @BindView(R.id.tvMonthBirthday)
    protected FontTextView tvMonthBirthday;

    @BindView(R.id.tvYearBirthday)
    protected FontTextView tvYearBirthday;

    @BindView(R.id.editTextParentFirstName)
    protected EditText editTextParentFirstName;

    @BindView(R.id.editTextParentLastName)
    protected EditText editTextParentLastName;

    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;

    @BindView(R.id.editPasswordSignUp)
    protected PinEntryEditText editPasswordSignUp;

    @BindView(R.id.lltip)
    protected LinearLayout lltip;

    @BindView(R.id.parentview)
    protected ConstraintLayout parentview;

    @BindView(R.id.ivAddAvatar)
    protected ImageView ivAddAvatar;

    /**
     * The same array goes to the grant check and to the permission request in
     * onivAddAvatarClicked.
     */
    private String[] cameraPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * This stays 0 until a date is picked, so a submit with no chosen birthday sends 0 to
     * validateData.
     */
    private long birthdayDate = 0;

    /**
     * This is empty unless intent extras or a Google sign-in set it, and every submit sends it.
     */
    private String GoogleProviderId="";
    /**
     * onActivityResult routes the Google sign-in result by this request code, just as it routes 3
     * to the camera and 4 to the gallery.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * setAvatarFileName fills this once the presenter has handled an image; while it is empty, no
     * avatar has been set.
     */
    private String avatarFileExternalId="";
    GoogleSignInClient mGoogleSignInClient;

    private CalendarDatePickerDialogFragment.OnDateSetListener onDateSetListener = new CalendarDatePickerDialogFragment.OnDateSetListener() {

        @Override
        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear indexes the months array directly and goes into Calendar.set unchanged,
            // so both uses treat it as zero-based (Calendar.JANUARY is 0). Choosing March gives 2
            // and the third array entry.
            tvDayBirthday.setText(String.valueOf(dayOfMonth));
            String[] monthsArray = getResources().getStringArray(R.array.months);
            tvMonthBirthday.setText(monthsArray[monthOfYear]);
            tvYearBirthday.setText(String.valueOf(year));

            // Hour, minute, second and millisecond are zeroed, so the value is local midnight of
            // the chosen day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            birthdayDate = calendar.getTimeInMillis();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in it
        // and attaches the @OnClick handlers.
        setContentView(R.layout.activity_parent_register);
        ButterKnife.bind(this);
        addScreenName("Parent Register Screen");
        // The client is built here so signIn can ask it for an intent later. requestEmail makes
        // the returned account carry the email that fills the form.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                requestEmail().build());
        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        setGooglePlusButtonText(signInButton, "Sign up with Google");
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        // When the extra is present, the email field is locked, just as after a Google sign-in on
        // this screen, so it stays paired with the stored Google id.
        if(getIntent().hasExtra("firstname"))
        {
            editTextParentFirstName.setText(getIntent().getStringExtra("firstname"));
            editTextParentLastName.setText(getIntent().getStringExtra("lastName"));
            editTextParentEmail.setText(getIntent().getStringExtra("email"));
            GoogleProviderId=getIntent().getStringExtra("googleProviderId");
            editTextParentEmail.setEnabled(false);
        }
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.parentview)
    protected void onparentviewClicked() {
        // Any tap on the root layout hides the tip panel.
        lltip.setVisibility(View.GONE);
    }
    @OnClick(R.id.ivAddAvatar)
    protected void onivAddAvatarClicked() {
        lltip.setVisibility(View.GONE);
        // If TedPermission reports the set already granted, the chooser opens at once. Otherwise
        // it opens from onPermissionGranted after the user grants them.
        if (TedPermission.isGranted(this, cameraPermissions)) {
            selectAvatarImage(this);
        } else {
            TedPermission.with(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            selectAvatarImage(ParentRegisterActivity.this);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                        }
                    })
                    .setPermissions(cameraPermissions)
                    .check();
        }

    }
    private void selectAvatarImage(final Context context) {
        final CharSequence [] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose your avatar image");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The tapped row is matched by its label text, so these strings must stay
                // identical to the options array. The codes 3 and 4 are the values
                // onActivityResult switches on.
                if (options[item].equals("Take Photo")) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePicture, 3);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, 4);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    protected void setGooglePlusButtonText(SignInButton signInButton,
                                           String buttonText) {
        // Only the first TextView child is changed before returning. If the button has no TextView
        // child, nothing changes.
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped before the switch, a cancelled Google sign-in
        // among them.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    if (data != null) {
                        // The camera returns a bitmap in the "data" extra with no file path, which
                        // is why the path passed is null.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        presenter.compressImage(photo, null);
                    }
                    break;
                case 4:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // The gallery Uri is turned into a file path through the MediaStore DATA
                        // column and the image is decoded from that file. The presenter then
                        // receives both the bitmap and the path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        if (selectedImage != null) {
                            Cursor cursor = getContentResolver().query(selectedImage,
                                    filePathColumn, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                // An empty cursor or a missing column (index -1) skips the image,
                                // and the cursor is closed in either case.
                                if (cursor.moveToFirst() && columnIndex >= 0) {
                                    String picturePath = cursor.getString(columnIndex);
                                    Bitmap photo = BitmapFactory.decodeFile(picturePath);
                                    presenter.compressImage(photo, picturePath);
                                }
                                cursor.close();
                            }
                        }
                    }
                    break;
                case RC_SIGN_IN:
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(task);
                    break;
            }
        }
    }
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed. The form is then left as it was
            // and only the status code is logged.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The display name is split at the first space. The first word becomes the first
            // name and the rest the last name.
            String []name=account.getDisplayName().split(" ", 2);
            // A display name "A B C" splits into ["A", "B C"], giving first name "A" and last name
            // "B C".
            editTextParentFirstName.setText(name[0]);
            // A single-word display name has no last name part
            editTextParentLastName.setText(name.length > 1 ? name[1] : "");
            editTextParentEmail.setText(account.getEmail());
            GoogleProviderId=account.getId();
            editTextParentEmail.setEnabled(false);
            Log.e("Googleid", account.getId());
            // Signed in successfully, show authenticated UI.
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("GoogleLogin", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @OnClick(R.id.tvDayBirthday)
    protected void onDayClick() {
        showDatePicker();
    }

    @OnClick(R.id.tvMonthBirthday)
    protected void onMonthClick() {
        showDatePicker();
    }

    @OnClick(R.id.tvYearBirthday)
    protected void onYearClick() {
        showDatePicker();
    }

    /**
     * The day, month and year labels all open this same picker, and its listener fills all three.
     */
    public void showDatePicker() {
        DialogHelper.showDatePicker(this, onDateSetListener);
    }

    @OnClick(R.id.tvSignup)
    protected void onRegisterButtonClicked() {
        // The stored device token is used when it is non-empty; otherwise the token comes from
        // FirebaseInstanceId. Either way it is read at tap time, before the callback is handed
        // over.
        String firebaseToken = TextUtils.isEmpty(presenter.getComponentBridge().getPreferences().getDeviceToken()) ? FirebaseInstanceId.getInstance().getToken() : presenter.getComponentBridge().getPreferences().getDeviceToken();

        // The form fields are read inside the callback, so they hold the form's values at the
        // moment it runs. birthdayDate, GoogleProviderId and avatarFileExternalId keep their
        // defaults if nothing set them.
        Utils.internetRequired(this, () -> presenter.validateData(editTextParentEmail.getText().toString(),
                editPasswordSignUp.getText().toString(), birthdayDate, editTextParentFirstName.getText().toString(), editTextParentLastName.getText().toString(), firebaseToken,GoogleProviderId,avatarFileExternalId));
    }

    @Override
    public void goToParentHomeActivity() {
        startActivity(ParentHomeActivity.getIntent(this));
        // finish removes this screen, so pressing back on the home screen does not return to
        // sign-up.
        finish();
    }

    @Override
    public void setAvatarFileName(String Filename,Bitmap avatar) {
        // The next sign-up tap sends this stored id, while the bitmap only serves as the preview.
        avatarFileExternalId=Filename;
        ivAddAvatar.setImageDrawable(BitmapUtils.convertBitmap(this, avatar));
        Log.e("AvatarFilename",Filename);
    }
}
