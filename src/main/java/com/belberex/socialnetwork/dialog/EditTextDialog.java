/*
 * Shows a form with username and email fields. ButterKnife binds the fields and buttons once the
 * layout is set. The constructor then attaches the caller's single listener to both the reset and
 * close buttons, so the caller tells them apart by the clicked view. The caller reads the typed
 * values back through getUsername and getEmail.
 */
package com.belberex.socialnetwork.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class EditTextDialog extends AppCompatDialog {
    private Context context;
    private Resources resources;
    private Typeface typeface;
    private View.OnClickListener listener;

    @BindView(R.id.et_username)
    protected EditText et_username;

    @BindView(R.id.et_mail)
    protected EditText et_mail;

    @BindView(R.id.ivLogo)
    protected ImageView ivLogo;

    @BindView(R.id.btn_reset_password)
    protected FontTextView btn_reset_password;
    @BindView(R.id.btn_close)
    protected FontTextView btn_close;


    public EditTextDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;

        this.listener = listener;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resetpassword_signin);
        // Binding must follow setContentView, since it looks views up in the inflated layout, and
        // must precede the listener calls below, which use the bound fields.
        ButterKnife.bind(this);
        setCancelable(true);

        resources = context.getResources();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float screenWidth = resources.getDisplayMetrics().widthPixels;
        getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        btn_reset_password.setOnClickListener(listener);
        btn_close.setOnClickListener(listener);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, focus moves to the logo, so neither text field holds
        // it.
        if(hasFocus){
            ivLogo.requestFocus();
            et_mail.clearFocus();
            et_username.clearFocus();
        }
    }

    /**
     * Returns the raw typed text without trimming; an empty field gives "".
     */
    public String getUsername(){
        return et_username.getText().toString();
    }
    public String getEmail(){
        return et_mail.getText().toString();
    }
}
