/*
 * Lets the user pick a stored photo or take one with the camera, after requesting runtime
 * permissions through TedPermission. When permission is granted, the sheet closes and calls its
 * target fragment's onActivityResult directly with the target request code, RESULT_OK and an
 * intent whose EXTRA_CLICK_TYPE names the option. When permission is denied, the sheet only
 * closes, so the target gets no callback at all. The caller must set the target fragment before
 * showing the sheet.
 */
package com.belberex.socialnetwork.ui.chat.bottomSheets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.ImageHelper;
import com.belberex.socialnetwork.view.FontTextView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class BottomSheetChooserMedia extends BottomSheetDialogFragment {

    /**
     * This key is public because the receiving fragment reads it from the delivered intent.
     */
    public static final String EXTRA_CLICK_TYPE = "extra_click_type";

    @BindView(R.id.tvPhoto)
    protected FontTextView tvPhoto;
    @BindView(R.id.tvPhotoCam)
    protected FontTextView tvPhotoCam;

    public static BottomSheetChooserMedia newInstance() {
        return new BottomSheetChooserMedia();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_media, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.tvPhoto)
    protected void onPhotoClicked() {
        // The listener runs later, after the user answers the permission prompt, so the dismissal
        // happens inside the callbacks rather than right after check().
        TedPermission.with(getContext())
            .setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    getDialog().dismiss();
                    Intent intent = new Intent();
                    // The target fragment tells this choice from the camera choice by
                    // RESULT_LOAD_IMAGE versus RESULT_TAKE_PHOTO. Both values must stay distinct and
                    // match what the receiver checks.
                    intent.putExtra(EXTRA_CLICK_TYPE, ImageHelper.RESULT_LOAD_IMAGE);
                    // This reuses onActivityResult as a plain callback with no activity in
                    // between. The request code is whatever the caller passed when setting the
                    // target fragment.
                    BottomSheetChooserMedia.this.getTargetFragment().onActivityResult(BottomSheetChooserMedia.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    // On denial no result reaches the target, so the receiver must not wait on a
                    // callback for this case.
                    getDialog().dismiss();
                }
            })
            .setDeniedMessage(R.string.contacts_permission_dismiss)
            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .check();
    }

    @OnClick(R.id.tvPhotoCam)
    protected void onTakePhotoClicked() {
        TedPermission.with(getContext())
            .setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    getDialog().dismiss();
                    Intent intent = new Intent();
                    // The extra differs from the gallery path only in this value.
                    // RESULT_TAKE_PHOTO tells the receiver to open the camera.
                    intent.putExtra(EXTRA_CLICK_TYPE, ImageHelper.RESULT_TAKE_PHOTO);
                    BottomSheetChooserMedia.this.getTargetFragment().onActivityResult(BottomSheetChooserMedia.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    getDialog().dismiss();
                }
            })
            .setDeniedMessage(R.string.contacts_permission_dismiss)
            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .check();
    }

}
