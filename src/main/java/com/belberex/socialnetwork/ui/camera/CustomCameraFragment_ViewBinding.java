/*
 * Binds the camera fragment's views from a layout root and connects seven of them to fragment
 * methods through click listeners. The constructor looks up each view by id, checks its type, and
 * stores it in the matching fragment field. It also keeps the seven clickable views in its own
 * fields so unbind can remove their listeners later. unbind then clears the fragment fields and
 * the listeners. Construction must come first, and unbind may run only once.
 */
package com.belberex.socialnetwork.ui.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.AutoFitTextureView;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.FunnyFaceControlView;
import com.belberex.socialnetwork.view.LongPressButton;
import com.belberex.socialnetwork.view.NotificationIconView;

public class CustomCameraFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind; a null value here means the bindings were already
     * cleared.
     */
    private CustomCameraFragment target;

    /**
     * This field and the six below keep the clickable views only so unbind can detach their
     * listeners; none of them is read anywhere else.
     */
    private View view7f0a028d;

    private View view7f0a0289;

    private View view7f0a02c9;

    private View view7f0a0285;

    private View view7f0a05dc;

    private View view7f0a0260;

    private View view7f0a025b;

    /**
     * Every lookup here is required: a missing id throws IllegalStateException carrying the quoted
     * description, and a view of the wrong class fails at the cast. So the layout passed as source
     * must contain all fifteen ids.
     */
    public CustomCameraFragment_ViewBinding(final CustomCameraFragment target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click method is found with findRequiredView and then
        // cast. A field-only view, such as lpbRecord further down, uses findRequiredViewAsType in
        // one step.
        view = Utils.findRequiredView(source, R.id.ivCameraClose, "field 'ivCameraClose' and method 'closeCamera'");
        target.ivCameraClose = Utils.castView(view, R.id.ivCameraClose, "field 'ivCameraClose'", NotificationIconView.class);
        view7f0a025b = view;
        // The clicked view p0 is ignored; the listener only forwards to the fragment's no-argument
        // closeCamera.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'toggleFlash'");
        target.ivFlash = Utils.castView(view, R.id.ivFlash, "field 'ivFlash'", AppCompatImageButton.class);
        view7f0a0289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleFlash();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and method 'toggleCamera'");
        target.ivSwitchCamera = Utils.castView(view, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", AppCompatImageButton.class);
        view7f0a02c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFaceRecognition, "field 'ivFaceRecognition' and method 'toggleFunnyFace'");
        target.ivFaceRecognition = Utils.castView(view, R.id.ivFaceRecognition, "field 'ivFaceRecognition'", AppCompatImageButton.class);
        view7f0a0285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleFunnyFace();
            }
        });
        // The record button and texture view are only assigned to fields; no listener is attached
        // to them in this binding.
        target.lpbRecord = Utils.findRequiredViewAsType(source, R.id.lpbRecord, "field 'lpbRecord'", LongPressButton.class);
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", AutoFitTextureView.class);
        view = Utils.findRequiredView(source, R.id.tvSettings, "field 'tvSettings' and method 'goToSetting'");
        target.tvSettings = Utils.castView(view, R.id.tvSettings, "field 'tvSettings'", FontTextView.class);
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSetting();
            }
        });
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", FontTextView.class);
        target.maskControl = Utils.findRequiredViewAsType(source, R.id.maskControl, "field 'maskControl'", FunnyFaceControlView.class);
        view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'onChatsClicked'");
        target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", NotificationIconView.class);
        view7f0a0260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatsClicked();
            }
        });
        // ivGromStories and the later ivcameraFilter share the class of the clickable icons but
        // get no click binding here.
        target.ivGromStories = Utils.findRequiredViewAsType(source, R.id.ivGromStories, "field 'ivGromStories'", NotificationIconView.class);
        view = Utils.findRequiredView(source, R.id.ivFunnyFace, "field 'ivFunnyFace' and method 'OnFunnyFaceViewClicked'");
        target.ivFunnyFace = Utils.castView(view, R.id.ivFunnyFace, "field 'ivFunnyFace'", NotificationIconView.class);
        view7f0a028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnFunnyFaceViewClicked();
            }
        });
        target.ivcameraFilter = Utils.findRequiredViewAsType(source, R.id.ivcameraFilter, "field 'ivcameraFilter'", NotificationIconView.class);
        target.pbTimer = Utils.findRequiredViewAsType(source, R.id.pbTimer, "field 'pbTimer'", ProgressBar.class);
        target.llControl = Utils.findRequiredViewAsType(source, R.id.llControl, "field 'llControl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind call hit
        // the check and throw.
        CustomCameraFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field means the fragment no longer holds any of these views after
        // unbinding.
        target.ivCameraClose = null;
        target.ivFlash = null;
        target.ivSwitchCamera = null;
        target.ivFaceRecognition = null;
        target.lpbRecord = null;
        target.mTextureView = null;
        target.tvSettings = null;
        target.tvCountDown = null;
        target.maskControl = null;
        target.ivChat = null;
        target.ivGromStories = null;
        target.ivFunnyFace = null;
        target.ivcameraFilter = null;
        target.pbTimer = null;
        target.llControl = null;

        // Each listener is removed before its field is cleared, so a click arriving after unbind
        // no longer calls into the fragment.
        view7f0a025b.setOnClickListener(null);
        view7f0a025b = null;
        view7f0a0289.setOnClickListener(null);
        view7f0a0289 = null;
        view7f0a02c9.setOnClickListener(null);
        view7f0a02c9 = null;
        view7f0a0285.setOnClickListener(null);
        view7f0a0285 = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
        view7f0a0260.setOnClickListener(null);
        view7f0a0260 = null;
        view7f0a028d.setOnClickListener(null);
        view7f0a028d = null;
    }
}
