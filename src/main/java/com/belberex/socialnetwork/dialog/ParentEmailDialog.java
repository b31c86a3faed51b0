/*
 * Shows a dialog whose three buttons (terms, privacy, rules) each open a page in WebviewActivity.
 * ButterKnife binds the click handlers after the layout is inflated. Each handler starts the
 * activity with a page address and a title string resource, then dismisses the dialog.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;

public class ParentEmailDialog extends AppCompatDialog {


    Context mctx;

    public ParentEmailDialog(Context context) {
        super(context);
        init(context);
    }


    private void init(Context ctx) {
        mctx = ctx;

        if (isShowing())
            dismiss();

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_parent_signup);

        // Wires the three @OnClick handlers, so it needs the layout set just above.
        ButterKnife.bind(this);

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    }


    @OnClick(R.id.btn_terms)
    protected void onTermsClicked() {
        startWebviewActivity("https://www.portal.example/terms-and-conditions-app/", R.string.terms);
        // Dismisses only after the activity has been started, so the dialog is gone when the user
        // comes back.
        dismiss();
    }

    @OnClick(R.id.btn_privacy)
    protected void onPrivacyClicked() {
        startWebviewActivity("https://www.portal.example/privacy-policy-app/", R.string.privacy);
        dismiss();
    }

    @OnClick(R.id.btn_rules)
    protected void onRulesClicked() {
        startWebviewActivity("https://www.portal.example/rules-of-conduct-app/", R.string.rules);
        dismiss();
    }

    /**
     * The title is sent as a string resource id, an int extra, not as text, so the receiving
     * activity must read it as an int.
     */
    public void startWebviewActivity(String link, int title) {
        Intent intent = new Intent(mctx, WebviewActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", title);
        mctx.startActivity(intent);
    }


}
