/*
 * Shows a cancelable, title-less dialog 90% as wide as the screen that offers three links: rules,
 * privacy and terms. Each one opens WebviewActivity on a fixed page with a matching title and then
 * closes the dialog. The three @OnClick methods are attached to their buttons when
 * ButterKnife.bind runs in init.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;

public class BirthdateDialog extends AppCompatDialog {
    Context mctx;
    public BirthdateDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mctx = context;
        if (isShowing()) {
            dismiss();
        }
        // Must come before setContentView, since a window accepts feature requests only while it
        // has no content.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_birthday_signup);


        // Attaches the three @OnClick handlers below; without this call the buttons do nothing.
        ButterKnife.bind(this);
        setCancelable(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // On a 720-pixel-wide screen this is 648 pixels.
        int dialogWidth = (int) (screenWidth * 0.9);
        getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
    }

    @OnClick(R.id.btn_rules)
    protected void onRulesClicked() {
        startWebviewActivity("https://kidsnet.example/rules-of-conduct-app/", R.string.rules);
        // Dismissing after the start keeps the tap from leaving the dialog open behind the web
        // page.
        dismiss();
    }

    @OnClick(R.id.btn_privacy)
    protected void onPrivacyClicked() {
        startWebviewActivity("https://kidsnet.example/privacy-policy-app/", R.string.privacy);
        dismiss();
    }

    @OnClick(R.id.btn_terms)
    protected void onTermsClicked() {
        startWebviewActivity("https://kidsnet.example/terms-and-conditions-app/", R.string.terms);
        dismiss();
    }

    /**
     * The title extra is a string resource id, not resolved text, and the url extra is the page to
     * load; both go to the activity through the stored context.
     */
    public void startWebviewActivity(String url, int title) {
        Intent intent = new Intent(mctx, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mctx.startActivity(intent);
    }

}
