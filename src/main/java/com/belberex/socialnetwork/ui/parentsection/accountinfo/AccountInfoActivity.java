/*
 * Lets a parent view and edit their account name, email and avatar. onCreate binds the views,
 * reads the stored parent profile through the presenter's preferences and fills the fields.
 * Tapping the avatar checks permissions, offers camera or gallery, and passes the chosen bitmap to
 * presenter.compressImage. setAvatarFileName then records the new file name and shows the image.
 * Save hands the three field texts, the current avatar id and whether it changed to
 * presenter.validateData, and onProfileUpdate shows the returned message in a dialog.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AccountInfoActivity extends BaseActivity implements AccountInfoView {

    /**
     * Keeps the last message dialog so that showDialog can tell whether one is already up.
     */
    private CustomDialog dialog;
    @InjectPresenter
    public AccountInfoPresenter presenter;
    @BindView(R.id.editTextParentLastName)
    protected EditText editTextParentLastName;
    @BindView(R.id.editTextParentFirstName)
    protected EditText editTextParentFirstName;
    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;
    @BindView(R.id.ivAddAvataricon)
    protected ImageView ivAddAvataricon;
    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;
    @BindView(R.id.tvSave)
    protected FontTextView tvSave;
    /**
     * Both avatar tap targets require all three permissions before the picker opens.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request codes that route results in onActivityResult; they must differ from each other.
     */
    private static final int ACTION_REQUEST_CAMERA = 3;
    private static final int ACTION_REQUEST_GALLERY = 4;
    /**
     * Starts empty, takes the profile's existing avatar id in initViews, and is replaced by
     * setAvatarFileName; it is passed to validateData as is. Example: a profile with an avatar id
     * and no new photo gives validateData that id with isProfilePicUpdated false.
     */
    private String avatarFileExternalId = "";
    private boolean isProfilePicUpdated = false;
    private ParentProfile profile;

    @ProvidePresenter
    public AccountInfoPresenter providePresenter() {
        // Moxy calls this through the generated binder; the application is cast to
        // ComponentBridge, so the Application class must implement it or the cast fails.
        return new AccountInfoPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, AccountInfoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and come before initViews, since initViews
        // writes into the bound fields, which are null until binding.
        setContentView(R.layout.activity_parent_account_info);
        ButterKnife.bind(this);
        addScreenName("Parent Account info Screen");
        // The profile is read once here, so later changes to the stored profile do not refresh
        // this screen.
        profile = presenter.getComponentBridge().getPreferences().getParentProfile();
        initViews();
    }

    private void initViews() {
        // Each field is filled only when the profile has a value, so a null leaves the layout's
        // default text.
        if (profile.getAvatarFileExternalId() != null) {
            avatarFileExternalId = profile.getAvatarFileExternalId();
            GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars-sn.example", profile.getAvatarFileExternalId(), R.color.colorTransparent);
        }
        if (profile.getFirstName() != null) {
            editTextParentFirstName.setText(profile.getFirstName());
        }
        if (profile.getLastName() != null) {
            editTextParentLastName.setText(profile.getLastName());
        }
        if (profile.getEmail() != null) {
            editTextParentEmail.setText(profile.getEmail());
        }
    }

    private void showDialog(String message) {
        if (!isFinishing()) {
            // Dialog work is posted to the UI thread, so showDialog may be called from any thread.
            this.runOnUiThread(() -> {
                // If the previous dialog is still showing, the new message is dropped rather than
                // stacked.
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(AccountInfoActivity.this);
                dialog.setMessage(message);
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                dialog.show();
            });

        }
    }

    @OnClick(R.id.tvSave)
    protected void onSaveButtonClicked() {
        // Utils.internetRequired wraps the call, and the lambda reads the field texts only when it
        // runs.
        Utils.internetRequired(this, () -> presenter.validateData(editTextParentFirstName.getText().toString(), editTextParentLastName.getText().toString(), editTextParentEmail.getText().toString(), avatarFileExternalId, isProfilePicUpdated));
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick({R.id.ivAddAvatar, R.id.ivAddAvataricon})
    protected void onAddAvatarClicked() {
        // When the permissions are already granted, the TedPermission request is skipped;
        // otherwise the picker opens only from onPermissionGranted.
        if (TedPermission.isGranted(this, cameraPermissions)) {
            selectAvatarImage(AccountInfoActivity.this);
        } else {
            TedPermission.with(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            selectAvatarImage(AccountInfoActivity.this);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> arrayList) {

                        }
                    })
                    .setPermissions(cameraPermissions)
                    .check();
        }
    }

    private void selectAvatarImage(Context context) {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose your avatar image");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The branches match on the option labels, so the labels in options and in these
                // comparisons must change together.
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, ACTION_REQUEST_CAMERA);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, ACTION_REQUEST_GALLERY);
                } else if (options[item].equals("Cancel")) {
                    // Here dialog is the DialogInterface parameter, which shadows the CustomDialog
                    // field.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_CAMERA:
                    if (data != null) {
                        // The camera intent sets no output Uri, so the result arrives as a
                        // thumbnail bitmap in the data extra; the path argument is null since no
                        // file path is known here.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        presenter.compressImage(bitmap, null);
                    }
                    break;
                case ACTION_REQUEST_GALLERY:
                    if (data != null) {
                        Uri contentURI = data.getData();
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        if (contentURI != null) {
                            Cursor cursor = getContentResolver().query(contentURI, filePath, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                // getColumnIndex returns -1 when the DATA column is missing, so
                                // both an empty cursor and a missing column skip the compress
                                // step.
                                if (cursor.moveToFirst() && columnIndex >= 0) {
                                    String imagePath = cursor.getString(columnIndex);
                                    Bitmap bm = BitmapFactory.decodeFile(imagePath);
                                    presenter.compressImage(bm, imagePath);
                                }
                                // The cursor is closed whether or not a row was read.
                                cursor.close();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void setAvatarFileName(String fileName, Bitmap avatar) {
        // Setting the flag here tells validateData on the next save that the avatar changed.
        isProfilePicUpdated = true;
        avatarFileExternalId = fileName;
        ivAddAvatar.setImageDrawable(BitmapUtils.convertBitmap(this, avatar));
        Log.e("AvatarFilename", fileName);
    }

    @Override
    public void onProfileUpdate(String message) {
        showDialog(message);
    }
}
