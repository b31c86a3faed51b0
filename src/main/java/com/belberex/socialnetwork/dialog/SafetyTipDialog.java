/*
 * Shows the sign-up safety tip layout in a dialog with a transparent background, no title and
 * back-button cancelling, and dismisses it when the close button is tapped.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;

public class SafetyTipDialog extends AppCompatDialog {



    Context mctx;

    public SafetyTipDialog(Context context) {
        super(context);
        mctx = context;
        init(context);
    }

    private void init(final Context context) {
        if (isShowing()) {
            dismiss();
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_safetytip_signup);
        // Binding wires btn_close to onRulesClicked, so it has to follow setContentView.
        ButterKnife.bind(this);
        setCancelable(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    }


    /**
     * This only dismisses the dialog. It is protected so the binding class in the same package can
     * call it.
     */
    @OnClick(R.id.btn_close)
    protected void onRulesClicked() {

        dismiss();
    }
}
